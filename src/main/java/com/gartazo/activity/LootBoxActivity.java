package com.gartazo.activity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;

import app.core.AppUtil;
import app.listeners.HiltActivityBase;

/**
 * Hosts the wallet graph, starting on the loot box store. The wallet menu reads "last_activity"
 * to go back here instead of starting the activity again.
 */
public final class LootBoxActivity extends HiltActivityBase {
    public AppUtil appUtil;
    public NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loot_box);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        navController = navHostFragment.getNavController();
        NavGraph graph = navController.getNavInflater().inflate(R.xml.nav_wallet);
        graph.setStartDestination(R.id.lootbox);
        navController.setGraph(graph, getIntent().getExtras());
        appUtil.savePref("wallet_data", "last_activity", "LootBoxActivity");
    }
}
