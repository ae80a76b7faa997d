/*
 * Click handler that DialogBuilder.show creates with a type code: 0 for the negative button, 1 for
 * the close control, and 2 or 3 for the default positive button. Type 0 first runs the builder's
 * negativeListener, and each type then dismisses the builder's current dialog.
 */
package app.core;

import android.view.View;

public final class DialogClickListener implements android.view.View.OnClickListener {

    public final int type;
    public final DialogBuilder builder;

    public DialogClickListener(DialogBuilder dialogBuilder, int i) {
        this.type = i;
        this.builder = dialogBuilder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DialogBuilder dialogBuilder = this.builder;
                View.OnClickListener onClickListener = dialogBuilder.negativeListener;
                // With a caller listener set, it runs first and the dialog is dismissed
                // afterwards; without one, the dialog is dismissed only if it exists and is
                // showing.
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    dialogBuilder.dialog.dismiss();
                } else if (dialogBuilder.dialog != null && dialogBuilder.dialog.isShowing()) {
                    dialogBuilder.dialog.dismiss();
                }
                return;
            case 1:
                DialogBuilder dialogBuilder2 = this.builder;
                if (dialogBuilder2.dialog != null && dialogBuilder2.dialog.isShowing()) {
                    dialogBuilder2.dialog.dismiss();
                }
                return;
            case 2:
                DialogBuilder dialogBuilder3 = this.builder;
                if (dialogBuilder3.dialog != null && dialogBuilder3.dialog.isShowing()) {
                    dialogBuilder3.dialog.dismiss();
                }
                return;
            default:
                DialogBuilder dialogBuilder4 = this.builder;
                if (dialogBuilder4.dialog != null && dialogBuilder4.dialog.isShowing()) {
                    dialogBuilder4.dialog.dismiss();
                }
                return;
        }
    }
}
