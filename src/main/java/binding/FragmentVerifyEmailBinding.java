/*
 * Holds the views of the email-code screen and also serves as its parent binding type. The
 * constructor hands four views to the parent constructor before setting any field of its own, then
 * stores the rest under layout names. Because of that shared start, the root, verify button, error
 * text and code field reach the parent constructor as the very same objects this class keeps.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of fragment_verify_email: the six-digit email code screen of the sign-up flow.
 * VerifyEmailFragment looks the views up and hands them over in this constructor's order. It is
 * also a FragmentSetPasswordBinding, the name the screen's listeners read it under.
 */
public final class FragmentVerifyEmailBinding extends app.binding.FragmentSetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final LinearLayout account;
  /** acoount_reg_text: the "already a member" line. */
  @NonNull
  public final TextView accRegText;
  @NonNull
  public final MaterialButton btnVerify;
  @NonNull
  public final TextView errorCode;
  /**
   * The code input is a PinView, which also went to the parent constructor as its fourth argument.
   */
  @NonNull
  public final PinView etCode;
  @NonNull
  public final CardView flag;
  /**
   * imageView1 is stored, unlike the ivLogo parameter, which has no field here.
   */
  @NonNull
  public final ImageView imageView1;
  @NonNull
  public final TextView registerText;
  @NonNull
  public final MaterialTextView textDescr;
  @NonNull
  public final MaterialTextView tvReferralName;
  @NonNull
  public final TextView tvSendVerification;
  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * The constructor takes 15 view arguments, in the same order the fragment supplies them.
   */
  public FragmentVerifyEmailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout account,
      @NonNull TextView accRegText, @NonNull MaterialButton btnVerify, @NonNull TextView errorCode,
      @NonNull PinView etCode, @NonNull CardView flag, @NonNull ImageView imageView1,
      @NonNull ImageView ivLogo, @NonNull LinearLayout linPin, @NonNull TextView registerText,
      @NonNull MaterialTextView textDescr, @NonNull MaterialTextView tvReferralName,
      @NonNull TextView tvSendVerification, @NonNull MaterialTextView tvTitle) {
    // Java requires this call to come first. It passes the root, verify button, error text and
    // code field, so listeners typed as the parent receive these same objects.
    super(rootView, btnVerify, errorCode, etCode);
    this.rootView = rootView;
    this.account = account;
    this.accRegText = accRegText;
    this.btnVerify = btnVerify;
    this.errorCode = errorCode;
    this.etCode = etCode;
    this.flag = flag;
    this.imageView1 = imageView1;
    this.registerText = registerText;
    this.textDescr = textDescr;
    this.tvReferralName = tvReferralName;
    this.tvSendVerification = tvSendVerification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was also given to the parent constructor.
    return rootView;
  }
}
