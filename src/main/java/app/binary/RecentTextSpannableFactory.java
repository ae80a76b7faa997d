/*
 * Formats "first   second" strings for the Binary screen. The part before the three-space
 * separator is colored, and the separator plus the next part get the recentTextStyle appearance.
 */
package app.binary;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import com.gartazo.R;
import com.gartazo.ui.binary.Binary;

public final class RecentTextSpannableFactory  extends Spannable.Factory {
    public final Binary binary;

    public RecentTextSpannableFactory(Binary binary) {
        this.binary = binary;
    }

    // Colors the text before the three-space separator and styles the part after it
    @Override
    public Spannable newSpannable(CharSequence charSequence) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(charSequence);
        Spannable valueOf = SpannableString.valueOf(charSequence);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(this)");
        // The text is split three times in this method. If there is no separator, get(1) below
        // throws IndexOutOfBoundsException.
        int length = ((String) kotlin.text.StringsKt.split(charSequence, new String[]{"   "}, false, 0).get(0)).length();
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not take
        // the color.
        valueOf.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(this.binary.requireContext(), R.color.whit)), 0, length, 33);
        // The span runs from length to length plus the second part's length plus 3. For "7   abc"
        // that is 1 to 7. Any third part is left unstyled.
        valueOf.setSpan(new TextAppearanceSpan(this.binary.requireContext(), R.style.recentTextStyle), length, length + ((String) kotlin.text.StringsKt.split(charSequence, new String[]{"   "}, false, 0).get(1)).length() + 3, 33);
        return valueOf;
    }
}
