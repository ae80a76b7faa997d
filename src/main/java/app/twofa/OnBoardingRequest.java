/*
 * Sends a JSON body to the given URL with Volley method code 7, adding the app's API headers,
 * which are fetched from the fragment's AppUtil each time Volley asks for them.
 */
package app.twofa;


import com.android.volley.Response;
import com.gartazo.ui.two_fa.OnBoardingTwoFa;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.Map;

import org.json.JSONObject;

public final class OnBoardingRequest extends JsonObjectRequest {
    public final OnBoardingTwoFa fragment;

    public OnBoardingRequest(JSONObject body, OnBoardingTwoFa onBoardingTwoFa, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(7, url, body, listener, errorListener);
        this.fragment = onBoardingTwoFa;
    }

    @Override
    public Map<String, String> getHeaders() {
        return this.fragment.getAppUtil().getApiHeaders();
    }
}
