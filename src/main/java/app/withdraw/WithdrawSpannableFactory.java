/*
 * Builds a Spannable from text split by a three-space separator. The part before the separator
 * gets a foreground color, and the separator plus the part after it get a text-appearance style;
 * both resources are resolved through the WithdrawFragment's context.
 */
package app.withdraw;


import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import com.gartazo.R;
import com.gartazo.ui.withdraw.WithdrawFragment;

import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

public final class WithdrawSpannableFactory extends Spannable.Factory {
    public final WithdrawFragment withdrawFragment;

    public WithdrawSpannableFactory(WithdrawFragment withdrawFragment) {
        this.withdrawFragment = withdrawFragment;
    }

    @Override // android.text.Spannable.Factory
    public Spannable newSpannable(CharSequence charSequence) {
        // Null input throws here, before any span is set.
        kotlin.jvm.internal.Intrinsics.checkNotNull(charSequence);
        SpannableString spannableStringValueOf = SpannableString.valueOf(charSequence);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spannableStringValueOf, "valueOf(this)");
        // The text is "<first part>   <second part>", separated by three spaces
        int length = ((String) StringsKt.split(charSequence, new String[]{"   "}, false, 0).get(0)).length();
        int length2 = ((String) StringsKt.split(charSequence, new String[]{"   "}, false, 0).get(1)).length();
        // End of the styled range: first length plus 3 separator characters plus second length.
        // Example: "Total   5.00" gives 5 + 3 + 4 = 12, the full length. If a further separator
        // follows, the range stops at the end of the second piece.
        int i = length2 + length + 3;
        spannableStringValueOf.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.withdrawFragment.requireContext(), R.color.whit)), 0, length, 33);
        spannableStringValueOf.setSpan(new TextAppearanceSpan(this.withdrawFragment.requireContext(), R.style.recentTextStyle), length, i, 33);
        return spannableStringValueOf;
    }
}
