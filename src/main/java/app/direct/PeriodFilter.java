/*
 * Maps a period label chosen in DirectFragment to a time-frame code and stores it with
 * setTimeFrame. It then fetches the reward max count for the fragment's current time frame.
 */
package app.direct;

import com.gartazo.ui.direct.DirectFragment;

import java.util.Locale;

public final class PeriodFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final  DirectFragment fragment;

	@Override
	public Object invoke(Object p1) {
		String it = (String) p1;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
		String lowerCase = it.toLowerCase(Locale.ROOT);
		char choice = 65535;
		// toLowerCase(Locale.ROOT) makes matching ignore case. Each hash case still checks equals,
		// so only the four exact labels set choice.
		switch (lowerCase.hashCode()) {
			case 1805:
				if (lowerCase.equals("7d")) {
					choice = 0;
				}
				break;
			case 49766:
				if (lowerCase.equals("24h")) {
					choice = 2;
				}
				break;
			case 50599:
				if (lowerCase.equals("30d")) {
					choice = 1;
				}
				break;
			case 1740088812:
				if (lowerCase.equals("all time")) {
					choice = 3;
				}
				break;
		}
		if (choice == 0) {
			fragment.setTimeFrame("7_DAY");

		} else if (choice == 1) {
			fragment.setTimeFrame("1_MONTH");

		} else if (choice == 2) {
			fragment.setTimeFrame("1_DAY");

		} else if (choice == 3) {
			fragment.setTimeFrame("ALL");

		}
		// Runs for any label: an unknown one, such as "1y", leaves timeFrame as it was and fetches
		// again with that value.
		DirectFragment directFragment2 = fragment;
		directFragment2.fetchRewardMaxCount(directFragment2.timeFrame);
		return kotlin.Unit.INSTANCE;
	}

	public PeriodFilter(DirectFragment directFragment) {
		super(1);
		fragment = directFragment;
	}
}
