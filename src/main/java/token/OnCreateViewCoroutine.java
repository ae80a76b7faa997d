/*
 * Coroutine body that takes the scope it was started in and starts ReloadTokensCoroutine as a
 * child with async, so the fragment reloads its transaction list. TokenClickListener launches it
 * on a new IO-dispatched scope when the filter is applied, and the reload inherits that IO context
 * because EmptyCoroutineContext adds nothing to the scope's own.
 */
package token;

import com.gartazo.ui.token.TokenFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.gartazo.ui.token.TokenFragment$onCreateView$7$1", f = "TokenFragment.kt", l = {}, m = "invokeSuspend")
public final class OnCreateViewCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Holds the CoroutineScope received in create or invoke; invokeSuspend casts it, so it must be
    // set before the body runs.
    public Object scope;
    public final TokenFragment fragment;

    public OnCreateViewCoroutine(TokenFragment fragment, kotlin.coroutines.Continuation<? super OnCreateViewCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        OnCreateViewCoroutine coroutine = new OnCreateViewCoroutine(fragment, (kotlin.coroutines.Continuation) continuation);
        coroutine.scope = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) continuation;
        OnCreateViewCoroutine coroutine = new OnCreateViewCoroutine(fragment, continuation2);
        coroutine.scope = coroutineScope;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The returned Deferred is neither awaited nor kept, so this body finishes at once while
        // the reload runs on its own as a child of the scope.
        kotlinx.coroutines.BuildersKt.async((kotlinx.coroutines.CoroutineScope) scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReloadTokensCoroutine(fragment, null));
        return kotlin.Unit.INSTANCE;
    }
}
