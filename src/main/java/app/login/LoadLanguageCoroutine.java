/*
 * Kotlin suspend lambda that resolves the signed-in user's app language. It reads appLang from the
 * login response, looks up the matching LanguageModel in the fragment's database and stores it in
 * languageHolder, a reference shared with whoever launched it. create and invoke each build a
 * fresh instance from the same three captured values, and invokeSuspend does the work.
 */
package app.login;

import app.language.LanguageDao;
import com.gartazo.models.LanguageModel;
import com.gartazo.models.UserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.LoginFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.gartazo.ui.login_signup.LoginFragment$loginEmail$3$1", f = "LoginFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadLanguageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    // Output slot; invokeSuspend overwrites element with the lookup result.
    public final kotlin.jvm.internal.Ref.ObjectRef<LanguageModel> languageHolder;
    public final LoginFragment fragment;
    public final ApiResponse<UserModel> response;
    
    public LoadLanguageCoroutine(final kotlin.jvm.internal.Ref.ObjectRef<LanguageModel> languageHolder, final LoginFragment fragment, final ApiResponse<UserModel> response, final kotlin.coroutines.Continuation<? super LoadLanguageCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation)continuation);
        this.languageHolder = languageHolder;
        this.fragment = fragment;
        this.response = response;
    }
    
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(final Object o, final kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>)(kotlin.coroutines.Continuation)new LoadLanguageCoroutine(this.languageHolder, this.fragment, this.response, (kotlin.coroutines.Continuation)continuation);
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        // Runs the new instance's body directly and returns Unit, so the lookup has finished by
        // the time invoke returns.
        final LoadLanguageCoroutine loadLanguageCoroutine = new LoadLanguageCoroutine(this.languageHolder, this.fragment, this.response, (kotlin.coroutines.Continuation)o2);
        final kotlin.Unit instance = kotlin.Unit.INSTANCE;
        loadLanguageCoroutine.invokeSuspend(instance);
        return instance;
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the resumed result carries a failure.
        kotlin.ResultKt.throwOnFailure(o);
        final kotlin.jvm.internal.Ref.ObjectRef<LanguageModel> languageHolder = this.languageHolder;
        final LanguageDao languageDao = this.fragment.getDatabase().languageDao();
        final UserModel userModel = this.response.data;
        String value = null;
        if (userModel != null) {
            value = userModel.getAppLang();
        }
        // String.valueOf maps a missing response body or appLang to the text "null", so findByCode
        // is then asked for the code "null" rather than being passed a null.
        languageHolder.element = languageDao.findByCode(String.valueOf((Object)value));
        return kotlin.Unit.INSTANCE;
    }
}
