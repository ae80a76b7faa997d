/*
 * Shows one RecyclerView row for each owned NFT card plus one for each available voucher, all read
 * from a single NFTModel. onCreateViewHolder inflates list_item_nft and wraps its required
 * children in a LootboxWalletItemBinding held by NftViewHolder. onBindViewHolder tints the row by
 * tier, then either shows the tier's voucher text with a click handler or plays the card's URL as
 * a looping video. Cards take the first positions and vouchers follow them.
 */
package app.packages;

import app.binding.LootboxWalletItemBinding;

import androidx.viewbinding.ViewBindings;

import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.gartazo.R;
import com.gartazo.models.NFTModel;

import java.util.List;
import java.util.Locale;

import app.listeners.ClickDispatcher;
import app.ui.ItemInflater;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NftAdapter extends RecyclerView.Adapter {
    public final Function0<Unit> clickListener;
    /**
     * Counts and cards are read again from this model on every call rather than copied.
     */
    public final NFTModel model;

    public NftAdapter(NFTModel model, Function0<Unit> clickListener) {
        this.model = model;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Row count is cards plus available vouchers: 3 cards and available 2 give 5 rows, with
        // positions 0 to 2 as cards and 3 and 4 as vouchers.
        int available = model.getAvailable();
        List<NFTModel.NftCard> cards = model.getCards();
        Integer cardCount = cards == null ? Integer.valueOf(0) : Integer.valueOf(cards.size());
        // a missing card list counts as zero cards
        return cardCount.intValue() + available;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NftViewHolder nftViewHolder = (NftViewHolder) viewHolder;
        // getTier must be non-null; lowering with Locale.ROOT lets "Gold" match "gold" whatever
        // the device language.
        String tier = model.getTier().toLowerCase(Locale.ROOT);
        // A tier outside these five leaves the background untouched, so a recycled row can keep
        // its previous colour.
        switch (tier) {
            case "bronze":
                ((ConstraintLayout) nftViewHolder.binding.root).setBackgroundColor(Color.parseColor("#907564"));
                break;
            case "silver":
                ((ConstraintLayout) nftViewHolder.binding.root).setBackgroundColor(Color.parseColor("#CED1DD"));
                break;
            case "gold":
                ((ConstraintLayout) nftViewHolder.binding.root).setBackgroundColor(Color.parseColor("#CABDA6"));
                break;
            case "diamond":
                ((ConstraintLayout) nftViewHolder.binding.root).setBackgroundColor(Color.parseColor("#4A4B51"));
                break;
            case "platinum":
                ((ConstraintLayout) nftViewHolder.binding.root).setBackgroundColor(Color.parseColor("#A2A5AF"));
                break;
        }
        // setAudioFocusRequest exists only from API 26; 0 is AudioManager.AUDIOFOCUS_NONE, so
        // playback does not take audio focus.
        if (Build.VERSION.SDK_INT >= 26) {
            ((VideoView) nftViewHolder.binding.bodyView).setAudioFocusRequest(0);
            ((VideoView) nftViewHolder.binding.bodyView).clearFocus();
        }
        List<NFTModel.NftCard> cards = model.getCards();
        // Uses the same null-as-zero card count as getItemCount, so with 3 cards position 3 is the
        // first voucher.
        if (position >= (cards == null ? 0 : cards.size())) {
            // positions past the owned cards show a voucher
            ((TextView) nftViewHolder.binding.amountText).setVisibility(0);
            ((ConstraintLayout) nftViewHolder.binding.titleText).setVisibility(4);
            ((TextView) nftViewHolder.binding.amountText).setText(model.getTier() + " Voucher");
            ((MaterialCardView) nftViewHolder.binding.recentAmountText).setOnClickListener(new ClickDispatcher(this));
            // Card rows below undo this visibility and click state, because RecyclerView may hand
            // them a holder last bound as a voucher.
            return;
        }
        ((ConstraintLayout) nftViewHolder.binding.titleText).setVisibility(0);
        ((TextView) nftViewHolder.binding.amountText).setVisibility(4);
        ((MaterialCardView) nftViewHolder.binding.recentAmountText).setOnClickListener(null);
        VideoView videoView = (VideoView) nftViewHolder.binding.bodyView;
        List<NFTModel.NftCard> currentCards = model.getCards();
        NFTModel.NftCard card;
        // Here position is below the card count, so get(position) is in range; the card's image
        // URL becomes the video source, which VideoLoopListener then sets looping before start.
        videoView.setVideoURI(Uri.parse((currentCards == null || (card = currentCards.get(position)) == null) ? null : card.getImageUrl()));
        ((VideoView) nftViewHolder.binding.bodyView).setOnPreparedListener(VideoLoopListener.INSTANCE);
        ((VideoView) nftViewHolder.binding.bodyView).start();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // missingId moves to each child before its lookup, so the exception names the first absent
        // view, e.g. R.id.video_container if only that one is missing.
        View view = ItemInflater.inflate(viewGroup, R.layout.list_item_nft, viewGroup, false);
        int missingId = R.id.nft_parent;
        ConstraintLayout nftParent = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.nft_parent);
        if (nftParent != null) {
            missingId = R.id.tv_nft_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_nft_title);
            if (titleView != null) {
                missingId = R.id.video_container;
                ConstraintLayout videoContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.video_container);
                if (videoContainer != null) {
                    missingId = R.id.video_nft;
                    VideoView videoNft = (VideoView) ViewBindings.findChildViewById(view, R.id.video_nft);
                    if (videoNft != null) {
                        return new NftViewHolder(new LootboxWalletItemBinding((MaterialCardView) view, nftParent, titleView, videoContainer, videoNft));
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final class NftViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_TYPE = 0;
        public final LootboxWalletItemBinding binding;

        public NftViewHolder(LootboxWalletItemBinding lootboxWalletItemBinding) {
            // The binding's recentAmountText card becomes the item view, the same view that takes
            // voucher clicks.
            super((MaterialCardView) lootboxWalletItemBinding.recentAmountText);
            this.binding = lootboxWalletItemBinding;
        }
    }
}
