/*
 * Callback that, when invoked, stores the chosen language in the "LANG_Data" preferences: the
 * translated name under "LANG_Name" and the two-letter code under "alpha". It reads the shared
 * ObjectRef when invoked, not when built, so it sees whatever LanguageModel was assigned in
 * between.
 */
package app.login;


import com.gartazo.models.LanguageModel;
import com.gartazo.ui.login_signup.EmailLoginFragment;

import app.core.AppUtil;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

public final class LanguageSaveAction extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final EmailLoginFragment fragment;
    public final ObjectRef<LanguageModel> languageRef;

    public LanguageSaveAction(EmailLoginFragment emailLoginFragment, ObjectRef<LanguageModel> objectRef) {
        super(1);
        this.fragment = emailLoginFragment;
        this.languageRef = objectRef;
    }

    @Override // callbacks.ClickListener
    public final kotlin.Unit invoke(Object obj) {
        String str;
        Throwable th = (Throwable) obj;
        AppUtil appUtil = this.fragment.getAppUtil();
        LanguageModel languageModel = this.languageRef.element;
        // A null model or a null field falls back on its own, so a model whose translated name is
        // null but whose alpha2 is "fr" saves "English" and "fr".
        if (languageModel == null || (str = languageModel.getTranslatedLang()) == null) {
            str = "English";
        }
        appUtil.savePref("LANG_Data", "LANG_Name", str);
        AppUtil appUtil2 = this.fragment.getAppUtil();
        LanguageModel languageModel2 = this.languageRef.element;
        String alpha2;
        if (languageModel2 == null || (alpha2 = languageModel2.getAlpha2()) == null) {
            alpha2 = "en";
        }
        appUtil2.savePref("LANG_Data", "alpha", alpha2);
        return Unit.INSTANCE;
    }
}
