/*
 * Volley JSON request sent with method 7, which is PATCH in Volley's Request.Method; its headers
 * come from the fragment's AppUtil, and MemberActionHandler uses it for member details.
 */
package app.settings;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

public final class MemberDetailRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final MyPreferencesFragment fragment;

    public MemberDetailRequest(JSONObject jSONObject, MyPreferencesFragment myPreferencesFragment, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(7, url, jSONObject, listener, errorListener);
        this.fragment = myPreferencesFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        return this.fragment.getAppUtil().getRequestHeaders();
    }
}
