/*
 * Volley JSON request for the referral-code dialog. It sends whatever method, URL and body it is
 * given, and takes its HTTP headers from the EditReferralCodeFragment's langManager when Volley
 * asks for them.
 */
package app.ui2;

import java.util.Map;

import org.json.JSONObject;

public class ReferralRequest extends com.android.volley.toolbox.JsonObjectRequest {

    public final EditReferralCodeFragment referralFragment;

    public ReferralRequest(
            EditReferralCodeFragment fragment,
            int method,
            String url,
            JSONObject params,
            com.android.volley.Response.Listener success,
            com.android.volley.Response.ErrorListener error
    ) {
        // The success and error listeners pass straight to Volley; this class only adds the
        // fragment reference that getHeaders needs.
        super(method, url, params, success, error);
        this.referralFragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Use the referral fragment's own langManager
        return referralFragment.langManager.getApiHeaders();
    }
}
