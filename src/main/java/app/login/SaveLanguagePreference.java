/*
 * Kotlin one-argument callback that saves the chosen language into the "LANG_Data" preferences
 * whenever it is invoked. It reads a LanguageModel through a shared ObjectRef, so it sees whatever
 * value the enclosing code has placed there by call time, and it writes both the display name and
 * the two-letter code. The argument is cast to Throwable, but its value never affects what is
 * saved.
 */
package app.login;


import app.core.AppUtil;
import kotlin.jvm.functions.Function1;
import com.gartazo.models.LanguageModel;
import com.gartazo.ui.login_signup.SocialFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SaveLanguagePreference extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    /**
     * Shared reference cell whose element may still be null when the callback runs, which is why
     * both reads below fall back to defaults.
     */
    public final ObjectRef<LanguageModel> languageResult;
    public final SocialFragment fragment;

    @Override // callback.ClickListener
    public kotlin.Unit invoke(Object obj) {
        SocialFragment socialFragment = this.fragment;
        ObjectRef<LanguageModel> languageResult = this.languageResult;
        Throwable it = (Throwable) obj;
        // Falls back to English when no language was picked
        AppUtil appUtil = socialFragment.getAppUtil();
        LanguageModel languageModel = languageResult.element;
        String translatedLang = languageModel == null ? null : languageModel.getTranslatedLang();
        if (translatedLang == null) {
            translatedLang = "English";
        }
        appUtil.savePref("LANG_Data", "LANG_Name", translatedLang);
        AppUtil appUtil2 = socialFragment.getAppUtil();
        LanguageModel languageModel2 = languageResult.element;
        // A null model or a null code both fall back to "en", matching the English name default.
        String alpha2 = languageModel2 != null ? languageModel2.getAlpha2() : null;
        if (alpha2 == null) {
            alpha2 = "en";
        }
        appUtil2.savePref("LANG_Data", "alpha", alpha2);
        return Unit.INSTANCE;
    }

    public SaveLanguagePreference(SocialFragment socialFragment, ObjectRef<LanguageModel> objectRef) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.fragment = socialFragment;
        this.languageResult = objectRef;
    }
}
