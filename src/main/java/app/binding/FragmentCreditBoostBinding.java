/*
 * Holds the card views of either the buy-token form or the credit-boost form. The two forms share
 * the buttons, the amount field and the availability text but differ in three labels. The
 * constructor takes four labels by position and routes them by layoutType, leaving the other
 * form's three fields null. Callers must check layoutType, or check for null, before using a
 * form-specific label.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

// One class serves two layouts of the same shape; layoutType tells which one was bound.
public final class FragmentCreditBoostBinding implements ViewBinding {
  /** 0 fragment_buy_token, 1 fragment_credit_boost. */
  public final int layoutType;
  @NonNull
  private final MaterialCardView rootView;
  @NonNull
  public final MaterialButton btnBuySelected;
  @NonNull
  public final MaterialButton btnMax;
  @NonNull
  public final TextInputEditText etAmount;
  public final TextInputEditText amountInput;
  public final TextInputEditText inputField;
  @NonNull
  public final TextInputLayout ilAmount;
  @NonNull
  public final TextView tvLimitedAvailability;
  // fragment_buy_token only
  public final TextView tvBuyTokens;
  public final TextView tvTokenMagic;
  public final TextView tvTotalTokens;
  // fragment_credit_boost only
  public final TextView tvBuyCredits;
  public final TextView tvCreditBoost;
  public final TextView tvTotalCredits;

  /**
   * The four text views come in the layout's id order: tv_buy_tokens, tv_limited_availability,
   * tv_token_magic, tv_total_tokens (type 0) or tv_buy_credits, tv_credit_boost,
   * tv_limited_availability, tv_total_credits (type 1).
   */
  public FragmentCreditBoostBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton btnBuySelected,
      @NonNull MaterialButton btnMax, @NonNull TextInputEditText etAmount, @NonNull TextInputLayout ilAmount,
      @NonNull TextView first, @NonNull TextView second, @NonNull TextView third, @NonNull TextView fourth,
      int layoutType) {
    this.layoutType = layoutType;
    this.rootView = rootView;
    this.btnBuySelected = btnBuySelected;
    this.btnMax = btnMax;
    this.etAmount = etAmount;
    this.amountInput = etAmount;
    this.inputField = etAmount;
    this.ilAmount = ilAmount;
    // Any value other than 0 takes the credit-boost branch, so 1 and 7 bind identically. The same
    // second argument lands in tvLimitedAvailability for type 0 but in tvCreditBoost for type 1.
    if (layoutType == 0) {
      this.tvBuyTokens = first;
      this.tvLimitedAvailability = second;
      this.tvTokenMagic = third;
      this.tvTotalTokens = fourth;
      // Java needs every final field assigned on each branch, so the unused form's labels are set
      // to null explicitly.
      this.tvBuyCredits = null;
      this.tvCreditBoost = null;
      this.tvTotalCredits = null;
    } else {
      // Here tvLimitedAvailability comes from the third argument, not the second, because the
      // credit-boost layout orders its ids differently.
      this.tvBuyCredits = first;
      this.tvCreditBoost = second;
      this.tvLimitedAvailability = third;
      this.tvTotalCredits = fourth;
      this.tvBuyTokens = null;
      this.tvTokenMagic = null;
      this.tvTotalTokens = null;
    }
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}
