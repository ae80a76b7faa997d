package app.login;

import app.language.LanguageDao;
import com.gartazo.models.LanguageModel;
import com.gartazo.models.UserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.LoginFragment;

/**
 * Looks up the language matching the logged-in user's app language and stores the result in
 * languageHolder.a.
 */
@nd.e_2(c = "com.gartazo.ui.login_signup.LoginFragment$loginEmail$3$1", f = "LoginFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadLanguageCoroutine extends nd.h_2 implements td.p_2
{
    public final ud.q_2<LanguageModel> languageHolder;
    public final LoginFragment fragment;
    public final ApiResponse<UserModel> response;
    
    public LoadLanguageCoroutine(final ud.q_2<LanguageModel> languageHolder, final LoginFragment fragment, final ApiResponse<UserModel> response, final ld.d_2<? super LoadLanguageCoroutine> continuation) {
        super(2, (ld.d_2)continuation);
        this.languageHolder = languageHolder;
        this.fragment = fragment;
        this.response = response;
    }
    
    @Override
    public final ld.d_2<jd.i_2> i(final Object o, final ld.d_2<?> continuation) {
        // Copies the captured fields into a new instance bound to the given continuation.
        return (ld.d_2<jd.i_2>)(ld.d_2)new LoadLanguageCoroutine(this.languageHolder, this.fragment, this.response, (ld.d_2)continuation);
    }
    
    @Override
    public Object j(final Object o, final Object o2) {
        // Runs the body at once on a fresh instance and returns the unit value.
        final LoadLanguageCoroutine loadLanguageCoroutine = new LoadLanguageCoroutine(this.languageHolder, this.fragment, this.response, (ld.d_2)o2);
        final jd.i_2 instance = jd.i_2.a;
        loadLanguageCoroutine.l(instance);
        return instance;
    }
    
    @Override
    public final Object l(final Object o) {
        wc.a_2.n(o);
        final ud.q_2<LanguageModel> languageHolder = this.languageHolder;
        final LanguageDao languageDao = this.fragment.getDatabase().languageDao();
        final UserModel userModel = this.response.data;
        String value = null;
        if (userModel != null) {
            value = userModel.getAppLang();
        }
        // With no data, the lookup key is the text "null". The result is assigned even when the
        // lookup finds nothing.
        languageHolder.a = languageDao.findByCode(String.valueOf((Object)value));
        return jd.i_2.a;
    }
}
