/*
 * Reacts to focus changes on text fields of several screens; the constructor used sets a mode, and
 * that mode picks which owner type is cast back and which branch runs. On the team level screen,
 * losing focus hides the soft keyboard. On the email, email login, referral code and
 * username-fragment screens, gaining focus hides or resets error display through the owner. On the
 * registration and username screens, gaining focus restores the neutral field look. Losing focus
 * there either clears the end icon for empty text or restyles the field, and only registration
 * validates the text and shows a check or warning icon.
 */
package app.team.callbacks;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartazo.R;
import com.gartazo.ui.business.team.LevelFrag;
import com.gartazo.ui.login_signup.EmailFragment;
import com.gartazo.ui.login_signup.EmailLoginFragment;
import com.gartazo.ui.login_signup.ReferralCodeFragment;
import com.gartazo.ui.login_signup.RegistrationFragment;
import com.gartazo.ui.login_signup.Username;
import com.gartazo.ui.login_signup.UsernameFragment;

import java.util.Objects;

import app.core.AppUtil;
import app.binding.CardLayoutBinding;
import app.binding.ReferralCodeBinding;
import app.binding.RegistrationBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    // Selects which screen's focus handling applies to the owner.
    public final int mode;
    /**
     * Cast back in onFocusChange according to mode. Mode numbers are not in constructor order (4,
     * 5, 0, 1, 2, 3, 6), so a new constructor must pick an unused number and a matching case.
     */
    public final Object owner;

    public FocusChangeListener(RegistrationFragment owner) {
        this.mode = 4;
        this.owner = owner;
    }

    public FocusChangeListener(Username owner) {
        this.mode = 5;
        this.owner = owner;
    }

    public FocusChangeListener(LevelFrag owner) {
        this.mode = 0;
        this.owner = owner;
    }

    public FocusChangeListener(EmailFragment owner) {
        this.mode = 1;
        this.owner = owner;
    }

    public FocusChangeListener(EmailLoginFragment owner) {
        this.mode = 2;
        this.owner = owner;
    }

    public FocusChangeListener(ReferralCodeFragment owner) {
        this.mode = 3;
        this.owner = owner;
    }

    public FocusChangeListener(UsernameFragment owner) {
        this.mode = 6;
        this.owner = owner;
    }

    /**
     * Cases 1, 3 and 4 read the owner's binding field and throw
     * UninitializedPropertyAccessException when it is null instead of skipping the update. Every
     * case returns without a value once its views are updated.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0: {
                LevelFrag levelFrag = (LevelFrag) this.owner;
                int startPage = LevelFrag.START_PAGE;
                Objects.requireNonNull(levelFrag);
                // Only the loss of focus does anything here. The window token of the view losing
                // focus is what hideSoftInputFromWindow needs, and flag 0 adds no extra hide
                // conditions.
                if (!hasFocus) {
                    ((InputMethodManager) levelFrag.requireContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                    return;
                }
                return;
            }
            case 1: {
                EmailFragment emailFragment = (EmailFragment) this.owner;
                int companionId = EmailFragment.COMPANION_ID;
                // Throws if the owner is null, before any view is touched.
                Intrinsics.checkNotNullParameter(emailFragment, "this$0");
                // Gaining focus animates the error text out; losing focus leaves it as it is.
                if (hasFocus) {
                    AppUtil appUtil = emailFragment.getAppUtil();
                    CardLayoutBinding cardLayoutBinding = emailFragment.binding;
                    if (cardLayoutBinding != null) {
                        appUtil.setVisibilityAnimated((TextView) cardLayoutBinding.errorText, false);
                        return;
                    } else {
                        // This call always throws, so the throw after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            case 2: {
                EmailLoginFragment emailLoginFragment = (EmailLoginFragment) this.owner;
                int companionId = EmailLoginFragment.COMPANION_ID;
                Intrinsics.checkNotNullParameter(emailLoginFragment, "this$0");
                if (hasFocus) {
                    // Both flags are passed as false each time the field gains focus; losing focus
                    // changes nothing.
                    emailLoginFragment.updateErrorVisibility(false, false);
                    return;
                }
                return;
            }
            case 3: {
                ReferralCodeFragment referralCodeFragment = (ReferralCodeFragment) this.owner;
                int companionId = ReferralCodeFragment.COMPANION_ID;
                Intrinsics.checkNotNullParameter(referralCodeFragment, "this$0");
                // Same as case 1, but errorText from this binding is passed without a cast.
                if (hasFocus) {
                    AppUtil appUtil = referralCodeFragment.getAppUtil();
                    ReferralCodeBinding referralCodeBinding = referralCodeFragment.binding;
                    if (referralCodeBinding != null) {
                        appUtil.setVisibilityAnimated(referralCodeBinding.errorText, false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            case 4: {
                RegistrationFragment registrationFragment = (RegistrationFragment) this.owner;
                int companionId = RegistrationFragment.COMPANION_ID;
                Intrinsics.checkNotNullParameter(registrationFragment, "this$0");
                // Gaining focus undoes every change the focus-lost branches may have made:
                // background, end icon, start icon and text color.
                if (hasFocus) {
                    // The binding is read again and null-checked before each call, so a missing
                    // binding fails at the first step and leaves no view changed.
                    RegistrationBinding registrationBinding = registrationFragment.binding;
                    if (registrationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Replaces etBgColor or errorColorLight set when focus was last lost.
                    registrationBinding.tilEmail.setBoxBackgroundColorResource(R.color.whit);
                    registrationBinding = registrationFragment.binding;
                    if (registrationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A null drawable in custom mode means no end icon shows while the user edits,
                    // hiding any earlier check or warning.
                    registrationBinding.tilEmail.setEndIconDrawable((Drawable) null);
                    registrationBinding = registrationFragment.binding;
                    if (registrationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // -1 is the custom end icon mode
                    registrationBinding.tilEmail.setEndIconMode(-1);
                    registrationBinding = registrationFragment.binding;
                    if (registrationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Set again because the invalid-email branch swaps it for
                    // ic_arrow_backward_error.
                    registrationBinding.tilEmail.setStartIconDrawable(R.drawable.ic_mail);
                    registrationBinding = registrationFragment.binding;
                    if (registrationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Restores etTextColor after the invalid branch may have set errorColor.
                    registrationBinding.etEmail.setTextColor(registrationFragment.getResources().getColor(R.color.etTextColor));
                    return;
                } else {
                    // Losing focus first returns the box to etBgColor, then the text decides the
                    // rest.
                    RegistrationBinding registrationBinding = registrationFragment.binding;
                    if (registrationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    registrationBinding.tilEmail.setBoxBackgroundColorResource(R.color.etBgColor);
                    registrationBinding = registrationFragment.binding;
                    if (registrationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // String.valueOf turns a null text into "null" (length 4), which would go on
                    // to validation. Only truly empty text takes this path, which clears the end
                    // icon and keeps the start icon and color set on focus.
                    if (String.valueOf(registrationBinding.etEmail.getText()).length() == 0) {
                        registrationBinding = registrationFragment.binding;
                        if (registrationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The invalid styling below is not applied to an empty field.
                        registrationBinding.tilEmail.setEndIconDrawable((Drawable) null);
                        return;
                    }
                    AppUtil appUtil = registrationFragment.getAppUtil();
                    registrationBinding = registrationFragment.binding;
                    if (registrationBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // isEmailValid returns a boxed Boolean. The check throws if it is null, before
                    // booleanValue() would unbox it.
                    Boolean isEmailValid = appUtil.isEmailValid(String.valueOf(registrationBinding.etEmail.getText()));
                    Intrinsics.checkNotNullExpressionValue(isEmailValid, "appUtil.isEmailValid(bin\u2026.etEmail.text.toString())");
                    // Valid text gets normal color, no tints on either icon and a filled check at
                    // the end.
                    if (isEmailValid.booleanValue()) {
                        registrationBinding = registrationFragment.binding;
                        if (registrationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        registrationBinding.etEmail.setTextColor(registrationFragment.getResources().getColor(R.color.etTextColor));
                        registrationBinding = registrationFragment.binding;
                        if (registrationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Null tint lists drop the edittext_state tint the invalid branch puts on
                        // the start icon, so the icons show their own colors.
                        registrationBinding.tilEmail.setStartIconTintList((ColorStateList) null);
                        registrationBinding = registrationFragment.binding;
                        if (registrationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        registrationBinding.tilEmail.setEndIconTintList((ColorStateList) null);
                        registrationBinding = registrationFragment.binding;
                        if (registrationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        registrationBinding.tilEmail.setEndIconDrawable(R.drawable.ic_check_filled);
                        registrationBinding = registrationFragment.binding;
                        if (registrationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Custom mode is set after the drawable, the same order as the
                        // focus-gained branch.
                        registrationBinding.tilEmail.setEndIconMode(-1);
                        registrationBinding = registrationFragment.binding;
                        if (registrationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        registrationBinding.tilEmail.setStartIconDrawable(R.drawable.ic_mail);
                    } else {
                        // Invalid text gets error text color and a light error background, an
                        // untinted warning icon at the end, and a start icon tinted from
                        // edittext_state and swapped to the error arrow.
                        registrationBinding = registrationFragment.binding;
                        if (registrationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        registrationBinding.etEmail.setTextColor(registrationFragment.getResources().getColor(R.color.errorColor));
                        registrationBinding = registrationFragment.binding;
                        if (registrationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        registrationBinding.tilEmail.setBoxBackgroundColorResource(R.color.errorColorLight);
                        registrationBinding = registrationFragment.binding;
                        if (registrationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        registrationBinding.tilEmail.setEndIconTintList((ColorStateList) null);
                        registrationBinding = registrationFragment.binding;
                        if (registrationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        registrationBinding.tilEmail.setEndIconDrawable(R.drawable.ic_warning_light_error);
                        registrationBinding = registrationFragment.binding;
                        if (registrationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        registrationBinding.tilEmail.setEndIconMode(-1);
                        registrationBinding = registrationFragment.binding;
                        if (registrationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        registrationBinding.tilEmail.setStartIconTintList(ContextCompat.getColorStateList(registrationFragment.requireContext(), R.color.edittext_state));
                        registrationBinding = registrationFragment.binding;
                        if (registrationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Clears the layout's selected state, which state-list colors such as
                        // edittext_state can depend on.
                        registrationBinding.tilEmail.setSelected(false);
                        registrationBinding = registrationFragment.binding;
                        if (registrationBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        registrationBinding.tilEmail.setStartIconDrawable(R.drawable.ic_arrow_backward_error);
                    }
                }
                return;
            }
            // Same pattern as case 4, reached through getBinding() with casts, with ic_person as
            // the start icon and no validation of the text.
            case 5: {
                Username username = (Username) this.owner;
                int companionId = Username.COMPANION_ID;
                Intrinsics.checkNotNullParameter(username, "this$0");
                // Focused text uses textColor, while losing focus with text gives etTextColor, so
                // the two states can differ in color.
                if (hasFocus) {
                    ((TextInputLayout) username.getBinding().tilUsername).setBoxBackgroundColorResource(R.color.whit);
                    ((TextInputLayout) username.getBinding().tilUsername).setEndIconDrawable((Drawable) null);
                    ((TextInputLayout) username.getBinding().tilUsername).setEndIconMode(-1);
                    ((TextInputLayout) username.getBinding().tilUsername).setStartIconDrawable(R.drawable.ic_person);
                    ((TextInputEditText) username.getBinding().etUsername).setTextColor(username.getResources().getColor(R.color.textColor));
                    return;
                } else {
                    ((TextInputLayout) username.getBinding().tilUsername).setBoxBackgroundColorResource(R.color.etBgColor);
                    // Empty text only clears the end icon, keeping the start icon and text color
                    // set on focus.
                    if (String.valueOf(((TextInputEditText) username.getBinding().etUsername).getText()).length() == 0) {
                        ((TextInputLayout) username.getBinding().tilUsername).setEndIconDrawable((Drawable) null);
                        return;
                    }
                    ((TextInputEditText) username.getBinding().etUsername).setTextColor(username.getResources().getColor(R.color.etTextColor));
                    ((TextInputLayout) username.getBinding().tilUsername).setStartIconTintList((ColorStateList) null);
                    ((TextInputLayout) username.getBinding().tilUsername).setEndIconDrawable((Drawable) null);
                    ((TextInputLayout) username.getBinding().tilUsername).setEndIconMode(-1);
                    ((TextInputLayout) username.getBinding().tilUsername).setStartIconDrawable(R.drawable.ic_person);
                    return;
                }
            }
            default: {
                // Only mode 6 reaches default, since the constructors set no other value.
                UsernameFragment usernameFragment = (UsernameFragment) this.owner;
                int companionId = UsernameFragment.COMPANION_ID;
                Intrinsics.checkNotNullParameter(usernameFragment, "this$0");
                if (hasFocus) {
                    // Both flags are passed as false whenever the field gains focus; losing focus
                    // does nothing.
                    usernameFragment.setViewsVisibility(false, false);
                    return;
                }
                return;
            }
        }
    }
}
