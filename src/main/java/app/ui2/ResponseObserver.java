/*
 * Turns each ApiResponse emitted by a LiveData into screen updates for one of twelve screen
 * classes, picking the screen by the type code fixed by whichever constructor built the observer.
 * Every branch casts target back to its screen class and acts on the response status. LOADING
 * shows a dialog or a progress bar. ERROR hides them and passes the VolleyError to the screen's
 * error handler, or toasts the server message when there is no VolleyError. SUCCESS appends the
 * returned rows to a list held by the screen and binds or refreshes its RecyclerView. The
 * requested page decides whether the list is cleared, whether the empty view may appear and
 * whether the RecyclerView is set up for the first time; the lists, adapters, layout managers and
 * paging flags these branches change are fields of the screens themselves.
 */
package app.ui2;


import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BalanceHeaderBinding;
import app.core.AppUtil;
import app.core.GridSpacingDecoration;
import app.login.BRImagesListType;
import app.team.callbacks.HoldingTankFragment;
import app.ui.AllTransactionAdapter;
import app.ui.BalanceTransactionAdapter;
import app.ui.BinaryHoldingTankAdapter;
import app.ui.BrGalleryAdapter;
import app.ui.DirectMemberAdapter;
import app.ui.HoldingTankAdapter;
import app.ui.PoolAnalyticsAdapter;
import app.ui.RewardTransactionAdapter;
import app.ui.SpilloverAdapter;
import app.ui.TeamAdapter;
import app.ui.TokenAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.models.AllTransactionModel;
import com.gartazo.models.BRImagesModel;
import com.gartazo.models.HoldingTankModel;
import com.gartazo.models.RewardTransactionModel;
import com.gartazo.models.TokenNewModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.binary.BinaryConnection;
import com.gartazo.ui.binary.SpilloverFragment;
import com.gartazo.ui.binary.YourTeam;
import com.gartazo.ui.business.team.LevelFrag;
import com.gartazo.ui.direct.DirectFragment;
import com.gartazo.ui.login_signup.BattleRoyaleGallery;
import com.gartazo.ui.my_account.balances.BalanceFragment;
import com.gartazo.ui.pool.PoolAnalytics;
import com.gartazo.ui.token.TokenFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Each instance is bound to exactly one screen and one page number and keeps no other state, so a
 * request for another page needs a new observer built with that page. The constructor overload
 * that is called fixes type, and type alone selects the branch in onChanged.
 */
public final class ResponseObserver implements androidx.lifecycle.Observer<Object> {
    /**
     * Branch selector from 0 to 11. Only the constructors assign it, one value per target class,
     * so the cast made in each branch always matches the object stored in target.
     */
    public final int type;
    /**
     * Page the observed request was made for. Most branches treat 0 as the first page; the gallery
     * branch (type 8) sets up its grid on page 1 and uses page > 1 when it steps back after an
     * error.
     */
    public final int page;
    /**
     * Held as Object so one field can carry any of the twelve screen types; each branch casts it
     * back to the class its constructor accepted.
     */
    public final Object target;

    /**
     * Called by LiveData with every emitted value. Every branch casts t to ApiResponse, so any
     * other value type would throw ClassCastException, and every branch returns once its status
     * has been handled.
     */
    @Override
    public final void onChanged(Object t) {
        // Branches 0 to 10 are handled inline; any other type, which the constructors only ever
        // set to 11, falls to the default and goes to handleTokenResponse.
        switch (type) {

        // Transactions dialog. Rows are appended to fragment.transactions and never cleared here,
        // even for page 0, and a new AllTransactionAdapter is built over the whole list on every
        // successful page.
        case 0: {
            TransactionsDialogFragment fragment = (TransactionsDialogFragment) target;
            int page = this.page;
            ApiResponse response = (ApiResponse) t;
            int i = TransactionsDialogFragment.DEFAULT_VALUE;
            // Only LOADING, ERROR and SUCCESS are handled; any other status leaves the screen
            // unchanged.
            switch (response.status) {
                case LOADING: {
                    ((ProgressBar) fragment.binding.progressBar).setVisibility(View.VISIBLE);
                    break;
                }

                // A VolleyError, when present, is preferred over the plain message; the toast is
                // used only for responses that failed without one.
                case ERROR: {
                    ((ProgressBar) fragment.binding.progressBar).setVisibility(View.GONE);
                    VolleyError error = response.error;
                    if (error != null)
                        fragment.languageHelper.handleError(error);
                    else
                        Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG)
                            .show();
                    break;
                }

                // The scroll view is made visible before the empty check, so a first page with
                // rows ends up with the scroll view visible and the empty view left untouched.
                case SUCCESS: {
                    ((ProgressBar) fragment.binding.progressBar).setVisibility(View.GONE);
                    ((NestedScrollView) fragment.binding.scrollView).setVisibility(View.VISIBLE);
                    Log.v("Robin", String.valueOf(response.data));
                    // The empty view is shown only for page 0. For a later page that returns null
                    // or an empty list, the else branch runs, adds nothing and rebuilds the
                    // adapter over the rows already held. For example, page 2 returning [] keeps
                    // the earlier rows on screen.
                    if ((response.data == null || ((List) response.data).isEmpty()) && page == 0) {
                        ((NestedScrollView) fragment.binding.scrollView).setVisibility(View.GONE);
                        fragment.binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        // Needed because the else branch is also reached for a page after 0 whose
                        // data is null.
                        if (response.data != null)
                            fragment.transactions.addAll((Collection) response.data);
                        Context context = fragment.getContext();
                        AppUtil languageHelper = fragment.languageHelper;
                        ArrayList<AllTransactionModel> transactions = fragment.transactions;
                        String balanceType = fragment.balanceType;
                        // A fresh adapter is built each time over the same transactions list, so
                        // the RecyclerView is rebound to every accumulated row rather than
                        // notified of the new ones.
                        AllTransactionAdapter allTransactionAdapter = new AllTransactionAdapter(context, languageHelper, transactions, balanceType);
                        ((RecyclerView) fragment.binding.recyclerView).setLayoutManager(fragment.layoutManager);
                        ((RecyclerView) fragment.binding.recyclerView).setAdapter(allTransactionAdapter);
                    }
                    break;
                }
            }
            return;
        }

        // Reward transactions. Works like branch 0, except that null data on a later page leaves
        // the status switch before any adapter is built.
        case 1: {
            BalanceTransactionFragment fragment = (BalanceTransactionFragment) target;
            int page = this.page;
            ApiResponse response = (ApiResponse) t;
            // Not read anywhere in this branch.
            int i = BalanceTransactionFragment.DEFAULT_FLAGS;
            switch (response.status) {
                case LOADING: {
                    fragment.binding.progressBar.setVisibility(View.VISIBLE);
                    break;
                }

                case ERROR: {
                    fragment.binding.progressBar.setVisibility(View.GONE);
                    VolleyError error = response.error;
                    if (error != null)
                        fragment.localizer.handleError(error);
                    else
                        Toast.makeText(fragment.requireContext(),
                            response.message,
                            Toast.LENGTH_LONG)
                            .show();
                    break;
                }

                case SUCCESS: {
                    fragment.binding.progressBar.setVisibility(View.GONE);
                    fragment.binding.contentView.setVisibility(View.VISIBLE);
                    // Same rule as branch 0: only an empty or null first page replaces the content
                    // view with the empty view.
                    if ((response.data == null || ((List) response.data).isEmpty()) && page == 0) {
                        fragment.binding.contentView.setVisibility(View.GONE);
                        fragment.binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        // This break leaves the status switch, so the RecyclerView keeps its
                        // current adapter and rows when a later page returns null.
                        if (response.data == null)
                            break;
                        fragment.transactions.addAll((Collection) response.data);
                        Context context = fragment.requireContext();
                        ArrayList<RewardTransactionModel> transactions = fragment.transactions;
                        AppUtil localizer = fragment.localizer;
                        String transactionType = fragment.type;
                        // A new RewardTransactionAdapter is built over the full accumulated list
                        // each page, with the screen's type string passed through unchanged.
                        RewardTransactionAdapter rewardTransactionAdapter = new RewardTransactionAdapter(context, transactions, localizer, transactionType);
                        fragment.binding.recyclerView.setLayoutManager(fragment.layoutManager);
                        fragment.binding.recyclerView.setAdapter(rewardTransactionAdapter);
                    }
                    break;
                }

            }
            return;
        }

        // Holding tanks for the binary screen. This branch keeps one adapter alive and swaps its
        // list in, instead of building a new adapter per page.
        case 2: {
            int page = this.page;
            BinaryConnection target = (BinaryConnection) this.target;
            ApiResponse response = (ApiResponse) t;
            BinaryHoldingTankAdapter adapter;
            switch (response.status) {
                case LOADING: {
                    // Page 0 uses the blocking dialog; later pages show only the inline progress
                    // bar under the list.
                    if (page == 0)
                        BinaryConnection.toggleDialog(target, true);
                    else
                        target.getAppUtil().setVisibilityAnimated((ProgressBar) target.getBinding().progressBar, true);
                    break;
                }

                case ERROR: {
                    // Cleared on failure as well as on success, so the flag is reset once any
                    // response for the request has arrived.
                    target.isLoading = false;
                    BinaryConnection.toggleDialog(target, false);
                    target.getAppUtil().setVisibilityAnimated((ProgressBar) target.getBinding().progressBar, false);
                    ((RecyclerView) target.getBinding().recyclerView).setVisibility(View.GONE);
                    target.getBinding().emptyView.setVisibility(View.VISIBLE);
                    if (response.error != null)
                        target.getAppUtil().handleError(response.error);
                    else
                        Toast.makeText(target.requireContext(),
                            response.message,
                            Toast.LENGTH_LONG)
                            .show();
                    break;
                }

                case SUCCESS: {
                    target.isLoading = false;
                    // Clearing on page 0 makes a refresh replace the rows instead of appending
                    // them after the old ones.
                    if (page == 0) {
                        target.holdingTanks.clear();
                    }
                    // Only non-empty data is appended. An empty later page changes nothing and
                    // leaves the rows already shown in place.
                    if (!((Collection) response.data).isEmpty()) {
                        ((RecyclerView) target.getBinding().recyclerView).setVisibility(View.VISIBLE);
                        target.getBinding().emptyView.setVisibility(View.GONE);
                        target.holdingTanks.addAll((Collection) response.data);
                        adapter = target.holdingTankAdapter;
                        // The adapter is given the screen's own list object, so rows added later
                        // become visible after the next notifyDataSetChanged.
                        adapter.tanks = target.holdingTanks;
                        adapter.notifyDataSetChanged();
                        // RecyclerView setup runs only for the first page; later pages reuse the
                        // layout manager, divider and adapter attached here.
                        if (page == 0) {
                            target.getContext();
                            // Orientation 1 is LinearLayoutManager.VERTICAL and false means not
                            // reversed. The manager is stored on the screen, which keeps a
                            // reference to the one in use.
                            target.layoutManager = new LinearLayoutManager(target.getContext(), 1, false);
                            Context context = target.requireContext();
                            LinearLayoutManager manager = target.layoutManager;
                            // The divider follows the layout manager's orientation, so its lines
                            // are drawn between vertically stacked rows.
                            androidx.recyclerview.widget.DividerItemDecoration decoration =
                                new androidx.recyclerview.widget.DividerItemDecoration(context,
                                    manager.getOrientation());
                            Drawable drawable =
                                AppCompatResources.getDrawable(target.requireContext(),
                                    R.drawable.divider);
                            decoration.setDrawable(drawable);
                            ((RecyclerView) target.getBinding().recyclerView).addItemDecoration(decoration);
                            ((RecyclerView) target.getBinding().recyclerView).setLayoutManager(target.layoutManager);
                            RecyclerView recyclerView =
                                (RecyclerView) target.getBinding().recyclerView;
                            adapter = target.holdingTankAdapter;
                            recyclerView.setAdapter(adapter);
                        }
                    } else if (page == 0) {
                        ((RecyclerView) target.getBinding().recyclerView).setVisibility(View.GONE);
                        target.getBinding().emptyView.setVisibility(View.VISIBLE);
                    }
                    // The loading dialog and inline progress bar are closed after both outcomes,
                    // with rows and without.
                    BinaryConnection.toggleDialog(target, false);
                    target.getAppUtil().setVisibilityAnimated((ProgressBar) target.getBinding().progressBar, false);
                    break;
                }
            }
            return;
        }

        // Spillover list. Same flow as branch 2, except that isLastPage records whether the last
        // page came back empty and progress is cleared before the data is examined.
        case 3: {
            int page = this.page;
            SpilloverFragment target = (SpilloverFragment) this.target;
            ApiResponse response = (ApiResponse) t;
            switch (response.status) {
                case LOADING: {
                    // Page 0 opens the screen's filter dialog as its loading indicator; later
                    // pages use the inline progress bar.
                    if (page == 0)
                        target.showFilterDialog(true);
                    else
                        target.getAppUtil().setVisibilityAnimated(target.getBinding().progressBar, true);
                    break;
                }

                case ERROR: {
                    target.showFilterDialog(false);
                    target.getAppUtil().setVisibilityAnimated(target.getBinding().progressBar, false);
                    target.getBinding().recyclerView.setVisibility(View.GONE);
                    target.getBinding().emptyView.setVisibility(View.VISIBLE);
                    if (response.error != null)
                        target.getAppUtil().handleError(response.error);
                    else
                        Toast.makeText(target.requireContext(),
                            response.message,
                            Toast.LENGTH_LONG)
                            .show();
                    break;
                }

                case SUCCESS: {
                    // Both indicators are closed before the rows are handled, so neither an empty
                    // page nor a non-empty page leaves them showing.
                    target.showFilterDialog(false);
                    target.getAppUtil().setVisibilityAnimated(target.getBinding().progressBar, false);
                    // Debug log of the raw response data through Timber.
                    timber.log.Timber.Forest.d("balanceData" + response.data);
                    if (page == 0)
                        target.spillovers.clear();
                    if (!((Collection) response.data).isEmpty()) {
                        // Reset on every non-empty page and set on the first empty one. For
                        // example, pages 0 to 2 with rows and page 3 with none leave isLastPage
                        // true and the rows from pages 0 to 2 on screen.
                        target.isLastPage = false;
                        // Visibility changes go through AppUtil's animated helper here rather than
                        // setVisibility.
                        target.getAppUtil().setVisibilityAnimated(target.getBinding().recyclerView, true);
                        target.getAppUtil().setVisibilityAnimated(target.getBinding().emptyView, false);
                        target.spillovers.addAll((Collection) response.data);
                        SpilloverAdapter spilloverAdapter = target.spilloverAdapter;
                        // The adapter shares the screen's spillovers list; notifying after addAll
                        // shows the appended rows.
                        spilloverAdapter.items = target.spillovers;
                        spilloverAdapter.notifyDataSetChanged();
                        // First-page setup: a vertical, non-reversed LinearLayoutManager, a
                        // divider taken from R.drawable.divider, and the shared adapter.
                        if (page == 0) {
                            target.getContext();
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(target.getContext(), 1, false);
                            Context context = target.requireContext();
                            androidx.recyclerview.widget.DividerItemDecoration decoration =
                                new androidx.recyclerview.widget.DividerItemDecoration(context,
                                    linearLayoutManager.getOrientation());
                            Drawable drawable =
                                AppCompatResources.getDrawable(target.requireContext(),
                                    R.drawable.divider);
                            decoration.setDrawable(drawable);
                            target.getBinding().recyclerView.addItemDecoration(decoration);
                            target.getBinding().recyclerView.setLayoutManager(linearLayoutManager);
                            RecyclerView recyclerView =
                                target.getBinding().recyclerView;
                            spilloverAdapter = target.spilloverAdapter;
                            recyclerView.setAdapter(spilloverAdapter);
                        }
                    } else {
                        // An empty page marks the end of the list. Only page 0 also switches to
                        // the empty view; later pages keep what is already shown.
                        target.isLastPage = true;
                        if (page == 0) {
                            target.getAppUtil().setVisibilityAnimated(target.getBinding().recyclerView, false);
                            target.getAppUtil().setVisibilityAnimated(target.getBinding().emptyView, true);
                        }
                    }
                    break;
                }
            }
            return;
        }


        // Team members. Same flow as branch 3, but isLoading is the paging flag here: it is set
        // false when a page brings rows and true when a page comes back empty.
        case 4: {
            int page = this.page;
            YourTeam target = (YourTeam) this.target;
            ApiResponse response = (ApiResponse) t;
            switch (response.status) {
                case LOADING: {
                    if (page == 0)
                        target.showFilterDialog(true);
                    else
                        target.getAppUtil().setVisibilityAnimated(target.getBinding().progressBar, true);
                    break;
                }

                case ERROR: {
                    target.showFilterDialog(false);
                    target.getAppUtil().setVisibilityAnimated(target.getBinding().progressBar, false);
                    target.getBinding().recyclerView.setVisibility(View.GONE);
                    target.getBinding().emptyView.setVisibility(View.VISIBLE);
                    if (response.error != null)
                        target.getAppUtil().handleError(response.error);
                    else
                        Toast.makeText(target.requireContext(),
                            response.message,
                            Toast.LENGTH_LONG)
                            .show();
                    break;
                }

                case SUCCESS: {
                    target.showFilterDialog(false);
                    target.getAppUtil().setVisibilityAnimated(target.getBinding().progressBar, false);
                    timber.log.Timber.Forest.d("balanceData" + response.data);
                    // Page 0 clears members, so a reloaded first page replaces the list rather
                    // than extending it.
                    if (page == 0)
                        target.members.clear();
                    if (!((Collection) response.data).isEmpty()) {
                        target.isLoading = false;
                        target.getAppUtil().setVisibilityAnimated(target.getBinding().recyclerView, true);
                        target.getAppUtil().setVisibilityAnimated(target.getBinding().emptyView, false);
                        target.members.addAll((Collection) response.data);
                        TeamAdapter teamAdapter = target.adapter;
                        // models is pointed at the screen's members list so the adapter and the
                        // screen share one list.
                        teamAdapter.models = target.members;
                        teamAdapter.notifyDataSetChanged();
                        if (page == 0) {
                            target.getContext();
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(target.getContext(), 1, false);
                            Context context = target.requireContext();
                            androidx.recyclerview.widget.DividerItemDecoration decoration =
                                new androidx.recyclerview.widget.DividerItemDecoration(context,
                                    linearLayoutManager.getOrientation());
                            Drawable drawable =
                                AppCompatResources.getDrawable(target.requireContext(),
                                    R.drawable.divider);
                            decoration.setDrawable(drawable);
                            target.getBinding().recyclerView.addItemDecoration(decoration);
                            target.getBinding().recyclerView.setLayoutManager(linearLayoutManager);
                            RecyclerView recyclerView =
                                target.getBinding().recyclerView;
                            teamAdapter = target.adapter;
                            recyclerView.setAdapter(teamAdapter);
                        }
                    } else {
                        // An empty page sets isLoading to true and leaves it there until a page
                        // with rows resets it. Only page 0 switches to the empty view.
                        target.isLoading = true;
                        if (page == 0) {
                            target.getAppUtil().setVisibilityAnimated(target.getBinding().recyclerView, false);
                            target.getAppUtil().setVisibilityAnimated(target.getBinding().emptyView, true);
                        }
                    }
                    break;
                }
            }
            return;
        }

        // Holding tank fragment. Same pattern as branch 1: rows are appended without clearing, and
        // a new HoldingTankAdapter is built over the whole list on each successful page.
        case 5: {
            HoldingTankFragment fragment = (HoldingTankFragment) target;
            int page = this.page;
            ApiResponse response = (ApiResponse) t;
            // Not read anywhere in this branch.
            int i = HoldingTankFragment.PAGE_START;
            switch (response.status) {
                case LOADING: {
                    fragment.binding.progressBar.setVisibility(View.VISIBLE);
                    break;
                }

                case ERROR: {
                    fragment.binding.progressBar.setVisibility(View.GONE);
                    if (response.error != null)
                        fragment.getAppUtil().handleError(response.error);
                    else
                        Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG)
                            .show();
                    break;
                }

                case SUCCESS: {
                    fragment.binding.progressBar.setVisibility(View.GONE);
                    fragment.binding.scrollView.setVisibility(View.VISIBLE);
                    // The empty view is shown only when the first page has no rows; a later empty
                    // page keeps the scroll view visible.
                    if ((response.data == null || ((List) response.data).isEmpty()) && page == 0) {
                        fragment.binding.scrollView.setVisibility(View.GONE);
                        fragment.binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        // Leaves the status switch, so the current adapter stays bound when a
                        // later page returns null.
                        if (response.data == null)
                            break;
                        fragment.holdingTankList.addAll((Collection<? extends HoldingTankModel>) response.data);
                        // The new adapter receives the accumulated holdingTankList and the
                        // screen's AppUtil; the stored layoutManager is attached again with it.
                        HoldingTankAdapter adapter = new HoldingTankAdapter(fragment.holdingTankList, fragment.getAppUtil());
                        fragment.binding.recyclerView.setLayoutManager(fragment.layoutManager);
                        fragment.binding.recyclerView.setAdapter(adapter);
                    }
                    break;
                }

            }
            return;
        }

        // Level team list. A dialog shows loading for every page, and the visible rows are always
        // passed through the screen's search filter before the adapter is notified.
        case 6: {
            LevelFrag fragment = (LevelFrag) target;
            int page = this.page;
            ApiResponse response = (ApiResponse) t;
            int i = LevelFrag.START_PAGE;
            switch (response.status) {
                case LOADING: {
                    // Unlike the other paged branches, every page here uses the loading dialog,
                    // and no inline progress bar is shown.
                    fragment.showLoadingDialog(true);
                    break;
                }

                case ERROR: {
                    fragment.showLoadingDialog(false);
                    VolleyError error = response.error;
                    if (error != null)
                        fragment.langManager.handleError(error);
                    else
                        Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG)
                            .show();
                    break;
                }

                case SUCCESS: {
                    fragment.showLoadingDialog(false);
                    // A first page with no rows shows the empty view without clearing teamList,
                    // because the clear below runs only when data is present.
                    if ((response.data == null || ((List) response.data).isEmpty()) && page == 0) {
                        fragment.binding.emptyView.setVisibility(View.VISIBLE);
                        ((RecyclerView) fragment.binding.recyclerView).setVisibility(View.GONE);
                    } else {
                        // Reached for any page with rows, and for later pages with null or empty
                        // data; in the second case teamList is unchanged but the filter is still
                        // applied again.
                        fragment.binding.emptyView.setVisibility(View.GONE);
                        ((RecyclerView) fragment.binding.recyclerView).setVisibility(View.VISIBLE);
                        // Rows are added only when the data is non-null and non-empty, which the
                        // outer check does not ensure for pages after 0.
                        if (response.data != null && !((List) response.data).isEmpty()) {
                            // Page 0 with rows replaces the list and scrolls the NestedScrollView
                            // back to the top, so a fresh first page starts at its first row.
                            if (page == 0) {
                                fragment.teamList.clear();
                                ((NestedScrollView) fragment.binding.scrollView).scrollTo(0, 0);
                            }
                            fragment.teamList.addAll((Collection) response.data);
                        }
                        // The current text of the search field is applied to the full teamList, so
                        // newly loaded rows are shown only if they match what the user has typed.
                        fragment.teamAdapter.filter(fragment.teamList,
                            fragment.binding.searchInput.getText().toString());
                        fragment.teamAdapter.notifyDataSetChanged();
                    }
                    break;
                }
            }
            return;
        }


        // Direct members. Same flow as branch 4, including isLoading used as the paging flag, but
        // errors and successes close the filter dialog through the static
        // DirectFragment.toggleFilterDialog.
        case 7: {
            int page = this.page;
            DirectFragment target = (DirectFragment) this.target;
            ApiResponse response = (ApiResponse) t;
            switch (response.status) {
                case LOADING: {
                    // Only later pages show a loading indicator here; page 0 shows nothing in this
                    // branch when loading starts.
                    if (page > 0)
                        target.getAppUtil().setVisibilityAnimated(target.getBinding().progressBar, true);
                    break;
                }

                // Any failure hides the list and shows the empty view with animation, whatever
                // page failed.
                case ERROR: {
                    DirectFragment.toggleFilterDialog(target, false);
                    target.getAppUtil().setVisibilityAnimated(target.getBinding().progressBar, false);
                    target.getAppUtil().setVisibilityAnimated(target.getBinding().recyclerView, false);
                    target.getAppUtil().setVisibilityAnimated(target.getBinding().emptyView, true);
                    if (response.error != null)
                        target.getAppUtil().handleError(response.error);
                    else
                        Toast.makeText(target.requireContext(),
                            response.message,
                            Toast.LENGTH_LONG)
                            .show();
                    break;
                }

                case SUCCESS: {
                    DirectFragment.toggleFilterDialog(target, false);
                    target.getAppUtil().setVisibilityAnimated(target.getBinding().progressBar, false);
                    // Page 0 clears members before appending, so a reload does not duplicate
                    // earlier rows.
                    if (page == 0)
                        target.members.clear();
                    if (!((Collection) response.data).isEmpty()) {
                        target.isLoading = false;
                        target.getAppUtil().setVisibilityAnimated(target.getBinding().recyclerView, true);
                        target.getAppUtil().setVisibilityAnimated(target.getBinding().emptyView, false);
                        target.members.addAll((Collection) response.data);
                        DirectMemberAdapter memberAdapter = target.memberAdapter;
                        memberAdapter.members = target.members;
                        memberAdapter.notifyDataSetChanged();
                        if (page == 0) {
                            target.getContext();
                            // The vertical layout manager is stored on the screen and then read
                            // back into manager for the divider's orientation.
                            target.layoutManager = new LinearLayoutManager(target.getContext(), 1, false);
                            Context context = target.requireContext();
                            LinearLayoutManager manager = target.layoutManager;
                            androidx.recyclerview.widget.DividerItemDecoration decoration =
                                new androidx.recyclerview.widget.DividerItemDecoration(context,
                                    manager.getOrientation());
                            Drawable drawable =
                                AppCompatResources.getDrawable(target.requireContext(),
                                    R.drawable.divider);
                            decoration.setDrawable(drawable);
                            target.getBinding().recyclerView.addItemDecoration(decoration);
                            target.getBinding().recyclerView.setLayoutManager(target.layoutManager);
                            RecyclerView recyclerView =
                                target.getBinding().recyclerView;
                            DirectMemberAdapter memberAdapter2 = target.memberAdapter;
                            recyclerView.setAdapter(memberAdapter2);
                        }
                    } else {
                        // An empty page sets isLoading to true; only an empty page 0 also switches
                        // to the empty view.
                        target.isLoading = true;
                        if (page == 0) {
                            target.getAppUtil().setVisibilityAnimated(target.getBinding().recyclerView, false);
                            target.getAppUtil().setVisibilityAnimated(target.getBinding().emptyView, true);
                        }
                    }
                    break;
                }
            }
            return;
        }

        // Image gallery. Here response.data is a Gson JsonObject rather than a list, pages start
        // at 1, and the images are shown in a four-column grid.
        case 8: {
            BattleRoyaleGallery fragment = (BattleRoyaleGallery) target;
            int page = this.page;
            ApiResponse response = (ApiResponse) t;
            int i = BattleRoyaleGallery.DEFAULT_VALUE;
            switch (response.status) {
                case LOADING: {
                    // Pages after 0 show the inline progress bar held in the binding's closeIcon
                    // field; page 0 uses the loading dialog.
                    if (page > 0)
                        fragment.getAppUtil().setVisibilityAnimated((ProgressBar) fragment.binding.closeIcon, true);
                    else
                        fragment.toggleLoadingDialog(true);
                    break;
                }

                case ERROR: {
                    // Reset before anything else in the error path, so the flag is cleared even
                    // though no rows arrive.
                    fragment.isLoading = false;
                    // The failed page is given back, so a later scroll asks for it again.
                    if (page > 1)
                        fragment.currentPage = page - 1;
                    fragment.toggleLoadingDialog(false);
                    fragment.getAppUtil().setVisibilityAnimated((ProgressBar) fragment.binding.closeIcon, false);
                    if (response.error != null)
                        fragment.getAppUtil().handleError(response.error);
                    else
                        Toast.makeText(fragment.requireContext(),
                            response.message,
                            Toast.LENGTH_LONG)
                            .show();
                    break;
                }

                case SUCCESS: {
                    // The flag is cleared, then the dialog and inline progress bar are hidden,
                    // before the JSON is read.
                    fragment.isLoading = false;
                    fragment.toggleLoadingDialog(false);
                    fragment.getAppUtil().setVisibilityAnimated((ProgressBar) fragment.binding.closeIcon, false);
                    if (response.data != null) {
                        // maxPage comes from the optional "pageCount" member and becomes null when
                        // the key is missing.
                        com.google.gson.JsonElement pageCount = ((com.google.gson.JsonObject) response.data).get("pageCount");
                        fragment.maxPage = pageCount == null ? null : Integer.valueOf(pageCount.getAsInt());
                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        com.google.gson.JsonObject data = (com.google.gson.JsonObject) response.data;
                        com.google.gson.JsonElement imagesElement;
                        com.google.gson.JsonArray imagesArray;
                        // A missing "images" member leaves imagesArray null. Gson's fromJson
                        // returns null for a null JsonElement, and that null result is skipped
                        // below.
                        if (data != null && (imagesElement = data.get("images")) != null) {
                            imagesArray = imagesElement.getAsJsonArray();
                        } else {
                            imagesArray = null;
                        }
                        // BRImagesListType supplies the generic list type that Gson needs in order
                        // to build BRImagesModel objects from the array.
                        ArrayList<BRImagesModel> stuff = (ArrayList) gson.fromJson(imagesArray, new BRImagesListType().getType());
                        if (stuff != null)
                            fragment.images.addAll(stuff);
                        BrGalleryAdapter adapter = fragment.adapter;
                        ArrayList<BRImagesModel> model = fragment.images;
                        // The adapter shares the screen's images list, so a notify makes every
                        // accumulated image visible.
                        adapter.items = model;
                        adapter.notifyDataSetChanged();
                        // Grid setup runs on page 1, the gallery's first page. The decoration
                        // receives the same column count of 4 as the GridLayoutManager, and the
                        // RecyclerView is read from the binding's congratulationsText field.
                        if (page == 1) {
                            Context context = fragment.requireContext();
                            fragment.layoutManager = new GridLayoutManager(context, 4);
                            ((RecyclerView) fragment.binding.congratulationsText).setHasFixedSize(true);
                            ((RecyclerView) fragment.binding.congratulationsText).addItemDecoration(new GridSpacingDecoration(4,
                                40,
                                false));
                            ((RecyclerView) fragment.binding.congratulationsText).setLayoutManager(fragment.layoutManager);
                            RecyclerView recyclerView = (RecyclerView) fragment.binding.congratulationsText;
                            adapter = fragment.adapter;
                            recyclerView.setAdapter(
                                    adapter);
                        }
                    }
                    break;
                }
            }
            return;
        }

        // Balance transactions, shown inside the header binding. Rows are appended without
        // clearing even on page 0, and endReached is only ever set to true in this branch.
        case 9: {
            int page = this.page;
            BalanceFragment target = (BalanceFragment) this.target;
            ApiResponse response = (ApiResponse) t;
            switch (response.status) {
                case LOADING: {
                    // Any page other than 0 shows the header's inline progress bar; page 0 opens
                    // the filter dialog.
                    if (page != 0) {
                        target.getAppUtil().setVisibilityAnimated(((BalanceHeaderBinding) target.binding.header).progressBar, true);
                    } else {
                        target.showFilterDialog(true);
                    }
                    break;
                }

                // Any failure hides the header list and shows its empty view.
                case ERROR: {
                    target.showFilterDialog(false);
                    target.getAppUtil().setVisibilityAnimated(((BalanceHeaderBinding) target.binding.header).progressBar, false);
                    ((BalanceHeaderBinding) target.binding.header).recyclerView.setVisibility(View.GONE);
                    ((BalanceHeaderBinding) target.binding.header).emptyView.setVisibility(View.VISIBLE);
                    if (response.error != null)
                        target.getAppUtil().handleError(response.error);
                    else
                        Toast.makeText(target.requireContext(),
                            response.message,
                            Toast.LENGTH_LONG)
                            .show();
                    break;
                }

                case SUCCESS: {
                    target.showFilterDialog(false);
                    target.getAppUtil().setVisibilityAnimated(((BalanceHeaderBinding) target.binding.header).progressBar, false);
                    timber.log.Timber.Forest.d("balanceData" + response.data);
                    // For example, page 0 bringing 5 rows shows them; page 1 bringing none then
                    // sets endReached and keeps those 5 rows visible.
                    if (!((Collection) response.data).isEmpty()) {
                        ((BalanceHeaderBinding) target.binding.header).recyclerView.setVisibility(View.VISIBLE);
                        ((BalanceHeaderBinding) target.binding.header).emptyView.setVisibility(View.GONE);
                        target.transactions.addAll((Collection) response.data);
                        BalanceTransactionAdapter balanceAdapter = target.balanceAdapter;
                        // balances is set to the screen's own transactions list before notifying,
                        // so the adapter always sees the accumulated rows.
                        balanceAdapter.balances = target.transactions;
                        balanceAdapter.notifyDataSetChanged();
                        // The header RecyclerView receives its vertical layout manager, divider
                        // and adapter only on the first page.
                        if (page == 0) {
                            target.getContext();
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(target.getContext(), 1, false);
                            Context context = target.requireContext();
                            androidx.recyclerview.widget.DividerItemDecoration decoration =
                                new androidx.recyclerview.widget.DividerItemDecoration(context,
                                    linearLayoutManager.getOrientation());
                            Drawable drawable =
                                AppCompatResources.getDrawable(target.requireContext(),
                                    R.drawable.divider);
                            decoration.setDrawable(drawable);
                            ((BalanceHeaderBinding) target.binding.header).recyclerView.addItemDecoration(decoration);
                            ((BalanceHeaderBinding) target.binding.header).recyclerView.setLayoutManager(linearLayoutManager);
                            RecyclerView recyclerView =
                                ((BalanceHeaderBinding) target.binding.header).recyclerView;
                            balanceAdapter = target.balanceAdapter;
                            recyclerView.setAdapter(balanceAdapter);
                        }
                    } else {
                        // An empty page marks the end; only page 0 also swaps the list for the
                        // empty view.
                        target.endReached = true;
                        if (page == 0) {
                            ((BalanceHeaderBinding) target.binding.header).recyclerView.setVisibility(View.GONE);
                            ((BalanceHeaderBinding) target.binding.header).emptyView.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }
            }
            return;
        }

        // Pool analytics. Same flow as branch 2, but an error resets lastPageReached to false, and
        // an empty page sets it to true.
        case 10: {
            int page = this.page;
            PoolAnalytics target = (PoolAnalytics) this.target;
            ApiResponse response = (ApiResponse) t;
            PoolAnalyticsAdapter adapter;
            switch (response.status) {
                case LOADING: {
                    // Page 0 shows the loading dialog; later pages show the inline progress bar.
                    if (page == 0)
                        target.showLoadingDialog(true);
                    else
                        target.getAppUtil().setVisibilityAnimated((ProgressBar) target.getBinding().progressBar, true);
                    break;
                }

                case ERROR: {
                    target.showLoadingDialog(false);
                    target.getAppUtil().setVisibilityAnimated((ProgressBar) target.getBinding().progressBar, false);
                    // A failed request clears the end marker, and the list is swapped for the
                    // empty view on any page.
                    target.lastPageReached = false;
                    target.getAppUtil().setVisibilityAnimated((RecyclerView) target.getBinding().recyclerView, false);
                    target.getAppUtil().setVisibilityAnimated((TextView) target.getBinding().emptyView, true);
                    if (response.error != null)
                        target.getAppUtil().handleError(response.error);
                    else
                        Toast.makeText(target.requireContext(),
                            response.message,
                            Toast.LENGTH_LONG)
                            .show();
                    break;
                }

                case SUCCESS: {
                    target.showLoadingDialog(false);
                    target.getAppUtil().setVisibilityAnimated((ProgressBar) target.getBinding().progressBar, false);
                    // Page 0 clears analyticsItems, so a refresh replaces the rows.
                    if (page == 0)
                        target.analyticsItems.clear();
                    // A page with rows leaves lastPageReached unchanged; only an empty page
                    // changes it.
                    if (!((Collection) response.data).isEmpty()) {
                        target.getAppUtil().setVisibilityAnimated((RecyclerView) target.getBinding().recyclerView, true);
                        target.getAppUtil().setVisibilityAnimated((TextView) target.getBinding().emptyView, false);
                        target.analyticsItems.addAll((Collection) response.data);
                        adapter = target.adapter;
                        // poolItems is pointed at the screen's analyticsItems so the adapter shows
                        // every appended row after the notify.
                        adapter.poolItems = target.analyticsItems;
                        adapter.notifyDataSetChanged();
                        // First-page setup of the vertical layout manager, divider and adapter;
                        // later pages reuse them.
                        if (page == 0) {
                            target.getContext();
                            LinearLayoutManager manager = new LinearLayoutManager(target.getContext(), 1, false);
                            Context context = target.requireContext();
                            androidx.recyclerview.widget.DividerItemDecoration decoration =
                                new androidx.recyclerview.widget.DividerItemDecoration(context,
                                    manager.getOrientation());
                            Drawable drawable =
                                AppCompatResources.getDrawable(target.requireContext(),
                                    R.drawable.divider);
                            decoration.setDrawable(drawable);
                            ((RecyclerView) target.getBinding().recyclerView).addItemDecoration(decoration);
                            ((RecyclerView) target.getBinding().recyclerView).setLayoutManager(manager);
                            RecyclerView recyclerView =
                                (RecyclerView) target.getBinding().recyclerView;
                            adapter = target.adapter;
                            recyclerView.setAdapter(
                                adapter);
                        }
                    } else {
                        // An empty page sets the end marker; only page 0 also shows the empty
                        // view.
                        target.lastPageReached = true;
                        if (page == 0) {
                            target.getAppUtil().setVisibilityAnimated((RecyclerView) target.getBinding().recyclerView, false);
                            target.getAppUtil().setVisibilityAnimated((TextView) target.getBinding().emptyView, true);
                        }
                    }
                    break;
                }

            }
            return;
        }

        // Reached for type 11, the token screen, which is handled in a separate method.
        default:
            handleTokenResponse(t);
            return;
        }
    }



    /**
     * Each constructor records the target and page and fixes the matching type code from 0 to 11.
     * The order of the two parameters differs between overloads, but the target's class alone
     * decides which overload, and so which branch, is used.
     */
    public ResponseObserver(TransactionsDialogFragment target, int page) {
        this.target = target;
        this.page = page;
        type = 0;
    }

    public ResponseObserver(BalanceTransactionFragment target, int page) {
        this.target = target;
        this.page = page;
        type = 1;
    }

    /**
     * Type 2, the binary holding-tank screen; page 0 here means a full reload that clears the
     * existing rows.
     */
    public ResponseObserver(int page, BinaryConnection target) {
        type = 2;
        this.page = page;
        this.target = target;
    }

    public ResponseObserver(int page, SpilloverFragment target) {
        type = 3;
        this.page = page;
        this.target = target;
    }

    public ResponseObserver(int page, YourTeam target) {
        type = 4;
        this.page = page;
        this.target = target;
    }

    public ResponseObserver(HoldingTankFragment target, int page) {
        this.target = target;
        this.page = page;
        type = 5;
    }

    public ResponseObserver(LevelFrag target, int page) {
        this.target = target;
        this.page = page;
        type = 6;
    }

    public ResponseObserver(int page, DirectFragment target) {
        type = 7;
        this.page = page;
        this.target = target;
    }

    /**
     * Type 8, the gallery, whose paging starts at 1 rather than 0.
     */
    public ResponseObserver(BattleRoyaleGallery target, int page) {
        this.target = target;
        this.page = page;
        type = 8;
    }

    public ResponseObserver(int page, BalanceFragment target) {
        type = 9;
        this.page = page;
        this.target = target;
    }

    public ResponseObserver(int page, PoolAnalytics target) {
        type = 10;
        this.page = page;
        this.target = target;
    }

    /**
     * Type 11 has no case of its own in onChanged; it reaches handleTokenResponse through the
     * default branch.
     */
    public ResponseObserver(int page, TokenFragment target) {
        type = 11;
        this.page = page;
        this.target = target;
    }

    /**
     * Token list inside the header binding, following the same flow as the other paged branches.
     * LOADING shows only the inline progress bar, ERROR closes the filter dialog through the
     * static TokenFragment.toggleFilterDialog, and SUCCESS hides only the progress bar.
     */
    private final void handleTokenResponse(Object t) {
        int page = this.page;
        TokenFragment fragment = (TokenFragment) target;
        ApiResponse response = (ApiResponse) t;
        switch (response.status) {
            case LOADING: {
                // Any page of 0 or more shows the inline progress bar, and no dialog is opened
                // here; a negative page shows nothing.
                if (page >= 0)
                    fragment.getAppUtil().setVisibilityAnimated(((BalanceHeaderBinding) fragment.getBinding().header).progressBar, true);
                return;
            }
            // Any failure hides the header list and shows its empty view, whatever page failed.
            case ERROR: {
                TokenFragment.toggleFilterDialog(fragment, false);
                fragment.getAppUtil().setVisibilityAnimated(((BalanceHeaderBinding) fragment.getBinding().header).progressBar, false);
                fragment.getAppUtil().setVisibilityAnimated(((BalanceHeaderBinding) fragment.getBinding().header).recyclerView, false);
                fragment.getAppUtil().setVisibilityAnimated(((BalanceHeaderBinding) fragment.getBinding().header).emptyView, true);
                if (response.error != null) {
                    fragment.getAppUtil().handleError(response.error);
                } else {
                    Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show();
                }
                return;
            }
            case SUCCESS: {

                // On success only the progress bar is hidden; this path does not call
                // toggleFilterDialog.
                fragment.getAppUtil().setVisibilityAnimated(((BalanceHeaderBinding) fragment.getBinding().header).progressBar, false);

                // Page 0 clears tokens, so reloading the first page replaces the list.
                if (page == 0) {
                    fragment.tokens.clear();
                }
                Collection data = (Collection) response.data;
                if (!data.isEmpty()) {
                    // endReached is false after any page with rows and true after an empty page.
                    // For example, page 2 returning nothing sets it true and keeps the earlier
                    // tokens visible.
                    fragment.endReached = false;
                    fragment.getAppUtil().setVisibilityAnimated(((BalanceHeaderBinding) fragment.getBinding().header).recyclerView, true);
                    fragment.getAppUtil().setVisibilityAnimated(((BalanceHeaderBinding) fragment.getBinding().header).emptyView, false);
                    fragment.tokens.addAll((Collection) response.data);
                    // The screen's tokenRepo field holds the TokenAdapter, which is given the
                    // screen's own tokens list before notifying.
                    TokenAdapter adapter = fragment.tokenRepo;
                    ArrayList<TokenNewModel> tokens = fragment.tokens;
                    adapter.tokens = tokens;
                    adapter.notifyDataSetChanged();
                    // On the first page the header RecyclerView gets a vertical, non-reversed
                    // layout manager, a divider from R.drawable.divider and the shared adapter;
                    // later pages only notify that adapter.
                    if (page == 0) {
                        fragment.getContext();
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getContext(), 1, false);
                        androidx.recyclerview.widget.DividerItemDecoration dividerItemDecoration =
                            new androidx.recyclerview.widget.DividerItemDecoration(fragment.requireContext(), linearLayoutManager.getOrientation());
                        Drawable drawable = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.divider);
                        dividerItemDecoration.setDrawable(drawable);
                        ((BalanceHeaderBinding) fragment.getBinding().header).recyclerView.addItemDecoration(dividerItemDecoration);
                        ((BalanceHeaderBinding) fragment.getBinding().header).recyclerView.setLayoutManager(linearLayoutManager);
                        RecyclerView recyclerView = ((BalanceHeaderBinding) fragment.getBinding().header).recyclerView;
                        TokenAdapter tokenAdapter = fragment.tokenRepo;
                        recyclerView.setAdapter(tokenAdapter);
                    }
                } else {
                    // Only an empty page 0 switches to the empty view; a later empty page keeps
                    // the rows already shown.
                    fragment.endReached = true;
                    if (page == 0) {
                        fragment.getAppUtil().setVisibilityAnimated(((BalanceHeaderBinding) fragment.getBinding().header).recyclerView, false);
                        fragment.getAppUtil().setVisibilityAnimated(((BalanceHeaderBinding) fragment.getBinding().header).emptyView, true);
                    }
                }
            }
        }
    }
}
