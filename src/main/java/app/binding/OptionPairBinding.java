/*
 * Binds a one-row layout whose root and option are CheckedTextViews, exposing the option under two
 * names and returning the root through getRootView and getRoot.
 */
package app.binding;


import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class OptionPairBinding implements ViewBinding {
  // Which layout this binding was created for.
  public final int variant;

  @NonNull
  public final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView optionOne;

  // The same view as optionOne, under the name the placement adapter uses.
  @NonNull
  public final CheckedTextView optionTwo;

  public OptionPairBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView optionOne,
      int variant) {
    // variant is stored as given with no range check; both branches assign the same fields, and
    // optionTwo is set first so it always matches optionOne.
    this.variant = variant;
    this.optionTwo = optionOne;
    if (variant != 1) {
      this.rootView = rootView;
      this.optionOne = optionOne;
      return;
    }
    this.rootView = rootView;
    this.optionOne = optionOne;
  }

  @NonNull
  public CheckedTextView getOptionOne() {
    return optionOne;
  }

  @NonNull
  public CheckedTextView getRootView() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
        return getRootView();
      default:
        return getRootView();
    }
  }
}
