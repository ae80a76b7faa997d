/*
 * Fragment for a member's super-reward screen: a tier-styled balance header, a bottom sheet of
 * transactions loaded ten at a time, and a filter panel with sort, time-frame and amount-range
 * controls. onCreateView binds every view, shows a loading dialog and queues the super-data
 * request. It then wires the scroll paging, the filter lists, the slider, the amount text watchers
 * and the keyboard listeners. The paging and filter fields are shared between these listeners and
 * the fetch methods. requestQueue, prefManager, networkUtils and appUtil must be assigned before
 * onCreateView runs, because their getters and the queue check throw when any of them is null.
 */
package com.gartazo.ui.business.zenlaren;


import app.binary.BinarySliderListener;
import app.binary.KeyboardVisibilityListener;
import app.binary.TextLengthUtil;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import app.zenlaren.ui.AmountEditorListener;
import app.zenlaren.ui.PeriodSelectionListener;
import app.zenlaren.ui.ResponseObserver;
import app.zenlaren.ui.SortOrderListener;
import app.zenlaren.ui.SuperFragmentBase;
import app.zenlaren.ui.SuperFragmentClickListener;
import app.zenlaren.ui.SuperRequest;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.SuperBottomModelItem;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.dispatch.ResponseHandler;
import app.dispatch.SwitchingCallback;

import androidx.core.view.ViewCompat;

import app.listeners.ApiResponseObserver;

import app.ui.SelectableListAdapter;
import app.ui.SuperBottomAdapter;

import com.android.volley.RequestQueue;

import com.google.gson.JsonObject;

import app.binding.FragmentFilterBinding;
import app.binding.FragmentSuperBinding;
import app.binding.TransactionSheetBinding;

import androidx.viewbinding.ViewBindings;

import app.ui2.ProgressDialogFragment;

import app.withdraw.BooleanCallback;

import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.KeyboardInsetsListener;
import app.core.PreferencesStore;


import app.config.ApiConfig;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class SuperFragment extends SuperFragmentBase implements BooleanCallback {
    /**
     * Assigned only once every required view has been found in onCreateView; until then getBinding
     * throws.
     */
    public FragmentSuperBinding binding;
    public PreferencesStore prefManager;
    public RequestQueue requestQueue;
    public ProgressDialogFragment loadingDialog;
    /**
     * Page index of the last transaction page requested, starting at 0 and raised by one each time
     * the list is scrolled to its end.
     */
    public int pageNo;
    public AppUtil appUtil;
    /**
     * Read by both fetch methods: while set, requests for pages above 0 are dropped, but page 0
     * still goes out.
     */
    public boolean isLoading;
    /**
     * Gates the scroll-to-end fetch. fetchBonusTransactions clears it before sending, so bonus
     * mode stops paging until something sets it true again.
     */
    public boolean hasMorePages = true;
    /**
     * Sent as the time query parameter of fetchTransactions, and changed through setTimeFrame.
     */
    public String timeFrame = "ALL";
    /**
     * Sent as the order query parameter of fetchTransactions.
     */
    public String sortOrder = "DESC";
    /**
     * Sent as startAmount and endAmount query values; the scroll listener blanks both only when
     * both are exactly "0".
     */
    public String startAmount = "0.0";
    public String endAmount = "0.0";
    /**
     * Last text seen in the start and end amount inputs, passed back to formatNumberInput on the
     * next edit.
     */
    public String minAmountText = "", maxAmountText = "";
    public SuperBottomAdapter transactionAdapter;

    public ApiRepository networkUtils;

    /**
     * Backing list handed to transactionAdapter when it is constructed.
     */
    public ArrayList<SuperBottomModelItem> bottomItems = new ArrayList<>();
    /**
     * Chooses the paging call at list end: true loads filtered member transactions, false loads
     * bonus transactions.
     */
    public boolean memberTransactionsMode;
    /**
     * Numeric values parsed from the amount inputs after removing dollar signs and commas; input
     * that cannot be parsed leaves 0.0.
     */
    public double minAmount, maxAmount;
    /**
     * Set true only when an amount input passes its range checks; onResult pushes the amounts into
     * the slider only while it is true.
     */
    public boolean filterDirty;
    /**
     * Fixed-size list, so its entries can be replaced but none added or removed.
     */
    public List<String> timeFrameOptions = Arrays.asList("All time", "24h", "7d", "30d");
    /**
     * Rebuilt by refreshUi with localized text, index 0 ascending and index 1 descending.
     */
    public ArrayList<String> sortOptions = new ArrayList<>(Arrays.asList("Ascending", "Descending"));

    public static final int INITIAL_PAGE = 0;


    /**
     * Builds the binding, sets up the bottom sheet and toolbar, sends the initial super-data
     * request, then attaches every list, slider, input and keyboard listener. Returns the bound
     * root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_super, container, false);
        // The first view that cannot be found is reported with its resource name
        View missingParent = view;
        // missingId is updated before each lookup, so a break out of findViews leaves it naming
        // the first view that was not found.
        int missingId = R.id.bg_pattern;
        FragmentSuperBinding newBinding = null;
        findViews:
        {
            View bgPattern = ViewBindings.findChildViewById(view, R.id.bg_pattern);
            if (bgPattern == null) break findViews;
            missingId = R.id.bg_tier;
            View bgTier = ViewBindings.findChildViewById(view, R.id.bg_tier);
            if (bgTier == null) break findViews;
            missingId = R.id.fragment_filter;
            View filterView = ViewBindings.findChildViewById(view, R.id.fragment_filter);
            if (filterView == null) break findViews;
            FragmentFilterBinding filterBinding = FragmentFilterBinding.bind(filterView);
            missingId = R.id.gradient;
            View gradient = ViewBindings.findChildViewById(view, R.id.gradient);
            if (gradient == null) break findViews;
            missingId = R.id.iv_locked;
            ImageView ivLocked = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_locked);
            if (ivLocked == null) break findViews;
            missingId = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
            if (ivLogo == null) break findViews;
            missingId = R.id.iv_unlocked;
            ImageView ivUnlocked = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_unlocked);
            if (ivUnlocked == null) break findViews;
            missingId = R.id.siv_balance_user;
            ShapeableImageView sivBalanceUser = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.siv_balance_user);
            if (sivBalanceUser == null) break findViews;
            missingId = R.id.super_bottom;
            View superBottomView = ViewBindings.findChildViewById(view, R.id.super_bottom);
            if (superBottomView == null) break findViews;
            // Children of the transaction sheet are looked up inside the sheet view rather than
            // the whole layout.
            missingParent = superBottomView;
            missingId = R.id.fl_filter;
            FrameLayout flFilter = (FrameLayout) ViewBindings.findChildViewById(superBottomView, R.id.fl_filter);
            if (flFilter == null) break findViews;
            missingId = R.id.iv_filter;
            ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(superBottomView, R.id.iv_filter);
            if (ivFilter == null) break findViews;
            missingId = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(superBottomView, R.id.progress);
            if (progress == null) break findViews;
            missingId = R.id.super_rec;
            RecyclerView superRec = (RecyclerView) ViewBindings.findChildViewById(superBottomView, R.id.super_rec);
            if (superRec == null) break findViews;
            missingId = R.id.tv_no_data_found;
            TextView tvNoDataFound = (TextView) ViewBindings.findChildViewById(superBottomView, R.id.tv_no_data_found);
            if (tvNoDataFound == null) break findViews;
            missingId = R.id.tv_transaction_title;
            TextView tvTransactionTitle = (TextView) ViewBindings.findChildViewById(superBottomView, R.id.tv_transaction_title);
            if (tvTransactionTitle == null) break findViews;
            TransactionSheetBinding superBottom = new TransactionSheetBinding((ConstraintLayout) superBottomView,
                    flFilter, ivFilter, progress, superRec, tvNoDataFound, tvTransactionTitle, 1);
            // Lookups return to the fragment root for the remaining header views.
            missingParent = view;
            missingId = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null) break findViews;
            missingId = R.id.tv_balance_amount;
            TextView tvBalanceAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_balance_amount);
            if (tvBalanceAmount == null) break findViews;
            missingId = R.id.tv_initials;
            TextView tvInitials = (TextView) ViewBindings.findChildViewById(view, R.id.tv_initials);
            if (tvInitials == null) break findViews;
            missingId = R.id.tv_locked_amount;
            TextView tvLockedAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_locked_amount);
            if (tvLockedAmount == null) break findViews;
            missingId = R.id.tv_recent_amount;
            TextView tvRecentAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_recent_amount);
            if (tvRecentAmount == null) break findViews;
            missingId = R.id.tv_tier_title;
            TextView tvTierTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tier_title);
            if (tvTierTitle == null) break findViews;
            missingId = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (tvTitle == null) break findViews;
            missingId = R.id.tv_total;
            TextView tvTotal = (TextView) ViewBindings.findChildViewById(view, R.id.tv_total);
            if (tvTotal == null) break findViews;
            missingId = R.id.tv_unlocked_amount;
            TextView tvUnlockedAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_unlocked_amount);
            if (tvUnlockedAmount == null) break findViews;
            newBinding = new FragmentSuperBinding((ConstraintLayout) view, bgPattern, bgTier, filterBinding, gradient,
                    ivLocked, ivLogo, ivUnlocked, sivBalanceUser, superBottom, toolbar,
                    tvBalanceAmount, tvInitials, tvLockedAmount, tvRecentAmount, tvTierTitle,
                    tvTitle, tvTotal, tvUnlockedAmount);
        }
        // newBinding stays null only after a break, so the exception message carries the resource
        // name of the missing view.
        if (newBinding == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(missingParent.getResources().getResourceName(missingId)));
        }
        binding = newBinding;

        // The sheet fits its content, skips the collapsed state and cannot be hidden, so it is
        // always either expanded or at its peek height.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(binding.superBottom.getRoot());
        new LinearLayoutManager(getContext(), 1, false);
        bottomSheetBehavior.setFitToContents(true);
        bottomSheetBehavior.setSkipCollapsed(true);
        bottomSheetBehavior.setHideable(false);
        // The toolbar takes its title and up navigation from this fragment's NavController, and
        // then its navigation icon is replaced.
        androidx.navigation.ui.NavigationUI.setupWithNavController(binding.toolbar, NavHostFragment.findNavController(this));
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);

        int sdkInt = Build.VERSION.SDK_INT;
        // The status-bar top margin is applied to the toolbar only on API 31 and above.
        if (sdkInt > 30) {
            getAppUtil().applyStatusBarTopMargin(binding.toolbar);
        }
        binding.fragmentFilter.setSliderValue(0.1f);
        binding.fragmentFilter.endRangeLabel.setText("0");

        // The adapter receives bottomItems, so the fetched pages have to be added to that same
        // list to appear.
        transactionAdapter = new SuperBottomAdapter(bottomItems, getAppUtil());
        binding.sivBalanceUser.setOnClickListener(new SuperFragmentClickListener(this, 0));

        // The header is styled from preferences before the loading dialog opens and the network
        // request goes out.
        refreshUi();
        toggleLoadingDialog(true);

        // Sends a GET-style super-data request whose response and failure are routed through
        // ResponseHandler and SwitchingCallback.
        String url = ApiConfig.baseUrl
                + "members/get/superdata";
        ResponseHandler responseHandler = new ResponseHandler(url, this);
        SwitchingCallback switchingCallback = new SwitchingCallback(this);
        SuperRequest stringRequest = new SuperRequest(url, this, responseHandler, switchingCallback);
        // Volley retry policy: a 30 s timeout with one retry. Because the multiplier is 1.0, the
        // timeout grows by 30 s to 60 s for the retry.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        RequestQueue queue = requestQueue;
        // A missing queue throws here, after the loading dialog has already been shown.
        if (queue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("queue");
            throw null;
        }
        queue.add(stringRequest);

        binding.superBottom.ivFilter.setOnClickListener(new SuperFragmentClickListener(this, 1));

        // Paging runs only on scroll-state changes, not on every scrolled pixel. It assumes the
        // list has a LinearLayoutManager.
        binding.superBottom.superRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();

                // The end is reached when the first visible position plus the number of attached
                // children covers the item count. For example, 5 + 5 >= 10 triggers a load with 10
                // items.
                if ((layoutManager.findFirstVisibleItemPosition() + lastVisibleItem) >= totalItemCount) {
                    if (hasMorePages) {
                        // The page number is advanced before the fetch is called, so it is
                        // advanced even when the fetch returns early because isLoading is set.
                        pageNo++;

                        // When both bounds are exactly "0" they are replaced with empty strings,
                        // so the URL carries empty startAmount and endAmount values.
                        if ("0".equals(startAmount) && "0".equals(endAmount)) {
                            startAmount = "";
                            endAmount = "";
                        }

                        if (memberTransactionsMode) {
                            fetchTransactions(pageNo, timeFrame, startAmount, endAmount, sortOrder);
                        } else {
                            fetchBonusTransactions(pageNo);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });

        // Both filter lists scroll horizontally (orientation 0). Time options feed
        // PeriodSelectionListener and sort options feed SortOrderListener.
        SelectableListAdapter periodAdapter = new SelectableListAdapter(requireContext(),
                timeFrameOptions, getAppUtil(), "Time", new PeriodSelectionListener(this));
        LinearLayoutManager periodLayout = new LinearLayoutManager(getContext(), 0, false);
        binding.fragmentFilter.secondList.setLayoutManager(periodLayout);
        binding.fragmentFilter.secondList.setAdapter(periodAdapter);
        SelectableListAdapter sortingAdapter = new SelectableListAdapter(requireContext(), sortOptions,
                getAppUtil(), "Sorting", new SortOrderListener(this));
        LinearLayoutManager sortingLayoutManager = new LinearLayoutManager(getContext(), 0, false);
        binding.fragmentFilter.firstList.setLayoutManager(sortingLayoutManager);
        binding.fragmentFilter.firstList.setAdapter(sortingAdapter);



        // The range slider, the filter icon and the reset label each get a listener constructed
        // with this fragment.
        binding.fragmentFilter.rangeSlider.addOnChangeListener(new BinarySliderListener(this));

        binding.fragmentFilter.iconView.setOnClickListener(new SuperFragmentClickListener(this, 2));


        binding.fragmentFilter.startInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // After formatting, the field's current text becomes the stored minimum text and
                // is parsed. For example, "$1,250.50" becomes "1250.50" and then 1250.5.
                getAppUtil().formatNumberInput(minAmountText, binding.fragmentFilter.startInput, this);
                minAmountText = String.valueOf(binding.fragmentFilter.startInput.getText());
                double parsedAmount = 0.0;
                try {
                    parsedAmount = Double.parseDouble(Pattern.compile("[$,]").matcher(minAmountText).replaceAll(""));
                } catch (Exception e) {
                }
                minAmount = parsedAmount;

                // Emptying the field writes "0" back, which fires this watcher again; that nested
                // pass sees non-empty text and does not recurse further.
                if (TextLengthUtil.textLength(binding.fragmentFilter.startInput) == 0) {
                    binding.fragmentFilter.startInput.setText("0");
                }

                // The checks run only when both inputs hold text. Here the end input and
                // closeLabel are parsed without a try, so their text must be numeric once dollar
                // signs and commas are removed.
                if (TextLengthUtil.textLength(binding.fragmentFilter.startInput) != 0
                        && TextLengthUtil.textLength(binding.fragmentFilter.endInput) != 0) {
                    // A minimum below the end input, or above the closeLabel value, shows
                    // timeFrameLabel and clears filterDirty; otherwise the amount is accepted.
                    if ((minAmount < Double.parseDouble(Pattern.compile("[$,]").matcher(String.valueOf(binding.fragmentFilter.endInput.getText())).replaceAll(""))
                            || minAmount > Double.parseDouble(Pattern.compile("[$,]").matcher(binding.fragmentFilter.closeLabel.getText().toString()).replaceAll("")))) {
                        getAppUtil().setVisibilityAnimated(binding.fragmentFilter.timeFrameLabel, true);
                        filterDirty = false;
                    } else {
                        // Accepting a minimum above maxAmount also hides typeFrameLabel.
                        if (minAmount > maxAmount) {
                            getAppUtil().setVisibilityAnimated(binding.fragmentFilter.typeFrameLabel, false);
                        }
                        filterDirty = true;
                        getAppUtil().setVisibilityAnimated(binding.fragmentFilter.timeFrameLabel, false);
                    }
                }

            }
        });




        binding.fragmentFilter.endInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the start watcher for the end input, storing maxAmount with the same
                // dollar-sign and comma stripping and the same 0.0 fallback.
                getAppUtil().formatNumberInput(maxAmountText, binding.fragmentFilter.endInput, this);
                maxAmountText = String.valueOf(binding.fragmentFilter.endInput.getText());
                double parsedAmount = 0.0;
                try {
                    parsedAmount = Double.parseDouble(Pattern.compile("[$,]").matcher(maxAmountText).replaceAll(""));
                } catch (Exception e) {
                }
                maxAmount = parsedAmount;

                if (TextLengthUtil.textLength(binding.fragmentFilter.endInput) == 0) {
                    binding.fragmentFilter.endInput.setText("0");
                }

                if (TextLengthUtil.textLength(binding.fragmentFilter.endInput) != 0
                        && TextLengthUtil.textLength(binding.fragmentFilter.startInput) != 0) {
                    // These comparisons use float precision. A maximum above the start input or
                    // above closeLabel shows typeFrameLabel and clears filterDirty.
                    if ((float) maxAmount > Float.parseFloat(Pattern.compile("[$,]").matcher(String.valueOf(binding.fragmentFilter.startInput.getText())).replaceAll(""))
                            || (float) maxAmount > Float.parseFloat(Pattern.compile("[$,]").matcher(binding.fragmentFilter.closeLabel.getText().toString()).replaceAll(""))) {
                        getAppUtil().setVisibilityAnimated(binding.fragmentFilter.typeFrameLabel, true);
                        filterDirty = false;
                    } else {
                        filterDirty = true;
                        getAppUtil().setVisibilityAnimated(binding.fragmentFilter.typeFrameLabel, false);
                    }
                }
            }
        });

        // Editor actions on both inputs go to AmountEditorListener, with index 0 for the start
        // input and 1 for the end input.
        binding.fragmentFilter.startInput.setOnEditorActionListener(new AmountEditorListener(this, 0));

        binding.fragmentFilter.endInput.setOnEditorActionListener(new AmountEditorListener(this, 1));

        binding.fragmentFilter.amountTextLabel.setOnClickListener(new SuperFragmentClickListener(this, 3));

        // Keyboard visibility: layout observer on API 29/30, window insets elsewhere
        if (sdkInt == 29 || sdkInt == 30) {
            binding.fragmentFilter.getRoot().getViewTreeObserver().
                    addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
        } else {
            Window window = this.requireActivity().getWindow();
            KeyboardInsetsListener keyboardInsetsListener = new KeyboardInsetsListener(window, this);
            View filterRoot = binding.fragmentFilter.getRoot();
            ViewCompat.setOnApplyWindowInsetsListener(filterRoot, keyboardInsetsListener);
            ViewCompat.setWindowInsetsAnimationCallback(binding.fragmentFilter.getRoot(), keyboardInsetsListener);
            // The flag is set on the activity's window, so it stays in effect for the whole
            // activity after this fragment goes away.
            requireActivity().getWindow()
                    .setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }


        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Styling is reapplied on each resume, so preference changes made on other screens show up
        // here.
        refreshUi();
    }

    /**
     * Styles the header from the stored member type and image, then always resets the localized
     * labels and the sort options. An empty member type skips only the tier styling.
     */
    public final void refreshUi() {
        String memberTypeValue = getPrefManager().getStringValue("User_ID", "memberType");
        if (memberTypeValue != null && memberTypeValue.length() != 0) {
            binding.tvTierTitle.setText(String.format("%s %s", getPrefManager().getStringValue("User_ID", "memberType"), getAppUtil().getLocalizedString("MEMBER", R.string.member)));

            String imageUrl = getPrefManager().getStringValue("User_ID", "imageUrl");
            if (imageUrl == null || imageUrl.isEmpty()) {
                // With no image URL, the stored color code must be a base-10 integer; it is parsed
                // as a color int for the avatar background, with initials drawn on top.
                binding.sivBalanceUser.setBackgroundColor(Integer.parseInt(getPrefManager().getStringValue("Colorcode", "color_code")));

                binding.tvInitials.setText(getAppUtil().getUserInitials());
            } else {
                // Glide loads the stored image cropped to a circle and falls back to the app logo
                // drawable if loading fails.
                RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(requireContext()).load(getPrefManager().getStringValue("User_ID", "imageUrl")).circleCrop())
                        .error(R.drawable.ic_logo_one);

                requestBuilder.into(binding.sivBalanceUser);
            }


            String tv = getPrefManager().getStringValue("User_ID", "memberType");
            // Matching is case-insensitive using Locale.ROOT. A value that matches no case leaves
            // the previous tier styling in place.
            switch (tv == null ? "free" : tv.toLowerCase(Locale.ROOT)) {
                case "silver": {
                    setTierTextColor(ContextCompat.getColor(requireContext(), R.color.silver_color));
                    binding.sivBalanceUser.setStrokeColorResource(R.color.silver_color);
                    binding.bgTier.setBackgroundResource(R.drawable.bg_silver);
                    binding.gradient.setVisibility(View.VISIBLE);
                    binding.ivLogo.setImageResource(R.drawable.logo_silver);
                    binding.tvTierTitle.setVisibility(View.VISIBLE);
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_silver);
                    break;
                }
                case "bronze": {
                    setTierTextColor(ContextCompat.getColor(requireContext(), R.color.bronze_color));
                    binding.sivBalanceUser.setStrokeColorResource(R.color.bronze_color);
                    binding.bgTier.setBackgroundResource(R.drawable.bg_bronze);
                    binding.gradient.setVisibility(View.VISIBLE);
                    binding.ivLogo.setImageResource(R.drawable.logo_bronze);
                    binding.tvTierTitle.setVisibility(View.VISIBLE);
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_bronze);
                    break;
                }
                case "gold": {
                    setTierTextColor(ContextCompat.getColor(requireContext(), R.color.gold_color));
                    binding.sivBalanceUser.setStrokeColorResource(R.color.gold_color);
                    binding.bgTier.setBackgroundResource(R.drawable.bg_gold);
                    binding.gradient.setVisibility(View.VISIBLE);
                    binding.ivLogo.setImageResource(R.drawable.logo_gold);
                    binding.tvTierTitle.setVisibility(View.VISIBLE);
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_gold);
                    break;
                }
                case "platinum": {
                    setTierTextColor(ContextCompat.getColor(requireContext(), R.color.platinum_color));
                    binding.sivBalanceUser.setStrokeColorResource(R.color.platinum_color);
                    binding.bgTier.setBackgroundResource(R.drawable.bg_platinum);
                    binding.gradient.setVisibility(View.VISIBLE);
                    binding.ivLogo.setImageResource(R.drawable.logo_platinum);
                    binding.tvTierTitle.setVisibility(View.VISIBLE);
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_platinum);
                    // Only platinum and diamond touch bgPattern, making it visible with their own
                    // pattern.
                    binding.bgPattern.setVisibility(View.VISIBLE);
                    binding.bgPattern.setBackgroundResource(R.drawable.pattern_platinum);
                    break;
                }
                case "diamond": {
                    setTierTextColor(ContextCompat.getColor(requireContext(), R.color.diamond_color));
                    binding.sivBalanceUser.setStrokeColorResource(R.color.diamond_color);
                    binding.bgTier.setBackgroundResource(R.drawable.bg_diamond);
                    binding.gradient.setVisibility(View.VISIBLE);
                    binding.ivLogo.setImageResource(R.drawable.logo_diamond);
                    binding.tvTierTitle.setVisibility(View.VISIBLE);
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_diamond);
                    binding.bgPattern.setVisibility(View.VISIBLE);
                    binding.bgPattern.setBackgroundResource(R.drawable.pattern_diamond);
                    break;
                }
                // The free tier hides the gradient and the tier title and keeps the avatar's
                // current stroke color.
                case "free": {
                    setTierTextColor(ContextCompat.getColor(requireContext(), R.color.no_tier_color));
                    binding.bgTier.setBackgroundResource(R.drawable.bg_no_tier);
                    binding.gradient.setVisibility(View.INVISIBLE);
                    binding.ivLogo.setImageResource(R.drawable.logo_no_tier);
                    binding.tvTierTitle.setVisibility(View.INVISIBLE);
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_no_tier);
                    break;
                }
                case "entry": {
                    setTierTextColor(ContextCompat.getColor(requireContext(), R.color.entry_color));
                    binding.sivBalanceUser.setStrokeColorResource(R.color.entry_color);
                    binding.bgTier.setBackgroundResource(R.drawable.bg_entry);
                    binding.gradient.setVisibility(View.VISIBLE);
                    binding.ivLogo.setImageResource(R.drawable.logo_entry);
                    binding.tvTierTitle.setVisibility(View.VISIBLE);
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_entry);
                    break;
                }
            }

        }


        // The third filter list and its label are hidden each time, so only the sort and
        // time-frame lists show.
        binding.fragmentFilter.thirdList.setVisibility(View.GONE);
        binding.fragmentFilter.sortingListLabel.setVisibility(View.GONE);
        binding.tvTotal.setText(getAppUtil().getLocalizedString("Total", R.string.Total));
        binding.superBottom.tvNoDataFound.setText(getAppUtil().getLocalizedString("TransactionNotFound", R.string.transaction_not_found));
        binding.superBottom.tvTransactionTitle.setText(getAppUtil().getLocalizedString("Transactions", R.string.Transactions));


        binding.fragmentFilter.amountTextLabel.setText(getAppUtil().toTitleCase(getAppUtil().getLocalizedString("RESET", R.string.reset)));
        binding.fragmentFilter.amountTextLabel.setText(getAppUtil().toTitleCase(getAppUtil().getLocalizedString("RESET", R.string.reset)));
        binding.fragmentFilter.sortingLabel.setText(getAppUtil().getLocalizedString("TIME_FRAME", R.string.time_frame));
        binding.fragmentFilter.sortingListLabel.setText(getAppUtil().getLocalizedString("TYPE", R.string.type));
        binding.fragmentFilter.resetLabel.setText(getAppUtil().getLocalizedString("Amount", R.string.Amount));
        binding.fragmentFilter.startRangeLabel.setText(getAppUtil().getLocalizedString("SORTING", R.string.sorting));


        // The list is cleared and refilled in place rather than replaced, so anything holding this
        // list object sees the new text.
        sortOptions.clear();
        sortOptions.add(0, getAppUtil().getLocalizedString("ASCENDING", R.string.ascending));
        sortOptions.add(1, getAppUtil().getLocalizedString("DESCENDING", R.string.descending));
    }

    @Override
    public void onResult(boolean isOpen) {
        Timber.i("isOpen --- " + isOpen);
        if (!isOpen) {
            if (!filterDirty) {
                return;
            }

            // maxAmount goes in as the first slider value and minAmount as the second. For
            // example, 500.0 and 100.0 give values [500.0, 100.0].
            setSliderValues(String.valueOf(maxAmount), String.valueOf(minAmount));
        }
    }

    /**
     * Requests the largest transaction for the given duration and hands the JSON result to
     * ApiResponseObserver together with that duration. getViewLifecycleOwner requires the view to
     * exist.
     */
    public final void fetchMaxTransaction(String timeFrame) {
        String mMaxTransactions = ApiConfig.baseUrl + "members/superreward/maxtransaction?duration=" + timeFrame;
        Timber.i(mMaxTransactions);
        getNetworkUtils().requestObject(Request.Method.GET, mMaxTransactions, null, JsonObject.class).observe(getViewLifecycleOwner(), new ApiResponseObserver(timeFrame, this));
    }

    public final void setSliderRange(String first, String second) {
        setSliderValues(first, second);
    }

    /**
     * Parses both strings as floats and sets them as the slider's two thumbs. For example, "250.0"
     * and "1000.0" give [250.0, 1000.0]. Non-numeric text throws NumberFormatException.
     */
    public final void setSliderValues(String startValue, String endValue) {
        ArrayList<Float> values = new ArrayList<>();
        values.add(Float.parseFloat(startValue));
        values.add(Float.parseFloat(endValue));
        binding.fragmentFilter.rangeSlider.setValues(values);
    }

    /**
     * Loads one page of ten filtered member transactions. The list response goes to
     * ResponseObserver tagged with the page number and 0.
     */
    public final void fetchTransactions(int pageNumber, String param, String startValue, String endValue, String type) {
        if (pageNumber > 0 && isLoading) {
            return;
        }

        // With the defaults on page 1, the query reads
        // time=ALL&startAmount=&endAmount=&order=DESC&pageNo=1&limit=10 when both amount bounds
        // have been blanked.
        StringBuilder url = new StringBuilder();
        url.append(ApiConfig.baseUrl).append("v2/members/superreward/transactions?");
        url.append("time=").append(param).append("&");
        url.append("startAmount=").append(startValue).append("&");
        url.append("endAmount=").append(endValue).append("&");
        url.append("order=").append(type).append("&");
        url.append("pageNo=").append(pageNumber).append("&limit=10");

        getNetworkUtils().requestTyped(Request.Method.GET, url.toString(), null, new TransactionListToken().getType()).observe(getViewLifecycleOwner(), new ResponseObserver(pageNumber, this, 0));

    }

    /**
     * Loads one page of ten bonus transactions of type Super_Token_Bonus; the response goes to
     * ResponseObserver tagged with 1.
     */
    public final void fetchBonusTransactions(int pageNumber) {
        // Cleared even when the request is then skipped because isLoading is set.
        hasMorePages = false;

        if (pageNumber > 0 && isLoading) {
            return;
        }
        String bonus_url = ApiConfig.baseUrl + "v2/members/superreward/transactions?type=Super_Token_Bonus&pageNo=" + pageNumber + "&limit=10";

        getNetworkUtils().requestTyped(Request.Method.GET, bonus_url, null, new BonusListToken().getType()).observe(getViewLifecycleOwner(), new ResponseObserver(pageNumber, this, 1));

    }


    /**
     * Applies one tier color to the tier title, recent amount and balance amount.
     */
    public final void setTierTextColor(int color) {
        binding.tvTierTitle.setTextColor(color);
        binding.tvRecentAmount.setTextColor(color);
        binding.tvBalanceAmount.setTextColor(color);
    }

    public final void setTimeFrame(String timeFrame) {
        this.timeFrame = timeFrame;
    }


    public final void showProgress(boolean show) {
        toggleLoadingDialog(show);
    }

    /**
     * Showing always replaces any fragment tagged "dialog" with a new ProgressDialogFragment.
     * Hiding dismisses the current dialog only if it is added.
     */
    public final void toggleLoadingDialog(boolean show) {
        if (show) {
            FragmentManager fragmentManager = this.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment existingDialog = this.getChildFragmentManager().findFragmentByTag("dialog");
            if (existingDialog != null) {
                ft.remove(existingDialog);
                ft.commit();
            }
            // The removal is committed on its own: the dialog needs a transaction of its own.
            if (existingDialog != null) ft = fragmentManager.beginTransaction();

            this.loadingDialog = new ProgressDialogFragment();
            // DialogFragment.show commits the given transaction itself.
            this.loadingDialog.show(ft, "dialog");
        } else {
            ProgressDialogFragment dialog = this.loadingDialog;
            if (dialog != null) {
                // A dialog that is not yet added is neither dismissed nor cleared, so
                // loadingDialog keeps pointing at it.
                if (dialog.isAdded()) {
                    dialog.dismiss();
                    this.loadingDialog = null;
                }
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * This getter and the three below return their field or throw Kotlin's uninitialized-property
     * exception, naming the field, when it is null.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore prefs = prefManager;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
            throw null;
        }
        return prefs;
    }

    public final ApiRepository getNetworkUtils() {
        ApiRepository service = networkUtils;
        if (service == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        }
        return service;
    }

    public final AppUtil getAppUtil() {
        AppUtil util = appUtil;
        if (util == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            throw null;
        }
        return util;
    }

    public final FragmentSuperBinding getBinding() {
        FragmentSuperBinding viewBinding = binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return viewBinding;
    }
}
