/*
 * Click handler for the credit boost screen, where the integer kind picks the action. Kind 0 opens
 * a spend confirmation dialog and wires its close icon, No button and Yes button to new listeners
 * of kinds 2, 3 and 4. Kind 1 fills the amount with the balance, rounded down. Kinds 2 and 3 close
 * the dialog, and any other kind posts the reserve top-up request. Every kind reads and writes
 * state on the owning fragment, chiefly its dialog and the ignoreNextChange flag, so kinds 2 to 4
 * rely on kind 0 having stored the dialog.
 */
package app.ui2;


import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.config.ApiConfig;
import app.binding.GiftVoucherDialogBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.google.gson.JsonObject;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final CreditBoostFragment owner;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    CreditBoostFragment fragment = owner;
                    // Any dialog already showing is dismissed first, so repeated taps do not stack
                    // confirmations and the field tracks only the newest one.
                    androidx.appcompat.app.AlertDialog previousDialog = fragment.dialog;
                    if (previousDialog != null) {
                        previousDialog.dismiss();
                    }
                    GiftVoucherDialogBinding dialogBinding = GiftVoucherDialogBinding.inflateConfirmation(fragment.getLayoutInflater());
                    dialogBinding.iconImage.setImageResource(R.drawable.ic_reserve_top_up);
                    dialogBinding.backgroundLayout.setBackgroundResource(R.drawable.popup_gradient_bg);
                    dialogBinding.contentCard.setTranslationY(0.0F);
                    // Each label uses the stored translation from the LANG_Data preferences and
                    // falls back to the bundled string resource when that translation is empty.
                    // The amount goes through Double.parseDouble, so empty or comma-grouped text
                    // in etAmount throws NumberFormatException here.
                    dialogBinding.messageText.setText(String.format("%s $%s %s %s %s",
                            fragment.languageHelper.getPref("LANG_Data", "YOU_ARE_ABOUT_TO_SPEND").equals("")
                            ? fragment.getString(R.string.you_are_about_to_spend) : fragment.appUtil.getPref("LANG_Data", "YOU_ARE_ABOUT_TO_SPEND"),
                            fragment.appUtil.formatAbsAmount(Double.parseDouble(fragment.binding.etAmount.getText().toString())),
                            fragment.appUtil.getPref("LANG_Data", "FOR_A_TOTAL_OF").equals("") ? fragment.getString(R.string.for_a_total_of)
                            : fragment.languageHelper.getPref("LANG_Data", "FOR_A_TOTAL_OF"),
                            fragment.appUtil.formatAbsAmount(fragment.credits), fragment.getString(R.string.credits)));
                    dialogBinding.questionText.setText(String.format("%s?",
                            fragment.languageHelper.getPref("LANG_Data", "DO_YOU_WISH_TO_CONTINUE").equals("")
                            ? fragment.getString(R.string.do_you_wish_to_continue) : fragment.appUtil.getPref("LANG_Data", "DO_YOU_WISH_TO_CONTINUE")));
                    dialogBinding.btnPositive.setText(fragment.appUtil.getPref("LANG_Data", "YES").equals("") ? fragment.getString(R.string.yes)
                            : fragment.languageHelper.getPref("LANG_Data", "YES"));
                    dialogBinding.btnNegative.setText(fragment.appUtil.getPref("LANG_Data", "NO").equals("") ? fragment.getString(R.string.no)
                            : fragment.languageHelper.getPref("LANG_Data", "NO"));
                    dialogBinding.ivClose.setOnClickListener(new DialogClickListener(fragment, 2));
                    dialogBinding.btnNegative.setOnClickListener(new DialogClickListener(fragment, 3));
                    dialogBinding.btnPositive.setOnClickListener(new DialogClickListener(fragment, 4));
                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
                    ConstraintLayout root = dialogBinding.getRootLayout();
                    builder.setView(root);
                    // Not cancelable, so back presses and outside taps leave it open; the close
                    // icon and the No button dismiss it through kinds 2 and 3.
                    builder.setCancelable(false);
                    (fragment.dialog = builder.create()).getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    fragment.dialog.show();
                    return;
                }
            case 1:
                {
                    CreditBoostFragment fragment = owner;
                    // The #.## pattern with FLOOR rounding cuts the balance to at most two
                    // decimals and drops trailing zeros. For example, 12.349 becomes 12.34 and 5.0
                    // becomes 5, so the filled amount never rounds above the balance.
                    NumberFormat format = new DecimalFormat("#.##");
                    format.setRoundingMode(RoundingMode.FLOOR);
                    fragment.binding.etAmount.setText(format.format(fragment.balance));
                    TextInputEditText amountField = fragment.binding.amountInput;
                    amountField.setSelection(amountField.getText().toString().length());
                    // Set after setText so that the flag marks this fill; the default branch reads
                    // it and sends the literal MAX instead of the typed figure.
                    fragment.ignoreNextChange = true;
                    return;
                }
            case 2:
                // Relies on kind 0 having created the dialog; with no dialog stored, this call
                // throws NullPointerException.
                owner.dialog.dismiss();
                return;
            case 3:
                owner.dialog.dismiss();
                return;
            default:
                {
                    CreditBoostFragment fragment = owner;
                    JSONObject object = new JSONObject();
                    try {
                        // Commas are stripped, so grouped text such as 1,250.50 is sent as
                        // 1250.50.
                        object.put("amount", fragment.ignoreNextChange ? "MAX" : fragment.binding.etAmount.getText().toString().replaceAll(",", ""));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The result is observed against the view lifecycle, so ApiResponseHandler
                    // stops receiving updates once the fragment's view is destroyed.
                    fragment.networkUtils.request(1, ApiConfig.reserveTopUpUrl, object, JsonObject.class)
                            .observe(fragment.getViewLifecycleOwner(), new ApiResponseHandler(fragment, 1));
                    return;
                }
        }
    }

    /**
     * kind selects the branch in onClick; rootView is the fragment whose fields every branch reads
     * and writes.
     */
    public DialogClickListener(CreditBoostFragment rootView, int kind) {
        this.kind = kind;
        owner = rootView;
    }
}
