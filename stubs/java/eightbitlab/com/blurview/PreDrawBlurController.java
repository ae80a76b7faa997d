// Stand-in for the BlurView library (refused by the registry): the controller a blur view gets when it is
// set up over a root view. Without a renderer it draws the overlay colour over the window background.
package eightbitlab.com.blurview;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

public class PreDrawBlurController implements BlurController {
    private final BlurView blurView;
    private final ViewGroup rootView;
    private final int overlayColor;
    public Drawable frameClearDrawable;
    public BlurAlgorithm blurAlgorithm;
    public float blurRadius;
    public boolean hasFixedTransformationMatrix;
    private boolean autoUpdate;

    public PreDrawBlurController(BlurView blurView, ViewGroup rootView, int overlayColor) {
        this.blurView = blurView;
        this.rootView = rootView;
        this.overlayColor = overlayColor;
    }

    public void setBlurAutoUpdate(boolean enabled) {
        autoUpdate = enabled;
        if (enabled) blurView.invalidate();
    }

    @Override
    public boolean draw(Canvas canvas) {
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, blurView.getWidth(), blurView.getHeight());
            frameClearDrawable.draw(canvas);
        }
        canvas.drawColor(overlayColor);
        return true;
    }

    @Override
    public void destroy() {
        autoUpdate = false;
    }
}
