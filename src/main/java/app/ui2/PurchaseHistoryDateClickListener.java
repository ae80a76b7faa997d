package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.binding.ScreenLayoutBinding;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.gartazo.R;
import com.gartazo.fragment.PurchaseHistory;

import java.util.ArrayList;

/**
 * Opens a date picker for the start of the purchase-history range (action 0) or its end (any other
 * action).
 */
public final class PurchaseHistoryDateClickListener implements View.OnClickListener {

  public final int action;

  public final ScreenLayoutBinding callback;

  public final PurchaseHistory purchaseHistory;

  @Override
  public final void onClick(View view) {
    switch (action){
      case 0:
        MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.b();
        builder.b = R.style.Widget_AppTheme_MaterialDatePicker;
        CalendarConstraints.Builder startConstraints = new CalendarConstraints.Builder();
        startConstraints.d = com.google.android.material.datepicker.DateValidatorPointBackward.now();
        // The date bound comes from maxPrice. When it is 0, the default validator set just above
        // stays; otherwise a validator built from maxPrice replaces it.
        long startLimit = purchaseHistory.maxPrice;
        if (startLimit != 0L) {
          startConstraints.d = new com.google.android.material.datepicker.DateValidatorPointBackward(startLimit);
        }
        builder.c = startConstraints.a();
        MaterialDatePicker startDatePicker1 = builder.a();
        // The start picker reports through listener action 1; the end picker below uses action 0.
        startDatePicker1.C0.add(new DateSelectionListener(purchaseHistory, callback, 1));
        FragmentManager startFragmentManager = purchaseHistory.p();
        // The builder's toString() serves as the fragment tag.
        String startTag = builder.toString();
        startDatePicker1.P0(startFragmentManager, startTag);
        break;
      case 1:
      default:
        MaterialDatePicker.Builder endDatePickerBuilder = MaterialDatePicker.Builder.b();
        endDatePickerBuilder.b = R.style.Widget_AppTheme_MaterialDatePicker;
        CalendarConstraints.Builder endConstraints = new CalendarConstraints.Builder();
        long endLimit = purchaseHistory.minPrice;
        // The end picker combines a validator built from minPrice with the default one in a single
        // CompositeDateValidator.
        com.google.android.material.datepicker.DateValidatorPointForward endValidator = new com.google.android.material.datepicker.DateValidatorPointForward(endLimit);
        com.google.android.material.datepicker.DateValidatorPointBackward todayValidator = com.google.android.material.datepicker.DateValidatorPointBackward.now();
        ArrayList<CalendarConstraints.DateValidator> validators = new ArrayList<>();
        validators.add(endValidator);
        validators.add(todayValidator);
        endConstraints.d = new CompositeDateValidator(validators, CompositeDateValidator.r);
        endDatePickerBuilder.c = endConstraints.a();
        MaterialDatePicker endDatePicker = endDatePickerBuilder.a();
        endDatePicker.C0.add(new DateSelectionListener(purchaseHistory, callback, 0));
        FragmentManager endFragmentManager = purchaseHistory.p();
        String endTag = endDatePickerBuilder.toString();
        endDatePicker.P0(endFragmentManager, endTag);
        break;
    }
  }

  public PurchaseHistoryDateClickListener(PurchaseHistory purchaseHistory, ScreenLayoutBinding callback, int action){
    this.action = action;
    this.purchaseHistory = purchaseHistory;
    this.callback = callback;
  }
}
