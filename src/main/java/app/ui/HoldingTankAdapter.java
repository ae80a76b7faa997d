/*
 * Shows a fixed list of HoldingTankModel entries, one row each: onCreateViewHolder inflates
 * holding_tank_item into a CongratulationsDialogBinding, and onBindViewHolder writes the member's
 * name, referral code, join date and country text plus a flag image into it. Missing names and
 * referral codes show "-", and a missing country shows the superland string. Dates come from one
 * SimpleDateFormat built in the constructor in GMT. The list is given once and never replaced
 * here, so the row count follows its size.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.gartazo.R;
import com.gartazo.models.HoldingTankModel;

import j$.util.DesugarTimeZone;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.binding.CongratulationsDialogBinding;
import app.core.AppUtil;

public final class HoldingTankAdapter extends RecyclerView.Adapter {
    /**
     * Never null, as the constructor checks; the adapter keeps the caller's list, so changes to it
     * show only after the caller notifies the RecyclerView.
     */
    public final List<HoldingTankModel> holdingTanks;
    public final AppUtil formatter;
    public final SimpleDateFormat dateFormat;

    public HoldingTankAdapter(final List<HoldingTankModel> list, final AppUtil appUtil) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "holdingTankMembers");
        this.holdingTanks = list;
        this.formatter = appUtil;
        // The pattern gives text such as Thursday, January 1 1970 for createdAt 0, with day and
        // month names in the device's default locale; one instance is reused for every row, which
        // SimpleDateFormat supports only from a single thread.
        this.dateFormat = new SimpleDateFormat("EEEE, MMMM d yyyy");
        // Fixing the zone to GMT means a timestamp near midnight shows the GMT day, which can
        // differ from the local day.
        this.dateFormat.setTimeZone(DesugarTimeZone.getTimeZone("GMT"));
    }

    @Override
    public int getItemCount() {
        return holdingTanks.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int index) {
        final HoldingTankViewHolder holder = (HoldingTankViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        final HoldingTankModel model = holdingTanks.get(index);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "holdingTankModel");
        final TextView messageText = (TextView) holder.binding.messageText;
        // "-" only when both first and last name are missing
        final String firstName = model.getFirstName();
        String fullName;
        // A name part counts as missing when it is null or only whitespace.
        if ((firstName == null || kotlin.text.StringsKt.isBlank(firstName))
                && (model.getLastName() == null || kotlin.text.StringsKt.isBlank(model.getLastName()))) {
            fullName = "-";
        }
        else {
            // With a first name Ana and last name null this gives Ana; with Ana and Diaz it gives
            // Ana Diaz.
            fullName = firstName == null ? model.getLastName()
                    : model.getLastName() == null ? firstName
                    : firstName + " " + model.getLastName();
        }
        messageText.setText(fullName);
        final TextView buttonOk = (TextView) holder.binding.buttonOk;
        final String referralCode = model.getReferralCode();
        String str;
        // Same rule as the name: a null or whitespace-only code shows -.
        if (referralCode == null || kotlin.text.StringsKt.isBlank(referralCode)) {
            str = "-";
        }
        else {
            str = model.getReferralCode();
        }
        buttonOk.setText(str);
        final TextView congratulationsText = (TextView) holder.binding.congratulationsText;
        final SimpleDateFormat dateFormat = this.dateFormat;
        final Long createdAt = model.getCreatedAt();
        // createdAt must be set on every model, since a null here throws rather than showing a
        // placeholder; the Long is read as milliseconds since the epoch.
        kotlin.jvm.internal.Intrinsics.checkNotNull(createdAt);
        congratulationsText.setText(dateFormat.format(new Date(createdAt)));
        final TextView checkIcon = (TextView) holder.binding.checkIcon;
        String countryName;
        // TextUtils.isEmpty treats null and the empty string as missing but not whitespace, unlike
        // the name and referral checks.
        if (TextUtils.isEmpty(model.getCountryName())) {
            countryName = holder.binding.getRootLayout().getContext().getString(R.string.superland);
        }
        else {
            countryName = model.getCountryName();
        }
        // The flag lookup below gets the raw country name even when the text falls back, with
        // ic_so_icon as the second argument.
        checkIcon.setText(countryName);
        ((ImageFilterView) holder.binding.closeIcon).setImageResource(this.formatter.getFlagResource(model.getCountryName(), R.drawable.ic_so_icon));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        final View inflate = ItemInflater.inflate(parent, R.layout.holding_tank_item, parent, false);
        // id tracks the view being searched for, so the exception names the first of the six
        // children that is missing.
        int id = R.id.first_guideline;
        final Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.first_guideline);
        if (guideline != null) {
            id = R.id.iv_country;
            final ImageFilterView imageFilterView = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_country);
            if (imageFilterView != null) {
                id = R.id.joined_at;
                final TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.joined_at);
                if (textView2 != null) {
                    id = R.id.name;
                    final TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.name);
                    if (textView3 != null) {
                        id = R.id.referral;
                        final TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.referral);
                        if (textView4 != null) {
                            id = R.id.tv_country;
                            final TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_country);
                            if (textView5 != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                final CongratulationsDialogBinding binding = new CongratulationsDialogBinding(constraintLayout, guideline, imageFilterView, textView2, textView3, textView4, textView5);
                                return new HoldingTankViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class HoldingTankViewHolder extends RecyclerView.ViewHolder {
        public final CongratulationsDialogBinding binding;

        public HoldingTankViewHolder(CongratulationsDialogBinding congratulationsDialogBinding) {
            super(congratulationsDialogBinding.getRootLayout());
            this.binding = congratulationsDialogBinding;
        }
    }
}
