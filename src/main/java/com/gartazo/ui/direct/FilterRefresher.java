/*
 * Reloads the reward transaction list using the page, time frame, sort order and max amount the
 * fragment holds when this runs. DirectFragment.onResume starts it just after resetting pageNo to
 * 0, so it fetches the first page.
 */
package com.gartazo.ui.direct;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class FilterRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DirectFragment fragment;

    /**
     * Both this and invokeSuspend end in the same loadRewards call, reading the fragment's fields
     * at call time rather than when the coroutine was created.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        DirectFragment target;
        new FilterRefresher(target = this.fragment, continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        DirectFragment.loadRewards(target, target.pageNo, target.timeFrame, target.sortOrder, target.maxAmountValue);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        DirectFragment target = fragment;
        DirectFragment.loadRewards(target, target.pageNo, target.timeFrame, target.sortOrder, target.maxAmountValue);
        return Unit.INSTANCE;
    }

    public FilterRefresher(DirectFragment fragment, Continuation<? super FilterRefresher> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FilterRefresher(fragment, (Continuation) completion);
    }
}
