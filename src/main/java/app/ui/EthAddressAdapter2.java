/*
 * A RecyclerView adapter that shows EthAddressItem entries as checkable text rows, with one row
 * marked as the selection. The selected index is held in a SelectedPositionProperty delegate and
 * read through the static KProperty array. When that index changes, the delegate redraws the old
 * and new rows. onCreateViewHolder wraps a CheckedTextView root in an OptionPairBinding.
 * onBindViewHolder sets the text and the checked state, styles the row by comparing its position
 * with the delegate's value, and attaches a DispatchClickListener that carries the row's item.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.OptionPairBinding;
import app.core.AppUtil;
import com.gartazo.R;
import com.gartazo.models.EthAddressItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import java.util.List;
import java.util.Objects;

public final class EthAddressAdapter2 extends RecyclerView.Adapter {

    /**
     * Holds the property metadata passed to selection.getValue; index 0 describes
     * "selectedPosition" and is filled in by the static block.
     */
    public static final KProperty[] properties;

    public final Context context;
    public final List<EthAddressItem> items;
    public final Function1<EthAddressItem, Unit> onItemSelected;
    /**
     * Observable delegate for the selected index; its afterChange calls notifyItemChanged for the
     * old and new index only when the new index lies inside items.
     */
    public final ReadWriteProperty selection;

    public EthAddressAdapter2(Context context, AppUtil appUtil, List<EthAddressItem> items, int selectedPosition, Function1<? super EthAddressItem, Unit> onItemSelected) {
        this.context = context;
        this.items = items;
        this.onItemSelected = (Function1<EthAddressItem, Unit>)onItemSelected;
        // The starting selection is taken as given, so a value outside the list simply matches no
        // row when binding.
        selection = new SelectedPositionProperty(selectedPosition, this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        final AddressViewHolder holder = (AddressViewHolder)viewHolder;
        final EthAddressItem item = items.get(position);

        // Positions outside the list return early and leave the recycled row showing whatever it
        // was last bound to.
        if (!(position >= 0 && position < holder.adapter.items.size()))
            return;

        final EthAddressItem item2 = holder.adapter.items.get(position);
        // The current selection is read on every bind, so after afterChange triggers a redraw only
        // the newly selected row takes the highlighted style.
        final boolean isSelected = position == ((Number) holder.adapter.selection.getValue(holder.adapter, properties[0])).intValue();

        holder.binding.optionTwo.setText(item2.getFriendlyName());
        // The checked state follows the item's own active flag, not the selection, so a dimmed row
        // can still be checked.
        holder.binding.optionTwo.setChecked(item2.getActive());

        // The selected row is shown in full colour with a check mark, the others are dimmed
        if (isSelected){
            holder.binding.optionTwo.setTextColor(ContextCompat.getColor(holder.adapter.context, R.color.black));
            holder.binding.optionTwo.setCheckMarkDrawable(AppCompatResources.getDrawable(holder.adapter.context, R.drawable.ic_check_grey));
        } else{
            // The ARGB string has alpha 0x80 out of 0xFF, which gives black at about half opacity.
            holder.binding.optionTwo.setTextColor(Color.parseColor("#80000000"));
            holder.binding.optionTwo.setCheckMarkDrawable(null);
        }

        // A new listener is made on every bind so that it carries the item currently at this
        // position, not the one a recycled view held before.
        holder.binding.getRootView().setOnClickListener(new DispatchClickListener(holder.adapter, item));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.invite_new_account_item, parent, false);

        Objects.requireNonNull(view, "rootView");
        // The cast requires invite_new_account_item to have a CheckedTextView as its root; any
        // other root throws ClassCastException.
        CheckedTextView checkedTextView = (CheckedTextView)view;

        // The same view is passed for both binding slots, so the holder's itemView (getOptionOne)
        // and binding.optionTwo, which onBindViewHolder styles, are one view.
        return new AddressViewHolder(new OptionPairBinding(checkedTextView, checkedTextView, 1));

    }

    public final class AddressViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;

        public final OptionPairBinding binding;
        final EthAddressAdapter2 adapter;

        public AddressViewHolder(OptionPairBinding binding) {
            super(binding.getOptionOne());
            // The holder keeps the outer adapter so that onBindViewHolder can reach items,
            // selection and context through it.
            this.adapter = EthAddressAdapter2.this;
            this.binding = binding;
        }

    }

    static {
        KProperty[] propertyArray = new KProperty[1];
        // Kotlin property reference for "selectedPosition" with an int getter signature, used only
        // as the metadata argument to the delegate.
        propertyArray[0] = new MutablePropertyReference1Impl(EthAddressAdapter2.class, "selectedPosition", "getSelectedPosition()I", 0);
        properties = propertyArray;
    }

}
