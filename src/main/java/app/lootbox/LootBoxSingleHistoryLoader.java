/*
 * Attaches the download observer to a LiveData of API responses that the caller has already
 * requested. Its body registers a LootBoxResponseObserver in mode 0 against the fragment's view
 * lifecycle. The loading, error and file-save steps then follow each response until the view is
 * destroyed. create and invoke make and run a fresh instance holding the same LiveData and
 * fragment.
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

@DebugMetadata(c = "com.gartazo.ui.lootbox.LootBoxNew$downloadSingleHistory$1", f = "LootBoxNew.kt", l = {}, m = "invokeSuspend")
public final class LootBoxSingleHistoryLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LiveData<ApiResponse<JsonObject>> data;

    public final LootBoxNew lootBox;

    public LootBoxSingleHistoryLoader(LiveData<ApiResponse<JsonObject>> liveData, LootBoxNew lootBox, Continuation<? super LootBoxSingleHistoryLoader> continuation) {
        super(2, (Continuation) continuation);
        this.data = liveData;
        this.lootBox = lootBox;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LootBoxSingleHistoryLoader(this.data, this.lootBox, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LootBoxSingleHistoryLoader) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // observe must run on the main thread. getViewLifecycleOwner throws if the fragment's view
        // does not exist yet or is already gone.
        this.data.observe(this.lootBox.getViewLifecycleOwner(), new LootBoxResponseObserver(this.lootBox, 0));
        return Unit.INSTANCE;
    }
}
