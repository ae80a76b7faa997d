/*
 * Handles observed updates for a ReferralFragment, with the constructor's type choosing which
 * source an instance serves. Type 0 takes a Boolean that triggers view setup, type 1 takes the
 * ApiResponse of a referral-code check, and any other value takes an ApiResponse carrying a
 * UserModel. Both response branches show a progress dialog while loading and hide it on error or
 * success. The code check writes the sponsor name and verified code back into fragment fields and
 * toggles the continue button. The user branch saves the user's fields to preferences and
 * navigates to the username screen.
 */
package app.login;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gartazo.R;
import com.gartazo.models.UserModel;
import com.gartazo.models.VerifyReferralResponse;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.ReferralFragment;

import app.core.NetworkUtils;

import java.util.HashMap;

public final class ReferralObserver implements Observer {
    /**
     * Values arrive as Object and are cast to what the chosen branch expects, so pairing a type
     * with the wrong source makes onChanged throw ClassCastException.
     */
    public final int type;

    /**
     * Every branch writes to this fragment's binding and fields, so updates must arrive while its
     * view exists.
     */
    public final ReferralFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.type) {
            case 0: {
                ReferralFragment referralFragment = this.fragment;
                Boolean ready = (Boolean) value;
                // Only true runs setupViews and false is ignored; a null value would throw when
                // unboxed here.
                if (ready) {
                    referralFragment.setupViews();
                }
                return;
            }
            case 1: {
                ReferralFragment referralFragment2 = this.fragment;
                ApiResponse response = (ApiResponse) value;
                // status ordinal: 0 = loading, 1 = error, 2 = success
                int ordinal = response.status.ordinal();
                // The nested checks do nothing for an ordinal above 2, so such a status leaves the
                // screen unchanged.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Clearing pendingCheck and hiding the dialog happen before the try
                            // block, so they take effect even if a view update below throws.
                            referralFragment2.pendingCheck = false;
                            referralFragment2.showProgressDialog(false);
                            // An exception here, such as from a null response.data or an unbound
                            // view, is only logged through Timber. The steps after the failing one
                            // are skipped, so the continue button keeps its previous state.
                            try {
                                // Visibility 8 is View.GONE, which removes the error text from the
                                // layout; 0 is View.VISIBLE.
                                referralFragment2.binding.errorText.setVisibility(8);
                                ((TextView) referralFragment2.binding.titleText).setVisibility(0);
                                ((TextView) referralFragment2.binding.subtitleText).setVisibility(0);
                                referralFragment2.sponsorName = ((VerifyReferralResponse) response.data).getUsername();
                                referralFragment2.binding.referrerText.setVisibility(0);
                                // The message is the localized prefix, a space, the sponsor name,
                                // a period and a space, then the localized tap-continue text. For
                                // example, sponsor "player1" gives "<prefix> player1. <suffix>".
                                referralFragment2.binding.referrerText.setText(
                                        referralFragment2.getAppUtil().getLocalizedString("YOUR_REFERRAR_IS", R.string.your_referrer_is)
                                                + " " + referralFragment2.sponsorName + ". "
                                                + referralFragment2.getAppUtil().getLocalizedString("TAP_CONTINUE_TOCONFIRM", R.string.TAP_CONTINUE_TOCONFIRM));
                                ((TextInputEditText) referralFragment2.binding.referralCodeEdit).setTextColor(referralFragment2.getResources().getColor(R.color.etTextColor));
                                ((TextInputLayout) referralFragment2.binding.referralCodeLayout).setBoxBackgroundColorResource(R.color.etBgColor);
                                ((TextInputLayout) referralFragment2.binding.referralCodeLayout).setStartIconTintList(null);
                                ((TextInputLayout) referralFragment2.binding.referralCodeLayout).setEndIconTintList(null);
                                ((TextInputLayout) referralFragment2.binding.referralCodeLayout).setEndIconDrawable(R.drawable.ic_check_filled);
                                ((TextInputLayout) referralFragment2.binding.referralCodeLayout).setEndIconMode(-1);
                                ((TextInputLayout) referralFragment2.binding.referralCodeLayout).setStartIconDrawable(R.drawable.ic_person);
                                ((MaterialTextView) referralFragment2.binding.referredCodeText).setVisibility(0);
                                TextView referredView = (MaterialTextView) referralFragment2.binding.referredCodeText;
                                // Shows the fragment's referredBy text, a space and the code as
                                // returned in the response, not the text typed into the field.
                                referredView.setText(referralFragment2.referredBy + " "
                                        + ((VerifyReferralResponse) response.data).getReferralCode());
                                // Replacing referralCodeInput with the returned code ties the
                                // fragment's stored code to the last successful check.
                                referralFragment2.referralCodeInput = ((VerifyReferralResponse) response.data).getReferralCode();
                                ((MaterialButton) referralFragment2.binding.continueButton).setEnabled(true);
                            } catch (Exception e) {
                                timber.log.Timber.d(e);
                            }
                        }
                    } else {
                        // The error path resets pendingCheck and the dialog just like success
                        // does. It then hides the referrer text and disables continue, so an
                        // unverified code cannot move forward.
                        referralFragment2.pendingCheck = false;
                        referralFragment2.showProgressDialog(false);
                        referralFragment2.binding.errorText.setVisibility(0);
                        // response.message is shown inline even when an error object is also
                        // present and passed to handleError below.
                        referralFragment2.binding.errorText.setText(response.message);
                        referralFragment2.binding.referrerText.setVisibility(8);
                        ((TextView) referralFragment2.binding.titleText).setVisibility(0);
                        ((TextView) referralFragment2.binding.subtitleText).setVisibility(0);
                        ((MaterialButton) referralFragment2.binding.continueButton).setEnabled(false);
                        ((TextInputEditText) referralFragment2.binding.referralCodeEdit).setTextColor(referralFragment2.getResources().getColor(R.color.errorColor));
                        ((TextInputLayout) referralFragment2.binding.referralCodeLayout).setBoxBackgroundColorResource(R.color.errorColorLight);
                        ((TextInputLayout) referralFragment2.binding.referralCodeLayout).setEndIconTintList(null);
                        ((TextInputLayout) referralFragment2.binding.referralCodeLayout).setEndIconDrawable(R.drawable.ic_warning_light_error);
                        ((TextInputLayout) referralFragment2.binding.referralCodeLayout).setEndIconMode(-1);
                        ((TextInputLayout) referralFragment2.binding.referralCodeLayout)
                                .setStartIconTintList(referralFragment2.getResources().getColorStateList(R.color.edittext_state));
                        ((TextInputLayout) referralFragment2.binding.referralCodeLayout).setSelected(false);
                        ((TextInputLayout) referralFragment2.binding.referralCodeLayout).setStartIconDrawable(R.drawable.ic_person_error);
                        ((MaterialTextView) referralFragment2.binding.referredCodeText).setVisibility(8);
                        // With an error object, AppUtil.handleError takes over; otherwise
                        // showProgressDialog(false) is called again.
                        if (response.error != null) {
                            referralFragment2.getAppUtil().handleError(response.error);
                        } else {
                            referralFragment2.showProgressDialog(false);
                        }
                    }
                } else {
                    // Loading only shows the dialog and leaves pendingCheck untouched.
                    referralFragment2.showProgressDialog(true);
                }
                return;
            }
            default: {
                ReferralFragment referralFragment3 = this.fragment;
                ApiResponse response = (ApiResponse) value;
                // status ordinal: 0 = loading, 1 = error, 2 = success
                int ordinal = response.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            referralFragment3.showProgressDialog(false);
                            // Connectivity is checked only after a successful response. A zero
                            // result skips all saving and navigation and shows the "internet"
                            // error toast instead.
                            if (NetworkUtils.isConnected(referralFragment3.requireContext()) != 0) {
                                // Marks emailVerified as "true" under the same "User_ID" first
                                // argument that the whole map is saved under at the end.
                                referralFragment3.getPrefManager().saveString("User_ID", "emailVerified", "true");
                                // Each value goes in as a String or null, with numbers and
                                // booleans converted through String.valueOf.
                                HashMap hashMap = new HashMap<>();
                                hashMap.put("user_id", String.valueOf(((UserModel) response.data).getId()));
                                hashMap.put("referralCode", ((UserModel) response.data).getReferralCode());
                                hashMap.put("token", ((UserModel) response.data).getToken());
                                hashMap.put("referralLink", ((UserModel) response.data).getReferralLink());
                                hashMap.put("mobileNo", ((UserModel) response.data).getMobileNo());
                                hashMap.put("countryCode", ((UserModel) response.data).getCountryCode());
                                hashMap.put("email", ((UserModel) response.data).getEmail());
                                hashMap.put("userName", ((UserModel) response.data).getUserName());
                                hashMap.put("mobileNoVerified", String.valueOf(((UserModel) response.data).isMobileNoVerified()));
                                String firstName = ((UserModel) response.data).getFirstName();
                                // name joins first and last name with a space and name2 joins them
                                // with none, so "Ana" and "Lee" give "Ana Lee" and "AnaLee". A
                                // null part becomes the text "null".
                                hashMap.put("name", firstName + " " + ((UserModel) response.data).getLastName());
                                String firstName2 = ((UserModel) response.data).getFirstName();
                                hashMap.put("name2", firstName2 + ((UserModel) response.data).getLastName());
                                hashMap.put("member", String.valueOf(((UserModel) response.data).getMember()));
                                UserModel appLangUser = (UserModel) response.data;
                                // String.valueOf on a null language stores the four-character
                                // string "null", not a null entry.
                                hashMap.put("appLang", String.valueOf(appLangUser == null ? null : appLangUser.getAppLang()));
                                UserModel gameLangUser = (UserModel) response.data;
                                hashMap.put("gameLang", String.valueOf(gameLangUser == null ? null : gameLangUser.getGameLang()));
                                String showBattleRoyal = ((UserModel) response.data).getShowBattleRoyal();
                                // Unlike the languages, a missing showBattleRoyal is stored as a
                                // real null.
                                hashMap.put("showBattleRoyal", showBattleRoyal == null ? null : showBattleRoyal);
                                // getIsNewUser() is dereferenced with toString(), so a null value
                                // throws here, outside any try block.
                                hashMap.put("isNewUser", ((UserModel) response.data).getIsNewUser().toString());
                                UserModel imageUser = (UserModel) response.data;
                                String profileImage;
                                if (imageUser == null) {
                                    profileImage = null;
                                } else {
                                    profileImage = imageUser.getUserProfileImage();
                                }
                                String profileImageValue;
                                // An absent or empty profile image is stored as "" rather than
                                // null or "null"; otherwise the image string is read again and
                                // stored.
                                if (profileImage == null || profileImage.length() == 0) {
                                    profileImageValue = "";
                                } else {
                                    UserModel imageUser2 = (UserModel) response.data;
                                    profileImageValue = String.valueOf(imageUser2 == null ? null : imageUser2.getUserProfileImage());
                                }
                                hashMap.put("userProfileImage", profileImageValue);
                                // A new randomColor result is saved under "Colorcode"/"color_code"
                                // on every successful response that passes the connectivity check.
                                referralFragment3.getPrefManager().saveString("Colorcode", "color_code", String.valueOf(referralFragment3.getAppUtil().randomColor()));
                                // saveMap runs only after all entries are put, so the map is
                                // complete before navigation starts.
                                referralFragment3.getPrefManager().saveMap("User_ID", hashMap);
                                NavController navController = NavHostFragment.findNavController(referralFragment3);
                                // first_name and last_name are always put as empty strings, so
                                // both containsKey checks pass and the bundle carries two empty
                                // names.
                                HashMap arguments = new HashMap<>();
                                arguments.put("first_name", "");
                                arguments.put("last_name", "");
                                Bundle bundle = new Bundle();
                                if (arguments.containsKey("first_name")) {
                                    bundle.putString("first_name", (String) arguments.get("first_name"));
                                }
                                if (arguments.containsKey("last_name")) {
                                    bundle.putString("last_name", (String) arguments.get("last_name"));
                                }
                                // Navigates by action id with no NavOptions; findNavController
                                // throws if the fragment is not hosted under a NavController.
                                navController.navigate(R.id.action_referral_code_to_username2, bundle, null);
                            } else {
                                referralFragment3.getAppUtil().showErrorToast("internet");
                            }
                        }
                    } else {
                        // The dialog is hidden first. A present error object goes to handleError;
                        // otherwise response.message shows in a toast with duration 1,
                        // Toast.LENGTH_LONG.
                        referralFragment3.showProgressDialog(false);
                        if (response.error != null) {
                            referralFragment3.getAppUtil().handleError(response.error);
                        } else {
                            Toast.makeText(referralFragment3.requireContext(), response.message, 1).show();
                        }
                    }
                } else {
                    // Loading only shows the dialog; success and error each hide it before doing
                    // anything else.
                    referralFragment3.showProgressDialog(true);
                }
                return;
            }
        }
    }

    /**
     * type is a plain int flag: 0 and 1 select their own branches and every other value selects
     * the default branch.
     */
    public ReferralObserver(ReferralFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
