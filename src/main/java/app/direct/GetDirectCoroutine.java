/*
 * Coroutine body that attaches a ResponseHandler for DirectFragment to a LiveData of API
 * responses, tied to the fragment's view lifecycle. invoke builds a fresh instance through create
 * and runs invokeSuspend at once. The body never suspends and returns Unit. The observer is
 * removed automatically when the view lifecycle is destroyed.
 */
package app.direct;


import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.gson.JsonObject;
import app.ui2.ResponseHandler;

import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.direct.DirectFragment;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.gartazo.ui.direct.DirectFragment$getDirect$1", f = "DirectFragment.kt", l = {}, m = "invokeSuspend")
public final class GetDirectCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final LiveData<ApiResponse<JsonObject>> balanceData;
	public final DirectFragment fragment;

	@Override
	public Object invoke(Object p1, Object p2) {

		return ((GetDirectCoroutine) (Object) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
    public final Object invokeSuspend(Object obj) {

        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
		LiveData<ApiResponse<JsonObject>> data = this.balanceData;
		// getViewLifecycleOwner throws if the fragment has no view, and LiveData.observe must be
		// called on the main thread. The launcher therefore has to use the main dispatcher while
		// the view exists.
		LifecycleOwner owner =  fragment.getViewLifecycleOwner();
		data.observe(owner, new ResponseHandler(fragment));
		return kotlin.Unit.INSTANCE;
	}

	 public GetDirectCoroutine(LiveData<ApiResponse<JsonObject>> handler, DirectFragment directFragment, kotlin.coroutines.Continuation<? super GetDirectCoroutine> continuation) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		balanceData = handler;
		fragment = directFragment;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GetDirectCoroutine(balanceData, fragment, (kotlin.coroutines.Continuation)
			continuation);
	}
}
