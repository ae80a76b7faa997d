/*
 * Wraps the views of two different layouts in one binding type: the single loot box card and the
 * withdraw balance screen. Each constructor fills its own group of fields, nulls the other group
 * and records which layout it built in layoutType. Callers read layoutType before touching a
 * field. inflate and bind only ever produce layout type 1. A type 0 binding exists only when a
 * caller finds the card's views itself and calls the first constructor. Fields are final apart
 * from the three alias fields, so only the aliases can be pointed elsewhere after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartazo.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

// One class serves two layouts; layoutType tells which views the fields hold. The fields of the
// other layout stay null.
public final class LootboxBinding implements ViewBinding {
  /** 0 lootbox_new_ui (one loot box card), 1 fragment_withdraw_balance (the withdraw screen). */
  public final int layoutType;
  /**
   * Typed as plain View because it holds a ConstraintLayout for type 0 and a CoordinatorLayout for
   * type 1. Callers that need the concrete class must check layoutType before casting.
   */
  @NonNull
  public final View rootView;

  // lootbox_new_ui
  public final MaterialButton btnBuy;
  public final MaterialTextView cardIcon;
  public final MaterialCardView cardView;
  public final LinearLayout colorChnage;
  public final MaterialTextView infinityIcon;
  public final MaterialTextView levelIcon;
  public final LinearLayout linFirst;
  public final LinearLayout linSec;
  public final MaterialTextView macthingIcon;
  /**
   * nftContainer, spacesContainer and towerContainer are the card's rows that take child chips.
   * Each is null in a type 1 binding, so code adding chips must run on type 0 only.
   */
  public final LinearLayout nftContainer;
  public final MaterialTextView playerIcon;
  public final MaterialTextView playerTokens;
  public final MaterialTextView poolBonusValue;
  public final MaterialTextView poolIcon;
  public final LinearLayout spacesContainer;
  public final MaterialTextView spacesIcon;
  public final MaterialTextView superIcon;
  public final LinearLayout towerContainer;
  public final MaterialTextView towerIcon;
  public final MaterialTextView tvInfinity;
  public final MaterialTextView tvLevel;
  public final MaterialTextView tvMatchingBonus;
  public final TextView tvPkgName;
  public final TextView tvPrice;
  public final MaterialTextView tvTokens;

  // fragment_withdraw_balance
  public final ConstraintLayout amountLayout;
  /**
   * bgPattern, bgTier, clFcv and gradient are typed as plain View. They offer only View methods
   * unless cast.
   */
  public final View bgPattern;
  public final View bgTier;
  public final ConstraintLayout bottomLayout;
  public final View clFcv;
  public final ConstraintLayout clFull;
  public final ConstraintLayout clHalf;
  // Layout type 1 only (null otherwise): the names the withdraw destination listener uses for
  // clFull, clHalf and clFcv, which it sets as the keyboard handler does.
  public ConstraintLayout navHostLayout;
  /**
   * Unlike clHalf and clFcv, contentLayout and navHostContainer are not final. Reassigning either
   * one changes only that alias and leaves the cl field pointing at the original view.
   */
  public ConstraintLayout contentLayout;
  public View navHostContainer;
  /**
   * Set to the same object as rootView in a type 1 binding, so the two always agree there.
   */
  public final CoordinatorLayout coordinatorLayout;
  public final FragmentContainerView fcvWithdraw;
  public final View gradient;
  public final ImageView ivLogo;
  public final ImageView ivUnlocked;
  public final ImageView ivUnlockedSmall;
  public final ConstraintLayout keyboardLayout;
  public final ShapeableImageView sivBalanceUser;
  public final MaterialToolbar toolbar;
  public final TextView tvBalanceAmount;
  public final TextView tvInitials;
  public final TextView tvLockedAmount;
  public final TextView tvLockedAmountSmall;
  public final TextView tvTierTitle;
  public final TextView tvTitle;
  public final TextView tvTitleSmall;
  public final TextView tvTotal;
  public final TextView tvUnlockedAmount;
  public final TextView tvUnlockedAmountSmall;

  /** Layout type 0: lootbox_new_ui, arguments in the layout's id order. */
  public LootboxBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBuy,
      @NonNull MaterialTextView cardIcon, @NonNull MaterialCardView cardView, @NonNull LinearLayout colorChnage,
      @NonNull MaterialTextView infinityIcon, @NonNull MaterialTextView levelIcon, @NonNull LinearLayout linFirst,
      @NonNull LinearLayout linSec, @NonNull MaterialTextView macthingIcon, @NonNull LinearLayout nftContainer,
      @NonNull MaterialTextView playerIcon, @NonNull MaterialTextView playerTokens,
      @NonNull MaterialTextView poolBonusValue, @NonNull MaterialTextView poolIcon,
      @NonNull LinearLayout spacesContainer, @NonNull MaterialTextView spacesIcon,
      @NonNull MaterialTextView superIcon, @NonNull LinearLayout towerContainer,
      @NonNull MaterialTextView towerIcon, @NonNull MaterialTextView tvInfinity, @NonNull MaterialTextView tvLevel,
      @NonNull MaterialTextView tvMatchingBonus, @NonNull TextView tvPkgName, @NonNull TextView tvPrice,
      @NonNull MaterialTextView tvTokens) {
    // Fixed before any view field is set. Every type 0 binding reports 0 no matter which views
    // were passed in.
    this.layoutType = 0;
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.cardIcon = cardIcon;
    this.cardView = cardView;
    this.colorChnage = colorChnage;
    this.infinityIcon = infinityIcon;
    this.levelIcon = levelIcon;
    this.linFirst = linFirst;
    this.linSec = linSec;
    this.macthingIcon = macthingIcon;
    this.nftContainer = nftContainer;
    this.playerIcon = playerIcon;
    this.playerTokens = playerTokens;
    this.poolBonusValue = poolBonusValue;
    this.poolIcon = poolIcon;
    this.spacesContainer = spacesContainer;
    this.spacesIcon = spacesIcon;
    this.superIcon = superIcon;
    this.towerContainer = towerContainer;
    this.towerIcon = towerIcon;
    this.tvInfinity = tvInfinity;
    this.tvLevel = tvLevel;
    this.tvMatchingBonus = tvMatchingBonus;
    this.tvPkgName = tvPkgName;
    this.tvPrice = tvPrice;
    this.tvTokens = tvTokens;
    // Each final field of the withdraw screen is assigned null explicitly, because Java requires
    // every final field to be assigned exactly once in each constructor. The three non-final alias
    // fields are not assigned here and keep their default null.
    this.amountLayout = null;
    this.bgPattern = null;
    this.bgTier = null;
    this.bottomLayout = null;
    this.clFcv = null;
    this.clFull = null;
    this.clHalf = null;
    this.coordinatorLayout = null;
    this.fcvWithdraw = null;
    this.gradient = null;
    this.ivLogo = null;
    this.ivUnlocked = null;
    this.ivUnlockedSmall = null;
    this.keyboardLayout = null;
    this.sivBalanceUser = null;
    this.toolbar = null;
    this.tvBalanceAmount = null;
    this.tvInitials = null;
    this.tvLockedAmount = null;
    this.tvLockedAmountSmall = null;
    this.tvTierTitle = null;
    this.tvTitle = null;
    this.tvTitleSmall = null;
    this.tvTotal = null;
    this.tvUnlockedAmount = null;
    this.tvUnlockedAmountSmall = null;
  }

  /** Layout type 1: fragment_withdraw_balance, whose root is the coordinator layout. */
  public LootboxBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout amountLayout,
      @NonNull View bgPattern, @NonNull View bgTier, @NonNull ConstraintLayout bottomLayout, @NonNull View clFcv,
      @NonNull ConstraintLayout clFull, @NonNull ConstraintLayout clHalf, @NonNull FragmentContainerView fcvWithdraw,
      @NonNull View gradient, @NonNull ImageView ivLogo, @NonNull ImageView ivUnlocked,
      @NonNull ImageView ivUnlockedSmall, @NonNull ConstraintLayout keyboardLayout,
      @NonNull ShapeableImageView sivBalanceUser, @NonNull MaterialToolbar toolbar, @NonNull TextView tvBalanceAmount,
      @NonNull TextView tvInitials, @NonNull TextView tvLockedAmount, @NonNull TextView tvLockedAmountSmall,
      @NonNull TextView tvTierTitle, @NonNull TextView tvTitle, @NonNull TextView tvTitleSmall, @NonNull TextView tvTotal,
      @NonNull TextView tvUnlockedAmount, @NonNull TextView tvUnlockedAmountSmall) {
    // Fixed at 1 here, and bind only calls this constructor, so every binding from inflate or bind
    // reports 1.
    this.layoutType = 1;
    this.rootView = rootView;
    // The root is stored under two names. getRoot returns the same CoordinatorLayout that
    // coordinatorLayout exposes.
    this.coordinatorLayout = rootView;
    this.amountLayout = amountLayout;
    this.bgPattern = bgPattern;
    this.bgTier = bgTier;
    this.bottomLayout = bottomLayout;
    this.clFcv = clFcv;
    this.clFull = clFull;
    this.clHalf = clHalf;
    // The aliases start out as the same objects as clFull, clHalf and clFcv. Code using either
    // name reaches the same view until an alias is reassigned.
    this.navHostLayout = clFull;
    this.contentLayout = clHalf;
    this.navHostContainer = clFcv;
    this.fcvWithdraw = fcvWithdraw;
    this.gradient = gradient;
    this.ivLogo = ivLogo;
    this.ivUnlocked = ivUnlocked;
    this.ivUnlockedSmall = ivUnlockedSmall;
    this.keyboardLayout = keyboardLayout;
    this.sivBalanceUser = sivBalanceUser;
    this.toolbar = toolbar;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvInitials = tvInitials;
    this.tvLockedAmount = tvLockedAmount;
    this.tvLockedAmountSmall = tvLockedAmountSmall;
    this.tvTierTitle = tvTierTitle;
    this.tvTitle = tvTitle;
    this.tvTitleSmall = tvTitleSmall;
    this.tvTotal = tvTotal;
    this.tvUnlockedAmount = tvUnlockedAmount;
    this.tvUnlockedAmountSmall = tvUnlockedAmountSmall;
    // As in the other constructor, every final field of the other layout is nulled to meet Java's
    // rule that final fields are assigned exactly once.
    this.btnBuy = null;
    this.cardIcon = null;
    this.cardView = null;
    this.colorChnage = null;
    this.infinityIcon = null;
    this.levelIcon = null;
    this.linFirst = null;
    this.linSec = null;
    this.macthingIcon = null;
    this.nftContainer = null;
    this.playerIcon = null;
    this.playerTokens = null;
    this.poolBonusValue = null;
    this.poolIcon = null;
    this.spacesContainer = null;
    this.spacesIcon = null;
    this.superIcon = null;
    this.towerContainer = null;
    this.towerIcon = null;
    this.tvInfinity = null;
    this.tvLevel = null;
    this.tvMatchingBonus = null;
    this.tvPkgName = null;
    this.tvPrice = null;
    this.tvTokens = null;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Returns whichever root the constructor stored. For type 0 that is the card's
    // ConstraintLayout, and for type 1 the CoordinatorLayout.
    return rootView;
  }

  /** Inflates fragment_withdraw_balance (layout type 1). */
  @NonNull
  public static LootboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent. Attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LootboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, and addView below does the attaching.
    // That path needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.fragment_withdraw_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the withdraw screen only, whatever layout the given view came from. A tree without all
   * 25 ids fails here.
   */
  @NonNull
  public static LootboxBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the message below names the first missing one.
    int id;
    missingId: {
      // Lookups run in the order of the type 1 constructor's arguments. findChildViewById searches
      // only below rootView, so the root itself is never matched. If iv_logo is absent, the
      // lookups from amount_layout through gradient succeed. id is then set to R.id.iv_logo, the
      // null check breaks out, and the message names iv_logo. Views after it, such as toolbar, are
      // never looked up.
      id = R.id.amount_layout;
      // findChildViewById is generic, so a view of another class under a right id throws
      // ClassCastException at the assignment rather than the NullPointerException below.
      ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) break missingId;
      id = R.id.bg_pattern;
      View bgPattern = ViewBindings.findChildViewById(rootView, id);
      if (bgPattern == null) break missingId;
      id = R.id.bg_tier;
      View bgTier = ViewBindings.findChildViewById(rootView, id);
      if (bgTier == null) break missingId;
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) break missingId;
      id = R.id.cl_fcv;
      View clFcv = ViewBindings.findChildViewById(rootView, id);
      if (clFcv == null) break missingId;
      id = R.id.cl_full;
      ConstraintLayout clFull = ViewBindings.findChildViewById(rootView, id);
      if (clFull == null) break missingId;
      id = R.id.cl_half;
      ConstraintLayout clHalf = ViewBindings.findChildViewById(rootView, id);
      if (clHalf == null) break missingId;
      id = R.id.fcv_withdraw;
      FragmentContainerView fcvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (fcvWithdraw == null) break missingId;
      id = R.id.gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) break missingId;
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) break missingId;
      id = R.id.iv_unlocked;
      ImageView ivUnlocked = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlocked == null) break missingId;
      id = R.id.iv_unlocked_small;
      ImageView ivUnlockedSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlockedSmall == null) break missingId;
      id = R.id.keyboard_layout;
      ConstraintLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) break missingId;
      id = R.id.siv_balance_user;
      ShapeableImageView sivBalanceUser = ViewBindings.findChildViewById(rootView, id);
      if (sivBalanceUser == null) break missingId;
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;
      id = R.id.tv_balance_amount;
      TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) break missingId;
      id = R.id.tv_initials;
      TextView tvInitials = ViewBindings.findChildViewById(rootView, id);
      if (tvInitials == null) break missingId;
      id = R.id.tv_locked_amount;
      TextView tvLockedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedAmount == null) break missingId;
      id = R.id.tv_locked_amount_small;
      TextView tvLockedAmountSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedAmountSmall == null) break missingId;
      id = R.id.tv_tier_title;
      TextView tvTierTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTierTitle == null) break missingId;
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) break missingId;
      id = R.id.tv_title_small;
      TextView tvTitleSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSmall == null) break missingId;
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) break missingId;
      id = R.id.tv_unlocked_amount;
      TextView tvUnlockedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockedAmount == null) break missingId;
      id = R.id.tv_unlocked_amount_small;
      TextView tvUnlockedAmountSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockedAmountSmall == null) break missingId;
      // Only reached when all 25 lookups succeed. The cast throws ClassCastException unless the
      // given root is a CoordinatorLayout.
      return new LootboxBinding((CoordinatorLayout) rootView, amountLayout, bgPattern, bgTier, bottomLayout, clFcv,
          clFull, clHalf, fcvWithdraw, gradient, ivLogo, ivUnlocked, ivUnlockedSmall, keyboardLayout, sivBalanceUser,
          toolbar, tvBalanceAmount, tvInitials, tvLockedAmount, tvLockedAmountSmall, tvTierTitle, tvTitle, tvTitleSmall,
          tvTotal, tvUnlockedAmount, tvUnlockedAmountSmall);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
