/*
 * Looks up, in the local language table, the language whose code matches the app language in a
 * user API response, and stores the result in the captured ObjectRef. invoke builds a fresh
 * coroutine with the same captured values and runs its body immediately, returning Unit.
 */
package app.login;

import com.gartazo.models.LanguageModel;
import com.gartazo.models.UserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.LoginFragment;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

@DebugMetadata(c = "com.gartazo.ui.login_signup.LoginFragment$loginMobile$3$1", f = "LoginFragment.kt", l = {}, m = "invokeSuspend")
public final class LoginMobileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ObjectRef<LanguageModel> languageHolder;
  public final LoginFragment loginFragment;
  public final ApiResponse<UserModel> response;

  @Override
  public Object invoke(Object o, Object o2) {
    CoroutineScope scope = (CoroutineScope) o;
    Continuation continuation = (Continuation) o2;
    LoginMobileCoroutine coroutine = new LoginMobileCoroutine(languageHolder, loginFragment, response, continuation);
    Unit unit = Unit.INSTANCE;
    // The body runs synchronously here, so the database lookup happens on whatever thread calls
    // invoke.
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    // Rethrows if the value it resumes with is a failed Result.
    ResultKt.throwOnFailure(o);
    // When data or its app language is null, String.valueOf yields the text "null", which is
    // passed to findByCode; whatever findByCode returns, possibly null, replaces the previous
    // element.
    languageHolder.element = loginFragment.getDatabase().languageDao().findByCode(String.valueOf(response.data == null ? null : response.data.getAppLang()));
    return Unit.INSTANCE;
  }

  public LoginMobileCoroutine(ObjectRef<LanguageModel> objectRef, LoginFragment fragment, ApiResponse<UserModel> apiResponse, Continuation<? super LoginMobileCoroutine> continuation) {
    super(2, (Continuation) continuation);
    languageHolder = objectRef;
    loginFragment = fragment;
    response = apiResponse;
  }

  @Override
  public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
    // Each create call returns a new instance bound to the given continuation, with the same
    // captured ref, fragment and response.
    return (Continuation<Unit>) (Continuation) new LoginMobileCoroutine(languageHolder, loginFragment, response, (Continuation) continuation);
  }
}
