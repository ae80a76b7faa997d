/*
 * Feeds a RecyclerView with one row per DirectMemberModel: onCreateViewHolder inflates
 * direct_bottom_item into a SpilloverItemBinding, and onBindViewHolder fills that row from the
 * member at its position. A row shows either a Glide-loaded avatar or coloured initials, a country
 * flag, the name, a signed dollar amount and a date. Each row also gets a click listener carrying
 * its member. The avatar outline colour comes from one stored preference rather than from the
 * member, so every row gets the same one. The members list starts null, which counts as empty, and
 * must be assigned before rows are bound.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.DirectMemberModel;

import java.util.List;
import java.util.Locale;

import app.binding.SpilloverItemBinding;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.listeners.TextViewFormatHelper;

public final class DirectMemberAdapter extends RecyclerView.Adapter {
    /**
     * Starts null and is assigned directly by callers; nothing in this class notifies the
     * RecyclerView when it is replaced, and a bind while it is still null fails on the null check
     * in onBindViewHolder.
     */
    public List<DirectMemberModel> members;
    /**
     * Supplies the random background colour, initials, flag resource, amount text and date text
     * used in binding.
     */
    public final AppUtil formatter;
    public final PreferencesStore prefManager;
    /**
     * Not invoked directly here; the DispatchClickListener built in onBindViewHolder receives the
     * whole adapter along with the row's model.
     */
    public final kotlin.jvm.functions.Function1<DirectMemberModel, kotlin.Unit> onItemClick;

    public final class DirectMemberViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;
        public final SpilloverItemBinding binding;

        static {
            viewType = 0;
        }

        public DirectMemberViewHolder(final SpilloverItemBinding binding) {
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }

    public DirectMemberAdapter(final AppUtil formatter, final PreferencesStore prefManager, final kotlin.jvm.functions.Function1<? super DirectMemberModel, kotlin.Unit> onItemClick) {
        this.formatter = formatter;
        this.prefManager = prefManager;
        this.onItemClick = (kotlin.jvm.functions.Function1<DirectMemberModel, kotlin.Unit>) onItemClick;
    }

    @Override
    public int getItemCount() {
        // Reads the field once so the null test and size() see the same list; a null list gives 0
        // rows, so no bind happens before members is set.
        final List<DirectMemberModel> members = this.members;
        if (members == null) {
            return 0;
        }
        return members.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final DirectMemberViewHolder directMemberViewHolder = (DirectMemberViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(directMemberViewHolder, "holder");
        final List<DirectMemberModel> members = this.members;
        // Throws if members is null; getItemCount returns 0 in that case, so this only happens if
        // the field is set back to null after rows were counted.
        kotlin.jvm.internal.Intrinsics.checkNotNull(members);
        final DirectMemberModel directMemberModel = members.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(directMemberModel, "directModel");
        // A fresh listener is attached on every bind, so a recycled row never keeps the member it
        // showed before.
        directMemberViewHolder.binding.getRootLayout().setOnClickListener((View.OnClickListener) new DispatchClickListener(this, directMemberModel));
        final String avatar = directMemberModel.getAvatar();
        int n2;
        // n2 becomes 1 for a null or empty avatar URL, which picks the initials placeholder; any
        // other string, even one made of spaces, is loaded as an image.
        if (avatar != null && avatar.length() != 0) {
            n2 = 0;
        }
        else {
            n2 = 1;
        }
        if (n2 != 0) {
            // Clearing cancels any image load still pending for this recycled view, so an earlier
            // member's avatar cannot arrive over the placeholder.
            Glide.with(directMemberViewHolder.itemView).clear(directMemberViewHolder.binding.balanceAvatar);
            // The background colour is drawn anew on each bind, so the same member may change
            // colour when scrolled out and back.
            directMemberViewHolder.binding.balanceAvatar.setBackgroundColor(this.formatter.randomColor());
            directMemberViewHolder.binding.initialsText.setText(this.formatter.getNameInitials(directMemberModel.getName(), null));
            directMemberViewHolder.binding.initialsText.setVisibility(View.VISIBLE);
        }
        else {
            // Initials are hidden here because a recycled holder may still show them from a member
            // without an avatar; a failed load shows ic_logo_one_purple.
            directMemberViewHolder.binding.initialsText.setVisibility(View.GONE);
            ((RequestBuilder) ((RequestBuilder) Glide.with(directMemberViewHolder.itemView).load(directMemberModel.getAvatar()).centerCrop())
                    .error(R.drawable.ic_logo_one_purple)).into(directMemberViewHolder.binding.balanceAvatar);
        }
        directMemberViewHolder.binding.countryFlag.setImageResource(this.formatter.getFlagResource(directMemberModel.getCountryName(), R.drawable.globe));
        // The tier is read from the preference store under User_ID and memberType, so it is the
        // same for every row whatever member is shown.
        final String stringValue = this.prefManager.getStringValue("User_ID", "memberType");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stringValue, "prefManager.getPreferenc\u2026PREFERENCE, \"memberType\")");
        // Lower-casing with Locale.ROOT makes values such as Gold or GOLD match the case labels on
        // any device locale; a value that matches none falls to default and leaves the outline
        // colour as the layout or an earlier bind set it.
        final String lowerCase = stringValue.toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // The avatar outline follows the stored member tier
        switch (lowerCase) {
            case "bronze":
                directMemberViewHolder.binding.balanceAvatar.setStrokeColorResource(R.color.bronze_color);
                break;
            case "silver":
                directMemberViewHolder.binding.balanceAvatar.setStrokeColorResource(R.color.silver_color);
                break;
            case "free":
                directMemberViewHolder.binding.balanceAvatar.setStrokeColorResource(R.color.no_tier_color);
                break;
            case "gold":
                directMemberViewHolder.binding.balanceAvatar.setStrokeColorResource(R.color.gold_color);
                break;
            case "entry":
                directMemberViewHolder.binding.balanceAvatar.setStrokeColorResource(R.color.entry_color);
                break;
            case "diamond":
                directMemberViewHolder.binding.balanceAvatar.setStrokeColorResource(R.color.diamond_color);
                break;
            case "platinum":
                directMemberViewHolder.binding.balanceAvatar.setStrokeColorResource(R.color.platinum_color);
                break;
            default:
                break;
        }
        directMemberViewHolder.binding.nameText.setText(directMemberModel.getName());
        final TextView amountText = directMemberViewHolder.binding.amountText;
        // The volume is formatted with 2 as the second argument of formatAmountSmart and then
        // placed into +$%s, so a formatted value of 12.50 is shown as +$12.50.
        TextViewFormatHelper.formatAndSetText(new Object[] { this.formatter.formatAmountSmart(directMemberModel.getDistributeVolume(), 2) }, 1, "+$%s", "format(format, *args)", amountText);
        directMemberViewHolder.binding.dateText.setText(this.formatter.formatDateTime(directMemberModel.getCreatedAt()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = ItemInflater.inflate(parent, R.layout.direct_bottom_item, parent, false);
        // id always holds the view being looked up, so when a lookup returns null the exception
        // below names exactly that missing view.
        int id = R.id.frame;
        FrameLayout frame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.frame);
        if (frame != null) {
            id = R.id.iv_country;
            ShapeableImageView ivCountry = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.iv_country);
            if (ivCountry != null) {
                id = R.id.siv_balance_user;
                ShapeableImageView sivBalanceUser = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.siv_balance_user);
                if (sivBalanceUser != null) {
                    id = R.id.tv_initials;
                    TextView tvInitials = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv_initials);
                    if (tvInitials != null) {
                        id = R.id.tv_transaction_amount;
                        TextView tvTransactionAmount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv_transaction_amount);
                        if (tvTransactionAmount != null) {
                            id = R.id.tv_transaction_date;
                            TextView tvTransactionDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv_transaction_date);
                            if (tvTransactionDate != null) {
                                id = R.id.tv_transaction_name;
                                TextView tvTransactionName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(itemView, R.id.tv_transaction_name);
                                if (tvTransactionName != null) {
                                    // The root is cast to ConstraintLayout, and the seven children
                                    // found above all go into the binding.
                                    SpilloverItemBinding binding = new SpilloverItemBinding((ConstraintLayout) itemView, frame, ivCountry, sivBalanceUser, tvInitials, tvTransactionAmount, tvTransactionDate, tvTransactionName, 1);
                                    return new DirectMemberViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
