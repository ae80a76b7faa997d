/*
 * Coroutine body used by getTempList. It attaches observer code 8 to a request LiveData on the
 * fragment's view lifecycle and finishes without suspending.
 */
package com.gartazo.ui.invite;


import androidx.lifecycle.LiveData;

import com.gartazo.rest.ApiResponse;

import invite.InviteResponseObserver;

import com.google.gson.JsonObject;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.gartazo.ui.invite.InviteNewFragment$getTempList$1", f = "InviteNewFragment.kt", l = {}, m = "invokeSuspend")
public final class TemplateLoadContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {


    public final LiveData<ApiResponse<JsonObject>> data;

    public final InviteNewFragment fragment;

    // Builds a fresh instance bound to the given continuation, runs its body at once with Unit and
    // returns Unit. The first argument is ignored.
    @Override
    public Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        TemplateLoadContinuation next = new TemplateLoadContinuation(this.data, this.fragment, continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Copies the captured LiveData and fragment into a new instance for the coroutine
        // machinery without running it.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new TemplateLoadContinuation(this.data, this.fragment, (kotlin.coroutines.Continuation) continuation);
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure result, before any observer is attached.
        kotlin.ResultKt.throwOnFailure(obj);
        // getViewLifecycleOwner throws if the fragment's view no longer exists when this runs.
        this.data.observe(this.fragment.getViewLifecycleOwner(), new InviteResponseObserver(this.fragment, 8));
        return kotlin.Unit.INSTANCE;
    }

    public TemplateLoadContinuation(LiveData<ApiResponse<JsonObject>> liveData, InviteNewFragment inviteNewFragment, kotlin.coroutines.Continuation<? super TemplateLoadContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.data = liveData;
        this.fragment = inviteNewFragment;
    }
}
