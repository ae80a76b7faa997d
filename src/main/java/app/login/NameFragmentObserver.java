/*
 * Observes one of three LiveData streams of the name-entry fragment, chosen by kind: a Boolean
 * that triggers relabelling, a Country that sets the flag image, or an ApiResponse from the
 * profile update request. For that response, status ordinal 0 shows a loading dialog and 1 reports
 * the failure. Ordinal 2 copies the returned UpdateUserModel into the "User_ID" preference file
 * and navigates to the username destination with the typed first and last names. The success path
 * runs inside a try block, so a failure there is logged and no navigation happens.
 */
package app.login;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.models.UpdateUserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.NameFragment;
import com.daldenex.worldutil.Country;

import java.util.HashMap;
import kotlin.text.StringsKt;

public final class NameFragmentObserver implements Observer {
    // Selects which of the fragment's observed values this instance handles.
    public final int kind;
    /**
     * Every branch reads and updates this fragment's binding, preferences and navigation.
     */
    public final NameFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // Kind 0 casts the value to Boolean, kind 1 to Country, and any other kind to ApiResponse,
        // so each instance must be registered on a stream of the matching type.
        switch (this.kind) {
            case 0: {
                NameFragment nameFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int defaultState = NameFragment.DEFAULT_STATE;
                // Only true relabels; false is ignored.
                if (bool.booleanValue()) {
                    nameFragment.updateLabels();
                }
                break;
            }
            case 1: {
                NameFragment nameFragment = this.fragment;
                Country country = (Country) obj;
                int defaultState = NameFragment.DEFAULT_STATE;
                // A null country leaves the current flag image as it is; otherwise the country
                // name and the globe drawable are passed to getFlagResource.
                if (country != null) {
                    ((ImageView) nameFragment.getBinding().countryFlag).setImageResource(nameFragment.getAppUtil().getFlagResource(country.getName(), R.drawable.globe));
                }
                break;
            }
            default: {
                NameFragment nameFragment = this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;
                int defaultState = NameFragment.DEFAULT_STATE;
                // Ordinal 0 shows loading, 1 handles failure and 2 handles success; any higher
                // ordinal falls through and does nothing.
                int ordinal = apiResponse.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            nameFragment.showLoadingDialog(false);
                            // If anything fails here, for example data that is not an
                            // UpdateUserModel, the emailVerified flag may already be saved while
                            // putAll and navigation are skipped.
                            try {
                                nameFragment.getPrefManager().saveString("User_ID", "emailVerified", "true");
                                // All fields go into one map and are written with a single putAll,
                                // so none of them is stored until every getter has run.
                                HashMap hashMap = new HashMap();
                                Object idData = apiResponse.data;
                                hashMap.put("user_id", ((UpdateUserModel) idData).getId());
                                Object referralCodeData = apiResponse.data;
                                hashMap.put("referralCode", ((UpdateUserModel) referralCodeData).getReferralCode());
                                Object referralLinkData = apiResponse.data;
                                hashMap.put("referralLink", ((UpdateUserModel) referralLinkData).getReferralLink());
                                Object mobileNoData = apiResponse.data;
                                hashMap.put("mobileNo", ((UpdateUserModel) mobileNoData).getMobileNo());
                                Object countryCodeData = apiResponse.data;
                                hashMap.put("countryCode", ((UpdateUserModel) countryCodeData).getCountryCode());
                                Object emailData = apiResponse.data;
                                hashMap.put("email", ((UpdateUserModel) emailData).getEmail());
                                Object userNameData = apiResponse.data;
                                hashMap.put("userName", ((UpdateUserModel) userNameData).getUserName());
                                Object mobileNoVerifiedData = apiResponse.data;
                                // Stored as text through String.valueOf, as member is further
                                // down.
                                hashMap.put("mobileNoVerified", String.valueOf(((UpdateUserModel) mobileNoVerifiedData).getMobileNoVerified()));
                                // Display name with a space: first "Ann" and last "Lee" give "Ann
                                // Lee".
                                StringBuilder fullName = new StringBuilder();
                                Object nameFirstData = apiResponse.data;
                                fullName.append(((UpdateUserModel) nameFirstData).getFirstName());
                                fullName.append(" ");
                                Object nameLastData = apiResponse.data;
                                fullName.append(((UpdateUserModel) nameLastData).getLastName());
                                hashMap.put("name", fullName.toString());
                                // Same parts with no separator: "Ann" and "Lee" give "AnnLee".
                                StringBuilder joinedName = new StringBuilder();
                                Object name2FirstData = apiResponse.data;
                                joinedName.append(((UpdateUserModel) name2FirstData).getFirstName());
                                Object name2LastData = apiResponse.data;
                                joinedName.append(((UpdateUserModel) name2LastData).getLastName());
                                hashMap.put("name2", joinedName.toString());
                                Object firstNameData = apiResponse.data;
                                hashMap.put("firstName", ((UpdateUserModel) firstNameData).getFirstName());
                                Object lastNameData = apiResponse.data;
                                hashMap.put("lastName", ((UpdateUserModel) lastNameData).getLastName());
                                Object memberData = apiResponse.data;
                                hashMap.put("member", String.valueOf(((UpdateUserModel) memberData).getMember()));
                                UpdateUserModel appLangModel = (UpdateUserModel) apiResponse.data;
                                // A null model or language is stored as the text "null", not left
                                // out.
                                hashMap.put("appLang", String.valueOf(appLangModel == null ? null : appLangModel.getAppLang()));
                                UpdateUserModel gameLangModel = (UpdateUserModel) apiResponse.data;
                                hashMap.put("gameLang", String.valueOf(gameLangModel == null ? null : gameLangModel.getGameLang()));
                                nameFragment.getPrefManager().putAll("User_ID", hashMap);
                                Bundle bundle = new Bundle();
                                // The next screen gets the names as typed in the input fields,
                                // trimmed, not the names from the response: "  Ann " arrives as
                                // "Ann".
                                bundle.putString("first_name", StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) nameFragment.getBinding().firstNameInput).getText())).toString());
                                bundle.putString("last_name", StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) nameFragment.getBinding().lastNameInput).getText())).toString());
                                NavHostFragment.findNavController(nameFragment).navigate(R.id.username, bundle, (NavOptions) null);
                            } catch (Exception e) {
                                // Logged at debug level only; the loading dialog is already closed
                                // and the user sees no message.
                                timber.log.Timber.d(e);
                            }
                        }
                    } else {
                        ((MaterialButton) nameFragment.getBinding().nextButton).setEnabled(true);
                        // On failure the next button is turned back on above so the user can
                        // retry, and the dialog closes before the error is shown.
                        nameFragment.showLoadingDialog(false);
                        // A structured error goes to handleError; without one, the server message
                        // is shown in a long toast (1 is Toast.LENGTH_LONG).
                        if (apiResponse.error != null) {
                            nameFragment.getAppUtil().handleError(apiResponse.error);
                        } else {
                            Toast.makeText(nameFragment.requireContext(), apiResponse.message, 1).show();
                        }
                    }
                } else {
                    // Ordinal 0 keeps the loading dialog up while the request is in flight.
                    nameFragment.showLoadingDialog(true);
                }
                break;
            }
        }
    }

    /**
     * The registering code picks kind; it must match the type of the observed stream.
     */
    public NameFragmentObserver(NameFragment nameFragment, int kind) {
        this.kind = kind;
        this.fragment = nameFragment;
    }
}
