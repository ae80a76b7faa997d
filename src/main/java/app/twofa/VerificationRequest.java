/*
 * Volley JSON request to the given URL with the given body and method code 7, whose headers come
 * from the verification screen's AppUtil.
 */
package app.twofa;

import com.android.volley.Response;
import com.gartazo.ui.two_fa.TwoFaVerification;

import java.util.Map;

import org.json.JSONObject;

public final class VerificationRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final TwoFaVerification verification;

    public VerificationRequest(JSONObject jSONObject, TwoFaVerification twoFaVerification, String str, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // 7 is Volley's PATCH method
        super(7, str, jSONObject, listener, errorListener);
        this.verification = twoFaVerification;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Headers are fetched each time Volley asks, so they reflect AppUtil's state when the
        // request is sent.
        return this.verification.getAppUtil().getApiHeaders();
    }
}
