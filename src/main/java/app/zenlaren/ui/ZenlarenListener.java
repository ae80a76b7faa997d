/*
 * Forwards pull-to-refresh and toolbar menu clicks to the PerformanceZenlaren it was built with:
 * refresh reloads data when a connection exists, and the settings item navigates to rewardsFrag.
 */
package app.zenlaren.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.gartazo.R;
import com.gartazo.ui.business.zenlaren.PerformanceZenlaren;

import app.core.NetworkUtils;

/**
 * Handles both toolbar menu clicks and swipe-to-refresh for one PerformanceZenlaren screen.
 */
public final class ZenlarenListener implements Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final PerformanceZenlaren zenlaren;

    public ZenlarenListener(PerformanceZenlaren performanceZenlaren, int kind) {
        this.zenlaren = performanceZenlaren;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        PerformanceZenlaren performanceZenlaren = this.zenlaren;
        int defaultPosition = PerformanceZenlaren.defaultPosition;
        // Any nonzero connection type counts as online and triggers refreshData; zero shows the
        // "internet" message instead.
        if (NetworkUtils.getConnectionType(performanceZenlaren.requireContext()) != 0) {
            performanceZenlaren.refreshData();
        } else {
            performanceZenlaren.getMessageUtil().showMessage("internet");
        }
        // The spinner is cleared 2000 ms later on the main thread whether or not data was
        // requested, so it runs even when offline.
        new Handler(Looper.getMainLooper()).postDelayed(() -> ((SwipeRefreshLayout) performanceZenlaren.binding.refreshLayout).setRefreshing(false), 2000L);
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem item) {
        PerformanceZenlaren performanceZenlaren = this.zenlaren;
        int defaultPosition = PerformanceZenlaren.defaultPosition;
        // Only action_settings navigates; false is returned for every item, so the click is
        // reported as unhandled.
        if (item.getItemId() == R.id.action_settings) {
            NavHostFragment.findNavController(performanceZenlaren).navigate(R.id.rewardsFrag, null, null);
        }
        return false;
    }
}
