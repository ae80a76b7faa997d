package app.direct;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui2.ResponseObserver;

import com.gartazo.models.DirectMemberModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.direct.DirectFragment;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

@nd.e_2(c = "com.gartazo.ui.direct.DirectFragment$getDirectList$1", f = "DirectFragment.kt", l = {}, m = "invokeSuspend")
public final class GetDirectListCoroutine extends nd.h_2 implements td.p_2 {

	 public final  LiveData<ApiResponse<List<DirectMemberModel>>> data;
	 public final DirectFragment fragment;
	 public final int page;

	@Override
	public Object j(Object p1, Object p2) {
		return ((GetDirectListCoroutine) i((CoroutineScope) p1, (ld.d_2) p2)).l(jd.i_2.a);
	}

	@Override
    public final Object l(Object obj) {
        wc.a_2.n(obj);
		LiveData<ApiResponse<List<DirectMemberModel>>> listHandler = this.data;
		LifecycleOwner owner = fragment.L();
		// ResponseObserver gets the page number this coroutine was created with, not the
		// fragment's current one.
		listHandler.observe(owner, new ResponseObserver(page, fragment));
		return jd.i_2.a;
	}

	public GetDirectListCoroutine(LiveData<ApiResponse<List<DirectMemberModel>>> observer, DirectFragment directFragment, int pageNo, ld.d_2<? super GetDirectListCoroutine> continuation) {
		super(2, (ld.d_2) continuation);
		data = observer;
		fragment = directFragment;
		page = pageNo;
	}

	// Each call builds a fresh instance with the same LiveData, fragment and page.
	@Override
	public final ld.d_2<jd.i_2> i(Object obj, ld.d_2<?> continuation) {
		return (ld.d_2<jd.i_2>) (ld.d_2) new GetDirectListCoroutine(data, fragment, page, (ld.d_2)
			continuation);
	}
}
