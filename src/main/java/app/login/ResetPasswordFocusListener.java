/*
 * Focus listener for the reset-password inputs. Whenever a field gains focus it clears the error
 * state with updateErrorVisibility(false, false); losing focus changes nothing.
 */
package app.login;

import android.view.View;

import com.gartazo.ui.login_signup.ResetPasswordFragment;

public final class ResetPasswordFocusListener implements View.OnFocusChangeListener
{
    /**
     * Stored for dispatch, but mode 0 and every other value run the same code.
     */
    public final int mode;
    public final ResetPasswordFragment fragment;
    
    public ResetPasswordFocusListener(final ResetPasswordFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    public @Override
    final void onFocusChange(final View view, final boolean b) {
        switch (this.mode) {
            default: {
                final ResetPasswordFragment fragment = this.fragment;
                final int initial_FLAG = ResetPasswordFragment.INITIAL_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // b is true when the view gains focus; only then are errors cleared.
                if (b) {
                    fragment.updateErrorVisibility(false, false);
                    break;
                }
                break;
            }
            case 0: {
                final ResetPasswordFragment fragment2 = this.fragment;
                final int initial_FLAG2 = ResetPasswordFragment.INITIAL_FLAG;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                if (b) {
                    fragment2.updateErrorVisibility(false, false);
                    break;
                }
                break;
            }
        }
    }
}
