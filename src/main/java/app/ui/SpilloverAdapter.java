/*
 * Binds spillover records to list rows, each showing an avatar image or generated initials, a
 * country flag, the name, a signed dollar amount and a formatted date. The avatar border colour
 * comes from the stored memberType preference, not the record, so all rows share one tier colour.
 * Formatting, colours and flags come from the AppUtil passed in.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SpilloverItemBinding;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.listeners.TextViewFormatHelper;
import com.gartazo.R;
import com.gartazo.models.SpilloverModel;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * RecyclerView adapter for spillover entries.
 *
 * <p>Binds {@link com.gartazo.models.SpilloverModel} objects to the item layout:
 * avatar or fallback initials, tier-coloured avatar border, name, amount, date and country flag.</p>
 *
 */
public final class SpilloverAdapter extends RecyclerView.Adapter<SpilloverAdapter.SpilloverViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows.
     */
    public List<SpilloverModel> items;
    public final AppUtil colorProvider;
    public final PreferencesStore prefManager;

    /**
     * ViewHolder for spillover items.
     *
     * <p>Wraps {@link SpilloverItemBinding} for display of spillover details
     * including avatar or initials, name, amount, date, and country flag.</p>
     */
    public final class SpilloverViewHolder extends RecyclerView.ViewHolder {
        public final SpilloverItemBinding binding;

        public SpilloverViewHolder(SpilloverItemBinding binding) {
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }

    public SpilloverAdapter(List<SpilloverModel> items, AppUtil colorProvider, PreferencesStore prefManager) {
        this.items = items;
        this.colorProvider = colorProvider;
        this.prefManager=prefManager;
    }

    @Override
    public SpilloverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SpilloverItemBinding binding = SpilloverItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new SpilloverViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(SpilloverViewHolder holder, int position) {
        SpilloverModel spilloverModel = Objects.requireNonNull(this.items).get(position);
        
        // Handle avatar and initials
        if (spilloverModel.getAvatar().length() == 0) {
            // Clearing Glide's request for a reused view stops an earlier avatar load from
            // replacing the initials later.
            com.bumptech.glide.Glide.with(holder.itemView).clear(holder.binding.sivBalanceUser);
            holder.binding.sivBalanceUser.setImageDrawable(null);
            // A new random background is picked on each bind, so a row's colour can change when it
            // is rebound.
            holder.binding.balanceAvatar.setBackgroundColor(colorProvider.randomColor());
            String initials = colorProvider.getNameInitials(spilloverModel.getName(), null);
            holder.binding.initialsText.setText(initials);
            holder.binding.initialsText.setVisibility(View.VISIBLE);
        } else {
            // Initials are hidden before the image load so a recycled row doesn't show both; a
            // failed load shows the logo drawable.
            holder.binding.initialsText.setVisibility(View.GONE);
            com.bumptech.glide.Glide.with(holder.itemView).load(spilloverModel.getAvatar()).centerCrop().error(R.drawable.ic_logo_one_purple)
                    .into(holder.binding.sivBalanceUser);
        }
        
        // The flag is looked up from the record's country, with the globe drawable passed as the
        // second argument to getFlagResource.
        holder.binding.countryFlag.setImageResource(
                colorProvider.getFlagResource(
                        spilloverModel.getCountry(),
                        R.drawable.globe
                )
        );
        String memberType = this.prefManager.getStringValue("User_ID", "memberType");
        // Lower-casing with Locale.ROOT makes a stored value such as Gold match the gold case on
        // any device locale. A value outside the seven cases changes nothing, so the border keeps
        // whatever colour the view already had.
        String tier = memberType.toLowerCase(Locale.ROOT);
        switch (tier) {
            case "bronze":

                holder.binding.balanceAvatar.setStrokeColorResource(R.color.bronze_color);
                break;
            case "silver":

                holder.binding.balanceAvatar.setStrokeColorResource(R.color.silver_color);
                break;
            case "gold":

                holder.binding.balanceAvatar.setStrokeColorResource(R.color.gold_color);
                break;
            case "entry":

                holder.binding.balanceAvatar.setStrokeColorResource(R.color.entry_color);
                break;
            case "platinum":

                holder.binding.balanceAvatar.setStrokeColorResource(R.color.platinum_color);
                break;
            case "diamond":

                holder.binding.balanceAvatar.setStrokeColorResource(R.color.diamond_color);
                break;

            case "free":

                holder.binding.balanceAvatar.setStrokeColorResource(R.color.no_tier_color);
                break;
        }
        holder.binding.nameText.setText(spilloverModel.getName());
        // AppUtil formats the amount with 2 as its second argument, and the result goes into +$%s;
        // for example a formatted value 12.50 shows as +$12.50.
        TextViewFormatHelper.formatAndSetText(new Object[]{this.colorProvider.formatAmountSmart(spilloverModel.getDistributeVolume(), 2)}, 1, "+$%s", "format(format, *args)", holder.binding.amountText);
        holder.binding.dateText.setText(colorProvider.formatDateTime(spilloverModel.getCreatedAt()));
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }
}
