/*
 * A Volley string request that adds the MatchingLevel screen's API headers to each call; the
 * caller supplies the method, URL and both callbacks.
 */
package app.team.callbacks;

import com.android.volley.Response;
import com.gartazo.ui.business.team.MatchingLevel;

import java.util.Map;

public class MatchingLevelRequest extends com.android.volley.toolbox.StringRequest {
    public final MatchingLevel matchingLevel;

    public MatchingLevelRequest(MatchingLevel matchingLevel, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.matchingLevel = matchingLevel;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Headers are fetched from appUtil every time Volley asks for them.
        return matchingLevel.appUtil.getApiHeaders();
    }
}
