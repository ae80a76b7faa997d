package app.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TransferItemBinding;
import app.core.AppUtil;

import com.gartazo.R;
import com.gartazo.models.TransferMember;

import java.util.List;

/**
 * RecyclerView adapter for displaying a list of transfer members.
 * Handles item selection.
 */
@SuppressLint("NotifyDataSetChanged")
public class TransferMemberAdapter extends RecyclerView.Adapter {

    public final AppUtil appUtil;

    public final TransferMemberClickListener listener;

    /**
     * May be null until set. getItemCount reports 0 in that case.
     */
    public List<TransferMember> members;

    /**
     * Highlighting compares against this member's id, not the object reference.
     */
    public TransferMember selectedMember;
    /**
     * NO_POSITION (-1) means nothing is selected yet.
     */
    public int selectedPosition = RecyclerView.NO_POSITION;
    public int lastSelectedPosition = RecyclerView.NO_POSITION;

    /**
     * Constructor to initialize the adapter with the application utility and click listener.
     *
     * @param appUtil  Application utility for fetching resources.
     * @param listener Listener for handling member click events.
     */
    public TransferMemberAdapter(AppUtil appUtil, TransferMemberClickListener listener) {
        this.appUtil = appUtil;
        this.listener = listener;
    }

    /**
     * Returns the number of items in the data set.
     *
     * @return Size of the data set, or 0 if the data set is null.
     */
    @Override
    public int getItemCount() {
        // A null list yields an empty RecyclerView instead of an exception.
        return (members != null) ? members.size() : 0;
    }

    /**
     * Called by RecyclerView to display the data at the specified position.
     * Binds data to the items and sets up click listeners and image resources.
     *
     * @param holder   The view holder to update.
     * @param position The position of the data item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TransferMemberViewHolder memberViewHolder = (TransferMemberViewHolder) holder;

        // Bind only runs when getItemCount is positive, so members is non-null here.
        memberViewHolder.binding.setMember(members.get(position));

        // Comparing by id keeps a row selected after the list is reloaded with new objects. The
        // row member's id must be non-null, or equals throws.
        memberViewHolder.binding.setEnabled(selectedMember != null && members.get(position).getId().equals(selectedMember.getId()));

        // The handler receives both the position and the holder of this bind.
        memberViewHolder.binding.secondaryCard.setOnClickListener(new ClickHandler(this, position, memberViewHolder));

        // Set country image for the member
        memberViewHolder.binding.countryImage.setImageResource(
                appUtil.getFlagResource(
                        members.get(position).getCountry(),
                        R.drawable.ic_so_icon
                )
        );
    }

    /**
     * Creates a new view holder when there are no existing view holders which can be reused.
     *
     * @param parent   The ViewGroup into which the new view will be added.
     * @param viewType The view type of the new view.
     * @return A new TransferMemberViewHolder instance.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        int flags = TransferItemBinding.defaultFlags;
        androidx.databinding.DataBinderMapper bindingComponent = androidx.databinding.DataBindingUtil.sMapper;

        // Inflate the layout through data binding and wrap it in a view holder
        TransferItemBinding cardViewBinding =
                (TransferItemBinding) androidx.databinding.DataBindingUtil.inflate(
                        layoutInflater,
                        R.layout.list_item_transfer_member, parent,
                        false, null);

        return new TransferMemberViewHolder(cardViewBinding);
    }

    /**
     * Interface for handling member click events.
     */
    public interface TransferMemberClickListener {
    }

    /**
     * ViewHolder class for TransferMember items.
     */
    public static class TransferMemberViewHolder extends RecyclerView.ViewHolder {

        public final TransferItemBinding binding;

        /**
         * Constructor to initialize the view holder with a binding.
         *
         * @param binding Binding for the transfer item layout.
         */
        public TransferMemberViewHolder(TransferItemBinding binding) {
            // The card view is the item's root view.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
