/*
 * Holds the views of one of two screen layouts under one binding class: the constructor taking a
 * ViewPager2 sets variant 1, and the one taking buttons sets variant 0. The Object fields take
 * whatever class each constructor receives, so callers must check variant before casting. getRoot
 * and getRootLayout return rootLayout either way.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public final class PagerLayoutBinding implements androidx.viewbinding.ViewBinding {
    /**
     * In variant 1, button, imageView and imageView2 are ImageFilterViews. In variant 0, button
     * and imageView2 are MaterialButtons and imageView is a ConstraintLayout.
     */
    public final Object button ;
    public final Object imageView ;
    public final Object imageView2 ;
    public final Object viewTwo ;
    public final TextView helpText ;
    public final ConstraintLayout rootLayout;
    public final TextView nestedText ;
    /**
     * viewPager2, and so pager, is a ViewPager2 only in variant 1; variant 0 stores a TextView
     * here.
     */
    public final Object viewPager2 ;
    public final int variant ;
    // viewPager2 and nestedText (the page indicator in variant 1) under the names the pager's
    // click listener and page callback use.
    public final Object pager;
    public final TextView subtitleText;

    public PagerLayoutBinding(ConstraintLayout rootLayout, ImageFilterView imageView, ImageFilterView button, ImageFilterView imageView2, View spacerView, View viewTwo, TextView helpText, TextView nestedText, ViewPager2 viewPager2) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.button = button;
        this.imageView2 = imageView2;
        this.viewTwo = viewTwo;
        this.helpText = helpText;
        this.nestedText = nestedText;
        this.viewPager2 = viewPager2;
        this.pager = viewPager2;
        this.subtitleText = nestedText;
    }

    public PagerLayoutBinding(ConstraintLayout rootLayout, MaterialButton button, AppCompatButton secondaryButton, ConstraintLayout imageView, MaterialButton imageView2, TextView helpText, TextView nestedText, TextView viewTwo, TextView viewPager2) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.button = button;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.helpText = helpText;
        this.nestedText = nestedText;
        this.viewTwo = viewTwo;
        this.viewPager2 = viewPager2;
        this.pager = viewPager2;
        this.subtitleText = nestedText;
    }

    @Override
    public ConstraintLayout getRoot() {
        switch (this.variant) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    public ConstraintLayout getRootLayout() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
