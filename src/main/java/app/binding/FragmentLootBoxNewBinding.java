/*
 * Holds the views of the loot box screen so callers reach them as typed fields instead of looking
 * them up by id. The constructor stores each view it is given and derives one more, pagerLayout,
 * from the included lootboxopen binding. getRoot hands back the ConstraintLayout that wraps the
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout fragment_loot_box_new.
 */
public final class FragmentLootBoxNewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View bgPattern;
    public final View bgTier;
    public final TextView bonusesHead;
    public final View gradient;
    public final TextView heading;
    public final ImageView ivLogo;
    /**
     * Bindings of included layouts, kept as whole objects so their inner views are reached through
     * them, as the construction of pagerLayout does with lootboxopen.
     */
    public final LootboxBottomBinding lootboxBottom;
    public final LootboxOpenBinding lootboxopen;
    public final NestedScrollView nestedScrrol;
    public final RecyclerView rvBonuses;
    public final RecyclerView rvWallet;
    public final ShapeableImageView sivBalanceUser;
    public final MaterialToolbar toolbar;
    public final TextView tvInitials;
    public final ViewPager2 viewPager;
    public final TextView walletHead;
    /**
     * The included lootboxopen layout (buy, free and deposit buttons with the balance texts) seen
     * through PagerLayoutBinding, whose root the purchase flow enables and disables.
     */
    public final PagerLayoutBinding pagerLayout;

    public FragmentLootBoxNewBinding(ConstraintLayout rootView, View bgPattern, View bgTier, TextView bonusesHead, View gradient, TextView heading, ImageView ivLogo, LootboxBottomBinding lootboxBottom, LootboxOpenBinding lootboxopen, NestedScrollView nestedScrrol, RecyclerView rvBonuses, RecyclerView rvWallet, ShapeableImageView sivBalanceUser, MaterialToolbar toolbar, TextView tvInitials, ViewPager2 viewPager, TextView walletHead) {
        this.rootView = rootView;
        this.bgPattern = bgPattern;
        this.bgTier = bgTier;
        this.bonusesHead = bonusesHead;
        this.gradient = gradient;
        this.heading = heading;
        this.ivLogo = ivLogo;
        this.lootboxBottom = lootboxBottom;
        this.lootboxopen = lootboxopen;
        // Needs a non-null lootboxopen, since its fields are read here; pagerLayout is handed the
        // very view references lootboxopen holds, not newly found views.
        this.pagerLayout = new PagerLayoutBinding(lootboxopen.rootView, lootboxopen.btnBuy, lootboxopen.btnFree, lootboxopen.clFree, lootboxopen.deposit, lootboxopen.tvFreeBalance, lootboxopen.tvFreeBalanceAmount, lootboxopen.tvPayment, lootboxopen.tvText);
        this.nestedScrrol = nestedScrrol;
        this.rvBonuses = rvBonuses;
        this.rvWallet = rvWallet;
        this.sivBalanceUser = sivBalanceUser;
        this.toolbar = toolbar;
        this.tvInitials = tvInitials;
        this.viewPager = viewPager;
        this.walletHead = walletHead;
    }

    /**
     * Returns rootView, the outer ConstraintLayout passed first to the constructor.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
