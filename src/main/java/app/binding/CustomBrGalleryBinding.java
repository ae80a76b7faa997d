/*
 * Holds one gallery image and its ConstraintLayout root, both fixed at construction.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of custom_br_gallery: one gallery image (siv_gallery) in a ConstraintLayout.
 */
public final class CustomBrGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ShapeableImageView sivGallery;

  public CustomBrGalleryBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView sivGallery) {
    this.rootView = rootView;
    this.sivGallery = sivGallery;
  }

  /**
   * Returns the same root as getRoot, typed as ConstraintLayout; rootView is private, and getRoot
   * declares only View.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
