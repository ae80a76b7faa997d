/*
 * Routes callbacks from Firebase tasks, Volley errors, toolbar menus, fragment results and nested
 * scroll views to one of several screens, with one class serving all five listener interfaces.
 * Each constructor stores its argument in target and fixes kind. Each interface method then casts
 * target back to the type that kind implies and runs that screen's logic. The pairing of kind and
 * handler is only implicit, so a callback built for one screen must be registered only with the
 * listener that handles its kind, or the cast fails.
 */
package app.dispatch;


import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListStateBinding;
import app.core.NetworkUtils;
import app.team.callbacks.HoldingTankFragment;
import app.ui2.BalanceTransactionFragment;
import app.ui2.BattleRoyaleFragment;
import app.ui2.TransactionsDialogFragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gartazo.R;
import com.gartazo.fragment.Balance;
import com.gartazo.fragment.Buy;
import com.gartazo.fragment.Home;
import com.gartazo.fragment.Team;
import com.gartazo.fragment.UpLine;
import com.gartazo.ui.business.zenlaren.SuperFragment;
import com.gartazo.ui.deposit.DepositFragment;
import com.gartazo.ui.direct.UserSpecificBonuses;
import com.gartazo.viewmodels.SignupViewModel;

import kotlin.jvm.internal.Intrinsics;


import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Shared callback whose behaviour is selected by {@code kind}, set by the constructor used.
 */
public final class SwitchingCallback implements SuccessContinuation,
        NestedScrollView.OnScrollChangeListener, Toolbar.OnMenuItemClickListener,
        FragmentResultListener, Response.ErrorListener {
    /**
     * Selector read by onErrorResponse, onMenuItemClick and onScrollChange to pick a branch; then
     * and onFragmentResult ignore it. Each constructor sets one value from 17 to 29, and it never
     * changes afterwards.
     */
    public final int kind;
    /**
     * Screen or fetch response the handlers act on, held as Object and cast back in each handler;
     * its runtime type must match the branch that kind selects, otherwise a ClassCastException is
     * thrown.
     */
    public final Object target;

    /**
     * Kind 17 is read by no switch; this instance only suits then, which always treats target as
     * this fetch response.
     */
    public SwitchingCallback(com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse fetchResponse) {
        this.kind = 17;
        this.target = fetchResponse;
    }

    /**
     * Kind 19 selects the Balance branch of onMenuItemClick.
     */
    public SwitchingCallback(Balance balance) {
        this.kind = 19;
        this.target = balance;
    }

    /**
     * Kind 22 selects the Buy branch of onMenuItemClick.
     */
    public SwitchingCallback(Buy buy) {
        this.kind = 22;
        this.target = buy;
    }

    /**
     * Kind 23 selects the Home branch of onMenuItemClick.
     */
    public SwitchingCallback(Home home) {
        this.kind = 23;
        this.target = home;
    }

    /**
     * Kind 24 selects the Team branch of onMenuItemClick.
     */
    public SwitchingCallback(Team team) {
        this.kind = 24;
        this.target = team;
    }

    /**
     * Kind 25 selects the UpLine branch of onMenuItemClick.
     */
    public SwitchingCallback(UpLine upLine) {
        this.kind = 25;
        this.target = upLine;
    }

    /**
     * Kind 26 is the only value that picks the SuperFragment branch of onErrorResponse.
     */
    public SwitchingCallback(SuperFragment superFragment) {
        this.kind = 26;
        this.target = superFragment;
    }

    /**
     * Kind 28 reaches onMenuItemClick's default branch, which expects a DepositFragment.
     */
    public SwitchingCallback(DepositFragment depositFragment) {
        this.kind = 28;
        this.target = depositFragment;
    }

    /**
     * Kind 29 reaches onErrorResponse's default branch, which expects UserSpecificBonuses.
     */
    public SwitchingCallback(UserSpecificBonuses userSpecificBonuses) {
        this.kind = 29;
        this.target = userSpecificBonuses;
    }

    /**
     * Kind 27 reaches onScrollChange's default branch, which expects a HoldingTankFragment.
     */
    public SwitchingCallback(HoldingTankFragment holdingTankFragment) {
        this.kind = 27;
        this.target = holdingTankFragment;
    }

    /**
     * Kind 18 selects the first paging branch of onScrollChange.
     */
    public SwitchingCallback(TransactionsDialogFragment transactionsDialogFragment) {
        this.kind = 18;
        this.target = transactionsDialogFragment;
    }

    /**
     * Kind 20 selects the balance paging branch of onScrollChange.
     */
    public SwitchingCallback(BalanceTransactionFragment balanceTransactionFragment) {
        this.kind = 20;
        this.target = balanceTransactionFragment;
    }

    /**
     * Kind 21 matches onFragmentResult, which casts target to this type without checking kind.
     */
    public SwitchingCallback(BattleRoyaleFragment battleRoyaleFragment) {
        this.kind = 21;
        this.target = battleRoyaleFragment;
    }

    /**
     * Runs after the preceding task succeeds. It casts obj to ConfigContainer, so any other
     * non-null type fails, but otherwise ignores it. It returns an already-completed task holding
     * the stored fetch response, so the chain continues with that response rather than with the
     * container.
     */
    @Override
    public Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse fetchResponse = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) this.target;
        com.google.firebase.remoteconfig.internal.ConfigContainer configContainer = (com.google.firebase.remoteconfig.internal.ConfigContainer) obj;
        int[] backoff = com.google.firebase.remoteconfig.internal.ConfigFetchHandler.BACKOFF_DURATIONS_IN_MINUTES;
        return Tasks.forResult(fetchResponse);
    }

    /**
     * Only kind 26 takes the SuperFragment branch; every other kind falls to the default and casts
     * target to UserSpecificBonuses, so only those two constructors suit a Volley error listener.
     * Both branches hide the loading dialog before passing the error on, so the dialog is
     * dismissed even if the error handling itself throws.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        switch (this.kind) {
            case 26:
                SuperFragment superFragment = (SuperFragment) this.target;
                int initialPage = SuperFragment.INITIAL_PAGE;
                // Throws if target is null, before any UI is touched.
                Intrinsics.checkNotNullParameter(superFragment, "this$0");
                superFragment.toggleLoadingDialog(false);
                superFragment.getAppUtil().handleError(volleyError);
                return;
            default:
                UserSpecificBonuses bonuses = (UserSpecificBonuses) this.target;
                int startPage = UserSpecificBonuses.START_PAGE;
                Intrinsics.checkNotNullParameter(bonuses, "this$0");
                bonuses.showLoadingDialog(false);
                bonuses.getAppUtil().handleError(volleyError);
                return;
        }
    }

    /**
     * Kinds 19, 22, 23, 24 and 25 have their own branches, and any other kind is treated as
     * DepositFragment. Every branch navigates to the rewards destination only for the settings
     * item and returns false in all cases, so the toolbar is never told the click was consumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 19:
                Balance balance = (Balance) this.target;
                Objects.requireNonNull(balance);
                if (menuItem.getItemId() == R.id.action_settings) {
                    // Passing null arguments and null navigation options makes the destination
                    // open with its defaults.
                    NavHostFragment.findNavController(balance).navigate(R.id.rewardsFrag, null, null);
                    return false;
                }
                return false;
            case 22:
                Buy buy = (Buy) this.target;
                Objects.requireNonNull(buy);
                if (menuItem.getItemId() == R.id.action_settings) {
                    NavHostFragment.findNavController(buy).navigate(R.id.rewardsFrag, null, null);
                    return false;
                }
                return false;
            case 23:
                Home home = (Home) this.target;
                int homePage = Home.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(home, "this$0");
                // Unlike the Balance, Buy, Team and UpLine branches, this one checks menuItem up
                // front, so a null item fails here rather than at getItemId.
                Intrinsics.checkNotNullParameter(menuItem, "item");
                if (menuItem.getItemId() == R.id.action_settings) {
                    NavHostFragment.findNavController(home).navigate(R.id.rewardsFrag, null, null);
                    return false;
                }
                return false;
            case 24:
                Team team = (Team) this.target;
                int teamCount = Team.DEFAULT_COUNT;
                Objects.requireNonNull(team);
                if (menuItem.getItemId() == R.id.action_settings) {
                    NavHostFragment.findNavController(team).navigate(R.id.rewardsFrag, null, null);
                    return false;
                }
                return false;
            case 25:
                UpLine upLine = (UpLine) this.target;
                int upLineIndex = UpLine.DEFAULT_INDEX;
                Objects.requireNonNull(upLine);
                if (menuItem.getItemId() == R.id.action_settings) {
                    NavHostFragment.findNavController(upLine).navigate(R.id.rewardsFrag, null, null);
                    return false;
                }
                return false;
            default:
                DepositFragment depositFragment = (DepositFragment) this.target;
                Intrinsics.checkNotNullParameter(depositFragment, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "item");
                if (menuItem.getItemId() == R.id.action_settings) {
                    NavHostFragment.findNavController(depositFragment).navigate(R.id.rewardsFrag, null, null);
                    return false;
                }
                return false;
        }
    }

    /**
     * Does not consult kind: target is always cast to BattleRoyaleFragment, so only the kind 21
     * instance suits this listener. Any key other than LANG is ignored.
     */
    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        BattleRoyaleFragment fragment = (BattleRoyaleFragment) this.target;
        int initialState = BattleRoyaleFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(bundle, "value");
        // The hash comparison is only a quick filter; equals decides, so only the exact key LANG
        // passes.
        if (str.hashCode() == 2329070 && str.equals("LANG")) {
            ((SignupViewModel) fragment.signupViewModel$delegate.getValue()).isVerified.setValue(bundle.getBoolean("isUpdated", false));
            // The preference string must be non-null before it is used. The WebView cache, disk
            // files included, is cleared first, so the portal is fetched again rather than served
            // from a copy cached for the previous language.
            String string = fragment.getPrefManager().getPreference("LANG_Data", "LANG");
            Intrinsics.checkNotNullExpressionValue(string, "prefManager.getPreferenc\u2026_DATA_PREFERENCE, \"LANG\")");
            Intrinsics.checkNotNullParameter(string, "code");
            ((WebView) fragment.getBinding().webView).clearCache(true);
            // The log line and the load build the same URL, so the logged text matches the
            // request; for example, a stored value of en loads the portal URL with en appended.
            timber.log.Timber.Forest.d("langRE : " + app.config.ApiConfig.BATTLE_ROYALE_PORTAL_URL + string);
            ((WebView) fragment.getBinding().webView).loadUrl(app.config.ApiConfig.BATTLE_ROYALE_PORTAL_URL + string);
        }
    }

    /**
     * Kinds 18 and 20 have their own branches, and every other kind is handled as
     * HoldingTankFragment. All three act only when the scroll view reaches the bottom while moving
     * down and the list's last item is visible.
     */
    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.kind) {
            case 18:
                TransactionsDialogFragment transactionsFragment = (TransactionsDialogFragment) this.target;
                int defaultValue = TransactionsDialogFragment.DEFAULT_VALUE;
                Objects.requireNonNull(transactionsFragment);
                // Load the next page once the list has been scrolled down to its end.
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY) {
                    int visibleCount = transactionsFragment.layoutManager.getChildCount();
                    int totalCount = transactionsFragment.layoutManager.getItemCount();
                    // The list is at its end when the first visible position plus the number of
                    // attached views reaches the item count, for example 12 + 8 >= 20.
                    if (transactionsFragment.layoutManager.findFirstVisibleItemPosition() + visibleCount >= totalCount) {
                        ((ProgressBar) transactionsFragment.binding.progressBar).setVisibility(0);
                        // The progress bar (0 is View.VISIBLE) is shown before the connectivity
                        // check, so with no connection it stays visible while the error is shown.
                        if (NetworkUtils.checkConnectivity(transactionsFragment.requireContext()) != 0) {
                            // Fewer than 10 items means no further page is requested and the bar
                            // is hidden again (8 is View.GONE). Otherwise the page counter is
                            // advanced before the call, so loadTransactions gets the next page
                            // number; for example, 7 items hides the bar, while 10 or 25 requests
                            // page + 1.
                            if (totalCount >= 10) {
                                transactionsFragment.currentPage++;
                                transactionsFragment.loadTransactions(transactionsFragment.currentPage);
                                return;
                            }
                            ((ProgressBar) transactionsFragment.binding.progressBar).setVisibility(8);
                            return;
                        }
                        transactionsFragment.languageHelper.showError("internet");
                        return;
                    }
                    return;
                }
                return;
            case 20:
                BalanceTransactionFragment balanceFragment = (BalanceTransactionFragment) this.target;
                Objects.requireNonNull(balanceFragment);
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY) {
                    int balanceVisibleCount = balanceFragment.layoutManager.getChildCount();
                    int balanceTotalCount = balanceFragment.layoutManager.getItemCount();
                    if (balanceFragment.layoutManager.findFirstVisibleItemPosition() + balanceVisibleCount >= balanceTotalCount) {
                        balanceFragment.binding.progressBar.setVisibility(0);
                        if (NetworkUtils.checkConnectivity(balanceFragment.requireContext()) != 0) {
                            // Same flow as kind 18 but with a threshold of 20 items, the page
                            // field and getTransaction; for example, 19 items hides the bar and 20
                            // requests the next page.
                            if (balanceTotalCount >= 20) {
                                balanceFragment.page++;
                                balanceFragment.getTransaction(balanceFragment.page);
                                return;
                            }
                            balanceFragment.binding.progressBar.setVisibility(8);
                            return;
                        }
                        // No connection: the progress bar stays visible and only the error is
                        // shown.
                        balanceFragment.localizer.showError("internet");
                        return;
                    }
                    return;
                }
                return;
            default:
                HoldingTankFragment holdingTankFragment = (HoldingTankFragment) this.target;
                int pageStart = HoldingTankFragment.PAGE_START;
                Intrinsics.checkNotNullParameter(holdingTankFragment, "this$0");
                // Same bottom-and-downward test as the other two branches.
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY) {
                    // layoutManager is read three times and each read is checked, throwing
                    // Kotlin's uninitialized-property exception if the screen has not set it yet.
                    // The throw null lines are never reached, because that call always throws.
                    RecyclerView.LayoutManager layoutManager = holdingTankFragment.layoutManager;
                    if (layoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                        throw null;
                    }
                    int tankVisibleCount = layoutManager.getChildCount();
                    RecyclerView.LayoutManager layoutManager2 = holdingTankFragment.layoutManager;
                    if (layoutManager2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                        throw null;
                    }
                    int tankTotalCount = layoutManager2.getItemCount();
                    LinearLayoutManager linearLayoutManager = holdingTankFragment.layoutManager;
                    if (linearLayoutManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
                        throw null;
                    } else if (linearLayoutManager.findFirstVisibleItemPosition() + tankVisibleCount >= tankTotalCount) {
                        // binding is checked the same way before the progress bar is shown and
                        // again before it is hidden.
                        ListStateBinding listStateBinding = holdingTankFragment.binding;
                        if (listStateBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        listStateBinding.progressBar.setVisibility(0);
                        if (NetworkUtils.checkConnectivity(holdingTankFragment.requireContext()) != 0) {
                            // The threshold is 20, as in the balance branch, and currentPage is
                            // incremented before loadHoldingTank so the request is for the
                            // following page.
                            if (tankTotalCount >= 20) {
                                holdingTankFragment.currentPage++;
                                holdingTankFragment.loadHoldingTank(holdingTankFragment.currentPage);
                                return;
                            }
                            ListStateBinding listStateBinding2 = holdingTankFragment.binding;
                            if (listStateBinding2 != null) {
                                listStateBinding2.progressBar.setVisibility(8);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Without a connection the error goes through the screen's app utility and
                        // the progress bar is left visible.
                        holdingTankFragment.getAppUtil().showError("internet");
                        return;
                    } else {
                        return;
                    }
                }
                return;
        }
    }

}
