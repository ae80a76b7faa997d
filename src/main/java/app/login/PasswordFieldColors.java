/*
 * Sets an edit text's text colour from a colour resource resolved through the given fragment's
 * resources.
 */
package app.login;

import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.ui.login_signup.SetPasswordFragment;

public final class PasswordFieldColors {
    public static final void setTextColorFromResource(SetPasswordFragment setPasswordFragment, int colorRes, TextInputEditText textInputEditText) {
        textInputEditText.setTextColor(setPasswordFragment.getResources().getColor(colorRes));
    }
}
