/*
 * Maps a chosen period label to a time frame code on the spillover fragment, then refetches the
 * max count for the fragment's current time frame. The string switch checks hash codes first and
 * confirms each match with equals, so a label whose hash collides cannot select a frame.
 */
package app.binary;


import com.gartazo.ui.binary.SpilloverFragment;

import java.util.Locale;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * Custom LambdaBase class for handling filter period selection via callback.
 *
 * @param fragment The reference to the filter fragment.
 */
public final class PeriodFilterHandler extends Lambda implements Function1 {
    public final SpilloverFragment fragment;

    public PeriodFilterHandler(SpilloverFragment spilloverFragment) {
        super(1);
        this.fragment = spilloverFragment;
    }

    @Override // app.listener.ClickListener
    public Object invoke(Object it) {
        return onClick(it);
    }

    public Object onClick(Object it) {
        String str = (String) it;
        // Locale.ROOT lowercasing makes matching case-insensitive and independent of the device
        // locale, so "30D" and "30d" both set 1_MONTH.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        int iHashCode = lowerCase.hashCode();
        if (iHashCode != 1805) {
            if (iHashCode != 49766) {
                if (iHashCode != 50599) {
                    if (iHashCode == 1740088812 && lowerCase.equals("all time")) {
                        this.fragment.setTimeFrame("ALL");
                    }
                } else if (lowerCase.equals("30d")) {
                    this.fragment.setTimeFrame("1_MONTH");
                }
            } else if (lowerCase.equals("24h")) {
                this.fragment.setTimeFrame("1_DAY");
            }
        } else if (lowerCase.equals("7d")) {
            this.fragment.setTimeFrame("7_DAY");
        }
        // The fetch also runs for an unrecognized label, using whatever time frame was already
        // set.
        SpilloverFragment spilloverFragment = this.fragment;
        spilloverFragment.fetchMaxCount(spilloverFragment.timeFrame);
        return Unit.INSTANCE;
    }
}
