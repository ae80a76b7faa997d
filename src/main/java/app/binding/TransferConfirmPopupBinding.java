package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gartazo.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout transfer_send_popup.
 */
public final class TransferConfirmPopupBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnNo;
    public final MaterialButton btnYes;
    public final ConstraintLayout infoContainer;
    public final ImageView ivClose;
    public final ImageView ivLogo;
    public final TextView tvAmount;
    public final TextView tvDoyou;
    public final TextView tvName;
    public final TextView tvReferral;
    public final TextView tvTitle;
    /** Same view as {@link #tvTitle}, under the name the screen uses. */
    public final TextView titleText;
    /** Same view as {@link #tvAmount}, under the name the screen uses. */
    public final TextView amountText;
    /** Same view as {@link #tvName}, under the name the screen uses. */
    public final TextView receiverNameText;
    /** Same view as {@link #tvReferral}, under the name the screen uses. */
    public final TextView referralText;
    /** Same view as {@link #tvDoyou}, under the name the screen uses. */
    public final TextView confirmText;
    /** Same view as {@link #btnYes}, under the name the screen uses. */
    public final MaterialButton yesButton;
    /** Same view as {@link #btnNo}, under the name the screen uses. */
    public final MaterialButton noButton;
    /** Same view as {@link #ivClose}, under the name the screen uses. */
    public final ImageView closeButton;
    /** Same view as {@link #btnYes}, under the name the screen uses. */
    public final MaterialButton confirmButton;

    public TransferConfirmPopupBinding(ConstraintLayout rootView, MaterialButton btnNo, MaterialButton btnYes, ConstraintLayout infoContainer, ImageView ivClose, ImageView ivLogo, TextView tvAmount, TextView tvDoyou, TextView tvName, TextView tvReferral, TextView tvTitle) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.infoContainer = infoContainer;
        this.ivClose = ivClose;
        this.ivLogo = ivLogo;
        this.tvAmount = tvAmount;
        this.tvDoyou = tvDoyou;
        this.tvName = tvName;
        this.tvReferral = tvReferral;
        this.tvTitle = tvTitle;
        this.titleText = tvTitle;
        this.amountText = tvAmount;
        this.receiverNameText = tvName;
        this.referralText = tvReferral;
        this.confirmText = tvDoyou;
        this.yesButton = btnYes;
        this.noButton = btnNo;
        this.closeButton = ivClose;
        this.confirmButton = btnYes;
    }

    public static TransferConfirmPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates transfer_send_popup and binds its views by id; a missing view throws NullPointerException naming it. */
    public static TransferConfirmPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.transfer_send_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TransferConfirmPopupBinding bind(View root) {
        MaterialButton btnNo = root.findViewById(R.id.btn_no);
        if (btnNo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.btn_no)));
        }
        MaterialButton btnYes = root.findViewById(R.id.btn_yes);
        if (btnYes == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.btn_yes)));
        }
        ConstraintLayout infoContainer = root.findViewById(R.id.info_container);
        if (infoContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.info_container)));
        }
        ImageView ivClose = root.findViewById(R.id.iv_close);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.iv_close)));
        }
        ImageView ivLogo = root.findViewById(R.id.iv_logo);
        if (ivLogo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.iv_logo)));
        }
        TextView tvAmount = root.findViewById(R.id.tv_amount);
        if (tvAmount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_amount)));
        }
        TextView tvDoyou = root.findViewById(R.id.tv_doyou);
        if (tvDoyou == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_doyou)));
        }
        TextView tvName = root.findViewById(R.id.tv_name);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_name)));
        }
        TextView tvReferral = root.findViewById(R.id.tv_referral);
        if (tvReferral == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_referral)));
        }
        TextView tvTitle = root.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_title)));
        }
        return new TransferConfirmPopupBinding((ConstraintLayout) root, btnNo, btnYes, infoContainer, ivClose, ivLogo, tvAmount, tvDoyou, tvName, tvReferral, tvTitle);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
