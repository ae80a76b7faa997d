/*
 * Shows the team hub: four cards with localized labels, each leading elsewhere through
 * TeamNavigationClickListener cases 0 to 3, plus a toolbar tied to the navigation controller with
 * the same five top-level destinations as the rewards screen. onCreateView first looks up every
 * view into the fields, fills their texts, then attaches the listeners; updateTexts runs again on
 * start and resume so stored translations stay current.
 */
package com.gartazo.fragment;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.card.MaterialCardView;
import com.gartazo.R;

import app.core.AppUtil;

import app.dispatch.SwitchingCallback;

import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import app.ui2.HiltBaseFragmentA;
import app.ui2.TeamNavigationClickListener;

import java.util.HashSet;
import java.util.Set;

public class Team extends HiltBaseFragmentA {
    public static final int DEFAULT_COUNT = 0;
    /**
     * Must be set before onCreateView runs, since updateTexts reads it straight away.
     */
    public AppUtil appUtil;
    public MaterialCardView inviteCard;
    public TextView inviteText;
    public MaterialCardView performanceZenlarenCard;
    public TextView performanceZenlarenText;
    public MaterialCardView teamCard;
    public TextView teamText;
    public MaterialCardView uplineSupportCard;
    public TextView uplineSupportText;
    public TextView welcomeText;

    // Each label falls back to the bundled string when no translation is stored
    public final void updateTexts() {
        // Each stored translation is read twice, once for the empty check and once for the text.
        // The method needs the fields set by onCreateView, or it throws a NullPointerException.
        this.teamText.setText(this.appUtil.getPref("LANG_Data", "MyTeam").equals("") ? getString(R.string.MyTeam)
                : this.appUtil.getPref("LANG_Data", "MyTeam"));
        this.welcomeText.setText(this.appUtil.getPref("LANG_Data", "WELCOME").equals("") ? getString(R.string.Welcome)
                : this.appUtil.getPref("LANG_Data", "WELCOME"));
        this.inviteText.setText(this.appUtil.getPref("LANG_Data", "MY_REFERRAL_LINK").equals("") ? getString(R.string.my_referral_link)
                : this.appUtil.getPref("LANG_Data", "MY_REFERRAL_LINK"));
        this.performanceZenlarenText.setText(this.appUtil.getPref("LANG_Data", "PERFORMANCE_ZENLAREN").equals("")
                ? getString(R.string.performance_zenlaren) : this.appUtil.getPref("LANG_Data", "PERFORMANCE_ZENLAREN"));
        this.uplineSupportText.setText(this.appUtil.getPref("LANG_Data", "UPLINE_SUPPORT").equals("") ? getString(R.string.upline_support)
                : this.appUtil.getPref("LANG_Data", "UPLINE_SUPPORT"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container for layout parameters but not attached, because the
        // fragment system attaches the returned view.
        final View view = inflater.inflate(R.layout.team_frag, container, false);
        // Lookups are cast without null checks; a missing id leaves a null field, which fails in
        // updateTexts or when the click listeners are attached below.
        View viewFindViewById = view.findViewById(R.id.team);
        this.teamCard = (MaterialCardView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.team_text);
        this.teamText = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.welcome_text);
        this.welcomeText = (TextView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.invite_text);
        this.inviteText = (TextView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.invite);
        this.inviteCard = (MaterialCardView) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.performance_zenlaren);
        this.performanceZenlarenCard = (MaterialCardView) viewFindViewById6;
        View viewFindViewById7 = view.findViewById(R.id.performance_zenlaren_text);
        this.performanceZenlarenText = (TextView) viewFindViewById7;
        View viewFindViewById8 = view.findViewById(R.id.upline_support);
        this.uplineSupportCard = (MaterialCardView) viewFindViewById8;
        View viewFindViewById9 = view.findViewById(R.id.upline_support_text);
        this.uplineSupportText = (TextView) viewFindViewById9;
        // Texts are filled before navigation is wired, so the labels are set even if later setup
        // throws.
        updateTexts();
        final NavController navController = NavHostFragment.findNavController(this);
        // These five ids are treated as top level, so the toolbar shows no Up arrow on them, this
        // team screen included.
        HashSet topLevelDestinationIds = new HashSet<>();
        topLevelDestinationIds.add(R.id.balance);
        topLevelDestinationIds.add(R.id.home);
        topLevelDestinationIds.add(R.id.buy);
        topLevelDestinationIds.add(R.id.team);
        topLevelDestinationIds.add(R.id.rewardsFrag);
        Set topLevelDestinationIds2 = new HashSet<>();
        topLevelDestinationIds2.addAll(topLevelDestinationIds);
        AppBarConfiguration appBarConfig = new AppBarConfiguration.Builder(topLevelDestinationIds2).build();
        final Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        // SwitchingCallback handles toolbar menu clicks for this fragment; it is set before
        // setupWithNavController wires navigation on the same toolbar.
        toolbar.setOnMenuItemClickListener(new SwitchingCallback(this));
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfig);
        // One listener class serves all four cards; the integer case picks which action each card
        // runs.
        this.teamCard.setOnClickListener(new TeamNavigationClickListener(this, 0));
        this.performanceZenlarenCard.setOnClickListener(new TeamNavigationClickListener(this, 1));
        this.inviteCard.setOnClickListener(new TeamNavigationClickListener(this, 2));
        this.uplineSupportCard.setOnClickListener(new TeamNavigationClickListener(this, 3));
        return view;
    }

    @Override
    public void onResume() {
        // Refreshing before super.onResume means a translation stored while another screen was
        // shown appears when this one comes back.
        updateTexts();
        super.onResume();
    }

    @Override
    public void onStart() {
        updateTexts();
        super.onStart();
    }
}
