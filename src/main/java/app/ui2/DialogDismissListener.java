/*
 * Provides shared dialog button listeners that close whichever dialog they are attached to,
 * ignoring which button was pressed.
 */
package app.ui2;

import android.content.DialogInterface;

import com.gartazo.ui.invite.InviteNewFragment;
import com.gartazo.ui.profile.BlackProfileFragment;

import app.settings.AccountEditFragment;

public final class DialogDismissListener implements DialogInterface.OnClickListener {
  public static final DialogDismissListener DISMISS_ZERO = new DialogDismissListener(0);
  public static final DialogDismissListener DISMISS_ONE = new DialogDismissListener(1);
  public static final DialogDismissListener DISMISS_TWO = new DialogDismissListener(2);
  public static final DialogDismissListener DISMISS_THREE = new DialogDismissListener(3);
  /**
   * INSTANCE is the same object as DISMISS_THREE, so it takes the default branch.
   */
  public static final DialogDismissListener INSTANCE = DISMISS_THREE;

  public final int kind;

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    // Each kind ends in dismiss(). Kind 1 first throws if the dialog is null, and any kind other
    // than 0, 1 or 2 behaves like 3.
    switch (kind) {
      default: {
        int n = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
        dialogInterface.dismiss();
        return;
      }
      case 1: {
        kotlin.reflect.KProperty[] properties = InviteNewFragment.delegatedProperties;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
        return;
      }
      case 2: {
        int n = AccountEditFragment.BASE_ID;
        dialogInterface.dismiss();
        return;
      }
      case 0: {
        dialogInterface.dismiss();
      }
    }
  }

  /**
   * Kind is not range-checked, so any value is accepted and selects the default branch unless it
   * is 0, 1 or 2.
   */
  public DialogDismissListener(int n) {
    this.kind = n;
  }
}
