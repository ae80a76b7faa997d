/*
 * Attaches a ResponseHandler to a LiveData of token API responses as the body of a coroutine,
 * tying it to the fragment's view lifecycle. The coroutine machinery calls create or invoke to get
 * a fresh instance carrying the same data and fragment, then runs invokeSuspend, which finishes in
 * one step without suspending.
 */
package token;


import androidx.lifecycle.LiveData;

import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.token.TokenFragment;

import com.google.gson.JsonObject;

import app.ui2.ResponseHandler;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.gartazo.ui.token.TokenFragment$getToken$1", f = "TokenFragment.kt", l = {}, m = "invokeSuspend")
public final class GetTokenCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Source of the response being observed; every instance built by create or invoke shares this
    // same LiveData.
    public final LiveData<ApiResponse<JsonObject>> data;
    public final TokenFragment fragment;

    public GetTokenCoroutine(LiveData<ApiResponse<JsonObject>> data, TokenFragment fragment, kotlin.coroutines.Continuation<? super GetTokenCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.data = data;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GetTokenCoroutine(data, fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) continuation;
        GetTokenCoroutine coroutine = new GetTokenCoroutine(data, fragment, continuation2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The body runs synchronously here and its return value is ignored, because invokeSuspend
        // always returns Unit and never suspends.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // Using the view lifecycle owner makes LiveData remove the handler once the view is
        // destroyed; getViewLifecycleOwner throws IllegalStateException if the fragment has no
        // view at that moment.
        data.observe(fragment.getViewLifecycleOwner(), new ResponseHandler(fragment));
        return kotlin.Unit.INSTANCE;
    }
}
