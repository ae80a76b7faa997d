/*
 * Receives a date chosen in a Material date picker and stores it on the purchase history screen as
 * either the start or the end date. It also shows the date as day, short month and year, with a
 * calendar end icon.
 */
package app.ui2;

import com.gartazo.R;
import com.gartazo.fragment.PurchaseHistory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class PurchaseDatePickerListener implements com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener {
	public final int kind;
	public final PurchaseHistory fragment;

	@Override
	public final void onPositiveButtonClick(Object value) {
		// kind 0 fills startDate and nameInput; any other value fills endDate and emailInput.
		switch (kind) {
			case 0:
				PurchaseHistory fragment = this.fragment;
				// The picker returns the selection as epoch milliseconds in a Long.
				Long timestamp = (Long) value;
				int initialPage = PurchaseHistory.INITIAL_PAGE;
				Objects.requireNonNull(fragment);
				fragment.startDate = timestamp;
				fragment.callback.nameInput.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(timestamp.longValue())));
				fragment.callback.nameLayout.setEndIconDrawable(R.drawable.ic_purchase_cal);
				break;
			default:
				PurchaseHistory fragment2 = this.fragment;
				Long timestamp2 = (Long) value;
				int initialPage2 = PurchaseHistory.INITIAL_PAGE;
				Objects.requireNonNull(fragment2);
				fragment2.endDate = timestamp2;
				fragment2.callback.emailInput.setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(timestamp2.longValue())));
				fragment2.callback.emailLayout.setEndIconDrawable(R.drawable.ic_purchase_cal);
				break;
		}
	}

	public PurchaseDatePickerListener(PurchaseHistory purchaseHistory, int i10) {
		this.kind = i10;
		this.fragment = purchaseHistory;
	}
}
