/*
 * Holds the views of a form layout with five EditText fields, many TextViews, five
 * MaterialCardViews, avatar and button images, and cancel, confirm and edit buttons. The
 * constructor receives every view and stores them in public final fields, with no lookups and no
 * checks. getRoot returns the LinearLayout root.
 */
package app.binding;


import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class PaymentFormBinding implements ViewBinding {
  /**
   * The same LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addressCardText;

  /**
   * cancelButton, confirmButton and editButton are MaterialButtons; nothing here attaches click
   * handling, so the code holding the binding does that.
   */
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton editButton;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final LinearLayout addressCartCard;

  @NonNull
  public final TextView addressTextView;

  /**
   * imageCardOne, imageCardThree, imageCardTwo and originalCard arrive in that order, so the
   * constructor's third card argument is imageCardTwo, not imageCardThree.
   */
  @NonNull
  public final MaterialCardView imageCardOne;

  @NonNull
  public final MaterialCardView imageCardThree;

  @NonNull
  public final MaterialCardView imageCardTwo;

  @NonNull
  public final MaterialCardView originalCard;

  /**
   * passwordEditText, retypePasswordEditText, usitEmail, usitPassword and addEilEditText are five
   * distinct EditTexts.
   */
  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextView passwordTextView;

  @NonNull
  public final EditText retypePasswordEditText;

  @NonNull
  public final EditText usitEmail;

  @NonNull
  public final TextView dobErrorTextView;

  @NonNull
  public final ImageFilterView signupAvatar;

  /**
   * signupBtnImgCopy, signupBtnImgCopy2 and signupBtnImgCopy3 are three separate ImageViews, each
   * its own constructor argument, not aliases of one view.
   */
  @NonNull
  public final ImageView signupBtnImgCopy;

  @NonNull
  public final ImageView signupBtnImgCopy2;

  @NonNull
  public final ImageView signupBtnImgCopy3;

  @NonNull
  public final EditText usitPassword;

  /**
   * passwordTextViewCopy, addressTextViewCopy and emailTextViewCopy2 are views of their own,
   * separate from passwordTextView, addressTextView and emailTextView.
   */
  @NonNull
  public final TextView passwordTextViewCopy;

  @NonNull
  public final LinearLayout rowCopy;

  @NonNull
  public final LinearLayout rowCopy2;

  @NonNull
  public final EditText addEilEditText;

  @NonNull
  public final TextView addressTextViewCopy;

  /**
   * A FrameLayout, the only one in this binding.
   */
  @NonNull
  public final FrameLayout cardListFrame;

  /**
   * dashboardCard is a fifth MaterialCardView, declared apart from the image cards.
   */
  @NonNull
  public final MaterialCardView dashboardCard;

  @NonNull
  public final TextView dueTextView;

  @NonNull
  public final TextView emailTextViewCopy2;

  @NonNull
  public final TextView processingPaymentTextView;

  @NonNull
  public final TextView saveAddressTextView;

  @NonNull
  public final TextView shipaddressTextView;

  public PaymentFormBinding(@NonNull LinearLayout rootView, @NonNull TextView addressCardText,
      @NonNull MaterialButton cancelButton, @NonNull MaterialButton confirmButton,
      @NonNull MaterialButton editButton, @NonNull TextView emailTextView,
      @NonNull LinearLayout addressCartCard, @NonNull TextView addressTextView,
      @NonNull MaterialCardView imageCardOne, @NonNull MaterialCardView imageCardThree,
      @NonNull MaterialCardView imageCardTwo, @NonNull MaterialCardView originalCard,
      @NonNull EditText passwordEditText, @NonNull TextView passwordTextView,
      @NonNull EditText retypePasswordEditText, @NonNull EditText usitEmail,
      @NonNull TextView dobErrorTextView, @NonNull ImageFilterView signupAvatar,
      @NonNull ImageView signupBtnImg, @NonNull ImageView signupBtnImgCopy,
      @NonNull ImageView signupBtnImgCopy2, @NonNull ImageView signupBtnImgCopy3,
      @NonNull EditText usitPassword, @NonNull TextView passwordTextViewCopy,
      @NonNull LinearLayout row, @NonNull LinearLayout rowCopy, @NonNull LinearLayout rowCopy2,
      @NonNull EditText addEilEditText, @NonNull TextView addressTextViewCopy,
      @NonNull FrameLayout cardListFrame, @NonNull MaterialCardView dashboardCard,
      @NonNull TextView dueTextView, @NonNull TextView dueLabelTextView,
      @NonNull TextView emailTextViewCopy2, @NonNull TextView emailLabelTextView,
      @NonNull TextView processingPaymentTextView, @NonNull TextView processingLabelTextView,
      @NonNull TextView saveAddressTextView, @NonNull TextView saveAddressLabelTextView,
      @NonNull TextView shipaddressTextView) {
    this.rootView = rootView;
    this.addressCardText = addressCardText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.editButton = editButton;
    this.emailTextView = emailTextView;
    this.addressCartCard = addressCartCard;
    this.addressTextView = addressTextView;
    this.imageCardOne = imageCardOne;
    this.imageCardThree = imageCardThree;
    this.imageCardTwo = imageCardTwo;
    this.originalCard = originalCard;
    this.passwordEditText = passwordEditText;
    this.passwordTextView = passwordTextView;
    this.retypePasswordEditText = retypePasswordEditText;
    this.usitEmail = usitEmail;
    this.dobErrorTextView = dobErrorTextView;
    this.signupAvatar = signupAvatar;
    this.signupBtnImgCopy = signupBtnImgCopy;
    this.signupBtnImgCopy2 = signupBtnImgCopy2;
    this.signupBtnImgCopy3 = signupBtnImgCopy3;
    this.usitPassword = usitPassword;
    this.passwordTextViewCopy = passwordTextViewCopy;
    this.rowCopy = rowCopy;
    this.rowCopy2 = rowCopy2;
    this.addEilEditText = addEilEditText;
    this.addressTextViewCopy = addressTextViewCopy;
    this.cardListFrame = cardListFrame;
    this.dashboardCard = dashboardCard;
    this.dueTextView = dueTextView;
    this.emailTextViewCopy2 = emailTextViewCopy2;
    this.processingPaymentTextView = processingPaymentTextView;
    this.saveAddressTextView = saveAddressTextView;
    this.shipaddressTextView = shipaddressTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
