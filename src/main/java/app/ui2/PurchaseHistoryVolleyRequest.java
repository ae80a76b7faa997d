/*
 * Volley string request for the PurchaseHistory screen whose headers are taken from the screen's
 * languageStore.
 */
package app.ui2;

import com.gartazo.fragment.PurchaseHistory;

import java.util.Map;

public class PurchaseHistoryVolleyRequest extends com.android.volley.toolbox.StringRequest {
    public final PurchaseHistory _this;
    public PurchaseHistoryVolleyRequest(PurchaseHistory _context, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        _this=_context;
    }
    /**
     * Volley calls this when sending, so header changes made before dispatch are picked up.
     */
    @Override
    public Map<String, String> getHeaders() {
        return _this.languageStore.getApiHeaders();
    }
}
