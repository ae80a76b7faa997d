/*
 * Supplies shared dialog button listeners that close the dialog they belong to, whatever button
 * index is passed.
 */
package app.ui2;

import com.gartazo.ui.login_signup.PinLoginFragment;

import android.content.DialogInterface;


public final class DismissDialogListener implements DialogInterface.OnClickListener {
  public static final DismissDialogListener DISMISS_DEFAULT = new DismissDialogListener(0);
  /**
   * Used as the No button of the placement settings confirmation, where it only closes that alert.
   */
  public static final DismissDialogListener DISMISS_NAV = new DismissDialogListener(1);
  public static final DismissDialogListener DISMISS_PIN = new DismissDialogListener(2);

  public final int kind;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // All three kinds dismiss. DISMISS_PIN also throws if handed a null dialog, and unknown kinds
    // act like DISMISS_DEFAULT.
    switch (kind) {
      default: {
        int n = EditReferralCodeFragment.defaultValue;
        dialogInterface.dismiss();
        return;
      }
      case 1: {
        int n = PlacementSettingsFragment.defaultPosition;
        dialogInterface.dismiss();
        return;
      }
      case 2: {
        int n = PinLoginFragment.DEFAULT_VALUE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
      }
    }
  }

  public DismissDialogListener(int n) {
    this.kind = n;
  }
}
