/*
 * Shows a progress layout in a dialog with a transparent window background that outside touches
 * cannot dismiss.
 */
package app.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import java.util.Objects;

public class ProgressDialogFragment extends DialogFragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DialogFragment creates its dialog before onCreateView when it shows as a dialog.
        // requireNonNull fails fast if the fragment is used as a plain embedded fragment.
        final Dialog dialog = this.getDialog();
        Objects.requireNonNull(dialog);
        dialog.setCanceledOnTouchOutside(false);
        this.getDialog().getWindow().setBackgroundDrawableResource(com.gartazo.R.color.trans);

        // attachToRoot is false, because the dialog attaches the returned view itself.
        return inflater.inflate(com.gartazo.R.layout.fragment_progress_dialog, container, false);
    }
}
