/*
 * Maps a period label chosen in the filter to a time-frame code on the fragment, then asks the
 * fragment to fetch its maximum transaction for that frame.
 */
package token;

import com.gartazo.ui.token.TokenFragment;

import java.util.Locale;

public final class PeriodFilterHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TokenFragment fragment;

    public PeriodFilterHandler(TokenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        String str = (String) obj;
        // Lowercasing with Locale.ROOT makes the match case-insensitive and independent of the
        // device language; for example "24H" becomes "24h" and selects "1_DAY".
        String lowerCase = str.toLowerCase(Locale.ROOT);
        // Each hash case is confirmed with equals, so a different label with the same hash falls
        // through without changing anything.
        switch (lowerCase.hashCode()) {
            case 1805:
                if (lowerCase.equals("7d")) {
                    fragment.setTimeFrame("7_DAY");
                    break;
                }
                break;
            case 49766:
                if (lowerCase.equals("24h")) {
                    fragment.setTimeFrame("1_DAY");
                    break;
                }
                break;
            case 50599:
                if (lowerCase.equals("30d")) {
                    fragment.setTimeFrame("1_MONTH");
                    break;
                }
                break;
            case 1740088812:
                if (lowerCase.equals("all time")) {
                    fragment.setTimeFrame("ALL");
                    break;
                }
                break;
        }
        // Runs for every label, including unrecognized ones, which leave the time frame as it was
        // before the call.
        fragment.fetchMaxTransaction(fragment.timeFrame);
        return kotlin.Unit.INSTANCE;
    }
}
