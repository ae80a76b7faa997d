/*
 * A single click listener for the SetPasswordEmail screen whose action code, fixed at
 * construction, picks the behaviour: 0 goes back one screen, 1 returns to the registration screen,
 * 2 sends the forgot-password request and starts the resend timer, 3 submits the reset with OTP
 * and new password, and any other code opens the set-password screen. Both network actions check
 * connectivity first and observe responses on the fragment's view lifecycle.
 */
package app.login;


import android.view.View;
import android.widget.Toast;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.ui.login_signup.SetPasswordEmail;
import com.gartazo.viewmodels.LoginViewModel;

import app.config.ApiConfig;
import app.core.NetworkUtils;
import repository.AccountRepository;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class SetPasswordEmailClickListener implements View.OnClickListener {
    public final int action;
    public final SetPasswordEmail fragment;

    public SetPasswordEmailClickListener(SetPasswordEmail fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                SetPasswordEmail setPasswordEmail = this.fragment;
                int INITIAL_STATE = SetPasswordEmail.INITIAL_STATE;
                Objects.requireNonNull(setPasswordEmail);
                NavHostFragment.findNavController(setPasswordEmail).popBackStack();
                return;
            }
            case 1: {
                SetPasswordEmail setPasswordEmail = this.fragment;
                int INITIAL_STATE = SetPasswordEmail.INITIAL_STATE;
                Objects.requireNonNull(setPasswordEmail);
                // Pops entries above registrationFragment; false keeps registrationFragment itself
                // on the stack, so it becomes the visible screen.
                NavHostFragment.findNavController(setPasswordEmail).popBackStack(R.id.registrationFragment, false);
                return;
            }
            case 2: {
                SetPasswordEmail setPasswordEmail = this.fragment;
                // A connectivity status of 0 takes the offline branch and shows the "internet"
                // error toast instead.
                if (NetworkUtils.getConnectivityStatus(setPasswordEmail.activity) != 0) {
                    LoginViewModel loginViewModel = setPasswordEmail.loginViewModel;
                    String email = setPasswordEmail.email;
                    AccountRepository repository = loginViewModel.session;
                    Objects.requireNonNull(repository);
                    JSONObject json = new JSONObject();
                    try {
                        // In org.json, putting a null value removes the key, so the body sent
                        // holds only "email".
                        json.put("countryCode", null);
                        json.put("email", email);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    repository.client.request(1, ApiConfig.FORGOT_PASSWORD_URL, json, JSONObject.class).observe(setPasswordEmail.getViewLifecycleOwner(), new ApiResponseObserver(setPasswordEmail, 1));
                    // The resend timer starts right after the request is issued, without waiting
                    // for the response.
                    setPasswordEmail.startResendTimer();
                } else {
                    setPasswordEmail.appUtil.showErrorToast("internet");
                }
                return;
            }
            case 3: {
                SetPasswordEmail setPasswordEmail = this.fragment;
                // Compares the raw, untrimmed texts, while the password sent is trimmed: "abc "
                // typed in both fields matches and is submitted as "abc".
                if (((TextInputEditText) setPasswordEmail.binding.etPassword).getText().toString().equals(((TextInputEditText) setPasswordEmail.binding.etConfirmPassword).getText().toString())) {
                    // When online, the submit button is disabled before sending so a second tap
                    // cannot issue another reset request.
                    if (NetworkUtils.getConnectivityStatus(setPasswordEmail.activity) != 0) {
                        ((MaterialButton) setPasswordEmail.binding.btnSubmit).setEnabled(false);
                        LoginViewModel loginViewModel = setPasswordEmail.loginViewModel;
                        String email = setPasswordEmail.email;
                        String otp = ((TextInputEditText) setPasswordEmail.binding.etOtp).getText().toString();
                        String password = ((TextInputEditText) setPasswordEmail.binding.etPassword).getText().toString().trim();
                        AccountRepository repository = loginViewModel.session;
                        Objects.requireNonNull(repository);
                        JSONObject json = new JSONObject();
                        try {
                            json.put("email", email);
                            json.put("otp", otp);
                            json.put("password", password);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Observed with the view lifecycle owner, so updates stop once the
                        // fragment's view is destroyed.
                        repository.client.request(1, ApiConfig.RESET_PASSWORD_URL, json, JSONObject.class).observe(setPasswordEmail.getViewLifecycleOwner(), new ApiResponseObserver(setPasswordEmail, 0));
                    } else {
                        setPasswordEmail.appUtil.showErrorToast("internet");
                    }
                } else {
                    // Duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(setPasswordEmail.requireContext(), "Password Does Not Match", 1).show();
                }
                return;
            }
            default: {
                SetPasswordEmail setPasswordEmail = this.fragment;
                int INITIAL_STATE = SetPasswordEmail.INITIAL_STATE;
                Objects.requireNonNull(setPasswordEmail);
                // Every unlisted action code lands here, including negative ones.
                NavHostFragment.findNavController(setPasswordEmail).navigate(R.id.setPasswordFragment, null, null);
                return;
            }
        }
    }
}
