/*
 * Handles every click on the top-up screen, with the action code fixed at construction. Code 0
 * builds and shows a confirmation dialog. Codes 1–3 add 10, 50 or 250 to the fragment's balance.
 * Codes 4 and 5 close the dialog. Code 6 posts the amount to the top-up endpoint. Code 7 and any
 * other code reload the balance, close the dialog and go back. All actions share the fragment's
 * balance, dialog, requestQueue, translator and binding. The dialog's buttons are wired to new
 * listeners with codes 4, 5 and 6, so those actions normally follow action 0.
 */
package app.ui2;


import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;

import app.config.ApiConfig;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.fragment.TopUpMyBalance;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * TopUpClickListener - handles the clicks of the top-up screen;
 * the action selects what a click does.
 */
public final class TopUpClickListener implements View.OnClickListener {
    /**
     * Owner of all shared state; the listener keeps none of its own besides the action code.
     */
    public final TopUpMyBalance fragment;
    public final int action;

    public TopUpClickListener(TopUpMyBalance fragment, int action) {
        this.fragment = fragment;
        this.action   = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:  // Show confirmation dialog
                // 1) Inflate the dialog layout:
                View dlgView = fragment.getLayoutInflater()
                        .inflate(R.layout.dialog_topup_confirmation, null, false);

                // 2) Look up each required view; the first missing one is reported below:
                int missingId = R.id.amount_container;
                // Each nested check first records the id it is about to look up, so a failed
                // lookup leaves missingId naming the first absent view. For example, if btn_yes is
                // missing, missingId is R.id.btn_yes and the exception names that resource.
                if ((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(dlgView, R.id.amount_container) != null) {
                    missingId = R.id.btn_no;
                    Button btNo = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(dlgView, R.id.btn_no);
                    if (btNo != null) {
                        missingId = R.id.btn_yes;
                        Button btYes = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(dlgView, R.id.btn_yes);
                        if (btYes != null) {
                            missingId = R.id.cp_deposit_balance_title;
                            CheckBox cipDeposit = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(dlgView, R.id.cp_deposit_balance_title);
                            if (cipDeposit != null) {
                                missingId = R.id.cp_main_balance_title;
                                CheckBox cipMain = (Chip) androidx.viewbinding.ViewBindings.findChildViewById(dlgView, R.id.cp_main_balance_title);
                                if (cipMain != null) {
                                    missingId = R.id.iv_arrow;
                                    // The arrow view is only required to be present; it is not
                                    // used afterwards.
                                    if ((ImageView) androidx.viewbinding.ViewBindings.findChildViewById(dlgView, R.id.iv_arrow) != null) {
                                        missingId = R.id.iv_close;
                                        ImageView iv = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(dlgView, R.id.iv_close);
                                        if (iv != null) {
                                            missingId = R.id.tv_amount;
                                            TextView tvAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dlgView, R.id.tv_amount);
                                            if (tvAmount != null) {
                                                missingId = R.id.tv_doyou;
                                                TextView tvQuestion = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dlgView, R.id.tv_doyou);
                                                if (tvQuestion != null) {
                                                    missingId = R.id.tv_top_up_my_balance_title;
                                                    TextView tvTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dlgView,
                                                            R.id.tv_top_up_my_balance_title);
                                                    if (tvTitle != null) {
                                                        // The root of dialog_topup_confirmation must be a
                                                        // ConstraintLayout, or this cast fails.
                                                        ConstraintLayout root = (ConstraintLayout) dlgView;

                                                        // 3) Wire up listeners:
                                                        iv.setOnClickListener(new TopUpClickListener(fragment, 4));
                                                        // The no button and the close icon use codes 5 and
                                                        // 4, which do the same thing; yes uses code 6, which
                                                        // sends the request.
                                                        btNo.setOnClickListener(new TopUpClickListener(fragment, 5));
                                                        btYes.setOnClickListener(new TopUpClickListener(fragment, 6));

                                                        // 4) Format texts:
                                                        tvTitle.setText(
                                                                fragment.translator.getPref("LANG_Data", "TOP_UP_MY_DEPOSIT_BALANCE")
                                                                        .equals("")
                                                                        ? fragment.getString(R.string.top_up_my_locked_balance)
                                                                        : fragment.translator.getPref("LANG_Data", "TOP_UP_MY_DEPOSIT_BALANCE")
                                                        );
                                                        // The question mark is appended after localisation.
                                                        // For example, "Do you wish to continue" becomes "Do
                                                        // you wish to continue?".
                                                        tvQuestion.setText(String.format(Locale.getDefault(), "%s?",
                                                                fragment.translator.getPref("LANG_Data", "DO_YOU_WISH_TO_CONTINUE")
                                                                        .equals("")
                                                                        ? fragment.getString(R.string.do_you_wish_to_continue)
                                                                        : fragment.translator.getPref("LANG_Data", "DO_YOU_WISH_TO_CONTINUE")));
                                                        btYes.setText(fragment.translator.formatLabel(
                                                                fragment.translator.getPref("LANG_Data", "YES").equals("")
                                                                        ? fragment.getString(R.string.yes)
                                                                        : fragment.translator.getPref("LANG_Data", "YES")));
                                                        btNo.setText(fragment.translator.formatLabel(
                                                                fragment.translator.getPref("LANG_Data", "NO").equals("")
                                                                        ? fragment.getString(R.string.no)
                                                                        : fragment.translator.getPref("LANG_Data", "NO")));
                                                        // The emptiness check uses the YourBalance
                                                        // preference, but the non-empty path joins two
                                                        // localized words with a space: the FREE text
                                                        // followed by the YourBalance text.
                                                        cipMain.setText(
                                                                fragment.translator.getPref("LANG_Data", "YourBalance").equals("")
                                                                        ? fragment.getString(R.string.free_balance)
                                                                        : String.format("%s %s",
                                                                        fragment.translator.getLocalizedText("FREE", R.string.Free),
                                                                        fragment.translator.getLocalizedText("YourBalance", R.string.balance)));
                                                        // The same pattern applies here: an empty
                                                        // MY_DEPOSIT_BALANCE selects the locked_balance
                                                        // resource, and otherwise the LOCKED and YourBalance
                                                        // texts are joined with a space.
                                                        cipDeposit.setText(
                                                                fragment.translator.getPref("LANG_Data", "MY_DEPOSIT_BALANCE").equals("")
                                                                        ? fragment.getString(R.string.locked_balance)
                                                                        : String.format("%s %s",
                                                                        fragment.translator.getLocalizedText("LOCKED", R.string.locked),
                                                                        fragment.translator.getLocalizedText("YourBalance", R.string.balance)));
                                                        // balance is boxed, so doubleValue() unwraps it
                                                        // before formatting; a null balance would fail here.
                                                        tvAmount.setText(String.format("$%s",
                                                                fragment.translator.formatAmount(fragment.balance.doubleValue())));

                                                        // 5) Build and show the dialog:
                                                        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
                                                        // Not cancelable, so back presses and outside taps
                                                        // leave the dialog open; only the close and no
                                                        // buttons dismiss it.
                                                        builder.setView(root);
                                                        builder.setCancelable(false);
                                                        (fragment.dialog = builder.create()).getWindow()
                                                                .setBackgroundDrawable(new ColorDrawable(0));
                                                        // The dialog is stored in fragment.dialog before
                                                        // showing, so actions 4, 5 and 7 can later dismiss
                                                        // this instance.
                                                        fragment.dialog.show();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup failed, because the success path returns. Case 0
                // therefore never falls through into case 1.
                String resourceName = dlgView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

            case 1:  // +10
                // The amount accumulates on each click and the field shows Double's default text.
                // For example, 15.0 plus this button gives 25.0, shown as "$25.0".
                fragment.balance += 10.0;
                TextInputEditText editText = (TextInputEditText) fragment.binding.amountInput;
                editText.setText(String.format("$%s", fragment.balance));
                break;

            case 2:  // +50
                // For example, 25.0 plus this button gives 75.0, shown as "$75.0".
                fragment.balance += 50.0;
                editText = (TextInputEditText) fragment.binding.amountInput;
                editText.setText(String.format("$%s", fragment.balance));
                break;

            case 3:  // +250
                // For example, 75.0 plus this button gives 325.0, shown as "$325.0".
                fragment.balance += 250.0;
                editText = (TextInputEditText) fragment.binding.amountInput;
                editText.setText(String.format("$%s", fragment.balance));
                break;

            case 4:  // Close confirmation dialog
            case 5:  // Same as case 4
                // fragment.dialog must already hold a dialog, normally the one created by action
                // 0, or this throws.
                fragment.dialog.dismiss();
                break;

            case 6:  // Confirm top-up
                // The loading state is turned on before the request; nothing here turns it off, so
                // the handlers passed below are what follow up.
                fragment.showLoading(true);
                JSONObject requestBody = new JSONObject();
                try {
                    // The amount is sent as text, for example 75.0 becomes "75.0". If put fails,
                    // the request still goes out without an amount.
                    requestBody.put("amount", String.valueOf(fragment.balance));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A new queue is created for every confirmation and stored on the fragment,
                // replacing any earlier one.
                fragment.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(fragment.getContext());
                // TopUpBalanceHandler with code 3 receives the success response and with code 4
                // the error, so one class serves both outcomes.
                TopUpBalanceRequest topUpReq = new TopUpBalanceRequest(
                        fragment,
                        1,                             // HTTP POST
                        ApiConfig.TOP_UP_URL, // top-up endpoint
                        requestBody,
                        new TopUpBalanceHandler(fragment, 3),
                        new TopUpBalanceHandler(fragment, 4)
                );
                // The first attempt times out after 30 s. The single retry's timeout grows by
                // 30000 × 1.0 to 60 s, so the error handler can fire about 90 s after the tap.
                topUpReq.setRetryPolicy(
                        new com.android.volley.DefaultRetryPolicy(
                                30000,
                                1,
                                1.0f
                        ));
                fragment.requestQueue.add(topUpReq);
                break;

            case 7:  // Close success screen and navigate back
                // The balance is reloaded before the dialog closes and the screen pops back to the
                // previous destination. fragment.dialog must be set at this point.
                fragment.loadBalance();
                fragment.dialog.dismiss();
                NavHostFragment.findNavController(fragment).popBackStack();
                break;

            default:
                // Any code outside 0–7 does exactly what code 7 does.
                fragment.loadBalance();
                fragment.dialog.dismiss();
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
        }
    }
}
