/*
 * Feeds LiveData updates into one SocialFragment, with the constructor's kind choosing the
 * handler. Kind 0 shows or hides the Facebook, Google and Twitter buttons. Kind 1 refreshes texts,
 * and kind 2 sets the language flag. Kind 3 stores guest settings and picks the banner and action
 * text, and any other kind saves a guest login and opens the guest screen. In API responses,
 * status ordinal 0 shows the loading dialog, 1 hides it and reports the error, and 2 hides it and
 * reads response.data as a JsonObject.
 */
package app.login;


import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.core.AppUtil;
import com.android.volley.VolleyError;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.LanguageModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.SocialFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.HashMap;

public final class SocialFragmentObserver implements Observer {
    public final int kind;
    public final SocialFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Each branch casts obj to the type its LiveData carries, so an observer must be
        // registered with the kind that matches its source.
        switch (this.kind) {
            case 0: {
                SocialFragment socialFragment = this.fragment;
                ApiResponse response = (ApiResponse) obj;
                int ordinal = response.status.ordinal();
                if (ordinal == 0) {
                    // The loading dialog is skipped only when the stored "isFromGame" value parses
                    // as true. A missing value parses as false, so the dialog shows.
                    if (!Boolean.parseBoolean(socialFragment.getPrefManager().getPref("GuestUser", "isFromGame"))) {
                        socialFragment.showLoadingDialog(true);
                        return;
                    }
                    return;
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        return;
                    }
                    socialFragment.showLoadingDialog(false);

                    View facebookButton = socialFragment.binding.btnFacebook;
                    JsonObject facebookData = (JsonObject) response.data;
                    boolean facebookEnabled = false;
                    // A button is shown only when data exists and its key holds true. For example,
                    // {"facebook":true,"google":false} shows Facebook and hides Google, and
                    // Twitter is hidden because its key is absent.
                    if (facebookData != null && facebookData.has("facebook")) {
                        JsonObject currentData = (JsonObject) response.data;
                        JsonElement entry;
                        facebookEnabled = currentData != null && (entry = currentData.get("facebook")) != null && entry.getAsBoolean();
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE.
                    facebookButton.setVisibility(facebookEnabled ? 0 : 8);

                    View googleButton = socialFragment.binding.btnGoogle;
                    JsonObject googleData = (JsonObject) response.data;
                    boolean googleEnabled = false;
                    if (googleData != null && googleData.has("google")) {
                        JsonObject currentData = (JsonObject) response.data;
                        JsonElement entry;
                        googleEnabled = currentData != null && (entry = currentData.get("google")) != null && entry.getAsBoolean();
                    }
                    googleButton.setVisibility(googleEnabled ? 0 : 8);

                    View twitterButton = socialFragment.binding.btnTwitter;
                    JsonObject twitterData = (JsonObject) response.data;
                    boolean twitterEnabled = false;
                    if (twitterData != null && twitterData.has("twitter")) {
                        JsonObject currentData = (JsonObject) response.data;
                        JsonElement entry;
                        twitterEnabled = currentData != null && (entry = currentData.get("twitter")) != null && entry.getAsBoolean();
                    }
                    twitterButton.setVisibility(twitterEnabled ? 0 : 8);
                    return;
                } else {
                    socialFragment.showLoadingDialog(false);
                    VolleyError volleyError = response.error;
                    // Without a VolleyError, the server's message is shown in a long toast;
                    // otherwise AppUtil handles the error.
                    if (volleyError == null) {
                        Toast.makeText(socialFragment.requireContext(), response.message, 1).show();
                        return;
                    } else {
                        socialFragment.getAppUtil().handleError(volleyError);
                        return;
                    }
                }
            }
            case 1: {
                SocialFragment socialFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                // Texts are redrawn only when the update is true; false does nothing.
                if (bool.booleanValue()) {
                    socialFragment.updateTexts();
                    return;
                }
                return;
            }
            case 2: {
                SocialFragment socialFragment = this.fragment;
                LanguageModel languageModel = (LanguageModel) obj;
                // A null language leaves the current flag; an unknown alpha-2 code falls back to
                // the globe drawable.
                if (languageModel != null) {
                    ((ShapeableImageView) socialFragment.binding.languageFlag).setImageResource(socialFragment.getAppUtil().getFlagResource(languageModel.getAlpha2(), R.drawable.globe));
                }
                return;
            }
            case 3: {
                SocialFragment socialFragment = this.fragment;
                ApiResponse response = (ApiResponse) obj;
                int ordinal = response.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            return;
                        }
                        socialFragment.showLoadingDialog(false);
                        // Success clears the "isFromGame" mark so kind 0 shows its loading dialog
                        // again.
                        socialFragment.getPrefManager().savePref("GuestUser", "isFromGame", "false");
                        AppUtil appUtil = socialFragment.getAppUtil();
                        JsonObject mandatoryData = (JsonObject) response.data;
                        JsonElement mandatoryEntry;
                        // Missing keys are saved as null, which later parses as false.
                        appUtil.savePref("GuestUser", "loginMandatory", mandatoryData != null && (mandatoryEntry = mandatoryData.get("loginMandatory")) != null ? mandatoryEntry.getAsString() : null);
                        AppUtil referenceUtil = socialFragment.getAppUtil();
                        JsonObject referenceData = (JsonObject) response.data;
                        JsonElement referenceEntry;
                        referenceUtil.savePref("GuestUser", "isReferenceValid", referenceData != null && (referenceEntry = referenceData.get("isReferenceValid")) != null ? referenceEntry.getAsString() : null);
                        // The guest banner is hidden only when both the reference is valid and
                        // login is mandatory. For example, isReferenceValid "true" with
                        // loginMandatory "false" keeps the banner.
                        if (Boolean.parseBoolean(socialFragment.getPrefManager().getPref("GuestUser", "isReferenceValid")) && Boolean.parseBoolean(socialFragment.getPrefManager().getPref("GuestUser", "loginMandatory"))) {
                            socialFragment.binding.guestBanner.setVisibility(8);
                        }
                        // A valid reference gets the save-progress text. Otherwise the
                        // join-or-log-in text is shown and the stored referenceId is blanked, so a
                        // stale reference is not reused.
                        if (Boolean.parseBoolean(socialFragment.getPrefManager().getPref("GuestUser", "isReferenceValid"))) {
                            socialFragment.binding.actionText.setText(socialFragment.getAppUtil().getLocalizedString("SAVE_YOUR_PROGRESS", R.string.save_your_progress));
                            return;
                        }
                        socialFragment.binding.actionText.setText(socialFragment.getAppUtil().getLocalizedString("JOIN_OR_LOG_IN", R.string.join_or_log_in));
                        socialFragment.getPrefManager().savePref("GuestUser", "referenceId", "");
                        return;
                    }
                    socialFragment.showLoadingDialog(false);
                    // A network error goes to AppUtil; otherwise the server message appears in a
                    // dialog whose OK button only dismisses it.
                    if (response.error != null) {
                        socialFragment.getAppUtil().handleError(response.error);
                        return;
                    } else {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(socialFragment.requireContext(), R.style.AlertDialogTheme2);
                        builder.setTitle(R.string.app_name);
                        builder.setMessage(response.message);
                        builder.setPositiveButton("OK", null);
                        builder.show();
                        return;
                    }
                } else {
                    socialFragment.showLoadingDialog(true);
                    return;
                }
            }
            // Reached for every kind other than 0 to 3. It handles the guest login response.
            default: {
                SocialFragment socialFragment = this.fragment;
                ApiResponse response = (ApiResponse) obj;
                int ordinal = response.status.ordinal();
                if (ordinal == 0) {
                    socialFragment.showLoadingDialog(true);
                    return;
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        return;
                    }
                    socialFragment.showLoadingDialog(false);
                    // Collects the guest session values. Absent keys map to null, and the server's
                    // "memberId" is stored under the key "member".
                    HashMap hashMap = new HashMap();
                    JsonObject tokenData = (JsonObject) response.data;
                    JsonElement tokenEntry;
                    hashMap.put("token", tokenData != null && (tokenEntry = tokenData.get("token")) != null ? tokenEntry.getAsString() : null);
                    JsonObject referenceData = (JsonObject) response.data;
                    JsonElement referenceEntry;
                    hashMap.put("referenceId", referenceData != null && (referenceEntry = referenceData.get("referenceId")) != null ? referenceEntry.getAsString() : null);
                    JsonObject memberData = (JsonObject) response.data;
                    JsonElement memberEntry;
                    hashMap.put("member", memberData != null && (memberEntry = memberData.get("memberId")) != null ? memberEntry.getAsString() : null);
                    JsonObject userNameData = (JsonObject) response.data;
                    JsonElement userNameEntry;
                    hashMap.put("userName", userNameData != null && (userNameEntry = userNameData.get("userName")) != null ? userNameEntry.getAsString() : null);
                    JsonObject avatarData = (JsonObject) response.data;
                    String avatar = null;
                    if (avatarData != null) {
                        JsonElement avatarEntry = avatarData.get("userAvatar");
                        if (avatarEntry != null) {
                            avatar = avatarEntry.getAsString();
                        }
                    }
                    hashMap.put("userAvatar", avatar);
                    // The map is saved under "GuestUser" before the guest screen is started and
                    // this activity finishes, so the values are stored by the time the user
                    // leaves.
                    socialFragment.getPrefManager().saveMap("GuestUser", hashMap);
                    socialFragment.startActivity(socialFragment.buildGuestIntent());
                    socialFragment.requireActivity().finish();
                    return;
                } else {
                    socialFragment.showLoadingDialog(false);
                    if (response.error != null) {
                        socialFragment.getAppUtil().handleError(response.error);
                        return;
                    } else {
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(socialFragment.requireContext(), R.style.AlertDialogTheme2);
                        builder.setTitle(R.string.app_name);
                        builder.setMessage(response.message);
                        builder.setPositiveButton("OK", null);
                        builder.show();
                        return;
                    }
                }
            }
        }
    }

    /**
     * kind selects the branch in onChanged; 0 to 3 have their own handlers and any other value
     * uses the guest login one.
     */
    public SocialFragmentObserver(SocialFragment socialFragment, int kind) {
        this.kind = kind;
        this.fragment = socialFragment;
    }
}
