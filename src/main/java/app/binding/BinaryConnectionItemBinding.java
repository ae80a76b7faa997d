/*
 * Binds the binary_connection_item row. inflate inflates the layout, optionally adds it to parent,
 * then looks up six child views in a fixed order; if all exist, it builds the binding with variant
 * 2 from them. The constructor keeps the root and five of those views in final fields, and getRoot
 * returns the root whatever the variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;

public final class BinaryConnectionItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Only recorded: every constructor branch and every getter case does the same thing, so any
     * int is accepted.
     */
    public final int variant ;
    public final TextView dateText ;
    public final ConstraintLayout rootLayout;
    /**
     * Holds the iv_country image when built by inflate; balanceImage holds siv_balance_user.
     */
    public final ShapeableImageView avatarImage ;
    public final ShapeableImageView balanceImage ;
    public final TextView nameText ;
    public final TextView initialsText ;

    public BinaryConnectionItemBinding(ConstraintLayout rootLayout, FrameLayout frame, ShapeableImageView avatarImage, ShapeableImageView balanceImage, TextView initialsText, TextView dateText, TextView nameText, int variant) {
        this.variant = variant;
        // The three branches assign identical values, and each ends with all six final fields set,
        // which Java requires before the constructor returns.
        if (variant != 1) {
            if (variant != 2) {
                this.rootLayout = rootLayout;
                this.avatarImage = avatarImage;
                this.balanceImage = balanceImage;
                this.initialsText = initialsText;
                this.dateText = dateText;
                this.nameText = nameText;
                return;
            }
            this.rootLayout = rootLayout;
            this.avatarImage = avatarImage;
            this.balanceImage = balanceImage;
            this.initialsText = initialsText;
            this.dateText = dateText;
            this.nameText = nameText;
            return;
        }
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.balanceImage = balanceImage;
        this.initialsText = initialsText;
        this.dateText = dateText;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    public ConstraintLayout getRootLayout() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    /**
     * attachToParent true needs a non-null parent. The child lookups run after the view is added,
     * so a missing view throws while the inflated row is already in parent.
     */
    public static BinaryConnectionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root0 = inflater.inflate(R.layout.binary_connection_item, parent, false);
        if (attachToParent) {
            parent.addView(root0);
        }
        // id is updated before each lookup, so a failure leaves it on the first missing view. With
        // tv_initials missing, the message names tv_initials and the last two lookups are skipped.
        int id = R.id.frame;
        FrameLayout frame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.frame);
        if (frame != null) {
            id = R.id.iv_country;
            ShapeableImageView countryImage = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.iv_country);
            if (countryImage != null) {
                id = R.id.siv_balance_user;
                ShapeableImageView balanceUserImage = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.siv_balance_user);
                if (balanceUserImage != null) {
                    id = R.id.tv_initials;
                    TextView initialsView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.tv_initials);
                    if (initialsView != null) {
                        id = R.id.tv_transaction_date;
                        TextView dateView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.tv_transaction_date);
                        if (dateView != null) {
                            id = R.id.tv_transaction_name;
                            TextView nameView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.tv_transaction_name);
                            if (nameView != null) {
                                // The layout's root is cast to ConstraintLayout; any other root
                                // class raises ClassCastException.
                                ConstraintLayout root1 = (ConstraintLayout) root0;
                                // inflate always passes variant 2.
                                return new BinaryConnectionItemBinding(root1, frame, countryImage, balanceUserImage, initialsView, dateView, nameView, 2);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands id to its full package:type/entry name for the exception
        // message.
        String resourceName = root0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
