package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gartazo.R;

/**
 * View binding of layout lootbox_wallet_item.
 */
public final class WalletItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout clBg;
    public final TextView tvAmount;
    public final TextView tvRecentAmount;
    public final TextView tvTitle;
    /** Same view as {@link #rootView}, under the name the screen uses. */
    public final LinearLayout bodyView;
    /** Same view as {@link #clBg}, under the name the screen uses. */
    public final ConstraintLayout cardLayout;
    /** Same view as {@link #tvTitle}, under the name the screen uses. */
    public final TextView titleText;
    /** Same view as {@link #tvAmount}, under the name the screen uses. */
    public final TextView amountText;
    /** Same view as {@link #tvRecentAmount}, under the name the screen uses. */
    public final TextView recentAmountText;

    public WalletItemBinding(LinearLayout rootView, ConstraintLayout clBg, TextView tvAmount, TextView tvRecentAmount, TextView tvTitle) {
        this.rootView = rootView;
        this.clBg = clBg;
        this.tvAmount = tvAmount;
        this.tvRecentAmount = tvRecentAmount;
        this.tvTitle = tvTitle;
        this.bodyView = rootView;
        this.cardLayout = clBg;
        this.titleText = tvTitle;
        this.amountText = tvAmount;
        this.recentAmountText = tvRecentAmount;
    }

    public static WalletItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates lootbox_wallet_item and binds its views by id; a missing view throws NullPointerException naming it. */
    public static WalletItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lootbox_wallet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WalletItemBinding bind(View root) {
        ConstraintLayout clBg = root.findViewById(R.id.cl_bg);
        if (clBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.cl_bg)));
        }
        TextView tvAmount = root.findViewById(R.id.tv_amount);
        if (tvAmount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_amount)));
        }
        TextView tvRecentAmount = root.findViewById(R.id.tv_recent_amount);
        if (tvRecentAmount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_recent_amount)));
        }
        TextView tvTitle = root.findViewById(R.id.tv_title);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_title)));
        }
        return new WalletItemBinding((LinearLayout) root, clBg, tvAmount, tvRecentAmount, tvTitle);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
