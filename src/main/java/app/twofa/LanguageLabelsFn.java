/*
 * Saves the chosen language into preferences when invoked. It reads whatever LanguageModel is in
 * the shared holder at that moment, so the holder must be filled before this runs, and writes the
 * language's translated name and two-letter code under the "LANG_Data" group.
 */
package app.twofa;


import app.core.AppUtil;
import com.gartazo.models.LanguageModel;
import com.gartazo.ui.two_fa.OnBoardingTwoFa;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

public final class LanguageLabelsFn extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final OnBoardingTwoFa owner;
    public final ObjectRef<LanguageModel> languageHolder;

    public LanguageLabelsFn(OnBoardingTwoFa onBoardingTwoFa, ObjectRef<LanguageModel> objectRef) {
        super(1);
        this.owner = onBoardingTwoFa;
        this.languageHolder = objectRef;
    }

    @Override
    public Unit invoke(Throwable cause) {
        AppUtil appUtil = owner.getAppUtil();
        LanguageModel language = languageHolder.element;
        String translatedLang;
        // Each value falls back on its own: a missing model or a null translated name saves
        // "English", and a missing model or a null alpha-2 code saves "en".
        if (language == null || (translatedLang = language.getTranslatedLang()) == null) {
            translatedLang = "English";
        }
        appUtil.savePreference("LANG_Data", "LANG_Name", translatedLang);
        AppUtil alphaAppUtil = owner.getAppUtil();
        LanguageModel alphaLanguage = languageHolder.element;
        String alpha2;
        if (alphaLanguage == null || (alpha2 = alphaLanguage.getAlpha2()) == null) {
            alpha2 = "en";
        }
        alphaAppUtil.savePreference("LANG_Data", "alpha", alpha2);
        return Unit.INSTANCE;
    }
}
