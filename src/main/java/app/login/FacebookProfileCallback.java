/*
 * Handles the Graph API profile response that follows a Facebook login and passes the user's
 * details to the registration fragment as a "facebook" social login. The access token given at
 * construction is sent as its token string, or null if no token was given. Email, first name, last
 * name and the picture URL come from the JSON body.
 */
package app.login;

import com.facebook.GraphResponse;
import com.gartazo.ui.login_signup.SocialFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class FacebookProfileCallback implements com.facebook.GraphRequest.Callback {
    public final SocialFragment fragment;
    public final com.facebook.AccessToken accessToken;

    public FacebookProfileCallback(SocialFragment fragment, com.facebook.AccessToken accessToken) {
        this.fragment = fragment;
        this.accessToken = accessToken;
    }

    @Override
    public final void onCompleted(GraphResponse graphResponse) {
        try {
        SocialFragment socialFragment = this.fragment;
        com.facebook.AccessToken token = this.accessToken;
        int index = SocialFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(socialFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graphResponse, "response");
        JSONObject json = graphResponse.getJSONObject();
        // A response with no JSON body is only logged with its error, so no social login is
        // posted.
        if (json == null) {
            timber.log.Timber.d("FB profile response without JSON: " + graphResponse.getError());
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(json);
        timber.log.Timber.d("FB ID ->" + json.getString("id") + " --- URL: " + json.getJSONObject("picture").getJSONObject("data").getString("url"));
        // optString yields an empty string for a missing email or name, but a missing
        // "picture.data.url" throws JSONException at the log line above, before this call.
        socialFragment.postSocialLogin("facebook", token == null ? null : token.getToken(), null, null, json.optString("email"), json.optString("first_name"), json.optString("last_name"), json.getJSONObject("picture").getJSONObject("data").getString("url"));
        } catch (JSONException e) {
            // The Graph callback cannot declare JSONException; it is passed on unchanged.
            throw FacebookGraphCallback.<RuntimeException>rethrow(e);
        }
    }
}
