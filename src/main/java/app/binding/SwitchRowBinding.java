/*
 * Binds a row whose root and single option are CheckedTextViews, exposing the option as both
 * optionOne and optionTwo and returning the root from getRoot.
 */
package app.binding;


import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class SwitchRowBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView optionOne;

  // The list adapter's name for optionOne.
  @NonNull
  public final CheckedTextView optionTwo;

  /**
   * Stores the arguments unchanged, with no null checks.
   */
  public SwitchRowBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView optionOne) {
    this.rootView = rootView;
    this.optionOne = optionOne;
    this.optionTwo = optionOne;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
