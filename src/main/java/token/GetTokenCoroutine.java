package token;

import androidx.lifecycle.LiveData;

import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.token.TokenFragment;

import model.BalanceResponse2;

import app.ui2.ResponseHandler;

@nd.e_2(c = "com.gartazo.ui.token.TokenFragment$getToken$1", f = "TokenFragment.kt", l = {}, m = "invokeSuspend")
public final class GetTokenCoroutine extends nd.h_2 implements td.p_2 {
    public final LiveData<ApiResponse<BalanceResponse2>> data;
    public final TokenFragment fragment;

    public GetTokenCoroutine(LiveData<ApiResponse<BalanceResponse2>> data, TokenFragment fragment, ld.d_2<? super GetTokenCoroutine> continuation) {
        super(2, (ld.d_2) continuation);
        this.data = data;
        this.fragment = fragment;
    }

    @Override
    public final ld.d_2<jd.i_2> i(Object obj, ld.d_2<?> continuation) {
        return (ld.d_2<jd.i_2>) (ld.d_2) new GetTokenCoroutine(data, fragment, (ld.d_2) continuation);
    }

    @Override
    public Object j(Object scope, Object continuation) {
        ld.d_2 continuation2 = (ld.d_2) continuation;
        // A fresh instance runs l() at once, so the observer is registered before this returns.
        GetTokenCoroutine coroutine = new GetTokenCoroutine(data, fragment, continuation2);
        jd.i_2 unit = jd.i_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        wc.a_2.n(result);
        // The view lifecycle owner drops the observer when the view is destroyed, so this must run
        // while the view exists; getViewLifecycleOwner() throws otherwise.
        data.observe(fragment.getViewLifecycleOwner(), new ResponseHandler(fragment));
        return jd.i_2.a;
    }
}
