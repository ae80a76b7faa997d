/*
 * Carries views for two screens in one mutable holder. The first constructor takes the twenty
 * views of the referral entry layout and copies several of them into alias fields under the names
 * other code reads. The second takes the toolbar, avatar, token text views and the balance header
 * and filter bindings, and builds the filter header and filter sheet wrappers from them. Fields
 * that the chosen constructor does not assign stay null, so callers must read only the fields
 * their screen's constructor fills; getRoot and getRootLayout both return rootView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout fragment_initial_referral
 * (the others stay null).
 */
public final class ReferralCodeBinding implements ViewBinding {
    /**
     * Fields are not final, so code holding the binding may reassign any of them after
     * construction.
     */
    public ConstraintLayout rootView;
    public View bgTier;
    public ConstraintLayout clTemplate;
    public CardView cvReferral;
    public TextInputEditText etReferral;
    public ShapeableImageView imageView1;
    public ImageView ivBr;
    public ImageView ivLogo;
    public ImageView ivTemplate;
    public LinearLayout llReferral;
    public ShapeableImageView sivReferralUser;
    public MaterialToolbar toolbar;
    public TextView tvContinue;
    public TextView tvError;
    public TextView tvInitials;
    public TextView tvNoReferral;
    public TextView tvReferral;
    public TextView tvReferralUser;
    public TextView tvTemplateInfo;
    public TextView tvTemplateTitle;

    /**
     * Set by both constructors: to tvTemplateTitle in the first, to the passed title view in the
     * second.
     */
    public TextView tvTitle;
    public TextView tvTotalToken;
    public TextView tvTokenWithRecent;
    public BalanceHeaderBinding header;
    public app.binding.FragmentFilterBinding filter;
    /** Same panel as {@link #filter}, under the name the volume response uses. */
    public app.binding.FragmentFilterBinding volumeFilter;
    public databinding.FilterHeaderBinding filterHeader;
    public databinding.FilterSheetBinding filterSheet;
    // Other names the referral code screen uses for views above (first constructor only).
    public TextInputEditText referralCodeInput;
    public ShapeableImageView avatarImage;
    public TextView messageView;
    public TextView titleView;
    public TextView secondaryView;
    public ConstraintLayout containerLayout;
    // The referral response observer's names for views above (first constructor only).
    public TextView tvErrorTitle;
    public TextView btnContinue;
    public ConstraintLayout referrerLayout;
    public TextView tvErrorMessage;
    public TextInputEditText referralInput;
    public TextView tvInvitedBy;
    public ShapeableImageView ivAvatar;
    public TextView tvMessage;
    public TextView errorText;

    /**
     * Fills the referral layout fields and then the alias groups; the header, filter and token
     * fields stay null here.
     */
    public ReferralCodeBinding(ConstraintLayout rootView, View bgTier, ConstraintLayout clTemplate, CardView cvReferral, TextInputEditText etReferral, ShapeableImageView imageView1, ImageView ivBr, ImageView ivLogo, ImageView ivTemplate, LinearLayout llReferral, ShapeableImageView sivReferralUser, MaterialToolbar toolbar, TextView tvContinue, TextView tvError, TextView tvInitials, TextView tvNoReferral, TextView tvReferral, TextView tvReferralUser, TextView tvTemplateInfo, TextView tvTemplateTitle) {
        this.rootView = rootView;
        this.bgTier = bgTier;
        this.clTemplate = clTemplate;
        this.cvReferral = cvReferral;
        this.etReferral = etReferral;
        this.imageView1 = imageView1;
        this.ivBr = ivBr;
        this.ivLogo = ivLogo;
        this.ivTemplate = ivTemplate;
        this.llReferral = llReferral;
        this.sivReferralUser = sivReferralUser;
        this.toolbar = toolbar;
        this.tvContinue = tvContinue;
        this.tvError = tvError;
        this.tvInitials = tvInitials;
        this.tvNoReferral = tvNoReferral;
        this.tvReferral = tvReferral;
        this.tvReferralUser = tvReferralUser;
        this.tvTemplateInfo = tvTemplateInfo;
        this.tvTemplateTitle = tvTemplateTitle;
        this.referralCodeInput = etReferral;
        // avatarImage points at imageView1, while ivAvatar below points at sivReferralUser, so the
        // two avatar aliases name different views.
        this.avatarImage = imageView1;
        // messageView, tvErrorMessage and errorText all name tvError, so text set through any one
        // shows in the same view; likewise titleView and tvErrorTitle share tvNoReferral, and
        // secondaryView and btnContinue share tvContinue.
        this.messageView = tvError;
        this.titleView = tvNoReferral;
        this.secondaryView = tvContinue;
        this.containerLayout = clTemplate;
        this.tvErrorTitle = tvNoReferral;
        this.btnContinue = tvContinue;
        this.referrerLayout = clTemplate;
        this.tvErrorMessage = tvError;
        this.referralInput = etReferral;
        this.tvInvitedBy = tvReferralUser;
        this.ivAvatar = sivReferralUser;
        this.tvTitle = tvTemplateTitle;
        this.tvMessage = tvTemplateInfo;
        this.errorText = tvError;
    }

    /**
     * Assigns only the views the balance screen supplies; the referral layout views and their
     * aliases stay null here.
     */
    public ReferralCodeBinding(ConstraintLayout rootView, MaterialToolbar toolbar, ShapeableImageView sivReferralUser, TextView tvInitials, TextView tvTitle,
            TextView tvTotalToken, TextView tvTokenWithRecent, BalanceHeaderBinding header, app.binding.FragmentFilterBinding filter) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.sivReferralUser = sivReferralUser;
        this.tvInitials = tvInitials;
        this.tvTitle = tvTitle;
        this.tvTotalToken = tvTotalToken;
        this.tvTokenWithRecent = tvTokenWithRecent;
        this.header = header;
        this.filter = filter;
        this.volumeFilter = filter;
        // header and filter are dereferenced here, so passing null for either throws
        // NullPointerException during construction.
        this.filterHeader = new databinding.FilterHeaderBinding(header.filterButton, header.filterIcon);
        // The filter sheet wraps the same root and scroll view as filter, so changes made through
        // either wrapper reach the same views.
        this.filterSheet = new databinding.FilterSheetBinding(filter.getRoot(), filter.scrollView);
    }

    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
