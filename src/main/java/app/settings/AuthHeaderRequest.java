/*
 * Sends a GET request (Volley method 0) with no JSON body. Its headers are read from the profile
 * fragment's AppUtil each time Volley asks for them, so they reflect that object's current state.
 */
package app.settings;


import java.util.Map;

import org.json.JSONObject;

import com.android.volley.Response;

import com.android.volley.toolbox.JsonObjectRequest;

public final class AuthHeaderRequest extends JsonObjectRequest {
    @Override
    public Map<String, String> getHeaders() {
        return this.fragment.getAppUtil().getApiHeaders();
    }

    // constructor capture
    public AuthHeaderRequest(MyProfileFragment fragment, String url, Response.Listener<JSONObject> listener, Response.ErrorListener error) {
        super(0, url, (JSONObject) null, listener, error);
        this.fragment = fragment;
    }

    // capture field
    public final MyProfileFragment fragment;
}
