/*
 * Restyles the two password inputs of a SetPasswordFragment when they gain or lose focus, working
 * on their TextInputLayout boxes through the fragment's view binding. One class serves both
 * fields: the constructor's type picks the branch, with 0 for the main password field and any
 * other value for the confirmation field. Gaining focus resets a field to its neutral editing
 * look. Losing focus restores the resting background. For the main field only, it also checks the
 * trimmed text with AppUtil.isStrongPassword and shows or hides the error styling and error text.
 */
package app.login;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartazo.R;
import com.gartazo.ui.login_signup.SetPasswordFragment;

import app.core.AppUtil;
import kotlin.text.StringsKt;

public final class PasswordFocusListener implements View.OnFocusChangeListener {
    /**
     * Fixed at construction and read on every focus event; only 0 reaches the password branch, and
     * each other value falls to the default branch.
     */
    public final int type;

    /**
     * The binding is read through this reference at each event rather than cached, so every event
     * styles whatever views the fragment's binding holds at that moment.
     */
    public final SetPasswordFragment fragment;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.type) {
            // Gaining focus, in the else branch below, clears the end icon and sets end icon mode
            // -1, TextInputLayout's custom mode. It also restores the plain lock icon and normal
            // text colour, wiping any error look left from an earlier blur.
            case 0: {
                SetPasswordFragment setPasswordFragment = this.fragment;
                // On blur the box first returns to the resting background, so the weak-password
                // branch further down can then override it with the light error colour.
                if (!hasFocus) {
                    ((TextInputLayout) setPasswordFragment.binding.passwordLayout).setBoxBackgroundColorResource(R.color.etBgColor);
                    // An empty field is not validated. It only loses its end icon, and its start
                    // icon, text colour and error text stay as they were.
                    if (String.valueOf(((TextInputEditText) setPasswordFragment.binding.passwordEdit).getText()).length() == 0) {
                        ((TextInputLayout) setPasswordFragment.binding.passwordLayout).setEndIconDrawable(null);
                    } else {
                        AppUtil appUtil = setPasswordFragment.getAppUtil();
                        // Whitespace is trimmed before the strength check, so "  abc1  " is judged
                        // as "abc1", while the field's text is left untouched. Visibility 4 is
                        // View.INVISIBLE, which hides the error text but keeps its space so the
                        // layout does not shift; the failing branch uses 0, View.VISIBLE.
                        if (appUtil.isStrongPassword(StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) setPasswordFragment.binding.passwordEdit).getText())).toString())) {
                            ((TextInputEditText) setPasswordFragment.binding.passwordEdit).setTextColor(setPasswordFragment.getResources().getColor(R.color.textColor));
                            ((TextInputLayout) setPasswordFragment.binding.passwordLayout).setStartIconTintList(null);
                            ((TextInputLayout) setPasswordFragment.binding.passwordLayout).setStartIconDrawable(R.drawable.ic_lock_light);
                            ((TextView) setPasswordFragment.binding.passwordErrorText).setVisibility(4);
                        } else {
                            ((TextInputEditText) setPasswordFragment.binding.passwordEdit).setTextColor(setPasswordFragment.getResources().getColor(R.color.errorColor));
                            ((TextInputLayout) setPasswordFragment.binding.passwordLayout).setBoxBackgroundColorResource(R.color.errorColorLight);
                            ((TextInputLayout) setPasswordFragment.binding.passwordLayout).setEndIconTintList(null);
                            ((TextInputLayout) setPasswordFragment.binding.passwordLayout).setEndIconDrawable(R.drawable.ic_warning_light_error);
                            ((TextInputLayout) setPasswordFragment.binding.passwordLayout).setEndIconMode(-1);
                            ((TextInputLayout) setPasswordFragment.binding.passwordLayout)
                                    .setStartIconTintList(setPasswordFragment.getResources().getColorStateList(R.color.edittext_state));
                            ((TextInputLayout) setPasswordFragment.binding.passwordLayout).setSelected(false);
                            ((TextInputLayout) setPasswordFragment.binding.passwordLayout).setStartIconDrawable(R.drawable.ic_lock_light_error);
                            ((TextView) setPasswordFragment.binding.passwordErrorText).setVisibility(0);
                        }
                    }
                } else {
                    ((TextInputLayout) setPasswordFragment.binding.passwordLayout).setBoxBackgroundColorResource(R.color.whit);
                    ((TextInputLayout) setPasswordFragment.binding.passwordLayout).setEndIconDrawable(null);
                    ((TextInputLayout) setPasswordFragment.binding.passwordLayout).setEndIconMode(-1);
                    ((TextInputLayout) setPasswordFragment.binding.passwordLayout).setStartIconDrawable(R.drawable.ic_lock_light);
                    ((TextInputEditText) setPasswordFragment.binding.passwordEdit).setTextColor(setPasswordFragment.getResources().getColor(R.color.textColor));
                }
                return;
            }
            // The confirmation field gets the same focus-in reset as the password field, but on
            // blur no strength or match check runs. A non-empty value keeps whatever icons and
            // colours it already had.
            default: {
                SetPasswordFragment setPasswordFragment2 = this.fragment;
                if (!hasFocus) {
                    ((TextInputLayout) setPasswordFragment2.binding.confirmPasswordLayout).setBoxBackgroundColorResource(R.color.etBgColor);
                    // Only an empty confirmation field has its end icon cleared on blur.
                    if (String.valueOf(((TextInputEditText) setPasswordFragment2.binding.confirmPasswordEdit).getText()).length() == 0) {
                        ((TextInputLayout) setPasswordFragment2.binding.confirmPasswordLayout).setEndIconDrawable(null);
                    }
                } else {
                    ((TextInputLayout) setPasswordFragment2.binding.confirmPasswordLayout).setBoxBackgroundColorResource(R.color.whit);
                    ((TextInputLayout) setPasswordFragment2.binding.confirmPasswordLayout).setEndIconDrawable(null);
                    ((TextInputLayout) setPasswordFragment2.binding.confirmPasswordLayout).setEndIconMode(-1);
                    ((TextInputLayout) setPasswordFragment2.binding.confirmPasswordLayout).setStartIconDrawable(R.drawable.ic_lock_light);
                    ((TextInputEditText) setPasswordFragment2.binding.confirmPasswordEdit).setTextColor(setPasswordFragment2.getResources().getColor(R.color.textColor));
                }
                return;
            }
        }
    }

    /**
     * The fragment is stored as given and dereferenced on every focus event, so it must still hold
     * a live binding whenever the attached view changes focus.
     */
    public PasswordFocusListener(SetPasswordFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
