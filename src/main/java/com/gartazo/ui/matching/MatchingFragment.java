/*
 * Builds the matching-rewards screen: onCreateView inflates fragment_matching and resolves each
 * required child view into a FragmentMatchingBinding. It then wires the toolbar to navigation and
 * turns firstUi into a non-hideable bottom sheet whose state changes go to SheetCallback. It
 * queues a Volley request for the rewards data and shows a loading dialog while that request is
 * pending. Finally it styles the header from stored preferences: the avatar comes from an image
 * URL or from a colour plus initials, and the tier background, logo and colours come from the
 * lowercased member type. appUtil, prefManager and queue must be set before onCreateView runs,
 * because their getters and the inline queue check throw when they are null. binding is assigned
 * inside onCreateView, so getBinding, setTextColors and SheetCallback rely on that having happened
 * first.
 */
package com.gartazo.ui.matching;


import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.MatchingGenerationModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import binding.FragmentMatchingBinding;
import binding.MatchingBottomBinding;
import app.config.ApiConfig;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.dispatch.ResponseHandler;
import androidx.navigation.ui.NavigationUI;
import app.listeners.TextViewFormatHelper;
import app.login.CallbackDispatcher;
import app.matching.Hilt_MatchingFragment;
import app.matching.MatchingFragmentClickListener;
import app.matching.MatchingFragmentKt;
import app.matching.MatchingParamsRequest;
import com.android.volley.RequestQueue;
import androidx.viewbinding.ViewBindings;
import app.ui2.ProgressDialogFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * This fragment is handed to ResponseHandler, CallbackDispatcher, MatchingParamsRequest,
 * MatchingFragmentClickListener and SheetCallback, so its public fields and getters can be reached
 * from each of them.
 */
public final class MatchingFragment extends Hilt_MatchingFragment {
    public static final int DEFAULT_TIER_INDEX = 0;

    /**
     * Stays null until it is set from outside this file, and it is read through getAppUtil, which
     * throws rather than returning null.
     */
    public AppUtil appUtil;

    /**
     * Assigned only after every required view has been found in onCreateView; before then,
     * getBinding throws.
     */
    public FragmentMatchingBinding binding;

    /**
     * Holds the progress dialog shown by setLoadingVisible(true), and is set back to null once
     * that dialog is dismissed.
     */
    public ProgressDialogFragment loadingDialog;

    /**
     * Has no getter; onCreateView checks it inline and throws the same uninitialized-property
     * exception when it is null.
     */
    public RequestQueue queue;

    /**
     * Source of the stored member type, image URL and colour code that drive the header styling in
     * onCreateView.
     */
    public PreferencesStore prefManager;

    public boolean dataLoaded;

    /**
     * The list outlives the view, so onCreateView empties it each time, before the new request is
     * queued.
     */
    public final ArrayList<MatchingGenerationModel> generations = new ArrayList<>();

    /**
     * Gives lateinit-style access: it returns the field, or calls
     * throwUninitializedPropertyAccessException, which always throws, so the throw null after it
     * only satisfies the compiler.
     */
    public final AppUtil getAppUtil() {
        final AppUtil util = this.appUtil;
        if (util != null) return util;
        else {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            throw null;
        }
    }

    /**
     * Same pattern as getAppUtil, for the view binding built in onCreateView.
     */
    public final FragmentMatchingBinding getBinding() {
        final FragmentMatchingBinding _binding = this.binding;
        if (_binding != null) return _binding;
        else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Same pattern as getAppUtil, for the preference store.
     */
    public final PreferencesStore getPrefManager() {
        final PreferencesStore preferencesStore = this.prefManager;
        if (preferencesStore != null) return preferencesStore;
        else {
            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
            throw null;
        }
    }

    /**
     * Applies one colour to the tier title and to both screen titles, and needs binding to be set
     * already.
     */
    public final void setTextColors(final int color) {
        final TextView tvTierTitle = this.getBinding().tvTierTitle;
        tvTierTitle.setTextColor(color);
        final TextView tvTitle = this.getBinding().tvTitle;
        tvTitle.setTextColor(color);
        final TextView tvTitleSmall = this.getBinding().tvTitleSmall;
        tvTitleSmall.setTextColor(color);
    }

    /**
     * Shows or hides the progress dialog under the child-fragment tag "dialog". Showing first
     * removes any fragment already under that tag, so repeated calls leave only one dialog. Hiding
     * dismisses the dialog only while it is still added, so a call when nothing is shown does
     * nothing.
     */
    public final void setLoadingVisible(final boolean visible) {
        if (visible) {
            final FragmentManager manager = this.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            final Fragment prev = this.getChildFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                transaction.remove(prev);
                transaction.commit();
            }
            // The removal is committed on its own: the dialog needs a transaction of its own.
            if (prev != null) transaction = manager.beginTransaction();
            // A fresh dialog is created on each show, because the previous one under the tag has
            // already been removed by the committed transaction above.
            this.loadingDialog = new ProgressDialogFragment();
            final ProgressDialogFragment dialogFragment = this.loadingDialog;
            Intrinsics.checkNotNull(dialogFragment);
            // DialogFragment.show adds the dialog under the tag and commits the transaction it is
            // given.
            dialogFragment.show(transaction, "dialog");
        } else {
            final Fragment dialogFragment = this.loadingDialog;
            if (dialogFragment != null) {
                Intrinsics.checkNotNull(dialogFragment);
                // A dialog that is not added is not dismissed, and in that case the field keeps
                // its reference.
                if (dialogFragment.isAdded()) {
                    final DialogFragment dialogFragment1 = this.loadingDialog;
                    Intrinsics.checkNotNull(dialogFragment1);
                    dialogFragment1.dismiss();
                    this.loadingDialog = null;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.requireActivity().getWindow().setFlags(512, 512);
        // Inflates with no parent and without attaching; the root is returned at the end, and the
        // fragment framework puts it in place.
        final View view = this.getLayoutInflater().inflate(R.layout.fragment_matching, null, false);
        // Holds the resource ID of the view currently being looked up, so a break leaves the ID of
        // the missing view here for the error thrown after the block.
        int id;
        // Every required view is looked up in turn; the first missing one is reported after this block.
        missingView:
        {
            id = R.id.bg_pattern;
            final View bgPattern = ViewBindings.findChildViewById(view, id);
            if (bgPattern == null) break missingView;
            id = R.id.bg_tier;
            final View bgTier = ViewBindings.findChildViewById(view, id);
            if (bgTier == null) break missingView;
            id = R.id.cl_big_matching;
            final ConstraintLayout clBigMatching = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clBigMatching == null) break missingView;
            id = R.id.cl_small_matching;
            final ConstraintLayout clSmallMatching = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (clSmallMatching == null) break missingView;
            id = R.id.endVolume;
            final TextView endVolume = (TextView) ViewBindings.findChildViewById(view, id);
            if (endVolume == null) break missingView;
            id = R.id.first_ui;
            final ConstraintLayout firstUi = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (firstUi == null) break missingView;
            id = R.id.gradient;
            final View gradient = ViewBindings.findChildViewById(view, id);
            if (gradient == null) break missingView;
            id = R.id.iv_arrow;
            final ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivArrow == null) break missingView;
            id = R.id.iv_logo;
            final ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivLogo == null) break missingView;
            id = R.id.ll_binary;
            final LinearLayout llBinary = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llBinary == null) break missingView;
            id = R.id.ll_generations;
            final LinearLayout llGenerations = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (llGenerations == null) break missingView;
            id = R.id.ll_matching_volume;
            final ConstraintLayout llMatchingVolume = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (llMatchingVolume == null) break missingView;
            id = R.id.main_ui;
            final ConstraintLayout mainUi = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (mainUi == null) break missingView;
            id = R.id.matching_bottom;
            final View matchingBottom = ViewBindings.findChildViewById(view, id);
            if (matchingBottom == null) break missingView;
            // The two children of matching_bottom are looked up inside it and throw straight away
            // with their own ID, because id still names matching_bottom itself.
            final AppCompatButton btnGenerationsAbove = (AppCompatButton) ViewBindings.findChildViewById(matchingBottom, R.id.btn_generations_above);
            if (btnGenerationsAbove == null) {
                final String resourceName = matchingBottom.getResources().getResourceName(R.id.btn_generations_above);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final RecyclerView generation1 = (RecyclerView) ViewBindings.findChildViewById(matchingBottom, R.id.generation1);
            if (generation1 == null) {
                final String resourceName = matchingBottom.getResources().getResourceName(R.id.generation1);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            final MatchingBottomBinding matchingBottomBinding = new MatchingBottomBinding((LinearLayout) matchingBottom, btnGenerationsAbove, generation1);
            id = R.id.progress_matching;
            final ProgressBar progressMatching = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressMatching == null) break missingView;
            id = R.id.second_ui;
            final LinearLayout secondUi = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (secondUi == null) break missingView;
            id = R.id.siv_balance_user;
            final ShapeableImageView sivBalanceUser = (ShapeableImageView) ViewBindings.findChildViewById(view, id);
            if (sivBalanceUser == null) break missingView;
            id = R.id.startVolume;
            final TextView startVolume = (TextView) ViewBindings.findChildViewById(view, id);
            if (startVolume == null) break missingView;
            id = R.id.toolbar;
            final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) break missingView;
            id = R.id.tv_balance_amount;
            final TextView tvBalanceAmount = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvBalanceAmount == null) break missingView;
            id = R.id.tv_balance_amount_small;
            final TextView tvBalanceAmountSmall = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvBalanceAmountSmall == null) break missingView;
            id = R.id.tv_cash_binary_volume_text;
            final TextView tvCashBinaryVolumeText = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvCashBinaryVolumeText == null) break missingView;
            id = R.id.tv_generation_end;
            final TextView tvGenerationEnd = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvGenerationEnd == null) break missingView;
            id = R.id.tv_generation_start;
            final TextView tvGenerationStart = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvGenerationStart == null) break missingView;
            id = R.id.tv_generations_reached_value;
            final TextView tvGenerationsReachedValue = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvGenerationsReachedValue == null) break missingView;
            id = R.id.tv_generations_text;
            final TextView tvGenerationsText = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvGenerationsText == null) break missingView;
            id = R.id.tv_initials;
            final TextView tvInitials = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvInitials == null) break missingView;
            id = R.id.tv_matching_volume;
            final TextView tvMatchingVolume = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvMatchingVolume == null) break missingView;
            id = R.id.tv_matching_volume_text;
            final TextView tvMatchingVolumeText = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvMatchingVolumeText == null) break missingView;
            id = R.id.tv_tier_title;
            final TextView tvTierTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTierTitle == null) break missingView;
            id = R.id.tv_title;
            final TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) break missingView;
            id = R.id.tv_title_small;
            final TextView tvTitleSmall = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTitleSmall == null) break missingView;
            id = R.id.tv_total;
            final TextView tvTotal = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTotal == null) break missingView;
            id = R.id.tv_total_binary_volume;
            final TextView tvTotalBinaryVolume = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTotalBinaryVolume == null) break missingView;
            id = R.id.tv_total_binary_volume_text;
            final TextView tvTotalBinaryVolumeText = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTotalBinaryVolumeText == null) break missingView;

            // Reached only when every lookup has succeeded; from this point on, getBinding returns
            // instead of throwing.
            binding = new FragmentMatchingBinding((ConstraintLayout) view, bgPattern, bgTier, clBigMatching,
                    clSmallMatching, endVolume, firstUi, gradient, ivArrow, ivLogo, llBinary, llGenerations,
                    llMatchingVolume, mainUi, matchingBottomBinding, progressMatching, secondUi, sivBalanceUser,
                    startVolume, toolbar, tvBalanceAmount, tvBalanceAmountSmall, tvCashBinaryVolumeText,
                    tvGenerationEnd, tvGenerationStart, tvGenerationsReachedValue, tvGenerationsText, tvInitials,
                    tvMatchingVolume, tvMatchingVolumeText, tvTierTitle, tvTitle, tvTitleSmall, tvTotal,
                    tvTotalBinaryVolume, tvTotalBinaryVolumeText);
            // Lets the toolbar's navigation button and title follow the NavController; the icon is
            // then replaced on the next line.
            NavigationUI.setupWithNavController(this.getBinding().toolbar, NavHostFragment.findNavController(this));
            this.getBinding().toolbar.setNavigationIcon(R.drawable.arrow_left);
            // setUpToolbar is applied only on API 31 and above.
            if (Build.VERSION.SDK_INT > 30) {
                this.getAppUtil().setUpToolbar(this.getBinding().toolbar);
            }

            // MatchingFragmentClickListener receives this fragment and an index: 0 for the avatar
            // here, and 1 for secondUi further down.
            this.getBinding().sivBalanceUser.setOnClickListener(new MatchingFragmentClickListener(this, 0));
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            // Fills the metrics with the default display's size; its pixel height is used for the
            // sheet's peek height.
            this.requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            final int height = displayMetrics.heightPixels;
            // BottomSheetBehavior.from throws unless firstUi carries a BottomSheetBehavior inside
            // a CoordinatorLayout.
            final BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(this.getBinding().firstUi);
            Intrinsics.checkNotNullExpressionValue(bottomSheetBehavior, "from<View?>(binding.firstUi)");
            bottomSheetBehavior.setFitToContents(true);
            bottomSheetBehavior.setSkipCollapsed(true);
            // The user cannot hide the sheet by dragging it away.
            bottomSheetBehavior.setHideable(false);
            // The peek height is the screen height divided by 1.8 and truncated, so a 2400 px
            // display gives 1333 px.
            bottomSheetBehavior.setPeekHeight((int) (height / 1.8));
            this.getBinding().secondUi.setOnClickListener(new MatchingFragmentClickListener(this, 1));
            // The callback swaps the small and big matching panels whenever the sheet expands or
            // collapses.
            SheetCallback bottomSheetCallback = new SheetCallback(bottomSheetBehavior, this);
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);

            this.generations.clear();
            // The dialog is shown before the request is queued, so it is already up while the load
            // is in flight.
            this.setLoadingVisible(true);
            String URL = ApiConfig.baseUrl + "v2/members/getMatchingRewardsData";
            ResponseHandler callBack = new ResponseHandler(URL, this);
            CallbackDispatcher error = new CallbackDispatcher(this);
            // The request is built with this fragment and with the success and error handlers
            // created just above.
            Request request = new MatchingParamsRequest(URL, this, callBack, error);
            // Sets a 30 s timeout, one retry and a backoff of 1.0. Volley adds timeout times
            // multiplier on each retry, so the second attempt waits 60 s, and there are at most
            // two attempts.
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
            // The local variable shadows the field; a null queue throws here, after the loading
            // dialog is already showing.
            RequestQueue queue = this.queue;
            if (queue != null) queue.add(request);
            else {
                Intrinsics.throwUninitializedPropertyAccessException("queue");
                throw null;
            }

            // Header styling runs only when a non-empty member type is stored; otherwise only the
            // total label below gets set.
            String storedMemberType = this.getPrefManager().getStringValue("User_ID", "memberType");
            if (storedMemberType != null && storedMemberType.length() != 0) {
                String mtype = this.getPrefManager().getStringValue("User_ID", "memberType");
                String imageUrl = this.getPrefManager().getStringValue("User_ID", "imageUrl");
                // Without an image URL, the avatar shows a stored colour and the user's initials.
                // The colour must be a decimal int string, since parseInt throws
                // NumberFormatException otherwise, and a null colour fails the check just before
                // the parse. With a URL, Glide loads it circle-cropped and falls back to
                // ic_logo_one if loading fails.
                if (imageUrl == null || imageUrl.length() == 0) {
                    ImageView balanceUserImage = this.getBinding().sivBalanceUser;
                    String colorCode = this.getPrefManager().getStringValue("Colorcode", "color_code");
                    Intrinsics.checkNotNullExpressionValue(colorCode, "prefManager.getPreferenc\u2026s.COLORCODE,\"color_code\")");
                    balanceUserImage.setBackgroundColor(Integer.parseInt(colorCode));
                    this.getBinding().tvInitials.setText(this.getAppUtil().getInitials());
                } else {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(this.requireContext())
                            .load(this.getPrefManager().getStringValue("User_ID", "imageUrl")).circleCrop())
                            .error(R.drawable.ic_logo_one))
                            .into(this.getBinding().sivBalanceUser);
                }

                // A null reading falls back to the free style. Otherwise the value is lowercased
                // with Locale.ROOT, so matching ignores case without locale rules: "SILVER" gives
                // "silver" even under a Turkish default locale, which would otherwise produce a
                // dotless ı.
                if (mtype == null) {
                    mtype = "free";
                } else {
                    mtype = mtype.toLowerCase(Locale.ROOT);
                }

                Intrinsics.checkNotNullExpressionValue(mtype, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                // Each known tier sets its colour, background, logo and title visibility, and an
                // unknown value matches no case and keeps the inflated defaults. Visibility 0
                // shows a view, while 4 hides it but keeps its layout space.
                switch (mtype) {
                    case "entry":
                        // Passes the tier colour to MatchingFragmentKt.getMatchingViewModel, then
                        // sets the avatar stroke on the returned object to that same colour.
                        MatchingFragmentKt.getMatchingViewModel(this, R.color.entry_color).sivBalanceUser.setStrokeColorResource(R.color.entry_color);
                        this.getBinding().bgTier.setBackgroundResource(R.drawable.bg_entry);
                        this.getBinding().gradient.setVisibility(0);
                        this.getBinding().ivLogo.setImageResource(R.drawable.logo_entry);
                        this.getBinding().tvTierTitle.setVisibility(0);
                        break;
                    case "free":
                        // The free tier sets no avatar stroke, and it hides both the gradient and
                        // the tier title.
                        MatchingFragmentKt.getMatchingViewModel(this, R.color.no_tier_color).bgTier.setBackgroundResource(R.drawable.bg_no_tier);
                        this.getBinding().gradient.setVisibility(4);
                        this.getBinding().ivLogo.setImageResource(R.drawable.logo_no_tier);
                        this.getBinding().tvTierTitle.setVisibility(4);
                        break;
                    case "bronze":
                        MatchingFragmentKt.getMatchingViewModel(this, R.color.bronze_color).sivBalanceUser.setStrokeColorResource(R.color.bronze_color);
                        this.getBinding().bgTier.setBackgroundResource(R.drawable.bg_bronze);
                        this.getBinding().gradient.setVisibility(0);
                        this.getBinding().ivLogo.setImageResource(R.drawable.logo_bronze);
                        this.getBinding().tvTierTitle.setVisibility(0);
                        break;
                    case "silver":
                        MatchingFragmentKt.getMatchingViewModel(this, R.color.silver_color).sivBalanceUser.setStrokeColorResource(R.color.silver_color);
                        this.getBinding().bgTier.setBackgroundResource(R.drawable.bg_silver);
                        this.getBinding().gradient.setVisibility(0);
                        this.getBinding().ivLogo.setImageResource(R.drawable.logo_silver);
                        this.getBinding().tvTierTitle.setVisibility(0);
                        break;
                    case "gold":
                        MatchingFragmentKt.getMatchingViewModel(this, R.color.gold_color).sivBalanceUser.setStrokeColorResource(R.color.gold_color);
                        this.getBinding().bgTier.setBackgroundResource(R.drawable.bg_gold);
                        this.getBinding().gradient.setVisibility(0);
                        this.getBinding().ivLogo.setImageResource(R.drawable.logo_gold);
                        this.getBinding().tvTierTitle.setVisibility(0);
                        break;
                    case "platinum":
                        MatchingFragmentKt.getMatchingViewModel(this, R.color.platinum_color).sivBalanceUser.setStrokeColorResource(R.color.platinum_color);
                        this.getBinding().bgTier.setBackgroundResource(R.drawable.bg_platinum);
                        this.getBinding().gradient.setVisibility(0);
                        this.getBinding().ivLogo.setImageResource(R.drawable.logo_platinum);
                        this.getBinding().tvTierTitle.setVisibility(0);
                        // Only platinum and diamond also reveal the pattern layer and give it a
                        // tier-specific drawable.
                        this.getBinding().bgPattern.setVisibility(0);
                        this.getBinding().bgPattern.setBackgroundResource(R.drawable.pattern_platinum);
                        break;
                    case "diamond":
                        MatchingFragmentKt.getMatchingViewModel(this, R.color.diamond_color).sivBalanceUser.setStrokeColorResource(R.color.diamond_color);
                        this.getBinding().bgTier.setBackgroundResource(R.drawable.bg_diamond);
                        this.getBinding().gradient.setVisibility(0);
                        this.getBinding().ivLogo.setImageResource(R.drawable.logo_diamond);
                        this.getBinding().tvTierTitle.setVisibility(0);
                        this.getBinding().bgPattern.setVisibility(0);
                        this.getBinding().bgPattern.setBackgroundResource(R.drawable.pattern_diamond);
                }

                TextView tierTitleView = this.getBinding().tvTierTitle;
                String formatMessage = "format(format, *args)";
                // The title uses the raw stored member type, not the lowercased one, together with
                // the localized member label; both go to TextViewFormatHelper with the "%s %s"
                // pattern and an argument count of 2.
                TextViewFormatHelper.formatAndSetText(new Object[]{this.getPrefManager().getStringValue("User_ID", "memberType"), this.getAppUtil().getLocalizedString("MEMBER", R.string.member)}, 2, "%s %s", formatMessage, tierTitleView);
            }

            TextView totalView = this.getBinding().tvTotal;
            String totalLabel = this.getAppUtil().getLocalizedString("Total", R.string.total);
            String bonusLabel = this.getAppUtil().getLocalizedString("BONUS", R.string.bonus);
            // Joins the two localized labels with a single space, so labels "Total" and "BONUS"
            // give "Total BONUS".
            String totalText = String.format("%s %s", Arrays.copyOf(new Object[]{totalLabel, bonusLabel}, 2));
            Intrinsics.checkNotNullExpressionValue(totalText, "format(format, *args)");
            totalView.setText(totalText);

            ConstraintLayout root = this.getBinding().root;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // Returns the inflated root, whose child views are now reachable through binding.
            return root;
        }
        // Reached only through a break, where id names the first missing view; it is reported by
        // its full resource name, such as com.gartazo:id/toolbar.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
