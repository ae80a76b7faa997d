/*
 * Attaches the balance observer to a LiveData of API responses that the caller has already
 * requested. It holds that LiveData and the fragment. Its body registers a LootBoxResponseObserver
 * in balance mode against the fragment's view lifecycle, so each status update reaches the
 * fragment until the view is destroyed.
 */
package app.lootbox;


import androidx.lifecycle.LiveData;

import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.lootbox.LootBoxNew;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;

import com.google.gson.JsonObject;

@DebugMetadata(c = "com.gartazo.ui.lootbox.LootBoxNew$getBalance$1", f = "LootBoxNew.kt", l = {}, m = "invokeSuspend")
public final class LootBoxBalanceLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LiveData<ApiResponse<JsonObject>> data;

    public final LootBoxNew lootBox;

    public LootBoxBalanceLoader(LiveData<ApiResponse<JsonObject>> liveData, LootBoxNew lootBox, Continuation<? super LootBoxBalanceLoader> continuation) {
        super(2, (Continuation) continuation);
        this.data = liveData;
        this.lootBox = lootBox;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LootBoxBalanceLoader(this.data, this.lootBox, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LootBoxBalanceLoader) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // LiveData.observe must run on the main thread, which holds when this is launched on the
        // lifecycle scope as LootBoxBalanceCheck does. getViewLifecycleOwner throws if the
        // fragment has no view.
        this.data.observe(this.lootBox.getViewLifecycleOwner(), new LootBoxResponseObserver(this.lootBox, 1));
        return Unit.INSTANCE;
    }
}
