/*
 * Spannable factory for pool screen text shaped as head, three spaces, tail. The head gets a color
 * and the tail a text appearance; text without that separator is returned unstyled.
 */
package app.pool;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import com.gartazo.R;
import com.gartazo.ui.pool.PoolFragment;

public final class PoolSpannableFactory extends Spannable.Factory {
    public final PoolFragment fragment;

    public PoolSpannableFactory(PoolFragment fragment) {
        this.fragment = fragment;
    }

    // The part before the three-space separator is tinted, the part after it gets the recent text style.
    @Override
    public Spannable newSpannable(CharSequence source) {
        Spannable spannable = SpannableString.valueOf(source);
        // Fewer than two parts means no separator, so no spans are added.
        if (kotlin.text.StringsKt.split(source, new String[]{"   "}, false, 0).size() < 2) return spannable;
        int length1 = ((String) kotlin.text.StringsKt.split(source, new String[]{"   "}, false, 0).get(0)).length();
        int length2 = ((String) kotlin.text.StringsKt.split(source, new String[]{"   "}, false, 0).get(1)).length();
        spannable.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.whit)), 0, length1, 33);
        // For "ab   cde", length1=2 and length2=3: color covers 0..2, and the appearance span
        // covers 2..8, which includes the spaces. Text after a second separator stays unstyled.
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        spannable.setSpan(new TextAppearanceSpan(fragment.requireContext(), R.style.recentTextStyle), length1, length1 + length2 + 3, 33);
        return spannable;
    }
}
