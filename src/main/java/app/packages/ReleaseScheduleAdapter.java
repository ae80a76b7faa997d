/*
 * Lists release-schedule entries, one card per ReleaseScheduleModel, showing each entry's time as
 * GMT text and its amount formatted through AppUtil. onCreateViewHolder inflates
 * list_item_release_schedule and checks that the date and token text views exist before wrapping
 * them in a SwitchLayoutBinding.
 */
package app.packages;

import app.binding.SwitchLayoutBinding;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.gartazo.R;
import com.gartazo.models.ReleaseScheduleModel;

import j$.util.DesugarTimeZone;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.core.AppUtil;
import app.ui.ItemInflater;

public class ReleaseScheduleAdapter extends RecyclerView.Adapter {
    /**
     * Must be assigned before the RecyclerView asks for a count, since getItemCount reads its size
     * directly.
     */
    public List<ReleaseScheduleModel> items;
    public final AppUtil listener;
    /**
     * One formatter is reused across binds; HH gives 24-hour hours.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm, dd MMM, yyyy");

    public ReleaseScheduleAdapter(AppUtil appUtil) {
        listener = appUtil;
        // Pinning the zone to GMT makes a timestamp show the same text on every device, whatever
        // its local zone.
        dateFormat.setTimeZone(DesugarTimeZone.getTimeZone("GMT"));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // getDate holds epoch milliseconds as a string, and Long.parseLong throws
        // NumberFormatException for anything non-numeric. The amount goes through
        // formatWithDecimals with 2 as its second argument.
        ReleaseScheduleViewHolder releaseScheduleViewHolder = (ReleaseScheduleViewHolder) viewHolder;
        ((TextView) releaseScheduleViewHolder.binding.titleView)
                .setText(
                        dateFormat.format(
                                new Date(Long.parseLong(items.get(position).getDate()))
                        )
                );
        ((TextView) releaseScheduleViewHolder.binding.bodyView).setText(listener.formatWithDecimals(
                items.get(position).getAmount(),
                2
                                  ));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = ItemInflater.inflate(
                viewGroup,
                R.layout.list_item_release_schedule,
                viewGroup,
                false
                                                    );
        // missingId follows the view being checked, so a missing tv_token makes the exception name
        // R.id.tv_token.
        int missingId = R.id.tv_date;
        TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_date);
        if (dateText != null) {
            missingId = R.id.tv_token;
            TextView tokenText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_token);
            if (tokenText != null) {
                return new ReleaseScheduleViewHolder(new SwitchLayoutBinding(
                        (MaterialCardView) view,
                        dateText,
                        tokenText
                ));
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view
                                                                                        .getResources()
                                                                                        .getResourceName(missingId)));
    }

    public static class ReleaseScheduleViewHolder extends RecyclerView.ViewHolder {
        public SwitchLayoutBinding binding;

        public ReleaseScheduleViewHolder(SwitchLayoutBinding releaseScheduleItemBinding) {
            // The inflated MaterialCardView root becomes the holder's item view.
            super((MaterialCardView) releaseScheduleItemBinding.rootView);
            binding = releaseScheduleItemBinding;
        }
    }
}
