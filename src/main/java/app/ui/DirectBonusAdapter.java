package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CountryListSettingBinding;
import app.core.AppUtil;
import app.listeners.TextViewFormatHelper;
import com.gartazo.R;
import com.gartazo.models.DirectBonusModel;

import java.util.List;
import java.util.Objects;

/**
 * Adapter for displaying Direct Bonus transactions in a RecyclerView (custom_direct_user.xml layout).
 * Bonus type, date, and amount are displayed.
 *
 */
public final class DirectBonusAdapter extends RecyclerView.Adapter<DirectBonusAdapter.DirectBonusViewHolder> {

    public final AppUtil stringProvider;
    /**
     * The constructor does not set this. It stays null, and the count stays 0, until a caller
     * assigns a list.
     */
    public List<DirectBonusModel> items;

    /**
     * Constructs the DirectBonusAdapter with a utility provider for formatting amounts and dates.
     *
     * @param stringProvider AppUtil instance for formatting
     */
    public DirectBonusAdapter(AppUtil stringProvider) {
        this.stringProvider = stringProvider;
    }

    /**
     * Inflates the Direct Bonus list item layout and binds its views into a {@link CountryListSettingBinding}.
     * Initializes the view holder for display.
     *
     * @param parent   Parent ViewGroup into which the new View will be added
     * @param viewType The view type of the new View
     * @return A new instance of {@link DirectBonusViewHolder}
     */
    @Override
    public DirectBonusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ItemInflater.inflate(parent, R.layout.custom_direct_user, parent, false);
        // Three views are required. missingId names the first one not found.
        int missingId = R.id.tv_transaction_amount;
        TextView amountText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_transaction_amount);
        if (amountText != null) {
            missingId = R.id.tv_transaction_date;
            TextView dateText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_transaction_date);
            if (dateText != null) {
                missingId = R.id.tv_transaction_name;
                TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_transaction_name);
                if (nameText != null) {
                    // Slots follow constructor order: firstView is tv_transaction_amount,
                    // secondView is tv_transaction_date and thirdView is tv_transaction_name.
                    // Binding writes the amount, date and type into them in that order.
                    CountryListSettingBinding binding = new CountryListSettingBinding((ConstraintLayout) view, amountText, dateText, nameText);
                    return new DirectBonusViewHolder(binding);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Binds the data of each Direct Bonus item to the appropriate views in the layout,
     * including the bonus type, date, and amount.
     *
     * @param holder   The {@link DirectBonusViewHolder} containing the layout views
     * @param position The RecyclerView position of the item to be displayed
     */
    @Override
    public void onBindViewHolder(DirectBonusViewHolder holder, int position) {
        DirectBonusModel directBonusModel = 
                Objects.requireNonNull(this.items).get(position);
        ((TextView) holder.binding.thirdView).setText(directBonusModel.getType());
        TextView amountView = (TextView) holder.binding.firstView;
        // The prefix is "$" with no sign, unlike the "+$" in SpilloverAdapter.
        TextViewFormatHelper.formatAndSetText(new Object[]{this.stringProvider.formatAmountSmart(directBonusModel.getDistributeVolume(), 2)}, 1, "$%s", "format(format, *args)", amountView);
        ((TextView) holder.binding.secondView).setText(this.stringProvider.formatDateTime(directBonusModel.getCreatedAt()));
    }

    /**
     * Returns the total number of items in the adapter's data set.
     *
     * @return The total count of Direct Bonus items
     */
    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    /**
     * ViewHolder for Direct Bonus items.
     * <p>
     * Wraps the {@link CountryListSettingBinding} instance to hold references to views for each item.
     */
    public final class DirectBonusViewHolder extends RecyclerView.ViewHolder {
        public final CountryListSettingBinding binding;

        public DirectBonusViewHolder(CountryListSettingBinding binding) {
            super(binding.getContentRoot());
            this.binding = binding;
        }
    }
}
