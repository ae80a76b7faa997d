/*
 * One-shot listener: on its first attach it removes itself and requests window insets for the
 * view. `ViewHelper` installs it for views that are not yet attached.
 */
package app.ui.compat;

import android.view.View;

public class AttachStateListener implements View.OnAttachStateChangeListener {
  @Override
  public void onViewAttachedToWindow(View v) {
    v.removeOnAttachStateChangeListener(this);
    androidx.core.view.ViewCompat.requestApplyInsets(v);
  }
  
  @Override
  public void onViewDetachedFromWindow(View v) {
    // Do nothing..
  }
}
