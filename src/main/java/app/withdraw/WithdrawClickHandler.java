/*
 * Handles clicks on the USDC withdraw sheet, and type chooses the action. 0 pastes clipboard text
 * into the address field, 1 fills in the fragment's maximum withdrawable amount, and any other
 * value validates the form and submits. Submission reads the amount and address inputs from the
 * fragment's binding and checks them against maxWithdrawable and an address pattern. It then
 * records both values on a WalletUIModel and asks TwoFAViewModel for a USDC withdraw request.
 * ApiResponseObserver observes the result on the fragment's view lifecycle.
 */
package app.withdraw;

import timber.log.Timber;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.models.WalletUIModel;
import com.gartazo.ui.withdraw.BottomWithdrawUSDCFragment;
import com.gartazo.viewmodels.TwoFAViewModel;

import java.util.regex.Pattern;

import app.listeners.ApiResponseObserver;

public final class WithdrawClickHandler implements View.OnClickListener {
    /**
     * Fixed at construction; every value other than 0 and 1 falls through to the submit branch.
     */
    public final int type;

    public WithdrawClickHandler(BottomWithdrawUSDCFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    public final BottomWithdrawUSDCFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // paste the clipboard text into the address field
                ClipboardManager clipboard = fragment.myClipboard;
                ClipData primaryClip = clipboard.getPrimaryClip();
                ClipData.Item item;
                if (primaryClip == null) {
                    item = null;
                } else {
                    // Only the first clip item is used; a missing clip or an item without text
                    // leaves the field unchanged.
                    item = primaryClip.getItemAt(0);
                }
                if (item != null && item.getText() != null) {
                    ((TextInputEditText) fragment.binding.addressInput).setText(item.getText().toString());
                }
                return;
            }
            case 1: {
                // fill in the maximum withdrawable amount
                timber.log.Timber.d("max: " + fragment.maxWithdrawable);
                double maxAmount = fragment.maxWithdrawable;
                // A zero or negative balance shows the insufficient-balance state instead;
                // String.valueOf prints 250 as "250.0" and values of 10^7 and above in exponent
                // form such as "1.0E7", which parseDouble later reads back.
                if (maxAmount > 0.0) {
                    ((TextInputEditText) fragment.binding.amountInput).setText(String.valueOf(maxAmount));
                } else {
                    fragment.showInsufficientBalance(true);
                }
                return;
            }
            default: {
                fragment.hideKeyboard();
                // The address is read once here for the pattern check; the later empty check and
                // the request read the field again.
                String address = String.valueOf(((TextInputEditText) fragment.binding.addressInput).getText());
                Log.v("Wallet", address);
                // optional 0x prefix followed by 40 hex digits
                boolean matches = address.matches("^(0x)?[0-9a-fA-F]{40}$");
                String amountText = String.valueOf(((TextInputEditText) fragment.binding.amountInput).getText());
                // strip dollar signs and thousands separators
                Pattern amountPattern = Pattern.compile("[$,]");
                // Example: "$1,234.50" becomes "1234.50"; an input of only "$" or "," becomes
                // empty and gets the "Please Enter Amount" error.
                String amount = amountPattern.matcher(amountText).replaceAll("");
                if (kotlin.text.StringsKt.equals(amount, "", true)) {
                    ((TextInputEditText) fragment.binding.amountInput).setError("Please Enter Amount");
                } else {
                    double maxAmount = fragment.maxWithdrawable;
                    String enteredText = String.valueOf(((TextInputEditText) fragment.binding.amountInput).getText());
                    Pattern comparePattern = Pattern.compile("[$,]");
                    String enteredAmount = comparePattern.matcher(enteredText).replaceAll("");
                    double enteredValue;
                    try {
                        // Text that is not a number becomes NaN, so it fails the check below with
                        // the same error as an amount over the limit.
                        enteredValue = Double.parseDouble(enteredAmount);
                    } catch (NumberFormatException e) {
                        enteredValue = Double.NaN;
                    }
                    // Checks stop at the first failure, in this order: amount validity, empty
                    // address, address pattern; an amount exactly equal to maxWithdrawable passes.
                    if (Double.isNaN(enteredValue) || maxAmount < enteredValue) {
                        ((TextInputEditText) fragment.binding.amountInput).setError("Please Enter Valid Amount");
                    } else if (kotlin.text.StringsKt.equals(String.valueOf(((TextInputEditText) fragment.binding.addressInput).getText()), "", true)) {
                        ((TextInputEditText) fragment.binding.addressInput).setError("Please Enter USDC Address");
                    } else if (!matches) {
                        // The duration value 1 is Toast.LENGTH_LONG.
                        Toast.makeText(fragment.requireContext(), "Invalid USDC Address", 1).show();
                    } else {
                        // Takes the model from the fragment's navigation arguments, or a new one
                        // when none was passed, and stores the cleaned amount and the raw address
                        // on it for the observer.
                        WalletUIModel model = fragment.getArgs().getUiModel();
                        if (model == null) {
                            model = new WalletUIModel();
                        }
                        String withdrawText = String.valueOf(((TextInputEditText) fragment.binding.amountInput).getText());
                        Pattern modelPattern = Pattern.compile("[$,]");
                        String withdrawAmount = modelPattern.matcher(withdrawText).replaceAll("");
                        model.setWithdrawAmount(withdrawAmount);
                        model.setWalletAddressXRP(String.valueOf(((TextInputEditText) fragment.binding.addressInput).getText()));
                        TwoFAViewModel viewModel = (TwoFAViewModel) fragment.twoFAViewModel.getValue();
                        String requestText = String.valueOf(((TextInputEditText) fragment.binding.amountInput).getText());
                        Pattern requestPattern = Pattern.compile("[$,]");
                        String requestAmount = requestPattern.matcher(requestText).replaceAll("");
                        // Observed with the view lifecycle owner, so updates stop once the
                        // fragment's view is destroyed; the currency is fixed to "USDC" and the
                        // last argument is an empty string.
                        viewModel.requestWithdraw("USDC", requestAmount, String.valueOf(((TextInputEditText) fragment.binding.addressInput).getText()), "")
                                .observe(fragment.getViewLifecycleOwner(), new ApiResponseObserver(fragment, model));
                    }
                }
                return;
            }
        }
    }
}
