/*
 * Sends a Volley GET string request (method code 0) and delivers the result to the given
 * listeners. Its HTTP headers come from the owning profile fragment's app utility each time Volley
 * asks for them.
 */
package app.settings;


import com.android.volley.Response;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class HeadersStringRequest extends StringRequest {
    public final MyProfileFragment fragment;

    public HeadersStringRequest(
            MyProfileFragment fragment,
            String url,
            Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        return fragment.getAppUtil().getHeaders();
    }
}
