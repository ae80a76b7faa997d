package token;

import androidx.lifecycle.LiveData;

import com.gartazo.models.TokenNewModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.token.TokenFragment;

import java.util.List;

import app.ui2.ResponseObserver;

@nd.e_2(c = "com.gartazo.ui.token.TokenFragment$getTokenTransaction$1", f = "TokenFragment.kt", l = {}, m = "invokeSuspend")
public final class GetTokenTransactionCoroutine extends nd.h_2 implements td.p_2 {
    public final LiveData<ApiResponse<List<TokenNewModel>>> data;
    public final TokenFragment fragment;
    // Captured when the coroutine is built, so the response is handled for the requested page even
    // if fragment.pageNo changes later.
    public final int pageIndex;

    public GetTokenTransactionCoroutine(LiveData<ApiResponse<List<TokenNewModel>>> data, TokenFragment fragment, int pageIndex, ld.d_2<? super GetTokenTransactionCoroutine> continuation) {
        super(2, (ld.d_2) continuation);
        this.data = data;
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public final ld.d_2<jd.i_2> i(Object obj, ld.d_2<?> continuation) {
        return (ld.d_2<jd.i_2>) (ld.d_2) new GetTokenTransactionCoroutine(data, fragment, pageIndex, (ld.d_2) continuation);
    }

    @Override
    public Object j(Object scope, Object continuation) {
        ld.d_2 continuation2 = (ld.d_2) continuation;
        GetTokenTransactionCoroutine coroutine = new GetTokenTransactionCoroutine(data, fragment, pageIndex, continuation2);
        jd.i_2 unit = jd.i_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        wc.a_2.n(result);
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // cannot update a dead view.
        data.observe(fragment.getViewLifecycleOwner(), new ResponseObserver(pageIndex, fragment));
        return jd.i_2.a;
    }
}
