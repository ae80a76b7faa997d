/*
 * Pads a root view by the window's system-bar and keyboard insets and reports through callback
 * whether the keyboard is shown. It works as both the view's insets listener and its
 * insets-animation callback. onPrepare marks an IME animation, onApplyWindowInsets then leaves the
 * keyboard out of the padding, and onEnd re-applies the last insets so the final padding includes
 * the keyboard. The window draws edge to edge, so this padding is what keeps content clear of the
 * bars.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.List;

import app.withdraw.BooleanCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.ViewCompat;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardInsetsListener extends WindowInsetsAnimationCompat.Callback implements OnApplyWindowInsetsListener {
    /**
     * lastInsets and rootView stay null until onApplyWindowInsets first runs, and until then onEnd
     * skips its re-dispatch.
     */
    public WindowInsetsCompat lastInsets;
    public BooleanCallback callback;
    public boolean keyboardOpen;
    public Integer initialBottomInset = null;
    public View rootView;

    public KeyboardInsetsListener(Window window, BooleanCallback callback) {
        // Mode 1 keeps dispatching the animation to child views after this callback.
        super(1);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        this.callback = callback;
        if (Build.VERSION.SDK_INT <= 29) {
            // adjustResize
            window.setSoftInputMode(16);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "v");
        this.rootView = view;
        this.lastInsets = insets;
        // system bars only while the keyboard is animating in, otherwise system bars and IME
        Insets barInsets = insets.getInsets(this.keyboardOpen ? 7 : 15);
        Intrinsics.checkNotNullExpressionValue(barInsets, "insets.getInsets(types)");
        view.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom);
        timber.log.Timber.Forest.d("keyboards: insets - " + barInsets.bottom);
        // The first bottom inset seen becomes the baseline. For example, with a baseline of 48
        // from the navigation bar, a bottom of 900 with the keyboard in reports true, and a return
        // to 48 reports false. While keyboardOpen is set the IME is left out, so calls during the
        // animation report false.
        if (this.initialBottomInset == null) {
            this.initialBottomInset = Integer.valueOf(barInsets.bottom);
        }
        if (barInsets.bottom <= this.initialBottomInset.intValue()) {
            Intrinsics.checkNotNull(this.callback);
            this.callback.onResult(false);
        } else {
            Intrinsics.checkNotNull(this.callback);
            this.callback.onResult(true);
        }
        // Returning CONSUMED stops these insets from reaching child views, which would otherwise
        // pad a second time.
        WindowInsetsCompat CONSUMED = WindowInsetsCompat.CONSUMED;
        Intrinsics.checkNotNullExpressionValue(CONSUMED, "CONSUMED");
        return CONSUMED;
    }

    @Override
    public void onEnd(WindowInsetsAnimationCompat animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // 8 is the IME insets type
        if (this.keyboardOpen && (animation.getTypeMask() & 8) != 0) {
            this.keyboardOpen = false;
            WindowInsetsCompat insets = this.lastInsets;
            if (insets != null) {
                View view = this.rootView;
                if (view != null) {
                    Intrinsics.checkNotNull(insets);
                    ViewCompat.dispatchApplyWindowInsets(view, insets);
                }
            }
            timber.log.Timber.Forest.d("keyboards: open on end");
            return;
        }
        timber.log.Timber.Forest.d("keyboards: close on end");
    }

    @Override
    public void onPrepare(WindowInsetsAnimationCompat animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        if ((animation.getTypeMask() & 8) != 0) {
            this.keyboardOpen = true;
            timber.log.Timber.Forest.d("keyboards: open");
            return;
        }
        timber.log.Timber.Forest.d("keyboards: close");
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
        Intrinsics.checkNotNullParameter(insets, "insets");
        Intrinsics.checkNotNullParameter(runningAnimations, "runningAnimations");
        // Insets pass through unchanged, and nothing is adjusted frame by frame.
        return insets;
    }
}
