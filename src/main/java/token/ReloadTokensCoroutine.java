/*
 * Coroutine body that reloads the fragment's transaction list by calling
 * TokenFragment.loadTransactions with the paging, time-frame, sort and amount values currently
 * stored on the fragment. OnCreateViewCoroutine starts it, and it runs in a single step.
 */
package token;

import com.gartazo.ui.token.TokenFragment;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.gartazo.ui.token.TokenFragment$onCreateView$7$1$1", f = "TokenFragment.kt", l = {}, m = "invokeSuspend")
public final class ReloadTokensCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TokenFragment fragment;

    public ReloadTokensCoroutine(TokenFragment fragment, kotlin.coroutines.Continuation<? super ReloadTokensCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ReloadTokensCoroutine(fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) continuation;
        ReloadTokensCoroutine coroutine = new ReloadTokensCoroutine(fragment, continuation2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The fields are read when the body runs, not when the coroutine was created, so whatever
        // TokenClickListener or SortOrderHandler set beforehand is what the load uses; startAmount
        // is not among the arguments.
        TokenFragment.loadTransactions(fragment, fragment.pageNo, fragment.timeFrame, fragment.sortOrder, fragment.endAmount);
        return kotlin.Unit.INSTANCE;
    }
}
