/*
 * Shows a single-choice list of strings in one of two row styles picked by mode: "Time" inflates
 * custom_transaction_time into a SwitchRowBinding, and any other value inflates
 * custom_transaction_type into a ToggleRowBinding. The selected position lives in the selection
 * delegate, a SelectionObserver, and is read through the KProperty built in the static block.
 * onBindViewHolder checks and colours the row whose position equals it. Each row gets a
 * ClickHandler carrying the adapter, the position and the string, and onSelect and onItemClick
 * name the same callback.
 */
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

public final class SelectableListAdapter extends RecyclerView.Adapter {
    /**
     * Holds the one KProperty for selectedPosition, which is passed to selection.getValue as the
     * property being read.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties;
    public final Context context;
    public final List<String> items;
    /**
     * Compared by value with "Time" and "Sorting"; a null mode uses the toggle style and starts at
     * position 0.
     */
    public final String mode;
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onSelect;
    // The same callback, under the name the click handler uses.
    public final kotlin.jvm.functions.Function1<String, kotlin.Unit> onItemClick;
    /**
     * A SelectionObserver holding the selected position, starting at 0 or 1 as set in the
     * constructor.
     */
    public final kotlin.properties.ReadWriteProperty selection;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        kotlin.jvm.internal.MutablePropertyReference1Impl selectedPositionReference = new kotlin.jvm.internal.MutablePropertyReference1Impl(SelectableListAdapter.class, "selectedPosition", "getSelectedPosition()I", 0);
        Objects.requireNonNull(kotlin.jvm.internal.Reflection.mutableProperty1(selectedPositionReference));
        properties[0] = selectedPositionReference;
        delegatedProperties = properties;
    }

    // The same array, under the name the click handler uses; declared after the block above
    // so that it is read once that block has filled it.
    public static final kotlin.reflect.KProperty[] properties = delegatedProperties;

    // The companion object of the Kotlin class; it holds no members.
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public final class SelectableViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;
        public final androidx.viewbinding.ViewBinding binding;

        static {
            viewType = 0;
        }

        public SelectableViewHolder(androidx.viewbinding.ViewBinding binding) {
            super(binding.getRoot());
            // The cast must match the binding made in onCreateViewHolder, which uses the same mode
            // test; a holder built with the other binding type throws ClassCastException here.
            this.binding = kotlin.jvm.internal.Intrinsics.areEqual(SelectableListAdapter.this.mode, "Time") ? (SwitchRowBinding) binding : (ToggleRowBinding) binding;
        }
    }

    public SelectableListAdapter(final Context context, final List<String> items, final AppUtil appUtil, final String mode, final kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onSelect) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "itemList");
        this.context = context;
        this.items = items;
        this.mode = mode;
        this.onSelect = (kotlin.jvm.functions.Function1<String, kotlin.Unit>) onSelect;
        this.onItemClick = this.onSelect;
        // "Sorting" lists start with position 1 selected, all others with position 0
        final Integer initialPosition = kotlin.jvm.internal.Intrinsics.areEqual(mode, "Sorting") ? 1 : 0;
        this.selection = new SelectionObserver(initialPosition, this);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final SelectableViewHolder selectableViewHolder = (SelectableViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectableViewHolder, "holder");
        final String value = this.items.get(n);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // b ends up true only for the row whose position equals the stored selection; with
        // selection 1, for example, row 1 is checked and white while rows 0 and 2 are unchecked
        // and grey.
        boolean b = true;
        if (0 <= n && n < this.items.size()) {
            final String str = this.items.get(n);
            if (n != ((Number) this.selection.getValue(this, delegatedProperties[0])).intValue()) {
                b = false;
            }
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "value");
            // Both branches set the check mark, text colour and text, so a recycled row never
            // keeps another row's checked state.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.mode, "Time")) {
                ((SwitchRowBinding) selectableViewHolder.binding).optionTwo.setChecked(b);
                if (b) {
                    ((SwitchRowBinding) selectableViewHolder.binding).optionOne.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.whit));
                }
                else {
                    ((SwitchRowBinding) selectableViewHolder.binding).optionOne.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.light_grey_text_color));
                }
                ((SwitchRowBinding) selectableViewHolder.binding).optionTwo.setText(str);
            }
            else {
                ((ToggleRowBinding) selectableViewHolder.binding).itemTwo.setChecked(b);
                if (b) {
                    ((ToggleRowBinding) selectableViewHolder.binding).optionOne.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.whit));
                }
                else {
                    ((ToggleRowBinding) selectableViewHolder.binding).optionOne.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.light_grey_text_color));
                }
                ((ToggleRowBinding) selectableViewHolder.binding).itemTwo.setText(str);
            }
            // The position and string are captured when the row is bound; if items change without
            // a rebind, the handler still carries the old ones.
            selectableViewHolder.binding.getRoot().setOnClickListener(new ClickHandler(this, n, value));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        androidx.viewbinding.ViewBinding body;
        // This is the same mode test as in SelectableViewHolder, so the binding created here
        // always matches the cast made there.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.mode, "Time")) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_transaction_time, parent, false);
            Objects.requireNonNull(view, "rootView");
            // The root of the inflated layout is the CheckedTextView itself and is given to the
            // binding both as root and as its row view.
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
