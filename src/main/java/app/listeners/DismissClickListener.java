/*
 * Dialog button listener that only closes its dialog. The three shared instances differ only in
 * mode, and every mode, including values not listed, ends in dismiss.
 */
package app.listeners;

import android.content.DialogInterface;

import com.gartazo.activity.MainMenu;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    // Dialog listener that just dismisses the dialog

    public static final DismissClickListener MAIN_MENU_DISMISS  = new DismissClickListener(0);

    public static final DismissClickListener DISMISS_CANCEL = new DismissClickListener(1);

    public static final DismissClickListener DISMISS_OTHER = new DismissClickListener(2);

    /**
     * Chooses the branch in onClick; any value other than 0 or 1 takes the default branch.
     */
    public final int mode;

    public DismissClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                // Main menu logout alert, "No" button
                int mainMenuDismissDestination = MainMenu.DEFAULT_DESTINATION;
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
