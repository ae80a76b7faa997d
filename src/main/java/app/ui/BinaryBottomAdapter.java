/*
 * Turns a list of BinaryModel entries into rows of the binary_bottom_item layout for a
 * RecyclerView. onCreateViewHolder inflates a row, looks up its six child views and wraps them in
 * a BinaryConnectionItemBinding that the nested holder keeps. onBindViewHolder then fills that
 * binding from the item at the given position, using the shared AppUtil for initials, flags,
 * random colours and amount formatting. The ring colour of the balance image does not come from
 * the item: every bind reads the stored memberType preference. The item list may be null, in which
 * case the adapter reports no rows.
 */
package app.ui;


import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.BinaryModel;

import app.binding.BinaryConnectionItemBinding;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.listeners.TextViewFormatHelper;

import java.util.List;
import java.util.Locale;

public final class BinaryBottomAdapter extends RecyclerView.Adapter {
    public final AppUtil helper;
    public final PreferencesStore prefManager;
    /**
     * Not final and may be null; getItemCount returns 0 for null, so RecyclerView asks for no
     * binds, and the non-null check in onBindViewHolder only runs once rows exist.
     */
    public List<BinaryModel> items;

    /**
     * Stores the given list reference, so later changes to that list show up here only after the
     * owner notifies the adapter.
     */
    public BinaryBottomAdapter(List<BinaryModel> list, AppUtil appUtil, PreferencesStore preferencesStore) {
        this.items = list;
        this.helper = appUtil;
        this.prefManager = preferencesStore;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = ItemInflater.inflate2(viewGroup, R.layout.binary_bottom_item, viewGroup, false);
        // Looks up each child view in turn; the id of the first missing one is reported
        int missingId = R.id.frame;
        // findChildViewById returns null when no view with the id exists under the row, which
        // drives the chain of checks below.
        FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frame);
        if (frame != null) {
            missingId = R.id.iv_country;
            ShapeableImageView countryImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_country);
            if (countryImage != null) {
                missingId = R.id.siv_balance_user;
                ShapeableImageView balanceImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.siv_balance_user);
                if (balanceImage != null) {
                    missingId = R.id.tv_initials;
                    TextView initialsText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_initials);
                    if (initialsText != null) {
                        missingId = R.id.tv_transaction_amount;
                        TextView amountText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_transaction_amount);
                        if (amountText != null) {
                            missingId = R.id.tv_username_binary;
                            TextView nameText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_username_binary);
                            if (nameText != null) {
                                // The cast needs the layout's root to be a ConstraintLayout; any
                                // other root fails here with a ClassCastException.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                BinaryConnectionItemBinding binding = new BinaryConnectionItemBinding(rootLayout, frame, countryImage, balanceImage, initialsText, amountText, nameText, 0);
                                return new BinaryBottomViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        // missingId is set just before each lookup, so it names the view that failed. For example,
        // if iv_country is absent, the message ends with the full resource name of
        // R.id.iv_country.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public int getItemCount() {
        List<BinaryModel> list = this.items;
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BinaryBottomViewHolder binaryBottomViewHolder = (BinaryBottomViewHolder) viewHolder;
        // The cast on the line above runs first, so a holder of another type fails with
        // ClassCastException before this check.
        Intrinsics.checkNotNullParameter(binaryBottomViewHolder, "holder");
        List<BinaryModel> list = this.items;
        // Throws if items is null. With a null list getItemCount reports 0, so this only fires if
        // the list was nulled after rows were created.
        Intrinsics.checkNotNull(list);

        BinaryModel binaryModel = list.get(position);
        Intrinsics.checkNotNullParameter(binaryModel, "binaryModel");
        String avatar = binaryModel.getAvatar();
        // An avatar counts as missing when it is null, empty, or the literal text "null"; all
        // three take the initials branch.
        if (avatar == null || avatar.length() == 0 || Intrinsics.areEqual(binaryModel.getAvatar(), "null")) {
            // Clearing the holder's pending Glide request stops an image that was still loading
            // for an earlier row from landing on this recycled view.
            Glide.with(binaryBottomViewHolder.itemView).clear(binaryBottomViewHolder.binding.balanceImage);
            binaryBottomViewHolder.binding.balanceImage.setImageDrawable(null);
            // A new random colour is drawn on every bind, so the same row can change colour when
            // it is rebound.
            binaryBottomViewHolder.binding.balanceImage.setBackgroundColor(this.helper.randomColor());
            // The first name must be non-null. When it is empty the referral code stands in, and
            // an empty last name is passed as null. For example, first "" and last "" with code
            // "AB12" gives getNameInitials("AB12", null).
            binaryBottomViewHolder.binding.initialsText.setText(this.helper.getNameInitials(binaryModel.getFirstName().length() == 0 ? binaryModel.getReferralCode() : binaryModel.getFirstName(), binaryModel.getLastName().length() == 0 ? null : binaryModel.getLastName()));
            binaryBottomViewHolder.binding.initialsText.setVisibility(View.VISIBLE);
        } else {
            // Hides the initials so the loaded avatar is not covered.
            binaryBottomViewHolder.binding.initialsText.setVisibility(View.GONE);
            // The placeholder shows until the load finishes; centerCrop fills the image view.
            Glide.with(binaryBottomViewHolder.itemView).load(binaryModel.getAvatar()).centerCrop().placeholder(R.drawable.ic_logo_one_purple).into(binaryBottomViewHolder.binding.balanceImage);
        }

        // Falls back to the globe drawable, which is passed as the default for getFlagResource.
        binaryBottomViewHolder.binding.avatarImage.setImageResource(this.helper.getFlagResource(binaryModel.getCountryName(), R.drawable.globe));

        TextView textView = binaryBottomViewHolder.binding.nameText;
        // First "Ana" and last "Ruiz" give "Ana Ruiz". An empty first name shows the referral code
        // instead. First "Ana" with an empty last name gives "Ana " with a trailing space.
        textView.setText(binaryModel.getFirstName().length() == 0 ? binaryModel.getReferralCode() : (binaryModel.getFirstName() + " ") + binaryModel.getLastName());

        // The payout is formatted with 2 as the second argument, then handed with the "$%s"
        // pattern to the helper that writes dateText. If formatAmountSmart returned "12.50", the
        // text would read "$12.50".
        TextViewFormatHelper.formatAndSetText(new Object[]{this.helper.formatAmountSmart(binaryModel.getDownlineMembersPayout(), 2)}, 1, "$%s", "format(format, *args)", binaryBottomViewHolder.binding.dateText);

        // This value is read from the preference store, not from the item, so every row bound with
        // the same stored value gets the same ring colour.
        String stringValue = this.prefManager.getStringValue("User_ID", "memberType");
        Intrinsics.checkNotNullExpressionValue(stringValue, "prefManager.getPreferenc\u2026PREFERENCE, \"memberType\")");
        // Locale.ROOT keeps the lowercasing independent of the device language, so "GOLD" and
        // "Gold" both match "gold".
        String lowerCase = stringValue.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // A value not listed here, including an empty one, leaves the stroke colour as it was,
        // whether that is the layout default or a colour set on a recycled row.
        switch (lowerCase) {
            case "platinum":
                binaryBottomViewHolder.binding.balanceImage.setStrokeColorResource(R.color.platinum_color);
                break;
            case "gold":
                binaryBottomViewHolder.binding.balanceImage.setStrokeColorResource(R.color.gold_color);
                break;
            case "diamond":
                binaryBottomViewHolder.binding.balanceImage.setStrokeColorResource(R.color.diamond_color);
                break;
            case "entry":
                binaryBottomViewHolder.binding.balanceImage.setStrokeColorResource(R.color.entry_color);
                break;
            case "free":
                binaryBottomViewHolder.binding.balanceImage.setStrokeColorResource(R.color.no_tier_color);
                break;
            case "silver":
                binaryBottomViewHolder.binding.balanceImage.setStrokeColorResource(R.color.silver_color);
                break;
            case "bronze":
                binaryBottomViewHolder.binding.balanceImage.setStrokeColorResource(R.color.bronze_color);
                break;
        }


    }

    /**
     * Keeps the binding so each bind reuses the views found once in onCreateViewHolder.
     */
    public final class BinaryBottomViewHolder extends RecyclerView.ViewHolder {
        public final BinaryConnectionItemBinding binding;

        public BinaryBottomViewHolder(BinaryConnectionItemBinding binaryConnectionItemBinding) {
            // The binding's root becomes itemView, which onBindViewHolder passes to Glide.with.
            super(binaryConnectionItemBinding.getRootLayout());
            this.binding = binaryConnectionItemBinding;
        }
    }
}
