/*
 * Lists downline members, one row each, showing the full name, the total and recent member counts,
 * and a country flag. The counts arrive as strings and are parsed to double before formatAbsAmount
 * formats them. Each row's click area gets a RowClickListener that carries this adapter and the
 * bound position.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtil;

import com.gartazo.R;
import com.gartazo.models.DownlinePowerLeg;

import java.util.List;

public class DownlineAdapter2 extends RecyclerView.Adapter {
    public final Context context;
    public final List<DownlinePowerLeg> downlines;
    public final AppUtil formatter;

    public DownlineAdapter2(List<DownlinePowerLeg> downlines, Context context, AppUtil formatter) {
        this.downlines = downlines;
        this.context = context;
        this.formatter = formatter;
    }

    @Override
    public int getItemCount() {
        return downlines.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownlineViewHolder viewHolder = (DownlineViewHolder) holder;
        // Double.parseDouble throws NumberFormatException for empty or non-numeric text and
        // NullPointerException for null, so both count strings must hold numbers, for example
        // "120", which becomes 120.0.
        double parseDoubleTotalMember = Double.parseDouble(downlines.get(position).getDownlineMembers());
        double parseDoubleRecentMember = Double.parseDouble(downlines.get(position).getDownlineRecentMembers());

        viewHolder.userNameView.setText(String.format("%s %s", downlines.get(position).getFirstName(), downlines.get(position).getLastName()));
        viewHolder.firstValueView.setText(String.format("%s", formatter.formatAbsAmount(parseDoubleTotalMember)));
        // The recent count is shown with a "+ " prefix, so 5 is displayed as "+ " followed by the
        // formatted value.
        viewHolder.secondValueView.setText(String.format("+ %s", formatter.formatAbsAmount(parseDoubleRecentMember)));
        viewHolder.flagImage.setImageResource(formatter.getFlagResource(downlines.get(position).getCountryName(), R.drawable.ic_so_icon));
        // The listener captures the position at bind time. After items are inserted, removed or
        // moved, the adapter has to be notified so rows rebind and clicks map to the right member.
        RowClickListener dispatchClickListener = new RowClickListener(this, position);
        viewHolder.clickArea.setOnClickListener(dispatchClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ItemInflater.inflate(parent, R.layout.downline_item, parent, false);
        return new DownlineViewHolder(view);
    }


    /**
     * Views are looked up once, when the holder is created, so binding does not repeat
     * findViewById. Note that the recent-count ID is spelled "secon_value" in the layout lookup.
     */
    public class DownlineViewHolder extends RecyclerView.ViewHolder {
        public final TextView userNameView;
        public final TextView firstValueView;
        public final TextView secondValueView;
        public final LinearLayout clickArea;
        public final ImageFilterView flagImage;

        public DownlineViewHolder(View itemView) {
            super(itemView);
            userNameView = itemView.findViewById(R.id.user_name);
            firstValueView = itemView.findViewById(R.id.first_value);
            secondValueView = itemView.findViewById(R.id.secon_value);
            clickArea = itemView.findViewById(R.id.click);
            flagImage = itemView.findViewById(R.id.image_flag);
        }
    }
}
