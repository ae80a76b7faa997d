/*
 * Applies a pick from the filter's Time list. The label is lowercased and mapped through
 * setDuration: "24h" to "1_DAY", "7d" to "7_DAY", "30d" to "1_MONTH" and "all time" to "ALL".
 * Unknown labels keep the previous duration. In every case endReached is cleared and
 * loadMaxTransaction runs with the current duration and type.
 */
package app.balance;


import kotlin.jvm.internal.Intrinsics;

import com.gartazo.ui.my_account.balances.BalanceFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Locale;

public final class TimeRangeLambda extends Lambda implements Function1 {
    public final BalanceFragment fragment;

    public TimeRangeLambda(BalanceFragment balanceFragment) {
        super(1);
        this.fragment = balanceFragment;
    }

    @Override // callback.ClickListener
    public Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // Locale.ROOT keeps lowercasing independent of the device language, so "24H" becomes "24h"
        // on every device.
        String lowerCase = it.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Compiled string switch: hash codes of "7d", "24h", "30d" and "all time".
        int hashCode = lowerCase.hashCode();
        if (hashCode != 1805) {
            if (hashCode != 49766) {
                if (hashCode != 50599) {
                    // Each hash match is confirmed with equals, so a different label sharing a
                    // hash is not taken for one of these.
                    if (hashCode == 1740088812 && lowerCase.equals("all time")) {
                        this.fragment.setDuration("ALL");
                    }
                } else if (lowerCase.equals("30d")) {
                    this.fragment.setDuration("1_MONTH");
                }
            } else if (lowerCase.equals("24h")) {
                this.fragment.setDuration("1_DAY");
            }
        } else if (lowerCase.equals("7d")) {
            this.fragment.setDuration("7_DAY");
        }
        this.fragment.endReached = false;
        BalanceFragment.loadMaxTransaction(this.fragment, this.fragment.duration, this.fragment.type);
        return Unit.INSTANCE;
    }

}
