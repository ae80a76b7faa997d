/*
 * Binds three layouts that share a ConstraintLayout root into one class, and variant tells which
 * constructor ran: 0, 1 or 2. Generic fields are typed Object wherever the layouts put different
 * view types in the same slot. Variants 0 and 2 also fill typed alias fields, so callers can use
 * those views without casting. Variant 1 fills only the generic fields, two of which hold nested
 * binding objects rather than views. getRoot, getView and getRootLayout all end at rootView,
 * whatever the variant.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class FormBinding implements androidx.viewbinding.ViewBinding {

  // Tells which constructor (and so which layout) built this binding.
  public final int variant;

  /**
   * Declared as ConstraintLayout because all three constructors take that type, so getRootLayout
   * needs no cast.
   */
  public final ConstraintLayout rootView;

  public final Object fieldOne;

  public final Object fieldTwo;

  public final Object fieldThree;

  public final Object fieldFour;

  public final ImageView imageOne;

  public final Object imageTwo;

  public final Object imageThree;

  /**
   * An AppCompatCheckBox in variant 0 (also cbNewsletter), a ViewPager2 in variant 1 and a
   * MaterialTextView in variant 2 (also tvTitle).
   */
  public final Object fieldEight;

  public final Object labelText;

  public final Object fieldTen;

  public final Object fieldEleven;

  /**
   * Always receives the constructor's toolbar argument: a MaterialToolbar in variants 0 and 1, but
   * in variant 2 a TextView that is also exposed as warningMsg.
   */
  public final Object fieldTwelve;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView hintText;

  public final TextView captionText;

  // Other names for fields above, typed as the views of one variant and set only by that
  // variant's constructor (variant 0: imageView1 to btnTwitter; variant 2: the rest); null
  // otherwise.
  public ShapeableImageView imageView1;

  public TextView tvProgress;

  public TextView tvEmailAddress;

  public TextView tvPrivacyPolicy;

  public AppCompatCheckBox cbNewsletter;

  public TextView tvCreateAccountLater;

  /**
   * Set only in variant 0; variant 1 also receives a MaterialToolbar but stores it only in
   * fieldTwelve, so this field stays null there.
   */
  public MaterialToolbar toolbar;

  public ImageView btnFacebook;

  public ImageView btnGoogle;

  public ImageView btnTwitter;

  public TextInputEditText referralCode;

  public TextInputLayout etreferralCode;

  public MaterialTextView tvReferralName;

  public ImageView flagImage;

  public MaterialTextView tvTitle;

  public MaterialButton buttonContinue;

  public TextView sponsorNameText;

  public TextView warning;

  public TextView warningMsg;

  public TextView signin;

  public TextView textView;

  public LinearLayout account;

  public CardView flag;

  // More names of the same kind: the social screen's (variant 0: languageFlag to actionText) and
  // the referral screen's (variant 2: the rest); null otherwise.
  public ShapeableImageView languageFlag;

  public TextView guestBanner;

  public TextView actionText;

  public MaterialButton submitButton;

  public MaterialButton continueButton;

  public TextView errorText;

  public TextView referrerText;

  public TextInputEditText referralCodeEdit;

  public TextInputLayout referralCodeLayout;

  public MaterialTextView referredCodeText;

  /**
   * Parameter names match the generic fields, not the widgets: three Barriers fill fieldOne to
   * fieldThree, and the checkbox arrives as fieldEight.
   */
  public FormBinding(final ConstraintLayout rootView, final Barrier fieldOne,
      final Barrier fieldTwo, final Barrier fieldThree, final View fieldFour,
      final ImageView imageOne, final ImageView imageTwo,
      final ImageView imageThree, final AppCompatCheckBox fieldEight,
      final ShapeableImageView labelText, final ImageView fieldTen,
      final ImageView fieldEleven, final MaterialToolbar toolbar,
      final TextView titleText, final TextView subtitleText,
      final TextView hintText, final TextView captionText) {
    // In variant 0 some views get two aliases: labelText is both languageFlag and imageView1,
    // titleText is both guestBanner and tvCreateAccountLater, and captionText is both actionText
    // and tvProgress.
    this.variant = 0;
    this.languageFlag = labelText;
    this.guestBanner = titleText;
    this.actionText = captionText;
    this.imageView1 = labelText;
    this.tvProgress = captionText;
    this.tvEmailAddress = subtitleText;
    this.tvPrivacyPolicy = hintText;
    this.cbNewsletter = fieldEight;
    this.tvCreateAccountLater = titleText;
    // The same toolbar is also stored in fieldTwelve further down, so both names reach one
    // MaterialToolbar.
    this.toolbar = toolbar;
    this.btnFacebook = imageOne;
    this.btnGoogle = imageTwo;
    this.btnTwitter = imageThree;
    this.rootView = rootView;
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.fieldFour = fieldFour;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.fieldEight = fieldEight;
    this.labelText = labelText;
    this.fieldTen = fieldTen;
    this.fieldEleven = fieldEleven;
    this.fieldTwelve = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.captionText = captionText;
  }

  @Override
  public View getRoot() {
    return getView();
  }

  /**
   * Every branch returns getRootLayout, so the variant never changes the result.
   */
  public View getView() {
    switch (this.variant) {
      case 0:
      default:
        return getRootLayout();
      case 1:
        return getRootLayout();
      case 2:
        return getRootLayout();
    }
  }

  /**
   * Returns rootView for any variant, including values no constructor sets.
   */
  public ConstraintLayout getRootLayout() {
    switch (this.variant) {
      case 0:
      default:
        return rootView;
      case 1:
        return rootView;
      case 2:
        return rootView;
    }
  }

  public FormBinding(final ConstraintLayout rootView, final View fieldFour,
      final View fieldOne, final TextView titleText, final View fieldTwo,
      final TextView subtitleText, final ImageView imageOne,
      final CountryListSettingBinding fieldThree,
      final PagerLayoutBinding imageTwo, final NestedScrollView imageThree,
      final RecyclerView fieldTen, final RecyclerView fieldEleven,
      final ShapeableImageView labelText, final MaterialToolbar toolbar,
      final TextView hintText, final ViewPager2 fieldEight,
      final TextView captionText) {
    // In variant 1, fieldThree and imageTwo receive nested CountryListSettingBinding and
    // PagerLayoutBinding objects rather than views, so they must be cast to those binding types,
    // not to View.
    this.variant = 1;
    this.rootView = rootView;
    this.fieldFour = fieldFour;
    this.fieldOne = fieldOne;
    this.titleText = titleText;
    this.fieldTwo = fieldTwo;
    this.subtitleText = subtitleText;
    this.imageOne = imageOne;
    this.fieldThree = fieldThree;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.fieldTen = fieldTen;
    this.fieldEleven = fieldEleven;
    this.labelText = labelText;
    this.fieldTwelve = toolbar;
    this.hintText = hintText;
    this.fieldEight = fieldEight;
    this.captionText = captionText;
  }

  public FormBinding(final ConstraintLayout rootView,
      final LinearLayout fieldOne, final TextView titleText,
      final MaterialButton fieldTwo, final TextView subtitleText,
      final TextInputLayout fieldThree, final CardView fieldFour,
      final ImageView imageOne, final ImageView imageTwo,
      final TextInputEditText imageThree, final LinearLayout fieldTen,
      final TextView hintText, final TextView captionText,
      final MaterialTextView fieldEleven, final MaterialTextView fieldEight,
      final TextView labelText, final TextView toolbar) {
    // In variant 2, fieldTwo is exposed as submitButton, continueButton and buttonContinue,
    // imageThree as referralCodeEdit and referralCode, and fieldThree as referralCodeLayout and
    // etreferralCode; every alias in a group reaches the same view.
    this.variant = 2;
    this.submitButton = fieldTwo;
    this.continueButton = fieldTwo;
    this.errorText = subtitleText;
    this.referrerText = captionText;
    this.referralCodeEdit = imageThree;
    this.referralCodeLayout = fieldThree;
    this.referredCodeText = fieldEleven;
    this.referralCode = imageThree;
    this.etreferralCode = fieldThree;
    this.tvReferralName = fieldEleven;
    this.flagImage = imageOne;
    this.tvTitle = fieldEight;
    this.buttonContinue = fieldTwo;
    // sponsorNameText and referrerText both refer to the captionText view.
    this.sponsorNameText = captionText;
    this.warning = labelText;
    this.warningMsg = toolbar;
    this.signin = hintText;
    this.textView = titleText;
    this.account = fieldOne;
    this.flag = fieldFour;
    this.rootView = rootView;
    this.fieldOne = fieldOne;
    this.titleText = titleText;
    this.fieldTwo = fieldTwo;
    this.subtitleText = subtitleText;
    this.fieldThree = fieldThree;
    this.fieldFour = fieldFour;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.fieldTen = fieldTen;
    this.hintText = hintText;
    this.captionText = captionText;
    this.fieldEleven = fieldEleven;
    this.fieldEight = fieldEight;
    this.labelText = labelText;
    this.fieldTwelve = toolbar;
  }
}
