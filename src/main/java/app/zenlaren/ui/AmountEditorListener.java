/*
 * Handles the keyboard action of an amount field on the fragment. A done action either applies the
 * fragment's maximum and minimum amounts to its slider and hides the keyboard, or shows a message
 * when the fragment's filter flag is not set. Any other action is reported as unhandled, so the
 * editor's default behaviour goes on.
 */
package app.zenlaren.ui;


import android.view.KeyEvent;
import android.widget.TextView;

import com.gartazo.ui.business.zenlaren.SuperFragment;
import timber.log.Timber;


public final class AmountEditorListener implements TextView.OnEditorActionListener {
  /**
   * Selects a switch branch, but every value, 0 or otherwise, runs the same steps.
   */
  public final int variant;
  public final SuperFragment fragment;

  public AmountEditorListener(SuperFragment superFragment, int i) {
    this.variant = i;
    this.fragment = superFragment;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
    // Stays true only for the done action; returning false lets the view process any other action
    // itself.
    boolean handled = true;
    switch (this.variant) {
      case 0: {
        SuperFragment superFragment = this.fragment;
        // 6 is the IME "done" action
        if (i == 6) {
          Timber.d("done");
          if (superFragment.filterDirty) {
            superFragment.setSliderValues(String.valueOf(superFragment.maxAmount), String.valueOf(superFragment.minAmount));
            superFragment.getAppUtil().hideKeyboard(superFragment.requireActivity());
          } else {
            superFragment.getAppUtil().showMessage("Enter Valid Amount");
          }
        } else {
          handled = false;
        }
        return handled;
      }
      default: {
        SuperFragment superFragment = this.fragment;
        if (i == 6) {
          Timber.d("done");
          if (superFragment.filterDirty) {
            superFragment.setSliderValues(String.valueOf(superFragment.maxAmount), String.valueOf(superFragment.minAmount));
            superFragment.getAppUtil().hideKeyboard(superFragment.requireActivity());
          } else {
            superFragment.getAppUtil().showMessage("Enter Valid Amount");
          }
        } else {
          handled = false;
        }
        return handled;
      }
    }
  }
}
