/*
 * Declares the data binding for the filter layout. It keeps the layout's views in final fields,
 * several of them under two or three names, and leaves the slider's bound value to a subclass
 * through the abstract setSliderValue. bind attaches a binding to an already inflated view through
 * DataBindingUtil for R.layout.fragment_filter. setMaxValue routes to setSliderValue, so both
 * calls update the same bound value. Only sliderValue changes after construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartazo.R;

/**
 * Abstract, so the layout's binding logic is reached only through a concrete subclass; the views
 * it stores are fixed once in the constructor.
 */
public abstract class FragmentFilterBinding extends ViewDataBinding {

    public final TextView amountTextLabel;
    public final TextView closeLabel;
    // closeLabel under the name the team screen reads the maximum from.
    public final TextView maxLimitLabel;

    public final TextView endRangeLabel;

    public final TextInputEditText endInput;

    public final ImageView iconView;

    public final RecyclerView firstList;

    public final TextView resetLabel;

    /**
     * rangeSlider and slider are the same RangeSlider; the subclass writes only its valueTo, and
     * only when sliderValue is set.
     */
    public final RangeSlider rangeSlider;

    public final TextView sortingLabel;

    public final TextView sortingListLabel;

    public final TextView startRangeLabel;

    public final TextInputEditText startInput;

    public final RecyclerView secondList;

    /**
     * scrollView, filterContent and filterRoot all hold the ScrollView passed to the constructor.
     */
    public final ScrollView scrollView;

    public final TextView timeFrameLabel;

    public final RecyclerView thirdList;

    public final TextView typeFrameLabel;

    // Names the screens use for the fields above. Going by the implementation's slots, startInput
    // holds tv_amount_filter_end (the maximum) with its error label timeFrameLabel
    // (tv_invalid_amount_end), and endInput holds tv_amount_filter_start (the minimum) with
    // typeFrameLabel (tv_invalid_amount_start); scrollView is the root.
    public final TextInputEditText maxAmountInput;
    /**
     * The aliases take the same arguments as the primaries, so maxAmountError and startInputError
     * name one TextView, and minAmountError and endInputError name another.
     */
    public final TextInputEditText minAmountInput;
    public final TextView maxAmountError;
    public final TextView minAmountError;
    public final TextView startInputError;
    public final TextView endInputError;
    public final ScrollView filterContent;
    public final ScrollView filterRoot;
    /**
     * Same TextView as closeLabel and maxLimitLabel.
     */
    public final TextView tvMaxVolume;
    public final RangeSlider slider;
    /**
     * Declared as TextView but filled with startInput, which compiles because TextInputEditText is
     * a TextView subclass; it names the same edit field as startInput and maxAmountInput.
     */
    public final TextView tvSliderMax;

    /**
     * Last value given to setSliderValue, and null until one is set; while it is null the subclass
     * leaves the slider's upper bound as the layout set it.
     */
    public Float sliderValue;

    /**
     * fieldCount goes straight to ViewDataBinding. The views come in positional order, and because
     * many share TextView or RecyclerView, the compiler cannot catch a swap between arguments of
     * the same type.
     */
    public FragmentFilterBinding(Object component, View root, int fieldCount, CardView amountCard, ScrollView scrollView, ImageView iconView, FrameLayout sliderLayout, RangeSlider rangeSlider, RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList, TextInputLayout startLayout, TextInputLayout endLayout, TextInputEditText startInput, TextInputEditText endInput, TextView resetLabel, TextView closeLabel, TextView timeFrameLabel, TextView typeFrameLabel, TextView amountTextLabel, TextView startRangeLabel, TextView endRangeLabel, TextView sortingLabel, TextView sortingListLabel) {
        super(component, root, fieldCount);
        this.amountTextLabel = amountTextLabel;
        this.scrollView = scrollView;
        this.closeLabel = closeLabel;
        this.iconView = iconView;
        this.endInput = endInput;
        this.rangeSlider = rangeSlider;
        this.sortingListLabel = sortingListLabel;
        this.sortingLabel = sortingLabel;
        this.firstList = firstList;
        this.endRangeLabel = endRangeLabel;
        this.resetLabel = resetLabel;
        this.startInput = startInput;
        this.secondList = secondList;
        this.startRangeLabel = startRangeLabel;
        this.thirdList = thirdList;
        this.timeFrameLabel = timeFrameLabel;
        this.typeFrameLabel = typeFrameLabel;
        // Each alias pair points at one object; with startInput serving as maxAmountInput, reading
        // the maximum means reading startInput's text.
        this.maxAmountInput = startInput;
        this.minAmountInput = endInput;
        this.maxAmountError = timeFrameLabel;
        this.minAmountError = typeFrameLabel;
        this.startInputError = timeFrameLabel;
        this.endInputError = typeFrameLabel;
        this.filterContent = scrollView;
        this.filterRoot = scrollView;
        this.maxLimitLabel = closeLabel;
        this.tvMaxVolume = closeLabel;
        this.slider = rangeSlider;
        this.tvSliderMax = startInput;
    }

    /**
     * Returns the binding for a view inflated from fragment_filter; the cast relies on
     * DataBindingUtil resolving that layout id to a subclass of this class.
     */
    public static FragmentFilterBinding bind(View view) {
        // Unused read of the binding utility's static field.
        androidx.databinding.DataBinderMapper utilState = androidx.databinding.DataBindingUtil.sMapper;
        return (FragmentFilterBinding) androidx.databinding.DataBindingUtil.bind(ViewDataBinding.checkAndCastToBindingComponent(null), view, R.layout.fragment_filter);
    }

    /**
     * Sets the bound slider value; the concrete subclass decides when and how the value reaches
     * the views.
     */
    public abstract void setSliderValue(Float value);

    /**
     * Delegates unchanged to setSliderValue. With the subclass shown, setMaxValue(250f) leaves
     * sliderValue at 250, and once bindings run, the RangeSlider's valueTo is 250.
     */
    public void setMaxValue(Float value) {
        setSliderValue(value);
    }
}
