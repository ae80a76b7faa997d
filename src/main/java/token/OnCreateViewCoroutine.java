package token;

import com.gartazo.ui.token.TokenFragment;

@nd.e_2(c = "com.gartazo.ui.token.TokenFragment$onCreateView$7$1", f = "TokenFragment.kt", l = {}, m = "invokeSuspend")
public final class OnCreateViewCoroutine extends nd.h_2 implements td.p_2 {
    public Object scope;
    public final TokenFragment fragment;

    public OnCreateViewCoroutine(TokenFragment fragment, ld.d_2<? super OnCreateViewCoroutine> continuation) {
        super(2, (ld.d_2) continuation);
        this.fragment = fragment;
    }

    @Override
    public final ld.d_2<jd.i_2> i(Object obj, ld.d_2<?> continuation) {
        OnCreateViewCoroutine coroutine = new OnCreateViewCoroutine(fragment, (ld.d_2) continuation);
        // The scope is kept so that l() can launch the reload as a child of the same scope.
        coroutine.scope = obj;
        return (ld.d_2<jd.i_2>) (ld.d_2) coroutine;
    }

    @Override
    public Object j(Object scope, Object continuation) {
        de.z_2 coroutineScope = (de.z_2) scope;
        ld.d_2 continuation2 = (ld.d_2) continuation;
        OnCreateViewCoroutine coroutine = new OnCreateViewCoroutine(fragment, continuation2);
        // Set here too, since l() casts this field and launches in it.
        coroutine.scope = coroutineScope;
        jd.i_2 unit = jd.i_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        wc.a_2.n(result);
        // The reload runs as a separate coroutine in the same scope.
        wc.a_2.a((de.z_2) scope, null, null, new ReloadTokensCoroutine(fragment, null), 3, null);
        return jd.i_2.a;
    }
}
