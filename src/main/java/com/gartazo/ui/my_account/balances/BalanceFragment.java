/*
 * Runs the balance screen. onCreateView looks up its views by id, builds the bindings, and wires
 * up the clicks, the bottom sheet, paged scrolling, the two amount-filter watchers and a keyboard
 * listener chosen by API level. onResume then requests the balance, reloads transactions from page
 * 0 with the stored filters, and restyles the tier views from stored preferences. The filter and
 * paging state (duration, type, sorting, amount texts, pageNo, endReached) lives in public fields
 * shared by the scroll listener, loadTransactions and the watchers, which also share the
 * amountInvalid and amountValid flags. Requests go through networkUtils and are observed with the
 * view lifecycle owner by BalanceObserver or ResponseObserver instances.
 */
package com.gartazo.ui.my_account.balances;


import timber.log.Timber;

import androidx.navigation.ui.NavigationUI;

import androidx.fragment.app.FragmentTransaction;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBindings;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.balance.BalanceClickListener;
import app.balance.BalanceEditorActionListener;
import app.balance.BalanceFragmentBase;
import app.balance.BalanceObserver;
import app.config.ApiConfig;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.KeyboardInsetsListener;
import app.core.PreferencesStore;
import app.listeners.TextViewFormatHelper;
import app.listeners.TranslatedTextAppender;
import app.login.CallbackDispatcher;
import com.google.gson.JsonObject;
import app.ui.BalanceTransactionAdapter;
import app.ui.LookupAppender;
import app.ui2.ProgressDialogFragment;
import app.ui2.ResponseObserver;
import app.withdraw.BooleanCallback;

import app.binding.BalanceBinding;
import app.binding.BalanceHeaderBinding;
import app.binding.FragmentFilterBinding;


import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.BalanceNewModel;

import dagger.hilt.internal.Preconditions;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * The fragment is passed as this to every click, editor, slider and keyboard listener built in
 * onCreateView, and to each BalanceObserver and ResponseObserver it creates; its public fields
 * hold the filter and paging state that these objects and the methods below share.
 */
public final class BalanceFragment extends BalanceFragmentBase implements BooleanCallback {
    public static final int PAGE_SIZE = 0;
    public static final int STABILITY = 0;
    /**
     * Either amount watcher sets this to true when its own field fails the range checks and to
     * false when it passes, so the flag reflects whichever field was edited last;
     * onKeyboardVisibilityChanged reads it to decide whether to reset the slider when the keyboard
     * closes.
     */
    public boolean amountInvalid;
    /** Always the opposite of amountInvalid; the click and editor listeners read it. */
    public boolean amountValid = true;
    public AppUtil appUtil;
    /**
     * Assigned in onCreateView only after every view lookup has succeeded. updateTierViews,
     * setTierTextColor and the watchers read it directly, and loadTransactions can read the close
     * label through it, so none of these may run before onCreateView has assigned it.
     */
    public BalanceBinding binding;
    /**
     * Created in onCreateView with appUtil and the fragment's context, so requireContext must
     * succeed at that point.
     */
    public BalanceTransactionAdapter balanceAdapter;
    /**
     * Holds the ProgressDialogFragment that showFilterDialog(true) shows; showFilterDialog(false)
     * dismisses it and clears this reference only while the dialog is still added.
     */
    public ProgressDialogFragment filterDialog;
    /**
     * Carries every request in this class through requestObject or requestTyped. This field,
     * prefManager and appUtil are only read here, through their getters, so they must be set
     * before onCreateView calls updateTierViews.
     */
    public ApiRepository networkUtils;
    public PreferencesStore prefManager;
    /**
     * Transactions of all pages loaded so far. loadTransactions clears the list when page 0 is
     * requested, and the scroll listener compares its size with (pageNo + 1) * 10 to decide
     * whether a further page is due.
     */
    public ArrayList<BalanceNewModel> transactions = new ArrayList<>();
    public String total;
    public String locked;
    public String unLocked;
    public String today;
    /**
     * Zero-based page index sent as pageNo; onResume sets it to 0, and the scroll listener raises
     * it by one before each further request.
     */
    public int pageNo;
    /**
     * Reset to false in onResume; while it is true, loadTransactions returns without a request for
     * any page above 0, but page 0 still loads.
     */
    public boolean endReached;
    /**
     * The start watcher parses this from startInput after removing every $ and , character;
     * unparsable text, including an empty field, gives 0.0. For example "$1,250.5" gives 1250.5.
     */
    public double minAmount;
    /**
     * The end watcher parses this from endInput the same way; onKeyboardVisibilityChanged puts it
     * in the first slider slot.
     */
    public double maxAmount;
    /**
     * The defaults "ALL" and "DESC" pass loadTransactions' case-insensitive checks against "All"
     * and "DESC", so while type, duration and sorting are unchanged, only the amount tests decide
     * which endpoint is used.
     */
    public String type = "ALL";
    /**
     * Changed through setDuration; onResume and the scroll listener pass its current value to
     * loadTransactions.
     */
    public String duration = "ALL";
    /**
     * Passed as sortOrder; any value other than DESC, ignoring case, selects the filtered endpoint
     * and is sent as sort= in the query.
     */
    public String sorting = "DESC";
    /**
     * Passed as min by onResume and the scroll listener; the default "0.0" counts as zero in
     * isZeroAmount. The scroll listener turns an exact "0" into "", which isZeroAmount also treats
     * as zero, but it leaves "0.0" as it is.
     */
    public String minAmountText = "0.0";
    /**
     * Passed as max. The plain endpoint needs it to equal the close label with $ and , stripped,
     * so the default "0.0" matches only a label that strips to "0.0". The scroll listener clears
     * it to "" only when both amount texts are exactly "0".
     */
    public String maxAmountText = "0.0";
    /**
     * The text each watcher last read from its field; it is handed to formatCurrencyInput as the
     * earlier value before being refreshed, so the first edit passes the empty string.
     */
    public String minInputText = "";
    public String maxInputText = "";
    /** The API 29/30 keyboard listener, taken off the window's observer when the view goes. */
    private KeyboardVisibilityListener keyboardListener;
    /**
     * Four time-frame labels in display order; updateTierViews does not rewrite this list, unlike
     * sortingOptions.
     */
    public List<String> timeFrames = kotlin.collections.CollectionsKt.listOf(new String[]{"All time", "24h", "7d", "30d"});
    /**
     * updateTierViews replaces these with the localized ascending and descending labels at indexes
     * 0 and 1, so index 0 stays ascending in every language.
     */
    public ArrayList<String> sortingOptions = kotlin.collections.CollectionsKt.arrayListOf(new String[]{
            "Ascending", "Descending"});

    /** Same as updateSliderValues. */
    public final void setSliderRange(String min, String max) {
        updateSliderValues(min, max);
    }

    /**
     * Float.parseFloat accepts the String.valueOf(double) form, so "250.0" becomes 250.0f; text
     * holding $ or , would throw NumberFormatException. The slider receives the two values in
     * argument order, min first.
     */
    public final void updateSliderValues(String min, String max) {
        ArrayList values = new ArrayList();
        values.add(Float.valueOf(Float.parseFloat(min)));
        values.add(Float.valueOf(Float.parseFloat(max)));
        binding.filter.rangeSlider.setValues(values);
    }

    /** Keyboard state from KeyboardInsetsListener (true when open). */
    @Override
    public void onResult(boolean value) {
        onKeyboardVisibilityChanged(value);
    }

    /**
     * Acts only when the keyboard has just closed and the last-edited amount field left
     * amountInvalid set. It then passes maxAmount as the first slider value and minAmount as the
     * second: startInput 100 and endInput 200, which are flagged invalid, set the slider to 200.0
     * and 100.0.
     */
    @Override
    public void onKeyboardVisibilityChanged(boolean isOpen) {
        timber.log.Timber.d("isOpen --- " + isOpen);
        if (isOpen) return;
        if (!amountInvalid) return;
        updateSliderValues(String.valueOf(maxAmount), String.valueOf(minAmount));
    }

    /**
     * Binds the balance screen views and sets up their listeners.
     * @param layoutInflater the inflater
     * @param container the container
     * @param savedInstanceState the saved instance state
     * @return the root view
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent and attachToRoot false, so neither the container nor the
        // passed inflater is used; the fragment's own getLayoutInflater supplies the inflater.
        View inflate = getLayoutInflater().inflate(
                R.layout.fragment_balance_ui, (ViewGroup) null, false
        );
        // i always holds the id of the lookup being tried. If any lookup returns null, control
        // falls out of the nesting to the end of the method, which throws with that id's resource
        // name.
        int i = R.id.bg_pattern;
        View bgPattern = ViewBindings.findChildViewById(inflate, i);
        if (bgPattern != null) {
            i = R.id.bg_tier;
            View bgTier = ViewBindings.findChildViewById(inflate, i);
            if (bgTier != null) {
                i = R.id.bottom_balance;
                View bottomBalanceView = ViewBindings.findChildViewById(inflate, i);
                if (bottomBalanceView != null) {
                    i = R.id.balance_transaction;
                    // The list, filter frame, filter icon, progress bar and both header texts are
                    // searched inside the bottom_balance view rather than the whole layout, so
                    // they must be its descendants.
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(bottomBalanceView, i);
                    if (recyclerView != null) {
                        i = R.id.fl_filter;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(bottomBalanceView, i);
                        if (frameLayout != null) {
                            i = R.id.iv_filter;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(bottomBalanceView, i);
                            if (imageView != null) {
                                i = R.id.progress;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(
                                        bottomBalanceView, i
                                );
                                if (progressBar != null) {
                                    i = R.id.tv_no_data_found;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(bottomBalanceView, i);
                                    if (textView != null) {
                                        i = R.id.tv_transaction_title;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(
                                                bottomBalanceView, i
                                        );
                                        if (textView2 != null) {
                                            // Wraps bottom_balance, cast to ConstraintLayout,
                                            // together with its six child views; this header
                                            // binding is then passed into BalanceBinding with the
                                            // other views.
                                            BalanceHeaderBinding balanceHeaderBinding = new BalanceHeaderBinding(
                                                    (ConstraintLayout) bottomBalanceView, recyclerView,
                                                    frameLayout, imageView, progressBar, textView,
                                                    textView2
                                            );
                                            i = R.id.btn_deposit_new;
                                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(
                                                    inflate, i
                                            );
                                            if (materialButton != null) {
                                                i = R.id.btn_transfer;
                                                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(
                                                        inflate, i
                                                );
                                                if (appCompatButton != null) {
                                                    i = R.id.btn_withdraw;
                                                    AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(
                                                            inflate, i
                                                    );
                                                    if (appCompatButton2 != null) {
                                                        i = R.id.filter;
                                                        View filterView = ViewBindings.findChildViewById(inflate, i);
                                                        if (filterView != null) {
                                                            // The filter view is bound as a whole through
                                                            // FragmentFilterBinding.bind; the slider, inputs and
                                                            // labels used below all come from this binding.
                                                            FragmentFilterBinding filterBinding = FragmentFilterBinding.bind(
                                                                    filterView
                                                            );
                                                            i = R.id.gradient;
                                                            View gradient = ViewBindings.findChildViewById(inflate, i);
                                                            if (gradient != null) {
                                                                i = R.id.iv_locked;
                                                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(
                                                                        inflate, i
                                                                );
                                                                if (imageView2 != null) {
                                                                    i = R.id.iv_logo;
                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(
                                                                            inflate, i
                                                                    );
                                                                    if (imageView3 != null) {
                                                                        i = R.id.iv_unlocked;
                                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(
                                                                                inflate, i
                                                                        );
                                                                        if (imageView4 != null) {
                                                                            i = R.id.ll_balance;
                                                                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(
                                                                                    inflate, i
                                                                            );
                                                                            if (linearLayout != null) {
                                                                                i = R.id.siv_balance_user;
                                                                                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(
                                                                                        inflate, i
                                                                                );
                                                                                if (shapeableImageView != null) {
                                                                                    i = R.id.toolbar;
                                                                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(
                                                                                            inflate, i
                                                                                    );
                                                                                    if (materialToolbar != null) {
                                                                                        i = R.id.tv_balance_amount;
                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(
                                                                                                inflate, i
                                                                                        );
                                                                                        if (textView3 != null) {
                                                                                            i = R.id.tv_initials;
                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(
                                                                                                    inflate, i
                                                                                            );
                                                                                            if (textView4 != null) {
                                                                                                i = R.id.tv_locked_amount;
                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(
                                                                                                        inflate, i
                                                                                                );
                                                                                                if (textView5 != null) {
                                                                                                    i = R.id.tv_recent_amount;
                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(
                                                                                                            inflate, i
                                                                                                    );
                                                                                                    if (textView6 != null) {
                                                                                                        i = R.id.tv_tier_title;
                                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(
                                                                                                                inflate, i
                                                                                                        );
                                                                                                        if (textView7 != null) {
                                                                                                            i = R.id.tv_title;
                                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(
                                                                                                                    inflate, i
                                                                                                            );
                                                                                                            if (textView8 != null) {
                                                                                                                i = R.id.tv_total;
                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(
                                                                                                                        inflate, i
                                                                                                                );
                                                                                                                if (textView9 != null) {
                                                                                                                    i = R.id.tv_unlocked_amount;
                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(
                                                                                                                            inflate, i
                                                                                                                    );
                                                                                                                    if (textView10 != null) {
                                                                                                                        // Assigned only after every lookup has succeeded, so
                                                                                                                        // the listeners below can use binding freely; the
                                                                                                                        // arguments follow the order of the lookups above,
                                                                                                                        // starting with the root.
                                                                                                                        this.binding = new BalanceBinding(
                                                                                                                                (ConstraintLayout) inflate, bgPattern, bgTier,
                                                                                                                                balanceHeaderBinding, materialButton,
                                                                                                                                appCompatButton, appCompatButton2, filterBinding,
                                                                                                                                gradient, imageView2, imageView3, imageView4,
                                                                                                                                linearLayout, shapeableImageView,
                                                                                                                                materialToolbar, textView3, textView4,
                                                                                                                                textView5, textView6, textView7,
                                                                                                                                textView8, textView9, textView10
                                                                                                                        );
                                                                                                                        // Menu clicks go to a CallbackDispatcher that holds
                                                                                                                        // this fragment. The navigation setup follows, and
                                                                                                                        // the arrow_left icon is set after it, so that icon
                                                                                                                        // is the one left on the toolbar.
                                                                                                                        materialToolbar.setOnMenuItemClickListener(new CallbackDispatcher(this));
                                                                                                                        androidx.navigation.ui.NavigationUI.setupWithNavController((MaterialToolbar) binding.toolbar,
                                                                                                                                NavHostFragment.findNavController(this));
                                                                                                                        ((MaterialToolbar) binding.toolbar).setNavigationIcon(R.drawable.arrow_left);
                                                                                                                        // Above API 30 the toolbar gets a top margin for the
                                                                                                                        // status bar; onResume repeats this each time the
                                                                                                                        // fragment resumes.
                                                                                                                        if (Build.VERSION.SDK_INT > 30)
                                                                                                                            getAppUtil().applyStatusBarTopMargin((MaterialToolbar) binding.toolbar);
                                                                                                                        // The sheet fits its content, cannot be hidden, and
                                                                                                                        // has skipCollapsed set; BalanceSheetCallback is
                                                                                                                        // attached to this same behavior further down.
                                                                                                                        final BottomSheetBehavior from = BottomSheetBehavior.from(binding.bottomBalance.getRoot());
                                                                                                                        from.setFitToContents(true);
                                                                                                                        from.setSkipCollapsed(true);
                                                                                                                        from.setHideable(false);
                                                                                                                        binding.filter.setSliderValue(0.1f);
                                                                                                                        // Each clickable view gets its own
                                                                                                                        // BalanceClickListener, built with this fragment and
                                                                                                                        // a distinct code: 1 user image, 2 filter frame, 3
                                                                                                                        // withdraw, 4 transfer, 5 deposit, 6 filter icon and
                                                                                                                        // 0 reset label.
                                                                                                                        binding.userImage.setOnClickListener(new BalanceClickListener(
                                                                                                                                this, 1
                                                                                                                        ));
                                                                                                                        BalanceSheetCallback sheetCallback = new BalanceSheetCallback(from);
                                                                                                                        from.addBottomSheetCallback(sheetCallback);
                                                                                                                        // Created here with appUtil and the context.
                                                                                                                        // updateTierViews runs right after, once binding
                                                                                                                        // exists, to style the header from stored
                                                                                                                        // preferences.
                                                                                                                        this.balanceAdapter = new BalanceTransactionAdapter(
                                                                                                                                getAppUtil(),
                                                                                                                                requireContext()
                                                                                                                        );
                                                                                                                        updateTierViews();
                                                                                                                        binding.bottomBalance.filterLayout.setOnClickListener(new BalanceClickListener(
                                                                                                                                this, 2
                                                                                                                        ));
                                                                                                                        binding.withdrawButton.setOnClickListener(new BalanceClickListener(
                                                                                                                                this, 3
                                                                                                                        ));
                                                                                                                        binding.transferButton.setOnClickListener(new BalanceClickListener(
                                                                                                                                this, 4
                                                                                                                        ));
                                                                                                                        binding.depositButton.setOnClickListener(new BalanceClickListener(
                                                                                                                                this, 5
                                                                                                                        ));
                                                                                                                        // Pagination listener. onScrolled fires many times
                                                                                                                        // during one gesture, so the size check inside is
                                                                                                                        // what keeps a page from being requested twice.
                                                                                                                        binding.bottomBalance.transactionList.addOnScrollListener(
                                                                                                                                new RecyclerView.OnScrollListener() {
                                                                                                                                    /**
                                                                                                                                     * Handles scrolling to load more transactions for pagination.
                                                                                                                                     */
                                                                                                                                    @Override
                                                                                                                                    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
                                                                                                                                        // The next page is requested only when the list
                                                                                                                                        // holds a full page of 10 for every page requested
                                                                                                                                        // so far, matching limit=10 in the query. It also requires
                                                                                                                                        // the layout manager's reported position to equal
                                                                                                                                        // the last loaded index.
                                                                                                                                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                                                                                                                        boolean z = false;
                                                                                                                                        // For example, once the list holds 10 rows at pageNo
                                                                                                                                        // 0, 10 < 10 is false, so the check passes. After
                                                                                                                                        // pageNo becomes 1 the list needs 20 rows, so
                                                                                                                                        // further scroll events return here until page 1 has
                                                                                                                                        // arrived. A page shorter than 10 keeps this check
                                                                                                                                        // failing, which stops paging.
                                                                                                                                        if (BalanceFragment.this.transactions.size() < (BalanceFragment.this.pageNo + 1) * 10) {
                                                                                                                                            return;
                                                                                                                                        }
                                                                                                                                        // findLastVisibleItemPosition is compared with the
                                                                                                                                        // last index, so with 10 rows the request fires only
                                                                                                                                        // when row 9 is the last visible one; a null layout
                                                                                                                                        // manager leaves z false.
                                                                                                                                        if (linearLayoutManager != null && linearLayoutManager.findLastVisibleItemPosition() == BalanceFragment.this.transactions.size() - 1) {
                                                                                                                                            z = true;
                                                                                                                                        }
                                                                                                                                        if (!z) {
                                                                                                                                            return;
                                                                                                                                        }
                                                                                                                                        BalanceFragment fragment = BalanceFragment.this;
                                                                                                                                        // pageNo is raised before the request, so the
                                                                                                                                        // request below carries the new page number and the
                                                                                                                                        // size check above blocks repeats.
                                                                                                                                        fragment.pageNo++;
                                                                                                                                        // Only the exact text "0" in both fields is replaced
                                                                                                                                        // by empty strings, which then go into minAmount=
                                                                                                                                        // and maxAmount= on the filtered endpoint; the "0.0"
                                                                                                                                        // defaults are sent unchanged.
                                                                                                                                        if (Objects.equals(fragment.minAmountText, "0") && Objects.equals(BalanceFragment.this.maxAmountText, "0")) {
                                                                                                                                            BalanceFragment fragment2 = BalanceFragment.this;
                                                                                                                                            Objects.requireNonNull(fragment2);
                                                                                                                                            fragment2.minAmountText = "";
                                                                                                                                            BalanceFragment fragment3 = BalanceFragment.this;
                                                                                                                                            Objects.requireNonNull(fragment3);
                                                                                                                                            fragment3.maxAmountText = "";
                                                                                                                                        }
                                                                                                                                        BalanceFragment fragment4 = BalanceFragment.this;
                                                                                                                                        // Sends the stored filters with the new page. The
                                                                                                                                        // page is above 0 here, so loadTransactions skips
                                                                                                                                        // the request if endReached is already true.
                                                                                                                                        fragment4.loadTransactions(fragment4.duration, fragment4.type, fragment4.minAmountText, fragment4.maxAmountText, fragment4.sorting, fragment4.pageNo);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                        );
                                                                                                                        // Slider movements are handled by a
                                                                                                                        // BinarySliderListener holding this fragment;
                                                                                                                        // setSliderRange and updateSliderValues write back
                                                                                                                        // into the same slider.
                                                                                                                        binding.filter.rangeSlider.addOnChangeListener(new BinarySliderListener(this));
                                                                                                                        binding.filter.iconView.setOnClickListener(new BalanceClickListener(
                                                                                                                                this, 6
                                                                                                                        ));

                                                                                                                        // Watcher for the start field. After formatting, it
                                                                                                                        // updates minAmount, then the two flags and the
                                                                                                                        // time-frame label. The end watcher below mirrors it
                                                                                                                        // for maxAmount and the type-frame label.
                                                                                                                        binding.filter.startInput.addTextChangedListener(new TextWatcher() {
                                                                                                                            @Override
                                                                                                                            public void afterTextChanged(Editable editable) {
                                                                                                                                // Runs first, with the text stored on the previous
                                                                                                                                // pass and with this watcher itself. minInputText is
                                                                                                                                // refreshed from the field only afterwards, so
                                                                                                                                // during this call it lags one pass behind.
                                                                                                                                getAppUtil().formatCurrencyInput(minInputText, binding.filter.startInput, 21, 6, this);
                                                                                                                                BalanceFragment fragment = BalanceFragment.this;
                                                                                                                                fragment.minInputText = String.valueOf(binding.filter.startInput.getText());
                                                                                                                                BalanceFragment fragment2 = BalanceFragment.this;
                                                                                                                                double startMax = 0.0;
                                                                                                                                // Removes every $ and , and parses the rest. An
                                                                                                                                // empty field or any other unparsable text leaves
                                                                                                                                // startMax at 0.0 instead of throwing; for example
                                                                                                                                // "$12,000" parses to 12000.0.
                                                                                                                                try {
                                                                                                                                    String input = fragment2.minInputText;
                                                                                                                                    Pattern compile = Pattern.compile("[$,]");
                                                                                                                                    String replaceAll = compile.matcher(input).replaceAll("");
                                                                                                                                    startMax = Double.parseDouble(replaceAll);
                                                                                                                                } catch (Exception unused) {
                                                                                                                                }
                                                                                                                                fragment2.minAmount = startMax;

                                                                                                                                // An emptied field is set to "0", so the check below
                                                                                                                                // sees non-empty text, while minAmount, parsed from
                                                                                                                                // the empty text, is already 0.0.
                                                                                                                                if (TextLengthUtil.textLength(binding.filter.startInput) == 0) {
                                                                                                                                    binding.filter.startInput.setText("0");
                                                                                                                                }
                                                                                                                                // startInput is the upper field (the slider and the max answer fill it) and sets minAmount: invalid unless above endInput's maxAmount
                                                                                                                                if (TextLengthUtil.textLength(binding.filter.startInput) != 0 && TextLengthUtil.textLength(binding.filter.endInput) != 0) {
                                                                                                                                    // The close label's text, stripped of $ and , below,
                                                                                                                                    // serves as the upper limit both here and in
                                                                                                                                    // loadTransactions' plain-endpoint check.
                                                                                                                                    String limitText = binding.filter.closeLabel.getText().toString();
                                                                                                                                    String startText = Pattern.compile("[$,]").matcher(String.valueOf(binding.filter.startInput.getText())).replaceAll("");
                                                                                                                                    // With a limit label of "$5,000" (5000) and max 200:
                                                                                                                                    // min 100 is not above max, so amountInvalid is set
                                                                                                                                    // and the time-frame label is hidden. The type-frame
                                                                                                                                    // label is also hidden, because 100 is below 200.
                                                                                                                                    // With min 300 and max 300, only the time-frame
                                                                                                                                    // label is hidden. With min 300 and max 200, the
                                                                                                                                    // label is shown and the range is valid.
                                                                                                                                    if (!(minAmount < Double.parseDouble(startText))) {
                                                                                                                                        String limit = Pattern.compile("[$,]").matcher(limitText).replaceAll("");
                                                                                                                                        if (!(minAmount > Double.parseDouble(limit))) {
                                                                                                                                            if (!(minAmount > maxAmount)) {
                                                                                                                                                // The type-frame label is hidden only when min is
                                                                                                                                                // strictly below max. When min equals max, that
                                                                                                                                                // label is left as it is.
                                                                                                                                                if (minAmount < maxAmount) {
                                                                                                                                                    getAppUtil().setVisibilityAnimated(binding.filter.typeFrameLabel, false);
                                                                                                                                                }
                                                                                                                                                // Reached only when minAmount is not below the
                                                                                                                                                // field's parsed value, not above the limit and not
                                                                                                                                                // above maxAmount; if any one of those three tests
                                                                                                                                                // fails, control falls through to the valid branch
                                                                                                                                                // below instead.
                                                                                                                                                BalanceFragment.this.amountInvalid = true;
                                                                                                                                                BalanceFragment.this.amountValid = !BalanceFragment.this.amountInvalid;
                                                                                                                                                getAppUtil().setVisibilityAnimated(binding.filter.timeFrameLabel, false);
                                                                                                                                                return;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // In the valid branch the time-frame label is shown
                                                                                                                                    // again and the flags are cleared, even if the end
                                                                                                                                    // watcher had flagged the range earlier.
                                                                                                                                    getAppUtil().setVisibilityAnimated(binding.filter.timeFrameLabel, true);
                                                                                                                                    BalanceFragment.this.amountInvalid = false;
                                                                                                                                    BalanceFragment.this.amountValid = !BalanceFragment.this.amountInvalid;
                                                                                                                                }
                                                                                                                            }

                                                                                                                            @Override
                                                                                                                            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                                                                                                            }

                                                                                                                            @Override
                                                                                                                            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                                                                                                            }
                                                                                                                        });
                                                                                                                        // Watcher for the end field. It follows the same
                                                                                                                        // steps as the start watcher, but writes maxAmount
                                                                                                                        // and toggles only the type-frame label.
                                                                                                                        binding.filter.endInput.addTextChangedListener(new TextWatcher() {
                                                                                                                            @Override
                                                                                                                            public void afterTextChanged(Editable editable) {
                                                                                                                                // As in the start watcher, formatCurrencyInput gets
                                                                                                                                // the text stored on the previous pass before
                                                                                                                                // maxInputText is refreshed.
                                                                                                                                getAppUtil().formatCurrencyInput(maxInputText, binding.filter.endInput, 21, 6, this);
                                                                                                                                BalanceFragment fragment = BalanceFragment.this;
                                                                                                                                fragment.maxInputText = String.valueOf(binding.filter.endInput.getText());
                                                                                                                                BalanceFragment fragment2 = BalanceFragment.this;
                                                                                                                                double endMax = 0.0;
                                                                                                                                try {
                                                                                                                                    String input = fragment2.maxInputText;
                                                                                                                                    Pattern compile = Pattern.compile("[$,]");
                                                                                                                                    String replaceAll = compile.matcher(input).replaceAll("");
                                                                                                                                    endMax = Double.parseDouble(replaceAll);
                                                                                                                                } catch (Exception unused) {
                                                                                                                                }
                                                                                                                                // Empty or unparsable end text leaves maxAmount at
                                                                                                                                // 0.0, because the parse exception is swallowed
                                                                                                                                // above.
                                                                                                                                fragment2.maxAmount = endMax;

                                                                                                                                // An emptied end field becomes "0", so the range
                                                                                                                                // check below still runs with maxAmount at 0.0.
                                                                                                                                if (TextLengthUtil.textLength(binding.filter.endInput) == 0) {
                                                                                                                                    binding.filter.endInput.setText("0");
                                                                                                                                }
                                                                                                                                // endInput is the lower field and sets maxAmount: invalid unless below the startInput value (or above the limit)
                                                                                                                                if (TextLengthUtil.textLength(binding.filter.endInput) != 0 && TextLengthUtil.textLength(binding.filter.startInput) != 0) {
                                                                                                                                    String startText = Pattern.compile("[$,]").matcher(String.valueOf(binding.filter.startInput.getText())).replaceAll("");
                                                                                                                                    // These comparisons use float, while the minimum
                                                                                                                                    // watcher uses double. Example with start 500 and
                                                                                                                                    // limit 5000: max 600 is not below start nor above the limit, so
                                                                                                                                    // amountInvalid is set and the type-frame label is
                                                                                                                                    // hidden. Max 500 is also flagged because the test
                                                                                                                                    // is strict. Max 400 shows the label.
                                                                                                                                    if (!((float) maxAmount < Float.parseFloat(startText))) {
                                                                                                                                        String limit = Pattern.compile("[$,]").matcher(binding.filter.closeLabel.getText().toString()).replaceAll("");
                                                                                                                                        if (!((float) maxAmount > Float.parseFloat(limit))) {
                                                                                                                                            // Unlike the start watcher, this branch has no
                                                                                                                                            // comparison with minAmount; the result depends only
                                                                                                                                            // on the start field's text and the limit.
                                                                                                                                            BalanceFragment.this.amountInvalid = true;
                                                                                                                                            BalanceFragment.this.amountValid = !BalanceFragment.this.amountInvalid;
                                                                                                                                            getAppUtil().setVisibilityAnimated(binding.filter.typeFrameLabel, false);
                                                                                                                                            return;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    // The valid branch shows the type-frame label and
                                                                                                                                    // clears the flags, overriding a flag the start
                                                                                                                                    // watcher may have set.
                                                                                                                                    getAppUtil().setVisibilityAnimated(binding.filter.typeFrameLabel, true);
                                                                                                                                    BalanceFragment.this.amountInvalid = false;
                                                                                                                                    BalanceFragment.this.amountValid = !BalanceFragment.this.amountInvalid;
                                                                                                                                }
                                                                                                                            }

                                                                                                                            @Override
                                                                                                                            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                                                                                                            }

                                                                                                                            @Override
                                                                                                                            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                                                                                                            }
                                                                                                                        });
                                                                                                                        // Editor actions on the two inputs share one
                                                                                                                        // listener class, told apart by 0 for the start
                                                                                                                        // field and 1 for the end field.
                                                                                                                        binding.filter.startInput.setOnEditorActionListener(new BalanceEditorActionListener(this, 0));
                                                                                                                        binding.filter.endInput.setOnEditorActionListener(new BalanceEditorActionListener(this, 1));
                                                                                                                        binding.filter.resetLabel.setOnClickListener(new BalanceClickListener(
                                                                                                                                this, 0
                                                                                                                        ));
                                                                                                                        // On API 29 and 30, keyboard visibility is tracked
                                                                                                                        // by a global layout listener on the filter root,
                                                                                                                        // kept in keyboardListener for onDestroyView; every
                                                                                                                        // other level uses KeyboardInsetsListener instead.
                                                                                                                        if (Build.VERSION.SDK_INT == 29 || Build.VERSION.SDK_INT == 30) {
                                                                                                                            binding.filter.filterRoot.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener = new KeyboardVisibilityListener(
                                                                                                                                    this
                                                                                                                            ));
                                                                                                                        } else {
                                                                                                                            Window window = requireActivity().getWindow();
                                                                                                                            // One KeyboardInsetsListener, built with the
                                                                                                                            // activity window and this fragment, is installed
                                                                                                                            // both as the insets listener and as the insets
                                                                                                                            // animation callback on the filter root.
                                                                                                                            KeyboardInsetsListener keyboardInsetsListener = new KeyboardInsetsListener(
                                                                                                                                    window, this
                                                                                                                            );
                                                                                                                            ViewCompat.setOnApplyWindowInsetsListener((View) binding.filter.filterRoot, keyboardInsetsListener);
                                                                                                                            ViewCompat.setWindowInsetsAnimationCallback((View) binding.filter.filterRoot, keyboardInsetsListener);
                                                                                                                            // The flag and the mask are both 512, so only that
                                                                                                                            // one window flag bit is set and every other flag
                                                                                                                            // stays as it was.
                                                                                                                            requireActivity().getWindow().setFlags(512, 512);
                                                                                                                        }
                                                                                                                        ConstraintLayout root = (ConstraintLayout) binding.getRoot();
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
            }
        }
        // Reached only when a lookup returned null. i still holds that view's id, so for a missing
        // tv_total the message ends with the full resource name of R.id.tv_total.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final PreferencesStore getPrefManager() {
        return this.prefManager;
    }

    /**
     * Updates the tier views based on the member type and sets the localized labels.
     */
    public final void updateTierViews() {
        // All tier styling is skipped when memberType is null or empty, but the localized labels
        // after the if block are set in every case.
        CharSequence memberType = getPrefManager().getStringValue("User_ID", "memberType");
        if (memberType != null && memberType.length() != 0) {
            String stringValue = getPrefManager().getStringValue("User_ID", "memberType");
            String imageUrl = getPrefManager().getStringValue("User_ID", "imageUrl");
            // Without a stored image URL, the avatar shows a solid background from the stored
            // color code plus the user's initials; with one, Glide loads the image instead.
            if (imageUrl == null || imageUrl.length() == 0) {
                ImageView userImageView = binding.userImage;
                String stringValue2 = getPrefManager().getStringValue("Colorcode", "color_code");
                // The color code must be a decimal integer string; Integer.parseInt throws
                // NumberFormatException for null or any other text, which would end this method.
                userImageView.setBackgroundColor(Integer.parseInt(stringValue2));
                binding.initials.setText(getAppUtil().getUserInitials());
            } else {
                // Glide loads the URL read again from preferences, crops it to a circle, and falls
                // back to ic_logo_one if loading fails.
                RequestBuilder t = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(requireContext()).load(getPrefManager().getStringValue("User_ID", "imageUrl")).circleCrop()).error(R.drawable.ic_logo_one);
                t.into(binding.userImage);
            }
            String tierName;
            // A null tier name falls back to "free". Locale.ROOT keeps the lowercasing independent
            // of the device language, so "SILVER" still becomes "silver" under a Turkish locale.
            if (stringValue == null) {
                tierName = "free";
            } else {
                tierName = stringValue.toLowerCase(Locale.ROOT);
            }
            // Each named tier sets the text colors through setTierTextColor, the background, the
            // logo and the unlocked icon, and shows the locked icon and the tier title. "free"
            // hides those two but keeps their space, and sets no stroke color.
            switch (tierName) {
                case "silver":
                    setTierTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.silver_color));
                    binding.userImage.setStrokeColorResource(R.color.silver_color);
                    binding.tierBackground.setBackgroundResource(R.drawable.bg_silver);
                    // setVisibility(0) is View.VISIBLE, the same value the platinum case passes by
                    // name.
                    binding.ivLocked.setVisibility(0);
                    binding.ivLogo.setImageResource(R.drawable.logo_silver);
                    binding.tierTitle.setVisibility(0);
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_silver);
                    break;
                case "bronze":
                    setTierTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.bronze_color));
                    binding.userImage.setStrokeColorResource(R.color.bronze_color);
                    binding.tierBackground.setBackgroundResource(R.drawable.bg_bronze);
                    binding.ivLocked.setVisibility(0);
                    binding.ivLogo.setImageResource(R.drawable.logo_bronze);
                    binding.tierTitle.setVisibility(0);
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_bronze);
                    break;
                case "gold":
                    setTierTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.gold_color));
                    binding.userImage.setStrokeColorResource(R.color.gold_color);
                    binding.tierBackground.setBackgroundResource(R.drawable.bg_gold);
                    binding.ivLocked.setVisibility(0);
                    binding.ivLogo.setImageResource(R.drawable.logo_gold);
                    binding.tierTitle.setVisibility(0);
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_gold);
                    break;
                case "entry":
                    setTierTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.entry_color));
                    binding.userImage.setStrokeColorResource(R.color.entry_color);
                    binding.tierBackground.setBackgroundResource(R.drawable.bg_entry);
                    binding.ivLocked.setVisibility(0);
                    binding.ivLogo.setImageResource(R.drawable.logo_entry);
                    binding.tierTitle.setVisibility(0);
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_entry);
                    break;
                // Only diamond and platinum show gradientView and give it a pattern; the other
                // cases leave gradientView untouched.
                case "diamond":
                    setTierTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.diamond_color));
                    binding.userImage.setStrokeColorResource(R.color.diamond_color);
                    binding.tierBackground.setBackgroundResource(R.drawable.bg_diamond);
                    binding.ivLocked.setVisibility(0);
                    binding.ivLogo.setImageResource(R.drawable.logo_diamond);
                    binding.tierTitle.setVisibility(0);
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_diamond);
                    binding.gradientView.setVisibility(0);
                    binding.gradientView.setBackgroundResource(R.drawable.pattern_diamond);
                    break;
                case "platinum":
                    setTierTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.platinum_color));
                    binding.userImage.setStrokeColorResource(R.color.platinum_color);
                    binding.tierBackground.setBackgroundResource(R.drawable.bg_platinum);
                    binding.ivLocked.setVisibility(View.VISIBLE);
                    binding.ivLogo.setImageResource(R.drawable.logo_platinum);
                    binding.tierTitle.setVisibility(View.VISIBLE);
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_platinum);
                    binding.gradientView.setVisibility(View.VISIBLE);
                    binding.gradientView.setBackgroundResource(R.drawable.pattern_platinum);
                    break;
                // Free is also what a null memberType maps to above, although an empty one never
                // reaches this switch.
                case "free":
                    setTierTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.no_tier_color));
                    binding.tierBackground.setBackgroundResource(R.drawable.bg_no_tier);
                    binding.ivLocked.setVisibility(View.INVISIBLE);
                    binding.ivLogo.setImageResource(R.drawable.logo_no_tier);
                    binding.tierTitle.setVisibility(View.INVISIBLE);
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_no_tier);
                    break;
                // An unrecognized tier such as "ruby" changes no view here but still gets the tier
                // title text below.
                default:
                    break;
            }
            TextView textView = binding.tierTitle;

            // Passes the stored memberType and the localized MEMBER word with the pattern "%s %s",
            // so "Gold" and "Member" would read "Gold Member".
            TextViewFormatHelper.formatAndSetText(
                    new Object[]{
                            getPrefManager().getStringValue("User_ID", "memberType"),
                            getAppUtil().getLocalizedString("MEMBER", R.string.member)
                    },
                    2,
                    "%s %s",
                    "format(format, *args)",
                    textView
            );
        }
        // The labels below are set on every call, including when memberType is empty, so each
        // onResume refreshes them from getLocalizedString with their keys and fallback resources.
        binding.title.setText(getAppUtil().getLocalizedString(
                "YourBalance",
                R.string.balance
        ));
        binding.total.setText(getAppUtil().getLocalizedString(
                "Total",
                R.string.Total
        ));
        binding.bottomBalance.transactionTitle.setText(getAppUtil().getLocalizedString(
                "Transactions",
                R.string.Transactions
        ));
        binding.bottomBalance.noDataText.setText(getAppUtil().getLocalizedString(
                "TransactionNotFound",
                R.string.transaction_not_found
        ));
        binding.depositButton.setText(getAppUtil().getLocalizedString(
                "Deposit",
                R.string.Deposit
        ));
        // The withdraw, transfer and reset texts pass through toTitleCase after lookup; the other
        // labels are used exactly as returned.
        binding.withdrawButton.setText(getAppUtil().toTitleCase(
                getAppUtil().getLocalizedString("WITHDRAW", R.string.WITHDRAW))
        );
        binding.transferButton.setText(getAppUtil().toTitleCase(
                getAppUtil().getLocalizedString("TRANSFER", R.string.TRANSFER))
        );
        binding.filter.resetLabel.setText(getAppUtil().toTitleCase(
                getAppUtil().getLocalizedString("RESET", R.string.reset))
        );
        binding.filter.sortingLabel.setText(getAppUtil().getLocalizedString(
                "TIME_FRAME",
                R.string.time_frame
        ));

        binding.filter.sortingListLabel.setText(getAppUtil().getLocalizedString(
                "TYPE",
                R.string.type
        ));
        binding.filter.amountTextLabel.setText(getAppUtil().getLocalizedString(
                "Amount",
                R.string.Amount
        ));
        binding.filter.startRangeLabel.setText(getAppUtil().getLocalizedString(
                "SORTING",
                R.string.sorting
        ));
        // Clearing before adding keeps the list at exactly two entries however often this runs,
        // since both onCreateView and every onResume call it.
        sortingOptions.clear();
        ArrayList<String> arrayList = sortingOptions;
        arrayList.add(0, getAppUtil().getLocalizedString("ASCENDING", R.string.ascending));
        ArrayList<String> arrayList2 = sortingOptions;
        arrayList2.add(1, getAppUtil().getLocalizedString("DESCENDING", R.string.descending));
    }

    /**
     * Sets the text color of the tier, title, and balance amount TextViews.
     * @param color the color
     */
    public final void setTierTextColor(int color) {
        // Applies one color to the tier title, the screen title and the balance amount; the free
        // tier reaches this same method with no_tier_color.
        binding.tierTitle.setTextColor(color);
        binding.title.setTextColor(color);
        binding.balanceAmount.setTextColor(color);
    }

    public final AppUtil getAppUtil() {
        return this.appUtil;
    }

    @Override
    public void onDestroyView() {
        // Only the listener registered on API 29 and 30 is stored, so on other levels this block
        // is skipped. The field is nulled so that a repeat call does nothing, and all of this runs
        // before super.onDestroyView.
        if (keyboardListener != null) {
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            keyboardListener = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        // Each time this runs, it reapplies the status bar margin, requests the balance with
        // observer code 0, reloads transactions with the current filters from page 0, and
        // restyles the tier views.
        super.onResume();
        // Repeats the status bar margin from onCreateView on every resume above API 30.
        if (Build.VERSION.SDK_INT > 30) {
            getAppUtil().applyStatusBarTopMargin((MaterialToolbar) binding.toolbar);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ApiConfig.BASE_URL);
        stringBuilder.append("newbalance/");
        // The balance URL is BASE_URL plus "newbalance/", followed by what LookupAppender appends
        // from the User_ID preferences.
        String url = LookupAppender.appendLookup(getAppUtil(), "User_ID", "user_id", stringBuilder);
        // BalanceObserver code 0 handles this balance response; loadBalanceTransactionTypes uses
        // code 1 and loadMaxTransaction code 2. Observing with the view lifecycle owner ties each
        // response to the current view.
        getNetworkUtils().requestObject(0, url, null, JsonObject.class).observe(
                getViewLifecycleOwner(),
                new BalanceObserver(this, 0)
        );
        // Starts again from page 0, so the list is cleared before this load.
        this.pageNo = 0;
        // endReached is cleared so that paging works again after returning to the screen.
        this.endReached = false;
        loadTransactions(this.duration, this.type, this.minAmountText, this.maxAmountText, this.sorting, this.pageNo);
        updateTierViews();
    }

    /**
     * Builds the transactions URL, then requests the page unless the end has been reached; page 0
     * clears the list first. The response is handled by a ResponseObserver holding this page
     * number.
     */
    public final void loadTransactions(String durationFilter, String typeFilter, String min, String max, String sortOrder, int page) {
        String url;
        // The plain endpoint is used only when duration, type and sort order pass their default
        // checks, min is empty or zero, and max exactly matches the limit label with "$" and ","
        // removed. The max test
        // compares strings: a label of "$5,000" matches "5000" but not "5000.0".
        if (!StringsKt.equals(durationFilter, "All", true) || !StringsKt.equals(typeFilter, "All", true)
                || !isZeroAmount(min)
                || !Objects.equals(max, Pattern.compile("[$,]").matcher(binding.filter.closeLabel.getText().toString()).replaceAll(""))
                || !StringsKt.equals(sortOrder, "DESC", true)) {
            // Filtered endpoint: every filter is written into the query, with the type title-cased
            // and a null type sent as an empty string.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(ApiConfig.BASE_URL);
            stringBuilder.append("v2/user/");
            TranslatedTextAppender.appendTranslated(getAppUtil(), "User_ID", "user_id", stringBuilder, "/alltransactions?duration=");
            // For example, duration "7d", min "10", max "500", sort "ASC" and page 2 give
            // alltransactions?duration=7d&type=…&minAmount=10&maxAmount=500&sort=ASC&pageNo=2&limit=10,
            // with the type part coming from toTitleCase.
            url = stringBuilder.append(durationFilter)
                    .append("&type=")
                    .append((Object) getAppUtil().toTitleCase(typeFilter != null ? typeFilter : ""))
                    .append("&minAmount=")
                    .append(min)
                    .append("&maxAmount=")
                    .append(max)
                    .append("&sort=")
                    .append(sortOrder)
                    .append("&pageNo=")
                    .append(page)
                    .append("&limit=10")
                    .toString();
        } else {
            // Plain endpoint: only pageNo and limit=10 follow the user path, for example
            // pageNo=0&limit=10 on resume.
            StringBuilder stringBuilder2 = new StringBuilder();
            stringBuilder2.append(ApiConfig.BASE_URL);
            stringBuilder2.append("v2/user/");
            TranslatedTextAppender.appendTranslated(getAppUtil(), "User_ID", "user_id", stringBuilder2, "/alltransactions?pageNo=");
            url = stringBuilder2.append(page).append("&limit=10").toString();
        }
        // The URL is always built first. The request is dropped only for a page above 0 once
        // endReached is true, so page 0 always goes out.
        if (!(page <= 0 || !this.endReached)) {
            return;
        }
        // Clearing here, before the request, keeps rows from an earlier filter or visit from
        // mixing with the fresh first page.
        if (page == 0) {
            this.transactions.clear();
        }
        timber.log.Timber.d(url);
        // BalanceListTypeToken supplies the List<? extends BalanceNewModel> type for requestTyped,
        // and ResponseObserver receives the page number and this fragment.
        getNetworkUtils().requestTyped(
                0, url, null, new BalanceListTypeToken().getType()
        ).observe(getViewLifecycleOwner(), new ResponseObserver(page, this));
    }

    /**
     * Null, empty, "0", "0.0" and "00.000" count as zero. "abc" and "$0" do not, because nothing
     * is stripped before parsing and the NumberFormatException yields false.
     */
    private static boolean isZeroAmount(String amount) {
        if (amount == null || amount.isEmpty()) return true;
        try {
            return Double.parseDouble(amount) == 0.0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Requests the balance transaction types of the user.
     */
    public final void loadBalanceTransactionTypes() {
        // Unlike the other requests, this URL is joined directly from BASE_URL, the user_id
        // preference read through getPref, and the path; BalanceObserver code 1 handles the reply.
        String url = ApiConfig.BASE_URL + "user/" + getAppUtil().getPref("User_ID", "user_id") + "/getBalanceTransactionType";
        timber.log.Timber.d(url);
        getNetworkUtils().requestObject(0, url, null, JsonObject.class).observe(
                getViewLifecycleOwner(),
                new BalanceObserver(this, 1)
        );
    }

    /**
     * true shows a fresh ProgressDialogFragment under the tag "dialog", first removing any
     * fragment that already holds that tag; false dismisses the stored dialog.
     */
    public final void showFilterDialog(boolean show) {
        if (show) {
            FragmentManager manager = getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment previous = getChildFragmentManager().findFragmentByTag("dialog");
            if (previous != null) {
                transaction.remove(previous);
                transaction.commit();
            }
            // The removal is committed on its own: the dialog needs a transaction of its own.
            if (previous != null) transaction = manager.beginTransaction();
            // The new dialog is stored before it is shown, so a later showFilterDialog(false) can
            // dismiss it; show adds it through the transaction and commits it.
            ProgressDialogFragment dialog = new ProgressDialogFragment();
            this.filterDialog = dialog;
            dialog.show(transaction, "dialog");
            return;
        }
        // A dialog that is not yet added is neither dismissed nor cleared, so calling false before
        // it attaches leaves filterDialog set.
        androidx.fragment.app.DialogFragment currentDialog = this.filterDialog;
        if (currentDialog != null) {
            if (currentDialog.isAdded()) {
                androidx.fragment.app.DialogFragment shownDialog = this.filterDialog;
                shownDialog.dismiss();
                this.filterDialog = null;
            }
        }
    }

    /**
     * Only stores the value; the new duration takes effect on the next loadTransactions call, such
     * as the next scroll page or onResume.
     */
    public final void setDuration(String str) {
        this.duration = str;
    }

    public final String getLocked() {
        return this.locked;
    }

    public final ApiRepository getNetworkUtils() {
        return this.networkUtils;
    }

    public final String getToday() {
        return this.today;
    }

    public final String getTotal() {
        return this.total;
    }

    public final String getUnLocked() {
        return this.unLocked;
    }

    /**
     * Static helper that takes the fragment explicitly; a null fragment throws
     * NullPointerException at requireNonNull before any URL is built.
     */
    public static final void loadMaxTransaction(BalanceFragment fragment, String duration, String type) {
        Objects.requireNonNull(fragment);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ApiConfig.BASE_URL);
        stringBuilder.append("user/");
        // This path reads the "member" key under User_ID rather than "user_id", and starts the
        // query with the duration.
        TranslatedTextAppender.appendTranslated(fragment.getAppUtil(), "User_ID", "member", stringBuilder, "/getMaxTransaction?duration=");
        // Only the duration and the title-cased type are sent; amounts, sort order and page are
        // not part of this request.
        String url = stringBuilder.append(duration).append("&type=").append((Object) fragment.getAppUtil().toTitleCase(type)).toString();
        timber.log.Timber.d(url);
        // Handled by BalanceObserver with code 2 and observed on the fragment's view lifecycle
        // owner.
        fragment.getNetworkUtils().requestObject(0, url, null, JsonObject.class).observe(fragment.getViewLifecycleOwner(), new BalanceObserver(fragment, 2));
    }
}
