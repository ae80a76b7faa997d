/*
 * Shows a member's direct-referral bonus screen: a tier-styled header, a bottom sheet with a paged
 * list of Personal_Bonus reward transactions, and a filter panel for time frame, sort order and an
 * amount range. onCreateView binds the views and wires the sheet, the scroll paging, the amount
 * watchers and keyboard handling, then starts the filter list setup. onResume resets to page 0 and
 * launches coroutines that reload the reward count, the first transaction page and the max-count
 * data. Filter state sits in public fields that loadRewards and helper classes read. The amount
 * watchers maintain rangeValid, which onResult checks before moving the slider.
 */
package com.gartazo.ui.direct;



import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.DirectMemberAdapter;


import app.withdraw.BooleanCallback;

import kotlin.collections.CollectionsKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.DirectMemberModel;

import androidx.core.content.ContextCompat;

import app.config.ApiConfig;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import databinding.FragmentDirectBinding;
import app.binding.FragmentFilterBinding;

import app.ui2.ProgressDialogFragment;

import app.direct.HiltDirectFragmentBase;
import app.direct.DirectClickListener;
import app.direct.DirectEditorActionListener;
import app.direct.DirectMemberListType;
import app.direct.GetDirectListCoroutine;

import app.listeners.TranslatedTextAppender;
import app.listeners.TextViewFormatHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;


import app.binary.BinarySliderListener;
import app.binary.KeyboardVisibilityListener;
import app.binary.TextLengthUtil;


import androidx.navigation.ui.NavigationUI;

import com.google.gson.JsonObject;

import app.twofa.CoroutineUtilsKt;

import com.google.android.material.slider.RangeSlider;

import kotlin.text.StringsKt;


import app.core.AppUtil;
import app.core.ApiRepository;
import kotlin.ResultKt;
import app.core.KeyboardInsetsListener;
import app.core.NetworkUtils;
import app.core.PreferencesStore;

import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * As a BooleanCallback, onResult acts only on a false value, and only while rangeValid holds.
 */
public final class DirectFragment extends HiltDirectFragmentBase implements BooleanCallback {
    public static final int DEFAULT_PAGE = 0;
    /**
     * Assigned in onCreateView after every required view is found. getBinding throws for as long
     * as it is still null.
     */
    public FragmentDirectBinding binding;
    /**
     * Holds the dialog opened by toggleProgressDialog. It goes back to null only after a dismiss
     * of a dialog that was actually added.
     */
    public ProgressDialogFragment progressDialog;
    /**
     * While true, loadRewards and the scroll listener refuse any page after page 0. A page-0
     * request ignores this flag.
     */
    public boolean isLoading;
    /**
     * minAmount and maxAmount hold the parsed values of the two amount inputs, with $ and commas
     * removed, and fall back to 0.0 when parsing fails. onResult copies them into the range
     * slider.
     */
    public double minAmount;
    public double maxAmount;
    /**
     * Written by both amount watchers. It is true only when the last bounds check passed, and
     * onResult moves the slider only then.
     */
    public boolean rangeValid;
    public AppUtil appUtil;
    /**
     * The scroll listener reads this through checkNotNull, so it must be assigned before the list
     * is scrolled or the listener throws.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Every request made through this returns a LiveData, which a separate coroutine then
     * observes.
     */
    public ApiRepository networkUtils;
    public PreferencesStore prefManager;
    public DirectMemberAdapter memberAdapter;

    /**
     * Final, so the same list instance lasts for the whole life of the fragment.
     */
    public final ArrayList<DirectMemberModel> members = new ArrayList<>();
    /**
     * Zero-based page sent as pageNo= in the transaction URL. The scroll listener adds one before
     * each next-page request, and onResume sets it back to 0.
     */
    public int pageNo;
    /**
     * Matches the "All" test in loadRewards case-insensitively, so with the other defaults the
     * first load takes the short URL.
     */
    public String timeFrame = "ALL";
    /**
     * Compared case-insensitively with DESC in loadRewards, so "desc" also counts as the default
     * order.
     */
    public String sortOrder = "DESC";
    /**
     * Compared with "0.0" as a string in loadRewards, so a value of "0" or "0.00" counts as a
     * changed filter and selects the full URL.
     */
    public String minAmountValue = "0.0";
    /**
     * Compared as a string with the close label's text once $ and commas are removed. Any
     * difference selects the URL that carries every filter.
     */
    public String maxAmountValue = "0.0";
    /**
     * maxAmountText and minAmountText hold the last text of each amount input. Each is passed to
     * formatCurrencyInput as the previous value on the next change.
     */
    public String maxAmountText = "";
    public String minAmountText = "";
    /**
     * Time-frame labels that FilterAdapterSetup shows in the filter panel's second list.
     */
    public List<String> timeOptions = CollectionsKt.listOf(new String[]{"All time", "24h", "7d", "30d"});
    /**
     * applyTierStyle replaces these with localized labels, ascending at index 0 and descending at
     * index 1.
     */
    public ArrayList<String> sortOptions = CollectionsKt.arrayListOf(new String[]{"Ascending", "Descending"});
    /**
     * Sent as the direct_balance navigation argument when a member is tapped. A null here makes
     * that tap throw.
     */
    public String directBalance = "";
    /** The API 29/30 keyboard listener, taken off the window's observer when the view goes. */
    private KeyboardVisibilityListener keyboardListener;

    /**
     * Requests one page of Personal_Bonus reward transactions, 10 per page, and hands the result
     * to GetDirectListCoroutine together with the page number. The short URL is used only when the
     * filter is at its defaults. Any change in time frame, min amount, max amount or order switches
     * to the URL that carries every filter.
     */
    public static final void loadRewards(DirectFragment fragment, int page, String timeFrame, String sortOrder, String maxAmountValue) {
        // A null fragment fails fast here with NullPointerException, before any field or view is
        // read.
        Objects.requireNonNull(fragment);
        String url;
        // Worked example: timeFrame "all", minAmountValue "0.0", a close label of "$1,250.00"
        // (stripped to "1250.00"), maxAmountValue "1250.00" and sortOrder "desc" give the short
        // URL. A maxAmountValue of "1250" does not match that string, so the full URL is built
        // instead.
        if (StringsKt.equals(timeFrame, "All", true) && Intrinsics.areEqual(fragment.minAmountValue, "0.0") && Intrinsics.areEqual(maxAmountValue, Pattern.compile("[$,]").matcher(fragment.getBinding().filter.closeLabel.getText().toString()).replaceAll("")) && StringsKt.equals(sortOrder, "DESC", true)) {
            StringBuilder sb = new StringBuilder();
            sb.append(ApiConfig.baseUrl);
            sb.append("v2/members/");
            TranslatedTextAppender.append(fragment.getAppUtil(), "User_ID", "user_id", sb, "/rewardtransactions?type=Personal_Bonus&pageNo=");
            // Page 2 on the defaults ends in pageNo=2&limit=10. The page number is appended
            // exactly as passed, and the page size is fixed at 10 in both branches.
            url = sb.append(page).append("&limit=10").toString();
        } else {
            StringBuilder url2 = new StringBuilder();
            url2.append(ApiConfig.baseUrl);
            url2.append("v2/members/");
            TranslatedTextAppender.append(fragment.getAppUtil(), "User_ID", "user_id", url2, "/rewardtransactions?type=Personal_Bonus&duration=");
            url2.append(timeFrame);
            url2.append("&minAmount=");
            url2.append(fragment.minAmountValue).append("&maxAmount=").append(maxAmountValue).append("&sort=");
            // Example with timeFrame ALL, minAmountValue 100.0, maxAmountValue 500 and sortOrder
            // ASC: duration=ALL&minAmount=100.0&maxAmount=500&sort=ASC&pageNo=0&limit=10. Each
            // value is appended as stored, without URL encoding.
            url = url2.append(sortOrder).append("&pageNo=").append(page).append("&limit=10").toString();
        }

        // The guard runs after the URL is built, so a skipped call costs only string work. Page 0
        // passes regardless of isLoading, so a refresh is sent even while a later page is loading.
        if (page > 0 && fragment.isLoading) {
            return;
        }
        // Only later pages show the inline progress bar. The scroll listener returns early while
        // that bar is visible, which keeps next-page requests from stacking.
        if (page > 0) {
            fragment.getAppUtil().setVisibilityAnimated(fragment.getBinding().progress, true);
        }
        // DirectMemberListType supplies the generic type the response is parsed into.
        // GetDirectListCoroutine receives the LiveData and the page number and is launched on the
        // fragment's lifecycle scope.
        LiveData data = fragment.getNetworkUtils().requestTyped(0, url, null, new DirectMemberListType().getType());
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GetDirectListCoroutine(data, fragment, page, null));
    }

    /**
     * This and toggleFilterDialog both forward their arguments unchanged to toggleProgressDialog,
     * so all three act on the same dialog under the "dialog" tag.
     */
    public static final void showProgress(DirectFragment fragment, boolean show) {
        toggleProgressDialog(fragment, show);
    }

    public static final void toggleFilterDialog(DirectFragment fragment, boolean show) {
        toggleProgressDialog(fragment, show);
    }

    /**
     * On show, any dialog already under the tag is removed first, so repeated shows leave a single
     * dialog on screen, and a new instance always replaces the field. On hide, nothing happens
     * when the field is null or the dialog was never added; the field is cleared only after a
     * dismiss.
     */
    public static final void toggleProgressDialog(DirectFragment fragment, boolean show) {
        if (show) {
            FragmentManager manager = fragment.getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction it = manager.beginTransaction();
            // Any fragment already under the "dialog" tag is removed in a transaction of its own before
            // the new dialog is added under the same tag.
            Fragment prev = fragment.getChildFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                it.remove(prev);
                it.commit();
            }
            // The removal is committed on its own: the dialog needs a transaction of its own.
            if (prev != null) it = manager.beginTransaction();
            fragment.progressDialog = new ProgressDialogFragment();
            ProgressDialogFragment progressDialogFragment = fragment.progressDialog;
            Intrinsics.checkNotNull(progressDialogFragment);
            // DialogFragment.show with a transaction adds the dialog under the tag and commits
            // that transaction itself.
            progressDialogFragment.show(it, "dialog");
            return;
        }
        // A dialog that is not yet added is left in the field, so a later hide can still dismiss
        // it once it is.
        if (fragment.progressDialog != null) {
            Fragment fragment2 = fragment.progressDialog;
            Intrinsics.checkNotNull(fragment2);
            if (fragment2.isAdded()) {
                androidx.fragment.app.DialogFragment dialogFragment = fragment.progressDialog;
                Intrinsics.checkNotNull(dialogFragment);
                dialogFragment.dismiss();
                fragment.progressDialog = null;
            }
        }
    }

    /**
     * The header styling runs only when a member type is stored, while the localized labels after
     * that block are always set. onCreateView and onResume both call this, so every step must give
     * the same result when repeated.
     */
    public final void applyTierStyle() {
        CharSequence storedType = getPrefManager().getStringValue("User_ID", "memberType");
        if (storedType != null && storedType.length() != 0) {
            String str;
            String memberType = getPrefManager().getStringValue("User_ID", "memberType");
            String imageUrl = getPrefManager().getStringValue("User_ID", "imageUrl");
            // With no image URL, the avatar background colour comes from the Colorcode preference
            // through Integer.parseInt, which throws NumberFormatException on a null or
            // non-numeric value. The user's initials are shown on top. With a URL, the image is
            // loaded round-cropped, with ic_logo_one on error.
            if (imageUrl == null || imageUrl.length() == 0) {
                ImageView imageView = getBinding().sivBalanceUser;
                String colorcode = getPrefManager().getStringValue("Colorcode", "color_code");
                imageView.setBackgroundColor(Integer.parseInt(colorcode));
                getBinding().tvInitials.setText(getAppUtil().getUserInitials());
            } else {
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(requireContext()).load(getPrefManager().getStringValue("User_ID", "imageUrl")).error(R.drawable.ic_logo_one)).circleCrop()).into(getBinding().sivBalanceUser);
            }

            // memberType is read from preferences again here. A null picks the free style.
            // Lowercasing with Locale.ROOT keeps the match independent of the device locale:
            // "PLATINUM" becomes "platinum" even under a Turkish locale, where the default would
            // give a dotless i and match nothing.
            if (memberType == null) {
                str = "free";
            } else {
                str = memberType.toLowerCase(Locale.ROOT);
            }

            // Platinum and diamond also show and set the pattern layer, while gold, entry, silver
            // and bronze leave bgPattern as it was. Free hides the gradient and the title and
            // keeps the avatar stroke unchanged. A type matching no case changes nothing here.
            switch (str) {
                case "platinum":
                    applyTierTextColor(ContextCompat.getColor(requireContext(), R.color.platinum_color));
                    getBinding().sivBalanceUser.setStrokeColorResource(R.color.platinum_color);
                    getBinding().bgTier.setBackgroundResource(R.drawable.bg_platinum);
                    getBinding().gradient.setVisibility(View.VISIBLE);
                    getBinding().ivLogo.setImageResource(R.drawable.logo_platinum);
                    getBinding().tvTierTitle.setVisibility(View.VISIBLE);
                    getBinding().bgPattern.setVisibility(View.VISIBLE);
                    getBinding().bgPattern.setBackgroundResource(R.drawable.pattern_platinum);
                    break;
                case "diamond":
                    applyTierTextColor(ContextCompat.getColor(requireContext(), R.color.diamond_color));
                    getBinding().sivBalanceUser.setStrokeColorResource(R.color.diamond_color);
                    getBinding().bgTier.setBackgroundResource(R.drawable.bg_diamond);
                    getBinding().gradient.setVisibility(View.VISIBLE);
                    getBinding().ivLogo.setImageResource(R.drawable.logo_diamond);
                    getBinding().tvTierTitle.setVisibility(View.VISIBLE);
                    getBinding().bgPattern.setVisibility(View.VISIBLE);
                    getBinding().bgPattern.setBackgroundResource(R.drawable.pattern_diamond);
                    break;
                case "gold":
                    applyTierTextColor(ContextCompat.getColor(requireContext(), R.color.gold_color));
                    getBinding().sivBalanceUser.setStrokeColorResource(R.color.gold_color);
                    getBinding().bgTier.setBackgroundResource(R.drawable.bg_gold);
                    getBinding().gradient.setVisibility(View.VISIBLE);
                    getBinding().ivLogo.setImageResource(R.drawable.logo_gold);
                    getBinding().tvTierTitle.setVisibility(View.VISIBLE);
                    break;
                case "entry":
                    applyTierTextColor(ContextCompat.getColor(requireContext(), R.color.entry_color));
                    getBinding().sivBalanceUser.setStrokeColorResource(R.color.entry_color);
                    getBinding().bgTier.setBackgroundResource(R.drawable.bg_entry);
                    getBinding().gradient.setVisibility(View.VISIBLE);
                    getBinding().ivLogo.setImageResource(R.drawable.logo_entry);
                    getBinding().tvTierTitle.setVisibility(View.VISIBLE);
                    break;
                case "silver":
                    applyTierTextColor(ContextCompat.getColor(requireContext(), R.color.silver_color));
                    getBinding().sivBalanceUser.setStrokeColorResource(R.color.silver_color);
                    getBinding().bgTier.setBackgroundResource(R.drawable.bg_silver);
                    getBinding().gradient.setVisibility(View.VISIBLE);
                    getBinding().ivLogo.setImageResource(R.drawable.logo_silver);
                    getBinding().tvTierTitle.setVisibility(View.VISIBLE);
                    break;
                case "bronze":
                    applyTierTextColor(ContextCompat.getColor(requireContext(), R.color.bronze_color));
                    getBinding().sivBalanceUser.setStrokeColorResource(R.color.bronze_color);
                    getBinding().bgTier.setBackgroundResource(R.drawable.bg_bronze);
                    getBinding().gradient.setVisibility(View.VISIBLE);
                    getBinding().ivLogo.setImageResource(R.drawable.logo_bronze);
                    getBinding().tvTierTitle.setVisibility(View.VISIBLE);
                    break;
                case "free":
                    applyTierTextColor(ContextCompat.getColor(requireContext(), R.color.no_tier_color));
                    getBinding().bgTier.setBackgroundResource(R.drawable.bg_no_tier);
                    getBinding().gradient.setVisibility(View.INVISIBLE);
                    getBinding().ivLogo.setImageResource(R.drawable.logo_no_tier);
                    getBinding().tvTierTitle.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }

            // The title uses the stored member type as stored, not lowercased, followed by the
            // localized MEMBER word. For example, "Gold" and "Member" give "Gold Member".
            TextView tierTitle = getBinding().tvTierTitle;
            TextViewFormatHelper.formatAndSetText(new Object[]{getPrefManager().getStringValue("User_ID", "memberType"),
                    getAppUtil().getLocalizedString("MEMBER", R.string.member)}, 2, "%s %s", "format(format, *args)", tierTitle);
        }

        // The total label joins the localized Total and BONUS words with a single space.
        String format = String.format("%s %s", Arrays.copyOf(new Object[]{getAppUtil().getLocalizedString("Total", R.string.total), getAppUtil().getLocalizedString("BONUS", R.string.bonus)}, 2));
        getBinding().tvTotal.setText(format);
        getBinding().tvNoDataFound.setText(getAppUtil().getLocalizedString("TransactionNotFound", R.string.transaction_not_found));
        getBinding().tvDirectTitle.setText(getAppUtil().getLocalizedString("DIRECT_REFERRALS", R.string.direct_referrals));
        getBinding().tvVolumeTitle.setText(getAppUtil().getLocalizedString("VOLUME", R.string.volume));
        getBinding().tvTransactionTitle.setText(getAppUtil().getLocalizedString("REFERRAL", R.string.direct_new) + " " + getAppUtil().getLocalizedString("BONUSES", R.string.bonuses));
        getBinding().filter.amountTextLabel.setText(getAppUtil().toTitleCase(getAppUtil().getLocalizedString("APPLY", R.string.apply)));
        getBinding().filter.sortingLabel.setText(getAppUtil().getLocalizedString("TIME_FRAME", R.string.time_frame));
        getBinding().filter.sortingListLabel.setText(getAppUtil().getLocalizedString("TYPE", R.string.type));
        getBinding().filter.resetLabel.setText(getAppUtil().getLocalizedString("Amount", R.string.Amount));
        getBinding().filter.startRangeLabel.setText(getAppUtil().getLocalizedString("SORTING", R.string.sorting));
        // Clearing first keeps the list at exactly two entries however often this runs. The add
        // calls fix ascending at index 0 and descending at index 1.
        sortOptions.clear();
        sortOptions.add(0, getAppUtil().getLocalizedString("ASCENDING", R.string.ascending));
        sortOptions.add(1, getAppUtil().getLocalizedString("DESCENDING", R.string.descending));
    }

    /**
     * Forwards to setSliderValues unchanged.
     */
    public final void setSliderRange(String first, String second) {
        setSliderValues(first, second);
    }

    /**
     * Both strings go through Float.parseFloat, so they must be plain numbers such as "100.0",
     * without $ or commas, or NumberFormatException is thrown. The two values become the range
     * slider's two thumb values.
     */
    public final void setSliderValues(String minAmount, String maxAmount) {
        ArrayList<Float> newValueList = new ArrayList<>();
        newValueList.add(Float.parseFloat(minAmount));
        newValueList.add(Float.parseFloat(maxAmount));
        getBinding().filter.rangeSlider.setValues(newValueList);
    }

    /**
     * getAppUtil, getBinding, getNetworkUtils and getPrefManager all work the same way: they
     * return the field when it is set and otherwise throw UninitializedPropertyAccessException
     * naming it. The throw null that follows is never reached.
     */
    public final AppUtil getAppUtil() {
        AppUtil appUtil = this.appUtil;
        if (appUtil != null) {
            return appUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        throw null;
    }

    /**
     * Forwards to getBalanceFilter unchanged.
     */
    public final void fetchRewardMaxCount(String str) {
        getBalanceFilter(str);
    }

    /**
     * Requests the reward max-count for one duration and hands the LiveData to
     * BalanceFilterCollector on the lifecycle scope, along with the same duration. The duration is
     * appended without encoding. MemberRefresher passes an empty string, which leaves the URL
     * ending in duration=.
     */
    public final void getBalanceFilter(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(ApiConfig.baseUrl);
        sb.append("v2/members/");
        // Here the lookup passes member where loadRewards passes user_id.
        TranslatedTextAppender.append(getAppUtil(), "User_ID", "member", sb, "/getRewardMaxCount?type=Personal_Bonus&duration=");
        String buildUrl = sb.append(str).toString();
        // The full request URL is logged before the call is made.
        Timber.d(buildUrl);
        LiveData data = getNetworkUtils().requestObject(0, buildUrl, null, JsonObject.class);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BalanceFilterCollector(data, this, str, null));
    }

    public final FragmentDirectBinding getBinding() {
        FragmentDirectBinding fragmentDirectBinding = this.binding;
        if (fragmentDirectBinding != null) {
            return fragmentDirectBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final ApiRepository getNetworkUtils() {
        ApiRepository networkUtils = this.networkUtils;
        if (networkUtils != null) {
            return networkUtils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
        throw null;
    }

    public final PreferencesStore getPrefManager() {
        PreferencesStore preferencesStore = this.prefManager;
        if (preferencesStore != null) {
            return preferencesStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        throw null;
    }

    /**
     * One colour is applied to the tier title and to the small header's title and amount, so both
     * header states match the tier.
     */
    public final void applyTierTextColor(int color) {
        getBinding().tvTierTitle.setTextColor(color);
        getBinding().tvTitleSmall.setTextColor(color);
        getBinding().tvBalanceAmountSmall.setTextColor(color);
    }

    /**
     * Only stores the value. Nothing reloads until loadRewards is called again, and loadRewards
     * reads this value through its timeFrame argument.
     */
    public final void setTimeFrame(String str) {
        this.timeFrame = str;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Builds the view binding by hand, then wires the adapter, bottom sheet, toolbar, paging,
     * filter controls and keyboard handling, in that order. If the layout has no view with one of
     * the required IDs, it throws NullPointerException naming the first such ID.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Handles a tap on a member row: it navigates to that member's bonuses with direct_balance
        // and member_id as string arguments. A null in either value throws
        // IllegalArgumentException before any navigation happens.
        final class MemberClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object item) {
                DirectMemberModel directMemberModel = (DirectMemberModel) item;
                NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(DirectFragment.this);
                String balance = DirectFragment.this.directBalance;
                String memberId = directMemberModel.getMember();
                HashMap<String, String> args = new HashMap<>();
                if (balance == null) {
                    throw new IllegalArgumentException("Argument \"direct_balance\" is marked as non-null but was passed a null value.");
                }
                args.put("direct_balance", balance);
                if (memberId == null) {
                    throw new IllegalArgumentException("Argument \"member_id\" is marked as non-null but was passed a null value.");
                }
                args.put("member_id", memberId);
                Bundle navArgs = new Bundle();
                // Both keys were put just above, so both checks pass and the bundle always carries
                // both strings.
                if (args.containsKey("direct_balance")) {
                    navArgs.putString("direct_balance", args.get("direct_balance"));
                }
                if (args.containsKey("member_id")) {
                    navArgs.putString("member_id", args.get("member_id"));
                }
                controller.navigate(R.id.action_directFragment_to_userSpecificBonuses, navArgs, null);
                return Unit.INSTANCE;
            }

            public MemberClick() {
                super(1);
            }
        }
        // Starts the filter list setup as a child of the given scope
        final class ScopeLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * Set from the argument of invoke or create. invokeSuspend casts it to CoroutineScope,
             * so the setup runs on whatever dispatcher that scope carries, here the main one.
             */
            public Object scope;

            /**
             * Makes a fresh instance, stores the scope in it and runs its body straight away.
             */
            @Override
            public Object invoke(Object o1, Object o2) {
                CoroutineScope coroutineScope = (CoroutineScope) o1;
                Continuation continuation = (Continuation) o2;
                ScopeLauncher launcher = new ScopeLauncher(continuation);
                launcher.scope = coroutineScope;
                Unit unit = Unit.INSTANCE;
                launcher.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object o) {
                ResultKt.throwOnFailure(o);
                kotlinx.coroutines.BuildersKt.async((CoroutineScope) scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FilterAdapterSetup(DirectFragment.this, null));
                return Unit.INSTANCE;
            }

            public ScopeLauncher(Continuation<? super ScopeLauncher> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                ScopeLauncher launcher = new ScopeLauncher((Continuation) completion);
                launcher.scope = value;
                return (Continuation<Unit>) (Continuation) launcher;
            }
        }
        // FLAG_LAYOUT_NO_LIMITS lets the window extend outside the screen area. The non-29/30
        // keyboard branch below sets it a second time.
        requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Inflated with attachToRoot false; the container attaches the returned root view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_direct, viewGroup, false);
        // i always holds the ID currently being looked up, so the exception at the end names the
        // first view not found. If only tv_total were absent, the message would name tv_total.
        int i = R.id.bg_pattern;
        View patternView = ViewBindings.findChildViewById(inflate, R.id.bg_pattern);
        if (patternView != null) {
            i = R.id.bg_tier;
            View tierView = ViewBindings.findChildViewById(inflate, R.id.bg_tier);
            if (tierView != null) {
                i = R.id.cl_big_direct;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_big_direct);
                if (constraintLayout != null) {
                    i = R.id.cl_small_direct;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.cl_small_direct);
                    if (constraintLayout2 != null) {
                        i = R.id.directMemberList;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.directMemberList);
                        if (recyclerView != null) {
                            i = R.id.filter;
                            View filterView = ViewBindings.findChildViewById(inflate, R.id.filter);
                            if (filterView != null) {
                                // The filter include gets its own binding, which the rest of the
                                // code reaches as getBinding().filter.
                                FragmentFilterBinding filterBinding = FragmentFilterBinding.bind(filterView);
                                i = R.id.fl_filter;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_filter);
                                if (frameLayout != null) {
                                    i = R.id.gradient;
                                    View gradientView = ViewBindings.findChildViewById(inflate, R.id.gradient);
                                    if (gradientView != null) {
                                        i = R.id.iv_filter;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_filter);
                                        if (imageView != null) {
                                            i = R.id.iv_logo;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_logo);
                                            if (imageView2 != null) {
                                                i = R.id.ll_bottom;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.ll_bottom);
                                                if (linearLayout != null) {
                                                    i = R.id.main_ui;
                                                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.main_ui);
                                                    if (constraintLayout3 != null) {
                                                        i = R.id.progress;
                                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress);
                                                        if (progressBar != null) {
                                                            i = R.id.siv_balance_user;
                                                            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.siv_balance_user);
                                                            if (shapeableImageView != null) {
                                                                i = R.id.toolbar;
                                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                if (materialToolbar != null) {
                                                                    i = R.id.tv_balance_amount;
                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_balance_amount);
                                                                    if (textView != null) {
                                                                        i = R.id.tv_balance_amount_small;
                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_balance_amount_small);
                                                                        if (textView2 != null) {
                                                                            i = R.id.tv_direct_title;
                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_direct_title);
                                                                            if (textView3 != null) {
                                                                                i = R.id.tv_direct_value;
                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_direct_value);
                                                                                if (textView4 != null) {
                                                                                    i = R.id.tv_initials;
                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_initials);
                                                                                    if (textView5 != null) {
                                                                                        i = R.id.tv_no_data_found;
                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_no_data_found);
                                                                                        if (textView6 != null) {
                                                                                            i = R.id.tv_recent_amount;
                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_recent_amount);
                                                                                            if (textView7 != null) {
                                                                                                i = R.id.tv_tier_title;
                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_tier_title);
                                                                                                if (textView8 != null) {
                                                                                                    i = R.id.tv_title;
                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                                                                                    if (textView9 != null) {
                                                                                                        i = R.id.tv_title_small;
                                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title_small);
                                                                                                        if (textView10 != null) {
                                                                                                            i = R.id.tv_total;
                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_total);
                                                                                                            if (textView11 != null) {
                                                                                                                i = R.id.tv_transaction_title;
                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_transaction_title);
                                                                                                                if (textView12 != null) {
                                                                                                                    i = R.id.tv_volume_title;
                                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_volume_title);
                                                                                                                    if (textView13 != null) {
                                                                                                                        i = R.id.tv_volume_value;
                                                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_volume_value);
                                                                                                                        if (textView14 != null) {
                                                                                                                            // The constructor arguments follow the lookup order.
                                                                                                                            // This field must be set before any getBinding call
                                                                                                                            // below, because every later step goes through it.
                                                                                                                            this.binding = new FragmentDirectBinding((ConstraintLayout) inflate, patternView, tierView, constraintLayout, constraintLayout2, recyclerView, filterBinding, frameLayout, gradientView, imageView, imageView2, linearLayout, constraintLayout3, progressBar, shapeableImageView, materialToolbar, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14);
                                                                                                                            getBinding().filter.setSliderValue(0.1f);
                                                                                                                            // getAppUtil and getPrefManager must already be set
                                                                                                                            // at this point or they throw. MemberClick is passed
                                                                                                                            // in as the adapter's third argument.
                                                                                                                            this.memberAdapter = new DirectMemberAdapter(getAppUtil(), getPrefManager(), new MemberClick());
                                                                                                                            DisplayMetrics displayMetrics = new DisplayMetrics();
                                                                                                                            // The display height in pixels is used only to size
                                                                                                                            // the sheet's peek height.
                                                                                                                            requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                                                                                                            int heightPixels = displayMetrics.heightPixels;
                                                                                                                            Timber.d(Intrinsics.stringPlus("height : ", Integer.valueOf(heightPixels)));
                                                                                                                            getBinding().sivBalanceUser.setOnClickListener(new DirectClickListener(this, 0));
                                                                                                                            // fitToContents sizes the expanded sheet to its
                                                                                                                            // content, and hideable false means the sheet can
                                                                                                                            // never be hidden. The peek height is the display
                                                                                                                            // height divided by 1.8 and truncated; 2340 px gives
                                                                                                                            // 1300 px.
                                                                                                                            BottomSheetBehavior behavior = BottomSheetBehavior.from(getBinding().llBottom);
                                                                                                                            behavior.setFitToContents(true);
                                                                                                                            behavior.setSkipCollapsed(true);
                                                                                                                            behavior.setHideable(false);
                                                                                                                            behavior.setPeekHeight((int) (heightPixels / 1.8d));
                                                                                                                            // Connects the toolbar's navigation to this
                                                                                                                            // fragment's NavController, then replaces the
                                                                                                                            // navigation icon with arrow_left.
                                                                                                                            NavigationUI.setupWithNavController(getBinding().toolbar, NavHostFragment.findNavController(this));
                                                                                                                            getBinding().toolbar.setNavigationIcon(R.drawable.arrow_left);
                                                                                                                            // Only above API 30 does the toolbar get the extra
                                                                                                                            // top margin for the status bar.
                                                                                                                            if (Build.VERSION.SDK_INT > 30) {
                                                                                                                                getAppUtil().applyStatusBarTopMargin(getBinding().toolbar);
                                                                                                                            }
                                                                                                                            // Runs only once the binding exists, because every
                                                                                                                            // branch writes to views.
                                                                                                                            applyTierStyle();
                                                                                                                            getBinding().directMemberList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                                                                                                @Override
                                                                                                                                public void onScrolled(RecyclerView recyclerView, int scrollX, int scrollY) {
                                                                                                                                    // A visible progress bar means a later page is in
                                                                                                                                    // flight, so scroll events are ignored until it is
                                                                                                                                    // hidden.
                                                                                                                                    if (DirectFragment.this.getBinding().progress.isShown()) {
                                                                                                                                        return;
                                                                                                                                    }
                                                                                                                                    LinearLayoutManager linearLayoutManager = DirectFragment.this.layoutManager;
                                                                                                                                    Intrinsics.checkNotNull(linearLayoutManager);
                                                                                                                                    int childCount = linearLayoutManager.getChildCount();
                                                                                                                                    int itemCount = linearLayoutManager.getItemCount();
                                                                                                                                    // Example: first visible position 5 plus 5 attached
                                                                                                                                    // children reaches 10 items, so the next page is
                                                                                                                                    // requested. A list of fewer than 10 items never
                                                                                                                                    // pages, since a full page holds 10.
                                                                                                                                    if (linearLayoutManager.findFirstVisibleItemPosition() + childCount >= itemCount && itemCount >= 10) {
                                                                                                                                        DirectFragment fragmentDirect = DirectFragment.this;
                                                                                                                                        // When getConnectionType returns 0, the internet
                                                                                                                                        // error toast is shown and pageNo is left unchanged.
                                                                                                                                        // Any other value allows the load.
                                                                                                                                        if (NetworkUtils.getConnectionType(fragmentDirect.getActivity()) != 0) {
                                                                                                                                            if (fragmentDirect.isLoading) {
                                                                                                                                                return;
                                                                                                                                            }
                                                                                                                                            // pageNo is raised before the call, so the request
                                                                                                                                            // asks for the page after the last one requested.
                                                                                                                                            fragmentDirect.pageNo++;
                                                                                                                                            DirectFragment direct = DirectFragment.this;
                                                                                                                                            DirectFragment.loadRewards(direct, direct.pageNo, direct.timeFrame, direct.sortOrder, direct.maxAmountValue);
                                                                                                                                            return;
                                                                                                                                        }
                                                                                                                                        DirectFragment.this.getAppUtil().showErrorToast("internet");
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            });
                                                                                                                            // Registered on the same behavior it receives, so
                                                                                                                            // its setState calls act on this sheet.
                                                                                                                            BottomSheetStateListener callback = new BottomSheetStateListener(behavior, this);
                                                                                                                            {
                                                                                                                                behavior.addBottomSheetCallback(callback);
                                                                                                                            }
                                                                                                                            // Uses a new scope on the main dispatcher rather
                                                                                                                            // than the lifecycle scope. The filter list setup
                                                                                                                            // therefore runs on the main thread, but its scope
                                                                                                                            // is not tied to the fragment's lifecycle.
                                                                                                                            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScopeLauncher(null));
                                                                                                                            getBinding().ivFilter.setOnClickListener(new DirectClickListener(this, 1));
                                                                                                                            RangeSlider rangeSlider = getBinding().filter.rangeSlider;
                                                                                                                            // One BinarySliderListener, built with this
                                                                                                                            // fragment, receives every value change of the range
                                                                                                                            // slider.
                                                                                                                            BinarySliderListener sliderListener = new BinarySliderListener(this);
                                                                                                                            rangeSlider.addOnChangeListener(sliderListener);
                                                                                                                            getBinding().filter.amountTextLabel.setOnClickListener(new DirectClickListener(this, 2));
                                                                                                                            // Reformats the max input, records its text and
                                                                                                                            // parsed value, puts "0" back into an emptied field,
                                                                                                                            // then validates it. The max must be at least the
                                                                                                                            // min input and at most the close-label amount. With
                                                                                                                            // min 100 and a close label of $500, a max of 600
                                                                                                                            // shows the max error and clears rangeValid, while
                                                                                                                            // 300 hides it and sets rangeValid.
                                                                                                                            getBinding().filter.maxAmountInput.addTextChangedListener(new TextWatcher() {
                                                                                                                                @Override
                                                                                                                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                                                                                }

                                                                                                                                @Override
                                                                                                                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                                                                                                }

                                                                                                                                @Override
                                                                                                                                public void afterTextChanged(Editable s) {
                                                                                                                                    AppUtil appUtil = DirectFragment.this.getAppUtil();
                                                                                                                                    DirectFragment direct = DirectFragment.this;
                                                                                                                                    // Runs before the text is read back, so
                                                                                                                                    // maxAmountText and maxAmount both reflect the
                                                                                                                                    // reformatted input.
                                                                                                                                    appUtil.formatCurrencyInput(direct.maxAmountText, direct.getBinding().filter.maxAmountInput, 21, 6, this);
                                                                                                                                    DirectFragment direct2 = DirectFragment.this;
                                                                                                                                    String valueOf = String.valueOf(direct2.getBinding().filter.maxAmountInput.getText());
                                                                                                                                    direct2.maxAmountText = valueOf;
                                                                                                                                    DirectFragment direct3 = DirectFragment.this;
                                                                                                                                    try {
                                                                                                                                        // $ and commas are stripped before parsing, so
                                                                                                                                        // "$1,250.50" gives 1250.5. Text that cannot be
                                                                                                                                        // parsed, an empty field included, gives 0.0.
                                                                                                                                        direct3.maxAmount = Double.parseDouble(Pattern.compile("[$,]").matcher(direct3.maxAmountText).replaceAll(""));
                                                                                                                                    } catch (Exception unused) {
                                                                                                                                        direct3.maxAmount = 0.0d;
                                                                                                                                    }

                                                                                                                                    // An emptied field is set to "0", so the length
                                                                                                                                    // checks below see a non-empty max.
                                                                                                                                    if (TextLengthUtil.textLength(DirectFragment.this.getBinding().filter.maxAmountInput) == 0) {
                                                                                                                                        DirectFragment.this.getBinding().filter.maxAmountInput.setText("0");
                                                                                                                                    }

                                                                                                                                    // Both inputs must be non-empty for any check to
                                                                                                                                    // run. The min bound comes from the min input's
                                                                                                                                    // current text, not from the minAmount field.
                                                                                                                                    if (TextLengthUtil.textLength(DirectFragment.this.getBinding().filter.maxAmountInput) != 0 && TextLengthUtil.textLength(DirectFragment.this.getBinding().filter.minAmountInput) != 0) {
                                                                                                                                        DirectFragment direct4 = DirectFragment.this;
                                                                                                                                        if (!(direct4.maxAmount < Double.parseDouble(Pattern.compile("[$,]").matcher(String.valueOf(direct4.getBinding().filter.minAmountInput.getText())).replaceAll("")))) {
                                                                                                                                            DirectFragment direct5 = DirectFragment.this;
                                                                                                                                            if (!(direct5.maxAmount > Double.parseDouble(Pattern.compile("[$,]").matcher(direct5.getBinding().filter.closeLabel.getText().toString()).replaceAll("")))) {
                                                                                                                                                DirectFragment direct6 = DirectFragment.this;
                                                                                                                                                // The min error is hidden only when max is strictly
                                                                                                                                                // above minAmount, so equal bounds leave any min
                                                                                                                                                // error as it was.
                                                                                                                                                if (direct6.maxAmount > direct6.minAmount) {
                                                                                                                                                    direct6.getAppUtil().setVisibilityAnimated(DirectFragment.this.getBinding().filter.minAmountError, false);
                                                                                                                                                }
                                                                                                                                                DirectFragment direct7 = DirectFragment.this;
                                                                                                                                                direct7.rangeValid = true;
                                                                                                                                                direct7.getAppUtil().setVisibilityAnimated(DirectFragment.this.getBinding().filter.maxAmountError, false);
                                                                                                                                                return;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        DirectFragment.this.getAppUtil().setVisibilityAnimated(DirectFragment.this.getBinding().filter.maxAmountError, true);
                                                                                                                                        DirectFragment.this.rangeValid = false;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            });
                                                                                                                            // Mirrors the max watcher, but compares in float.
                                                                                                                            // The min must not exceed the max input or the
                                                                                                                            // close-label amount. On success, rangeValid is
                                                                                                                            // recomputed from maxAmount against the close label,
                                                                                                                            // so a max that is still too large keeps it false.
                                                                                                                            // With min 50, max 400 and a close label of $300,
                                                                                                                            // the min error hides but rangeValid stays false.
                                                                                                                            getBinding().filter.minAmountInput.addTextChangedListener(new TextWatcher() {
                                                                                                                                @Override
                                                                                                                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                                                                                }

                                                                                                                                @Override
                                                                                                                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                                                                                                }

                                                                                                                                @Override
                                                                                                                                public void afterTextChanged(Editable s) {
                                                                                                                                    AppUtil appUtil = DirectFragment.this.getAppUtil();
                                                                                                                                    DirectFragment direct = DirectFragment.this;
                                                                                                                                    // As with the max input, formatting runs first, so
                                                                                                                                    // minAmountText and minAmount hold the reformatted
                                                                                                                                    // text.
                                                                                                                                    appUtil.formatCurrencyInput(direct.minAmountText, direct.getBinding().filter.minAmountInput, 21, 6, this);
                                                                                                                                    DirectFragment direct2 = DirectFragment.this;
                                                                                                                                    String valueOf = String.valueOf(direct2.getBinding().filter.minAmountInput.getText());
                                                                                                                                    direct2.minAmountText = valueOf;
                                                                                                                                    DirectFragment direct3 = DirectFragment.this;
                                                                                                                                    try {
                                                                                                                                        direct3.minAmount = Double.parseDouble(Pattern.compile("[$,]").matcher(direct3.minAmountText).replaceAll(""));
                                                                                                                                    } catch (Exception unused) {
                                                                                                                                        direct3.minAmount = 0.0d;
                                                                                                                                    }

                                                                                                                                    if (TextLengthUtil.textLength(DirectFragment.this.getBinding().filter.minAmountInput) == 0) {
                                                                                                                                        DirectFragment.this.getBinding().filter.minAmountInput.setText("0");
                                                                                                                                    }

                                                                                                                                    if (TextLengthUtil.textLength(DirectFragment.this.getBinding().filter.minAmountInput) != 0 && TextLengthUtil.textLength(DirectFragment.this.getBinding().filter.maxAmountInput) != 0) {
                                                                                                                                        DirectFragment direct4 = DirectFragment.this;
                                                                                                                                        // The casts make these comparisons single precision.
                                                                                                                                        // Values that differ only beyond about seven
                                                                                                                                        // significant digits can compare as equal.
                                                                                                                                        if (!(((float) direct4.minAmount) > Float.parseFloat(Pattern.compile("[$,]").matcher(String.valueOf(direct4.getBinding().filter.maxAmountInput.getText())).replaceAll("")))) {
                                                                                                                                            DirectFragment direct5 = DirectFragment.this;
                                                                                                                                            if (!(((float) direct5.minAmount) > Float.parseFloat(Pattern.compile("[$,]").matcher(direct5.getBinding().filter.closeLabel.getText().toString()).replaceAll("")))) {
                                                                                                                                                DirectFragment direct6 = DirectFragment.this;
                                                                                                                                                direct6.rangeValid = direct6.maxAmount <= Double.parseDouble(Pattern.compile("[$,]").matcher(direct6.getBinding().filter.closeLabel.getText().toString()).replaceAll(""));
                                                                                                                                                direct6.getAppUtil().setVisibilityAnimated(DirectFragment.this.getBinding().filter.minAmountError, false);
                                                                                                                                                return;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        DirectFragment.this.getAppUtil().setVisibilityAnimated(DirectFragment.this.getBinding().filter.minAmountError, true);
                                                                                                                                        DirectFragment.this.rangeValid = false;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            });
                                                                                                                            // Both inputs share one editor-action listener type,
                                                                                                                            // and the second argument tells the two apart.
                                                                                                                            getBinding().filter.maxAmountInput.setOnEditorActionListener(new DirectEditorActionListener(this, 0));
                                                                                                                            getBinding().filter.minAmountInput.setOnEditorActionListener(new DirectEditorActionListener(this, 1));
                                                                                                                            getBinding().filter.iconView.setOnClickListener(new DirectClickListener(this, 3));
                                                                                                                            // On API 29 and 30, a global layout listener on the
                                                                                                                            // filter content is kept in keyboardListener for
                                                                                                                            // onDestroyView. Every other version uses an insets
                                                                                                                            // listener and an insets animation callback on the
                                                                                                                            // same view.
                                                                                                                            if (Build.VERSION.SDK_INT == 29 || Build.VERSION.SDK_INT == 30) {
                                                                                                                                getBinding().filter.filterContent.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener = new KeyboardVisibilityListener(this));
                                                                                                                            } else {
                                                                                                                                Window window = requireActivity().getWindow();
                                                                                                                                // One KeyboardInsetsListener, built with the window
                                                                                                                                // and this fragment, serves both as the insets
                                                                                                                                // listener and as the animation callback.
                                                                                                                                KeyboardInsetsListener keyboardInsetsListener = new KeyboardInsetsListener(window, this);
                                                                                                                                View view = getBinding().filter.filterContent;
                                                                                                                                ViewCompat.setOnApplyWindowInsetsListener(view, keyboardInsetsListener);
                                                                                                                                ViewCompat.setWindowInsetsAnimationCallback(getBinding().filter.filterContent, keyboardInsetsListener);
                                                                                                                                requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                                                                                                                            }

                                                                                                                            ConstraintLayout root = getBinding().root;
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
        }
        // Reached only when a lookup fails. getResourceName gives the full resource name, in the
        // form package:id/tv_total.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Logs every call. Only a false value does anything: with rangeValid set, it copies minAmount
     * and maxAmount into the slider, so 100.0 and 300.0 become "100.0" and "300.0" and are parsed
     * back to floats. With rangeValid false, the slider keeps its values.
     */
    @Override
    public void onResult(boolean isOpen) {
        Timber.d(Intrinsics.stringPlus("isOpen --- ", Boolean.valueOf(isOpen)));
        if (!isOpen) {
            if (!this.rangeValid) {
                return;
            }
            setSliderValues(String.valueOf(this.minAmount), String.valueOf(this.maxAmount));
        }
    }

    @Override
    public void onDestroyView() {
        // The field is nulled after removal, so a second call before a new onCreateView does
        // nothing.
        if (keyboardListener != null) {
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            keyboardListener = null;
        }
        super.onDestroyView();
    }

    /**
     * pageNo goes back to 0, so the refreshed list starts at its first page and scroll paging
     * counts on from there. applyTierStyle reruns to reapply the stored member type and image on
     * every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        this.pageNo = 0;
        // Reloads the reward count, the transactions and the balance filter
        final class ResumeLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
            /**
             * Set by invoke or create. invokeSuspend starts three async children in it, so they
             * share its main dispatcher.
             */
            public Object scope;

            @Override
            public Object invoke(Object o, Object o1) {
                CoroutineScope coroutineScope = (CoroutineScope) o;
                Continuation continuation = (Continuation) o1;
                ResumeLauncher launcher = new ResumeLauncher(continuation);
                launcher.scope = coroutineScope;
                Unit unit = Unit.INSTANCE;
                launcher.invokeSuspend(unit);
                return unit;
            }

            @Override
            public final Object invokeSuspend(Object o) {
                ResultKt.throwOnFailure(o);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                kotlinx.coroutines.BuildersKt.async(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RewardCountLoader(DirectFragment.this, null));
                kotlinx.coroutines.BuildersKt.async(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FilterRefresher(DirectFragment.this, null));
                kotlinx.coroutines.BuildersKt.async(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MemberRefresher(DirectFragment.this, null));
                return Unit.INSTANCE;
            }

            public ResumeLauncher(Continuation<? super ResumeLauncher> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                ResumeLauncher launcher = new ResumeLauncher((Continuation) completion);
                launcher.scope = value;
                return (Continuation<Unit>) (Continuation) launcher;
            }
        }
        // Launched in a new main-dispatcher scope, not the lifecycle scope. Each child in turn
        // launches its own response observer on the fragment's lifecycle scope.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResumeLauncher(null));
        applyTierStyle();
    }
}
