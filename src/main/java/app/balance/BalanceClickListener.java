/*
 * Routes clicks on the balance screen to one of seven handlers, picked by the kind given at
 * construction; each reads and changes the shared BalanceFragment's fields and views. The handlers
 * reset the list filters and reload transaction types, navigate to blackProfileFragment, reveal
 * the filter panel, hand the current amounts to the withdraw, transfer or deposit screen, or
 * validate and apply the amount filter. Filter state lives in the fragment: type, duration,
 * sorting, the amount texts, pageNo and endReached. These handlers and the list callbacks in this
 * package share that state.
 */
package app.balance;


import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.BalanceBinding;
import app.binding.BalanceHeaderBinding;
import app.binding.FragmentFilterBinding;
import app.core.AppUtil;

import com.gartazo.R;
import com.gartazo.ui.my_account.balances.BalanceFragment;


import java.util.HashMap;

// One listener class for several views of the balance screen; kind selects the handler.
public final class BalanceClickListener implements View.OnClickListener {
    /**
     * Selects the handler in onClick: values 0 to 5 pick a case, and any other value falls to the
     * filter-apply branch.
     */
    public final int kind;
    /**
     * The fragment whose state each handler reads and changes; every case throws through
     * checkNotNullParameter if it is null.
     */
    public final BalanceFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BalanceFragment this$0 = fragment;
                int i = BalanceFragment.PAGE_SIZE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Resets the three list filters before the types are reloaded; the amount texts,
                // pageNo and endReached are left as they are.
                this$0.type = "ALL";
                this$0.duration = "ALL";
                this$0.sorting = "DESC";
                this$0.loadBalanceTransactionTypes();
                return;
            case 1:
                BalanceFragment this$02 = fragment;
                int i2 = BalanceFragment.PAGE_SIZE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The bundle carries the id of the screen being left, under "lastDestination",
                // read from the controller's current destination.
                Bundle bundle = new Bundle();
                NavController findNavController = NavHostFragment.findNavController(this$02);
                Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
                NavDestination currentDestination = findNavController.getCurrentDestination();
                // checkNotNull throws if the controller has no current destination, so this
                // handler needs a destination to be showing.
                Intrinsics.checkNotNull(currentDestination);
                int i3 = currentDestination.getId();
                bundle.putInt("lastDestination", i3);
                // Slide animations: forward navigation enters from the right and exits left, and
                // popping back plays the mirror pair.
                NavOptions build = new NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
                NavController findNavController2 = NavHostFragment.findNavController(this$02);
                Intrinsics.checkExpressionValueIsNotNull(findNavController2, "NavHostFragment.findNavController(this)");
                findNavController2.navigate(R.id.blackProfileFragment, bundle, build);
                return;
            case 2:
                BalanceFragment this$03 = fragment;
                int i4 = BalanceFragment.PAGE_SIZE;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                BalanceBinding balanceBinding = this$03.binding;
                // Each binding read repeats the lateinit check: a null binding throws
                // UninitializedPropertyAccessException naming "binding" rather than a
                // NullPointerException.
                if (balanceBinding != null) {
                    ((BalanceHeaderBinding) balanceBinding.header).filterButton.setBackgroundResource(R.drawable.bg_filter_icon_dark_grey);
                    BalanceBinding balanceBinding2 = this$03.binding;
                    if (balanceBinding2 != null) {
                        ((BalanceHeaderBinding) balanceBinding2.header).filterIcon.setImageResource(R.drawable.ic_filter_white);
                        AppUtil appUtil = this$03.getAppUtil();
                        BalanceBinding balanceBinding3 = this$03.binding;
                        if (balanceBinding3 != null) {
                            // true shows the panel; the apply branch below passes false to hide it
                            // again.
                            appUtil.setVisibilityAnimated(((FragmentFilterBinding) balanceBinding3.filter).scrollView, true);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                BalanceFragment this$04 = fragment;
                int i5 = BalanceFragment.PAGE_SIZE;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Timber.Forest appLogger = Timber.Forest;
                // Logs today and total on separate lines through Timber before navigating.
                StringBuilder append = new StringBuilder().append("balance: ");
                String today = this$04.getToday();
                StringBuilder append2 = append.append(today).append('\n');
                String total = this$04.getTotal();
                appLogger.d(append2.append(total).toString());
                NavController findNavController3 = NavHostFragment.findNavController(this$04);
                Intrinsics.checkExpressionValueIsNotNull(findNavController3, "NavHostFragment.findNavController(this)");
                // The withdraw arguments get all four amounts, including today, which the transfer
                // and deposit handlers leave out.
                BalanceToWithdrawArgs balanceToWithdrawArgs = new BalanceToWithdrawArgs(null);
                String total2 = this$04.getTotal();
                balanceToWithdrawArgs.values.put("total", total2);
                String today2 = this$04.getToday();
                balanceToWithdrawArgs.values.put("today", today2);
                String locked = this$04.getLocked();
                balanceToWithdrawArgs.values.put("locked", locked);
                String unLocked = this$04.getUnLocked();
                balanceToWithdrawArgs.values.put("unlocked", unLocked);
                // Passes the args object straight to navigate instead of a destination id and
                // bundle.
                findNavController3.navigate(balanceToWithdrawArgs);
                return;
            case 4:
                BalanceFragment this$05 = fragment;
                int i6 = BalanceFragment.PAGE_SIZE;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Timber.Forest appLogger2 = Timber.Forest;
                StringBuilder append3 = new StringBuilder().append("balance: ");
                String today3 = this$05.getToday();
                StringBuilder append4 = append3.append(today3).append('\n');
                String total3 = this$05.getTotal();
                appLogger2.d(append4.append(total3).toString());
                NavController findNavController4 = NavHostFragment.findNavController(this$05);
                Intrinsics.checkExpressionValueIsNotNull(findNavController4, "NavHostFragment.findNavController(this)");
                HashMap<String, String> hashMap = new HashMap<>();
                String total4 = this$05.getTotal();
                hashMap.put("total", total4);
                String locked2 = this$05.getLocked();
                hashMap.put("locked", locked2);
                String unLocked2 = this$05.getUnLocked();
                hashMap.put("unlocked", unLocked2);
                Bundle bundle2 = new Bundle();
                // A key counts as present even when its stored value is null, so "0.00" replaces
                // only a key that was never put; otherwise the value passes through as the getter
                // returned it.
                boolean containsKey = hashMap.containsKey("total");
                if (containsKey) {
                    bundle2.putString("total", hashMap.get("total"));
                } else {
                    bundle2.putString("total", "0.00");
                }
                if (hashMap.containsKey("locked")) {
                    bundle2.putString("locked", hashMap.get("locked"));
                } else {
                    bundle2.putString("locked", "0.00");
                }
                if (hashMap.containsKey("unlocked")) {
                    bundle2.putString("unlocked", hashMap.get("unlocked"));
                } else {
                    bundle2.putString("unlocked", "0.00");
                }
                // The transfer screen receives total, locked and unlocked; today is logged above
                // but not sent.
                findNavController4.navigate(R.id.action_balanceFragment_to_transferFragment, bundle2, null);
                return;
            case 5:
                BalanceFragment this$06 = fragment;
                int i7 = BalanceFragment.PAGE_SIZE;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Timber.Forest appLogger3 = Timber.Forest;
                StringBuilder append5 = new StringBuilder().append("balance: ");
                // Unlike the two handlers above, this trace logs locked and unlocked rather than
                // today and total.
                String locked3 = this$06.getLocked();
                StringBuilder append6 = append5.append(locked3).append('\n');
                String unLocked3 = this$06.getUnLocked();
                appLogger3.d(append6.append(unLocked3).toString());
                NavController findNavController5 = NavHostFragment.findNavController(this$06);
                Intrinsics.checkExpressionValueIsNotNull(findNavController5, "NavHostFragment.findNavController(this)");
                HashMap<String, String> hashMap2 = new HashMap<>();
                String locked4 = this$06.getLocked();
                hashMap2.put("locked", locked4);
                String unLocked4 = this$06.getUnLocked();
                hashMap2.put("unlocked", unLocked4);
                // Same fallback rule as the transfer bundle, limited to the locked and unlocked
                // amounts.
                Bundle bundle3 = new Bundle();
                boolean containsKey2 = hashMap2.containsKey("locked");
                if (containsKey2) {
                    bundle3.putString("locked", hashMap2.get("locked"));
                } else {
                    bundle3.putString("locked", "0.00");
                }
                if (hashMap2.containsKey("unlocked")) {
                    bundle3.putString("unlocked", hashMap2.get("unlocked"));
                } else {
                    bundle3.putString("unlocked", "0.00");
                }
                // Opens the deposit screen by action id, with only locked and unlocked in the
                // bundle and no NavOptions.
                findNavController5.navigate(R.id.action_balanceFragment_to_depositFragment, bundle3, null);
                return;
            default:
                BalanceFragment this$07 = fragment;
                int i8 = BalanceFragment.PAGE_SIZE;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                // Applying the filter first rejects an invalid amount, then equal min and max unless
                // both are empty or zero.
                // Only after both checks does it close the panel and reload.
                if (!this$07.amountValid) {
                    this$07.getAppUtil().showErrorToast("Enter Valid Amount");
                    return;
                } else if (!Intrinsics.areEqual(this$07.minAmountText, this$07.maxAmountText) || Intrinsics.areEqual(this$07.minAmountText, "") || Intrinsics.areEqual(this$07.minAmountText, "0")) {
                    AppUtil appUtil2 = this$07.getAppUtil();
                    BalanceBinding balanceBinding4 = this$07.binding;
                    if (balanceBinding4 != null) {
                        appUtil2.setVisibilityAnimated(((FragmentFilterBinding) balanceBinding4.filter).scrollView, false);
                        // pageNo is reset to 0 before the load, so the request asks for the first
                        // page; endReached is cleared just after.
                        this$07.pageNo = 0;
                        String str = this$07.minAmountText;
                        // A min and max of "0" both become empty strings, so loadTransactions
                        // receives empty bounds; a lone "0" min with a nonzero max is kept.
                        if (Intrinsics.areEqual(str, "0") && Intrinsics.areEqual(this$07.maxAmountText, "0")) {
                            this$07.minAmountText = "";
                            this$07.maxAmountText = "";
                        }
                        this$07.endReached = false;
                        // Passes the full filter: duration, type, both amount texts, sorting and
                        // the page number just reset.
                        this$07.loadTransactions(this$07.duration, this$07.type, this$07.minAmountText, this$07.maxAmountText, this$07.sorting, this$07.pageNo);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    this$07.getAppUtil().showErrorToast("Min & Max amount can not be same");
                    return;
                }
        }
    }

    /**
     * The kind chosen here fixes which handler every later click runs; the field is final, so it
     * cannot change afterwards.
     */
    public BalanceClickListener(BalanceFragment balanceFragment, int i) {
        kind = i;
        fragment = balanceFragment;
    }
}
