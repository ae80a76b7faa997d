/*
 * Dialog button listener for the PurchaseHistory fragment. It dismisses the dialog and opens the
 * system app-details settings screen for this app's package. Both mode branches do the same thing.
 */
package app.ui2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.gartazo.fragment.PurchaseHistory;

import java.util.Objects;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public final PurchaseHistory fragment;
    public final int mode;

    public SettingsDialogClickListener(PurchaseHistory
                                               fragment,
                                       int mode) {
        this.mode = mode;

        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0: {
                PurchaseHistory fragment1 = this.fragment;
                int purchase = PurchaseHistory.INITIAL_PAGE;
                Objects.requireNonNull(fragment1);
                // The dialog is closed before leaving for the settings screen, so it is not still
                // showing on return.
                dialogInterface.dismiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" scheme URI with the app's own package name tells the settings screen
                // which app's details to show.
                Uri uri = Uri.fromParts("package", fragment1.requireContext().getPackageName(), null);
                intent.setData(uri);
                fragment1.startActivity(intent);
                return;
            }
            default: {

                PurchaseHistory fragment2 = fragment;
                int records = PurchaseHistory.INITIAL_PAGE;
                Objects.requireNonNull(fragment2);
                dialogInterface.dismiss();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Same as the mode 0 branch: a package URI built from this app's package name
                // selects the details screen.
                Uri uri = Uri.fromParts("package", fragment2.requireContext().getPackageName(), null);
                intent.setData(uri);
                fragment2.startActivity(intent);
                return;
            }
        }
    }
}
