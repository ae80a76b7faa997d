/*
 * Holds the views of one of several layouts in a single binding type. Each constructor binds one
 * layout, stores its views and records which one in variant; every field that constructor does not
 * assign stays null, so callers must check variant, or the field, before use. Some views are
 * stored twice, under the layout's own name and under a name the screen code uses, and the same
 * alias field can point at different views depending on the variant. The getters return the fields
 * as they are.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * One class serves five layouts: fragment_avatar, fragment_verification (email verification),
 * fragment_reset_password, fragment_set_password and fragment_matching_second. Each constructor
 * binds one layout; the fields of the other layouts stay null. variant tells which constructor
 * ran.
 */
public class FragmentSetPasswordBinding implements ViewBinding {
  /**
   * Values of variant, one per constructor: AVATAR to MATCHING_SECOND for the public ones and
   * VERIFY_EMAIL for the protected one.
   */
  public static final int AVATAR = 0;
  public static final int EMAIL_VERIFICATION = 1;
  public static final int RESET_PASSWORD = 2;
  public static final int SET_PASSWORD = 3;
  public static final int MATCHING_SECOND = 4;
  public static final int VERIFY_EMAIL = 5;

  /**
   * Set once by whichever constructor ran; it is how a caller knows which layout-specific fields
   * are non-null.
   */
  public final int variant;

  /**
   * Final and assigned by every constructor, unlike the fields below, which are not final and are
   * assigned only for their own layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  // Shared by several layouts.
  public View bgTier;
  /**
   * Shared fields are set per layout: ivBr by AVATAR, EMAIL_VERIFICATION and RESET_PASSWORD;
   * bgTier by those three and MATCHING_SECOND; imageView1 by EMAIL_VERIFICATION, RESET_PASSWORD
   * and SET_PASSWORD; ivLogo by every variant except VERIFY_EMAIL; toolbar by all but SET_PASSWORD
   * and VERIFY_EMAIL; tvEmail and tvPrivacyPolicy by EMAIL_VERIFICATION and RESET_PASSWORD; and
   * tvTitle by SET_PASSWORD and MATCHING_SECOND.
   */
  public ImageView imageView1;
  public ImageView ivBr;
  public ImageView ivLogo;
  public MaterialToolbar toolbar;
  public TextView tvEmail;
  public TextView tvPrivacyPolicy;
  public TextView tvTitle;

  // fragment_avatar
  public LootboxWalletItemBinding bottomAvatar;
  public MaterialButton changeAvatarButton;
  public MaterialButton continueButton;
  public CoordinatorLayout clBottom;
  public ConstraintLayout rootLayout;
  public FrameLayout flProfile;
  /**
   * avatarImage and userAvatarImage are two separate views; flagImage aliases avatarImage, while m
   * aliases userAvatarImage.
   */
  public ShapeableImageView avatarImage;
  public ShapeableImageView userAvatarImage;
  /** The same avatar view under the name AvatarImageLoader uses. */
  public ShapeableImageView m;
  public TextView createAvatarText;
  public TextView usernameText;

  // fragment_verification
  public ImageView ivMail;
  /**
   * Non-null only for EMAIL_VERIFICATION, like the rest of this group.
   */
  public LinearLayout llOpenGmail;
  public TextView tvEmailInbox;
  public TextView tvEmailSent;
  public TextView tvOpenMail;
  public TextView tvResendVerification;
  public TextView tvVerificationStatus;

  // fragment_reset_password
  public TextInputEditText etNewPassword;
  public TextInputEditText etRepeatPassword;
  /**
   * In RESET_PASSWORD the password fields are also reachable as passwordInput and
   * confirmPasswordInput, tvError as passwordRulesText, and tvErrorPassword as errorText.
   */
  public LinearLayout llNewPassword;
  public LinearLayout llRepeatPassword;
  /**
   * The continue control here is a TextView and gets no submitButton alias, so submitButton stays
   * null for RESET_PASSWORD.
   */
  public TextView tvContinue;
  public TextView tvError;
  public TextView tvErrorPassword;

  // fragment_set_password
  public MaterialButton btnDone;
  public TextInputEditText confPassword;
  public CardView flag;
  public TextInputLayout ilConfirmPassword;
  public ImageFilterView ivClose;
  public TextView notice;
  /**
   * In SET_PASSWORD, password and confPassword each get two more names (passwordInput/passwordEdit
   * and confirmPasswordInput/confirmPasswordEdit), and tilPassword and ilConfirmPassword become
   * passwordLayout and confirmPasswordLayout.
   */
  public TextInputEditText password;
  /**
   * passwordText1 is aliased as errorIcon, and passwordText2 as both errorText and
   * passwordErrorText; all three are TextViews.
   */
  public TextView passwordText1;
  public TextView passwordText2;
  public TextInputLayout tilPassword;
  public MaterialTextView tvReferralName;

  // fragment_matching_second
  public View bgPattern;
  public View gradient;
  /**
   * The member list; non-null only when variant is MATCHING_SECOND.
   */
  public RecyclerView rvMembers;
  public ShapeableImageView sivBalanceUser;
  public TextView tvBalanceAmount;
  public TextView tvGenerationVolume;
  public TextView tvGenerationVolumeText;
  public TextView tvInitials;
  public TextView tvMembersCount;
  public TextView tvNoDataFound;

  // Other names the observers and listeners use for the same views (see the constructors).
  public ImageView flagImage;
  /**
   * Set only for SET_PASSWORD, holding imageView1; languageFlag is the RESET_PASSWORD counterpart,
   * holding that layout's imageView1.
   */
  public ImageView flagIcon;
  public ImageView languageFlag;
  public TextInputEditText passwordInput;
  public TextInputEditText passwordEdit;
  public TextInputLayout passwordLayout;
  public TextInputEditText confirmPasswordInput;
  public TextInputEditText confirmPasswordEdit;
  public TextInputLayout confirmPasswordLayout;
  public TextView passwordRulesText;
  public TextView passwordErrorText;
  /**
   * errorText is tvErrorPassword under RESET_PASSWORD and passwordText2 under SET_PASSWORD;
   * passwordErrorText is set only for SET_PASSWORD.
   */
  public TextView errorText;
  public TextView errorIcon;
  public MaterialButton submitButton;

  // fragment_verify_email (the email code screen), under the names its listeners use; its own
  // binding, binding.FragmentVerifyEmailBinding, is built through the constructor below.
  public MaterialButton verifyButton;
  /**
   * Same button as verifyButton; both are set only by the protected constructor.
   */
  public MaterialButton btnVerify;
  public TextView errorView;
  public PinView pinView;

  /** fragment_verify_email. */
  protected FragmentSetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton verifyButton, @NonNull TextView errorView, @NonNull PinView pinView) {
    // Leaves every view field except rootView and this group null, including toolbar and ivLogo.
    this.variant = VERIFY_EMAIL;
    this.rootView = rootView;
    this.verifyButton = verifyButton;
    this.btnVerify = verifyButton;
    this.errorView = errorView;
    this.pinView = pinView;
  }

  /** fragment_avatar. */
  public FragmentSetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTier,
      @NonNull LootboxWalletItemBinding bottomAvatar, @NonNull MaterialButton changeAvatarButton,
      @NonNull MaterialButton continueButton, @NonNull CoordinatorLayout clBottom,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout flProfile,
      @NonNull ShapeableImageView avatarImage, @NonNull ImageView ivBr, @NonNull ImageView ivLogo,
      @NonNull ShapeableImageView userAvatarImage, @NonNull MaterialToolbar toolbar,
      @NonNull TextView createAvatarText, @NonNull TextView usernameText) {
    // The public constructors all take fifteen parameters and are told apart only by parameter
    // types, so the argument types and their order decide which variant gets built.
    this.variant = AVATAR;
    this.rootView = rootView;
    this.bgTier = bgTier;
    this.bottomAvatar = bottomAvatar;
    this.changeAvatarButton = changeAvatarButton;
    this.continueButton = continueButton;
    this.clBottom = clBottom;
    this.rootLayout = rootLayout;
    this.flProfile = flProfile;
    this.avatarImage = avatarImage;
    this.flagImage = avatarImage;
    this.ivBr = ivBr;
    this.ivLogo = ivLogo;
    this.userAvatarImage = userAvatarImage;
    this.m = userAvatarImage;
    this.toolbar = toolbar;
    this.createAvatarText = createAvatarText;
    this.usernameText = usernameText;
  }

  /** fragment_verification (email verification by link). */
  public FragmentSetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTier,
      @NonNull ShapeableImageView imageView1, @NonNull ImageView ivBr, @NonNull ImageView ivLogo,
      @NonNull ImageView ivMail, @NonNull LinearLayout llOpenGmail, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailInbox, @NonNull TextView tvEmailSent,
      @NonNull TextView tvOpenMail, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvResendVerification, @NonNull TextView tvVerificationStatus) {
    this.variant = EMAIL_VERIFICATION;
    this.rootView = rootView;
    this.bgTier = bgTier;
    this.imageView1 = imageView1;
    this.flagImage = imageView1;
    this.ivBr = ivBr;
    this.ivLogo = ivLogo;
    this.ivMail = ivMail;
    this.llOpenGmail = llOpenGmail;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvEmailInbox = tvEmailInbox;
    this.tvEmailSent = tvEmailSent;
    this.tvOpenMail = tvOpenMail;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvResendVerification = tvResendVerification;
    this.tvVerificationStatus = tvVerificationStatus;
  }

  /** fragment_reset_password. */
  public FragmentSetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTier,
      @NonNull TextInputEditText etNewPassword, @NonNull TextInputEditText etRepeatPassword,
      @NonNull ShapeableImageView imageView1, @NonNull ImageView ivBr, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llNewPassword, @NonNull LinearLayout llRepeatPassword,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvContinue, @NonNull TextView tvEmail,
      @NonNull TextView tvError, @NonNull TextView tvErrorPassword,
      @NonNull TextView tvPrivacyPolicy) {
    this.variant = RESET_PASSWORD;
    this.rootView = rootView;
    this.bgTier = bgTier;
    this.etNewPassword = etNewPassword;
    this.etRepeatPassword = etRepeatPassword;
    this.imageView1 = imageView1;
    this.ivBr = ivBr;
    this.ivLogo = ivLogo;
    this.llNewPassword = llNewPassword;
    this.llRepeatPassword = llRepeatPassword;
    this.toolbar = toolbar;
    this.tvContinue = tvContinue;
    this.tvEmail = tvEmail;
    this.tvError = tvError;
    this.tvErrorPassword = tvErrorPassword;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.passwordInput = etNewPassword;
    this.confirmPasswordInput = etRepeatPassword;
    this.errorText = tvErrorPassword;
    this.passwordRulesText = tvError;
    this.languageFlag = imageView1;
  }

  /** fragment_set_password. */
  public FragmentSetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnDone,
      @NonNull TextInputEditText confPassword, @NonNull CardView flag,
      @NonNull TextInputLayout ilConfirmPassword, @NonNull ImageView imageView1,
      @NonNull ImageFilterView ivClose, @NonNull ImageView ivLogo, @NonNull TextView notice,
      @NonNull TextInputEditText password, @NonNull TextView passwordText1,
      @NonNull TextView passwordText2, @NonNull TextInputLayout tilPassword,
      @NonNull MaterialTextView tvReferralName, @NonNull MaterialTextView tvTitle) {
    this.variant = SET_PASSWORD;
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.confPassword = confPassword;
    this.flag = flag;
    this.ilConfirmPassword = ilConfirmPassword;
    this.imageView1 = imageView1;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.notice = notice;
    this.password = password;
    this.passwordText1 = passwordText1;
    this.passwordText2 = passwordText2;
    this.tilPassword = tilPassword;
    this.tvReferralName = tvReferralName;
    this.tvTitle = tvTitle;
    this.passwordInput = password;
    this.passwordEdit = password;
    this.passwordLayout = tilPassword;
    this.confirmPasswordInput = confPassword;
    this.confirmPasswordEdit = confPassword;
    this.confirmPasswordLayout = ilConfirmPassword;
    this.errorText = passwordText2;
    this.passwordErrorText = passwordText2;
    this.errorIcon = passwordText1;
    this.submitButton = btnDone;
    this.flagIcon = imageView1;
  }

  /** fragment_matching_second. */
  public FragmentSetPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull View bgPattern,
      @NonNull View bgTier, @NonNull View gradient, @NonNull ImageView ivLogo,
      @NonNull RecyclerView rvMembers, @NonNull ShapeableImageView sivBalanceUser,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvBalanceAmount,
      @NonNull TextView tvGenerationVolume, @NonNull TextView tvGenerationVolumeText,
      @NonNull TextView tvInitials, @NonNull TextView tvMembersCount,
      @NonNull TextView tvNoDataFound, @NonNull TextView tvTitle) {
    // Sets no alias fields, so code reaching these views must use their own names.
    this.variant = MATCHING_SECOND;
    this.rootView = rootView;
    this.bgPattern = bgPattern;
    this.bgTier = bgTier;
    this.gradient = gradient;
    this.ivLogo = ivLogo;
    this.rvMembers = rvMembers;
    this.sivBalanceUser = sivBalanceUser;
    this.toolbar = toolbar;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvGenerationVolume = tvGenerationVolume;
    this.tvGenerationVolumeText = tvGenerationVolumeText;
    this.tvInitials = tvInitials;
    this.tvMembersCount = tvMembersCount;
    this.tvNoDataFound = tvNoDataFound;
    this.tvTitle = tvTitle;
  }

  /**
   * Works for every variant because rootView is the one view all constructors receive.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * These getters return the SET_PASSWORD fields as stored, and each returns null for the other
   * variants, except getImageView1, also set by EMAIL_VERIFICATION and RESET_PASSWORD, and
   * getTvTitle, also set by MATCHING_SECOND.
   */
  public MaterialButton getBtnDone() {
    return btnDone;
  }

  public TextInputEditText getConfPassword() {
    return confPassword;
  }

  public CardView getFlag() {
    return flag;
  }

  public TextInputLayout getIlConfirmPassword() {
    return ilConfirmPassword;
  }

  public ImageView getImageView1() {
    return imageView1;
  }

  /**
   * The close control is an ImageFilterView, so the return type is that class rather than
   * ImageView.
   */
  public ImageFilterView getIvClose() {
    return ivClose;
  }

  public TextView getNotice() {
    return notice;
  }

  public TextInputEditText getPassword() {
    return password;
  }

  public TextView getPasswordText1() {
    return passwordText1;
  }

  public TextView getPasswordText2() {
    return passwordText2;
  }

  public TextInputLayout getTilPassword() {
    return tilPassword;
  }

  public MaterialTextView getTvReferralName() {
    return tvReferralName;
  }

  /**
   * Returns TextView since tvTitle holds a MaterialTextView for SET_PASSWORD and a plain TextView
   * for MATCHING_SECOND.
   */
  public TextView getTvTitle() {
    return tvTitle;
  }
}
