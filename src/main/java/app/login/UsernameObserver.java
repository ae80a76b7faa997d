/*
 * LiveData observer for the Username screen whose meaning depends on mode: 0 receives a Boolean
 * and refreshes texts, 1 receives a Country and shows its flag, and any other mode receives an
 * ApiResponse carrying an UpdateUserModel. For that response, status ordinal 0 shows progress and
 * 1 marks the username field invalid and reports the error. Ordinal 2 restores the field, saves
 * the user profile to preferences and moves on to the next screen. Other ordinals are ignored.
 */
package app.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.models.UpdateUserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.Username;
import com.daldenex.worldutil.Country;

import java.util.HashMap;

public final class UsernameObserver implements Observer
{
    /**
     * Chooses how onChanged casts and handles its argument; a value of the wrong type for the mode
     * fails with ClassCastException.
     */
    public final int mode;
    public final Username username;
    
    public UsernameObserver(final Username username, final int mode) {
        this.mode = mode;
        this.username = username;
    }
    
    @Override
    public final void onChanged(final Object o) {
        switch (this.mode) {
            default: {
                final Username username = this.username;
                final ApiResponse response = (ApiResponse)o;
                final int initial_STATE = Username.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                // Branches on enum position, so reordering the status enum changes which branch
                // runs.
                final int n = response.status.ordinal();
                switch (n) {
                    default: {
                        break;
                    }
                    case 0: {
                        // Progress only; the field styling stays as it was.
                        username.showProgressDialog(true);
                        return;
                    }
                    case 1: {
                        ((MaterialButton)username.getBinding().submitButton).setEnabled(true);
                        // Hides progress; the submit button, re-enabled just above, can be pressed
                        // again.
                        username.showProgressDialog(false);
                        // Visibility 0 is VISIBLE. The lines after it restyle the field as an
                        // error: red text and box, a warning end icon in custom mode -1 so the
                        // drawable set just before is used, and an error person start icon.
                        username.getBinding().errorView.setVisibility(0);
                        ((TextInputEditText)username.getBinding().usernameInput).setTextColor(username.getResources().getColor(R.color.errorColor));
                        ((TextInputLayout)username.getBinding().usernameLayout).setBoxBackgroundColorResource(R.color.errorColorLight);
                        ((TextInputLayout)username.getBinding().usernameLayout).setEndIconTintList((ColorStateList)null);
                        ((TextInputLayout)username.getBinding().usernameLayout).setEndIconDrawable(R.drawable.ic_warning_light_error);
                        ((TextInputLayout)username.getBinding().usernameLayout).setEndIconMode(-1);
                        ((TextInputLayout)username.getBinding().usernameLayout).setStartIconTintList(username.getResources().getColorStateList(R.color.edittext_state));
                        ((TextInputLayout)username.getBinding().usernameLayout).setSelected(false);
                        ((TextInputLayout)username.getBinding().usernameLayout).setStartIconDrawable(R.drawable.ic_person_error);
                        // A structured error goes to showError; otherwise the plain message is
                        // shown as a long toast (duration 1).
                        if (response.error != null) {
                            username.getAppUtil().showError(response.error);
                            return;
                        }
                        Toast.makeText(username.requireContext(), response.message, 1).show();
                        return;
                    }
                    case 2: {
                        username.showProgressDialog(false);
                        try {
                            // Visibility 4 is INVISIBLE, so the error row keeps its space; the
                            // field returns to normal colors with a check end icon.
                            username.getBinding().errorView.setVisibility(4);
                            ((TextInputEditText)username.getBinding().usernameInput).setTextColor(username.getResources().getColor(R.color.etTextColor));
                            ((TextInputLayout)username.getBinding().usernameLayout).setBoxBackgroundColorResource(R.color.etBgColor);
                            ((TextInputLayout)username.getBinding().usernameLayout).setStartIconTintList((ColorStateList)null);
                            ((TextInputLayout)username.getBinding().usernameLayout).setEndIconTintList((ColorStateList)null);
                            ((TextInputLayout)username.getBinding().usernameLayout).setEndIconDrawable(R.drawable.ic_check_filled);
                            ((TextInputLayout)username.getBinding().usernameLayout).setEndIconMode(-1);
                            ((TextInputLayout)username.getBinding().usernameLayout).setStartIconDrawable(R.drawable.ic_person);
                            // Marks the email as verified in the "User_ID" preference group before
                            // the profile map is stored.
                            username.getPrefManager().putString("User_ID", "emailVerified", "true");
                            // Profile fields are copied from response.data. Each getter call
                            // dereferences data, so a null body throws here and lands in the catch
                            // below.
                            final HashMap hashMap = new HashMap();
                            hashMap.put("user_id", ((UpdateUserModel)response.data).getId());
                            hashMap.put("referralCode", ((UpdateUserModel)response.data).getReferralCode());
                            hashMap.put("referralLink", ((UpdateUserModel)response.data).getReferralLink());
                            hashMap.put("mobileNo", ((UpdateUserModel)response.data).getMobileNo());
                            hashMap.put("countryCode", ((UpdateUserModel)response.data).getCountryCode());
                            hashMap.put("email", ((UpdateUserModel)response.data).getEmail());
                            hashMap.put("userName", ((UpdateUserModel)response.data).getUserName());
                            hashMap.put("mobileNoVerified", String.valueOf(((UpdateUserModel)response.data).getMobileNoVerified()));
                            // name joins first and last name with a space, so "A" and "B" give "A
                            // B"; name2 joins them with no separator, giving "AB".
                            hashMap.put("name", ((UpdateUserModel)response.data).getFirstName() + " " + ((UpdateUserModel)response.data).getLastName());
                            hashMap.put("name2", kotlin.jvm.internal.Intrinsics.stringPlus(((UpdateUserModel)response.data).getFirstName(), ((UpdateUserModel)response.data).getLastName()));
                            hashMap.put("firstName", ((UpdateUserModel)response.data).getFirstName());
                            hashMap.put("lastName", ((UpdateUserModel)response.data).getLastName());
                            hashMap.put("member", String.valueOf(((UpdateUserModel)response.data).getMember()));
                            hashMap.put("showBattleRoyal", String.valueOf(((UpdateUserModel)response.data).getShowBattleRoyal()));
                            hashMap.put("isNewUser", String.valueOf(((UpdateUserModel)response.data).isNewUser()));
                            hashMap.put("socialDone", String.valueOf(((UpdateUserModel)response.data).getSocialDone()));
                            // Writes the member key a second time with the same value, so the map
                            // still holds one entry for it.
                            hashMap.put("member", String.valueOf(((UpdateUserModel)response.data).getMember()));
                            hashMap.put("memberType", ((UpdateUserModel)response.data).getMemberType());
                            final UpdateUserModel updateUserModel = (UpdateUserModel)response.data;
                            String value;
                            if (updateUserModel == null) {
                                value = null;
                            }
                            else {
                                value = updateUserModel.getAppLang();
                            }
                            // String.valueOf turns a missing language into the text "null" rather
                            // than leaving the key out.
                            hashMap.put("appLang", String.valueOf(value));
                            final UpdateUserModel updateUserModel2 = (UpdateUserModel)response.data;
                            String value2;
                            if (updateUserModel2 == null) {
                                value2 = null;
                            }
                            else {
                                value2 = updateUserModel2.getGameLang();
                            }
                            hashMap.put("gameLang", String.valueOf(value2));
                            final UpdateUserModel updateUserModel3 = (UpdateUserModel)response.data;
                            String value3;
                            if (updateUserModel3 == null) {
                                value3 = null;
                            }
                            else {
                                value3 = updateUserModel3.getUserProfileImage();
                            }
                            // Null or empty image paths are stored as an empty string; any other
                            // path is stored as returned.
                            if (value3 != null && value3.length() != 0) {
                                final UpdateUserModel updateUserModel4 = (UpdateUserModel)response.data;
                                value3 = String.valueOf((Object)(updateUserModel4 != null ? updateUserModel4.getUserProfileImage() : null));
                            }
                            else {
                                value3 = "";
                            }
                            hashMap.put("userProfileImage", value3);
                            final UpdateUserModel updateUserModel5 = (UpdateUserModel)response.data;
                            // The game language is also saved separately under
                            // "LANG_Data"/"Game_Lang".
                            username.getAppUtil().savePref("LANG_Data", "Game_Lang", updateUserModel5 != null ? updateUserModel5.getGameLang() : null);
                            // The default SharedPreferences get the back_office URL copied from
                            // the "URL" preferences and the isNewUser flag; commit writes them
                            // synchronously before navigation.
                            final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(username.requireContext());
                            final SharedPreferences.Editor edit = sharedPreferences.edit();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(edit);
                            edit.putString("back_office", username.getAppUtil().getPref("URL", "back_office"));
                            edit.putString("isNewUser", String.valueOf(((UpdateUserModel)response.data).isNewUser()));
                            edit.commit();
                            // The whole map is stored in one call, then isNewUser is read back
                            // from it to pick the next screen. "true" in any case starts the
                            // new-user flow, while null or any other text opens MainActivity and
                            // finishes the current activity.
                            username.getPrefManager().putAll("User_ID", hashMap);
                            if (Boolean.parseBoolean(username.getPrefManager().getString("User_ID", "isNewUser"))) {
                                username.startNewUserFlow();
                            }
                            else {
                                username.startActivity(new Intent(username.requireContext(), (Class)MainActivity.class));
                                username.requireActivity().finish();
                            }
                            // Reset once navigation has been started.
                            username.isInitialized = false;
                        }
                        catch (Exception ex) {
                            // Any exception in the success branch is logged at debug level and
                            // swallowed, so the screen stays in place with the field already
                            // restored.
                            timber.log.Timber.d(ex);
                        }
                    }
                }
                break;
            }
            case 1: {
                final Username username2 = this.username;
                final Country country = (Country)o;
                final int initial_STATE2 = Username.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username2, "this$0");
                // Looks up the flag by country name, with the globe drawable as fallback; a null
                // country leaves the current image.
                if (country != null) {
                    ((ImageView)username2.getBinding().flagImage).setImageResource(username2.getAppUtil().getFlagResource(country.getName(), R.drawable.globe));
                    break;
                }
                break;
            }
            case 0: {
                final Username username3 = this.username;
                final Boolean updated = (Boolean)o;
                final int initial_STATE3 = Username.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username3, "this$0");
                // Throws if the emitted Boolean is null; only true refreshes the texts, and false
                // is ignored.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(updated, "it");
                if (updated) {
                    username3.updateTexts();
                    break;
                }
                break;
            }
        }
    }
}
