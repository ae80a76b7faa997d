/*
 * Re-requests the reward max-count data through DirectFragment.getBalanceFilter with an empty
 * duration. DirectFragment.onResume starts it alongside the transaction reload and the
 * reward-count reload.
 */
package com.gartazo.ui.direct;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class MemberRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DirectFragment fragment;

    /**
     * Both this and invokeSuspend make the same getBalanceFilter("") call. The request's duration
     * parameter is therefore sent empty, and the response goes to BalanceFilterCollector.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        DirectFragment target;
        new MemberRefresher(target = this.fragment, continuation);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        int defaultPage = DirectFragment.DEFAULT_PAGE;
        target.getBalanceFilter("");
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        DirectFragment target = fragment;
        int defaultPage = DirectFragment.DEFAULT_PAGE;
        target.getBalanceFilter("");
        return Unit.INSTANCE;
    }

    public MemberRefresher(DirectFragment fragment, Continuation<? super MemberRefresher> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MemberRefresher(fragment, (Continuation) completion);
    }
}
