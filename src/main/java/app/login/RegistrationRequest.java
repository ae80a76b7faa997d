/*
 * A Volley GET (method 0) that returns a string body and reads its headers from
 * RegistrationFragment's AppUtil. The response and errors go to the listeners supplied by the
 * caller.
 */
package app.login;


import com.android.volley.Response;
import com.gartazo.ui.login_signup.RegistrationFragment;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class RegistrationRequest extends StringRequest {
    public final RegistrationFragment registrationFragment;

    public RegistrationRequest(RegistrationFragment registrationFragment, String str, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(0, str, listener, errorListener);
        this.registrationFragment = registrationFragment;
    }

    /**
     * Volley calls this when it sends the request, so the headers reflect AppUtil's state at send
     * time, not at construction.
     */
    @Override
    public Map<String, String> getHeaders() {
        return this.registrationFragment.getAppUtil().getApiHeaders();
    }
}
