/*
 * Reacts to LiveData values for the email login screen, with the branch number given at
 * construction choosing how each value is read: branch 0 refreshes localized texts, branch 1 sets
 * the language flag image, branch 2 handles a two-factor settings response, branch 3 handles a
 * reset-password credential lookup, and any other number handles the login result. Branch 2 either
 * calls login directly, observing its result with a new branch-4 instance of this class, or asks
 * for a one-time code. The login-result branch writes the user profile to preferences, then routes
 * by the server's next action or starts the home screen. When the app language stored on the
 * device differs from the server's, it first saves the new language and reloads language data.
 * Every branch reads and writes views and state on the one fragment passed in.
 */
package app.login;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.models.LanguageModel;
import com.gartazo.models.TwoFaModel;
import com.gartazo.models.UserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.EmailLoginFragment;
import com.gartazo.ui.two_fa.TwoFaStatus;
import com.gartazo.viewmodels.LoginViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

import app.binding.AffiliateItemBinding;
import app.config2.AppConfigLoader;
import app.core.AppUtil;
import app.core.NetworkUtils;
import app.listeners.ApiResponseObserver;

import java.util.HashMap;
import java.util.Objects;

/**
 * One class serves several observed streams; branch and fragment are fixed at construction, so
 * each observed source needs its own instance.
 */
public final class EmailLoginObserver implements Observer {
    /**
     * Selects the case in onChanged: 0 to 3 have their own handling, and every other value, such
     * as the 4 used when the login call is observed, reaches the default case.
     */
    public final int branch;

    public final EmailLoginFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Stays null and is the fallback when the last-logout value is compared, so a null model
        // never equals GAME.
        String nullValue = null;
        // Medium sent with the one-time-code request when the two-factor model reports email.
        String emailMedium = "EMAIL";
        switch (this.branch) {
            case 0: {
                EmailLoginFragment emailLoginFragment = this.fragment;
                // Unboxing requires the observed value to be non-null; a null would throw here.
                Boolean bool = (Boolean) obj;
                int defaultValue = EmailLoginFragment.DEFAULT_VALUE;
                if (bool.booleanValue()) {
                    // Only a true value triggers the refresh; false is ignored.
                    emailLoginFragment.updateLocalizedTexts();
                }
                return;
            }
            case 1: {
                EmailLoginFragment emailLoginFragment = this.fragment;
                LanguageModel languageModel = (LanguageModel) obj;
                int defaultValue = EmailLoginFragment.DEFAULT_VALUE;
                // A null language leaves the current flag image unchanged.
                if (languageModel != null) {
                    // The flag is looked up from the two-letter code, with the globe drawable
                    // passed to getFlagResource as its second argument.
                    AffiliateItemBinding binding = emailLoginFragment.binding;
                    ((ShapeableImageView) binding.background).setImageResource(emailLoginFragment.getAppUtil().getFlagResource(languageModel.getAlpha2(), R.drawable.globe));
                }
                return;
            }
            case 2: {
                EmailLoginFragment emailLoginFragment = this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;
                int defaultValue = EmailLoginFragment.DEFAULT_VALUE;
                // Ordinal 0 shows the loading dialog, 1 hides it and shows the message and any
                // error, 2 hides it and uses the data; any other ordinal does nothing.
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    emailLoginFragment.showLoadingDialog(true);
                } else if (ordinal == 1) {
                    emailLoginFragment.showLoadingDialog(false);
                    AppUtil appUtil = emailLoginFragment.getAppUtil();
                    // The server message is shown in the title text, made visible with animation;
                    // the success path hides the same view again.
                    appUtil.setVisibilityAnimated(emailLoginFragment.binding.titleText, true);
                    emailLoginFragment.binding.titleText.setText(apiResponse.message);
                    // handleError runs only when an error object is present; the message is
                    // displayed either way.
                    if (apiResponse.error != null) {
                        emailLoginFragment.getAppUtil().handleError(apiResponse.error);
                    }
                } else if (ordinal == 2) {
                    emailLoginFragment.showLoadingDialog(false);
                    AppUtil appUtil = emailLoginFragment.getAppUtil();
                    appUtil.setVisibilityAnimated(emailLoginFragment.binding.titleText, false);
                    Object twoFaData = apiResponse.data;
                    // Neither mobile nor email enabled means no second factor, so login goes
                    // straight ahead; if either is set, control falls through to the one-time-code
                    // request below.
                    if (!((TwoFaModel) twoFaData).isMobile()) {
                        if (!((TwoFaModel) apiResponse.data).isEmail()) {
                            // no second factor: log in directly
                            if (NetworkUtils.isNetworkAvailable(emailLoginFragment.requireContext()) != 0) {
                                // The stored app language is copied into the fragment field so the
                                // login call sends the current preference.
                                String language = emailLoginFragment.getAppUtil().getPref("LANG_Data", "LANG");
                                emailLoginFragment.languageCode = language;
                                ((MaterialButton) emailLoginFragment.binding.button).setEnabled(false);
                                // The button disabled just above stops a second tap from sending
                                // another request while this one runs; the failure path of the
                                // login-result branch enables it again.
                                LoginViewModel loginViewModel = (LoginViewModel) emailLoginFragment.loginViewModel.getValue();
                                String email = String.valueOf(((TextInputEditText) emailLoginFragment.binding.parentLayout).getText());
                                // trim leading and trailing whitespace
                                int emailEnd = email.length() - 1;
                                // The loop walks inward from both ends, skipping characters at or
                                // below U+0020 as String.trim does. Example: " ab " starts with
                                // start 0 and end 3; index 0 is a space so start becomes 1, index
                                // 1 is 'a' so the start is found, index 3 is a space so end
                                // becomes 2, index 2 is 'b' so it stops, giving subSequence(1, 3)
                                // = "ab".
                                int emailStart = 0;
                                // Flips once the first non-blank character is seen; after that
                                // only the end index moves.
                                boolean emailStartFound = false;
                                while (emailStart <= emailEnd) {
                                    boolean isWhitespace = Integer.compare(email.charAt(!emailStartFound ? emailStart : emailEnd), 32) <= 0;
                                    if (!emailStartFound) {
                                        if (!isWhitespace) {
                                            emailStartFound = true;
                                        } else {
                                            emailStart++;
                                        }
                                    } else if (!isWhitespace) {
                                        break;
                                    } else {
                                        emailEnd--;
                                    }
                                }
                                // An empty or all-blank input ends with start one past end, so
                                // subSequence returns an empty string instead of failing; for "
                                // ", start ends at 2 and end at 1.
                                String trimmedEmail = email.subSequence(emailStart, emailEnd + 1).toString();
                                String password = String.valueOf(((TextInputEditText) emailLoginFragment.binding.pinView).getText());
                                // trim leading and trailing whitespace
                                int passwordEnd = password.length() - 1;
                                int passwordStart = 0;
                                boolean passwordStartFound = false;
                                while (passwordStart <= passwordEnd) {
                                    boolean isWhitespace = Integer.compare(password.charAt(!passwordStartFound ? passwordStart : passwordEnd), 32) <= 0;
                                    if (!passwordStartFound) {
                                        if (!isWhitespace) {
                                            passwordStartFound = true;
                                        } else {
                                            passwordStart++;
                                        }
                                    } else if (!isWhitespace) {
                                        break;
                                    } else {
                                        passwordEnd--;
                                    }
                                }
                                // The result is observed with a new instance of this class on
                                // branch 4, which lands in the default case; the two-factor view
                                // model's lastCode and lastPreference are sent along with the
                                // device token and language.
                                loginViewModel.login(trimmedEmail, password.subSequence(passwordStart, passwordEnd + 1).toString(), emailLoginFragment.deviceToken, emailLoginFragment.getTwoFAViewModel().lastCode, emailLoginFragment.getTwoFAViewModel().lastPreference, emailLoginFragment.languageCode).observe(emailLoginFragment.getViewLifecycleOwner(), new EmailLoginObserver(emailLoginFragment, 4));
                                return;
                            }
                            // With no connection, no request is sent and the button stays enabled,
                            // since it is disabled only inside the connected path.
                            emailLoginFragment.getAppUtil().showErrorToast("internet");
                            return;
                        }
                    }
                    // Reached when the mobile or the email second factor is enabled.
                    TwoFAViewModel twoFAViewModel = emailLoginFragment.getTwoFAViewModel();
                    // Email wins when both are enabled; MOBILE is sent only when email is off.
                    String medium = !((TwoFaModel) apiResponse.data).isEmail() ? "MOBILE" : emailMedium;
                    String email = String.valueOf(((TextInputEditText) emailLoginFragment.binding.parentLayout).getText());
                    // This request sends the field text untrimmed, with the fixed section LOGIN
                    // and platform ANDROID; ApiResponseObserver receives its result together with
                    // this two-factor response.
                    twoFAViewModel.sendOtpForLogin("LOGIN", medium, email, String.valueOf(((TextInputEditText) emailLoginFragment.binding.pinView).getText()), emailLoginFragment.deviceToken, "ANDROID", false).observe(emailLoginFragment.getViewLifecycleOwner(), new ApiResponseObserver(emailLoginFragment, apiResponse));
                }
                return;
            }
            case 3: {
                EmailLoginFragment emailLoginFragment = this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;
                int defaultValue = EmailLoginFragment.DEFAULT_VALUE;
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    emailLoginFragment.showLoadingDialog(true);
                } else if (ordinal == 1) {
                    emailLoginFragment.showLoadingDialog(false);
                    // On failure, handleError alone reports a present error; otherwise the message
                    // is shown as a toast.
                    if (apiResponse.error != null) {
                        emailLoginFragment.getAppUtil().handleError(apiResponse.error);
                    } else {
                        // Duration argument 1 is Toast.LENGTH_LONG.
                        Toast.makeText(emailLoginFragment.requireContext(), apiResponse.message, 1).show();
                    }
                } else if (ordinal == 2) {
                    emailLoginFragment.showLoadingDialog(false);
                    // The data must be a JSON object holding a credential object with an email
                    // string; Gson's get returns null for a missing key, and the chained call then
                    // throws.
                    com.google.gson.JsonObject credentialJson = ((com.google.gson.JsonObject) apiResponse.data).get("credential").getAsJsonObject();
                    // The bundle opens the two-factor screen as a forgotten-email reset by email,
                    // with the server's email as credential and the typed email separately;
                    // password and device token are empty and onlyEmail is true.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("origin", TwoFaStatus.FORGOT_EMAIL);
                    bundle.putString("section", "RESET_PASSWORD");
                    bundle.putString("credential", credentialJson.get("email").getAsString());
                    bundle.putString("medium", "EMAIL");
                    AffiliateItemBinding binding = emailLoginFragment.binding;
                    bundle.putString("email", String.valueOf(((TextInputEditText) binding.parentLayout).getText()));
                    bundle.putString("password", "");
                    bundle.putString("deviceToken", "");
                    bundle.putBoolean("onlyEmail", true);
                    // Forward navigation slides in from the right; the pop animations reverse it
                    // when going back.
                    NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
                    NavController navController = NavHostFragment.findNavController(emailLoginFragment);
                    navController.navigate(R.id.onBoardingTwoFa, bundle, navOptions);
                }
                return;
            }
            default: {
                EmailLoginFragment emailLoginFragment = this.fragment;
                // Handles the login result observed by the branch-4 instance.
                ApiResponse apiResponse = (ApiResponse) obj;
                int defaultValue = EmailLoginFragment.DEFAULT_VALUE;
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    emailLoginFragment.showLoadingDialog(true);
                } else if (ordinal == 1) {
                    // Both the failure and success paths clear the password field.
                    emailLoginFragment.showLoadingDialog(false);
                    ((TextInputEditText) emailLoginFragment.binding.pinView).setText("");
                    AppUtil appUtil = emailLoginFragment.getAppUtil();
                    appUtil.setVisibilityAnimated(emailLoginFragment.binding.titleText, true);
                    emailLoginFragment.binding.titleText.setText(apiResponse.message);
                    // handleError runs only for a present error; in every failure case the login
                    // button, disabled before the request, is then enabled again.
                    if (apiResponse.error != null) {
                        emailLoginFragment.getAppUtil().handleError(apiResponse.error);
                    }
                    ((MaterialButton) emailLoginFragment.binding.button).setEnabled(true);
                } else if (ordinal == 2) {
                    emailLoginFragment.showLoadingDialog(false);
                    ((TextInputEditText) emailLoginFragment.binding.pinView).setText("");
                    AppUtil appUtil = emailLoginFragment.getAppUtil();
                    appUtil.setVisibilityAnimated(emailLoginFragment.binding.titleText, false);
                    // Profile values are flattened into a string map saved under User_ID.
                    // String.valueOf turns a null model or null field into the text "null", while
                    // plain string fields are stored as real nulls.
                    HashMap<String, String> hashMap = new HashMap<>();
                    UserModel userModel = (UserModel) apiResponse.data;
                    hashMap.put("user_id", String.valueOf(userModel != null ? Integer.valueOf(userModel.getId()) : null));
                    UserModel userModel2 = (UserModel) apiResponse.data;
                    hashMap.put("referralCode", userModel2 != null ? userModel2.getReferralCode() : null);
                    UserModel userModel3 = (UserModel) apiResponse.data;
                    hashMap.put("token", userModel3 != null ? userModel3.getToken() : null);
                    UserModel userModel4 = (UserModel) apiResponse.data;
                    hashMap.put("referralLink", userModel4 != null ? userModel4.getReferralLink() : null);
                    UserModel userModel5 = (UserModel) apiResponse.data;
                    hashMap.put("mobileNo", userModel5 != null ? userModel5.getMobileNo() : null);
                    UserModel userModel6 = (UserModel) apiResponse.data;
                    hashMap.put("countryCode", userModel6 != null ? userModel6.getCountryCode() : null);
                    UserModel userModel7 = (UserModel) apiResponse.data;
                    hashMap.put("countryName", userModel7 != null ? userModel7.getCountryName() : null);
                    UserModel userModel8 = (UserModel) apiResponse.data;
                    hashMap.put("email", userModel8 != null ? userModel8.getEmail() : null);
                    UserModel userModel9 = (UserModel) apiResponse.data;
                    hashMap.put("userName", userModel9 != null ? userModel9.getUserName() : null);
                    UserModel userModel10 = (UserModel) apiResponse.data;
                    hashMap.put("imageUrl", userModel10 != null ? userModel10.getImageUrl() : null);
                    UserModel userModel11 = (UserModel) apiResponse.data;
                    hashMap.put("socialDone", String.valueOf(userModel11 != null ? userModel11.getSocialDone() : null));
                    UserModel userModel12 = (UserModel) apiResponse.data;
                    hashMap.put("lastLogout", String.valueOf(userModel12 != null ? userModel12.getLastLogout() : null));
                    UserModel userModel13 = (UserModel) apiResponse.data;
                    hashMap.put("mobileNoVerified", String.valueOf(userModel13 != null ? Boolean.valueOf(userModel13.isMobileNoVerified()) : null));
                    // name joins first and last name with a space, so a missing model gives "null
                    // null"; name2 joins them with no space, so first "X" and last "Y" give "X Y"
                    // and "XY".
                    StringBuilder nameBuilder = new StringBuilder();
                    UserModel userModel14 = (UserModel) apiResponse.data;
                    nameBuilder.append(userModel14 != null ? userModel14.getFirstName() : null);
                    nameBuilder.append(' ');
                    UserModel userModel15 = (UserModel) apiResponse.data;
                    nameBuilder.append(userModel15 != null ? userModel15.getLastName() : null);
                    hashMap.put("name", nameBuilder.toString());
                    UserModel userModel16 = (UserModel) apiResponse.data;
                    String firstName = userModel16 != null ? userModel16.getFirstName() : null;
                    UserModel userModel17 = (UserModel) apiResponse.data;
                    hashMap.put("name2", firstName + (userModel17 != null ? userModel17.getLastName() : null));
                    UserModel userModel18 = (UserModel) apiResponse.data;
                    hashMap.put("firstName", userModel18 != null ? userModel18.getFirstName() : null);
                    UserModel userModel19 = (UserModel) apiResponse.data;
                    hashMap.put("lastName", userModel19 != null ? userModel19.getLastName() : null);
                    UserModel userModel20 = (UserModel) apiResponse.data;
                    hashMap.put("member", String.valueOf(userModel20 != null ? Integer.valueOf(userModel20.getMember()) : null));
                    UserModel userModel21 = (UserModel) apiResponse.data;
                    hashMap.put("appLang", String.valueOf(userModel21 != null ? userModel21.getAppLang() : null));
                    UserModel userModel22 = (UserModel) apiResponse.data;
                    hashMap.put("gameLang", String.valueOf(userModel22 != null ? userModel22.getGameLang() : null));
                    // These two lines call toString directly, so they require non-null data and
                    // non-null values.
                    hashMap.put("isNewUser", ((UserModel) apiResponse.data).getIsNewUser().toString());
                    hashMap.put("memberType", ((UserModel) apiResponse.data).getMemberType().toString());
                    UserModel userModel23 = (UserModel) apiResponse.data;
                    hashMap.put("nextAction", String.valueOf(userModel23 != null ? userModel23.getNextAction() : null));
                    UserModel userModel24 = (UserModel) apiResponse.data;
                    hashMap.put("lastLogout", String.valueOf(userModel24 != null ? userModel24.getLastLogout() : null));
                    // back_office is copied from the URL preference into the user map.
                    hashMap.put("back_office", emailLoginFragment.getAppUtil().getPref("URL", "back_office"));
                    // Saving the map must come before the isNewUser read further down, which reads
                    // it back from User_ID.
                    emailLoginFragment.getPrefManager().saveMap("User_ID", hashMap);
                    // A random colour is stored as text under Colorcode.
                    emailLoginFragment.getPrefManager().saveString("Colorcode", "color_code", String.valueOf(emailLoginFragment.getAppUtil().randomColor()));
                    AppUtil languageUtil = emailLoginFragment.getAppUtil();
                    UserModel userModel25 = (UserModel) apiResponse.data;
                    // The game language is also kept in LANG_Data under Game_Lang.
                    languageUtil.savePref("LANG_Data", "Game_Lang", String.valueOf(userModel25 != null ? userModel25.getGameLang() : null));
                    // Guest-user entries are reset: the reference id becomes empty and both flags
                    // become false.
                    emailLoginFragment.getPrefManager().saveString("GuestUser", "referenceId", "");
                    emailLoginFragment.getPrefManager().saveString("GuestUser", "isReferenceValid", "false");
                    emailLoginFragment.getPrefManager().saveString("GuestUser", "loginMandatory", "false");
                    UserModel userModel26 = (UserModel) apiResponse.data;
                    // nextAction is checked in the order SET_USERNAME, SET_REFERRAL, SET_NAME,
                    // SET_AVATAR; any other value, including null, falls through to the language
                    // check and the home screen.
                    if (Objects.equals(userModel26 != null ? userModel26.getNextAction() : null, "SET_USERNAME")) {
                        NavController navController = NavHostFragment.findNavController(emailLoginFragment);
                        UserModel userModel27 = (UserModel) apiResponse.data;
                        String imageUrl = userModel27 != null ? userModel27.getImageUrl() : null;
                        // Because imageUrl is always put into the map, the containsKey check
                        // always passes and the bundle carries it even when the URL is null.
                        HashMap arguments = new HashMap();
                        arguments.put("imageUrl", imageUrl);
                        Bundle bundle = new Bundle();
                        if (arguments.containsKey("imageUrl")) {
                            bundle.putString("imageUrl", (String) arguments.get("imageUrl"));
                        }
                        navController.navigate(R.id.action_emailLoginFragment_to_usernameFragment, bundle, null);
                    } else {
                        UserModel userModel28 = (UserModel) apiResponse.data;
                        if (Objects.equals(userModel28 != null ? userModel28.getNextAction() : null, "SET_REFERRAL")) {
                            NavController navController = NavHostFragment.findNavController(emailLoginFragment);
                            UserModel userModel29 = (UserModel) apiResponse.data;
                            String imageUrl = userModel29 != null ? userModel29.getImageUrl() : null;
                            HashMap arguments = new HashMap();
                            arguments.put("jsonData", null);
                            arguments.put("imageUrl", imageUrl);
                            Bundle bundle = new Bundle();
                            // jsonData is put as null and isSocial is never put, so the bundle
                            // gets a null jsonData and isSocial false.
                            if (arguments.containsKey("jsonData")) {
                                bundle.putString("jsonData", (String) arguments.get("jsonData"));
                            }
                            if (arguments.containsKey("isSocial")) {
                                bundle.putBoolean("isSocial", ((Boolean) arguments.get("isSocial")).booleanValue());
                            } else {
                                bundle.putBoolean("isSocial", false);
                            }
                            if (arguments.containsKey("imageUrl")) {
                                bundle.putString("imageUrl", (String) arguments.get("imageUrl"));
                            }
                            navController.navigate(R.id.action_emailLoginFragment_to_referralCodeFragment, bundle, null);
                        } else {
                            UserModel userModel30 = (UserModel) apiResponse.data;
                            if (Objects.equals(userModel30 != null ? userModel30.getNextAction() : null, "SET_NAME")) {
                                NavController navController = NavHostFragment.findNavController(emailLoginFragment);
                                UserModel userModel31 = (UserModel) apiResponse.data;
                                String imageUrl = userModel31 != null ? userModel31.getImageUrl() : null;
                                HashMap arguments = new HashMap();
                                arguments.put("imageUrl", imageUrl);
                                Bundle bundle = new Bundle();
                                if (arguments.containsKey("imageUrl")) {
                                    bundle.putString("imageUrl", (String) arguments.get("imageUrl"));
                                }
                                navController.navigate(R.id.action_emailLoginFragment_to_nameProfileFragment, bundle, null);
                            } else {
                                UserModel userModel32 = (UserModel) apiResponse.data;
                                if (Objects.equals(userModel32 != null ? userModel32.getNextAction() : null, "SET_AVATAR")) {
                                    NavController navController = NavHostFragment.findNavController(emailLoginFragment);
                                    UserModel userModel33 = (UserModel) apiResponse.data;
                                    String imageUrl = userModel33 != null ? userModel33.getImageUrl() : null;
                                    HashMap arguments = new HashMap();
                                    arguments.put("imageUrl", imageUrl);
                                    Bundle bundle = new Bundle();
                                    if (arguments.containsKey("imageUrl")) {
                                        bundle.putString("imageUrl", (String) arguments.get("imageUrl"));
                                    }
                                    navController.navigate(R.id.action_emailLoginFragment_to_avatarFragment, bundle, null);
                                } else {
                                    // The app language saved on the device is compared with the
                                    // server's appLang; equal values lead straight to the home
                                    // intent.
                                    String appLanguage = emailLoginFragment.getAppUtil().getPref("LANG_Data", "LANG");
                                    UserModel userModel34 = (UserModel) apiResponse.data;
                                    if (Objects.equals(appLanguage, userModel34 != null ? userModel34.getAppLang() : null)) {
                                        // isNewUser is read back from the map saved above; each of
                                        // the three outcomes starts the same home intent.
                                        if (Boolean.parseBoolean(emailLoginFragment.getPrefManager().getString("User_ID", "isNewUser"))) {
                                            emailLoginFragment.startActivity(emailLoginFragment.getHomeIntent());
                                        } else {
                                            UserModel userModel35 = (UserModel) apiResponse.data;
                                            if (Objects.equals(userModel35 != null ? userModel35.getLastLogout() : nullValue, "GAME")) {
                                                emailLoginFragment.startActivity(emailLoginFragment.getHomeIntent());
                                            } else {
                                                emailLoginFragment.startActivity(emailLoginFragment.getHomeIntent());
                                            }
                                        }
                                    } else {
                                        // server language differs: store it and reload the language data
                                        AppUtil savedLanguageUtil = emailLoginFragment.getAppUtil();
                                        UserModel userModel36 = (UserModel) apiResponse.data;
                                        // The server's appLang replaces the stored LANG value; a
                                        // null model stores the text "null".
                                        savedLanguageUtil.savePref("LANG_Data", "LANG", String.valueOf(userModel36 != null ? userModel36.getAppLang() : null));
                                        // The same holder is passed to the coroutine block and to
                                        // the completion action, so they share one language model
                                        // reference.
                                        kotlin.jvm.internal.Ref.ObjectRef<LanguageModel> languageRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                                        // GlobalScope ties this job to no fragment lifecycle; it
                                        // starts immediately with default start.
                                        kotlinx.coroutines.Job languageJob = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmailLoginLanguageContinuation(languageRef, emailLoginFragment, apiResponse, null));
                                        LanguageSaveAction languageAction = new LanguageSaveAction(emailLoginFragment, languageRef);
                                        // With onCancelling false and invokeImmediately true, the
                                        // action runs when the job completes, or at once if it has
                                        // already completed.
                                        languageJob.invokeOnCompletion(false, true, languageAction);
                                        // The config loader starts right away with the stored
                                        // LANG_VNO value, without waiting for the job.
                                        new AppConfigLoader(emailLoginFragment.requireActivity(), emailLoginFragment.getAppUtil()).load(emailLoginFragment, emailLoginFragment.getAppUtil().getPref("LANG_Data", "LANG_VNO"));
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Stores the fragment and the branch; the instance created for the login call uses branch 4.
     */
    public EmailLoginObserver(EmailLoginFragment emailLoginFragment, int i) {
        this.branch = i;
        this.fragment = emailLoginFragment;
    }
}
