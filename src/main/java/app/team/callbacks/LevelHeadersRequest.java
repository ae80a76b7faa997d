/*
 * Volley string request that holds a LevelFrag and, whenever Volley asks for headers, returns the
 * map from that fragment's langManager in place of Volley's default empty headers.
 */
package app.team.callbacks;

import com.android.volley.Response;
import com.gartazo.ui.business.team.LevelFrag;

import java.util.Map;

public class LevelHeadersRequest extends com.android.volley.toolbox.StringRequest {

    public final LevelFrag frag;

    public LevelHeadersRequest(final LevelFrag frag, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.frag = frag;
    }

    @Override
    public Map<String, String> getHeaders() {
        return frag.langManager.getHeaders();
    }
}
