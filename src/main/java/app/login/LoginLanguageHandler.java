/*
 * Takes a Throwable argument, ignores it, and writes the language held in the ObjectRef into the
 * "LANG_Data" preferences: its translated name under "LANG_Name" and its getAlpha2 value under
 * "alpha".
 */
package app.login;


import com.gartazo.models.LanguageModel;
import com.gartazo.ui.login_signup.LoginFragment;

import app.core.AppUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class LoginLanguageHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
  public final LoginFragment loginFragment;
  public final ObjectRef<LanguageModel> languageModel;

  @Override
  public kotlin.Unit invoke(Object o) {
    // The cast throws ClassCastException for a non-Throwable argument; a null argument passes.
    Throwable error = (Throwable) o;
    AppUtil appUtil = loginFragment.getAppUtil();
    LanguageModel model = languageModel.element;
    String translatedLang;
    // A null model or a null name falls back to "English", and the code below falls back to "en",
    // so both preferences are always written.
    if (model == null || (translatedLang = model.getTranslatedLang()) == null) {
      translatedLang = "English";
    }
    appUtil.savePref("LANG_Data", "LANG_Name", translatedLang);
    AppUtil alphaUtil = loginFragment.getAppUtil();
    LanguageModel alphaModel = languageModel.element;
    String alpha2;
    if (alphaModel == null || (alpha2 = alphaModel.getAlpha2()) == null) {
      alpha2 = "en";
    }
    alphaUtil.savePref("LANG_Data", "alpha", alpha2);
    return Unit.INSTANCE;
  }

  public LoginLanguageHandler(LoginFragment fragment, ObjectRef<LanguageModel> model) {
    super(1);
    loginFragment = fragment;
    languageModel = model;
  }
}
