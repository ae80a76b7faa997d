/*
 * Binds NFT card records into rows that each hold a card, an image and a video view.
 * onBindViewHolder sets a video thumbnail and asks Glide for a frame of the gallery media chosen
 * by row position. It then launches a main-thread coroutine that receives the holder, the record
 * and this adapter to finish binding. onCreateViewHolder checks every required child view before
 * wrapping them in a binding.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.card.MaterialCardView;
import com.gartazo.R;
import com.gartazo.models.NFTCardsModel;

import app.binding.CountryListSettingBinding;
import app.core.AppUtil;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.List;

public final class NftCardAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public AppUtil formatter;
    public List<NFTCardsModel> nfts;
    /**
     * Starts at -1, which is never a valid adapter position.
     */
    public int selectedPosition;

    public NftCardAdapter2(Context context, AppUtil formatter, List<NFTCardsModel> packages) {
        this.context = context;
        this.formatter = formatter;
        this.nfts = packages;
        this.selectedPosition = -1;
    }

    @Override
    public int getItemCount() {
        // nfts must be non-null, because this count has no null guard.
        return nfts.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NftViewHolder holder2 = (NftViewHolder) holder;
        NFTCardsModel packageModel = nfts.get(position);
        // On API 26 and above, an audio focus value of 0 (AUDIOFOCUS_NONE) stops the video view
        // from taking audio focus when it plays. Focus is then cleared from the view.
        if (Build.VERSION.SDK_INT >= 26) {
            ((VideoView) holder2.binding.videoContainer).setAudioFocusRequest(0);
            ((VideoView) holder2.binding.videoContainer).clearFocus();
        }
        // The thumbnail is built from the bucket URL at once, on the calling thread. The Glide
        // load below targets the same image view and replaces the thumbnail when it is ready.
        Bitmap createVideoThumbnail = ThumbnailUtils.createVideoThumbnail(packageModel.getBucketImageUrl(), 1);
        ((ImageView) holder2.binding.imageView).setImageBitmap(createVideoThumbnail);
        // The frame time is in microseconds, as VideoDecoder.TARGET_FRAME expects. Row 3 gives 3 *
        // 1000 = 3000, which is 3 ms into the video. The int product is widened to long only after
        // the multiplication.
        long menit = holder2.getPosition() * 1000;
        // Picks the video frame used as the thumbnail
        RequestOptions requestOptions = new RequestOptions().set(VideoDecoder.TARGET_FRAME, menit);
        ((RequestBuilder) ((RequestBuilder) Glide.with(context).load(packageModel.getGalleryImageUrl()).apply(requestOptions).placeholder(R.drawable.grey_square)).error(R.drawable.grey_square)).into((ImageView) holder2.binding.imageView);
        // The coroutine is launched in GlobalScope on the main dispatcher with default start. It
        // is scheduled right away and is tied to no view or lifecycle scope.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> NewNftCardBindCoroutineKt.newNftCardBindCoroutine(holder2, packageModel, this, continuation));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ItemInflater.inflate(parent, R.layout.extended_nft_card_item, parent, false);
        // id tracks the view being looked up, so the exception names the first missing one. The
        // root must be a LinearLayout for the cast in the binding.
        int id = R.id.card_view;
        MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_view);
        if (cardView != null) {
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
            if (imageView != null) {
                id = R.id.video_container;
                VideoView videoView = (VideoView) ViewBindings.findChildViewById(view, R.id.video_container);
                if (videoView != null) {
                    CountryListSettingBinding binding = new CountryListSettingBinding((LinearLayout) view, cardView, imageView, videoView);
                    NftViewHolder viewHolder = new NftViewHolder(binding);
                    return viewHolder;
                }
            }
        }
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(strConcat);
    }

    public final class NftViewHolder extends RecyclerView.ViewHolder {
        public final CountryListSettingBinding binding;

        public NftViewHolder(CountryListSettingBinding binding) {
            super(binding.getRootLayout());
            this.binding = binding;
        }
    }
}
