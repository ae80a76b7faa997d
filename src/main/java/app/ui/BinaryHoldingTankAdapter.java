/*
 * Binds referral records into rows showing a display name, a "Referred" label with a date, an
 * avatar or initials, a country flag and a stroke color around the avatar. onBindViewHolder takes
 * the record at the given position. It uses the formatter for text, colors and flags, and the
 * preference store for the tier color. The list comes from the constructor and is treated as empty
 * when null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gartazo.R;
import com.gartazo.models.BinaryHoldingTank;

import app.binding.BinaryConnectionItemBinding;
import app.core.AppUtil;
import app.core.PreferencesStore;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class BinaryHoldingTankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<BinaryHoldingTank> tanks;

    public final AppUtil formatter;

    public final PreferencesStore preferences;

    public BinaryHoldingTankAdapter(List<BinaryHoldingTank> tanks, AppUtil formatter, PreferencesStore preferences) {
        this.tanks = tanks;
        this.formatter = formatter;
        this.preferences = preferences;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the constructor may receive null.
        List<BinaryHoldingTank> tanks = this.tanks;
        if (tanks == null) {
            return 0;
        }
        return tanks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        TankViewHolder holder = (TankViewHolder) viewHolder;
        BinaryHoldingTank binaryHoldingTank = this.tanks.get(position);
        TextView textView = holder.binding.nameText;
        String firstName = binaryHoldingTank.getFirstName();
        String lastName;
        String displayName;
        // Falls back to the referral code when both names are empty
        if ((firstName == null || firstName.length() == 0)
                && ((lastName = binaryHoldingTank.getLastName()) == null || lastName.length() == 0)) {
            displayName = binaryHoldingTank.getReferralCode();
        } else {
            // Trace: first name "A" and last name "B" give "A B". An empty first name with last
            // name "B" gives "B". The referral code is used only when both names are empty or
            // null.
            String firstName1 = binaryHoldingTank.getFirstName();
            displayName = (firstName1 == null || firstName1.length() == 0) ? binaryHoldingTank.getLastName()
                    : binaryHoldingTank.getFirstName() + " " + binaryHoldingTank.getLastName();
        }
        textView.setText(displayName);
        TextView dateText = holder.binding.dateText;
        // Builds text such as "Referred" followed by a date. The localized string for key
        // "REFERRED", with the Referred resource passed alongside, is title-cased and joined by
        // one space to formatDateTime of createdAt. Arrays.copyOf only copies the two-element
        // argument array.
        String format = String.format("%s %s", Arrays.copyOf(new Object[]{this.formatter.toTitleCase(this.formatter.getLocalizedString("REFERRED", R.string.Referred)), this.formatter.formatDateTime(binaryHoldingTank.getCreatedAt())}, 2));
        dateText.setText(format);
        // getAvatar must be non-null. An empty avatar gets a random background color plus
        // initials, built from the referral code when both names are empty and from the first and
        // last names otherwise. A non-empty avatar hides the initials (8 is GONE, 0 is VISIBLE),
        // and Glide loads the image, using the purple logo on error.
        if (binaryHoldingTank.getAvatar().length() == 0) {
            holder.binding.balanceImage.setBackgroundColor(this.formatter.randomColor());
            TextView textView2 = holder.binding.initialsText;
            String firstName2 = binaryHoldingTank.getFirstName();
            String lastName2;
            String initials;
            if ((firstName2 == null || firstName2.length() == 0)
                    && ((lastName2 = binaryHoldingTank.getLastName()) == null || lastName2.length() == 0)) {
                initials = this.formatter.getNameInitials(binaryHoldingTank.getReferralCode(), null);
            } else {
                initials = this.formatter.getNameInitials(binaryHoldingTank.getFirstName(), binaryHoldingTank.getLastName());
            }
            textView2.setText(initials);
            holder.binding.initialsText.setVisibility(0);
        } else {
            holder.binding.initialsText.setVisibility(8);
            ((RequestBuilder) ((RequestBuilder) Glide.with(holder.itemView).load(binaryHoldingTank.getAvatar()).centerCrop())
                    .error(R.drawable.ic_logo_one_purple)).into(holder.binding.balanceImage);
        }
        // The view named avatarImage receives the flag drawable that getFlagResource picks from
        // the country name, with the globe drawable passed alongside.
        holder.binding.avatarImage.setImageResource(this.formatter.getFlagResource(binaryHoldingTank.getCountryName(), R.drawable.globe));
        // The tier comes from preferences rather than from the row, so every row gets the same
        // stroke color. memberType must be non-null for toLowerCase.
        String memberType = this.preferences.getStringValue("User_ID", "memberType");
        String lowerCase = memberType.toLowerCase(Locale.ROOT);
        // Tier names are matched after lower-casing in Locale.ROOT. A tier not listed sets no
        // stroke color, leaving whatever the view already had.
        switch (lowerCase) {
            case "bronze":
                holder.binding.balanceImage.setStrokeColorResource(R.color.bronze_color);
                break;
            case "diamond":
                holder.binding.balanceImage.setStrokeColorResource(R.color.diamond_color);
                break;
            case "entry":
                holder.binding.balanceImage.setStrokeColorResource(R.color.entry_color);
                break;
            case "free":
                holder.binding.balanceImage.setStrokeColorResource(R.color.no_tier_color);
                break;
            case "gold":
                holder.binding.balanceImage.setStrokeColorResource(R.color.gold_color);
                break;
            case "platinum":
                holder.binding.balanceImage.setStrokeColorResource(R.color.platinum_color);
                break;
            case "silver":
                holder.binding.balanceImage.setStrokeColorResource(R.color.silver_color);
                break;
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the generated binding with the parent's context without attaching it, so the
        // binding handles all child view lookups.
        BinaryConnectionItemBinding binaryConnectionItemBindingInflate = BinaryConnectionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TankViewHolder(binaryConnectionItemBindingInflate);
    }

    public final class TankViewHolder extends RecyclerView.ViewHolder {

        public final BinaryConnectionItemBinding binding;

        public TankViewHolder(BinaryConnectionItemBinding binding) {
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }
}
