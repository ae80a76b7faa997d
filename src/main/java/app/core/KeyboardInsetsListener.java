package app.core;

import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.List;

import app.withdraw.BooleanCallback;
import e0.Insets;
import m0.OnApplyWindowInsetsListener;
import m0.WindowCompat;
import m0.WindowInsetsAnimationCompat;
import m0.WindowInsetsCompat;
import androidx.core.view.ViewCompat;

/**
 * Pads the root view by the system bar insets and reports keyboard visibility through callback on
 * every insets pass.
 */
public final class KeyboardInsetsListener extends WindowInsetsAnimationCompat.Callback implements OnApplyWindowInsetsListener {
    public WindowInsetsCompat lastInsets;
    public BooleanCallback callback;
    public boolean keyboardOpen;
    public Integer initialBottomInset = null;
    public View rootView;

    public KeyboardInsetsListener(Window window, BooleanCallback callback) {
        // Dispatch mode 1 lets child views also receive the animation callbacks.
        super(1);
        // The window now draws behind the system bars, so this listener applies the padding
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        this.callback = callback;
        if (Build.VERSION.SDK_INT <= 29) {
            // adjustResize
            window.setSoftInputMode(16);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.o(view, "v");
        this.rootView = view;
        this.lastInsets = insets;
        // system bars only while the keyboard is animating in, otherwise system bars and IME
        Insets barInsets = insets.b(this.keyboardOpen ? 7 : 15);
        Intrinsics.n(barInsets, "insets.getInsets(types)");
        view.setPadding(barInsets.a, barInsets.b, barInsets.c, barInsets.d);
        timber.log.Timber.a.a("keyboards: insets - " + barInsets.d);
        // The first bottom inset seen becomes the baseline; anything taller later counts as the
        // keyboard being shown.
        if (this.initialBottomInset == null) {
            this.initialBottomInset = Integer.valueOf(barInsets.d);
        }
        if (barInsets.d <= this.initialBottomInset.intValue()) {
            Intrinsics.m(this.callback);
            this.callback.onResult(false);
        } else {
            Intrinsics.m(this.callback);
            this.callback.onResult(true);
        }
        // Consumed insets stop child views from padding themselves a second time.
        WindowInsetsCompat CONSUMED = WindowInsetsCompat.b;
        Intrinsics.n(CONSUMED, "CONSUMED");
        return CONSUMED;
    }

    @Override
    public void b(WindowInsetsAnimationCompat animation) {
        Intrinsics.o(animation, "animation");
        // 8 is the IME insets type
        if (this.keyboardOpen && (animation.a.c() & 8) != 0) {
            this.keyboardOpen = false;
            WindowInsetsCompat insets = this.lastInsets;
            if (insets != null) {
                View view = this.rootView;
                if (view != null) {
                    Intrinsics.m(insets);
                    ViewCompat.dispatchApplyWindowInsets(view, insets);
                }
            }
            timber.log.Timber.a.a("keyboards: open on end");
            return;
        }
        timber.log.Timber.a.a("keyboards: close on end");
    }

    @Override
    public void c(WindowInsetsAnimationCompat animation) {
        Intrinsics.o(animation, "animation");
        if ((animation.a.c() & 8) != 0) {
            this.keyboardOpen = true;
            timber.log.Timber.a.a("keyboards: open");
            return;
        }
        timber.log.Timber.a.a("keyboards: close");
    }

    @Override
    public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> runningAnimations) {
        Intrinsics.o(insets, "insets");
        Intrinsics.o(runningAnimations, "runningAnimations");
        return insets;
    }
}
