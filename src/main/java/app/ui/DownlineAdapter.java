/*
 * Shows DownlineModel entries as rows of the downline_item layout, each with a name, two counts
 * and a country flag. DownlineViewHolder finds the row's views once, and onBindViewHolder fills
 * them from the item at the given position, formatting the counts with the shared AppUtil. The
 * list must be non-null because getItemCount reads its size directly.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.gartazo.R;
import com.gartazo.models.DownlineModel;

import app.core.AppUtil;

import java.util.List;

public class DownlineAdapter extends RecyclerView.Adapter {

    /**
     * Must not be null: getItemCount calls size() without a check.
     */
    public final List<DownlineModel> items;

    public Context context;
    public final AppUtil helper;

    public DownlineAdapter(List<DownlineModel> list, Context context, AppUtil helper) {
        this.items = list;
        this.context = context;
        this.helper = helper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ItemInflater.inflate2(parent, R.layout.downline_item, parent, false);
        return new DownlineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both counts arrive as strings and must parse as numbers. "12" becomes 12.0 before
        // formatting, while text such as "" throws NumberFormatException and null throws
        // NullPointerException.
        double downlineMembers = Double.parseDouble(items.get(position).getDownlineMembers());
        // The recent count is shown with a leading "+ ", so 3 becomes "+ " followed by
        // formatAbsAmount(3.0).
        double downlineRecentMembers = Double.parseDouble(items.get(position).getDownlineRecentMembers());

        ((DownlineViewHolder) holder).userName.setText(String.format("%s %s", items.get(position).getFirstName(), items.get(position).getLastName()));
        ((DownlineViewHolder) holder).firstValue.setText(String.format("%s", helper.formatAbsAmount(downlineMembers)));
        ((DownlineViewHolder) holder).secondValue.setText(String.format("+ %s", helper.formatAbsAmount(downlineRecentMembers)));

        ((DownlineViewHolder) holder).flagImage.setImageResource(helper.getFlagResource(items.get(position).getCountryName(), R.drawable.globe));

        ((DownlineViewHolder) holder).container.setOnClickListener((View v) -> {
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Finds each view once per holder so binds do not search the row again.
     */
    public class DownlineViewHolder extends RecyclerView.ViewHolder {

        public final TextView userName;
        public final TextView firstValue;
        public final TextView secondValue;
        public final ImageFilterView flagImage;
        public final LinearLayout container;

        public DownlineViewHolder(View itemView) {
            super(itemView);
            // findViewById returns null if the layout lacks an id, and binding would then fail on
            // that field.
            userName = itemView.findViewById(R.id.user_name);
            firstValue = itemView.findViewById(R.id.first_value);
            secondValue = itemView.findViewById(R.id.secon_value);
            container = itemView.findViewById(R.id.click);
            flagImage = itemView.findViewById(R.id.image_flag);
        }
    }

}
