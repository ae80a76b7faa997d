/*
 * Builds a transfer screen whose header shows locked and unlocked amounts from navigation
 * arguments, themed by a member tier stored in preferences. onCreateView binds the layout and
 * hooks the toolbar to the NavController. It fills both amounts and, when the locked amount is
 * exactly "0.00", shows a progress dialog and queues a Volley request to newbalance/. It then
 * draws the avatar as a remote image or as initials on a stored colour, and styles labels,
 * backgrounds and drawables per tier. appUtil and prefManager must be assigned before
 * onCreateView, and queue too when that request is made, because reading them unset throws.
 */
package com.gartazo.ui.transfer;

import app.config.ApiConfig;
import app.binding.ScreenLayoutBinding;

import kotlin.jvm.internal.Reflection;

import androidx.navigation.ui.NavigationUI;

import androidx.fragment.app.FragmentTransaction;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.Request;
import com.android.volley.DefaultRetryPolicy;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.viewmodels.TwoFAViewModel;

import app.core.AppUtil;
import app.core.PreferencesStore;
import app.binding.FragmentTransferUiBinding;
import app.ui2.ProgressDialogFragment;
import app.dispatch.ResponseHandler;
import app.listeners.ClickDispatcher;
import app.listeners.TextViewFormatHelper;
import app.login.CallbackDispatcher;
import com.android.volley.RequestQueue;
import app.transfer.HiltTransferFragmentBase;
import app.transfer.TransferFragmentArgs;
import app.transfer.TransferParamsRequest;
import app.ui.LookupAppender;

import kotlin.Lazy;

import java.util.Arrays;
import java.util.Locale;

/**
 * Dependencies arrive through public fields, not the constructor. Each getter below, and each read
 * of binding, throws kotlin.UninitializedPropertyAccessException naming the field while it is
 * null.
 */
public final class TransferFragment extends HiltTransferFragmentBase {
   /**
    * Built on first getValue() from the Bundle that ArgumentsSupplier returns. A fragment without
    * arguments therefore fails with IllegalStateException at that first read, not at construction.
    */
   public final NavArgsLazy navArgsLazy;
   /**
    * Assigned in onCreateView only after every required child view is found. Until then every use
    * of it throws, so setAmountColor works only once onCreateView has assigned it.
    */
   public FragmentTransferUiBinding binding;
   /**
    * Needed only for the newbalance/ request, which is sent only when the locked amount is "0.00".
    * On that path a null queue throws naming "queue".
    */
   public RequestQueue queue;
   /**
    * Read through getAppUtil(), as prefManager is through getPrefManager(). onCreateView calls
    * both on every run, so both must be set before the view is created.
    */
   public AppUtil appUtil;
   public PreferencesStore prefManager;
   public String primaryText;
   public String secondaryText;
   public String tertiaryText;
   public String quaternaryText;
   /** Balances in dollars from the last newbalance response; the response handler sets them. */
   public String total;
   public String today;
   public String locked;
   public String unLocked;
   /**
    * Resolved on first getValue(). The ViewModel lives in this fragment's own ViewModelStore,
    * reached through FragmentSupplier and ViewModelStoreSupplier, so it is scoped to this fragment
    * rather than to its activity.
    */
   public final Lazy viewModel;
   /**
    * The progress dialog last shown by toggleDialog(true). toggleDialog(false) dismisses it and
    * clears this field only when the dialog has been added.
    */
   public ProgressDialogFragment dialogFragment;
   public static final int STABILITY = 0;
   public static final int DEFAULT_INDEX = STABILITY;

   /**
    * Construction only wires up lazies. The arguments, the ViewModelStore and the creation extras
    * are read when navArgsLazy or viewModel is first resolved, not here.
    */
   public TransferFragment() {
      // NavArgsLazy uses this KClass to find the args class's fromBundle method by reflection,
      // then calls it with the Bundle that ArgumentsSupplier returns.
      this.navArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TransferFragmentArgs.class), new ArgumentsSupplier(this));
      FragmentSupplier ownerProducer = new FragmentSupplier(this);
      // The owner producer returns this fragment, so the store is the fragment's own. Creation
      // extras come from the fragment's defaults when the lazy resolves. The null factory producer
      // leaves createViewModelLazy to use the fragment's default ViewModel factory.
      Lazy lazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TwoFAViewModel.class), new ViewModelStoreSupplier(ownerProducer), () -> getDefaultViewModelCreationExtras(), null);
      this.viewModel = lazy;
   }

   /**
    * The first call parses getArguments() into TransferFragmentArgs. With no arguments set, that
    * call throws IllegalStateException from ArgumentsSupplier.
    */
   public final TransferFragmentArgs getNavArgs() {
      return (TransferFragmentArgs)this.navArgsLazy.getValue();
   }

   /**
    * With show true, any fragment tagged "dialog" in the child fragment manager is replaced by a
    * fresh ProgressDialogFragment. With show false, only the dialog tracked in dialogFragment is
    * dismissed, and only if it is currently added.
    */
   public final void toggleDialog(boolean show) {
      if (show) {
         // Begun before the lookup so that, when no earlier dialog exists, this one transaction
         // carries the new dialog.
         FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
         // The lookup is by tag, not through dialogFragment, so it also finds a tagged dialog
         // while dialogFragment is null, such as one the child fragment manager restored.
         Fragment previous = this.getChildFragmentManager().findFragmentByTag("dialog");
         if (previous != null) {
            transaction.remove(previous);
            transaction.commit();
         }
         // The removal is committed on its own: the dialog needs a transaction of its own.
         if (previous != null) transaction = this.getChildFragmentManager().beginTransaction();

         // Kept in the field so a later toggleDialog(false) can dismiss this exact instance.
         this.dialogFragment = new ProgressDialogFragment();
         ProgressDialogFragment dialog = this.dialogFragment;
         Intrinsics.checkNotNull(dialog);
         // show(transaction, tag) adds the dialog under "dialog" and commits the transaction
         // itself, so no commit follows here. That tag is what the next show call searches for.
         dialog.show(transaction, "dialog");
      } else {
         // With no tracked dialog, for example toggleDialog(false) before any show, nothing
         // happens.
         ProgressDialogFragment current = this.dialogFragment;
         if (current != null) {
            Intrinsics.checkNotNull(current);
            // dismiss() runs only for an added dialog. When isAdded() is false, the field keeps
            // its reference and the dialog is not touched.
            if (current.isAdded()) {
               DialogFragment dialog = this.dialogFragment;
               Intrinsics.checkNotNull(dialog);
               dialog.dismiss();
               // Cleared so that a repeated hide call falls into the null branch and does nothing.
               this.dialogFragment = null;
            }
         }
      }

   }

   /**
    * Lateinit-style accessor that returns the assigned store or throws naming "prefManager".
    * Throwing intrinsics never return, so the following throw null is unreachable and only ends
    * the branch for the compiler.
    */
   public final PreferencesStore getPrefManager() {
      PreferencesStore store = this.prefManager;
      if (store != null) {
         return store;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("prefManager");
         throw null;
      }
   }

   /**
    * Same contract as getPrefManager, for appUtil: it returns the field or throws naming
    * "appUtil".
    */
   public final AppUtil getAppUtil() {
      AppUtil util = this.appUtil;
      if (util != null) {
         return util;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("appUtil");
         throw null;
      }
   }

   /**
    * Applies one ARGB colour int to thirdLabel and fourthLabel, re-reading binding before each. If
    * binding is null at either read it throws naming "binding", so it must run after onCreateView
    * has assigned binding. Example: the gold case passes the int resolved from R.color.gold_color.
    */
   public final void setAmountColor(int color) {
      FragmentTransferUiBinding viewBinding = this.binding;
      if (viewBinding != null) {
         viewBinding.thirdLabel.setTextColor(color);
         viewBinding = this.binding;
         if (viewBinding != null) {
            ((TextView)viewBinding.fourthLabel).setTextColor(color);
            return;
         }
      }

      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
   }

   /**
    * Returns the bound ConstraintLayout root after the whole setup, or throws NullPointerException
    * naming the first required child missing from fragment_transfer_ui. The layout is inflated
    * with no parent and attachToRoot false, so the fragment manager attaches the returned root.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Kotlin parameter check: a null inflater throws naming "inflater" before anything is
      // inflated.
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      View rootView = this.getLayoutInflater().inflate(R.layout.fragment_transfer_ui, (ViewGroup)null, false);
      // id always holds the child being looked up. When a lookup returns null, the nested ifs fall
      // through to the end with that id still set, and the thrown message names it. Example: if
      // iv_logo is absent, id is R.id.iv_logo and the message ends with that view's resource name.
      int id = R.id.bg_pattern;
      View bgPattern = ViewBindings.findChildViewById(rootView, id);
      if (bgPattern != null) {
         id = R.id.bg_tier;
         View bgTier = ViewBindings.findChildViewById(rootView, id);
         if (bgTier != null) {
            id = R.id.fcv_withdraw;
            // Each cast assumes the view's class in the layout. A view of another class throws
            // ClassCastException here rather than the missing-view error.
            FragmentContainerView fcvWithdraw = (FragmentContainerView)ViewBindings.findChildViewById(rootView, id);
            if (fcvWithdraw != null) {
               id = R.id.gradient;
               View gradient = ViewBindings.findChildViewById(rootView, id);
               if (gradient != null) {
                  id = R.id.iv_locked;
                  ImageView iv_locked = (ImageView)ViewBindings.findChildViewById(rootView, id);
                  if (iv_locked != null) {
                     id = R.id.iv_logo;
                     ImageView ivLogo = (ImageView)ViewBindings.findChildViewById(rootView, id);
                     if (ivLogo != null) {
                        id = R.id.iv_unlocked;
                        ImageView iv_unlocked = (ImageView)ViewBindings.findChildViewById(rootView, id);
                        if (iv_unlocked != null) {
                           id = R.id.siv_balance_user;
                           ShapeableImageView siv_balance_user = (ShapeableImageView)ViewBindings.findChildViewById(rootView, id);
                           if (siv_balance_user != null) {
                              id = R.id.toolbar;
                              MaterialToolbar toolbar = (MaterialToolbar)ViewBindings.findChildViewById(rootView, id);
                              if (toolbar != null) {
                                 id = R.id.tv_initials;
                                 TextView tv_initials = (TextView)ViewBindings.findChildViewById(rootView, id);
                                 if (tv_initials != null) {
                                    id = R.id.tv_locked_amount;
                                    TextView tv_locked_amount = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tv_locked_amount != null) {
                                       id = R.id.tv_title;
                                       TextView tv_title = (TextView)ViewBindings.findChildViewById(rootView, id);
                                       if (tv_title != null) {
                                          id = R.id.tv_unlocked_amount;
                                          TextView tv_unlocked_amount = (TextView)ViewBindings.findChildViewById(rootView, id);
                                          if (tv_unlocked_amount != null) {
                                             // The root, cast to ConstraintLayout, and the
                                             // thirteen children go into the binding in lookup
                                             // order. binding is assigned only after all of them
                                             // are found.
                                             this.binding = new FragmentTransferUiBinding((ConstraintLayout)rootView, bgPattern, bgTier, fcvWithdraw, gradient, iv_locked, ivLogo, iv_unlocked, siv_balance_user, toolbar, tv_initials, tv_locked_amount, tv_title, tv_unlocked_amount);
                                             // findNavController(this) walks up to the enclosing
                                             // NavHostFragment and throws IllegalStateException
                                             // when this fragment is not inside a navigation host.
                                             // The toolbar's up button then follows the
                                             // controller's back stack.
                                             androidx.navigation.ui.NavigationUI.setupWithNavController(toolbar, NavHostFragment.findNavController(this));
                                             // After the controller hookup, arrow_left is set as
                                             // the navigation icon, replacing the icon that
                                             // setupWithNavController applied for the current
                                             // destination.
                                             FragmentTransferUiBinding viewBinding = this.binding;
                                             // binding was assigned just above, so this check
                                             // passes. This and the later repeated checks mirror a
                                             // Kotlin lateinit read, and their throw null is
                                             // unreachable after the throwing intrinsic.
                                             if (viewBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             ((MaterialToolbar)viewBinding.toolbar).setNavigationIcon(R.drawable.arrow_left);
                                             // SDK_INT > 30 means API 31 and above. On API 30 and
                                             // below, applyToolbarInsets is not called and the
                                             // toolbar keeps its layout insets.
                                             if (Build.VERSION.SDK_INT > 30) {
                                                AppUtil util = this.getAppUtil();
                                                FragmentTransferUiBinding toolbarBinding = this.binding;
                                                if (toolbarBinding == null) {
                                                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                   throw null;
                                                }

                                                util.applyToolbarInsets((MaterialToolbar)toolbarBinding.toolbar);
                                             }

                                             // shapeImage gets a ClickDispatcher built with this
                                             // fragment as its click listener.
                                             viewBinding = this.binding;
                                             if (viewBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             ((ShapeableImageView)viewBinding.shapeImage).setOnClickListener(new ClickDispatcher(this));
                                             viewBinding = this.binding;
                                             if (viewBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             // secondLabel shows the locked amount: formatAmount
                                             // with 2 as its second argument, then the "$%s"
                                             // pattern applied through TextViewFormatHelper. If
                                             // formatAmount returned "12.50", the label would read
                                             // "$12.50".
                                             TextView lockedLabel = viewBinding.secondLabel;
                                             TextViewFormatHelper.formatAndSetText(new Object[]{this.getAppUtil().formatAmount(this.getNavArgs().getLockedAmount(), 2)}, 1, "$%s", "format(format, *args)", lockedLabel);
                                             viewBinding = this.binding;
                                             if (viewBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             TextView unlockedLabel = (TextView)viewBinding.fourthLabel;
                                             // Arrays.copyOf(..., 1) copies the one-element array
                                             // unchanged, so this is String.format("$%s", amount).
                                             // A plain %s ignores the default locale, so the
                                             // formatted amount passes through as is.
                                             String unlockedText = String.format("$%s", Arrays.copyOf(new Object[]{this.getAppUtil().formatAmount(this.getNavArgs().getUnlockedAmount(), 2)}, 1));
                                             unlockedLabel.setText(unlockedText);
                                             // A zero balance is refreshed from the server while a progress dialog is shown
                                             if (Intrinsics.areEqual(this.getNavArgs().getLockedAmount(), "0.00")) {
                                                // The match on "0.00" is exact and null-safe through
                                                // Intrinsics.areEqual. "0.00" triggers the refresh,
                                                // while "0", "0.0" or a null amount do not. The
                                                // dialog is requested before the request is built.
                                                this.toggleDialog(true);
                                                // The URL is ApiConfig.BASE_URL followed by
                                                // "newbalance/". LookupAppender.appendLookup then
                                                // adds to that builder using appUtil and the
                                                // "User_ID" and "user_id" keys, and returns the
                                                // final string.
                                                StringBuilder builder = new StringBuilder().append(ApiConfig.BASE_URL).append("newbalance/");
                                                String url = LookupAppender.appendLookup(this.getAppUtil(), "User_ID", "user_id", builder);
                                                // ResponseHandler and CallbackDispatcher are both
                                                // built with this fragment and handed, with the URL,
                                                // to TransferParamsRequest.
                                                ResponseHandler resp = new ResponseHandler(url, this);
                                                CallbackDispatcher err = new CallbackDispatcher(this);
                                                Request stringRequest = new TransferParamsRequest(url, this, resp, err);
                                                // Volley's DefaultRetryPolicy with a 30000 ms
                                                // initial timeout, one retry and backoff multiplier
                                                // 1.0. After a timeout, the retry's timeout grows by
                                                // timeout × multiplier: 30000 + 30000 = 60000 ms. A
                                                // request that never answers therefore waits about
                                                // 90 s in total before the error listener is called.
                                                stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
                                                // queue is read only on this path, and a null queue
                                                // throws naming "queue" instead of adding the
                                                // request.
                                                RequestQueue requestQueue = this.queue;
                                                if (requestQueue != null) {
                                                   requestQueue.add(stringRequest);
                                                } else {
                                                   Intrinsics.throwUninitializedPropertyAccessException("queue");
                                                   throw null;
                                                }
                                             }

                                             // The whole avatar and tier block runs only when the
                                             // memberType preference is non-null and non-empty.
                                             // Otherwise shapeImage, firstLabel, the root
                                             // background and the tier views stay as inflated.
                                             String memberTypePref = this.getPrefManager().getPreference("User_ID", "memberType");
                                             boolean memberTypeEmpty;
                                             // Equivalent to Kotlin's isNullOrEmpty: null and ""
                                             // both count as empty. A string of spaces counts as
                                             // present.
                                             if (memberTypePref != null && ((CharSequence)memberTypePref).length() != 0) {
                                                memberTypeEmpty = false;
                                             } else {
                                                memberTypeEmpty = true;
                                             }

                                             if (!memberTypeEmpty) {
                                                // memberType is read again for the tier switch, and
                                                // a null from this second read still maps to "free"
                                                // below.
                                                String memberType = this.getPrefManager().getPreference("User_ID", "memberType");
                                                String imageUrl = this.getPrefManager().getPreference("User_ID", "imageUrl");
                                                boolean imageUrlEmpty;
                                                // An imageUrl of null or "" selects the initials
                                                // avatar, and any other text sends the stored URL to
                                                // Glide.
                                                if (imageUrl != null && ((CharSequence)imageUrl).length() != 0) {
                                                   imageUrlEmpty = false;
                                                } else {
                                                   imageUrlEmpty = true;
                                                }

                                                if (imageUrlEmpty) {
                                                   // Without a profile image the initials are shown on the user's colour
                                                   PreferencesStore store = this.getPrefManager();
                                                   // color_code must hold signed decimal integer text.
                                                   // Integer.parseInt throws NumberFormatException for
                                                   // text such as "#FF0000" or "", and
                                                   // checkNotNullExpressionValue throws if the
                                                   // preference is null. The parsed int becomes
                                                   // shapeImage's background, and firstLabel then shows
                                                   // getInitials().
                                                   String colorCode = store.getPreference("Colorcode", "color_code");
                                                   Intrinsics.checkNotNullExpressionValue(colorCode, "prefManager.getPreferenc\u2026s.COLORCODE,\"color_code\")");
                                                   int backgroundColor = Integer.parseInt(colorCode);
                                                   viewBinding = this.binding;
                                                   if (viewBinding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }

                                                   ((ShapeableImageView)viewBinding.shapeImage).setBackgroundColor(backgroundColor);
                                                   viewBinding = this.binding;
                                                   if (viewBinding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }

                                                   viewBinding.firstLabel.setText(this.getAppUtil().getInitials());
                                                } else {
                                                   // Glide reads the URL through getStringValue rather
                                                   // than getPreference, crops the image to a circle
                                                   // and shows ic_logo_one if the load fails.
                                                   // requireContext throws IllegalStateException if the
                                                   // fragment is not attached.
                                                   com.bumptech.glide.RequestBuilder imageRequest = (com.bumptech.glide.RequestBuilder)((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(this.requireContext()).load(this.getPrefManager().getStringValue("User_ID", "imageUrl")).circleCrop()).error(R.drawable.ic_logo_one);
                                                   viewBinding = this.binding;
                                                   if (viewBinding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }

                                                   imageRequest.into((ShapeableImageView)viewBinding.shapeImage);
                                                }

                                                String tier;
                                                // Null maps to "free". Otherwise Locale.ROOT makes
                                                // the match case-insensitive and locale-independent:
                                                // "DIAMOND" becomes "diamond" even under a Turkish
                                                // default locale, where lower-casing "I" would give
                                                // a dotless ı and miss the case.
                                                if (memberType == null) {
                                                   tier = "free";
                                                } else {
                                                   String lowerCased = memberType.toLowerCase(Locale.ROOT);
                                                   Intrinsics.checkNotNullExpressionValue(lowerCased, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                                   tier = lowerCased;
                                                }

                                                // tier is never null here, so the string switch
                                                // cannot throw. An unlisted value such as "vip"
                                                // reaches default and leaves every view as inflated.
                                                // Each listed case first colours the two labels
                                                // through setAmountColor, then sets the root
                                                // background, fourthView visibility and the
                                                // recyclerView and imageView drawables.
                                                switch (tier) {
                                                   // Diamond, like platinum and unlike every other
                                                   // tier, also makes firstView visible with a tier
                                                   // pattern background.
                                                   case "diamond":
                                                      // ContextCompat.getColor resolves the colour
                                                      // resource to an ARGB int for setAmountColor, while
                                                      // setStrokeColorResource below takes the resource id
                                                      // itself.
                                                      this.setAmountColor(androidx.core.content.ContextCompat.getColor(this.requireContext(), R.color.diamond_color));
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ShapeableImageView)viewBinding.shapeImage).setStrokeColorResource(R.color.diamond_color);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((View)viewBinding.constraintRoot).setBackgroundResource(R.drawable.bg_diamond);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((View)viewBinding.fourthView).setVisibility(View.VISIBLE);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ImageView)viewBinding.recyclerView).setImageResource(R.drawable.logo_diamond);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ImageView)viewBinding.imageView).setImageResource(R.drawable.ic_unlocked_diamond);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((View)viewBinding.firstView).setVisibility(View.VISIBLE);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((View)viewBinding.firstView).setBackgroundResource(R.drawable.pattern_diamond);
                                                      break;
                                                   // Same steps as diamond, using the platinum colour,
                                                   // background, logo, unlocked icon and pattern.
                                                   case "platinum":
                                                      this.setAmountColor(androidx.core.content.ContextCompat.getColor(this.requireContext(), R.color.platinum_color));
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ShapeableImageView)viewBinding.shapeImage).setStrokeColorResource(R.color.platinum_color);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((View)viewBinding.constraintRoot).setBackgroundResource(R.drawable.bg_platinum);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((View)viewBinding.fourthView).setVisibility(View.VISIBLE);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ImageView)viewBinding.recyclerView).setImageResource(R.drawable.logo_platinum);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ImageView)viewBinding.imageView).setImageResource(R.drawable.ic_unlocked_platinum);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((View)viewBinding.firstView).setVisibility(View.VISIBLE);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((View)viewBinding.firstView).setBackgroundResource(R.drawable.pattern_platinum);
                                                      break;
                                                   // Gold sets the stroke, background, fourthView and
                                                   // both drawables but leaves firstView untouched, so
                                                   // firstView keeps its inflated visibility.
                                                   case "gold":
                                                      this.setAmountColor(androidx.core.content.ContextCompat.getColor(this.requireContext(), R.color.gold_color));
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ShapeableImageView)viewBinding.shapeImage).setStrokeColorResource(R.color.gold_color);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((View)viewBinding.constraintRoot).setBackgroundResource(R.drawable.bg_gold);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((View)viewBinding.fourthView).setVisibility(View.VISIBLE);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ImageView)viewBinding.recyclerView).setImageResource(R.drawable.logo_gold);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ImageView)viewBinding.imageView).setImageResource(R.drawable.ic_unlocked_gold);
                                                      break;
                                                   // Silver follows the gold steps with silver
                                                   // resources, and firstView is again untouched.
                                                   case "silver":
                                                      this.setAmountColor(androidx.core.content.ContextCompat.getColor(this.requireContext(), R.color.silver_color));
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ShapeableImageView)viewBinding.shapeImage).setStrokeColorResource(R.color.silver_color);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((View)viewBinding.constraintRoot).setBackgroundResource(R.drawable.bg_silver);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((View)viewBinding.fourthView).setVisibility(View.VISIBLE);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ImageView)viewBinding.recyclerView).setImageResource(R.drawable.logo_silver);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ImageView)viewBinding.imageView).setImageResource(R.drawable.ic_unlocked_silver);
                                                      break;
                                                   // A null memberType also lands here. Only this case
                                                   // sets no avatar stroke, and only this case makes
                                                   // fourthView INVISIBLE, which hides it while keeping
                                                   // its space in the ConstraintLayout, unlike GONE.
                                                   case "free":
                                                      this.setAmountColor(androidx.core.content.ContextCompat.getColor(this.requireContext(), R.color.no_tier_color));
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((View)viewBinding.constraintRoot).setBackgroundResource(R.drawable.bg_no_tier);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((View)viewBinding.fourthView).setVisibility(View.INVISIBLE);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ImageView)viewBinding.recyclerView).setImageResource(R.drawable.logo_no_tier);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ImageView)viewBinding.imageView).setImageResource(R.drawable.ic_unlocked_no_tier);
                                                      break;
                                                   // Entry follows the gold steps with entry resources.
                                                   case "entry":
                                                      this.setAmountColor(androidx.core.content.ContextCompat.getColor(this.requireContext(), R.color.entry_color));
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ShapeableImageView)viewBinding.shapeImage).setStrokeColorResource(R.color.entry_color);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((View)viewBinding.constraintRoot).setBackgroundResource(R.drawable.bg_entry);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((View)viewBinding.fourthView).setVisibility(View.VISIBLE);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ImageView)viewBinding.recyclerView).setImageResource(R.drawable.logo_entry);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ImageView)viewBinding.imageView).setImageResource(R.drawable.ic_unlocked_entry);
                                                      break;
                                                   // Bronze follows the gold steps with bronze
                                                   // resources.
                                                   case "bronze":
                                                      this.setAmountColor(androidx.core.content.ContextCompat.getColor(this.requireContext(), R.color.bronze_color));
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ShapeableImageView)viewBinding.shapeImage).setStrokeColorResource(R.color.bronze_color);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((View)viewBinding.constraintRoot).setBackgroundResource(R.drawable.bg_bronze);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((View)viewBinding.fourthView).setVisibility(View.VISIBLE);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ImageView)viewBinding.recyclerView).setImageResource(R.drawable.logo_bronze);
                                                      viewBinding = this.binding;
                                                      if (viewBinding == null) {
                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                         throw null;
                                                      }

                                                      ((ImageView)viewBinding.imageView).setImageResource(R.drawable.ic_unlocked_bronze);
                                                      break;
                                                   // Any other tier text falls through with no styling.
                                                   default:
                                                      break;
                                                }
                                             }

                                             viewBinding = this.binding;
                                             if (viewBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             // Set after the tier block, so only the text changes
                                             // and the colour that setAmountColor gave thirdLabel
                                             // stays. The text is getLocalizedString for the
                                             // "TRANSFER" key with R.string.TRANSFER, passed
                                             // through formatLabel.
                                             viewBinding.thirdLabel.setText(this.getAppUtil().formatLabel(this.getAppUtil().getLocalizedString("TRANSFER", R.string.TRANSFER)));
                                             viewBinding = this.binding;
                                             if (viewBinding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                             }

                                             // The binding's root is the same view inflated at the
                                             // top, now fully configured.
                                             ConstraintLayout root = viewBinding.getRoot();
                                             Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                             return root;
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a required child lookup returned null, with id naming that child.
      // getResourceName throws Resources.NotFoundException if the id has no resource entry.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException(("Missing required view with ID: ").concat(resourceName));
   }
}
