/*
 * Whenever the text it watches changes, this decides again whether the withdraw button may be
 * enabled, using the same four conditions as WithdrawAmountWatcher.
 */
package app.nft;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.ui.my_account.my_wallet.WithdrawToken;

public class WithdrawButtonWatcher implements TextWatcher {
    public final WithdrawToken token;

    public WithdrawButtonWatcher(WithdrawToken owner) {
        this.token = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * It doesn't parse the amount again and uses the lastBalance last set by
     * WithdrawAmountWatcher. So the button stays disabled until a valid amount from 1000 up to
     * availableBalance has been entered.
     */
    @Override
    public void afterTextChanged(Editable s) {
        ((MaterialButton) token.binding.withdrawButton).setEnabled(token.lastBalance >= 1000 && token.lastBalance <= token.availableBalance && !TextUtils.isEmpty(((TextInputEditText) token.binding.addressInput).getText()) && ((MaterialCheckBox) token.binding.confirmCheckBox).isChecked());

    }
}
