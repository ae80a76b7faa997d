/*
 * Volley JSON object request for the TopUpMyBalance fragment. It takes method, URL, payload and
 * listeners unchanged, and attaches the translator's API headers to each request.
 */
package app.ui2;

import com.android.volley.Response;
import com.gartazo.fragment.TopUpMyBalance;

import java.util.Map;

import org.json.JSONObject;

public class TopUpBalanceRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public final TopUpMyBalance balance;

    public TopUpBalanceRequest(TopUpMyBalance fragment,
                               int i, String str, JSONObject requestPayload,
                               Response.Listener listener,
                               Response.ErrorListener
                               errorListener) {
        super(i, str, requestPayload, listener, errorListener);
        this.balance = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Headers are fetched from the translator on each call, so they reflect its state when the
        // request is sent.
        return balance.translator.getApiHeaders();
    }
}
