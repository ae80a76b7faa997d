/*
 * Holds direct references to the views of one inflated fragment_transfer_edit tree, so screen code
 * can reach them without looking them up by id. The constructor receives each view already
 * resolved and stores it in a final field. getRoot and getRootLayout both return the top
 * ConstraintLayout, and contentLayout is a second handle on the transfer amount text.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout fragment_transfer_edit
 * (the others stay null).
 */
public final class FragmentTransferEditBinding implements ViewBinding {
    /**
     * Every field is final, so a binding cannot be pointed at a different tree after construction;
     * a fresh inflation needs a fresh binding.
     */
    public final ConstraintLayout rootView;
    public final AppCompatButton btnEditTransfer;
    public final MaterialButton btnTransfer;
    public final FrameLayout frame;
    public final ShapeableImageView sivBalanceUser;
    public final ShapeableImageView sivCountry;
    public final TextView tvInitials;
    public final TextView tvRecipientText;
    public final TextView tvTitle;
    public final TextView tvTitle2;
    public final TextView tvTransferAmount;
    public final TextView tvTransferAmountText;
    public final TextView tvUsername;
    /** Same view as {@link #tvTransferAmount}, under the name the screen code uses. */
    public final TextView contentLayout;

    /**
     * Parameters run in alphabetical order of view name, and most are TextView, so swapping two
     * still compiles but binds the wrong widgets. No argument is checked for null.
     */
    public FragmentTransferEditBinding(ConstraintLayout rootView, AppCompatButton btnEditTransfer, MaterialButton btnTransfer, FrameLayout frame, ShapeableImageView sivBalanceUser, ShapeableImageView sivCountry, TextView tvInitials, TextView tvRecipientText, TextView tvTitle, TextView tvTitle2, TextView tvTransferAmount, TextView tvTransferAmountText, TextView tvUsername) {
        this.rootView = rootView;
        this.btnEditTransfer = btnEditTransfer;
        this.btnTransfer = btnTransfer;
        this.frame = frame;
        this.sivBalanceUser = sivBalanceUser;
        this.sivCountry = sivCountry;
        this.tvInitials = tvInitials;
        this.tvRecipientText = tvRecipientText;
        this.tvTitle = tvTitle;
        this.tvTitle2 = tvTitle2;
        this.tvTransferAmount = tvTransferAmount;
        this.tvTransferAmountText = tvTransferAmountText;
        this.tvUsername = tvUsername;
        this.contentLayout = tvTransferAmount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Same as {@link #rootView}. */
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
