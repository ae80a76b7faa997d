/*
 * A Volley string request whose form parameters and headers both come from the owning fragment's
 * appUtil.getApiHeaders().
 */
package app.ui2;


import com.android.volley.Response;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public class FragmentRequest extends StringRequest {
    public final ServerErrorFragment fragment;

    public FragmentRequest(ServerErrorFragment fragment, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getParams() {
        return fragment.appUtil.getApiHeaders();
    }

    /**
     * Delegates to getParams, so headers and body parameters are built by the same call.
     */
    @Override
    public Map<String, String> getHeaders() {
        return getParams();
    }
}
