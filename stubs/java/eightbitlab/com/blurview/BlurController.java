// Stand-in for the BlurView library (refused by the registry): what a blur view delegates its drawing to.
package eightbitlab.com.blurview;

import android.graphics.Canvas;

public interface BlurController {
    boolean draw(Canvas canvas);

    void destroy();
}
