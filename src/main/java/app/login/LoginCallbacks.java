/*
 * Routes a RegistrationFragment's sign-in callbacks through one class; where several flows share
 * an interface, the constructor's mode picks the branch. In the Google flow, onSuccess launches
 * the intent sender, and onActivityResult sends the returned credential to the social login
 * endpoint. In the Twitter flow, a mode-1 onResponse shows TwitterLoginFragment and registers a
 * mode-7 result listener, which queues an access-token request answered through modes 8 and 9;
 * mode 8 then sends that token to the same endpoint. onComplete stores the device token both
 * requests carry.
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

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.gartazo.ui.login_signup.RegistrationFragment;
import com.gartazo.viewmodels.SettingsViewModel;
import com.daldenex.worldutil.WorldUtils;

import app.config.ApiConfig;

import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.BeginSignInResult;


import java.util.Locale;


import org.json.JSONObject;

import com.android.volley.RequestQueue;

import com.google.gson.JsonObject;


import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import app.core.ApiRepository;
import app.core.AppUtil;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCallbacks implements ActivityResultCallback, Response.Listener, Response.ErrorListener, FragmentResultListener, OnSuccessListener, OnFailureListener, OnCompleteListener {
  /**
   * onResponse treats 1 specially, onFragmentResult 3 and onErrorResponse 2; any other value takes
   * each method's default branch, which is how the 7, 8 and 9 instances built here are routed.
   */
  public final int mode;

  public final RegistrationFragment fragment;

  public LoginCallbacks(RegistrationFragment fragment, int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public void onActivityResult(Object obj) {
    try {
      RegistrationFragment host = fragment;
      ActivityResult result = (ActivityResult) obj;
      int i = RegistrationFragment.DEFAULT_FLAG;
      // Kotlin null checks; each throws at once if its argument is null.
      Intrinsics.checkNotNullParameter(host, "this$0");
      try {
        // The stored language is copied into host.language before the request, so the lang field
        // sends it.
        String language = host.getAppUtil().getPref("LANG_Data", "LANG");
        Intrinsics.checkNotNullExpressionValue(language, "appUtil.getPrefrence(Con\u2026E_DATA_PREFERENCE,\"LANG\")");
        host.language = language;
        SignInClient oneTapClient = host.googleSignInClient;
        // throwUninitializedPropertyAccessException always throws, so a missing client ends the
        // callback and the outer catch rethrows the exception.
        if (oneTapClient == null) {
          Intrinsics.throwUninitializedPropertyAccessException("oneTapClient");
          throw null;
        }
        Intent data = result.getData();
        // When this throws ApiException, neither the request nor the toast happens; the catch
        // below only logs.
        SignInCredential credential = ((SignInClient) oneTapClient).getSignInCredentialFromIntent(data);
        String idToken = credential.getGoogleIdToken();
        String stringCountry = Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
        // Falls back to WORLD when the locale has no English country name; otherwise
        // getCountryName is given WORLD as its default.
        boolean noCountry = stringCountry == null || stringCountry.length() == 0;
        String country = "WORLD";
        if (!noCountry) {
          country = host.getAppUtil().getCountryName(Locale.getDefault().getDisplayCountry(Locale.ENGLISH).toString(), "WORLD");
        }
        // The code comes from the locale's country, with an empty fallback, unlike the Twitter
        // branch, which looks it up from the country name.
        String code = host.getAppUtil().getCountryCode(Locale.getDefault().getCountry(), "");
        if (idToken != null) {
          // Send the Google ID token to the backend for social login.
          Timber.d("Got ID token.");
          ApiRepository networkUtils = host.getNetworkUtils();
          String API_SOCIAL_LOGIN = ApiConfig.SOCIAL_LOGIN_URL;
          JSONObject json = new JSONObject();
          json.put("token", credential.getGoogleIdToken());
          json.put("loginType", "google");
          json.put("email", credential.getId());
          json.put("fullName", credential.getDisplayName());
          json.put("deviceType", "ANDROID");
          // org.json drops a key whose value is null, so a missing device token leaves deviceToken
          // out of the body rather than sending null.
          json.put("deviceToken", host.deviceToken);
          json.put("countryCode", code);
          Intrinsics.checkNotNullExpressionValue(country, "country");
          // Locale.ROOT keeps the upper-casing independent of the device language.
          String upperCase = country.toUpperCase(Locale.ROOT);
          Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
          json.put("countryName", upperCase);
          json.put("lang", host.language);
          // The result is observed for the view's lifecycle by RegistrationObserver mode 3; the
          // Twitter flow uses mode 5.
          networkUtils.requestObject(1, API_SOCIAL_LOGIN, json, JsonObject.class).observe(host.getViewLifecycleOwner(), new RegistrationObserver(host, 3));
        } else {
          Toast.makeText(host.requireContext(), "Something went wrong!", Toast.LENGTH_LONG).show();
        }
      } catch (ApiException e2) {
        // The API encountered a problem before the operation could complete.
        Timber.Forest logSink = Timber.Forest;
        // The exception is always logged first; the status code only picks the follow-up debug
        // line.
        logSink.e(e2);
        int code = e2.getStatusCode();
        switch (code) {
          case 7:
            logSink.d("One-tap encountered a network error.");
            break;
          case 16:
            logSink.d("One-tap dialog was closed.");
            break;
          default:
            logSink.d("Couldn't get credential from result. (" +
                    e2.getLocalizedMessage() + ")");
            break;
        }
      }
    } catch (Throwable thrown) {
      // Anything else, including a JSONException from put, is rethrown unchecked through
      // sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onFailure(Exception e2) {
    Fragment host = fragment;
    int i = RegistrationFragment.DEFAULT_FLAG;
    Intrinsics.checkNotNullParameter(host, "this$0");
    Intrinsics.checkNotNullParameter(e2, "e");
    Timber.e(e2);

    Toast.makeText(host.requireContext(), e2.getMessage(), Toast.LENGTH_LONG).show();
  }

  @Override
  public void onComplete(Task task) {
    RegistrationFragment host = fragment;
    int i = RegistrationFragment.DEFAULT_FLAG;
    Intrinsics.checkNotNullParameter(host, "this$0");
    Intrinsics.checkNotNullParameter(task, "task");
    // Both a failed task and a null result call host.fetchFcmToken(); only a non-null result is
    // stored as deviceToken, which the login requests send.
    if (!task.isSuccessful()) {
      host.fetchFcmToken();
      return;
    }
    if (task.getResult() != null) {
      host.deviceToken = (String) task.getResult();
      return;
    }
    host.fetchFcmToken();
  }

  @Override
  public void onFragmentResult(String str, Bundle bundle) {
    switch (mode) {
      case 3: {
        RegistrationFragment host = fragment;
        int i = RegistrationFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(bundle, "value");
        // Only a key equal to LANG passes; the bundle's isUpdated flag, defaulting to false, is
        // handed to BundleLiveDataHelper together with the settings view model's saveResult.
        if (str.hashCode() == 2329070 && str.equals("LANG")) {
          BundleLiveDataHelper.setBooleanFromBundle(bundle, "isUpdated", false, ((SettingsViewModel) host.settingsViewModel.getValue()).saveResult);
        }
        return;
      }
      default: {
        RegistrationFragment host = fragment;
        int i = RegistrationFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Reached by the mode-7 listener registered for the twitter result key; a bundle without
        // success set to true does nothing.
        if (bundle.getBoolean("success")) {
          String url = ConcatUtil.concat("https://api.twitter.com/oauth/access_token?oauth_token=", bundle.getString("authToken"), "&oauth_verifier=", bundle.getString("authVerifier"));
          // Modes 8 and 9 route the access-token response and error into onResponse's default
          // branch and onErrorResponse.
          LoginCallbacks listener = new LoginCallbacks(host, 8);
          LoginCallbacks errorListener = new LoginCallbacks(host, 9);
          RegistrationRequest request = new RegistrationRequest(host, url, listener, errorListener);
          RequestQueue queue = host.loginHelper;
          if (queue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("queue");
            throw null;
          }
          queue.add(request);
        }
        return;
      }
    }
  }

  @Override
  public void onResponse(Object obj) {
    try {
      switch (mode) {
        case 1: {
          RegistrationFragment host = fragment;
          JSONObject it = (JSONObject) obj;
          int i = RegistrationFragment.DEFAULT_FLAG;
          Intrinsics.checkNotNullParameter(host, "this$0");
          // getBoolean throws JSONException when success is missing, and the outer catch rethrows
          // it.
          if (it.getBoolean("success")) {
            String data = it.getString("data");
            Intrinsics.checkNotNullExpressionValue(data, "it.getString(\"data\")");
            // The listener is tied to the view lifecycle, so it is removed along with the view.
            new TwitterLoginFragment(data).show(host.getChildFragmentManager(), "twitterLogin");
            host.getChildFragmentManager().setFragmentResultListener("twitter", host.getViewLifecycleOwner(), new LoginCallbacks(host, 7));
          } else {
            JsonToastUtil.showToast(it, "message", host.requireContext(), Toast.LENGTH_LONG);
          }
          return;
        }
        default: {
          RegistrationFragment host = fragment;
          String response = (String) obj;
          int i = RegistrationFragment.DEFAULT_FLAG;
          Intrinsics.checkNotNullParameter(host, "this$0");
          // The prefix only gives Uri a query to parse: a response of
          // oauth_token=a&oauth_token_secret=b&screen_name=c yields a, b and c, while a missing
          // parameter yields null, which leaves that JSON key out.
          Uri parse = Uri.parse(Intrinsics.stringPlus("https://api.twitter.com/oauth/access_token?", response));
          String queryParameter = parse.getQueryParameter("oauth_token");
          String queryParameter2 = parse.getQueryParameter("oauth_token_secret");
          String queryParameter3 = parse.getQueryParameter("screen_name");

          String language = host.getAppUtil().getPref("LANG_Data", "LANG");
          Intrinsics.checkNotNullExpressionValue(language, "appUtil.getPrefrence(Con\u2026E_DATA_PREFERENCE,\"LANG\")");
          host.language = language;
          String stringCountry = Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
          boolean noCountry = stringCountry == null || stringCountry.length() == 0;
          String country = "WORLD";
          if (!noCountry) {
            // Here the country name comes from CountryNameFormatter, and WorldUtils looks up the
            // code from its upper-cased form.
            country = CountryNameFormatter.formatCountry(Locale.ENGLISH, host.getAppUtil(), "WORLD");
          }
          AppUtil appUtil = host.getAppUtil();
          Intrinsics.checkNotNullExpressionValue(country, "country");
          String upperCase = country.toUpperCase(Locale.ROOT);
          Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
          String code = WorldUtils.getCodeOf(appUtil.context, upperCase, "");
          ApiRepository networkUtils = host.getNetworkUtils();
          String API_SOCIAL_LOGIN = ApiConfig.SOCIAL_LOGIN_URL;
          JSONObject json = new JSONObject();
          json.put("loginType", "twitter");
          json.put("token", queryParameter);
          json.put("secret", queryParameter2);
          json.put("fullName", queryParameter3);
          json.put("deviceType", "ANDROID");
          json.put("deviceToken", host.deviceToken);
          json.put("screenName", queryParameter3);
          json.put("countryCode", code);
          String upperCase2 = country.toUpperCase(Locale.ROOT);
          Intrinsics.checkNotNullExpressionValue(upperCase2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
          json.put("countryName", upperCase2);
          json.put("lang", host.language);
          networkUtils.requestObject(1, API_SOCIAL_LOGIN, json, JsonObject.class).observe(host.getViewLifecycleOwner(), new RegistrationObserver(host, 5));
          return;
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onErrorResponse(VolleyError error) {
    // Both branches hand the Volley error to AppUtil.handleError.
    switch (mode) {
      case 2: {
        RegistrationFragment host = fragment;
        int i = RegistrationFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.getAppUtil().handleError(error);
        return;
      }
      default: {
        RegistrationFragment host = fragment;
        int i = RegistrationFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(host, "this$0");
        host.getAppUtil().handleError(error);
        return;
      }
    }
  }

  @Override
  public void onSuccess(Object it) {
    RegistrationFragment host = fragment;
    BeginSignInResult result = (BeginSignInResult) it;
    int i = RegistrationFragment.DEFAULT_FLAG;
    Intrinsics.checkNotNullParameter(host, "this$0");
    try {
      // Lets the checked catch below compile.
      if (false) {
        throw (IntentSender.SendIntentException) null;
      }
      // Wraps the pending intent's sender with no fill-in intent and zero flags, and launches it
      // without options.
      ActivityResultLauncher<IntentSenderRequest> launcher = host.activityResultLauncher;
      IntentSender intentSender = result.getPendingIntent().getIntentSender();
      launcher.launch(new IntentSenderRequest(intentSender, null, 0, 0), null);
    } catch (IntentSender.SendIntentException e2) {
      Timber.e(e2, "Couldn't start One Tap UI:");
    }
  }

  // Rethrows checked exceptions such as JSONException without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...) so the compiler
    // sees that the branch ends.
    throw (T) thrown;
  }
}
