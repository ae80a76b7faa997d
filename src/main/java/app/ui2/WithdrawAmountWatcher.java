package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import com.gartazo.fragment.WithdrawFrag;

public class WithdrawAmountWatcher implements TextWatcher {
    // reference to fragment object
    public final WithdrawFrag fragment;

    public WithdrawAmountWatcher(WithdrawFrag _context){
        fragment=_context;
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
    @Override
    public void afterTextChanged(Editable editable) {
        // memo still holds the previous text here, because it is replaced only on the next line.
        fragment.localization.formatCurrencyInput(fragment.memo, fragment.amountInput, 21, 6, this);
        // assign the input amount text to the memo string
        fragment.memo = fragment.amountInput.getText().toString();
        // "$" and "," are stripped before parsing, e.g. "$1,250.5" becomes 1250.5.
        try {
            // convert the memo text into double and assign it to the fragment amount
            fragment.amount = Double.parseDouble(fragment.memo.replaceAll("[$,]", ""));
            // configure withdraw button state
            fragment.withdrawButton.setEnabled(
                    fragment.amount > 0 &&
                            fragment.amount <= fragment.maxWithdrawable &&
                            !fragment.addressInput.getText().toString().isEmpty()
            );
        } catch (Exception e) {
            // if any exception occurred configure the amount with 0
            fragment.amount = 0.0;
            // Any parse failure, including empty text, leaves withdrawal disabled.
            fragment.withdrawButton.setEnabled(false);
        }
    }
}
