/*
 * Shows one row for each balance entry: a recent amount with a "+" prefix, a total, the entry's
 * name, a localized "More" link, and a divider between rows. onCreateViewHolder inflates the
 * rewards row and wraps it in a BalanceViewHolder. onBindViewHolder then fills that holder from
 * the item at the bound position. Tapping "More" reaches a RowClickListener of kind 0, which reads
 * this adapter's items and listener back to open the transactions dialog for that entry.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartazo.R;
import com.gartazo.models.BalanceModel;

import java.util.List;

import app.core.AppUtil;

public class BalanceAdapter extends RecyclerView.Adapter {

    /**
     * Every bind and every RowClickListener reads rows straight from this list, so it must not
     * change unless the adapter is notified.
     */
    public final List<BalanceModel> items;
    public final AppUtil helper;
    public final Context context;
    /**
     * BalanceListener declares no methods. RowClickListener casts this field to
     * BalanceShowCallbacks to reach the fragment that hosts the dialog, so any other
     * implementation fails that cast when a row is tapped.
     */
    public final BalanceListener listener;

    public BalanceAdapter(List<BalanceModel> items, AppUtil h, Context context, BalanceListener listener) {
        this.items = items;
        this.helper = h;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BalanceViewHolder vh = (BalanceViewHolder) holder;

        // Hide divider on the last item
        if (position == items.size() - 1) {
            vh.divider.setVisibility(View.GONE);
        } else {
            // A recycled holder may still have its divider hidden from when it was the last row,
            // so the divider is made visible again here.
            vh.divider.setVisibility(View.VISIBLE);
        }

        // Both amounts arrive as strings, and parseFloat throws on null or non-numeric text, which
        // fails the bind. The Float's toString is what gets formatted to 2 decimals, so "7"
        // becomes "7.0" first. A name that contains "point" in any case, such as "Reward Points",
        // gets no "$": its recent text is "+" and then the amount, while a name like "Cash" gets
        // "+$" and then the amount.
        Float recent = Float.parseFloat(items.get(position).getRecent());
        Float total = Float.parseFloat(items.get(position).getTotal());

        // Set recent balance
        vh.recentText.setText(String.format("+%s%s",
                (items.get(position).getName().toLowerCase().contains("point")) ? "" : "$",
                helper.formatWithDecimals(recent.toString(), 2)));

        // Set total balance
        vh.totalText.setText(String.format("%s%s",
                (items.get(position).getName().toLowerCase().contains("point")) ? "" : "$",
                helper.formatWithDecimals(total.toString(), 2)));

        // Set balance name
        vh.nameText.setText(items.get(position).getName());

        // Set "More" text
        vh.moreText.setText(helper.getPref("LANG_Data", "MORE").equals("") ?
                context.getString(R.string.MORE) : helper.getPref("LANG_Data", "MORE"));
        // Each bind creates a new listener holding this position, so the listener follows the row
        // as long as list changes are notified.
        vh.moreText.setOnClickListener(new RowClickListener(this, position));

        // Special rule for Super Token Bonus
        if (items.get(position).getName().equalsIgnoreCase("Super Token Bonus")) {
            // "Super Token Bonus" contains no "point", so both ternaries below always take the
            // formatted branch. The net effect is the same two texts as above, without the "$"
            // sign.
            vh.recentText.setText(String.format("+%s",
                    (items.get(position).getName().toLowerCase().contains("point")) ? ""
                            : helper.formatWithDecimals(recent.toString(), 2)));
            vh.totalText.setText(String.format("%s",
                    (items.get(position).getName().toLowerCase().contains("point")) ? ""
                            : helper.formatWithDecimals(total.toString(), 2)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the rewards_item layout.
        View itemView = ItemInflater.inflate2(parent, R.layout.rewards_item, parent, false);
        return new BalanceViewHolder(itemView);
    }

    // ✅ ViewHolder class for RecyclerView
    public class BalanceViewHolder extends RecyclerView.ViewHolder {
        public final TextView recentText;
        public final TextView totalText;
        public final TextView nameText;
        public final View divider;
        public final TextView moreText;

        public BalanceViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in rewards_item. Otherwise findViewById returns null and the bind
            // throws the first time that view is used.
            recentText = itemView.findViewById(R.id.recent);
            totalText = itemView.findViewById(R.id.total);
            nameText = itemView.findViewById(R.id.name);
            divider = itemView.findViewById(R.id.divider);
            moreText = itemView.findViewById(R.id._more_text2);
        }
    }

    // ✅ Interface for click listener
    public interface BalanceListener {
    }
}
