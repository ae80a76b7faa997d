/*
 * Shows the binary bonus screen. onCreateView finds every view by ID, builds
 * FragmentBinaryBinding, styles the header from stored member data and, when a connection exists,
 * starts three requests. Each request returns LiveData that a LoadCoroutine, launched on the
 * lifecycle scope, hands to one of three suspend functions chosen by kind 0, 1 or 2. The leg
 * member lists and page counters are public state shared with those functions, the adapters and
 * LegPaging; LegPaging raises a page counter and asks for more members when a list reaches its
 * end. The binding must exist before refreshHeader or either loader runs, so onCreateView assigns
 * it first.
 */
package com.gartazo.ui.binary;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.gartazo.R;
import com.gartazo.models.BinaryModel;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.binary.BinaryClickHandler;
import app.binary.BinaryFragmentHelper;
import app.binary.BinaryHiltFragment;
import app.binary.GetBinaryCoroutineKt;
import app.binary.GetLeftBinaryCoroutineKt;
import app.binary.GetRightBinaryCoroutineKt;
import app.binding.FragmentBinaryBinding;
import app.config.ApiConfig;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.NetworkUtils;
import app.core.PreferencesStore;
import app.ui.BinaryBottomAdapter;
import app.ui.BinaryBottomRightAdapter;
import app.ui2.ProgressDialogFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binary (team) bonus: the bonus and member totals, both legs with their members, volume and
 * carry-over, and the holding-tank count. A leg opens its team, the total row opens the holding
 * tank and placement screen, and the member lists of both legs load ten at a time.
 */
public final class Binary extends BinaryHiltFragment {
    /**
     * Rows per request. It is sent as the limit parameter, and LegPaging uses it to judge whether
     * a leg may have more: a leg holding fewer than (page + 1) * 10 members counts as fully
     * loaded.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * These helpers are never assigned in this class, so they must be set before onCreateView
     * runs.
     */
    public AppUtil appUtil;
    public PreferencesStore prefManager;
    public ApiRepository networkUtils;
    /**
     * Assigned in onCreateView only once every view is found. getBinding returns it unchecked, so
     * any call made before then sees null.
     */
    public FragmentBinaryBinding binding;
    /**
     * The dialog toggleLoadingDialog showed last; null once it has been dismissed through that
     * method.
     */
    public ProgressDialogFragment loadingDialog;
    /**
     * Whether the collapsible card is open; BinaryClickHandler flips it on each click.
     */
    public boolean bottomSheetExpanded;
    /**
     * Members of the left leg loaded so far. The left adapter is built over this list, and
     * LegPaging reads its size to decide on paging.
     */
    public final ArrayList<BinaryModel> leftMembers = new ArrayList<>();
    /**
     * Members of the right leg loaded so far, handed to the right adapter and sized by LegPaging.
     */
    public final ArrayList<BinaryModel> rightMembers = new ArrayList<>();
    public BinaryBottomAdapter leftAdapter;
    public BinaryBottomRightAdapter rightAdapter;
    /**
     * Zero-based page last requested for each leg. LegPaging raises it before requesting the next
     * page, and the number travels with the request to LoadCoroutine.
     */
    public int leftPage = 0;
    public int rightPage = 0;

    public final AppUtil getAppUtil() {
        return this.appUtil;
    }

    public final FragmentBinaryBinding getBinding() {
        return this.binding;
    }

    /**
     * The tier colour of the title and the tier label.
     */
    public final void setTeamTextColor(int color) {
        getBinding().tvTierTitle.setTextColor(color);
        getBinding().tvTitle.setTextColor(color);
    }

    /**
     * Shows a new progress dialog under the "dialog" tag, or dismisses the one shown last.
     */
    public static final void toggleLoadingDialog(Binary binary, boolean show) {
        // Showing first removes any fragment already tagged "dialog" in the same transaction, so a
        // second show does not stack a dialog on top of the first. The new dialog then replaces
        // the reference in loadingDialog.
        if (show) {
            FragmentManager manager = binary.getChildFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            Fragment previous = manager.findFragmentByTag("dialog");
            if (previous != null) {
                transaction.remove(previous);
            }
            binary.loadingDialog = new ProgressDialogFragment();
            binary.loadingDialog.show(transaction, "dialog");
        } else if (binary.loadingDialog != null && binary.loadingDialog.isAdded()) {
            binary.loadingDialog.dismiss();
            binary.loadingDialog = null;
        }
    }

    /**
     * Bonus, members, legs and holding-tank count of the stored member.
     */
    public final void loadIncomeReport() {
        // The member ID is read from the "User_ID" store under "member" and appended as is to the
        // income URL.
        String url = ApiConfig.BINARY_INCOME_URL + prefManager.getStringValue("User_ID", "member");
        LiveData data = networkUtils.requestObject(0, url, null, JsonObject.class);
        // Kind 0 routes the response to the income handler. The page value 0 is passed on only for
        // the leg kinds, so it is not used here.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadCoroutine(this, data, 0, 0, null));
    }

    /**
     * One page of the members of the left (LEFT) or right (RIGHT) leg.
     */
    public final void loadLegMembers(boolean left, int page) {
        // For the left leg and page 2 this builds
        // members/ID/legmember?legName=LEFT&pageNumber=2&limit=10 after the base URL, where ID is
        // the stored member value.
        String url = ApiConfig.baseUrl + "members/" + prefManager.getStringValue("User_ID", "member")
                + "/legmember?legName=" + (left ? "LEFT" : "RIGHT") + "&pageNumber=" + page + "&limit=" + PAGE_SIZE;
        // The Gson TypeToken keeps the generic List<BinaryModel> type, so the response is parsed
        // as a list of members and not as a raw list.
        LiveData data = networkUtils.requestTyped(0, url, null, new TypeToken<List<BinaryModel>>() { }.getType());
        // Kind 1 is the left leg and kind 2 the right. The page number is handed to the leg
        // handler together with the response.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new LoadCoroutine(this, data, left ? 1 : 2, page, null));
    }

    /**
     * Avatar, tier colours and labels from the stored member.
     */
    public final void refreshHeader() {
        // When memberType is missing or empty, nothing tier-related changes. Only the title and
        // toolbar texts below are still set.
        String memberType = prefManager.getStringValue("User_ID", "memberType");
        if (memberType != null && memberType.length() != 0) {
            String imageUrl = prefManager.getStringValue("User_ID", "imageUrl");
            // Without a stored image, the avatar shows a solid colour and the initials. The colour
            // string goes through Integer.parseInt, so it must be a decimal integer or a
            // NumberFormatException is thrown.
            if (imageUrl == null || imageUrl.length() == 0) {
                getBinding().sivBalanceUser.setBackgroundColor(Integer.parseInt(prefManager.getStringValue("Colorcode", "color_code")));
                getBinding().tvInitials.setText(getAppUtil().getUserInitials());
            } else {
                // Glide crops the loaded image to a circle and shows the app logo if loading
                // fails.
                Glide.with(requireContext()).load(imageUrl).circleCrop().error(R.drawable.ic_logo_one)
                        .into(getBinding().sivBalanceUser);
            }
            // Matching uses the tier lower-cased with Locale.ROOT, so "Gold" and "GOLD" both
            // select the gold case. A tier outside these seven leaves the previous colours and
            // images in place.
            switch (memberType.toLowerCase(Locale.ROOT)) {
                case "bronze":
                    // The value showTab returns exposes sivBalanceUser, which gets a stroke in the
                    // same tier colour.
                    BinaryFragmentHelper.showTab(this, R.color.bronze_color).sivBalanceUser.setStrokeColorResource(R.color.bronze_color);
                    setTier(R.drawable.bg_bronze, R.drawable.logo_bronze, View.VISIBLE);
                    break;
                case "silver":
                    BinaryFragmentHelper.showTab(this, R.color.silver_color).sivBalanceUser.setStrokeColorResource(R.color.silver_color);
                    setTier(R.drawable.bg_silver, R.drawable.logo_silver, View.VISIBLE);
                    break;
                case "gold":
                    BinaryFragmentHelper.showTab(this, R.color.gold_color).sivBalanceUser.setStrokeColorResource(R.color.gold_color);
                    setTier(R.drawable.bg_gold, R.drawable.logo_gold, View.VISIBLE);
                    break;
                case "entry":
                    BinaryFragmentHelper.showTab(this, R.color.entry_color).sivBalanceUser.setStrokeColorResource(R.color.entry_color);
                    setTier(R.drawable.bg_entry, R.drawable.logo_entry, View.VISIBLE);
                    break;
                case "diamond":
                    BinaryFragmentHelper.showTab(this, R.color.diamond_color).sivBalanceUser.setStrokeColorResource(R.color.diamond_color);
                    setTier(R.drawable.bg_diamond, R.drawable.logo_diamond, View.VISIBLE);
                    // Only diamond and platinum show the pattern layer. The other cases leave its
                    // visibility as it was.
                    getBinding().bgPattern.setVisibility(View.VISIBLE);
                    getBinding().bgPattern.setBackgroundResource(R.drawable.pattern_diamond);
                    break;
                case "platinum":
                    BinaryFragmentHelper.showTab(this, R.color.platinum_color).sivBalanceUser.setStrokeColorResource(R.color.platinum_color);
                    setTier(R.drawable.bg_platinum, R.drawable.logo_platinum, View.VISIBLE);
                    getBinding().bgPattern.setVisibility(View.VISIBLE);
                    getBinding().bgPattern.setBackgroundResource(R.drawable.pattern_platinum);
                    break;
                case "free":
                    // The free tier sets no avatar stroke. It hides the gradient and the tier
                    // title with INVISIBLE rather than GONE, so they keep their space.
                    BinaryFragmentHelper.showTab(this, R.color.no_tier_color);
                    setTier(R.drawable.bg_no_tier, R.drawable.logo_no_tier, View.INVISIBLE);
                    break;
                default:
                    break;
            }
            // The stored tier is shown as written, followed by the localized member word. For
            // example, "Gold" gives "Gold Member" if that word is "Member".
            getBinding().tvTierTitle.setText(String.format("%s %s", memberType,
                    getAppUtil().getLocalizedString("MEMBER", R.string.member)));
        }
        // These two texts are set on every call, whether or not a tier is stored.
        getBinding().tvTitle.setText(getAppUtil().getLocalizedString("BINARY_BONUS", R.string.binary_bonus));
        ((MaterialToolbar) getBinding().toolbar).setTitle(getAppUtil().getLocalizedString("BinaryTeam", R.string.BinaryTeam));
    }

    /**
     * Applies a tier's background and logo, and shows or hides the gradient and the tier title
     * together.
     */
    private void setTier(int background, int logo, int visibility) {
        getBinding().bgTier.setBackgroundResource(background);
        getBinding().ivLogo.setImageResource(logo);
        getBinding().gradient.setVisibility(visibility);
        getBinding().tvTierTitle.setVisibility(visibility);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the returned root is attached by the container.
        View view = inflater.inflate(R.layout.fragment_binary, container, false);
        // id always holds the ID of the view about to be looked up. When a lookup fails and the
        // block is left, the exception below can then name that view.
        int id = R.id.bg_pattern;
        // Every lookup leaves this labelled block on failure, and normal completion returns from
        // inside it. The code after the block therefore runs only when a view is missing.
        findViews:
        {
            View bgPattern = ViewBindings.findChildViewById(view, id);
            if (bgPattern == null) break findViews;
            id = R.id.bg_tier;
            View bgTier = ViewBindings.findChildViewById(view, id);
            if (bgTier == null) break findViews;
            id = R.id.gradient;
            View gradient = ViewBindings.findChildViewById(view, id);
            if (gradient == null) break findViews;
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(view, id);
            if (ivLogo == null) break findViews;
            id = R.id.siv_balance_user;
            ShapeableImageView sivBalanceUser = ViewBindings.findChildViewById(view, id);
            if (sivBalanceUser == null) break findViews;
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) break findViews;
            id = R.id.tv_initials;
            TextView tvInitials = ViewBindings.findChildViewById(view, id);
            if (tvInitials == null) break findViews;
            id = R.id.tv_tier_title;
            TextView tvTierTitle = ViewBindings.findChildViewById(view, id);
            if (tvTierTitle == null) break findViews;
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) break findViews;
            id = R.id.tv_binary_bonus;
            TextView tvBinaryBonus = ViewBindings.findChildViewById(view, id);
            if (tvBinaryBonus == null) break findViews;
            id = R.id.tv_binary_members;
            TextView tvBinaryMembers = ViewBindings.findChildViewById(view, id);
            if (tvBinaryMembers == null) break findViews;
            id = R.id.tv_bonus_with_recent;
            TextView tvBonusWithRecent = ViewBindings.findChildViewById(view, id);
            if (tvBonusWithRecent == null) break findViews;
            id = R.id.tv_members_with_recent;
            TextView tvMembersWithRecent = ViewBindings.findChildViewById(view, id);
            if (tvMembersWithRecent == null) break findViews;

            // Views of the legs section are searched within its root rather than the whole layout,
            // so they must be descendants of R.id.legs.
            id = R.id.legs;
            LinearLayout legsRoot = ViewBindings.findChildViewById(view, id);
            if (legsRoot == null) break findViews;
            id = R.id.layout_total;
            LinearLayout layoutTotal = ViewBindings.findChildViewById(legsRoot, id);
            if (layoutTotal == null) break findViews;
            id = R.id.tv_holding_tank;
            TextView tvHoldingTank = ViewBindings.findChildViewById(legsRoot, id);
            if (tvHoldingTank == null) break findViews;
            id = R.id.tv_left_carry_over;
            TextView tvLeftCarryOver = ViewBindings.findChildViewById(legsRoot, id);
            if (tvLeftCarryOver == null) break findViews;
            id = R.id.tv_left_leg;
            TextView tvLeftLeg = ViewBindings.findChildViewById(legsRoot, id);
            if (tvLeftLeg == null) break findViews;
            id = R.id.tv_left_members;
            TextView tvLeftMembers = ViewBindings.findChildViewById(legsRoot, id);
            if (tvLeftMembers == null) break findViews;
            id = R.id.tv_left_volume;
            TextView tvLeftVolume = ViewBindings.findChildViewById(legsRoot, id);
            if (tvLeftVolume == null) break findViews;
            id = R.id.tv_right_carry_over;
            TextView tvRightCarryOver = ViewBindings.findChildViewById(legsRoot, id);
            if (tvRightCarryOver == null) break findViews;
            id = R.id.tv_right_leg;
            TextView tvRightLeg = ViewBindings.findChildViewById(legsRoot, id);
            if (tvRightLeg == null) break findViews;
            id = R.id.tv_right_members;
            TextView tvRightMembers = ViewBindings.findChildViewById(legsRoot, id);
            if (tvRightMembers == null) break findViews;
            id = R.id.tv_right_volume;
            TextView tvRightVolume = ViewBindings.findChildViewById(legsRoot, id);
            if (tvRightVolume == null) break findViews;
            FragmentBinaryBinding.Legs legs = new FragmentBinaryBinding.Legs(legsRoot, layoutTotal, tvHoldingTank,
                    tvLeftCarryOver, tvLeftLeg, tvLeftMembers, tvLeftVolume, tvRightCarryOver, tvRightLeg,
                    tvRightMembers, tvRightVolume);

            // The card's content and toggle icon are likewise looked up only under the collapsible
            // card root.
            id = R.id.collapsible_card;
            View cardRoot = ViewBindings.findChildViewById(view, id);
            if (cardRoot == null) break findViews;
            id = R.id.card_content;
            ConstraintLayout cardContent = ViewBindings.findChildViewById(cardRoot, id);
            if (cardContent == null) break findViews;
            id = R.id.toggle_icon;
            ImageView toggleIcon = ViewBindings.findChildViewById(cardRoot, id);
            if (toggleIcon == null) break findViews;
            FragmentBinaryBinding.CollapsibleCard collapsibleCard = new FragmentBinaryBinding.CollapsibleCard(cardRoot,
                    cardContent, toggleIcon);

            // The loaders and lists of both legs must sit under the content root.
            id = R.id.content;
            View contentRoot = ViewBindings.findChildViewById(view, id);
            if (contentRoot == null) break findViews;
            id = R.id.left_loader;
            ProgressBar leftLoader = ViewBindings.findChildViewById(contentRoot, id);
            if (leftLoader == null) break findViews;
            id = R.id.left_list;
            RecyclerView leftList = ViewBindings.findChildViewById(contentRoot, id);
            if (leftList == null) break findViews;
            id = R.id.right_loader;
            ProgressBar rightLoader = ViewBindings.findChildViewById(contentRoot, id);
            if (rightLoader == null) break findViews;
            id = R.id.right_list;
            RecyclerView rightList = ViewBindings.findChildViewById(contentRoot, id);
            if (rightList == null) break findViews;
            FragmentBinaryBinding.Content content = new FragmentBinaryBinding.Content(contentRoot, leftLoader, leftList,
                    rightLoader, rightList);

            // The layout root is cast to ConstraintLayout, so the top element of fragment_binary
            // must be one.
            this.binding = new FragmentBinaryBinding((ConstraintLayout) view, bgPattern, bgTier, gradient, ivLogo,
                    sivBalanceUser, toolbar, tvInitials, tvTierTitle, tvTitle, tvBinaryBonus, tvBinaryMembers,
                    tvBonusWithRecent, tvMembersWithRecent, legs, collapsibleCard, content);

            // The toolbar gets the navigation controller's up handling; the left-arrow icon is set
            // after that call.
            NavigationUI.setupWithNavController(toolbar, NavHostFragment.findNavController(this));
            toolbar.setNavigationIcon(R.drawable.arrow_left);
            // The toolbar is pushed below the status bar only above API 30.
            if (Build.VERSION.SDK_INT > 30) {
                getAppUtil().applyStatusBarTopMargin(toolbar);
            }
            // The binding is already assigned above, so the header can be styled here.
            refreshHeader();

            // Both adapters receive the shared member lists that the leg handlers and LegPaging
            // also use.
            leftAdapter = new BinaryBottomAdapter(leftMembers, getAppUtil(), prefManager);
            rightAdapter = new BinaryBottomRightAdapter(rightMembers, getAppUtil(), prefManager);
            // Handler kind 0 serves the avatar and kind 1 the card's toggle icon.
            sivBalanceUser.setOnClickListener(new BinaryClickHandler(this, 0));
            toggleIcon.setOnClickListener(new BinaryClickHandler(this, 1));
            // Each list gets its own LegPaging, tied to its leg by the boolean.
            leftList.addOnScrollListener(new LegPaging(this, true));
            rightList.addOnScrollListener(new LegPaging(this, false));

            // A connection type of 0 counts as offline: no request starts and an error toast
            // shows. Otherwise the income report and the current page of each leg are requested
            // together.
            if (NetworkUtils.getConnectionType(requireContext()) != 0) {
                loadIncomeReport();
                loadLegMembers(true, leftPage);
                loadLegMembers(false, rightPage);
            } else {
                getAppUtil().showErrorToast("internet");
            }
            return getBinding().getRoot();
        }
        // Reached only from a failed lookup. The resource name of the last ID tried goes into the
        // message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is rebuilt from the stored values on every resume, not only when the view is
        // created.
        refreshHeader();
    }

    /**
     * Asks for the next page of a leg when its list has been scrolled to the last member and the
     * pages loaded so far were full.
     */
    private static final class LegPaging extends RecyclerView.OnScrollListener {
        private final Binary binary;
        private final boolean left;

        LegPaging(Binary binary, boolean left) {
            this.binary = binary;
            this.left = left;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only downward scrolls are checked. A missing layout manager, or a dy of zero or
            // less, returns at once.
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (manager == null || dy <= 0) {
                return;
            }
            int loaded = left ? binary.leftMembers.size() : binary.rightMembers.size();
            int page = left ? binary.leftPage : binary.rightPage;
            // Example: page 0 returned 10 members and row 9 is visible, so 9 == 10 - 1 and 10 >=
            // 10, and page 1 is requested. While that request is pending the count stays 10 but
            // the test needs 20, so further scrolling asks for nothing. If page 1 brings 7
            // members, 17 < 20 and the leg counts as complete.
            if (manager.findLastVisibleItemPosition() == loaded - 1 && loaded >= (page + 1) * PAGE_SIZE) {
                if (left) {
                    // The counter rises before the request starts. That is what blocks repeat
                    // requests until the list grows.
                    binary.leftPage++;
                    binary.loadLegMembers(true, binary.leftPage);
                } else {
                    binary.rightPage++;
                    binary.loadLegMembers(false, binary.rightPage);
                }
            }
        }
    }

    /**
     * Observes one response on the main thread from the fragment's lifecycle scope: kind 0 the
     * income report, 1 and 2 a page of the left and right leg members.
     */
    private static final class LoadCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        private final Binary binary;
        private final LiveData data;
        /**
         * Set to 0, 1 or 2 by the two loaders. Any value other than 0 or 1 takes the right-leg
         * branch.
         */
        private final int kind;
        private final int page;
        /**
         * Resume state: 0 before the first run, 1 after the handler has been called.
         */
        private int label;

        LoadCoroutine(Binary binary, LiveData data, int kind, int page, Continuation<? super LoadCoroutine> continuation) {
            super(2, (Continuation) continuation);
            this.binary = binary;
            this.data = data;
            this.kind = kind;
            this.page = page;
        }

        @Override
        public Continuation<Unit> create(Object value, Continuation<?> continuation) {
            // Each start gets a fresh instance with the same captured values and a label of 0.
            return (Continuation<Unit>) (Continuation) new LoadCoroutine(binary, data, kind, page, (Continuation) continuation);
        }

        @Override
        public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
            // Builds the instance for this run and starts it with Unit as the first result.
            return ((LoadCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (label) {
                case 0:
                    // A failure passed in at start is rethrown before any work is done.
                    ResultKt.throwOnFailure(result);
                    // The label becomes 1 before the call, so a resume after suspension enters
                    // case 1.
                    label = 1;
                    Object done;
                    if (kind == 0) {
                        done = GetBinaryCoroutineKt.getBinaryCoroutine(data, binary, this);
                    } else if (kind == 1) {
                        done = GetLeftBinaryCoroutineKt.getLeftBinaryCoroutine(data, binary, page, this);
                    } else {
                        done = GetRightBinaryCoroutineKt.getRightBinaryCoroutine(data, binary, page, this);
                    }
                    // If the handler suspended, the marker is returned and the coroutine later
                    // resumes at case 1. Otherwise it completes at once.
                    if (done == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    // On resume only a failure matters: it is rethrown, otherwise the coroutine
                    // completes with Unit.
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    // Any label other than 0 or 1 means invokeSuspend was entered without going
                    // through invoke.
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            return Unit.INSTANCE;
        }
    }
}
