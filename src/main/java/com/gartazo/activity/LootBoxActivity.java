package com.gartazo.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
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

    /** The toolbar item's android:onClick (wallet_toolbar_menu): opens the wallet menu as WalletBalanceUI.menuOpen does. */
    public final void menuOpen(MenuItem item) {
        Bundle navBundle = new Bundle();
        navBundle.putInt("lastDestination", navController.getCurrentDestination().getId());
        navController.navigate(R.id.walletMenu, navBundle, new NavOptions(false, false, -1, false, false,
                R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right));
    }
}
