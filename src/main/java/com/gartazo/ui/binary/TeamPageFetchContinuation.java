/*
 * Coroutine body that asks BinaryConnection.fetchHoldingTank for the fragment's current page and
 * then finishes, leaving the response to the collector that call launches.
 */
package com.gartazo.ui.binary;


import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;


@DebugMetadata(c = "com.gartazo.ui.binary.BinaryConnection$onCreateView$1$2", f = "BinaryConnection.kt", l = {}, m = "invokeSuspend")
public final class TeamPageFetchContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BinaryConnection connection;

    public TeamPageFetchContinuation(BinaryConnection $connection, Continuation<? super TeamPageFetchContinuation> continuation) {
        super(2, (Continuation) continuation);
        connection = $connection;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance carrying the same fragment; the scope passed in is not
        // kept.
        return (Continuation<Unit>) (Continuation) new TeamPageFetchContinuation(connection, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((TeamPageFetchContinuation) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // pageNo is read when the body runs, not when the object is built, so it uses the value
        // onCreateView reset to START_PAGE before launching, unless a scroll has raised it in
        // between.
        BinaryConnection.fetchHoldingTank(connection, connection.pageNo);
        return Unit.INSTANCE;
    }
}
