package app.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountryListSettingBinding;
import app.core.AppUtil;
import app.language2.TextCallback;
import com.gartazo.R;
import com.gartazo.models.EthAddressItem;

import java.util.List;

/**
 * RecyclerView adapter for the wallet addresses associated with member accounts.
 *
 * <p>Each row shows a radio button with the address's friendly name and an "Edit" entry.
 * {@link #selectedIndex} holds the position of the chosen address.</p>
 *
 */

public final class EthAddressAdapter extends RecyclerView.Adapter<EthAddressAdapter.AddressViewHolder> {

    public final AppUtil stringProvider;
    // The same AppUtil, under the name the click listeners use.
    public final AppUtil appUtil;
    public final List<EthAddressItem> ethAddressList;
    /**
     * May stay null. DialogClickListener checks it before calling.
     */
    public TextCallback listener;

    /**
     * -1 means no address has been picked through a dialog yet.
     */
    public int selectedIndex;

    /**
     * Constructs an EthAddressAdapter with the provided data source and utility.
     *
     * @param stringProvider  AppUtil for localized strings and error messages
     * @param ethAddressList  the list of EthAddressItem objects to display
     */
    public EthAddressAdapter(AppUtil stringProvider, List<EthAddressItem> ethAddressList) {
        super();
        this.stringProvider = stringProvider;
        this.appUtil = stringProvider;
        this.ethAddressList = ethAddressList;
        this.selectedIndex = -1;
    }

    /**
     * Inflates the layout for each address item (account_item.xml).
     *
     * @param parent   The ViewGroup into which the new View will be added
     * @param viewType The view type of the new View (unused)
     * @return A new instance of {@link AddressViewHolder}
     */
    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row must contain checkbox, edit_acc and edit_txt. missingId is updated before each
        // lookup, so the exception names the first view that is absent.
        View view = ItemInflater.inflate(parent, R.layout.account_item, parent, false);
        int missingId = R.id.checkbox;
        RadioButton checkbox = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.checkbox);
        if (checkbox != null) {
            missingId = R.id.edit_acc;
            LinearLayout editAccount = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.edit_acc);
            if (editAccount != null) {
                missingId = R.id.edit_txt;
                TextView editText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.edit_txt);
                if (editText != null) {
                    CountryListSettingBinding binding = new CountryListSettingBinding((LinearLayout) view, checkbox, editAccount, editText);
                    return new AddressViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Binds address data to the item view and sets up its click listeners.
     *
     * @param holder   The AddressViewHolder for this item
     * @param position The adapter position of the item to bind
     */
    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        EthAddressItem item = ethAddressList.get(position);
        RadioButton checkbox = (RadioButton) holder.binding.firstView;

        // The checked state comes from item.getActive, not from selectedIndex, so the two must be
        // kept in step.
        checkbox.setChecked(item.getActive());
        LinearLayout editAccount = (LinearLayout) holder.binding.secondView;
        // The edit row's listener gets the item. The radio button's listener gets the holder and
        // this adapter.
        editAccount.setOnClickListener(new DispatchClickListener(this,  item));
        ((RadioButton) holder.binding.firstView).setText(item.getFriendlyName());
        ((TextView) holder.binding.thirdView).setText(stringProvider.getLocalizedString("Edit", R.string.Edit));
        checkbox.setOnClickListener(new DispatchClickListener(holder, this));
    }

    /**
     * ViewHolder for displaying a single address item.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final class AddressViewHolder extends RecyclerView.ViewHolder {
        public final CountryListSettingBinding binding;
        /**
         * Constructs the AddressViewHolder with the provided binding.
         *
         * @param binding ViewBinding for the address item layout
         */
        public AddressViewHolder( CountryListSettingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public static final int defaultViewType = 0;
    }

    /**
     * Returns the number of items in the adapter's data set.
     *
     * @return The total number of address items
     */
    @Override
    public int getItemCount() {
        // ethAddressList must be non-null because its size is read directly.
        return ethAddressList.size();
    }
}
