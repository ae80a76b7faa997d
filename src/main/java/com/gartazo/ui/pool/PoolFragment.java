/*
 * Builds a pool screen that styles a member header from stored preferences and requests pool bonus
 * data from a server endpoint. onCreateView inflates the layout and binds every required child
 * view, throwing if one is absent. It then wires the toolbar to navigation, calls refreshPoolData,
 * starts the request and attaches click listeners. refreshPoolData reads member type, image URL
 * and colour code through the preferences store, picks avatar, colours and drawables per tier, and
 * sets translated labels; onResume runs it again. All view work goes through the binding field, so
 * every method touching views needs onCreateView to have finished first.
 */
package com.gartazo.ui.pool;


import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;

import java.util.Locale;

import app.pool.HiltPoolFragment;
import app.pool.PoolNavClickListener;

import app.binding.FragmentPoolBinding;

import androidx.viewbinding.ViewBindings;

import app.ui2.ProgressDialogFragment;
import app.ui2.ResponseHandler;

import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.PreferencesStore;

import com.google.gson.JsonObject;

import app.config.ApiConfig;

import androidx.navigation.ui.NavigationUI;

public final class PoolFragment extends HiltPoolFragment {
   /**
    * None of these five public fields is assigned in this class, and they are read without null
    * checks, so each must hold an instance before onCreateView runs.
    */
   public AppUtil appUtil;
   public PreferencesStore prefManager;
   public ApiRepository networkUtils;
   /**
    * Holds the dialog shown by setDialogVisible(true); it is cleared only when a dismiss actually
    * happens.
    */
   public ProgressDialogFragment dialogFragment;
   /**
    * Stays null until onCreateView has found every child view, and refreshPoolData and
    * setAccentColor reach their views only through it.
    */
   public FragmentPoolBinding binding;

   /**
    * Restyles the header from preferences stored under "User_ID" and "Colorcode", then sets the
    * translated pool labels; it can run many times, since onCreateView and onResume both call it.
    */
   public final void refreshPoolData() {
      String storedMemberType = this.getPrefManager().getPreference("User_ID", "memberType");
      // A null or empty member type skips the whole tier block, so avatar, logo and tier title
      // stay as inflated or as an earlier call left them.
      if (storedMemberType != null && storedMemberType.length() != 0) {
         // Read again rather than reused, so the null fallback below is taken only if this second
         // read returns null.
         String memberType = this.getPrefManager().getPreference("User_ID", "memberType");
         String imageUrl = this.getPrefManager().getPreference("User_ID", "imageUrl");
         if (imageUrl == null || imageUrl.length() == 0) {
            // No profile picture: show the initials on the user's colour instead
            ImageView avatar = (ShapeableImageView) this.getBinding().sivBalanceUser;
            String colorCode = this.getPrefManager().getPreference("Colorcode", "color_code");
            // The colour must be stored as a decimal int string: "-16777216" parses to 0xFF000000,
            // opaque black, while null or non-numeric text makes parseInt throw
            // NumberFormatException.
            avatar.setBackgroundColor(Integer.parseInt(colorCode));
            this.getBinding().tvInitials.setText(this.getAppUtil().getInitials());
         } else {
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.requireContext())
                    .load(this.getPrefManager().getStringValue("User_ID", "imageUrl")).circleCrop())
                    .error(R.drawable.ic_logo_one))
                    .into((ShapeableImageView) this.getBinding().sivBalanceUser);
         }

         String tier;
         if (memberType == null) {
            tier = "free";
         } else {
            // Locale.ROOT keeps the match independent of the device language: under a Turkish
            // default locale "SILVER" would lowercase to a dotless "sılver" and miss its case.
            tier = memberType.toLowerCase(Locale.ROOT);
         }
         // Each known tier sets the accent colour, tier background and logo; an unrecognised value
         // falls to default and changes nothing visual.
         switch (tier) {
            case "bronze":
               this.setAccentColor(ContextCompat.getColor(this.requireContext(), R.color.bronze_color));
               ((ShapeableImageView) this.getBinding().sivBalanceUser).setStrokeColorResource(R.color.bronze_color);
               ((View) this.getBinding().bgTier).setBackgroundResource(R.drawable.bg_bronze);
               ((View) this.getBinding().gradient).setVisibility(View.VISIBLE);
               this.getBinding().ivLogo.setImageResource(R.drawable.logo_bronze);
               this.getBinding().tvTierTitle.setVisibility(View.VISIBLE);
               break;
            case "silver":
               this.setAccentColor(ContextCompat.getColor(this.requireContext(), R.color.silver_color));
               ((ShapeableImageView) this.getBinding().sivBalanceUser).setStrokeColorResource(R.color.silver_color);
               ((View) this.getBinding().bgTier).setBackgroundResource(R.drawable.bg_silver);
               ((View) this.getBinding().gradient).setVisibility(View.VISIBLE);
               this.getBinding().ivLogo.setImageResource(R.drawable.logo_silver);
               this.getBinding().tvTierTitle.setVisibility(View.VISIBLE);
               break;
            // The free tier sets no avatar stroke, so the stroke keeps whatever colour it already
            // had, and hides gradient and title with INVISIBLE so they still take up layout space.
            case "free":
               this.setAccentColor(ContextCompat.getColor(this.requireContext(), R.color.no_tier_color));
               ((View) this.getBinding().bgTier).setBackgroundResource(R.drawable.bg_no_tier);
               ((View) this.getBinding().gradient).setVisibility(View.INVISIBLE);
               this.getBinding().ivLogo.setImageResource(R.drawable.logo_no_tier);
               this.getBinding().tvTierTitle.setVisibility(View.INVISIBLE);
               break;
            case "gold":
               this.setAccentColor(ContextCompat.getColor(this.requireContext(), R.color.gold_color));
               ((ShapeableImageView) this.getBinding().sivBalanceUser).setStrokeColorResource(R.color.gold_color);
               ((View) this.getBinding().bgTier).setBackgroundResource(R.drawable.bg_gold);
               ((View) this.getBinding().gradient).setVisibility(View.VISIBLE);
               this.getBinding().ivLogo.setImageResource(R.drawable.logo_gold);
               this.getBinding().tvTierTitle.setVisibility(View.VISIBLE);
               break;
            case "entry":
               this.setAccentColor(ContextCompat.getColor(this.requireContext(), R.color.entry_color));
               ((ShapeableImageView) this.getBinding().sivBalanceUser).setStrokeColorResource(R.color.entry_color);
               ((View) this.getBinding().bgTier).setBackgroundResource(R.drawable.bg_entry);
               ((View) this.getBinding().gradient).setVisibility(View.VISIBLE);
               this.getBinding().ivLogo.setImageResource(R.drawable.logo_entry);
               this.getBinding().tvTierTitle.setVisibility(View.VISIBLE);
               break;
            // Diamond and platinum are the only tiers that show bgPattern; every other case leaves
            // its visibility and background as they were.
            case "diamond":
               this.setAccentColor(ContextCompat.getColor(this.requireContext(), R.color.diamond_color));
               ((ShapeableImageView) this.getBinding().sivBalanceUser).setStrokeColorResource(R.color.diamond_color);
               ((View) this.getBinding().bgTier).setBackgroundResource(R.drawable.bg_diamond);
               ((View) this.getBinding().gradient).setVisibility(View.VISIBLE);
               this.getBinding().ivLogo.setImageResource(R.drawable.logo_diamond);
               this.getBinding().tvTierTitle.setVisibility(View.VISIBLE);
               this.getBinding().bgPattern.setVisibility(View.VISIBLE);
               this.getBinding().bgPattern.setBackgroundResource(R.drawable.pattern_diamond);
               break;
            case "platinum":
               this.setAccentColor(ContextCompat.getColor(this.requireContext(), R.color.platinum_color));
               ((ShapeableImageView) this.getBinding().sivBalanceUser).setStrokeColorResource(R.color.platinum_color);
               ((View) this.getBinding().bgTier).setBackgroundResource(R.drawable.bg_platinum);
               ((View) this.getBinding().gradient).setVisibility(View.VISIBLE);
               this.getBinding().ivLogo.setImageResource(R.drawable.logo_platinum);
               this.getBinding().tvTierTitle.setVisibility(View.VISIBLE);
               this.getBinding().bgPattern.setVisibility(View.VISIBLE);
               this.getBinding().bgPattern.setBackgroundResource(R.drawable.pattern_platinum);
               break;
            // Even here the tier title text below is still set, though with no visibility change.
            default:
               break;
         }
         // Uses the raw stored value, not the lowercased tier: a stored "Gold" with a translation
         // of "Member" gives "Gold Member", and for the free tier the text is set on a hidden
         // view.
         String tierTitle = String.format("%s %s",
                 this.getPrefManager().getPreference("User_ID", "memberType"),
                 this.getAppUtil().getTranslation("MEMBER", R.string.member));
         this.getBinding().tvTierTitle.setText(tierTitle);
      }

      ((TextView) this.getBinding().tvPoolText).setText(this.getAppUtil().getTranslation("POOL", R.string.pool));
      // Runs whether or not a member type is stored; two translated words joined by one space,
      // such as "Total Bonus".
      String bonusText = String.format("%s %s",
              this.getAppUtil().getTranslation("Total", R.string.total),
              this.getAppUtil().getTranslation("BONUS", R.string.bonus));
      ((TextView) this.getBinding().tvPoolBonusText).setText(bonusText);
      // Three translated words, such as "Your Pool Tokens", built with the same spacing rule as
      // the bonus label.
      String tokensText = String.format("%s %s %s",
              this.getAppUtil().getTranslation("YOUR", R.string.your),
              this.getAppUtil().getTranslation("POOL", R.string.pool),
              this.getAppUtil().getTranslation("Tokens", R.string.tokens));
      this.getBinding().tvPoolTokens.setText(tokensText);
   }

   public final AppUtil getAppUtil() {
      return this.appUtil;
   }

   public final FragmentPoolBinding getBinding() {
      return this.binding;
   }

   public final PreferencesStore getPrefManager() {
      return this.prefManager;
   }

   /**
    * Gives the tier title and the pool label the same tier colour; refreshPoolData calls it for
    * every tier except an unrecognised one.
    */
   public final void setAccentColor(int color) {
      this.getBinding().tvTierTitle.setTextColor(color);
      ((TextView) this.getBinding().tvPoolText).setTextColor(color);
   }

   /**
    * Passing true always creates a fresh ProgressDialogFragment under the "dialog" tag of the
    * child fragment manager; passing false dismisses only the instance this field refers to.
    */
   public final void setDialogVisible(boolean visible) {
      if (visible) {
         FragmentManager manager = this.getChildFragmentManager();
         FragmentTransaction transaction = manager.beginTransaction();
         // Any fragment already under the "dialog" tag is removed in a transaction of its own before
         // the new dialog is shown under that tag.
         Fragment prev = this.getChildFragmentManager().findFragmentByTag("dialog");
         if (prev != null) {
            transaction.remove(prev);
            transaction.commit();
         }
         // The removal is committed on its own: the dialog needs a transaction of its own.
         if (prev != null) transaction = manager.beginTransaction();

         // DialogFragment.show with a transaction adds the dialog under the tag and commits that
         // transaction itself, so no separate commit is needed here.
         this.dialogFragment = new ProgressDialogFragment();
         this.dialogFragment.show(transaction, "dialog");
      } else {
         ProgressDialogFragment dialog = this.dialogFragment;
         // If the dialog is no longer added, nothing is dismissed and the field keeps its
         // reference, so a later call with false checks it again.
         if (dialog != null && dialog.isAdded()) {
            this.dialogFragment.dismiss();
            this.dialogFragment = null;
         }
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // No extra state is created here; everything view-related is set up in onCreateView.
      super.onCreate(savedInstanceState);
   }

   /**
    * Returns the binding's root after setting up views, navigation, the bonus request and click
    * listeners; the container argument is not used.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // 512 = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
      this.requireActivity().getWindow().setFlags(512, 512);
      // Inflated with no parent, so the root view's layout_ attributes are not resolved against a
      // container.
      View view = this.getLayoutInflater().inflate(R.layout.fragment_pool, null, false);

      // Bind every required child view; a missing one falls through to the exception below.
      int id;
      // Each id is assigned before its lookup, so after any break it still names the view that was
      // not found, and the message below reports exactly that view.
      findViews:
      {
         id = R.id.bg_pattern;
         View bgPattern = ViewBindings.findChildViewById(view, id);
         if (bgPattern == null) {
            break findViews;
         }
         id = R.id.bg_tier;
         View bgTier = ViewBindings.findChildViewById(view, id);
         if (bgTier == null) {
            break findViews;
         }
         id = R.id.btn_pool_analytics;
         AppCompatButton btnPoolAnalytics = (AppCompatButton) ViewBindings.findChildViewById(view, id);
         if (btnPoolAnalytics == null) {
            break findViews;
         }
         id = R.id.centerVolume;
         TextView centerVolume = (TextView) ViewBindings.findChildViewById(view, id);
         if (centerVolume == null) {
            break findViews;
         }
         id = R.id.endVolume;
         TextView endVolume = (TextView) ViewBindings.findChildViewById(view, id);
         if (endVolume == null) {
            break findViews;
         }
         id = R.id.gradient;
         View gradient = ViewBindings.findChildViewById(view, id);
         if (gradient == null) {
            break findViews;
         }
         id = R.id.iv_logo;
         ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, id);
         if (ivLogo == null) {
            break findViews;
         }
         id = R.id.progress_pool;
         ProgressBar progressPool = (ProgressBar) ViewBindings.findChildViewById(view, id);
         if (progressPool == null) {
            break findViews;
         }
         id = R.id.siv_balance_user;
         ShapeableImageView sivBalanceUser = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
         if (sivBalanceUser == null) {
            break findViews;
         }
         id = R.id.startVolume;
         TextView startVolume = (TextView) ViewBindings.findChildViewById(view, id);
         if (startVolume == null) {
            break findViews;
         }
         id = R.id.toolbar;
         MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
         if (toolbar == null) {
            break findViews;
         }
         id = R.id.tv_balance_amount;
         TextView tvBalanceAmount = (TextView) ViewBindings.findChildViewById(view, id);
         if (tvBalanceAmount == null) {
            break findViews;
         }
         id = R.id.tv_initials;
         TextView tvInitials = (TextView) ViewBindings.findChildViewById(view, id);
         if (tvInitials == null) {
            break findViews;
         }
         id = R.id.tv_pool_bonus;
         TextView tvPoolBonus = (TextView) ViewBindings.findChildViewById(view, id);
         if (tvPoolBonus == null) {
            break findViews;
         }
         id = R.id.tv_pool_bonus_text;
         TextView tvPoolBonusText = (TextView) ViewBindings.findChildViewById(view, id);
         if (tvPoolBonusText == null) {
            break findViews;
         }
         id = R.id.tv_pool_text;
         TextView tvPoolText = (TextView) ViewBindings.findChildViewById(view, id);
         if (tvPoolText == null) {
            break findViews;
         }
         id = R.id.tv_pool_tokens;
         TextView tvPoolTokens = (TextView) ViewBindings.findChildViewById(view, id);
         if (tvPoolTokens == null) {
            break findViews;
         }
         id = R.id.tv_pool_value;
         TextView tvPoolValue = (TextView) ViewBindings.findChildViewById(view, id);
         if (tvPoolValue == null) {
            break findViews;
         }
         id = R.id.tv_pool_year_end;
         TextView tvPoolYearEnd = (TextView) ViewBindings.findChildViewById(view, id);
         if (tvPoolYearEnd == null) {
            break findViews;
         }
         id = R.id.tv_pool_year_start;
         TextView tvPoolYearStart = (TextView) ViewBindings.findChildViewById(view, id);
         if (tvPoolYearStart == null) {
            break findViews;
         }
         id = R.id.tv_recent_amount;
         TextView tvRecentAmount = (TextView) ViewBindings.findChildViewById(view, id);
         if (tvRecentAmount == null) {
            break findViews;
         }
         id = R.id.tv_tier_title;
         TextView tvTierTitle = (TextView) ViewBindings.findChildViewById(view, id);
         if (tvTierTitle == null) {
            break findViews;
         }
         id = R.id.tv_title;
         TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
         if (tvTitle == null) {
            break findViews;
         }
         id = R.id.tv_total;
         TextView tvTotal = (TextView) ViewBindings.findChildViewById(view, id);
         if (tvTotal == null) {
            break findViews;
         }
         id = R.id.tv_total_pool_tokens;
         TextView tvTotalPoolTokens = (TextView) ViewBindings.findChildViewById(view, id);
         if (tvTotalPoolTokens == null) {
            break findViews;
         }
         id = R.id.tv_total_pool_value;
         TextView tvTotalPoolValue = (TextView) ViewBindings.findChildViewById(view, id);
         if (tvTotalPoolValue == null) {
            break findViews;
         }

         // Reached only when every lookup succeeded; the inflated root must be a ConstraintLayout
         // or this cast throws ClassCastException.
         this.binding = new FragmentPoolBinding((ConstraintLayout) view, bgPattern, bgTier, btnPoolAnalytics,
                 centerVolume, endVolume, gradient, ivLogo, progressPool, sivBalanceUser, startVolume, toolbar,
                 tvBalanceAmount, tvInitials, tvPoolBonus, tvPoolBonusText, tvPoolText, tvPoolTokens, tvPoolValue,
                 tvPoolYearEnd, tvPoolYearStart, tvRecentAmount, tvTierTitle, tvTitle, tvTotal, tvTotalPoolTokens,
                 tvTotalPoolValue);

         // The arrow_left icon is set after the toolbar is wired to the nav controller.
         NavigationUI.setupWithNavController((MaterialToolbar) this.getBinding().toolbar, NavHostFragment.findNavController(this));
         ((MaterialToolbar) this.getBinding().toolbar).setNavigationIcon(R.drawable.arrow_left);

         // Greater than 30 means API level 31 and above; older versions leave the toolbar margin
         // as laid out.
         if (Build.VERSION.SDK_INT > 30) {
            this.getAppUtil().applyStatusBarTopMargin((MaterialToolbar) this.getBinding().toolbar);
         }
         // Called before the request so the header shows stored values without waiting for the
         // network.
         this.refreshPoolData();
         // Built by plain concatenation, so BASE_URL must end with a slash for the path to join
         // correctly.
         String url = ApiConfig.BASE_URL + "user/getPoolBonus";
         // Observed with the view lifecycle owner, so results reach ResponseHandler only while
         // this view exists, and each new view issues a fresh request.
         this.networkUtils.requestObject(0, url, null, JsonObject.class)
                 .observe(this.getViewLifecycleOwner(), new ResponseHandler(this));
         ((ShapeableImageView) this.getBinding().sivBalanceUser).setOnClickListener(new PoolNavClickListener(this, 0));
         this.getBinding().btnPoolAnalytics.setOnClickListener(new PoolNavClickListener(this, 1));

         return this.getBinding().root;
      }
      // getResourceName returns the full name, such as "com.gartazo:id/tv_title", and it goes into
      // the exception message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public void onResume() {
      super.onResume();
      // Picks up preference changes made while the screen was hidden; on the first display this
      // runs right after the call in onCreateView, so the header is styled twice.
      this.refreshPoolData();
   }

}
