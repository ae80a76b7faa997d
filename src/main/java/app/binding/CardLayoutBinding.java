/*
 * Holds view references for several layouts in one view-binding class, and variant records which
 * of the four constructors (0, 2, 3 or 4) filled it in. Each constructor stores its views in the
 * shared fields, typed Object where the layouts put different view kinds in the same slot. It also
 * stores them in the alias fields of its own screen, and those aliases point at the same view
 * objects. getRoot returns getView, which reaches the root through getRootLayout for every variant
 * except 1.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class CardLayoutBinding implements androidx.viewbinding.ViewBinding {

  // Tells which constructor (and so which layout) built this binding.
  public final int variant;

  /**
   * All four constructors receive the root as a ConstraintLayout, so the cast in getRootLayout
   * succeeds for every variant they set.
   */
  public final Object rootView;

  public final Object primaryButton;

  public final Object amountInput;

  public final Object noteInput;

  public final Object contentContainer;

  public final Object progressContainer;

  /**
   * Typed TextView because every constructor passes a TextView here; in variant 4 the same view is
   * also exposed as errorView.
   */
  public final TextView titleText;

  /**
   * The view kind differs by variant: a TextView in 0, the RecyclerView in 3, an ImageView in 2
   * and a MaterialTextView in 4, so check the variant before casting.
   */
  public final Object actionText;

  public final Object footerText;

  /**
   * In variant 2 this receives the footerText argument, so there it refers to the same view as
   * footerText.
   */
  public final Object helperText;

  public final Object labelText;

  /**
   * Holds a MaterialToolbar only in variants 2 and 3; variant 0 passes a TextView and variant 4 a
   * MaterialTextView.
   */
  public final Object toolbar;

  // Other names for fields above, set only by the constructor of the variant that uses them
  // (variant 2: privacyText; variant 4: the other three); null otherwise.
  public Object privacyText;

  public Object referralNameText;

  public Object welcomeText;

  public Object userNameLabel;

  // Names the username screen (variant 4) and the email screen (variant 2, countryFlag) use for
  // fields above; null in the other variants.
  public Object submitButton;

  /**
   * Set only in variant 4, to the view passed as titleText.
   */
  public TextView errorView;

  public Object usernameInput;

  public Object usernameLayout;

  public Object flagImage;

  /**
   * In variant 2, the ShapeableImageView that arrives in the progressContainer slot.
   */
  public Object countryFlag;

  // Names the pool analytics screen (variant 3) uses for fields above; null in the other variants.
  public Object progressBar;

  public Object recyclerView;

  public Object emptyView;

  // Names the email screen (variant 2: etEmail, tvError, errorText) and the username screen
  // (variant 4: etUsername, tilUsername) use for fields above; null in the other variants.
  public Object etEmail;

  public Object tvError;

  public Object errorText;

  public Object etUsername;

  public Object tilUsername;

  public CardLayoutBinding(final ConstraintLayout rootView,
      final MaterialButton primaryButton, final TextInputEditText amountInput,
      final TextInputEditText noteInput, final LinearLayout contentContainer,
      final LinearLayout progressContainer, final TextView titleText,
      final TextView footerText, final TextView helperText,
      final TextView actionText, final TextView labelText,
      final TextView toolbarText) {
    // Variant 0 fills only the shared fields, and every alias field stays null.
    this.variant = 0;
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.amountInput = amountInput;
    this.noteInput = noteInput;
    this.contentContainer = contentContainer;
    this.progressContainer = progressContainer;
    this.footerText = footerText;
    this.helperText = helperText;
    this.actionText = actionText;
    this.labelText = labelText;
    this.toolbar = toolbarText;
    this.titleText = titleText;
  }

  /**
   * The listed cases and the default all perform the same cast, so the result depends only on
   * rootView holding a ConstraintLayout, which each constructor's parameter type ensures.
   */
  public ConstraintLayout getRootLayout() {
    switch (this.variant) {
      case 0:
      default:
        return (ConstraintLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      case 3:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  public View getRoot() {
    // Delegates to getView so the ViewBinding root and the variant-specific root are the same
    // view.
    return getView();
  }

  /**
   * Variant 4 and any unlisted value fall to the default and return the ConstraintLayout root;
   * variant 1 instead returns contentContainer cast to LinearLayout.
   */
  public View getView() {
    switch (this.variant) {
      case 0:
      default:
        return getRootLayout();
      case 2:
        return getRootLayout();
      case 3:
        return getRootLayout();
      case 1:
        return (LinearLayout) contentContainer;
    }
  }

  /**
   * Parameter names follow the shared fields, not the view kinds: the ProgressBar arrives as
   * progressContainer, the RecyclerView as actionText and the MaterialToolbar as toolbarView.
   */
  public CardLayoutBinding(final ConstraintLayout rootView,
      final View primaryButton, final View amountInput, final View noteInput,
      final ImageView contentContainer, final ProgressBar progressContainer,
      final RecyclerView actionText, final ShapeableImageView labelText,
      final MaterialToolbar toolbarView, final TextView titleText,
      final TextView footerText, final TextView helperText) {
    // The pool-analytics aliases are extra references: progressBar equals progressContainer,
    // recyclerView equals actionText, and emptyView equals footerText.
    this.variant = 3;
    this.progressBar = progressContainer;
    this.recyclerView = actionText;
    this.emptyView = footerText;
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.amountInput = amountInput;
    this.noteInput = noteInput;
    this.contentContainer = contentContainer;
    this.progressContainer = progressContainer;
    this.actionText = actionText;
    this.labelText = labelText;
    this.toolbar = toolbarView;
    this.titleText = titleText;
    this.footerText = footerText;
    this.helperText = helperText;
  }

  public CardLayoutBinding(final ConstraintLayout rootView,
      final View noteInput, final MaterialButton primaryButton,
      final TextInputEditText amountInput,
      final ShapeableImageView progressContainer, final ImageView actionText,
      final ImageView labelText, final LinearLayout contentContainer,
      final MaterialToolbar toolbarView, final TextView titleText,
      final TextView footerText, final TextView helperText) {
    // In variant 2, footerText is stored as tvError, errorText and helperText, so all four names
    // reach one TextView.
    this.variant = 2;
    this.countryFlag = progressContainer;
    this.privacyText = helperText;
    this.etEmail = amountInput;
    this.tvError = footerText;
    this.errorText = footerText;
    this.rootView = rootView;
    this.noteInput = noteInput;
    this.primaryButton = primaryButton;
    this.amountInput = amountInput;
    this.progressContainer = progressContainer;
    this.actionText = actionText;
    this.labelText = labelText;
    this.contentContainer = contentContainer;
    this.toolbar = toolbarView;
    this.titleText = titleText;
    this.footerText = footerText;
    // Assigns footerText, not the helperText parameter; that parameter is reachable only through
    // privacyText, set above.
    this.helperText = footerText;
  }

  public CardLayoutBinding(final ConstraintLayout rootView,
      final MaterialButton primaryButton, final TextInputEditText amountInput,
      final CardView noteInput, final ImageView progressContainer,
      final ImageView footerText, final LinearLayout contentContainer,
      final TextInputLayout helperText, final MaterialTextView actionText,
      final MaterialTextView labelText, final TextView titleText,
      final MaterialTextView toolbarView) {
    // In variant 4, etUsername and usernameInput both hold the amountInput view, tilUsername and
    // usernameLayout both hold the TextInputLayout passed as helperText, and submitButton mirrors
    // primaryButton.
    this.variant = 4;
    this.submitButton = primaryButton;
    this.errorView = titleText;
    this.usernameInput = amountInput;
    this.usernameLayout = helperText;
    this.etUsername = amountInput;
    this.tilUsername = helperText;
    this.flagImage = progressContainer;
    this.referralNameText = actionText;
    this.welcomeText = labelText;
    this.userNameLabel = toolbarView;
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.amountInput = amountInput;
    this.noteInput = noteInput;
    this.progressContainer = progressContainer;
    this.footerText = footerText;
    this.contentContainer = contentContainer;
    this.helperText = helperText;
    this.actionText = actionText;
    this.labelText = labelText;
    this.titleText = titleText;
    this.toolbar = toolbarView;
  }
}
