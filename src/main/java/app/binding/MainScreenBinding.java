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
public final class MainScreenBinding implements ui.BindingRoot {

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
  }

  /**
   * Both variants have a ConstraintLayout root, so every branch returns the same view.
   */
  @Override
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
      final TextView subtitleText, final SectionBinding cardOne,
      final ImageButton cardTwo, final LinearLayout cardThree,
      final LinearLayout cardFour, final TextView cardFive,
      final TextInputEditText cardSix, final MaterialTextView cardSeven,
      final ConstraintLayout cardEight, final FrameLayout unusedLayout,
      final FrameLayout cardNine, final View dividerView,
      final ImageView imageOne, final PanelBinding imageTwo, final ImageView unusedImage,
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
  }
}
