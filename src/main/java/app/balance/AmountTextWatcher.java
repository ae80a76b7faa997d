/*
 * Keeps a transfer form's amount field formatted and checked on every edit, using the owning
 * fragment as shared state. After each change it reformats the input, stores the new text and
 * parsed amount back on the fragment, and updates the transfer button and the over-balance warning
 * to match.
 */
package app.balance;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.gartazo.ui.my_account.balances.TransferFrag;

public class AmountTextWatcher implements TextWatcher {

    public final TransferFrag frag;

    public AmountTextWatcher(TransferFrag f) {
        frag = f;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Formats the field from the previously stored text before that text is replaced on the
        // next line, so the formatter sees both the old value and the current field.
        frag.localizer.formatCurrencyInput(frag.selectedCategory, frag.binding.amountInput, 20, 6, this);
        frag.selectedCategory = frag.binding.amountInput.getText().toString();

        try {
            // Strips dollar signs and commas before parsing, so "$1,250.50" becomes 1250.5.
            frag.transferAmount = Double.parseDouble(frag.selectedCategory.replaceAll("[$,]", ""));
            // The limit is mainBalance when balanceType is "MAIN" and depositBalance otherwise;
            // the button needs a chosen receiver and an amount in (0, limit].
            frag.binding.transferButton.setEnabled((frag.receiver != null) &&
                    (frag.transferAmount > 0.00) && (frag.transferAmount <=
                    (frag.balanceType.equals("MAIN") ? frag.mainBalance : frag.depositBalance)));

            // An amount above the limit shows the warning text and a border of width 2 in both
            // focus states; otherwise the warning is gone and the width is 0.
            frag.binding.insufficientBalanceText.setVisibility(frag.transferAmount >
                    (frag.balanceType.equals("MAIN") ? frag.mainBalance :
                            frag.depositBalance) ? View.VISIBLE : View.GONE);

            frag.binding.amountLayout.setBoxStrokeWidth((frag.transferAmount >
                    (frag.balanceType.equals("MAIN") ? frag.mainBalance :
                            frag.depositBalance)) ? 2 : 0);

            frag.binding.amountLayout.setBoxStrokeWidthFocused(!(frag.transferAmount >
                    (frag.balanceType.equals("MAIN") ? frag.mainBalance :
                            frag.depositBalance)) ? 0 : 2);
        } catch (Exception ex) {
            // Text that doesn't parse, such as an empty field, counts as zero and disables the
            // button; the warning and border keep whatever was last set.
            frag.transferAmount = 0;
            frag.binding.transferButton.setEnabled(false);
        }
    }
}
