/*
 * Sends a JSON body as a Volley PATCH request and attaches the main menu's API headers to it.
 */
package app.listeners;


import com.android.volley.Response;
import com.gartazo.activity.MainMenu;

import java.util.Map;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

public final class MainMenuJsonRequest extends JsonObjectRequest {
    public final MainMenu menu;

    public MainMenuJsonRequest(JSONObject request, MainMenu menu, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // 7 is Volley's PATCH method.
        super(7, url, request, listener, errorListener);
        this.menu = menu;
    }

    /**
     * Volley calls this while it performs the request, so the headers reflect the menu's values at
     * send time rather than at construction.
     */
    @Override
    public Map<String, String> getHeaders() {
        return menu.getAppUtil().getApiHeaders();
    }
}
