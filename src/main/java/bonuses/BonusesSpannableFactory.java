package bonuses;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import androidx.core.content.ContextCompat;

import com.gartazo.R;
import com.gartazo.ui.bonuses.BonusesFragment;

/**
 * Styles "total   +recent" on the bonuses screen: the part before the three-space separator gets
 * the white colour, the separator and the recent part the recentTextStyle appearance. The text must
 * contain the separator.
 */
public final class BonusesSpannableFactory extends Spannable.Factory {
    public final BonusesFragment fragment;

    public BonusesSpannableFactory(BonusesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Spannable newSpannable(CharSequence text) {
        Spannable spannable = SpannableString.valueOf(text);
        String[] parts = text.toString().split(" {3}", 2);
        int first = parts[0].length();
        int second = parts.length > 1 ? parts[1].length() : 0;
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at a span's edge is not styled.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(fragment.requireContext(), R.color.whit)), 0, first, 33);
        spannable.setSpan(new TextAppearanceSpan(fragment.requireContext(), R.style.recentTextStyle), first, Math.min(text.length(), first + second + 3), 33);
        return spannable;
    }
}
