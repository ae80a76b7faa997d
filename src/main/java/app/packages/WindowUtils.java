/*
 * Sets a window's background to a plain color drawable of the given ARGB int.
 */
package app.packages;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public final class WindowUtils {
    public static void setWindowBackground(int i, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(i));
    }
}
