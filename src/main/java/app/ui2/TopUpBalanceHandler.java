/*
 * Volley listener, error listener and toolbar menu listener for the TopUpMyBalance fragment, with
 * mode selecting which response shape is expected. Mode 1 reads a string balance response, stores
 * the top-up maximum in the fragment's amount field, shows it, then hides loading and brings up
 * the keyboard. Any other mode reads a JSONObject top-up result: success shows a non-cancellable
 * congratulations dialog, and anything else shows the server message, disables the top-up button
 * and shows the limit warning. Errors in every mode hide loading and go to the translator's
 * handleError.
 */
package app.ui2;


import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.CongratulationsDialogBinding;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.fragment.TopUpMyBalance;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class TopUpBalanceHandler implements Toolbar.OnMenuItemClickListener,
        Response.Listener, Response.ErrorListener {


    public final TopUpMyBalance balance;
    public final int mode;

    public TopUpBalanceHandler(TopUpMyBalance fragment, int mode) {
        this.mode = mode;
        this.balance = fragment;
    }

    @Override
    public void onResponse(Object obj) {
        // Mode 1 expects a String. Every other mode expects a JSONObject, and the cast throws
        // otherwise.
        switch (mode) {
            default: {
                TopUpMyBalance fragment = balance;
                JSONObject response = (JSONObject) obj;
                int loadBalance = TopUpMyBalance.DEFAULT_INDEX;
                Objects.requireNonNull(fragment);
                Log.d("Bala",response.toString());
                try {
                    // Loading is hidden first, so it is off even when a required key is missing
                    // and a JSONException is thrown.
                    fragment.showLoading(false);
                    String responseSuccess = response.getString("success");
                    // Closes any dialog still on screen before its reference is replaced by the
                    // result dialog.
                    if (fragment.dialog != null && fragment.dialog.isShowing()) {
                        fragment.dialog.dismiss();
                    }
                    // The success flag is compared as text, ignoring case, so "true" and "TRUE"
                    // both count and any other value takes the failure path.
                    if (responseSuccess.equalsIgnoreCase("true")) {
                        CongratulationsDialogBinding binding = CongratulationsDialogBinding.inflate(fragment.getLayoutInflater());
                        ((ImageFilterView) binding.closeIcon).setOnClickListener(new TopUpClickListener(fragment,7));
                        ((MaterialButton) binding.buttonOk).setOnClickListener(new TopUpClickListener(fragment, 8));
                        ((MaterialButton) binding.buttonOk).setText(fragment.translator.toTitleCase(fragment.translator.getPref("LANG_Data", "OK").equals("") ? fragment.getString(R.string.OK) : fragment.translator.getPref("LANG_Data", "OK")));
                        ((TextView) binding.messageText).setText(String.format("%s", fragment.translator.getPref("LANG_Data", "TOP_UP_SUCCESS_MESSAGE").equals("") ? fragment.getString(R.string.top_up_success_message) : fragment.translator.getPref("LANG_Data", "TOP_UP_SUCCESS_MESSAGE")));
                        ((TextView) binding.congratulationsText).setText(String.format("%s!", fragment.translator.getPref("LANG_Data", "CONGRATULATIONS").equals("") ? fragment.getString(R.string.congratulations) : fragment.translator.getPref("LANG_Data", "CONGRATULATIONS")));
                        // The dialog is not cancellable, so it can only be closed through the
                        // close icon or the OK button wired above, using TopUpClickListener modes
                        // 7 and 8.
                        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
                        builder.setView(binding.getRootView());
                        builder.setCancelable(false);
                        fragment.dialog = builder.create();
                        // The transparent window background lets the inflated layout supply the
                        // dialog's visible shape.
                        fragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        fragment.dialog.show();
                    } else {
                        // The failure message comes from the response's "message" key. If that key
                        // is missing, a JSONException is thrown and the button and warning stay as
                        // they were.
                        Toast.makeText(fragment.requireContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                        ((MaterialButton) fragment.binding.topUpButton).setEnabled(false);
                        fragment.binding.maxAmountWarning.setVisibility(View.VISIBLE);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }

            case 1: {
                TopUpMyBalance fragment = balance;
                String response = (String) obj;
                int loadBalance = TopUpMyBalance.DEFAULT_INDEX;
                Objects.requireNonNull(fragment);
                Log.d("Bala",response);
                try {
                    JSONObject respObj = new JSONObject(response);
                    // A JSONException from a missing key or malformed text skips everything below,
                    // including showLoading(false) and the keyboard request.
                    if (respObj.getString("success").equalsIgnoreCase("true")) {
                        JSONObject dataObj = respObj.getJSONObject("data");
                        JSONObject myResAccBalanceObj = dataObj.getJSONObject("myResAccBalance");
                        JSONObject topUpAmountObj = dataObj.getJSONObject("topupAmount");
                        // The value from data.topupAmount.max becomes the upper limit that
                        // AmountTextWatcher checks typed amounts against.
                        fragment.amount = topUpAmountObj.getDouble("max");
                        final DecimalFormat df = new DecimalFormat("#.##");
                        df.setRoundingMode(RoundingMode.FLOOR);
                        // Shown with two decimals and a leading "$".
                        fragment.binding.maxAmountText.setText(String.format("$%s",
                                fragment.translator.formatWithDecimals(fragment.amount.toString(), 2)));
                    }


                    // Runs whether or not success was "true", as long as no JSONException was
                    // thrown.
                    fragment.showLoading(false);
                    ((TextInputEditText) fragment.binding.image).postDelayed(new app.ui.compat.ShowKeyboardRunnable((TextInputEditText) fragment.binding.image), 50);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return;
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Mode 2 and all other modes take the same steps: hide loading, then hand the error to the
        // translator.
        switch (mode) {
            case 2: {
                TopUpMyBalance fragment = balance;
                int topupBalanceRequest = TopUpMyBalance.DEFAULT_INDEX;
                fragment.showLoading(false);
                fragment.translator.handleError(error);
                return;
            }
            default: {
                TopUpMyBalance fragment = balance;
                int loadBalance = TopUpMyBalance.DEFAULT_INDEX;
                fragment.showLoading(false);
                fragment.translator.handleError(error);
                return;
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        TopUpMyBalance fragment = balance;
        int loadBalance = TopUpMyBalance.DEFAULT_INDEX;
        Objects.requireNonNull(fragment);
        // Only the settings item navigates to the rewards destination. Every other item does
        // nothing.
        if (item.getItemId() == R.id.action_settings) {
            NavHostFragment.findNavController(fragment).navigate(R.id.
                    rewardsFrag, null, null);
        }
        // Returns false in every case, so the click is never reported as consumed.
        return false;
    }
}
