/*
 * Binds a list item layout with a country image, a balance user image, an initials text and three
 * transaction texts, each exposed under its layout name and again under a shorter adapter name.
 * inflate builds the item from the spillover_bottom_item layout, requires seven children to be
 * present and returns a variant 2 binding, while the public constructor lets callers pick another
 * variant. All three root accessors return the same ConstraintLayout whatever the variant.
 */
package app.binding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpilloverItemBinding implements ViewBinding {
  // Which layout this binding was created for.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * ivCountry is also countryFlag and sivBalanceUser is also balanceAvatar; each alias pair points
   * to one view.
   */
  @NonNull
  public final ShapeableImageView ivCountry;

  @NonNull
  public final ShapeableImageView sivBalanceUser;

  @NonNull
  public final TextView tvInitials;

  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionName;

  // The same views under the names the member list adapters use.
  @NonNull
  public final ShapeableImageView balanceAvatar;

  @NonNull
  public final ShapeableImageView countryFlag;

  @NonNull
  public final TextView initialsText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView dateText;

  public SpilloverItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull ShapeableImageView ivCountry, @NonNull ShapeableImageView sivBalanceUser,
      @NonNull TextView tvInitials, @NonNull TextView tvTransactionAmount,
      @NonNull TextView tvTransactionDate, @NonNull TextView tvTransactionName, int variant) {
    // The alias fields are filled before the variant test, so they match the layout-named fields
    // for every variant; the three branches then assign the same views.
    this.variant = variant;
    this.balanceAvatar = sivBalanceUser;
    this.countryFlag = ivCountry;
    this.initialsText = tvInitials;
    this.nameText = tvTransactionName;
    this.amountText = tvTransactionAmount;
    this.dateText = tvTransactionDate;
    if (variant != 1) {
      if (variant != 2) {
        this.rootView = rootView;
        this.ivCountry = ivCountry;
        this.sivBalanceUser = sivBalanceUser;
        this.tvInitials = tvInitials;
        this.tvTransactionAmount = tvTransactionAmount;
        this.tvTransactionDate = tvTransactionDate;
        this.tvTransactionName = tvTransactionName;
        return;
      }
      this.rootView = rootView;
      this.ivCountry = ivCountry;
      this.sivBalanceUser = sivBalanceUser;
      this.tvInitials = tvInitials;
      this.tvTransactionAmount = tvTransactionAmount;
      this.tvTransactionDate = tvTransactionDate;
      this.tvTransactionName = tvTransactionName;
      return;
    }
    this.rootView = rootView;
    this.ivCountry = ivCountry;
    this.sivBalanceUser = sivBalanceUser;
    this.tvInitials = tvInitials;
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionName = tvTransactionName;
  }

  @NonNull
  public static SpilloverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for root, while false defers attaching
    // to the next lines, which attach only when asked.
    View root = inflater.inflate(R.layout.spillover_bottom_item, parent, false);
    // When attachToParent is true, parent is used directly, so a caller asking to attach must pass
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // The lookups follow the constructor's parameter order: each step records its ID in id and
    // breaks out on null, so the thrown message names the first missing child. With frame,
    // iv_country and siv_balance_user found but tv_initials missing, id holds R.id.tv_initials and
    // the exception text ends with its resource name.
    missingId: {
      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(root, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_country;
      ShapeableImageView ivCountry = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.siv_balance_user;
      ShapeableImageView sivBalanceUser = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
      if (sivBalanceUser == null) {
        break missingId;
      }

      id = R.id.tv_initials;
      TextView tvInitials = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvInitials == null) {
        break missingId;
      }

      id = R.id.tv_transaction_amount;
      TextView tvTransactionAmount = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTransactionAmount == null) {
        break missingId;
      }

      id = R.id.tv_transaction_date;
      TextView tvTransactionDate = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      id = R.id.tv_transaction_name;
      TextView tvTransactionName = (TextView) ViewBindings.findChildViewById(root, id);
      if (tvTransactionName == null) {
        break missingId;
      }

      // All seven children exist, and the binding is marked variant 2.
      return new SpilloverItemBinding((ConstraintLayout) root, frame, ivCountry, sivBalanceUser,
          tvInitials, tvTransactionAmount, tvTransactionDate, tvTransactionName, 2);
    }
    // Resolves id to its full resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    // getRootLayout, getRootView and getRoot all end at rootView, whichever variant was stored.
    switch (variant) {
      case 0:
        return rootView;
      case 1:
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
      case 1:
        return getRootView();
      default:
        return getRootView();
    }
  }
}
