/*
 * A click listener for a DepositXRP screen whose kind, fixed at construction, picks the action.
 * Kinds 0 to 2 copy the payment tag, XRP address or USDC address text to the clipboard and toast a
 * confirmation. Every other kind dismisses the screen's alertDialog.
 */
package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.gartazo.fragment.DepositXRP;

public final class CopyAddressClickListener implements View.OnClickListener {
    public final int kind;
    public final DepositXRP owner;

    public CopyAddressClickListener(DepositXRP depositXRP, int i) {
        this.kind = i;
        this.owner = depositXRP;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DepositXRP fragment = this.owner;
                // The text is read at click time, so the copy holds whatever the view displays at
                // that moment, even if it was updated after this listener was created.
                String text = fragment.paymentTagTv.getText().toString();
                ((ClipboardManager) fragment.getContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Copied Text", text));
                // A duration of 1 is Toast.LENGTH_LONG; the same long toast is used for all three
                // copy actions.
                Toast.makeText(fragment.getContext(), "Destination TAG copied successfully!", 1).show();
                return;
            }
            case 1: {
                DepositXRP fragment = this.owner;
                String text = fragment.paymentAddressTv.getText().toString();
                ((ClipboardManager) fragment.getContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Copied Text", text));
                Toast.makeText(fragment.getContext(), "XRP Address copied successfully!", 1).show();
                return;
            }
            case 2: {
                DepositXRP fragment = this.owner;
                String text = fragment.usdcAddressTv.getText().toString();
                ((ClipboardManager) fragment.getContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Copied Text", text));
                Toast.makeText(fragment.getContext(), "USDC Payment Address copied successfully!", 1).show();
                return;
            }
            // Kind 3 and any higher kind only dismiss, so alertDialog must already exist when such
            // a button is clicked.
            case 3:
                this.owner.alertDialog.dismiss();
                return;
            default:
                this.owner.alertDialog.dismiss();
                return;
        }
    }
}
