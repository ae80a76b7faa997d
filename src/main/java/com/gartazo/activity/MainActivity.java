package com.gartazo.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;

import app.core.AppUtil;
import app.listeners.MainActivityBase;

/**
 * The back office. Hosts the main navigation graph (home, balances, store, team, settings and
 * the screens they open). The "key" extra picks the first screen: "transaction" opens the
 * balance transactions and "rewardPerformance" the rewards; anything else stays on home.
 */
public final class MainActivity extends MainActivityBase {
    public AppUtil appUtil;
    /**
     * Set by a screen that handles back itself (the team level screen closes its filter drawer or
     * goes up); run once instead of the default back handling, then cleared.
     */
    public Runnable menuCallback;
    public NavController navController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        navController = navHostFragment.getNavController();
        if (savedInstanceState == null) {
            String key = getIntent().getStringExtra("key");
            if ("transaction".equals(key)) {
                navController.navigate(R.id.balance_frag);
            } else if ("rewardPerformance".equals(key)) {
                navController.navigate(R.id.rewardsFrag);
            }
        }
    }

    /**
     * The toolbar's menu item (android:onClick="open"): opens the side menu, telling it the screen it
     * was opened from under "lastDestination".
     */
    public final void open(MenuItem item) {
        Bundle arguments = new Bundle();
        arguments.putInt("lastDestination", navController.getCurrentDestination().getId());
        navController.navigate(R.id.mainMenu, arguments, null);
    }

    @Override
    public void onBackPressed() {
        Runnable callback = menuCallback;
        if (callback != null) {
            menuCallback = null;
            callback.run();
            return;
        }
        super.onBackPressed();
    }
}
