/*
 * Handles taps on the withdraw screen, with actionId choosing the action. 0 reloads the maximum
 * withdrawable amount when online, and 1 validates the form and submits an XRP withdrawal through
 * twoFaViewModel. 2 and the default dismiss the alert dialog and call submitWithdrawal with true
 * or false respectively, and 3 reacts to a checkbox by enabling or disabling the withdraw button.
 */
package app.ui2;

import android.view.View;
import android.widget.CompoundButton;

import app.core.NetworkUtils;

import com.gartazo.fragment.WithdrawFrag;

import java.util.Objects;

public final class WithdrawClickListener implements View.OnClickListener {
	public final int actionId;
	public final WithdrawFrag fragment;

	@Override
	public final void onClick(View view) {
		WithdrawFrag fragment;
		int actionId = this.actionId;
		switch (actionId) {
			case 0: {
				fragment = this.fragment;
				if (NetworkUtils.getNetworkType(fragment.activity) != 0) {
					fragment.fetchMaxWithdrawable(true);
				} else {
					fragment.localization.showErrorToast("internet");
				}
				break;
			}
			case 1: {
				fragment = this.fragment;
				// Checks run in order, and the first failure sets an error and stops. "$" and ","
				// are stripped, so "$1,250.50" becomes "1250.50" before it is compared with
				// currencyCode parsed as a number. A non-numeric value in either throws
				// NumberFormatException.
				if (fragment.amountInput.getText().toString().replaceAll("[$,]", "").equalsIgnoreCase(""))
					fragment.amountInput.setError("Please Enter Amount");
				else if (Double.parseDouble(fragment.currencyCode) < Double.parseDouble(fragment.amountInput.getText().toString().replaceAll("[$,]", "")))
					fragment.amountInput.setError("Please Enter Valid Amount");
				else if (fragment.addressInput.getText().toString().equalsIgnoreCase(""))
					fragment.addressInput.setError("Please Enter XRP Address");
				else if (fragment.destinationTagLayout.isEnabled() && fragment.destinationTagInput.getText().toString().equalsIgnoreCase(""))
					fragment.destinationTagInput.setError("Please Enter Destination Tag/Memo");
				else
					fragment.twoFaViewModel.withdraw("XRP", fragment.amountInput.getText().toString().replaceAll("[$,]", ""), fragment.addressInput.getText().toString(), fragment.destinationTagInput.getText().toString()).observe(fragment.getViewLifecycleOwner(), new WithdrawStatusObserver(fragment, 1));
				break;
			}
			case 2: {
				fragment = this.fragment;
				fragment.alertDialog.dismiss();
				fragment.submitWithdrawal(true);
				break;
			}
			case 3:{
				fragment = this.fragment;
				int defaultFlag = WithdrawFrag.DEFAULT_FLAG;
				Objects.requireNonNull(fragment);
				// The clicked view must be a CompoundButton.
				boolean checked = ((CompoundButton) view).isChecked();
				if (!checked || fragment.amountInput.getText().toString().isEmpty()
						|| fragment.addressInput.getText().toString().isEmpty()) {
					fragment.withdrawButton.setEnabled(false);
					break;
				}
				fragment.destinationTagInput.setText("");
				// Enabled only when 0 < amount <= maxWithdrawable and an address is present. An
				// amount of 50 against a maximum of 100 enables the button; 150 does not.
				boolean enabled = fragment.amount.doubleValue() > 0.0 && fragment.amount.doubleValue() <= fragment.maxWithdrawable.doubleValue() && !fragment.addressInput.getText().toString().isEmpty();
				fragment.withdrawButton.setEnabled(enabled);
				break;
			}
			default: {
				fragment = this.fragment;
				fragment.alertDialog.dismiss();
				fragment.submitWithdrawal(false);
				break;
			}
		}
	}

	public WithdrawClickListener(WithdrawFrag fragment, int actionId) {
		this.actionId = actionId;
		this.fragment = fragment;
	}
}
