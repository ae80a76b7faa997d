/*
 * Runs the settings fetch as a resumable coroutine body with two states held in label. State 0
 * starts getBinarySettingsCoroutine with the stored LiveData and connection and returns the
 * suspension marker if that call suspends. State 1 finishes the run once it is resumed. create
 * makes a fresh instance that carries the same two values, and invoke runs that instance's first
 * step.
 */
package binarysupport;

import androidx.lifecycle.LiveData;

import com.gartazo.ui.binary.BinaryConnection;

import app.binary.GetBinarySettingsCoroutineKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Collects the user/{uid}/settings response: observes it on the main thread with
 * BinaryConnectionObserver (kind 0), from the fragment's lifecycle scope.
 */
@DebugMetadata(c = "com.gartazo.ui.binary.BinaryConnection$fetchSettings$1", f = "BinaryConnection.kt", l = {}, m = "invokeSuspend")
public final class SettingsResultCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LiveData data;
    public final BinaryConnection connection;
    // 0 means not started and 1 means the settings call is under way. Any other value throws in
    // the default branch.
    public int label;

    public SettingsResultCollector(LiveData data, BinaryConnection connection, Continuation<? super SettingsResultCollector> continuation) {
        super(2, (Continuation) continuation);
        this.data = data;
        this.connection = connection;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SettingsResultCollector(data, connection, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke always works on a new instance from create, so every run starts with label at 0.
        return ((SettingsResultCollector) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Setting label before the call means a resume after suspension goes to case 1
                // instead of calling getBinarySettingsCoroutine again.
                label = 1;
                if (GetBinarySettingsCoroutineKt.getBinarySettingsCoroutine(data, connection, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // The resumed result is checked, and any failure from the settings call is
                // rethrown to the caller.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The same Unit result comes back whether the call completed immediately or only after a
        // resume.
        return Unit.INSTANCE;
    }
}
