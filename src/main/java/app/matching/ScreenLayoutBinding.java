/*
 * Holds the views of the generation screen's layout for code that reads them by field, with
 * getRoot returning the top ConstraintLayout. Every value comes from the constructor and is final.
 */
package app.matching;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * View binding of layout fragment_generation. The name ScreenLayoutBinding is shared by several layouts; app.binding.ScreenLayoutBinding holds the others,
 * and this one carries the view names the generation screen uses.
 */
public final class ScreenLayoutBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final ImageView fourthView;
    public final ConstraintLayout mainUi;
    public final RecyclerView rvUpLine;
    public final ShapeableImageView imageView;
    public final MaterialToolbar toolbar;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView shapeImage;
    /**
     * Not a constructor parameter: the constructor sets it to the same RecyclerView as rvUpLine,
     * so both names reach one view.
     */
    public final RecyclerView recyclerView;

    /**
     * Parameters are positional and several share a type, such as the four trailing TextViews and
     * the first three Views. Swapping two of them still compiles and silently binds the wrong
     * view.
     */
    public ScreenLayoutBinding(ConstraintLayout root, View firstView, View secondView, View thirdView, ImageView fourthView, ConstraintLayout mainUi, RecyclerView rvUpLine, ShapeableImageView imageView, MaterialToolbar toolbar, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView shapeImage) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.mainUi = mainUi;
        this.rvUpLine = rvUpLine;
        this.imageView = imageView;
        this.toolbar = toolbar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.shapeImage = shapeImage;
        // Alias of rvUpLine; a change made through either field shows on the same list.
        this.recyclerView = rvUpLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}

