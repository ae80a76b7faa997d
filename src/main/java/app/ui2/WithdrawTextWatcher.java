package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import com.gartazo.fragment.WithdrawFrag;

public class WithdrawTextWatcher implements TextWatcher {
	
	public final WithdrawFrag withdrawFrag;
	
	public WithdrawTextWatcher(final WithdrawFrag withdrawFrag) {
		this.withdrawFrag = withdrawFrag;
	}
	
	@Override
	public void beforeTextChanged(final CharSequence charSq, final int start, final int count, final int after) {
	}
	
	@Override
	public void onTextChanged(final CharSequence charSq, final int start, final int before, final int count) {
	}
	
	@Override
	public void afterTextChanged(final Editable charSq) {
		// Strip separators so the field holds digits only
		final String string = charSq.toString().replaceAll(" ", "").replaceAll(",", "").replaceAll("-", "").replaceAll("\\.", "");
		// Rewrites the field only when characters were stripped. setText re-enters this method,
		// and the equality check ends that loop.
		if (!charSq.toString().equals(string)) {
			this.withdrawFrag.destinationTagInput.setText(string);
			this.withdrawFrag.destinationTagInput.setSelection(string.length());
		}
		// Enabled when amount is above 0 and at most maxWithdrawable and both fields are
		// non-empty; a checked box stands in for the destination tag.
		this.withdrawFrag.withdrawButton.setEnabled(this.withdrawFrag.amount > 0.0 && this.withdrawFrag.amount <= this.withdrawFrag.maxWithdrawable && !this.withdrawFrag.addressInput.getText().toString().isEmpty() && (!this.withdrawFrag.destinationTagInput.getText().toString().isEmpty() || this.withdrawFrag.confirmCheckBox.isChecked()));
	}
}
