/*
 * One callback class serves several login steps of LoginFragment, and the int variant picks the
 * behaviour where one interface is used by more than one step. For Google One Tap, onSuccess
 * launches the sign-in intent and onActivityResult reads the credential and posts a "google" login
 * to LOGIN_URL. For Twitter, onResponse variant 3 opens TwitterLoginFragment and listens for its
 * "twitter" result, the non-5 onFragmentResult requests the access token, and the default
 * onResponse parses the reply and posts a "twitter" login. onComplete stores the messaging token
 * that both login bodies send as deviceToken.
 */
package app.login;


import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.gartazo.ui.login_signup.LoginFragment;
import com.gartazo.viewmodels.SettingsViewModel;

import java.util.Locale;

import org.json.JSONObject;

import app.core.ApiRepository;
import app.listeners.BundleLiveDataHelper;
import app.config.ApiConfig;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.android.volley.RequestQueue;
import com.google.gson.JsonObject;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCallback implements ActivityResultCallback, OnSuccessListener, OnFailureListener, Response.Listener, Response.ErrorListener, FragmentResultListener, OnCompleteListener {
    /**
     * Read by onFragmentResult (5 versus any other value), onResponse (3 versus any other value)
     * and onErrorResponse, and ignored by the other callbacks.
     */
    public final int variant;
    public final LoginFragment fragment;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // put on JSONObject throws a checked JSONException, and the outer catch rethrows it
        // unchecked through sneakyThrow, since the interface method cannot declare it.
        try {
            LoginFragment loginFragment = this.fragment;
            ActivityResult activityResult = (ActivityResult) obj;
            Intrinsics.checkNotNullParameter(loginFragment, "this$0");
            try {
                String displayCountry = Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
                String str = "WORLD";
                // The country starts as "WORLD" and is only looked up when the locale has a
                // display country, so an empty display country sends "WORLD" as countryName.
                if (displayCountry != null && displayCountry.length() != 0) {
                    str = loginFragment.getAppUtil().getCountryName(Locale.getDefault().getDisplayCountry(Locale.ENGLISH).toString(), "WORLD");
                }
                String countryCode = loginFragment.getAppUtil().getCountryCode(Locale.getDefault().getCountry(), "");
                SignInClient signInClient = loginFragment.googleSignInClient;
                // oneTapClient must be set before the result arrives; otherwise this throws the
                // Kotlin uninitialized-property exception.
                if (signInClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("oneTapClient");
                    throw null;
                }
                SignInCredential signInCredentialFromIntent = signInClient.getSignInCredentialFromIntent(activityResult.getData());
                String googleIdToken = signInCredentialFromIntent.getGoogleIdToken();
                // A credential without a Google ID token shows a toast and sends no login request.
                if (googleIdToken != null) {
                    loginFragment.appLanguage = Locale.getDefault().getLanguage().toString();
                    Timber.d("Got ID token.");
                    ApiRepository networkUtils = loginFragment.getNetworkUtils();
                    String str2 = ApiConfig.LOGIN_URL;
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("token", googleIdToken);
                    jSONObject.put("loginType", "google");
                    jSONObject.put("email", signInCredentialFromIntent.getId());
                    jSONObject.put("fullName", signInCredentialFromIntent.getDisplayName());
                    jSONObject.put("deviceType", "ANDROID");
                    jSONObject.put("deviceToken", loginFragment.deviceToken);
                    // The language sent is the stored "LANG" preference, not the locale language
                    // just saved in appLanguage.
                    jSONObject.put("lang", loginFragment.getAppUtil().getPref("LANG_Data", "LANG"));
                    jSONObject.put("countryCode", countryCode);
                    Intrinsics.checkNotNullExpressionValue(str, "country");
                    // Locale.ROOT keeps the upper-casing independent of the device locale, where
                    // for example Turkish maps "i" to a dotted capital.
                    String upperCase = str.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    jSONObject.put("countryName", upperCase);
                    // Method 1 is a Volley POST, and the result is observed with the view
                    // lifecycle owner, so LoginResponseObserver variant 5 stops receiving once the
                    // view is destroyed.
                    networkUtils.requestObject(1, str2, jSONObject, JsonObject.class).observe(loginFragment.getViewLifecycleOwner(), new LoginResponseObserver(loginFragment, 5));
                    return;
                }
                Toast.makeText(loginFragment.requireContext(), "Something went wrong!", 1).show();
                return;
            } catch (ApiException e) {
                Timber.e(e);
                // Every status code only logs, so a network error, a closed dialog and any other
                // failure leave the user with no message.
                int statusCode = e.getStatus().getStatusCode();
                if (statusCode == 7) {
                    Timber.d("One-tap encountered a network error.");
                    return;
                } else if (statusCode != 16) {
                    Timber.d("Couldn't get credential from result. (" + ((Object) e.getLocalizedMessage()) + ')');
                    return;
                } else {
                    Timber.d("One-tap dialog was closed.");
                    return;
                }
            }
        } catch (Throwable th) {
            // Rethrows checked exceptions unchanged without wrapping them.
            throw sneakyThrow(th);
        }
    }

    @Override // tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(exc, "e");
        Timber.e(exc);
        // The toast shows the exception's toString, which carries the class name as well as the
        // message.
        Toast.makeText(fragment.requireContext(), exc.toString(), 1).show();
    }

    @Override // tasks.OnCompleteListener
    public final void onComplete(Task task) {
        LoginFragment loginFragment = this.fragment;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // Same rule as the token callback in AvatarCallback: a failure or a null result fetches
        // again, and only a non-null string is stored.
        if (!task.isSuccessful()) {
            loginFragment.fetchFcmToken();
        } else if (task.getResult() != null) {
            loginFragment.deviceToken = (String) task.getResult();
        } else {
            loginFragment.fetchFcmToken();
        }
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String str, Bundle bundle) {
        // Variant 5 relays the language-save flag, and any other variant handles the Twitter
        // dialog's "twitter" result.
        switch (this.variant) {
            case 5:
                LoginFragment loginFragment = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "key");
                Intrinsics.checkNotNullParameter(bundle, "value");
                if (!str.equals("LANG")) {
                    return;
                }
                BundleLiveDataHelper.setBooleanFromBundle(bundle, "isUpdated", false, ((SettingsViewModel) loginFragment.settingsSharedViewModel.getValue()).saveResult);
                return;
            default:
                LoginFragment loginFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment2, "this$0");
                Intrinsics.checkNotNullParameter(str, "$noName_0");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                // A result without a true "success" flag ends the Twitter flow silently.
                if (!bundle.getBoolean("success")) {
                    return;
                }
                // The access-token URL carries the authToken and authVerifier that
                // TwitterLoginFragment put in its result bundle.
                String concat = ConcatUtil.concat("https://api.twitter.com/oauth/access_token?oauth_token=", bundle.getString("authToken"), "&oauth_verifier=", bundle.getString("authVerifier"));
                // These new callbacks take the default branches: variant 8 reaches the default
                // onResponse with the string reply, and variant 9 reaches onErrorResponse.
                LoginCallback loginCallback = new LoginCallback(loginFragment2, 8);
                LoginCallback loginCallback2 = new LoginCallback(loginFragment2, 9);
                LoginStringRequest loginStringRequest = new LoginStringRequest(loginFragment2, concat, loginCallback, loginCallback2);
                // The request queue must be set before this result arrives; otherwise this throws
                // instead of sending.
                RequestQueue requestQueue = loginFragment2.sessionManager;
                if (requestQueue != null) {
                    requestQueue.add(loginStringRequest);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
        }
    }

    @Override // tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        LoginFragment loginFragment = this.fragment;
        BeginSignInResult beginSignInResult = (BeginSignInResult) obj;
        Intrinsics.checkNotNullParameter(loginFragment, "this$0");
        try {
            // Lets the compiler accept the checked catch below.
            if (false) {
                throw (IntentSender.SendIntentException) null;
            }
            // A SendIntentException from the launch is only logged, so the One Tap UI simply does
            // not appear.
            loginFragment.signInLauncher.launch(new IntentSenderRequest(beginSignInResult.getPendingIntent().getIntentSender(), null, 0, 0), null);
        } catch (IntentSender.SendIntentException e) {
            Timber.e(e, "Couldn't start One Tap UI:");
        }
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        try {
            switch (this.variant) {
                case 3:
                    LoginFragment loginFragment = this.fragment;
                    JSONObject jSONObject = (JSONObject) obj;
                    Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                    // On success the "data" string goes to TwitterLoginFragment, and the listener
                    // is tied to the view lifecycle so it is removed when the view is destroyed;
                    // otherwise the server's "message" is toasted.
                    if (jSONObject.getBoolean("success")) {
                        String string = jSONObject.getString("data");
                        Intrinsics.checkNotNullExpressionValue(string, "it.getString(\"data\")");
                        new TwitterLoginFragment(string).show(loginFragment.getChildFragmentManager(), "twitterLogin");
                        loginFragment.getChildFragmentManager().setFragmentResultListener("twitter", loginFragment.getViewLifecycleOwner(), new LoginCallback(loginFragment, 7));
                        return;
                    }
                    JsonToastUtil.showToast(jSONObject, "message", loginFragment.requireContext(), 1);
                    return;
                default:
                    LoginFragment loginFragment2 = this.fragment;
                    String str = (String) obj;
                    Intrinsics.checkNotNullParameter(loginFragment2, "this$0");
                    // The reply is a bare query string, so it is appended to a base URL for Uri to
                    // parse; "oauth_token=a&oauth_token_secret=b&screen_name=c" yields token a,
                    // secret b and screen name c.
                    Uri parse = Uri.parse(Intrinsics.stringPlus("https://api.twitter.com/oauth/access_token?", str));
                    String queryParameter = parse.getQueryParameter("oauth_token");
                    String queryParameter2 = parse.getQueryParameter("oauth_token_secret");
                    String queryParameter3 = parse.getQueryParameter("screen_name");
                    loginFragment2.appLanguage = Locale.getDefault().getLanguage().toString();
                    String displayCountry = Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
                    String formatCountry = "WORLD";
                    if (displayCountry != null && displayCountry.length() != 0) {
                        formatCountry = CountryNameFormatter.formatCountry(Locale.ENGLISH, loginFragment2.getAppUtil(), "WORLD");
                    }
                    String countryCode = LocaleUtils.localize(loginFragment2.getAppUtil(), "");
                    ApiRepository networkUtils = loginFragment2.getNetworkUtils();
                    String str2 = ApiConfig.LOGIN_URL;
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("loginType", "twitter");
                    jSONObject2.put("token", queryParameter);
                    jSONObject2.put("secret", queryParameter2);
                    // The screen name is sent as fullName and again as screenName.
                    jSONObject2.put("fullName", queryParameter3);
                    jSONObject2.put("deviceType", "ANDROID");
                    jSONObject2.put("deviceToken", loginFragment2.deviceToken);
                    jSONObject2.put("screenName", queryParameter3);
                    jSONObject2.put("lang", loginFragment2.getAppUtil().getPref("LANG_Data", "LANG"));
                    jSONObject2.put("countryCode", countryCode);
                    Intrinsics.checkNotNullExpressionValue(formatCountry, "country");
                    String upperCase = formatCountry.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                    jSONObject2.put("countryName", upperCase);
                    // The login response is observed through LoginObserver with variant 11, bound
                    // to the view lifecycle owner.
                    LoginObserver.observe(loginFragment2, 11, networkUtils.requestObject(1, str2, jSONObject2, JsonObject.class), loginFragment2.getViewLifecycleOwner());
                    return;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        // Both branches pass the error to AppUtil.handleError, so variants 4 and 9 behave the
        // same.
        switch (this.variant) {
            case 4:
                LoginFragment loginFragment = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                loginFragment.getAppUtil().handleError(volleyError);
                return;
            default:
                LoginFragment loginFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(loginFragment2, "this$0");
                loginFragment2.getAppUtil().handleError(volleyError);
                return;
        }
    }

    /**
     * Every variant stores the fragment; only the methods that switch on variant act on it.
     */
    public LoginCallback(LoginFragment loginFragment, int i) {
        this.variant = i;
        switch (i) {
            default:
                this.fragment = loginFragment;
                return;
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged, and the
        // RuntimeException return type lets callers write "throw sneakyThrow(th)".
        throw (T) thrown;
    }
}
