/*
 * Binds a screen built from a ConstraintLayout root, an image, a scroll view, a progress bar, a
 * RecyclerView and five TextViews. Its two layout types differ only in constructor parameter
 * order. Both constructors store the five TextViews a second time under label names, so titleText
 * and textView, for example, are the same view. Only the type 1 constructor also sets emptyView.
 * getRoot and getRootLayout return root in either type.
 */
package app.binding;


import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ListStateBinding implements ViewBinding {
  public final int layoutType;
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView textView;
  @NonNull
  public final TextView textView2;
  @NonNull
  public final TextView textView3;
  @NonNull
  public final TextView textView4;
  @NonNull
  public final TextView textView5;

  // Name the holding tank screen (layout type 1) uses for its no-data text; null in the other type.
  public TextView emptyView;

  // Names the holding tank screen uses for its labels: textView5, textView3, textView, textView2
  // and textView4.
  @NonNull
  public final TextView footerText;
  @NonNull
  public final TextView countText;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView detailText;
  
  /**
   * Layout type 1: textView comes sixth, after the RecyclerView, and emptyView and detailText both
   * point at textView4.
   */
  public ListStateBinding(@NonNull final ConstraintLayout root, @NonNull final ImageView imageView, @NonNull final NestedScrollView scrollView, @NonNull final ProgressBar progressBar, @NonNull final RecyclerView recyclerView, @NonNull final TextView textView, @NonNull final TextView textView2, @NonNull final TextView textView3, @NonNull final TextView textView4, @NonNull final TextView textView5) {
    this.layoutType = 1;
    this.emptyView = textView4;
    this.root = root;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.footerText = textView5;
    this.countText = textView3;
    this.titleText = textView;
    this.subtitleText = textView2;
    this.detailText = textView4;
  }
  
  /**
   * Layout type 0: passing a TextView second, before the ImageView, is what selects this
   * constructor over the type 1 one. The type 0 constructor also sets the five label aliases, but
   * emptyView stays null.
   */
  public ListStateBinding(@NonNull final ConstraintLayout root, @NonNull final TextView textView, @NonNull final ImageView imageView, @NonNull final NestedScrollView scrollView, @NonNull final ProgressBar progressBar, @NonNull final RecyclerView recyclerView, @NonNull final TextView textView2, @NonNull final TextView textView3, @NonNull final TextView textView4, @NonNull final TextView textView5) {
    this.layoutType = 0;
    this.root = root;
    this.textView = textView;
    this.imageView = imageView;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.footerText = textView5;
    this.countText = textView3;
    this.titleText = textView;
    this.subtitleText = textView2;
    this.detailText = textView4;
  }
  
  @NonNull
  public ConstraintLayout getRootLayout() {
    // Both branches return the same field, so layoutType does not change the result.
    switch (this.layoutType) {
      case 0:
        return this.root;
      default:
        return this.root;
    }
  }
  
  @NonNull
  @Override
  public View getRoot() {
    // Delegates in both branches, so the view returned is always the ConstraintLayout root.
    switch (this.layoutType) {
      case 0:
        return this.getRootLayout();
      default:
        return this.getRootLayout();
    }
  }
}
