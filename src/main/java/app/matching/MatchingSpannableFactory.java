/*
 * Builds a Spannable from text shaped like "label   value". The part before the first three-space
 * separator gets the whit color, and the separator plus the part after it get the recentTextStyle
 * appearance.
 */
package app.matching;


import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import com.gartazo.R;
import com.gartazo.ui.matching.MatchingFragment;

import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Colors the text before the three-space separator and styles the rest (separator included)
 * with the recent text appearance.
 */
public final class MatchingSpannableFactory extends Spannable.Factory {
    public final MatchingFragment fragment;

    public MatchingSpannableFactory(MatchingFragment matchingFragment) {
        super();
        this.fragment = matchingFragment;
    }

    @Override
    public Spannable newSpannable(CharSequence source) {
        Intrinsics.checkNotNull(source);
        Spannable s2 = SpannableString.valueOf(source);
        Intrinsics.checkNotNullExpressionValue(s2, "valueOf(this)");
        // Example: "abc   12" splits into "abc" and "12", so firstLength is 3, secondLength is 2,
        // and the spans cover 0 to 3 and 3 to 8. Text without the separator gives a one-element
        // list, and get(1) throws IndexOutOfBoundsException. Text after a second separator falls
        // outside both spans.
        int firstLength = ((String) StringsKt.split(source, new String[]{"   "}, false, 0).get(0)).length();
        int secondLength = ((String) StringsKt.split(source, new String[]{"   "}, false, 0).get(1)).length();
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not added to the
        // span.
        s2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.fragment.requireContext(), R.color.whit)), 0, firstLength, 33);
        s2.setSpan(new TextAppearanceSpan(this.fragment.requireContext(), R.style.recentTextStyle), firstLength, secondLength + firstLength + 3, 33);
        return s2;
    }
}
