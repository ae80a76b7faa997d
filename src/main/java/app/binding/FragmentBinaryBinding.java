/*
 * Gathers the views of the binary team bonus screen into one object. The header views are direct
 * fields, and the three included sub-layouts are nested holder objects. Nothing here looks views
 * up or changes them: every constructor only stores the references it is given. The caller must
 * therefore build the Legs, CollapsibleCard and Content holders first and then pass them to the
 * outer constructor. getRoot returns the ConstraintLayout passed as root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of fragment_binary (the binary team bonus screen): the tier header, the bonus and
 * member totals, the two legs (legs), the collapsible info card (collapsibleCard) and the member
 * lists of both legs (content).
 */
public final class FragmentBinaryBinding implements ViewBinding {
    /**
     * The only root the ViewBinding contract exposes; the nested holders' root fields are plain
     * references that nothing here returns.
     */
    public final ConstraintLayout root;
    public final View bgPattern;
    public final View bgTier;
    public final View gradient;
    public final ImageView ivLogo;
    public final ShapeableImageView sivBalanceUser;
    public final MaterialToolbar toolbar;
    public final TextView tvInitials;
    public final TextView tvTierTitle;
    public final TextView tvTitle;
    public final TextView tvBinaryBonus;
    public final TextView tvBinaryMembers;
    public final TextView tvBonusWithRecent;
    public final TextView tvMembersWithRecent;
    /**
     * The holders are passed in whole, so the outer binding shares their view references with
     * whoever built them.
     */
    public final Legs legs;
    public final CollapsibleCard collapsibleCard;
    public final Content content;

    /**
     * Arguments are stored as given without checks, so a null passed here surfaces only when that
     * field is first used.
     */
    public FragmentBinaryBinding(ConstraintLayout root, View bgPattern, View bgTier, View gradient, ImageView ivLogo,
                                 ShapeableImageView sivBalanceUser, MaterialToolbar toolbar, TextView tvInitials,
                                 TextView tvTierTitle, TextView tvTitle, TextView tvBinaryBonus,
                                 TextView tvBinaryMembers, TextView tvBonusWithRecent, TextView tvMembersWithRecent,
                                 Legs legs, CollapsibleCard collapsibleCard, Content content) {
        this.root = root;
        this.bgPattern = bgPattern;
        this.bgTier = bgTier;
        this.gradient = gradient;
        this.ivLogo = ivLogo;
        this.sivBalanceUser = sivBalanceUser;
        this.toolbar = toolbar;
        this.tvInitials = tvInitials;
        this.tvTierTitle = tvTierTitle;
        this.tvTitle = tvTitle;
        this.tvBinaryBonus = tvBinaryBonus;
        this.tvBinaryMembers = tvBinaryMembers;
        this.tvBonusWithRecent = tvBonusWithRecent;
        this.tvMembersWithRecent = tvMembersWithRecent;
        this.legs = legs;
        this.collapsibleCard = collapsibleCard;
        this.content = content;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The included legs panel (legs): name, members, volume and carry-over of each leg, the
     * holding-tank count and the total row.
     */
    public static final class Legs {
        /**
         * Root of the included legs panel, kept apart from FragmentBinaryBinding.root.
         */
        public final LinearLayout root;
        public final LinearLayout layoutTotal;
        /**
         * The left and right fields come in matching sets (leg, members, volume, carry-over), so
         * code that fills one side can mirror the other by swapping the Left and Right prefix.
         */
        public final TextView tvHoldingTank;
        public final TextView tvLeftCarryOver;
        public final TextView tvLeftLeg;
        public final TextView tvLeftMembers;
        public final TextView tvLeftVolume;
        public final TextView tvRightCarryOver;
        public final TextView tvRightLeg;
        public final TextView tvRightMembers;
        public final TextView tvRightVolume;

        /**
         * After root and layoutTotal, the TextView parameters run in alphabetical order:
         * tvHoldingTank, then the four Left views, then the four Right views. All nine share one
         * type, so putting two in the wrong slots compiles but shows each value in the other's
         * view.
         */
        public Legs(LinearLayout root, LinearLayout layoutTotal, TextView tvHoldingTank, TextView tvLeftCarryOver,
                    TextView tvLeftLeg, TextView tvLeftMembers, TextView tvLeftVolume, TextView tvRightCarryOver,
                    TextView tvRightLeg, TextView tvRightMembers, TextView tvRightVolume) {
            this.root = root;
            this.layoutTotal = layoutTotal;
            this.tvHoldingTank = tvHoldingTank;
            this.tvLeftCarryOver = tvLeftCarryOver;
            this.tvLeftLeg = tvLeftLeg;
            this.tvLeftMembers = tvLeftMembers;
            this.tvLeftVolume = tvLeftVolume;
            this.tvRightCarryOver = tvRightCarryOver;
            this.tvRightLeg = tvRightLeg;
            this.tvRightMembers = tvRightMembers;
            this.tvRightVolume = tvRightVolume;
        }
    }

    /**
     * The included collapsible card (collapsible_card): its content and the arrow that turns when
     * it opens or closes.
     */
    public static final class CollapsibleCard {
        /**
         * Typed as View rather than a layout class, so code that needs layout-specific methods
         * must cast it.
         */
        public final View root;
        public final ConstraintLayout cardContent;
        public final ImageView toggleIcon;

        public CollapsibleCard(View root, ConstraintLayout cardContent, ImageView toggleIcon) {
            this.root = root;
            this.cardContent = cardContent;
            this.toggleIcon = toggleIcon;
        }
    }

    /**
     * The included member lists (content): the left and right leg lists and their loaders.
     */
    public static final class Content {
        /**
         * Each leg list has its own loader, so the two lists can show progress and content
         * separately.
         */
        public final View root;
        public final ProgressBar leftLoader;
        public final RecyclerView leftList;
        public final ProgressBar rightLoader;
        public final RecyclerView rightList;

        /**
         * Loader and list alternate, left pair first and then right, matching the field order.
         */
        public Content(View root, ProgressBar leftLoader, RecyclerView leftList, ProgressBar rightLoader,
                       RecyclerView rightList) {
            this.root = root;
            this.leftLoader = leftLoader;
            this.leftList = leftList;
            this.rightLoader = rightLoader;
            this.rightList = rightList;
        }
    }
}
