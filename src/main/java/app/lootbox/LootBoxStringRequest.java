/*
 * Issues a Volley GET, method 0, for the given URL and delivers the body as a string. It supplies
 * the fragment's app-wide headers whenever Volley asks for them.
 */
package app.lootbox;


import com.android.volley.Response;
import com.gartazo.ui.lootbox.LootBoxNew;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class LootBoxStringRequest extends StringRequest {
    public final LootBoxNew lootBox;

    public LootBoxStringRequest(LootBoxNew lootBox, String str, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(0, str, listener, errorListener);
        this.lootBox = lootBox;
    }

    @Override
    public Map<String, String> getHeaders() {
        return lootBox.getAppUtil().getHeaders();
    }
}
