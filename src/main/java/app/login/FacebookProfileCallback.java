package app.login;

import com.facebook.GraphResponse;
import com.gartazo.ui.login_signup.SocialFragment;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the Graph response for a Facebook login and forwards the profile to postSocialLogin.
 */
public final class FacebookProfileCallback implements com.facebook.c_2.b_2 {
    public final SocialFragment fragment;
    public final com.facebook.a_2 accessToken;

    public FacebookProfileCallback(SocialFragment fragment, com.facebook.a_2 accessToken) {
        this.fragment = fragment;
        this.accessToken = accessToken;
    }

    @Override
    public final void a(GraphResponse graphResponse) throws JSONException {
        SocialFragment socialFragment = this.fragment;
        com.facebook.a_2 token = this.accessToken;
        int index = SocialFragment.DEFAULT_INDEX;
        j3.g_2.o(socialFragment, "this$0");
        j3.g_2.o(graphResponse, "response");
        // The id and the picture URL are required, because getString and getJSONObject throw
        // JSONException when they are absent. Email and names use optString and become "" instead.
        JSONObject json = graphResponse.a;
        we.a_2.b_2 logger = we.a_2.a;
        j3.g_2.m(json);
        logger.a("FB ID ->" + json.getString("id") + " --- URL: " + json.getJSONObject("picture").getJSONObject("data").getString("url"));
        // Without an access token, null is passed in its place.
        socialFragment.postSocialLogin("facebook", token == null ? null : token.s, null, null, json.optString("email"), json.optString("first_name"), json.optString("last_name"), json.getJSONObject("picture").getJSONObject("data").getString("url"));
    }
}
