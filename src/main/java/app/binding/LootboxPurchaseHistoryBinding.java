/*
 * Binds one purchase history row from lootbox_purchase_history. inflate builds the layout
 * detached, adds it to the parent on request, and passes the root to bind. bind finds 19 required
 * views in a fixed order and throws on the first one missing, naming its id. It then passes them,
 * with the root cast to LinearLayout, to the constructor, which also stores the root a second time
 * as root. All fields are final, so the binding keeps the views it was built with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.gartazo.R;

/**
 * View binding of layout lootbox_purchase_history.
 */
public final class LootboxPurchaseHistoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView date;
    public final LinearLayout linCard;
    public final LinearLayout linMatching;
    public final LinearLayout linPlayer;
    public final LinearLayout linPool;
    public final LinearLayout linSpaces;
    public final LinearLayout linTower;
    public final LinearLayout llInfinity;
    public final TextView lootboxName;
    public final LinearLayout nftContainer;
    public final TextView playerTokens;
    public final TextView poolBonusValue;
    public final LinearLayout spacesContainer;
    public final LinearLayout towerContainer;
    public final TextView tvInfinity;
    public final TextView tvLevel;
    public final TextView tvMatchingBonus;
    public final TextView tvPrice;
    public final TextView tvTokens;
    /** Same view as {@link #rootView}, under the name the screen uses. */
    public final LinearLayout root;

    /**
     * Arguments follow the same order as the lookups in bind. The constructor itself does not
     * check for null, so a caller passing views directly must supply every one.
     */
    public LootboxPurchaseHistoryBinding(LinearLayout rootView, TextView date, LinearLayout linCard, LinearLayout linMatching, LinearLayout linPlayer, LinearLayout linPool, LinearLayout linSpaces, LinearLayout linTower, LinearLayout llInfinity, TextView lootboxName, LinearLayout nftContainer, TextView playerTokens, TextView poolBonusValue, LinearLayout spacesContainer, LinearLayout towerContainer, TextView tvInfinity, TextView tvLevel, TextView tvMatchingBonus, TextView tvPrice, TextView tvTokens) {
        this.rootView = rootView;
        this.date = date;
        this.linCard = linCard;
        this.linMatching = linMatching;
        this.linPlayer = linPlayer;
        this.linPool = linPool;
        this.linSpaces = linSpaces;
        this.linTower = linTower;
        this.llInfinity = llInfinity;
        this.lootboxName = lootboxName;
        this.nftContainer = nftContainer;
        this.playerTokens = playerTokens;
        this.poolBonusValue = poolBonusValue;
        this.spacesContainer = spacesContainer;
        this.towerContainer = towerContainer;
        this.tvInfinity = tvInfinity;
        this.tvLevel = tvLevel;
        this.tvMatchingBonus = tvMatchingBonus;
        this.tvPrice = tvPrice;
        this.tvTokens = tvTokens;
        this.root = rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false). The result has no parent until the caller adds
     * it.
     */
    public static LootboxPurchaseHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates lootbox_purchase_history and binds its views by id; a missing view throws NullPointerException naming it. */
    public static LootboxPurchaseHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attachToParent is true, and addView below does the
        // attaching. That path needs a non-null parent, or addView is called on null.
        View root = inflater.inflate(R.layout.lootbox_purchase_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses root.findViewById, which also tests root itself, unlike findChildViewById in the other
     * bindings here. If the root carried one of these ids, the root would be returned for that
     * view. Each check throws at once, so the first missing view in this order is reported. For
     * example, if lin_pool is absent, date through lin_player are found and the exception names
     * lin_pool.
     */
    public static LootboxPurchaseHistoryBinding bind(View root) {
        // Each check repeats its own R.id in the call to getResourceName, so adding a lookup means
        // changing the id in both places.
        TextView date = root.findViewById(R.id.date);
        if (date == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.date)));
        }
        LinearLayout linCard = root.findViewById(R.id.lin_card);
        if (linCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.lin_card)));
        }
        LinearLayout linMatching = root.findViewById(R.id.lin_matching);
        if (linMatching == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.lin_matching)));
        }
        LinearLayout linPlayer = root.findViewById(R.id.lin_player);
        if (linPlayer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.lin_player)));
        }
        LinearLayout linPool = root.findViewById(R.id.lin_pool);
        if (linPool == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.lin_pool)));
        }
        LinearLayout linSpaces = root.findViewById(R.id.lin_spaces);
        if (linSpaces == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.lin_spaces)));
        }
        LinearLayout linTower = root.findViewById(R.id.lin_tower);
        if (linTower == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.lin_tower)));
        }
        // findViewById is generic, so a view of another class under a right id throws
        // ClassCastException at the assignment rather than the NullPointerException below.
        LinearLayout llInfinity = root.findViewById(R.id.ll_infinity);
        if (llInfinity == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.ll_infinity)));
        }
        TextView lootboxName = root.findViewById(R.id.lootbox_name);
        if (lootboxName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.lootbox_name)));
        }
        LinearLayout nftContainer = root.findViewById(R.id.nft_container);
        if (nftContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.nft_container)));
        }
        TextView playerTokens = root.findViewById(R.id.player_tokens);
        if (playerTokens == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.player_tokens)));
        }
        TextView poolBonusValue = root.findViewById(R.id.pool_bonus_value);
        if (poolBonusValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.pool_bonus_value)));
        }
        LinearLayout spacesContainer = root.findViewById(R.id.spaces_container);
        if (spacesContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.spaces_container)));
        }
        LinearLayout towerContainer = root.findViewById(R.id.tower_container);
        if (towerContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tower_container)));
        }
        TextView tvInfinity = root.findViewById(R.id.tv_infinity);
        if (tvInfinity == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_infinity)));
        }
        TextView tvLevel = root.findViewById(R.id.tv_level);
        if (tvLevel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_level)));
        }
        TextView tvMatchingBonus = root.findViewById(R.id.tv_matching_bonus);
        if (tvMatchingBonus == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_matching_bonus)));
        }
        TextView tvPrice = root.findViewById(R.id.tv_price);
        if (tvPrice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_price)));
        }
        TextView tvTokens = root.findViewById(R.id.tv_tokens);
        if (tvTokens == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_tokens)));
        }
        // Only reached when all 19 lookups succeed. The cast throws ClassCastException unless the
        // inflated root is a LinearLayout.
        return new LootboxPurchaseHistoryBinding((LinearLayout) root, date, linCard, linMatching, linPlayer, linPool, linSpaces, linTower, llInfinity, lootboxName, nftContainer, playerTokens, poolBonusValue, spacesContainer, towerContainer, tvInfinity, tvLevel, tvMatchingBonus, tvPrice, tvTokens);
    }

    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout the root field holds.
        return rootView;
    }
}
