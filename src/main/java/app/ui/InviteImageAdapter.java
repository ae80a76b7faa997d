/*
 * Lists InviteImageModel entries as rows of a name and a picture: onCreateViewHolder inflates
 * invite_screen_image_item into a CountryListSettingBinding. onBindViewHolder sets the name,
 * starts a Glide load of the model's URL, and attaches a DispatchClickListener carrying the
 * adapter and that model to the row container. The image list is fixed at construction and its
 * size is the row count.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gartazo.R;
import com.gartazo.models.InviteImageModel;

import java.util.List;

import app.binding.CountryListSettingBinding;
import app.core.AppUtil;

public final class InviteImageAdapter extends RecyclerView.Adapter {
    /**
     * Used only as the Glide request scope when loading row images.
     */
    public final Context context;
    public final List<InviteImageModel> images;
    public final kotlin.jvm.functions.Function1<InviteImageModel, kotlin.Unit> onItemClick;

    public final class InviteImageViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;
        public final CountryListSettingBinding binding;

        static {
            viewType = 0;
        }

        public InviteImageViewHolder(final CountryListSettingBinding binding) {
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }

    public InviteImageAdapter(final Context context, final List<InviteImageModel> images, final AppUtil appUtil, final kotlin.jvm.functions.Function1<? super InviteImageModel, kotlin.Unit> onItemClick) {
        this.context = context;
        this.images = images;
        this.onItemClick = (kotlin.jvm.functions.Function1<InviteImageModel, kotlin.Unit>) onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final InviteImageViewHolder inviteImageViewHolder = (InviteImageViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inviteImageViewHolder, "holder");
        // The listener and text are replaced on each bind, so a recycled row carries only the
        // current model.
        final InviteImageModel inviteImageModel = this.images.get(n);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inviteImageModel, "packageModel");
        ((LinearLayout) inviteImageViewHolder.binding.container).setOnClickListener((View.OnClickListener) new DispatchClickListener(this, inviteImageModel));
        ((TextView) inviteImageViewHolder.binding.nameText).setText(inviteImageModel.getName());
        // Glide cancels an earlier request on the same ImageView when a new one starts, so a
        // recycled row does not end up with the previous model's picture; no placeholder is set,
        // so the old picture may show until the load finishes.
        Glide.with(this.context).load(inviteImageModel.getUrl()).into((ImageView) inviteImageViewHolder.binding.flagImage);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        final View inflate = ItemInflater.inflate(viewGroup, R.layout.invite_screen_image_item, viewGroup, false);
        // The inflated root is itself the LinearLayout and is passed twice to the binding, as root
        // and as the container that takes clicks.
        final LinearLayout linearLayout = (LinearLayout) inflate;
        // id names the child being looked up so the exception reports the one that is missing.
        int id = R.id.image_footbal;
        final ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.image_footbal);
        if (imageView != null) {
            id = R.id.name;
            final TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.name);
            if (textView != null) {
                final CountryListSettingBinding binding = new CountryListSettingBinding(linearLayout, linearLayout, imageView, textView);
                return new InviteImageViewHolder(binding);
            }
        }
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
