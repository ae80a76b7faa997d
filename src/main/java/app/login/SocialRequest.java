/*
 * A Volley GET (method 0) with no request body that parses the reply as a JSONObject and reads its
 * headers from SocialFragment's AppUtil.
 */
package app.login;


import com.android.volley.Response;
import com.gartazo.ui.login_signup.SocialFragment;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;

public final class SocialRequest extends JsonObjectRequest {
    public final SocialFragment socialFragment;

    public SocialRequest(SocialFragment socialFragment, String str, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(0, str, null, listener, errorListener);
        this.socialFragment = socialFragment;
    }

    /**
     * Headers are read when Volley sends the request, so any change in AppUtil after construction
     * is included.
     */
    @Override
    public Map<String, String> getHeaders() {
        return this.socialFragment.getAppUtil().getApiHeaders();
    }
}
