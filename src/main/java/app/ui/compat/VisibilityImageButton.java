/*
 * `ImageButton` that remembers the visibility last chosen by its user. `setVisibility` always
 * records the value. `setVisibilityAndRecord` records only when `fromUser` is true, so internal
 * hiding leaves the remembered choice intact. Both constructors seed the record from the inflated
 * visibility.
 */
package app.ui.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class VisibilityImageButton extends ImageButton {

  public VisibilityImageButton(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs, 0);
    userSetVisibility = getVisibility();
  }

  public VisibilityImageButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    userSetVisibility = getVisibility();
  }

  public int userSetVisibility;

  @Override
  public void setVisibility(int visibility) {
    super.setVisibility(visibility);
    userSetVisibility = visibility;
  }

  public final void setVisibilityAndRecord(int visibility, boolean fromUser) {
    // Calls the superclass directly to bypass the override, which would otherwise record the
    // value.
    super.setVisibility(visibility);
    if (fromUser) {
      userSetVisibility = visibility;
    }
  }

  public final int getUserSetVisibility() {
    return userSetVisibility;
  }
}
