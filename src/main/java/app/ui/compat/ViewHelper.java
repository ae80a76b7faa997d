/*
 * View utilities. `applyInitialPadding` snapshots the padding once and hands each inset dispatch a
 * fresh copy. If the view is detached, it defers the insets request to `AttachStateListener`. The
 * helper also provides snackbar host creation from the content root, an RTL check, dp-to-pixel
 * conversion, and a mapping from mode codes to `PorterDuff` modes.
 */
package app.ui.compat;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.snackbar.SnackbarHostImpl;
import com.google.android.material.internal.ViewOverlayImpl;

import androidx.core.view.WindowInsetsCompat;

public class ViewHelper {
  
  public static void applyInitialPadding(
    final View view,
    final InsetsListener insetsListener
  ) {
    // Captured once at install time, with start and end taken from `ViewCompat`. Padding changed
    // later is not reflected in this snapshot.
    final InitialPadding initialPadding = new InitialPadding(
      androidx.core.view.ViewCompat.getPaddingStart(view),
      view.getPaddingTop(),
      androidx.core.view.ViewCompat.getPaddingEnd(view),
      view.getPaddingBottom()
    );
    
    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(
      view,
      new androidx.core.view.OnApplyWindowInsetsListener() {
        @NonNull
        @Override
        public WindowInsetsCompat onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsCompat insets) {
          return insetsListener.onApplyInsets(
            view,
            insets,
            new InitialPadding(initialPadding)
          );
        }
      }
    );
    
    // Request some insets
    if (androidx.core.view.ViewCompat.isAttachedToWindow(view)) {
      androidx.core.view.ViewCompat.requestApplyInsets(view);
    } else {
      // We need to wait until we're attached to
      // request the insets
      view.addOnAttachStateChangeListener(new AttachStateListener());
    }
  }
  
  public static ViewOverlayImpl createSnackbarHost(View view) {
    // Yields null when no container can be found, for example for a null view.
    ViewGroup container = findContentRoot(view);
    return container == null ? null : new SnackbarHostImpl(container);
  }
  
  public static ViewGroup findContentRoot(View view) {
    if (view == null) {
      return null;
    }
    View rootView = view.getRootView();
    // Prefers the window's content frame when the root contains one.
    ViewGroup contentRoot = rootView.findViewById(android.R.id.content);
    if (contentRoot != null) {
      return contentRoot;
    }
    // Otherwise falls back to the root itself, but only if it is a `ViewGroup` other than the
    // view. A view that is its own root gets null.
    if ((rootView != view) && (rootView instanceof ViewGroup)) {
      return (ViewGroup) rootView;
    }
    
    return null;
  }
  
  public static boolean isLayoutRtl(View view) {
    return androidx.core.view.ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
  }
  
  public static float dpToPx(Context context, int dp) {
    Resources r = context.getResources();
    // For example, 16 dp on a display with density 2.0 returns 32.0f pixels.
    return TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      dp,
      r.getDisplayMetrics()
    );
  }
  
  public interface InsetsListener {
    WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets, InitialPadding initialPadding);
  }
  
  /**
   * Mutable fields, so a listener can adjust its copy before applying it.
   */
  public static class InitialPadding {
    public int left;
    public int top;
    public int right;
    public int bottom;
    
    public InitialPadding(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
    }
    
    public InitialPadding(InitialPadding other) {
      this.left = other.left;
      this.top = other.top;
      this.right = other.right;
      this.bottom = other.bottom;
    }
  }
  
  public static PorterDuff.Mode toPorterDuffMode(int mode, PorterDuff.Mode defaultMode) {
    // Codes not listed here fall back to `defaultMode`.
    switch (mode) {
      case 3:
        return PorterDuff.Mode.SRC_OVER;
      case 5:
        return PorterDuff.Mode.SRC_IN;
      case 9:
        return PorterDuff.Mode.SRC_ATOP;
      case 14:
        return PorterDuff.Mode.MULTIPLY;
      case 15:
        return PorterDuff.Mode.SCREEN;
      case 16:
        return PorterDuff.Mode.ADD;
      default:
        return defaultMode;
    }
  }
}
