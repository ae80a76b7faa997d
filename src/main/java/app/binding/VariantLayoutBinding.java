/*
 * Holds the views of one of several unrelated layouts in shared, mostly untyped slots, with
 * $variant recording which constructor filled them. Six constructors set $variant to 0, 3, 4, 5, 6
 * or 7 and spread their arguments over the same ten slots in differing orders. A slot such as
 * headerView therefore means a different view in each variant. The named fields used by variants 4
 * and 6 are extra references to objects already held in the slots. getRoot dispatches on $variant
 * and returns rootView typed as that variant's root, using rootLayout for the ConstraintLayout
 * roots.
 */
package app.binding;


import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.chaos.view.PinView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class VariantLayoutBinding implements ViewBinding {
    /** Selects which layout this binding holds; set by the constructor used. */
    public final int $variant;
    public final Object actionView;
    public final Object contentView;
    public final Object footerView;
    public final Object headerView;
    public final Object imageView;
    /**
     * labelView and valueView are the only slots typed TextView. Every constructor passes a
     * TextView for both, so they can be read without the cast the Object slots need.
     */
    public final TextView labelView;
    public final Object rootView;
    public final Object subtitleView;
    public final Object titleView;
    public final TextView valueView;

    // The on-boarding two-fa screen's names (variant 6 only; null otherwise): submitButton and
    // resendButton are labelView (btn_resend), pinView is subtitleView (et_code) and flagImage is
    // actionView (imageView1).
    public TextView submitButton;
    /**
     * Unlike the slots, these named fields are not final, so reassigning one later changes only
     * that field and not the slot it was copied from.
     */
    public TextView resendButton;
    public Object pinView;
    public Object flagImage;
    // The NFT cards screen's (variant 4) names for labelView, subtitleView and contentView; null in
    // the other variants.
    public TextView tvBronze;
    public Object tvNoDataFound;
    public Object vpCards;

    /**
     * Variant 0 puts its second ConstraintLayout in headerView and its two images in imageView and
     * contentView. getRoot reaches its ConstraintLayout root through rootLayout.
     */
    public VariantLayoutBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.$variant = 0;
        this.rootView = constraintLayout;
        this.headerView = constraintLayout2;
        this.imageView = imageView2;
        this.contentView = imageView3;
        this.labelView = textView;
        this.valueView = textView2;
        this.titleView = textView3;
        this.subtitleView = textView4;
        this.actionView = textView5;
        this.footerView = textView6;
    }

    /**
     * Variant 3 stores three plain Views in headerView, contentView and titleView, the toolbar in
     * actionView and a ViewPager2 in footerView.
     */
    public VariantLayoutBinding(ConstraintLayout constraintLayout, View target, View view, View view2, ImageView imageView2, ShapeableImageView shapeableImageView, MaterialToolbar materialToolbar, TextView textView, TextView textView2, ViewPager2 viewPager2) {
        this.$variant = 3;
        this.rootView = constraintLayout;
        this.headerView = target;
        this.contentView = view;
        this.titleView = view2;
        this.imageView = imageView2;
        this.subtitleView = shapeableImageView;
        this.actionView = materialToolbar;
        this.labelView = textView;
        this.valueView = textView2;
        this.footerView = viewPager2;
    }

    /**
     * Variant 4 is the only variant that stores a MaterialCardView in imageView and a ViewPager2
     * in contentView.
     */
    public VariantLayoutBinding(ConstraintLayout constraintLayout, MaterialCardView materialCardView, ConstraintLayout constraintLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, ViewPager2 viewPager2) {
        this.$variant = 4;
        this.tvBronze = textView;
        this.tvNoDataFound = textView4;
        this.vpCards = viewPager2;
        this.rootView = constraintLayout;
        this.imageView = materialCardView;
        this.headerView = constraintLayout2;
        this.labelView = textView;
        this.valueView = textView2;
        this.titleView = textView3;
        this.subtitleView = textView4;
        this.actionView = textView5;
        this.footerView = textView6;
        this.contentView = viewPager2;
    }

    /**
     * Variant 5's root is a NestedScrollView, which getRoot casts directly. Its three switches
     * occupy headerView, imageView and contentView.
     */
    public VariantLayoutBinding(NestedScrollView nestedScrollView, SwitchCompat switchCompat, SwitchCompat switchCompat2, SwitchCompat switchCompat3, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.$variant = 5;
        this.rootView = nestedScrollView;
        this.headerView = switchCompat;
        this.imageView = switchCompat2;
        this.contentView = switchCompat3;
        this.labelView = textView;
        this.valueView = textView2;
        this.titleView = textView3;
        this.subtitleView = textView4;
        this.actionView = textView5;
        this.footerView = textView6;
    }

    /**
     * Variant 6 passes one TextView to labelView, submitButton and resendButton, so all three
     * refer to the same view. A click listener set through any of them replaces one set through
     * the others.
     */
    public VariantLayoutBinding(ConstraintLayout constraintLayout, View target, TextView textView, PinView pinView, ShapeableImageView shapeableImageView, ImageView imageView2, ImageView imageView3, MaterialToolbar materialToolbar, TextView textView2, TextView textView3) {
        this.$variant = 6;
        this.rootView = constraintLayout;
        this.headerView = target;
        this.labelView = textView;
        this.subtitleView = pinView;
        this.actionView = shapeableImageView;
        this.imageView = imageView2;
        this.contentView = imageView3;
        this.footerView = materialToolbar;
        this.valueView = textView2;
        this.titleView = textView3;
        this.submitButton = textView;
        this.resendButton = textView;
        this.pinView = pinView;
        this.flagImage = shapeableImageView;
    }

    /**
     * Variant 7's root is a MaterialCardView, and getRoot returns it through its default branch.
     */
    public VariantLayoutBinding(MaterialCardView materialCardView, TextView textView, TextView textView2, ImageFilterView imageFilterView, ImageFilterView imageFilterView2, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView3, TextView textView4, TextView textView5) {
        this.$variant = 7;
        this.rootView = materialCardView;
        this.labelView = textView;
        this.valueView = textView2;
        this.headerView = imageFilterView;
        this.imageView = imageFilterView2;
        this.contentView = linearLayout;
        this.footerView = linearLayout2;
        this.titleView = textView3;
        this.subtitleView = textView4;
        this.actionView = textView5;
    }

    /**
     * Every branch performs the same cast, so the result depends only on rootView. It returns the
     * root for variants 0, 3, 4 and 6, whose constructors take a ConstraintLayout, and throws
     * ClassCastException for variant 5 or 7.
     */
    public final ConstraintLayout rootLayout() {
        int i = this.$variant;
        if (i == 0) {
            return (ConstraintLayout) this.rootView;
        }
        if (i == 2) {
            return (ConstraintLayout) this.rootView;
        }
        if (i == 3) {
            return (ConstraintLayout) this.rootView;
        }
        if (i == 4) {
            return (ConstraintLayout) this.rootView;
        }
        return (ConstraintLayout) this.rootView;
    }

    @Override // core.BindingRoot
    public View getRoot() {
        // For example, variant 6 goes through rootLayout and gets its ConstraintLayout root, and
        // variant 5 gets its NestedScrollView. Variant 7 has no case of its own, so it falls to
        // the default MaterialCardView cast.
        switch (this.$variant) {
            case 0:
                return rootLayout();
            case 1:
                return (LinearLayout) this.rootView;
            case 2:
                return rootLayout();
            case 3:
                return rootLayout();
            case 4:
                return rootLayout();
            case 5:
                return (NestedScrollView) this.rootView;
            case 6:
                return rootLayout();
            default:
                return (MaterialCardView) this.rootView;
        }
    }
}
