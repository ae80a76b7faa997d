package token;

import com.gartazo.ui.token.TokenFragment;

@nd.e_2(c = "com.gartazo.ui.token.TokenFragment$onCreateView$7$1$1", f = "TokenFragment.kt", l = {}, m = "invokeSuspend")
public final class ReloadTokensCoroutine extends nd.h_2 implements td.p_2 {
    public final TokenFragment fragment;

    public ReloadTokensCoroutine(TokenFragment fragment, ld.d_2<? super ReloadTokensCoroutine> continuation) {
        super(2, (ld.d_2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final ld.d_2<jd.i_2> i(Object obj, ld.d_2<?> continuation) {
        return (ld.d_2<jd.i_2>) (ld.d_2) new ReloadTokensCoroutine(fragment, (ld.d_2) continuation);
    }

    @Override
    public Object j(Object scope, Object continuation) {
        ld.d_2 continuation2 = (ld.d_2) continuation;
        ReloadTokensCoroutine coroutine = new ReloadTokensCoroutine(fragment, continuation2);
        jd.i_2 unit = jd.i_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        wc.a_2.n(result);
        // The fields are read when this runs, so it sees the pageNo and amounts the click handler
        // set.
        TokenFragment.loadTransactions(fragment, fragment.pageNo, fragment.timeFrame, fragment.sortOrder, fragment.endAmount);
        return jd.i_2.a;
    }
}
