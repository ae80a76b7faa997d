/*
 * Holds the views of a form screen with a tab bar, text input fields and their layouts, three
 * MaterialCardViews, image views and status texts. The constructor stores each view in a field
 * named after it, then stores many of the same references again under other names, so one view can
 * be reached through up to four fields. Beyond these references there is no state, lookup or
 * check, and getRoot returns the ConstraintLayout root.
 */
package app.binding;


import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class FormScreenBinding implements ViewBinding {
  /**
   * Also stored as rootLayout; both fields refer to the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final ConstraintLayout topSection;

  /**
   * The most shared view: it is also reachable as inputField, fieldFour and etEmail, so text set
   * or listeners added through any of them act on one EditText.
   */
  @NonNull
  public final TextInputEditText addressEditText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageFilterView leftImageView;

  @NonNull
  public final ImageView rightTopImageView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LinearLayout enabledSection;

  @NonNull
  public final LinearLayout disabledSection;

  /**
   * paypalCard, bankTransferCard and creditCardCard are each aliased twice, as cardThree and
   * mcvFacebook, cardTwo and mcvGoogle, and cardFour and mcvTwitter respectively; cardTwo is
   * bankTransferCard and cardThree is paypalCard, not the declaration order.
   */
  @NonNull
  public final MaterialCardView paypalCard;

  @NonNull
  public final MaterialCardView bankTransferCard;

  @NonNull
  public final MaterialCardView creditCardCard;

  /**
   * nameEditText, expirationEditText and cvvEditText are also fieldOne, fieldTwo and fieldThree.
   */
  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputEditText expirationEditText;

  @NonNull
  public final TextInputEditText cvvEditText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * addressInputLayout is inputLayoutOne, while nameInputLayout, expirationInputLayout and
   * cvvInputLayout are inputLayoutTwo, inputLayoutThree and inputLayoutFour.
   */
  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputLayout expirationInputLayout;

  @NonNull
  public final TextInputLayout cvvInputLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialTextView shipToTextView;

  // Other names for some of the views above, as LoginFragment calls them.
  @NonNull
  public final TextInputEditText fieldOne;

  @NonNull
  public final TextInputEditText fieldTwo;

  @NonNull
  public final TextInputEditText fieldThree;

  @NonNull
  public final TextInputEditText inputField;

  @NonNull
  public final TextInputLayout inputLayoutOne;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TabLayout tabBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout secondPanel;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ConstraintLayout cardOne;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final MaterialCardView cardThree;

  @NonNull
  public final MaterialCardView cardFour;

  @NonNull
  public final TextInputEditText fieldFour;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout inputLayoutTwo;

  @NonNull
  public final TextInputLayout inputLayoutThree;

  @NonNull
  public final TextInputLayout inputLayoutFour;

  @NonNull
  public final MaterialCardView mcvFacebook;

  @NonNull
  public final MaterialCardView mcvGoogle;

  @NonNull
  public final MaterialCardView mcvTwitter;

  @NonNull
  public final ImageFilterView avatarImage;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView subtitleText;

  public FormScreenBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout titleLayout,
      @NonNull TextView titleText, @NonNull Barrier barrier, @NonNull Barrier barrier2,
      @NonNull ImageView closeIcon, @NonNull ImageView highQualityIcon,
      @NonNull ImageView originalQualityIcon, @NonNull MaterialButton primaryButton,
      @NonNull MaterialButton secondaryButton, @NonNull TextView secondaryText,
      @NonNull ConstraintLayout topSection, @NonNull TextInputEditText addressEditText,
      @NonNull CardView cardView, @NonNull TextView descriptionText,
      @NonNull ImageFilterView leftImageView, @NonNull ImageView rightTopImageView,
      @NonNull TextView emptyText, @NonNull ImageView emptyIcon, @NonNull ImageView sectionIcon,
      @NonNull LinearLayout emptyStateLayout, @NonNull LinearLayout enabledSection,
      @NonNull LinearLayout disabledSection, @NonNull MaterialCardView paypalCard,
      @NonNull MaterialCardView bankTransferCard, @NonNull MaterialCardView creditCardCard,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputEditText expirationEditText,
      @NonNull TextInputEditText cvvEditText, @NonNull TextView statusText,
      @NonNull TabLayout tabLayout, @NonNull TextInputLayout addressInputLayout,
      @NonNull TextInputLayout nameInputLayout, @NonNull TextInputLayout expirationInputLayout,
      @NonNull TextInputLayout cvvInputLayout, @NonNull TextView titleTextView,
      @NonNull MaterialTextView shipToTextView, @NonNull View view) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.secondaryText = secondaryText;
    this.topSection = topSection;
    this.addressEditText = addressEditText;
    this.cardView = cardView;
    this.descriptionText = descriptionText;
    this.leftImageView = leftImageView;
    this.rightTopImageView = rightTopImageView;
    this.emptyText = emptyText;
    this.emptyIcon = emptyIcon;
    this.enabledSection = enabledSection;
    this.disabledSection = disabledSection;
    this.paypalCard = paypalCard;
    this.bankTransferCard = bankTransferCard;
    this.creditCardCard = creditCardCard;
    this.nameEditText = nameEditText;
    this.expirationEditText = expirationEditText;
    this.cvvEditText = cvvEditText;
    this.statusText = statusText;
    this.tabLayout = tabLayout;
    this.addressInputLayout = addressInputLayout;
    this.nameInputLayout = nameInputLayout;
    this.expirationInputLayout = expirationInputLayout;
    this.cvvInputLayout = cvvInputLayout;
    this.titleTextView = titleTextView;
    this.shipToTextView = shipToTextView;
    // From here each alias receives a view already stored above, so the alias and the original
    // field always hold the same object; several names cross over, for example labelText is
    // titleText while footerText is titleTextView, and valueText is emptyText.
    this.fieldOne = nameEditText;
    this.fieldTwo = expirationEditText;
    this.fieldThree = cvvEditText;
    this.inputField = addressEditText;
    this.inputLayoutOne = addressInputLayout;
    // registerText is statusText, captionText is descriptionText and subtitleText is
    // secondaryText.
    this.registerText = statusText;
    // tabBar, contentLayout and secondPanel are tabLayout, enabledSection and disabledSection.
    this.tabBar = tabLayout;
    this.contentLayout = enabledSection;
    this.secondPanel = disabledSection;
    this.captionText = descriptionText;
    // cardOne is the topSection ConstraintLayout, not a MaterialCardView like cardTwo to cardFour.
    this.cardOne = topSection;
    this.rootLayout = rootView;
    // iconImage is rightTopImageView, but ivLocation, set further down, is emptyIcon; avatarImage
    // is leftImageView.
    this.iconImage = rightTopImageView;
    this.valueText = emptyText;
    this.labelText = titleText;
    this.footerText = titleTextView;
    this.cardTwo = bankTransferCard;
    this.cardThree = paypalCard;
    this.cardFour = creditCardCard;
    this.fieldFour = addressEditText;
    this.etEmail = addressEditText;
    this.inputLayoutTwo = nameInputLayout;
    this.inputLayoutThree = expirationInputLayout;
    this.inputLayoutFour = cvvInputLayout;
    this.mcvFacebook = paypalCard;
    this.mcvGoogle = bankTransferCard;
    this.mcvTwitter = creditCardCard;
    this.avatarImage = leftImageView;
    this.ivLocation = emptyIcon;
    this.subtitleText = secondaryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
