package app.binary;

import androidx.lifecycle.LiveData;

import com.gartazo.ui.binary.BinaryConnection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Body of the coroutine that follows a placement-setting update: it observes the update's
 * response with the screen's view lifecycle, and BinaryConnectionObserver (kind 1) then closes the
 * dialog and reloads or redraws the settings.
 */
public final class ConnectionSettingsContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LiveData liveData;
    public final BinaryConnection connection;

    public ConnectionSettingsContinuation(final LiveData liveData, final BinaryConnection connection, final Continuation<? super ConnectionSettingsContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.liveData = liveData;
        this.connection = connection;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ConnectionSettingsContinuation(this.liveData, this.connection, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> continuation) {
        return ((ConnectionSettingsContinuation) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        // Launched on the fragment's lifecycle scope, so this runs on the main thread as observe
        // requires.
        this.liveData.observe(this.connection.getViewLifecycleOwner(), new BinaryConnectionObserver(this.connection, 1));
        return Unit.INSTANCE;
    }
}
