/*
 * Inflates the package list item layout and resolves its child views by ID into one binding object
 * whose public final fields callers read directly. The static inflate method is the entry point.
 * It inflates the tree, optionally attaches it to the given parent, then looks up each required
 * child in a fixed order and stops at the first one that is absent. When every lookup succeeds it
 * passes the root and all found children to the constructor, which copies the views it declares
 * into fields. Otherwise it throws with the missing view's resource name, and getRoot hands back
 * the inflated root card.
 */
package app.binding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.gartazo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemPackageBinding implements ViewBinding {
    /**
     * Each field below is assigned exactly once, in the constructor. When the binding comes from
     * inflate, none of them is null, because inflate null-checks every view before it constructs
     * the binding.
     */
    public final MaterialCardView btnBuy;
    public final ConstraintLayout buyContainer;
    public final ImageView actionExpand;
    public final LinearLayout nftContainer;
    public final MaterialCardView pkgContent;
    public final ConstraintLayout pkgParent;
    public final TextView playerTokens;

    /**
     * This is the inflated layout root itself rather than a child found by ID, and getRoot returns
     * it. inflate gets it by casting the root of list_item_package, so that layout's top element
     * must be a MaterialCardView.
     */
    public final MaterialCardView rootCard;
    public final TextView tvBonus;
    public final TextView tvBonusType;
    public final TextView tvBuyText;
    public final TextView tvPkgName;
    public final TextView tvMatchingBonus;
    public final TextView tvPkgSubtitle;
    public final TextView tvPrice, tvStakingBonus, tvTokenBonus, tvTokens, tvTokensTitle;

    public final TextView poolBonusValue;
    public final LinearLayout spacesContainer, towerContainer;

    /**
     * The parameters follow inflate's lookup order with the root card first, so the call at the
     * end of inflate must list its arguments in exactly this order. Many neighbouring parameters
     * share the TextView type, so swapping two of them still compiles and silently binds the wrong
     * view.
     */
    public ListItemPackageBinding(
            MaterialCardView rootCard,
            TextView spaces,
            ImageView actionExpand,
            MaterialCardView btnBuy,
            ConstraintLayout buyContainer,
            LinearLayout nftContainer,
            HorizontalScrollView nftScroll,
            MaterialCardView pkgContent,
            ConstraintLayout pkgParent,
            TextView playerToken,
            TextView playerTokens,
            TextView poolBonus,
            TextView poolBonusValue,
            LinearLayout spacesContainer,
            HorizontalScrollView spacesScroll,
            TextView tower,
            LinearLayout towerContainer,
            HorizontalScrollView towerScroll,
            TextView tvBonus,
            TextView tvBonusType,
            TextView tvBonusesTitle,
            TextView tvBuyText,
            TextView tvMatchingBonus,
            TextView tvMatchingBonusTitle,
            TextView tvNftCardsTitle,
            TextView tvNoDataFound,
            TextView tvNoDataFoundSpaces,
            TextView tvNoDataFoundTower,
            TextView tvPkgName,
            TextView tvPkgSubtitle,
            TextView tvPrice,
            TextView tvStakingBonus,
            TextView tvStakingBonusTitle,
            TextView tvTokenBonus,
            TextView tvTokenBonusTitle,
            TextView tvTokens,
            TextView tvTokensTitle,
            View v1, View v2, View v3, View v4
    ) {
        // Fields are assigned by name, so neither these assignments nor the field declarations
        // need to follow the parameter order.
        this.rootCard = rootCard;
        this.tvMatchingBonus = tvMatchingBonus;
        this.spacesContainer = spacesContainer;
        this.towerContainer = towerContainer;
        this.actionExpand = actionExpand;
        this.btnBuy = btnBuy;
        this.buyContainer = buyContainer;
        this.nftContainer = nftContainer;
        this.pkgContent = pkgContent;
        this.pkgParent = pkgParent;
        this.playerTokens = playerTokens;
        this.poolBonusValue = poolBonusValue;
        this.tvBonus = tvBonus;
        this.tvBonusType = tvBonusType;
        this.tvBuyText = tvBuyText;
        this.tvPkgName = tvPkgName;
        this.tvPkgSubtitle = tvPkgSubtitle;
        this.tvPrice = tvPrice;
        this.tvStakingBonus = tvStakingBonus;
        this.tvTokenBonus = tvTokenBonus;
        this.tvTokens = tvTokens;
        this.tvTokensTitle = tvTokensTitle;
    }

    /**
     * Returns a binding for a freshly inflated item. With attach false the caller must add
     * getRoot() to a container itself. With attach true, parent must be non-null, because addView
     * is called on it directly.
     */
    public static ListItemPackageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
        // parent for the root without adding it. The returned View is therefore the inflated root,
        // not the parent, and attaching happens explicitly below.
        View root = inflater.inflate(R.layout.list_item_package, parent, false);
        // With attach true the root becomes parent's last child, and this happens before any
        // lookup runs.
        if (attach) {
            parent.addView(root);
        }

        // Every child is looked up in turn; the first one missing is reported below.
        int id;
        // The labelled block lets every failed lookup jump past the return straight to the error
        // path. id is reassigned before each lookup, so after a break it holds the ID that was not
        // found. The first statement in the block always assigns id, which satisfies Java's
        // definite-assignment rule for its use after the block.
        missingId: {
            id = R.id.Spaces;
            // findChildViewById searches the views below root for the ID. The cast then requires
            // the found view to be a TextView, so a view of another type with this ID throws
            // ClassCastException rather than reaching the missing-view error.
            TextView spaces = (TextView) ViewBindings.findChildViewById(root, id);
            if (spaces == null) {
                break missingId;
            }
            id = R.id.action_expand;
            ImageView actionExpand = (ImageView) ViewBindings.findChildViewById(root, id);
            if (actionExpand == null) {
                break missingId;
            }
            id = R.id.btn_buy;
            MaterialCardView btnBuy = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (btnBuy == null) {
                break missingId;
            }
            id = R.id.buy_container;
            ConstraintLayout buyContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (buyContainer == null) {
                break missingId;
            }
            id = R.id.nft_container;
            LinearLayout nftContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (nftContainer == null) {
                break missingId;
            }
            id = R.id.nft_scroll;
            HorizontalScrollView nftScroll = (HorizontalScrollView) ViewBindings.findChildViewById(root, id);
            if (nftScroll == null) {
                break missingId;
            }
            id = R.id.pkg_content;
            MaterialCardView pkgContent = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (pkgContent == null) {
                break missingId;
            }
            id = R.id.pkg_parent;
            ConstraintLayout pkgParent = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
            if (pkgParent == null) {
                break missingId;
            }
            id = R.id.player_token;
            TextView playerToken = (TextView) ViewBindings.findChildViewById(root, id);
            if (playerToken == null) {
                break missingId;
            }
            id = R.id.player_tokens;
            // player_token and player_tokens are distinct IDs, looked up separately, and both must
            // exist.
            TextView playerTokens = (TextView) ViewBindings.findChildViewById(root, id);
            if (playerTokens == null) {
                break missingId;
            }
            id = R.id.pool_bonus;
            TextView poolBonus = (TextView) ViewBindings.findChildViewById(root, id);
            if (poolBonus == null) {
                break missingId;
            }
            id = R.id.pool_bonus_value;
            TextView poolBonusValue = (TextView) ViewBindings.findChildViewById(root, id);
            if (poolBonusValue == null) {
                break missingId;
            }
            id = R.id.spaces_container;
            LinearLayout spacesContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (spacesContainer == null) {
                break missingId;
            }
            id = R.id.spaces_scroll;
            HorizontalScrollView spacesScroll = (HorizontalScrollView) ViewBindings.findChildViewById(root, id);
            if (spacesScroll == null) {
                break missingId;
            }
            id = R.id.tower;
            TextView tower = (TextView) ViewBindings.findChildViewById(root, id);
            if (tower == null) {
                break missingId;
            }
            id = R.id.tower_container;
            LinearLayout towerContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (towerContainer == null) {
                break missingId;
            }
            id = R.id.tower_scroll;
            HorizontalScrollView towerScroll = (HorizontalScrollView) ViewBindings.findChildViewById(root, id);
            if (towerScroll == null) {
                break missingId;
            }
            id = R.id.tv_bonus;
            TextView tvBonus = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvBonus == null) {
                break missingId;
            }
            id = R.id.tv_bonus_type;
            TextView tvBonusType = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvBonusType == null) {
                break missingId;
            }
            id = R.id.tv_bonuses_title;
            TextView tvBonusesTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvBonusesTitle == null) {
                break missingId;
            }
            id = R.id.tv_buy_text;
            TextView tvBuyText = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvBuyText == null) {
                break missingId;
            }
            id = R.id.tv_matching_bonus;
            TextView tvMatchingBonus = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvMatchingBonus == null) {
                break missingId;
            }
            id = R.id.tv_matching_bonus_title;
            TextView tvMatchingBonusTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvMatchingBonusTitle == null) {
                break missingId;
            }
            id = R.id.tv_nft_cards_title;
            TextView tvNftCardsTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvNftCardsTitle == null) {
                break missingId;
            }
            id = R.id.tv_no_data_found;
            TextView tvNoDataFound = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvNoDataFound == null) {
                break missingId;
            }
            // These two IDs have no separator before their suffix, as in tv_no_data_foundspaces. A
            // layout that spells them differently makes the lookup fail at runtime, not at compile
            // time.
            id = R.id.tv_no_data_foundspaces;
            TextView tvNoDataFoundSpaces = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvNoDataFoundSpaces == null) {
                break missingId;
            }
            id = R.id.tv_no_data_foundtower;
            TextView tvNoDataFoundTower = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvNoDataFoundTower == null) {
                break missingId;
            }
            id = R.id.tv_pkg_name;
            TextView tvPkgName = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPkgName == null) {
                break missingId;
            }
            id = R.id.tv_pkg_subtitle;
            TextView tvPkgSubtitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPkgSubtitle == null) {
                break missingId;
            }
            id = R.id.tv_price;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tv_staking_bonus;
            TextView tvStakingBonus = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvStakingBonus == null) {
                break missingId;
            }
            id = R.id.tv_staking_bonus_title;
            TextView tvStakingBonusTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvStakingBonusTitle == null) {
                break missingId;
            }
            id = R.id.tv_token_bonus;
            TextView tvTokenBonus = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTokenBonus == null) {
                break missingId;
            }
            id = R.id.tv_token_bonus_title;
            TextView tvTokenBonusTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTokenBonusTitle == null) {
                break missingId;
            }
            id = R.id.tv_tokens;
            TextView tvTokens = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTokens == null) {
                break missingId;
            }
            id = R.id.tv_tokens_title;
            TextView tvTokensTitle = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTokensTitle == null) {
                break missingId;
            }
            id = R.id.v1;
            // v1 to v4 are not cast, so a view of any type with these IDs passes the check; only
            // their presence is required.
            View v1 = ViewBindings.findChildViewById(root, id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.v2;
            View v2 = ViewBindings.findChildViewById(root, id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.v3;
            View v3 = ViewBindings.findChildViewById(root, id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.v4;
            View v4 = ViewBindings.findChildViewById(root, id);
            if (v4 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. root is cast to MaterialCardView, which
            // throws ClassCastException if the layout's top element has another type.
            return new ListItemPackageBinding(
                    (MaterialCardView) root,
                    spaces, actionExpand, btnBuy, buyContainer, nftContainer, nftScroll,
                    pkgContent, pkgParent, playerToken, playerTokens, poolBonus, poolBonusValue,
                    spacesContainer, spacesScroll, tower, towerContainer, towerScroll,
                    tvBonus, tvBonusType, tvBonusesTitle, tvBuyText,
                    tvMatchingBonus, tvMatchingBonusTitle, tvNftCardsTitle,
                    tvNoDataFound, tvNoDataFoundSpaces, tvNoDataFoundTower,
                    tvPkgName, tvPkgSubtitle, tvPrice, tvStakingBonus, tvStakingBonusTitle,
                    tvTokenBonus, tvTokenBonusTitle, tvTokens, tvTokensTitle,
                    v1, v2, v3, v4
            );
        }
        // Turns the numeric ID into its full resource name, which getResourceName returns as
        // package:type/entry. For example, if action_expand were absent, id holds
        // R.id.action_expand and the message ends with id/action_expand.
        String resourceName = root.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException that carries its name. Views that
        // come after the missing one in the order above are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        // Returns the root card stored by the constructor. This is the same View that inflate
        // created and, with attach true, added to parent.
        return rootCard;
    }
}
