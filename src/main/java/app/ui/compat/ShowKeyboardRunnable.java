/*
 * Shows the soft keyboard for the held view through the system `InputMethodManager`. The
 * `SHOW_IMPLICIT` flag marks the request as implicit rather than an explicit user request.
 */
package app.ui.compat;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ShowKeyboardRunnable implements Runnable {
  
  public final View view;
  
  public ShowKeyboardRunnable(View view) {
    this.view = view;
  }
  
  @Override
  public void run() {
    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
  }
}
