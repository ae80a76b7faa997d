/*
 * String request for Volley carrying the headers from frag.appUtil.getHeaders(), read whenever
 * Volley builds the call; responses and errors go to the listeners given at construction.
 */
package app.team.callbacks;

import com.android.volley.Response;
import com.gartazo.ui.business.team.LevelFrag2;

import java.util.Map;

public class LevelRequestAlt extends com.android.volley.toolbox.StringRequest {
    public final LevelFrag2 frag;

    public LevelRequestAlt(LevelFrag2 frag, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.frag = frag;
    }

    @Override
    public Map<String, String> getHeaders() {
        return frag.appUtil.getHeaders();
    }
}
