/*
 * Volley string request tied to the PurchaseHistory screen; it behaves like a plain StringRequest
 * except that its HTTP headers come from the screen's languageStore.
 */
package app.ui2;

import com.gartazo.fragment.PurchaseHistory;

import java.util.Map;

public class PurchaseHistoryRequest extends com.android.volley.toolbox.StringRequest {
    public final PurchaseHistory _this;
    public PurchaseHistoryRequest(PurchaseHistory _context, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        _this=_context;
    }
    @Override
    public Map<String, String> getHeaders() {
        return _this.languageStore.getApiHeaders();
    }
}
