/*
 * Coroutine body that attaches a ResponseObserver for one page of DirectFragment's member list to
 * a LiveData of API responses, scoped to the fragment's view lifecycle. The page number is fixed
 * at construction and copied into every instance that create makes, so each observer is built with
 * that same page.
 */
package app.direct;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui2.ResponseObserver;

import com.gartazo.models.DirectMemberModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.direct.DirectFragment;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.gartazo.ui.direct.DirectFragment$getDirectList$1", f = "DirectFragment.kt", l = {}, m = "invokeSuspend")
public final class GetDirectListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	 public final  LiveData<ApiResponse<List<DirectMemberModel>>> data;
	 public final DirectFragment fragment;
	 // Captured by value at launch; later changes to the fragment's page counter do not reach this
	 // observer.
	 public final int page;

	@Override
	public Object invoke(Object p1, Object p2) {
		return ((GetDirectListCoroutine) (Object) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
		LiveData<ApiResponse<List<DirectMemberModel>>> listHandler = this.data;
		LifecycleOwner owner = fragment.getViewLifecycleOwner();
		// Must run on the main thread while the fragment's view exists: observe asserts the main
		// thread, and getViewLifecycleOwner throws without a view.
		listHandler.observe(owner, new ResponseObserver(page, fragment));
		return kotlin.Unit.INSTANCE;
	}

	public GetDirectListCoroutine(LiveData<ApiResponse<List<DirectMemberModel>>> observer, DirectFragment directFragment, int pageNo, kotlin.coroutines.Continuation<? super GetDirectListCoroutine> continuation) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		data = observer;
		fragment = directFragment;
		page = pageNo;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GetDirectListCoroutine(data, fragment, page, (kotlin.coroutines.Continuation)
			continuation);
	}
}
