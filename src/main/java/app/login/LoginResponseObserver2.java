/*
 * Observes a LiveData stream of ApiResponse values from a login call and drives the LoginFragment
 * UI from each status. A loading status shows the progress dialog. An error status hides it and
 * reports the error or message. A success status reads the returned credential, builds a
 * navigation bundle and opens the two-factor verification screen. classId 0 handles the email
 * login form, and any other value handles the mobile-number form. The TwoFaModel captured at
 * construction is combined with fields read straight from the fragment's input bindings.
 */
package app.login;


import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.models.TwoFaModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.LoginFragment;
import com.gartazo.ui.two_fa.TwoFaStatus;

import com.google.gson.JsonObject;

public final class LoginResponseObserver2 implements Observer {
    /**
     * 0 selects the email-login bundle; every other value selects the mobile-login bundle.
     */
    public final int classId;
    public final LoginFragment fragment;
    /**
     * An earlier response whose data must be a TwoFaModel. It is separate from the value later
     * emitted to onChanged, which supplies only status, error and the credential JSON.
     */
    public final ApiResponse response;

    public LoginResponseObserver2(LoginFragment loginFragment, ApiResponse apiResponse, int i) {
        this.classId = i;
        this.fragment = loginFragment;
        this.response = apiResponse;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.classId) {
            case 0: {
                LoginFragment fragment = this.fragment;
                ApiResponse response = this.response;
                ApiResponse apiResponse = (ApiResponse) obj;
                int i = LoginFragment.NO_ERROR_CODE;
                Log.v("Morgan", String.valueOf(apiResponse.data));
                // Statuses are told apart by enum position: 0 shows the dialog, 1 takes the error
                // path, 2 takes the success path, and any other position is ignored.
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    fragment.toggleDialog(true);
                    return;
                }
                if (ordinal != 2) {
                    if (ordinal != 1) {
                        return;
                    }
                    fragment.toggleDialog(false);
                    // Error details come from the emitted response.
                    if (apiResponse.error != null) {
                        fragment.getAppUtil().handleError(apiResponse.error);
                        return;
                    } else {
                        // A duration of 1 is Toast.LENGTH_LONG. This shows the server message when
                        // no error object was attached.
                        Toast.makeText(fragment.requireContext(), apiResponse.message, 1).show();
                        return;
                    }
                }
                fragment.toggleDialog(false);
                Object data = apiResponse.data;
                // Success data is expected to be a Gson JsonObject containing a "credential"
                // object. A missing key makes get() return null, so the chained call would throw.
                JsonObject credential = ((JsonObject) data).get("credential").getAsJsonObject();
                Bundle bundle = new Bundle();
                bundle.putSerializable("origin", TwoFaStatus.LOGIN_EMAIL);
                // Prefers the email. Otherwise it builds an international number, e.g. countryCode
                // "44" and mobileNo "7700900" give "+447700900".
                bundle.putString("credential", credential.has("email") ? credential.get("email").getAsString()
                        : "+" + credential.get("countryCode").getAsString() + credential.get("mobileNo").getAsString());
                // Set again a few lines below with the same value, so the bundle ends up with a
                // single "section" entry either way.
                bundle.putSerializable("section", "LOGIN");
                bundle.putSerializable("isPhone", Boolean.valueOf(((TwoFaModel) response.data).isMobile()));
                bundle.putSerializable("medium", ((TwoFaModel) response.data).isEmail() ? "EMAIL" : "MOBILE");
                bundle.putSerializable("isEmail", Boolean.valueOf(((TwoFaModel) response.data).isEmail()));
                bundle.putSerializable("email", String.valueOf(fragment.binding.inputField.getText()));
                bundle.putSerializable("section", "LOGIN");
                bundle.putSerializable("password", String.valueOf(fragment.binding.fieldTwo.getText()));
                bundle.putSerializable("deviceToken", fragment.deviceToken);
                // Stored as the string "true" or "false", not a Boolean, so the receiving screen
                // must read it as a string.
                bundle.putSerializable("isNewUser", String.valueOf(((TwoFaModel) response.data).isNewUser()));
                // A fresh random color is saved under the "Colorcode" preferences each time login
                // reaches the verification step.
                fragment.getPrefManager().savePref("Colorcode", "color_code", String.valueOf(fragment.getAppUtil().randomColor()));
                NavController findNavController = NavHostFragment.findNavController(fragment);
                // Navigation uses this fragment's NavController, so the fragment must still be
                // attached to a NavHostFragment when the success status arrives.
                findNavController.navigate(R.id.twoFaVerification, bundle, null);
                return;
            }
            default: {
                LoginFragment fragment = this.fragment;
                ApiResponse response = this.response;
                ApiResponse apiResponse = (ApiResponse) obj;
                int i = LoginFragment.NO_ERROR_CODE;
                Log.v("Morgan", String.valueOf(apiResponse.data));
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    fragment.toggleDialog(true);
                    return;
                }
                if (ordinal != 2) {
                    if (ordinal != 1) {
                        return;
                    }
                    fragment.toggleDialog(false);
                    if (apiResponse.error != null) {
                        fragment.getAppUtil().handleError(apiResponse.error);
                        return;
                    } else {
                        Toast.makeText(fragment.requireContext(), apiResponse.message, 1).show();
                        return;
                    }
                }
                fragment.toggleDialog(false);
                Object data = apiResponse.data;
                JsonObject credential = ((JsonObject) data).get("credential").getAsJsonObject();
                Bundle bundle = new Bundle();
                // Mobile login reads the number from fieldThree and the password from fieldOne,
                // whereas the email branch uses inputField and fieldTwo.
                bundle.putSerializable("mobileNo", String.valueOf(fragment.binding.fieldThree.getText()));
                bundle.putSerializable("countryCode", fragment.selectedCountryCode);
                bundle.putSerializable("origin", TwoFaStatus.LOGIN_MOBILE);
                bundle.putSerializable("section", "LOGIN");
                bundle.putSerializable("medium", ((TwoFaModel) response.data).isEmail() ? "EMAIL" : "MOBILE");
                bundle.putSerializable("isPhone", Boolean.valueOf(((TwoFaModel) response.data).isMobile()));
                bundle.putSerializable("isEmail", Boolean.valueOf(((TwoFaModel) response.data).isEmail()));
                // Repeats the earlier "countryCode" and "mobileNo" puts with identical values, so
                // the bundle contents are unchanged.
                bundle.putSerializable("countryCode", fragment.selectedCountryCode);
                bundle.putSerializable("mobileNo", String.valueOf(fragment.binding.fieldThree.getText()));
                bundle.putSerializable("password", String.valueOf(fragment.binding.fieldOne.getText()));
                bundle.putSerializable("deviceToken", fragment.deviceToken);
                bundle.putSerializable("isNewUser", String.valueOf(((TwoFaModel) response.data).isNewUser()));
                // Same credential rule as the email branch, added last here. Later keys like
                // "credential" are still available to the verification screen.
                bundle.putString("credential", credential.has("email") ? credential.get("email").getAsString()
                        : "+" + credential.get("countryCode").getAsString() + credential.get("mobileNo").getAsString());
                fragment.getPrefManager().savePref("Colorcode", "color_code", String.valueOf(fragment.getAppUtil().randomColor()));
                NavController findNavController = NavHostFragment.findNavController(fragment);
                findNavController.navigate(R.id.twoFaVerification, bundle, null);
                return;
            }
        }
    }
}
