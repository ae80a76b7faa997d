/*
 * Reacts to LiveData updates on the two-factor verification screen, with `kind` choosing which
 * branch `onChanged` runs. Kind 0 watches the view model's TwoFaStatus. For each status it resets
 * that status to NONE and starts the follow-up action: email or mobile login, going to
 * set-password, an account update over Volley, a preference toggle or a profile update. Each
 * network result is watched by a new TwoFaObserver of another kind. Those kinds read an
 * ApiResponse and branch on its status ordinal: 0 shows the loading dialog, 1 reports an error,
 * and 2 consumes the data. They share the fragment's binding, request queue, arguments, `status`,
 * `medium` and timer, and the view model's last code and preference.
 */
package app.twofa;



import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.models.SettingsResponse;
import com.gartazo.models.UserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.two_fa.TwoFaStatus;
import com.gartazo.ui.two_fa.TwoFaVerification;
import com.gartazo.viewmodels.LoginViewModel;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

import app.config.ApiConfig;
import app.binding.ScreenLayoutBinding;
import app.config2.AppConfigLoader;
import app.core.AppUtil;
import app.core.NetworkUtils;
import com.google.gson.JsonObject;

import java.util.HashMap;


import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/** Observers and callbacks for TwoFaVerification; {@code kind} selects which one this instance is. */
public final class TwoFaObserver implements Observer {
    /**
     * Chooses the branch in onChanged. The kinds this file creates are 0 (status watcher), 1
     * (preference toggle result), 2 (mobile login result), 4 (email login result) and 6 (profile
     * update result). Kind 3 stores a returned requestId, and kind 5 handles a resend result. Kind
     * 6 and any other value without a case fall into the default branch.
     */
    public final int kind;
    /**
     * This is the screen every branch reads from and writes to: its view binding, arguments, view
     * models, preference helpers, navigation and dialog. Because the branches call
     * requireActivity, requireContext and requireArguments, the observer must only fire while the
     * fragment is attached.
     */
    public final TwoFaVerification fragment;

    /**
     * The switch has only a default arm, so every kind stores the fragment the same way. Nothing
     * checks `kind` here, so an unexpected value goes to the default branch of onChanged.
     */
    public TwoFaObserver(TwoFaVerification fragment, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.fragment = fragment;
                return;
        }
    }

    /**
     * The runtime type of arg0 depends on `kind`: it is a TwoFaStatus for kind 0 and an
     * ApiResponse for every other kind. Registering an observer on LiveData of the wrong type
     * fails with a ClassCastException at the cast.
     */
    @Override
    public final void onChanged(Object arg0) {
        switch (kind) {
            case 0: {
                TwoFaVerification fragment = this.fragment;
                TwoFaStatus status = (TwoFaStatus) arg0;
                // Each action branch first sets the status back to NONE. Without that, an observer
                // attached later, for example after the view is recreated, would receive the last
                // value again and repeat the login or request.
                if (status == TwoFaStatus.LOGIN_EMAIL) {
                    fragment.getTwoFaViewModel().getTwoFaStatus().setValue(TwoFaStatus.NONE);
                    // A connection type of 0 leads to the "internet" error toast instead of any
                    // request, and that pattern repeats in each branch below.
                    if (NetworkUtils.getConnectionType(fragment.requireActivity()) != 0) {
                        // The language preference is copied into the fragment's field first
                        // because the login call below reads it from there.
                        String pref = fragment.getAppUtil().getPrefrence("LANG_Data", "LANG");
                        fragment.languageCode = pref;
                        ScreenLayoutBinding binding = fragment.binding;
                        // If the binding was never set, the Kotlin helper throws
                        // UninitializedPropertyAccessException naming "binding". The `throw null`
                        // after it is never reached.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialButton) binding.thirdView).setEnabled(false);
                        LoginViewModel loginViewModel = (LoginViewModel) fragment.loginViewModel.getValue();
                        // Arguments come from the bundle that opened this screen. A missing key
                        // yields null, and that null is passed on unchanged.
                        String string = fragment.requireArguments().getString("email");
                        String string2 = fragment.requireArguments().getString("password");
                        String string3 = fragment.requireArguments().getString("deviceToken");
                        TwoFAViewModel twoFaViewModel = fragment.getTwoFaViewModel();
                        String str = fragment.languageCode;
                        // The code and medium that were just verified travel with the credentials.
                        // Observing with the view lifecycle owner ends the observation when the
                        // view is destroyed.
                        loginViewModel
                                .login(string, string2, string3,
                                        twoFaViewModel.getLastCode(),
                                        twoFaViewModel.getLastPreference(), str)
                                .observe(fragment.getViewLifecycleOwner(), new TwoFaObserver(fragment, 4));
                    } else {
                        fragment.getAppUtil().showErrorToast("internet");
                    }
                } else if (status == TwoFaStatus.LOGIN_MOBILE) {
                    // This mirrors the email login but reads countryCode, mobileNo, password and
                    // deviceToken, and sends its result to kind 2, which also routes users without
                    // an email.
                    fragment.getTwoFaViewModel().getTwoFaStatus().setValue(TwoFaStatus.NONE);
                    if (NetworkUtils.getConnectionType(fragment.requireActivity()) != 0) {
                        String pref = fragment.getAppUtil().getPrefrence("LANG_Data", "LANG");
                        fragment.languageCode = pref;
                        ScreenLayoutBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialButton) binding.thirdView).setEnabled(false);
                        LoginViewModel loginViewModel = (LoginViewModel) fragment.loginViewModel.getValue();
                        String string = fragment.requireArguments().getString("countryCode");
                        String string2 = fragment.requireArguments().getString("mobileNo");
                        String string3 = fragment.requireArguments().getString("password");
                        String string4 = fragment.requireArguments().getString("deviceToken");
                        TwoFAViewModel twoFaViewModel = fragment.getTwoFaViewModel();
                        String str = fragment.languageCode;
                        loginViewModel.loginWithMobile(string, string2, string3, string4, twoFaViewModel.getLastCode(),
                                twoFaViewModel.getLastPreference(), str).observe(fragment.getViewLifecycleOwner(), new TwoFaObserver(fragment, 2));
                    } else {
                        fragment.getAppUtil().showErrorToast("internet");
                    }
                } else if (status == TwoFaStatus.FORGOT_EMAIL) {
                    // Password reset by email sends no country code and passes the verified code
                    // as requestId to the set-password screen.
                    fragment.getTwoFaViewModel().getTwoFaStatus().setValue(TwoFaStatus.NONE);
                    if (NetworkUtils.getConnectionType(fragment.requireActivity()) != 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("contact", fragment.requireArguments().getString("email"));
                        bundle.putString("countryCode", null);
                        bundle.putString("requestId", fragment.getTwoFaViewModel().getLastCode());
                        NavController navController = NavHostFragment.findNavController(fragment);
                        // navigateUp pops this verification screen before the set-password screen
                        // is pushed. Pressing Back from set-password therefore skips this screen.
                        navController.navigateUp();
                        NavController navController2 = NavHostFragment.findNavController(fragment);
                        navController2.navigate(R.id.setPasswordFragment, bundle, (NavOptions) null);
                    } else {
                        fragment.getAppUtil().showErrorToast("internet");
                    }
                } else if (status == TwoFaStatus.FORGOT_MOBILE) {
                    // The mobile reset differs from the email one only in sending mobileNo as the
                    // contact together with its country code.
                    fragment.getTwoFaViewModel().getTwoFaStatus().setValue(TwoFaStatus.NONE);
                    if (NetworkUtils.getConnectionType(fragment.requireActivity()) != 0) {
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("contact", fragment.requireArguments().getString("mobileNo"));
                        bundle2.putString("countryCode", fragment.requireArguments().getString("countryCode"));
                        bundle2.putString("requestId", fragment.getTwoFaViewModel().getLastCode());
                        NavController navController3 = NavHostFragment.findNavController(fragment);
                        navController3.navigateUp();
                        NavController navController4 = NavHostFragment.findNavController(fragment);
                        navController4.navigate(R.id.setPasswordFragment, bundle2, (NavOptions) null);
                    } else {
                        fragment.getAppUtil().showErrorToast("internet");
                    }
                } else if (status == TwoFaStatus.ACCOUNT_SETTING) {
                    // This branch posts directly through Volley rather than through a view-model
                    // LiveData. The loading dialog is therefore shown here instead of by an
                    // ordinal-0 update.
                    fragment.getTwoFaViewModel().getTwoFaStatus().setValue(TwoFaStatus.NONE);
                    if (NetworkUtils.getConnectionType(fragment.requireActivity()) != 0) {
                        fragment.showLoadingDialog(true);
                        ScreenLayoutBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialButton) binding2.thirdView).setEnabled(false);
                        // The body combines the arguments with the verified code (requestId) and
                        // the chosen medium taken from the view model.
                        JSONObject jSONObject3 = new JSONObject();
                        try {
                            jSONObject3.put("onlySwitch", fragment.requireArguments().getBoolean("onlySwitch"));
                            jSONObject3.put("isInternal", fragment.requireArguments().getBoolean("isInternal"));
                            jSONObject3.put("name", fragment.requireArguments().getString("name"));
                            jSONObject3.put("address", fragment.requireArguments().getString("address"));
                            jSONObject3.put("destinationTag", fragment.requireArguments().getString("destinationTag"));
                            jSONObject3.put("requestId", fragment.getTwoFaViewModel().getLastCode());
                            jSONObject3.put("medium", fragment.getTwoFaViewModel().getLastPreference());
                        } catch (JSONException e2) {
                            e2.printStackTrace();
                        }
                        Timber.Forest.i(jSONObject3.toString());
                        String pref2 = fragment.getAppUtil().getPrefrence("User_ID", "user_id");
                        // For example, a stored user id of "42" gives baseUrl +
                        // "v2/user/42/account/update".
                        String str2 = ApiConfig.baseUrl + "v2/user/" + pref2 + "/account/update";
                        // The two VerificationResponseHandler instances, with kinds 1 and 2, are
                        // given to VerificationRequest as its listener arguments together with the
                        // body and URL.
                        VerificationResponseHandler verificationResponseHandler3 = new VerificationResponseHandler(fragment, 1);
                        VerificationResponseHandler verificationResponseHandler4 = new VerificationResponseHandler(fragment, 2);
                        Request request3 = new VerificationRequest(jSONObject3, fragment, str2, verificationResponseHandler3, verificationResponseHandler4);
                        // The policy sets a 60000 ms timeout, one retry and a backoff multiplier
                        // of 1.0. Volley adds timeout × multiplier before retrying, so the single
                        // retry waits 120000 ms.
                        request3.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                        // The queue must be set before this point; otherwise the call throws
                        // UninitializedPropertyAccessException naming "queue".
                        RequestQueue requestQueue = fragment.requestQueue;
                        if (requestQueue == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("queue");
                            throw null;
                        }
                        requestQueue.add(request3);
                    } else {
                        fragment.getAppUtil().showErrorToast("internet");
                    }
                } else if (status != TwoFaStatus.SAVE_SETTING && status != TwoFaStatus.EDIT_PROFILE) {
                    if (status == TwoFaStatus.TOGGLE_SETTING) {
                        fragment.getTwoFaViewModel().getTwoFaStatus().setValue(TwoFaStatus.NONE);
                        if (NetworkUtils.getConnectionType(fragment.requireActivity()) != 0) {
                            // This sends the section, preference type and checked state from the
                            // arguments with the verified code and medium. The result goes to kind
                            // 1.
                            fragment.getTwoFaViewModel().updatePreference(fragment.requireArguments().getString("sectionType"), fragment.requireArguments().getString("preferenceType"), fragment.requireArguments().getBoolean("isChecked"), fragment.getTwoFaViewModel().getLastCode(), fragment.getTwoFaViewModel().getLastPreference()).observe(fragment.getViewLifecycleOwner(), new TwoFaObserver(fragment, 1));
                        } else {
                            fragment.getAppUtil().showErrorToast("internet");
                        }
                    } else if (status == TwoFaStatus.TRANSFER || status == TwoFaStatus.WITHDRAW) {
                        NavController navController5 = NavHostFragment.findNavController(fragment);
                        navController5.navigateUp();
                    }
                } else if (NetworkUtils.getConnectionType(fragment.requireActivity()) != 0) {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        // The field set is chosen by the fragment's own `status` field, not by the
                        // observed value. EDIT_PROFILE sends name, country and birth date;
                        // SAVE_SETTING also adds mobileNo and email. Any other value sends only
                        // medium and requestId.
                        if (fragment.status == TwoFaStatus.EDIT_PROFILE) {
                            jSONObject.put("firstName", fragment.requireArguments().getString("firstName"));
                            jSONObject.put("lastName", fragment.requireArguments().getString("lastName"));
                            jSONObject.put("countryId", fragment.requireArguments().getString("countryId"));
                            // getLong returns 0 when the key is absent, so a missing birth date is
                            // sent as 0.
                            jSONObject.put("dateOfBirth", fragment.requireArguments().getLong("dateOfBirth"));
                        } else if (fragment.status == TwoFaStatus.SAVE_SETTING) {
                            jSONObject.put("firstName", fragment.requireArguments().getString("firstName"));
                            jSONObject.put("lastName", fragment.requireArguments().getString("lastName"));
                            jSONObject.put("countryId", fragment.requireArguments().getString("countryId"));
                            jSONObject.put("dateOfBirth", fragment.requireArguments().getLong("dateOfBirth"));
                            jSONObject.put("mobileNo", fragment.requireArguments().getString("mobileNo"));
                            jSONObject.put("email", fragment.requireArguments().getString("email"));
                        }
                        // This branch takes the medium from the fragment's field, while the
                        // account update above takes it from the view model's last preference.
                        jSONObject.put("medium", fragment.medium);
                        jSONObject.put("requestId", fragment.getTwoFaViewModel().getLastCode());
                    } catch (JSONException e3) {
                        e3.printStackTrace();
                    }
                    ((SettingsViewModel) fragment.settingsViewModel.getValue()).updateProfile(jSONObject).observe(fragment.getViewLifecycleOwner(), new TwoFaObserver(fragment, 6));
                } else {
                    fragment.getAppUtil().showErrorToast("internet");
                }
                return;
            }

            // Handles the result of the preference toggle started in kind 0.
            case 1: {
                TwoFaVerification fragment = this.fragment;
                ApiResponse status = (ApiResponse) arg0;
                // The enum's ordinal picks the handling. 0 shows the dialog; 1 hides it, turns the
                // submit button back on and reports the error. 2 hides it, shows the server
                // message and returns to the previous screen. Any other ordinal is ignored.
                int i = status.status.ordinal();
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            fragment.showLoadingDialog(false);
                            Toast.makeText(fragment.requireContext(), (CharSequence) status.message, Toast.LENGTH_LONG).show();
                            NavController navController = NavHostFragment.findNavController(fragment);
                            navController.navigateUp();
                        }
                    } else {
                        fragment.showLoadingDialog(false);
                        ScreenLayoutBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialButton) binding.thirdView).setEnabled(true);
                        // An attached VolleyError goes to the shared handler. Only when there is
                        // none is the plain message shown.
                        if (status.error != null) {
                            AppUtil appUtil = fragment.getAppUtil();
                            VolleyError th = status.error;
                            appUtil.handleError(th);
                        } else {
                            Toast.makeText(fragment.requireContext(), (CharSequence) status.message, Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    fragment.showLoadingDialog(true);
                }
                return;
            }

            // Handles the mobile-login result from kind 0 and stores the returned user for the
            // rest of the app.
            case 2: {
                TwoFaVerification fragment = this.fragment;
                ApiResponse status = (ApiResponse) arg0;
                int i = status.status.ordinal();
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            fragment.showLoadingDialog(false);
                            // Each user == null guard behaves differently by type. String getters
                            // yield a null value. Ids and booleans pass through String.valueOf, so
                            // a null user stores the text "null", for example user_id = "null".
                            HashMap<String, String> map = new HashMap<>();
                            UserModel user = (UserModel) status.data;
                            map.put("user_id", String.valueOf(user == null ? null : Integer.valueOf(user.getId())));
                            map.put("referralCode", user == null ? null : user.getReferralCode());
                            map.put("token", user == null ? null : user.getToken());
                            map.put("referralLink", user == null ? null : user.getReferralLink());
                            map.put("mobileNo", user == null ? null : user.getMobileNo());
                            map.put("countryCode", user == null ? null : user.getCountryCode());
                            map.put("email", user == null ? null : user.getEmail());
                            map.put("isEmail", String.valueOf(user == null ? null : Boolean.valueOf(user.isEmail())));
                            map.put("userName", user == null ? null : user.getUserName());
                            map.put("mobileNoVerified", String.valueOf(user == null ? null : Boolean.valueOf(user.isMobileNoVerified())));
                            StringBuilder sb = new StringBuilder();
                            StringBuilder append = sb.append(user == null ? null : user.getFirstName()).append(' ');
                            // For first "Ann" and last "Lee", "name" becomes "Ann Lee". "name2",
                            // built with stringPlus, becomes "AnnLee" with no space, and a null
                            // part becomes "null".
                            map.put("name", append.append(user == null ? null : user.getLastName()).toString());
                            map.put("name2", Intrinsics.stringPlus(user == null ? null : user.getFirstName(), user == null ? null : user.getLastName()));
                            map.put("member", String.valueOf(user == null ? null : Integer.valueOf(user.getMember())));
                            map.put("appLang", String.valueOf(user == null ? null : user.getAppLang()));
                            map.put("gameLang", String.valueOf(user == null ? null : user.getGameLang()));
                            map.put("isNewUser", user.getIsNewUser().toString());
                            map.put("memberType", user.getMemberType());
                            map.put("isNewUser", user.getIsNewUser().toString());
                            String profileImage = user == null ? null : user.getUserProfileImage();
                            // A null or empty image path is stored as "" rather than null.
                            map.put("userProfileImage", profileImage == null || profileImage.length() == 0 ? "" : String.valueOf(profileImage));
                            // commit() writes to the default preferences synchronously, so
                            // back_office and isNewUser are on disk before the navigation below.
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit();
                            editor.putString("back_office", fragment.getAppUtil().getPrefrence("URL", "back_office"));
                            editor.putString("isNewUser", user.getIsNewUser().toString());
                            editor.commit();
                            // The routing below reads isNewUser and isEmail back by key from
                            // "User_ID", so these writes must come before it.
                            fragment.getPrefManager().saveMap("User_ID", map);
                            AppConfigLoader appConfigLoader = new AppConfigLoader(fragment.requireActivity(), fragment.getAppUtil());
                            // This loads the app language using the version number stored under
                            // LANG_Data/LANG_VNO.
                            appConfigLoader.fetchAppLanguage(fragment, fragment.getAppUtil().getPrefrence("LANG_Data", "LANG_VNO"));
                            AppUtil appUtil = fragment.getAppUtil();
                            String valueOf2 = String.valueOf(user == null ? null : user.getGameLang());
                            // The game language is also kept under LANG_Data/Game_Lang, separate
                            // from the user map.
                            appUtil.savePref("LANG_Data", "Game_Lang", valueOf2);
                            AppUtil appUtil2 = fragment.getAppUtil();
                            String valueOf3 = String.valueOf(user == null ? null : Boolean.valueOf(user.isEmail()));
                            appUtil2.savePref("User_ID", "isEmail", valueOf3);
                            // After a mobile login, a returning user without an email goes to the
                            // email screen. A returning user who has one goes to MainActivity, and
                            // a new user goes to the game.
                            if (!Boolean.parseBoolean(fragment.getPrefManager().getString("User_ID", "isNewUser"))) {
                                if (!Boolean.parseBoolean(fragment.getPrefManager().getString("User_ID", "isEmail"))) {
                                    NavHostFragment.findNavController(fragment).navigate(R.id.emailNewFragment, (Bundle) null, (NavOptions) null);
                                } else {
                                    // Finishing the activity after starting MainActivity removes
                                    // the login flow from the back stack.
                                    fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class));
                                    fragment.requireActivity().finish();
                                }
                            } else {
                                fragment.launchUnityGame();
                            }
                        }
                    } else {
                        // On failure the submit button is turned back on after the error is
                        // reported, so the user can try again.
                        fragment.showLoadingDialog(false);
                        if (status.error != null) {
                            AppUtil appUtil3 = fragment.getAppUtil();
                            VolleyError th2 = status.error;
                            appUtil3.handleError(th2);
                        } else {
                            Toast.makeText(fragment.requireContext(), (CharSequence) status.message, Toast.LENGTH_LONG).show();
                        }
                        ScreenLayoutBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialButton) binding2.thirdView).setEnabled(true);
                    }
                } else {
                    fragment.showLoadingDialog(true);
                }
                return;
            }

            // Consumes a response whose JSON data holds a requestId, then hands the fragment's
            // status to the kind 0 observer.
            case 3: {
                TwoFaVerification fragment = this.fragment;
                ApiResponse status = (ApiResponse) arg0;
                int i = status.status.ordinal();
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            fragment.showLoadingDialog(false);
                            TwoFAViewModel twoFaViewModel = fragment.getTwoFaViewModel();
                            // checkNotNull throws if the data is null. A JSON object without
                            // "requestId" makes get return null, and then getAsString throws.
                            JsonObject balanceResponse2 = (JsonObject) status.data;
                            Intrinsics.checkNotNull(balanceResponse2);
                            // The returned requestId and the fragment's medium become the last
                            // code and preference. The kind 0 actions send these as requestId and
                            // medium.
                            twoFaViewModel.lastCode = balanceResponse2.get("requestId").getAsString();
                            fragment.getTwoFaViewModel().setLastPreference(fragment.medium);
                            // The check covers EDIT_SETTING both in the fragment's field and in
                            // the current LiveData value, and in that case leaves this screen.
                            if (fragment.status == TwoFaStatus.EDIT_SETTING || fragment.getTwoFaViewModel().getTwoFaStatus().getValue() == TwoFaStatus.EDIT_SETTING) {
                                NavHostFragment.findNavController(fragment).navigateUp();
                            }
                            // postValue delivers the status on the main thread after this callback
                            // returns. The kind 0 observer then runs the matching action.
                            fragment.getTwoFaViewModel().getTwoFaStatus().postValue(fragment.status);
                        }
                    } else {
                        fragment.showLoadingDialog(false);
                        ScreenLayoutBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialButton) binding.thirdView).setEnabled(true);
                        // On failure a pending SAVE_SETTING is cleared to NONE, so no profile
                        // update runs without a code.
                        if (fragment.status == TwoFaStatus.SAVE_SETTING) {
                            fragment.getTwoFaViewModel().getTwoFaStatus().postValue(TwoFaStatus.NONE);
                        }
                        if (status.error != null) {
                            AppUtil appUtil = fragment.getAppUtil();
                            VolleyError th = status.error;
                            appUtil.handleError(th);
                        } else {
                            Toast.makeText(fragment.requireContext(), (CharSequence) status.message, Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    fragment.showLoadingDialog(true);
                }
                return;
            }

            // Handles the email-login result. It stores the same user map as kind 2 except that
            // there is no isEmail entry.
            case 4: {
                TwoFaVerification fragment = this.fragment;
                ApiResponse status = (ApiResponse) arg0;
                int i = status.status.ordinal();
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            fragment.showLoadingDialog(false);
                            HashMap<String, String> map = new HashMap<>();
                            UserModel user = (UserModel) status.data;
                            map.put("user_id", String.valueOf(user == null ? null : Integer.valueOf(user.getId())));
                            map.put("referralCode", user == null ? null : user.getReferralCode());
                            map.put("token", user == null ? null : user.getToken());
                            map.put("referralLink", user == null ? null : user.getReferralLink());
                            map.put("mobileNo", user == null ? null : user.getMobileNo());
                            map.put("countryCode", user == null ? null : user.getCountryCode());
                            map.put("email", user == null ? null : user.getEmail());
                            map.put("userName", user == null ? null : user.getUserName());
                            map.put("mobileNoVerified", String.valueOf(user == null ? null : Boolean.valueOf(user.isMobileNoVerified())));
                            StringBuilder sb = new StringBuilder();
                            StringBuilder append = sb.append(user == null ? null : user.getFirstName()).append(' ');
                            map.put("name", append.append(user == null ? null : user.getLastName()).toString());
                            map.put("name2", Intrinsics.stringPlus(user == null ? null : user.getFirstName(), user == null ? null : user.getLastName()));
                            map.put("member", String.valueOf(user == null ? null : Integer.valueOf(user.getMember())));
                            map.put("appLang", String.valueOf(user == null ? null : user.getAppLang()));
                            map.put("gameLang", String.valueOf(user == null ? null : user.getGameLang()));
                            map.put("isNewUser", user.getIsNewUser().toString());
                            map.put("memberType", user.getMemberType());
                            map.put("isNewUser", user.getIsNewUser().toString());
                            String profileImage = user == null ? null : user.getUserProfileImage();
                            // The image path is stored under "imageUrl" here, whereas mobile login
                            // uses "userProfileImage".
                            map.put("imageUrl", profileImage == null || profileImage.length() == 0 ? "" : String.valueOf(profileImage));
                            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit();
                            editor.putString("back_office", fragment.getAppUtil().getPrefrence("URL", "back_office"));
                            editor.putString("isNewUser", user.getIsNewUser().toString());
                            editor.commit();
                            fragment.getPrefManager().saveMap("User_ID", map);
                            AppConfigLoader appConfigLoader = new AppConfigLoader(fragment.requireActivity(), fragment.getAppUtil());
                            appConfigLoader.fetchAppLanguage(fragment, fragment.getAppUtil().getPrefrence("LANG_Data", "LANG_VNO"));
                            AppUtil appUtil = fragment.getAppUtil();
                            String valueOf2 = String.valueOf(user == null ? null : user.getGameLang());
                            appUtil.savePref("LANG_Data", "Game_Lang", valueOf2);
                            // Email login sends a returning user straight to MainActivity, while a
                            // new user goes to the game launch.
                            if (!Boolean.parseBoolean(fragment.getPrefManager().getString("User_ID", "isNewUser"))) {
                                fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class));
                                fragment.requireActivity().finish();
                            } else {
                                fragment.launchUnityGame();
                            }
                        }
                    } else {
                        fragment.showLoadingDialog(false);
                        if (status.error != null) {
                            AppUtil appUtil2 = fragment.getAppUtil();
                            VolleyError th = status.error;
                            appUtil2.handleError(th);
                        } else {
                            Toast.makeText(fragment.requireContext(), (CharSequence) status.message, Toast.LENGTH_LONG).show();
                        }
                        ScreenLayoutBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialButton) binding.thirdView).setEnabled(true);
                    }
                } else {
                    fragment.showLoadingDialog(true);
                }
                return;
            }

            // Handles the result of a code resend.
            case 5: {
                TwoFaVerification fragment = this.fragment;
                ApiResponse status = (ApiResponse) arg0;
                int i = status.status.ordinal();
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            fragment.showLoadingDialog(false);
                            Toast.makeText(fragment.requireContext(), (CharSequence) status.message, Toast.LENGTH_LONG).show();
                            // A timer is created only when none exists, so a repeated success does
                            // not restart a running countdown.
                            if (fragment.countDownTimer == null) {
                                // resend is locked for two minutes
                                fragment.countDownTimer = new ResendCountdownTimer(fragment, 120000L).start();
                            }
                        }
                    } else {
                        fragment.showLoadingDialog(false);
                        // The error is logged through Timber before it is reported to the user.
                        Timber.Forest.e(status.error);
                        ScreenLayoutBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialButton) binding.secondView).setEnabled(true);
                        // As in kind 3, a pending SAVE_SETTING is cleared on failure.
                        if (fragment.status == TwoFaStatus.SAVE_SETTING) {
                            fragment.getTwoFaViewModel().getTwoFaStatus().postValue(TwoFaStatus.NONE);
                        }
                        if (status.error != null) {
                            AppUtil appUtil = fragment.getAppUtil();
                            VolleyError th2 = status.error;
                            appUtil.handleError(th2);
                        } else {
                            Toast.makeText(fragment.requireContext(), (CharSequence) status.message, Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    fragment.showLoadingDialog(true);
                }
                return;
            }

            // Kind 6, and any unlisted kind, handles the profile-update result from kind 0.
            default: {
                TwoFaVerification fragment = this.fragment;
                ApiResponse it = (ApiResponse) arg0;
                int i = it.status.ordinal();
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            fragment.showLoadingDialog(false);
                            HashMap<String, String> map = new HashMap<>();
                            SettingsResponse settings = (SettingsResponse) it.data;
                            // Every field passes through String.valueOf, so null settings, or a
                            // null mobile number or email, are stored as the text "null", unlike
                            // the string fields in the login branches.
                            String valueOf = String.valueOf(settings == null ? null : Integer.valueOf(settings.getId()));
                            map.put("user_id", valueOf);
                            String valueOf2 = String.valueOf(settings == null ? null : settings.getMobileNo());
                            map.put("mobileNo", valueOf2);
                            String valueOf3 = String.valueOf(settings == null ? null : settings.getCountryCode());
                            map.put("countryCode", valueOf3);
                            String valueOf4 = String.valueOf(settings == null ? null : settings.getEmail());
                            map.put("email", valueOf4);
                            StringBuilder sb = new StringBuilder();
                            StringBuilder append = sb.append(settings == null ? null : settings.getFirstName()).append(' ');
                            map.put("name", append.append(settings == null ? null : settings.getLastName()).toString());
                            map.put("name2", Intrinsics.stringPlus(settings == null ? null : settings.getFirstName(), settings == null ? null : settings.getLastName()));
                            // Only id, contact details and the two name forms are written back.
                            // The two name forms are built as in the login branches, for example
                            // "Ann Lee" and "AnnLee".
                            fragment.getPrefManager().saveMap("User_ID", map);
                            NavHostFragment.findNavController(fragment).navigateUp();
                        }
                    } else {
                        fragment.showLoadingDialog(false);
                        if (it.error != null) {
                            AppUtil appUtil = fragment.getAppUtil();
                            VolleyError th = it.error;
                            appUtil.handleError(th);
                        } else {
                            // A message without a VolleyError is shown as a short toast, while
                            // every other branch uses a long one.
                            Toast.makeText(fragment.requireContext(), (CharSequence) it.message, Toast.LENGTH_SHORT).show();
                        }
                        ScreenLayoutBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialButton) binding.thirdView).setEnabled(true);
                    }
                } else {
                    fragment.showLoadingDialog(true);
                }
                return;
            }
        }
    }

}
