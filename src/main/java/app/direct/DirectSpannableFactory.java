/*
 * Spannable factory that styles text of the form "first   second" for DirectFragment, taking the
 * colour and the text style from the fragment's context.
 */
package app.direct;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;

import com.gartazo.R;
import com.gartazo.ui.direct.DirectFragment;

public final class DirectSpannableFactory extends Spannable.Factory {
	public final DirectFragment fragment;

	public DirectSpannableFactory(DirectFragment directFragment) {
		super();
		fragment = directFragment;
	}

	@Override
	public Spannable newSpannable(CharSequence text) {

		 kotlin.jvm.internal.Intrinsics.checkNotNull(text);

		Spannable newSpannable = SpannableString.valueOf(text);
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newSpannable, "valueOf(this)");
		// The part before the three-space separator gets a colour, the part after it a text style.
		int length = ((String) kotlin.text.StringsKt.split(text, new String[]{"   "}, false, 0).get(0)).length();
		int length2 = ((String) kotlin.text.StringsKt.split(text, new String[]{"   "}, false, 0).get(1)).length();

		// Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE; requireContext throws if the fragment is not
		// attached.
		newSpannable.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.whit)), 0, length, 33);

		newSpannable.setSpan(new TextAppearanceSpan(fragment.requireContext(), R.style.recentTextStyle), length, length +  length2 + 3, 33);

		return newSpannable;
	}

}
