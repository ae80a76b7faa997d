/*
 * Holds the views of five different layouts in one class, telling them apart by the variant number
 * each constructor sets: 1, 2, 3, 4 or 5. Each constructor takes views of fixed types and stores
 * them in shared fields typed Object, which callers must cast. All but variant 4 also copy them
 * into alias fields, and which aliases get filled depends on the variant. getRoot casts rootView
 * to that variant's root type. The inflate method here builds only variant 5: it inflates
 * transfered_money_popup, looks up seven children and calls the matching constructor.
 */
package app.binding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.gartazo.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * The constructors differ only by parameter types, so the static types of the views passed decide
 * which one runs and so which variant is set.
 */
public final class TransferMoneyPopupBinding implements ViewBinding {

    // Selects which layout this binding was built for; set by each constructor
    public final int variant;

    /**
     * The layout root: a ConstraintLayout in variants 4 and 5, a RelativeLayout in variant 1 and a
     * LinearLayout in variants 2 and 3.
     */
    public final Object rootView;

    /**
     * Field names do not describe contents across variants: variant 5 stores info_container here,
     * and variant 2 a NestedScrollView.
     */
    public final Object recipientImage;

    public final Object closeButton;

    public final Object titleText;

    /**
     * The only shared view field with a concrete type; every constructor passes a TextView for it.
     */
    public final TextView transferTitle;

    /**
     * In variant 5 this holds tv_title.
     */
    public final Object recipientNumber;

    public final Object source;

    public final Object secondaryNumber;

    /**
     * The names the account name dialog (variant 1) and the settings screen (variant 3) give the
     * same views (the rewards screen, variant 2, sets primaryView and quaternaryView too); the
     * other variants leave them null. primaryView is the confirm row or the edit
     * button, titleView the confirm label or the title, containerView the cancel icon or the
     * refresh layout, secondaryView the name field or the tabs, tertiaryView the field title or
     * the toolbar, and quaternaryView the notice or the pager.
     */
    public View primaryView;

    /**
     * Set in variants 1, 3 and 5; variants 2 and 4 leave it null.
     */
    public TextView titleView;

    public Object containerView;

    public Object secondaryView;

    public Object tertiaryView;

    public Object quaternaryView;

    // The transferred money popup's (variant 5) tv_referral, and the withdraw navigation row's
    // (variant 4) USDC row; null in the other variants.
    public Object contentView;

    /**
     * Assigned only by the variant 4 constructor, to the same object as recipientImage.
     */
    public Object clUsdc;

    /**
     * Variant 4 fills only the shared fields and clUsdc, so every other alias field stays null.
     */
    public TransferMoneyPopupBinding(
            ConstraintLayout rootLayout, ConstraintLayout recipientImage, ConstraintLayout closeButton,
            ImageView titleText, ImageView recipientNumber, TextView transferTitle,
            TextView source, TextView secondaryNumber) {
        this.variant = 4;
        this.clUsdc = recipientImage;
        this.rootView = rootLayout;
        this.recipientImage = recipientImage;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.recipientNumber = recipientNumber;
        this.transferTitle = transferTitle;
        this.source = source;
        this.secondaryNumber = secondaryNumber;
    }

    /**
     * Variant 1 copies every view except the root into an alias, but leaves contentView and clUsdc
     * null; the EditText becomes secondaryView.
     */
    public TransferMoneyPopupBinding(
            RelativeLayout rootLayout, ImageView recipientImage, LinearLayout closeButton,
            LinearLayout titleText, TextView transferTitle, EditText recipientNumber,
            TextView source, TextView secondaryNumber) {
        this.variant = 1;
        this.rootView = rootLayout;
        this.recipientImage = recipientImage;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.transferTitle = transferTitle;
        this.recipientNumber = recipientNumber;
        this.source = source;
        this.secondaryNumber = secondaryNumber;
        this.containerView = recipientImage;
        this.primaryView = titleText;
        this.titleView = transferTitle;
        this.secondaryView = recipientNumber;
        this.tertiaryView = secondaryNumber;
        this.quaternaryView = source;
    }

    /**
     * Variant 2 leaves titleView and clUsdc null; its transferTitle TextView has no alias, while
     * source is exposed as quaternaryView.
     */
    public TransferMoneyPopupBinding(
            LinearLayout rootLayout, NestedScrollView recipientImage, ProgressBar closeButton,
            RecyclerView titleText, SwipeRefreshLayout recipientNumber, TextView transferTitle,
            MaterialToolbar secondaryNumber, TextView source) {
        this.variant = 2;
        this.rootView = rootLayout;
        this.recipientImage = recipientImage;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.recipientNumber = recipientNumber;
        this.transferTitle = transferTitle;
        this.secondaryNumber = secondaryNumber;
        this.source = source;
        // The rewards screen's names for the list and the notice.
        this.primaryView = titleText;
        // Its name for the progress bar.
        this.contentView = closeButton;
        this.quaternaryView = source;
        // Its names for the scroll view, the refresh layout and the toolbar.
        this.containerView = recipientImage;
        this.secondaryView = recipientNumber;
        this.tertiaryView = secondaryNumber;
    }

    /**
     * bindTransferMoneyPopup passes btn_back, info_container, iv_close, tv_amount, tv_name,
     * tv_referral and tv_title in that order, so, for example, tv_title ends up in recipientNumber
     * and secondaryView, and iv_close in secondaryNumber and tertiaryView.
     */
    public TransferMoneyPopupBinding(
            ConstraintLayout rootLayout, MaterialButton titleText,
            ConstraintLayout recipientImage, ImageFilterView secondaryNumber,
            TextView transferTitle, TextView source,
            TextView closeButton, TextView recipientNumber) {
        this.variant = 5;
        // The names the transfer result dialog uses: btn_back, tv_amount, tv_title, iv_close,
        // tv_name and tv_referral.
        this.primaryView = titleText;
        this.titleView = transferTitle;
        this.secondaryView = recipientNumber;
        this.tertiaryView = secondaryNumber;
        this.quaternaryView = source;
        this.contentView = closeButton;
        this.rootView = rootLayout;
        this.titleText = titleText;
        this.recipientImage = recipientImage;
        this.secondaryNumber = secondaryNumber;
        this.transferTitle = transferTitle;
        this.source = source;
        this.closeButton = closeButton;
        this.recipientNumber = recipientNumber;
    }

    /**
     * Variant 3 fills every alias except contentView and clUsdc.
     */
    public TransferMoneyPopupBinding(
            LinearLayout rootLayout, MaterialButton titleText, SwipeRefreshLayout recipientImage,
            TextView transferTitle, FragmentContainerView closeButton,
            TabLayout recipientNumber, MaterialToolbar secondaryNumber,
            ViewPager2 source) {
        this.variant = 3;
        this.rootView = rootLayout;
        this.titleText = titleText;
        this.recipientImage = recipientImage;
        this.transferTitle = transferTitle;
        this.closeButton = closeButton;
        this.recipientNumber = recipientNumber;
        this.secondaryNumber = secondaryNumber;
        this.source = source;
        this.primaryView = titleText;
        this.containerView = recipientImage;
        this.titleView = transferTitle;
        this.secondaryView = recipientNumber;
        this.tertiaryView = secondaryNumber;
        this.quaternaryView = source;
    }

    @Override
    public View getRoot() {
        // Each branch casts to the root type that variant's constructor stores, so the cast
        // succeeds for each of the five variants; variant 5 falls to the default branch and gets
        // its ConstraintLayout root.
        switch (variant) {
            case 0:
                return getConstraintRoot();
            case 1:
                return (RelativeLayout) rootView;
            case 2:
                return getLinearRoot();
            case 3:
                return getLinearRoot();
            case 4:
                return getConstraintRoot();
            default:
                return getConstraintRoot();
        }
    }

    /**
     * Casts without checking the variant: calling it on a variant 1, 4 or 5 binding throws
     * ClassCastException.
     */
    public LinearLayout getLinearRoot() {
        switch (variant) {
            case 2:
                return (LinearLayout) rootView;
            default:
                return (LinearLayout) rootView;
        }
    }

    /**
     * Works only for variants 4 and 5; the RelativeLayout and LinearLayout roots of the other
     * variants fail the cast.
     */
    public ConstraintLayout getConstraintRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    /**
     * Builds a variant 5 binding. The layout is inflated with no parent, and attachToParent must
     * be false, since true throws NullPointerException through throw null.
     */
    public static TransferMoneyPopupBinding inflateTransferMoneyPopup(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.transfered_money_popup, null, false);
        if (attachToParent) {
            throw null;
        }
        return bindTransferMoneyPopup(root);
    }

    private static TransferMoneyPopupBinding bindTransferMoneyPopup(View root) {
        // id is set before each of the seven lookups, so the exception below names the first child
        // not found.
        int id;
        // Any missing required child ends in the error below
        missingId:
        {
            id = R.id.btn_back;
            MaterialButton btnBack = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.info_container;
            ConstraintLayout infoContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageFilterView ivClose = (ImageFilterView) ViewBindings.findChildViewById(root, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_referral;
            TextView tvReferral = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvReferral == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new TransferMoneyPopupBinding(
                    (ConstraintLayout) root, btnBack, infoContainer, ivClose,
                    tvAmount, tvName, tvReferral, tvTitle);
        }
        // Reached only through a break from the block above.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
