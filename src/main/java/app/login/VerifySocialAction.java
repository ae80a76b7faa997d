/*
 * Coroutine body for a SocialFragment that looks up the LanguageModel matching a user's app
 * language in the local database. It returns nothing and writes its result into a shared
 * Ref.ObjectRef, so the launching code can read result.element once the block completes. invoke
 * and create each build a fresh instance around the same ref, fragment and user before the body
 * runs.
 */
package app.login;


import com.gartazo.db.AppDatabase;
import com.gartazo.models.LanguageModel;
import com.gartazo.models.UserModel;
import com.gartazo.ui.login_signup.SocialFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

/**
 * Suspend lambda with two parameters, the scope and the continuation; the body calls nothing that
 * takes a continuation, so it finishes in a single invokeSuspend call.
 */
@DebugMetadata(c = "com.gartazo.ui.login_signup.SocialFragment$verifySocial$1", f = "SocialFragment.kt", l = {}, m = "invokeSuspend")
public final class VerifySocialAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of the database; its database field must be set before the body runs.
    public final SocialFragment fragment;
    // Shared holder that receives the found language; the caller reads it after completion, and it
    // stays unchanged if the body throws.
    public final Ref.ObjectRef<LanguageModel> result;
    // User whose app language is looked up; getAppLang must be non-null, or toString throws
    // NullPointerException.
    public final UserModel user;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The scope argument is not used; a new instance is built per call so the running body
        // does not share continuation state with this one.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        VerifySocialAction verifysocialaction = new VerifySocialAction(result, fragment, user, completion);
        Unit unit = Unit.INSTANCE;
        // Runs the body right away with Unit as the resumed value and always returns Unit, not the
        // looked-up language.
        verifysocialaction.invokeSuspend(unit);
        return unit;
    }

    // Looks up the user's app language in the local database and stores it in the shared result.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value the coroutine was resumed with is a failure, before any database
        // access.
        ResultKt.throwOnFailure(obj);
        Ref.ObjectRef<LanguageModel> objectRef = this.result;
        AppDatabase appDatabase = fragment.database;
        // A database that was never set throws UninitializedPropertyAccessException and leaves
        // result.element untouched.
        if (appDatabase != null) {
            objectRef.element = appDatabase.languageDao().getLanguage(user.getAppLang().toString());
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("database");
        throw null;
    }

    public VerifySocialAction(Ref.ObjectRef<LanguageModel> objectRef, SocialFragment socialFragment, UserModel userModel, Continuation<? super VerifySocialAction> continuation) {
        // Arity 2 matches the Function2 form of invoke.
        super(2, (Continuation) continuation);
        this.result = objectRef;
        this.fragment = socialFragment;
        this.user = userModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a new instance sharing the same ref, fragment and user, so every coroutine
        // started from it writes into the same result holder.
        return (Continuation<Unit>) ((Continuation) new VerifySocialAction(this.result, this.fragment, this.user, (Continuation) continuation));
    }
}
