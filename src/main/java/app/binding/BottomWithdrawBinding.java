package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout bottom_withdraw.
 */
public final class BottomWithdrawBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnWithdraw;
    public final TextInputEditText etAmountWithdraw;
    public final TextInputEditText etDestinationTag;
    public final TextInputEditText etWalletAddress;
    public final LinearLayout llWalletAddress;
    public final LinearLayout llWithdraw;
    public final LinearLayout llWithdrawDestinationTag;
    public final TextView tvDestinationPaste;
    public final TextView tvMaxWithdraw;
    public final TextView tvTitle;
    public final TextView tvTitleXrp;
    public final TextView tvWalletPaste;
    public final TextView usd;

    public BottomWithdrawBinding(ConstraintLayout rootView, MaterialButton btnWithdraw, TextInputEditText etAmountWithdraw, TextInputEditText etDestinationTag, TextInputEditText etWalletAddress, LinearLayout llWalletAddress, LinearLayout llWithdraw, LinearLayout llWithdrawDestinationTag, TextView tvDestinationPaste, TextView tvMaxWithdraw, TextView tvTitle, TextView tvTitleXrp, TextView tvWalletPaste, TextView usd) {
        this.rootView = rootView;
        this.btnWithdraw = btnWithdraw;
        this.etAmountWithdraw = etAmountWithdraw;
        this.etDestinationTag = etDestinationTag;
        this.etWalletAddress = etWalletAddress;
        this.llWalletAddress = llWalletAddress;
        this.llWithdraw = llWithdraw;
        this.llWithdrawDestinationTag = llWithdrawDestinationTag;
        this.tvDestinationPaste = tvDestinationPaste;
        this.tvMaxWithdraw = tvMaxWithdraw;
        this.tvTitle = tvTitle;
        this.tvTitleXrp = tvTitleXrp;
        this.tvWalletPaste = tvWalletPaste;
        this.usd = usd;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
