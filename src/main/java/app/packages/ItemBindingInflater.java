/*
 * Inflates a new NftCountBinding with a LayoutInflater taken from the context of the given
 * ReferralCodeBinding's root, passing the parent and attach flag through.
 */
package app.packages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.NftCountBinding;
import app.binding.ReferralCodeBinding;

public final class ItemBindingInflater {
    public static NftCountBinding inflate(ReferralCodeBinding referralCodeBinding, ViewGroup viewGroup, boolean attachToParent) {
        return NftCountBinding.inflateNewCard(LayoutInflater.from(referralCodeBinding.getRoot().getContext()), viewGroup, attachToParent);
    }
}
