/*
 * Binds a row whose root and single option are CheckedTextViews, with the option stored in both
 * optionOne and itemTwo and the root returned by getRoot.
 */
package app.binding;


import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ToggleRowBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView optionOne;

  // The list adapter's name for optionOne.
  @NonNull
  public final CheckedTextView itemTwo;

  /**
   * Stores the arguments unchanged, with no null checks.
   */
  public ToggleRowBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView optionOne) {
    this.rootView = rootView;
    this.optionOne = optionOne;
    this.itemTwo = optionOne;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
