/*
 * Binds team member models to rows showing an avatar or generated initials, a country flag, a
 * name, a formatted volume and a date. Glide handles image loading and the fallback drawable.
 * Colours, initials, flags, amounts and dates come from the AppUtil passed in. The avatar stroke
 * colour comes from a member-type string read from PreferencesStore by fixed keys rather than from
 * the model, so every row gets the same stroke colour.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gartazo.R;
import com.gartazo.models.YourTeamModel;

import java.util.List;
import java.util.Locale;

import app.binding.SpilloverItemBinding;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.listeners.TextViewFormatHelper;

public final class TeamAdapter extends RecyclerView.Adapter<TeamAdapter.TeamViewHolder> {
    public final PreferencesStore prefs;
    public final AppUtil resources;
    /**
     * A null list counts as empty in getItemCount.
     */
    public List<YourTeamModel> models;

    public TeamAdapter(List<YourTeamModel> models, AppUtil resources, PreferencesStore prefs) {
        this.models = models;
        this.resources = resources;
        this.prefs = prefs;
    }

    @NonNull
    @Override
    public TeamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TeamViewHolder(SpilloverItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TeamViewHolder holder, final int position) {
        YourTeamModel model = this.models.get(position);

        // getAvatar must not return null; an empty string selects the initials path.
        boolean isEmpty = model.getAvatar().length() == 0;
        if (isEmpty) {
            // Clearing first cancels any Glide load still pending from a recycled row, so an old
            // image cannot land on a row that now shows initials.
            Glide.with(holder.itemView).clear(holder.binding.balanceAvatar);

            holder.binding.balanceAvatar.setBackgroundColor(this.resources.randomColor());

            holder.binding.initialsText.setText(this.resources.getNameInitials(model.getName(), null));

            holder.binding.initialsText.setVisibility(View.VISIBLE);

        } else {

            // Hides the initials before loading so text from a recycled initials row does not
            // cover the image; a failed load shows the error drawable.
            holder.binding.initialsText.setVisibility(View.GONE);
            Glide.with(holder.itemView)
                    .load(model.getAvatar())
                    .centerCrop()
                    .error(R.drawable.ic_logo_one_purple)
                    .into(holder.binding.balanceAvatar);
        }

        // The globe drawable is passed as the fallback resource for getFlagResource.
        holder.binding.countryFlag.setImageResource(this.resources.getFlagResource(model.getCountry(), R.drawable.globe));


        // Lowercasing with Locale.ROOT makes the match case-insensitive and independent of the
        // device language. A value matching none of the tiers sets no stroke colour on this bind.
        String tier = this.prefs.getStringValue("User_ID", "memberType");
        switch (tier.toLowerCase(Locale.ROOT)) {
            case "bronze":
                holder.binding.balanceAvatar.setStrokeColorResource(R.color.bronze_color);
                break;
            case "silver":
                holder.binding.balanceAvatar.setStrokeColorResource(R.color.silver_color);
                break;
            case "gold":
                holder.binding.balanceAvatar.setStrokeColorResource(R.color.gold_color);
                break;
            case "platinum":
                holder.binding.balanceAvatar.setStrokeColorResource(R.color.platinum_color);
                break;
            case "diamond":
                holder.binding.balanceAvatar.setStrokeColorResource(R.color.diamond_color);
                break;
            case "entry":
                holder.binding.balanceAvatar.setStrokeColorResource(R.color.entry_color);
                break;
            case "free":
                holder.binding.balanceAvatar.setStrokeColorResource(R.color.no_tier_color);
            default:
                break;
        }

        holder.binding.nameText.setText(model.getName());
        // Puts the formatted volume into the +$%s pattern, so a formatted result of 12.50 shows as
        // +$12.50; the count and the second string are passed to the helper as they are.
        TextViewFormatHelper.formatAndSetText(
                new Object[]{this.resources.formatAmountSmart(model.getDistributeVolume(), 2)},
                1,
                "+$%s",
                "format(format, *args)",
                holder.binding.amountText
        );
        holder.binding.dateText.setText(this.resources.formatDateTime(model.getCreatedAt()));

    }

    @Override
    public int getItemCount() {
        return this.models == null ? 0 : this.models.size();
    }

    /**
     * Holds the inflated binding so that onBindViewHolder reaches each view without a lookup.
     */
    public final class TeamViewHolder extends RecyclerView.ViewHolder {
        public final SpilloverItemBinding binding;

        public TeamViewHolder(SpilloverItemBinding binding) {
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }

}
