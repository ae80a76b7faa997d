/*
 * Watches the top-up amount field of a TopUpMyBalance fragment and reads and writes that
 * fragment's fields directly. After each edit it reformats the text, parses it into the fragment's
 * balance field, and enables the top-up button only when the amount is above zero and within the
 * fragment's amount limit. The pendingText field carries the previous formatted text from one edit
 * to the next.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.fragment.TopUpMyBalance;

import java.util.Objects;

public class AmountTextWatcher implements TextWatcher {
    public final TopUpMyBalance balance;

    public AmountTextWatcher(TopUpMyBalance fragment) {
        this.balance = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        TopUpMyBalance fragment = balance;
        String text = ((TextInputEditText) fragment.binding.amountInput).getText().toString();
        Objects.requireNonNull(fragment);

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        balance.translator.formatCurrencyInput(balance.pendingText, (TextInputEditText) balance.binding.amountInput, 21, 6, this);
        // Stores the text after formatting, so the next edit's formatCurrencyInput call receives
        // it as the prior value.
        balance.pendingText = ((TextInputEditText) balance.binding.amountInput).getText().toString();

        try {
            // Strips dollar signs and commas before parsing, so "$1,250.50" becomes 1250.5.
            balance.balance = Double.parseDouble(balance.pendingText.replaceAll("[$,]", ""));
            ((MaterialButton) balance.binding.topUpButton).setEnabled(balance.balance > 0 && balance.balance <= balance.amount);
            // The warning shows only when the amount is over the limit. For example, with amount
            // 500, an entry of 600 disables the button and shows the warning.
            balance.binding.maxAmountWarning.setVisibility(balance.balance.doubleValue() > balance.amount.doubleValue() ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            // Text that does not parse, such as an empty field or a lone "$", resets the balance
            // to 0 and disables the button. The warning's visibility is left as it was.
            balance.balance = 0d;
            ((MaterialButton) balance.binding.topUpButton).setEnabled(false);
        }
    }
}
