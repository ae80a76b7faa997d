/*
 * Builds the qualified-member status screen. onCreateView inflates the layout and looks up every
 * required child view. It then loads a PerformanceZenlaRenModel into poolModel and writes
 * pool-wide totals, personal points and earnings, and localized titles into those views. All
 * formatting and localized text come from the AppUtil in appUtil, which must be assigned before
 * the view is created, because getAppUtil throws when it is null. The seeded and bonus rows are
 * left as the layout defines them when the model or the value is null.
 */
package app.zenlaren.ui;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.core.AppUtil;
import app.listeners.TextViewFormatHelper;

import com.gartazo.R;
import com.gartazo.models.PerformanceZenlaRenModel;


import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Status screen for a qualified member. It reads a PerformanceZenlaRenModel from the "data"
 * argument and fills the pool-wide and personal point and earnings fields, each with a localized
 * title. The seeded and bonus rows are shown only for non-negative values.
 */
public final class QualifiedFragment extends StatusFragmentBase {

    /**
     * Supplied from outside the fragment: the field is public and this class never assigns it.
     * Every read goes through getAppUtil, so it has to be set before onCreateView runs, or view
     * creation stops at the first status or value lookup with an uninitialized-property exception.
     */
    public AppUtil appUtil;
    /**
     * Model behind every number on the screen. onCreateView replaces it from the "data" argument
     * whenever arguments exist; without arguments, whatever was assigned to this public field
     * earlier is used. It must be non-null by the time the first value row is filled.
     */
    public PerformanceZenlaRenModel poolModel;

    /**
     * Returns appUtil, or ends with Kotlin's UninitializedPropertyAccessException naming
     * "appUtil", so it never returns null. The Intrinsics call always throws; the trailing throw
     * null only gives Java a terminating statement on that path.
     */
    public final AppUtil getAppUtil() {
        AppUtil appUtil = this.appUtil;
        if (appUtil != null) {
            return appUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        throw null;
    }

    /**
     * Builds and returns the root view in a fixed order: inflate, resolve each required child (any
     * missing one aborts with an exception), load the model, fill the value rows, set the titles,
     * then decide seeded and bonus visibility. No text is kept between calls; every call rebuilds
     * all of it from poolModel and appUtil.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fails fast with an exception naming "inflater" if a null inflater is passed, before any
        // layout work starts.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the view is not attached here; the
        // fragment framework adds the returned view to its container. Because no parent is given,
        // the root's layout size attributes are not turned into layout params at this point.
        final View inflate = inflater.inflate(R.layout.fragment_qualified, null, false);
        // Each lookup below first stores its resource id in id and then searches the inflated
        // tree. Only a non-null result lets the next lookup run. When one fails, control falls out
        // of every nested if to the throw at the end, with id still holding the failing lookup's
        // resource. For example, if tv_bonus were absent from the layout, the exception message
        // would carry tv_bonus's full resource name, and no later lookup or text assignment would
        // run.
        int id = R.id.barrier;
        Barrier barrier = ViewBindings.findChildViewById(inflate, id);
        if (barrier != null) {
            id = R.id.cv_pool;
            CardView cvPool = ViewBindings.findChildViewById(inflate, id);
            if (cvPool != null) {
                id = R.id.cv_status;
                CardView cvStatus = ViewBindings.findChildViewById(inflate, id);
                if (cvStatus != null) {
                    id = R.id.guideline;
                    Guideline guideline = ViewBindings.findChildViewById(inflate, id);
                    if (guideline != null) {
                        id = R.id.my_point_earning;
                        TextView myPointEarning = ViewBindings.findChildViewById(inflate, id);
                        if (myPointEarning != null) {
                            id = R.id.performance_zenlaren_text;
                            TextView performanceZenlaren = ViewBindings.findChildViewById(inflate, id);
                            if (performanceZenlaren != null) {
                                id = R.id.tv_bonus;
                                TextView tvBonus = ViewBindings.findChildViewById(inflate, id);
                                if (tvBonus != null) {
                                    id = R.id.tv_bonus_title;
                                    TextView tvBonusTitle = ViewBindings.findChildViewById(inflate, id);
                                    if (tvBonusTitle != null) {
                                        id = R.id.tv_current_point;
                                        TextView tvCurrentPoint = ViewBindings.findChildViewById(inflate, id);
                                        if (tvCurrentPoint != null) {
                                            id = R.id.tv_current_point_recent;
                                            TextView tvCurrentPointRecent = ViewBindings.findChildViewById(inflate, id);
                                            if (tvCurrentPointRecent != null) {
                                                id = R.id.tv_current_point_title;
                                                TextView tvCurrentPointTitle = ViewBindings.findChildViewById(inflate, id);
                                                if (tvCurrentPointTitle != null) {
                                                    id = R.id.tv_global_points;
                                                    TextView tvGlobalPoints = ViewBindings.findChildViewById(inflate, id);
                                                    if (tvGlobalPoints != null) {
                                                        id = R.id.tv_my_active_points;
                                                        TextView tvMyActivePoints = ViewBindings.findChildViewById(inflate, id);
                                                        if (tvMyActivePoints != null) {
                                                            id = R.id.tv_my_active_points_title;
                                                            TextView tvMyActivePointsTitle = ViewBindings.findChildViewById(inflate, id);
                                                            if (tvMyActivePointsTitle != null) {
                                                                id = R.id.tv_my_earnings_total;
                                                                TextView tvMyEarningsTotal = ViewBindings.findChildViewById(inflate, id);
                                                                if (tvMyEarningsTotal != null) {
                                                                    id = R.id.tv_my_earnings_total_title;
                                                                    TextView tvMyEarningsTotalTitle = ViewBindings.findChildViewById(inflate, id);
                                                                    if (tvMyEarningsTotalTitle != null) {
                                                                        id = R.id.tv_my_points_total;
                                                                        TextView tvMyPointsTotal = ViewBindings.findChildViewById(inflate, id);
                                                                        if (tvMyPointsTotal != null) {
                                                                            id = R.id.tv_my_points_total_title;
                                                                            TextView tvMyPointsTotalTitle = ViewBindings.findChildViewById(inflate, id);
                                                                            if (tvMyPointsTotalTitle != null) {
                                                                                id = R.id.tv_payout_point_title;
                                                                                TextView tvPayoutPointTitle = ViewBindings.findChildViewById(inflate, id);
                                                                                if (tvPayoutPointTitle != null) {
                                                                                    id = R.id.tv_payout_point_worth;
                                                                                    TextView tvPayoutPointWorth = ViewBindings.findChildViewById(inflate, id);
                                                                                    if (tvPayoutPointWorth != null) {
                                                                                        id = R.id.tv_point_worth;
                                                                                        TextView tvPointWorth = ViewBindings.findChildViewById(inflate, id);
                                                                                        if (tvPointWorth != null) {
                                                                                            id = R.id.tv_point_worth_title;
                                                                                            TextView tvPointWorthTitle = ViewBindings.findChildViewById(inflate, id);
                                                                                            if (tvPointWorthTitle != null) {
                                                                                                id = R.id.tv_recent_my_active_points;
                                                                                                TextView tvRecentMyActivePoints = ViewBindings.findChildViewById(inflate, id);
                                                                                                if (tvRecentMyActivePoints != null) {
                                                                                                    id = R.id.tv_recent_my_earnings_total;
                                                                                                    TextView tvRecentMyEarningsTotal = ViewBindings.findChildViewById(inflate, id);
                                                                                                    if (tvRecentMyEarningsTotal != null) {
                                                                                                        id = R.id.tv_recent_my_points_total;
                                                                                                        TextView tvRecentMyPointsTotal = ViewBindings.findChildViewById(inflate, id);
                                                                                                        if (tvRecentMyPointsTotal != null) {
                                                                                                            id = R.id.tv_recent_points_total;
                                                                                                            TextView tvRecentPointsTotal = ViewBindings.findChildViewById(inflate, id);
                                                                                                            if (tvRecentPointsTotal != null) {
                                                                                                                id = R.id.tv_seeded;
                                                                                                                TextView tvSeeded = ViewBindings.findChildViewById(inflate, id);
                                                                                                                if (tvSeeded != null) {
                                                                                                                    id = R.id.tv_seeded_title;
                                                                                                                    TextView tvSeededTitle = ViewBindings.findChildViewById(inflate, id);
                                                                                                                    if (tvSeededTitle != null) {
                                                                                                                        id = R.id.tv_status;
                                                                                                                        TextView tvStatus = ViewBindings.findChildViewById(inflate, id);
                                                                                                                        if (tvStatus != null) {
                                                                                                                            id = R.id.tv_status_title;
                                                                                                                            TextView tvStatusTitle = ViewBindings.findChildViewById(inflate, id);
                                                                                                                            if (tvStatusTitle != null) {
                                                                                                                                id = R.id.tv_total_pool;
                                                                                                                                TextView tvTotalPool = ViewBindings.findChildViewById(inflate, id);
                                                                                                                                if (tvTotalPool != null) {
                                                                                                                                    id = R.id.tv_total_pool_title;
                                                                                                                                    TextView tvTotalPoolTitle = ViewBindings.findChildViewById(inflate, id);
                                                                                                                                    if (tvTotalPoolTitle != null) {
                                                                                                                                        // The layout's root must itself be a
                                                                                                                                        // NestedScrollView; any other root type makes this
                                                                                                                                        // cast throw a ClassCastException. The same object
                                                                                                                                        // is returned at the end as the fragment's view.
                                                                                                                                        final NestedScrollView root = (NestedScrollView) inflate;

                                                                                                                                        // requireArguments() throws when no arguments are
                                                                                                                                        // set, hence the getArguments() check first. The
                                                                                                                                        // "data" entry must hold a
                                                                                                                                        // PerformanceZenlaRenModel: a missing entry gives
                                                                                                                                        // null, and another type fails the cast.
                                                                                                                                        if (getArguments() != null) {
                                                                                                                                            // Replaces any earlier poolModel, with null if the
                                                                                                                                            // arguments exist but carry no "data" entry.
                                                                                                                                            poolModel = (PerformanceZenlaRenModel) requireArguments().getSerializable("data");
                                                                                                                                        }

                                                                                                                                        // The status headline is always set to the qualified
                                                                                                                                        // lifetime member text; this fragment reads no
                                                                                                                                        // status value from the model.
                                                                                                                                        tvStatus.setText(getAppUtil().getLocalizedString("QUALIFIED_LIFETIME_MEMBER",
                                                                                                                                                R.string.qualified_lifetime_member));
                                                                                                                                        // First dereference of poolModel: if it is still
                                                                                                                                        // null here, view creation ends with a
                                                                                                                                        // NullPointerException before any value row is
                                                                                                                                        // filled. The pool payout total is formatted by
                                                                                                                                        // AppUtil, and the "$%s" pattern handed to the
                                                                                                                                        // helper puts a dollar sign in front, so a formatted
                                                                                                                                        // "1,250" would show as "$1,250".
                                                                                                                                        String totalPoolPayoutToDate = getAppUtil().formatAbsNumber(poolModel.getTotalPoolPayoutToDate());

                                                                                                                                        // TextViewFormatHelper receives the argument array,
                                                                                                                                        // its length, the pattern, the null-check message
                                                                                                                                        // and the target view. These are the same pieces the
                                                                                                                                        // inline String.format sequences further down
                                                                                                                                        // assemble themselves before calling setText, so
                                                                                                                                        // either style can be used for a new row.
                                                                                                                                        TextViewFormatHelper.formatAndSetText(
                                                                                                                                                new Object[]{
                                                                                                                                                        totalPoolPayoutToDate
                                                                                                                                                },
                                                                                                                                                1,
                                                                                                                                                "$%s",
                                                                                                                                                "format(format, *args)",
                                                                                                                                                tvTotalPool
                                                                                                                                        );
                                                                                                                                        // The one-point worth goes to tvPayoutPointWorth,
                                                                                                                                        // the view titled with AVERAGE_PAYOUT_PER_POINT
                                                                                                                                        // further down, not to tvPointWorth, which holds the
                                                                                                                                        // all-pool points total.
                                                                                                                                        String onePointWorth = getAppUtil().formatAbsNumber(poolModel.getOnePointWorth());
                                                                                                                                        // Arrays.copyOf with length 1 makes a same-length
                                                                                                                                        // copy of the one-element array, so String.format
                                                                                                                                        // gets exactly one argument for its single %s. A
                                                                                                                                        // formatted "0.42" becomes "$0.42".
                                                                                                                                        String p14 = String.format("$%s", Arrays.copyOf(new Object[]{
                                                                                                                                                        onePointWorth
                                                                                                                                                },
                                                                                                                                                1));
                                                                                                                                        // String.format always returns a new String, so this
                                                                                                                                        // null check always passes; the message only labels
                                                                                                                                        // the check.
                                                                                                                                        Intrinsics.checkNotNullExpressionValue(p14, "format(format, *args)");
                                                                                                                                        tvPayoutPointWorth.setText(p14);
                                                                                                                                        // The current active points are written with two
                                                                                                                                        // decimals. The recent change goes to a separate
                                                                                                                                        // view, tvCurrentPointRecent, built on the next
                                                                                                                                        // lines.
                                                                                                                                        tvCurrentPoint.setText(getAppUtil().formatWithDecimals(poolModel.getCurrentPointsTotal(), 2));
                                                                                                                                        String recentCurrentPointsTotal = getAppUtil().formatWithDecimals(poolModel.getRecentCurrentPointsTotal(), 2);
                                                                                                                                        // The fixed "+ " prefix marks the recent change: a
                                                                                                                                        // formatted "3.50" becomes "+ 3.50". The prefix does
                                                                                                                                        // not depend on the value itself.
                                                                                                                                        String p20 = String.format("+ %s", Arrays.copyOf(new Object[]{recentCurrentPointsTotal
                                                                                                                                                },
                                                                                                                                                1));
                                                                                                                                        Intrinsics.checkNotNullExpressionValue(p20, "format(format, *args)");
                                                                                                                                        tvCurrentPointRecent.setText(p20);
                                                                                                                                        // tvPointWorth shows the total of all pool points
                                                                                                                                        // and is later titled with POINTS_TOTAL.
                                                                                                                                        // tvRecentPointsTotal gets the recent pool points
                                                                                                                                        // with the same "+ " prefix, so a formatted "18.00"
                                                                                                                                        // shows as "+ 18.00".
                                                                                                                                        tvPointWorth.setText(getAppUtil().formatWithDecimals(poolModel.getAllPoolPoints(), 2));
                                                                                                                                        String allRecentPoolPoints = getAppUtil().formatWithDecimals(poolModel.getAllRecentPoolPoints(), 2);
                                                                                                                                        TextViewFormatHelper.formatAndSetText(
                                                                                                                                                new Object[]{
                                                                                                                                                        allRecentPoolPoints
                                                                                                                                                },
                                                                                                                                                1,
                                                                                                                                                "+ %s",
                                                                                                                                                "format(format, *args)",
                                                                                                                                                tvRecentPointsTotal
                                                                                                                                        );
                                                                                                                                        // Despite its name, this holds the member's to-date
                                                                                                                                        // earnings, not the recent change; the recent value
                                                                                                                                        // is read separately into RecentmyEarningToDate.
                                                                                                                                        // Every personal row reads getMyPointsAndEarnings(),
                                                                                                                                        // so the model must carry that nested object, or
                                                                                                                                        // view creation stops here. With "$%s", a formatted
                                                                                                                                        // "310.00" shows as "$310.00".
                                                                                                                                        String recentMyEarningToDate = getAppUtil().formatAbsAmount(poolModel.getMyPointsAndEarnings().getMyEarningToDate());
                                                                                                                                        TextViewFormatHelper.formatAndSetText(
                                                                                                                                                new Object[]{
                                                                                                                                                        recentMyEarningToDate
                                                                                                                                                },
                                                                                                                                                1,
                                                                                                                                                "$%s",
                                                                                                                                                "format(format, *args)",
                                                                                                                                                tvMyEarningsTotal
                                                                                                                                        );
                                                                                                                                        String RecentmyEarningToDate = getAppUtil().formatAbsAmount(poolModel.getMyPointsAndEarnings().getRecentMyEarningToDate());
                                                                                                                                        // "+ $%s" puts the plus sign before the dollar sign,
                                                                                                                                        // so a formatted "40.00" becomes "+ $40.00". This
                                                                                                                                        // matches the "$" used for the to-date total above.
                                                                                                                                        String p26 = String.format("+ $%s", Arrays.copyOf(new Object[]{RecentmyEarningToDate
                                                                                                                                                },
                                                                                                                                                1));
                                                                                                                                        Intrinsics.checkNotNullExpressionValue(p26, "format(format, *args)");
                                                                                                                                        tvRecentMyEarningsTotal.setText(p26);
                                                                                                                                        // Both active-point values are turned into text with
                                                                                                                                        // String.valueOf before two-decimal formatting,
                                                                                                                                        // whereas the pool point values above are passed to
                                                                                                                                        // formatWithDecimals directly. A change in the
                                                                                                                                        // getter's type therefore changes the text handed to
                                                                                                                                        // the formatter.
                                                                                                                                        tvMyActivePoints.setText(getAppUtil().formatWithDecimals(String.valueOf(poolModel.getMyPointsAndEarnings().getMyActivePoints()), 2));
                                                                                                                                        String formatWithDecimals = getAppUtil().formatWithDecimals(String.valueOf(poolModel.getMyPointsAndEarnings().getMyRecentActivePoints()), 2);
                                                                                                                                        String p27 = String.format("+ %s", Arrays.copyOf(new Object[]{formatWithDecimals
                                                                                                                                                },
                                                                                                                                                1));
                                                                                                                                        Intrinsics.checkNotNullExpressionValue(p27, "format(format, *args)");
                                                                                                                                        tvRecentMyActivePoints.setText(p27);
                                                                                                                                        // Personal point totals go through formatAbsAmount,
                                                                                                                                        // the same formatter as the earnings rows, rather
                                                                                                                                        // than formatWithDecimals. The recent points value
                                                                                                                                        // gets the "+ " prefix with no currency sign, for
                                                                                                                                        // example "+ 7.00".
                                                                                                                                        tvMyPointsTotal.setText(getAppUtil().formatAbsAmount(poolModel.getMyPointsAndEarnings().getMyPointsToDate()));
                                                                                                                                        String recentMyPointsToDate = getAppUtil().formatAbsAmount(poolModel.getMyPointsAndEarnings().getRecentMyPointsToDate());
                                                                                                                                        String p29 = String.format("+ %s", Arrays.copyOf(new Object[]{recentMyPointsToDate
                                                                                                                                                },
                                                                                                                                                1));
                                                                                                                                        Intrinsics.checkNotNullExpressionValue(p29, "format(format, *args)");
                                                                                                                                        tvRecentMyPointsTotal.setText(p29);
                                                                                                                                        // Titles are set after the values. Each call pairs a
                                                                                                                                        // string key with a string resource id, and the two
                                                                                                                                        // names do not always match (MY_POINT_EARNINGS pairs
                                                                                                                                        // with my_points_amp_earnings, and EARNING_TOTAL
                                                                                                                                        // with earnings_total). When renaming one side of a
                                                                                                                                        // pair, find the other by its position in this list.
                                                                                                                                        tvStatusTitle.setText(getAppUtil().getLocalizedString("MY_STATUS", R.string.my_status));
                                                                                                                                        tvTotalPoolTitle.setText(getAppUtil().getLocalizedString("EARNING_TOTAL", R.string.earnings_total));
                                                                                                                                        tvCurrentPointTitle.setText(getAppUtil().getLocalizedString("ACTIVE_POINTS", R.string.active_points));
                                                                                                                                        tvPayoutPointTitle.setText(getAppUtil().getLocalizedString("AVERAGE_PAYOUT_PER_POINT", R.string.average_payout_per_point));
                                                                                                                                        performanceZenlaren.setText(getAppUtil().getLocalizedString("PERFORMANCE_ZENLAREN", R.string.performance_zenlaren));
                                                                                                                                        tvPointWorthTitle.setText(getAppUtil().getLocalizedString("POINTS_TOTAL", R.string.points_total));
                                                                                                                                        tvGlobalPoints.setText(getAppUtil().getLocalizedString("GLOBAL_POINTS_AND_EARNINGS", R.string.global_points_and_earnings));
                                                                                                                                        myPointEarning.setText(getAppUtil().getLocalizedString("MY_POINT_EARNINGS", R.string.my_points_amp_earnings));
                                                                                                                                        tvMyEarningsTotalTitle.setText(getAppUtil().getLocalizedString("MY_EARNINGS_TO_DATE", R.string.my_earnings_to_date));
                                                                                                                                        tvMyActivePointsTitle.setText(getAppUtil().getLocalizedString("MY_ACTIVE_POINTS", R.string.my_active_points));
                                                                                                                                        tvMyPointsTotalTitle.setText(getAppUtil().getLocalizedString("MY_POINTS_TOTAL", R.string.my_points_total));
                                                                                                                                        // The field is read into a local so that the null
                                                                                                                                        // checks and the reads below all use the same
                                                                                                                                        // reference. When the model or its seeded token is
                                                                                                                                        // null, neither branch runs, and both seeded views
                                                                                                                                        // keep the visibility they have in the layout.
                                                                                                                                        PerformanceZenlaRenModel performanceZenlaRenModel = poolModel;
                                                                                                                                        if (performanceZenlaRenModel != null && performanceZenlaRenModel.getSeededToken() != null) {
                                                                                                                                            // Zero counts as shown: 0.0 passes the >= 0 test and
                                                                                                                                            // is displayed, while -0.5 sets the title and value
                                                                                                                                            // to GONE, which also removes the space they take in
                                                                                                                                            // the layout.
                                                                                                                                            if (performanceZenlaRenModel.getSeededToken().doubleValue() >= 0) {
                                                                                                                                                tvSeededTitle.setVisibility(View.VISIBLE);
                                                                                                                                                tvSeeded.setVisibility(View.VISIBLE);
                                                                                                                                                tvSeededTitle.setText(getAppUtil().getLocalizedString("SEEDED", R.string.seeded));

                                                                                                                                                // The token's double is turned into text first (5.0
                                                                                                                                                // becomes "5.0") and then formatted to two decimals.
                                                                                                                                                // The "%s" pattern passed to the helper adds nothing
                                                                                                                                                // around the result.
                                                                                                                                                Object[] args = new Object[]{
                                                                                                                                                        getAppUtil().formatWithDecimals(String.valueOf(performanceZenlaRenModel.getSeededToken().doubleValue()), 2)
                                                                                                                                                };
                                                                                                                                                TextViewFormatHelper.formatAndSetText(args, 1, "%s", "format(format, *args)", tvSeeded);

                                                                                                                                            } else {
                                                                                                                                                tvSeededTitle.setVisibility(View.GONE);
                                                                                                                                                tvSeeded.setVisibility(View.GONE);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        // The bonus row follows the same rules as the seeded
                                                                                                                                        // row: a null model or null bonus leaves the
                                                                                                                                        // layout's visibility unchanged, a non-negative
                                                                                                                                        // value shows it, and a negative value hides both
                                                                                                                                        // views.
                                                                                                                                        PerformanceZenlaRenModel performanceZenlaRenModel2 = poolModel;
                                                                                                                                        if (performanceZenlaRenModel2 != null && performanceZenlaRenModel2.getBonus() != null) {
                                                                                                                                            if (performanceZenlaRenModel2.getBonus().doubleValue() >= 0) {
                                                                                                                                                tvBonusTitle.setVisibility(View.VISIBLE);
                                                                                                                                                tvBonus.setVisibility(View.VISIBLE);
                                                                                                                                                tvBonusTitle.setText(getAppUtil().getLocalizedString("BONUS", R.string.bonus));

                                                                                                                                                Object[] args2 = new Object[]{
                                                                                                                                                        getAppUtil().formatWithDecimals(String.valueOf(performanceZenlaRenModel2.getBonus().doubleValue()), 2)
                                                                                                                                                };
                                                                                                                                                // "%s%%" appends a literal percent sign, because %%
                                                                                                                                                // is the format escape for a single %. A formatted
                                                                                                                                                // "12.50" shows as "12.50%".
                                                                                                                                                TextViewFormatHelper.formatAndSetText(args2, 1, "%s%%", "format(format, *args)", tvBonus);

                                                                                                                                            } else {
                                                                                                                                                tvBonusTitle.setVisibility(View.GONE);
                                                                                                                                                tvBonus.setVisibility(View.GONE);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        NestedScrollView root2 = root;
                                                                                                                                        // root is the cast inflated view and cannot be null
                                                                                                                                        // here, so this check never fails; "binding.root"
                                                                                                                                        // only labels it.
                                                                                                                                        Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
                                                                                                                                        return root2;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that lookup's resource, and
        // getResourceName gives its full "package:id/name" form for the exception message.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
