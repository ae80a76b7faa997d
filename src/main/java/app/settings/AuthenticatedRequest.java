/*
 * Sends a PATCH request (Volley method 7) carrying the given JSON body, with headers taken from
 * the account-edit fragment's AppUtil whenever Volley builds them.
 */
package app.settings;


import java.util.Map;

import org.json.JSONObject;

import com.android.volley.Response;

import com.android.volley.toolbox.JsonObjectRequest;

public final class AuthenticatedRequest extends JsonObjectRequest {
    @Override
    public Map<String, String> getHeaders() {
        // Throws a NullPointerException if the fragment's appUtil is still null when the headers
        // are built.
        return this.fragment.getAppUtil().getApiHeaders();
    }

    // constructor capture
    public AuthenticatedRequest(JSONObject jsonBody, AccountEditFragment fragment, String url, Response.Listener<JSONObject> listener, Response.ErrorListener error) {
        super(7, url, jsonBody, listener, error);
        this.fragment = fragment;
    }

    // capture field
    public final AccountEditFragment fragment;
}
