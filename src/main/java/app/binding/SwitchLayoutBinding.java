/*
 * Holds the root and two child views of one of five different layouts in a single class, tagged by
 * $variant. Each constructor fixes $variant at a number from 0 to 4 and stores its views in
 * untyped slots. getRoot then reads $variant to cast rootView back to the type that constructor
 * accepted.
 */
package app.binding;


import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class SwitchLayoutBinding implements ViewBinding {
    /** Selects which layout this binding holds; set by the constructor used. */
    public final int $variant;
    /**
     * These slots are typed Object so one slot can hold a different view class in each variant. A
     * caller must cast titleView and bodyView to the type the matching constructor took.
     */
    public final Object rootView;
    public final Object titleView;
    public final Object bodyView;

    /**
     * Variant 0 stores its third argument as titleView and its second as bodyView, the reverse of
     * the argument order the other constructors use.
     */
    public SwitchLayoutBinding(CoordinatorLayout coordinatorLayout, FragmentContainerView fragmentContainerView, CoordinatorLayout coordinatorLayout2) {
        this.$variant = 0;
        this.rootView = coordinatorLayout;
        this.bodyView = fragmentContainerView;
        this.titleView = coordinatorLayout2;
    }

    /**
     * Only the static type of the second argument separates this constructor from the variant 1
     * one: a TextView selects this one, a ShapeableImageView selects variant 1.
     */
    public SwitchLayoutBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.$variant = 2;
        this.rootView = constraintLayout;
        this.titleView = textView;
        this.bodyView = textView2;
    }

    public SwitchLayoutBinding(LinearLayout linearLayout, AppCompatButton appCompatButton, RecyclerView recyclerView) {
        this.$variant = 4;
        this.rootView = linearLayout;
        this.titleView = appCompatButton;
        this.bodyView = recyclerView;
    }

    public SwitchLayoutBinding(ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, TextView textView) {
        this.$variant = 1;
        this.rootView = constraintLayout;
        this.titleView = shapeableImageView;
        this.bodyView = textView;
    }

    public SwitchLayoutBinding(MaterialCardView materialCardView, TextView textView, TextView textView2) {
        this.$variant = 3;
        this.rootView = materialCardView;
        this.titleView = textView;
        this.bodyView = textView2;
    }

    /**
     * Both branches perform the same cast, so the result depends only on rootView's class. It
     * works for variants 1 and 2, whose constructors take a ConstraintLayout root, and throws
     * ClassCastException for the others.
     */
    public final ConstraintLayout rootLayout() {
        int i = this.$variant;
        if (i == 1) {
            return (ConstraintLayout) this.rootView;
        }
        return (ConstraintLayout) this.rootView;
    }

    @Override // core.BindingRoot
    public View getRoot() {
        int i = this.$variant;
        if (i == 0) {
            return (CoordinatorLayout) this.rootView;
        }
        if (i == 1) {
            return rootLayout();
        }
        if (i == 2) {
            return rootLayout();
        }
        // Any value other than 0 to 3 lands here, so variant 4 returns its LinearLayout root. Only
        // variant 3 reaches the MaterialCardView cast below.
        if (i != 3) {
            return (LinearLayout) this.rootView;
        }
        return (MaterialCardView) this.rootView;
    }
}
