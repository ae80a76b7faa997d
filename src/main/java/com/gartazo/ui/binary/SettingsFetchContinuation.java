/*
 * Coroutine body that calls BinaryConnection.fetchSettings for the fragment it holds and then
 * finishes. It does not wait for the settings, whose LiveData is collected by the coroutine
 * fetchSettings launches on the fragment's lifecycle scope.
 */
package com.gartazo.ui.binary;


import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;


@DebugMetadata(c = "com.gartazo.ui.binary.BinaryConnection$onCreateView$1$1", f = "BinaryConnection.kt", l = {}, m = "invokeSuspend")
public final class SettingsFetchContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BinaryConnection connection;

    public SettingsFetchContinuation(BinaryConnection $connection, Continuation<? super SettingsFetchContinuation> continuation) {
        super(2, (Continuation) continuation);
        connection = $connection;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance carrying the same fragment; the scope passed in is not
        // kept.
        return (Continuation<Unit>) (Continuation) new SettingsFetchContinuation(connection, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SettingsFetchContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure the coroutine was resumed with, in which case fetchSettings is not
        // called.
        kotlin.ResultKt.throwOnFailure(obj);
        BinaryConnection.fetchSettings(connection);
        return Unit.INSTANCE;
    }
}
