/*
 * Turns LiveData results for the profile screen into screen updates, follow-up requests and saved
 * preferences, with the integer kind choosing one branch of onChanged. Kinds 1, 2 and 3 bind a
 * SettingsResponse to the personal, security and rewards sections, and kind 0 reacts to a
 * TwoFaStatus. The other kinds take an ApiResponse and branch on its status ordinal: 0 shows the
 * verification dialog, 1 hides it and reports the error or message, and 2 runs the kind's own
 * work. Several of those branches chain further requests whose results come back to new
 * ProfileObserver or ProfileResponseHandler instances, all sharing one fragment, its binding and
 * its view models.
 */
package app.profile;


import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.gartazo.R;
import com.gartazo.models.ExternalRewardItem;
import com.gartazo.models.GetAllSecurityPreferences;
import com.gartazo.models.SettingsResponse;
import com.gartazo.models.TwoFaModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.profile.BlackProfileFragment;
import com.gartazo.ui.two_fa.TwoFaStatus;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import app.config.ApiConfig;
import app.core.AppUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.text.StringsKt;
import app.ui.DispatchClickListener;

import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;

// One observer class for the profile screen; "kind" selects which LiveData result it handles.
public final class ProfileObserver implements Observer {
    /**
     * Chooses the onChanged branch. Kinds 0 through 9 each have their own case. Any other value,
     * such as the 10 passed when handleAccountResult posts the account update, falls into the
     * default branch.
     */
    public final int kind;
    /**
     * Every branch reads and writes this fragment's binding, view models and preference helpers,
     * so all observers built for one screen share that state.
     */
    public final BlackProfileFragment fragment;

    /**
     * The switch has only a default arm, so the fragment is stored whatever kind is passed. No
     * kind is checked or rejected here.
     */
    public ProfileObserver(BlackProfileFragment fragment, int kind) {
        this.kind = kind;
        // Assigning the final field inside the default arm satisfies definite assignment, because
        // that arm runs for every value.
        switch (kind) {
            default:
                this.fragment = fragment;
                break;
        }
    }

    /**
     * Casts o to the type the chosen branch expects: ApiResponse for the request kinds,
     * SettingsResponse for kinds 1 to 3 and TwoFaStatus for kind 0. An observer registered on
     * LiveData of a different type throws ClassCastException on its first value.
     */
    @Override
    public final void onChanged(final Object o) {
        switch (this.kind) {
            // Handles results that have no case of their own, which includes the account update
            // result observed with kind 10.
            default: {
                final BlackProfileFragment fragment = this.fragment;
                final ApiResponse response = (ApiResponse) o;
                // Only ordinals 0, 1 and 2 have effects. Any other status ordinal reaches the
                // empty default and changes nothing.
                switch (response.status.ordinal()) {
                    default: {
                        break;
                    }
                    case 2: {
                        // Clears the two-factor saving flag and push setting before the settings
                        // are reloaded. That way the reload starts from a non-saving state.
                        fragment.getTwoFaViewModel().isSaving.postValue(Boolean.FALSE);
                        fragment.getSettingsViewModel().pushEnabled = false;
                        final SettingsViewModel settingsViewModel = fragment.getSettingsViewModel();
                        final Object data = response.data;
                        // Reads the boolean isInternalAccount from the Gson object in
                        // response.data. If data is not a JsonObject the cast fails, and if the
                        // key is absent get returns null and getAsBoolean throws.
                        settingsViewModel.smsEnabled = ((JsonObject) data).get("isInternalAccount").getAsBoolean();
                        Toast.makeText(fragment.getContext(), response.message, Toast.LENGTH_LONG).show();
                        // Closes the dialog before loadSettings so that the reload can open it
                        // again through its own observers.
                        fragment.toggleVerificationDialog(false);
                        fragment.loadSettings();
                        break;
                    }
                    // Shows an error that carries a VolleyError through AppUtil.handleError;
                    // otherwise the server message goes out as a long toast.
                    case 1: {
                        fragment.toggleVerificationDialog(false);
                        if (response.error != null) {
                            fragment.getAppUtil().handleError(response.error);
                            break;
                        }
                        Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show();
                        break;
                    }
                    case 0: {
                        fragment.toggleVerificationDialog(true);
                        break;
                    }
                }
                break;
            }
            // Receives the result of the updatePassword request started by kind 7.
            case 9: {
                final BlackProfileFragment fragment = this.fragment;
                final ApiResponse response = (ApiResponse) o;
                switch (response.status.ordinal()) {
                    default: {
                        break;
                    }
                    case 2: {
                        fragment.toggleVerificationDialog(false);
                        // Clears the three fields that kind 7 read for the password request, so
                        // the entered values are not left on screen once the server has accepted
                        // them.
                        fragment.binding.inputField7.setText("");
                        fragment.binding.inputField6.setText("");
                        fragment.binding.inputField9.setText("");
                        Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show();
                        break;
                    }
                    case 1: {
                        fragment.toggleVerificationDialog(false);
                        if (response.error != null) {
                            fragment.getAppUtil().handleError(response.error);
                        } else {
                            // When there is no VolleyError, the server message appears in a dialog
                            // titled with the app name rather than a toast, and OK just dismisses
                            // it.
                            final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
                            builder.setTitle(R.string.app_name);
                            final String message = response.message;
                            builder.setMessage(message);
                            builder.setPositiveButton("OK", null);
                            builder.show();
                        }
                        fragment.toggleVerificationDialog(false);
                        break;
                    }
                    case 0: {
                        fragment.toggleVerificationDialog(true);
                        break;
                    }
                }
                break;
            }
            // The account branch is long enough to live in handleAccountResult, which also needs
            // the original response for its OTP path.
            case 8:
                this.handleAccountResult(o);
                break;

            // Receives the two-factor requirement that is checked before a password change. Its
            // TwoFaModel decides whether the change is sent at once or only after an OTP.
            case 7: {
                final BlackProfileFragment fragment = this.fragment;
                final ApiResponse response = (ApiResponse) o;
                switch (response.status.ordinal()) {
                    default: {
                        break;
                    }
                    case 2: {
                        fragment.toggleVerificationDialog(false);
                        // If neither mobile nor email verification is on, the password update goes
                        // out immediately. Otherwise the code falls through to sending an OTP.
                        if (!((TwoFaModel) response.data).isMobile() && !((TwoFaModel) response.data).isEmail()) {
                            final SignupViewModel signupViewModel = fragment.getSignupViewModel();
                            final String text2 = String.valueOf(fragment.binding.inputField7.getText());
                            final String text3 = String.valueOf(fragment.binding.inputField6.getText());
                            // Passes inputField7, inputField6 and inputField9 in that order, plus
                            // the user_id that kind 6 stores under the User_ID preference group.
                            // The result is observed by kind 9.
                            signupViewModel.updatePassword(text2, text3, String.valueOf(fragment.binding.inputField9.getText()),
                                    fragment.getAppUtil().getPref("User_ID", "user_id"))
                                    .observe(fragment.getViewLifecycleOwner(), new ProfileObserver(fragment, 9));
                            break;
                        }
                        final TwoFAViewModel twoFaViewModel = fragment.getTwoFaViewModel();
                        // Sends the code by EMAIL when email verification is on, or else by
                        // MOBILE. ProfileResponseHandler kind 1 gets the original response so it
                        // can continue the password flow after verification.
                        twoFaViewModel.sendOtp("ADD_SETTING", ((TwoFaModel) response.data).isEmail() ? "EMAIL" : "MOBILE", false)
                                .observe(fragment.getViewLifecycleOwner(), new ProfileResponseHandler(fragment, response, 1));
                        break;
                    }
                    case 1: {
                        fragment.toggleVerificationDialog(false);
                        if (response.error != null) {
                            fragment.getAppUtil().handleError(response.error);
                            break;
                        }
                        Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show();
                        break;
                    }
                    case 0: {
                        fragment.toggleVerificationDialog(true);
                        break;
                    }
                }
                break;
            }
            // Receives the result of the updateProfile request started by kind 4.
            case 6: {
                final BlackProfileFragment fragment = this.fragment;
                final ApiResponse response = (ApiResponse) o;
                switch (response.status.ordinal()) {
                    default: {
                        break;
                    }
                    case 2: {
                        fragment.toggleVerificationDialog(false);
                        final HashMap<String, String> hashMap = new HashMap<>();
                        final SettingsResponse data = (SettingsResponse) response.data;
                        // String.valueOf on a null reference gives the text "null", so a null data
                        // object stores the literal "null" for each of these keys rather than
                        // skipping them.
                        hashMap.put("user_id", String.valueOf(data == null ? null : Integer.valueOf(data.getId())));
                        hashMap.put("mobileNo", String.valueOf(data == null ? null : data.getMobileNo()));
                        hashMap.put("countryCode", String.valueOf(data == null ? null : data.getCountryCode()));
                        hashMap.put("email", String.valueOf(data == null ? null : data.getEmail()));
                        // For first name "Ann" and last name "Lee", name becomes "Ann Lee" and
                        // name2 becomes "AnnLee". With null data they become "null null" and
                        // "nullnull".
                        final StringBuilder sb = new StringBuilder();
                        sb.append(data == null ? null : data.getFirstName());
                        sb.append(' ');
                        sb.append(data == null ? null : data.getLastName());
                        hashMap.put("name", sb.toString());
                        final String firstName = data == null ? null : data.getFirstName();
                        final String lastName = data == null ? null : data.getLastName();
                        hashMap.put("name2", firstName + lastName);
                        // Stores the map under the User_ID group. Its user_id entry is what the
                        // password and account-update requests read back through
                        // getPref("User_ID", "user_id").
                        fragment.getPrefManager().save("User_ID", hashMap);
                        ((MutableLiveData) fragment.getSettingsViewModel().settingsData).setValue(response.data);
                        Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show();
                        break;
                    }
                    case 1: {
                        fragment.toggleVerificationDialog(false);
                        if (response.error != null) {
                            fragment.getAppUtil().handleError(response.error);
                            break;
                        }
                        Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    case 0: {
                        fragment.toggleVerificationDialog(true);
                        break;
                    }
                }
                break;
            }
            // Receives a settings result and decides whether saving may continue before publishing
            // the data.
            case 5: {
                final BlackProfileFragment fragment = this.fragment;
                final ApiResponse response = (ApiResponse) o;
                switch (response.status.ordinal()) {
                    default: {
                        break;
                    }
                    case 2: {
                        fragment.toggleVerificationDialog(false);
                        final MutableLiveData<Boolean> isSaving = fragment.getSettingsViewModel().isSaving;
                        final SettingsResponse data = (SettingsResponse) response.data;
                        GetAllSecurityPreferences securityPreferences;
                        // settingProtected is true only when data, its security preferences and a
                        // setting value of 1 are all present. Any null along the chain counts as
                        // unprotected.
                        final boolean settingProtected = data != null
                                && (securityPreferences = data.getGetAllSecurityPreferences()) != null
                                && securityPreferences.getSetting() == 1;
                        // Saving goes ahead when settings are unprotected. When they are
                        // protected, it goes ahead only if the two-factor status is already
                        // EDIT_SETTING. For example, setting 1 with status NONE posts false, while
                        // setting 0 posts true whatever the status.
                        isSaving.postValue(!settingProtected || fragment.getTwoFaViewModel().twoFaStatus.getValue() == TwoFaStatus.EDIT_SETTING);
                        ((MutableLiveData) fragment.getSettingsViewModel().settingsData).setValue(response.data);
                        break;
                    }
                    case 1: {
                        fragment.toggleVerificationDialog(false);
                        final VolleyError error = response.error;
                        if (error != null) {
                            fragment.getAppUtil().handleError(error);
                        } else {
                            Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show();
                        }
                        break;
                    }
                    case 0: {
                        fragment.toggleVerificationDialog(true);
                        break;
                    }
                }
                break;
            }
            // Receives the two-factor requirement for a profile edit. Like kind 7, it either saves
            // right away or sends an OTP first.
            case 4: {
                final BlackProfileFragment fragment = this.fragment;
                final ApiResponse response = (ApiResponse) o;
                switch (response.status.ordinal()) {
                    default: {
                        break;
                    }
                    case 2: {
                        fragment.toggleVerificationDialog(false);
                        if (!((TwoFaModel) response.data).isMobile() && !((TwoFaModel) response.data).isEmail()) {
                            final JSONObject jsonObject = new JSONObject();
                            try {
                                // Builds the profile payload from the name fields. A JSONException
                                // only gets its stack trace printed, and the request is still sent
                                // with whatever keys were added before the failure.
                                jsonObject.put("firstName", String.valueOf(fragment.binding.inputField4.getText()));
                                jsonObject.put("lastName", String.valueOf(fragment.binding.inputField5.getText()));
                                final String pendingVerificationCode = fragment.pendingVerificationCode;
                                // The country is only sent when it differs from the one loaded with the settings.
                                jsonObject.put("countryId",
                                        !StringsKt.equals(pendingVerificationCode, fragment.binding.messageText.getText().toString(), true)
                                                ? fragment.countryId : null);
                                // dateOfBirth is taken from the fragment's lastRequestTime field,
                                // while requestId and medium are empty because no OTP was involved
                                // on this path.
                                jsonObject.put("dateOfBirth", fragment.lastRequestTime);
                                jsonObject.put("requestId", "");
                                jsonObject.put("medium", "");
                            }
                            catch (JSONException ex) {
                                ex.printStackTrace();
                            }
                            // The update result goes to kind 6, which saves the returned identity
                            // to preferences and republishes settingsData.
                            fragment.getSettingsViewModel().updateProfile(jsonObject).observe(fragment.getViewLifecycleOwner(), new ProfileObserver(fragment, 6));
                            break;
                        }
                        final TwoFAViewModel twoFaViewModel = fragment.getTwoFaViewModel();
                        // The OTP purpose is ADD_SETTING, as in kind 7. ProfileResponseHandler
                        // kind 0 keeps the response so the profile edit can continue after
                        // verification.
                        twoFaViewModel.sendOtp("ADD_SETTING", ((TwoFaModel) response.data).isEmail() ? "EMAIL" : "MOBILE", false)
                                .observe(fragment.getViewLifecycleOwner(), new ProfileResponseHandler(fragment, response, 0));
                        break;
                    }
                    case 1: {
                        fragment.toggleVerificationDialog(false);
                        if (response.error != null) {
                            fragment.getAppUtil().handleError(response.error);
                            break;
                        }
                        Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show();
                        break;
                    }
                    case 0: {
                        fragment.toggleVerificationDialog(true);
                        break;
                    }
                }
                break;
            }
            // Binds the rewards and communication section from a SettingsResponse. Each call
            // replaces the click listeners set up by an earlier call.
            case 3: {
                final BlackProfileFragment fragment = this.fragment;
                final SettingsResponse response = (SettingsResponse) o;
                // The photoFrame listener with action 14 is set first. It stays only when an
                // external reward exists, because setOnClickListener replaces it with action 16
                // below.
                fragment.binding.photoFrame.setOnClickListener(new ProfileActionClickListener(fragment, 14));
                fragment.binding.overlayView.setOnClickListener(new ProfileActionClickListener(fragment, 15));
                // Registers a new SpecialCharStripWatcher on each call. TextWatchers accumulate
                // rather than replace, so repeated settings updates add more watchers.
                fragment.binding.inputField2.addTextChangedListener(new SpecialCharStripWatcher(fragment));
                final Collection<?> external = response.getRewards().getExternal();
                // Both a null and an empty external list count as no external reward.
                final boolean noExternalReward = external == null || external.isEmpty();
                if (noExternalReward) {
                    fragment.binding.photoFrame.setOnClickListener(new ProfileActionClickListener(fragment, 16));
                }
                else {
                    // Only the first external reward is used. Its address and destination tag fill
                    // the inputs and are stored on the view model as phoneNumber and lastName, and
                    // its name as firstName. handleAccountResult later sends that firstName as
                    // name.
                    final ExternalRewardItem externalRewardItem = (ExternalRewardItem) response.getRewards().getExternal().get(0);
                    fragment.binding.inputField10.setText(externalRewardItem.getAddress());
                    fragment.binding.inputField2.setText(externalRewardItem.getDestinationTag());
                    fragment.getSettingsViewModel().phoneNumber = externalRewardItem.getAddress();
                    fragment.getSettingsViewModel().firstName = externalRewardItem.getName();
                    fragment.getSettingsViewModel().lastName = externalRewardItem.getDestinationTag();
                }
                // emailEnabled and smsEnabled both mirror the internal rewards flag.
                // handleAccountResult sends emailEnabled as isInternal.
                if (response.getRewards().getInternal()) {
                    fragment.setPayoutSelection(true);
                    fragment.getSettingsViewModel().emailEnabled = true;
                }
                else {
                    fragment.setPayoutSelection(false);
                    fragment.getSettingsViewModel().emailEnabled = false;
                }
                fragment.getSettingsViewModel().smsEnabled = response.getRewards().getInternal();
                fragment.binding.optionChip6.setOnClickListener(new ProfileActionClickListener(fragment, 17));
                fragment.binding.optionChip5.setOnClickListener(new DispatchClickListener(fragment, response));
                // The toggle listener gets the opposite of the checked state at bind time, so the
                // value it sends is fixed until the next bind. A marketing flag of true, for
                // example, gives a listener built with false.
                fragment.setCheckedWithIcon(fragment.binding.ctvCommunicationEmail, response.getSubscribeMarketing());
                final CheckedTextView emailOption = fragment.binding.ctvCommunicationEmail;
                final boolean newEmailState = !emailOption.isChecked();
                emailOption.setOnClickListener(new ActiveToggleListener(newEmailState, fragment, fragment.binding.ctvCommunicationEmail));
                // The direct and team visibility options can be used only when isEmailVerified
                // returns 1. Any other value disables both, though their checked state is still
                // set from the preferences.
                fragment.binding.ctvVisibilityDirect.setEnabled(response.getGetMemberDownlineSupportPreference().isEmailVerified() == 1);
                fragment.binding.ctvVisibilityTeam.setEnabled(response.getGetMemberDownlineSupportPreference().isEmailVerified() == 1);
                fragment.setCheckedWithIcon(fragment.binding.ctvVisibilityDirect, response.getGetMemberDownlineSupportPreference().getPreferences().getDirect() == 1);
                fragment.setCheckedWithIcon(fragment.binding.ctvVisibilityTeam, response.getGetMemberDownlineSupportPreference().getPreferences().getTeam() == 1);
                final CheckedTextView teamOption = fragment.binding.ctvVisibilityTeam;
                final boolean newTeamState = !teamOption.isChecked();
                // Level 2 is passed for the team option and level 1 for direct. Each gets the
                // negation of its current checked state, as with the email option.
                teamOption.setOnClickListener(new LevelClickListener(2, newTeamState, fragment, fragment.binding.ctvVisibilityTeam));
                final CheckedTextView directOption = fragment.binding.ctvVisibilityDirect;
                final boolean newDirectState = !directOption.isChecked();
                directOption.setOnClickListener(new LevelClickListener(1, newDirectState, fragment, fragment.binding.ctvVisibilityDirect));
                break;
            }
            // Binds the three security preferences. In each, a value below 0 disables the option,
            // and only 1 shows it checked. For example, -1 gives disabled and unchecked, 0 enabled
            // and unchecked, 1 enabled and checked.
            case 2: {
                final BlackProfileFragment fragment = this.fragment;
                final SettingsResponse response = (SettingsResponse) o;
                fragment.binding.ctvSecurityLogin.setEnabled(response.getGetAllSecurityPreferences().getLogin() >= 0);
                fragment.setCheckedWithIcon(fragment.binding.ctvSecurityLogin, response.getGetAllSecurityPreferences().getLogin() == 1);
                final CheckedTextView loginOption = fragment.binding.ctvSecurityLogin;
                final boolean checked = loginOption.isChecked();
                // Unlike the rewards toggles, these listeners receive the current checked state
                // itself rather than its negation, with LOGIN, SETTING or WITHDRAW_TRANSFER as the
                // preference name and EMAIL as the medium.
                loginOption.setOnClickListener(fragment.createSocialClickListener("LOGIN", "EMAIL", checked, fragment.binding.ctvSecurityLogin));
                fragment.binding.ctvSecuritySettings.setEnabled(response.getGetAllSecurityPreferences().getSetting() >= 0);
                fragment.setCheckedWithIcon(fragment.binding.ctvSecuritySettings, response.getGetAllSecurityPreferences().getSetting() == 1);
                final CheckedTextView settingsOption = fragment.binding.ctvSecuritySettings;
                final boolean checked2 = settingsOption.isChecked();
                settingsOption.setOnClickListener(fragment.createSocialClickListener("SETTING", "EMAIL", checked2, fragment.binding.ctvSecuritySettings));
                fragment.binding.ctvSecurityWdTransfer.setEnabled(response.getGetAllSecurityPreferences().getWithdrawTransfer() >= 0);
                fragment.setCheckedWithIcon(fragment.binding.ctvSecurityWdTransfer, response.getGetAllSecurityPreferences().getWithdrawTransfer() == 1);
                final CheckedTextView transferOption = fragment.binding.ctvSecurityWdTransfer;
                final boolean checked3 = transferOption.isChecked();
                transferOption.setOnClickListener(fragment.createSocialClickListener("WITHDRAW_TRANSFER", "EMAIL", checked3, fragment.binding.ctvSecurityWdTransfer));
                break;
            }
            // Binds the personal details section. It also keeps the SettingsResponse on the
            // fragment, which the date check below and other fragment code read later.
            case 1: {
                final BlackProfileFragment fragment = this.fragment;
                final SettingsResponse response = (SettingsResponse) o;
                fragment.settingsResponse = response;
                // The fragment's phoneNumber field receives the country code, not the mobile
                // number.
                fragment.phoneNumber = response.getCountryCode();
                // Each social button is shown or hidden purely by its server flag, while its
                // checked arrow below depends on whether an id for that network is stored.
                fragment.binding.ctvFacebook.setVisibility(response.getSocialShowHide().getFacebook() ? View.VISIBLE : View.GONE);
                fragment.binding.ctvGoogle.setVisibility(response.getSocialShowHide().getGoogle() ? View.VISIBLE : View.GONE);
                fragment.binding.ctvTwitter.setVisibility(response.getSocialShowHide().getTwitter() ? View.VISIBLE : View.GONE);
                final View clConnections = fragment.binding.clConnections;
                // The connections section is shown while any social button is visible.
                final boolean anyConnection = fragment.binding.ctvFacebook.getVisibility() == View.VISIBLE
                        || fragment.binding.ctvGoogle.getVisibility() == View.VISIBLE
                        || fragment.binding.ctvTwitter.getVisibility() == View.VISIBLE;
                // The Apple button is not counted here, so the section can be hidden even when
                // Apple is shown.
                clConnections.setVisibility(anyConnection ? View.VISIBLE : View.GONE);
                final String facebookId = response.getFacebookId();
                // An id counts as connected only when it is non-null and non-empty.
                fragment.setCheckedWithArrow(fragment.binding.ctvFacebook, !(facebookId == null || facebookId.length() == 0));
                final String googleId = response.getGoogleId();
                fragment.setCheckedWithArrow(fragment.binding.ctvGoogle, !(googleId == null || googleId.length() == 0));
                final String twitterId = response.getTwitterId();
                fragment.setCheckedWithArrow(fragment.binding.ctvTwitter, !(twitterId == null || twitterId.length() == 0));
                final View appleView = fragment.binding.ctvApple;
                boolean visible;
                // Unlike the other networks, Apple is shown only when both its flag is on and an
                // Apple id exists, and it gets no checked arrow.
                if (response.getSocialShowHide().getApple()) {
                    final String appleId = response.getAppleId();
                    visible = appleId != null && appleId.length() > 0;
                }
                else {
                    visible = false;
                }
                appleView.setVisibility(visible ? View.VISIBLE : View.GONE);
                fragment.setCheckedWithIcon(fragment.binding.ctvCommunicationEmail, response.getSubscribeMarketing());
                final CheckedTextView emailOption = fragment.binding.ctvCommunicationEmail;
                final boolean newEmailState = !emailOption.isChecked();
                emailOption.setOnClickListener(new ActiveToggleListener(newEmailState, fragment, fragment.binding.ctvCommunicationEmail));
                String countryText;
                // When both code and name are present, for example "+1" and "Canada", messageText
                // shows "+1 Canada" and pendingVerificationCode stores the same text. If either is
                // empty, messageText keeps its old text and pendingVerificationCode becomes "".
                // Kind 4 compares these two values to decide whether to send countryId.
                if (!TextUtils.isEmpty(response.getCountryCode()) && !TextUtils.isEmpty(response.getCountryName())) {
                    final TextView messageText = fragment.binding.messageText;
                    final Object[] args4 = { response.getCountryCode(), response.getCountryName() };
                    final String format4 = String.format("%s %s", Arrays.copyOf(args4, args4.length));
                    messageText.setText(format4);
                    // Looks up the flag drawable by country name, with the globe drawable as the
                    // fallback.
                    fragment.binding.avatarImage.setImageResource(fragment.getAppUtil().getFlagResource(response.getCountryName(), R.drawable.globe));
                    final Object[] args5 = { response.getCountryCode(), response.getCountryName() };
                    countryText = String.format("%s %s", Arrays.copyOf(args5, args5.length));
                }
                else {
                    countryText = "";
                }
                fragment.pendingVerificationCode = countryText;
                // The email and phone watchers are added, not replaced, on each bind, and each
                // keeps this response to compare edits against.
                fragment.binding.inputField3.addTextChangedListener(new EmailWatcher(fragment, response));
                fragment.binding.avatarFrame.setOnClickListener(new ProfileActionClickListener(fragment, 12));
                fragment.binding.inputField8.addTextChangedListener(new PhoneWatcher(fragment, response));
                fragment.binding.bannerFrame.setOnClickListener(new ProfileActionClickListener(fragment, 13));
                final TextView valueText8 = fragment.binding.valueText8;
                final AppUtil appUtil = fragment.getAppUtil();
                String displayName = appUtil.getPref("User_ID", "userName");
                final String firstName = appUtil.getPref("User_ID", "firstName");
                final String lastName = appUtil.getPref("User_ID", "lastName");
                final String referralLink = appUtil.getPref("User_ID", "referralLink");
                String nameSuffix = "";
                // Falls back to first and last name, then to the referral link, when no user name is stored.
                if (displayName == null || displayName.length() <= 0) {
                    if (firstName != null) {
                        if (firstName.length() > 0) {
                            displayName = firstName;
                        }
                        else {
                            displayName = "";
                        }
                        if (lastName != null && lastName.length() > 0) {
                            nameSuffix = lastName;
                        }
                    }
                    else {
                        displayName = referralLink;
                    }
                }
                valueText8.setText(String.format("%s%s", displayName, nameSuffix));
                fragment.binding.inputField4.setText(response.getFirstName());
                fragment.binding.inputField5.setText(response.getLastName());
                fragment.binding.inputField8.setText(response.getMobileNo());
                fragment.binding.inputField3.setText(response.getEmail());
                // Mode 0 is Context.MODE_PRIVATE. The contact and country values are copied into
                // the Send_Data preferences under their own key names, and apply writes them
                // asynchronously.
                final SharedPreferences.Editor edit = fragment.requireContext().getSharedPreferences("Send_Data", 0).edit();
                edit.putString("Mobile", response.getMobileNo());
                edit.putString("Email", response.getEmail());
                edit.putString("Country_Code", response.getCountryCode());
                edit.putString("User_id", String.valueOf(response.getId()));
                edit.putString("flag", response.getCountryFlagImage());
                edit.apply();
                // Both checks read the same object, because settingsResponse was set to response
                // above. The date of birth must be a decimal epoch-millisecond string longer than
                // five characters. Long.parseLong throws NumberFormatException on anything else,
                // and a shorter value leaves inputField1 unchanged.
                if (fragment.settingsResponse.getDateOfBirth().length() > 0 && response.getDateOfBirth().length() > 5) {
                    fragment.binding.inputField1.setText(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(Long.parseLong(response.getDateOfBirth()))));
                    break;
                }
                break;
            }
            // Reacts to two-factor status changes. Only SAVE_SETTING and EDIT_PROFILE end the
            // saving state, and any other status is ignored.
            case 0: {
                final BlackProfileFragment fragment = this.fragment;
                final TwoFaStatus status = (TwoFaStatus) o;
                if (status == TwoFaStatus.SAVE_SETTING || status == TwoFaStatus.EDIT_PROFILE) {
                    fragment.getSettingsViewModel().isSaving.postValue(Boolean.FALSE);
                    // Resetting to NONE means the same status is not handled twice. postValue
                    // delivers on the main thread later, so observers see NONE after this call
                    // returns.
                    fragment.getTwoFaViewModel().twoFaStatus.postValue(TwoFaStatus.NONE);
                    break;
                }
                break;
            }
        }
    }

    /**
     * Handles the two-factor requirement for an account change. It either sends an ACCOUNT_SETTING
     * OTP, or builds the payload and posts the account update, whose result returns through the
     * default branch as kind 10.
     */
    private final void handleAccountResult(final Object o) {
        final BlackProfileFragment fragment = this.fragment;
        final ApiResponse response = (ApiResponse) o;
        switch (response.status.ordinal()) {
            default: {
                break;
            }
            case 2: {
                // Clears the fragment's two-factor flag in both the ordinal 2 and ordinal 1
                // branches before anything else.
                fragment.isTwoFaEnabled = false;
                fragment.toggleVerificationDialog(false);
                // If either email or mobile verification is on, the update waits for an OTP, with
                // email preferred when both are on. ProfileResponseHandler kind 2 gets the
                // response to continue afterwards.
                if (((TwoFaModel) response.data).isEmail() || ((TwoFaModel) response.data).isMobile()) {
                    final TwoFAViewModel twoFaViewModel = fragment.getTwoFaViewModel();
                    twoFaViewModel.sendOtp("ACCOUNT_SETTING", ((TwoFaModel) response.data).isEmail() ? "EMAIL" : "MOBILE", false)
                            .observe(fragment.getViewLifecycleOwner(), new ProfileResponseHandler(fragment, response, 2));
                    break;
                }
                final TwoFAViewModel twoFaViewModel = fragment.getTwoFaViewModel();
                String destinationTag = "";
                // Clearing lastCode and lastPreference first means this direct path always sends
                // an empty requestId and medium.
                twoFaViewModel.lastCode = "";
                fragment.getTwoFaViewModel().lastPreference = "";
                fragment.toggleVerificationDialog(true);
                final JSONObject jsonObject = new JSONObject();
                try {
                    final Timber.Forest sink = Timber.Forest;
                    sink.d("internal: " + fragment.getSettingsViewModel().emailEnabled);
                    // setValue is synchronous, so when emailEnabled is true every later getValue
                    // in this method reads false. In that case the payload becomes onlySwitch true
                    // with an empty name, address and destinationTag.
                    if (fragment.getSettingsViewModel().emailEnabled) {
                        fragment.getTwoFaViewModel().isSaving.setValue(Boolean.FALSE);
                    }
                    final MutableLiveData<Boolean> isSaving = fragment.getTwoFaViewModel().isSaving;
                    String value;
                    // value is only logged. The payload reads inputField10 again for address.
                    if (isSaving.getValue() != null && isSaving.getValue()) {
                        value = StringsKt.trim(String.valueOf(fragment.binding.inputField10.getText())).toString();
                    }
                    else {
                        value = "null";
                    }
                    sink.d("internal:" + value);
                    // onlySwitch is true unless isSaving holds true. A null isSaving counts as not
                    // saving.
                    boolean onlySwitch = true;
                    if (isSaving.getValue() != null && isSaving.getValue()) {
                        onlySwitch = false;
                    }
                    jsonObject.put("onlySwitch", onlySwitch);
                    jsonObject.put("isInternal", fragment.getSettingsViewModel().emailEnabled);
                    String name;
                    // When saving, name is the view model's firstName, which kind 3 set from the
                    // first external reward's name. Address and destinationTag come trimmed from
                    // inputField10 and inputField2. When not saving, all three are empty strings.
                    if (isSaving.getValue() != null && isSaving.getValue()) {
                        name = fragment.getSettingsViewModel().firstName;
                    }
                    else {
                        name = "";
                    }
                    jsonObject.put("name", name);
                    String address;
                    if (isSaving.getValue() != null && isSaving.getValue()) {
                        address = StringsKt.trim(String.valueOf(fragment.binding.inputField10.getText())).toString();
                    }
                    else {
                        address = "";
                    }
                    jsonObject.put("address", address);
                    if (isSaving.getValue() != null && isSaving.getValue()) {
                        destinationTag = StringsKt.trim(String.valueOf(fragment.binding.inputField2.getText())).toString();
                    }
                    jsonObject.put("destinationTag", destinationTag);
                    jsonObject.put("requestId", fragment.getTwoFaViewModel().lastCode);
                    jsonObject.put("medium", fragment.getTwoFaViewModel().lastPreference);
                }
                catch (JSONException ex) {
                    ex.printStackTrace();
                }
                // Logs the whole payload, including the address and destination tag, through
                // Timber.
                Timber.Forest.d(jsonObject.toString());
                final String userId = fragment.getAppUtil().getPref("User_ID", "user_id");
                // The URL is BASE_URL + "v2/user/" + the stored user_id + "/account/update", so
                // for id 42 the path ends in v2/user/42/account/update. The response is parsed as
                // a Gson JsonObject, which the default branch then reads.
                fragment.getNetworkUtils().request(7, ApiConfig.BASE_URL + "v2/user/" + userId + "/account/update", jsonObject, JsonObject.class)
                        .observe(fragment.getViewLifecycleOwner(), new ProfileObserver(fragment, 10));
                break;
            }
            // Clears the two-factor flag here too, then reports the VolleyError through AppUtil or
            // shows the server message.
            case 1: {
                fragment.isTwoFaEnabled = false;
                fragment.toggleVerificationDialog(false);
                if (response.error != null) {
                    fragment.getAppUtil().handleError(response.error);
                    break;
                }
                Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show();
                break;
            }
            case 0: {
                fragment.toggleVerificationDialog(true);
                break;
            }
        }
    }
}
