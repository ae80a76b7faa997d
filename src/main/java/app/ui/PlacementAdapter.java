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

public final class PlacementAdapter extends RecyclerView.e_2<PlacementAdapter.PlacementViewHolder> {
    /**
     * Its single entry describes selectedPosition and is passed on every read through the
     * delegate.
     */
    public static final ae.g_2[] properties;
    public final Context context;
    public final List<PlacementModel> items;
    public final td.l_2<PlacementModel, jd.i_2> onItemClick;
    /**
     * Backed by a SelectionObserver, whose c hook refreshes the old and new rows.
     */
    public final wd.c_2 selectedPosition;

    static {
        ae.g_2[] array = new ae.g_2[1];
        ud.k_2 reference = new ud.k_2(PlacementAdapter.class, "selectedPosition", "getSelectedPosition()I", 0);
        Objects.requireNonNull(ud.r_2.a);
        array[0] = reference;
        properties = array;
    }

    public PlacementAdapter(Context context,
                            List<? extends PlacementModel> itemList,
                            AppUtil stringProvider,
                            int initialPosition,
                            td.l_2<? super PlacementModel, jd.i_2> onItemClick) {
        super();
        this.context = context;
        this.items = (List<PlacementModel>) itemList;
        this.onItemClick = (td.l_2<PlacementModel, jd.i_2>) onItemClick;
        // A position outside the list matches no row, so nothing starts checked.
        int initialValue = initialPosition;
        this.selectedPosition = new SelectionObserver(initialValue, this);
    }

    @Override
    public PlacementViewHolder i(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_team_placement, parent, false);
        // The layout root must be a CheckedTextView. It is passed as both views of the binding.
        Objects.requireNonNull(view, "rootView");
        CheckedTextView rootView = (CheckedTextView) view;
        OptionPairBinding binding = new OptionPairBinding(rootView, rootView, 0);
        return new PlacementViewHolder(binding);
    }

    @Override
    public void h(PlacementViewHolder holder, int position) {
        PlacementModel model = this.items.get(position);
        boolean isSelected = false, inLow = 0 <= position, inHigh = position < this.items.size();

        if (inLow && inHigh) {
            PlacementModel value = this.items.get(position);
            // The selection is read on every bind. The selected row gets whit text and a check
            // mark. Other rows get grey text and the mark is removed.
            int selected = ((Number) this.selectedPosition.a(this, properties[0])).intValue();
            isSelected = selected == position;
            holder.binding.optionTwo.setText(value.getName());
            holder.binding.optionTwo.setChecked(isSelected);
            if (isSelected) {
                holder.binding.optionTwo.setTextColor(c0.a_2.b(context, R.color.whit));
                holder.binding.optionTwo.setCheckMarkDrawable(g.a_2.b(context, R.drawable.ic_check));
            } else {
                holder.binding.optionTwo.setTextColor(c0.a_2.b(context, R.color.light_grey_text_color));
                holder.binding.optionTwo.setCheckMarkDrawable(null);
            }

            CheckedTextView optionView = holder.binding.getOptionOne();
            // The listener receives this row's position and model.
            optionView.setOnClickListener(new ClickHandler(this, position, model));
        }
    }

    @Override
    public int c() {
        // items must be non-null because its size is read directly.
        return this.items.size();
    }

    public final class PlacementViewHolder extends RecyclerView.b0_2 {
        public final OptionPairBinding binding;

        public PlacementViewHolder(OptionPairBinding binding) {
            super(binding.getOptionOne());
            this.binding = binding;
        }

        public static final int defaultViewType = 0;
    }
}
