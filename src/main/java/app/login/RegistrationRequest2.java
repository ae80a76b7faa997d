/*
 * Volley JSON request for the registration screen that takes its headers from the app's shared API
 * header map, read through the owning fragment when requested.
 */
package app.login;


import app.core.AppUtil;

import com.android.volley.Response;
import com.gartazo.ui.login_signup.RegistrationFragment;

import java.util.Map;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public final class RegistrationRequest2 extends JsonObjectRequest {
    public final RegistrationFragment fragment;

    public RegistrationRequest2(RegistrationFragment fragment, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Method 0 is Volley's GET, and the null body means no JSON payload is sent.
        super(0, url, null, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Headers and params are the same map, produced fresh from AppUtil on each call.
        return getParams();
    }

    @Override
    public Map<String, String> getParams() {
        AppUtil appUtil = fragment.getAppUtil();
        Map<String, String> apiHeaders = appUtil.getApiHeaders();
        return apiHeaders;
    }
}
