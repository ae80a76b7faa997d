/*
 * Applies a loaded image to a target, crossfading it from the current drawable, and suspends the
 * caller until the fade finishes. Memory-cache hits and targets that are not visible skip the
 * animation and are set at once. Otherwise a CrossfadeDrawable is built and passed to the target.
 * A CrossfadeCallback then resumes the suspended coroutine when the animation ends. If the
 * coroutine is cancelled or fails while waiting, the drawable is stopped and the error is passed
 * on.
 */
package app.transition

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import coil.decode.DataSource
import coil.size.Scale
import coil.drawable.CrossfadeDrawable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import app.util.ViewScaleResolver
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import coil.transition.TransitionTarget

/**
 * A transition that crossfades between two drawables.
 *
 * @param durationMillis The duration of the crossfade animation.
 * @param preferExactIntrinsicSize Passed on to the [CrossfadeDrawable].
 */
class CrossfadeTransition(
    private val durationMillis: Int = 100,
    private val preferExactIntrinsicSize: Boolean = false
) {

    init {
        // A zero or negative duration throws IllegalArgumentException at construction time.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    suspend fun transition(target: TransitionTarget, result: ImageResult) {
        if (result is SuccessResult && result.dataSource == DataSource.MEMORY_CACHE) {
            target.onSuccess(result.drawable)
            return
        }
        // This covers both INVISIBLE and GONE. A result that is neither SuccessResult nor
        // ErrorResult is dropped here.
        if (target.view.visibility != View.VISIBLE) {
            when (result) {
                is SuccessResult -> target.onSuccess(result.drawable)
                is ErrorResult -> target.onError(result.drawable)
            }
            return
        }

        var transitionDrawable: CrossfadeDrawable? = null
        try {
            suspendCancellableCoroutine<Unit> { continuation ->
                val drawable = target.drawable
                val result1 = result.drawable
                // For a non-ImageView target, or when no scale can be resolved, the scale falls
                // back to FILL.
                val scale = (target.view as? ImageView)?.let { ViewScaleResolver.scaleOf(it) } ?: Scale.FILL
                // This is false only for a success whose placeholder was cached. Every error
                // result fades from the start.
                val fadeStart = result !is SuccessResult || !result.isPlaceholderCached
                val crossfadeDrawable = CrossfadeDrawable(
                    drawable,
                    result1,
                    scale,
                    durationMillis,
                    fadeStart,
                    preferExactIntrinsicSize
                )
                // The drawable is kept outside the lambda so that the catch block can stop it.
                transitionDrawable = crossfadeDrawable
                val callback = CrossfadeCallback(crossfadeDrawable, continuation)
                crossfadeDrawable.registerAnimationCallback(callback)
                when (result) {
                    is SuccessResult -> target.onSuccess(crossfadeDrawable)
                    is ErrorResult -> target.onError(crossfadeDrawable)
                }
            }
        } catch (e: Throwable) {
            // A cancellation while suspended reaches this block as CancellationException. The
            // animation is halted, then the exception is rethrown.
            transitionDrawable?.stop()
            throw e
        }
    }

    /**
     * Equality and hashCode both depend on durationMillis alone, so the two stay consistent.
     */
    override fun equals(other: Any?) = this === other ||
        other is CrossfadeTransition &&
        durationMillis == other.durationMillis

    override fun hashCode(): Int = durationMillis

    override fun toString(): String {
        return "CrossfadeTransition(durationMillis=$durationMillis)"
    }

    private class CrossfadeCallback(
        private val crossfade: CrossfadeDrawable,
        private val continuation: CancellableContinuation<Unit>
    ) : Animatable2Compat.AnimationCallback() {

        override fun onAnimationEnd(drawable: Drawable?) {
            // The callback unregisters itself first, so it cannot fire a second time and resume
            // the continuation twice.
            crossfade.unregisterAnimationCallback(this)
            continuation.resume(Unit)
        }
    }
}
