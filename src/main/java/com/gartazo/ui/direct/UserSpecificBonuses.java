/*
 * Shows one member's personal bonus payouts. onCreateView binds every view by hand and styles the
 * header from the tier, photo and colour stored in preferences. It also shows the direct balance
 * from the navigation arguments, adds an endless-scroll listener, opens a loading dialog and
 * requests page 0. loadBonusHistory builds each paged GET to the member history endpoint and
 * queues it, handing this fragment to the request for headers and to the response and error
 * listeners. The page field is set by onCreateView and advanced by the scroll listener. appUtil,
 * prefManager and queue must be set before onCreateView, because the checked getters and the queue
 * check throw otherwise.
 */
package com.gartazo.ui.direct;



import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.DirectBonusModel;

import app.binding.FragmentSuperBinding;
import app.config.ApiConfig;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.direct.HiltUserSpecificBonusesBase;
import app.direct.UserSpecificBonusesArgs;
import app.dispatch.SwitchingCallback;
import app.history.MemberHistoryResponseListener;
import app.listeners.ClickDispatcher;
import androidx.navigation.ui.NavigationUI;
import app.ui.DirectBonusAdapter;
import app.ui2.ProgressDialogFragment;


import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class UserSpecificBonuses extends HiltUserSpecificBonusesBase {
    /**
     * Pages are numbered from 0 in the pageNo query parameter, and onCreateView resets page to
     * this value before the first load.
     */
    public static final int START_PAGE = 0;
    /**
     * This is set each time a dialog is shown and cleared on dismiss, so a hide call does nothing
     * when this fragment has no dialog added.
     */
    public ProgressDialogFragment loadingDialog;
    /**
     * This is assigned only after every required view has been found in onCreateView, and
     * getBinding throws if it is read before then.
     */
    public FragmentSuperBinding binding;
    /**
     * appUtil, queue and prefManager are not assigned in this class, yet onCreateView reads all
     * three, so they must already be set when the view is created.
     */
    public AppUtil appUtil;
    public RequestQueue queue;
    public PreferencesStore prefManager;

    /**
     * This lazily holds the navigation arguments for this screen, and the member id and direct
     * balance are read from it. The provider throws on first access if the fragment has no
     * arguments bundle.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(UserSpecificBonusesArgs.class), new FragmentArgumentsProvider(this));
    public DirectBonusAdapter adapter;
    public final ArrayList<DirectBonusModel> bonuses = new ArrayList<>();

    /**
     * This is the last page requested. The scroll listener raises it before each further load, and
     * its value sets how many items must already be listed before another page is asked for.
     */
    public int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // This flag lets the host activity's window draw under the system bars. It is set on the
        // activity window, not the fragment, and nothing here clears it.
        requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_direct_user, container, false);
        // This holds the id currently being looked up, so that after a break the exception at the
        // end can name the first view that was not found.
        int id;
        // Every view of the layout is required; a missing one ends in the exception below
        missingId:
        {
            id = R.id.bg_pattern;
            View bgPattern = ViewBindings.findChildViewById(root, id);
            if (bgPattern == null) {
                break missingId;
            }
            id = R.id.bg_tier;
            View bgTier = ViewBindings.findChildViewById(root, id);
            if (bgTier == null) {
                break missingId;
            }
            id = R.id.frame;
            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (frame == null) {
                break missingId;
            }
            id = R.id.gradient;
            View gradient = ViewBindings.findChildViewById(root, id);
            if (gradient == null) {
                break missingId;
            }
            id = R.id.iv_country;
            ShapeableImageView ivCountry = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
            if (ivCountry == null) {
                break missingId;
            }
            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.rv_direct_user;
            RecyclerView rvDirectUser = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (rvDirectUser == null) {
                break missingId;
            }
            id = R.id.siv_balance_user;
            ShapeableImageView sivBalanceUser = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
            if (sivBalanceUser == null) {
                break missingId;
            }
            id = R.id.siv_direct_user;
            ShapeableImageView sivDirectUser = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
            if (sivDirectUser == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_direct_amount;
            TextView tvDirectAmount = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvDirectAmount == null) {
                break missingId;
            }
            id = R.id.tv_direct_title;
            TextView tvDirectTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvDirectTitle == null) {
                break missingId;
            }
            id = R.id.tv_initials;
            TextView tvInitials = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvInitials == null) {
                break missingId;
            }
            id = R.id.tv_initials_direct;
            TextView tvInitialsDirect = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvInitialsDirect == null) {
                break missingId;
            }
            id = R.id.tv_no_data_found;
            TextView tvNoDataFound = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvNoDataFound == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_total;
            TextView tvTotal = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTotal == null) {
                break missingId;
            }
            id = R.id.tv_username;
            TextView tvUsername = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvUsername == null) {
                break missingId;
            }
            // Every view is non-null at this point, and from here on the rest of the fragment
            // reaches them only through this binding.
            binding = new FragmentSuperBinding((ConstraintLayout) root, bgPattern, bgTier, frame,
                    gradient, ivCountry, ivLogo, rvDirectUser, sivBalanceUser, sivDirectUser,
                    toolbar, tvDirectAmount, tvDirectTitle, tvInitials, tvInitialsDirect,
                    tvNoDataFound, tvTitle, tvTotal, tvUsername);

            // This ties the toolbar to this fragment's NavController, and the navigation icon is
            // set after this call.
            NavigationUI.setupWithNavController(binding.toolbar, NavHostFragment.findNavController(this));

            binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
            // The status-bar adjustment of the toolbar runs only on API levels above 30 (Android
            // R).
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                getAppUtil().applyStatusBarTopMargin(binding.toolbar);
            }

            // Header styling runs only when a memberType is stored. If it is absent or empty, the
            // header keeps the layout defaults, with no photo, initials or tier colours applied.
            String memberType = getPrefManager().getStringValue("User_ID", "memberType");
            if (memberType != null && memberType.length() != 0) {
                String tier = getPrefManager().getStringValue("User_ID", "memberType");
                String imageUrl = getPrefManager().getStringValue("User_ID", "imageUrl");
                // When there is no photo URL, the avatar gets a solid colour and the user's
                // initials. The stored colour code must be a decimal int string, such as "-65536",
                // which parses to 0xFFFF0000, or parseInt throws NumberFormatException.
                if (imageUrl == null || imageUrl.length() == 0) {
                    binding.sivDirectUser.setBackgroundColor(Integer.parseInt(getPrefManager().getStringValue("Colorcode", "color_code")));
                    binding.tvInitials.setText(getAppUtil().getUserInitials());
                } else {
                    // Glide loads the stored photo into the avatar, cropped to fill it, and shows
                    // the placeholder drawable until the image arrives.
                    Glide.with(requireContext())
                            .load(getPrefManager().getStringValue("User_ID", "imageUrl"))
                            .centerCrop()
                            .placeholder(R.drawable.ic_logo_one)
                            .into(binding.sivDirectUser);
                }

                // Lower-casing with Locale.ROOT makes "Gold" match "gold" whatever the device
                // locale is, and a null second read falls back to the free styling.
                String assetName = (tier == null) ? "free" : tier.toLowerCase(Locale.ROOT);

                // Each known tier sets the amount colour, the avatar strokes, the tier background,
                // the gradient visibility and the logo, and platinum and diamond also show a
                // pattern layer. A name not listed here hits default, which changes nothing.
                switch (assetName) {
                    case "bronze":
                        setAmountTextColor(ContextCompat.getColor(requireContext(),
                                R.color.bronze_color));
                        binding.sivDirectUser.setStrokeColorResource(R.color.bronze_color);
                        binding.sivBalanceUser.setStrokeColorResource(R.color.bronze_color);
                        binding.bgTier.setBackgroundResource(R.drawable.bg_bronze);
                        binding.gradient.setVisibility(View.VISIBLE);
                        binding.ivLogo.setImageResource(R.drawable.logo_bronze);
                        break;

                    case "silver":
                        setAmountTextColor(ContextCompat.getColor(requireContext(),
                                R.color.silver_color));
                        binding.sivDirectUser.setStrokeColorResource(R.color.silver_color);
                        binding.sivBalanceUser.setStrokeColorResource(R.color.silver_color);
                        binding.bgTier.setBackgroundResource(R.drawable.bg_silver);
                        binding.gradient.setVisibility(View.VISIBLE);
                        binding.ivLogo.setImageResource(R.drawable.logo_silver);
                        break;

                    case "gold":
                        setAmountTextColor(ContextCompat.getColor(requireContext(),
                                R.color.gold_color));
                        binding.sivDirectUser.setStrokeColorResource(R.color.gold_color);
                        binding.sivBalanceUser.setStrokeColorResource(R.color.gold_color);
                        binding.bgTier.setBackgroundResource(R.drawable.bg_gold);
                        binding.gradient.setVisibility(View.VISIBLE);
                        binding.ivLogo.setImageResource(R.drawable.logo_gold);
                        break;

                    case "platinum":
                        setAmountTextColor(ContextCompat.getColor(requireContext(),
                                R.color.platinum_color));
                        binding.sivDirectUser.setStrokeColorResource(R.color.platinum_color);
                        binding.sivBalanceUser.setStrokeColorResource(R.color.platinum_color);
                        binding.bgTier.setBackgroundResource(R.drawable.bg_platinum);
                        binding.gradient.setVisibility(View.VISIBLE);
                        binding.ivLogo.setImageResource(R.drawable.logo_platinum);
                        binding.bgPattern.setVisibility(View.VISIBLE);
                        binding.bgPattern.setBackgroundResource(R.drawable.pattern_platinum);
                        break;

                    case "diamond":
                        setAmountTextColor(ContextCompat.getColor(requireContext(),
                                R.color.diamond_color));
                        binding.sivDirectUser.setStrokeColorResource(R.color.diamond_color);
                        binding.sivBalanceUser.setStrokeColorResource(R.color.diamond_color);
                        binding.bgTier.setBackgroundResource(R.drawable.bg_diamond);
                        binding.gradient.setVisibility(View.VISIBLE);
                        binding.ivLogo.setImageResource(R.drawable.logo_diamond);
                        binding.bgPattern.setVisibility(View.VISIBLE);
                        binding.bgPattern.setBackgroundResource(R.drawable.pattern_diamond);
                        break;

                    case "entry":
                        setAmountTextColor(ContextCompat.getColor(requireContext(),
                                R.color.entry_color));
                        binding.sivDirectUser.setStrokeColorResource(R.color.entry_color);
                        binding.sivBalanceUser.setStrokeColorResource(R.color.entry_color);
                        binding.bgTier.setBackgroundResource(R.drawable.bg_entry);
                        binding.gradient.setVisibility(View.VISIBLE);
                        binding.ivLogo.setImageResource(R.drawable.logo_entry);
                        break;

                    // Free leaves the direct-user avatar stroke unchanged and hides the gradient
                    // with INVISIBLE, so the gradient still takes up its space in the layout.
                    case "free":
                        setAmountTextColor(ContextCompat.getColor(requireContext(),
                                R.color.no_tier_color));
                        binding.sivBalanceUser.setStrokeColorResource(R.color.no_tier_color);
                        binding.bgTier.setBackgroundResource(R.drawable.bg_no_tier);
                        binding.gradient.setVisibility(View.INVISIBLE);
                        binding.ivLogo.setImageResource(R.drawable.logo_no_tier);
                        break;

                    default:
                        break;
                }
            }

            binding.sivDirectUser.setOnClickListener(new ClickDispatcher(this));

            adapter = new DirectBonusAdapter(getAppUtil());

            binding.tvDirectTitle.setText(getAppUtil().getLocalizedString("BONUS_PAYOUTS",
                    R.string.bonus_payouts));

            // The formatted balance is prefixed with a dollar sign by String.format, so a
            // formatAmountSmart result of "12.5" is shown as "$12.5".
            binding.tvTotal.setText(String.format("$%s", getAppUtil().formatAmountSmart(((UserSpecificBonusesArgs) viewModel.getValue()).getDirectBalance(), 6)));

            //Get all data continuously
            binding.rvDirectUser.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    // Load the next page once the end of the list is reached
                    LinearLayoutManager layoutManager =
                            (LinearLayoutManager) recyclerView.getLayoutManager();
                    // The list must have a LinearLayoutManager attached; without one, the cast or
                    // this check throws on the first scroll event.
                    Intrinsics.checkNotNull(layoutManager);
                    int visibleItemCount = layoutManager.getChildCount();
                    int totalItemCount = layoutManager.getItemCount();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                    // True once the last item is on screen. With 10 items, the first visible at
                    // position 5 and 5 children visible, 5 + 5 >= 10 loads the next page.
                    // A further page is asked for only once the last one asked for has filled the
                    // list, so a short last page ends the loading.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                            && totalItemCount >= (UserSpecificBonuses.this.page + 1) * 10) {
                        // The pre-increment stores the new page before the request goes out, so
                        // later scroll events already see the higher threshold. After page 1 is
                        // requested, for example, page 2 waits until 20 items are listed.
                        UserSpecificBonuses.this.loadBonusHistory(++UserSpecificBonuses.this.page);
                    }
                }
            });


            // The dialog opens before the first request, and only showLoadingDialog(false)
            // dismisses it.
            showLoadingDialog(true);
            // page is a fragment field that outlives the view, so resetting it here restarts
            // paging at 0 whenever the view is rebuilt.
            page = START_PAGE;
            loadBonusHistory(page);

            // The binding was assigned above, so the checked getter cannot throw here.
            return getBinding().getRoot();
        }
        // This is reached only through a break, and id then names the first required view that was
        // missing; for example, tv_title is named if every view checked before it exists.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * This builds and queues the request for one page but leaves the page field untouched, so
     * keeping that counter is the caller's job. The page number and URL are passed to the response
     * listener along with the fragment.
     */
    public final void loadBonusHistory(final int page) {
        // Paged history of personal bonuses for the member
        String url = ApiConfig.BASE_URL + "v2/members/" + ((UserSpecificBonusesArgs) viewModel.getValue()).getMemberId() +
                "/getMemberHistory?type=Personal_Bonus&pageNo=" + page + "&limit=10";

        // Headers come from this fragment through MemberHistoryRequest. The response listener gets
        // the URL, the page and the fragment, and the error listener gets the fragment.
        MemberHistoryRequest apiRequest = new MemberHistoryRequest(url, this, new MemberHistoryResponseListener(url, page, this), new SwitchingCallback(this));
        // The first attempt times out after 30000 ms and one retry is allowed. With a backoff
        // multiplier of 1.0 the retry's timeout grows to 30000 + 30000 × 1.0 = 60000 ms.
        apiRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
        RequestQueue requestQueue = this.queue;

        // This works like a Kotlin lateinit check: it throws UninitializedPropertyAccessException
        // naming queue, so add is never reached with a null queue.
        if (requestQueue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("queue");
        }
        requestQueue.add(apiRequest);
    }

    /**
     * This reads through getBinding, so it may only run after the binding is set; in this class it
     * is called only from the tier switch, after that point.
     */
    public final void setAmountTextColor(int textColor) {
        getBinding().tvDirectAmount.setTextColor(textColor);
    }

    //Progress dialog
    public final void showLoadingDialog(boolean show) {
        // Showing first removes any fragment tagged "dialog" from the parent manager, then adds a
        // fresh ProgressDialogFragment under the same tag. Hiding dismisses only the dialog this
        // fragment created, and only if that dialog is still added.
        if (show) {
            FragmentTransaction ft = this.getParentFragmentManager().
                    beginTransaction();

            Fragment prev = this.getParentFragmentManager().
                    findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
                ft.commit();
            }
            // The removal is committed on its own: the dialog needs a transaction of its own.
            if (prev != null) ft = this.getParentFragmentManager().beginTransaction();
            // DialogFragment.show adds the dialog to ft and commits it. The "dialog" tag lets the
            // next show call find this dialog and remove it.
            this.loadingDialog = new ProgressDialogFragment();
            loadingDialog.show(ft, "dialog");
        } else {
            // isAdded skips a dialog that is no longer attached, and clearing the field turns a
            // repeated hide call into a no-op.
            if (this.loadingDialog != null && this.loadingDialog.isAdded()) {
                loadingDialog.dismiss();
                this.loadingDialog = null;
            }
        }
    }

    /**
     * Like the other two checked getters, this throws UninitializedPropertyAccessException naming
     * the field instead of returning null when the field is unset.
     */
    public final AppUtil getAppUtil() {
        AppUtil util = this.appUtil;

        if (util == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        }
        return util;
    }

    public final FragmentSuperBinding getBinding() {
        FragmentSuperBinding currentBinding = this.binding;

        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return currentBinding;
    }

    public final PreferencesStore getPrefManager() {
        PreferencesStore preferences = this.prefManager;

        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        }
        return preferences;
    }
}
