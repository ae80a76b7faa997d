/*
 * Hides the fragment's secondLabel with an animation when a watched field gains focus. Both
 * branches do the same thing, so action 0 and any other value behave alike. Losing focus changes
 * nothing, so the label stays hidden until other code shows it again.
 */
package app.login;


import android.view.View;

import app.binding.ScreenLayoutBinding;
import app.core.AppUtil;

import com.gartazo.ui.login_signup.NameProfileFragment;
import kotlin.jvm.internal.Intrinsics;


public final class NameProfileFocusListener implements View.OnFocusChangeListener {
    public final int action;
    public final NameProfileFragment fragment;

    public NameProfileFocusListener(NameProfileFragment nameProfileFragment, int i) {
        this.action = i;
        this.fragment = nameProfileFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        NameProfileFragment nameProfileFragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = NameProfileFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(nameProfileFragment, "this$0");
                // Only gaining focus acts; on loss of focus the listener returns without touching
                // the label.
                if (z) {
                    AppUtil appUtil = nameProfileFragment.getAppUtil();
                    ScreenLayoutBinding binding = nameProfileFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Throws if binding was never set, which happens when focus changes before the
                    // view binding exists.
                    appUtil.setVisibilityAnimated(binding.secondLabel, false);
                }
                return;
            default:
                int i2 = NameProfileFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(nameProfileFragment, "this$0");
                if (z) {
                    AppUtil appUtil2 = nameProfileFragment.getAppUtil();
                    ScreenLayoutBinding binding2 = nameProfileFragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    appUtil2.setVisibilityAnimated(binding2.secondLabel, false);
                }
                return;
        }
    }
}
