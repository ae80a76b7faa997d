/*
 * Sets DirectFragment's sortOrder to ASC or DESC from a label, ignoring case; any other label
 * leaves sortOrder unchanged.
 */
package app.direct;

import com.gartazo.ui.direct.DirectFragment;

public final class SortOrderSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final DirectFragment fragment;
	@Override
	public Object invoke(Object p1) {
		String it = (String) p1;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
		// Example: "descending" fails this test, matches the next one and sets DESC. Nothing is
		// fetched again here.
		if (kotlin.text.StringsKt.equals(it, "Ascending", true)) {

			fragment.sortOrder = "ASC";

		} else if (kotlin.text.StringsKt.equals(it, "Descending", true)) {

			fragment.sortOrder = "DESC";

		}
		return kotlin.Unit.INSTANCE;
	}

	public SortOrderSelector(DirectFragment directFragment) {
		super(1);
		fragment = directFragment;
	}
}
