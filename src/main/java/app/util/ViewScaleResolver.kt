package app.util

import android.widget.ImageView
import coil.size.Scale

/**
 * The Coil scale that matches how an ImageView shows its drawable.
 */
object ViewScaleResolver {
    /** FIT for the scale types that keep the whole image inside the view, FILL for the others. */
    @JvmStatic
    fun scaleOf(view: ImageView): Scale = when (view.scaleType) {
        ImageView.ScaleType.FIT_START,
        ImageView.ScaleType.FIT_CENTER,
        ImageView.ScaleType.FIT_END,
        ImageView.ScaleType.CENTER_INSIDE -> Scale.FIT
        else -> Scale.FILL
    }
}
