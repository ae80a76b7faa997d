/*
 * Shows a member's team statistics screen: a one-row binary-team summary list, left and right leg
 * figures, matching-team figures and holding-tank counts, all filled from one team JSON response.
 * onCreateView finds the views, sets localized labels through bindLabelsAndAdapter, shows a
 * loading dialog and calls loadPersonalTeam. That method either reuses a stored response while its
 * expiry time lies ahead or sends a GET request. parseTeamResponse writes the parsed numbers into
 * the views, closes the loading dialog and, when online, starts the paged right-leg and left-leg
 * requests. Reply handling, paging and clicks go to PersonalTeamListener and
 * PersonalTeamClickListener objects built with this fragment and an index, so they act through its
 * public fields.
 */
package com.gartazo.ui.business.team;


import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.gartazo.R;
import com.gartazo.models.BinaryTeamModel;
import com.gartazo.models.DownlineModel;
import com.gartazo.models.DownlinePowerLeg;
import com.gartazo.models.PlacementModel;

import app.team.callbacks.InjectablePersonalTeamFragment;
import app.team.callbacks.PersonalTeamClickListener;
import app.team.callbacks.PersonalTeamListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.listeners.FragmentDialogHelper;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.DispatchClickListener;
import app.ui.ItemInflater;

import app.packages.WindowUtils;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;

import app.ui2.ProgressDialogFragment;

import app.config.ApiConfig;
import app.core.AppUtil;
import app.core.NetworkUtils;
import app.core.PreferencesStore;
import androidx.navigation.ui.NavigationUI;
import timber.log.Timber;

/**
 * The fields are public so the listener classes given this fragment can read and change views,
 * lists and page numbers. localizer, preferences and requestQueue are not assigned in this class
 * and must be set before onCreateView runs: bindLabelsAndAdapter dereferences localizer at once,
 * loadPersonalTeam reads preferences, and the request methods add to requestQueue.
 */
public class PersonalTeam extends InjectablePersonalTeamFragment {

    /**
     * Page value that marks a first load: loadLeftLeg and loadRightLeg clear their lists only when
     * their page number equals it, and show their paging loader for any other value.
     */
    public static final int DEFAULT_PAGE = 0;

    public RecyclerView payLegDownList;
    public RecyclerView powerLegList;
    public RecyclerView personalTeamList;
    public RequestQueue requestQueue;
    public LinearLayoutManager leftLayoutManager;
    public LinearLayoutManager rightLayoutManager;
    public PreferencesStore preferences;
    public AlertDialog alertDialog;

    public final ArrayList<PlacementModel> placementItems = new ArrayList<>();

    /**
     * Rows for the right leg, emptied by loadRightLeg when rightPageNumber is DEFAULT_PAGE and by
     * loadPersonalTeam when leftPageNumber is DEFAULT_PAGE.
     */
    public final ArrayList<DownlineModel> downlineItems = new ArrayList<>();

    /**
     * Rows for the left leg, emptied by loadLeftLeg when leftPageNumber is DEFAULT_PAGE.
     */
    public final ArrayList<DownlinePowerLeg> powerLegItems = new ArrayList<>();
    /**
     * Backing list of binaryTeamAdapter, shared by reference, so clearing and refilling it and
     * then calling notifyDataSetChanged updates the screen. Until a successful parse it holds one
     * placeholder whose fields are all "0".
     */
    public final ArrayList<BinaryTeamModel> binaryTeamItems = new ArrayList<>();
    /**
     * Rebuilt on every bindLabelsAndAdapter call, that is in onCreateView and again in each
     * onStart, always over the same binaryTeamItems list.
     */
    public BinaryTeamAdapter binaryTeamAdapter;

    public NestedScrollView nestedScroll;

    public TextView dayLabel, carryOverLeftLabel, carryOverRightLabel, memberRightLabel, totalVolumeLabel, weeklyVolumeLabel;
    public TextView pastRightText, pastLeftText, allTimeRightText, allTimeLeftText;
    public ProgressBar powerLegLoader, payLegLoader;
    /**
     * Separate paging cursors for the two legs; each leg request sends its cursor as pageNumber
     * with limit=10, so page 2 sends pageNumber=2&limit=10. loadPersonalTeam also sends
     * leftPageNumber, as pageNo.
     */
    public int leftPageNumber = DEFAULT_PAGE;
    public int rightPageNumber = DEFAULT_PAGE;

    public LinearLayout personMoreLayout, settingsLayout, holdingMoreLayout, matchingLayout;
    public TextView personalTeamTitle, moreText, matchingTeamTitle, matchingMoreText, binaryTeamTitle, settingsLabel;
    public TextView holdingTankTitle, totalMembersTitle, holdingMoreText, weeklyVolumeLeft, totalVolumeLeft, memberCountLeft, currentRankLabel;

    public TextView carryOverTodayText, carryOverTodayRightText, membersLeftText, membersRightText, membersTodayLeftText, membersTodayRightText, totalVolumeLeftText, totalVolumeTodayText;
    public TextView totalVolumeRightText, totalVolumeTodayRightText, weeklyVolumeText, weeklyTodayText, weeklyVolumeRightText, weeklyTodayRightText;

    public TextView currentRankText, dayPvText, todayDayPvText, directMemberText, todayDirectMemberText, directPayoutText, downlineMemberText;
    public TextView todayDownlineText, downlinePayoutText, todayDownlinePayoutText, carryOverText, carryOverRightText;
    public SwipeRefreshLayout refreshLayout;
    public TextView legSideLeftText, legSideRightText;

    public FloatingActionButton fab;

    public TextView todayPayoutText;
    public TextView directMemberLabel, directPayoutLabel, downlineMemberLabel, downlinePayoutLabel, totalMembersText, recentTotalMembersText;
    public TextView leftTitleText, rightTitleText;

    /**
     * Shown at the start of onCreateView under the tag "dialog" and closed when offline, on the
     * cached path, or after parseTeamResponse runs.
     */
    public ProgressDialogFragment loadingDialog;
    public AppUtil localizer;

    /**
     * Labels are re-read and a fresh adapter set before the superclass runs, so language data
     * changed while the screen was stopped shows on return. The placeholder is added only to an
     * empty list, so rows from an earlier response survive this rebinding.
     */
    @Override
    public void onStart() {
        bindLabelsAndAdapter();
        super.onStart();
    }

    /**
     * Order matters here: every view is looked up before bindLabelsAndAdapter and
     * loadPersonalTeam. On the cached path parseTeamResponse runs synchronously inside this call
     * and touches most of those views, plus fab and the leg loaders through loadRightLeg and
     * loadLeftLeg.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any earlier fragment tagged "dialog" is removed in the same transaction that shows the
        // new loading dialog, so the old one does not stay behind the new one.
        FragmentManager fragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        loadingDialog = FragmentDialogHelper.showFragment(transaction, null);
        // DialogFragment.show(transaction, tag) adds the dialog under that tag and commits the
        // transaction.
        loadingDialog.show(transaction, "dialog");
        View view = inflater.inflate(R.layout.fragment_personal_team, container, false);
        personalTeamList = view.findViewById(R.id.personal_tesam);
        weeklyVolumeLeft = view.findViewById(R.id.weekly_volume_left);
        totalVolumeLeft = view.findViewById(R.id.total_volue_left);
        memberCountLeft = view.findViewById(R.id.member_text_left);
        carryOverLeftLabel = view.findViewById(R.id.carry_over_text_left);
        legSideLeftText = view.findViewById(R.id.left_text);
        legSideRightText = view.findViewById(R.id.right_text);
        currentRankText = view.findViewById(R.id.current_rank);
        dayPvText = view.findViewById(R.id.day_pv);
        todayDayPvText = view.findViewById(R.id.today_day_pv);
        directMemberText = view.findViewById(R.id.direct_member);
        todayDirectMemberText = view.findViewById(R.id.today_direct_member);
        directPayoutText = view.findViewById(R.id.direct_pay_out);
        downlineMemberText = view.findViewById(R.id.downline_member);
        todayDownlineText = view.findViewById(R.id.today_downline);
        downlinePayoutText = view.findViewById(R.id.downline_payout);
        todayDownlinePayoutText = view.findViewById(R.id.today_downline_payout);
        leftTitleText = view.findViewById(R.id.left_data);
        rightTitleText = view.findViewById(R.id.right_data);
        carryOverText = view.findViewById(R.id.carry_over);
        carryOverTodayText = view.findViewById(R.id.carry_over_today);
        membersLeftText = view.findViewById(R.id.members_left);
        membersTodayLeftText = view.findViewById(R.id.member_today_left);
        totalVolumeLeftText = view.findViewById(R.id.total_volume_left);
        totalVolumeTodayText = view.findViewById(R.id.total_volume_today);
        weeklyVolumeText = view.findViewById(R.id.weekly_volume);
        weeklyTodayText = view.findViewById(R.id.weekly_today);
        carryOverRightText = view.findViewById(R.id.carry_over_right);
        carryOverTodayRightText = view.findViewById(R.id.carry_over_today_right);
        membersRightText = view.findViewById(R.id.members_right);
        membersTodayRightText = view.findViewById(R.id.member_today_right);
        totalVolumeRightText = view.findViewById(R.id.total_volume_right);
        totalVolumeTodayRightText = view.findViewById(R.id.total_volume_today_right);
        weeklyVolumeRightText = view.findViewById(R.id.weekly_volume_right);
        weeklyTodayRightText = view.findViewById(R.id.weekly_today_right);
        nestedScroll = view.findViewById(R.id.nest);
        refreshLayout = view.findViewById(R.id.refresh);

        pastRightText = view.findViewById(R.id.past_right);
        pastLeftText = view.findViewById(R.id.past_left);
        allTimeRightText = view.findViewById(R.id.alltime_right);
        allTimeLeftText = view.findViewById(R.id.alltime_left);

        fab = view.findViewById(R.id.fab);
        // The floating button starts hidden; a leg request for a page above zero makes it visible.
        fab.setVisibility(View.GONE);
        powerLegList = view.findViewById(R.id.power_leg);
        payLegDownList = view.findViewById(R.id.pay_legdown);
        todayPayoutText = view.findViewById(R.id.today_pay_out);
        matchingLayout = view.findViewById(R.id.matching_app);
        personMoreLayout = view.findViewById(R.id.person_more);
        settingsLayout = view.findViewById(R.id.set);
        powerLegLoader = view.findViewById(R.id.power_legLoder);
        payLegLoader = view.findViewById(R.id.payleg_legLoder);
        personalTeamTitle = view.findViewById(R.id.personal_te);
        moreText = view.findViewById(R.id.more);
        matchingTeamTitle = view.findViewById(R.id.matching_te);
        matchingMoreText = view.findViewById(R.id.Match_more_text);
        binaryTeamTitle = view.findViewById(R.id.binary_team_text);
        settingsLabel = view.findViewById(R.id.settings_text);
        currentRankLabel = view.findViewById(R.id.current_text);
        dayLabel = view.findViewById(R.id.day_text);
        directMemberLabel = view.findViewById(R.id.direct_member_text);
        directPayoutLabel = view.findViewById(R.id.direct_pay_out_text);
        downlineMemberLabel = view.findViewById(R.id.downline_mem_text);
        downlinePayoutLabel = view.findViewById(R.id.downline_payout_text);
        carryOverRightLabel = view.findViewById(R.id.carry_over_text_right);
        memberRightLabel = view.findViewById(R.id.mem_right_text);
        totalVolumeLabel = view.findViewById(R.id.total_vol_text);
        weeklyVolumeLabel = view.findViewById(R.id.weekly_volu_text);
        LinearLayout powerLegLayout = view.findViewById(R.id.power_leg_layout);
        holdingTankTitle = view.findViewById(R.id.tv_holding_tank);
        totalMembersTitle = view.findViewById(R.id.tv_total_members_title);
        totalMembersText = view.findViewById(R.id.tv_total_members);
        recentTotalMembersText = view.findViewById(R.id.tv_recent_total_members);
        holdingMoreText = view.findViewById(R.id.tv_holding_more_text);
        holdingMoreLayout = view.findViewById(R.id.holding_more);

        // Needs localizer set and all the label views found above; it also installs the layout
        // manager and adapter on personalTeamList.
        bindLabelsAndAdapter();

        // A connection state of 0 is treated as offline. Only the "internet" error toast is shown
        // and no request is made, so the loading dialog opened above is closed here.
        if (NetworkUtils.getConnectionState(requireContext()) == 0) {
            localizer.showErrorToast("internet");
            loadingDialog.dismiss();
        } else {
            loadPersonalTeam();
        }

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // Menu clicks, scroll changes and swipe refresh all go to PersonalTeamListener; the index
        // passed (0, 1, 2 here) is the only thing that differs between these listener objects.
        toolbar.setOnMenuItemClickListener(new PersonalTeamListener(this, 0));
        NavigationUI.setupWithNavController(toolbar, NavHostFragment.findNavController(this));

        toolbar.setNavigationIcon(R.drawable.nav_back);

        // Orientation 1 is LinearLayoutManager.VERTICAL, with reverse layout off.
        leftLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        rightLayoutManager = new LinearLayoutManager(getContext(), 1, false);

        // The click listeners share one class told apart by index: 0 for fab, 1 for the matching
        // block, 2 for the personal "more" block, 3 for settings; the settings popup buttons use 4
        // and 5.
        fab.setOnClickListener(new PersonalTeamClickListener(this, 0));
        nestedScroll.setOnScrollChangeListener(new PersonalTeamListener(this, 1));
        matchingLayout.setOnClickListener(new PersonalTeamClickListener(this, 1));
        personMoreLayout.setOnClickListener(new PersonalTeamClickListener(this, 2));
        settingsLayout.setOnClickListener(new PersonalTeamClickListener(this, 3));
        // The holding-tank "more" block gets DispatchClickListener with the transaction that
        // showed the loading dialog.
        holdingMoreLayout.setOnClickListener(new DispatchClickListener(this, transaction));
        refreshLayout.setOnRefreshListener(new PersonalTeamListener(this, 2));
        return view;

    }

    /**
     * Each label takes localizer.getLabel(key, fallback resource); the holding-tank title also
     * passes through formatLabel. The binary-team list is horizontal and always gets a new adapter
     * over binaryTeamItems. An empty list first gets one placeholder whose eight fields are "0",
     * so the row renders as zeros and the parseDouble calls in onBindViewHolder succeed: members
     * "0" becomes formatAbsAmount(0.0).
     */
    public final void bindLabelsAndAdapter() {
        dayLabel.setText(localizer.getLabel("DAYS_PV", R.string.DAYS_PV));
        carryOverRightLabel.setText(localizer.getLabel("CARRYOVER", R.string.CARRYOVER));
        memberRightLabel.setText(localizer.getLabel("MEMBERS", R.string.MEMBERS));
        totalVolumeLabel.setText(localizer.getLabel("TOTALVOLUME", R.string.TOTALVOLUME));
        weeklyVolumeLabel.setText(localizer.getLabel("WEEKLYVOLUME", R.string.WEEKLYVOLUME));
        pastRightText.setText(localizer.getLabel("Past_7_days", R.string.past_7_days));
        pastLeftText.setText(localizer.getLabel("Past_7_days", R.string.past_7_days));
        allTimeRightText.setText(localizer.getLabel("Alltimes", R.string.all_times));
        allTimeLeftText.setText(localizer.getLabel("Alltimes", R.string.all_times));
        holdingTankTitle.setText(localizer.formatLabel(localizer.getLabel("HOLDINGTANK", R.string.HOLDINGTANK)));
        totalMembersTitle.setText(localizer.getLabel("TOTALMEMBERS", R.string.TOTALMEMBERS));
        weeklyVolumeLeft.setText(localizer.getLabel("WEEKLYVOLUME", R.string.WEEKLYVOLUME));
        totalVolumeLeft.setText(localizer.getLabel("TOTALVOLUME", R.string.TOTALVOLUME));
        memberCountLeft.setText(localizer.getLabel("MEMBERS", R.string.MEMBERS));
        carryOverLeftLabel.setText(localizer.getLabel("CARRYOVER", R.string.CARRYOVER));
        currentRankLabel.setText(localizer.getLabel("CURRENTRANK", R.string.CURRENTRANK));
        directMemberLabel.setText(localizer.getLabel("DIRECTMEMBERS", R.string.DIRECTMEMBERS));
        directPayoutLabel.setText(localizer.getLabel("DIRECTPAYOUT", R.string.DIRECTPAYOUT));
        downlineMemberLabel.setText(localizer.getLabel("DOWNLINEMEMBERS", R.string.DOWNLINEMEMBERS));
        downlinePayoutLabel.setText(localizer.getLabel("DOWNLINEPAYOUT", R.string.DOWNLINEPAYOUT));
        personalTeamTitle.setText(localizer.getLabel("PersonalTeam", R.string.PersonalTeam));
        moreText.setText(localizer.getLabel("MORE", R.string.MORE));
        matchingTeamTitle.setText(localizer.getLabel("MatchingTeam", R.string.MatchingTeam));
        matchingMoreText.setText(localizer.getLabel("MORE", R.string.MORE));
        holdingMoreText.setText(localizer.getLabel("MORE", R.string.MORE));
        binaryTeamTitle.setText(localizer.getLabel("BinaryTeam", R.string.BinaryTeam));
        settingsLabel.setText(localizer.getLabel("Settings", R.string.Settings));
        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 0, false);
        if (binaryTeamItems.size() == 0) {
            binaryTeamItems.add(new BinaryTeamModel("0", "0", "0", "0", "0", "0", "0", "0"));
        }
        binaryTeamAdapter = new BinaryTeamAdapter(binaryTeamItems);
        personalTeamList.setLayoutManager(layoutManager);
        personalTeamList.setAdapter(binaryTeamAdapter);
    }

    /**
     * Requests one page of ten right-leg members. A first page clears downlineItems. A later page
     * shows payLegLoader instead, and a page above zero also reveals fab. With rightPageNumber 2
     * the URL is ApiConfig.baseUrl, "members/", the stored user id, then
     * /legmember?legName=RIGHT&pageNumber=2&limit=10. The reply goes to PersonalTeamListener index
     * 3 on success and 4 on error; this method itself never changes rightPageNumber.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void loadRightLeg() {
        String url;
        if (rightPageNumber == DEFAULT_PAGE) {
            downlineItems.clear();
        } else {
            payLegLoader.setVisibility(View.VISIBLE);
            if (rightPageNumber > 0) {
                fab.setVisibility(View.VISIBLE);
            }
        }
        url = new StringBuilder().append(ApiConfig.baseUrl).append("members/")
                .append(preferences.getStringValue("User_ID", "member"))
                .append("/legmember?legName=RIGHT&pageNumber=").append(rightPageNumber).append("&limit=10").toString();

        Timber.d(url);

        // Method 0 is Volley's Request.Method.GET; getHeaders is overridden so every attempt
        // carries localizer.getApiHeaders().
        StringRequest apiRequest = new StringRequest(0, url,
                new PersonalTeamListener(this, 3), new PersonalTeamListener(this, 4)) {
            @Override
            public Map<String, String> getHeaders() {
                return localizer.getApiHeaders();
            }
        };

        // 30 s first timeout, one retry, backoff multiplier 1: Volley grows the timeout by timeout
        // × multiplier, so the retry waits 30000 + 30000 × 1 = 60000 ms.
        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, 1,
                1f);
        apiRequest.setRetryPolicy(retryPolicy);
        // Volley delivers the callbacks later on the main thread; nothing here waits for them.
        requestQueue.add(apiRequest);
    }

    /**
     * Mirrors loadRightLeg for the left leg. Page 0 clears powerLegItems; other pages show
     * powerLegLoader and, above zero, fab. The URL uses legName=LEFT, so leftPageNumber 1 ends in
     * legName=LEFT&pageNumber=1&limit=10, and the callbacks are PersonalTeamListener indices 5 and
     * 6.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void loadLeftLeg() {
        String url;
        if (leftPageNumber == DEFAULT_PAGE) {
            powerLegItems.clear();
        } else {
            powerLegLoader.setVisibility(View.VISIBLE);
            if (leftPageNumber > 0) {
                fab.setVisibility(View.VISIBLE);
            }
        }
        url = new StringBuilder().append(ApiConfig.baseUrl).append("members/")
                .append(preferences.getStringValue("User_ID", "member"))
                .append("/legmember?legName=LEFT&pageNumber=").append(leftPageNumber).append("&limit=10").toString();

        // Timber.d treats its first argument as a format string, so this logs "URL" followed
        // directly by the URL.
        Timber.d("URL%s", url);

        StringRequest apiRequest = new StringRequest(0, url,
                new PersonalTeamListener(this, 5), new PersonalTeamListener(this, 6)) {
            @Override
            public Map<String, String> getHeaders() {
                return localizer.getApiHeaders();
            }
        };

        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, 1,
                1f);
        apiRequest.setRetryPolicy(retryPolicy);
        requestQueue.add(apiRequest);
    }

    /**
     * Returns an uncommitted transaction with any "dialog" fragment already removed; the caller
     * adds what it needs and commits.
     */
    public final FragmentTransaction removeDialogAndBegin() {
        FragmentManager fragmentManager = getParentFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            transaction.remove(prev);
        }
        // Not on the back stack: the nav host's navigator (navigation 2.7) refuses entries it did not navigate to.
        return transaction;
    }

    /**
     * Loads the team summary, either from the stored copy or from the members endpoint. On the
     * cached path the stored "team" string is parsed at once and the dialog closed, and no summary
     * request is sent, though parseTeamResponse still requests the leg pages. Otherwise it sends a
     * GET to ApiConfig.membersUrl + user id + "?pageNo=" + leftPageNumber + "&limit=10", with
     * replies going to listener index 7 or 8.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void loadPersonalTeam() {
        if (leftPageNumber == DEFAULT_PAGE) {
            downlineItems.clear();
        }

        // Reuse the stored team response until its expiry time has passed.
        String timeStored = preferences.getStringValue("team", "api_call_time");
        // A null or empty stored time skips the cache, and a value that is not a decimal long
        // makes Long.parseLong throw NumberFormatException. Example: with a stored value of 5000
        // and a current time of 4000 the cache is used; at 6000 a request is sent.
        if (timeStored != null && !timeStored.isEmpty()) {
            long storeTime = Long.parseLong(timeStored);

            long currentTime = System.currentTimeMillis();

            if (currentTime < storeTime) {
                // Runs synchronously, so when called from onCreateView the views are filled before
                // that method returns.
                parseTeamResponse(preferences.getString2("team", "team"));
                loadingDialog.dismiss();
                return;
            }
        }
        String user_id = preferences.getStringValue("User_ID", "member");

        // The summary request reuses leftPageNumber as its pageNo.
        String url = ApiConfig.membersUrl + user_id + "?pageNo=" + leftPageNumber + "&limit=10";

        Timber.d("URL%s", url);

        StringRequest apiRequest = new StringRequest(0, url,
                new PersonalTeamListener(this, 7), new PersonalTeamListener(this, 8)) {
            @Override
            public Map<String, String> getHeaders() {
                return localizer.getApiHeaders();
            }
        };

        DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(30000, 1,
                1f);
        apiRequest.setRetryPolicy(retryPolicy);
        requestQueue.add(apiRequest);

    }

    /**
     * Expects an object with "message", "success" and "data"; "success" counts as true when it
     * reads "true" in any letter case. On success it reads five objects from data, parses counts
     * and money values as numbers, and writes them through formatAbsAmount with "$", "+ $", "+ "
     * or "+" prefixes. A failed response shows the server message as a long toast. Whatever the
     * outcome, the dialog is then closed and, when online, the right-leg and then the left-leg
     * requests are sent.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void parseTeamResponse(String teamResponse) {

        // A missing key throws JSONException, which ends the updates at that point and leaves the
        // earlier views set; execution then falls through to the dismissal and leg loading. A
        // number field that does not parse throws NumberFormatException, which this catch does not
        // handle.
        try {
            JSONObject jsonObject = new JSONObject(teamResponse);
            String message = jsonObject.getString("message");
            boolean success = jsonObject.getString("success").equalsIgnoreCase("true");

            if (success) {
                JSONObject dataObject = jsonObject.getJSONObject("data");

                JSONObject personalTeamObject = dataObject.getJSONObject("personalTeam");
                String members = personalTeamObject.getString("members");
                String recentMember = personalTeamObject.getString("recentMember");
                String paid = personalTeamObject.getString("paid");
                String recentPaid = personalTeamObject.getString("recentPaid");
                String paidPercent = personalTeamObject.getString("paidPercent");
                String recentPaidPercent = personalTeamObject.getString("recentPaidPercent");
                String payout = personalTeamObject.getString("payout");
                String recentPayout = personalTeamObject.getString("recentPayout");

                JSONObject matchingTeamObject = dataObject.getJSONObject("matchingTeam");

                JSONObject binaryLeftObject = dataObject.getJSONObject("binaryLeftleg");

                JSONObject binaryRightObject = dataObject.getJSONObject("binaryRightLeg");

                JSONObject holdingTankObject = dataObject.getJSONObject("holdingTankMembersCount");

                // Example: a left totalVolume of "1250.5" becomes leftTotalVolume 1250.5, and
                // totalVolumeLeftText shows "$" followed by formatAbsAmount(1250.5).
                float rRecentPv = Float.parseFloat(matchingTeamObject.getString("recentMonthlyPV"));

                float leftTotalVolume = Float.parseFloat(binaryLeftObject.getString("totalVolume"));
                float todayLeftVolume = Float.parseFloat(binaryLeftObject.getString("todayVolume"));
                float weeklyLeftVolume = Float.parseFloat(binaryLeftObject.getString("weeklyVolume"));
                float carryOverLeft = Float.parseFloat(binaryLeftObject.getString("carryOver"));
                float recentCarryOverLeft = Float.parseFloat(binaryLeftObject.getString("recentCarryOver"));
                float membersLeft = Float.parseFloat(binaryLeftObject.getString("members"));
                float recentMembersLeft = Float.parseFloat(binaryLeftObject.getString("recentMembers"));

                float rightTotalVolume = Float.parseFloat(binaryRightObject.getString("totalVolume"));
                float todayRightVolume = Float.parseFloat(binaryRightObject.getString("todayVolume"));
                float weeklyRightVolume = Float.parseFloat(binaryRightObject.getString("weeklyVolume"));
                float carryOverRight = Float.parseFloat(binaryRightObject.getString("carryOver"));
                float recentCarryOverRight = Float.parseFloat(binaryRightObject.getString("recentCarryOver"));
                float membersRight = Float.parseFloat(binaryRightObject.getString("members"));
                float recentMembersRight = Float.parseFloat(binaryRightObject.getString("recentMembers"));

                double directMembers = Double.parseDouble(matchingTeamObject.getString("directMembers"));
                double directPayout = Double.parseDouble(matchingTeamObject.getString("directPayout"));
                double downlineMembers = Double.parseDouble(matchingTeamObject.getString("downlineMembers"));
                double downlinePayout = Double.parseDouble(matchingTeamObject.getString("downlinePayout"));
                double monthlyPv = Double.parseDouble(matchingTeamObject.getString("monthlyPV"));
                double recentdeirectMembers = Double.parseDouble(matchingTeamObject.getString("directRecentMembers"));
                // Parsed as float and then widened to double, so a whole count is exact only up to
                // 16777216.
                double holdingTankCount = Float.parseFloat(holdingTankObject.getString("holdingTankMembersCount"));
                double holdingTankRecentCount = Float.parseFloat(holdingTankObject.getString("recentMembers"));
                todayDirectMemberText.setText(String.format("+ %s", localizer.formatAbsAmount(recentdeirectMembers)));
                leftTitleText.setText(binaryLeftObject.getString("title"));

                // Has its own try, so a missing "legSideAndType" only leaves these labels as they
                // were and parsing continues. If the left one fails, the right one is not set.
                try {
                    legSideLeftText.setText(String.format("%s", binaryLeftObject.getString("legSideAndType")));
                    legSideRightText.setText(String.format("%s", binaryRightObject.getString("legSideAndType")));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                membersLeftText.setText(localizer.formatAbsAmount(membersLeft));
                // "+%s" puts no space after the plus, so recentMembersLeft 3 shows "+" directly
                // followed by formatAbsAmount(3.0).
                membersTodayLeftText.setText(String.format("+%s", localizer.formatAbsAmount(recentMembersLeft)));
                totalVolumeLeftText.setText(String.format("$%s", localizer.formatAbsAmount(leftTotalVolume)));
                totalVolumeTodayText.setText(String.format("+ $%s", localizer.formatAbsAmount(todayLeftVolume)));
                weeklyVolumeText.setText(String.format("$%s", localizer.formatAbsAmount(weeklyLeftVolume)));
                weeklyTodayText.setText(String.format("+ $%s", localizer.formatAbsAmount(todayLeftVolume)));
                totalMembersText.setText(String.format("%s", localizer.formatAbsAmount(holdingTankCount)));
                recentTotalMembersText.setText(String.format("+ %s", localizer.formatAbsAmount(holdingTankRecentCount)));
                carryOverText.setText(String.format("$%s", localizer.formatAbsAmount(carryOverLeft)));
                carryOverTodayText.setText(String.format("+ $%s", localizer.formatAbsAmount(recentCarryOverLeft)));
                membersRightText.setText(localizer.formatAbsAmount(Double.parseDouble(binaryRightObject.getString("members"))));
                rightTitleText.setText(binaryRightObject.getString("title"));
                carryOverRightText.setText(String.format("$%s", localizer.formatAbsAmount(carryOverRight)));
                carryOverTodayRightText.setText(String.format("+ $%s", localizer.formatAbsAmount(recentCarryOverRight)));
                membersRightText.setText(localizer.formatAbsAmount(membersRight));
                membersTodayRightText.setText(String.format("+%s", localizer.formatAbsAmount(recentMembersRight)));
                totalVolumeRightText.setText(String.format("$%s", localizer.formatAbsAmount(rightTotalVolume)));
                // Each appUtilN local refers to the same localizer object.
                AppUtil appUtil = localizer;
                totalVolumeTodayRightText.setText(String.format("+ $%s", appUtil.formatAbsAmount(todayRightVolume)));
                weeklyVolumeRightText.setText(String.format("$%s", appUtil.formatAbsAmount(weeklyRightVolume)));
                AppUtil appUtil1 = localizer;
                weeklyTodayRightText.setText(String.format("+ $%s", appUtil1.formatAbsAmount(todayRightVolume)));
                AppUtil appUtil2 = localizer;
                dayPvText.setText(String.format("$%s", appUtil2.formatAbsAmount(monthlyPv)));
                AppUtil appUtil3 = localizer;
                todayDayPvText.setText(String.format("+ $%s", appUtil3.formatAbsAmount(rRecentPv)));
                AppUtil appUtil4 = localizer;
                directMemberText.setText(appUtil4.formatAbsAmount(directMembers));
                AppUtil appUtil5 = localizer;
                directPayoutText.setText(String.format("$%s", appUtil5.formatAbsAmount(directPayout)));
                AppUtil appUtil6 = localizer;
                // The recent payout and recent downline values are read and parsed inline with
                // Double.parseDouble rather than into locals.
                todayPayoutText.setText(String.format("+ $%s", appUtil6.formatAbsAmount(Double.parseDouble(matchingTeamObject.getString("directRecentPayout")))));
                AppUtil appUtil7 = localizer;
                downlineMemberText.setText(appUtil7.formatAbsAmount(downlineMembers));
                AppUtil appUtil8 = localizer;
                todayDownlineText.setText(String.format("+ %s", appUtil8.formatAbsAmount(Double.parseDouble(matchingTeamObject.getString("downlineRecentMembers")))));
                AppUtil appUtil9 = localizer;
                this.downlinePayoutText.setText(String.format("$%s", appUtil9.formatAbsAmount(downlinePayout)));
                AppUtil appUtil10 = localizer;
                this.todayDownlinePayoutText.setText(String.format("+ $%s", appUtil10.formatAbsAmount(Double.parseDouble(matchingTeamObject.getString("downlineRecentPayout")))));
                // The rank string is shown exactly as returned, without number formatting.
                currentRankText.setText(matchingTeamObject.getString("rank"));


                Timber.d(binaryTeamItems.toString());
                // Cleared and given exactly one row built from the personal-team strings, so the
                // horizontal list shows one summary. These strings are parsed only when the
                // adapter binds, so a non-numeric value fails there rather than here.
                binaryTeamItems.clear();
                binaryTeamItems.add(new BinaryTeamModel(members, recentMember, paid, recentPaid, paidPercent, recentPaidPercent, payout, recentPayout));
                binaryTeamAdapter.notifyDataSetChanged();
            } else {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the reply is handled.
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show();
                if (loadingDialog != null && loadingDialog.isAdded()) {
                    loadingDialog.dismiss();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Reached after success, failure or JSONException; the isAdded check keeps dismiss from
        // running on a dialog that is not attached.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }

        // When offline at this point only the error toast appears, and the leg lists keep their
        // earlier contents.
        if (NetworkUtils.getConnectionState(requireContext()) == 0) {
            localizer.showErrorToast("internet");
        } else {
            // Right leg first, then left. Both requests go on the same queue and can run at once,
            // so their replies may arrive in either order.
            loadRightLeg();
            loadLeftLeg();
        }
    }

    /**
     * Builds a non-cancelable dialog from binary_settings_popup. Each text takes its "LANG_Data"
     * preference and falls back to the string resource only when that preference is exactly the
     * empty string; the heading gets ":" appended either way. The dialog is stored in alertDialog
     * so the listeners on the done and close buttons (indices 4 and 5), which receive this
     * fragment, can reach it.
     */
    public final void showBinarySettingsPopup() {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        View view = inflater.inflate(R.layout.binary_settings_popup, null, false);
        Button doneBtn = view.findViewById(R.id.btn_positive);
        TextView settingsHeading = view.findViewById(R.id.tv_heading);
        TextView settingsSubtitle = view.findViewById(R.id.tv_subtitle_1);
        TextView settingsMessage1 = view.findViewById(R.id.tv_msg1);
        TextView settingsMessage2 = view.findViewById(R.id.tv_msg2);
        TextView settingsMessage3 = view.findViewById(R.id.tv_msg3);
        TextView settingsMessage4 = view.findViewById(R.id.tv_msg4);
        LinearLayout crossBtn = view.findViewById(R.id.btn_close);

        doneBtn.setText(localizer.getPref("LANG_Data", "UNDERSTOOD").equals("") ? getString(R.string.UNDERSTOOD) : localizer.getPref("LANG_Data", "UNDERSTOOD"));
        settingsHeading.setText(String.format("%s:", localizer.getPref("LANG_Data", "BINARY_SETTINGS1").equals("") ? getString(R.string.binary_settings) : localizer.getPref("LANG_Data", "BINARY_SETTINGS1")));
        settingsSubtitle.setText(localizer.getPref("LANG_Data", "BINARY_SETTINGS_SUB_TITLE1").equals("") ? getString(R.string.BINARY_SETTINGS_SUB_TITLE) : localizer.getPref("LANG_Data", "BINARY_SETTINGS_SUB_TITLE1"));

        settingsMessage1.setText(localizer.getPref("LANG_Data", "BINARY_SETTINGS_MESSAGE1").equals("") ? getString(R.string.BINARY_SETTINGS_MSG1) : localizer.getPref("LANG_Data", "BINARY_SETTINGS_MESSAGE1"));
        settingsMessage2.setText(localizer.getPref("LANG_Data", "BINARY_SETTINGS_MESSAGE2").equals("") ? getString(R.string.BINARY_SETTINGS_MSG2) : localizer.getPref("LANG_Data", "BINARY_SETTINGS_MESSAGE2"));
        settingsMessage3.setText(localizer.getPref("LANG_Data", "BINARY_SETTINGS_MESSAGE3").equals("") ? getString(R.string.BINARY_SETTINGS_MSG3) : localizer.getPref("LANG_Data", "BINARY_SETTINGS_MESSAGE3"));
        settingsMessage4.setText(localizer.getPref("LANG_Data", "BINARY_SETTINGS_MESSAGE4").equals("") ? getString(R.string.BINARY_SETTINGS_MSG4) : localizer.getPref("LANG_Data", "BINARY_SETTINGS_MESSAGE4"));

        doneBtn.setOnClickListener(new PersonalTeamClickListener(this, 4));
        crossBtn.setOnClickListener(new PersonalTeamClickListener(this, 5));
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(view);
        // With setCancelable(false), back presses and touches outside the dialog do not close it.
        builder.setCancelable(false);

        alertDialog = builder.create();
        WindowUtils.setWindowBackground(0, alertDialog.getWindow());
        alertDialog.show();
    }

    /**
     * Keeps the list reference it is given, so the fragment's changes to binaryTeamItems show
     * after notifyDataSetChanged. It is an inner class so it can use localizer and getString from
     * the fragment.
     */
    public class BinaryTeamAdapter extends RecyclerView.Adapter<BinaryTeamAdapter.BinaryTeamViewHolder> {

        public final List<BinaryTeamModel> items;

        public BinaryTeamAdapter(List<BinaryTeamModel> items) {
            this.items = items;
        }

        @Override
        public BinaryTeamViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
            View view = ItemInflater.inflate2(parent, R.layout.personal_item, parent, false);
            return new BinaryTeamViewHolder(view);
        }

        /**
         * Each of the eight string fields goes through Double.parseDouble, so one non-numeric
         * value throws while binding. Money values get "$", and recent values get "+ " or "+ $";
         * paidPercent is shown with no prefix. Example: payout "120" and recentPayout "15" give
         * "$" + formatAbsAmount(120.0) and "+ $" + formatAbsAmount(15.0).
         */
        @Override
        public void onBindViewHolder(final BinaryTeamViewHolder holder, int position) {

            double members = Double.parseDouble(items.get(position).getMembers());
            double paidAMount = Double.parseDouble(items.get(position).getPaidPercent());
            double paid = Double.parseDouble(items.get(position).getPaid());
            double payout = Double.parseDouble(items.get(position).getPayout());
            double recentPaid = Double.parseDouble(items.get(position).getRecentPaid());
            double recentMember = Double.parseDouble(items.get(position).getRecentMember());
            double recentPaidPercent = Double.parseDouble(items.get(position).getRecentPaidPercent());
            double recentPayout = Double.parseDouble(items.get(position).getRecentPayout());

            holder.memberText.setText(localizer.formatAbsAmount(members));
            holder.paidPercentText.setText(localizer.formatAbsAmount(paidAMount));
            holder.paidText.setText(String.format("$%s", localizer.formatAbsAmount(paid)));
            holder.payoutText.setText(String.format("$%s", localizer.formatAbsAmount(payout)));
            holder.memberRecentText.setText(String.format("+ %s", localizer.formatAbsAmount(recentMember)));
            holder.recentPaidPercentText.setText(String.format("+ %s", localizer.formatAbsAmount(recentPaidPercent)));
            holder.recentPayoutText.setText(String.format("+ $%s", localizer.formatAbsAmount(recentPayout)));
            holder.recentPaidText.setText(String.format("+ $%s", localizer.formatAbsAmount(recentPaid)));
            // Header labels come from "LANG_Data" and fall back to resources when the stored value
            // is the empty string.
            holder.totalMembersText.setText(localizer.getPref("LANG_Data", "TOTALMEMBERS").equals("") ? getString(R.string.TOTALMEMBERS) : localizer.getPref("LANG_Data", "TOTALMEMBERS"));
            holder.totalVolumeText.setText(localizer.getPref("LANG_Data", "TOTALVOLUME").equals("") ? getString(R.string.TOTALVOLUME) : localizer.getPref("LANG_Data", "TOTALVOLUME"));
            holder.totalPayoutText.setText(localizer.getPref("LANG_Data", "TOTALPAYOUT").equals("") ? getString(R.string.TOTALPAYOUT) : localizer.getPref("LANG_Data", "TOTALPAYOUT"));
            // "%%" prints a literal percent sign, so the label is the paid-members text followed
            // by " (%)".
            holder.paidMembersText.setText(String.format("%s (%%)", localizer.getPref("LANG_Data", "PAIDMEMBERS").equals("") ? getString(R.string.PAIDMEMBERS) : localizer.getPref("LANG_Data", "PAIDMEMBERS")));
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Looks up the twelve TextViews once per inflated row, so each rebind reuses them instead
         * of searching again.
         */
        public class BinaryTeamViewHolder extends RecyclerView.ViewHolder {

            public final TextView totalMembersText, paidText, paidMembersText, totalVolumeText, totalPayoutText, memberText, memberRecentText, paidPercentText, recentPaidPercentText, recentPaidText, payoutText, recentPayoutText;

            public BinaryTeamViewHolder(View itemView) {
                super(itemView);
                totalMembersText = itemView.findViewById(R.id.text_total_mem);
                paidMembersText = itemView.findViewById(R.id.paid_text_mem);
                totalVolumeText = itemView.findViewById(R.id.total_volume_text);
                totalPayoutText = itemView.findViewById(R.id.total_payout_text);
                recentPaidText = itemView.findViewById(R.id.recentPaid);
                memberText = itemView.findViewById(R.id.member);
                memberRecentText = itemView.findViewById(R.id.member_recent);
                paidPercentText = itemView.findViewById(R.id.paidPercent);
                recentPaidPercentText = itemView.findViewById(R.id.recentPaidPercent);
                paidText = itemView.findViewById(R.id.paid);
                payoutText = itemView.findViewById(R.id.payout);
                recentPayoutText = itemView.findViewById(R.id.recentPayout);

            }
        }
    }
}
