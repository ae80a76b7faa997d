/*
 * Binds the views of a congratulations dialog and of several related layouts in one class. Five
 * overloaded constructors, told apart by their parameter types, each fix a variant number from 0
 * to 4 and fill the shared iconView, actionView, closeView, titleView and messageView fields with
 * whatever views that layout supplies. The alias fields repeat those same references under other
 * names. inflate builds the dialog layout, checks its required children one by one and uses the
 * variant 0 constructor, and getRoot and getRootView read variant to decide how to cast the stored
 * root.
 */
package app.binding;


import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CongratulationsDialogBinding implements ViewBinding {
  // Which layout this binding was created for; the views typed as Object differ per layout.
  public final int variant;

  /**
   * MaterialCardView for variant 3 and ConstraintLayout for every other variant, so which cast is
   * valid depends on variant.
   */
  @NonNull
  public final Object rootView;

  /**
   * The view type behind these Object fields changes with the constructor: iconView, for example,
   * is a ShapeableImageView in variants 0 and 3, a TextView in variants 2 and 4, and a plain View
   * in variant 1.
   */
  @NonNull
  public final Object iconView;

  @NonNull
  public final Object actionView;

  @NonNull
  public final Object closeView;

  @NonNull
  public final Object titleView;

  @NonNull
  public final Object messageView;

  // Other names for fields above: toolbar, rvBr and btnContinue are set only by the variant 1
  // constructor (null otherwise); closeIcon and congratulationsText by every constructor.
  public Object toolbar;

  public Object rvBr;

  public Object btnContinue;

  public Object closeIcon;

  public Object congratulationsText;

  // The list rows' names for messageView, actionView and iconView, set by every constructor.
  public Object messageText;

  public Object buttonOk;

  public Object checkIcon;

  // The list row's names for rootView, its MaterialCardView (variant 3 only).
  public Object root;
  public Object rootCard;

  /**
   * Variant 3 has a MaterialCardView root, which it also stores in root and rootCard; closeView
   * and actionView are TextViews here rather than the image and button of variant 0.
   */
  public CongratulationsDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView iconView, @NonNull View view, @NonNull TextView titleView,
      @NonNull TextView messageView, @NonNull TextView actionView, @NonNull TextView closeView) {
    this.variant = 3;
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.actionView = actionView;
    this.closeView = closeView;
    this.closeIcon = closeView;
    this.congratulationsText = titleView;
    this.messageText = messageView;
    this.buttonOk = actionView;
    this.checkIcon = iconView;
    this.root = rootView;
    this.rootCard = rootView;
  }

  @NonNull
  public static CongratulationsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent, so no parent layout parameters are applied and the caller
    // attaches the root itself.
    View root = inflater.inflate(R.layout.dialog_congratulations, null, false);
    int id;
    // Each lookup first writes its resource ID into id and breaks out of this block on a null
    // result; the code after the block reads id, so the error names the first missing view. If
    // amount_container and btn_ok are found but iv_check is not, the message ends with the
    // resource name of iv_check.
    missingId: {
      id = R.id.amount_container;
      ConstraintLayout amountContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
      if (amountContainer == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = (MaterialButton) ViewBindings.findChildViewById(root, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ShapeableImageView ivCheck = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageFilterView ivClose = (ImageFilterView) ViewBindings.findChildViewById(root, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_congratulations;
      TextView tvCongratulations = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvCongratulations == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvMessage == null) {
        break missingId;
      }

      // All six children were found; the root is cast to ConstraintLayout and the variant 0
      // constructor is chosen because its parameter types match these views.
      return new CongratulationsDialogBinding((ConstraintLayout) root, amountContainer, btnOk,
          ivCheck, ivClose, tvCongratulations, tvMessage);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    // Each branch casts rootView to ConstraintLayout, the root type of variants 0, 1, 2 and 4; a
    // variant 3 root is a MaterialCardView and is returned by getRoot's own branch instead.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
        return getRootView();
      case 1:
        return getRootView();
      case 2:
        return getRootView();
      case 3:
        // Casts to MaterialCardView, matching the root the variant 3 constructor takes.
        return (MaterialCardView) rootView;
      default:
        return getRootView();
    }
  }

  /**
   * Variant 4: actionView holds an ImageView and iconView a TextView.
   */
  public CongratulationsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ImageView actionView, @NonNull TextView titleView,
      @NonNull TextView messageView, @NonNull TextView iconView, @NonNull TextView closeView) {
    this.variant = 4;
    this.rootView = rootView;
    this.actionView = actionView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.iconView = iconView;
    this.closeView = closeView;
    this.closeIcon = closeView;
    this.congratulationsText = titleView;
    this.messageText = messageView;
    this.buttonOk = actionView;
    this.checkIcon = iconView;
  }

  /**
   * Variant 2: closeView is an ImageFilterView, while actionView and iconView are TextViews.
   */
  public CongratulationsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageFilterView closeView,
      @NonNull TextView titleView, @NonNull TextView messageView, @NonNull TextView actionView,
      @NonNull TextView iconView) {
    this.variant = 2;
    this.rootView = rootView;
    this.closeView = closeView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.actionView = actionView;
    this.iconView = iconView;
    this.closeIcon = closeView;
    this.congratulationsText = titleView;
    this.messageText = messageView;
    this.buttonOk = actionView;
    this.checkIcon = iconView;
  }

  /**
   * Variant 1 also fills toolbar, rvBr and btnContinue; here titleView and congratulationsText
   * hold a RecyclerView, messageView and messageText a MaterialToolbar, and closeView and
   * closeIcon a ProgressBar, so callers must not treat them as TextViews in this variant.
   */
  public CongratulationsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull View iconView, @NonNull MaterialButton actionView,
      @NonNull ProgressBar closeView, @NonNull RecyclerView titleView,
      @NonNull MaterialToolbar messageView) {
    this.variant = 1;
    this.toolbar = messageView;
    this.rvBr = titleView;
    this.btnContinue = actionView;
    this.closeIcon = closeView;
    this.congratulationsText = titleView;
    this.messageText = messageView;
    this.buttonOk = actionView;
    this.checkIcon = iconView;
    this.rootView = rootView;
    this.iconView = iconView;
    this.actionView = actionView;
    this.closeView = closeView;
    this.titleView = titleView;
    this.messageView = messageView;
  }

  /**
   * Variant 0, the one inflate uses: actionView is the MaterialButton found as btn_ok, iconView is
   * iv_check, closeView is iv_close, titleView is tv_congratulations and messageView is
   * tv_message.
   */
  public CongratulationsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout amountContainer, @NonNull MaterialButton actionView,
      @NonNull ShapeableImageView iconView, @NonNull ImageFilterView closeView,
      @NonNull TextView titleView, @NonNull TextView messageView) {
    this.variant = 0;
    this.rootView = rootView;
    this.actionView = actionView;
    this.iconView = iconView;
    this.closeView = closeView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.closeIcon = closeView;
    this.congratulationsText = titleView;
    this.messageText = messageView;
    this.buttonOk = actionView;
    this.checkIcon = iconView;
  }
}
