// Stand-in for the BlurView library (eightbitlab.com.blurview), which the registry refuses: a renderer
// effect, so it only draws its overlay colour over what lies behind it. Members are the ones the app calls.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    public BlurController blurController = new NoOpController();
    public int overlayColor;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        if (blurController.draw(canvas)) super.draw(canvas);
    }

    static final class NoOpController implements BlurController {
        @Override
        public boolean draw(Canvas canvas) {
            return true;
        }

        @Override
        public void destroy() {
        }
    }
}
