/*
 * Spannable.Factory that colors and styles text split on a three-space separator, resolving
 * resources through the fragment's context.
 */
package app.nft;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import com.gartazo.R;
import kotlin.text.StringsKt;
import com.gartazo.ui.my_account.my_wallet.WalletFragment;

public final class WalletSpannableFactory extends Spannable.Factory {

    public final WalletFragment fragment;

    public WalletSpannableFactory(WalletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Spannable newSpannable(final CharSequence source) {
        Spannable sp = SpannableString.valueOf(source);
        // The text must contain the three-space separator, or get(1) throws, and requireContext
        // throws if the fragment is detached. For "Sent   5 SUP", firstLength is 4 and split2 is
        // 5, so the color covers 0 to 4 and the style covers 4 to 12: the separator plus the
        // second part. Text after any further separator stays plain.
        int firstLength = ((String) StringsKt.split(source, new String[]{"   "}, false, 0).get(0)).length();
        int split2 = ((String) StringsKt.split(source, new String[]{"   "}, false, 0).get(1)).length();
        sp.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.whit)), 0, firstLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new TextAppearanceSpan(fragment.requireContext(), R.style.recentTextStyle), firstLength, split2 + firstLength + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return sp;
    }
}
