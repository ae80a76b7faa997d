/*
 * The YourTeam fragment shows one team's bonus members as a paged list, with a filter panel for
 * time frame, sort order and an amount range. onCreateView binds each view by id, fills the header
 * from stored preferences and navigation arguments, wires the filter controls and then requests
 * page 0. When scrolling stops on the last item, the next page is requested. The filter state
 * lives in fields (duration, sortOrder, minAmountInput, maxAmountInput, currentPage), and loadPage
 * reads them to choose between a short URL and one that carries every filter. The two amount
 * inputs are re-parsed on each edit, and amountInvalid records the outcome of the range check.
 */
package com.gartazo.ui.binary;



import app.binary.BaseYourTeamFragment;
import app.binary.KeyboardVisibilityListener;
import app.binary.BinarySliderListener;
import app.binary.TextLengthUtil;
import app.binary.YourTeamClickListener;
import app.binary.YourTeamEditorListener;
import app.binary.TeamRefresher;
import app.binary.SortOrderHandler2;
import app.binary.TimeRangeHandler;
import app.binary.YourTeamFragmentArgs;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.YourTeamModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.regex.Pattern;


import androidx.core.view.ViewCompat;

import app.listeners.TranslatedTextAppender;
import app.listeners.ApiResponseObserver;

import app.ui.TeamAdapter;
import app.ui.SelectableListAdapter;

import com.google.gson.JsonObject;

import app.binding.FragmentFilterBinding;
import app.binding.FragmentSpilloverBinding;

import app.ui2.ProgressDialogFragment;
import app.ui2.ResponseObserver;

import app.withdraw.BooleanCallback;

import app.core.ApiRepository;
import app.core.PreferencesStore;
import app.core.AppUtil;
import app.core.KeyboardInsetsListener;

import app.config.ApiConfig;


import androidx.navigation.ui.NavigationUI;


import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import kotlin.jvm.internal.Reflection;

/**
 * Through BooleanCallback, onResult receives a true or false state and may reset the slider from
 * the parsed amounts.
 */
public final class YourTeam extends BaseYourTeamFragment implements BooleanCallback {
    /**
     * Numeric values last parsed from the start and end inputs, with "$" and "," removed. A value
     * that cannot be parsed becomes 0.0.
     */
    public double minAmount;
    public double maxAmount;
    /**
     * loadPage makes no request for any page above 0 while this is true. Page 0 is requested
     * regardless.
     */
    public boolean isLoading;
    /**
     * Written by both amount watchers on each edit they check, and read by onResult.
     */
    public boolean amountInvalid;
    public static final int PAGE_START = 0;
    /**
     * The progress dialog most recently shown by showFilterDialog(true). It is set to null only
     * after a dismissal.
     */
    public ProgressDialogFragment filterDialog;
    /**
     * Built in onCreateView over the members list.
     */
    public TeamAdapter adapter;
    /**
     * Assigned once in onCreateView after every required child view is found. getBinding throws
     * until then.
     */
    public FragmentSpilloverBinding binding;
    /**
     * Zero-based page index. The scroll listener increments it and passes the new value to
     * loadPage.
     */
    public int currentPage = 0;
    /**
     * Default "ALL" matches loadPage's case-insensitive comparison with "All", so it counts toward
     * the short URL.
     */
    public String duration = "ALL";
    public String sortOrder = "DESC";
    /**
     * Strings sent as the minAmount and maxAmount query values. With these defaults, the short URL
     * needs the stripped max limit label to read exactly "0.0".
     */
    public String minAmountInput = "0.0";
    public String maxAmountInput = "0.0";
    /**
     * The previous text of each amount input, passed to formatCurrencyInput before being replaced
     * with the field's current text.
     */
    public String minAmountText = "";
    public String maxAmountText = "";
    /**
     * Labels for the time-frame list, built with listOf and never changed here.
     */
    public List<String> timeFrames = CollectionsKt.listOf(new String[]{"All time", "24h", "7d", "30d"});
    /**
     * An ArrayList because onCreateView clears it and refills it with localized labels before the
     * sorting adapter is created.
     */
    public ArrayList<String> sortOptions = CollectionsKt.arrayListOf(new String[]{"Ascending", "Descending"});
    /**
     * getViewModel reads YourTeamFragmentArgs through NavArgsLazy. FragmentArgumentsProvider
     * supplies the Bundle and throws if the fragment has no arguments.
     */
    public final androidx.navigation.NavArgsLazy viewModel$delegate = new androidx.navigation.NavArgsLazy<>(Reflection.getOrCreateKotlinClass(YourTeamFragmentArgs.class), new FragmentArgumentsProvider(this));
    /**
     * The list shared with TeamAdapter. The scroll listener compares its last index with the last
     * visible position.
     */
    public final ArrayList<YourTeamModel> members = new ArrayList<>();
    public PreferencesStore prefManager;
    public AppUtil appUtil;
    /**
     * Read by fetchLegBonusMaxCount and loadPage. Both throw UninitializedPropertyAccessException
     * before building any request if it is null.
     */
    public ApiRepository networkUtils;
    /**
     * Forwards unchanged to setSliderValues.
     */
    public final void setSliderRange(String first, String second) {
        setSliderValues(first, second);
    }

    /**
     * Parses both strings as floats and gives the slider a two-value list [min, max]. For example,
     * "12.5" and "80" become [12.5f, 80f]. A string such as "$10" or "" makes Float.parseFloat
     * throw NumberFormatException before the slider changes.
     */
    public final void setSliderValues(String minValue, String maxValue) {
        List<Float> list = new ArrayList<>();
        list.add(Float.parseFloat(minValue));
        list.add(Float.parseFloat(maxValue));
        getBinding().filterBinding.rangeSlider.setValues(list);
    }
    /**
     * Returns the field, or throws UninitializedPropertyAccessException naming "appUtil". The
     * intrinsic always throws, so the return of null is never reached.
     */
    public final AppUtil getAppUtil() {
        AppUtil appUtil = this.appUtil;
        if (appUtil != null) {
            return appUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        return null;
    }

    /**
     * Casts the value that viewModel$delegate resolves from the fragment arguments.
     */
    public final YourTeamFragmentArgs getViewModel() {
        return (YourTeamFragmentArgs) this.viewModel$delegate.getValue();
    }

    /**
     * Builds BASE_URL + "members/", and TranslatedTextAppender.append adds text using the
     * "User_ID"/"member" keys followed by the "/legBonusMaxCount?duration=" suffix. The duration
     * and fixed side and type parameters follow. With the empty duration that onCreateView passes,
     * the tail reads "duration=&side=Your_team&type=Team_Bonus".
     */
    public final void fetchLegBonusMaxCount(String durationParam) {
        StringBuilder builder = new StringBuilder();
        builder.append(ApiConfig.BASE_URL);
        builder.append("members/");
        TranslatedTextAppender.append(getAppUtil(), "User_ID", "member", builder, "/legBonusMaxCount?duration=");
        String sb = builder.append(durationParam).append("&side=Your_team&type=Team_Bonus").toString();
        Timber.d(sb);
        ApiRepository apiRepository = this.networkUtils;
        if (apiRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            return;
        }
        // The LiveData is observed with the view's lifecycle, so results stop after the view is
        // destroyed. ApiResponseObserver receives the duration and this fragment.
        apiRepository.requestObject(0, sb, null, JsonObject.class).observe(getViewLifecycleOwner(), new ApiResponseObserver(durationParam, this));
    }

    /**
     * A true value returns at once. Otherwise the slider is reset only when the last amount check
     * set amountInvalid, and it receives maxAmount first and minAmount second.
     */
    @Override
    public void onResult(boolean isOpen) {
        Timber.d("isOpen --- " + isOpen);
        if (isOpen) {
            return;
        }
        if (this.amountInvalid) {
            setSliderValues(String.valueOf(this.maxAmount), String.valueOf(this.minAmount));
        }
    }

    /**
     * Returns the view binding, or throws UninitializedPropertyAccessException naming "binding"
     * when called before onCreateView has assigned it.
     */
    public final FragmentSpilloverBinding getBinding() {
        FragmentSpilloverBinding fragmentSpilloverBinding = this.binding;
        if (fragmentSpilloverBinding != null) {
            return fragmentSpilloverBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Same pattern as getAppUtil, for the preferences store used to read the user's stored profile
     * values.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore preferencesStore = this.prefManager;
        if (preferencesStore != null) {
            return preferencesStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        return null;
    }

    /**
     * Both URL forms share the prefix and request 10 items per page. For example, page 2 with
     * "7d", "ASC", "10" and "500" gives
     * "...pageNo=2&limit=10&duration=7d&minAmount=10&maxAmount=500&sort=ASC". The URL is built
     * before the isLoading check, so the label is read even when no request follows.
     */
    public final void loadPage(int pageNumber, String countD, String sortOrder, String minAmountInput, String maxAmountInput) {
        String url;
        // The short URL is used only when all four hold: the duration is "All" in any case, the
        // maximum equals the max limit label with "$" and "," stripped, the sort is "DESC", and
        // the minimum is exactly "0.0".
        // For example, a label of "$1,250.50" strips to "1250.50", so maxAmountInput must be
        // exactly that string. A numerically equal value such as "1250.5" does not match.
        if (StringsKt.equals(countD, "All", true) && Intrinsics.areEqual(maxAmountInput, Pattern.compile("[$,]").matcher(getBinding().filterBinding.maxLimitLabel.getText().toString()).replaceAll("")) && StringsKt.equals(sortOrder, "DESC", true) && Intrinsics.areEqual(minAmountInput, "0.0")) {
            // Short form: only the page number and limit are sent, with none of the filter
            // parameters.
            StringBuilder builder = new StringBuilder();
            builder.append(ApiConfig.BASE_URL);
            builder.append("members/");
            TranslatedTextAppender.append(getAppUtil(), "User_ID", "user_id", builder, "/legBonus?type=Team_Bonus&side=Your_team&pageNo=");
            url = builder.append(pageNumber).append("&limit=10").toString();
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append(ApiConfig.BASE_URL);
            builder.append("members/");
            TranslatedTextAppender.append(getAppUtil(), "User_ID", "user_id", builder, "/legBonus?type=Team_Bonus&side=Your_team&pageNo=");
            builder.append(pageNumber);
            builder.append("&limit=10&duration=");
            builder.append(countD);
            builder.append("&minAmount=");
            builder.append(minAmountInput).append("&maxAmount=").append(maxAmountInput).append("&sort=");
            url = builder.append(sortOrder).toString();
        }
        // Page 0 passes even while isLoading is true. Any later page is skipped silently, with no
        // retry.
        if (pageNumber > 0 && this.isLoading) {
            return;
        }
        ApiRepository apiRepository = this.networkUtils;
        if (apiRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            return;
        }
        // requestTyped receives the List<? extends YourTeamModel> type from TeamMemberListType so
        // the body parses as a member list. ResponseObserver gets the page number and this
        // fragment.
        apiRepository.requestTyped(0, url, null, new TeamMemberListType().getType()).observe(getViewLifecycleOwner(), new ResponseObserver(pageNumber, this));
    }

    /**
     * Colours titleView, the view that shows the "<name> team" heading.
     */
    public final void setTotalTextColor(int color) {
        getBinding().titleView.setTextColor(color);
    }

    /**
     * Delegates to setTotalTextColor with the same colour.
     */
    public final void applyColor(int color) {
        setTotalTextColor(color);
    }

    /**
     * Only stores the value. It takes effect on the next loadPage call that reads this.duration.
     */
    public final void setDuration(String str) {
        this.duration = str;
    }

    /**
     * Delegates to showFilterDialog, so showing progress means showing a new
     * ProgressDialogFragment.
     */
    public final void showProgress(boolean show) {
        showFilterDialog(show);
    }

    /**
     * With true, replaces any dialog tagged "dialog" in the child fragment manager with a new
     * ProgressDialogFragment and remembers it in filterDialog. With false, dismisses the
     * remembered dialog only if it is added.
     */
    public final void showFilterDialog(boolean show) {
        if (show) {
            // Despite the variable name, this is the child fragment manager, the same one searched
            // for the "dialog" tag.
            FragmentManager parentFragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = parentFragmentManager.beginTransaction();
            // Any fragment already registered under "dialog" is removed in a transaction of its own
            // before the new one is shown.
            Fragment dialog = getChildFragmentManager().findFragmentByTag("dialog");
            if (dialog != null) {
                fragmentTransaction.remove(dialog);
                fragmentTransaction.commit();
            }
            // The removal is committed on its own: the dialog needs a transaction of its own.
            if (dialog != null) fragmentTransaction = parentFragmentManager.beginTransaction();
            ProgressDialogFragment bottomSheetDialogFragment = new ProgressDialogFragment();
            this.filterDialog = bottomSheetDialogFragment;
            // DialogFragment.show(transaction, tag) adds the dialog under the "dialog" tag and
            // commits the given transaction.
            bottomSheetDialogFragment.show(fragmentTransaction, "dialog");
            return;
        }
        // When the remembered dialog is null or not added, nothing is dismissed and the field
        // keeps its value.
        Fragment fragment = this.filterDialog;
        if (fragment != null) {
            if (fragment.isAdded()) {
                androidx.fragment.app.DialogFragment dialogFragment = this.filterDialog;
                dialogFragment.dismiss();
                this.filterDialog = null;
            }
        }
    }

    /**
     * Only defers to the superclass. All view setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Every required child is found by id before the binding is built. Variable i always holds the
     * id currently being looked up, so a missing view ends in a NullPointerException that names
     * that id. After binding, the method fills the header, wires the filter panel and requests
     * page 0.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated with a null parent and no attach, using the fragment's own inflater rather than
        // the inflater parameter. The layout_ parameters on the root of fragment_your_team are
        // therefore not applied from a container.
        View view = getLayoutInflater().inflate(R.layout.fragment_your_team, null, false);
        // i is updated before each lookup, so when a lookup returns null, i names that view in the
        // error thrown at the end.
        int i = R.id.bg_pattern;
        View viewById = ViewBindings.findChildViewById(view, R.id.bg_pattern);
        if (viewById != null) {
            i = R.id.bg_tier;
            View viewById2 = ViewBindings.findChildViewById(view, R.id.bg_tier);
            if (viewById2 != null) {
                i = R.id.carry_over;
                TextView carryOverValueView = (TextView) ViewBindings.findChildViewById(view, R.id.carry_over);
                if (carryOverValueView != null) {
                    i = R.id.carry_over_text;
                    TextView carryOverLabelView = (TextView) ViewBindings.findChildViewById(view, R.id.carry_over_text);
                    if (carryOverLabelView != null) {
                        i = R.id.filter;
                        View viewById3 = ViewBindings.findChildViewById(view, R.id.filter);
                        if (viewById3 != null) {
                            // The included filter panel gets its own binding, reached later
                            // through getBinding().filterBinding.
                            FragmentFilterBinding filterBinding = FragmentFilterBinding.bind(viewById3);
                            i = R.id.fl_filter;
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_filter);
                            if (frameLayout != null) {
                                i = R.id.gradient;
                                View gradientView = ViewBindings.findChildViewById(view, R.id.gradient);
                                if (gradientView != null) {
                                    i = R.id.iv_filter;
                                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_filter);
                                    if (iconView != null) {
                                        i = R.id.iv_logo;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
                                        if (imageView != null) {
                                            i = R.id.progress;
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                                            if (progressBar != null) {
                                                i = R.id.rv_your_team;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_your_team);
                                                if (recyclerView != null) {
                                                    i = R.id.siv_balance_user;
                                                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.siv_balance_user);
                                                    if (shapeableImageView != null) {
                                                        i = R.id.toolbar;
                                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            i = R.id.tv_balance_amount;
                                                            TextView balanceAmountView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_balance_amount);
                                                            if (balanceAmountView != null) {
                                                                i = R.id.tv_initials;
                                                                TextView initialsView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_initials);
                                                                if (initialsView != null) {
                                                                    i = R.id.tv_members_count;
                                                                    TextView membersCountView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_members_count);
                                                                    if (membersCountView != null) {
                                                                        i = R.id.tv_no_data_found;
                                                                        TextView emptyView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_no_data_found);
                                                                        if (emptyView != null) {
                                                                            i = R.id.tv_title;
                                                                            TextView tierBadge = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                                            if (tierBadge != null) {
                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                // From here on, getBinding returns this instance.
                                                                                // Everything below reads views through it.
                                                                                this.binding = new FragmentSpilloverBinding(root, viewById, viewById2, carryOverValueView, carryOverLabelView, filterBinding, frameLayout, gradientView, iconView, imageView, progressBar, recyclerView, shapeableImageView, toolbar, balanceAmountView, initialsView, membersCountView, emptyView, tierBadge, 1);
                                                                                getBinding().filterBinding.setSliderValue(0.1f);
                                                                                // NavHostFragment.findNavController throws
                                                                                // IllegalStateException if this fragment is not
                                                                                // inside a navigation host.
                                                                                NavigationUI.setupWithNavController(getBinding().toolbar, NavHostFragment.findNavController(this));
                                                                                getBinding().toolbar.setNavigationIcon(R.drawable.arrow_left);
                                                                                // Only API levels 31 and higher get the status-bar
                                                                                // top margin on the toolbar.
                                                                                if (Build.VERSION.SDK_INT > 30) {
                                                                                    getAppUtil().applyStatusBarTopMargin(getBinding().toolbar);
                                                                                }
                                                                                // The adapter receives this.members, appUtil and
                                                                                // prefManager.
                                                                                this.adapter = new TeamAdapter(this.members, getAppUtil(), getPrefManager());
                                                                                // Avatar and tier styling run only when a non-empty
                                                                                // memberType is stored. Otherwise these views keep
                                                                                // their layout defaults.
                                                                                if (!TextUtils.isEmpty(getPrefManager().getStringValue("User_ID", "memberType"))) {
                                                                                    String memberTypeV = getPrefManager().getStringValue("User_ID", "memberType");
                                                                                    // Without a stored image URL, the avatar background
                                                                                    // comes from the "Colorcode"/"color_code" value,
                                                                                    // which must parse as a decimal int or
                                                                                    // Integer.parseInt throws NumberFormatException. The
                                                                                    // initials text is shown over it.
                                                                                    if (TextUtils.isEmpty(getPrefManager().getStringValue("User_ID", "imageUrl"))) {
                                                                                        ImageView imageView2 = getBinding().balanceAvatarView;
                                                                                        String stringValue = getPrefManager().getStringValue("Colorcode", "color_code");
                                                                                        imageView2.setBackgroundColor(Integer.parseInt(stringValue));
                                                                                        getBinding().initialsView.setText(getAppUtil().getUserInitials());
                                                                                    } else {
                                                                                        ((RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(requireContext()).load(getPrefManager().getStringValue("User_ID", "imageUrl")).circleCrop()).error(R.drawable.ic_logo_one)).into(getBinding().balanceAvatarView);
                                                                                    }
                                                                                    // Locale.ROOT keeps the match independent of device
                                                                                    // language. For example, "PLATINUM" becomes
                                                                                    // "platinum", where a Turkish locale would produce a
                                                                                    // dotless "ı". A null value falls back to "free".
                                                                                    String lowerCase = memberTypeV == null ? "free" : memberTypeV.toLowerCase(Locale.ROOT);
                                                                                    // A tier not listed here reaches default and leaves
                                                                                    // the header styling as the layout defines it.
                                                                                    switch (lowerCase) {
                                                                                        case "diamond":
                                                                                            // TeamRefresher.refresh receives the tier colour,
                                                                                            // and its result provides the avatar view whose
                                                                                            // stroke is set. Only diamond and platinum also show
                                                                                            // the background pattern view.
                                                                                            TeamRefresher.refresh(this, R.color.diamond_color).balanceAvatarView.setStrokeColorResource(R.color.diamond_color);
                                                                                            getBinding().bgTierView.setBackgroundResource(R.drawable.bg_diamond);
                                                                                            getBinding().gradientView.setVisibility(View.VISIBLE);
                                                                                            getBinding().logoView.setImageResource(R.drawable.logo_diamond);
                                                                                            getBinding().bgPatternView.setVisibility(View.VISIBLE);
                                                                                            getBinding().bgPatternView.setBackgroundResource(R.drawable.pattern_diamond);
                                                                                            break;
                                                                                        case "gold":
                                                                                            TeamRefresher.refresh(this, R.color.gold_color).balanceAvatarView.setStrokeColorResource(R.color.gold_color);
                                                                                            getBinding().bgTierView.setBackgroundResource(R.drawable.bg_gold);
                                                                                            getBinding().gradientView.setVisibility(View.VISIBLE);
                                                                                            getBinding().logoView.setImageResource(R.drawable.logo_gold);
                                                                                            break;
                                                                                        case "free":
                                                                                            // The "free" tier sets no avatar stroke and makes
                                                                                            // the gradient INVISIBLE, so it still takes its
                                                                                            // layout space.
                                                                                            TeamRefresher.refresh(this, R.color.no_tier_color).bgTierView.setBackgroundResource(R.drawable.bg_no_tier);
                                                                                            getBinding().gradientView.setVisibility(View.INVISIBLE);
                                                                                            getBinding().logoView.setImageResource(R.drawable.logo_no_tier);
                                                                                            break;
                                                                                        case "bronze":
                                                                                            TeamRefresher.refresh(this, R.color.bronze_color).balanceAvatarView.setStrokeColorResource(R.color.bronze_color);
                                                                                            getBinding().bgTierView.setBackgroundResource(R.drawable.bg_bronze);
                                                                                            getBinding().gradientView.setVisibility(View.VISIBLE);
                                                                                            getBinding().logoView.setImageResource(R.drawable.logo_bronze);
                                                                                            break;
                                                                                        case "entry":
                                                                                            TeamRefresher.refresh(this, R.color.entry_color).balanceAvatarView.setStrokeColorResource(R.color.entry_color);
                                                                                            getBinding().bgTierView.setBackgroundResource(R.drawable.bg_entry);
                                                                                            getBinding().gradientView.setVisibility(View.VISIBLE);
                                                                                            getBinding().logoView.setImageResource(R.drawable.logo_entry);
                                                                                            break;
                                                                                        case "platinum":
                                                                                            TeamRefresher.refresh(this, R.color.platinum_color).balanceAvatarView.setStrokeColorResource(R.color.platinum_color);
                                                                                            getBinding().bgTierView.setBackgroundResource(R.drawable.bg_platinum);
                                                                                            getBinding().gradientView.setVisibility(View.VISIBLE);
                                                                                            getBinding().logoView.setImageResource(R.drawable.logo_platinum);
                                                                                            getBinding().bgPatternView.setVisibility(View.VISIBLE);
                                                                                            getBinding().bgPatternView.setBackgroundResource(R.drawable.pattern_platinum);
                                                                                            break;
                                                                                        case "silver":
                                                                                            TeamRefresher.refresh(this, R.color.silver_color).balanceAvatarView.setStrokeColorResource(R.color.silver_color);
                                                                                            getBinding().bgTierView.setBackgroundResource(R.drawable.bg_silver);
                                                                                            getBinding().gradientView.setVisibility(View.VISIBLE);
                                                                                            getBinding().logoView.setImageResource(R.drawable.logo_silver);
                                                                                            break;
                                                                                        default:
                                                                                            break;
                                                                                    }
                                                                                }
                                                                                // The title is the argument name plus the localized
                                                                                // "TEAM" text in lower case. A name of "North" with
                                                                                // "Team" gives "North team".
                                                                                TextView textView = getBinding().titleView;
                                                                                String localizedString = getAppUtil().getLocalizedString("TEAM", R.string.team);
                                                                                String lowerCase2 = localizedString.toLowerCase(Locale.ROOT);
                                                                                textView.setText(String.format("%s %s", Arrays.copyOf(new Object[]{getViewModel().getName(), lowerCase2}, 2)));
                                                                                getBinding().carryOverLabelView.setText(getAppUtil().getLocalizedString("CARRYOVER", R.string.CARRYOVER));
                                                                                // Volume and carry-over are each shown with a
                                                                                // leading "$" after formatAmountSmart is given the
                                                                                // value and 2.
                                                                                getBinding().volumeView.setText(String.format("$%s", Arrays.copyOf(new Object[]{getAppUtil().formatAmountSmart(getViewModel().getVolume(), 2)}, 1)));
                                                                                getBinding().carryOverValueView.setText(String.format("$%s", Arrays.copyOf(new Object[]{getAppUtil().formatAmountSmart(getViewModel().getCarryover(), 2)}, 1)));
                                                                                // Joins the spillover-team value and the localized
                                                                                // "MEMBERS" text with one space between them.
                                                                                getBinding().membersCountView.setText(String.format("%s %s", Arrays.copyOf(new Object[]{getViewModel().getSpilloverTeam(), getAppUtil().getLocalizedString("MEMBERS", R.string.MEMBERS)}, 2)));

                                                                                // The label field names differ from their text keys.
                                                                                // closeLabel shows the title-cased apply text,
                                                                                // resetLabel the amount heading and startRangeLabel
                                                                                // the sorting heading.
                                                                                getBinding().filterBinding.closeLabel.setText(getAppUtil().toTitleCase(getAppUtil().getLocalizedString("APPLY", R.string.apply)));
                                                                                getBinding().filterBinding.timeFrameLabel.setText(getAppUtil().getLocalizedString("TIME_FRAME", R.string.time_frame));
                                                                                getBinding().filterBinding.typeFrameLabel.setText(getAppUtil().getLocalizedString("TYPE", R.string.type));
                                                                                getBinding().filterBinding.resetLabel.setText(getAppUtil().getLocalizedString("Amount", R.string.Amount));
                                                                                getBinding().filterBinding.startRangeLabel.setText(getAppUtil().getLocalizedString("SORTING", R.string.sorting));

                                                                                // Index 0 must stay ascending and index 1
                                                                                // descending. The list is refilled here before the
                                                                                // sorting adapter below is built over it.
                                                                                sortOptions.clear();
                                                                                sortOptions.add(0, getAppUtil().getLocalizedString("ASCENDING", R.string.ascending));
                                                                                sortOptions.add(1, getAppUtil().getLocalizedString("DESCENDING", R.string.descending));

                                                                                // Each YourTeamClickListener gets this fragment and
                                                                                // a distinct code: 0 for the avatar, 1 for the
                                                                                // filter container, 2 for closeLabel and 3 for the
                                                                                // filter icon.
                                                                                getBinding().balanceAvatarView.setOnClickListener(new YourTeamClickListener(this, 0));
                                                                                getBinding().teamRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                                                                                    @Override
                                                                                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                                                                        // With no members loaded, scroll events never
                                                                                        // request another page.
                                                                                        if (YourTeam.this.members.size() == 0) {
                                                                                            return;
                                                                                        }

                                                                                        // Load the next page once scrolling stops on the last item
                                                                                        if (newState == 0) {
                                                                                            // The last visible position is compared with the
                                                                                            // index of the last loaded member.
                                                                                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                                                                            Integer num = null;
                                                                                            if (linearLayoutManager != null) {
                                                                                                num = Integer.valueOf(linearLayoutManager.findLastVisibleItemPosition());
                                                                                            }
                                                                                            // For example, with 10 members loaded and position 9
                                                                                            // visible, currentPage goes from 0 to 1 and
                                                                                            // loadPage(1, ...) runs with the current filter
                                                                                            // fields.
                                                                                            if (num.intValue() == YourTeam.this.members.size() - 1) {
                                                                                                YourTeam yourTeam = YourTeam.this;
                                                                                                int i2 = yourTeam.currentPage + 1;
                                                                                                yourTeam.currentPage = i2;
                                                                                                yourTeam.loadPage(i2, yourTeam.duration, yourTeam.sortOrder, yourTeam.minAmountInput, yourTeam.maxAmountInput);

                                                                                            }
                                                                                        }
                                                                                    }
                                                                                });
                                                                                // Requests the max-count data with an empty
                                                                                // duration, so the URL carries "duration=" with no
                                                                                // value.
                                                                                fetchLegBonusMaxCount("");

                                                                                // Time frames go into secondList in a horizontal
                                                                                // list, since orientation 0 is LinearLayoutManager's
                                                                                // horizontal value. TimeRangeHandler handles
                                                                                // selections, and the adapter is tagged "Time".
                                                                                SelectableListAdapter adapter = new SelectableListAdapter(requireContext(), timeFrames, getAppUtil(), "Time", new TimeRangeHandler(this));
                                                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 0, false);
                                                                                getBinding().filterBinding.secondList.setLayoutManager(linearLayoutManager);
                                                                                getBinding().filterBinding.secondList.setAdapter(adapter);
                                                                                // Sort options go into firstList, also horizontal,
                                                                                // with SortOrderHandler2 and the tag "Sorting".
                                                                                SelectableListAdapter adapter2 = new SelectableListAdapter(requireContext(), sortOptions, getAppUtil(), "Sorting", new SortOrderHandler2(this));
                                                                                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext(), 0, false);
                                                                                getBinding().filterBinding.firstList.setLayoutManager(linearLayoutManager2);
                                                                                getBinding().filterBinding.firstList.setAdapter(adapter2);
                                                                                getBinding().filterContainer.setOnClickListener(new YourTeamClickListener(this, 1));

                                                                                // Slider moves are handled by BinarySliderListener,
                                                                                // which is given this fragment.
                                                                                getBinding().filterBinding.rangeSlider.addOnChangeListener(new BinarySliderListener(this));
                                                                                getBinding().filterBinding.closeLabel.setOnClickListener(new YourTeamClickListener(this, 2));
                                                                                // Re-parses the start amount on each edit and
                                                                                // compares it with the end field and the max limit
                                                                                // label, then sets amountInvalid and the start error
                                                                                // view.
                                                                                getBinding().filterBinding.startInput.addTextChangedListener(new TextWatcher() {

                                                                                    @Override
                                                                                    public void afterTextChanged(Editable editable) {
                                                                                        // formatCurrencyInput receives the previous text,
                                                                                        // the field, 21, 6 and this watcher. The field's
                                                                                        // text afterwards becomes the new minAmountText.
                                                                                        AppUtil format = getAppUtil();
                                                                                        String str = minAmountText;
                                                                                        format.formatCurrencyInput(str, getBinding().filterBinding.startInput, 21, 6, this);
                                                                                        minAmountText = String.valueOf(getBinding().filterBinding.startInput.getText());

                                                                                        String inputText = minAmountText;
                                                                                        double parsedAmount = 0.0;
                                                                                        // "$" and "," are removed before parsing, so
                                                                                        // "$1,250.50" gives 1250.5. Text such as "" or "."
                                                                                        // throws and is caught, leaving minAmount at 0.0.
                                                                                        try {
                                                                                            double parsed = Double.parseDouble(
                                                                                                    Pattern.compile("[$,]").matcher(inputText).replaceAll("")
                                                                                            );
                                                                                            parsedAmount = parsed;
                                                                                        } catch (Exception e) {
                                                                                            parsedAmount = 0.0;
                                                                                        }
                                                                                        minAmount = parsedAmount;
                                                                                        // An emptied field is set to "0". setText fires this
                                                                                        // watcher again, and that second pass parses "0".
                                                                                        if (TextLengthUtil.textLength(getBinding().filterBinding.startInput) == 0) {
                                                                                            getBinding().filterBinding.startInput.setText("0");
                                                                                        }

                                                                                        // The range check runs only when both inputs hold
                                                                                        // text.
                                                                                        if (TextLengthUtil.textLength(getBinding().filterBinding.startInput) != 0 && TextLengthUtil.textLength(getBinding().filterBinding.endInput) != 0) {
                                                                                            // These parses are not caught, so end or label text
                                                                                            // that does not parse once stripped throws here.
                                                                                            // With end "$500" and label "$1,000", a start of 600
                                                                                            // meets both tests and takes the branch below. A
                                                                                            // start of 100 skips it.
                                                                                            if (!(minAmount < Double.parseDouble(Pattern.compile("[$,]").matcher(String.valueOf(getBinding().filterBinding.endInput.getText())).replaceAll("")))
                                                                                                    && !(minAmount > Double.parseDouble(Pattern.compile("[$,]").matcher(getBinding().filterBinding.maxLimitLabel.getText().toString()).replaceAll("")))) {

                                                                                                // The end error view's call is also driven from here
                                                                                                // when the start value exceeds the last parsed end
                                                                                                // value.
                                                                                                if (minAmount > maxAmount) {
                                                                                                    getAppUtil().setVisibilityAnimated(getBinding().filterBinding.endInputError, false);
                                                                                                }

                                                                                                // This branch sets amountInvalid and calls
                                                                                                // setVisibilityAnimated with false for the start
                                                                                                // error view, then returns without reaching the
                                                                                                // lines below.
                                                                                                amountInvalid = true;
                                                                                                getAppUtil().setVisibilityAnimated(getBinding().filterBinding.startInputError, false);
                                                                                                return;
                                                                                            }

                                                                                            // Reached when the start value is below the end
                                                                                            // value or above the label. The start error view
                                                                                            // gets true and amountInvalid is cleared.
                                                                                            getAppUtil().setVisibilityAnimated(getBinding().filterBinding.startInputError, true);
                                                                                            amountInvalid = false;
                                                                                        }
                                                                                    }

                                                                                    @Override
                                                                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                                                    }

                                                                                    @Override
                                                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                                    }
                                                                                });
                                                                                // Mirror of the start watcher for the end amount. It
                                                                                // compares maxAmount with the last parsed minAmount
                                                                                // and with the label.
                                                                                getBinding().filterBinding.endInput.addTextChangedListener(new TextWatcher() {

                                                                                    @Override
                                                                                    public void afterTextChanged(Editable editable) {
                                                                                        // Same formatting step as the start watcher, with
                                                                                        // maxAmountText as the previous text.
                                                                                        AppUtil format = getAppUtil();
                                                                                        String str = maxAmountText;
                                                                                        format.formatCurrencyInput(str, getBinding().filterBinding.endInput, 21, 6, this);
                                                                                        maxAmountText = String.valueOf(getBinding().filterBinding.endInput.getText());

                                                                                        String inputText = maxAmountText;
                                                                                        double parsedAmount = 0.0;
                                                                                        try {
                                                                                            // Same stripping and fallback as the start parse. A
                                                                                            // value that cannot be parsed leaves maxAmount at
                                                                                            // 0.0.
                                                                                            double parsed = Double.parseDouble(
                                                                                                    Pattern.compile("[$,]").matcher(inputText).replaceAll("")
                                                                                            );
                                                                                            parsedAmount = parsed;
                                                                                        } catch (Exception e) {
                                                                                            parsedAmount = 0.0;
                                                                                        }
                                                                                        maxAmount = parsedAmount;

                                                                                        // Resetting an empty field to "0" fires this watcher
                                                                                        // again with that text.
                                                                                        if (TextLengthUtil.textLength(getBinding().filterBinding.endInput) == 0) {
                                                                                            getBinding().filterBinding.endInput.setText("0");
                                                                                        }

                                                                                        // Unlike the start check, this uses the field value
                                                                                        // minAmount rather than re-reading the start input's
                                                                                        // text.
                                                                                        if (TextLengthUtil.textLength(getBinding().filterBinding.endInput) != 0 && TextLengthUtil.textLength(getBinding().filterBinding.startInput) != 0) {
                                                                                            // These comparisons use float rather than double, so
                                                                                            // values that differ beyond float precision compare
                                                                                            // as equal. For example, 16777217 and 16777216 both
                                                                                            // become 16777216f. The start value is the one its
                                                                                            // watcher last parsed; the limit label must parse as a float once stripped.
                                                                                            if (!(((float) maxAmount) > ((float) minAmount))
                                                                                                    && !(((float) maxAmount) > Float.parseFloat(Pattern.compile("[$,]").matcher(getBinding().filterBinding.maxLimitLabel.getText().toString()).replaceAll("")))) {

                                                                                                // Reached when maxAmount is not above minAmount and
                                                                                                // not above the label. For example, min 100, max 50
                                                                                                // and label 1,000 land here.
                                                                                                amountInvalid = true;
                                                                                                getAppUtil().setVisibilityAnimated(getBinding().filterBinding.endInputError, false);
                                                                                                return;
                                                                                            }

                                                                                            // Reached when the end value is above the start
                                                                                            // value or above the label. The end error view gets
                                                                                            // true and amountInvalid is cleared.
                                                                                            getAppUtil().setVisibilityAnimated(getBinding().filterBinding.endInputError, true);
                                                                                            amountInvalid = false;
                                                                                        }
                                                                                    }

                                                                                    @Override
                                                                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                                                    }

                                                                                    @Override
                                                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                                    }
                                                                                });
                                                                                // Editor actions on the two inputs go to
                                                                                // YourTeamEditorListener with code 0 for start and 1
                                                                                // for end.
                                                                                getBinding().filterBinding.startInput.setOnEditorActionListener(new YourTeamEditorListener(this, 0));
                                                                                getBinding().filterBinding.endInput.setOnEditorActionListener(new YourTeamEditorListener(this, 1));
                                                                                getBinding().filterBinding.iconView.setOnClickListener(new YourTeamClickListener(this, 3));

                                                                                // API levels 29 and 30 watch global layout on the
                                                                                // filter panel. Every other level uses
                                                                                // KeyboardInsetsListener as both the insets listener
                                                                                // and the insets-animation callback on that panel.
                                                                                if (Build.VERSION.SDK_INT == 29 || Build.VERSION.SDK_INT == 30) {
                                                                                    getBinding().filterBinding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this));
                                                                                } else {
                                                                                    Window window = requireActivity().getWindow();
                                                                                    KeyboardInsetsListener keyboardInsetsListener = new KeyboardInsetsListener(window, this);
                                                                                    View view2 = getBinding().filterBinding.getRoot();

                                                                                    ViewCompat.setOnApplyWindowInsetsListener(view2, keyboardInsetsListener);
                                                                                    ViewCompat.setWindowInsetsAnimationCallback(getBinding().filterBinding.getRoot(), keyboardInsetsListener);
                                                                                    // setFlags(flags, mask) changes only the bits in the
                                                                                    // mask, so only bit 512 of the window flags is
                                                                                    // turned on.
                                                                                    requireActivity().getWindow().setFlags(512, 512);
                                                                                }
                                                                                // First request with the defaults: page 0, "ALL",
                                                                                // "DESC" and both amounts "0.0". The short URL is
                                                                                // used only if the stripped max label reads "0.0".
                                                                                loadPage(currentPage, duration, sortOrder, minAmountInput, maxAmountInput);
                                                                                ConstraintLayout root2 = getBinding().getRoot();
                                                                                return root2;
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
        // i holds the id of the first lookup that returned null. getResourceName turns it into the
        // resource's full "package:id/name" form for the message.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
