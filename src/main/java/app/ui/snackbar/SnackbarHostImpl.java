package app.ui.snackbar;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

import androidx.annotation.NonNull;

import com.google.android.material.internal.ViewOverlayImpl;

/**
 * Overlay of the content root that ViewHelper.createSnackbarHost hands out: drawables added here
 * are drawn on top of that view through its platform ViewOverlay.
 */
public class SnackbarHostImpl implements ViewOverlayImpl {
  private final ViewOverlay viewOverlay;

  public SnackbarHostImpl(@NonNull View view) {
    this.viewOverlay = view.getOverlay();
  }

  @Override
  public void add(@NonNull Drawable drawable) {
    viewOverlay.add(drawable);
  }

  @Override
  public void remove(@NonNull Drawable drawable) {
    viewOverlay.remove(drawable);
  }
}
