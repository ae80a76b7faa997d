/*
 * Does the same as ItemBindingInflater: inflates an NftCountBinding from the ReferralCodeBinding
 * root's context, and accepts a fourth String argument it never reads.
 */
package app.packages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.NftCountBinding;
import app.binding.ReferralCodeBinding;

public final class TaggedItemBindingInflater {
    public static NftCountBinding inflate(ReferralCodeBinding referralCodeBinding, ViewGroup viewGroup, boolean attachToParent, String ignored) {
        return NftCountBinding.inflateNewCard(LayoutInflater.from(referralCodeBinding.getRoot().getContext()), viewGroup, attachToParent);
    }
}
