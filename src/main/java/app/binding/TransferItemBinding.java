/*
 * Declares the data-binding base for one transfer member row. It keeps six views, extra names for
 * three of them, and the two bound variables enabled and member. The subclass implements the
 * setters for those variables to mark the row for rebinding. The constructor receives the views
 * and forwards the binding component, root and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gartazo.models.TransferMember;

public abstract class TransferItemBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block, the same value as defaultFlags.
     */
    public static final int DEFAULT_VALUE;
    public static final int defaultFlags = 0;

    public final MaterialCardView cardview;

    public final MaterialCardView earningsLayout;

    public final ImageView ivFlag;

    public final ImageFilterView ivImage;

    public final TextView text1;

    public final TextView text2;

    // The member adapter's names for cardview, earningsLayout and ivFlag.
    public final MaterialCardView cardView;

    public final MaterialCardView secondaryCard;

    public final ImageView countryImage;

    public Boolean enabled;

    public TransferMember member;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * TransferItemBindingImpl passes 0 for _localFieldCount, as it observes no observable fields.
     */
    public TransferItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardview, MaterialCardView earningsLayout, ImageView ivFlag, ImageFilterView ivImage, TextView text1, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardview = cardview;
        this.earningsLayout = earningsLayout;
        this.ivFlag = ivFlag;
        this.ivImage = ivImage;
        this.text1 = text1;
        this.text2 = text2;
        this.cardView = cardview;
        this.secondaryCard = earningsLayout;
        this.countryImage = ivFlag;
    }

    public abstract void setEnabled(Boolean enabled);

    public abstract void setMember(TransferMember member);
}
