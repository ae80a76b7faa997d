/*
 * Builds the performance screen from the fragment_not_qualified layout: it confirms each required
 * child view exists, reads a PerformanceZenlaRenModel from the arguments, and fills titles and
 * figures. Titles come from appUtil.getLocalizedString with a key and a string resource, numbers
 * from formatAbsNumber and formatWithDecimals wrapped in currency, plus or percent text. appUtil
 * is not assigned in this class, so it must be set before onCreateView; the base class runs
 * injectNotQualifiedFragment on attach, which comes ahead of view creation.
 */
package app.zenlaren.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.gartazo.R;
import com.gartazo.models.PerformanceZenlaRenModel;

import app.core.AppUtil;

import java.util.Arrays;

import androidx.viewbinding.ViewBindings;

/**
 * Shows performance zenlaren figures. Needs a PerformanceZenlaRenModel stored as a Serializable
 * under the "data" argument.
 */
public final class NotQualifiedFragment extends HiltBaseFragment {

    /**
     * Set from the "data" argument on each onCreateView; holds null until then.
     */
    public PerformanceZenlaRenModel model;

    public AppUtil appUtil;

    /**
     * Returns the field as is; every text in onCreateView goes through it, so a null appUtil fails
     * with NullPointerException at the first title.
     */
    public final AppUtil getAppUtil() {
        return this.appUtil;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_not_qualified, null, false);
        // Id of the first required view that is missing from the layout
        int missingId;
        // Each step stores the id before its lookup, so a break leaves missingId naming the first
        // absent view and jumps to the throw below; only a full pass reaches the return inside the
        // block.
        lookup:
        {
            // cv_pool, cv_status and tv_status are only checked for presence and are not used
            // afterwards.
            missingId = R.id.cv_pool;
            if ((CardView) ViewBindings.findChildViewById(view, R.id.cv_pool) == null) {
                break lookup;
            }
            missingId = R.id.cv_status;
            if ((CardView) ViewBindings.findChildViewById(view, R.id.cv_status) == null) {
                break lookup;
            }
            missingId = R.id.performance_zenlaren_text;
            TextView performanceZenlarenText = (TextView) ViewBindings.findChildViewById(view, R.id.performance_zenlaren_text);
            if (performanceZenlarenText == null) {
                break lookup;
            }
            missingId = R.id.tv_bonus;
            TextView tvBonus = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bonus);
            if (tvBonus == null) {
                break lookup;
            }
            missingId = R.id.tv_bonus_title;
            TextView tvBonusTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_bonus_title);
            if (tvBonusTitle == null) {
                break lookup;
            }
            missingId = R.id.tv_current_point;
            TextView tvCurrentPoint = (TextView) ViewBindings.findChildViewById(view, R.id.tv_current_point);
            if (tvCurrentPoint == null) {
                break lookup;
            }
            missingId = R.id.tv_current_point_recent;
            TextView tvCurrentPointRecent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_current_point_recent);
            if (tvCurrentPointRecent == null) {
                break lookup;
            }
            missingId = R.id.tv_current_point_title;
            TextView tvCurrentPointTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_current_point_title);
            if (tvCurrentPointTitle == null) {
                break lookup;
            }
            missingId = R.id.tv_global_points;
            TextView tvGlobalPoints = (TextView) ViewBindings.findChildViewById(view, R.id.tv_global_points);
            if (tvGlobalPoints == null) {
                break lookup;
            }
            missingId = R.id.tv_payout_point_title;
            TextView tvPayoutPointTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_payout_point_title);
            if (tvPayoutPointTitle == null) {
                break lookup;
            }
            missingId = R.id.tv_payout_point_worth;
            TextView tvPayoutPointWorth = (TextView) ViewBindings.findChildViewById(view, R.id.tv_payout_point_worth);
            if (tvPayoutPointWorth == null) {
                break lookup;
            }
            missingId = R.id.tv_point_worth;
            TextView tvPointWorth = (TextView) ViewBindings.findChildViewById(view, R.id.tv_point_worth);
            if (tvPointWorth == null) {
                break lookup;
            }
            missingId = R.id.tv_point_worth_title;
            TextView tvPointWorthTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_point_worth_title);
            if (tvPointWorthTitle == null) {
                break lookup;
            }
            missingId = R.id.tv_recent_points_total;
            TextView tvRecentPointsTotal = (TextView) ViewBindings.findChildViewById(view, R.id.tv_recent_points_total);
            if (tvRecentPointsTotal == null) {
                break lookup;
            }
            missingId = R.id.tv_status;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_status) == null) {
                break lookup;
            }
            missingId = R.id.tv_status_title;
            TextView tvStatusTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_status_title);
            if (tvStatusTitle == null) {
                break lookup;
            }
            missingId = R.id.tv_total_pool;
            TextView tvTotalPool = (TextView) ViewBindings.findChildViewById(view, R.id.tv_total_pool);
            if (tvTotalPool == null) {
                break lookup;
            }
            missingId = R.id.tv_total_pool_title;
            TextView tvTotalPoolTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_total_pool_title);
            if (tvTotalPoolTitle == null) {
                break lookup;
            }
            // The layout's root must be a NestedScrollView, or this cast throws
            // ClassCastException.
            NestedScrollView root = (NestedScrollView) view;
            // requireArguments throws IllegalStateException when no arguments were set; a missing
            // "data" entry leaves model null, which fails at the first getter below.
            this.model = (PerformanceZenlaRenModel) requireArguments().getSerializable("data");
            tvStatusTitle.setText(getAppUtil().getLocalizedString("MY_STATUS", R.string.my_status));
            tvTotalPoolTitle.setText(getAppUtil().getLocalizedString("EARNING_TOTAL", R.string.earnings_total));
            tvCurrentPointTitle.setText(getAppUtil().getLocalizedString("ACTIVE_POINTS", R.string.active_points));
            tvPayoutPointTitle.setText(getAppUtil().getLocalizedString("AVERAGE_PAYOUT_PER_POINT", R.string.average_payout_per_point));
            performanceZenlarenText.setText(getAppUtil().getLocalizedString("PERFORMANCE_ZENLAREN", R.string.performance_zenlaren));
            tvPointWorthTitle.setText(getAppUtil().getLocalizedString("POINTS_TOTAL", R.string.points_total));
            tvGlobalPoints.setText(getAppUtil().getLocalizedString("GLOBAL_POINTS_AND_EARNINGS", R.string.global_points_and_earnings));
            // The bonus title is set here and again in the non-negative branch below.
            tvBonusTitle.setText(getAppUtil().getLocalizedString("BONUS", R.string.bonus));
            // Arrays.copyOf with length 1 yields a one-element array that String.format takes as
            // its varargs; if formatAbsNumber returns "12.5", the text is "$12.5".
            String format = String.format("$%s", Arrays.copyOf(new Object[]{getAppUtil().formatAbsNumber(this.model.getTotalPoolPayoutToDate())}, 1));
            tvTotalPool.setText(format);
            String format2 = String.format("$%s", Arrays.copyOf(new Object[]{getAppUtil().formatAbsNumber(this.model.getOnePointWorth())}, 1));
            tvPayoutPointWorth.setText(format2);
            // Points use two decimals and no prefix, unlike the money figures above.
            tvCurrentPoint.setText(getAppUtil().formatWithDecimals(this.model.getCurrentPointsTotal(), 2));
            // The recent figure gets a plus-and-space prefix: a formatted "3.25" shows as "+
            // 3.25".
            String format3 = String.format("+ %s", Arrays.copyOf(new Object[]{getAppUtil().formatWithDecimals(this.model.getRecentCurrentPointsTotal(), 2)}, 1));
            tvCurrentPointRecent.setText(format3);
            tvPointWorth.setText(getAppUtil().formatWithDecimals(this.model.getAllPoolPoints(), 2));
            String format4 = String.format("+ %s", Arrays.copyOf(new Object[]{getAppUtil().formatWithDecimals(this.model.getAllRecentPoolPoints(), 2)}, 1));
            tvRecentPointsTotal.setText(format4);
            // A null bonus skips the block, leaving both bonus views at the layout's visibility
            // and tvBonus with the layout's text.
            Number bonus = this.model.getBonus();
            if (bonus != null) {
                double doubleValue = bonus.doubleValue();
                // Zero counts as a bonus and is shown; only negative values hide the two views.
                if (doubleValue >= 0) {
                    tvBonusTitle.setVisibility(View.VISIBLE);
                    tvBonus.setVisibility(View.VISIBLE);
                    tvBonusTitle.setText(getAppUtil().getLocalizedString("BONUS", R.string.bonus));
                    // The double is turned back into text first, so 5.0 goes in as "5.0"; the %%
                    // in the pattern emits a literal percent sign after the formatted value.
                    String format5 = String.format("%s%%", Arrays.copyOf(new Object[]{getAppUtil().formatWithDecimals(String.valueOf(doubleValue), 2)}, 1));
                    tvBonus.setText(format5);
                } else {
                    // GONE also frees the space the views would take in the layout.
                    tvBonusTitle.setVisibility(View.GONE);
                    tvBonus.setVisibility(View.GONE);
                }
            }
            return root;
        }
        // getResourceName gives the full package:type/name form of the id and throws
        // Resources.NotFoundException if the id is unknown.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
