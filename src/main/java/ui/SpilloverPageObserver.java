/*
 * Reacts to the loading, error and success states of one page request by updating state it shares
 * with the spillover fragment: the spillovers list, the isLastPage flag and spilloverAdapter. The
 * page number is fixed at construction, so each page request needs its own observer, and that
 * number decides whether results replace or extend the list. Only a page-0 success wires the
 * RecyclerView's layout manager, divider and adapter; later pages reuse that adapter and only
 * append rows.
 */
package ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartazo.R;
import com.gartazo.models.SpilloverModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.binary.SpilloverFragment;

import java.util.Collection;
import java.util.List;

import app.ui.SpilloverAdapter;

/**
 * Observes one page of the spillover team (legBonus?side=Spillover_team). Page 0 blocks with the
 * progress dialog and replaces the list; later pages show the inline progress and append. An
 * empty page marks the last page, and an empty first page shows the no-data text.
 */
public final class SpilloverPageObserver implements Observer<ApiResponse> {
    /**
     * Zero is treated as the first page and any other value as a follow-on page.
     */
    public final int page;
    public final SpilloverFragment fragment;

    public SpilloverPageObserver(int page, SpilloverFragment fragment) {
        this.page = page;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ApiResponse response) {
        SpilloverFragment target = fragment;
        switch (response.status) {
            case LOADING:
                if (page == 0) {
                    target.showProgress(true);
                } else {
                    // Later pages keep the loaded rows visible and show only the inline progress
                    // under them.
                    target.getAppUtil().setVisibilityAnimated(target.getBinding().progress, true);
                }
                break;
            case ERROR:
                // Both indicators are turned off without checking the page, so whichever one the
                // loading state showed is hidden.
                target.showProgress(false);
                target.getAppUtil().setVisibilityAnimated(target.getBinding().progress, false);
                // A failed later page leaves the rows already loaded in place; only a failed first
                // page swaps the list for the no-data text.
                if (page == 0) {
                    target.getBinding().rvSpillover.setVisibility(View.GONE);
                    target.getBinding().tvNoDataFound.setVisibility(View.VISIBLE);
                }
                if (response.error != null) {
                    target.getAppUtil().handleError(response.error);
                } else {
                    Toast.makeText(target.requireContext(), response.message, Toast.LENGTH_LONG).show();
                }
                break;
            case SUCCESS:
                target.showProgress(false);
                target.getAppUtil().setVisibilityAnimated(target.getBinding().progress, false);
                // Clearing before the append below makes a reload of page 0 replace the rows
                // instead of duplicating them.
                if (page == 0) {
                    target.spillovers.clear();
                }
                List<SpilloverModel> data = (List<SpilloverModel>) response.data;
                if (data != null && !data.isEmpty()) {
                    // Reset on every non-empty page so that scrolling may request the next page
                    // again.
                    target.isLastPage = false;
                    target.getAppUtil().setVisibilityAnimated(target.getBinding().rvSpillover, true);
                    target.getAppUtil().setVisibilityAnimated(target.getBinding().tvNoDataFound, false);
                    target.spillovers.addAll((Collection<SpilloverModel>) data);
                    SpilloverAdapter adapter = target.spilloverAdapter;
                    // The adapter is pointed at the fragment's own list, and notifyDataSetChanged
                    // rebinds every row, old and new.
                    adapter.items = target.spillovers;
                    adapter.notifyDataSetChanged();
                    if (page == 0) {
                        Context context = target.requireContext();
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                        DividerItemDecoration decoration = new DividerItemDecoration(context, layoutManager.getOrientation());
                        Drawable divider = AppCompatResources.getDrawable(context, R.drawable.divider);
                        // getDrawable can return null; the decoration then keeps its default
                        // divider.
                        if (divider != null) {
                            decoration.setDrawable(divider);
                        }
                        target.getBinding().rvSpillover.addItemDecoration(decoration);
                        target.getBinding().rvSpillover.setLayoutManager(layoutManager);
                        target.getBinding().rvSpillover.setAdapter(adapter);
                    }
                } else {
                    // A null or empty page ends paging; on a later page the rows stay shown, and
                    // only an empty first page switches to the no-data text.
                    target.isLastPage = true;
                    if (page == 0) {
                        target.getAppUtil().setVisibilityAnimated(target.getBinding().rvSpillover, false);
                        target.getAppUtil().setVisibilityAnimated(target.getBinding().tvNoDataFound, true);
                    }
                }
                break;
        }
    }
}
