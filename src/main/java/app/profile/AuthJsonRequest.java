/*
 * Sends a Volley request with method 7, which Volley defines as PATCH, carrying the given JSON
 * body, and supplies the fragment's auth headers whenever Volley asks for them.
 */
package app.profile;


import com.android.volley.toolbox.JsonObjectRequest;

import com.android.volley.Response;
import com.gartazo.ui.profile.BlackProfileFragment;

import java.util.Map;

import org.json.JSONObject;

/**
 * JSON request (method 7) with a body that carries the app's auth headers.
 */
public final class AuthJsonRequest extends JsonObjectRequest {

    public final BlackProfileFragment fragment;

    public AuthJsonRequest(JSONObject requestBody, BlackProfileFragment fragment, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(7, url, requestBody, listener, errorListener);
        this.fragment = fragment;
    }

    /**
     * Headers come from getAuthHeaders on every call rather than from a stored copy.
     */
    @Override
    public Map<String, String> getHeaders() {
        return fragment.getAppUtil().getAuthHeaders();
    }
}
