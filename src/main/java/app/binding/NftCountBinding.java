/*
 * Binds a card item whose layout is a ConstraintLayout root holding a MaterialCardView, an inner
 * ConstraintLayout and a count TextView. inflate builds layout type 0 from list_item_nft_count,
 * and inflateNewCard builds layout type 1 from nft_card_item. Each looks up its three children by
 * id and throws NullPointerException naming the first one missing. getRoot returns the root in
 * both types.
 */
package app.binding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.gartazo.R;

import androidx.viewbinding.ViewBinding;

public final class NftCountBinding implements ViewBinding {
  public final int layoutType;
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final MaterialCardView nftCard;
  @NonNull
  public final ConstraintLayout nftContainer;
  @NonNull
  public final TextView nftCount;
  
  public NftCountBinding(@NonNull final ConstraintLayout root, @NonNull final MaterialCardView nftCard, @NonNull final ConstraintLayout nftContainer, @NonNull final TextView nftCount, final int layoutType) {
    this.layoutType = layoutType;
    // Both branches store the four views in the same fields, so only layoutType records which
    // layout they came from. Any int is accepted, though the two inflaters pass only 0 or 1.
    if (layoutType != 1) {
      this.root = root;
      this.nftCard = nftCard;
      this.nftContainer = nftContainer;
      this.nftCount = nftCount;
      return;
    }
    this.root = root;
    this.nftCard = nftCard;
    this.nftContainer = nftContainer;
    this.nftCount = nftCount;
  }
  
  @NonNull
  public static NftCountBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
    final View inflate = layoutInflater.inflate(R.layout.list_item_nft_count, (ViewGroup)null, false);
    // Passing attachToParent as true throws NullPointerException through throw null, in both
    // inflaters.
    if (attachToParent) {
      throw null;
    }
    // Lookups run as cv_nft, then nft_container, then tv_nft_count, with id tracking the current
    // one. If the card exists but the container does not, the message names nft_container.
    int id = R.id.cv_nft;
    final MaterialCardView materialCardView = (MaterialCardView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cv_nft);
    if (materialCardView != null) {
      id = R.id.nft_container;
      final ConstraintLayout constraintLayout = (ConstraintLayout)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.nft_container);
      if (constraintLayout != null) {
        id = R.id.tv_nft_count;
        final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_nft_count);
        if (textView != null) {
          return new NftCountBinding((ConstraintLayout)inflate, materialCardView, constraintLayout, textView, 0);
        }
      }
    }
    final String resourceName = inflate.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  /**
   * Follows the same steps as inflate but on nft_card_item, with ids new_cv_nft and
   * nft_container_new. The count TextView keeps the id tv_nft_count in both layouts, and the
   * result has layoutType 1.
   */
  @NonNull
  public static NftCountBinding inflateNewCard(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
    final View inflate = layoutInflater.inflate(R.layout.nft_card_item, (ViewGroup)null, false);
    if (attachToParent) {
      throw null;
    }
    int id = R.id.new_cv_nft;
    final MaterialCardView materialCardView = (MaterialCardView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.new_cv_nft);
    if (materialCardView != null) {
      id = R.id.nft_container_new;
      final ConstraintLayout constraintLayout = (ConstraintLayout)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.nft_container_new);
      if (constraintLayout != null) {
        id = R.id.tv_nft_count;
        final TextView textView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_nft_count);
        if (textView != null) {
          return new NftCountBinding((ConstraintLayout)inflate, materialCardView, constraintLayout, textView, 1);
        }
      }
    }
    final String resourceName = inflate.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public ConstraintLayout getRootLayout() {
    switch (this.layoutType) {
      case 0: {
        return this.root;
      }
      default:
        return this.root;
    }
  }
  
  @NonNull
  @Override
  public View getRoot() {
    switch (this.layoutType) {
      case 0:
        return this.getRootLayout();
      default:
        return this.getRootLayout();
    }
  }
}
