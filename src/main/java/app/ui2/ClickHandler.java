/*
 * Closes a LanguageDialogFragment on click, with the type given at construction choosing how.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class ClickHandler implements View.OnClickListener {
    public final int type;
    public final LanguageDialogFragment fragment;

    @Override
    public final void onClick(View view) {
        Dialog dialog;
        // Types 0 and 1 dismiss only the Dialog object. They do nothing when getDialog() returns
        // null, e.g. before the dialog has been created.
        switch (this.type) {
            case 0:
                DialogFragment closeFragment = this.fragment;
                int closeMode = LanguageDialogFragment.DEFAULT_MODE;
                dialog = closeFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case 1:
                DialogFragment cancelFragment = this.fragment;
                int cancelMode = LanguageDialogFragment.DEFAULT_MODE;
                dialog = cancelFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            // Every other type calls DialogFragment.dismiss() on the fragment itself instead of
            // going through its Dialog.
            default:
                DialogFragment dismissFragment = this.fragment;
                int dismissMode = LanguageDialogFragment.DEFAULT_MODE;
                dismissFragment.dismiss();
        }

    }

    /**
     * The type is fixed here, and the fragment is the one each click closes.
     */
    public ClickHandler(LanguageDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }


}
