/*
 * Saves the currently chosen language to preferences when invoked as a one-argument Kotlin
 * function. It reads the shared Ref holder at call time, so whichever LanguageModel was last
 * placed there is saved. The model's translated name and alpha-2 code are written under LANG_Data.
 */
package app.login;

import app.core.AppUtil;
import com.gartazo.models.LanguageModel;
import com.gartazo.ui.login_signup.ReferralCodeFragment;

public final class SaveLanguageCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit>
{

    public final ReferralCodeFragment fragment;
    public final kotlin.jvm.internal.Ref.ObjectRef<LanguageModel> languageState;


    public SaveLanguageCallback(ReferralCodeFragment fragment, kotlin.jvm.internal.Ref.ObjectRef<LanguageModel> objectRef)
    {
        
        super(1);
        
        this.fragment = fragment;
        this.languageState = objectRef;
    }


    @Override
    public kotlin.Unit invoke(Object obj)
    {
        
        // The argument is cast to Throwable but not otherwise used; a non-Throwable argument
        // throws ClassCastException.
        Throwable th = (Throwable) obj;
        AppUtil appUtil = fragment.getAppUtil();
        LanguageModel languageModel = languageState.element;
        String translatedLang = languageModel != null ? languageModel.getTranslatedLang() : null;
        if (translatedLang == null)
        {
            // A null model or null name saves "English"; a null code likewise saves "en" below.
            translatedLang = "English";
        }
        appUtil.savePref("LANG_Data", "LANG_Name", translatedLang);
        AppUtil appUtil2 = fragment.getAppUtil();
        LanguageModel languageModel2 = languageState.element;
        String alpha2 = languageModel2 != null ? languageModel2.getAlpha2() : null;
        if (alpha2 == null)
        {
            alpha2 = "en";
        }
        appUtil2.savePref("LANG_Data", "alpha", alpha2);
        
        
        
        return kotlin.Unit.INSTANCE;
    }
}
