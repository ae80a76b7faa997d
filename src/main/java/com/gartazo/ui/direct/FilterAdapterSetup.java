/*
 * Fills the filter panel's two horizontal lists. Time-frame labels go to secondList with a
 * PeriodFilter callback, and sort labels go to firstList with a SortOrderSelector callback, both
 * built around the fragment. ScopeLauncher in DirectFragment.onCreateView starts it on the main
 * dispatcher, which these view calls require. The body does not suspend.
 */
package com.gartazo.ui.direct;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.SelectableListAdapter;

import app.direct.PeriodFilter;
import app.direct.SortOrderSelector;

import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class FilterAdapterSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DirectFragment fragment;

    @Override
    public Object invoke(Object o, Object o1) {
        CoroutineScope coroutineScope = (CoroutineScope) o;
        Continuation continuation = (Continuation) o1;
        FilterAdapterSetup setup = new FilterAdapterSetup(fragment, continuation);
        Unit unit = Unit.INSTANCE;
        setup.invokeSuspend(unit);
        return unit;
    }

    /**
     * Needs the fragment's binding set, since every step writes into getBinding().filter, and
     * requireContext throws if the fragment is detached. The layout manager orientation 0 is
     * horizontal, and visibility 8 is View.GONE, so the sorting list label takes no space.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        DirectFragment host = fragment;
        int defaultPage = DirectFragment.DEFAULT_PAGE;
        Objects.requireNonNull(host);
        SelectableListAdapter timeAdapter = new SelectableListAdapter(host.requireContext(), host.timeOptions, host.getAppUtil(), "Time", new PeriodFilter(host));
        LinearLayoutManager manager = new LinearLayoutManager(host.getContext(), 0, false);
        host.getBinding().filter.secondList.setLayoutManager(manager);
        host.getBinding().filter.secondList.setAdapter(timeAdapter);
        host.getBinding().filter.sortingListLabel.setVisibility(8);
        // sortOptions is the list the fragment holds right now. applyTierStyle fills it with
        // localized labels before the launch that leads here, so the adapter receives those
        // labels.
        SelectableListAdapter sortAdapter = new SelectableListAdapter(host.requireContext(), host.sortOptions, host.getAppUtil(), "Sorting", new SortOrderSelector(host));
        LinearLayoutManager sortLayoutManager = new LinearLayoutManager(host.getContext(), 0, false);
        host.getBinding().filter.firstList.setLayoutManager(sortLayoutManager);
        host.getBinding().filter.firstList.setAdapter(sortAdapter);
        return Unit.INSTANCE;
    }

    public FilterAdapterSetup(DirectFragment fragment, Continuation<? super FilterAdapterSetup> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FilterAdapterSetup(fragment, (Continuation) completion);
    }
}
