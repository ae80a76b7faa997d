/*
 * Builds an alert dialog that cannot be dismissed by back or outside touches. Its title and button
 * text come from the static ids titleId and positiveButtonId, and its message from the string
 * resource id in the "message" argument.
 */
package app.core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.listeners.ActionClickListener;

import com.gartazo.R;

public class ErrorDialogFragment extends DialogFragment {
    /**
     * Both ids are passed to getString, so they must name string resources before the dialog is
     * created.
     */
    public static int positiveButtonId = 0;
    public static int titleId = 0;

    public AppUtil loadingDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme);
        loadingDialog = new AppUtil(requireContext());
        builder.setTitle(getString(titleId));
        Bundle bundle = getArguments();
        if (bundle != null) {
            builder.setMessage(getString(bundle.getInt("message")));
        }
        builder.setPositiveButton(getString(positiveButtonId), new ActionClickListener(this));
        Dialog dialog = builder.create();
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
