/*
 * Shows the level list titled with number 1 for the current member, fetched from
 * ApiConfig.matchingUrl with the member id from the "User_ID" preferences. onCreateView shows a
 * progress dialog, wires the toolbar, refresh and scroll listeners and starts loadMatchingLevels
 * when the network check passes. Every listener is a MatchingLevelListener built with this
 * fragment and an integer code; Volley's success and error callbacks use codes 5 and 6. The public
 * fields, such as levels, pageNo and the views, are the state those listeners share.
 * MatchingLevelAdapter draws non-null entries as matching_level_item rows and null entries as
 * loading rows.
 */
package com.gartazo.ui.business.team;


import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.gartazo.R;
import com.gartazo.models.LevelModel;

import app.team.callbacks.InjectableMatchingFragment;
import app.team.callbacks.MatchingLevelListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.ApiConfig;
import app.core.AppUtil;
import app.core.NetworkUtils;
import app.listeners.FragmentDialogHelper;
import androidx.navigation.ui.NavigationUI;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;
import app.ui.ItemInflater;
import app.ui.RowClickListener;
import app.ui2.ProgressDialogFragment;

public class MatchingLevel extends InjectableMatchingFragment {

    /**
     * Zero; in this class it is used only as the code for the toolbar's listener.
     */
    public static final int defaultPosition = 0;
    /**
     * Final and shared; loadMatchingLevels clears it in place before each request, so any adapter
     * holding this list sees it empty until new entries are added.
     */
    public final ArrayList<LevelModel> levels = new ArrayList<>();
    public TextView noDataText, levelText;
    public int pageNo = 0;
    public LinearLayoutManager layoutManager;

    public NestedScrollView nestedScrollView;
    public ProgressBar progressBar;

    /**
     * Built on the first load and stopped and cleared in onDestroyView, so the next view creation
     * builds a new queue.
     */
    public RequestQueue requestQueue;
    public AppUtil appUtil;
    public SwipeRefreshLayout refreshLayout;
    public String myLevel;
    public ProgressDialogFragment dialogFragment;
    public Activity activity;

    public RecyclerView recyclerView;

    /**
     * Always restarts at page 0 and empties levels before sending, so each call replaces the list
     * rather than adding to it. With member "42" the URL is matchingUrl followed by
     * "42?pageNo=0&limit=10"; with no stored member it is matchingUrl followed by
     * "?pageNo=0&limit=10".
     */
    public void loadMatchingLevels() {
        Log.v("TeamDebug", myLevel);
        pageNo=0;
        levels.clear();
        String memberId = requireContext().getSharedPreferences("User_ID", 0)
                .getString("member", "");
        String url = ApiConfig.matchingUrl + memberId + "?pageNo=" + pageNo + "&limit=10";

        Log.v("MATCH", url);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext());
        }

        StringRequest apiRequest = new StringRequest(0, url, new MatchingLevelListener(this, 5),
                new MatchingLevelListener(this, 6)) {
            // Headers are read from appUtil when Volley performs the request, not when it is
            // built.
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = appUtil.getApiHeaders();
                return headers;
            }
        };
        // 30 s timeout, one retry
        apiRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));

        requestQueue.add(apiRequest);
    }

    /**
     * Adapter with two row kinds: a null entry in the list is a loading placeholder and any other
     * entry is a matching item.
     */
    public class MatchingLevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final MatchingLevel outer = MatchingLevel.this;

        private static final int ITEM = 0;
        private static final int LOADING = 1;
        public final List<LevelModel> levels;

        public MatchingLevelAdapter(List<LevelModel> levels) {
            this.levels = levels;
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so nothing is drawn.
            return levels == null ? 0 : levels.size();
        }

        @Override
        public int getItemViewType(int position) {
            // The row type depends only on the entry, so putting a null into the list adds a
            // loading row at that place.
            return levels.get(position) == null ? LOADING : ITEM;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == ITEM) {
                View view = ItemInflater.inflate(parent, R.layout.matching_level_item, parent, false);
                return new MatchingItemViewHolder(view);
            } else {
                View view = ItemInflater.inflate(parent, R.layout.item_loading, parent, false);
                return new LoadingViewHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Loading holders have nothing to bind, so only item holders are filled.
            if (holder instanceof MatchingItemViewHolder) {
                MatchingItemViewHolder viewHolder = (MatchingItemViewHolder) holder;

                String name = TextUtils.isEmpty(levels.get(position).getCountryName()) ? getString(R.string.superland) : appUtil.toTitleCase(levels.get(position).getCountryName());
                viewHolder.countNameText.setText(name);

                SimpleDateFormat formatter = new SimpleDateFormat("EEE, d MMM yyyy");
                // The check is case-sensitive: only exact "null" or "" skip the date, and in that
                // case timeText keeps whatever text the holder already had.
                if (levels.get(position).getCreatedAt().equals("null") || levels.get(position).getCreatedAt().equals("")) {
                } else {
                    String dateString = formatter.format(new Date(Long.parseLong(levels.get(position).getCreatedAt())));
                    viewHolder.timeText.setText(dateString);
                }
                // The three amounts must parse as doubles or binding throws NumberFormatException;
                // this row has no downline figure.
                double totalSaleNew = Double.parseDouble(levels.get(position).getTotalSaleNew());
                double downlineNew = Double.parseDouble(levels.get(position).getDownlineNew());
                double totalSale = Double.parseDouble(levels.get(position).getTotalSale());

                viewHolder.nameText.setText(levels.get(position).getFirstName() + " " + levels.get(position).getLastName());
                viewHolder.addressText.setText(levels.get(position).getCryptoAddress());
                // Zero or negative amounts print as "$0"; a positive amount is shown as "$"
                // followed by the formatAbsAmount result.
                viewHolder.recentTotalText.setText("$" + (totalSaleNew > 0 ? appUtil.formatAbsAmount(totalSaleNew) : 0));
                viewHolder.moneyText.setText("$" + (totalSale > 0 ? appUtil.formatAbsAmount(totalSale) : 0));

                Log.d("TeamDebug", levels.get(position).getCountry_flag_image());
                viewHolder.flagImage.setImageResource(appUtil.getFlagResource(levels.get(position).getCountryName(),
                        R.drawable.ic_so_icon));

                Log.v("TeamDebugID", levels.get(position).getId());

                // The listener keeps the position from bind time, not the holder's later adapter
                // position.
                viewHolder.clickLayout.setOnClickListener(new RowClickListener(this, position));
            }
        }

        /**
         * Holder for item_loading rows; it keeps no view references.
         */
        public class LoadingViewHolder extends RecyclerView.ViewHolder {

            public LoadingViewHolder(View view) {
                super(view);
            }
        }

        /**
         * Holds the item row's views, each looked up once when matching_level_item is inflated.
         */
        public class MatchingItemViewHolder extends RecyclerView.ViewHolder {

            public final TextView countNameText;
            public final TextView nameText;
            public final TextView addressText;
            public final TextView recentTotalText;
            public final TextView moneyText;
            public final TextView timeText;

            public final ImageFilterView flagImage;
            public final LinearLayout clickLayout;

            public MatchingItemViewHolder(View view) {
                super(view);
                countNameText = view.findViewById(R.id.count_name);
                timeText = view.findViewById(R.id.time);
                nameText = view.findViewById(R.id.name);
                addressText = view.findViewById(R.id.refe);
                moneyText = view.findViewById(R.id.money);
                recentTotalText = view.findViewById(R.id.recent_total);
                flagImage = view.findViewById(R.id.image_flag);
                clickLayout = view.findViewById(R.id.click);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The dialog is shown before the network check, so the offline branch can dismiss it, and
     * myLevel is read before loadMatchingLevels logs it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(R.layout.fragment_matching_level, container, false);
        androidx.appcompat.widget.Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setOnMenuItemClickListener(new MatchingLevelListener(this, defaultPosition));
        NavigationUI.setupWithNavController(toolbar, NavHostFragment.findNavController(MatchingLevel.this));
        toolbar.setNavigationIcon(R.drawable.nav_back);

        FragmentManager manager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();

        // Any earlier fragment tagged "dialog" is removed in the same transaction that adds the
        // new one.
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        dialogFragment = FragmentDialogHelper.showFragment(transaction, null);
        dialogFragment.show(transaction, "dialog");

        SharedPreferences my_levelPref = requireContext().getSharedPreferences("MY_LEVEL", 0); // 0 - for private mode
        // Defaults to "Null" when unset; in this class the value is only logged by
        // loadMatchingLevels.
        myLevel = my_levelPref.getString("MY_LEVEL", "Null");

        refreshLayout = view.findViewById(R.id.refresh);
        nestedScrollView = view.findViewById(R.id.next);
        levelText = view.findViewById(R.id.tv_level);
        refreshLayout.setOnRefreshListener(new MatchingLevelListener(this, 1));
        recyclerView = view.findViewById(R.id.rec);
        progressBar = view.findViewById(R.id.prgress);

        noDataText = view.findViewById(R.id.tv_no_data_found);

        String setNoDataFound = appUtil.getPref("LANG_Data", "NoDataFound");
        noDataText.setText(setNoDataFound.equals("") ? getString(R.string.no_data_found) : setNoDataFound );

        //set Title
        String setTitle = appUtil.getPref("LANG_Data","LEVEL");
        String title = setTitle.equals("") ? getString(R.string.level): setTitle;
        // The title is the localized level word followed by the fixed number 1.
        levelText.setText(title +" "+ 1);


        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // The scroll listener, code 2, is attached to the NestedScrollView rather than to the
        // RecyclerView.
        nestedScrollView.setOnScrollChangeListener(new MatchingLevelListener(this, 2));

        // When getNetworkType returns 0, no request is sent, so an error toast is shown and the
        // dialog shown above is dismissed here.
        if (NetworkUtils.getNetworkType(activity) != 0) {
            loadMatchingLevels();
        } else {
            appUtil.showErrorToast("internet");
            dialogFragment.dismiss();
        }

        return view;
    }

    /**
     * The queue's lifetime is tied to the view: once the view is destroyed its dispatchers stop,
     * and the next onCreateView builds a new queue.
     */
    @Override
    public void onDestroyView() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        // marks the lifecycle callback as handled
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
