/*
 * Click handler for the connect-email screen whose action is fixed by kind at construction. Kind 0
 * pops the navigation back stack, kind 1 opens MainActivity with "key" set to "Home" and finishes
 * the current activity, and any other kind submits the typed email. The submit path reads the
 * fragment's binding and signup view model, sends a JSON body through the account repository's API
 * client, and passes the returned LiveData to a ResponseHandler scoped to the fragment's view
 * lifecycle.
 */
package app.login;


import android.content.Intent;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.core.NetworkUtils;
import repository.AccountRepository;
import app.config.ApiConfig;
import app.ui2.ResponseHandler;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.activity.MainActivity;
import com.gartazo.ui.login_signup.ConnectEmailFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class EmailClickListener implements View.OnClickListener {
    public final int kind;
    public final ConnectEmailFragment fragment;

    public EmailClickListener(ConnectEmailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            case 1:
                Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
                intent.putExtra("key", "Home");
                fragment.startActivity(intent);
                // Finishing right after startActivity removes this activity from the task, so Back
                // does not return to this screen.
                fragment.requireActivity().finish();
                break;
            default:
                // A connectivity result of 0 skips the request entirely and only shows the
                // "internet" error toast.
                if (NetworkUtils.checkConnectivity(fragment.activity) != 0) {
                    // The email is trimmed before sending; the continue button is then disabled,
                    // and nothing in this handler enables it again.
                    String email = ((TextInputEditText) fragment.binding.emailInput).getText().toString().trim();
                    ((MaterialButton) fragment.binding.continueButton).setEnabled(false);
                    AccountRepository repository = fragment.signupViewModel.session;
                    JSONObject body = new JSONObject();
                    try {
                        body.put("email", email);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Observing with the view lifecycle owner stops delivery once the fragment's
                    // view is destroyed.
                    repository.apiClient.request(1, ApiConfig.CONNECT_EMAIL, body, JSONObject.class).observe(fragment.getViewLifecycleOwner(), new ResponseHandler(fragment));
                } else {
                    fragment.appUtil.showErrorToast("internet");
                }
                break;
        }
    }
}
