/*
 * A Volley GET string request (method 0). Each time Volley asks for headers, they are fetched from
 * the login fragment's app utility rather than fixed at construction.
 */
package app.login;

import com.gartazo.ui.login_signup.LoginFragment;

import java.util.Map;

public final class LoginStringRequest extends com.android.volley.toolbox.StringRequest {
    public final LoginFragment fragment;

    public LoginStringRequest(LoginFragment fragment, String url, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        return fragment.getAppUtil().getHeaders();
    }
}
