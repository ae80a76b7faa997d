/*
 * Runs the holding-tank fetch for one page as a resumable two-state coroutine body, with its state
 * kept in label. In state 0 it starts getHoldingTankCoroutine with the stored LiveData, connection
 * and page. State 1 is where execution continues if that call suspended. create copies the three
 * captured values into a fresh instance for each run, and invoke builds that instance and runs its
 * first step.
 */
package binarysupport;

import androidx.lifecycle.LiveData;

import com.gartazo.ui.binary.BinaryConnection;

import app.binary.GetHoldingTankCoroutineKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Collects one holding-tank page: observes the response on the main thread with the
 * holding-tank ResponseObserver for that page, from the fragment's lifecycle scope.
 */
@DebugMetadata(c = "com.gartazo.ui.binary.BinaryConnection$fetchHoldingTank$1", f = "BinaryConnection.kt", l = {}, m = "invokeSuspend")
public final class HoldingTankResultCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LiveData data;
    public final BinaryConnection connection;
    // The page number passed unchanged to getHoldingTankCoroutine; it is not checked or adjusted
    // here.
    public final int page;
    // 0 before the first step and 1 once the holding-tank call has been started. Any other value
    // reaches the default branch and throws.
    public int label;

    public HoldingTankResultCollector(LiveData data, BinaryConnection connection, int page, Continuation<? super HoldingTankResultCollector> continuation) {
        super(2, (Continuation) continuation);
        this.data = data;
        this.connection = connection;
        this.page = page;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HoldingTankResultCollector(data, connection, page, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke runs on a new instance from create, so label always starts at 0 and one
        // run's state never leaks into another.
        return ((HoldingTankResultCollector) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is advanced before the call, so if it suspends, the resumed step lands in
                // case 1 and does not start the fetch a second time.
                label = 1;
                if (GetHoldingTankCoroutineKt.getHoldingTankCoroutine(data, connection, page, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failure carried by the resumed result is rethrown here rather than being
                // dropped.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Unit is returned both when the call finished without suspending and after a resume.
        return Unit.INSTANCE;
    }
}
