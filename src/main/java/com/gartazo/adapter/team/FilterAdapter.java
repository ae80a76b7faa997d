/*
 * Lists team filter options in a RecyclerView, drawing the first headerCount positions as
 * radio-button rows and the rest as checkbox rows. Both row kinds read the same items list and
 * take their label from the filter type. They grey out options found in the disabled list and show
 * as checked the positions selected when the adapter was built. setDisabledItems swaps the
 * disabled list and rebinds every row.
 */
package com.gartazo.adapter.team;

import java.util.stream.Collectors;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.gartazo.R;
import com.gartazo.models.TeamFilterModel;

import java.util.stream.IntStream;

import java.util.ArrayList;
import java.util.List;

import app.teams.filter.TeamFilterPredicate;
import app.ui.ItemInflater;
import app.ui.RowClickListener;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final FilterListener listener;
    /**
     * Number of leading items drawn as radio-button rows. These rows are counted within items, not
     * added to them.
     */
    public int headerCount;
    public final ArrayList<TeamFilterModel> items;
    public FilterType filterType;
    /**
     * Positions whose items passed the TeamFilterPredicate at construction. Only the constructors
     * build this list, so later edits to items do not change it.
     */
    public List<Integer> selectedIndices;
    public List<TeamFilterModel> disabledItems = new ArrayList<>();

    public FilterAdapter(ArrayList<TeamFilterModel> items, int headerCount, FilterListener listener) {
        this.items = items;
        // Keeps each index from 0 to size minus 1 that the predicate accepts, and an empty items
        // list gives an empty selection. This constructor leaves filterType null, so rows show the
        // name alone.
        this.selectedIndices = IntStream.range(0, items.size()).filter(new TeamFilterPredicate(items, 0)).boxed().collect(Collectors.toList());

        this.headerCount = headerCount;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 inflates a radio-button row, and any other type inflates a checkbox row.
        if (viewType == 0)
            return new RankViewHolder(ItemInflater.inflate(parent, R.layout.rank_radio, parent, false));

        else
            return new CountryViewHolder(ItemInflater.inflate(parent, R.layout.country_selection, parent, false));
    }

    @Override
    public int getItemCount() {
        // Header rows are part of items, so the count is the list size with no extra rows.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof RankViewHolder) {
            RankViewHolder holder1 = (RankViewHolder) holder;

            // Country filters show the name followed by its value, so a name X with value 4
            // becomes "X (4)". Other types and a null filterType show only the name.
            if (filterType == FilterType.COUNTRY)
                holder1.radioButton.setText(String.format("%s (%s)", items.get(position).getName(), items.get(position).getValue()));
            else
                holder1.radioButton.setText(items.get(position).getName());

            // contains relies on TeamFilterModel equality. A disabled row only loses its enabled
            // state; its checked state and click listener stay as the recycled holder had them.
            if (disabledItems.contains(items.get(position))) {
                holder1.radioButton.setEnabled(false);
            } else {
                holder1.radioButton.setEnabled(true);

                holder1.radioButton.setChecked(selectedIndices.contains(position));

                // The listener captures the position bound now and keeps it until the row is bound
                // again.
                holder1.radioButton.setOnClickListener(new RowClickListener(holder1, position));

            }

        } else {
            CountryViewHolder holder2 = (CountryViewHolder) holder;

            if (filterType == FilterType.COUNTRY)
                holder2.checkBox.setText(String.format("%s (%s)", items.get(position).getName(), items.get(position).getValue()));
            else
                holder2.checkBox.setText(items.get(position).getName());

            if (disabledItems.contains(items.get(position))) {
                holder2.checkBox.setEnabled(false);
            } else {
                holder2.checkBox.setEnabled(true);

                holder2.checkBox.setChecked(selectedIndices.contains(position));

                holder2.checkBox.setOnClickListener(new RowClickListener(holder2, position));
            }

        }
    }

    @Override
    public int getItemViewType(int position) {

        // Equivalent to position < headerCount. With headerCount 2, positions 0 and 1 are radio
        // rows and 2 onward are checkbox rows; headerCount 0 makes every row a checkbox.
        return (position + 1 <= headerCount) ? 0 : 1;
    }

    public void setDisabledItems(List<TeamFilterModel> disabledItems) {
        this.disabledItems = disabledItems;
        // Every row is rebound, since any position may change its enabled state.
        notifyDataSetChanged();
    }

    @FunctionalInterface
    public interface FilterListener {
        void onFilterSelected(int type, int selectedIndex);
    }

    public enum FilterType {

        WITH_MEMBER,
        WITHOUT_MEMBER,
        COUNTRY,
        RANK,
        LEG,
        LEVEL
    }

    public class RankViewHolder extends RecyclerView.ViewHolder {
        public final FilterAdapter outer = FilterAdapter.this;
        public RadioButton radioButton;

        public RankViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.all);
        }
    }

    public class CountryViewHolder extends RecyclerView.ViewHolder {
        public final FilterAdapter outer = FilterAdapter.this;
        public CheckBox checkBox;

        public CountryViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.country);
        }
    }

    public FilterAdapter(ArrayList<TeamFilterModel> items, int headerCount, FilterListener listener, FilterType filterType) {
        this.items = items;
        // Same as the other constructor except the predicate receives 1 instead of 0, and
        // filterType is kept for the labels.
        this.selectedIndices = IntStream.range(0, items.size()).filter(new TeamFilterPredicate(items, 1)).boxed().collect(Collectors.toList());
        this.headerCount = headerCount;
        this.listener = listener;
        this.filterType = filterType;
    }


}
