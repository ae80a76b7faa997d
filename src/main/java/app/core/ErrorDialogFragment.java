package app.core;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.listeners.ActionClickListener;

import com.gartazo.R;

public class ErrorDialogFragment extends DialogFragment {
    /**
     * Shared by every instance and read when the dialog is built; 0 until assigned.
     */
    public static int positiveButtonId = 0;
    public static int titleId = 0;

    public AppUtil loadingDialog;

    @Override
    public Dialog L0(Bundle savedInstanceState) {
        AlertDialog.a_2 builder = new AlertDialog.a_2(s0(), R.style.AlertDialogTheme);
        loadingDialog = new AppUtil(s0());
        builder.a.d = J(titleId);
        Bundle bundle = this.t;
        if (bundle != null) {
            // The message is a resource id stored under "message" in the arguments; without
            // arguments no message is set.
            builder.a.f = J(bundle.getInt("message"));
        }
        builder.d(J(positiveButtonId), new ActionClickListener(this));
        Dialog dialog = builder.a();
        // Back presses and outside touches cannot dismiss the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
