/*
 * Shows placement options as checkable rows and tracks which one is selected. The selected
 * position lives in a SelectionObserver delegate created from initialPosition; onBindViewHolder
 * reads it through the properties array to set each row's checked state, text colour and check
 * mark. Each row gets a ClickHandler holding the adapter, its position and its model.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.OptionPairBinding;
import app.core.AppUtil;
import com.gartazo.R;
import com.gartazo.models.PlacementModel;

import java.util.List;
import java.util.Objects;

public final class PlacementAdapter extends RecyclerView.Adapter<PlacementAdapter.PlacementViewHolder> {
    /**
     * One-element array holding a reference to the selectedPosition property; getValue is given
     * properties[0] so the delegate is told which property is being read.
     */
    public static final kotlin.reflect.KProperty[] properties;
    public final Context context;
    public final List<PlacementModel> items;
    public final kotlin.jvm.functions.Function1<PlacementModel, kotlin.Unit> onItemClick;
    /**
     * Delegate holding the selected position as an Int, starting at initialPosition; selection
     * points to the same object.
     */
    public final kotlin.properties.ReadWriteProperty selectedPosition;
    // The same delegate, under the name the click handler uses.
    public final kotlin.properties.ReadWriteProperty selection;

    static {
        kotlin.reflect.KProperty[] array = new kotlin.reflect.KProperty[1];
        kotlin.jvm.internal.MutablePropertyReference1Impl reference = new kotlin.jvm.internal.MutablePropertyReference1Impl(PlacementAdapter.class, "selectedPosition", "getSelectedPosition()I", 0);
        Objects.requireNonNull(kotlin.jvm.internal.Reflection.mutableProperty1(reference));
        array[0] = reference;
        properties = array;
    }

    public PlacementAdapter(Context context,
                            List<? extends PlacementModel> itemList,
                            AppUtil stringProvider,
                            int initialPosition,
                            kotlin.jvm.functions.Function1<? super PlacementModel, kotlin.Unit> onItemClick) {
        super();
        this.context = context;
        // The cast keeps the caller's list object, so rows reflect that list's current contents.
        this.items = (List<PlacementModel>) itemList;
        this.onItemClick = (kotlin.jvm.functions.Function1<PlacementModel, kotlin.Unit>) onItemClick;
        int initialValue = initialPosition;
        this.selectedPosition = new SelectionObserver(initialValue, this);
        this.selection = this.selectedPosition;
    }

    @Override
    public PlacementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_team_placement, parent, false);
        // The layout's root must itself be a CheckedTextView; it is passed for both view slots of
        // the binding.
        Objects.requireNonNull(view, "rootView");
        CheckedTextView rootView = (CheckedTextView) view;
        OptionPairBinding binding = new OptionPairBinding(rootView, rootView, 0);
        return new PlacementViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PlacementViewHolder holder, int position) {
        PlacementModel model = this.items.get(position);
        boolean isSelected = false, inLow = 0 <= position, inHigh = position < this.items.size();

        if (inLow && inHigh) {
            PlacementModel value = this.items.get(position);
            // Example: with initialPosition 2, the row at position 2 is checked and gets the check
            // icon and selected colour; the row at position 0 takes the else branch with the grey
            // text colour.
            int selected = ((Number) this.selectedPosition.getValue(this, properties[0])).intValue();
            isSelected = selected == position;
            holder.binding.optionTwo.setText(value.getName());
            holder.binding.optionTwo.setChecked(isSelected);
            if (isSelected) {
                holder.binding.optionOne.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.whit));
                holder.binding.optionOne.setCheckMarkDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_check));
            } else {
                holder.binding.optionOne.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.light_grey_text_color));
                holder.binding.optionTwo.setCheckMarkDrawable(null);
            }

            CheckedTextView optionView = holder.binding.getOptionOne();
            // A new ClickHandler is attached on every bind, so a recycled row carries its current
            // position and model.
            optionView.setOnClickListener(new ClickHandler(this, position, model));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class PlacementViewHolder extends RecyclerView.ViewHolder {
        public final OptionPairBinding binding;

        public PlacementViewHolder(OptionPairBinding binding) {
            // The item view is the binding's optionOne view.
            super(binding.getOptionOne());
            this.binding = binding;
        }

        public static final int defaultViewType = 0;
    }
}
