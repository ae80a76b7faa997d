/*
 * Builds a styled Spannable from text made of two parts joined by three spaces, coloring the first
 * part and applying the recent text style to the rest.
 */
package token;

import android.text.Spannable;
import android.text.SpannableString;
import kotlin.text.StringsKt;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import com.gartazo.R;
import com.gartazo.ui.token.TokenFragment;

/**
 * Styles the text before the "   " separator with a color and the text after it with
 * the recent text style.
 */
public final class RecentSpannableFactory extends Spannable.Factory {
    public final TokenFragment fragment;

    public RecentSpannableFactory(TokenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Spannable newSpannable(CharSequence text) {
        Spannable spannable = SpannableString.valueOf(text);

        // The text must contain the three-space separator; otherwise split returns one element and
        // the get(1) below throws IndexOutOfBoundsException.
        String firstPart = (String) StringsKt.split(text, new String[]{"   "}, false, 0).get(0);
        int end = firstPart.length();

        String secondPart = (String) StringsKt.split(text, new String[]{"   "}, false, 0).get(1);

        spannable.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.whit)), 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The added 3 covers the separator itself; for "ABC   xyz" the first span runs 0 to 3 and
        // this one 3 to 9, the full length.
        spannable.setSpan(new TextAppearanceSpan(fragment.requireContext(), R.style.recentTextStyle), end, (end + secondPart.length()) + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }
}
