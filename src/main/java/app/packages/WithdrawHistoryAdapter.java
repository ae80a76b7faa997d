/*
 * Lists withdrawal records, one card per WithdrawHistoryModel, showing a GMT time, a token amount,
 * a localized transaction label, a copy button and a status whose text colour depends on its
 * value. onCreateViewHolder inflates list_item_withdraw_history and checks six child views before
 * wrapping them in a CongratulationsDialogBinding. items must be set before the list is shown, and
 * the shared AppUtil does all text formatting and lookup.
 */
package app.packages;

import app.binding.CongratulationsDialogBinding;

import androidx.viewbinding.ViewBindings;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.WithdrawHistoryModel;

import j$.util.DesugarTimeZone;

import java.text.SimpleDateFormat;
import java.util.List;

import app.core.AppUtil;
import app.ui.ClickHandler;
import app.ui.ItemInflater;

public class WithdrawHistoryAdapter extends RecyclerView.Adapter {
    public List<WithdrawHistoryModel> items;
    /**
     * Pattern shared across binds; the constructor pins it to GMT so the output does not depend on
     * the device zone.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm, dd MMM, yyyy");
    public final AppUtil listener;

    public WithdrawHistoryAdapter(AppUtil appUtil) {
        listener = appUtil;
        dateFormat.setTimeZone(DesugarTimeZone.getTimeZone("GMT"));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Long.valueOf turns the date into a Long, which DateFormat.format(Object) reads as
        // milliseconds since the epoch. The token goes through formatWithDecimals with 2 as its
        // second argument, the label is looked up under key TRANSACTION_ID with
        // R.string.transaction_id, and checkIcon gets a ClickHandler built from this adapter, the
        // holder and the position.
        WithdrawHistoryViewHolder withdrawHistoryViewHolder = (WithdrawHistoryViewHolder) viewHolder;
        ((TextView) withdrawHistoryViewHolder.binding.congratulationsText)
                .setText(dateFormat.format(Long.valueOf(items.get(position).getDate())));
        ((TextView) withdrawHistoryViewHolder.binding.buttonOk)
                .setText(listener.formatWithDecimals(items.get(position).getToken(), 2));
        ((TextView) withdrawHistoryViewHolder.binding.closeIcon)
                .setText(listener.getLocalizedString("TRANSACTION_ID", R.string.transaction_id));
        ((ShapeableImageView) withdrawHistoryViewHolder.binding.checkIcon)
                .setOnClickListener(new ClickHandler(this, withdrawHistoryViewHolder, position));
        ((TextView) withdrawHistoryViewHolder.binding.messageText)
                .setText(listener.toTitleCase(items.get(position).getStatus()));
        // getStatus must be non-null; matching is case-insensitive, so "Completed" and "COMPLETED"
        // both take the first colour, and toLowerCase uses the default locale.
        switch (items.get(position).getStatus().toLowerCase()) {
            case "completed":
                ((TextView) withdrawHistoryViewHolder.binding.messageText).setTextColor(Color.parseColor(
                        "#20C375"));
                // Every branch sets a colour, so a recycled holder never keeps the colour of its
                // previous status.
                return;
            case "failed":
                ((TextView) withdrawHistoryViewHolder.binding.messageText).setTextColor(Color.parseColor(
                        "#DB0000"));
                return;
            // Any status other than completed or failed, an empty one included, gets this third
            // colour.
            default:
                ((TextView) withdrawHistoryViewHolder.binding.messageText).setTextColor(Color.parseColor(
                        "#FFA713"));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ItemInflater.inflate(
                viewGroup,
                R.layout.list_item_withdraw_history,
                viewGroup,
                false
                                                    );
        // Six children are checked in order, and missingId is updated before each lookup, so if
        // only tv_status is missing the exception names R.id.tv_status.
        int missingId = R.id.btn_copy;
        ShapeableImageView copyButton = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.btn_copy);
        if (copyButton != null) {
            missingId = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, R.id.divider);
            if (divider != null) {
                missingId = R.id.tv_date;
                TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date);
                if (dateText != null) {
                    missingId = R.id.tv_status;
                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_status);
                    if (statusText != null) {
                        missingId = R.id.tv_token;
                        TextView tokenText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_token);
                        if (tokenText != null) {
                            missingId = R.id.tv_transaction;
                            TextView transactionText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_transaction);
                            if (transactionText != null) {
                                return new WithdrawHistoryViewHolder(new CongratulationsDialogBinding(
                                        (MaterialCardView) view,
                                        copyButton,
                                        divider,
                                        dateText,
                                        statusText,
                                        tokenText,
                                        transactionText
                                ));
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static class WithdrawHistoryViewHolder extends RecyclerView.ViewHolder {
        public CongratulationsDialogBinding binding;

        public WithdrawHistoryViewHolder(CongratulationsDialogBinding withdrawHistoryItemBinding) {
            // The inflated MaterialCardView root is the holder's item view.
            super((MaterialCardView) withdrawHistoryItemBinding.root);
            binding = withdrawHistoryItemBinding;
        }
    }
}
