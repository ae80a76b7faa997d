package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout fragment_loot_box_new.
 */
public final class LootboxOpenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnBuy;
    public final AppCompatButton btnFree;
    public final ConstraintLayout clFree;
    public final MaterialButton deposit;
    public final TextView tvFreeBalance;
    public final TextView tvFreeBalanceAmount;
    public final TextView tvPayment;
    public final TextView tvText;
    /** Same view as {@link #rootView}, under the name the screen uses. */
    public final ConstraintLayout rootLayout;
    /** Same view as {@link #deposit}, under the name the screen uses. */
    public final MaterialButton imageRight;
    /** Same view as {@link #btnBuy}, under the name the screen uses. */
    public final MaterialButton actionButton;
    /** Same view as {@link #tvFreeBalance}, under the name the screen uses. */
    public final TextView titleText;
    /** Same view as {@link #tvFreeBalanceAmount}, under the name the screen uses. */
    public final TextView subtitleText;
    /** Same view as {@link #tvPayment}, under the name the screen uses. */
    public final TextView divider;
    /** Same view as {@link #tvText}, under the name the screen uses. */
    public final TextView pager;

    public LootboxOpenBinding(ConstraintLayout rootView, MaterialButton btnBuy, AppCompatButton btnFree, ConstraintLayout clFree, MaterialButton deposit, TextView tvFreeBalance, TextView tvFreeBalanceAmount, TextView tvPayment, TextView tvText) {
        this.rootView = rootView;
        this.btnBuy = btnBuy;
        this.btnFree = btnFree;
        this.clFree = clFree;
        this.deposit = deposit;
        this.tvFreeBalance = tvFreeBalance;
        this.tvFreeBalanceAmount = tvFreeBalanceAmount;
        this.tvPayment = tvPayment;
        this.tvText = tvText;
        this.rootLayout = rootView;
        this.imageRight = deposit;
        this.actionButton = btnBuy;
        this.titleText = tvFreeBalance;
        this.subtitleText = tvFreeBalanceAmount;
        this.divider = tvPayment;
        this.pager = tvText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
