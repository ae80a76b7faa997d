/*
 * Builds styled text for the reset-password screen from a string made of two parts separated by a
 * blank line.
 */
package app.login;


import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import com.gartazo.R;
import com.gartazo.ui.login_signup.ResetPasswordFragment;

import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordSpannableFactory extends Spannable.Factory {
    public final ResetPasswordFragment fragment;

    public PasswordSpannableFactory(ResetPasswordFragment resetPasswordFragment) {
        this.fragment = resetPasswordFragment;
    }

    // Colours the first paragraph and styles the one after the blank line.
    @Override
    public Spannable newSpannable(CharSequence charSequence) {
        Intrinsics.checkNotNull(charSequence);
        Spannable spannableFactory = SpannableString.valueOf(charSequence);
        Intrinsics.checkNotNullExpressionValue(spannableFactory, "valueOf(this)");
        // The text must contain "\n\n"; without it the split yields one part and get(1) on the
        // next line throws IndexOutOfBoundsException.
        int firstLength = ((String) StringsKt.split(charSequence, new String[]{"\n\n"}, false, 0).get(0)).length();
        int secondLength = ((String) StringsKt.split(charSequence, new String[]{"\n\n"}, false, 0).get(1)).length();
        spannableFactory.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.fragment.requireContext(), R.color.whit)), 0, firstLength, 33);
        // The second span starts at the end of the first part and adds 2 for the separator: for
        // "Ab\n\nCdef" the first span is 0 to 2 and the second is 2 to 8, covering the separator
        // and "Cdef". Text after a further blank line is left unstyled.
        spannableFactory.setSpan(new TextAppearanceSpan(this.fragment.requireContext(), R.style.passwordSafetyStyle), firstLength, firstLength + secondLength + 2, 33);
        return spannableFactory;
    }
}
