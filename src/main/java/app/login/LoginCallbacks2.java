/*
 * Collects the email screen's asynchronous callbacks in one class. These cover the Google One Tap
 * result and launch, the device-token task, fragment results, and the Volley replies of the
 * Twitter OAuth flow. The Twitter flow chains instances: the first JSON reply (kind 3) opens a
 * login dialog and registers a kind 7 listener. That listener's success result queues an
 * access-token request answered by kinds 8 and 9. The kind 8 reply then calls socialLogin. Only
 * onFragmentResult, onResponse and onErrorResponse look at kind.
 */
package app.login;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.google.android.gms.common.api.ApiException;
import com.gartazo.ui.login_signup.EmailNewFragment;
import com.gartazo.viewmodels.SettingsViewModel;

import app.listeners.BundleLiveDataHelper;

import org.json.JSONObject;

public final class LoginCallbacks2 implements androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>, com.google.android.gms.tasks.OnFailureListener, com.google.android.gms.tasks.OnSuccessListener, com.android.volley.Response.Listener,
        com.android.volley.Response.ErrorListener, androidx.fragment.app.FragmentResultListener, com.google.android.gms.tasks.OnCompleteListener {
    /**
     * Branch selector. The code uses 3 for the first Twitter reply, 5 for the language result, 7
     * for the Twitter dialog result, and 8 and 9 for the access-token reply and its error.
     */
    public final int kind;
    public final EmailNewFragment fragment;

    public LoginCallbacks2(EmailNewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.b_2
    public final void onActivityResult(androidx.activity.result.ActivityResult obj) {
        EmailNewFragment fragment = this.fragment;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        int i = EmailNewFragment.requestCode;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            com.google.android.gms.auth.api.identity.SignInClient client = fragment.socialLoginClient;
            // The client must be set before a result arrives; otherwise Kotlin's
            // uninitialized-property exception names oneTapClient.
            if (client == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("oneTapClient");
                throw null;
            }
            Intent data = result.getData();
            com.google.android.gms.auth.api.identity.SignInCredential credential = client.getSignInCredentialFromIntent(data);
            String idToken = credential.getGoogleIdToken();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(credential.getId(), "credential.id");
            // Only a present ID token leads to social login as "google", with the secret and
            // screen-name arguments null. A missing token shows a generic long toast.
            if (idToken != null) {
                timber.log.Timber.d("Got ID token.");
                fragment.socialLogin(idToken, "google", null, null);
            } else {
                Toast.makeText(fragment.requireContext(), "Something went wrong!", 1).show();
            }
        } catch (ApiException e) {
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            logger.d(e);
            // Failures are only logged; the user sees nothing. Codes 7 and 16 each get their own
            // message, and any other code logs the localized message in parentheses.
            int statusCode = e.getStatusCode();
            if (statusCode != 7) {
                if (statusCode != 16) {
                    logger.d(new StringBuilder("Couldn't get credential from result. (")
                            .append((Object) e.getLocalizedMessage()).append(')').toString());
                } else {
                    logger.d("One-tap dialog was closed.");
                }
            } else {
                logger.d("One-tap encountered a network error.");
            }
        }
    }

    @Override // i7.d_2
    public final void onFailure(Exception e) {
        Fragment fragment = this.fragment;
        int i = EmailNewFragment.requestCode;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(e, "e");
        timber.log.Timber.d(e);
        Toast.makeText(fragment.requireContext(), e.getMessage(), 1).show();
    }

    @Override // i7.c_2
    public final void onComplete(com.google.android.gms.tasks.Task task) {
        EmailNewFragment fragment = this.fragment;
        int i = EmailNewFragment.requestCode;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        // A failed task, or a successful one with a null result, starts another token fetch. Only
        // a non-null result is stored as the fragment's deviceToken.
        if (!task.isSuccessful()) {
            fragment.fetchFcmToken();
        } else if (task.getResult() != null) {
            fragment.deviceToken = (String) task.getResult();
        } else {
            fragment.fetchFcmToken();
        }
    }

    @Override // androidx.fragment.app.i0_2
    public final void onFragmentResult(String str, Bundle bundle) {
        switch (this.kind) {
            case 5:
                EmailNewFragment fragment = this.fragment;
                int i = EmailNewFragment.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "key");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "value");
                // The hash comparison is a quick pre-test before the exact equals, so only the key
                // LANG passes. Its isUpdated flag, false when absent, is forwarded into the
                // settings view model's saveResult.
                if (str.hashCode() == 2329070 && str.equals("LANG")) {
                    BundleLiveDataHelper.setBooleanFromBundle(bundle, "isUpdated", false, ((SettingsViewModel) fragment.settingsViewModel.getValue()).saveResult);
                    return;
                }
                return;
            default:
                EmailNewFragment host = this.fragment;
                int i2 = EmailNewFragment.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "$noName_0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
                // Only a successful Twitter result continues. The auth token and verifier build
                // the access-token URL, the reply comes back to this class as kind 8 and errors as
                // kind 9, and the fragment's queue must already be initialized.
                if (bundle.getBoolean("success")) {
                    String concat = ConcatUtil.concat("https://api.twitter.com/oauth/access_token?oauth_token=", bundle.getString("authToken"), "&oauth_verifier=", bundle.getString("authVerifier"));
                    LoginCallbacks2 responseListener = new LoginCallbacks2(host, 8);
                    LoginCallbacks2 errorListener = new LoginCallbacks2(host, 9);
                    EmailNewRequest emailNewRequest = new EmailNewRequest(host, concat, responseListener, errorListener);
                    com.android.volley.RequestQueue requestQueue = host.queue;
                    if (requestQueue != null) {
                        requestQueue.add(emailNewRequest);
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("queue");
                        throw null;
                    }
                }
                return;
        }
    }

    @Override // com.android.volley.e_2.b_2
    public final void onResponse(Object obj) {
        try {
            switch (this.kind) {
                case 3:
                    EmailNewFragment fragment = this.fragment;
                    JSONObject object = (JSONObject) obj;
                    int i = EmailNewFragment.requestCode;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // On success, the "data" string is passed to the Twitter login dialog, and a
                    // kind 7 listener is registered for the "twitter" result on the view
                    // lifecycle. Otherwise the reply's message field is toasted.
                    if (object.getBoolean("success")) {
                        String string = object.getString("data");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "it.getString(\"data\")");
                        new TwitterLoginFragment(string).show(fragment.getChildFragmentManager(), "twitterLogin");
                        fragment.getChildFragmentManager().setFragmentResultListener("twitter", fragment.getViewLifecycleOwner(), new LoginCallbacks2(fragment, 7));
                    } else {
                        JsonToastUtil.showToast(object, "message", fragment.requireContext(), 1);
                    }
                    return;
                default:
                    EmailNewFragment host = this.fragment;
                    String response = (String) obj;
                    int i2 = EmailNewFragment.requestCode;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                    // The raw reply is appended as a query to a fixed URL so that Uri can parse
                    // its key=value pairs. For example,
                    // "oauth_token=t&oauth_token_secret=s&screen_name=n" passes t, s and n to
                    // socialLogin.
                    Uri uri = Uri.parse(kotlin.jvm.internal.Intrinsics.stringPlus("https://api.twitter.com/oauth/access_token?", response));
                    host.socialLogin(uri.getQueryParameter("oauth_token"), "twitter",
                            uri.getQueryParameter("oauth_token_secret"), uri.getQueryParameter("screen_name"));
                    return;
            }
        } catch (Throwable thrown) {
            // Lets checked exceptions from the JSON calls leave a listener method that cannot
            // declare them.
            throw rethrow(thrown);
        }
    }

    @Override // com.android.volley.e_2.a_2
    public final void onErrorResponse(VolleyError volleyError) {
        // Every kind passes the Volley error to the app utility.
        switch (this.kind) {
            case 4:
                EmailNewFragment fragment = this.fragment;
                int i = EmailNewFragment.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getAppUtil().handleError(volleyError);
                return;
            default:
                EmailNewFragment host = this.fragment;
                int i2 = EmailNewFragment.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                host.getAppUtil().handleError(volleyError);
                return;
        }
    }

    @Override // i7.b_2
    public final void onSuccess(Object obj) {
        EmailNewFragment fragment = this.fragment;
        com.google.android.gms.auth.api.identity.BeginSignInResult result = (com.google.android.gms.auth.api.identity.BeginSignInResult) obj;
        int i = EmailNewFragment.requestCode;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        try {
            if (false) {
                throw (IntentSender.SendIntentException) null;
            }
            // Wraps the pending intent from the begin-sign-in result in an IntentSenderRequest and
            // starts the One Tap UI through the fragment's launcher.
            androidx.activity.result.ActivityResultLauncher<androidx.activity.result.IntentSenderRequest> launcher = fragment.googleSignInLauncher;
            IntentSender intentSender = result.getPendingIntent().getIntentSender();
            launcher.launch(new androidx.activity.result.IntentSenderRequest.Builder(intentSender).build());
        } catch (IntentSender.SendIntentException e) {
            timber.log.Timber.e(e, "Couldn't start One Tap UI:");
        }
    }

    // Rethrows checked exceptions from callbacks that cannot declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred type parameter is unchecked, so the original throwable is
        // thrown unchanged. The RuntimeException return type only lets callers write "throw
        // rethrow(...)".
        throw (T) thrown;
    }
}
