/*
 * Inflates an NftCountBinding using the context of the given card, with viewGroup2 as the parent
 * and b as the attach flag.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import app.binding.NftCountBinding;

public final class CardInflater {
    public static NftCountBinding inflateCard(MaterialCardView viewGroup, ViewGroup viewGroup2, boolean b) {
        NftCountBinding binding = NftCountBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup2, b);
        return binding;
    }
}
