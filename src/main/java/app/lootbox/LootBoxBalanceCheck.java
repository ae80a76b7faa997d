/*
 * Decides whether the user's balance can come from the preference cache or must be fetched. While
 * the stored expiry time lies in the future, it hands the cached balance to the fragment.
 * Otherwise it requests balance/ followed by the user id through the fragment's network helper,
 * and starts LootBoxBalanceLoader to observe the result. LootBoxResponseObserver writes the expiry
 * and the cached value after a successful balance reply.
 */
package app.lootbox;


import kotlin.jvm.internal.Intrinsics;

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

import androidx.lifecycle.LifecycleOwnerKt;

@DebugMetadata(c = "com.gartazo.ui.lootbox.LootBoxNew$bindContent$1$3", f = "LootBoxNew.kt", l = {}, m = "invokeSuspend")
public final class LootBoxBalanceCheck extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LootBoxNew lootBox;

    public LootBoxBalanceCheck(LootBoxNew lootBox, Continuation<? super LootBoxBalanceCheck> continuation) {
        super(2, (Continuation) continuation);
        this.lootBox = lootBox;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LootBoxBalanceCheck(this.lootBox, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LootBoxBalanceCheck) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The stored value is an absolute time in epoch milliseconds. A missing or empty value
        // forces a network call, and a non-numeric one makes Long.parseLong throw.
        String callTime = this.lootBox.getPrefManager().getString("buy_package", "api_call_time_balance");

        // True while the cached balance has not expired yet
        boolean canCallAPI = callTime != null && !callTime.isEmpty() && System.currentTimeMillis() < Long.parseLong(callTime);

        if (canCallAPI) {
            String balance = this.lootBox.getPrefManager()
                    .getAPI("buy_package", "buy_package_balance");

            Intrinsics.checkNotNullExpressionValue(balance, "prefManager.getAPI(Const…ants.BUY_PACKAGE_BALANCE)");

            this.lootBox.updateBalances(balance);
        } else {
            // The stored user id is appended as-is after balance/ with no encoding.
            String getUserBalance = app.config.ApiConfig.BASE_URL + "balance/" +
                    this.lootBox.getPrefManager().getString("User_ID", "user_id");


            LiveData<ApiResponse<JsonObject>> data = this.lootBox.networkUtils.requestObject(0,
                    getUserBalance,
                    null,
                    JsonObject.class);


            // The observer runs on the fragment's lifecycle scope rather than this coroutine's
            // scope, so it is tied to the fragment's lifecycle; the empty context adds nothing to
            // that scope's own context.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.lootBox), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LootBoxBalanceLoader(data, this.lootBox, null));
        }

        return Unit.INSTANCE;
    }

}
