/*
 * Handles the confirm button of the transfer confirmation dialog: it disables the button,
 * dismisses the dialog, then calls transferFunds on the fragment. The action code chooses the
 * argument: 0 passes true, any other value passes false.
 */
package app.balance;

import app.binding.TransferSendPopupBinding;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.gartazo.ui.my_account.balances.TransferFrag;

import app.binding.TransferConfirmPopupBinding;
import androidx.appcompat.app.AppCompatDialog;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final TransferFrag fragment;
    public final TransferConfirmPopupBinding dialogBinding;
    public final AlertDialog dialog;

    public ConfirmClickListener(TransferFrag fragment,
                                TransferConfirmPopupBinding dialogBinding,
                                AlertDialog dialog,
                                int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialogBinding = dialogBinding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            TransferFrag transferFrag = this.fragment;
            TransferConfirmPopupBinding binding = this.dialogBinding;
            AppCompatDialog appDialog = this.dialog;
            // Disabling the button first means a quick second tap during the dismiss does not
            // reach transferFunds again.
            binding.confirmButton.setEnabled(false);
            appDialog.dismiss();
            transferFrag.transferFunds(false);
        } else {
            TransferFrag transferFrag = this.fragment;
            TransferConfirmPopupBinding binding = this.dialogBinding;
            AppCompatDialog appDialog = this.dialog;
            binding.confirmButton.setEnabled(false);
            appDialog.dismiss();
            transferFrag.transferFunds(true);
        }
    }
}
