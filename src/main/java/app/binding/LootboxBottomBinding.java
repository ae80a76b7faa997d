/*
 * Holds the root and the views of the loot box screen that its caller has already found: two lists
 * and a text view. It has no inflate or bind method. The constructor stores exactly the views it
 * is given.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_loot_box_new.
 */
public final class LootboxBottomBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView purchaseLootboxData;
    public final RecyclerView rvOldPackage;
    public final TextView tvPurchaseLootbox;
    /** Same view as {@link #rootView}, under the name the screen uses. */
    public final ConstraintLayout root;

    /**
     * Nothing here checks the arguments for null. A null passed in stays null in the field.
     */
    public LootboxBottomBinding(ConstraintLayout rootView, RecyclerView purchaseLootboxData, RecyclerView rvOldPackage, TextView tvPurchaseLootbox) {
        this.rootView = rootView;
        this.purchaseLootboxData = purchaseLootboxData;
        this.rvOldPackage = rvOldPackage;
        this.tvPurchaseLootbox = tvPurchaseLootbox;
        this.root = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
