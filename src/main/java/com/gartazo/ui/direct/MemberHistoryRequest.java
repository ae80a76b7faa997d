/*
 * A Volley GET request with a string response that takes its HTTP headers from the given
 * fragment's utility object each time Volley asks for them, so every page request carries the API
 * headers that object supplies.
 */
package com.gartazo.ui.direct;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

public final
class MemberHistoryRequest extends StringRequest {
    public final UserSpecificBonuses bonuses;

    public
    MemberHistoryRequest(String url, UserSpecificBonuses bonuses, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.bonuses = bonuses;
    }

    @Override
    public
    Map<String, String> getHeaders() {
        // This goes through the fragment's checked getter, so it throws if appUtil has not been
        // set on that fragment.
        return bonuses.getAppUtil().getApiHeaders();
    }
}
