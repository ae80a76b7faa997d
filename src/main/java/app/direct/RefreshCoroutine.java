/*
 * Coroutine body that reloads DirectFragment's rewards using the fragment's current page, time
 * frame, sort order and max amount. create copies only the fragment, so each run reads those
 * fields afresh instead of using values captured at launch.
 */
package app.direct;

import com.gartazo.ui.direct.DirectFragment;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.gartazo.ui.direct.DirectFragment$onCreateView$8$1$1", f = "DirectFragment.kt", l = {}, m = "invokeSuspend")
public final class RefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public final  DirectFragment fragment;

	 public RefreshCoroutine(DirectFragment directFragment, kotlin.coroutines.Continuation<? super RefreshCoroutine> continuation) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		fragment = directFragment;
	}
	@Override
	public Object invoke(Object p1, Object p2) {
		return ((RefreshCoroutine) (Object) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}



	@Override
	public final Object invokeSuspend(Object obj) {
		kotlin.ResultKt.throwOnFailure(obj);
		// Fields are read when this runs, so changes made before launch are seen here, such as
		// pageNo reset to 0 and the amounts cleared when a range is applied.
		DirectFragment.loadRewards(fragment, fragment.pageNo, fragment.timeFrame, fragment.sortOrder, fragment.maxAmountValue);
		return kotlin.Unit.INSTANCE;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RefreshCoroutine(this.fragment, (kotlin.coroutines.Continuation) continuation);
	}
}
