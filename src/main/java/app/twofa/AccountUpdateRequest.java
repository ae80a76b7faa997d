/*
 * Sends a JSON body to the given URL as a Volley PATCH request (method code 7) and passes the JSON
 * response or error to the two listeners. The verification screen's helper supplies the headers.
 */
package app.twofa;

import com.android.volley.Response;
import com.gartazo.ui.two_fa.NewTwofaVerification;

import java.util.Map;

import org.json.JSONObject;

/** JSON request (method 7) whose headers come from the screen's helper. */
public final class AccountUpdateRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final NewTwofaVerification fragment;

    public AccountUpdateRequest(JSONObject body, NewTwofaVerification verification, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(7, url, body, listener, errorListener);
        this.fragment = verification;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Headers are read from the helper each time Volley asks for them, not stored when the
        // request is built.
        return this.fragment.getHelper().getHeaders();
    }
}
