/*
 * Inflates an NftCountBinding card with the context of the given lootbox binding's root view, into
 * the given parent, attaching it only if asked.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.LootboxBinding;
import app.binding.NftCountBinding;

public final class ItemInflater2 {

    public static NftCountBinding inflate(LootboxBinding lootboxBinding, ViewGroup viewGroup, boolean attachToRoot, String str) {
        return NftCountBinding.inflateNewCard(LayoutInflater.from(lootboxBinding.rootView.getContext()), viewGroup, attachToRoot);
    }
}
