package app.lootbox;

import com.gartazo.ui.lootbox.LootBoxNew;

/**
 * Has a single abstract method, so it can be supplied as a lambda.
 */
public interface LootBoxUpdateListener {
    void injectLootBoxNew(LootBoxNew lootBox);
}
