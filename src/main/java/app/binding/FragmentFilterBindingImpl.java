/*
 * Concrete data binding for the filter layout. A static table maps view ids to slot numbers,
 * mapBindings fills 21 slots from the inflated tree, and the private constructor hands those slots
 * to the parent in its parameter order. The only bound value is sliderValue. setSliderValue and
 * invalidateAll set dirty bits and request a rebind; executeBindings later clears the bits and
 * copies a non-null sliderValue into the RangeSlider's valueTo. After construction, dirtyFlags is
 * read and written only inside synchronized blocks on the binding.
 */
package app.binding;


import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartazo.R;


public class FragmentFilterBindingImpl extends FragmentFilterBinding {

    /**
     * Slots 2 to 20 are found by id. Slot 0 (the root ScrollView) and slot 1 (the RangeSlider) are
     * absent because mapBindings finds bound views by tag instead.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        // Each slot number must match the objs index read in the private constructor; changing one
        // without the other hands a view to the wrong field or fails a cast.
        viewIdIndex.put(R.id.tv_reset_filter, 2);
        viewIdIndex.put(R.id.iv_close_filter, 3);
        viewIdIndex.put(R.id.tv_time_frame, 4);
        viewIdIndex.put(R.id.rv_time, 5);
        viewIdIndex.put(R.id.tv_type_frame, 6);
        viewIdIndex.put(R.id.rv_type, 7);
        viewIdIndex.put(R.id.tv_amount_text, 8);
        viewIdIndex.put(R.id.til_amount_filter_start, 9);
        viewIdIndex.put(R.id.tv_amount_filter_start, 10);
        viewIdIndex.put(R.id.tv_invalid_amount_start, 11);
        viewIdIndex.put(R.id.cv_amount, 12);
        viewIdIndex.put(R.id.til_amount_filter_end, 13);
        viewIdIndex.put(R.id.tv_amount_filter_end, 14);
        viewIdIndex.put(R.id.tv_invalid_amount_end, 15);
        viewIdIndex.put(R.id.lin_slider, 16);
        viewIdIndex.put(R.id.tv_start_range, 17);
        viewIdIndex.put(R.id.tv_end_range, 18);
        viewIdIndex.put(R.id.tv_sorting, 19);
        viewIdIndex.put(R.id.rv_sorting, 20);
    }

    /**
     * Bit 0x1 means sliderValue changed and bit 0x2 means everything must be rebound; -1 sets all
     * bits until the constructor narrows them to 0x2.
     */
    public long dirtyFlags = -1L;

    /**
     * 21 is the slot count, one more than the highest index in viewIdIndex, so objs has indices 0
     * to 20.
     */
    public FragmentFilterBindingImpl(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 21, viewIdIndex));
    }

    /**
     * Slot-to-field trace: 2 tv_reset_filter goes to amountTextLabel, 8 tv_amount_text to
     * resetLabel, 4 tv_time_frame to sortingLabel, 6 tv_type_frame to sortingListLabel, 19
     * tv_sorting to startRangeLabel, 17 tv_start_range to endRangeLabel and 18 tv_end_range to
     * closeLabel. The lists 20 rv_sorting, 5 rv_time and 7 rv_type go to firstList, secondList and
     * thirdList.
     */
    private FragmentFilterBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0, (CardView) objs[12], (ScrollView) objs[0],
                (ImageView) objs[3],
                (FrameLayout) objs[16],
                (RangeSlider) objs[1],
                (RecyclerView) objs[20],
                (RecyclerView) objs[5],
                (RecyclerView) objs[7],
                (TextInputLayout) objs[13],
                (TextInputLayout) objs[9], (TextInputEditText) objs[14],
                (TextInputEditText) objs[10], (TextView) objs[8],
                (TextView) objs[18],
                (TextView) objs[15],
                (TextView) objs[11],
                (TextView) objs[2],
                (TextView) objs[19],
                (TextView) objs[17],
                (TextView) objs[4],
                (TextView) objs[6]);
        // Clears the tags mapBindings used to find these two views by tag rather than by id.
        this.scrollView.setTag(null);
        this.rangeSlider.setTag(null);
        // Registers this binding on the root under the library's dataBinding tag id, which is
        // where DataBindingUtil looks a view's binding up.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // With only 0x2 set and sliderValue null, the layout's valueTo stays until a screen sets sliderValue.
            this.dirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of calling it directly.
        requestRebind();
    }

    /**
     * Takes and clears the dirty bits under the lock, then works from that snapshot, so a
     * setSliderValue during the pass sets bits for the next pass. Example: after
     * setSliderValue(500f) the snapshot is 0x1, the 0x3 mask passes, and valueTo becomes 500.
     * After invalidateAll with sliderValue null, the mask passes but nothing is written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        float value;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Float sliderValue = this.sliderValue;
        if ((dirtyFlags & 0x3L) != 0) {
            // value is 0 when sliderValue is null, but that 0 is never written, because the next
            // check also requires a non-null sliderValue.
            value = sliderValue != null ? sliderValue : 0.0f;
        } else {
            value = 0f;
        }
        if ((dirtyFlags & 0x3L) != 0 && sliderValue != null) {
            this.rangeSlider.setValueTo(value);
        }
    }

    /**
     * True from construction until the first executeBindings, and again after each setSliderValue
     * or invalidateAll until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    /**
     * Sets only 0x2, replacing a pending 0x1; executeBindings treats both bits alike through the
     * 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returning false tells the caller this id is not handled here. A variable with id 11 that is
     * not a Float throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 11 is the id setSliderValue reports to notifyPropertyChanged.
        if (variableId == 11) {
            setSliderValue((Float) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSliderValue(@Nullable Float sliderValue) {
        this.sliderValue = sliderValue;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(11) tells observers the property changed, and requestRebind then
        // schedules the pass that pushes the value to the slider.
        notifyPropertyChanged(11);
        requestRebind();
    }
}
