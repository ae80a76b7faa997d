/*
 * Holds the views of the purchase-success layout so a screen can reach them without its own
 * lookups. The static inflate methods inflate the layout and pass its root to bind. bind finds
 * each of the seven child views by id, fails on the first one absent, and hands them with the root
 * to the constructor. The fields are final, so a binding stays tied to one inflated tree, and
 * getRoot returns the top ConstraintLayout that the root field also holds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.gartazo.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout purchase_success.
 */
public final class PurchaseSuccessBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvTier;
    public final ImageView ivBanner;
    public final TextView tvCongratulations;
    public final TextView tvMessage;
    public final MaterialButton btnLootboxes;
    public final MaterialButton btnClose;
    public final ImageView ivClose;
    /** Same view as {@link #rootView}, under the name the screen uses. */
    public final ConstraintLayout root;

    /**
     * Stores the views as given and checks none of them; the null checks live in bind, so code
     * that builds a binding directly must pass views from the same tree itself.
     */
    public PurchaseSuccessBinding(ConstraintLayout rootView, TextView tvTier, ImageView ivBanner, TextView tvCongratulations, TextView tvMessage, MaterialButton btnLootboxes, MaterialButton btnClose, ImageView ivClose) {
        this.rootView = rootView;
        this.tvTier = tvTier;
        this.ivBanner = ivBanner;
        this.tvCongratulations = tvCongratulations;
        this.tvMessage = tvMessage;
        this.btnLootboxes = btnLootboxes;
        this.btnClose = btnClose;
        this.ivClose = ivClose;
        this.root = rootView;
    }

    /**
     * Inflates with no parent, so the layout root is not attached and its XML layout params are
     * not applied against any container.
     */
    public static PurchaseSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /** Inflates purchase_success and binds its views by id; a missing view throws NullPointerException naming it. */
    public static PurchaseSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand afterwards: with true,
        // LayoutInflater would return the parent rather than the layout root, and bind would
        // search and cast the wrong view. Passing parent still lets the root's layout params be
        // built.
        View root = inflater.inflate(R.layout.purchase_success, parent, false);
        // A true flag needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PurchaseSuccessBinding bind(View root) {
        // Views are checked in this order, so when several are absent only the first is named in
        // the exception.
        TextView tvTier = root.findViewById(R.id.tv_tier);
        if (tvTier == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_tier)));
        }
        ImageView ivBanner = root.findViewById(R.id.iv_banner);
        if (ivBanner == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.iv_banner)));
        }
        TextView tvCongratulations = root.findViewById(R.id.tv_congratulations);
        if (tvCongratulations == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_congratulations)));
        }
        TextView tvMessage = root.findViewById(R.id.tv_message);
        if (tvMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tv_message)));
        }
        MaterialButton btnLootboxes = root.findViewById(R.id.btn_lootboxes);
        if (btnLootboxes == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.btn_lootboxes)));
        }
        MaterialButton btnClose = root.findViewById(R.id.btn_close);
        if (btnClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.btn_close)));
        }
        ImageView ivClose = root.findViewById(R.id.iv_close);
        if (ivClose == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.iv_close)));
        }
        // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
        return new PurchaseSuccessBinding((ConstraintLayout) root, tvTier, ivBanner, tvCongratulations, tvMessage, btnLootboxes, btnClose, ivClose);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
