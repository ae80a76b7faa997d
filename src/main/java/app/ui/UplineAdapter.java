/*
 * Shows each upline as a list row. onCreateViewHolder inflates custom_up_line, finds its seven
 * child views and wraps them in a SpilloverItemBinding held by UplineViewHolder. onBindViewHolder
 * then fills that binding from the UplineModel at the bound position. The avatar, country, name
 * and mobile number come from the model, but the avatar stroke color comes from a member type read
 * from prefManager, so every row bound while that stored value is unchanged gets the same stroke.
 * getItemCount and onBindViewHolder both read the uplines list, which must not be null.
 */
package app.ui;



import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SpilloverItemBinding;
import app.core.AppUtil;
import app.core.PreferencesStore;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.UplineModel;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;


/**
 * RecyclerView.Adapter for displaying a list of UplineModel items.
 */
public final class UplineAdapter extends RecyclerView.Adapter {
    public final AppUtil appUtil;
    public final PreferencesStore prefManager;
    /**
     * Public and replaceable. getItemCount and onBindViewHolder index the same list, so its size
     * bounds every position that can be bound.
     */
    public List<? extends UplineModel> uplines;

    // Constructor
    public UplineAdapter(List<? extends UplineModel> uplines, AppUtil appUtil, PreferencesStore prefManager) {
        super();
        this.uplines = uplines;
        this.appUtil = appUtil;
        this.prefManager = prefManager;
    }

    /**
     * Creates a new ViewHolder when RecyclerView needs a new one to represent a list item.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to an adapter position
     * @param viewType The view type of the new View
     * @return A new UplineViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false, so the row is sized against parent's layout params but
        // RecyclerView adds it itself.
        View view = ItemInflater.inflate(parent, R.layout.custom_up_line, parent, false);
        // Look up each child view, remembering which id is missing if one is absent
        int missingId = R.id.frame;
        // Each lookup first records the id it is about to search for, so when a lookup returns
        // null, missingId names exactly that view in the exception below.
        FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame);
        if (frame != null) {
            missingId = R.id.iv_country;
            ShapeableImageView countryImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_country);
            if (countryImage != null) {
                missingId = R.id.siv_balance_user;
                ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.siv_balance_user);
                if (avatarImage != null) {
                    missingId = R.id.tv_contact;
                    TextView contactText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_contact);
                    if (contactText != null) {
                        missingId = R.id.tv_initials;
                        TextView initialsText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_initials);
                        if (initialsText != null) {
                            missingId = R.id.tv_transaction_name;
                            TextView transactionNameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_transaction_name);
                            if (transactionNameText != null) {
                                missingId = R.id.tv_up_line;
                                TextView uplineText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_up_line);
                                if (uplineText != null) {
                                    // The inflated root is cast to ConstraintLayout, so the
                                    // layout's root element must be one or this throws
                                    // ClassCastException.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    SpilloverItemBinding binding = new SpilloverItemBinding(rootLayout, frame, countryImage,
                                            avatarImage, contactText, initialsText, transactionNameText, uplineText, 0);
                                    return new UplineViewHolder(binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some child lookup returned null; getResourceName turns the recorded id
        // into a readable resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Binds data to the ViewHolder, i.e., sets the text of TextViews and load image into ImageView.
     *
     * @param holder The ViewHolder to bind data to
     * @param position The position of this list item in the adapter
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast throws ClassCastException if a holder not created by onCreateViewHolder is
        // passed.
        UplineViewHolder viewHolder = (UplineViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        UplineModel upline = uplines.get(position);
        Intrinsics.checkNotNullParameter(upline, "model");

        String avatar = upline.getAvatar();
        // A null or empty avatar URL falls back to a colored circle with initials; any non-empty
        // value is handed to Glide.
        if (avatar == null || avatar.length() == 0) {
            // The background color comes from appUtil, and nameText shows initials built from the
            // full name.
            viewHolder.binding.balanceAvatar.setBackgroundColor(appUtil.randomColor());
            viewHolder.binding.nameText.setText(appUtil.getNameInitials(upline.getFullName(), null));
            viewHolder.binding.nameText.setVisibility(View.VISIBLE);
        } else {
            // nameText is hidden here because a recycled holder may still show initials from an
            // earlier row that had no avatar.
            viewHolder.binding.nameText.setVisibility(View.GONE);
            ((RequestBuilder) ((RequestBuilder) Glide.with(viewHolder.itemView)
                    .load(upline.getAvatar())
                    .centerCrop())
                    .error(R.drawable.ic_logo_one_purple))
                    .into(viewHolder.binding.balanceAvatar);
        }

        // Set the country flag
        ImageView countryFlagImageView = viewHolder.binding.countryFlag;
        AppUtil appUtil = this.appUtil;
        String countryName = upline.getCountryName();
        int defaultFlagResId = R.drawable.globe;
        // Countries that appUtil cannot map fall back to the globe drawable.
        int flagResId = appUtil.getFlagResource(countryName, defaultFlagResId);
        countryFlagImageView.setImageResource(flagResId);

        // Set the appropriate stroke color based on member type
        String memberType = prefManager.getStringValue("User_ID", "memberType");
        // Throws NullPointerException if the stored member type is null, before lowercasing.
        Intrinsics.checkNotNullExpressionValue(memberType, "prefManager.getPreferenc…PREFERENCE, \"memberType\")");
        // Lowercasing with Locale.ROOT lets stored values such as "Gold" or "GOLD" match the
        // lowercase cases below regardless of device locale.
        String memberTypeInLowerCase = memberType.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(memberTypeInLowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Any member type outside these seven leaves the avatar stroke color untouched.
        switch (memberTypeInLowerCase) {
            case "free":
                viewHolder.binding.balanceAvatar.setStrokeColorResource(R.color.no_tier_color);
                break;
            case "entry":
                viewHolder.binding.balanceAvatar.setStrokeColorResource(R.color.entry_color);
                break;
            case "bronze":
                viewHolder.binding.balanceAvatar.setStrokeColorResource(R.color.bronze_color);
                break;
            case "silver":
                viewHolder.binding.balanceAvatar.setStrokeColorResource(R.color.silver_color);
                break;
            case "gold":
                viewHolder.binding.balanceAvatar.setStrokeColorResource(R.color.gold_color);
                break;
            case "platinum":
                viewHolder.binding.balanceAvatar.setStrokeColorResource(R.color.platinum_color);
                break;
            case "diamond":
                viewHolder.binding.balanceAvatar.setStrokeColorResource(R.color.diamond_color);
                break;
        }
        // Position 0 shows the sponsor label, position 1 the second upline label, and any other
        // position, for example 4, the third upline label.
        viewHolder.binding.initialsText.setText(position !=0 ? position !=1 ? appUtil.getTranslations("THIRD_UPLINE", R.string.third_upline).toString() : appUtil.getTranslations("SECOND_UPLINE", R.string.second_upline).toString() : appUtil.getTranslations("MY_SPONSOR", R.string.my_sponsor).toString());
        viewHolder.binding.dateText.setText(upline.getFullName());

        Intrinsics.checkNotNullParameter("-?[0-9]+(\\.[0-9]+)?", "pattern");
        // find succeeds when the number contains a digit run anywhere, not only when the whole
        // string is numeric.
        Pattern compile = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
        Intrinsics.checkNotNullParameter(compile, "nativePattern");
        String mobileNo = upline.getMobileNo();
        // A null mobile number makes this throw NullPointerException instead of reaching the
        // matcher.
        Intrinsics.checkNotNullExpressionValue(mobileNo, "model.mobileNo");
        Intrinsics.checkNotNullParameter(mobileNo, "input");
        // For example, "2557123" contains digits and is shown as "+2557123", while a value with no
        // digits at all is shown unchanged.
        if (compile.matcher(mobileNo).find()) {
            viewHolder.binding.amountText.setText(Intrinsics.stringPlus("+", upline.getMobileNo()));
        } else {
            viewHolder.binding.amountText.setText(upline.getMobileNo());
        }
    }

    /**
     * Returns the total number of items data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        // Counts the current uplines list, so the list must be non-null whenever RecyclerView asks
        // for the count.
        return this.uplines.size();
    }

    /**
     * A class to represent a single row in the RecyclerView.
     */
    public final class UplineViewHolder extends RecyclerView.ViewHolder {
        public final SpilloverItemBinding binding;

        public UplineViewHolder(SpilloverItemBinding binding) {
            // The binding's root layout becomes itemView, which Glide also uses as the lifecycle
            // anchor when binding.
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }
}
