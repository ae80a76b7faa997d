/*
 * Applies a pick from the filter's Sorting list. "Ascending" or "Descending", compared without
 * regard to case, sets the fragment's sorting to "ASC" or "DESC"; any other label leaves it
 * unchanged. endReached is cleared in every case, but no load starts here; the order is used once
 * the apply-filter click passes sorting to loadTransactions.
 */
package app.balance;


import kotlin.jvm.internal.Intrinsics;

import com.gartazo.ui.my_account.balances.BalanceFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Unit;

import java.util.Objects;

public final class SortOrderLambda extends Lambda implements Function1 {
    public final BalanceFragment fragment;

    public SortOrderLambda(BalanceFragment balanceFragment) {
        super(1);
        this.fragment = balanceFragment;
    }

    @Override // callback.ClickListener
    public Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The comparison ignores case, so "ascending" and "ASCENDING" both match.
        if (StringsKt.equals(it, "Ascending", true)) {
            BalanceFragment balanceFragment = this.fragment;
            Objects.requireNonNull(balanceFragment);
            Intrinsics.checkNotNullParameter("ASC", "<set-?>");
            balanceFragment.sorting = "ASC";
        } else if (StringsKt.equals(it, "Descending", true)) {
            BalanceFragment balanceFragment2 = this.fragment;
            Objects.requireNonNull(balanceFragment2);
            Intrinsics.checkNotNullParameter("DESC", "<set-?>");
            balanceFragment2.sorting = "DESC";
        }
        this.fragment.endReached = false;
        return Unit.INSTANCE;
    }
}
