package app.balance;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.gartazo.ui.my_account.balances.TransferFrag;

import app.binding.TransferSendPopupBinding;
import f.AppDialog;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final TransferFrag fragment;
    public final TransferSendPopupBinding dialogBinding;
    public final AlertDialog dialog;

    public ConfirmClickListener(TransferFrag fragment,
                                TransferSendPopupBinding dialogBinding,
                                AlertDialog dialog,
                                int action) {
        this.action = action;
        this.fragment = fragment;
        this.dialogBinding = dialogBinding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 sends transferFunds(true) and any other action sends false. The button is
        // disabled before dismissal so a second tap cannot start another transfer.
        if (this.action != 0) {
            TransferFrag transferFrag = this.fragment;
            TransferSendPopupBinding binding = this.dialogBinding;
            AppDialog appDialog = this.dialog;
            binding.confirmButton.setEnabled(false);
            appDialog.dismiss();
            transferFrag.transferFunds(false);
        } else {
            TransferFrag transferFrag = this.fragment;
            TransferSendPopupBinding binding = this.dialogBinding;
            AppDialog appDialog = this.dialog;
            binding.confirmButton.setEnabled(false);
            appDialog.dismiss();
            transferFrag.transferFunds(true);
        }
    }
}
