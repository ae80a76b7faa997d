/*
 * One checkbox listener shared by four screens: the constructor used fixes kind and owner, and
 * onCheckedChanged switches on kind to cast owner back. Kind 0 toggles an external wallet dialog's
 * destination tag and rechecks its confirm button. Kind 1 toggles a withdraw form's tag layout.
 * Kind 2 saves a newsletter flag. Any other kind gates a token withdrawal button and its message.
 */
package app.ui2;

import app.binding.FragmentMyPreferencesBinding;

import binding.FragmentWithdrawTokenBinding;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CompoundButton;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.fragment.WithdrawFrag;
import com.gartazo.ui.login_signup.SocialFragment;
import com.gartazo.ui.my_account.my_wallet.WithdrawToken;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

        /**
         * Each constructor sets this to match the owner's type; the switch relies on that pairing
         * for its cast.
         */
        public final int kind;
        public final Object owner;

        public CheckedChangeHandler(ExternalWalletDialog externalWalletDialog) {
            this.kind = 0;
            this.owner = externalWalletDialog;
        }

        public CheckedChangeHandler(WithdrawToken withdrawToken) {
            this.kind = 3;
            this.owner = withdrawToken;
        }

        public CheckedChangeHandler(SocialFragment socialFragment) {
            this.kind = 2;
            this.owner = socialFragment;
        }

        public CheckedChangeHandler(WithdrawFrag withdrawFrag) {
            this.kind = 1;
            this.owner = withdrawFrag;
        }

        @Override // android.widget.CompoundButton.OnCheckedChangeListener
        public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            int kind = this.kind;
            int enabled = 1;
            switch (kind) {
                case 0:
                    ExternalWalletDialog externalWalletDialog = (ExternalWalletDialog) this.owner;
                    // Checking empties and disables the tag field; unchecking re-enables it
                    // without restoring the old text.
                    if (isChecked) {
                        externalWalletDialog.destinationTagInput.getText().clear();
                    }
                    externalWalletDialog.destinationTagInput.setEnabled(!isChecked);
                    Button button = externalWalletDialog.confirmButton;
                    // Confirm stays enabled only when address and first name are filled and either
                    // the tag is filled or acceptCheckBox is checked.
                    if ((TextUtils.isEmpty(externalWalletDialog.destinationTagInput.getText()) && (!externalWalletDialog.acceptCheckBox.isChecked())) || TextUtils.isEmpty(externalWalletDialog.xrpAddressInput.getText()) || TextUtils.isEmpty(externalWalletDialog.firstNameInput.getText())) {
                        enabled = 0;
                    }
                    button.setEnabled(enabled != 0);
                    return;
                case 1:
                    WithdrawFrag withdrawFrag = (WithdrawFrag) this.owner;
                    withdrawFrag.destinationTagLayout.setEnabled(!isChecked);
                    // Any earlier validation error is cleared whichever way the box moves.
                    withdrawFrag.destinationTagInput.setError(null);
                    return;
                case 2:
                    SocialFragment fragment = (SocialFragment) this.owner;
                    // The state is saved as the text "true" or "false", with the arguments User_ID
                    // and news_letter.
                    fragment.getPrefManager().saveValue("User_ID", "news_letter", String.valueOf(isChecked));
                    return;
                default:
                    WithdrawToken withdrawToken = (WithdrawToken) this.owner;
                    FragmentWithdrawTokenBinding binding = withdrawToken.binding;
                    Button withdrawButton = binding.btnWithdrawTokens;
                    // Enabled only if lastBalance is between 1000 and availableBalance, the amount
                    // is non-empty and the box is checked. Example: 1500 of 2000 available, amount
                    // typed, unchecked gives disabled.
                    if (!(withdrawToken.lastBalance >= 1000.0d) || !(withdrawToken.lastBalance <= withdrawToken.availableBalance) || TextUtils.isEmpty(((TextInputEditText) binding.etAmount).getText()) || !isChecked) {
                        enabled = 0;
                    }
                    withdrawButton.setEnabled(enabled != 0);
                    // If unchecked with at least 1000, the allowed-period text is shown. Under
                    // 1000, the minimum text is shown whatever the box state. Otherwise the
                    // message is hidden (8 is GONE, 0 is VISIBLE).
                    if (!isChecked && withdrawToken.lastBalance >= 1000.0d) {
                        withdrawToken.binding.messageText.setText(withdrawToken.stringProvider.getLocalizedString("WITHDRAW_ALLOWED_PERIOD", R.string.withdraw_allowed_period));
                        withdrawToken.binding.messageText.setVisibility(0);
                    } else if (withdrawToken.lastBalance < 1000.0d) {
                        withdrawToken.binding.messageText.setText(withdrawToken.stringProvider.getLocalizedString("MINIMUM_TOKEN_WITHDRAW", R.string.minimum_token_withdraw));
                        withdrawToken.binding.messageText.setVisibility(0);
                    } else {
                        withdrawToken.binding.messageText.setVisibility(8);
                    }
                    return;
            }
        }
    }
