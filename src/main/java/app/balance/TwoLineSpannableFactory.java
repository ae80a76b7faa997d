/*
 * Builds the spannable text for the combined balance view. The part before the first three-space
 * separator gets a foreground colour, and the span from that separator through the second part
 * gets a text-appearance style.
 */
package app.balance;


import kotlin.jvm.internal.Intrinsics;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import com.gartazo.R;
import com.gartazo.ui.my_account.balances.BalanceFragment;

import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;

// Styles the two parts of "total   today" differently.
public final class TwoLineSpannableFactory extends Spannable.Factory {
    public final BalanceFragment fragment;

    public TwoLineSpannableFactory(BalanceFragment balanceFragment) {
        this.fragment = balanceFragment;
    }

    @Override // android.text.Spannable.Factory
    public final Spannable newSpannable(CharSequence charSequence) {
        Intrinsics.checkNotNull(charSequence);
        Spannable spannableValueOf = SpannableString.valueOf(charSequence);
        Intrinsics.checkNotNullExpressionValue(spannableValueOf, "valueOf(this)");
        // The text must contain the three-space separator: without it, split yields one part and
        // get(1) throws IndexOutOfBoundsException.
        int length = ((String) StringsKt.split(charSequence, new String[]{"   "}, false, 0).get(0)).length();
        int length2 = ((String) StringsKt.split(charSequence, new String[]{"   "}, false, 0).get(1)).length();
        int color = ContextCompat.getColor(this.fragment.requireContext(), R.color.whit);
        spannableValueOf.setSpan(new ForegroundColorSpan(color), 0, length, 33);
        // The second span starts at the separator. For example, "$9.50   +1.00" has parts of
        // length 5 and 5, so 0 to 5 is coloured and 5 to 13, the end of the text, is styled.
        spannableValueOf.setSpan(new TextAppearanceSpan(this.fragment.requireContext(), R.style.recentTextStyle), length, length + length2 + "   ".length(), 33);
        return spannableValueOf;
    }
}
