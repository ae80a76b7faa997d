/*
 * Serves the withdraw fragment as toolbar menu listener, Volley error listener and Volley response
 * listener. The settings menu item navigates to the rewards screen. Errors hide the loading state
 * and go to the fragment's localization handler. A response hides loading, then on success "true"
 * clears the form and shows a one-button congratulations dialog, otherwise toasts the server
 * message. Every dialog label prefers the localized preference text and falls back to the string
 * resource when that text is empty.
 */
package app.ui2;

import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.fragment.WithdrawFrag;

import app.core.DialogBuilder;

import org.json.JSONObject;

public final class WithdrawResultHandler implements Toolbar.OnMenuItemClickListener, Response.ErrorListener, Response.Listener
{
    public final int mode;
    public final WithdrawFrag fragment;

    @Override
    public boolean onMenuItemClick(MenuItem menuItem)
    {
        if (menuItem.getItemId() == R.id.action_settings)
        {
            NavHostFragment.findNavController(fragment).navigate(R.id.rewardsFrag, null, null);
        }
        // Returns false in every case, including after navigating.
        return false;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError)
    {
        // Both branches do the same work, so mode has no effect on error handling.
        switch (this.mode)
        {
            default:
                fragment.showLoading(false);
                fragment.localization.handleError(volleyError);
                return;
            case 1:
                fragment.showLoading(false);
                fragment.localization.handleError(volleyError);
        }
    }

    @Override
    public void onResponse(Object object)
    {
        JSONObject response = (JSONObject) object;
        // Loading is hidden before parsing, so it is cleared even if the JSON read below throws.
        fragment.showLoading(false);
        try
        {
            // getString throws when a key is missing; message is read before the check, so a
            // missing message also skips the success path and lands in the catch.
            String success = response.getString("success");
            String message = response.getString("message");
            // Only the exact string "true" counts as success; anything else shows the message as a
            // toast.
            if (success.equals("true"))
            {
                fragment.addressInput.getText().clear();
                fragment.destinationTagInput.getText().clear();
                fragment.confirmCheckBox.setChecked(false);
                fragment.amountInput.getText().clear();
                DialogBuilder dialog = new DialogBuilder(fragment.requireContext());
                dialog.singleButton = true;
                dialog.imageRes = R.drawable.ic_baseline_check_24;
                // If the localized pref is empty the resource text is used, for example
                // "Congratulations" becomes "Congratulations!".
                dialog.heading = String.format("%s!",
                        fragment.localization.getPref("LANG_Data", "CONGRATULATIONS").equals("")
                        ? fragment.getString(R.string.congratulations)
                        : fragment.localization.getPref("LANG_Data", "CONGRATULATIONS"));
                dialog.subtitle1 = String.format("%s",
                        fragment.localization.getPref("LANG_Data", "YOUR_WITHDRAWL_SUCCESSFULL").equals("")
                        ? fragment.getString(R.string.YOUR_WITHDRAWL_SUCCESSFULL)
                        : fragment.localization.getPref("LANG_Data", "YOUR_WITHDRAWL_SUCCESSFULL"));
                dialog.positiveText = fragment.localization.getPref("LANG_Data", "OK").equals("")
                        ? fragment.getString(R.string.OK)
                        : fragment.localization.getPref("LANG_Data", "OK");
                dialog.positiveListener = null;
                dialog.show();
            }
            else
            {
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
            }
            timber.log.Timber.Forest.i(response.toString(), new Object[0]);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        // Runs whether or not parsing succeeded.
        System.out.print(response);
    }

    //constructor
    public WithdrawResultHandler(WithdrawFrag fragment, int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
    }
}
