/*
 * Binds the nft_cards layout to typed fields. inflate builds the view tree, adds it to parent only
 * when asked, then hands the root to bind. bind looks up the three children by id in a fixed
 * order, and the first one that is absent ends the labelled block. The id of that missing child is
 * then named in the thrown exception. When every lookup succeeds, callers use ivNft, videoNft and
 * viewMember directly, with no further lookups.
 */
package com.gartazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartazo.R;

/**
 * View binding of nft_cards: one NFT card with an image and a video over the same area, inside a
 * tier-coloured border view.
 */
public final class NftCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView ivNft;
  @NonNull
  public final VideoView videoNft;
  @NonNull
  public final View viewMember;

  private NftCardsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNft, @NonNull VideoView videoNft,
      @NonNull View viewMember) {
    this.rootView = rootView;
    this.ivNft = ivNft;
    this.videoNft = videoNft;
    this.viewMember = viewMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NftCardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards still lets parent supply layout params; if
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.nft_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NftCardsBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names exactly the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.iv_nft;
      ImageView ivNft = ViewBindings.findChildViewById(rootView, id);
      if (ivNft == null) break missingId;
      id = R.id.video_nft;
      VideoView videoNft = ViewBindings.findChildViewById(rootView, id);
      if (videoNft == null) break missingId;
      id = R.id.view_member;
      View viewMember = ViewBindings.findChildViewById(rootView, id);
      if (viewMember == null) break missingId;
      // The root of nft_cards must be a ConstraintLayout for this cast to succeed.
      return new NftCardsBinding((ConstraintLayout) rootView, ivNft, videoNft, viewMember);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
