/*
 * Closes an AlertDialog from a button click, with an integer type choosing the branch. Every
 * constructor branch stores the same dialog, so the type affects only onClick. Types 1 and 2
 * dismiss only while the dialog is showing; type 0 and types 3 and above dismiss unconditionally.
 */
package app.packages;


import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatDialog;

import com.gartazo.ui.binary.BinaryConnection;
import com.gartazo.ui.my_account.balances.TransferFrag;
import com.gartazo.ui.transfer.TransferEditFragment;

public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Branch selector for onClick. Values outside 0 to 8 take the default branch, which also
     * dismisses.
     */
    public final int type;
    public final AlertDialog dialog;


    /**
     * The switch stores the dialog in every case, including the default case reached by type 0 and
     * by any value above 9. The constructor therefore has the same result for all types.
     */
    public DialogDismissListener(AlertDialog dialog, int i) {
        this.type = i;

        switch (i) {
            case 1:
                this.dialog = dialog;
                return;
            case 2:
                this.dialog = dialog;
                return;
            case 3:
                this.dialog = dialog;
                return;
            case 4:
                this.dialog = dialog;
                return;
            case 5:
                this.dialog = dialog;
                return;
            case 6:
                this.dialog = dialog;
                return;
            case 7:
                this.dialog = dialog;
                return;
            case 8:
                this.dialog = dialog;
                return;
            case 9:
                this.dialog = dialog;
                return;
            default:
                this.dialog = dialog;
        }
    }


    /**
     * Each branch ends by closing the stored dialog or, for types 1 and 2, by leaving an already
     * closed dialog alone.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            // Guarded by isShowing(), so a click that arrives after the dialog has already closed
            // does nothing.
            case 1: {
                AlertDialog alertDialog = this.dialog;
                int i = BinaryConnection.START_PAGE;
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                    return;
                }
                return;
            }
            case 2: {
                AlertDialog alertDialog = this.dialog;
                int i = BinaryConnection.START_PAGE;
                if (alertDialog.isShowing()) {
                    alertDialog.dismiss();
                    return;
                }
                return;
            }
            // Types 3 through 7, type 8 and the default all call dismiss() without checking
            // isShowing() first.
            case 3: {
                AppCompatDialog appDialog = this.dialog;
                int i = TransferFrag.DEFAULT_FLAG;
                appDialog.dismiss();
                return;
            }
            case 4: {
                AppCompatDialog appDialog = this.dialog;
                int i = TransferFrag.DEFAULT_FLAG;
                appDialog.dismiss();
                return;
            }
            case 5: {
                AppCompatDialog appDialog = this.dialog;
                int i = TransferFrag.DEFAULT_FLAG;
                appDialog.dismiss();
                return;
            }
            case 6: {
                AppCompatDialog appDialog = this.dialog;
                int i = TransferFrag.DEFAULT_FLAG;
                appDialog.dismiss();
                return;
            }
            case 7: {
                AppCompatDialog appDialog = this.dialog;
                int i = TransferFrag.DEFAULT_FLAG;
                appDialog.dismiss();
                return;
            }
            case 8: {
                AppCompatDialog appDialog = this.dialog;
                int i = TransferEditFragment.DEFAULT_MODE;
                appDialog.dismiss();
                return;
            }
            default: {
                AppCompatDialog appDialog = this.dialog;
                int i = TransferEditFragment.DEFAULT_MODE;
                appDialog.dismiss();
                return;
            }
        }
    }
}
