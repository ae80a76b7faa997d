package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout bottom_withdraw_usdc.
 */
public final class BottomWithdrawUsdcBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton primaryButton;
    public final TextInputEditText amountInput;
    public final TextInputEditText noteInput;
    public final LinearLayout llWalletAddress;
    public final LinearLayout llWithdraw;
    public final TextView tvErcNetwork;
    public final TextView maxWithdrawText;
    public final TextView withdrawTitle;
    public final TextView usdcTitle;
    public final TextView walletPaste;
    public final TextView withdrawPrefix;

    public BottomWithdrawUsdcBinding(ConstraintLayout rootView, MaterialButton primaryButton, TextInputEditText amountInput, TextInputEditText noteInput, LinearLayout llWalletAddress, LinearLayout llWithdraw, TextView tvErcNetwork, TextView maxWithdrawText, TextView withdrawTitle, TextView usdcTitle, TextView walletPaste, TextView withdrawPrefix) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.amountInput = amountInput;
        this.noteInput = noteInput;
        this.llWalletAddress = llWalletAddress;
        this.llWithdraw = llWithdraw;
        this.tvErcNetwork = tvErcNetwork;
        this.maxWithdrawText = maxWithdrawText;
        this.withdrawTitle = withdrawTitle;
        this.usdcTitle = usdcTitle;
        this.walletPaste = walletPaste;
        this.withdrawPrefix = withdrawPrefix;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
