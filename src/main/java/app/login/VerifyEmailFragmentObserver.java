/*
 * Observes four LiveData streams of the email-verification fragment, chosen by kind. Kind 0
 * relabels the screen when true, and kinds 1, 2 and the rest handle ApiResponse values by status
 * ordinal: 0 shows a progress dialog and 1 reports the failure. On ordinal 2, kind 1 stores the
 * returned UserModel in the "User_ID" preferences and moves on to set a password, and kind 2 only
 * shows the server message. The remaining kinds store a larger user record, copy two values into
 * the default SharedPreferences and route to PIN creation or PIN login. Both storing paths first
 * check connectivity and show an "internet" error toast when there is none.
 */
package app.login;


import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.gartazo.R;
import com.gartazo.models.UserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.VerifyEmailFragment;

import app.binding.FragmentSetPasswordBinding;
import app.core.AppUtil;
import app.core.NetworkUtils;

import java.util.HashMap;
import java.util.Objects;

public final class VerifyEmailFragmentObserver implements Observer {
    // Selects which of the fragment's observed values this instance handles.
    public final int kind;
    /**
     * Every branch works on this fragment's binding, preferences, AppUtil and NavController.
     */
    public final VerifyEmailFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 expects a Boolean; kind 1, kind 2 and any other kind expect an ApiResponse, each
        // from a different request.
        switch (this.kind) {
            case 0: {
                VerifyEmailFragment verifyEmailFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int zero = VerifyEmailFragment.ZERO;
                // Only true relabels; false is ignored.
                if (bool.booleanValue()) {
                    verifyEmailFragment.updateLabels();
                }
                break;
            }
            case 1: {
                VerifyEmailFragment verifyEmailFragment = this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;
                int zero = VerifyEmailFragment.ZERO;
                // Ordinal 0 shows progress, 1 handles failure and 2 handles success; a higher
                // ordinal does nothing.
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    verifyEmailFragment.showProgressDialog(true);
                } else if (ordinal == 1) {
                    verifyEmailFragment.showProgressDialog(false);
                    // The verify button is turned back on so the user can try again after a
                    // failure.
                    FragmentSetPasswordBinding binding = verifyEmailFragment.binding;
                    ((MaterialButton) binding.verifyButton).setEnabled(true);
                    // A structured error goes to handleError; otherwise the server message is
                    // shown in an alert dialog.
                    if (apiResponse.error != null) {
                        verifyEmailFragment.getAppUtil().handleError(apiResponse.error);
                    } else {
                        // The dialog has the app name as its title, and its OK button has a null
                        // listener, so pressing it only dismisses the dialog.
                        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(verifyEmailFragment.requireContext(), R.style.AlertDialogTheme);
                        builder.setTitle(R.string.app_name);
                        String message = apiResponse.message;
                        builder.setMessage(message);
                        builder.setPositiveButton("OK", null);
                        builder.show();
                    }
                    FragmentSetPasswordBinding currentBinding = verifyEmailFragment.binding;
                    // The error view is made visible (0 is View.VISIBLE) after every failure in
                    // this kind, whichever way the error was shown.
                    currentBinding.errorView.setVisibility(0);
                } else if (ordinal == 2) {
                    verifyEmailFragment.showProgressDialog(false);
                    // With a status of 0 nothing is saved, no navigation happens and only the
                    // "internet" toast appears.
                    if (NetworkUtils.getConnectivityStatus(verifyEmailFragment.requireContext()) != 0) {
                        // The emailVerified flag is written on its own before the map, so it is
                        // stored even if a later getter throws.
                        verifyEmailFragment.getPrefManager().saveString("User_ID", "emailVerified", "true");
                        HashMap hashMap = new HashMap();
                        Object idData = apiResponse.data;
                        // The id is stored as text through String.valueOf; this kind also keeps
                        // the session token, under "token".
                        hashMap.put("user_id", String.valueOf(((UserModel) idData).getId()));
                        Object referralCodeData = apiResponse.data;
                        hashMap.put("referralCode", ((UserModel) referralCodeData).getReferralCode());
                        Object tokenData = apiResponse.data;
                        hashMap.put("token", ((UserModel) tokenData).getToken());
                        Object referralLinkData = apiResponse.data;
                        hashMap.put("referralLink", ((UserModel) referralLinkData).getReferralLink());
                        Object mobileNoData = apiResponse.data;
                        hashMap.put("mobileNo", ((UserModel) mobileNoData).getMobileNo());
                        Object countryCodeData = apiResponse.data;
                        hashMap.put("countryCode", ((UserModel) countryCodeData).getCountryCode());
                        Object emailData = apiResponse.data;
                        hashMap.put("email", ((UserModel) emailData).getEmail());
                        Object userNameData = apiResponse.data;
                        hashMap.put("userName", ((UserModel) userNameData).getUserName());
                        Object mobileNoVerifiedData = apiResponse.data;
                        hashMap.put("mobileNoVerified", String.valueOf(((UserModel) mobileNoVerifiedData).isMobileNoVerified()));
                        // Display name with a space: first "Ann" and last "Lee" give "Ann Lee";
                        // name2 below gives "AnnLee".
                        StringBuilder fullName = new StringBuilder();
                        Object nameFirstData = apiResponse.data;
                        fullName.append(((UserModel) nameFirstData).getFirstName());
                        fullName.append(" ");
                        Object nameLastData = apiResponse.data;
                        fullName.append(((UserModel) nameLastData).getLastName());
                        hashMap.put("name", fullName.toString());
                        StringBuilder joinedName = new StringBuilder();
                        Object name2FirstData = apiResponse.data;
                        joinedName.append(((UserModel) name2FirstData).getFirstName());
                        Object name2LastData = apiResponse.data;
                        joinedName.append(((UserModel) name2LastData).getLastName());
                        hashMap.put("name2", joinedName.toString());
                        Object memberDataFirst = apiResponse.data;
                        hashMap.put("member", String.valueOf(((UserModel) memberDataFirst).getMember()));
                        Object memberDataSecond = apiResponse.data;
                        hashMap.put("member", String.valueOf(((UserModel) memberDataSecond).getMember()));
                        Object memberDataThird = apiResponse.data;
                        hashMap.put("member", String.valueOf(((UserModel) memberDataThird).getMember()));
                        UserModel appLangModel = (UserModel) apiResponse.data;
                        // A null model or language is stored as the text "null".
                        hashMap.put("appLang", String.valueOf(appLangModel == null ? null : appLangModel.getAppLang()));
                        UserModel gameLangModel = (UserModel) apiResponse.data;
                        hashMap.put("gameLang", String.valueOf(gameLangModel == null ? null : gameLangModel.getGameLang()));
                        // One putAll writes the collected fields together after all getters have
                        // run.
                        verifyEmailFragment.getPrefManager().putAll("User_ID", hashMap);
                        FragmentSetPasswordBinding binding = verifyEmailFragment.binding;
                        ((MaterialButton) binding.verifyButton).setEnabled(true);
                        AppUtil appUtil = verifyEmailFragment.getAppUtil();
                        UserModel gameLangPrefModel = (UserModel) apiResponse.data;
                        // The game language is also saved under "Game_Lang" in the "LANG_Data"
                        // preferences through AppUtil, apart from the "User_ID" copy.
                        appUtil.savePref("LANG_Data", "Game_Lang", String.valueOf(gameLangPrefModel == null ? null : gameLangPrefModel.getGameLang()));
                        // The set-password screen gets the contact from this screen's navigation
                        // arguments, a null country code, an empty request id and isForgotPassword
                        // set to false.
                        Bundle bundle = new Bundle();
                        bundle.putString("contact", verifyEmailFragment.getNavArgs().getContact());
                        bundle.putString("countryCode", null);
                        bundle.putString("requestId", "");
                        bundle.putBoolean("isForgotPassword", false);
                        NavController navController = NavHostFragment.findNavController(verifyEmailFragment);
                        // Popping first takes this screen off the back stack, so going back from
                        // the set-password screen skips it.
                        navController.popBackStack();
                        NavController nextNavController = NavHostFragment.findNavController(verifyEmailFragment);
                        nextNavController.navigate(R.id.setPasswordFragment, bundle, (NavOptions) null);
                    } else {
                        verifyEmailFragment.getAppUtil().showErrorToast("internet");
                    }
                }
                break;
            }
            case 2: {
                // This kind only reports the result: it stores nothing, does not navigate and
                // leaves the verify button unchanged.
                VerifyEmailFragment verifyEmailFragment = this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;
                int zero = VerifyEmailFragment.ZERO;
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    verifyEmailFragment.showProgressDialog(true);
                } else if (ordinal == 1) {
                    verifyEmailFragment.showProgressDialog(false);
                    if (apiResponse.error != null) {
                        verifyEmailFragment.getAppUtil().handleError(apiResponse.error);
                    } else {
                        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(verifyEmailFragment.requireContext(), R.style.AlertDialogTheme);
                        builder.setTitle(R.string.app_name);
                        String message = apiResponse.message;
                        builder.setMessage(message);
                        builder.setPositiveButton("OK", null);
                        builder.show();
                    }
                } else if (ordinal == 2) {
                    verifyEmailFragment.showProgressDialog(false);
                    // On success the server message is shown in a long toast and nothing else
                    // changes.
                    Toast.makeText(verifyEmailFragment.requireContext(), apiResponse.message, 1).show();
                }
                break;
            }
            // Follows kind 1 through loading, failure and the connectivity check, but stores more
            // fields and ends by routing to a PIN screen.
            default: {
                VerifyEmailFragment verifyEmailFragment = this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;
                int zero = VerifyEmailFragment.ZERO;
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    verifyEmailFragment.showProgressDialog(true);
                } else if (ordinal == 1) {
                    verifyEmailFragment.showProgressDialog(false);
                    // The verify button is turned back on so the user can retry; unlike kind 1,
                    // the error view is not shown.
                    FragmentSetPasswordBinding binding = verifyEmailFragment.binding;
                    ((MaterialButton) binding.verifyButton).setEnabled(true);
                    if (apiResponse.error != null) {
                        verifyEmailFragment.getAppUtil().handleError(apiResponse.error);
                    } else {
                        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(verifyEmailFragment.requireContext(), R.style.AlertDialogTheme);
                        builder.setTitle(R.string.app_name);
                        String message = apiResponse.message;
                        builder.setMessage(message);
                        builder.setPositiveButton("OK", null);
                        builder.show();
                    }
                } else if (ordinal == 2) {
                    verifyEmailFragment.showProgressDialog(false);
                    if (NetworkUtils.getConnectivityStatus(verifyEmailFragment.requireContext()) != 0) {
                        // The emailVerified flag is saved before the map, so it is stored even if
                        // a later getter throws.
                        verifyEmailFragment.getPrefManager().saveString("User_ID", "emailVerified", "true");
                        HashMap hashMap = new HashMap();
                        Object idData = apiResponse.data;
                        hashMap.put("user_id", String.valueOf(((UserModel) idData).getId()));
                        Object referralCodeData = apiResponse.data;
                        hashMap.put("referralCode", ((UserModel) referralCodeData).getReferralCode());
                        Object tokenData = apiResponse.data;
                        hashMap.put("token", ((UserModel) tokenData).getToken());
                        Object referralLinkData = apiResponse.data;
                        hashMap.put("referralLink", ((UserModel) referralLinkData).getReferralLink());
                        Object mobileNoData = apiResponse.data;
                        hashMap.put("mobileNo", ((UserModel) mobileNoData).getMobileNo());
                        Object countryCodeData = apiResponse.data;
                        hashMap.put("countryCode", ((UserModel) countryCodeData).getCountryCode());
                        Object emailData = apiResponse.data;
                        hashMap.put("email", ((UserModel) emailData).getEmail());
                        Object userNameData = apiResponse.data;
                        hashMap.put("userName", ((UserModel) userNameData).getUserName());
                        Object mobileNoVerifiedData = apiResponse.data;
                        hashMap.put("mobileNoVerified", String.valueOf(((UserModel) mobileNoVerifiedData).isMobileNoVerified()));
                        StringBuilder fullName = new StringBuilder();
                        Object nameFirstData = apiResponse.data;
                        fullName.append(((UserModel) nameFirstData).getFirstName());
                        fullName.append(" ");
                        Object nameLastData = apiResponse.data;
                        fullName.append(((UserModel) nameLastData).getLastName());
                        hashMap.put("name", fullName.toString());
                        StringBuilder joinedName = new StringBuilder();
                        Object name2FirstData = apiResponse.data;
                        joinedName.append(((UserModel) name2FirstData).getFirstName());
                        Object name2LastData = apiResponse.data;
                        joinedName.append(((UserModel) name2LastData).getLastName());
                        hashMap.put("name2", joinedName.toString());
                        Object memberData = apiResponse.data;
                        hashMap.put("member", String.valueOf(((UserModel) memberData).getMember()));
                        UserModel appLangModel = (UserModel) apiResponse.data;
                        hashMap.put("appLang", String.valueOf(appLangModel == null ? null : appLangModel.getAppLang()));
                        UserModel gameLangModel = (UserModel) apiResponse.data;
                        hashMap.put("gameLang", String.valueOf(gameLangModel == null ? null : gameLangModel.getGameLang()));
                        Object showBattleRoyalData = apiResponse.data;
                        // showBattleRoyal is stored as returned, isNewUser through toString, and
                        // memberType can be null when the model is null.
                        hashMap.put("showBattleRoyal", ((UserModel) showBattleRoyalData).getShowBattleRoyal());
                        Object isNewUserData = apiResponse.data;
                        hashMap.put("isNewUser", ((UserModel) isNewUserData).getIsNewUser().toString());
                        UserModel memberTypeModel = (UserModel) apiResponse.data;
                        hashMap.put("memberType", memberTypeModel == null ? null : memberTypeModel.getMemberType());
                        UserModel profileImageModel = (UserModel) apiResponse.data;
                        String profileImage = profileImageModel == null ? null : profileImageModel.getUserProfileImage();
                        String profileImageValue;
                        // A null or empty profile image is stored as "", any other value as its
                        // text: "a.png" stays "a.png".
                        if (profileImage == null || profileImage.length() == 0) {
                            profileImageValue = "";
                        } else {
                            UserModel profileImageValueModel = (UserModel) apiResponse.data;
                            profileImageValue = String.valueOf(profileImageValueModel == null ? null : profileImageValueModel.getUserProfileImage());
                        }
                        hashMap.put("userProfileImage", profileImageValue);
                        // back_office, read from the "URL" preferences through AppUtil, and
                        // isNewUser also go into the default SharedPreferences; commit writes them
                        // synchronously before navigation starts.
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(verifyEmailFragment.requireContext()).edit();
                        editor.putString("back_office", verifyEmailFragment.getAppUtil().getPref("URL", "back_office"));
                        Object isNewUserPrefData = apiResponse.data;
                        editor.putString("isNewUser", ((UserModel) isNewUserPrefData).getIsNewUser().toString());
                        editor.commit();
                        // The collected user fields are written in one putAll after the default
                        // preferences are committed.
                        verifyEmailFragment.getPrefManager().putAll("User_ID", hashMap);
                        FragmentSetPasswordBinding binding = verifyEmailFragment.binding;
                        ((MaterialButton) binding.verifyButton).setEnabled(true);
                        // Objects.equals handles a missing value: "" or "false" for setpin routes
                        // to PIN creation, while "true" or null routes to PIN login.
                        if (Objects.equals(verifyEmailFragment.getPrefManager().getStringValue("User_ID", "setpin"), "") || Objects.equals(verifyEmailFragment.getPrefManager().getStringValue("User_ID", "setpin"), "false")) {
                            // This path keeps the verification screen on the back stack.
                            NavHostFragment.findNavController(verifyEmailFragment).navigate(R.id.pinFragment, (Bundle) null, (NavOptions) null);
                        } else {
                            FragmentSetPasswordBinding pinBinding = verifyEmailFragment.binding;
                            ((MaterialButton) pinBinding.verifyButton).setEnabled(true);
                            // Popping first takes this screen off the back stack, so going back
                            // from PIN login skips it.
                            NavHostFragment.findNavController(verifyEmailFragment).popBackStack();
                            NavHostFragment.findNavController(verifyEmailFragment).navigate(R.id.pinLoginFragment, (Bundle) null, (NavOptions) null);
                        }
                    } else {
                        verifyEmailFragment.getAppUtil().showErrorToast("internet");
                    }
                }
                break;
            }
        }
    }

    /**
     * The registering code picks kind; it must match the type of the observed stream.
     */
    public VerifyEmailFragmentObserver(VerifyEmailFragment verifyEmailFragment, int kind) {
        this.kind = kind;
        this.fragment = verifyEmailFragment;
    }
}
