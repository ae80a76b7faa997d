/*
 * Maps a chosen period label to the fragment's time frame code, then refetches the maximum
 * transaction for that frame.
 */
package app.zenlaren.ui;

import com.gartazo.ui.business.zenlaren.SuperFragment;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PeriodSelectionListener extends Lambda implements Function1 {
  public final SuperFragment fragment;

  public PeriodSelectionListener(SuperFragment superFragment) {
    super(1);
    this.fragment = superFragment;
  }

  @Override
  public Object invoke(Object value) {
    String period = (String) value;
    // Lower-casing with the root locale lets "All Time" or "7D" match; an unknown label leaves the
    // time frame as it was, yet the fetch below still runs.
    switch (period.toLowerCase(Locale.ROOT)) {
      case "7d":
        this.fragment.setTimeFrame("7_DAY");
        break;
      case "24h":
        this.fragment.setTimeFrame("1_DAY");
        break;
      case "30d":
        this.fragment.setTimeFrame("1_MONTH");
        break;
      case "all time":
        this.fragment.setTimeFrame("ALL");
        break;
    }
    SuperFragment superFragment = this.fragment;
    superFragment.isLoading = false;
    superFragment.fetchMaxTransaction(superFragment.timeFrame);
    return Unit.INSTANCE;
  }
}
