/*
 * Dispatches the clicks of SocialFragment's sign-in controls by action code. The codes open the
 * language dialog, open the privacy policy, go to email login, start the Facebook read-permission
 * login, begin a One Tap sign-in, and queue a Twitter login request through Volley. Any other
 * value either registers a guest with the server or, when a guest reference id is already stored,
 * opens the guest screen. Results return through SocialCallback and SocialFragmentObserver
 * instances, each told which case it serves by its code. The whole switch is wrapped so that
 * checked exceptions, such as JSONException from building the guest body, propagate unchanged.
 */
package app.login;



import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.config.ApiConfig;
import app.core.ApiRepository;
import com.google.gson.JsonObject;
import app.ui2.LanguageDialogFragment;

import com.android.volley.RequestQueue;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.gartazo.R;
import com.gartazo.ui.login_signup.SocialFragment;

import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class SocialFragmentClickListener implements View.OnClickListener {
    /**
     * 0 to 5 have their own branches; every other value takes the guest branch.
     */
    public final int action;
    public final SocialFragment fragment;

    public SocialFragmentClickListener(SocialFragment socialFragment, int i) {
        this.action = i;
        this.fragment = socialFragment;
    }

    @Override
    public final void onClick(View v) {
        SocialFragment socialFragment = this.fragment;
        try {
            switch (this.action) {
                case 0:
                    int i = SocialFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(socialFragment, "this$0");
                    FragmentManager fragmentManager = socialFragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                    LanguageDialogFragment dialog = new LanguageDialogFragment(true);
                    // The listener is registered before show, so the "LANG" result goes to
                    // SocialCallback code 5 while the view exists.
                    fragmentManager.setFragmentResultListener("LANG", socialFragment.getViewLifecycleOwner(), new SocialCallback(socialFragment, 5));
                    dialog.show(fragmentManager, "MyCustomDialog");
                    return;
                case 1:
                    int i2 = SocialFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(socialFragment, "this$0");
                    socialFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://company.example/privacy-policy")));
                    return;
                case 2:
                    int i3 = SocialFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(socialFragment, "this$0");
                    NavController navController = NavHostFragment.findNavController(socialFragment);
                    Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                    // Navigates with an empty Bundle and no NavOptions.
                    navController.navigate(R.id.action_socialFragment_to_emailFragment, new Bundle(), null);
                    return;
                case 3:
                    int i4 = SocialFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(socialFragment, "this$0");

                    LoginManager loginManager = LoginManager.getInstance();
                    SocialFragment context = socialFragment;
                    CallbackManager callbackManager = socialFragment.callbackManager;
                    // callbackManager must be non-null by the time of the click, or
                    // UninitializedPropertyAccessException is thrown.
                    if (callbackManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
                        throw null;
                    }
                    List<String> permissions = CollectionsKt.listOf(new String[]{"public_profile", "email"});
                    // The fragment is passed as the host, and callbackManager receives the login
                    // outcome.
                    loginManager.logInWithReadPermissions(context, callbackManager, permissions);
                    return;
                case 4:
                    int i5 = SocialFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(socialFragment, "this$0");
                    SignInClient oneTapClient = socialFragment.signInClient;
                    // The client is checked before the request, so a missing client is reported
                    // even when the request is also missing.
                    if (oneTapClient != null) {
                        BeginSignInRequest signUpRequest = socialFragment.signInOptions;
                        if (signUpRequest != null) {
                            Task<BeginSignInResult> signInTask = oneTapClient.beginSignIn(signUpRequest);
                            SocialCallback successCallback = new SocialCallback(socialFragment, 3);
                            Objects.requireNonNull(signInTask);
                            // Both listeners run on the main thread, so callbacks 3 (success) and
                            // 4 (failure) can update views.
                            Executor executor = TaskExecutors.MAIN_THREAD;
                            signInTask.addOnSuccessListener(executor, successCallback);
                            signInTask.addOnFailureListener(executor, new SocialCallback(socialFragment, 4));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("signUpRequest");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("oneTapClient");
                    throw null;
                case 5:
                    int i6 = SocialFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(socialFragment, "this$0");
                    String join = ApiConfig.BASE_URL;
                    // The endpoint is BASE_URL followed by "user/twitterLogin"; responses go to
                    // SocialCallback code 1 and errors to code 2.
                    String str = join + "user/twitterLogin";
                    SocialCallback responseListener = new SocialCallback(socialFragment, 1);
                    SocialCallback errorListener = new SocialCallback(socialFragment, 2);
                    SocialRequest twitterRequest = new SocialRequest(socialFragment, str, responseListener, errorListener);
                    RequestQueue requestQueue = socialFragment.helper;
                    // The request is only sent if the fragment's RequestQueue, held in helper,
                    // exists; otherwise it throws.
                    if (requestQueue != null) {
                        requestQueue.add(twitterRequest);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                default:
                    int i7 = SocialFragment.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(socialFragment, "this$0");
                    String checkreferralCode = socialFragment.getPrefManager().getString("GuestUser", "referenceId");
                    // A null or empty stored referenceId means no guest entry yet, so one is
                    // requested; otherwise the guest screen opens directly.
                    if (checkreferralCode == null || checkreferralCode.length() == 0) {
                        Locale defaultLocale = Locale.getDefault();
                        Locale englishLocale = Locale.ENGLISH;
                        // For a default locale en_US, the English display country is "United
                        // States" and getCountry is "US". An empty display country skips the name
                        // lookup and sends "WORLD".
                        String displayCountry = defaultLocale.getDisplayCountry(englishLocale);
                        if ((displayCountry == null || displayCountry.length() == 0) != true) {
                            // "WORLD" is the fallback passed to the country-name lookup.
                            String displayCountryName = socialFragment.getAppUtil().getCountryName(Locale.getDefault().getDisplayCountry(englishLocale).toString(), "WORLD");
                            String countryCode = socialFragment.getAppUtil().getCountryCode(Locale.getDefault().getCountry(), "");
                            ApiRepository netWorkUtils = socialFragment.getNetworkUtils();
                            String join2 = ApiConfig.BASE_URL;
                            String str3 = join2 + "user/guestPlayerEntry";
                            JSONObject jsonObject = new JSONObject();
                            // Read through appUtil rather than prefManager; null is replaced by ""
                            // so the JSON field is always a String.
                            String pref = socialFragment.getAppUtil().getPrefrence("GuestUser", "referenceId");
                            if (pref == null) {
                                pref = "";
                            }
                            jsonObject.put("referenceId", pref);
                            jsonObject.put("countryCode", countryCode);
                            jsonObject.put("countryName", displayCountryName);
                            // The response is observed on the view lifecycle by
                            // SocialFragmentObserver code 4.
                            netWorkUtils.requestObject(1, str3, jsonObject, JsonObject.class)
                                    .observe(socialFragment.getViewLifecycleOwner(), new SocialFragmentObserver(socialFragment, 4));
                            return;
                        }
                        String displayCountryName2 = "WORLD";
                        String countryCode2 = socialFragment.getAppUtil().getCountryCode(Locale.getDefault().getCountry(), "");
                        ApiRepository netWorkUtils2 = socialFragment.getNetworkUtils();
                        String join3 = ApiConfig.BASE_URL;
                        String str4 = join3 + "user/guestPlayerEntry";
                        JSONObject jsonObject2 = new JSONObject();
                        String pref2 = socialFragment.getAppUtil().getPrefrence("GuestUser", "referenceId");
                        if (pref2 == null) {
                            pref2 = "";
                        }
                        jsonObject2.put("referenceId", pref2);
                        jsonObject2.put("countryCode", countryCode2);
                        jsonObject2.put("countryName", displayCountryName2);
                        netWorkUtils2.requestObject(1, str4, jsonObject2, JsonObject.class)
                                .observe(socialFragment.getViewLifecycleOwner(), new SocialFragmentObserver(socialFragment, 4));
                        return;
                    }
                    socialFragment.startActivity(socialFragment.buildGuestIntent());
                    // Finishing the activity removes the login screen from the back stack after
                    // the guest screen starts.
                    socialFragment.requireActivity().finish();
                    return;
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves onClick as the same object, without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast has no run-time effect,
        // so the original Throwable is thrown as-is. The return type only lets the caller write
        // throw.
        throw (T) thrown;
    }
}
