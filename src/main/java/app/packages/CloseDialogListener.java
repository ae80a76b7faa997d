/*
 * Closes the package adapter's shared confirmation dialog from its close icon (type 0) or its No
 * button (type 1). Both types dismiss the same activeDialog, so that dialog must already be set.
 */
package app.packages;

import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {

    public final int type;
    public final PackageAdapter.PackageHolder holder;



    public CloseDialogListener(PackageAdapter.PackageHolder packageHolder, int i) {
        this.type = i;

        this.holder = packageHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.type) {
            case 0:
                this.holder.adapter.activeDialog.dismiss();
                return;
            default:
                this.holder.adapter.activeDialog.dismiss();
                return;
        }
    }
}
