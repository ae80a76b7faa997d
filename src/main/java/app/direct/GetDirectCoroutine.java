package app.direct;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.balance.BalanceResponse2;
import app.ui2.ResponseHandler;

import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.direct.DirectFragment;

import kotlinx.coroutines.CoroutineScope;

@nd.e_2(c = "com.gartazo.ui.direct.DirectFragment$getDirect$1", f = "DirectFragment.kt", l = {}, m = "invokeSuspend")
public final class GetDirectCoroutine extends nd.h_2 implements td.p_2 {

	public final LiveData<ApiResponse<BalanceResponse2>> balanceData;
	public final DirectFragment fragment;

	@Override
	public Object j(Object p1, Object p2) {

		return ((GetDirectCoroutine) i((CoroutineScope) p1, (ld.d_2) p2)).l(jd.i_2.a);
	}

	@Override
    public final Object l(Object obj) {

        wc.a_2.n(obj);
		LiveData<ApiResponse<BalanceResponse2>> data = this.balanceData;
		// Observing with fragment.L() ties the subscription to that owner's lifecycle, so LiveData
		// drops it on destroy.
		LifecycleOwner owner =  fragment.L();
		data.observe(owner, new ResponseHandler(fragment));
		return jd.i_2.a;
	}

	 public GetDirectCoroutine(LiveData<ApiResponse<BalanceResponse2>> handler, DirectFragment directFragment, ld.d_2<? super GetDirectCoroutine> continuation) {
		super(2, (ld.d_2) continuation);
		balanceData = handler;
		fragment = directFragment;
	}

	// Each call builds a fresh instance that carries the same LiveData and fragment.
	@Override
	public final ld.d_2<jd.i_2> i(Object obj, ld.d_2<?> continuation) {
		return (ld.d_2<jd.i_2>) (ld.d_2) new GetDirectCoroutine(balanceData, fragment, (ld.d_2)
			continuation);
	}
}
