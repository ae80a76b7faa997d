/*
 * Holds the views of the registration form: the email field and its layout, the get-code button,
 * the social sign-in buttons and the surrounding texts. One constructor stores them and sets three
 * alias fields over the email input layout, the get-code button and the email-exists text. It
 * neither finds nor inflates anything itself, so whatever builds it must pass views from a single
 * inflated tree, and getRoot hands back the top ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds fragment_registration. Field names follow the view ids.
 */
public final class RegistrationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final LinearLayout account;
  @NonNull
  public final TextView acoountRegText;
  @NonNull
  public final ImageView btnFacebook;
  @NonNull
  public final ImageView btnGoogle;
  @NonNull
  public final ImageView btnTwitter;
  @NonNull
  public final MaterialButton buttonGetcode;
  @NonNull
  public final TextView emailExist;
  @NonNull
  public final TextInputEditText etEmail;
  @NonNull
  public final CardView flag;
  @NonNull
  public final TextView headEmail;
  @NonNull
  public final ImageView imageView1;
  @NonNull
  public final ImageView ivLogo;
  @NonNull
  public final LinearLayout llSocial;
  @NonNull
  public final MaterialCardView mcvFacebook;
  @NonNull
  public final MaterialCardView mcvGoogle;
  @NonNull
  public final MaterialCardView mcvTwitter;
  @NonNull
  public final LinearLayout regContainer;
  @NonNull
  public final TextView registerText;
  @NonNull
  public final TextInputLayout tilEmail;
  @NonNull
  public final TextView tvPrivacyPolicy;
  @NonNull
  public final MaterialTextView tvReferralName;
  @NonNull
  public final MaterialTextView tvTitle;
  /**
   * A plain View, not narrowed to any subtype, so callers get only View methods through it.
   */
  @NonNull
  public final View view;
  // Other names the listeners use for the same views.
  @NonNull
  public final TextInputLayout emailInputLayout;
  /**
   * Same object as buttonGetcode, so a click listener set through either name replaces the one
   * listener of that button.
   */
  @NonNull
  public final MaterialButton submitButton;
  /**
   * Same object as emailExist; visibility or text changed through one name shows through the
   * other.
   */
  @NonNull
  public final TextView warningView;

  public RegistrationBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout account,
      @NonNull TextView acoountRegText, @NonNull ImageView btnFacebook, @NonNull ImageView btnGoogle,
      @NonNull ImageView btnTwitter, @NonNull MaterialButton buttonGetcode, @NonNull TextView emailExist,
      @NonNull TextInputEditText etEmail, @NonNull CardView flag, @NonNull TextView headEmail,
      @NonNull ImageView imageView1, @NonNull ImageView ivLogo, @NonNull LinearLayout llSocial,
      @NonNull MaterialCardView mcvFacebook, @NonNull MaterialCardView mcvGoogle,
      @NonNull MaterialCardView mcvTwitter, @NonNull LinearLayout regContainer,
      @NonNull TextView registerText, @NonNull TextInputLayout tilEmail,
      @NonNull TextView tvPrivacyPolicy, @NonNull MaterialTextView tvReferralName,
      @NonNull MaterialTextView tvTitle, @NonNull View view) {
    this.root = root;
    this.account = account;
    this.acoountRegText = acoountRegText;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnTwitter = btnTwitter;
    this.buttonGetcode = buttonGetcode;
    this.emailExist = emailExist;
    this.etEmail = etEmail;
    this.flag = flag;
    this.headEmail = headEmail;
    this.imageView1 = imageView1;
    this.ivLogo = ivLogo;
    this.llSocial = llSocial;
    this.mcvFacebook = mcvFacebook;
    this.mcvGoogle = mcvGoogle;
    this.mcvTwitter = mcvTwitter;
    this.regContainer = regContainer;
    this.registerText = registerText;
    this.tilEmail = tilEmail;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvReferralName = tvReferralName;
    this.tvTitle = tvTitle;
    this.view = view;
    // Aliases are assigned last, after the id-named fields; being final, neither name can be
    // repointed later, so both stay on the same view for the life of the binding.
    this.emailInputLayout = tilEmail;
    this.submitButton = buttonGetcode;
    this.warningView = emailExist;
  }

  /**
   * Returns the root field, which is the only root reference this binding keeps.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
