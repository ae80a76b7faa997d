/*
 * Suspend lambda that subscribes a response observer to the temp-list LiveData on the fragment's
 * view lifecycle. invoke builds a fresh instance with the given continuation and runs
 * invokeSuspend at once, returning Unit. create copies the captured data and fragment into a new
 * instance bound to the completion. The LiveData and fragment are fixed at construction and shared
 * by every copy.
 */
package invite;


import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.invite.InviteNewFragment;

import com.google.gson.JsonObject;

@kotlin.coroutines.jvm.internal.DebugMetadata(
        c = "com.gartazo.ui.invite.InviteNewFragment$getTempListNew$1",
        f = "InviteNewFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class InviteTempListCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final LiveData<ApiResponse<JsonObject>> data;
    public final InviteNewFragment fragment;

    @Override
    public Object invoke(Object scopeValue, Object continuationValue) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationValue;
        // The scope argument is cast but not used; only the continuation is passed to the new
        // instance.
        InviteTempListCoroutine coroutine = new InviteTempListCoroutine(data, fragment, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result carries a failure, so nothing is observed after an
        // error.
        kotlin.ResultKt.throwOnFailure(result);
        LiveData<ApiResponse<JsonObject>> liveData = data;

        // Fragment throws here if its view does not exist; tying the observer to the view
        // lifecycle removes it when the view is destroyed.
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        liveData.observe(owner, new InviteResponseObserver(fragment, 9));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new InviteTempListCoroutine(this.data, this.fragment, (kotlin.coroutines.Continuation) completion);
    }

    public InviteTempListCoroutine(final LiveData<ApiResponse<JsonObject>> data, final InviteNewFragment fragment, final kotlin.coroutines.Continuation<? super InviteTempListCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.data = data;
        this.fragment = fragment;
    }
}
