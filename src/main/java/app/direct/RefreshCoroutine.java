package app.direct;

import com.gartazo.ui.direct.DirectFragment;

import kotlinx.coroutines.CoroutineScope;

@nd.e_2(c = "com.gartazo.ui.direct.DirectFragment$onCreateView$8$1$1", f = "DirectFragment.kt", l = {}, m = "invokeSuspend")
public final class RefreshCoroutine extends nd.h_2 implements td.p_2 {
	public final  DirectFragment fragment;

	 public RefreshCoroutine(DirectFragment directFragment, ld.d_2<? super RefreshCoroutine> continuation) {
		super(2, (ld.d_2) continuation);
		fragment = directFragment;
	}
	@Override
	public Object j(Object p1, Object p2) {
		return ((RefreshCoroutine) i((CoroutineScope) p1, (ld.d_2) p2)).l(jd.i_2.a);
	}



	@Override
	public final Object l(Object obj) {
		wc.a_2.n(obj);
		// Reads pageNo, timeFrame, sortOrder and maxAmountValue when it runs, so values set just
		// before launch apply, such as pageNo 0.
		DirectFragment.loadRewards(fragment, fragment.pageNo, fragment.timeFrame, fragment.sortOrder, fragment.maxAmountValue);
		return jd.i_2.a;
	}

	@Override
	public final ld.d_2<jd.i_2> i(Object obj, ld.d_2<?> continuation) {
		return (ld.d_2<jd.i_2>) (ld.d_2) new RefreshCoroutine(this.fragment, (ld.d_2) continuation);
	}
}
