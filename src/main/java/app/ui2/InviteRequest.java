/*
 * Volley string request whose form parameters come from the invite fragment's localStrings when
 * Volley asks for them while building the body.
 */
package app.ui2;


import com.android.volley.Response;
import com.gartazo.fragment.InviteFrag;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public class InviteRequest extends StringRequest {
    public final InviteFrag frag;
    public InviteRequest(InviteFrag inviteFrag, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.frag = inviteFrag;
    }

    @Override
    public Map<String, String> getParams() {
        return frag.localStrings.getRequestParams();
    }
}
