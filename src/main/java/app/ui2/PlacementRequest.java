/*
 * Volley JSON request that adds the headers supplied by the owning PlacementSettingsFragment's
 * langManager to every call it sends.
 */
package app.ui2;

import java.util.Map;

import org.json.JSONObject;

public class PlacementRequest extends com.android.volley.toolbox.JsonObjectRequest {

    public final PlacementSettingsFragment placementFragment;

    public PlacementRequest(
            PlacementSettingsFragment fragment,
            int method,
            String url,
            JSONObject body,
            com.android.volley.Response.Listener success,
            com.android.volley.Response.ErrorListener error
    ) {
        super(method, url, body, success, error);
        this.placementFragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Volley asks for headers when it performs the request, so langManager must still be set
        // at that point.
        return placementFragment.langManager.getApiHeaders();
    }
}
