/*
 * Holds the views of the team member details dialog, each passed in through the constructor rather
 * than looked up. Three extra fields, emailText, phoneText and referralText, are set to the same
 * objects as tvEmail, tvPhone and tvReferral. Code may therefore update a text through either name
 * and see the change under both. getRoot returns rootView, the view to show as the dialog's
 * content.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout dialog_team_details (a team member's details).
 */
public final class DialogTeamDetailsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnClose;
    public final ShapeableImageView btnCopyEmail;
    public final ShapeableImageView btnCopyPhone;
    public final ShapeableImageView btnCopyReferral;
    public final ShapeableImageView btnCopySponsor;
    public final View divider;
    public final View divider1;
    public final View divider2;
    /**
     * A separate view from tvEmail; phone and tvPhone are likewise distinct arguments.
     */
    public final TextView email;
    public final ConstraintLayout header;
    public final ImageFilterView ivClose;
    public final ShapeableImageView ivCountry;
    public final TextView phone;
    /**
     * The names sponser and sponsorReff are used as they stand by the constructor and its callers.
     */
    public final TextView sponser;
    public final TextView sponsorName;
    public final TextView sponsorReff;
    public final TextView tvDate;
    public final TextView tvEmail;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvRankVolume;
    public final TextView tvRecentVolume;
    public final TextView tvReferral;
    public final TextView tvVolume;
    /** tvEmail, under the name the copy listener reads. */
    public final TextView emailText;
    /** tvPhone, under the name the copy listener reads. */
    public final TextView phoneText;
    /** tvReferral, under the name the copy listener reads. */
    public final TextView referralText;

    /**
     * Takes 25 views in field order. The three alias fields are not parameters, so a caller cannot
     * set them to different views.
     */
    public DialogTeamDetailsBinding(ConstraintLayout rootView, MaterialButton btnClose, ShapeableImageView btnCopyEmail,
            ShapeableImageView btnCopyPhone, ShapeableImageView btnCopyReferral, ShapeableImageView btnCopySponsor,
            View divider, View divider1, View divider2, TextView email, ConstraintLayout header, ImageFilterView ivClose,
            ShapeableImageView ivCountry, TextView phone, TextView sponser, TextView sponsorName, TextView sponsorReff,
            TextView tvDate, TextView tvEmail, TextView tvName, TextView tvPhone, TextView tvRankVolume,
            TextView tvRecentVolume, TextView tvReferral, TextView tvVolume) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.btnCopyEmail = btnCopyEmail;
        this.btnCopyPhone = btnCopyPhone;
        this.btnCopyReferral = btnCopyReferral;
        this.btnCopySponsor = btnCopySponsor;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.email = email;
        this.header = header;
        this.ivClose = ivClose;
        this.ivCountry = ivCountry;
        this.phone = phone;
        this.sponser = sponser;
        this.sponsorName = sponsorName;
        this.sponsorReff = sponsorReff;
        this.tvDate = tvDate;
        this.tvEmail = tvEmail;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvRankVolume = tvRankVolume;
        this.tvRecentVolume = tvRecentVolume;
        this.tvReferral = tvReferral;
        this.tvVolume = tvVolume;
        // The aliases are assigned from the arguments already stored, so no view is looked up
        // twice and emailText == tvEmail holds for the life of the binding.
        this.emailText = tvEmail;
        this.phoneText = tvPhone;
        this.referralText = tvReferral;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
