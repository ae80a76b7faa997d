package app.profile;


import com.android.volley.toolbox.JsonObjectRequest;

import com.android.volley.Response;
import com.gartazo.ui.profile.BlackProfileFragment;

import java.util.Map;

import org.json.JSONObject;

/**
 * JSON request (method 0) that carries the app's auth headers. Compared to
 * {@link AuthJsonRequest}, the body is null and the method is 0.
 */
public final class AuthJsonGetRequest extends JsonObjectRequest {

    public final BlackProfileFragment fragment;

    public AuthJsonGetRequest(BlackProfileFragment fragment, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The body is null, so only the URL and the headers carry the request.
        super(0, url, null, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        return fragment.getAppUtil().getAuthHeaders();
    }
}
