/*
 * Handles the buttons of the WithdrawToken fragment, choosing the action from the position given
 * at construction. Position 0 builds the withdrawal confirmation dialog, whose close, no and yes
 * buttons get new listeners with positions 8, 9 and 10. Position 10 posts the withdrawal, 1 to 4
 * move through withdraw-history pages, and 5 fills in the balance. The remaining cases dismiss the
 * fragment's dialog, and 11 and unlisted values also clear the inputs. All state read or changed,
 * such as binding, dialog and currentPage, lives on the fragment.
 */
package app.nft;


import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.ui.my_account.my_wallet.WithdrawToken;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawClickListener implements View.OnClickListener {
    // Selects which action onClick performs
    public final int position;
    /**
     * The fragment every action reads and changes; cases 6 to 11 dereference its dialog field,
     * which case 0 assigns.
     */
    public final WithdrawToken withdrawToken;

    @Override
    public final void onClick(View view) {
        switch (this.position) {
            // Builds the confirmation dialog by hand, looking each child view up by id in the
            // inflated layout.
            case 0: {
                final WithdrawToken fragment = this.withdrawToken;
                int flags = WithdrawToken.NO_FLAGS;
                View dialogView = fragment.getLayoutInflater().inflate(R.layout.dialog_withdraw_confirmation, null, false);
                // missingId is moved forward before each lookup, so when one fails it names that
                // view; if btn_yes is absent, the exception reports btn_yes rather than btn_no.
                int missingId = R.id.action_container;
                ConstraintLayout actionContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.action_container);

                if (actionContainer != null) {
                    missingId = R.id.amount_container;
                    ConstraintLayout amountContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.amount_container);
                    if (amountContainer != null) {
                        missingId = R.id.btn_no;
                        MaterialButton btnNo = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.btn_no);
                        if (btnNo != null) {
                            missingId = R.id.btn_yes;
                            MaterialButton btnYes = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.btn_yes);
                            if (btnYes != null) {
                                missingId = R.id.iv_close;
                                ImageFilterView close = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.iv_close);
                                if (close != null) {
                                    missingId = R.id.tv_message;
                                    TextView message = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.tv_message);
                                    if (message != null) {
                                        missingId = R.id.tv_super_token;
                                        TextView superToken = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.tv_super_token);
                                        if (superToken != null) {
                                            missingId = R.id.tv_title;
                                            TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.tv_title);
                                            if (title != null) {
                                                missingId = R.id.tv_token;
                                                TextView token = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.tv_token);
                                                if (token != null) {
                                                    ConstraintLayout root = (ConstraintLayout) dialogView;
                                                    // Shows the amount exactly as typed in the
                                                    // fragment's input.
                                                    token.setText(((TextInputEditText) fragment.binding.amountInput).getText());

                                                    title.setText(fragment.stringProvider.getLocalizedString("YOU_ARE_ABOUT_TO_WITHDRAW", R.string.YOU_ARE_ABOUT_TO_WITHDRAW));
                                                    superToken.setText(String.format("%s %s", fragment.getString(R.string.SUPER),
                                                            fragment.stringProvider.toTitleCase(fragment.getString(R.string.tokens))));
                                                    message.setText(String.format("%s?", fragment.stringProvider.getLocalizedString("DO_YOU_WISH_TO_CONTINUE",
                                                            R.string.do_you_wish_to_continue)));
                                                    btnYes.setText(fragment.stringProvider.getLocalizedString("YES", R.string.yes));
                                                    btnNo.setText(fragment.stringProvider.getLocalizedString("NO", R.string.no));
                                                    // Close and No map to the dismiss-only positions 8
                                                    // and 9; Yes maps to 10, which sends the withdrawal.
                                                    close.setOnClickListener(new WithdrawClickListener(fragment, 8));
                                                    btnNo.setOnClickListener(new WithdrawClickListener(fragment, 9));
                                                    btnYes.setOnClickListener(new WithdrawClickListener(fragment, 10));
                                                    com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
                                                    dialogBuilder.setView(root);
                                                    // Not cancelable, so a back press or an outside
                                                    // touch does not close it; the dialog closes through
                                                    // its buttons.
                                                    dialogBuilder.setCancelable(false);
                                                    fragment.dialog = dialogBuilder.create();
                                                    // ColorDrawable(0) is fully transparent, so only the
                                                    // inflated layout's own background shows.
                                                    fragment.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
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

                // Reached when any lookup above returned null; it names the first missing view, as
                // generated view bindings do.
                String resourceName = dialogView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Cases 1 to 4 set a zero-based page index and reload: first page, previous, next, and
            // last, where totalPages 5 gives page 4.
            case 1: {
                WithdrawToken fragment = this.withdrawToken;
                fragment.currentPage = 0;
                fragment.loadWithdrawHistory();
                return;
            }
            case 2:
                ((WithdrawToken) this.withdrawToken).currentPage--;
                ((WithdrawToken) this.withdrawToken).loadWithdrawHistory();
                return;
            case 3:
                ((WithdrawToken) this.withdrawToken).currentPage++;
                ((WithdrawToken) this.withdrawToken).loadWithdrawHistory();
                return;
            case 4: {
                WithdrawToken fragment = this.withdrawToken;
                fragment.currentPage = fragment.totalPages - 1;
                fragment.loadWithdrawHistory();
                return;
            }
            // Fills the amount field with availableBalance as text.
            case 5:
                ((TextInputEditText) this.withdrawToken.binding.amountInput).setText(String.valueOf(this.withdrawToken.availableBalance));
                return;
            // Positions 6 to 9 each only dismiss the current dialog.
            case 6:
                ((WithdrawToken) this.withdrawToken).dialog.dismiss();
                return;
            case 7:
                ((WithdrawToken) this.withdrawToken).dialog.dismiss();
                return;
            case 8:
                ((WithdrawToken) this.withdrawToken).dialog.dismiss();
                return;
            case 9:
                ((WithdrawToken) this.withdrawToken).dialog.dismiss();
                return;
            case 10: {
                WithdrawToken fragment = this.withdrawToken;
                int flags = WithdrawToken.NO_FLAGS;
                // Commas are stripped from the amount, so "1,250.5" is sent as "1250.5". If put
                // throws, the error is only printed and the request is still sent with whatever
                // params holds.
                JSONObject params = new JSONObject();

                try {
                    params.put("amount", ((TextInputEditText) fragment.binding.amountInput).getText().toString().replaceAll(",", ""));
                    params.put("destinationAddress", ((TextInputEditText) fragment.binding.addressInput).getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // showConsentDialog(true) runs before the request is queued; the confirmation
                // dialog is not dismissed here.
                fragment.showConsentDialog(true);
                // Method value 1 is Volley's POST; WithdrawTokenCallbacks with positions 1 and 2
                // are passed alongside the params.
                Request req = new WithdrawRequest(fragment, 1, app.config.ApiConfig.WITHDRAW_TOKEN_URL, params, new WithdrawTokenCallbacks(fragment, 1),
                        new WithdrawTokenCallbacks(fragment, 2));
                // 60000 ms timeout with 0 retries and a backoff multiplier of 1.0, so a slow
                // server gets one attempt of up to a minute.
                req.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0f));
                fragment.resourceHelper.add(req);
                return;
            }
            // Position 11 and any unlisted value both dismiss the dialog and clear the inputs.
            case 11: {
                WithdrawToken fragment = this.withdrawToken;
                fragment.dialog.dismiss();
                fragment.clearInputs();
                return;
            }
            default: {
                WithdrawToken fragment = this.withdrawToken;
                fragment.dialog.dismiss();
                fragment.clearInputs();
                return;
            }
        }
    }

    /**
     * The switch has only a default branch, so every position stores the same fragment; position
     * is interpreted only in onClick.
     */
    public WithdrawClickListener(WithdrawToken withdrawToken, int position) {
        this.position = position;
        switch (position) {
            default:
                this.withdrawToken = withdrawToken;
        }
    }
}
