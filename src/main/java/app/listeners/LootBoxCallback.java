/*
 * Single-method callback that receives a LootBoxActivity through onLootBoxReady.
 */
package app.listeners;

import com.gartazo.activity.LootBoxActivity;

public interface LootBoxCallback {
    void onLootBoxReady(LootBoxActivity activity);
}
