/*
 * Suspend lambda that handleLoginResponse launches in GlobalScope to look up the user's app
 * language in the Room database. The result is left in a shared ObjectRef that LoginFragment's
 * completion handler reads once the job finishes. The coroutine machinery calls create for a fresh
 * copy bound to its continuation and then runs invokeSuspend, which does the lookup in one step
 * without suspending.
 */
package com.gartazo.ui.login_signup;

import com.gartazo.models.LanguageModel;
import com.gartazo.models.UserModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.ResultKt;

@DebugMetadata(c = "com.gartazo.ui.login_signup.LoginFragment$verifySocial$1", f = "LoginFragment.kt", l = {}, m = "invokeSuspend")
public final class VerifySocialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObjectRef<LanguageModel> $lang;
    public final LoginFragment this$0;
    public final UserModel $userModel;

    @Override
    public Object invoke(Object scope, Object continuation) {
        VerifySocialCoroutine coroutine = new VerifySocialCoroutine(this.$lang, this.this$0, this.$userModel, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // throwOnFailure first rethrows if the coroutine was resumed with a failure. The DAO is
        // then queried by the text form of getAppLang and runs synchronously on the coroutine's
        // thread; getDatabase throws if the fragment's database is unset.
        this.$lang.element = this.this$0.getDatabase().languageDao().getLanguage(this.$userModel.getAppLang().toString());
        return Unit.INSTANCE;
    }

    public VerifySocialCoroutine(ObjectRef<LanguageModel> ref, LoginFragment loginFragment, UserModel userModel, Continuation<? super VerifySocialCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$lang = ref;
        this.this$0 = loginFragment;
        this.$userModel = userModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new VerifySocialCoroutine(this.$lang, this.this$0, this.$userModel, (Continuation) continuation);
    }
}
