/*
 * Shows a paged list of reward and performance entries for the stored user, fetched from a rewards
 * endpoint with Volley. onCreateView binds the layout views into a TransferMoneyPopupBinding,
 * wires the toolbar, swipe refresh and scroll listeners through RewardsHandler instances told
 * apart by an integer case, and starts the first fetch when a network is present. fetchRewards
 * builds its URL from the current pageNo and routes the response and the failure to RewardsHandler
 * cases 3 and 4, both built with this fragment. pageNo and the rewards list are public fields, so
 * the handlers that receive this fragment can reach them. RewardsAdapter renders each RewardModel
 * and picks the card section by the model's type.
 */
package com.gartazo.fragment;


import androidx.viewbinding.ViewBindings;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.gartazo.R;
import com.gartazo.models.RewardModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


import app.binding.TransferMoneyPopupBinding;
import app.binding.VariantLayoutBinding;

import androidx.navigation.ui.NavigationUI;

import app.core.AppUtil;
import app.core.NetworkUtils;
import app.core.PreferencesStore;


import androidx.navigation.ui.AppBarConfiguration;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;


import app.ui2.HiltFragment2;
import app.ui2.RewardsHandler;


import app.ui.ItemInflater;
import app.config.ApiConfig;

public final class RewardsFrag extends HiltFragment2 {
    public static final int DEFAULT_COUNT = 0;
    public AppUtil appUtil;
    public TransferMoneyPopupBinding binding;
    public LinearLayoutManager layoutManager;
    public PreferencesStore prefManager;
    public RequestQueue requestQueue;
    /**
     * The reference is final, so the list instance never changes and any code holding it sees
     * later changes to its contents.
     */
    public final ArrayList<RewardModel> rewards = new ArrayList<>();
    /**
     * Page index written into each request URL; as an int field it starts at 0.
     */
    public int pageNo;

    /**
     * Reads this.binding, so it only works after onCreateView has built the binding; onStart and
     * onResume run after onCreateView in the fragment lifecycle, which keeps that order.
     */
    public final void updateTexts() {
        TransferMoneyPopupBinding transferMoneyPopupBinding = this.binding;
        ((TextView) transferMoneyPopupBinding.transferTitle).setText(getAppUtil().getLocalizedString("Rewards", R.string.Rewards));
        TransferMoneyPopupBinding transferMoneyPopupBinding2 = this.binding;
        ((TextView) transferMoneyPopupBinding2.quaternaryView).setText(getAppUtil().getLocalizedString("NoRewardsAvailable", R.string.no_rewards_available));
    }

    public final AppUtil getAppUtil() {
        return this.appUtil;
    }

    /**
     * Builds a GET URL of the form endpoint + user id + "?side=&pageNo=" + pageNo + "&limit=10";
     * with user id "42" and pageNo 2 the tail reads "42?side=&pageNo=2&limit=10".
     */
    public final void fetchRewards() {
        StringBuilder sb = new StringBuilder();
        sb.append(ApiConfig.rewardsEndpoint);
        PreferencesStore preferencesStore = this.prefManager;
        sb.append(preferencesStore.getStringValue("User_ID", "user_id")).append("?side=&pageNo=");
        String build = sb.append(this.pageNo).append("&limit=10").toString();
        // Cases 3 and 4 of the handler serve as the response and the error listener
        RewardsHandler successListener = new RewardsHandler(this, 3);
        RewardsHandler errorListener = new RewardsHandler(this, 4);
        // Method 0 is Volley's GET; overriding getHeaders makes the headers come from AppUtil when
        // the request is sent, not when it is built.
        Request request = new StringRequest(0, build, successListener, errorListener) {
            @Override
            public Map<String, String> getHeaders() {
                return RewardsFrag.this.getAppUtil().getApiHeaders();
            }
        };
        // A 60 000 ms first timeout with one retry and a backoff multiplier of 1.0 gives the retry
        // 60 000 + 60 000 × 1.0 = 120 000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        RequestQueue requestQueue = this.requestQueue;
        // The queue field must already be set, or adding the request throws a
        // NullPointerException.
        requestQueue.add(request);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fragment = getParentFragmentManager().findFragmentByTag("dialog");
        // A "dialog" fragment found here but held by a different FragmentManager cannot be removed
        // through this transaction, so that case throws and the view is never built.
        if (fragment != null) {
            FragmentManager mFragmentManager = fragment.getFragmentManager();
            if (mFragmentManager != null && mFragmentManager != fragmentManager) {
                String message = new StringBuilder("Cannot remove Fragment attached to a different FragmentManager. Fragment ")
                        .append(fragment.toString()).append(" is already attached to a FragmentManager.").toString();
                throw new IllegalStateException(message);
            }
            transaction.remove(fragment);
        }
        // Inflated with no parent and no attach, so the fragment system adds the returned root
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_rewards, (ViewGroup) null, false);
        // id always holds the last view looked up, so when a lookup fails the exception at the end
        // names that view; if R.id.rec were missing, id would still be R.id.rec when control
        // reaches the throw.
        int id = R.id.next;
        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, id);
        if (nestedScrollView != null) {
            id = R.id.prgress;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, id);
            if (progressBar != null) {
                id = R.id.rec;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                if (recyclerView != null) {
                    id = R.id.refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, id);
                    if (swipeRefreshLayout != null) {
                        id = R.id.rewards_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                        if (textView != null) {
                            id = R.id.toolbar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, id);
                            if (materialToolbar != null) {
                                id = R.id.tv_no_data_found;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                                if (textView2 != null) {
                                    // The root of fragment_rewards must be a LinearLayout for this
                                    // cast to succeed.
                                    LinearLayout linearLayout = (LinearLayout) inflate;
                                    this.binding = new TransferMoneyPopupBinding(linearLayout, nestedScrollView, progressBar, recyclerView, swipeRefreshLayout, textView, materialToolbar, textView2);
                                    setHasOptionsMenu(true);
                                    NavController navController = NavHostFragment.findNavController(this);
                                    // Listing these five destinations as top level keeps the
                                    // toolbar from showing an Up arrow on any of them, this screen
                                    // included.
                                    Set topLevelDestinationIds = new HashSet<>();
                                    topLevelDestinationIds.add(R.id.balance);
                                    topLevelDestinationIds.add(R.id.home);
                                    topLevelDestinationIds.add(R.id.buy);
                                    topLevelDestinationIds.add(R.id.team);
                                    topLevelDestinationIds.add(R.id.rewardsFrag);
                                    Set topLevelDestinationIds2 = new HashSet<>();
                                    topLevelDestinationIds2.addAll(topLevelDestinationIds);
                                    AppBarConfiguration appBarConfig = new AppBarConfiguration.Builder(topLevelDestinationIds2).build();
                                    TransferMoneyPopupBinding transferMoneyPopupBinding2 = this.binding;
                                    ((MaterialToolbar) transferMoneyPopupBinding2.tertiaryView).setOnMenuItemClickListener(new RewardsHandler(this, 0));
                                    TransferMoneyPopupBinding transferMoneyPopupBinding3 = this.binding;
                                    MaterialToolbar materialToolbar2 = (MaterialToolbar) transferMoneyPopupBinding3.tertiaryView;
                                    NavigationUI.setupWithNavController(materialToolbar2, navController, appBarConfig);
                                    TransferMoneyPopupBinding transferMoneyPopupBinding4 = this.binding;
                                    ((SwipeRefreshLayout) transferMoneyPopupBinding4.secondaryView).setOnRefreshListener(new RewardsHandler(this, 1));
                                    requireContext();
                                    // Orientation 1 is vertical and false keeps the list
                                    // unreversed.
                                    this.layoutManager = new LinearLayoutManager(requireContext(), 1, false);
                                    TransferMoneyPopupBinding transferMoneyPopupBinding5 = this.binding;
                                    ((NestedScrollView) transferMoneyPopupBinding5.containerView).setOnScrollChangeListener(new RewardsHandler(this, 2));
                                    // A network type of 0 is treated as offline: no request is
                                    // sent and an "internet" error toast is shown, leaving the
                                    // list empty until another trigger fetches.
                                    if (NetworkUtils.getNetworkType(requireContext()) != 0) {
                                        fetchRewards();
                                    } else {
                                        getAppUtil().showErrorToast("internet");
                                    }
                                    TransferMoneyPopupBinding transferMoneyPopupBinding6 = this.binding;
                                    LinearLayout root = transferMoneyPopupBinding6.getLinearRoot();
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing; the resource name of the failing id is put
        // into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public void onResume() {
        // Texts are refreshed on both start and resume, so labels changed while the screen was
        // hidden show when it returns.
        updateTexts();
        super.onResume();
    }

    @Override
    public void onStart() {
        updateTexts();
        super.onStart();
    }

    /**
     * Declared as an inner class, so rows can call the enclosing fragment's getAppUtil() for flag
     * images.
     */
    public final class RewardsAdapter extends RecyclerView.Adapter {
        public final List<RewardModel> rewards;

        public RewardsAdapter(List<? extends RewardModel> personUtils) {
            super();
            // Keeps the given list itself with an unchecked cast, so changes to that list show up
            // after the adapter is notified.
            this.rewards = (List<RewardModel>) personUtils;
        }

        public final class RewardViewHolder extends RecyclerView.ViewHolder {
            public final VariantLayoutBinding binding;

            public RewardViewHolder(VariantLayoutBinding binding) {
                // The row root must be a MaterialCardView; onCreateViewHolder casts it before
                // building the binding.
                super((MaterialCardView) binding.rootView);
                this.binding = binding;
            }
        }

        @Override
        public int getItemCount() {
            // The row count follows the stored list's size on each call.
            return this.rewards.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            RewardViewHolder holder = (RewardViewHolder) viewHolder;
            RewardModel rewardModel = this.rewards.get(position);
            if ("reward".equals(rewardModel.getType())) {
                ((LinearLayout) holder.binding.contentView).setVisibility(0);
                ((LinearLayout) holder.binding.footerView).setVisibility(8);
                holder.binding.labelView.setText(rewardModel.getCountryName());
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, d MMM H:mm");
                String createdAt = rewardModel.getCreatedAt();
                // createdAt must be a numeric epoch-millisecond string; anything else throws
                // NumberFormatException during binding. With a UTC default zone, "86400000"
                // formats as "Fri, 2 Jan 0:00".
                long parseLong = Long.parseLong(createdAt);
                String date24 = simpleDateFormat.format(new Date(parseLong));
                holder.binding.valueView.setText(date24);
                ((ImageFilterView) holder.binding.headerView)
                        .setImageResource(RewardsFrag.this.getAppUtil()
                        .getFlagResource(rewardModel.getCountryName(), R.drawable.ic_so_icon));
                TextView textView = (TextView) holder.binding.titleView;
                String message = rewardModel.getMessage();
                // On API 24 and later the overload that takes a flag argument is used; older
                // versions fall back to the one-argument form.
                textView.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(message, 256) : Html.fromHtml(message));
            } else if ("performance".equals(rewardModel.getType())) {
                ((LinearLayout) holder.binding.footerView).setVisibility(0);
                ((LinearLayout) holder.binding.contentView).setVisibility(8);
                TextView textView2 = (TextView) holder.binding.subtitleView;
                String message2 = rewardModel.getMessage();
                textView2.setText(Build.VERSION.SDK_INT >= 24 ? Html.fromHtml(message2, 256) : Html.fromHtml(message2));
                // Performance rows show the year and no time, while reward rows show the time and
                // no year.
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("EEE, d MMM yyyy");
                String createdAt2 = rewardModel.getCreatedAt();
                long parseLong2 = Long.parseLong(createdAt2);
                String date242 = simpleDateFormat2.format(new Date(parseLong2));
                holder.binding.valueView.setText(date242);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is ignored, so every row inflates reward_item and each holder can show
            // either section.
            View view = ItemInflater.inflate2(parent, R.layout.reward_item, parent, false);
            // Same missing-view pattern as onCreateView: id records the last child looked up, and
            // that id is named in the exception at the end.
            int id = R.id.country_name;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.date_time;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.image_country;
                    ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, id);
                    if (imageFilterView != null) {
                        id = R.id.iv_gartazo;
                        ImageFilterView imageFilterView2 = (ImageFilterView) ViewBindings.findChildViewById(view, id);
                        if (imageFilterView2 != null) {
                            id = R.id.notification_container;
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = R.id.performance_container;
                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (linearLayout2 != null) {
                                    id = R.id.tv_notification;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        id = R.id.tv_performance;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView4 != null) {
                                            id = R.id.tv_gartazo;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView5 != null) {
                                                MaterialCardView cardView = (MaterialCardView) view;
                                                // Both the reward and the performance sections live
                                                // in this one binding, which lets onBindViewHolder
                                                // switch between them per row.
                                                VariantLayoutBinding variantLayoutBinding = new VariantLayoutBinding(cardView, textView, textView2, imageFilterView, imageFilterView2, linearLayout, linearLayout2, textView3, textView4, textView5);
                                                return new RewardViewHolder(variantLayoutBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
}
