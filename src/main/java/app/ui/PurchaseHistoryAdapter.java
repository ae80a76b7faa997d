/*
 * Renders purchase history rows: the cash amount with the item name, the price, an XRP amount, and
 * a timestamp in GMT. Each row's download icon gets a RowClickListener for that position. One
 * SimpleDateFormat, set to GMT in the constructor, is shared by all rows, and the AppUtil
 * formatter is built from the context passed in.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtil;

import com.gartazo.R;
import com.gartazo.models.PurchaseHistoryModel;

import j$.util.DesugarTimeZone;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PurchaseHistoryAdapter extends RecyclerView.Adapter {
    public final List<PurchaseHistoryModel> purchases;
    /**
     * The pattern gives day, short month name, four-digit year, then 24-hour time with seconds.
     * SimpleDateFormat is not thread-safe, so this shared instance is meant to be used from bind
     * calls only.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy, HH:mm:ss");
    public OnPurchaseClickListener listener;
    public AppUtil formatter;

    public PurchaseHistoryAdapter(Context mContext, List<PurchaseHistoryModel> purchases, OnPurchaseClickListener listener) {
        this.purchases = purchases;
        this.listener = listener;
        // Fixing the zone to GMT makes the same timestamp produce the same text on every device,
        // whatever its local zone.
        dateFormat.setTimeZone(DesugarTimeZone.getTimeZone("GMT"));
        formatter = new AppUtil(mContext);
    }

    @Override
    public int getItemCount() {
        return purchases.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PurchaseViewHolder viewHolder = (PurchaseViewHolder) holder;
        // Cash is turned into a string with String.valueOf before formatWithDecimals rounds it to
        // two decimals. The same formatted figure also appears in the price view on the next line.
        viewHolder.nameView.setText(String.format("$%s %s", formatter.formatWithDecimals(String.valueOf(purchases.get(position).getCash()), 2), purchases.get(position).getName()));
        viewHolder.priceView.setText(String.format("$%s", formatter.formatWithDecimals(String.valueOf(purchases.get(position).getCash()), 2)));
        viewHolder.xrpView.setText(String.format("%s XRP", formatter.formatAbsAmount(purchases.get(position).getXrp())));
        // new Date reads getCreatedAt as milliseconds since the epoch.
        viewHolder.dateView.setText(dateFormat.format(new Date(purchases.get(position).getCreatedAt())));
        viewHolder.downloadIcon.setOnClickListener(new RowClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ItemInflater.inflate(parent, R.layout.list_item_purchase_history, parent, false);
        return new PurchaseViewHolder(view);
    }

    public interface OnPurchaseClickListener {
    }

    public static class PurchaseViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView priceView;
        public final TextView xrpView;
        public final TextView dateView;
        public final ImageView downloadIcon;

        public PurchaseViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            dateView = itemView.findViewById(R.id.tv_date);
            priceView = itemView.findViewById(R.id.tv_price);
            xrpView = itemView.findViewById(R.id.tv_xrp);
            downloadIcon = itemView.findViewById(R.id.iv_download);
        }
    }
}
