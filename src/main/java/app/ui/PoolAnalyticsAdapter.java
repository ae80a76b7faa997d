/*
 * Shows pool analytics rows, each with a formatted date and a "+"-prefixed token amount at three
 * decimals. The item list starts as null, so the adapter reports no rows until poolItems is
 * assigned from outside. onCreateViewHolder builds the view binding by hand and checks that both
 * child views exist before wrapping them in a holder.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SwitchLayoutBinding;
import app.core.AppUtil;

import com.gartazo.R;
import com.gartazo.models.PoolAnalyticsModel;


import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class PoolAnalyticsAdapter extends RecyclerView.Adapter {

    public final AppUtil formatter;
    public List<PoolAnalyticsModel> poolItems = null;

    // The passed list is not kept; the adapter starts without items.
    public PoolAnalyticsAdapter(List<PoolAnalyticsModel> poolItems, AppUtil formatter) {
        this.formatter = formatter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked to bind while poolItems
        // is null.
        return this.poolItems == null ? 0 : this.poolItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PoolViewHolder viewHolder = (PoolViewHolder) holder;
        PoolAnalyticsModel analyticsModel = this.poolItems.get(position);
        Intrinsics.checkNotNullParameter(analyticsModel, "model");
        ((TextView) viewHolder.binding.titleView).setText(formatter.formatDateTime(analyticsModel.getDate()));

        TextView tv = (TextView) viewHolder.binding.bodyView;
        // The token amount goes through formatAmountSmart with three decimal places and is then
        // prefixed with "+".
        String format = String.format("+%s", formatter.formatAmountSmart(analyticsModel.getTokens(), 3));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        tv.setText(format);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = ItemInflater.inflate(parent, R.layout.custom_pool_analytics, parent, false);
        // i2 always holds the ID currently being looked up, so the exception below names exactly
        // the child that is missing: tv_date if the first lookup fails, tv_recent if the second
        // does.
        int i2 = R.id.tv_date;
        TextView tv_date = (TextView) ViewBindings.findChildViewById(inflate, i2);
        if (tv_date != null) {
            i2 = R.id.tv_recent;
            TextView tv_recent = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if (tv_recent != null) {
                // The inflated root is cast to ConstraintLayout, so the layout's root must be that
                // type or a ClassCastException follows.
                SwitchLayoutBinding binding = new SwitchLayoutBinding((ConstraintLayout) inflate, tv_date, tv_recent);
                return new PoolViewHolder(binding);
            }
        }

        // This is reached only when one of the two children is absent. It throws a
        // NullPointerException whose message carries the full resource name of the missing ID.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2));
        throw new NullPointerException(concat);
    }

    public final class PoolViewHolder extends RecyclerView.ViewHolder {

        public final SwitchLayoutBinding binding;

        /**
         * The holder's item view is the binding's root layout.
         */
        public PoolViewHolder(SwitchLayoutBinding binding) {
            super(binding.rootLayout());
            this.binding = binding;
        }
    }

}
