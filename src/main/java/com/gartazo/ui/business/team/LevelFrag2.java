/*
 * Shows a paged list of level entries for a team. The list comes from the personal-team or the
 * matching-team endpoint, chosen by the stored "MY_LEVEL" value. onCreateView reads the level id,
 * token and that choice from shared preferences, shows a progress dialog, wires the toolbar,
 * refresh and scroll listeners and starts the first request. Every listener, including the Volley
 * success and error callbacks, is a LevelListener built with this fragment and a distinct integer
 * code. The public fields, such as pageNo, levels, loading and the bound views, are the state
 * those listeners share with the fragment. LevelAdapter renders each LevelModel into a level_2item
 * row.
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

import app.team.callbacks.InjectableFragment;
import app.team.callbacks.LevelListener;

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

public class LevelFrag2 extends InjectableFragment {

    /**
     * Zero; it is both the page number the loaders start from and the code given to the toolbar's
     * LevelListener.
     */
    public static final int defaultPosition = 0;
    /**
     * Both loaders put this value into the URL as it stands, so it must be set before they are
     * called, as onCreateView does by resetting it to zero.
     */
    public int pageNo = 0;
    public LinearLayoutManager layoutManager;
    public NestedScrollView nestedScrollView;
    public ProgressBar progressBar;
    public Activity activity;

    /**
     * Final list handed to this fragment's listeners; it is never reassigned here, so anything
     * holding it sees later changes in place.
     */
    public final ArrayList<LevelModel> levels = new ArrayList<>();

    /**
     * Created on the first load and stopped and cleared in onDestroy, so a load after that builds
     * a new queue.
     */
    public RequestQueue requestQueue;

    public int pageSize = 2;
    public boolean loading = false;
    public SwipeRefreshLayout refreshLayout;
    public String token;

    public ProgressDialogFragment dialogFragment;
    public String myLevel;
    public AppUtil appUtil;

    public TextView noDataText, levelText;
    /**
     * Read from the "Level" preferences and placed in the URL path by both loaders; an empty value
     * gives a path like "team/personalteam/level/?pageNo=0&limit=10".
     */
    public String levelId;

    public RecyclerView recyclerView;

    /**
     * Sends a GET (method 0) for one page of ten personal-team entries; with levelId "7" and
     * pageNo 1 the URL ends in "team/personalteam/level/7?pageNo=1&limit=10". The reply goes to a
     * LevelListener built with code 3 and any error to one built with code 4.
     */
    public void loadPersonalLevels() {
        String url = ApiConfig.baseUrl + "team/personalteam/level/" + levelId + "?pageNo=" + pageNo + "&limit=10";
        Log.v("TeamDebugUrl", url);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext());
        }

        StringRequest apiRequest = new StringRequest(0, url, new LevelListener(this, 3),
                new LevelListener(this, 4)) {
            // Volley asks for headers when it performs the request, so they are whatever appUtil
            // returns at that moment, not at construction.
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
     * Same page request against the matching-team path, answered to LevelListener codes 5 and 6;
     * no retry policy is set here, so Volley's default policy applies.
     */
    public void loadMatchingLevels() {
        Log.v("TeamDebug", "Mac");
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext());
        }

        StringRequest apiRequest = new StringRequest(0, new StringBuilder().append(ApiConfig.baseUrl).append("team/matchingteam/level/").append(levelId).append("?pageNo=").append(pageNo).append("&limit=10").toString(),
                new LevelListener(this, 5),
                new LevelListener(this, 6)) {
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = appUtil.getApiHeaders();
                return headers;
            }
        };

        requestQueue.add(apiRequest);
    }

    /**
     * Raw-typed adapter that binds each LevelModel to a LevelViewHolder; it reads straight from
     * the list passed to its constructor.
     */
    public class LevelAdapter extends RecyclerView.Adapter {
        public final LevelFrag2 outer = LevelFrag2.this;

        public final List<LevelModel> levels;
        // row number of the last bound row, set on every bind
        public int position = defaultPosition;

        public LevelAdapter(List<LevelModel> levels) {
            this.levels = levels;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = ItemInflater.inflate(parent, R.layout.level_2item, parent, false);
            return new LevelViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LevelViewHolder viewHolder = (LevelViewHolder) holder;
            // An empty or null country name shows the superland string; any other name is passed
            // through toTitleCase.
            String name = TextUtils.isEmpty(levels.get(position).getCountryName()) ? getString(R.string.superland) : appUtil.toTitleCase(levels.get(position).getCountryName());
            viewHolder.countNameText.setText(name);

            // A new formatter is built on every bind, using the default locale and time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("EEE, d MMM yyyy");
            String createdAt = levels.get(position).getCreatedAt();

            // createdAt holds epoch milliseconds as text; an empty string or "null" in any letter
            // case clears the date, any other non-numeric text makes Long.parseLong throw, and the
            // value must not be null because equals is called on it.
            if (createdAt.equals("")) {
                viewHolder.timeText.setText("");
            } else if (createdAt.equalsIgnoreCase("null")) {
                viewHolder.timeText.setText("");
            } else {
                String dateString = formatter.format(new Date(Long.parseLong(createdAt)));
                viewHolder.timeText.setText(dateString);
            }

            // this.position is the adapter field, not the bind parameter; it takes the one-based
            // row number, so the first row shows 1.
            this.position = position + 1;
            String index = String.valueOf(this.position);
            viewHolder.countText.setText(index);
            // All four amounts arrive as strings and must parse as doubles, or binding throws
            // NumberFormatException.
            double totalSaleNew = Double.parseDouble(levels.get(position).getTotalSaleNew());
            double downlineNew = Double.parseDouble(levels.get(position).getDownlineNew());
            double totalSale = Double.parseDouble(levels.get(position).getTotalSale());
            double downline = Double.parseDouble(levels.get(position).getDownline());

            viewHolder.nameText.setText(String.format("%s %s", levels.get(position).getFirstName(), levels.get(position).getLastName()));
            viewHolder.addressText.setText(levels.get(position).getCryptoAddress());
            // Zero or negative amounts print as 0, so a totalSaleNew of -5 shows "$0", while a
            // positive amount goes through formatAbsAmount.
            viewHolder.recentTotalText.setText(String.format("$%s", totalSaleNew > 0 ? appUtil.formatAbsAmount(totalSaleNew) : 0));
            // Unlike the other three figures, downline is formatted even when it is zero or
            // negative.
            viewHolder.downlineText.setText(appUtil.formatAbsAmount(downline));
            viewHolder.recentDownlineText.setText(String.format("+%s", downlineNew > 0 ? appUtil.formatAbsAmount(downlineNew) : 0));
            viewHolder.moneyText.setText(String.format("$%s", totalSale > 0 ? appUtil.formatAbsAmount(totalSale) : 0));

            // The flag is looked up by country name, with ic_so_icon passed as the fallback
            // resource.
            viewHolder.flagImage.setImageResource(appUtil.getFlagResource(levels.get(position).getCountryName(),
                    R.drawable.ic_so_icon));

            // The click listener keeps the position from bind time, not the holder's later adapter
            // position.
            viewHolder.clickLayout.setOnClickListener(new RowClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return levels.size();
        }

        /**
         * Holds a row's views, each looked up once when the level_2item layout is inflated, so
         * rebinding needs no further searches.
         */
        public class LevelViewHolder extends RecyclerView.ViewHolder {

            public final TextView countNameText;
            public final TextView nameText;
            public final TextView addressText;
            public final TextView recentTotalText;
            public final TextView moneyText;
            public final TextView timeText;
            public final TextView downlineText;
            public final TextView recentDownlineText;
            public final TextView countText;

            public final ImageFilterView flagImage;
            public final LinearLayout clickLayout;

            public LevelViewHolder(View view) {
                super(view);
                countNameText = view.findViewById(R.id.count_name);
                timeText = view.findViewById(R.id.time);
                nameText = view.findViewById(R.id.name);
                addressText = view.findViewById(R.id.refe);
                moneyText = view.findViewById(R.id.money);
                downlineText = view.findViewById(R.id.downline);
                recentDownlineText = view.findViewById(R.id.recent_downline);
                recentTotalText = view.findViewById(R.id.recent_total);
                countText = view.findViewById(R.id.count);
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
     * The queue is stopped before the superclass call, so its dispatchers no longer run once the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Steps run in a fixed order: the progress dialog is shown first, preferences are read before
     * the loaders that use levelId, and the views are bound before the first request is sent.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        View view = inflater.inflate(R.layout.fragment_level_frag2, container, false);
        androidx.appcompat.widget.Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setOnMenuItemClickListener(new LevelListener(this, defaultPosition));
        NavigationUI.setupWithNavController(toolbar, NavHostFragment.findNavController(LevelFrag2.this));
        toolbar.setNavigationIcon(R.drawable.nav_back);

        FragmentManager manager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();

        // Any earlier fragment tagged "dialog" is removed in the same transaction that shows the
        // new one, so only one dialog is added under that tag.
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        dialogFragment = FragmentDialogHelper.showFragment(transaction, null);
        dialogFragment.show(transaction, "dialog");

        SharedPreferences levelPref = requireContext().getSharedPreferences("Level", 0); // 0 - for private mode
        levelId = levelPref.getString("Level", "");

        Log.v("TeamDebug", levelId);
        SharedPreferences token_Pref = requireContext().getSharedPreferences("User_ID", 0); // 0 - for private mode
        token = token_Pref.getString("token", "");

        SharedPreferences my_levelPref = requireContext().getSharedPreferences("MY_LEVEL", 0); // 0 - for private mode
        myLevel = my_levelPref.getString("MY_LEVEL", "");

        recyclerView = view.findViewById(R.id.rec);
        noDataText = view.findViewById(R.id.tv_no_data_found);

        // A stored translation replaces the built-in text; only an empty value falls back to
        // R.string.no_data_found.
        String setNoDataFound = appUtil.getPref("LANG_Data", "NoDataFound");
        noDataText.setText(setNoDataFound.equals("") ? getString(R.string.no_data_found) : setNoDataFound);

        refreshLayout = view.findViewById(R.id.refresh);

        levelText = view.findViewById(R.id.text_leve);
        nestedScrollView = view.findViewById(R.id.next_level);
        progressBar = view.findViewById(R.id.progress);

        //set Title
        String setTitle = appUtil.getPref("LANG_Data", "LEVEL");
        String title = setTitle.equals("") ? getString(R.string.level) : setTitle;
        // The title is the localized level word followed by the fixed number 2, for example "Level
        // 2".
        levelText.setText(title + " " + 2);

        refreshLayout.setOnRefreshListener(new LevelListener(this, 1));

        // The stored choice is compared without regard to case; any value other than "Per" or
        // "Mac", including the empty default, sends no request here. When getNetworkType returns
        // 0, an "internet" error toast is shown instead of loading.
        if (myLevel.equalsIgnoreCase("Per")) {
            pageNo = defaultPosition;
            if (NetworkUtils.getNetworkType(activity) != 0) {
                loadPersonalLevels();
            } else {
                appUtil.showErrorToast("internet");
            }
        } else if (myLevel.equalsIgnoreCase("Mac")) {
            pageNo = defaultPosition;
            if (NetworkUtils.getNetworkType(activity) != 0) {
                loadMatchingLevels();
            } else {
                appUtil.showErrorToast("internet");
            }
        }


        layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        // The scroll listener, code 2, is attached to the NestedScrollView only after the first
        // request has been sent.
        nestedScrollView.setOnScrollChangeListener(new LevelListener(this, 2));

        return view;
    }
}
