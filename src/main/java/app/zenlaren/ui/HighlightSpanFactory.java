/*
 * Turns text of the form "first   second" into a styled span: the first part is coloured and the
 * rest gets a text style. It is meant to serve as a view's Spannable factory.
 */
package app.zenlaren.ui;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import androidx.core.content.ContextCompat;

import com.gartazo.R;
import com.gartazo.ui.business.zenlaren.SuperFragment;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class HighlightSpanFactory extends Spannable.Factory {
  public final SuperFragment fragment;

  public HighlightSpanFactory(SuperFragment superFragment) {
    this.fragment = superFragment;
  }

  // Colours the text before the triple-space separator and styles the part after it
  @Override
  public Spannable newSpannable(CharSequence charSequence) {
    Objects.requireNonNull(charSequence);
    Spannable spannableString = SpannableString.valueOf(charSequence);
    // The input must contain the separator, or get(1) on the one-item split list throws; e.g. "AB
    // CDE" gives length 2 and length2 3, so the colour covers 0 to 2 and the style covers 2 to 8,
    // separator included.
    int length = StringsKt.split(charSequence, new String[]{"   "}, false, 0).get(0).length();
    int length2 = StringsKt.split(charSequence, new String[]{"   "}, false, 0).get(1).length();
    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.fragment.requireContext(), R.color.whit)), 0, length, 33);
    spannableString.setSpan(new TextAppearanceSpan(this.fragment.requireContext(), R.style.recentTextStyle), length, length2 + length + 3, 33);
    return spannableString;
  }
}
