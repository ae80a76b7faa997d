package app.lootbox;

import com.gartazo.ui.lootbox.LootBoxNew;

/**
 * The component implements both methods; update runs injectLootBoxNew.
 */
public interface LootBoxUpdateListener {
    void update(LootBoxNew lootBox);
    void injectLootBoxNew(LootBoxNew lootBox);
}
