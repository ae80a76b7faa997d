/*
 * Attaches a ResponseObserver to a LiveData of token transaction lists, tied to the fragment's
 * view lifecycle and given the page index the request was made for. As in the other coroutine
 * bodies here, create and invoke copy the three captured values into a new instance, and
 * invokeSuspend completes at once without suspending.
 */
package token;

import androidx.lifecycle.LiveData;

import com.gartazo.models.TokenNewModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.token.TokenFragment;

import java.util.List;

import app.ui2.ResponseObserver;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.gartazo.ui.token.TokenFragment$getTokenTransaction$1", f = "TokenFragment.kt", l = {}, m = "invokeSuspend")
public final class GetTokenTransactionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LiveData<ApiResponse<List<TokenNewModel>>> data;
    public final TokenFragment fragment;
    // Forwarded unchanged to ResponseObserver together with the fragment; this class does no
    // arithmetic on it.
    public final int pageIndex;

    public GetTokenTransactionCoroutine(LiveData<ApiResponse<List<TokenNewModel>>> data, TokenFragment fragment, int pageIndex, kotlin.coroutines.Continuation<? super GetTokenTransactionCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.data = data;
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GetTokenTransactionCoroutine(data, fragment, pageIndex, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) continuation;
        GetTokenTransactionCoroutine coroutine = new GetTokenTransactionCoroutine(data, fragment, pageIndex, continuation2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so observing is only set up on a
        // normal start.
        kotlin.ResultKt.throwOnFailure(result);
        // A new ResponseObserver is created on each run, so running this body twice registers two
        // observers on the same LiveData while the view lives.
        data.observe(fragment.getViewLifecycleOwner(), new ResponseObserver(pageIndex, fragment));
        return kotlin.Unit.INSTANCE;
    }
}
