/*
 * Wraps the views of several different item and screen layouts in one binding class. Six
 * constructors, told apart by their parameter types, each record a variant number and fill the
 * same five Object fields with views whose types vary by layout. Alias fields give each screen its
 * own names for those views. getRoot switches on variant to cast the right field back to the view
 * type that layout uses as its root. inflate is the one path here that starts from a layout
 * resource: it inflates lootbox_wallet_item, finds four required children by id and builds variant
 * 3.
 */
package app.binding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The fields are typed Object so one class can hold a ConstraintLayout in clBg for one variant and
 * a ScrollView for another. Callers must cast according to variant, and a cast that does not match
 * the variant throws ClassCastException.
 */
public final class LootboxWalletItemBinding implements ViewBinding {

    // Tells which constructor, and so which layout, filled the fields below.
    public final int variant;

    /**
     * Holds a different view per variant: a TextView (0), a LinearLayout (1 and 3), a VideoView
     * (2), a RecyclerView (4) or a FrameLayout (5). It is the root getRoot returns only in variant
     * 3.
     */
    @NonNull
    public final Object rootView;

    /**
     * A ConstraintLayout in every variant but 1, where it is the ScrollView that getRoot returns.
     */
    @NonNull
    public final Object clBg;

    /**
     * A TextView except in variant 1, where it is a LinearLayout.
     */
    @NonNull
    public final Object tvAmount;

    /**
     * A TextView in variants 0, 3, 4 and 5, a MaterialButton in 1, and in 2 the MaterialCardView
     * that getRoot returns.
     */
    @NonNull
    public final Object tvRecentAmount;

    /**
     * A TextView in variants 0, 3 and 5, a TextInputEditText in 1, an AppCompatButton in 4 and a
     * ConstraintLayout in 2.
     */
    @NonNull
    public final Object tvTitle;

    // Other names for the fields above, set only by the constructor of the variant that uses
    // them (variants 0, 3, 4 and 5: titleText to bodyView; variant 1: back to buttonGetcode); null
    // otherwise.
    public Object titleText;
    public Object recentAmountText;
    public Object amountText;
    public Object bodyView;
    public Object cardLayout;
    public Object back;
    public Object skip;
    public Object emailSend;
    /**
     * In variant 1, emailSend and emailInput both hold the TextInputEditText, and buttonGetcode
     * and continueButton both hold the MaterialButton.
     */
    public Object buttonGetcode;
    // The connect-email screen's names for emailSend and buttonGetcode (variant 1 only).
    public Object emailInput;
    public Object continueButton;
    // The nft item's parent layout (variant 2 only).
    public Object root;

    /**
     * Variant 0: a ConstraintLayout card with three TextViews, plus a TextView stored as rootView;
     * getRoot returns clBg.
     */
    public LootboxWalletItemBinding(
            @NonNull ConstraintLayout clBg,
            @NonNull TextView tvAmount,
            @NonNull TextView tvRecentAmount,
            @NonNull TextView tvTitle,
            @NonNull TextView rootView
    ) {
        this.variant = 0;
        this.clBg = clBg;
        this.tvAmount = tvAmount;
        this.tvRecentAmount = tvRecentAmount;
        this.tvTitle = tvTitle;
        this.rootView = rootView;
        this.titleText = tvTitle;
        this.recentAmountText = tvRecentAmount;
        this.amountText = tvAmount;
        this.bodyView = rootView;
        this.cardLayout = clBg;
    }

    /**
     * Variant 3, the one inflate builds: a LinearLayout root around the card and its three texts.
     */
    public LootboxWalletItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clBg,
            @NonNull TextView tvAmount,
            @NonNull TextView tvRecentAmount,
            @NonNull TextView tvTitle
    ) {
        this.variant = 3;
        this.rootView = rootView;
        this.clBg = clBg;
        this.tvAmount = tvAmount;
        this.tvRecentAmount = tvRecentAmount;
        this.tvTitle = tvTitle;
        this.titleText = tvTitle;
        this.recentAmountText = tvRecentAmount;
        this.amountText = tvAmount;
        this.bodyView = rootView;
        this.cardLayout = clBg;
    }

    /**
     * Variant 5 differs from variant 0 in taking a FrameLayout as rootView in second position;
     * getRoot reaches it through the default case and returns clBg.
     */
    public LootboxWalletItemBinding(
            @NonNull ConstraintLayout clBg,
            @NonNull FrameLayout rootView,
            @NonNull TextView tvAmount,
            @NonNull TextView tvRecentAmount,
            @NonNull TextView tvTitle
    ) {
        this.variant = 5;
        this.clBg = clBg;
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvRecentAmount = tvRecentAmount;
        this.tvTitle = tvTitle;
        this.titleText = tvTitle;
        this.recentAmountText = tvRecentAmount;
        this.amountText = tvAmount;
        this.bodyView = rootView;
        this.cardLayout = clBg;
    }

    /**
     * Variant 1 is a form rather than an item: a ScrollView root, a TextInputEditText in tvTitle
     * and a MaterialButton in tvRecentAmount. Its constructor sets none of the item aliases, only
     * back, skip and the email names.
     */
    public LootboxWalletItemBinding(
            @NonNull ScrollView clBg,
            @NonNull LinearLayout tvAmount,
            @NonNull MaterialButton tvRecentAmount,
            @NonNull TextInputEditText tvTitle,
            @NonNull LinearLayout rootView
    ) {
        this.variant = 1;
        this.clBg = clBg;
        this.tvAmount = tvAmount;
        this.tvRecentAmount = tvRecentAmount;
        this.tvTitle = tvTitle;
        this.rootView = rootView;
        this.back = tvAmount;
        this.skip = rootView;
        this.emailSend = tvTitle;
        this.buttonGetcode = tvRecentAmount;
        this.emailInput = tvTitle;
        this.continueButton = tvRecentAmount;
    }

    /**
     * Variant 4 puts an AppCompatButton in tvTitle and a RecyclerView in rootView, so the aliases
     * titleText and bodyView hold those views.
     */
    public LootboxWalletItemBinding(
            @NonNull ConstraintLayout clBg,
            @NonNull AppCompatButton tvTitle,
            @NonNull RecyclerView rootView,
            @NonNull TextView tvAmount,
            @NonNull TextView tvRecentAmount
    ) {
        this.variant = 4;
        this.clBg = clBg;
        this.tvTitle = tvTitle;
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvRecentAmount = tvRecentAmount;
        this.titleText = tvTitle;
        this.recentAmountText = tvRecentAmount;
        this.amountText = tvAmount;
        this.bodyView = rootView;
        this.cardLayout = clBg;
    }

    /**
     * Variant 2: the MaterialCardView root is passed first as tvRecentAmount. cardLayout is not
     * set here and stays null, while root takes the parent ConstraintLayout.
     */
    public LootboxWalletItemBinding(
            @NonNull MaterialCardView tvRecentAmount,
            @NonNull ConstraintLayout clBg,
            @NonNull TextView tvAmount,
            @NonNull ConstraintLayout tvTitle,
            @NonNull VideoView rootView
    ) {
        this.variant = 2;
        this.tvRecentAmount = tvRecentAmount;
        this.clBg = clBg;
        this.tvAmount = tvAmount;
        this.tvTitle = tvTitle;
        this.rootView = rootView;
        // The nft item's names (NftAdapter): root is its parent layout, bodyView its video.
        this.root = clBg;
        this.titleText = tvTitle;
        this.recentAmountText = tvRecentAmount;
        this.amountText = tvAmount;
        this.bodyView = rootView;
    }

    /**
     * Every case casts clBg, so the result depends only on what clBg holds: a ConstraintLayout for
     * all variants but 1, where the cast throws ClassCastException.
     */
    public ConstraintLayout getConstraintRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) clBg;
            case 4:
                return (ConstraintLayout) clBg;
            default:
                return (ConstraintLayout) clBg;
        }
    }

    /**
     * Picks the root by variant: clBg through getConstraintRoot for 0, 4 and 5, the ScrollView for
     * 1, the card for 2 and rootView for 3. Variant 5 is handled by the default case.
     */
    @NonNull
    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return getConstraintRoot();
            case 1:
                return (ScrollView) clBg;
            case 2:
                return (MaterialCardView) tvRecentAmount;
            case 3:
                return (LinearLayout) rootView;
            case 4:
                return getConstraintRoot();
            default:
                return getConstraintRoot();
        }
    }

    /**
     * Inflates with attach set to false and adds the root to parent afterwards when asked. parent
     * may be null only when attachToParent is false; otherwise addView throws
     * NullPointerException.
     */
    @NonNull
    public static LootboxWalletItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        View root = inflater.inflate(
                R.layout.lootbox_wallet_item,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        // id always names the view being looked up, so when one is missing, the exception reports
        // that view's resource name. For example, a layout without tv_recent_amount fails with id
        // set to R.id.tv_recent_amount.
        int id = R.id.cl_bg;
        ConstraintLayout clBg = (ConstraintLayout) ViewBindings.findChildViewById(
                root,
                R.id.cl_bg
        );
        if (clBg != null) {
            id = R.id.tv_amount;
            TextView tvAmount = (TextView) ViewBindings.findChildViewById(
                    root,
                    R.id.tv_amount
            );
            if (tvAmount != null) {
                id = R.id.tv_recent_amount;
                TextView tvRecentAmount = (TextView) ViewBindings.findChildViewById(
                        root,
                        R.id.tv_recent_amount
                );
                if (tvRecentAmount != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(
                            root,
                            R.id.tv_title
                    );
                    if (tvTitle != null) {
                        // The root is cast to LinearLayout, so the layout's top view must be a
                        // LinearLayout or this throws ClassCastException; the argument order
                        // selects the variant 3 constructor.
                        return new LootboxWalletItemBinding(
                                (LinearLayout) root,
                                clBg,
                                tvAmount,
                                tvRecentAmount,
                                tvTitle
                        );
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry form, which is appended to the fixed
        // message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
