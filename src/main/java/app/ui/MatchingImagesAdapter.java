/*
 * A RecyclerView adapter that shows up to nine member avatars from a list of MatchingImageModel.
 * Each row shows either a Glide-loaded avatar or the member's initials on a random background
 * colour, and its border colour depends on the member's tier. onCreateViewHolder inflates the row
 * and looks up the image and initials views by ID, throwing as soon as one is absent. Each holder
 * keeps a reference to the adapter so that binding can use the shared AppUtil.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.SwitchLayoutBinding;
import app.core.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.MatchingImageModel;

import java.util.List;
import java.util.Locale;

public final class MatchingImagesAdapter extends RecyclerView.Adapter {

    /**
     * Public and reassignable; this class calls no notify method itself, so the caller must
     * refresh the adapter after replacing the list.
     */
    public List<MatchingImageModel> models;
    public final AppUtil appUtil;

    public MatchingImagesAdapter(List<MatchingImageModel> models, AppUtil appUtil) {
        this.models = models;
        this.appUtil = appUtil;
    }

    // Shows at most nine members
    @Override
    public int getItemCount() {
        // Caps the count at nine, so 12 models give 9 rows, while 5 give 5 and 9 give 9.
        return models.size() > 8 ? 9 : models.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        MatchingImageViewHolder holder = (MatchingImageViewHolder) viewHolder;

        // Matches the cap in getItemCount, so only the first nine models are ever read.
        if (position < 9) {
            MatchingImageModel model = models.get(position);

            // Without an avatar the member's initials are shown on a coloured background
            if (model.getAVATAR().length() == 0) {
                // Cancels any earlier Glide load on this recycled image so that a late avatar
                // cannot appear over the initials.
                Glide.with(holder.itemView).clear((ShapeableImageView) holder.binding.titleView);
                ((ShapeableImageView) holder.binding.titleView).setBackgroundColor(holder.adapter.appUtil.randomColor());
                ((TextView) holder.binding.bodyView).setText(
                        holder.adapter.appUtil.getNameInitials(model.getNAME(), model.getLAST_NAME()));
                ((TextView) holder.binding.bodyView).setVisibility(View.VISIBLE);
            } else {
                ((TextView) holder.binding.bodyView).setVisibility(View.GONE);
                // Loads the avatar string centre-cropped and falls back to ic_logo_one_purple if
                // the load fails.
                RequestBuilder<Drawable> request = Glide.with(holder.itemView).load(model.getAVATAR()).centerCrop()
                        .error(R.drawable.ic_logo_one_purple);
                request.into((ShapeableImageView) holder.binding.titleView);
            }

            // Any exception while reading or matching the tier is caught and ignored, which leaves
            // the stroke colour from the view's previous binding.
            try {
                String memberType = model.getMemberType();
                // Locale.ROOT makes "GOLD" lower-case to "gold" on every device locale, so the
                // cases match.
                String lowerCase = memberType.toLowerCase(Locale.ROOT);

                // A tier outside these seven values matches no case and keeps the stroke colour
                // already on the view.
                switch (lowerCase) {
                    case "bronze":
                        ((ShapeableImageView) holder.binding.titleView).setStrokeColorResource(R.color.bronze_color);
                        break;
                    case "silver":
                        ((ShapeableImageView) holder.binding.titleView).setStrokeColorResource(R.color.silver_color);
                        break;
                    case "free":
                        ((ShapeableImageView) holder.binding.titleView).setStrokeColorResource(R.color.no_tier_color);
                        break;
                    case "gold":
                        ((ShapeableImageView) holder.binding.titleView).setStrokeColorResource(R.color.gold_color);
                        break;
                    case "entry":
                        ((ShapeableImageView) holder.binding.titleView).setStrokeColorResource(R.color.entry_color);
                        break;
                    case "diamond":
                        ((ShapeableImageView) holder.binding.titleView).setStrokeColorResource(R.color.diamond_color);
                        break;
                    case "platinum":
                        ((ShapeableImageView) holder.binding.titleView).setStrokeColorResource(R.color.platinum_color);
                        break;
                }

            } catch (Exception e) {
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = ItemInflater.inflate(viewGroup, (int) R.layout.custom_matching_generations_members, viewGroup, false);
        // missingId always names the view currently being looked up, so the exception reports the
        // first ID that is absent.
        int missingId = R.id.siv_user;
        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.siv_user);
        if (shapeableImageView != null) {
            missingId = R.id.tv_initials;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_initials);
            if (textView != null) {
                // Reached only when both child views exist; the inflated root is cast to
                // ConstraintLayout.
                return new MatchingImageViewHolder(new SwitchLayoutBinding((ConstraintLayout) inflate, shapeableImageView, textView));
            }
        }
        // Builds the message from the resource name of missingId, for example the name of
        // tv_initials when only that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final class MatchingImageViewHolder extends RecyclerView.ViewHolder {

        public final SwitchLayoutBinding binding;
        final MatchingImagesAdapter adapter;

        public MatchingImageViewHolder(SwitchLayoutBinding binding) {
            // The binding's root layout becomes the holder's itemView, which Glide.with uses
            // during binding.
            super(binding.rootLayout());
            this.adapter = MatchingImagesAdapter.this;
            this.binding = binding;
        }

    }

}
