/*
 * Coroutine body that finds the LanguageModel for the app language of the user in an API response
 * and stores it in a Ref holder, where any code sharing the same Ref can read it. create and
 * invoke each build a fresh instance with the same holder, fragment and response; invoke then runs
 * the body at once, which has no suspension point and returns Unit.
 */
package app.login;

import app.language.LanguageDao;

import com.gartazo.models.LanguageModel;
import com.gartazo.models.UserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.LoginFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.gartazo.ui.login_signup.LoginFragment$loginWithSocial$1$1",
   f = "LoginFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class LoginWithSocialLanguageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Ref.ObjectRef<LanguageModel> language;
   public final LoginFragment fragment;
   public final ApiResponse<UserModel> response;

   public LoginWithSocialLanguageCoroutine(Ref.ObjectRef<LanguageModel> language, LoginFragment fragment, ApiResponse<UserModel> response, Continuation<? super LoginWithSocialLanguageCoroutine> completion) {
      super(2, (Continuation) completion);
      this.language = language;
      this.fragment = fragment;
      this.response = response;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new LoginWithSocialLanguageCoroutine(this.language, this.fragment, this.response, (Continuation) completion));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows when resumed with a failure result; invoke passes Unit, so that path continues.
      ResultKt.throwOnFailure(result);
      Ref.ObjectRef<LanguageModel> language = this.language;
      LanguageDao languageDao = this.fragment.getDatabase().languageDao();
      UserModel user = this.response.data;
      // With no user data, String.valueOf turns the null into the text "null", so findByCode is
      // searched with that string rather than null.
      language.element = languageDao.findByCode(String.valueOf(user == null ? null : user.getAppLang()));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LoginWithSocialLanguageCoroutine coroutine = new LoginWithSocialLanguageCoroutine(this.language, this.fragment, this.response, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // Runs the body synchronously on the calling thread; the returned Unit means it completed,
      // not suspended.
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
