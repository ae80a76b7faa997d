package app.ui2;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.constraintlayout.widget.ConstraintLayout;

import api.ApiConfig;
import app.binding.GiftVoucherDialogBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import responses.BalanceResponse2;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * kind 0 opens the confirmation, 1 fills the maximum, 2 and 3 dismiss, and any other value
 * submits.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final TopUpFragment owner;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                {
                    TopUpFragment fragment = owner;
                    // An earlier confirmation is dismissed first, so only one is open at a time.
                    f.p_2 previousDialog = fragment.confirmDialog;
                    if (previousDialog != null) {
                        previousDialog.dismiss();
                    }
                    GiftVoucherDialogBinding dialogBinding = GiftVoucherDialogBinding.inflate(fragment.y());
                    dialogBinding.iconImage.setImageResource(R.drawable.ic_reserve_top_up);
                    dialogBinding.backgroundLayout.setBackgroundResource(R.drawable.popup_gradient_bg);
                    dialogBinding.contentCard.setTranslationY(0.0F);
                    // Each label uses the LANG_Data preference and falls back to the string
                    // resource when it is empty.
                    dialogBinding.messageText.setText(String.format("%s $%s %s %s %s",
                            fragment.languageHelper.getPref("LANG_Data", "YOU_ARE_ABOUT_TO_SPEND").equals("")
                            ? fragment.getString(R.string.you_are_about_to_spend) : fragment.languageHelper.getPref("LANG_Data", "YOU_ARE_ABOUT_TO_SPEND"),
                            fragment.languageHelper.formatAmount(Double.parseDouble(fragment.binding.amountInput.getText().toString())),
                            fragment.languageHelper.getPref("LANG_Data", "FOR_A_TOTAL_OF").equals("") ? fragment.getString(R.string.for_a_total_of)
                            : fragment.languageHelper.getPref("LANG_Data", "FOR_A_TOTAL_OF"),
                            fragment.languageHelper.formatAmount(fragment.creditAmount), fragment.getString(R.string.credits)));
                    dialogBinding.questionText.setText(String.format("%s?",
                            fragment.languageHelper.getPref("LANG_Data", "DO_YOU_WISH_TO_CONTINUE").equals("")
                            ? fragment.getString(R.string.do_you_wish_to_continue) : fragment.languageHelper.getPref("LANG_Data", "DO_YOU_WISH_TO_CONTINUE")));
                    dialogBinding.yesButton.setText(fragment.languageHelper.getPref("LANG_Data", "YES").equals("") ? fragment.getString(R.string.yes)
                            : fragment.languageHelper.getPref("LANG_Data", "YES"));
                    dialogBinding.noButton.setText(fragment.languageHelper.getPref("LANG_Data", "NO").equals("") ? fragment.getString(R.string.no)
                            : fragment.languageHelper.getPref("LANG_Data", "NO"));
                    // Close and No both only dismiss; only Yes, kind 4, sends the request.
                    dialogBinding.closeButton.setOnClickListener(new DialogClickListener(fragment, 2));
                    dialogBinding.noButton.setOnClickListener(new DialogClickListener(fragment, 3));
                    dialogBinding.yesButton.setOnClickListener(new DialogClickListener(fragment, 4));
                    com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
                    ConstraintLayout root = dialogBinding.a();
                    AlertController.b_2 params = builder.a;
                    params.o = root;
                    params.k = false;
                    (fragment.confirmDialog = builder.a()).getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    fragment.confirmDialog.show();
                    return;
                }
            case 1:
                {
                    TopUpFragment fragment = owner;
                    // FLOOR keeps the filled amount at or below maxAmount, e.g. 12.349 becomes
                    // "12.34".
                    NumberFormat format = new DecimalFormat("#.##");
                    format.setRoundingMode(RoundingMode.FLOOR);
                    fragment.binding.amountInput.setText(format.format(fragment.maxAmount));
                    TextInputEditText amountField = fragment.binding.amountInput;
                    // Puts the cursor after the inserted amount.
                    amountField.setSelection(amountField.getText().toString().length());
                    // With isMax set, the submit sends "MAX" instead of the typed amount.
                    fragment.isMax = true;
                    return;
                }
            case 2:
                owner.confirmDialog.dismiss();
                return;
            case 3:
                owner.confirmDialog.dismiss();
                return;
            default:
                {
                    TopUpFragment fragment = owner;
                    JSONObject object = new JSONObject();
                    try {
                        // Grouping commas are removed before the typed amount is sent.
                        object.put("amount", fragment.isMax ? "MAX" : fragment.binding.amountInput.getText().toString().replaceAll(",", ""));
                    } catch (JSONException e) {
                        // A failed put is only logged; the request is still sent with the object
                        // as it stands.
                        e.printStackTrace();
                    }
                    fragment.apiRepository.request(1, ApiConfig.reserveTopUpUrl, object, BalanceResponse2.class)
                            .observe(fragment.getViewLifecycleOwner(), new TopUpResponseObserver(fragment, 1));
                    return;
                }
        }
    }

    public DialogClickListener(TopUpFragment rootView, int kind) {
        this.kind = kind;
        owner = rootView;
    }
}
