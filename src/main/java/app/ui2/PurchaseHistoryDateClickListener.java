/*
 * Opens a Material date picker for the start date (action 0) or the end date (action 1 and any
 * other code) of the purchase history range, shown on PurchaseHistory's child fragment manager.
 * Each picker's allowed dates come from PurchaseHistory fields read at click time, and a confirmed
 * choice goes to a DateSelectionListener built with the same PurchaseHistory and binding, with
 * mode 1 for the start picker and 0 for the end picker.
 */
package app.ui2;

import app.binding.ScreenLayoutBinding;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import binding.DownloadHistoryBinding;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.gartazo.R;
import com.gartazo.fragment.PurchaseHistory;

import java.util.ArrayList;

public final class PurchaseHistoryDateClickListener implements View.OnClickListener {

  public final int action;

  /**
   * Binding handed on to each DateSelectionListener; not read directly in this class.
   */
  public final DownloadHistoryBinding callback;

  public final PurchaseHistory purchaseHistory;

  @Override
  public final void onClick(View view) {
    switch (action){
      case 0:
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
        builder.setTheme(R.style.Widget_AppTheme_MaterialDatePicker);
        CalendarConstraints.Builder startConstraints = new CalendarConstraints.Builder();
        startConstraints.setValidator(com.google.android.material.datepicker.DateValidatorPointBackward.now());
        // maxPrice serves as the start picker's upper date limit in epoch milliseconds; 0 means no
        // limit is set.
        long startLimit = purchaseHistory.maxPrice;
        if (startLimit != 0L) {
          // setValidator replaces the now validator rather than adding to it, so with a limit
          // later than today, future dates up to that limit become selectable.
          startConstraints.setValidator(com.google.android.material.datepicker.DateValidatorPointBackward.before(startLimit));
        }
        builder.setCalendarConstraints(startConstraints.build());
        MaterialDatePicker startDatePicker1 = builder.build();
        startDatePicker1.addOnPositiveButtonClickListener(new DateSelectionListener(purchaseHistory, callback, 1));
        FragmentManager startFragmentManager = purchaseHistory.getChildFragmentManager();
        String startTag = builder.toString();
        startDatePicker1.show(startFragmentManager, startTag);
        break;
      case 1:
      default:
        MaterialDatePicker.Builder endDatePickerBuilder = MaterialDatePicker.Builder.datePicker();
        endDatePickerBuilder.setTheme(R.style.Widget_AppTheme_MaterialDatePicker);
        CalendarConstraints.Builder endConstraints = new CalendarConstraints.Builder();
        long endLimit = purchaseHistory.minPrice;
        // With minPrice 0 the lower bound is the epoch, so in practice only the today limit
        // applies.
        com.google.android.material.datepicker.DateValidatorPointForward endValidator = com.google.android.material.datepicker.DateValidatorPointForward.from(endLimit);
        com.google.android.material.datepicker.DateValidatorPointBackward todayValidator = com.google.android.material.datepicker.DateValidatorPointBackward.now();
        ArrayList<CalendarConstraints.DateValidator> validators = new ArrayList<>();
        validators.add(endValidator);
        validators.add(todayValidator);
        // allOf requires both checks, so the end date must be on or after minPrice and no later
        // than today.
        endConstraints.setValidator(CompositeDateValidator.allOf(validators));
        endDatePickerBuilder.setCalendarConstraints(endConstraints.build());
        MaterialDatePicker endDatePicker = endDatePickerBuilder.build();
        endDatePicker.addOnPositiveButtonClickListener(new DateSelectionListener(purchaseHistory, callback, 0));
        FragmentManager endFragmentManager = purchaseHistory.getChildFragmentManager();
        String endTag = endDatePickerBuilder.toString();
        endDatePicker.show(endFragmentManager, endTag);
        break;
    }
  }

  public PurchaseHistoryDateClickListener(PurchaseHistory purchaseHistory, DownloadHistoryBinding callback, int action){
    this.action = action;
    this.purchaseHistory = purchaseHistory;
    this.callback = callback;
  }
}
