package com.gartazo.ui.invite;

import androidx.lifecycle.LiveData;

import com.gartazo.rest.ApiResponse;

import invite.InviteResponseObserver;

import responses.BalanceResponse2;

/**
 * Coroutine body for getTempList. It attaches the template observer once and returns without
 * suspending.
 */
@nd.e_2(c = "com.gartazo.ui.invite.InviteNewFragment$getTempList$1", f = "InviteNewFragment.kt", l = {}, m = "invokeSuspend")
public final class TemplateLoadContinuation extends nd.h_2 implements td.p_2 {


    // Created by getTempList before launch. Observing it is what delivers the template response.
    public final LiveData<ApiResponse<BalanceResponse2>> data;

    public final InviteNewFragment fragment;

    @Override
    public Object j(Object obj, Object obj2) {
        ld.d_2 continuation = (ld.d_2) obj2;
        TemplateLoadContinuation next = new TemplateLoadContinuation(this.data, this.fragment, continuation);
        jd.i_2 unit = jd.i_2.a;
        next.l(unit);
        return unit;
    }

    @Override
    public final ld.d_2<jd.i_2> i(Object obj, ld.d_2<?> continuation) {
        return (ld.d_2<jd.i_2>) (ld.d_2) new TemplateLoadContinuation(this.data, this.fragment, (ld.d_2) continuation);
    }


    @Override
    public final Object l(Object obj) {
        wc.a_2.n(obj);
        // Observed on the view lifecycle with mode 8, so a response that arrives after the view is
        // gone is not delivered to the fragment.
        this.data.observe(this.fragment.getViewLifecycleOwner(), new InviteResponseObserver(this.fragment, 8));
        return jd.i_2.a;
    }

    public TemplateLoadContinuation(LiveData<ApiResponse<BalanceResponse2>> liveData, InviteNewFragment inviteNewFragment, ld.d_2<? super TemplateLoadContinuation> continuation) {
        super(2, (ld.d_2) continuation);
        this.data = liveData;
        this.fragment = inviteNewFragment;
    }
}
