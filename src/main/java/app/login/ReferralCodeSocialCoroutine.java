/*
 * Coroutine body for ReferralCodeFragment that looks up the LanguageModel for the response user's
 * app language in the fragment's database and stores it in a shared Ref holder. create and invoke
 * copy the same holder, fragment and response into a fresh instance, and invoke runs the body to
 * completion at once and returns Unit.
 */
package app.login;


import app.language.LanguageDao;

import com.gartazo.db.AppDatabase;
import com.gartazo.models.LanguageModel;
import com.gartazo.models.UserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.ReferralCodeFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
   c = "com.gartazo.ui.login_signup.ReferralCodeFragment$createSocial$1$1",
   f = "ReferralCodeFragment.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ReferralCodeSocialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Ref.ObjectRef<LanguageModel> language;
   public final ReferralCodeFragment fragment;
   public final ApiResponse<UserModel> response;

   public ReferralCodeSocialCoroutine(Ref.ObjectRef<LanguageModel> language, ReferralCodeFragment fragment, ApiResponse<UserModel> response, Continuation<? super ReferralCodeSocialCoroutine> completion) {
      super(2, (Continuation) completion);
      this.language = language;
      this.fragment = fragment;
      this.response = response;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      return (Continuation<Unit>) (Continuation) (new ReferralCodeSocialCoroutine(this.language, this.fragment, this.response, (Continuation) completion));
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Throws if resumed with a failure; invoke always passes Unit, which succeeds.
      ResultKt.throwOnFailure(result);
      Ref.ObjectRef<LanguageModel> language = this.language;
      AppDatabase database = this.fragment.appDatabase;
      String appLang = null;
      // The database field must already be set; when null the body throws
      // UninitializedPropertyAccessException naming "database" before any lookup.
      if (database == null) {
         Intrinsics.throwUninitializedPropertyAccessException("database");
         throw null;
      }

      LanguageDao languageDao = database.languageDao();
      UserModel user = this.response.data;
      // appLang stays null, so a missing user gives String.valueOf the null and findByCode
      // receives the text "null".
      language.element = languageDao.findByCode(String.valueOf(user != null ? user.getAppLang() : appLang));
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ReferralCodeSocialCoroutine coroutine = new ReferralCodeSocialCoroutine(this.language, this.fragment, this.response, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      // The body has no suspension point, so this call finishes the lookup before returning.
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
