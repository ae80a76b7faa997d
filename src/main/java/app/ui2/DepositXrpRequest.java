/*
 * Volley string request that keeps its DepositXRP fragment, so its HTTP headers can be taken from
 * that fragment's langProvider.
 */
package app.ui2;

import com.gartazo.fragment.DepositXRP;

import java.util.Map;

public class DepositXrpRequest extends com.android.volley.toolbox.StringRequest {
    public final DepositXRP xrp;

    public DepositXrpRequest(DepositXRP xrp,int requestType,String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(requestType,url,listener,errorListener);
        this.xrp=xrp;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The map is read when Volley asks for headers, not when the request is built.
        return xrp.langProvider.getRequestMap();
    }
}
