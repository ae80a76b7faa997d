package app.direct;

import com.gartazo.ui.direct.DirectFragment;

import kotlinx.coroutines.CoroutineScope;

@nd.e_2(c = "com.gartazo.ui.direct.DirectFragment$onCreateView$8$1", f = "DirectFragment.kt", l = {}, m = "invokeSuspend")
public final class OnCreateViewCoroutine extends nd.h_2 implements td.p_2 {
	public Object scope;
	public final DirectFragment fragment;

	@Override
	public Object j(Object p1, Object p2) {
		return ((OnCreateViewCoroutine) i((CoroutineScope) p1, (ld.d_2) p2)).l(jd.i_2.a);
	}

	@Override
    public final Object l(Object obj) {

        wc.a_2.n(obj);
		// The scope is set in i(), so this runs only on an instance built there.
		wc.a_2.a((CoroutineScope) scope, null, null, new RefreshCoroutine(fragment, null), 3, null);
		return jd.i_2.a;
	}

	 public OnCreateViewCoroutine(DirectFragment directFragment, ld.d_2<? super OnCreateViewCoroutine> continuation) {
		super(2, (ld.d_2) continuation);
		fragment = directFragment;
	}

	@Override
	public final ld.d_2<jd.i_2> i(Object obj, ld.d_2<?> continuation) {
		OnCreateViewCoroutine coroutine = new OnCreateViewCoroutine(fragment, (ld.d_2)
			continuation);
		 // l() launches RefreshCoroutine in this scope, so the scope must be set before l() runs.
		 coroutine.scope = obj;
		return (ld.d_2<jd.i_2>) (ld.d_2) coroutine;
	}
}
