package com.gartazo.activity;

import android.os.Bundle;

import com.gartazo.R;

import app.core.PreferencesStore;
import app.listeners.BattleRoyaleActivityBase;

/**
 * Hosts the Battle Royale page (its own navigation graph), opened from the side menu.
 */
public final class BattleRoyaleActivity extends BattleRoyaleActivityBase {
    public PreferencesStore prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battle_royale);
    }
}
