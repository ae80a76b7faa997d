/*
 * Sends a JSON body to the given URL with Volley method 7, which is PATCH. It adds the fragment's
 * app-wide headers, which Volley reads through getHeaders whenever it performs the request.
 */
package app.lootbox;


import com.android.volley.Response;
import com.gartazo.ui.lootbox.LootBoxNew;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;

public final class LootBoxJsonRequest extends JsonObjectRequest {
    public final LootBoxNew lootBox;

    public LootBoxJsonRequest(JSONObject jSONObject, LootBoxNew lootBox, String str, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(7, str, jSONObject, listener, errorListener);
        this.lootBox = lootBox;
    }

    @Override
    public Map<String, String> getHeaders() {
        return lootBox.getAppUtil().getHeaders();
    }
}
