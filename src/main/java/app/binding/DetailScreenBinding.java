/*
 * Binds the views of three layouts in one class, and variant tells which constructor ran. Variant
 * 0 has a NestedScrollView root; variants 1 and 2 have ConstraintLayout roots. Every constructor
 * writes the shared fields and stores thirdView a second time in e. Variants 0 and 1 also fill
 * their own alias fields, which refer to the same view objects. getRoot returns getView, which
 * casts rootView by variant, using getRootLayout for the ConstraintLayout cases.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.util.NoPasteEditText;

public final class DetailScreenBinding implements androidx.viewbinding.ViewBinding {

  // Tells which constructor (and so which layout) built this binding.
  public final int variant;

  /**
   * Object because variant 0 passes a NestedScrollView while variants 1 and 2 pass a
   * ConstraintLayout; getView picks the cast by variant.
   */
  public final Object rootView;

  public final Object firstView;

  public final Object secondView;

  public final Object thirdView;
  /** The same third view under the name UsernameInputFilter uses. */
  public final Object e;

  public final Object fourthView;

  public final ImageView iconImage;

  public final Object mediaImage;

  public final Object listView;

  public final MaterialToolbar toolbar;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView captionText;

  public final TextView valueText;

  public final TextView labelText;

  /**
   * Object because variant 1 passes a ShapeableImageView here, also exposed as bigUserImage, where
   * the other variants pass a TextView.
   */
  public final Object footerText;

  /**
   * A MaterialCardView in variant 0, a TextView in variant 2 and, in variant 1, the
   * ConstraintLayout also exposed as usernameLayout.
   */
  public final Object footerCard;

  /**
   * A MaterialCardView in variant 0, a TextView in variant 2 and, in variant 1, the
   * ShapeableImageView also exposed as userImage.
   */
  public final Object actionCard;

  // Other names for fields above, set only by the variant 1 constructor; null otherwise.
  public Object globeImage;

  public Object profileFrame;

  public Object usernameInput;

  public Object errorLayout;

  public Object userImage;

  public Object bigUserImage;

  public TextView usernameTitle;

  public TextView continueButton;

  public TextView counterText;

  /**
   * In variant 1, the ConstraintLayout passed in the footerCard position.
   */
  public ConstraintLayout usernameLayout;

  public Object etUsername;

  /**
   * In variant 1, the TextView passed as captionText.
   */
  public TextView tvError;

  public TextView tvSpecialCharacters;

  public Object avatarImage;

  // The home screen's names for the variant 0 views; null in the other variants.
  public AppCompatButton btnBonuses;

  public AppCompatButton btnPlayGame;

  public AppCompatButton btnCreator;

  public MaterialCardView chatCard;

  public TextView rewardsText;

  public MaterialCardView moneyCard;

  public TextView myAccountText;

  public TextView niceText;

  public RecyclerView recyclerView;

  public MaterialCardView storeCard;

  public TextView myStoreText;

  public MaterialCardView teamCard;

  public TextView myBusinessText;

  public TextView welcomeText;

  public DetailScreenBinding(final NestedScrollView rootView,
      final AppCompatButton firstView, final AppCompatButton secondView,
      final AppCompatButton thirdView, final MaterialCardView fourthView,
      final TextView titleText, final ImageView iconView,
      final ImageView iconImage, final MaterialCardView mediaImage,
      final TextView subtitleText, final TextView captionText,
      final RecyclerView listView, final MaterialCardView footerCard,
      final TextView valueText, final MaterialCardView actionCard,
      final TextView labelText, final MaterialToolbar toolbar,
      final TextView footerText) {
    // Each home-screen alias is the same object as a shared field; for example, btnBonuses,
    // btnPlayGame and btnCreator are firstView, secondView and thirdView.
    this.variant = 0;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.e = thirdView;
    this.fourthView = fourthView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.mediaImage = mediaImage;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.listView = listView;
    this.footerCard = footerCard;
    this.valueText = valueText;
    this.actionCard = actionCard;
    this.labelText = labelText;
    this.toolbar = toolbar;
    this.footerText = footerText;
    this.btnBonuses = firstView;
    this.btnPlayGame = secondView;
    this.btnCreator = thirdView;
    this.chatCard = fourthView;
    this.rewardsText = titleText;
    this.moneyCard = mediaImage;
    this.myAccountText = subtitleText;
    this.niceText = captionText;
    this.recyclerView = listView;
    this.storeCard = footerCard;
    this.myStoreText = valueText;
    this.teamCard = actionCard;
    this.myBusinessText = labelText;
    this.welcomeText = footerText;
  }

  @Override
  public View getRoot() {
    return getView();
  }

  /**
   * Only variant 0 casts to NestedScrollView, matching the root type its constructor accepts;
   * variants 1, 2 and any other value go through getRootLayout.
   */
  public View getView() {
    switch (this.variant) {
      case 0:
        return (NestedScrollView) rootView;
      case 1:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }

  public DetailScreenBinding(final ConstraintLayout rootView,
      final View firstView, final View secondView, final View thirdView,
      final ImageView iconView, final ImageView iconImage,
      final ImageView fourthView, final RecyclerView listView,
      final ShapeableImageView mediaImage, final MaterialToolbar toolbar,
      final TextView titleText, final TextView subtitleText,
      final TextView captionText, final TextView valueText,
      final TextView labelText, final TextView footerText,
      final TextView footerCard, final TextView actionCard) {
    // Variant 2 sets only the shared fields and e, so every alias field stays null; here
    // footerCard and actionCard hold TextViews and fourthView holds an ImageView.
    this.variant = 2;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.e = thirdView;
    this.iconImage = iconImage;
    this.fourthView = fourthView;
    this.listView = listView;
    this.mediaImage = mediaImage;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.footerText = footerText;
    this.footerCard = footerCard;
    this.actionCard = actionCard;
  }

  /**
   * Precondition: valid only for variants 1 and 2, whose constructors take a ConstraintLayout
   * root; in variant 0 rootView is a NestedScrollView and this cast throws ClassCastException.
   */
  public ConstraintLayout getRootLayout() {
    switch (this.variant) {
      case 1:
      default:
        return (ConstraintLayout) rootView;
    }
  }

  public DetailScreenBinding(final ConstraintLayout rootView,
      final View firstView, final ConstraintLayout secondView,
      final NoPasteEditText thirdView, final FrameLayout fourthView,
      final ShapeableImageView mediaImage, final ImageView iconView,
      final ImageView iconImage, final ConstraintLayout footerCard,
      final ShapeableImageView actionCard, final ShapeableImageView footerText,
      final MaterialToolbar toolbar, final TextView titleText,
      final TextView subtitleText, final TextView captionText,
      final TextView valueText, final ImageView listView,
      final TextView labelText) {
    // Variant 1 stores several views under two names: thirdView as etUsername and usernameInput,
    // and mediaImage as avatarImage and globeImage; continueButton is the TextView passed as
    // titleText.
    this.variant = 1;
    this.etUsername = thirdView;
    this.tvError = captionText;
    this.tvSpecialCharacters = valueText;
    this.avatarImage = mediaImage;
    this.globeImage = mediaImage;
    this.profileFrame = fourthView;
    this.usernameInput = thirdView;
    this.errorLayout = secondView;
    this.userImage = actionCard;
    this.bigUserImage = footerText;
    this.usernameTitle = labelText;
    this.continueButton = titleText;
    this.counterText = subtitleText;
    this.usernameLayout = footerCard;
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.e = thirdView;
    this.fourthView = fourthView;
    this.mediaImage = mediaImage;
    this.iconImage = iconImage;
    this.footerCard = footerCard;
    this.actionCard = actionCard;
    this.footerText = footerText;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.valueText = valueText;
    this.listView = listView;
    this.labelText = labelText;
  }
}
