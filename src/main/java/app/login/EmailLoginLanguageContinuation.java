package app.login;

import com.gartazo.db.AppDatabase;
import com.gartazo.models.LanguageModel;
import com.gartazo.models.UserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.EmailLoginFragment;

/**
 * This coroutine step looks up the user's app language and leaves the result in langRef.a for the
 * enclosing code to read.
 */
@nd.e_2(c = "com.gartazo.ui.login_signup.EmailLoginFragment$loginEmail$3$1", f = "EmailLoginFragment.kt", l = {}, m = "invokeSuspend")
public final class EmailLoginLanguageContinuation extends nd.h_2 implements td.p_2 {
    public final EmailLoginFragment fragment;
    public final ud.q_2<LanguageModel> langRef;
    public final ApiResponse<UserModel> response;

    public EmailLoginLanguageContinuation(ud.q_2<LanguageModel> langRef, EmailLoginFragment fragment, ApiResponse<UserModel> response, ld.d_2<? super EmailLoginLanguageContinuation> completion) {
        super(2, (ld.d_2) completion);
        this.langRef = langRef;
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final ld.d_2<jd.i_2> i(Object receiver, ld.d_2<?> completion) {
        return (ld.d_2) new EmailLoginLanguageContinuation(this.langRef, this.fragment, this.response, (ld.d_2) completion);
    }

    @Override
    public Object j(Object receiver, Object obj) {
        // Each call runs a fresh copy with the given completion rather than reusing this instance.
        EmailLoginLanguageContinuation continuation = new EmailLoginLanguageContinuation(this.langRef, this.fragment, this.response, (ld.d_2) obj);
        jd.i_2 unit = jd.i_2.a;
        continuation.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        wc.a_2.n(result);
        ud.q_2<LanguageModel> objectRef = this.langRef;
        AppDatabase appDatabase = this.fragment.database;
        if (appDatabase != null) {
            // Looks up the language matching the logged-in user's app language.
            UserModel user = this.response.data;
            // String.valueOf turns a missing user or app language into the text "null", so the
            // lookup then searches for the code "null" rather than failing.
            objectRef.a = appDatabase.languageDao().findByCode(String.valueOf(user != null ? user.getAppLang() : null));
            return jd.i_2.a;
        }
        j3.g_2.x("database");
        throw null;
    }
}
