/*
 * Holds references to the views of one inflated fragment_withdraw_edit tree, passed in already
 * resolved and kept in final fields. Three extra fields are second handles on TextViews that
 * already have fields: the withdraw amount, the wallet address and the destination address.
 * getRoot and getRootLayout return the same ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout fragment_withdraw_edit
 * (the others stay null).
 */
public final class FragmentWithdrawEditBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnEditWithdraw;
    public final MaterialButton btnWithdraw;
    public final ImageView ivWalletIcon;
    public final ImageView ivWalletIconTwo;
    public final TextView tvDestinationAddress;
    public final TextView tvDestinationText;
    public final TextView tvRecipientText;
    public final TextView tvTitle;
    public final TextView tvTitle2;
    public final TextView tvWalletAddress;
    public final TextView tvWithdrawAmount;
    public final TextView tvWithdrawAmountText;
    /** Same view as {@link #tvWithdrawAmount}, under the name the screen code uses. */
    public final TextView secondEditText;
    /** Same view as {@link #tvWalletAddress}, under the name the screen code uses. */
    public final TextView searchEditText;
    /** Same view as {@link #tvDestinationAddress}, under the name the screen code uses. */
    public final TextView titleText;

    /**
     * Parameters are in alphabetical order of view name, and eight of them are TextView. The
     * compiler therefore cannot catch a swap such as wallet address for destination address, and
     * the aliases assigned at the end would inherit the wrong view as well.
     */
    public FragmentWithdrawEditBinding(ConstraintLayout rootView, AppCompatButton btnEditWithdraw, MaterialButton btnWithdraw, ImageView ivWalletIcon, ImageView ivWalletIconTwo, TextView tvDestinationAddress, TextView tvDestinationText, TextView tvRecipientText, TextView tvTitle, TextView tvTitle2, TextView tvWalletAddress, TextView tvWithdrawAmount, TextView tvWithdrawAmountText) {
        this.rootView = rootView;
        this.btnEditWithdraw = btnEditWithdraw;
        this.btnWithdraw = btnWithdraw;
        this.ivWalletIcon = ivWalletIcon;
        this.ivWalletIconTwo = ivWalletIconTwo;
        this.tvDestinationAddress = tvDestinationAddress;
        this.tvDestinationText = tvDestinationText;
        this.tvRecipientText = tvRecipientText;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvWalletAddress = tvWalletAddress;
        this.tvWithdrawAmount = tvWithdrawAmount;
        this.tvWithdrawAmountText = tvWithdrawAmountText;
        // Aliases are copied from the same constructor arguments rather than taking their own, so
        // each always points to the same widget as its source field. Since every field is final,
        // neither name can later be moved to another view.
        this.secondEditText = tvWithdrawAmount;
        this.searchEditText = tvWalletAddress;
        this.titleText = tvDestinationAddress;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers get the root without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Same as {@link #rootView}. */
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
