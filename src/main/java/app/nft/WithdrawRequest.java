/*
 * A Volley JSON request for a token withdrawal that takes its HTTP headers from the owning
 * WithdrawToken's stringProvider.
 */
package app.nft;


import com.android.volley.toolbox.JsonObjectRequest;

import com.android.volley.Response;
import com.gartazo.ui.my_account.my_wallet.WithdrawToken;

import java.util.Map;

import org.json.JSONObject;

public class WithdrawRequest extends JsonObjectRequest {
    public final WithdrawToken token;

    public WithdrawRequest(WithdrawToken owner, int method, String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.token = owner;
    }

    /**
     * Volley calls this while sending, so the headers come from stringProvider at that moment, not
     * when the request was built.
     */
    @Override
    public Map<String, String> getHeaders() {
        return token.stringProvider.getApiHeaders();
    }
}
