package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartazo.R;

import java.util.List;
import java.util.Objects;

import app.binding.SwitchRowBinding;
import app.binding.ToggleRowBinding;
import app.core.AppUtil;

/**
 * A single-choice list of strings. Mode "Time" uses the switch row, and any other mode uses the
 * toggle row. The selected row is checked and white, the others are light grey.
 */
public final class SelectableListAdapter extends RecyclerView.Adapter {
    /**
     * Index 0 is the selectedPosition property that the selection is read through in bind.
     */
    public static final ae.g_2[] delegatedProperties;
    public final Context context;
    public final List<String> items;
    public final String mode;
    public final td.l_2<String, jd.i_2> onSelect;
    /**
     * Backed by a SelectionObserver, whose change callback refreshes the affected rows.
     */
    public final wd.c_2 selection;

    static {
        ae.g_2[] properties = new ae.g_2[1];
        ud.k_2 selectedPositionReference = new ud.k_2(SelectableListAdapter.class, "selectedPosition", "getSelectedPosition()I", 0);
        Objects.requireNonNull(ud.r_2.a);
        properties[0] = selectedPositionReference;
        delegatedProperties = properties;
    }

    public final class SelectableViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;
        public final w1.a_2 binding;

        static {
            viewType = 0;
        }

        public SelectableViewHolder(w1.a_2 binding) {
            super(binding.b());
            // The cast follows the same mode test as onCreateViewHolder, so the binding type
            // always matches the layout built for it.
            this.binding = j3.g_2.j(SelectableListAdapter.this.mode, "Time") ? (SwitchRowBinding) binding : (ToggleRowBinding) binding;
        }
    }

    public SelectableListAdapter(final Context context, final List<String> items, final AppUtil appUtil, final String mode, final td.l_2<? super String, jd.i_2> onSelect) {
        j3.g_2.o(items, "itemList");
        this.context = context;
        this.items = items;
        this.mode = mode;
        this.onSelect = (td.l_2<String, jd.i_2>) onSelect;
        // "Sorting" lists start with position 1 selected, all others with position 0
        final Integer initialPosition = j3.g_2.j(mode, "Sorting") ? 1 : 0;
        // The observer receives this adapter, so it can refresh rows once the selection changes.
        this.selection = new SelectionObserver(initialPosition, this);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final SelectableViewHolder selectableViewHolder = (SelectableViewHolder) viewHolder;
        j3.g_2.o(selectableViewHolder, "holder");
        final String value = this.items.get(n);
        j3.g_2.o(value, "value");
        boolean b = true;
        if (0 <= n && n < this.items.size()) {
            final String str = this.items.get(n);
            // A row is checked only when its position equals the current selection.
            if (n != ((Number) this.selection.a(this, delegatedProperties[0])).intValue()) {
                b = false;
            }
            j3.g_2.o(str, "value");
            if (j3.g_2.j(this.mode, "Time")) {
                ((SwitchRowBinding) selectableViewHolder.binding).optionTwo.setChecked(b);
                // Both colours are set explicitly because a reused row may carry the other state.
                if (b) {
                    ((SwitchRowBinding) selectableViewHolder.binding).optionTwo.setTextColor(c0.a_2.b(this.context, R.color.whit));
                }
                else {
                    ((SwitchRowBinding) selectableViewHolder.binding).optionTwo.setTextColor(c0.a_2.b(this.context, R.color.light_grey_text_color));
                }
                ((SwitchRowBinding) selectableViewHolder.binding).optionTwo.setText(str);
            }
            else {
                ((ToggleRowBinding) selectableViewHolder.binding).itemTwo.setChecked(b);
                if (b) {
                    ((ToggleRowBinding) selectableViewHolder.binding).itemTwo.setTextColor(c0.a_2.b(this.context, R.color.whit));
                }
                else {
                    ((ToggleRowBinding) selectableViewHolder.binding).itemTwo.setTextColor(c0.a_2.b(this.context, R.color.light_grey_text_color));
                }
                ((ToggleRowBinding) selectableViewHolder.binding).itemTwo.setText(str);
            }
            // Position and value are captured at bind time for the click handler.
            selectableViewHolder.binding.b().setOnClickListener(new ClickHandler(this, n, value));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        j3.g_2.o(parent, "parent");
        w1.a_2 body;
        // This is the same mode test as the holder's cast, which keeps layout and binding types in
        // step.
        if (j3.g_2.j(this.mode, "Time")) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_transaction_time, parent, false);
            Objects.requireNonNull(view, "rootView");
            // The layout root is itself the CheckedTextView, so it is passed as both root and row.
            CheckedTextView checkedTextView = (CheckedTextView) view;
            body = new SwitchRowBinding(checkedTextView, checkedTextView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_transaction_type, parent, false);
            Objects.requireNonNull(view, "rootView");
            CheckedTextView checkedTextView = (CheckedTextView) view;
            body = new ToggleRowBinding(checkedTextView, checkedTextView);
        }
        return new SelectableViewHolder(body);
    }
}
