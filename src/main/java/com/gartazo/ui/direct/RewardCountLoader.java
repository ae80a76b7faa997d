/*
 * Requests the Personal_Bonus reward count for the current user and hands the response LiveData to
 * GetDirectCoroutine, launched in the fragment's lifecycle scope. DirectFragment.onResume starts
 * it. The body builds the URL, starts the request and returns without suspending.
 */
package com.gartazo.ui.direct;


import androidx.lifecycle.LiveData;

import app.config.ApiConfig;

import app.direct.GetDirectCoroutine;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;


import com.google.gson.JsonObject;

import kotlin.ResultKt;

public final class RewardCountLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DirectFragment fragment;

    @Override
    public Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        RewardCountLoader loader = new RewardCountLoader(fragment, continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        DirectFragment host = fragment;
        int defaultPage = DirectFragment.DEFAULT_PAGE;
        Objects.requireNonNull(host);
        // The base URL comes from ApiConfig. The value read through AppUtil under User_ID and
        // user_id is concatenated into the path without encoding.
        String url = ApiConfig.baseUrl + "v2/members/" + host.getAppUtil().getPreference("User_ID", "user_id") + "/getRewardCount?type=Personal_Bonus";
        LiveData data = host.getNetworkUtils().requestObject(0, url, null, JsonObject.class);
        // The lifecycle scope ties the observing coroutine to the fragment's lifecycle, so it is
        // cancelled when the fragment is destroyed, whatever the scope this body runs in.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(host), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GetDirectCoroutine(data, host, null));
        return Unit.INSTANCE;
    }

    public RewardCountLoader(DirectFragment fragment, Continuation<? super RewardCountLoader> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RewardCountLoader(fragment, (Continuation) completion);
    }
}
