/*
 * Shows the performance and super-founder bonus screen. It inflates the layout, wires the toolbar
 * to a PerformanceBonusHandler with code 0, and shows a progress dialog tagged dialog. It then
 * binds every rank, status, earnings and member view to public fields and labels the headings from
 * LANG_Data strings with bundled fallbacks. Finally it sends two GET requests: performance bonus
 * data with handler codes 3 and 4, and the bonus summary with codes 1 and 2. Every handler
 * receives this fragment and can reach its public fields.
 */
package com.gartazo.fragment;


import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.gartazo.R;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.core.AppUtil;
import app.listeners.FragmentDialogHelper;
import app.ui2.BonusSummaryRequest;
import app.ui2.HiltSuperBonusFragment;
import app.ui2.PerformanceBonusHandler;
import app.ui2.PerformanceBonusRequest;
import app.ui2.ProgressDialogFragment;

import androidx.navigation.ui.NavigationUI;
import app.config.ApiConfig;


public class MyPerformanceSuperBonus extends HiltSuperBonusFragment {


    /**
     * All view fields are bound in onCreateView and are null before it runs.
     */
    public TextView currentRankTitle;
    public TextView highestRankTitle;
    public TextView currentRank;
    public TextView highestRank;
    public TextView superFounderBonusTitle;
    public TextView statusTitle;
    public TextView status;
    public TextView earnedTotalTitle;
    public TextView earnedTotal;
    public TextView earned;
    public TextView qualifyingMembersTitle;
    public TextView member1Label;
    public TextView member1Referral;
    public TextView member1EarnedTotal;
    public TextView member1Earned;
    public TextView member2Label;
    public TextView member2Referral;
    public TextView member2EarnedTotal;
    public TextView member2Earned;
    public TextView member3Label;
    public TextView member3Referral;
    public TextView member3EarnedTotal;
    public TextView member3Earned;
    public CardView rankCard;
    public CardView qualifyingMembersCard;
    public ConstraintLayout member1Container;
    public ConstraintLayout member2Container;
    public ConstraintLayout member3Container;
    public LinearLayout founderContainer;
    public ProgressDialogFragment dialog;
    public Toolbar toolbar;
    /**
     * Holds only the queue created last in onCreateView.
     */
    public RequestQueue requestQueue;
    /**
     * Read for LANG_Data labels but not assigned in this class, so it must be set before
     * onCreateView runs.
     */
    public AppUtil localStrings;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_performance_super_bonus, container, false);

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setOnMenuItemClickListener(new PerformanceBonusHandler(this, 0));
        NavigationUI.setupWithNavController(toolbar, NavHostFragment.findNavController(this));
        // The back icon is set after setupWithNavController, which installs its own up indicator,
        // so this call replaces that indicator.
        toolbar.setNavigationIcon(R.drawable.nav_back);

        FragmentManager manager = getParentFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // A fragment already tagged dialog is removed in the same transaction, so the new progress
        // dialog replaces it instead of stacking on top of it.
        Fragment prev = manager.findFragmentByTag("dialog");
        if (prev != null) transaction.remove(prev);
        dialog = FragmentDialogHelper.showFragment(transaction, null);
        // show adds the dialog and commits the transaction, which also carries the removal above.
        dialog.show(transaction, "dialog");

        // Initialize views
        currentRankTitle = view.findViewById(R.id.tv_current_rank_title);
        highestRankTitle = view.findViewById(R.id.tv_highest_rank_title);
        currentRank = view.findViewById(R.id.tv_current_rank);
        highestRank = view.findViewById(R.id.tv_highest_rank);
        superFounderBonusTitle = view.findViewById(R.id.tv_super_founder_bonus_title);
        statusTitle = view.findViewById(R.id.tv_status_title);
        status = view.findViewById(R.id.tv_status);
        earnedTotalTitle = view.findViewById(R.id.tv_earned_total_title);
        earnedTotal = view.findViewById(R.id.tv_earned_total);
        earned = view.findViewById(R.id.tv_earned);
        qualifyingMembersTitle = view.findViewById(R.id.tv_qualifying_members_title);
        member1Label = view.findViewById(R.id.tv_member1);
        member1Referral = view.findViewById(R.id.tv_member1_referral);
        member1EarnedTotal = view.findViewById(R.id.tv_member1_earned_total);
        member1Earned = view.findViewById(R.id.tv_member1_earned);
        member2Label = view.findViewById(R.id.tv_member2);
        member2Referral = view.findViewById(R.id.tv_member2_referral);
        member2EarnedTotal = view.findViewById(R.id.tv_member2_earned_total);
        member2Earned = view.findViewById(R.id.tv_member2_earned);
        member3Label = view.findViewById(R.id.tv_member3);
        member3Referral = view.findViewById(R.id.tv_member3_referral);
        member3EarnedTotal = view.findViewById(R.id.tv_member3_earned_total);
        member3Earned = view.findViewById(R.id.tv_member3_earned);
        rankCard = view.findViewById(R.id.cv_rank);
        qualifyingMembersCard = view.findViewById(R.id.cv_qualifying_members);
        member1Container = view.findViewById(R.id.member1_container);
        member2Container = view.findViewById(R.id.member2_container);
        member3Container = view.findViewById(R.id.member3_container);
        founderContainer = view.findViewById(R.id.founder_container);

        // Fetch localized text
        toolbar.setTitle(localStrings.getPref("LANG_Data", "MY_PERFORMANCE").equals("") ? getString(R.string.my_performance) : localStrings.getPref("LANG_Data", "MY_PERFORMANCE"));
        // Like the toolbar title, each heading uses the LANG_Data value unless that value is the
        // empty string, in which case the bundled resource is used.
        currentRankTitle.setText(localStrings.getPref("LANG_Data", "MY_CURRENT_RANK").equals("") ? getString(R.string.my_current_rank) : localStrings.getPref("LANG_Data", "MY_CURRENT_RANK"));
        highestRankTitle.setText(localStrings.getPref("LANG_Data", "MY_HIGHEST_RANK").equals("") ? getString(R.string.my_highest_rank) : localStrings.getPref("LANG_Data", "MY_HIGHEST_RANK"));
        superFounderBonusTitle.setText(localStrings.getPref("LANG_Data", "SUPERFOUNDER_BONUS").equals("") ? getString(R.string.superfounder_bonus) : localStrings.getPref("LANG_Data", "SUPERFOUNDER_BONUS"));
        statusTitle.setText(localStrings.getPref("LANG_Data", "MY_STATUS").equals("") ? getString(R.string.my_status) : localStrings.getPref("LANG_Data", "MY_STATUS"));
        // The earned-total heading gets a trailing colon from either source, so Earned total
        // becomes Earned total:.
        earnedTotalTitle.setText(String.format("%s:", localStrings.getPref("LANG_Data", "EARNED_TOTAL").equals("") ? getString(R.string.earned_total) : localStrings.getPref("LANG_Data", "EARNED_TOTAL")));
        qualifyingMembersTitle.setText(localStrings.getPref("LANG_Data", "MY_QUALIFYING_MEMBERS").equals("") ? getString(R.string.my_qualifying_members) : localStrings.getPref("LANG_Data", "MY_QUALIFYING_MEMBERS"));

        requestQueue = Volley.newRequestQueue(requireContext());
        // Handler codes 3 and 4 are this request's callbacks.
        PerformanceBonusRequest membershipRequest = new PerformanceBonusRequest(
                this,
                Request.Method.GET,
                ApiConfig.PERFORMANCE_BONUS_URL,
                new PerformanceBonusHandler(this, 3),
                new PerformanceBonusHandler(this, 4)
        );
        // The first attempt times out after 30 000 ms, and the single retry waits 60 000 ms
        // because the 1.0 multiplier doubles the timeout.
        membershipRequest.setRetryPolicy(new DefaultRetryPolicy(
                30_000,
                1,
                1.0f
        ));
        requestQueue.add(membershipRequest);

        // A second queue replaces the field's value. The first queue still carries the membership
        // request, and this class stops neither queue.
        requestQueue = Volley.newRequestQueue(requireContext());
        // Handler codes 1 and 2 are this request's callbacks.
        BonusSummaryRequest bonusSummaryRequest = new BonusSummaryRequest(
                this,
                Request.Method.GET,
                ApiConfig.BONUS_SUMMARY_URL,
                new PerformanceBonusHandler(this, 1),
                new PerformanceBonusHandler(this, 2)
        );
        // Uses the same 30 000 ms, single-retry, 1.0-multiplier policy as the membership request.
        bonusSummaryRequest.setRetryPolicy(new DefaultRetryPolicy(
                30_000,
                1,
                1.0f
        ));
        requestQueue.add(bonusSummaryRequest);

        // The view is returned while both requests are still in flight.
        return view;
    }
}
