/*
 * Binds a list of image models to rows that each load an image with Glide. The row whose position
 * equals the delegated selection gets a stroke and padding. The selection is a SelectionObserver
 * held as a ReadWriteProperty, read and written through the single entry of the static properties
 * array. A row click goes through a ClickHandler of kind 0, which writes the clicked position into
 * that property and then calls onItemClick with the model. The write makes SelectionObserver
 * refresh the old and new rows, so onBindViewHolder redraws both strokes.
 */
package app.ui;


import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.BRImagesModel;

import java.util.List;

import app.binding.CustomBrGalleryBinding;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class BrGalleryAdapter extends RecyclerView.Adapter<BrGalleryAdapter.GalleryViewHolder> {
    /**
     * Holds the one property reference passed to getValue and setValue on selection. ClickHandler
     * uses the same entry, so reads here and writes there address the same property; it is built
     * once in the static initializer.
     */
    public static final KProperty<?>[] properties;

    public final Function1<? super BRImagesModel, Unit> onItemClick;
    /**
     * Current selected position, stored in a SelectionObserver; a write refreshes only the
     * affected rows, not the whole list.
     */
    public final ReadWriteProperty<Object, Integer> selection;
    /**
     * The list may be null; getItemCount then reports zero rows.
     */
    public List<BRImagesModel> items;

    static {
        // Property reference of the delegated selected position
        properties = new KProperty<?>[]{
                Reflection.mutableProperty1(new MutablePropertyReference1Impl(BrGalleryAdapter.class,
                        "selectedPosition", "getSelectedPosition()I", 0))
        };
    }

    public BrGalleryAdapter(List<BRImagesModel> items, int selectedPosition, Function1<? super BRImagesModel, Unit> onItemClick) {
        this.items = items;
        this.onItemClick = onItemClick;

        // Passing this lets the observer read items and notify this adapter on later writes; as
        // with any Kotlin ObservableProperty, the initial value fires no change callback.
        this.selection = new SelectionObserver(selectedPosition, this);
    }

    @NonNull
    @Override
    public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Looks up the image view by hand so that a row layout without it fails at once, with the
        // resource name in the message, rather than at bind time.
        View view = ItemInflater.inflate(parent, R.layout.custom_br_gallery, parent, false);
        ShapeableImageView sivGallery = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.siv_gallery);
        if (sivGallery == null) {
            String message = "Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.siv_gallery));
            throw new NullPointerException(message);
        }
        // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
        // ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) view;
        return new GalleryViewHolder(new CustomBrGalleryBinding(layout, sivGallery));
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryViewHolder holder, final int position) {
        List<BRImagesModel> list = this.items;

        BRImagesModel brModel = list.get(position);
        if (this.items != null && CollectionsKt.getIndices(this.items).contains(position)) {
            Glide.with(holder.itemView)
                    .load(brModel.getImage())
                    .centerCrop()
                    .error(R.drawable.ic_logo_one_purple)
                    .into(holder.binding.sivGallery);

            // With a selection of 2, only row 2 gets a 4-pixel stroke and 4-pixel padding, and
            // every other row is reset to 0. The reset matters because recycled holders keep the
            // previous row's stroke.
            boolean isSelected = position == ((Number) this.selection.getValue(this, properties[0])).intValue();
            if (isSelected) {
                holder.binding.sivGallery.setStrokeWidth(4.0f);
                int padding = 4;
                final ShapeableImageView sivGallery = holder.binding.sivGallery;
                sivGallery.setPadding(4, padding, 4, padding);
            } else {
                holder.binding.sivGallery.setStrokeWidth(0.0f);

                int incomingPadding = 0;
                int padding = incomingPadding;
                ShapeableImageView sivGallery = holder.binding.sivGallery;
                sivGallery.setPadding(incomingPadding, padding, incomingPadding, padding);
            }

            final ConstraintLayout rootLayout = holder.binding.getRootLayout();
            // A new listener is attached on each bind, capturing this position and model, so a
            // click acts on the values of the latest bind.
            rootLayout.setOnClickListener(new ClickHandler(this, position, brModel));
        }
    }

    @Override
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public final class GalleryViewHolder extends RecyclerView.ViewHolder {
        public final CustomBrGalleryBinding binding;

        public GalleryViewHolder(CustomBrGalleryBinding binding) {
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }
}
