/*
 * Turns a picked time-range label into a duration key on a YourTeam, then calls
 * fetchLegBonusMaxCount with the team's duration.
 */
package app.binary;


import com.gartazo.ui.binary.YourTeam;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TimeRangeHandler extends Lambda implements Function1 {
    public final YourTeam team;

    public TimeRangeHandler(final YourTeam team) {
        super(1);
        this.team = team;
    }

    @Override
    public Object invoke(Object o) {
        final String s = (String)o;
        // Lowercasing with Locale.ROOT makes the match ignore case and the device locale, so "30D"
        // or "All Time" match too.
        o = s.toLowerCase(Locale.ROOT);
        // Maps the chosen range label to the duration key
        switch (((String)o).hashCode()) {
            // Each case value is the hashCode of the label tested inside it. The equals check
            // rejects any other string that happens to share that hash.
            case 1740088812: {
                if (((String)o).equals("all time")) {
                    this.team.setDuration("ALL");
                    break;
                }
                break;
            }
            case 50599: {
                if (((String)o).equals("30d")) {
                    this.team.setDuration("1_MONTH");
                    break;
                }
                break;
            }
            case 49766: {
                if (((String)o).equals("24h")) {
                    this.team.setDuration("1_DAY");
                    break;
                }
                break;
            }
            case 1805: {
                if (((String)o).equals("7d")) {
                    this.team.setDuration("7_DAY");
                    break;
                }
                break;
            }
        }
        // Runs for every input, so an unknown label still fetches, using the duration that was
        // already set.
        this.team.fetchLegBonusMaxCount(this.team.duration);
        return Unit.INSTANCE;
    }
}
