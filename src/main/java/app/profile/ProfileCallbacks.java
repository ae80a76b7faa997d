/*
 * Routes the profile screen's sign-in, network and fragment-result callbacks back into
 * BlackProfileFragment, one class serving many listener interfaces and picking behaviour by the id
 * given at construction. Twitter login runs as a chain: a JSON response opens TwitterLoginFragment
 * and registers an id-7 instance for its "twitter" result, which queues an access-token request
 * answered by ids 10 and 11, whose response finally calls socialConnect. Google One Tap takes a
 * similar path, with onSuccess launching the fragment's signInLauncher and onActivityResult
 * turning a returned intent into an ID token for socialConnect. The id-8 response handles logout,
 * clearing stored user data and restarting from Splash.
 */
package app.profile;


import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.FragmentResultListener;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.gartazo.R;
import com.gartazo.activity.Splash;
import com.gartazo.ui.profile.BlackProfileFragment;

import app.login.TwitterLoginFragment;
import app.login.JsonToastUtil;
import app.login.ConcatUtil;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Callbacks that ignore id (activity result, failure, task completion, One Tap success) act the
 * same for every instance; the others switch on it, and ids without an explicit case fall to the
 * default branch.
 */
public final class ProfileCallbacks implements OnCompleteListener<String>, ActivityResultCallback<ActivityResult>, OnSuccessListener<BeginSignInResult>, OnFailureListener, FragmentResultListener, Response.Listener, Response.ErrorListener {
    /**
     * Chosen by the creator to select a branch: in this file 7 and 10 reach the default branches
     * of onFragmentResult and onResponse, 8 reaches the logout case of onResponse, and 11 reaches
     * the default of onErrorResponse.
     */
    public final int id;
    /**
     * Fragment whose views, preferences, request queue and auth fields each callback reads or
     * writes.
     */
    public final BlackProfileFragment fragment;

    public ProfileCallbacks(BlackProfileFragment blackProfileFragment, int id) {
        this.id = id;
        this.fragment = blackProfileFragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Every branch hands the error to the fragment's AppUtil in the same way, so for error
        // responses the id makes no difference.
        switch (this.id) {
            case 6: {
                BlackProfileFragment fragment = this.fragment;
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                fragment.getAppUtil().handleVolleyError(volleyError);
                return;
            }
            case 9: {
                BlackProfileFragment fragment = this.fragment;
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                fragment.getAppUtil().handleVolleyError(volleyError);
                return;
            }
            default: {
                BlackProfileFragment fragment = this.fragment;
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                fragment.getAppUtil().handleVolleyError(volleyError);
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        BlackProfileFragment fragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
        // getSignInCredentialFromIntent throws ApiException when the intent carries no usable
        // credential; a credential without a Google ID token gets a toast instead of a connect
        // call.
        try {
            SignInClient client = fragment.googleAuthHelper;
            Intent data = result.getData();
            String idToken = client.getSignInCredentialFromIntent(data).getGoogleIdToken();
            if (idToken != null) {
                Timber.Forest.i("Got ID token.");
                // Passes nulls in the two slots that the Twitter path fills with the token secret
                // and screen name.
                fragment.socialConnect(idToken, "google", null, null);
                return;
            }
            Toast.makeText(fragment.requireContext(), "Something went wrong!", 1).show();
        } catch (ApiException e) {
            Timber.Forest logger = Timber.Forest;
            logger.e(e);
            // No branch shows the user anything; only the log text differs by status code, after
            // the full exception was logged above.
            int statusCode = e.getStatusCode();
            if (statusCode != 7) {
                if (statusCode != 16) {
                    logger.i("Couldn't get credential from result. (" + ((Object) e.getLocalizedMessage()) + ')');
                    return;
                }
                logger.i("One-tap dialog was closed.");
                return;
            }
            logger.i("One-tap encountered a network error.");
        }
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle bundle) {
        switch (this.id) {
            case 4: {
                BlackProfileFragment fragment = this.fragment;
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                // The hash comparison is only a pre-filter and equals decides, so only the key
                // "COUNTRY" updates the views; any other key returns with nothing changed.
                if (requestKey.hashCode() == 1675813750 && requestKey.equals("COUNTRY")) {
                    // Flag lookup falls back to the globe drawable; the message text joins dial
                    // code and name with a space, e.g. "+33" and "France" give "+33 France".
                    fragment.binding.avatarImage.setImageResource(fragment.getAppUtil().getFlagDrawable(bundle.getString("name"), R.drawable.globe));
                    TextView textView = fragment.binding.messageText;
                    String format = String.format("%s %s", Arrays.copyOf(new Object[]{bundle.getString("dialCode"), bundle.getString("name")}, 2));
                    textView.setText(format);
                    String dialCode = bundle.getString("dialCode");
                    // phoneNumber is seeded with the dial code minus every '+', e.g. "+44" becomes
                    // "44"; a missing dial code leaves it null.
                    fragment.phoneNumber = dialCode != null ? StringsKt.replace(dialCode, "+", "", false) : null;
                    fragment.countryCode = bundle.getString("id");
                    fragment.countryId = fragment.countryCode;
                    return;
                }
                return;
            }
            default: {
                BlackProfileFragment fragment = this.fragment;
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                // Reached by the id-7 listener registered for the "twitter" result; a missing or
                // false success flag does nothing.
                if (bundle.getBoolean("success")) {
                    // Builds the access-token URL from the result's authToken and authVerifier;
                    // ids 10 and 11 receive the string response and its error.
                    String concat = ConcatUtil.concat("https://api.twitter.com/oauth/access_token?oauth_token=", bundle.getString("authToken"), "&oauth_verifier=", bundle.getString("authVerifier"));
                    ProfileCallbacks listener = new ProfileCallbacks(fragment, 10);
                    ProfileCallbacks errorListener = new ProfileCallbacks(fragment, 11);
                    AuthStringRequest authStringRequest = new AuthStringRequest(fragment, concat, listener, errorListener);
                    fragment.getRequestQueue().add(authStringRequest);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(Exception e) {
        BlackProfileFragment fragment = this.fragment;
        int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
        // Logs the failure and shows its message to the user; the id is not consulted.
        Timber.Forest.e(e);
        Toast.makeText(fragment.requireContext(), e.getMessage(), 1).show();
    }

    @Override
    public final void onResponse(Object obj) {
        try {
            // JSONExceptions thrown by getBoolean or getString in case 5 escape to the outer catch
            // and are rethrown, so a malformed response fails loudly instead of toasting; case 8
            // catches its own.
            switch (this.id) {
                case 5: {
                    BlackProfileFragment fragment = this.fragment;
                    JSONObject response = (JSONObject) obj;
                    int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                    boolean success = response.getBoolean("success");
                    if (success) {
                        String string = response.getString("data");
                        new TwitterLoginFragment(string).show(fragment.getChildFragmentManager(), "twitterLogin");
                        // The "twitter" result listener is tied to the view lifecycle, so it stops
                        // receiving results once the fragment's view is destroyed.
                        fragment.getChildFragmentManager().setFragmentResultListener("twitter", fragment.getViewLifecycleOwner(), new ProfileCallbacks(fragment, 7));
                        return;
                    }
                    JsonToastUtil.showToast(response, "message", fragment.requireContext(), 1);
                    return;
                }
                case 8: {
                    BlackProfileFragment fragment = this.fragment;
                    JSONObject response = (JSONObject) obj;
                    int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                    Timber.Forest logger = Timber.Forest;
                    logger.i(response.toString());
                    try {
                        String success = response.getString("success");
                        String message = response.getString("message");
                        // success is read as a string and compared ignoring case, so "true" and
                        // "TRUE" both log out, and a JSON boolean true also reads back as "true"
                        // through getString.
                        if (StringsKt.equals(success, "true", true)) {
                            // The current user id is added to the stored logged-out set before the
                            // user preferences are cleared, since the id would be gone afterwards.
                            Set<String> loggedOutUsers = fragment.getPrefManager().getStringSet("LoggedOt", "loggedOutUser");
                            loggedOutUsers.add(fragment.getPrefManager().getString("User_ID", "user_id"));
                            fragment.getPrefManager().putStringSet("LoggedOt", "loggedOutUser", loggedOutUsers);
                            // Clears the whole "User_ID" preferences file; commit writes
                            // synchronously, so the data is gone before the new activity starts.
                            SharedPreferences.Editor edit = fragment.requireContext().getSharedPreferences("User_ID", 0).edit();
                            edit.clear();
                            edit.commit();
                            Toast.makeText(fragment.requireContext(), message, 1).show();
                            Context context = fragment.requireContext();
                            Intent intent = new Intent(context, Splash.class);
                            // Copies the pre-registration language code, name and alpha into the
                            // active keys so the restarted app uses them; the log lines echo the
                            // stored results.
                            fragment.getAppUtil().putString("LANG_Data", "LANG", fragment.getAppUtil().getString("LANG_Data", "LANG_PRE_REGISTRATION"));
                            fragment.getAppUtil().putString("LANG_Data", "LANG_Name", fragment.getAppUtil().getString("LANG_Data", "LANG_Name_PRE"));
                            fragment.getAppUtil().putString("LANG_Data", "alpha", fragment.getAppUtil().getString("LANG_Data", "alpha_pre"));
                            logger.i("lang code: " + fragment.getAppUtil().getPref("LANG_Data", "LANG"));
                            logger.i("lang name: " + fragment.getAppUtil().getPref("LANG_Data", "LANG_Name"));
                            logger.i("lang alpha: " + fragment.getAppUtil().getPref("LANG_Data", "alpha"));
                            // The flags are added before startActivity so the Splash launch uses
                            // them, and the hosting activity is finished afterwards.
                            intent.addFlags(67108864);
                            intent.addFlags(32768);
                            intent.addFlags(268435456);
                            fragment.requireContext().startActivity(intent);
                            fragment.requireActivity().finish();
                        } else {
                            Toast.makeText(fragment.requireContext(), message, 1).show();
                        }
                    } catch (Exception e) {
                        // A missing key or other failure here is only printed; the raw response is
                        // still written to standard output below.
                        e.printStackTrace();
                    }
                    System.out.print(response);
                    return;
                }
                default: {
                    BlackProfileFragment fragment = this.fragment;
                    String query = (String) obj;
                    int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                    // The response body is a form-encoded query; prefixing the token URL lets Uri
                    // parse it, e.g. "oauth_token=a&oauth_token_secret=b&screen_name=c" yields a,
                    // b and c, and any absent key gives null.
                    Uri uri = Uri.parse("https://api.twitter.com/oauth/access_token?" + query);
                    fragment.socialConnect(uri.getQueryParameter("oauth_token"), "twitter", uri.getQueryParameter("oauth_token_secret"), uri.getQueryParameter("screen_name"));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Needed because onResponse declares no checked exceptions while JSONObject getters
            // throw JSONException; the caught throwable leaves as it was.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onComplete(Task<String> task) {
        BlackProfileFragment fragment = this.fragment;
        int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
        // A failed task is only logged as a warning and leaves accessToken unchanged; on success
        // the token is kept for the logout request, which sends it as deviceToken.
        if (!task.isSuccessful()) {
            Timber.Forest.w(task.getException(), "getInstanceId failed");
            return;
        }
        String token = (String) task.getResult();
        fragment.accessToken = token;
        Objects.requireNonNull(token);
    }

    @Override
    public final void onSuccess(BeginSignInResult obj) {
        BlackProfileFragment fragment = this.fragment;
        BeginSignInResult result = (BeginSignInResult) obj;
        int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
        try {
            // Lets the catch below compile; launch() declares no checked exception.
            if (false) {
                throw (IntentSender.SendIntentException) null;
            }
            // Launches the One Tap UI through the fragment's signInLauncher; a SendIntentException
            // is only logged.
            PendingIntent pendingIntent = result.getPendingIntent();
            fragment.signInLauncher.launch(new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build(), null);
        } catch (IntentSender.SendIntentException e) {
            Timber.Forest.e(e, "Couldn't start One Tap UI:");
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is demanded; the
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
