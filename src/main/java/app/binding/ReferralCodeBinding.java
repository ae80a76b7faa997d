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
    public final ConstraintLayout rootView;
    public final View bgTier;
    public final ConstraintLayout clTemplate;
    public final CardView cvReferral;
    public final TextInputEditText etReferral;
    public final ShapeableImageView imageView1;
    public final ImageView ivBr;
    public final ImageView ivLogo;
    public final ImageView ivTemplate;
    public final LinearLayout llReferral;
    public final ShapeableImageView sivReferralUser;
    public final MaterialToolbar toolbar;
    public final TextView tvContinue;
    public final TextView tvError;
    public final TextView tvInitials;
    public final TextView tvNoReferral;
    public final TextView tvReferral;
    public final TextView tvReferralUser;
    public final TextView tvTemplateInfo;
    public final TextView tvTemplateTitle;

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
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
