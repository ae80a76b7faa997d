/*
 * Receives asynchronous results started from the profile screen and feeds them back into
 * MyProfileFragment, the action number choosing the behaviour within a callback method. Twitter
 * sign-in passes through several instances in turn: action 1 reads the server reply and shows
 * TwitterLoginFragment, action 7 takes that dialog's "twitter" result and requests an access
 * token, and action 8 parses the token reply and calls socialConnect, while actions 2 and 9 route
 * request errors to AppUtil. For Google, onSuccess launches the One Tap intent, onActivityResult
 * turns a returned credential into an ID token for socialConnect, and onFailure shows the error.
 * Actions 5 and 6 apply a country picked in the picker dialog.
 */
package app.settings;


import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.login.ConcatUtil;
import app.login.JsonToastUtil;
import app.login.TwitterLoginFragment;

import org.json.JSONObject;
import timber.log.Timber;

/**
 * Callbacks of the profile screen's social logins and country picker; {@link #action} selects the callback.
 */
public final class SocialLoginCallback implements ActivityResultCallback, Response.Listener, Response.ErrorListener,
        OnSuccessListener, OnFailureListener, FragmentResultListener {
    /**
     * Only onFragmentResult, onResponse and onErrorResponse branch on this value; the other
     * callbacks ignore it.
     */
    public final int action;
    public final MyProfileFragment fragment;

    public SocialLoginCallback(MyProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object object) {
        MyProfileFragment fragment = this.fragment;
        ActivityResult result = (ActivityResult) object;
        try {
            Intent data = result.getData();
            // getSignInCredentialFromIntent throws ApiException when the intent carries no
            // credential, which the catch below handles.
            String idToken = fragment.googleSignInClient.getSignInCredentialFromIntent(data).getGoogleIdToken();
            if (idToken != null) {
                Timber.Forest.d("Got ID token.");
                // Google sign-in has no token secret or screen name, so both are passed as null.
                fragment.socialConnect(idToken, "google", null, null);
            } else {
                Toast.makeText(fragment.requireContext(), "Something went wrong!", 1).show();
            }
        } catch (ApiException e) {
            Timber.Forest.e(e);
            int statusCode = e.getStatusCode();
            // Status 7 is logged as a network error, 16 as a closed dialog and anything else
            // generically; no case shows a toast.
            if (statusCode != 7) {
                if (statusCode != 16) {
                    Timber.Forest.d("Couldn't get credential from result. (" + e.getLocalizedMessage() + ')');
                } else {
                    Timber.Forest.d("One-tap dialog was closed.");
                }
            } else {
                Timber.Forest.d("One-tap encountered a network error.");
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        Fragment fragment = this.fragment;
        Timber.Forest.e(e);
        // The toast shows the exception's own message, which may be null.
        Toast.makeText(fragment.requireContext(), e.getMessage(), 1).show();
    }

    @Override
    public void onFragmentResult(String key, Bundle bundle) {
        switch (this.action) {
            case 5: {
                MyProfileFragment fragment = this.fragment;
                // The hashCode test is followed by equals, so only the exact key "COUNTRY" is
                // applied and any other key is ignored.
                if (key.hashCode() == 1675813750 && key.equals("COUNTRY")) {
                    // Bundle.getString returns null for an absent key, so a missing field reaches
                    // setCountryInfo as null.
                    fragment.setCountryInfo(bundle.getString("id"), bundle.getString("dialCode"),
                            bundle.getString("name"));
                }
                return;
            }
            case 6: {
                MyProfileFragment fragment = this.fragment;
                if (key.hashCode() == 1675813750 && key.equals("COUNTRY")) {
                    fragment.setCountryInfo(bundle.getString("id"), bundle.getString("dialCode"),
                            bundle.getString("name"));
                }
                return;
            }
            default: {
                MyProfileFragment fragment = this.fragment;
                // A missing "success" entry reads as false, so nothing is requested.
                if (bundle.getBoolean("success")) {
                    String url = ConcatUtil.concat("https://api.twitter.com/oauth/access_token?oauth_token=",
                            bundle.getString("authToken"), "&oauth_verifier=", bundle.getString("authVerifier"));
                    // Action 8 parses the token reply in onResponse; action 9 sends a failure to
                    // AppUtil.handleError.
                    SocialLoginCallback listener = new SocialLoginCallback(fragment, 8);
                    SocialLoginCallback errorListener = new SocialLoginCallback(fragment, 9);
                    HeadersStringRequest request = new HeadersStringRequest(fragment, url, listener, errorListener);
                    fragment.queue.add(request);
                }
                return;
            }
        }
    }

    @Override
    public void onResponse(Object object) {
        try {
            switch (this.action) {
                case 1: {
                    MyProfileFragment fragment = this.fragment;
                    JSONObject json = (JSONObject) object;
                    if (json.getBoolean("success")) {
                        String data = json.getString("data");
                        new TwitterLoginFragment(data).show(fragment.getChildFragmentManager(), "twitterLogin");
                        // The "twitter" result comes back to this class as action 7, the default
                        // branch of onFragmentResult.
                        fragment.getChildFragmentManager().setFragmentResultListener("twitter",
                                fragment.getViewLifecycleOwner(), new SocialLoginCallback(fragment, 7));
                    } else {
                        JsonToastUtil.showToast(json, "message", fragment.requireContext(), 1);
                    }
                    return;
                }
                default: {
                    MyProfileFragment fragment = this.fragment;
                    String response = (String) object;
                    // Prefixing the URL and "?" lets Uri parse the reply as a query string, e.g.
                    // "oauth_token=a&oauth_token_secret=b&screen_name=c" yields "a", "b" and "c";
                    // absent keys give null.
                    Uri uri = Uri.parse("https://api.twitter.com/oauth/access_token?" + response);
                    fragment.socialConnect(uri.getQueryParameter("oauth_token"), "twitter",
                            uri.getQueryParameter("oauth_token_secret"), uri.getQueryParameter("screen_name"));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // A JSONException from getBoolean or getString, for example when "success" or "data"
            // is missing, escapes the listener unchanged instead of being shown.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Both branches behave the same: the error goes to AppUtil.handleError.
        switch (this.action) {
            case 2: {
                MyProfileFragment fragment = this.fragment;
                fragment.getAppUtil().handleError(error);
                return;
            }
            default: {
                MyProfileFragment fragment = this.fragment;
                fragment.getAppUtil().handleError(error);
                return;
            }
        }
    }

    @Override
    public void onSuccess(Object object) {
        MyProfileFragment fragment = this.fragment;
        BeginSignInResult result = (BeginSignInResult) object;
        try {
            ActivityResultLauncher<IntentSenderRequest> launcher = fragment.activityLauncher;
            IntentSender intentSender = result.getPendingIntent().getIntentSender();
            // The launch result goes to whatever callback the fragment registered for
            // activityLauncher.
            launcher.launch(new IntentSenderRequest.Builder(intentSender).build(), null);
        } catch (Exception e) {
            // Only a failed send of the intent is handled here
            if (!(e instanceof IntentSender.SendIntentException)) {
                // Any other exception propagates to the task's caller.
                throw e;
            }
            Timber.Forest.e(e, "Couldn't start One Tap UI:");
        }
    }

    // Passes checked exceptions, such as JSONException, on unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
