/*
 * Routes the social login callbacks of a SocialFragment: each instance holds the fragment and an
 * integer id, and the methods that serve several flows branch on that id. The Google flow runs
 * onSuccess, which launches the sign-in intent, and then onActivityResult, which reads the
 * credential and posts the login. The Twitter flow runs onResponse with id 1, which shows a login
 * dialog and registers an id 7 listener. That dialog's result sends an access-token request, whose
 * id 8 response is parsed and posted as the login. onComplete stores the device token.
 */
package app.login;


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

import app.listeners.BundleLiveDataHelper;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.gartazo.ui.login_signup.SocialFragment;
import com.gartazo.viewmodels.SettingsViewModel;

import java.util.Locale;
import java.util.Objects;

import com.android.volley.RequestQueue;
import org.json.JSONObject;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnCompleteListener;
import timber.log.Timber;

@SuppressWarnings("ALL")
public final class SocialCallback implements
        ActivityResultCallback,
        Response.Listener,
        Response.ErrorListener,
        OnCompleteListener,
        OnFailureListener,
        FragmentResultListener,
        OnSuccessListener {
    // Selects which of the callbacks below this instance serves
    public final int callbackId;
    /**
     * The fragment whose sign-in client, launcher, request queue and login method every callback
     * uses.
     */
    public final SocialFragment fragment;

    /**
     * The switch has only a default branch, so every id stores the fragment.
     */
    public  SocialCallback(SocialFragment socialFragment, int id) {
        callbackId = id;
        switch (id) {
            default:
                this.fragment = socialFragment;
                return;
        }
    }
    /**
     * Completes the Google sign-in: the fragment's SignInClient decodes the credential from the
     * result intent and throws ApiException when it cannot, which lands in the catch below.
     */
    @Override // androidx.activity.result.ActivityResultCallback
            public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int defaultIndex = SocialFragment.DEFAULT_INDEX;
        try {
            SignInClient oneTapClient = this.fragment.signInClient;
            Intent data = activityResult.getData();
            SignInCredential credential = ((SignInClient) oneTapClient).getSignInCredentialFromIntent(data);
            String idToken = credential.getGoogleIdToken();
            if (idToken != null) {
                Objects.requireNonNull(Locale.getDefault().getLanguage());
                Timber.i("Got ID token.");
                // The picture URI goes through String.valueOf, so a missing URI is sent as the
                // text "null".
                this.fragment.postSocialLogin("google", credential.getGoogleIdToken(), null, null, credential.getId(), credential.getDisplayName(), credential.getGivenName(), String.valueOf(credential.getProfilePictureUri()));
            } else {
                Toast.makeText(this.fragment.requireContext(), "Something went wrong!", 1).show();
            }
        } catch (ApiException exception) {
            Timber.Forest logger = Timber.Forest;
            logger.e(exception);
            int statusCode = exception.getStatusCode();
            // The status codes are told apart only to pick a log message: network error, closed
            // dialog, or the exception text; none of these branches shows anything to the user.
            if (statusCode != 7) {
                if (statusCode != 16) {
                    logger.i(new StringBuilder("Couldn't get credential from result. (")
                            .append(exception.getLocalizedMessage()).append(')').toString());
                } else {
                    logger.i("One-tap dialog was closed.");
                }
            } else {
                logger.i("One-tap encountered a network error.");
            }
        }
    }

    /**
     * Shows the exception text in a long toast; requireContext throws if the fragment is no longer
     * attached.
     */
    @Override // tasks.OnFailureListener
            public void onFailure(Exception exc) {
        Fragment socialFragment = this.fragment;
        int defaultIndex = SocialFragment.DEFAULT_INDEX;
        Timber.e(exc);
        Toast.makeText(socialFragment.requireContext(), exc.toString(), 1).show();
    }
    /**
     * A successful task with a non-null result becomes the fragment's device token; a failed task
     * or a null result makes it call fetchFcmToken instead.
     */
    @Override // tasks.OnTaskCompleteListener
            public void onComplete(Task task) {
        int defaultIndex = SocialFragment.DEFAULT_INDEX;
        if (!task.isSuccessful()) {
            this.fragment.fetchFcmToken();
        } else if (task.getResult() != null) {
            this.fragment.deviceToken = (String) task.getResult();
        } else {
            this.fragment.fetchFcmToken();
        }
    }
    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {

        // Id 5 handles the language result; every other id, such as the 7 registered for the
        // Twitter dialog, reads the bundle as that dialog's result.
        switch (callbackId) {
            case 5:
                SocialFragment socialFragment =  this.fragment;
                int defaultIndex = SocialFragment.DEFAULT_INDEX;

                // The branch runs only when both the hash test and the equals test pass; it passes
                // the bundle's isUpdated key, with a default of false, to the settings view
                // model's saveResult.
                if (str.hashCode() == 2329070 && str.equals("LANG")) {
                    BundleLiveDataHelper.setBooleanFromBundle(bundle, "isUpdated", false, ((SettingsViewModel) socialFragment.settingsViewModelLazy.getValue()).saveResult);
                }
                break;
            default:
                SocialFragment socialFragment1 = this.fragment;
                int defaultIndex1 = SocialFragment.DEFAULT_INDEX;
                // A bundle without a true success flag ends the flow with no request and no
                // message.
                if (bundle.getBoolean("success")) {
                    String url;
                    String string = bundle.getString("authToken");

                    String string2 = bundle.getString("authVerifier");

                    // The token and verifier returned by the dialog become the query of the
                    // access-token URL.
                    url = ConcatUtil.concat("https://api.twitter.com/oauth/access_token?oauth_token=", string, "&oauth_verifier=", string2);
                    // Id 8 receives the reply in onResponse and id 9 receives failures in
                    // onErrorResponse.
                    SocialLoginRequest socialLoginRequest = new SocialLoginRequest(this.fragment, url,
                            new SocialCallback(this.fragment, 8),
                            new SocialCallback(this.fragment, 9));
                    RequestQueue queue = this.fragment.helper;
                    queue.add(socialLoginRequest);
                }
                break;
        }
    }

    @Override //com.android.volley.Response.Listener
            public void onResponse(Object obj) {
        try {
            // Id 1 expects a JSONObject from the request-token call; any other id, such as 8,
            // expects the plain-text access-token reply.
            int id = this.callbackId;
            if (id == 1) {
                SocialFragment socialFragment = this.fragment;
                JSONObject response = (JSONObject) obj;
                int defaultIndex = SocialFragment.DEFAULT_INDEX;
                if (response.getBoolean("success")) {
                    String string = response.getString("data");

                    // The data string is handed to the login dialog, and its "twitter" result
                    // listener is tied to the fragment's view lifecycle, so it is removed when
                    // that view is destroyed.
                    new TwitterLoginFragment(string).show(this.fragment.getChildFragmentManager(), "twitterLogin");
                    this.fragment.getChildFragmentManager().setFragmentResultListener("twitter", this.fragment.getViewLifecycleOwner(), new SocialCallback(this.fragment, 7));
                } else {
                    // On failure the response's message field is shown in a toast.
                    JsonToastUtil.showToast(response, "message", this.fragment.requireContext(), 1);
                }
            } else {
                SocialFragment socialFragment = this.fragment;
                String str = (String) obj;
                int defaultIndex = SocialFragment.DEFAULT_INDEX;
                // The reply is form-encoded, so it is appended as a URL query only to let Uri pull
                // out its parameters; for example oauth_token=a&oauth_token_secret=b&screen_name=c
                // yields a, b and c.
                Uri parse = Uri.parse("https://api.twitter.com/oauth/access_token?" + str);

                String queryParameter = parse.getQueryParameter("oauth_token");
                String queryParameter2 = parse.getQueryParameter("oauth_token_secret");
                String queryParameter3 = parse.getQueryParameter("screen_name");

                Objects.requireNonNull(Locale.getDefault().getLanguage());
                // The screen name fills both its own slot and the display-name slot, and the
                // picture is sent as an empty string.
                this.fragment.postSocialLogin("twitter", queryParameter, queryParameter2, queryParameter3, null, queryParameter3, null, "");
            }
        } catch (Throwable throwable) {
            // JSON and cast failures are rethrown unchanged through sneakyThrow, so checked
            // exceptions leave this method without being declared.
            throw sneakyThrow(throwable);
        }
    }
    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {

        // Both branches pass the error to the fragment's app utility, so every id, including the 9
        // used for the access-token request, is handled the same way.
        switch (callbackId) {
            case 2:
                SocialFragment socialFragment = this.fragment;

                int defaultIndex = SocialFragment.DEFAULT_INDEX;
                socialFragment.getAppUtil().handleVolleyError(volleyError);
                break;
            default:
                SocialFragment socialFragment1 = this.fragment;
                int defaultIndex1 = SocialFragment.DEFAULT_INDEX;
                socialFragment1.getAppUtil().handleVolleyError(volleyError);
                break;
        }
    }

    @Override // tasks.OnSuccessListener
            public void onSuccess(Object obj) {
        // Starts the Google sign-in UI from the begin-sign-in result; the outcome arrives at the
        // launcher's result callback.
        SocialFragment socialFragment = this.fragment;
        BeginSignInResult signInResult = (BeginSignInResult) obj;
        int defaultIndex = SocialFragment.DEFAULT_INDEX;
        try {
            // Keeps the checked catch below valid
            if (false) {
                throw (IntentSender.SendIntentException) null;
            }
            ActivityResultLauncher<IntentSenderRequest> launcher = this.fragment.signInLauncher;
            IntentSender intentSender = signInResult.getPendingIntent().getIntentSender();
            launcher.launch(new IntentSenderRequest.Builder(intentSender).build(), null);
        } catch (IntentSender.SendIntentException exception) {
            // A failed launch is only logged, so the user stays on the current screen.
            Timber.e(exception, "Couldn't start One Tap UI:");
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is; the
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
