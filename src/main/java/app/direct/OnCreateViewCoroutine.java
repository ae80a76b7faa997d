/*
 * Coroutine body launched on the IO dispatcher by DirectClickListener when an amount range is
 * applied; it reloads rewards by starting RefreshCoroutine with async in its own scope. create
 * stores the scope it receives, and invoke calls create before invokeSuspend, so scope is set
 * before it is read.
 */
package app.direct;

import com.gartazo.ui.direct.DirectFragment;

import kotlinx.coroutines.CoroutineScope;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.gartazo.ui.direct.DirectFragment$onCreateView$8$1", f = "DirectFragment.kt", l = {}, m = "invokeSuspend")
public final class OnCreateViewCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	// Holds the CoroutineScope passed to create; it stays null on an instance built only by the
	// constructor, so invokeSuspend relies on create having run first.
	public Object scope;
	public final DirectFragment fragment;

	@Override
	public Object invoke(Object p1, Object p2) {
		return ((OnCreateViewCoroutine) (Object) create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
    public final Object invokeSuspend(Object obj) {

        kotlin.ResultKt.throwOnFailure(obj);
		// The child inherits this scope's dispatcher. The returned Deferred is not kept, so
		// nothing waits for it or reads its result.
		kotlinx.coroutines.BuildersKt.async((CoroutineScope) scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshCoroutine(fragment, null));
		return kotlin.Unit.INSTANCE;
	}

	 public OnCreateViewCoroutine(DirectFragment directFragment, kotlin.coroutines.Continuation<? super OnCreateViewCoroutine> continuation) {
		super(2, (kotlin.coroutines.Continuation) continuation);
		fragment = directFragment;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
		OnCreateViewCoroutine coroutine = new OnCreateViewCoroutine(fragment, (kotlin.coroutines.Continuation)
			continuation);
		 coroutine.scope = obj;
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
	}
}
