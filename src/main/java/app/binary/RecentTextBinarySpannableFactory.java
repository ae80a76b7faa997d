/*
 * Builds styled text for the Binary screen from strings in the form "first   second", split on a
 * three-space separator. The first part gets a foreground color, and the separator plus the second
 * part get the recentTextStyleBinary appearance.
 */
package app.binary;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import com.gartazo.R;
import com.gartazo.ui.binary.Binary;

    public final class RecentTextBinarySpannableFactory extends Spannable.Factory {
        public final Binary binary;

        public RecentTextBinarySpannableFactory(Binary binary) {
            this.binary = binary;
        }

        // Colors the text before the three-space separator and styles the part after it
        @Override
        public Spannable newSpannable(CharSequence charSequence) {
            kotlin.jvm.internal.Intrinsics.checkNotNull(charSequence);
            Spannable valueOf = SpannableString.valueOf(charSequence);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(this)");
            // get(1) throws IndexOutOfBoundsException when the text has no three-space separator.
            // For "12.5   BTC" the lengths are 4 and 3.
            int length = ((String) kotlin.text.StringsKt.split(charSequence, new String[]{"   "}, false, 0).get(0)).length();
            int length2 = ((String) kotlin.text.StringsKt.split(charSequence, new String[]{"   "}, false, 0).get(1)).length();
           // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. This colors characters 0 to 4 of "12.5
           // BTC".
           valueOf.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(binary.requireContext(), R.color.whit)), 0, length, 33);
           // The end is length + length2 + 3, which covers the separator and the second part: 4 to
           // 10 in the example. For "a   b   c" the end is 5, so "   c" stays unstyled.
           valueOf.setSpan(new TextAppearanceSpan(binary.requireContext(), R.style.recentTextStyleBinary), length, length2 + length + 3, 33);
            return valueOf;
        }
    }
