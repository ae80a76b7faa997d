/*
 * Sends a Volley GET (method 0) that expects a String response and takes its headers from the
 * fragment's app utility whenever Volley asks for them.
 */
package app.profile;


import com.android.volley.toolbox.StringRequest;

import com.android.volley.Response;
import com.gartazo.ui.profile.BlackProfileFragment;

import java.util.Map;

/**
 * String request (method 0) that carries the app's auth headers.
 */
public final class AuthStringRequest extends StringRequest {

    public final BlackProfileFragment fragment;

    public AuthStringRequest(BlackProfileFragment fragment, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    /**
     * The returned map replaces Volley's default empty header map.
     */
    @Override
    public Map<String, String> getHeaders() {
        return fragment.getAppUtil().getAuthHeaders();
    }
}
