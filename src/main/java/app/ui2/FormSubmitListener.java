/*
 * A button listener for ExternalWalletDialog. Kind 0 simply dismisses. Any other kind validates
 * the form, copies its three inputs into settingsViewModel, posts true to twoFAViewModel.isSaving,
 * then clears the inputs and dismisses.
 */
package app.ui2;

import android.text.TextUtils;
import android.view.View;

public final class FormSubmitListener implements View.OnClickListener {
    public final int kind;
    public final ExternalWalletDialog form;

    public FormSubmitListener(ExternalWalletDialog externalWalletDialog, int i) {
        this.kind = i;
         this.form = externalWalletDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                androidx.fragment.app.DialogFragment dialog = this.form;
                dialog.dismiss();
                return;
            default:
                ExternalWalletDialog form = this.form;
                // Checks stop at the first failure, so each click marks at most one field;
                // comparing to an empty string ignoring case is just an emptiness test.
                if (form.firstNameInput.getText().toString().equalsIgnoreCase("")) {
                    form.firstNameInput.setError("Invalid field");
                    return;
                }
                if (form.xrpAddressInput.getText().toString().equalsIgnoreCase("")) {
                    form.xrpAddressInput.setError("Invalid field");
                    return;
                }
                // The tag may be empty only when acceptCheckBox is checked, the same rule
                // CheckedChangeHandler uses for the confirm button.
                if ((!form.acceptCheckBox.isChecked()) && TextUtils.isEmpty(form.destinationTagInput.getText())) {
                    form.destinationTagInput.setError("Invalid field");
                    return;
                } else {
                    // The mapping is as written: tag to lastName, first name to firstName, address
                    // to phoneNumber.
                    form.settingsViewModel.lastName = form.destinationTagInput.getText().toString();
                    form.settingsViewModel.firstName = form.firstNameInput.getText().toString();
                    form.settingsViewModel.phoneNumber = form.xrpAddressInput.getText().toString();
                    // postValue hands true to observers on the main thread later, after this click
                    // has finished.
                    form.twoFAViewModel.isSaving.postValue(true);
                    form.firstNameInput.setText("");
                    form.xrpAddressInput.setText("");
                    form.destinationTagInput.setText("");
                    form.dismiss();
                    return;
                }
        }
    }
}
