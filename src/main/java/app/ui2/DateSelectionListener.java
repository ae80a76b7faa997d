/*
 * Handles the confirm click of a Material date picker by storing the picked epoch milliseconds on
 * the purchase history fragment and showing them as a "dd MMM yyyy" date in the default locale.
 * Mode 0 fills the end date, and any other mode fills the start date, so one instance is made per
 * field.
 */
package app.ui2;

import app.binding.ScreenLayoutBinding;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.fragment.PurchaseHistory;

import binding.DownloadHistoryBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {

    /**
     * Only 0 selects the end date field; every other value falls through to the start date branch.
     */
    public final int mode;
    public final PurchaseHistory fragment;
    public final DownloadHistoryBinding binding;

    @Override
    public final void onPositiveButtonClick(Object object) {
        switch (this.mode)
        {
            case 0:
            {
                // The cast assumes the picker delivers a Long; a null selection would throw on
                // longValue below.
                Long selection = (Long) object;
                fragment.endDate = selection;
                ((TextInputEditText) binding.endDateInput)
                        .setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                        .format(new Date(selection.longValue())));
                return;
            }
            default:
            {
                // The stored value is the raw millisecond count; only the text field gets the
                // formatted date, for example "05 Mar 2024".
                Long selection = (Long) object;
                fragment.startDate = selection;
                ((TextInputEditText) binding.startDateInput)
                        .setText(new SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                        .format(new Date(selection.longValue())));
                return;
            }
        }
    }

    //constructor
    public DateSelectionListener(PurchaseHistory fragment, DownloadHistoryBinding binding,int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }
}
