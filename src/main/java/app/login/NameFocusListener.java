/*
 * Restyles a name field of NameFragment as it gains or loses focus; type 0 handles the first-name
 * field and every other type the last-name field.
 */
package app.login;


import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartazo.R;
import com.gartazo.ui.login_signup.NameFragment;
import kotlin.jvm.internal.Intrinsics;


public final class NameFocusListener implements View.OnFocusChangeListener {
    public final int type;
    public final NameFragment fragment;

    /**
     * The int becomes type, so instances sharing one fragment differ only in which field they
     * restyle.
     */
    public NameFocusListener(NameFragment nameFragment, int i) {
        this.type = i;
        this.fragment = nameFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            case 0: {
                NameFragment this$0 = this.fragment;
                int i = NameFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Losing focus restores the etBgColor box and the etTextColor hint; gaining focus
                // sets the whit box and the textColor for typed text, so the two branches change
                // different colour properties of the input.
                if (!hasFocus) {
                    ((TextInputLayout) this$0.getBinding().firstNameLayout).setBoxBackgroundColorResource(R.color.etBgColor);
                    ((TextInputEditText) this$0.getBinding().firstNameInput).setHintTextColor(this$0.getResources().getColor(R.color.etTextColor));
                    return;
                } else {
                    ((TextInputLayout) this$0.getBinding().firstNameLayout).setBoxBackgroundColorResource(R.color.whit);
                    ((TextInputEditText) this$0.getBinding().firstNameInput).setTextColor(this$0.getResources().getColor(R.color.textColor));
                    return;
                }
            }
            // Same styling as case 0, applied to lastNameLayout and lastNameInput.
            default: {
                NameFragment this$0 = this.fragment;
                int i = NameFragment.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (!hasFocus) {
                    ((TextInputLayout) this$0.getBinding().lastNameLayout).setBoxBackgroundColorResource(R.color.etBgColor);
                    ((TextInputEditText) this$0.getBinding().lastNameInput).setHintTextColor(this$0.getResources().getColor(R.color.etTextColor));
                    return;
                } else {
                    ((TextInputLayout) this$0.getBinding().lastNameLayout).setBoxBackgroundColorResource(R.color.whit);
                    ((TextInputEditText) this$0.getBinding().lastNameInput).setTextColor(this$0.getResources().getColor(R.color.textColor));
                    return;
                }
            }
        }
    }
}
