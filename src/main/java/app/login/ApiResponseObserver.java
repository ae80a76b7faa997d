/*
 * Reacts to each ApiResponse emitted for the set-password-by-email screen, with the behavior
 * picked by a mode fixed at construction. A response with status ordinal 1 goes to the fragment's
 * error handler when it carries an error object; otherwise its message is shown as a toast.
 * Ordinal 2 shows the message, and in mode 0 it also returns to the login destination. Any other
 * ordinal is ignored.
 */
package app.login;

import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.gartazo.R;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.SetPasswordEmail;

import java.util.Objects;

public final class ApiResponseObserver implements Observer
{

    public final SetPasswordEmail fragment;
    /**
     * Selects the branch in onChanged. Mode 0 re-enables the submit button and navigates back on
     * ordinal 2; any other value only shows feedback.
     */
    public final int mode;



    public ApiResponseObserver(SetPasswordEmail setPasswordEmail, int mode)
    {

        this.mode = mode;
        fragment = setPasswordEmail;
        

    }


    @Override
    public void onChanged(Object obj)
    {
        
        ApiResponse apiResponse;
        switch (mode)
        {
            
            case 0:
            {


                apiResponse = (ApiResponse) obj;

                SetPasswordEmail owner = fragment;
                Objects.requireNonNull(owner);

                // Compares the enum position, not a named constant, so reordering the status enum
                // changes which branch runs.
                int status = apiResponse.status.ordinal();
                if (status == 1)
                {

                    ((MaterialButton) owner.binding.submitButton).setEnabled(true);
                    // An error object takes precedence over the plain message; only one of them is
                    // reported.
                    if (apiResponse.error != null)
                    {
                        owner.appUtil.handleError(apiResponse.error);
                    } else
                    {
                        Toast.makeText(owner.requireContext(), apiResponse.message, Toast.LENGTH_LONG).show();
                    }
                } else if (status == 2)
                {

                    Toast.makeText(owner.requireContext(), apiResponse.message, Toast.LENGTH_LONG).show();

                    ((MaterialButton) owner.binding.submitButton).setEnabled(true);

                    // Pops back to the login destination and keeps it on the stack because
                    // inclusive is false; every screen above it is removed.
                    NavHostFragment.findNavController(owner).popBackStack(R.id.loginFragment, false);

                }
            } break;
            default:
            {


                apiResponse = (ApiResponse) obj;

                SetPasswordEmail owner = fragment;
                Objects.requireNonNull(owner);

                int status = apiResponse.status.ordinal();
                // Same reporting as mode 0, but the submit button is left untouched and there is
                // no navigation.
                if (status == 1)
                {
                    if (apiResponse.error != null)
                    {
                        owner.appUtil.handleError(apiResponse.error);
                    } else
                    {
                        Toast.makeText(owner.requireContext(), apiResponse.message, Toast.LENGTH_LONG).show();
                    }
                } else if (status == 2)
                {

                    Toast.makeText(owner.requireContext(), apiResponse.message, Toast.LENGTH_LONG).show();

                }
            } break;
        }
        
        
        
        
    }
}
