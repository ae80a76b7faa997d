package com.gartazo.activity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;

import app.core.AppUtil;
import app.listeners.BonusesActivityBase;

/**
 * Hosts the wallet graph, starting on the bonuses screen. The wallet menu reads "last_activity"
 * to go back here instead of starting the activity again.
 */
public final class BonusesActivity extends BonusesActivityBase {
    public AppUtil appUtil;
    public NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonuses);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        navController = navHostFragment.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.xml.nav_wallet);
        graph.setStartDestination(R.id.bonusesFragment);
        navController.setGraph(graph, getIntent().getExtras());
        appUtil.savePref("wallet_data", "last_activity", "BonusesActivity");
    }
}
