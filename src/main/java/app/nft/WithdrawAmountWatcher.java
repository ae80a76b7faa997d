/*
 * Checks the withdraw amount field after every edit and keeps WithdrawToken's stored text and
 * parsed amount in step with it. It parses the amount into lastBalance and enables the withdraw
 * button only when all four conditions hold. It also chooses the hint message.
 * WithdrawButtonWatcher later reuses that stored lastBalance.
 */
package app.nft;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.ui.my_account.my_wallet.WithdrawToken;

public class WithdrawAmountWatcher implements TextWatcher {
    public final WithdrawToken token;

    public WithdrawAmountWatcher(WithdrawToken owner) {
        this.token = owner;
    }

    @Override
    public void afterTextChanged(Editable s) {

        token.stringProvider.formatNumberInput(token.withdrawAmount,
                (TextInputEditText) token.binding.amountInput, this);

        // Reads the field after formatNumberInput has run, so withdrawAmount holds whatever that
        // call left in the input.
        token.withdrawAmount = ((TextInputEditText) token.binding.amountInput).getText().toString();

        try {

            // Commas are removed before parsing, so "1,500" becomes 1500.0. With availableBalance
            // 2000, a filled address and a checked box, the button is enabled. An empty or
            // non-numeric field throws and goes to the catch.
            token.lastBalance = Double.parseDouble(token.withdrawAmount.replaceAll("[,]", ""));
            ((MaterialButton) token.binding.withdrawButton).setEnabled(token.lastBalance >= 1000 && token.lastBalance <= token.availableBalance && !TextUtils.isEmpty(((TextInputEditText) token.binding.addressInput).getText()) && ((MaterialCheckBox) token.binding.confirmCheckBox).isChecked());
            if (token.lastBalance < 1000) {
                token.binding.messageText.setText(token.stringProvider.getString("MINIMUM_TOKEN_WITHDRAW", R.string.minimum_token_withdraw));
                token.binding.messageText.setVisibility(View.VISIBLE);
            } else {
                token.binding.messageText.setText(token.stringProvider.getString("WITHDRAW_ALLOWED_PERIOD", R.string.withdraw_allowed_period));
                token.binding.messageText.setVisibility(((MaterialCheckBox) token.binding.confirmCheckBox).isChecked() ? View.GONE : View.VISIBLE);
            }
        } catch (Exception exception) {
            // Input that can't be parsed resets lastBalance to 0, so the other watcher also keeps
            // the button disabled; the message text stays as it was.
            token.lastBalance = 0;
            ((MaterialButton) token.binding.withdrawButton).setEnabled(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }
}
