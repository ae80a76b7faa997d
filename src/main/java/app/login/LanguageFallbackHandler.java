/*
 * Kotlin one-argument lambda that, on a failure, saves the app language name and code under
 * "LANG_Data" preferences, taking them from the shared language holder and falling back to
 * English.
 */
package app.login;

import com.gartazo.models.LanguageModel;
import com.gartazo.ui.login_signup.LoginFragment;

import app.core.AppUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/** Stores the resolved app language, falling back to English. */
public final class LanguageFallbackHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
   public final LoginFragment fragment;
   public final Ref.ObjectRef<LanguageModel> language;

   public LanguageFallbackHandler(LoginFragment fragment, Ref.ObjectRef<LanguageModel> language) {
      super(1);
      this.fragment = fragment;
      this.language = language;
   }

   @Override
   public kotlin.Unit invoke(Object value) {
      // The argument must be a Throwable or null, otherwise this cast throws ClassCastException.
      Throwable throwable = (Throwable) value;
      AppUtil appUtil = fragment.getAppUtil();
      // Read at call time, so a lookup that filled the holder earlier is reflected here.
      LanguageModel model = this.language.element;
      String translatedLang;
      // Each field falls back on its own: a model with a null translated name but alpha2 "fr"
      // saves "English" and "fr".
      if (model == null || (translatedLang = model.getTranslatedLang()) == null) {
         translatedLang = "English";
      }

      appUtil.savePref("LANG_Data", "LANG_Name", translatedLang);
      appUtil = this.fragment.getAppUtil();
      model = this.language.element;
      String alpha2;
      if (model == null || (alpha2 = model.getAlpha2()) == null) {
         alpha2 = "en";
      }

      appUtil.savePref("LANG_Data", "alpha", alpha2);
      return Unit.INSTANCE;
   }
}
