/*
 * Holds a root view and one content view for several screens. The constructor matching the
 * content's class sets layoutType: 0 for a FrameLayout, 1 for a FragmentContainerView, 3 for a
 * ShapeableImageView, and 4 when root and content are both WebViews. getRoot returns the
 * ConstraintLayout root through getRootLayout for types 0, 1 and 3, and the WebView for type 4.
 */
package app.binding;


import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

// One class serves several layouts; layoutType tells which views the fields hold.
public final class ImageTransition implements ViewBinding {
  public final int layoutType;
  @NonNull
  public final Object root;
  @NonNull
  public final Object content;
  
  public ImageTransition(@NonNull final ConstraintLayout root, @NonNull final FrameLayout content) {
    this.layoutType = 0;
    this.root = root;
    this.content = content;
  }
  
  public ImageTransition(@NonNull final ConstraintLayout root, @NonNull final FragmentContainerView content) {
    this.layoutType = 1;
    this.root = root;
    this.content = content;
  }
  
  public ImageTransition(@NonNull final ConstraintLayout root, @NonNull final ShapeableImageView content) {
    this.layoutType = 3;
    this.root = root;
    this.content = content;
  }
  
  public ImageTransition(@NonNull final WebView root, @NonNull final WebView content) {
    this.layoutType = 4;
    this.root = root;
    this.content = content;
  }
  
  @NonNull
  public ConstraintLayout getRootLayout() {
    // Every case casts root to ConstraintLayout. In type 4 root is a WebView, so the cast throws
    // ClassCastException and callers use getRoot instead.
    switch (this.layoutType) {
      case 0: {
        return (ConstraintLayout)this.root;
      }
      case 1: {
        return (ConstraintLayout)this.root;
      }
      default:
        return (ConstraintLayout)this.root;
    }
  }
  
  @NonNull
  @Override
  public View getRoot() {
    switch (this.layoutType) {
      case 0: {
        return this.getRootLayout();
      }
      case 1: {
        return this.getRootLayout();
      }
      case 2: {
        return (CoordinatorLayout)this.root;
      }
      case 3: {
        return this.getRootLayout();
      }
      default:
        // Reached for type 4, where root is a WebView.
        return (WebView)this.root;
    }
  }
}
