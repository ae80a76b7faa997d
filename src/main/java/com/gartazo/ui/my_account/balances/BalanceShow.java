/*
 * A screen that shows a member's balances and rewards. When its view is created, it looks up about
 * thirty child views from one inflated layout and wraps them in a binding object. It then sets
 * localized labels, attaches click, menu and refresh listeners, and, if the device reports a
 * network, starts loading data. Loading opens a tagged progress dialog and queues an HTTP GET for
 * the member's rewards on a Volley queue. Both `appUtil` and `requestQueue` must be assigned
 * before `onCreateView` runs. If either is unset when it is read, a Kotlin
 * `UninitializedPropertyAccessException` is thrown, which matches the behaviour of Kotlin
 * `lateinit` properties.
 */
package com.gartazo.ui.my_account.balances;


import app.config.ApiConfig;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.gartazo.R;
import com.gartazo.models.BalanceModel;

import java.util.ArrayList;
import java.util.Map;

import app.balance.BalanceShowBase;
import app.balance.BalanceShowCallbacks;
import app.balance.BalanceShowClickListener;
import app.binding.BalanceShowBinding;
import app.ui2.ProgressDialogFragment;
import app.listeners.TextViewFormatHelper;
import com.android.volley.toolbox.StringRequest;
import app.core.AppUtil;
import app.core.NetworkUtils;

/**
 * Its fields are public and non-final, so outside code can replace or assign them. `binding`,
 * `loadingDialog`, `requestQueue` and `appUtil` all start as null and are filled in either here or
 * by callers.
 */
public final class BalanceShow extends BalanceShowBase {
    public static final int DEFAULT_MODE = 0;

    public final ArrayList<BalanceModel> balances = new ArrayList<>();
    /**
     * Assigned only in `onCreateView`, and only after every required child view has been found. It
     * stays null if the layout lacks one of them, because the method throws first.
     */
    public BalanceShowBinding binding;
    /**
     * Points to the progress dialog opened by `showLoading(true)`. It is reset to null once that
     * dialog has been dismissed, so null means no dialog is being tracked.
     */
    public ProgressDialogFragment loadingDialog;
    /**
     * Must be set before `loadBalances` runs. If it is still null at that point, the method throws
     * instead of sending the request.
     */
    public com.android.volley.RequestQueue requestQueue;
    /**
     * Supplies preferences, request headers, localized strings and messages. Every read of it goes
     * through `getAppUtil`, so an unset value fails loudly at the first use.
     */
    public AppUtil appUtil;

    /**
     * Returns the field as it is when it is set. When it is null, it throws Kotlin's
     * uninitialized-property exception naming "appUtil", rather than returning null for a later
     * caller to trip over.
     */
    public final AppUtil getAppUtil() {
        AppUtil instance = this.appUtil;
        if (instance != null) {
            return instance;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        // Never reached, because the line above always throws. It exists only so the Java compiler
        // sees that the method does not fall through without returning a value.
        throw null;
    }

    /**
     * Opens the loading dialog and then queues one rewards request. The request's success and
     * error handling are handed to `BalanceShowCallbacks` objects, so this method does not hide
     * the dialog itself.
     */
    public final void loadBalances() {
        // The dialog is opened before the request is queued, so it is already on screen even if
        // the response arrives very quickly.
        showLoading(true);

        // `ApiConfig.baseUrl` is joined without a separator, so it must end with "/". For example,
        // a stored user id of 42 makes the path end in "v2/members/42/rewards".
        String url = ApiConfig.baseUrl + "v2/members/" + getAppUtil().getPref("User_ID", "user_id") + "/rewards";
        // In Volley, method 0 is `Request.Method.GET`. The third argument is the success listener
        // and the fourth is the error listener. The codes 2 and 3 pick which behaviour each
        // `BalanceShowCallbacks` instance carries.
        Request request = new StringRequest(0, url, new BalanceShowCallbacks(this, 2), new BalanceShowCallbacks(this, 3)) {
            @Override
            public Map<String, String> getHeaders() {
                // Volley asks for headers when it sends the request, so the values come from
                // `appUtil` at send time, not at construction time.
                return getAppUtil().getHeaders();
            }
        };
        // Volley's `DefaultRetryPolicy` takes a timeout in milliseconds, a maximum retry count and
        // a backoff multiplier. Here that means a 30 000 ms timeout and one retry, with the
        // timeout grown by 30 000 × 1.0, so the retry waits 60 000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
        com.android.volley.RequestQueue queue = this.requestQueue;
        // The request is added only when a queue exists. Otherwise the method throws, and the
        // loading dialog opened above stays on screen.
        if (queue != null) {
            queue.add(request);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("queue");
            // Unreachable, because the previous call always throws. It is here for the compiler's
            // flow analysis.
            throw null;
        }
    }

    /**
     * With true, it replaces any dialog tagged "dialog" in the child fragment manager with a new
     * progress dialog. With false, it dismisses the tracked dialog if that dialog is currently
     * added. Repeated calls with true therefore never stack two tagged dialogs.
     */
    public final void showLoading(boolean show) {
        if (show) {
            // It uses the child fragment manager, so the dialog belongs to this fragment and not
            // to the hosting activity.
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            // The "dialog" tag is the shared key both for finding an old dialog and for showing
            // the new one, so the two strings must stay equal.
            Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                // The earlier dialog is removed first, so at most one fragment holds the tag at
                // any time.
                ft.remove(prev);
                ft.commit();
            }
            // The removal is committed on its own: the dialog needs a transaction of its own.
            if (prev != null) ft = fragmentManager.beginTransaction();
            // A fresh instance is created on every call. Any previous reference is overwritten,
            // after its fragment was removed above if one was found.
            this.loadingDialog = new ProgressDialogFragment();
            // This check cannot fail, because the field was assigned on the line above.
            Intrinsics.checkNotNull(this.loadingDialog);
            // `DialogFragment.show` with a transaction adds the dialog under the tag and commits
            // that transaction itself.
            this.loadingDialog.show(ft, "dialog");
        } else if (this.loadingDialog != null) {
            Intrinsics.checkNotNull(this.loadingDialog);
            // A dialog that is not yet added is neither dismissed nor forgotten, so a later
            // `showLoading(false)` can still close it.
            if (this.loadingDialog.isAdded()) {
                DialogFragment dialog = this.loadingDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                // The field is cleared after dismissing, so the next call with false takes the
                // no-op path.
                this.loadingDialog = null;
            }
        }
    }

    /**
     * Builds the view by hand from a single layout. It requires every listed child id to be
     * present, then labels the controls, wires the listeners and may start the first load. It
     * returns the layout root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null `inflater` is rejected at once with Kotlin's parameter-null exception.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with no parent and no attachment. The returned root is cast to
        // `LinearLayout` further down, so the layout's top element must be a `LinearLayout`.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_balance_show, null, false);
        // `view` always holds the id currently being looked up. If a lookup fails, the error
        // message at the end can then name exactly that id.
        int view = R.id.btn_locked_transfer;
        // Each lookup is nested inside the success of the one before it. The first missing view
        // therefore skips all the remaining lookups and falls through to the exception below.
        MaterialButton btnLockedTransfer = ViewBindings.findChildViewById(rootView, R.id.btn_locked_transfer);
        if (btnLockedTransfer != null) {
            view = R.id.btn_main_locked;
            MaterialButton btnMainLocked = ViewBindings.findChildViewById(rootView, R.id.btn_main_locked);
            if (btnMainLocked != null) {
                view = R.id.btn_main_transfer;
                MaterialButton btnMainTransfer = ViewBindings.findChildViewById(rootView, R.id.btn_main_transfer);
                if (btnMainTransfer != null) {
                    view = R.id.btn_main_withdraw;
                    MaterialButton btnMainWithdraw = ViewBindings.findChildViewById(rootView, R.id.btn_main_withdraw);
                    if (btnMainWithdraw != null) {
                        view = R.id.btn_top_up;
                        MaterialButton btnTopUp = ViewBindings.findChildViewById(rootView, R.id.btn_top_up);
                        if (btnTopUp != null) {
                            view = R.id.cv_deposit_balance;
                            MaterialCardView cvDepositBalance = ViewBindings.findChildViewById(rootView, R.id.cv_deposit_balance);
                            if (cvDepositBalance != null) {
                                view = R.id.cv_free_balance;
                                MaterialCardView cvFreeBalance = ViewBindings.findChildViewById(rootView, R.id.cv_free_balance);
                                if (cvFreeBalance != null) {
                                    view = R.id.cv_main_balance;
                                    MaterialCardView cvMainBalance = ViewBindings.findChildViewById(rootView, R.id.cv_main_balance);
                                    if (cvMainBalance != null) {
                                        view = R.id.cv_my_reward;
                                        MaterialCardView cvMyReward = ViewBindings.findChildViewById(rootView, R.id.cv_my_reward);
                                        if (cvMyReward != null) {
                                            view = R.id.refresh;
                                            // The refresh layout is bound like the other views.
                                            // Its refresh listener is attached further down, after
                                            // the labels are set.
                                            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, R.id.refresh);
                                            if (refresh != null) {
                                                view = R.id.rewardDivider;
                                                View rewardDivider = ViewBindings.findChildViewById(rootView, R.id.rewardDivider);
                                                if (rewardDivider != null) {
                                                    view = R.id.rv_my_reward;
                                                    RecyclerView rvMyReward = ViewBindings.findChildViewById(rootView, R.id.rv_my_reward);
                                                    if (rvMyReward != null) {
                                                        view = R.id.toolbar;
                                                        // The toolbar is captured here and used right after
                                                        // binding, both for the menu listener and for
                                                        // navigation setup.
                                                        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                        if (toolbar != null) {
                                                            view = R.id.tv_free_balance;
                                                            TextView tvFreeBalance = ViewBindings.findChildViewById(rootView, R.id.tv_free_balance);
                                                            if (tvFreeBalance != null) {
                                                                view = R.id.tv_free_balance_more;
                                                                TextView tvFreeBalanceMore = ViewBindings.findChildViewById(rootView, R.id.tv_free_balance_more);
                                                                if (tvFreeBalanceMore != null) {
                                                                    view = R.id.tv_free_balance_title;
                                                                    TextView tvFreeBalanceTitle = ViewBindings.findChildViewById(rootView, R.id.tv_free_balance_title);
                                                                    if (tvFreeBalanceTitle != null) {
                                                                        view = R.id.tv_locked_balance;
                                                                        TextView tvLockedBalance = ViewBindings.findChildViewById(rootView, R.id.tv_locked_balance);
                                                                        if (tvLockedBalance != null) {
                                                                            view = R.id.tv_locked_balance_title;
                                                                            TextView tvLockedBalanceTitle = ViewBindings.findChildViewById(rootView, R.id.tv_locked_balance_title);
                                                                            if (tvLockedBalanceTitle != null) {
                                                                                view = R.id.tv_locked_more;
                                                                                TextView tvLockedMore = ViewBindings.findChildViewById(rootView, R.id.tv_locked_more);
                                                                                if (tvLockedMore != null) {
                                                                                    view = R.id.tv_main_balance;
                                                                                    TextView tvMainBalance = ViewBindings.findChildViewById(rootView, R.id.tv_main_balance);
                                                                                    if (tvMainBalance != null) {
                                                                                        view = R.id.tv_main_balance_more;
                                                                                        TextView tvMainBalanceMore = ViewBindings.findChildViewById(rootView, R.id.tv_main_balance_more);
                                                                                        if (tvMainBalanceMore != null) {
                                                                                            view = R.id.tv_main_balance_title;
                                                                                            TextView tvMainBalanceTitle = ViewBindings.findChildViewById(rootView, R.id.tv_main_balance_title);
                                                                                            if (tvMainBalanceTitle != null) {
                                                                                                view = R.id.tv_my_reward;
                                                                                                TextView tvMyReward = ViewBindings.findChildViewById(rootView, R.id.tv_my_reward);
                                                                                                if (tvMyReward != null) {
                                                                                                    view = R.id.tv_my_rewards_more;
                                                                                                    TextView tvMyRewardsMore = ViewBindings.findChildViewById(rootView, R.id.tv_my_rewards_more);
                                                                                                    if (tvMyRewardsMore != null) {
                                                                                                        view = R.id.tv_my_rewards_title;
                                                                                                        TextView tvMyRewardsTitle = ViewBindings.findChildViewById(rootView, R.id.tv_my_rewards_title);
                                                                                                        if (tvMyRewardsTitle != null) {
                                                                                                            view = R.id.tv_recent_free_balance;
                                                                                                            TextView tvRecentFreeBalance = ViewBindings.findChildViewById(rootView, R.id.tv_recent_free_balance);
                                                                                                            if (tvRecentFreeBalance != null) {
                                                                                                                view = R.id.tv_recent_locked_balance;
                                                                                                                TextView tvRecentLockedBalance = ViewBindings.findChildViewById(rootView, R.id.tv_recent_locked_balance);
                                                                                                                if (tvRecentLockedBalance != null) {
                                                                                                                    view = R.id.tv_recent_main_balance;
                                                                                                                    TextView tvRecentMainBalance = ViewBindings.findChildViewById(rootView, R.id.tv_recent_main_balance);
                                                                                                                    if (tvRecentMainBalance != null) {
                                                                                                                        view = R.id.tv_recent_my_reward;
                                                                                                                        TextView tvRecentMyReward = ViewBindings.findChildViewById(rootView, R.id.tv_recent_my_reward);
                                                                                                                        if (tvRecentMyReward != null) {
                                                                                                                            view = R.id.tv_withdraw_msg;
                                                                                                                            TextView tvWithdrawMsg = ViewBindings.findChildViewById(rootView, R.id.tv_withdraw_msg);
                                                                                                                            if (tvWithdrawMsg != null) {
                                                                                                                                // Reached only when all thirty lookups returned
                                                                                                                                // non-null views. The arguments follow the binding
                                                                                                                                // constructor's order, with the root first and then
                                                                                                                                // each child view in lookup order.
                                                                                                                                this.binding = new BalanceShowBinding((LinearLayout) rootView, btnLockedTransfer, btnMainLocked, btnMainTransfer, btnMainWithdraw, btnTopUp, cvDepositBalance, cvFreeBalance, cvMainBalance, cvMyReward, refresh, rewardDivider, rvMyReward, toolbar, tvFreeBalance, tvFreeBalanceMore, tvFreeBalanceTitle, tvLockedBalance, tvLockedBalanceTitle, tvLockedMore, tvMainBalance, tvMainBalanceMore, tvMainBalanceTitle, tvMyReward, tvMyRewardsMore, tvMyRewardsTitle, tvRecentFreeBalance, tvRecentLockedBalance, tvRecentMainBalance, tvRecentMyReward, tvWithdrawMsg);
                                                                                                                                // Code 0 selects how the toolbar's menu items are
                                                                                                                                // handled inside `BalanceShowCallbacks`.
                                                                                                                                toolbar.setOnMenuItemClickListener(new BalanceShowCallbacks(this, 0));

                                                                                                                                    // Connects the toolbar to the navigation controller
                                                                                                                                    // that hosts this fragment, so the toolbar's
                                                                                                                                    // navigation button follows that controller.
                                                                                                                                    NavigationUI.setupWithNavController(this.binding.toolbar, NavHostFragment.findNavController(this));
                                                                                                                                    // This call comes after the navigation setup, so
                                                                                                                                    // this back icon replaces whatever icon the setup
                                                                                                                                    // installed.
                                                                                                                                    this.binding.toolbar.setNavigationIcon(R.drawable.nav_back);
                                                                                                                                    // Each label is requested from `appUtil` with a text
                                                                                                                                    // key and a string resource id. Several views, such
                                                                                                                                    // as the two transfer buttons, share the same key.
                                                                                                                                    binding.toolbar.setTitle(getAppUtil().getLocalizedString("MY_BALANCES", R.string.my_balances));
                                                                                                                                    binding.btnMainWithdraw.setText(getAppUtil().getLocalizedString("WITHDRAW", R.string.WITHDRAW));
                                                                                                                                    binding.btnMainTransfer.setText(getAppUtil().getLocalizedString("TRANSFER", R.string.TRANSFER));
                                                                                                                                    binding.btnLockedTransfer.setText(getAppUtil().getLocalizedString("TRANSFER", R.string.TRANSFER));


                                                                                                                                // Two localized words and the count 2 are passed
                                                                                                                                // with the pattern "%s %s", which joins them with a
                                                                                                                                // single space. For example, "Total" and "Balance"
                                                                                                                                // give "Total Balance" in the main balance title.
                                                                                                                                TextViewFormatHelper.setFormattedText(new Object[]{getAppUtil().getLocalizedString("Total", R.string.Total), getAppUtil().getLocalizedString("YourBalance", R.string.balance)},2,
                                                                                                                                        "%s %s","format(format, *args)",
                                                                                                                                        this.binding.tvMainBalanceTitle);
                                                                                                                                // Same pattern for the free balance title. The first
                                                                                                                                // word comes from the key "FREE" and the second from
                                                                                                                                // "YourBalance".
                                                                                                                                TextViewFormatHelper.setFormattedText(new Object[]{getAppUtil().getLocalizedString("FREE", R.string.Free), getAppUtil().getLocalizedString("YourBalance", R.string.balance)},2,
                                                                                                                                        "%s %s","format(format, *args)",
                                                                                                                                        this.binding.tvFreeBalanceTitle);
                                                                                                                                // Same pattern for the locked balance title, with
                                                                                                                                // the key "LOCKED" followed by "YourBalance".
                                                                                                                                TextViewFormatHelper.setFormattedText(new Object[]{getAppUtil().getLocalizedString("LOCKED", R.string.locked), getAppUtil().getLocalizedString("YourBalance", R.string.balance)},2,
                                                                                                                                        "%s %s","format(format, *args)",
                                                                                                                                        this.binding.tvLockedBalanceTitle);
                                                                                                                                    // All four "more" links get the text from the same
                                                                                                                                    // key, "MORE".
                                                                                                                                    binding.tvLockedMore.setText(getAppUtil().getLocalizedString("MORE", R.string.MORE));
                                                                                                                                    binding.tvFreeBalanceMore.setText(getAppUtil().getLocalizedString("MORE", R.string.MORE));
                                                                                                                                    binding.tvMainBalanceMore.setText(getAppUtil().getLocalizedString("MORE", R.string.MORE));
                                                                                                                                    binding.tvMyRewardsMore.setText(getAppUtil().getLocalizedString("MORE", R.string.MORE));
                                                                                                                                    binding.tvMyRewardsTitle.setText(getAppUtil().getLocalizedString("MY_REWARDS", R.string.MyRewards));
                                                                                                                                    // The button with id `btn_main_locked` is labelled
                                                                                                                                    // with the "Deposit" text.
                                                                                                                                    binding.btnMainLocked.setText(getAppUtil().getLocalizedString("Deposit", R.string.Deposit));
                                                                                                                                    binding.btnTopUp.setText(getAppUtil().getLocalizedString("TOP_UP", R.string.top_up));
                                                                                                                                    binding.tvWithdrawMsg.setText(getAppUtil().getLocalizedString("WITHDRAW_MESSAGE", R.string.withdraw_msg));


                                                                                                                                    // Nine views get a `BalanceShowClickListener`, each
                                                                                                                                    // with its own code from 0 to 8. The listener maps
                                                                                                                                    // each code to an action, so the codes must stay
                                                                                                                                    // unique and stay matched to their views.
                                                                                                                                    binding.btnMainTransfer.setOnClickListener (new BalanceShowClickListener(this,0));
                                                                                                                                    binding.btnLockedTransfer.setOnClickListener(new BalanceShowClickListener(this,1));
                                                                                                                                    binding.btnMainLocked.setOnClickListener(new BalanceShowClickListener(this,2));
                                                                                                                                    binding.btnMainWithdraw.setOnClickListener(new BalanceShowClickListener(this,3));
                                                                                                                                    binding.tvMyRewardsMore.setOnClickListener(new BalanceShowClickListener(this,4));
                                                                                                                                    binding.tvLockedMore.setOnClickListener(new BalanceShowClickListener(this,5));
                                                                                                                                    binding.tvMainBalanceMore.setOnClickListener(new BalanceShowClickListener(this,6));
                                                                                                                                    binding.tvFreeBalanceMore.setOnClickListener(new BalanceShowClickListener(this,7));
                                                                                                                                    binding.btnTopUp.setOnClickListener(new BalanceShowClickListener(this,8));


                                                                                                                                // Code 1 selects the pull-to-refresh behaviour
                                                                                                                                // inside `BalanceShowCallbacks`.
                                                                                                                                binding.refresh.setOnRefreshListener(new BalanceShowCallbacks(this, 1));
                                                                                                                                // The data load starts only when
                                                                                                                                // `NetworkUtils.getNetworkType` returns a nonzero
                                                                                                                                // value. With a result of zero, no request is sent
                                                                                                                                // and no loading dialog is opened.
                                                                                                                                if (NetworkUtils.getNetworkType(requireActivity()) != 0) {
                                                                                                                                    loadBalances();
                                                                                                                                } else {
                                                                                                                                    // `appUtil` shows the message keyed "internet", and
                                                                                                                                    // the screen keeps only its static labels.
                                                                                                                                    getAppUtil().showMessage("internet");
                                                                                                                                }
                                                                                                                                // The binding's root is the same object as the
                                                                                                                                // inflated `rootView`. It is returned for the
                                                                                                                                // fragment to display.
                                                                                                                                LinearLayout root = this.binding.root;
                                                                                                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                                                                return root;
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
        // Reached only when one of the lookups returned null. For example, if `tv_main_balance` is
        // missing, `view` still holds `R.id.tv_main_balance`, and Android's `getResourceName` puts
        // its full "package:id/tv_main_balance" name into the message.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(view)));
        throw nullPointerException;
    }
}
