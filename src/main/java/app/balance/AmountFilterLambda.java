/*
 * Reacts to a pick in the filter's "Type" list. The picked label loses every hyphen and becomes
 * the fragment's type, endReached is cleared, and loadMaxTransaction runs with the current
 * duration and that type.
 */
package app.balance;


import kotlin.jvm.internal.Intrinsics;

import com.gartazo.ui.my_account.balances.BalanceFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

import java.util.Objects;

public final class AmountFilterLambda extends Lambda implements Function1 {
    public final BalanceFragment fragment;

    @Override // callback.ClickListener
    public Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        BalanceFragment balanceFragment = this.fragment;
        // Removes every "-" case-sensitively, so "TOP-UP" becomes "TOPUP"; a label without hyphens
        // is stored unchanged.
        String str = StringsKt.replace(it, "-", "", false);
        Objects.requireNonNull(balanceFragment);
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        balanceFragment.type = str;
        this.fragment.endReached = false;
        BalanceFragment.loadMaxTransaction(this.fragment, this.fragment.duration, this.fragment.type);
        return Unit.INSTANCE;
    }

    public AmountFilterLambda(BalanceFragment balanceFragment) {
        super(1);
        this.fragment = balanceFragment;
    }
}
