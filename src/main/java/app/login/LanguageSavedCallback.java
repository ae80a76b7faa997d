/*
 * Persists the language held in a shared reference into the "LANG_Data" preferences, saving the
 * translated name under "LANG_Name" and the two-letter code under "alpha". The reference is read
 * when invoke runs, not at construction, so it reflects whatever was stored in it beforehand.
 */
package app.login;

import app.core.AppUtil;

import com.gartazo.models.LanguageModel;
import com.gartazo.ui.login_signup.LoginFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LanguageSavedCallback extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final LoginFragment fragment;
    public final Ref.ObjectRef<LanguageModel> languageRef;

    public LanguageSavedCallback(final LoginFragment fragment, final Ref.ObjectRef<LanguageModel> languageRef) {
        super(1);
        this.fragment = fragment;
        this.languageRef = languageRef;
    }

    /**
     * The argument is never read, so both values are written whatever it holds; a null model or
     * null field falls back, e.g. a model with a name but no code saves that name together with
     * "en".
     */
    @Override
    public kotlin.Unit invoke(Object cause) {
        // Save language name and alpha code, falling back to English
        AppUtil appUtil = this.fragment.getAppUtil();
        LanguageModel language = this.languageRef.element;
        String translatedLang;
        if (language == null || (translatedLang = language.getTranslatedLang()) == null) {
            translatedLang = "English";
        }
        appUtil.savePref("LANG_Data", "LANG_Name", translatedLang);
        // The util and the reference are read again before the second save, so the code is taken
        // from the reference as it stands at that moment.
        appUtil = this.fragment.getAppUtil();
        language = this.languageRef.element;
        String alpha2;
        if (language == null || (alpha2 = language.getAlpha2()) == null) {
            alpha2 = "en";
        }
        appUtil.savePref("LANG_Data", "alpha", alpha2);
        return Unit.INSTANCE;
    }
}
