package invite;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.invite.InviteNewFragment;

import responses.BalanceResponse2;

@nd.e_2(
        c = "com.gartazo.ui.invite.InviteNewFragment$getTempListNew$1",
        f = "InviteNewFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class InviteTempListCoroutine extends nd.h_2 implements td.p_2 {
    public final LiveData<ApiResponse<BalanceResponse2>> data;
    public final InviteNewFragment fragment;

    @Override
    public Object j(Object scopeValue, Object continuationValue) {
        de.z_2 scope = (de.z_2) scopeValue;
        ld.d_2 continuation = (ld.d_2) continuationValue;
        InviteTempListCoroutine coroutine = new InviteTempListCoroutine(data, fragment, continuation);
        jd.i_2 unit = jd.i_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        wc.a_2.n(result);
        LiveData<ApiResponse<BalanceResponse2>> liveData = data;

        // Each run of l creates a new InviteObserver, so running it twice attaches two separate
        // observers to data, both owned by fragment.L().
        LifecycleOwner owner = fragment.L();
        liveData.e(owner, new InviteObserver(fragment, 9));
        return jd.i_2.a;
    }

    @Override
    public final ld.d_2<jd.i_2> i(Object value, ld.d_2<?> completion) {
        // Each copy keeps the same data and fragment, and only the completion changes.
        return (ld.d_2<jd.i_2>) (ld.d_2) new InviteTempListCoroutine(this.data, this.fragment, (ld.d_2) completion);
    }

    public InviteTempListCoroutine(final LiveData<ApiResponse<BalanceResponse2>> data, final InviteNewFragment fragment, final ld.d_2<? super InviteTempListCoroutine> continuation) {
        // The 2 matches the two arguments j receives, scope and continuation.
        super(2, (ld.d_2) continuation);
        this.data = data;
        this.fragment = fragment;
    }
}
