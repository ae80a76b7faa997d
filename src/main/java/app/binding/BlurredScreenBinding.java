/*
 * Holds direct references to the views of a screen built around three blurred panels, each paired
 * with a card, plus text rows, avatar images, a scroll view, a switch image and a toolbar. Every
 * view comes in through the single constructor and is stored in a public final field; nothing is
 * looked up or changed afterwards. Fields typed as Object keep the widget class out of the field
 * type, so a caller must cast them back, and getRoot picks the root's class from the stored
 * variant.
 */
package app.binding;


import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;


import androidx.viewbinding.ViewBinding;
import eightbitlab.com.blurview.BlurView;

public final class BlurredScreenBinding implements ViewBinding {
  // Which layout this binding was created for; the views typed as Object differ per layout.
  public final int variant;

  /**
   * Holds the LinearLayout passed to the constructor; getRoot casts it back according to variant.
   */
  @NonNull
  public final Object rootView;

  /**
   * The three BlurView arguments land in topBlurView, centerBlurView and bottomBlurView; cast to
   * BlurView before calling its methods.
   */
  @NonNull
  public final Object topBlurView;

  @NonNull
  public final Object centerBlurView;

  @NonNull
  public final Object bottomBlurView;

  @NonNull
  public final Object topCardView;

  @NonNull
  public final Object centerCardView;

  @NonNull
  public final Object bottomCardView;

  @NonNull
  public final TextView actionButton;

  /**
   * An ImageFilterView at runtime, as are avatarImageViewCopy and switchView; avatarImageViewCopy
   * is a separate constructor argument, not this same view.
   */
  @NonNull
  public final Object avatarImageView;

  @NonNull
  public final TextView nameRowText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView nicknameText2;

  @NonNull
  public final TextView phoneRowText;

  @NonNull
  public final TextView topCardText;

  @NonNull
  public final Object avatarImageViewCopy;

  @NonNull
  public final TextView centerCardTitle;

  @NonNull
  public final TextView centerCardSubtitle;

  @NonNull
  public final TextView centerCardText;

  @NonNull
  public final TextView centerCardHint;

  /**
   * Holds the ScrollView argument, so it must be cast to ScrollView, not NestedScrollView.
   */
  @NonNull
  public final Object scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Object switchView;

  @NonNull
  public final TextView bottomCardTitle;

  @NonNull
  public final TextView bottomCardSubtitle;

  @NonNull
  public final TextView bottomCardText;

  @NonNull
  public final TextView bottomCardHint;

  /**
   * Holds the MaterialToolbar argument; cast it before use.
   */
  @NonNull
  public final Object toolbar;

  @NonNull
  public final TextView type1CardText;

  @NonNull
  public final TextView type1Title;

  @NonNull
  public final TextView type2Title;

  @NonNull
  public final TextView type2TitleCopy;

  @NonNull
  public final TextView type3Title;

  @NonNull
  public final TextView type3TitleCopy;

  public BlurredScreenBinding(@NonNull LinearLayout rootView, @NonNull BlurView topBlurView,
      @NonNull BlurView centerBlurView, @NonNull BlurView bottomBlurView,
      @NonNull MaterialCardView topCardView, @NonNull MaterialCardView centerCardView,
      @NonNull MaterialCardView bottomCardView, @NonNull TextView actionButton,
      @NonNull ImageFilterView avatarImageView, @NonNull TextView nameRowText,
      @NonNull TextView nicknameText, @NonNull TextView nicknameText2,
      @NonNull TextView phoneRowText, @NonNull TextView topCardText,
      @NonNull ImageFilterView avatarImageViewCopy, @NonNull TextView centerCardTitle,
      @NonNull TextView centerCardSubtitle, @NonNull TextView centerCardText,
      @NonNull TextView centerCardHint, @NonNull ScrollView scrollView,
      @NonNull TextView titleText, @NonNull ImageFilterView switchView,
      @NonNull TextView bottomCardTitle, @NonNull TextView bottomCardSubtitle,
      @NonNull TextView bottomCardText, @NonNull TextView bottomCardHint,
      @NonNull MaterialToolbar toolbar, @NonNull TextView type1CardText,
      @NonNull TextView type1Title, @NonNull TextView type2Title,
      @NonNull TextView type2TitleCopy, @NonNull TextView type3Title,
      @NonNull TextView type3TitleCopy) {
    // The constructor always records variant 1, so getRoot takes its LinearLayout branch for every
    // instance built here.
    this.variant = 1;
    this.rootView = rootView;
    this.topBlurView = topBlurView;
    this.centerBlurView = centerBlurView;
    this.bottomBlurView = bottomBlurView;
    this.topCardView = topCardView;
    this.centerCardView = centerCardView;
    this.bottomCardView = bottomCardView;
    this.actionButton = actionButton;
    this.avatarImageView = avatarImageView;
    this.nameRowText = nameRowText;
    this.nicknameText = nicknameText;
    this.nicknameText2 = nicknameText2;
    this.phoneRowText = phoneRowText;
    this.topCardText = topCardText;
    this.avatarImageViewCopy = avatarImageViewCopy;
    this.centerCardTitle = centerCardTitle;
    this.centerCardSubtitle = centerCardSubtitle;
    this.centerCardText = centerCardText;
    this.centerCardHint = centerCardHint;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.switchView = switchView;
    this.bottomCardTitle = bottomCardTitle;
    this.bottomCardSubtitle = bottomCardSubtitle;
    this.bottomCardText = bottomCardText;
    this.bottomCardHint = bottomCardHint;
    this.toolbar = toolbar;
    this.type1CardText = type1CardText;
    this.type1Title = type1Title;
    this.type2Title = type2Title;
    this.type2TitleCopy = type2TitleCopy;
    this.type3Title = type3Title;
    this.type3TitleCopy = type3TitleCopy;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variant 0 casts the root to NestedScrollView; every other value, including the 1 the
    // constructor sets, casts to LinearLayout, which matches the constructor's parameter type.
    switch (variant) {
      case 0:
        return (NestedScrollView) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }
}
