/*
 * A RecyclerView adapter that lists referred members, with one row for each MatchingImageModel. A
 * row shows the member's first and last name, a title-cased "Referred" label followed by the
 * formatted referral date, a country flag, and either a Glide-loaded avatar or initials on a
 * random colour. The avatar's border colour follows the member's tier. Rows are created from
 * BinaryConnectionItemBinding, and each holder keeps the adapter so that binding can use its
 * AppUtil.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BinaryConnectionItemBinding;
import app.core.AppUtil;
import app.listeners.TextViewFormatHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gartazo.R;
import com.gartazo.models.MatchingImageModel;

import java.util.List;
import java.util.Locale;

public final class ReferredMembersAdapter extends RecyclerView.Adapter {

    /**
     * Public and reassignable; this class issues no notify call when it changes.
     */
    public List<MatchingImageModel> models;
    public final AppUtil appUtil;

    public ReferredMembersAdapter(List<MatchingImageModel> list, AppUtil appUtil) {

        this.models = list;
        this.appUtil = appUtil;

    }

    @Override
    public int getItemCount() {
        // Every model gets a row; no cap is applied.
        return models.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ReferredMemberViewHolder holder = (ReferredMemberViewHolder) viewHolder;

        MatchingImageModel model = models.get(position);

        TextView textView = (TextView) holder.binding.nameText;

        Object[] objArr = new Object[2];
        objArr[0] = model.getNAME();
        objArr[1] = model.getLAST_NAME();
        // Passes the two name values, the argument count 2 and the "%s %s" pattern to
        // TextViewFormatHelper together with the target view.
        TextViewFormatHelper.formatAndSetText(
                objArr,
                2,
                "%s %s",
                "format(format, *args)",
                textView);

        TextView textView2 = (TextView) holder.binding.dateText;

        Object[] objArr2 = new Object[2];
        // The label is looked up with the key "REFERRED" and the R.string.Referred resource and
        // then title-cased; it becomes the first value of the "%s %s" pattern and the formatted
        // date the second.
        objArr2[0] = holder.adapter.appUtil.toTitleCase(
                holder.adapter.appUtil.getLocalizedString("REFERRED", R.string.Referred));
        objArr2[1] = holder.adapter.appUtil.formatDateTime(model.getReferraledDate());
        TextViewFormatHelper.formatAndSetText(
                objArr2,
                2,
                "%s %s",
                "format(format, *args)",
                textView2);

        // The flag is chosen from the member's country value, with R.drawable.globe passed as the
        // second argument to getFlagResource.
        holder.binding.avatarImage.setImageResource(
                holder.adapter.appUtil.getFlagResource(model.getCOUNTRY_FLAG(), R.drawable.globe));

        // Without an avatar the member's initials are shown on a coloured background
        if (model.getAVATAR().length() == 0) {
            // The background colour is random on each bind, so the same member can show a
            // different colour after the row is recycled.
            holder.binding.balanceImage.setBackgroundColor(holder.adapter.appUtil.randomColor());
            holder.binding.initialsText.setText(
                    holder.adapter.appUtil.getNameInitials(model.getNAME(), model.getLAST_NAME()));
            holder.binding.initialsText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.initialsText.setVisibility(View.GONE);
            // Loads the avatar centre-cropped and shows ic_logo_one_purple if the load fails.
            RequestBuilder<Drawable> request = Glide.with(holder.itemView)
                    .load(model.getAVATAR())
                    .centerCrop()
                    .error(R.drawable.ic_logo_one_purple);
            request.into(holder.binding.balanceImage);
        }

        String memberType = model.getMemberType();
        // Locale.ROOT keeps lower-casing stable across device locales, so "Platinum" becomes
        // "platinum" and matches its case.
        String lowerCase = memberType.toLowerCase(Locale.ROOT);

        // A tier outside the seven listed values leaves the stroke colour that the view already
        // has.
        switch (lowerCase) {
            case "bronze":
                holder.binding.balanceImage.setStrokeColorResource(R.color.bronze_color);
                break;
            case "silver":
                holder.binding.balanceImage.setStrokeColorResource(R.color.silver_color);
                break;
            case "free":
                holder.binding.balanceImage.setStrokeColorResource(R.color.no_tier_color);
                break;
            case "gold":
                holder.binding.balanceImage.setStrokeColorResource(R.color.gold_color);
                break;
            case "entry":
                holder.binding.balanceImage.setStrokeColorResource(R.color.entry_color);
                break;
            case "diamond":
                holder.binding.balanceImage.setStrokeColorResource(R.color.diamond_color);
                break;
            case "platinum":
                holder.binding.balanceImage.setStrokeColorResource(R.color.platinum_color);
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself.
        return new ReferredMemberViewHolder(
                BinaryConnectionItemBinding.inflate(
                        LayoutInflater.from(viewGroup.getContext()),
                        viewGroup,
                        false));
    }

    public final class ReferredMemberViewHolder extends RecyclerView.ViewHolder {

        public final BinaryConnectionItemBinding binding;
        final ReferredMembersAdapter adapter;

        public ReferredMemberViewHolder(BinaryConnectionItemBinding binaryConnectionItemBinding) {
            // The binding's root layout becomes the holder's itemView.
            super(binaryConnectionItemBinding.getRootLayout());
            this.adapter = ReferredMembersAdapter.this;
            this.binding = binaryConnectionItemBinding;
        }

    }

}
