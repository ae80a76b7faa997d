/*
 * Holds every view of the invite builder layout in final fields that the constructor sets once.
 * The constructor takes one argument per view, then points a second group of fields at the same
 * objects under the names other code reads. For example, onboarding is customizeThemeInvite, and
 * both miniwallet and imageTwo are inviteEditReferral. The aliases are references, not copies, so
 * a change made through either name acts on one view, and a view is supplied only once, through
 * its original parameter. getRoot and getRootLayout both return the top-level ConstraintLayout.
 */
package invite;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout fragment_invite_new (the invite builder screen).
 * The name MainScreenBinding is shared by several layouts; app.binding.MainScreenBinding holds the others.
 */
public final class MainScreenBinding implements ViewBinding {
    /**
     * Top-level layout of the screen, returned by both root accessors.
     */
    public final ConstraintLayout root;
    public final View bgPattern;
    public final View bgTier;
    public final TextView btnShare;
    public final LinearLayout constraintLayout;
    public final LinearLayout createButton;
    public final TextView createText;
    /**
     * Nested binding of the template editor include; InviteResponseCallback reaches its pager and
     * name label through the onboarding alias.
     */
    public final OnboardingBinding customizeThemeInvite;
    public final ImageButton dropDown;
    public final LinearLayout editButton;
    public final LinearLayout editLinkOpen;
    public final TextView editText;
    public final TextInputEditText etLink;
    public final MaterialTextView etTempName;
    public final ConstraintLayout firstLine;
    public final FrameLayout flAddExternal;
    public final FrameLayout flCopy;
    public final View gradient;
    public final ImageView imageRef;
    /**
     * One nested binding reached under three names: this one, miniwallet and imageTwo.
     */
    public final ActivateMiniwalletBinding inviteEditReferral;
    public final ImageView ivFilter;
    public final ImageView ivLogo;
    public final LinearLayout llFirstName;
    public final LinearLayout llLastName;
    public final LinearLayout referralTextInfo;
    public final TextView reffWithMsg;
    public final NestedScrollView scrool;
    public final ShapeableImageView sivBalanceUse;
    public final ShapeableImageView sivBalanceUser;
    /**
     * The template list, read elsewhere as templateList.
     */
    public final RecyclerView tempList;
    public final TextView textCopy;
    public final TextView textTemp;
    public final MaterialToolbar toolbar;
    public final TextView tvFirstName;
    public final TextView tvInitial;
    public final TextView tvInitials;
    public final TextView tvProfileText;
    public final TextView tvReferralInfo;
    public final TextView tvTitleClub;
    // The same views under the names the screen's observers use: the template editor include, the template list, name and buttons, the invite preview (title, message, banner) and the inviter line.
    public final OnboardingBinding onboarding;
    public final RecyclerView templateList;
    public final MaterialTextView templateName;
    public final LinearLayout nextButton;
    public final ImageButton previousButton;
    public final TextView limitText;
    public final TextView titleLabel;
    public final TextView messageLabel;
    public final ImageView bannerImage;
    public final LinearLayout bannerLayout;
    public final ImageView logoImage;
    public final TextView inviterText;
    public final TextInputEditText linkInput;
    public final ActivateMiniwalletBinding miniwallet;
    // inviteEditReferral under the name the invite submit listener reads.
    public final ActivateMiniwalletBinding imageTwo;

    /**
     * Arguments follow the field order after root, which is alphabetical. The alias lines at the
     * end read the parameters rather than the fields, so their place in the body does not matter.
     */
    public MainScreenBinding(ConstraintLayout root, View bgPattern, View bgTier, TextView btnShare, LinearLayout constraintLayout, LinearLayout createButton, TextView createText, OnboardingBinding customizeThemeInvite, ImageButton dropDown, LinearLayout editButton, LinearLayout editLinkOpen, TextView editText, TextInputEditText etLink, MaterialTextView etTempName, ConstraintLayout firstLine, FrameLayout flAddExternal, FrameLayout flCopy, View gradient, ImageView imageRef, ActivateMiniwalletBinding inviteEditReferral, ImageView ivFilter, ImageView ivLogo, LinearLayout llFirstName, LinearLayout llLastName, LinearLayout referralTextInfo, TextView reffWithMsg, NestedScrollView scrool, ShapeableImageView sivBalanceUse, ShapeableImageView sivBalanceUser, RecyclerView tempList, TextView textCopy, TextView textTemp, MaterialToolbar toolbar, TextView tvFirstName, TextView tvInitial, TextView tvInitials, TextView tvProfileText, TextView tvReferralInfo, TextView tvTitleClub) {
        this.root = root;
        this.bgPattern = bgPattern;
        this.bgTier = bgTier;
        this.btnShare = btnShare;
        this.constraintLayout = constraintLayout;
        this.createButton = createButton;
        this.createText = createText;
        this.customizeThemeInvite = customizeThemeInvite;
        this.dropDown = dropDown;
        this.editButton = editButton;
        this.editLinkOpen = editLinkOpen;
        this.editText = editText;
        this.etLink = etLink;
        this.etTempName = etTempName;
        this.firstLine = firstLine;
        this.flAddExternal = flAddExternal;
        this.flCopy = flCopy;
        this.gradient = gradient;
        this.imageRef = imageRef;
        this.inviteEditReferral = inviteEditReferral;
        this.ivFilter = ivFilter;
        this.ivLogo = ivLogo;
        this.llFirstName = llFirstName;
        this.llLastName = llLastName;
        this.referralTextInfo = referralTextInfo;
        this.reffWithMsg = reffWithMsg;
        this.scrool = scrool;
        this.sivBalanceUse = sivBalanceUse;
        this.sivBalanceUser = sivBalanceUser;
        this.tempList = tempList;
        this.textCopy = textCopy;
        this.textTemp = textTemp;
        this.toolbar = toolbar;
        this.tvFirstName = tvFirstName;
        this.tvInitial = tvInitial;
        this.tvInitials = tvInitials;
        this.tvProfileText = tvProfileText;
        this.tvReferralInfo = tvReferralInfo;
        this.tvTitleClub = tvTitleClub;
        this.onboarding = customizeThemeInvite;
        this.templateList = tempList;
        this.templateName = etTempName;
        // Navigation aliases map to views with unrelated ids: nextButton is editButton and
        // previousButton is dropDown, so a listener set through either name lands on the same
        // button.
        this.nextButton = editButton;
        this.previousButton = dropDown;
        // limitText and titleLabel are the createText and tvFirstName labels; text set through the
        // aliases replaces what the original names show.
        this.limitText = createText;
        this.titleLabel = tvFirstName;
        // The preview's message, banner image and banner container are reffWithMsg, ivFilter and
        // llLastName.
        this.messageLabel = reffWithMsg;
        this.bannerImage = ivFilter;
        this.bannerLayout = llLastName;
        this.logoImage = ivLogo;
        // inviterText is tvProfileText, and linkInput is the etLink input field.
        this.inviterText = tvProfileText;
        this.linkInput = etLink;
        // Both aliases hold the same nested binding object as inviteEditReferral.
        this.miniwallet = inviteEditReferral;
        this.imageTwo = inviteEditReferral;
    }

    /**
     * The ViewBinding contract's root, the same object getRootLayout returns.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Second accessor for the same root, for callers that use this name.
     */
    public ConstraintLayout getRootLayout() {
        return root;
    }
}

