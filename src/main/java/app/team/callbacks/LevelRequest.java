/*
 * Volley string request that sends the headers returned by frag.appUtil.getHeaders() each time
 * Volley asks for them, delivering responses and errors to the listeners passed in.
 */
package app.team.callbacks;

import com.android.volley.Response;
import com.gartazo.ui.business.team.LevelFrag2;

import java.util.Map;

public class LevelRequest extends com.android.volley.toolbox.StringRequest {
    public final LevelFrag2 frag;

    public LevelRequest(LevelFrag2 frag, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.frag = frag;
    }

    @Override
    public Map<String, String> getHeaders() {
        return frag.appUtil.getHeaders();
    }
}
