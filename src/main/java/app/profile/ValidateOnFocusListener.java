/*
 * Calls the fragment's validateAndSave when one of two text inputs loses focus with something
 * typed in it. The field value picks the input: 0 watches inputField4 and any other value watches
 * inputField5. Gaining focus does nothing, and null or empty text skips the save, so moving
 * through a blank field sends nothing.
 */
package app.profile;

import app.binding.SettingsScreenBinding;

import android.view.View;

import databinding.FragmentBlackProfileBinding;
import com.gartazo.ui.profile.BlackProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ValidateOnFocusListener implements View.OnFocusChangeListener {
    /**
     * Only 0 is tested; every other number, negative included, falls through to the inputField5
     * branch.
     */
    public final int field;
    public final BlackProfileFragment fragment;

    public ValidateOnFocusListener(BlackProfileFragment fragment, int field) {
        this.field = field;
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.field) {
            case 0: {
                BlackProfileFragment blackProfileFragment = this.fragment;
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                // Acts only when focus is lost; hasFocus true returns at once.
                if (!hasFocus) {
                    FragmentBlackProfileBinding binding = blackProfileFragment.binding;
                    // The binding is read from the fragment on each focus change. If it has not
                    // been set yet, the call throws UninitializedPropertyAccessException instead
                    // of skipping the check.
                    if (binding != null) {
                        CharSequence text = binding.inputField4.getText();
                        // Only the length is tested, so text made of spaces alone still triggers
                        // validateAndSave.
                        if (!(text == null || text.length() == 0)) {
                            blackProfileFragment.validateAndSave();
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
            default: {
                BlackProfileFragment blackProfileFragment = this.fragment;
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                if (!hasFocus) {
                    FragmentBlackProfileBinding binding = blackProfileFragment.binding;
                    if (binding != null) {
                        CharSequence text = binding.inputField5.getText();
                        // Same rule as the inputField4 branch: any non-empty text, even
                        // whitespace, triggers validateAndSave.
                        if (!(text == null || text.length() == 0)) {
                            blackProfileFragment.validateAndSave();
                            return;
                        }
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            }
        }
    }
}
