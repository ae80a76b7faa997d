/*
 * Holds direct references to the views of two dialog layouts, confirmation and congratulations, so
 * callers can reach them without their own lookups. A caller starts at one of the inflate methods,
 * which inflates its layout unattached and hands the root to the matching bind method. That method
 * finds each required child by ID, throws if one is absent, and calls the constructor with variant
 * 0 or 1. The constructor stores the views under neutral field names and again under a second set
 * of alias names, and getRoot returns the inflated root.
 */
package app.binding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.gartazo.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Instances do not change after construction: every field is final and is set once in the
 * constructor.
 */
public final class GiftVoucherDialogBinding implements ViewBinding {

    // 0 = confirmation layout, 1 = congratulations layout
    public final int variant;

    /**
     * The inflated root as cast to ConstraintLayout by the bind methods; getRoot and getRootLayout
     * both return it for either variant.
     */
    public final ConstraintLayout rootView;

    /**
     * Holds the view with ID action_container: the bind methods pass it in the constructor's
     * amountContainerLayout slot, and the constructor assigns that slot here, so the two swaps
     * cancel out.
     */
    public final ConstraintLayout actionContainer;

    /**
     * Holds the amount_container view, through the same cancelling swap.
     */
    public final ConstraintLayout amountContainer;

    /**
     * btn_no in the confirmation layout, btn_close in the congratulations layout.
     */
    public final MaterialButton btnNegative;

    /**
     * btn_yes in the confirmation layout, btn_send in the congratulations layout.
     */
    public final MaterialButton btnPositive;

    public final ImageFilterView ivClose;

    public final ImageView ivPackage;

    /**
     * tv_message when variant is 0, tv_congratulations when it is 1.
     */
    public final TextView tvPrimary;

    /**
     * tv_pack when variant is 0, tv_message when it is 1.
     */
    public final TextView tvSecondary;

    /**
     * tv_title when variant is 0, tv_pack when it is 1.
     */
    public final TextView tvTertiary;

    // The same views under the names the top-up dialog uses.
    public final ImageView iconImage;
    /**
     * Same object as amountContainer (the amount_container view), not actionContainer.
     */
    public final ConstraintLayout backgroundLayout;
    /**
     * Same object as actionContainer (the action_container view).
     */
    public final ConstraintLayout contentCard;
    /**
     * Same object as tvTertiary: tv_title for variant 0, tv_pack for variant 1.
     */
    public final TextView messageText;
    /**
     * Same object as tvPrimary: tv_message for variant 0, tv_congratulations for variant 1.
     */
    public final TextView questionText;

    /**
     * Parameters are matched by position, not by name: the bind methods pass the action container
     * second and the amount container third, and order each dialog's texts so they land in the
     * fields listed above; passing views in another order silently moves them to other fields.
     */
    public GiftVoucherDialogBinding(
            ConstraintLayout rootLayout, ConstraintLayout amountContainerLayout, ConstraintLayout actionContainerLayout,
            MaterialButton primaryButton, MaterialButton secondaryButton,
            ImageFilterView closeButton, ImageView packageImage,
            TextView primaryText, TextView tertiaryText, TextView secondaryText, int variant) {
        this.variant = variant;
        // The alias fields are set before the branch because they get the same values for both
        // variants.
        this.iconImage = packageImage;
        this.backgroundLayout = actionContainerLayout;
        this.contentCard = amountContainerLayout;
        this.messageText = secondaryText;
        this.questionText = primaryText;
        // Both layout variants bind the same set of views
        if (variant != 1) {
            // Java requires each final field to be assigned exactly once on every path, which is
            // why this branch returns instead of falling through to the assignments below.
            this.rootView = rootLayout;
            this.actionContainer = amountContainerLayout;
            this.amountContainer = actionContainerLayout;
            this.btnNegative = primaryButton;
            this.btnPositive = secondaryButton;
            this.ivClose = closeButton;
            this.ivPackage = packageImage;
            this.tvPrimary = primaryText;
            this.tvSecondary = tertiaryText;
            this.tvTertiary = secondaryText;
            return;
        }
        this.rootView = rootLayout;
        this.actionContainer = amountContainerLayout;
        this.amountContainer = actionContainerLayout;
        this.btnNegative = primaryButton;
        this.btnPositive = secondaryButton;
        this.ivClose = closeButton;
        this.ivPackage = packageImage;
        this.tvPrimary = primaryText;
        this.tvSecondary = tertiaryText;
        this.tvTertiary = secondaryText;
    }

    /**
     * Both cases end in getRootLayout, so the result does not depend on variant.
     */
    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    public ConstraintLayout getRootLayout() {
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }

    /**
     * Shorthand for inflateConfirmationView with no parent and attachToParent false, the only
     * value that method accepts.
     */
    public static GiftVoucherDialogBinding inflateConfirmation(LayoutInflater inflater) {
        return inflateConfirmationView(inflater, null, false);
    }

    public static GiftVoucherDialogBinding inflateConfirmationView(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with no parent and left unattached, whatever parent is passed in.
        View root = inflater.inflate(R.layout.dialog_gift_voucher_confirmation, null, false);
        // A true value ends in a NullPointerException from throw null, after inflation has already
        // happened.
        if (attachToParent) {
            throw null;
        }
        return bindConfirmation(root);
    }

    /**
     * Shorthand for inflateCongratulationsView with no parent and attachToParent false.
     */
    public static GiftVoucherDialogBinding inflateCongratulations(LayoutInflater inflater) {
        return inflateCongratulationsView(inflater, null, false);
    }

    public static GiftVoucherDialogBinding inflateCongratulationsView(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Same rules as inflateConfirmationView: inflated unattached, and a true attachToParent
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_gift_voucher_congratulations, null, false);
        if (attachToParent) {
            throw null;
        }
        return bindCongratulations(root);
    }

    /**
     * Looks up the nine confirmation children in a fixed order and stops at the first one not
     * found.
     */
    private static GiftVoucherDialogBinding bindConfirmation(View root) {
        int id;
        // Any missing required child ends in the error below
        missingId:
        {
            // id is set before each lookup, so after a break it still names the view that was
            // missing.
            id = R.id.action_container;
            // If a view with this ID exists but has another type, the cast throws
            // ClassCastException; only a missing view leads to the NullPointerException below.
            ConstraintLayout actionContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (actionContainer == null) {
                break missingId;
            }

            id = R.id.amount_container;
            ConstraintLayout amountContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (amountContainer == null) {
                break missingId;
            }

            id = R.id.btn_no;
            MaterialButton btnNo = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            MaterialButton btnYes = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageFilterView ivClose = (ImageFilterView) ViewBindings.findChildViewById(root, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_package;
            ImageView ivPackage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivPackage == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_pack;
            TextView tvPack = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Variant 0: btnNo becomes btnNegative and btnYes btnPositive, while tvMessage becomes
            // tvPrimary, tvPack tvSecondary and tvTitle tvTertiary.
            return new GiftVoucherDialogBinding(
                    (ConstraintLayout) root, actionContainer, amountContainer, btnNo, btnYes,
                    ivClose, ivPackage, tvMessage, tvPack, tvTitle, 0);
        }
        // getResourceName gives the ID's full name in package:type/entry form; for example, if
        // btn_yes is absent, the message ends in the resource name for R.id.btn_yes.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Same scheme as bindConfirmation, for the congratulations layout's nine children, which
     * include btn_close, btn_send and tv_congratulations in place of btn_no, btn_yes and tv_title.
     */
    private static GiftVoucherDialogBinding bindCongratulations(View root) {
        int id;
        // Any missing required child ends in the error below
        missingId:
        {
            id = R.id.action_container;
            ConstraintLayout actionContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (actionContainer == null) {
                break missingId;
            }

            id = R.id.amount_container;
            ConstraintLayout amountContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (amountContainer == null) {
                break missingId;
            }

            id = R.id.btn_close;
            MaterialButton btnClose = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_send;
            MaterialButton btnSend = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageFilterView ivClose = (ImageFilterView) ViewBindings.findChildViewById(root, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_package;
            ImageView ivPackage = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivPackage == null) {
                break missingId;
            }

            id = R.id.tv_congratulations;
            TextView tvCongrats = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvCongrats == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_pack;
            TextView tvPack = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPack == null) {
                break missingId;
            }

            // Variant 1: btnClose becomes btnNegative and btnSend btnPositive, while tvCongrats
            // becomes tvPrimary, tvMessage tvSecondary and tvPack tvTertiary.
            return new GiftVoucherDialogBinding(
                    (ConstraintLayout) root, actionContainer, amountContainer, btnClose, btnSend,
                    ivClose, ivPackage, tvCongrats, tvMessage, tvPack, 1);
        }
        // Reached only through a break, with id holding the ID of the first missing view.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
