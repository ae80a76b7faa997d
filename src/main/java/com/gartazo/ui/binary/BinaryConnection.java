/*
 * Builds a screen showing a member's balance, binary member count, tier styling, a placements list
 * and a paged holding tank list, all bound through FragmentTeamPlacementBinding. onCreateView
 * binds the views, applies the tier stored in preferences and resets paging. It then starts a
 * main-thread coroutine whose two children call fetchSettings and fetchHoldingTank for the first
 * page. Each fetch builds a URL, asks ApiRepository for a LiveData and launches a result collector
 * on the fragment's lifecycle scope, passing that LiveData and this fragment. pageNo and isLoading
 * are shared by fetchHoldingTank and the scroll listener, which asks for the next page of ten once
 * the end of the list is reached.
 */
package com.gartazo.ui.binary;


import app.ui.BinaryHoldingTankAdapter;
import app.ui.PlacementAdapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binary.BinaryConnectionHiltFragment;
import app.binary.BinaryConnectionArgs;
import app.binary.BinaryConnectionBinding;
import app.binary.BinaryHoldingTankListType;
import binarysupport.HoldingTankResultCollector;
import app.binary.PlacementHandler;
import binarysupport.SettingsResultCollector;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.BinaryHoldingTank;
import com.gartazo.models.PlacementModel;

import app.config.ApiConfig;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import databinding.FragmentTeamPlacementBinding;

import app.ui2.ProgressDialogFragment;

import kotlin.jvm.functions.Function2;

import helpers.ProfileClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;


import kotlin.collections.IntIterator;


import kotlin.collections.CollectionsKt;

import timber.log.Timber;

import androidx.navigation.ui.NavigationUI;

import kotlin.ranges.IntProgressionIterator;

import com.google.gson.JsonObject;

import kotlinx.coroutines.CoroutineScopeKt;


import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.core.AppUtil;
import app.core.ApiRepository;
import app.core.NetworkUtils;
import app.core.PreferencesStore;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class BinaryConnection extends BinaryConnectionHiltFragment {
    public static final int DEFAULT_STATE;
    /**
     * Pages are numbered from 0, so the first holding tank request asks for pageNo=0 and the
     * scroll listener counts up from here.
     */
    public static final int START_PAGE = 0;
    /**
     * Assigned only in onCreateView, and getBinding throws until then, so any view work must come
     * after the view is created.
     */
    public FragmentTeamPlacementBinding binding;
    /**
     * The dialog showProgress last displayed; it is set back to null only when a hide call finds
     * it added and dismisses it.
     */
    public ProgressDialogFragment progressDialog;
    /**
     * Passed to BinaryHoldingTankAdapter in onCreateView, so the adapter works on this same list
     * object; since the field is final, entries are changed in place.
     */
    public final ArrayList<BinaryHoldingTank> holdingTankList = new ArrayList<>();
    /** The same list as holdingTankList, under the name the response observer uses. */
    public final ArrayList<BinaryHoldingTank> holdingTanks = holdingTankList;
    /**
     * Builds BinaryConnectionArgs from the Bundle that ArgumentsProvider returns on the first
     * getValue call, which happens in onCreateView; a fragment opened without arguments throws
     * IllegalStateException at that point.
     */
    public final NavArgsLazy args = new NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BinaryConnectionArgs.class), new ArgumentsProvider(this));
    /**
     * Each of these three services is read only through its getter, which throws
     * UninitializedPropertyAccessException while the field is still null.
     */
    public AppUtil appUtil;
    public ApiRepository networkUtils;
    public PreferencesStore prefManager;
    /**
     * Not final, unlike placements: assigning a new list here would leave placements pointing at
     * the old one, so the two names refer to the same list only while it is changed in place.
     */
    public ArrayList<PlacementModel> placementList = new ArrayList<>();
    // The same list under the name the settings observer uses.
    public final ArrayList<PlacementModel> placements = placementList;
    /**
     * Read by the holding tank scroll listener, which requires it to be non-null by the time a
     * scroll event arrives.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Number of the last holding tank page asked for; reset to START_PAGE each time the view is
     * created and raised by one for each request the scroll listener makes.
     */
    public int pageNo;
    /**
     * True from a holding tank page request until its response or failure arrives. The scroll
     * listener asks for no further page meanwhile.
     */
    public boolean isLoading;
    /**
     * Built in onCreateView over holdingTankList, together with the app utilities and the
     * preference store.
     */
    public BinaryHoldingTankAdapter holdingTankAdapter;

    static {
        DEFAULT_STATE = 0;
    }

    // Shows the placements list only when at least one placement has an active status.
    public static final void setupPlacementList(BinaryConnection binaryConnection, ArrayList arrayList) {
        showPlacements(binaryConnection, arrayList);
    }

    /**
     * Picks the first placement whose status is exactly Boolean.TRUE and hands its index to
     * PlacementAdapter as the selected row; a false or null status is passed over. For statuses
     * [false, null, true, true] the index is 2. If no status is true, the RecyclerView gets a null
     * adapter and shows no rows. The layout manager and adapter are replaced on every call, so a
     * second call with a new list redraws from scratch.
     */
    public static final void showPlacements(BinaryConnection binaryConnection, ArrayList arrayList) {
        LinearLayoutManager linearLayoutManager;
        Integer num;
        Iterator it = CollectionsKt.getIndices(arrayList).iterator();
        while (true) {
            // Cleared at the top of each pass, so running out of indices ends the loop with num
            // still null, meaning no active placement.
            num = null;
            if (!it.hasNext()) {
                break;
            }
            // getIndices yields 0 to size-1; an empty list gives no indices and therefore no
            // adapter.
            int intValue = ((Number) ((IntIterator) it).next()).intValue();
            // areEqual compares against TRUE without unboxing, so a null status cannot throw here.
            if (Intrinsics.areEqual(Boolean.TRUE, ((PlacementModel) arrayList.get(intValue)).getStatus())) {
                num = Integer.valueOf(intValue);
                break;
            }
        }
        PlacementAdapter placementAdapter = null;
        if (num != null) {
            // The handler gets the fragment and the same list object the adapter shows.
            placementAdapter = new PlacementAdapter(binaryConnection.requireContext(), arrayList, binaryConnection.getAppUtil(), num.intValue(), new PlacementHandler(binaryConnection, arrayList));
        }
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the items in their
        // normal, unreversed order.
        linearLayoutManager = new LinearLayoutManager(binaryConnection.getContext(), 1, false);
        ((RecyclerView) binaryConnection.getBinding().rvPlacements).setLayoutManager(linearLayoutManager);
        ((RecyclerView) binaryConnection.getBinding().rvPlacements).setAdapter(placementAdapter);
    }

    /**
     * Requests the signed-in user's settings: with a stored user id of 42 the URL is BASE_URL
     * followed by user/42/settings. The LiveData goes to SettingsResultCollector, launched on the
     * fragment's lifecycle scope, so the collection is cancelled when that lifecycle is destroyed.
     */
    public static final void fetchSettings(BinaryConnection binaryConnection) {
        // A null fragment fails here with NullPointerException before any URL is built.
        Objects.requireNonNull(binaryConnection);
        String url = ApiConfig.BASE_URL + "user/" + binaryConnection.getAppUtil().getPreferenceValue("User_ID", "user_id") + "/settings";
        LiveData liveData = binaryConnection.getNetworkUtils().requestObject(1, url, null, JsonObject.class);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(binaryConnection), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsResultCollector(liveData, binaryConnection, null));
    }

    /**
     * Requests page i of the holding tank, ten entries per page. With a stored member value of 42
     * and i = 3, the URL ends in team/holdingtankteam/level/42?pageNo=3&limit=10.
     * HoldingTankResultCollector receives the page number i as well as the LiveData.
     */
    public static final void fetchHoldingTank(BinaryConnection binaryConnection, int i) {
        Objects.requireNonNull(binaryConnection);
        StringBuilder b = new StringBuilder();
        b.append(ApiConfig.BASE_URL);
        b.append("team/holdingtankteam/level/");
        b.append(binaryConnection.getAppUtil().getPref("User_ID", "member")).append("?pageNo=");
        // The limit of 10 matches the scroll listener's itemCount >= 10 test, so paging continues
        // only after at least one full page is held.
        String url = b.append(i).append("&limit=10").toString();
        // Set before the request is made, so a scroll event that arrives while the request is
        // under way cannot start a second request for a later page.
        binaryConnection.isLoading = true;
        LiveData liveData = binaryConnection.getNetworkUtils().requestTyped(0, url, null, new BinaryHoldingTankListType().getType());
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(binaryConnection), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HoldingTankResultCollector(liveData, binaryConnection, i, null));
    }

    /**
     * Forwards to showProgress: true shows a fresh dialog and false hides the current one.
     */
    public static final void toggleDialog(BinaryConnection binaryConnection, boolean z) {
        showProgress(binaryConnection, z);
    }

    /**
     * Showing always creates a new ProgressDialogFragment under the tag dialog, first removing any
     * fragment already held under that tag so the old one is taken out before the new one is
     * added. Hiding dismisses the stored dialog only if it is added; a dialog not yet added stays
     * referenced, and a later hide call tries again.
     */
    public static final void showProgress(BinaryConnection binaryConnection, boolean z) {
        if (z) {
            FragmentManager fragmentManager = binaryConnection.getChildFragmentManager();
            // Opened before the check: it carries the removal if an old dialog exists, and
            // otherwise it is used directly to show the new one.
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            Fragment previous = binaryConnection.getChildFragmentManager().findFragmentByTag("dialog");
            if (previous != null) {
                transaction.remove(previous);
                // commit is asynchronous: the removal runs when the FragmentManager next executes
                // its pending transactions, ahead of the show transaction committed after it.
                transaction.commit();
            }
            // The removal is committed on its own: the dialog needs a transaction of its own.
            if (previous != null) transaction = fragmentManager.beginTransaction();
            ProgressDialogFragment loadingDialog = new ProgressDialogFragment();
            binaryConnection.progressDialog = loadingDialog;
            Intrinsics.checkNotNull(loadingDialog);
            // DialogFragment.show with a transaction adds the dialog under the tag dialog and
            // commits that transaction itself, so no separate commit follows.
            loadingDialog.show(transaction, "dialog");
        } else {
            // Typed as Fragment only for the isAdded test; the same stored instance is dismissed
            // below.
            Fragment shownDialog = binaryConnection.progressDialog;
            if (shownDialog != null) {
                Intrinsics.checkNotNull(shownDialog);
                // isAdded is false before the show transaction has run or after the dialog has
                // been removed; in either case nothing is dismissed and the reference is kept.
                if (shownDialog.isAdded()) {
                    androidx.fragment.app.DialogFragment dialog = binaryConnection.progressDialog;
                    Intrinsics.checkNotNull(dialog);
                    dialog.dismiss();
                    // Cleared after dismissing, so a second hide call in a row finds null and does
                    // nothing.
                    binaryConnection.progressDialog = null;
                }
            }
        }
    }

    /**
     * Returns the field if it is set and otherwise throws UninitializedPropertyAccessException
     * naming appUtil; the throw null after that call is never reached, because the call always
     * throws.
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
     * Same pattern for binding: a call made before onCreateView has assigned the binding throws.
     */
    public final FragmentTeamPlacementBinding getBinding() {
        FragmentTeamPlacementBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Same pattern for networkUtils, which both fetch methods depend on.
     */
    public final ApiRepository getNetworkUtils() {
        ApiRepository networkUtils = this.networkUtils;
        if (networkUtils != null) {
            return networkUtils;
        }
        Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
        throw null;
    }

    /**
     * Same pattern for prefManager, which onCreateView reads for the tier, image URL and color
     * code.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore prefManager = this.prefManager;
        if (prefManager != null) {
            return prefManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        throw null;
    }

    /**
     * Uses the binding, so it works only after onCreateView has run.
     */
    public final void setTitleColor(int i) {
        ((TextView) getBinding().tvTitle).setTextColor(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        String lowerCase;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false: the container only supplies layout parameters, and the fragment
        // framework adds the returned view itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_team_placement, viewGroup, false);
        // i always holds the id being looked up, so when a lookup fails the throw at the end names
        // that view. If only tv_title were missing, i would be R.id.tv_title and the message would
        // give its resource name.
        int i = R.id.bg_pattern;
        View bgPattern = ViewBindings.findChildViewById(inflate, R.id.bg_pattern);
        if (bgPattern != null) {
            i = R.id.bg_tier;
            View bgTier = ViewBindings.findChildViewById(inflate, R.id.bg_tier);
            if (bgTier != null) {
                i = R.id.gradient;
                View gradient = ViewBindings.findChildViewById(inflate, R.id.gradient);
                if (gradient != null) {
                    i = R.id.iv_logo;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_logo);
                    if (imageView != null) {
                        i = R.id.iv_so_small;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_so_small);
                        if (imageView2 != null) {
                            i = R.id.progress;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.progress);
                            if (progressBar != null) {
                                i = R.id.rv_holding_tank;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_holding_tank);
                                if (recyclerView != null) {
                                    i = R.id.rv_placements;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_placements);
                                    if (recyclerView2 != null) {
                                        i = R.id.siv_balance_user;
                                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.siv_balance_user);
                                        if (shapeableImageView != null) {
                                            i = R.id.toolbar;
                                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                            if (materialToolbar != null) {
                                                i = R.id.tv_balance_amount;
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_balance_amount);
                                                if (textView != null) {
                                                    i = R.id.tv_binary_members;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_binary_members);
                                                    if (textView2 != null) {
                                                        i = R.id.tv_holding_tank;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_holding_tank);
                                                        if (textView3 != null) {
                                                            i = R.id.tv_initials;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_initials);
                                                            if (textView4 != null) {
                                                                i = R.id.tv_no_data_found;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_no_data_found);
                                                                if (textView5 != null) {
                                                                    i = R.id.tv_no_data_found_placements;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_no_data_found_placements);
                                                                    if (textView6 != null) {
                                                                        i = R.id.tv_placements_text;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_placements_text);
                                                                        if (textView7 != null) {
                                                                            i = R.id.tv_title;
                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                                                                            if (textView8 != null) {
                                                                                // The argument order must match the binding
                                                                                // constructor's parameters; the root is cast to
                                                                                // ConstraintLayout, so a layout with any other root
                                                                                // type fails here with ClassCastException.
                                                                                this.binding = new FragmentTeamPlacementBinding((ConstraintLayout) inflate, bgPattern, bgTier, gradient, imageView, imageView2, progressBar, recyclerView, recyclerView2, shapeableImageView, materialToolbar, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8);
                                                                                // Connects the toolbar to this fragment's
                                                                                // NavController so it follows the current
                                                                                // destination and navigates up; the custom arrow
                                                                                // icon is set after this call.
                                                                                NavigationUI.setupWithNavController((MaterialToolbar) getBinding().toolbar, NavHostFragment.findNavController(this));
                                                                                ((MaterialToolbar) getBinding().toolbar).setNavigationIcon(R.drawable.arrow_left);
                                                                                // Applies only on API level 31 (Android 12) and
                                                                                // above.
                                                                                if (Build.VERSION.SDK_INT > 30) {
                                                                                    getAppUtil().adjustToolbar((MaterialToolbar) getBinding().toolbar);
                                                                                }
                                                                                TextView textView9 = getBinding().tvBalanceAmount;
                                                                                // The balance is formatted to 2 decimals by AppUtil
                                                                                // and prefixed with a dollar sign, so a formatted
                                                                                // value of 12.50 shows as $12.50.
                                                                                String format = String.format("$%s", Arrays.copyOf(new Object[]{getAppUtil().formatDecimal(((BinaryConnectionArgs) this.args.getValue()).getBalanceAmount(), 2)}, 1));
                                                                                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                                                                                textView9.setText(format);
                                                                                TextView textView10 = getBinding().tvBinaryMembers;
                                                                                // The member count goes through the same 2-decimal
                                                                                // formatting, with no prefix.
                                                                                String format2 = String.format("%s", Arrays.copyOf(new Object[]{getAppUtil().formatDecimal(((BinaryConnectionArgs) this.args.getValue()).getBinaryMembers(), 2)}, 1));
                                                                                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                                                                                textView10.setText(format2);
                                                                                this.holdingTankAdapter = new BinaryHoldingTankAdapter(this.holdingTankList, getAppUtil(), getPrefManager());
                                                                                // Tier styling and the avatar setup run only when a
                                                                                // member type is stored: a null or empty value
                                                                                // yields 1, which skips the block and leaves the
                                                                                // layout's own defaults.
                                                                                String storedMemberType = getPrefManager().getPreference("User_ID", "memberType");
                                                                                if ((storedMemberType != null && storedMemberType.length() != 0 ? 0 : 1) == 0) {
                                                                                    String memberType = getPrefManager().getPreference("User_ID", "memberType");
                                                                                    Timber.Tree tree = Timber.Forest;
                                                                                    String imageUrl = getPrefManager().getPreference("User_ID", "imageUrl");
                                                                                    // Logs image: true when no image URL is stored and
                                                                                    // image: false otherwise.
                                                                                    tree.d(Intrinsics.stringPlus("image: ", imageUrl == null || imageUrl.length() == 0), new Object[0]);
                                                                                    String currentImageUrl = getPrefManager().getPreference("User_ID", "imageUrl");
                                                                                    // With no stored image URL the avatar becomes a
                                                                                    // colored background with the user's initials;
                                                                                    // otherwise Glide loads the image.
                                                                                    if ((currentImageUrl != null && currentImageUrl.length() != 0 ? 0 : 1) != 0) {
                                                                                        ImageView balanceUserImage = (ShapeableImageView) getBinding().sivBalanceUser;
                                                                                        String colorCode = getPrefManager().getPreference("Colorcode", "color_code");
                                                                                        Intrinsics.checkNotNullExpressionValue(colorCode, "prefManager.getPreferenc\u2026s.COLORCODE,\"color_code\")");
                                                                                        // The stored color code must be a decimal integer in
                                                                                        // ARGB form, such as -16777216 for opaque black; a
                                                                                        // non-numeric value throws NumberFormatException,
                                                                                        // and a null one already fails the check above.
                                                                                        balanceUserImage.setBackgroundColor(Integer.parseInt(colorCode));
                                                                                        getBinding().tvInitials.setText(getAppUtil().getInitials());
                                                                                    } else {
                                                                                        ((RequestBuilder) ((RequestBuilder) Glide.with(requireContext()).load(getPrefManager().getStringValue("User_ID", "imageUrl")).circleCrop()).error(R.drawable.ic_logo_one)).into((ShapeableImageView) getBinding().sivBalanceUser);
                                                                                    }
                                                                                    // A missing member type counts as the free tier.
                                                                                    if (memberType == null) {
                                                                                        lowerCase = "free";
                                                                                    } else {
                                                                                        // Locale.ROOT makes the lowering independent of the
                                                                                        // device locale, so GOLD matches gold even under
                                                                                        // locales with special case rules such as Turkish.
                                                                                        lowerCase = memberType.toLowerCase(Locale.ROOT);
                                                                                        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                                                                    }
                                                                                    // An unknown tier falls to default and keeps the
                                                                                    // layout's own look. Every other case sets the tier
                                                                                    // background and logo. Gradient visibility 0 is
                                                                                    // View.VISIBLE, and 4 is View.INVISIBLE, which hides
                                                                                    // the gradient but keeps its space.
                                                                                    switch (lowerCase) {
                                                                                        case "bronze":
                                                                                            ((ShapeableImageView) BinaryConnectionBinding.inflateConnectionBinding(this, R.color.bronze_color).sivBalanceUser).setStrokeColorResource(R.color.bronze_color);
                                                                                            ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_bronze);
                                                                                            ((View) getBinding().gradient).setVisibility(0);
                                                                                            ((ImageView) getBinding().ivLogo).setImageResource(R.drawable.logo_bronze);
                                                                                            break;
                                                                                        case "silver":
                                                                                            ((ShapeableImageView) BinaryConnectionBinding.inflateConnectionBinding(this, R.color.silver_color).sivBalanceUser).setStrokeColorResource(R.color.silver_color);
                                                                                            ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_silver);
                                                                                            ((View) getBinding().gradient).setVisibility(0);
                                                                                            ((ImageView) getBinding().ivLogo).setImageResource(R.drawable.logo_silver);
                                                                                            break;
                                                                                        // The free tier sets no avatar stroke color and
                                                                                        // hides the gradient.
                                                                                        case "free":
                                                                                            ((View) BinaryConnectionBinding.inflateConnectionBinding(this, R.color.no_tier_color).bgTier).setBackgroundResource(R.drawable.bg_no_tier);
                                                                                            ((View) getBinding().gradient).setVisibility(4);
                                                                                            ((ImageView) getBinding().ivLogo).setImageResource(R.drawable.logo_no_tier);
                                                                                            break;
                                                                                        case "gold":
                                                                                            ((ShapeableImageView) BinaryConnectionBinding.inflateConnectionBinding(this, R.color.gold_color).sivBalanceUser).setStrokeColorResource(R.color.gold_color);
                                                                                            ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_gold);
                                                                                            ((View) getBinding().gradient).setVisibility(0);
                                                                                            ((ImageView) getBinding().ivLogo).setImageResource(R.drawable.logo_gold);
                                                                                            break;
                                                                                        case "entry":
                                                                                            ((ShapeableImageView) BinaryConnectionBinding.inflateConnectionBinding(this, R.color.entry_color).sivBalanceUser).setStrokeColorResource(R.color.entry_color);
                                                                                            ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_entry);
                                                                                            ((View) getBinding().gradient).setVisibility(0);
                                                                                            ((ImageView) getBinding().ivLogo).setImageResource(R.drawable.logo_entry);
                                                                                            break;
                                                                                        // Only diamond and platinum make bgPattern visible
                                                                                        // and give it a pattern drawable.
                                                                                        case "diamond":
                                                                                            ((ShapeableImageView) BinaryConnectionBinding.inflateConnectionBinding(this, R.color.diamond_color).sivBalanceUser).setStrokeColorResource(R.color.diamond_color);
                                                                                            ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_diamond);
                                                                                            ((View) getBinding().gradient).setVisibility(0);
                                                                                            ((ImageView) getBinding().ivLogo).setImageResource(R.drawable.logo_diamond);
                                                                                            ((View) getBinding().bgPattern).setVisibility(0);
                                                                                            ((View) getBinding().bgPattern).setBackgroundResource(R.drawable.pattern_diamond);
                                                                                            break;
                                                                                        case "platinum":
                                                                                            ((ShapeableImageView) BinaryConnectionBinding.inflateConnectionBinding(this, R.color.platinum_color).sivBalanceUser).setStrokeColorResource(R.color.platinum_color);
                                                                                            ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_platinum);
                                                                                            ((View) getBinding().gradient).setVisibility(0);
                                                                                            ((ImageView) getBinding().ivLogo).setImageResource(R.drawable.logo_platinum);
                                                                                            ((View) getBinding().bgPattern).setVisibility(0);
                                                                                            ((View) getBinding().bgPattern).setBackgroundResource(R.drawable.pattern_platinum);
                                                                                            break;
                                                                                        default:
                                                                                            break;
                                                                                    }
                                                                                }
                                                                                // Formatting with %s copies the localized text as it
                                                                                // is, and would print null if the lookup returned
                                                                                // null.
                                                                                TextView textView11 = getBinding().tvHoldingTank;
                                                                                String format3 = String.format("%s", Arrays.copyOf(new Object[]{getAppUtil().getLocalizedString("HOLDINGTANK", R.string.HOLDINGTANK)}, 1));
                                                                                Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                                                                                textView11.setText(format3);
                                                                                TextView textView12 = getBinding().tvPlacementsText;
                                                                                String format4 = String.format("%s", Arrays.copyOf(new Object[]{getAppUtil().getLocalizedString("PLACEMENTS", R.string.placements)}, 1));
                                                                                Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
                                                                                textView12.setText(format4);
                                                                                // These two labels are the empty-state messages for
                                                                                // the placements list and the holding tank list.
                                                                                getBinding().tvNoDataFoundPlacements.setText(getAppUtil().getLocalizedString("NoDataFound", R.string.no_data_found));
                                                                                getBinding().tvNoDataFound.setText(getAppUtil().getLocalizedString("TransactionNotFound", R.string.transaction_not_found));

                                                                                // Loads the user settings and the first holding tank page in parallel.
                                                                                @DebugMetadata(c = "com.gartazo.ui.binary.BinaryConnection$onCreateView$1", f = "BinaryConnection.kt", l = {}, m = "invokeSuspend")
                                                                                final class LoadDataTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                                                                                    // The CoroutineScope receiver, stored by create and
                                                                                    // read by invokeSuspend as the parent of both child
                                                                                    // coroutines.
                                                                                    public Object scope;

                                                                                    public LoadDataTask(Continuation<? super LoadDataTask> continuation) {
                                                                                        super(2, (Continuation) continuation);
                                                                                    }

                                                                                    @Override
                                                                                    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                                                                                        // A fresh instance is made for each start, so the
                                                                                        // stored scope belongs to that run only.
                                                                                        LoadDataTask task = new LoadDataTask((Continuation) continuation);
                                                                                        task.scope = obj;
                                                                                        return (Continuation<Unit>) (Continuation) task;
                                                                                    }

                                                                                    @Override
                                                                                    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                                                                                        // Starting the lambda goes through create and then
                                                                                        // runs the body once with Unit.
                                                                                        return ((LoadDataTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                                                                                    }

                                                                                    @Override
                                                                                    public final Object invokeSuspend(Object obj) {
                                                                                        // Rethrows if this coroutine was resumed with a
                                                                                        // failure instead of running the body.
                                                                                        kotlin.ResultKt.throwOnFailure(obj);
                                                                                        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                                                                                        // Both children are started with async and their
                                                                                        // Deferred results are never awaited, so neither
                                                                                        // waits for the other and this code fixes no order
                                                                                        // between them.
                                                                                        kotlinx.coroutines.BuildersKt.async(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SettingsFetchContinuation(BinaryConnection.this, null));
                                                                                        kotlinx.coroutines.BuildersKt.async(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TeamPageFetchContinuation(BinaryConnection.this, null));
                                                                                        return Unit.INSTANCE;
                                                                                    }
                                                                                }
                                                                                // A view built again (back from another screen) starts the holding tank from its first
                                                                                // page, which sets up the new list.
                                                                                this.pageNo = START_PAGE;
                                                                                // A request of the old view, whose response no longer arrives, holds back no scroll.
                                                                                this.isLoading = false;
                                                                                // Its requests set LiveData values, which only the main thread may: the loading task runs on the main
                                                                                // dispatcher. The network responses are collected on
                                                                                // the fragment's lifecycle scope inside
                                                                                // fetchSettings and fetchHoldingTank.
                                                                                kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadDataTask(null));
                                                                                ((ShapeableImageView) getBinding().sivBalanceUser).setOnClickListener(new ProfileClickListener(this));
                                                                                // Loads the next holding tank page when the list is scrolled to its end.
                                                                                ((RecyclerView) getBinding().rvHoldingTank).addOnScrollListener(new RecyclerView.OnScrollListener() {
                                                                                    @Override
                                                                                    public void onScrolled(RecyclerView scrolledView, int dx, int dy) {
                                                                                        Intrinsics.checkNotNullParameter(scrolledView, "recyclerView");
                                                                                        // No further page is asked for while one is on its way.
                                                                                        if (BinaryConnection.this.isLoading) {
                                                                                            return;
                                                                                        }
                                                                                        // The manager comes from the field, not from
                                                                                        // scrolledView, so the field must be assigned before
                                                                                        // scrolling starts; checkNotNull throws otherwise.
                                                                                        LinearLayoutManager manager = BinaryConnection.this.layoutManager;
                                                                                        Intrinsics.checkNotNull(manager);
                                                                                        int childCount = manager.getChildCount();
                                                                                        int itemCount = manager.getItemCount();
                                                                                        if (manager.findFirstVisibleItemPosition() + childCount >= itemCount && itemCount >= 10) {
                                                                                            BinaryConnection connection = BinaryConnection.this;
                                                                                            // Raised before the call, so fetchHoldingTank
                                                                                            // requests the new page number.
                                                                                            connection.pageNo++;
                                                                                            // A connection type of 0 takes the no-network
                                                                                            // branch, where no request is made and the message
                                                                                            // keyed internet is shown.
                                                                                            if (NetworkUtils.getConnectionType(connection.getActivity()) != 0) {
                                                                                                BinaryConnection current = BinaryConnection.this;
                                                                                                // This sets isLoading, which keeps this listener
                                                                                                // from asking for more pages until the flag is
                                                                                                // cleared.
                                                                                                BinaryConnection.fetchHoldingTank(current, current.pageNo);
                                                                                            } else {
                                                                                                BinaryConnection.this.getAppUtil().showMessage("internet");
                                                                                                // The page was not asked for, so a later scroll asks for it again.
                                                                                                connection.pageNo--;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                });
                                                                                // The fragment framework attaches this root; the
                                                                                // binding keeps references to it and to its
                                                                                // children.
                                                                                ConstraintLayout root = getBinding().getRootLayout();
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
                        }
                    }
                }
            }
        }
        // Reached only when a findChildViewById call returned null; getResourceName turns the id
        // held in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
