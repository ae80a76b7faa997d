package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout fragment_balance_show
 * (the others stay null).
 */
public final class BalanceShowBinding implements ViewBinding {
    public final LinearLayout rootView;
    /** Same view as {@link #rootView}, under the name the screen's helpers use. */
    public final LinearLayout root;
    public final MaterialButton btnLockedTransfer;
    public final MaterialButton btnMainLocked;
    public final MaterialButton btnMainTransfer;
    public final MaterialButton btnMainWithdraw;
    public final MaterialButton btnTopUp;
    public final MaterialCardView cvDepositBalance;
    public final MaterialCardView cvFreeBalance;
    public final MaterialCardView cvMainBalance;
    public final MaterialCardView cvMyReward;
    public final SwipeRefreshLayout refresh;
    public final View rewardDivider;
    public final RecyclerView rvMyReward;
    /** Same view as {@link #rvMyReward}, under the name the screen's helpers use. */
    public final RecyclerView balanceList;
    public final MaterialToolbar toolbar;
    public final TextView tvFreeBalance;
    /** Same view as {@link #tvFreeBalance}, under the name the screen's helpers use. */
    public final TextView freeTotalText;
    public final TextView tvFreeBalanceMore;
    public final TextView tvFreeBalanceTitle;
    public final TextView tvLockedBalance;
    /** Same view as {@link #tvLockedBalance}, under the name the screen's helpers use. */
    public final TextView lockedTotalText;
    public final TextView tvLockedBalanceTitle;
    public final TextView tvLockedMore;
    public final TextView tvMainBalance;
    /** Same view as {@link #tvMainBalance}, under the name the screen's helpers use. */
    public final TextView totalBalanceText;
    public final TextView tvMainBalanceMore;
    public final TextView tvMainBalanceTitle;
    public final TextView tvMyReward;
    /** Same view as {@link #tvMyReward}, under the name the screen's helpers use. */
    public final TextView rewardTotalText;
    public final TextView tvMyRewardsMore;
    public final TextView tvMyRewardsTitle;
    public final TextView tvRecentFreeBalance;
    /** Same view as {@link #tvRecentFreeBalance}, under the name the screen's helpers use. */
    public final TextView freeTodayText;
    public final TextView tvRecentLockedBalance;
    /** Same view as {@link #tvRecentLockedBalance}, under the name the screen's helpers use. */
    public final TextView lockedTodayText;
    public final TextView tvRecentMainBalance;
    /** Same view as {@link #tvRecentMainBalance}, under the name the screen's helpers use. */
    public final TextView totalTodayText;
    public final TextView tvRecentMyReward;
    /** Same view as {@link #tvRecentMyReward}, under the name the screen's helpers use. */
    public final TextView rewardRecentText;
    public final TextView tvWithdrawMsg;

    public BalanceShowBinding(LinearLayout rootView, MaterialButton btnLockedTransfer, MaterialButton btnMainLocked, MaterialButton btnMainTransfer, MaterialButton btnMainWithdraw, MaterialButton btnTopUp, MaterialCardView cvDepositBalance, MaterialCardView cvFreeBalance, MaterialCardView cvMainBalance, MaterialCardView cvMyReward, SwipeRefreshLayout refresh, View rewardDivider, RecyclerView rvMyReward, MaterialToolbar toolbar, TextView tvFreeBalance, TextView tvFreeBalanceMore, TextView tvFreeBalanceTitle, TextView tvLockedBalance, TextView tvLockedBalanceTitle, TextView tvLockedMore, TextView tvMainBalance, TextView tvMainBalanceMore, TextView tvMainBalanceTitle, TextView tvMyReward, TextView tvMyRewardsMore, TextView tvMyRewardsTitle, TextView tvRecentFreeBalance, TextView tvRecentLockedBalance, TextView tvRecentMainBalance, TextView tvRecentMyReward, TextView tvWithdrawMsg) {
        this.rootView = rootView;
        this.root = rootView;
        this.btnLockedTransfer = btnLockedTransfer;
        this.btnMainLocked = btnMainLocked;
        this.btnMainTransfer = btnMainTransfer;
        this.btnMainWithdraw = btnMainWithdraw;
        this.btnTopUp = btnTopUp;
        this.cvDepositBalance = cvDepositBalance;
        this.cvFreeBalance = cvFreeBalance;
        this.cvMainBalance = cvMainBalance;
        this.cvMyReward = cvMyReward;
        this.refresh = refresh;
        this.rewardDivider = rewardDivider;
        this.rvMyReward = rvMyReward;
        this.balanceList = rvMyReward;
        this.toolbar = toolbar;
        this.tvFreeBalance = tvFreeBalance;
        this.freeTotalText = tvFreeBalance;
        this.tvFreeBalanceMore = tvFreeBalanceMore;
        this.tvFreeBalanceTitle = tvFreeBalanceTitle;
        this.tvLockedBalance = tvLockedBalance;
        this.lockedTotalText = tvLockedBalance;
        this.tvLockedBalanceTitle = tvLockedBalanceTitle;
        this.tvLockedMore = tvLockedMore;
        this.tvMainBalance = tvMainBalance;
        this.totalBalanceText = tvMainBalance;
        this.tvMainBalanceMore = tvMainBalanceMore;
        this.tvMainBalanceTitle = tvMainBalanceTitle;
        this.tvMyReward = tvMyReward;
        this.rewardTotalText = tvMyReward;
        this.tvMyRewardsMore = tvMyRewardsMore;
        this.tvMyRewardsTitle = tvMyRewardsTitle;
        this.tvRecentFreeBalance = tvRecentFreeBalance;
        this.freeTodayText = tvRecentFreeBalance;
        this.tvRecentLockedBalance = tvRecentLockedBalance;
        this.lockedTodayText = tvRecentLockedBalance;
        this.tvRecentMainBalance = tvRecentMainBalance;
        this.totalTodayText = tvRecentMainBalance;
        this.tvRecentMyReward = tvRecentMyReward;
        this.rewardRecentText = tvRecentMyReward;
        this.tvWithdrawMsg = tvWithdrawMsg;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
