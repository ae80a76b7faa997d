package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * One class serves two layouts. rootView, headerView, footerView and the other typed fields are
 * the same kind of view in both variants. The Object fields change type, and some hold nested
 * bindings, so check variant before casting.
 */
public final class MainScreenBinding implements androidx.viewbinding.ViewBinding {

  // Tells which constructor (and so which layout) built this binding.
  public final int variant;

  public final ConstraintLayout rootView;

  public final View headerView;

  public final View footerView;

  public final Object cardOne;

  public final Object cardTwo;

  public final Object rowOne;

  public final Object rowTwo;

  public final Object cardSix;

  public final Object cardSeven;

  public final Object extraOne;

  public final Object extraTwo;

  public final Object imageTwo;

  public final LinearLayout cardThree;

  public final TextView cardFive;

  public final ConstraintLayout cardEight;

  public final Object cardNine;

  public final ImageView imageOne;

  public final View dividerView;

  public final Object cardFour;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView rowThree;

  public final ShapeableImageView imageFour;

  public final ShapeableImageView imageFive;

  public final Object listView;

  public final MaterialToolbar toolbar;

  public final LinearLayout navLeft;

  public final LinearLayout navRight;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final ImageView imageThree;

  /** fragment_menu_gold only (null in variant 0): the extraOne view under the name the wallet menu uses. */
  public final AppCompatButton btnBackOffice;

  /** fragment_menu_gold only (null in variant 0): the extraTwo view under the name the wallet menu uses. */
  public final AppCompatButton btnBonuses;

  /** fragment_menu_gold only (null in variant 0): the extraTwo view under the name the wallet menu uses. */
  public final AppCompatButton bonusesTabButton;

  /** fragment_menu_gold only (null in variant 0): the cardFour view under the name the wallet menu uses. */
  public final AppCompatButton btnGame;

  /** fragment_menu_gold only (null in variant 0): the rowOne view under the name the wallet menu uses. */
  public final AppCompatButton btnInvite;

  /** fragment_menu_gold only (null in variant 0): the rowOne view under the name the wallet menu uses. */
  public final AppCompatButton inviteTabButton;

  /** fragment_menu_gold only (null in variant 0): the rowTwo view under the name the wallet menu uses. */
  public final AppCompatButton btnWallet;

  /** fragment_menu_gold only (null in variant 0): the rowTwo view under the name the wallet menu uses. */
  public final AppCompatButton walletTabButton;

  /** fragment_menu_gold only (null in variant 0): the cardEight view under the name the wallet menu uses. */
  public final ConstraintLayout clBonuses;

  /** fragment_menu_gold only (null in variant 0): the unusedLayout view under the name the wallet menu uses. */
  public final ConstraintLayout clGame;

  /** fragment_menu_gold only (null in variant 0): the unusedLayoutTwo view under the name the wallet menu uses. */
  public final ConstraintLayout clWalletOptions;

  /** fragment_menu_gold only (null in variant 0): the imageOne view under the name the wallet menu uses. */
  public final ImageView ivFinish;

  /** fragment_menu_gold only (null in variant 0): the imageFour view under the name the wallet menu uses. */
  public final ShapeableImageView ivFlag;

  /** fragment_menu_gold only (null in variant 0): the imageFour view under the name the wallet menu uses. */
  public final ShapeableImageView languageFlagImage;

  /** fragment_menu_gold only (null in variant 0): the unusedImage view under the name the wallet menu uses. */
  public final ImageView ivLocked;

  /** fragment_menu_gold only (null in variant 0): the listView view under the name the wallet menu uses. */
  public final View llWallet;

  /** fragment_menu_gold only (null in variant 0): the imageFive view under the name the wallet menu uses. */
  public final ShapeableImageView ivAvatar;

  /** fragment_menu_gold only (null in variant 0): the titleText view under the name the wallet menu uses. */
  public final TextView tvBonusesText;

  /** fragment_menu_gold only (null in variant 0): the subtitleText view under the name the wallet menu uses. */
  public final TextView tvCreator;

  /** fragment_menu_gold only (null in variant 0): the cardFive view under the name the wallet menu uses. */
  public final TextView tvInitials;

  /** fragment_menu_gold only (null in variant 0): the rowThree view under the name the wallet menu uses. */
  public final TextView tvInviteText;

  /** fragment_menu_gold only (null in variant 0): the labelOne view under the name the wallet menu uses. */
  public final TextView tvLockedAmount;

  /** fragment_menu_gold only (null in variant 0): the labelOne view under the name the wallet menu uses. */
  public final TextView lockedBalanceText;

  /** fragment_menu_gold only (null in variant 0): the labelThree view under the name the wallet menu uses. */
  public final TextView tvUnlockedAmount;

  /** fragment_menu_gold only (null in variant 0): the labelThree view under the name the wallet menu uses. */
  public final TextView freeBalanceText;

  /** fragment_menu_gold only (null in variant 0): the labelFour view under the name the wallet menu uses. */
  public final TextView gameBalanceText;

  /** fragment_menu_gold only (null in variant 0): the labelFive view under the name the wallet menu uses. */
  public final TextView tvWalletText;

  /** fragment_menu_gold only (null in variant 0): the labelSix view under the name the wallet menu uses. */
  public final TextView tvPool;

  /**
   * Variant 1: extraOne, extraTwo, cardFour, rowOne and rowTwo are AppCompatButtons. cardOne,
   * cardTwo, cardSix, cardSeven and cardNine are ConstraintLayouts. listView arrives as a plain
   * View, so casting it to RecyclerView is valid only in variant 0.
   */
  public MainScreenBinding(final ConstraintLayout rootView,
      final View headerView, final View footerView,
      final AppCompatButton extraOne, final AppCompatButton extraTwo,
      final AppCompatButton cardFour, final AppCompatButton rowOne,
      final AppCompatButton rowTwo, final ConstraintLayout cardEight,
      final ConstraintLayout unusedLayout, final ConstraintLayout cardOne,
      final ConstraintLayout cardTwo, final ConstraintLayout cardSix,
      final ConstraintLayout cardSeven, final ConstraintLayout unusedLayoutTwo,
      final ConstraintLayout cardNine, final ImageView imageOne,
      final View dividerView, final ShapeableImageView imageFour,
      final ImageView unusedImage, final ImageView imageThree,
      final ImageView imageTwo, final ImageView unusedImageTwo,
      final LinearLayout navLeft, final LinearLayout navRight,
      final LinearLayout cardThree, final View listView,
      final ShapeableImageView imageFive, final MaterialToolbar toolbarView,
      final TextView titleText, final TextView subtitleText,
      final TextView cardFive, final TextView rowThree, final TextView labelOne,
      final TextView labelTwo, final TextView labelThree,
      final TextView labelFour, final TextView labelFive,
      final TextView labelSix) {
    this.variant = 1;
    this.rootView = rootView;
    this.headerView = headerView;
    this.footerView = footerView;
    this.extraOne = extraOne;
    this.extraTwo = extraTwo;
    this.cardFour = cardFour;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.cardEight = cardEight;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardSix = cardSix;
    this.cardSeven = cardSeven;
    this.cardNine = cardNine;
    this.imageOne = imageOne;
    this.dividerView = dividerView;
    this.imageFour = imageFour;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.navLeft = navLeft;
    this.navRight = navRight;
    this.cardThree = cardThree;
    this.listView = listView;
    this.imageFive = imageFive;
    // The toolbar field is a MaterialToolbar in both variants, so it needs no variant check.
    this.toolbar = toolbarView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cardFive = cardFive;
    this.rowThree = rowThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.btnBackOffice = extraOne;
    this.btnBonuses = extraTwo;
    this.bonusesTabButton = extraTwo;
    this.btnGame = cardFour;
    this.btnInvite = rowOne;
    this.inviteTabButton = rowOne;
    this.btnWallet = rowTwo;
    this.walletTabButton = rowTwo;
    this.clBonuses = cardEight;
    this.clGame = unusedLayout;
    this.clWalletOptions = unusedLayoutTwo;
    this.ivFinish = imageOne;
    this.ivFlag = imageFour;
    this.languageFlagImage = imageFour;
    this.ivLocked = unusedImage;
    this.llWallet = listView;
    this.ivAvatar = imageFive;
    this.tvBonusesText = titleText;
    this.tvCreator = subtitleText;
    this.tvInitials = cardFive;
    this.tvInviteText = rowThree;
    this.tvLockedAmount = labelOne;
    this.lockedBalanceText = labelOne;
    this.tvUnlockedAmount = labelThree;
    this.freeBalanceText = labelThree;
    this.gameBalanceText = labelFour;
    this.tvWalletText = labelFive;
    this.tvPool = labelSix;
  }

  /**
   * Both variants have a ConstraintLayout root, so every branch returns the same view.
   */
  @Override
  public ConstraintLayout getRoot() {
    return getRootLayout();
  }

  public View getView() {
    switch (this.variant) {
      case 0:
      default:
        return getRootLayout();
      case 1:
        return getRootLayout();
    }
  }

  public ConstraintLayout getRootLayout() {
    switch (this.variant) {
      case 0:
      default:
        return rootView;
      case 1:
        return rootView;
    }
  }

  /**
   * Variant 0: cardOne holds a SectionBinding and imageTwo a PanelBinding. These are nested
   * bindings, and casting them to View throws ClassCastException. cardTwo is an ImageButton,
   * cardFour a LinearLayout, cardSix a TextInputEditText, cardSeven a MaterialTextView and
   * cardNine a FrameLayout. rowOne and rowTwo are LinearLayouts, and extraOne and extraTwo plain
   * TextViews.
   */
  public MainScreenBinding(final ConstraintLayout rootView,
      final View headerView, final View footerView, final TextView titleText,
      final LinearLayout navLeft, final LinearLayout navRight,
      final TextView subtitleText, final OnboardingBinding cardOne,
      final ImageButton cardTwo, final LinearLayout cardThree,
      final LinearLayout cardFour, final TextView cardFive,
      final TextInputEditText cardSix, final MaterialTextView cardSeven,
      final ConstraintLayout cardEight, final FrameLayout unusedLayout,
      final FrameLayout cardNine, final View dividerView,
      final ImageView imageOne, final ActivateMiniwalletBinding imageTwo, final ImageView unusedImage,
      final ImageView imageThree, final LinearLayout rowOne,
      final LinearLayout rowTwo, final LinearLayout unusedLayoutTwo,
      final TextView rowThree, final NestedScrollView unusedScroll,
      final ShapeableImageView imageFour, final ShapeableImageView imageFive,
      final RecyclerView listView, final TextView labelOne,
      final TextView labelTwo, final MaterialToolbar toolbarView,
      final TextView labelThree, final TextView labelFour,
      final TextView labelFive, final TextView labelSix,
      final TextView extraOne, final TextView extraTwo) {
    this.variant = 0;
    this.rootView = rootView;
    this.headerView = headerView;
    this.footerView = footerView;
    this.titleText = titleText;
    this.navLeft = navLeft;
    this.navRight = navRight;
    this.subtitleText = subtitleText;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.cardFive = cardFive;
    this.cardSix = cardSix;
    this.cardSeven = cardSeven;
    this.cardEight = cardEight;
    this.cardNine = cardNine;
    this.dividerView = dividerView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.listView = listView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.toolbar = toolbarView;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.extraOne = extraOne;
    this.extraTwo = extraTwo;
    this.btnBackOffice = null;
    this.btnBonuses = null;
    this.bonusesTabButton = null;
    this.btnGame = null;
    this.btnInvite = null;
    this.inviteTabButton = null;
    this.btnWallet = null;
    this.walletTabButton = null;
    this.clBonuses = null;
    this.clGame = null;
    this.clWalletOptions = null;
    this.ivFinish = null;
    this.ivFlag = null;
    this.languageFlagImage = null;
    this.ivLocked = null;
    this.llWallet = null;
    this.ivAvatar = null;
    this.tvBonusesText = null;
    this.tvCreator = null;
    this.tvInitials = null;
    this.tvInviteText = null;
    this.tvLockedAmount = null;
    this.lockedBalanceText = null;
    this.tvUnlockedAmount = null;
    this.freeBalanceText = null;
    this.gameBalanceText = null;
    this.tvWalletText = null;
    this.tvPool = null;
  }
}
