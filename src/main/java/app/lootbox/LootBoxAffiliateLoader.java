/*
 * Runs as one coroutine body that fetches the affiliate package list for the fragment it holds.
 * Each run turns the loading indicator on and builds a GET request to the affiliatepackages path
 * under the configured base URL. It wires two LootBoxCallback instances as the request's success
 * and error listeners, then queues the request on the fragment's Volley queue without waiting for
 * the reply.
 */
package app.lootbox;


import kotlin.jvm.internal.Intrinsics;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.gartazo.ui.lootbox.LootBoxNew;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.ResultKt;



@DebugMetadata(c = "com.gartazo.ui.lootbox.LootBoxNew$bindContent$1$1", f = "LootBoxNew.kt", l = {}, m = "invokeSuspend")
public final class LootBoxAffiliateLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LootBoxNew lootBox;

    public LootBoxAffiliateLoader(LootBoxNew lootBox, Continuation<? super LootBoxAffiliateLoader> continuation) {
        super(2, (Continuation) continuation);
        this.lootBox = lootBox;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LootBoxAffiliateLoader(this.lootBox, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke builds a fresh instance through create and runs its body at once, so each start
        // works on its own copy holding the same fragment.
        return ((LootBoxAffiliateLoader) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        this.lootBox.toggleLoading(true);

        String affiliatePackages = Intrinsics.stringPlus(app.config.ApiConfig.BASE_URL, "v3/package/affiliatepackages");

        // The same callback class handles both outcomes, told apart by the number passed in: 1 for
        // the response listener, 2 for the error listener.
        Response.Listener<String> buyTopupResponse = new LootBoxCallback(lootBox, 1);
        Response.ErrorListener buyTopupError = new LootBoxCallback(lootBox, 2);

        LootBoxStringRequest stringRequest =
                new LootBoxStringRequest(lootBox, affiliatePackages, buyTopupResponse, buyTopupError);
        // Volley waits up to 60 000 ms and retries once. With a backoff multiplier of 1.0 the
        // retry's timeout grows to 120 000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
        lootBox.getRequestQueue().add(stringRequest);
        return Unit.INSTANCE;
    }
}
