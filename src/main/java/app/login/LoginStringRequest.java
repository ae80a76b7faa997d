package app.login;

import com.gartazo.ui.login_signup.LoginFragment;

import java.util.Map;

/**
 * Volley request with method 0 (GET) for LoginFragment.
 */
public final class LoginStringRequest extends s2.l_2 {
    public final LoginFragment fragment;

    public LoginStringRequest(LoginFragment fragment, String url, com.android.volley.e_2.b_2<String> listener, com.android.volley.e_2.a_2 errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    /**
     * Headers come from the fragment's AppUtil on each call, so they reflect its state when the
     * request is sent.
     */
    @Override
    public Map<String, String> E() {
        return fragment.getAppUtil().getHeaders();
    }
}
