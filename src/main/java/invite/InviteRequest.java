/*
 * Volley string request whose headers come from the fragment's app utility.
 */
package invite;

import com.gartazo.ui.invite.InviteNewFragment;

import java.util.Map;

public final class InviteRequest extends com.android.volley.toolbox.StringRequest {
    public final InviteNewFragment fragment;

    public InviteRequest(InviteNewFragment f, String url, com.android.volley.Response.Listener<String> success, com.android.volley.Response.ErrorListener error) {
        // Method 0 is Volley's GET.
        super(0, url, success, error);
        this.fragment = f;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Fetched again each time Volley asks for the headers, so it reflects the utility's
        // current map.
        return fragment.getAppUtil().getRequestMap();
    }
}
