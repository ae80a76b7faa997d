/*
 * Sends a JSON body through Volley with request headers taken from the owning fragment's AppUtil
 * at send time.
 */
package app.settings;

import java.util.Map;

import org.json.JSONObject;

public final class PreferencesRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final MyPreferencesFragment owner;

    public PreferencesRequest(JSONObject jsonObject, MyPreferencesFragment fragment, String url, com.android.volley.Response.Listener<JSONObject> responseListener,
                 com.android.volley.Response.ErrorListener errorListener) {
        // Method code 7 is Volley's Request.Method PATCH; the JSON object becomes the request
        // body.
        super(7, url, jsonObject, responseListener, errorListener);
        owner = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Headers are built on each call from the owner's AppUtil, which throws if the fragment's
        // appUtil is unset.
        return owner.getAppUtil().getHeaders();
    }
}
