/*
 * Runs the database step of the email login as a coroutine body. It reads the app language code
 * from the login response's user and stores the matching language record in a shared reference
 * cell, so any holder of that cell sees the result. `create` and `invoke` build fresh instances
 * carrying the same three captured values. `invokeSuspend` does all the work in one pass, with no
 * suspension point.
 */
package app.login;

import com.gartazo.db.AppDatabase;
import com.gartazo.models.LanguageModel;
import com.gartazo.models.UserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.EmailLoginFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.gartazo.ui.login_signup.EmailLoginFragment$loginEmail$3$1", f = "EmailLoginFragment.kt", l = {}, m = "invokeSuspend")
public final class EmailLoginLanguageContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final EmailLoginFragment fragment;
    public final kotlin.jvm.internal.Ref.ObjectRef<LanguageModel> langRef;
    public final ApiResponse<UserModel> response;

    public EmailLoginLanguageContinuation(kotlin.jvm.internal.Ref.ObjectRef<LanguageModel> langRef, EmailLoginFragment fragment, ApiResponse<UserModel> response, kotlin.coroutines.Continuation<? super EmailLoginLanguageContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.langRef = langRef;
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object receiver, kotlin.coroutines.Continuation<?> completion) {
        // Each start gets a new instance: the captured cell, fragment and response are shared, the
        // coroutine state is not.
        return (kotlin.coroutines.Continuation) new EmailLoginLanguageContinuation(this.langRef, this.fragment, this.response, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public Object invoke(Object receiver, Object obj) {
        EmailLoginLanguageContinuation continuation = new EmailLoginLanguageContinuation(this.langRef, this.fragment, this.response, (kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs directly and `invoke` returns `Unit` whatever `invokeSuspend` returned.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is thrown here, before any database access.
        kotlin.ResultKt.throwOnFailure(result);
        kotlin.jvm.internal.Ref.ObjectRef<LanguageModel> objectRef = this.langRef;
        AppDatabase appDatabase = this.fragment.appDatabase;
        if (appDatabase != null) {
            // Looks up the language matching the logged-in user's app language.
            UserModel user = this.response.data;
            // `String.valueOf` turns a null user or null language into the string "null", so the
            // lookup always gets a non-null code.
            objectRef.element = appDatabase.languageDao().findByCode(String.valueOf(user != null ? user.getAppLang() : null));
            return kotlin.Unit.INSTANCE;
        }
        // Reached only when `appDatabase` was never set; throws naming "database".
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("database");
        throw null;
    }
}
