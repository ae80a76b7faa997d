package app.direct;

import com.gartazo.ui.direct.DirectFragment;

/**
 * Maps the chosen sort label to ASC or DESC on the fragment. Any other label leaves sortOrder
 * unchanged.
 */
public final class SortOrderSelector extends ud.i_2 implements td.l_2 {
	public final DirectFragment fragment;
	@Override
	public Object p(Object p1) {
		String it = (String) p1;
		j3.g_2.o(it, "it");
		if (ce.k_2.C(it, "Ascending", true)) {

			fragment.sortOrder = "ASC";

		} else if (ce.k_2.C(it, "Descending", true)) {

			fragment.sortOrder = "DESC";

		}
		return jd.i_2.a;
	}

	public SortOrderSelector(DirectFragment directFragment) {
		super(1);
		fragment = directFragment;
	}
}
