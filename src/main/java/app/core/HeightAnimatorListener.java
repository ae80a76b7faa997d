/*
 * Drives a view's height from a ValueAnimator: each update writes the animated value into the
 * layout params as pixels and requests a new layout.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.View;

public final class HeightAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        View view = this.view;
        Object animatedValue = valueAnimator.getAnimatedValue();
        // The animator must produce Integer values; a Float animator would fail this cast.
        view.getLayoutParams().height = ((Integer) animatedValue).intValue();
        view.requestLayout();
    }

    public HeightAnimatorListener(View view) {
        this.view = view;
    }

}
