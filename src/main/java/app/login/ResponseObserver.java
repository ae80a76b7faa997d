/*
 * Routes androidx Observer updates of ApiResponse values to one of six screens: referral code
 * entry, social login, two profile editors and two withdraw sheets. Each constructor fixes
 * variant, stores the target fragment in kind and two captured values in first and second, and
 * onChanged casts them back according to variant. For the loading and error statuses, every branch
 * toggles the fragment's progress state and surfaces either the error object or the message. On
 * success, each branch gathers stored and on-screen values, writes some of them to preferences in
 * the referral and social cases, and navigates to the next destination.
 */
package app.login;


import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.gartazo.R;
import com.gartazo.models.LanguageModel;
import com.gartazo.models.TwoFaModel;
import com.gartazo.models.UserModel;
import com.gartazo.models.WalletUIModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.ReferralFragment;
import com.gartazo.ui.login_signup.SocialFragment;
import com.gartazo.ui.profile.BlackProfileFragment;
import com.gartazo.ui.two_fa.TwoFaStatus;
import com.gartazo.ui.withdraw.BottomWithdrawFragment;
import com.gartazo.ui.withdraw.BottomWithdrawUSDCFragment;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import app.binding.FormBinding;
import app.settings.MyProfileBinding;
import app.binding.SettingsScreenBinding;
import databinding.FragmentBlackProfileBinding;
import app.config2.AppConfigLoader;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.core.NetworkUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.GsonBuilder;
import app.settings.MyProfileFragment;
import kotlin.text.StringsKt;
import app.withdraw.BottomWithdrawToVerificationAction;
import app.withdraw.WithdrawToVerificationDirections;

/**
 * One instance serves exactly one screen, because variant is final and set only by the
 * constructor. The Object-typed fields let one class hold captures of different types, and
 * onChanged recovers them with unchecked casts that must match the variant.
 */
public final class ResponseObserver implements Observer {
    /**
     * First captured value: the referral input string (variant 0), the login type string (1), the
     * isPhone holder (2 and 3), or the earlier two-factor ApiResponse whose data is a TwoFaModel
     * (4 and 5).
     */
    public final Object first;
    /**
     * The fragment this observer drives. Every branch casts it back to the fragment class its
     * constructor accepted, and reaches that fragment's binding, preferences and NavController
     * through it.
     */
    public final Object kind;
    /**
     * Second captured value: the referral code (variant 0), the fallback image URL (1), the
     * isEmail holder (2 and 3), or the WalletUIModel forwarded to verification (4 and 5).
     */
    public final Object second;
    // Selects which fragment callback onChanged runs
    public final int variant;

    /**
     * Variant 0: on success, both strings are passed unchanged into the verify-email navigation,
     * after the fragment's own jsonData and imageUrl arguments.
     */
    public ResponseObserver(ReferralFragment referralFragment, String referralInput, String referralCode) {
        this.variant = 0;
        this.kind = referralFragment;
        this.first = referralInput;
        this.second = referralCode;
    }

    /**
     * Variant 1: imageUrl is the image sent to the referral-code screen for a new social account.
     * For a twitter login it is replaced by the URL the server returns.
     */
    public ResponseObserver(SocialFragment socialFragment, String loginType, String imageUrl) {
        this.variant = 1;
        this.kind = socialFragment;
        this.first = loginType;
        this.second = imageUrl;
    }

    /**
     * Variant 2: the BooleanRef holders are stored, not copied, and their element values are read
     * only when a success arrives. A caller that updates them after construction therefore changes
     * which medium the verification screen receives.
     */
    public ResponseObserver(MyProfileFragment myProfileFragment, kotlin.jvm.internal.Ref.BooleanRef isPhone, kotlin.jvm.internal.Ref.BooleanRef isEmail) {
        this.variant = 2;
        this.kind = myProfileFragment;
        this.first = isPhone;
        this.second = isEmail;
    }

    /**
     * Variant 3 shares the caller's holders in the same way as variant 2.
     */
    public ResponseObserver(BlackProfileFragment blackProfileFragment, kotlin.jvm.internal.Ref.BooleanRef isPhone, kotlin.jvm.internal.Ref.BooleanRef isEmail) {
        this.variant = 3;
        this.kind = blackProfileFragment;
        this.first = isPhone;
        this.second = isEmail;
    }

    public ResponseObserver(BlackProfileFragment blackProfileFragment, boolean isPhone, boolean isEmail) {
        // Wraps the plain flags in fresh holders through the variant 3 constructor, then writes
        // the flags into them. No one else holds these refs, so the values stay as passed here.
        // Example: (fragment, false, true) yields variant 3 with isEmail.element true, so a
        // success sends medium EMAIL.
        this(blackProfileFragment, new kotlin.jvm.internal.Ref.BooleanRef(), new kotlin.jvm.internal.Ref.BooleanRef());
        ((kotlin.jvm.internal.Ref.BooleanRef) this.first).element = isPhone;
        ((kotlin.jvm.internal.Ref.BooleanRef) this.second).element = isEmail;
    }

    /**
     * Variant 4: response is the earlier two-factor response, kept so its TwoFaModel can decide
     * the medium once the observed response succeeds. model is forwarded to the verification
     * screen as ui_model.
     */
    public ResponseObserver(BottomWithdrawFragment bottomWithdrawFragment, ApiResponse response, WalletUIModel model) {
        this.variant = 4;
        this.kind = bottomWithdrawFragment;
        this.first = response;
        this.second = model;
    }

    /**
     * Variant 5 mirrors variant 4 for the USDC withdraw sheet and also marks its navigation with
     * isUsdc.
     */
    public ResponseObserver(BottomWithdrawUSDCFragment bottomWithdrawUSDCFragment, ApiResponse response, WalletUIModel model) {
        this.variant = 5;
        this.kind = bottomWithdrawUSDCFragment;
        this.first = response;
        this.second = model;
    }

    // Status ordinals: 0 loading, 1 error, 2 success
    @Override
    public final void onChanged(Object obj) {
        // Fixed origin value. Only variants 4 and 5 pass it on, as the origin argument of the
        // verification action.
        TwoFaStatus twoFaStatus = TwoFaStatus.WITHDRAW;
        // Every branch casts obj to ApiResponse, so this observer must only be registered on a
        // source of ApiResponse values; anything else throws ClassCastException at the cast. An
        // ordinal above 2 matches no branch and is ignored.
        switch (this.variant) {
            case 0: {
                ReferralFragment referralFragment = (ReferralFragment) this.kind;
                String referralInput = (String) this.first;
                String referralCode = (String) this.second;
                ApiResponse apiResponse = (ApiResponse) obj;
                int i = ReferralFragment.initialValue;
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    referralFragment.showLoading(true);
                } else if (ordinal == 1) {
                    FormBinding formBinding = referralFragment.binding;
                    if (formBinding == null) {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached. It only ends the branch, which lets
                        // formBinding be treated as non-null afterwards. A callback that arrives
                        // while the binding is unset ends in UninitializedPropertyAccessException.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialButton) formBinding.submitButton).setEnabled(true);
                    referralFragment.showLoading(false);
                    // A structured error takes precedence and goes to the preferences helper. Only
                    // when error is null is the plain message shown, in a dialog titled with the
                    // app name whose OK button has no listener and simply dismisses it.
                    if (apiResponse.error != null) {
                        referralFragment.getAppPreferences().showError(apiResponse.error);
                    } else {
                        com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(referralFragment.requireContext(), R.style.AlertDialogTheme);
                        alertDialogBuilder.setTitle(R.string.app_name);
                        String message = apiResponse.message;
                        alertDialogBuilder.setMessage(message);
                        alertDialogBuilder.setPositiveButton("OK", null);
                        alertDialogBuilder.show();
                    }
                    formBinding = referralFragment.binding;
                    if (formBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialButton) formBinding.submitButton).setEnabled(true);
                    referralFragment.showLoading(false);
                } else if (ordinal == 2) {
                    referralFragment.showLoading(false);
                    Toast.makeText(referralFragment.requireContext(), apiResponse.message, Toast.LENGTH_LONG).show();
                    FormBinding formBinding = referralFragment.binding;
                    if (formBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((MaterialButton) formBinding.submitButton).setEnabled(true);
                    referralFragment.getUserPreferences().saveString("Colorcode", "color_code", String.valueOf(referralFragment.getAppPreferences().getColorCode()));
                    // The verify-email action forwards jsonData and imageUrl from this fragment's
                    // own navigation arguments, together with the captured referral input and
                    // code. Its remaining positions receive empty strings, false and null.
                    NavController navController = NavHostFragment.findNavController(referralFragment);
                    String jsonData = referralFragment.getArgs().getJsonData();
                    String imageUrl = referralFragment.getArgs().getImageUrl();
                    navController.navigate(new ReferralToVerifyEmailAction("", "", "", "", jsonData, imageUrl, referralInput, referralCode, false, "", null));
                }
                return;
            }
            case 1: {
                SocialFragment socialFragment = (SocialFragment) this.kind;
                String loginType = (String) this.first;
                String imageUrl = (String) this.second;
                ApiResponse apiResponse = (ApiResponse) obj;
                int i = SocialFragment.DEFAULT_INDEX;
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    socialFragment.showLoading(true);
                } else if (ordinal == 1) {
                    socialFragment.showLoading(false);
                    if (apiResponse.error != null) {
                        socialFragment.getAppPreferences().showError(apiResponse.error);
                    } else {
                        com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(socialFragment.requireContext(), R.style.AlertDialogTheme2);
                        alertDialogBuilder.setTitle(R.string.app_name);
                        String message = apiResponse.message;
                        alertDialogBuilder.setMessage(message);
                        alertDialogBuilder.setPositiveButton("OK", null);
                        alertDialogBuilder.show();
                    }
                } else if (ordinal == 2) {
                    socialFragment.showLoading(false);
                    // Only a twitter login takes the image from the response. data.imageUrl
                    // replaces the captured URL, and a missing data object or missing field yields
                    // an empty string instead of the captured one. Example: data
                    // {"imageUrl":"a.png"} gives "a.png", while data {} gives "". Any other login
                    // type keeps the constructor's value.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(loginType, "twitter")) {
                        JsonObject twitterData = (JsonObject) apiResponse.data;
                        if (twitterData != null) {
                            JsonElement imageElement = twitterData.get("imageUrl");
                            if (imageElement != null) {
                                imageUrl = imageElement.getAsString();
                                if (imageUrl == null) {
                                    imageUrl = "";
                                }
                            } else {
                                imageUrl = "";
                            }
                        } else {
                            imageUrl = "";
                        }
                    }
                    Object responseData = apiResponse.data;
                    // From here on, data is required: a null payload throws NullPointerException.
                    // userExist and socialDone must both be present, because get returns null for
                    // a missing key and getAsBoolean would then fail.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(responseData);
                    JsonObject userJsonData = (JsonObject) responseData;
                    // Both flags true means an existing account that has finished social setup, so
                    // the user is logged in. Otherwise the payload becomes a signup JSON and the
                    // referral-code screen takes over.
                    if (userJsonData.get("userExist").getAsBoolean() && userJsonData.get("socialDone").getAsBoolean()) {
                        // The whole login path runs only when getConnectivityStatus returns
                        // something other than 0. At 0, nothing is stored and the screen stays
                        // where it is, with the progress state already cleared.
                        if (NetworkUtils.getConnectivityStatus(socialFragment.requireContext()) != 0) {
                            socialFragment.getUserPreferences().saveString("User_ID", "emailVerified", "true");
                            HashMap hashMap = new HashMap<>();
                            // Gson maps the same payload onto UserModel, and each field is stored
                            // as a string so that one saveAll writes the whole session under the
                            // User_ID group. appLang, gameLang, isNewUser, memberType, nextAction
                            // and lastLogout are converted with toString, so each must be non-null
                            // or this throws NullPointerException.
                            UserModel userModel = (UserModel) new GsonBuilder().create().fromJson(userJsonData.toString(), UserModel.class);
                            hashMap.put("user_id", String.valueOf(userModel.getId()));
                            hashMap.put("referralCode", userModel.getReferralCode());
                            hashMap.put("token", userModel.getToken());
                            hashMap.put("referralLink", userModel.getReferralLink());
                            hashMap.put("mobileNo", userModel.getMobileNo());
                            hashMap.put("countryCode", userModel.getCountryCode());
                            hashMap.put("countryName", userModel.getCountryName());
                            hashMap.put("email", userModel.getEmail());
                            hashMap.put("imageUrl", userModel.getImageUrl());
                            hashMap.put("userName", userModel.getUserName());
                            hashMap.put("mobileNoVerified", String.valueOf(userModel.isMobileNoVerified()));
                            // The two name entries differ: name joins with a space and name2
                            // concatenates directly. First "Ann" and last "Lee" therefore give
                            // "Ann Lee" and "AnnLee".
                            hashMap.put("name", userModel.getFirstName() + " " + userModel.getLastName());
                            hashMap.put("name2", kotlin.jvm.internal.Intrinsics.stringPlus(userModel.getFirstName(), userModel.getLastName()));
                            hashMap.put("member", String.valueOf(userModel.getMember()));
                            hashMap.put("appLang", userModel.getAppLang().toString());
                            hashMap.put("gameLang", userModel.getGameLang().toString());
                            hashMap.put("isNewUser", userModel.getIsNewUser().toString());
                            hashMap.put("memberType", userModel.getMemberType().toString());
                            hashMap.put("nextAction", userModel.getNextAction().toString());
                            hashMap.put("lastLogout", userModel.getLastLogout().toString());
                            hashMap.put("socialDone", String.valueOf(userModel.getSocialDone()));
                            // back_office does not come from the response. It is copied from the
                            // URL group of the app preferences and stored with the session.
                            hashMap.put("back_office", socialFragment.getAppPreferences().getString("URL", "back_office"));
                            socialFragment.getUserPreferences().saveAll("User_ID", hashMap);
                            // The game language is also mirrored into the app-level LANG_Data
                            // group. The guest reference entries are reset, so after login they
                            // read as an empty id, not valid and not mandatory.
                            socialFragment.getAppPreferences().putString("LANG_Data", "Game_Lang", userModel.getGameLang().toString());
                            socialFragment.getUserPreferences().saveString("GuestUser", "referenceId", "");
                            socialFragment.getUserPreferences().saveString("GuestUser", "isReferenceValid", "false");
                            socialFragment.getUserPreferences().saveString("GuestUser", "loginMandatory", "false");
                            socialFragment.getUserPreferences().saveString("Colorcode", "color_code", String.valueOf(socialFragment.getAppPreferences().getColorCode()));
                            socialFragment.getUserPreferences().saveString("Colorcode", "color_code", String.valueOf(socialFragment.getAppPreferences().getColorCode()));
                            // nextAction selects an onboarding step. Each of the four recognised
                            // values navigates inside the nav graph with the model's image URL.
                            // Only when none matches does the code start the launch intent or
                            // reload languages.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(userModel.getNextAction(), "SET_USERNAME")) {
                                NavController navController = NavHostFragment.findNavController(socialFragment);
                                String modelImageUrl = userModel.getImageUrl();
                                HashMap argsMap = new HashMap<>();
                                argsMap.put("imageUrl", modelImageUrl);
                                Bundle bundle = new Bundle();
                                // The map is filled just before this check, so containsKey always
                                // holds and the bundle always carries imageUrl, as null when the
                                // model has no URL.
                                if (argsMap.containsKey("imageUrl")) {
                                    bundle.putString("imageUrl", (String) argsMap.get("imageUrl"));
                                }
                                navController.navigate(R.id.action_socialFragment_to_usernameFragment, bundle, null);
                            } else if (kotlin.jvm.internal.Intrinsics.areEqual(userModel.getNextAction(), "SET_REFERRAL")) {
                                NavController navController = NavHostFragment.findNavController(socialFragment);
                                String jsonData = userJsonData.toString();
                                String modelImageUrl = userModel.getImageUrl();
                                HashMap argsMap = new HashMap<>();
                                argsMap.put("jsonData", jsonData);
                                argsMap.put("imageUrl", modelImageUrl);
                                Bundle bundle = new Bundle();
                                if (argsMap.containsKey("jsonData")) {
                                    bundle.putString("jsonData", (String) argsMap.get("jsonData"));
                                }
                                // isSocial is never put into this map, so the check fails and the
                                // referral-code screen receives isSocial false here. The
                                // new-account path below passes true.
                                if (argsMap.containsKey("isSocial")) {
                                    bundle.putBoolean("isSocial", (Boolean) argsMap.get("isSocial"));
                                } else {
                                    bundle.putBoolean("isSocial", false);
                                }
                                if (argsMap.containsKey("imageUrl")) {
                                    bundle.putString("imageUrl", (String) argsMap.get("imageUrl"));
                                }
                                navController.navigate(R.id.action_socialFragment_to_referralCodeFragment, bundle, null);
                            } else if (kotlin.jvm.internal.Intrinsics.areEqual(userModel.getNextAction(), "SET_NAME")) {
                                NavController navController = NavHostFragment.findNavController(socialFragment);
                                String modelImageUrl = userModel.getImageUrl();
                                HashMap argsMap = new HashMap<>();
                                argsMap.put("imageUrl", modelImageUrl);
                                Bundle bundle = new Bundle();
                                if (argsMap.containsKey("imageUrl")) {
                                    bundle.putString("imageUrl", (String) argsMap.get("imageUrl"));
                                }
                                navController.navigate(R.id.action_socialFragment_to_nameProfileFragment, bundle, null);
                            } else if (kotlin.jvm.internal.Intrinsics.areEqual(userModel.getNextAction(), "SET_AVATAR")) {
                                NavController navController = NavHostFragment.findNavController(socialFragment);
                                String modelImageUrl = userModel.getImageUrl();
                                HashMap argsMap = new HashMap<>();
                                argsMap.put("imageUrl", modelImageUrl);
                                Bundle bundle = new Bundle();
                                if (argsMap.containsKey("imageUrl")) {
                                    bundle.putString("imageUrl", (String) argsMap.get("imageUrl"));
                                }
                                navController.navigate(R.id.action_socialFragment_to_avatarFragment, bundle, null);
                            } else if (Boolean.parseBoolean(socialFragment.getUserPreferences().readString("User_ID", "isNewUser"))) {
                                socialFragment.startActivity(socialFragment.getLaunchIntent());
                                socialFragment.requireActivity().finish();
                            } else {
                                // Returning user: if the stored app language already equals the
                                // account's appLang, the launch intent starts here. Otherwise the
                                // new language is stored and language data is reloaded instead.
                                socialFragment.getAppPreferences().putString("LANG_Data", "Game_Lang", userModel.getGameLang().toString());
                                if (kotlin.jvm.internal.Intrinsics.areEqual(socialFragment.getAppPreferences().getString("LANG_Data", "LANG"), userModel.getAppLang())) {
                                    if (Boolean.parseBoolean(socialFragment.getUserPreferences().readString("User_ID", "isNewUser"))) {
                                        socialFragment.startActivity(socialFragment.getLaunchIntent());
                                        socialFragment.requireActivity().finish();
                                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(userModel.getLastLogout(), "GAME")) {
                                        socialFragment.startActivity(socialFragment.getLaunchIntent());
                                        socialFragment.requireActivity().finish();
                                    } else {
                                        socialFragment.startActivity(socialFragment.getLaunchIntent());
                                    }
                                } else {
                                    socialFragment.getAppPreferences().putString("LANG_Data", "LANG", userModel.getAppLang().toString());
                                    // VerifySocialAction runs with a shared ObjectRef that it can
                                    // fill with a LanguageModel. The completion handler receives
                                    // the same ref, so SaveLanguagePreference sees whatever was
                                    // stored there when the job ends, and with invokeImmediately
                                    // true it also runs if the job has already completed.
                                    // GlobalScope binds the job to no lifecycle, so it keeps
                                    // running after this fragment is gone.
                                    kotlin.jvm.internal.Ref.ObjectRef<LanguageModel> languageRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                                    Job deferredJob = (Job) BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifySocialAction(languageRef, socialFragment, userModel, null));
                                    deferredJob.invokeOnCompletion(false, true, new SaveLanguagePreference(socialFragment, languageRef));
                                    // This fetch starts as soon as launch returns and does not
                                    // wait for the coroutine. It uses the LANG_VNO value from the
                                    // app preferences.
                                    new AppConfigLoader(socialFragment.requireActivity(), socialFragment.getAppPreferences()).fetchAppLanguage(socialFragment, socialFragment.getAppPreferences().getString("LANG_Data", "LANG_VNO"));
                                }
                            }
                        }
                    } else {
                        // New or incomplete account: the payload is rebuilt as an org.json object
                        // kept on the fragment. It is tagged with the device token, the device
                        // type, the social flag and the current app language, then sent as
                        // jsonData to the referral-code screen with isSocial true and the image
                        // URL resolved above. A JSONException is only printed, and the user then
                        // stays on this screen.
                        try {
                            socialFragment.userJson = new JSONObject(userJsonData.toString());
                            socialFragment.userJson.put("deviceToken", socialFragment.deviceToken);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(socialFragment.userJson);
                            socialFragment.userJson.put("deviceType", "ANDROID");
                            kotlin.jvm.internal.Intrinsics.checkNotNull(socialFragment.userJson);
                            socialFragment.userJson.put("isSocial", true);
                            kotlin.jvm.internal.Intrinsics.checkNotNull(socialFragment.userJson);
                            socialFragment.userJson.put("lang", socialFragment.getAppPreferences().getString("LANG_Data", "LANG"));
                            NavController navController = NavHostFragment.findNavController(socialFragment);
                            String jsonData = String.valueOf(socialFragment.userJson);
                            HashMap argsMap = new HashMap<>();
                            argsMap.put("jsonData", jsonData);
                            argsMap.put("imageUrl", imageUrl);
                            argsMap.put("isSocial", Boolean.TRUE);
                            Bundle bundle = new Bundle();
                            if (argsMap.containsKey("jsonData")) {
                                bundle.putString("jsonData", (String) argsMap.get("jsonData"));
                            }
                            if (argsMap.containsKey("isSocial")) {
                                bundle.putBoolean("isSocial", (Boolean) argsMap.get("isSocial"));
                            } else {
                                bundle.putBoolean("isSocial", false);
                            }
                            if (argsMap.containsKey("imageUrl")) {
                                bundle.putString("imageUrl", (String) argsMap.get("imageUrl"));
                            }
                            navController.navigate(R.id.action_socialFragment_to_referralCodeFragment, bundle, null);
                        } catch (JSONException jsonException) {
                            jsonException.printStackTrace();
                        }
                    }
                }
                return;
            }
            case 2: {
                MyProfileFragment myProfileFragment = (MyProfileFragment) this.kind;
                kotlin.jvm.internal.Ref.BooleanRef isPhone = (kotlin.jvm.internal.Ref.BooleanRef) this.first;
                kotlin.jvm.internal.Ref.BooleanRef isEmail = (kotlin.jvm.internal.Ref.BooleanRef) this.second;
                ApiResponse apiResponse = (ApiResponse) obj;
                int i = MyProfileFragment.DEFAULT_VALUE;
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    myProfileFragment.showLoading(true);
                } else if (ordinal == 1) {
                    // Error: shows the structured error if there is one, otherwise a toast with
                    // the message. Nothing is navigated.
                    myProfileFragment.showLoading(false);
                    if (apiResponse.error != null) {
                        myProfileFragment.getAppPreferences().showError(apiResponse.error);
                    } else {
                        Toast.makeText(myProfileFragment.requireContext(), apiResponse.message, Toast.LENGTH_LONG).show();
                    }
                } else if (ordinal == 2) {
                    myProfileFragment.showLoading(false);
                    // Success: gathers the edited profile from the form into a bundle, which
                    // becomes the arguments of the twoFaVerification destination.
                    Bundle bundle = new Bundle();
                    MyProfileBinding profileBinding = myProfileFragment.binding;
                    if (profileBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // firstName is read from confirmInput and lastName from phoneInput.
                    // dateOfBirth, set just below, is the fragment's getLastUpdateTime value.
                    bundle.putString("firstName", profileBinding.confirmInput.getText().toString());
                    profileBinding = myProfileFragment.binding;
                    if (profileBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bundle.putString("lastName", profileBinding.phoneInput.getText().toString());
                    bundle.putLong("dateOfBirth", myProfileFragment.getLastUpdateTime());
                    String countryCode = myProfileFragment.getCountryCode();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(countryCode);
                    String countryCodeDigits;
                    // countryCode is stored without plus signs. replace removes every "+", not
                    // only a leading one, so "+91" becomes "91", while "91" is kept as is.
                    // getCountryCode must be non-null, or checkNotNull throws.
                    if (StringsKt.startsWith(countryCode, "+", false)) {
                        String prefixedCountryCode = myProfileFragment.getCountryCode();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(prefixedCountryCode);
                        countryCodeDigits = kotlin.text.StringsKt.replace(prefixedCountryCode, "+", "", false);
                    } else {
                        countryCodeDigits = myProfileFragment.getCountryCode();
                    }
                    bundle.putString("countryCode", countryCodeDigits);
                    String lastQuery = myProfileFragment.getLastQuery();
                    profileBinding = myProfileFragment.binding;
                    if (profileBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // countryId is sent only when the last query differs from labelText, ignoring
                    // case. If they match, for example "India" and "india", the key holds null.
                    bundle.putString("countryId", !kotlin.text.StringsKt.equals(lastQuery, profileBinding.labelText.getText().toString(), true) ? myProfileFragment.getCountryIso() : null);
                    profileBinding = myProfileFragment.binding;
                    if (profileBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String mobileNo;
                    // TextUtils.isEmpty treats null and zero-length text alike. In either case the
                    // mobileNo key, and the email key below, is stored as null rather than "".
                    if (TextUtils.isEmpty(profileBinding.mobile.getText())) {
                        mobileNo = null;
                    } else {
                        profileBinding = myProfileFragment.binding;
                        if (profileBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        mobileNo = profileBinding.mobile.getText().toString();
                    }
                    bundle.putString("mobileNo", mobileNo);
                    profileBinding = myProfileFragment.binding;
                    if (profileBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String email;
                    if (TextUtils.isEmpty(profileBinding.emailInput.getText())) {
                        email = null;
                    } else {
                        profileBinding = myProfileFragment.binding;
                        if (profileBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        email = profileBinding.emailInput.getText().toString();
                    }
                    bundle.putString("email", email);
                    String requestId = myProfileFragment.getViewModel().lastCode;
                    // requestId falls back to an empty string when the view model has no lastCode,
                    // so this key is never null, unlike mobileNo and email.
                    bundle.putString("requestId", (requestId == null || requestId.length() == 0) ? "" : myProfileFragment.getViewModel().lastCode);
                    bundle.putSerializable("origin", TwoFaStatus.SAVE_SETTING);
                    bundle.putSerializable("section", "SAVE_SETTING");
                    bundle.putBoolean("isPhone", isPhone.element);
                    bundle.putBoolean("isEmail", isEmail.element);
                    // isEmail takes precedence when both flags are set: medium becomes EMAIL and
                    // credential is the email text. Otherwise medium is MOBILE and credential is
                    // the dial code followed by the mobile text.
                    bundle.putString("medium", isEmail.element ? "EMAIL" : "MOBILE");
                    String credential;
                    if (isEmail.element) {
                        profileBinding = myProfileFragment.binding;
                        if (profileBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        credential = profileBinding.emailInput.getText().toString();
                    } else {
                        String currentCountryCode = myProfileFragment.getCountryCode();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(currentCountryCode);
                        // The dial code gets a "+" only if it lacks one. Code "91" with mobile
                        // "98765" and code "+91" with the same mobile both give "+9198765".
                        String dialCode = StringsKt.startsWith(currentCountryCode, "+", false) ? myProfileFragment.getCountryCode() : kotlin.jvm.internal.Intrinsics.stringPlus("+", myProfileFragment.getCountryCode());
                        profileBinding = myProfileFragment.binding;
                        if (profileBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Editable mobileText = profileBinding.mobile.getText();
                        credential = kotlin.jvm.internal.Intrinsics.stringPlus(dialCode, mobileText);
                    }
                    bundle.putString("credential", credential);
                    NavController navController = NavHostFragment.findNavController(myProfileFragment);
                    navController.navigate(R.id.twoFaVerification, bundle, null);
                }
                return;
            }
            // Same flow as variant 2, for the other profile screen, with its own views and
            // fragment members as sources.
            case 3: {
                BlackProfileFragment blackProfileFragment = (BlackProfileFragment) this.kind;
                kotlin.jvm.internal.Ref.BooleanRef isPhone = (kotlin.jvm.internal.Ref.BooleanRef) this.first;
                kotlin.jvm.internal.Ref.BooleanRef isEmail = (kotlin.jvm.internal.Ref.BooleanRef) this.second;
                ApiResponse apiResponse = (ApiResponse) obj;
                int i = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    blackProfileFragment.showLoading(true);
                } else if (ordinal == 1) {
                    blackProfileFragment.showLoading(false);
                    if (apiResponse.error != null) {
                        blackProfileFragment.getAppPreferences().showError(apiResponse.error);
                    } else {
                        Toast.makeText(blackProfileFragment.requireContext(), apiResponse.message, Toast.LENGTH_LONG).show();
                    }
                } else if (ordinal == 2) {
                    blackProfileFragment.showLoading(false);
                    Bundle bundle = new Bundle();
                    FragmentBlackProfileBinding settingsScreenBinding = blackProfileFragment.binding;
                    if (settingsScreenBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // firstName and lastName come from inputField4 and inputField5, and
                    // dateOfBirth from getLastRequestTime.
                    bundle.putString("firstName", String.valueOf(settingsScreenBinding.inputField4.getText()));
                    settingsScreenBinding = blackProfileFragment.binding;
                    if (settingsScreenBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    bundle.putString("lastName", String.valueOf(settingsScreenBinding.inputField5.getText()));
                    bundle.putLong("dateOfBirth", blackProfileFragment.getLastRequestTime());
                    String phoneNumber = blackProfileFragment.getPhoneNumber();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(phoneNumber);
                    String countryCodeDigits;
                    // getPhoneNumber fills the country-code role here. Every plus sign is removed
                    // for countryCode, so "+1" is sent as "1". A null value throws at
                    // checkNotNull.
                    if (StringsKt.startsWith(phoneNumber, "+", false)) {
                        String prefixedPhoneNumber = blackProfileFragment.getPhoneNumber();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(prefixedPhoneNumber);
                        countryCodeDigits = kotlin.text.StringsKt.replace(prefixedPhoneNumber, "+", "", false);
                    } else {
                        countryCodeDigits = blackProfileFragment.getPhoneNumber();
                    }
                    bundle.putString("countryCode", countryCodeDigits);
                    String countryCode = blackProfileFragment.pendingVerificationCode;
                    settingsScreenBinding = blackProfileFragment.binding;
                    if (settingsScreenBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // countryId is the fragment's countryId only when pendingVerificationCode
                    // differs from messageText, ignoring case. Equal values send null.
                    bundle.putString("countryId", !kotlin.text.StringsKt.equals(countryCode, settingsScreenBinding.messageText.getText().toString(), true) ? blackProfileFragment.countryId : null);
                    settingsScreenBinding = blackProfileFragment.binding;
                    if (settingsScreenBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String mobileNo;
                    // mobileNo comes from inputField8 and email from inputField3, each null when
                    // its field is empty.
                    if (TextUtils.isEmpty(settingsScreenBinding.inputField8.getText())) {
                        mobileNo = null;
                    } else {
                        settingsScreenBinding = blackProfileFragment.binding;
                        if (settingsScreenBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        mobileNo = String.valueOf(settingsScreenBinding.inputField8.getText());
                    }
                    bundle.putString("mobileNo", mobileNo);
                    settingsScreenBinding = blackProfileFragment.binding;
                    if (settingsScreenBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String email;
                    if (TextUtils.isEmpty(settingsScreenBinding.inputField3.getText())) {
                        email = null;
                    } else {
                        settingsScreenBinding = blackProfileFragment.binding;
                        if (settingsScreenBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        email = String.valueOf(settingsScreenBinding.inputField3.getText());
                    }
                    bundle.putString("email", email);
                    String requestId = blackProfileFragment.getViewModel().lastCode;
                    bundle.putString("requestId", (requestId == null || requestId.length() == 0) ? "" : blackProfileFragment.getViewModel().lastCode);
                    bundle.putSerializable("origin", TwoFaStatus.SAVE_SETTING);
                    bundle.putSerializable("section", "SAVE_SETTING");
                    bundle.putBoolean("isPhone", isPhone.element);
                    bundle.putBoolean("isEmail", isEmail.element);
                    bundle.putString("medium", isEmail.element ? "EMAIL" : "MOBILE");
                    String credential;
                    if (isEmail.element) {
                        settingsScreenBinding = blackProfileFragment.binding;
                        if (settingsScreenBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        credential = String.valueOf(settingsScreenBinding.inputField3.getText());
                    } else {
                        String currentPhoneNumber = blackProfileFragment.getPhoneNumber();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(currentPhoneNumber);
                        // Phone credential: getPhoneNumber with a "+" ensured, followed by
                        // inputField8's text. For example, "1" and "5550" give "+15550".
                        String dialCode = StringsKt.startsWith(currentPhoneNumber, "+", false) ? blackProfileFragment.getPhoneNumber() : kotlin.jvm.internal.Intrinsics.stringPlus("+", blackProfileFragment.getPhoneNumber());
                        settingsScreenBinding = blackProfileFragment.binding;
                        if (settingsScreenBinding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        credential = kotlin.jvm.internal.Intrinsics.stringPlus(dialCode, settingsScreenBinding.inputField8.getText());
                    }
                    bundle.putString("credential", credential);
                    NavController navController = NavHostFragment.findNavController(blackProfileFragment);
                    navController.navigate(R.id.twoFaVerification, bundle, null);
                }
                return;
            }
            case 4: {
                BottomWithdrawFragment bottomWithdrawFragment = (BottomWithdrawFragment) this.kind;
                // first is the earlier two-factor response, not the observed one, and its data
                // must be a TwoFaModel. obj carries the response being observed now.
                ApiResponse twoFaResponse = (ApiResponse) this.first;
                WalletUIModel walletUIModel = (WalletUIModel) this.second;
                ApiResponse otpResponse = (ApiResponse) obj;
                int i = BottomWithdrawFragment.INITIAL_VALUE;
                int ordinal = otpResponse.status.ordinal();
                if (ordinal == 0) {
                    bottomWithdrawFragment.showLoading(true);
                } else if (ordinal == 1) {
                    bottomWithdrawFragment.showLoading(false);
                    // Error: the structured error if present, otherwise a toast with the message.
                    if (otpResponse.error != null) {
                        bottomWithdrawFragment.getAppPreferences().showError(otpResponse.error);
                    } else {
                        Toast.makeText(bottomWithdrawFragment.requireContext(), otpResponse.message, Toast.LENGTH_LONG).show();
                    }
                } else if (ordinal == 2) {
                    bottomWithdrawFragment.showLoading(false);
                    // The observed data must be non-null and contain a credential object. A
                    // missing credential makes get return null, and getAsJsonObject then throws.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(otpResponse.data);
                    JsonObject credentialJson = ((JsonObject) otpResponse.data).get("credential").getAsJsonObject();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("origin", twoFaStatus);
                    bundle.putSerializable("section", "WITHDRAW");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(twoFaResponse.data);
                    bundle.putSerializable("isPhone", Boolean.valueOf(((TwoFaModel) twoFaResponse.data).isMobile()));
                    kotlin.jvm.internal.Intrinsics.checkNotNull(twoFaResponse.data);
                    bundle.putSerializable("isEmail", Boolean.valueOf(((TwoFaModel) twoFaResponse.data).isEmail()));
                    bundle.putString("credential", credentialJson.has("email") ? credentialJson.get("email").getAsString()
                            : "+" + credentialJson.get("countryCode").getAsString() + credentialJson.get("mobileNo").getAsString());
                    kotlin.jvm.internal.Intrinsics.checkNotNull(twoFaResponse.data);
                    bundle.putSerializable("medium", ((TwoFaModel) twoFaResponse.data).isEmail() ? "EMAIL" : "MOBILE");
                    // The medium is stored on the fragment as pendingText and then read back as
                    // the medium argument. It is EMAIL whenever the TwoFaModel reports email, and
                    // MOBILE otherwise, even if mobile is also enabled.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(twoFaResponse.data);
                    if (((TwoFaModel) twoFaResponse.data).isEmail()) {
                        bottomWithdrawFragment.pendingText = "EMAIL";
                    } else {
                        bottomWithdrawFragment.pendingText = "MOBILE";
                    }
                    NavController navController = NavHostFragment.findNavController(bottomWithdrawFragment);
                    String medium = String.valueOf(bottomWithdrawFragment.pendingText);
                    // The action carries true, the WITHDRAW origin, the medium and the section
                    // name. ui_model is added to its arguments map afterwards, so the wallet model
                    // reaches the verification screen.
                    BottomWithdrawToVerificationAction verificationAction = new BottomWithdrawToVerificationAction(true, twoFaStatus, medium, "WITHDRAW", null);
                    verificationAction.arguments.put("ui_model", walletUIModel);
                    navController.navigate(verificationAction);
                }
                return;
            }
            // Runs for variant 5, the only value the constructors set besides 0 to 4. The flow
            // matches variant 4, for the USDC fragment.
            default: {
                BottomWithdrawUSDCFragment bottomWithdrawUSDCFragment = (BottomWithdrawUSDCFragment) this.kind;
                ApiResponse twoFaResponse = (ApiResponse) this.first;
                WalletUIModel walletUIModel = (WalletUIModel) this.second;
                ApiResponse otpResponse = (ApiResponse) obj;
                int i = BottomWithdrawUSDCFragment.DEFAULT_INDEX;
                int ordinal = otpResponse.status.ordinal();
                if (ordinal == 0) {
                    bottomWithdrawUSDCFragment.showLoading(true);
                } else if (ordinal == 1) {
                    bottomWithdrawUSDCFragment.showLoading(false);
                    // Error handling is identical to variant 4.
                    if (otpResponse.error != null) {
                        bottomWithdrawUSDCFragment.getAppPreferences().showError(otpResponse.error);
                    } else {
                        Toast.makeText(bottomWithdrawUSDCFragment.requireContext(), otpResponse.message, Toast.LENGTH_LONG).show();
                    }
                } else if (ordinal == 2) {
                    Log.v("Avery", String.valueOf(otpResponse.data));
                    bottomWithdrawUSDCFragment.showLoading(false);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(otpResponse.data);
                    JsonObject credentialJson = ((JsonObject) otpResponse.data).get("credential").getAsJsonObject();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("origin", twoFaStatus);
                    bundle.putSerializable("section", "WITHDRAW");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(twoFaResponse.data);
                    bundle.putSerializable("isPhone", Boolean.valueOf(((TwoFaModel) twoFaResponse.data).isMobile()));
                    kotlin.jvm.internal.Intrinsics.checkNotNull(twoFaResponse.data);
                    bundle.putSerializable("isEmail", Boolean.valueOf(((TwoFaModel) twoFaResponse.data).isEmail()));
                    bundle.putString("credential", credentialJson.has("email") ? credentialJson.get("email").getAsString()
                            : "+" + credentialJson.get("countryCode").getAsString() + credentialJson.get("mobileNo").getAsString());
                    kotlin.jvm.internal.Intrinsics.checkNotNull(twoFaResponse.data);
                    bundle.putSerializable("medium", ((TwoFaModel) twoFaResponse.data).isEmail() ? "EMAIL" : "MOBILE");
                    kotlin.jvm.internal.Intrinsics.checkNotNull(twoFaResponse.data);
                    // Same medium rule as variant 4, written as one expression.
                    bottomWithdrawUSDCFragment.pendingText = ((TwoFaModel) twoFaResponse.data).isEmail() ? "EMAIL" : "MOBILE";
                    NavController navController = NavHostFragment.findNavController(bottomWithdrawUSDCFragment);
                    String medium = String.valueOf(bottomWithdrawUSDCFragment.pendingText);
                    // Besides ui_model, isUsdc true is added to the arguments; this is what sets
                    // this navigation apart from the variant 4 one.
                    WithdrawToVerificationDirections withdrawToVerificationDirections = new WithdrawToVerificationDirections(true, twoFaStatus, medium, "WITHDRAW", null);
                    withdrawToVerificationDirections.arguments.put("isUsdc", Boolean.TRUE);
                    withdrawToVerificationDirections.arguments.put("ui_model", walletUIModel);
                    navController.navigate(withdrawToVerificationDirections);
                }
                return;
            }
        }
    }
}
