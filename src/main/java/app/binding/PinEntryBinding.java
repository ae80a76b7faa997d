/*
 * Binds a PIN entry layout: a LinearLayout root holding an ImageButton, a Pinview and a title
 * text, with the same button and title exposed under several extra names.
 */
package app.binding;


import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.goodiebag.pinview.Pinview;

import androidx.viewbinding.ViewBinding;

public final class PinEntryBinding implements ViewBinding {
  // Which layout this binding was created for.
  public final int variant;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Pinview pinView;

  @NonNull
  public final TextView titleText;

  // Other names for backButton and titleText.
  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView textView;

  // The pin screen's name for backButton, the show/hide toggle.
  @NonNull
  public final ImageButton ivEye;

  // The verify-pin screen's name for the same toggle.
  @NonNull
  public final ImageButton eyeIcon;

  public PinEntryBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull Pinview pinView, @NonNull TextView titleText, int variant) {
    this.variant = variant;
    // The aliases are set before the variant test, so imageButton, ivEye and eyeIcon all hold
    // backButton's ImageButton and textView holds titleText in every variant.
    this.imageButton = backButton;
    this.textView = titleText;
    this.ivEye = backButton;
    this.eyeIcon = backButton;
    // Any variant value is accepted, and both branches assign the same views, so variant only
    // changes what getRootView's switch sees; that returns rootView in every case.
    if (variant != 1) {
      this.rootView = rootView;
      this.backButton = backButton;
      this.pinView = pinView;
      this.titleText = titleText;
      return;
    }
    this.rootView = rootView;
    this.backButton = backButton;
    this.pinView = pinView;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRootView() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
        return getRootView();
      default:
        return getRootView();
    }
  }


    /**
     * Another way to reach getRootView's LinearLayout.
     */
    public LinearLayout getRootLayout() {
        return getRootView();
    }
}
