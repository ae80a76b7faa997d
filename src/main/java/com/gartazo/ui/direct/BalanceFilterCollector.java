/*
 * Watches the response of the reward max-count request. DirectFragment.getBalanceFilter builds
 * that request, gets back a LiveData and launches this coroutine body in the fragment's lifecycle
 * scope. The body never suspends, so it finishes in one step after registering an
 * ApiResponseObserver that carries the duration and the fragment. That observer then handles each
 * response as it arrives.
 */
package com.gartazo.ui.direct;


import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.gartazo.rest.ApiResponse;

import app.listeners.ApiResponseObserver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.google.gson.JsonObject;

import kotlin.ResultKt;

public final class BalanceFilterCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LiveData<ApiResponse<JsonObject>> liveData;
    public final DirectFragment fragment;
    public final String duration;

    /**
     * Builds a fresh instance tied to the given continuation and runs its body at once, returning
     * Unit. The scope argument is not needed because the body reads only the three captured
     * fields.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        BalanceFilterCollector collector = new BalanceFilterCollector(liveData, fragment, duration, continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // If the incoming result is a failure, its exception is rethrown here before any observer
        // is registered.
        ResultKt.throwOnFailure(o);
        LiveData<ApiResponse<JsonObject>> data = liveData;
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view.
        // LiveData drops the observer once that view lifecycle is destroyed, so responses arriving
        // after the view is gone are not delivered.
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        String durationValue = duration;
        DirectFragment target = fragment;
        data.observe(owner, new ApiResponseObserver(durationValue, target));
        return Unit.INSTANCE;
    }

    public BalanceFilterCollector(LiveData<ApiResponse<JsonObject>> liveData, DirectFragment fragment, String duration, Continuation<? super BalanceFilterCollector> completion) {
        super(2, (Continuation) completion);
        this.liveData = liveData;
        this.fragment = fragment;
        this.duration = duration;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new BalanceFilterCollector(liveData, fragment, duration, (Continuation) completion);
    }
}
