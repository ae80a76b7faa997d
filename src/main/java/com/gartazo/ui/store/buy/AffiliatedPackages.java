/*
 * Shows the user's main and deposit balances and a list of affiliate packages. Each set of data
 * comes from a GET request or, while a stored expiry time has not passed, from a cached response
 * in the preferences store. onCreateView finds every view and builds the binding, and onResume
 * fills in the localized labels, wires the buttons and calls startRefresh, which turns on the
 * swipe indicator and calls loadBalance. showBalance renders the balance JSON and then calls
 * loadAffiliatePackages, so the package load follows any balance response that parses;
 * showPackages renders the list, may attach token or credit child fragments, and clears the
 * indicator.
 */
package com.gartazo.ui.store.buy;


import timber.log.Timber;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

import app.binding.FragmentSuperBinding;

import com.android.volley.DefaultRetryPolicy;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.gartazo.R;
import com.gartazo.fragment.BuyToken;
import com.gartazo.models.PackageModel;

import app.ui.LookupAppender;
import app.ui.PackageAdapter;

import androidx.core.content.ContextCompat;



import app.ui2.CreditBoostFragment;
import app.ui2.ProgressDialogFragment;

import kotlin.jvm.functions.Function1;

import app.listeners.TextViewFormatHelper;

import com.android.volley.toolbox.StringRequest;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Lambda;


import androidx.navigation.ui.NavigationUI;

import com.android.volley.RequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

import app.store.HiltAffiliatedPackagesFragment;
import app.store.PackagesCallbacks;
import app.store.PackagesClickListener;
import app.store.PackagesToPaymentMethodAction;

import kotlin.text.StringsKt;

import app.core.AppUtil;
import app.core.PreferencesStore;

import androidx.viewbinding.ViewBindings;

public final class AffiliatedPackages extends HiltAffiliatedPackagesFragment {
    public static final int ZERO = 0;
  public static final int STABLE;

  static {
    STABLE = 0;
  }

  /**
   * Assigned only in onCreateView, and only once every required child view is found; every method
   * that touches a view reads it, so they must run after the view exists.
   */
  public FragmentSuperBinding binding;

  /**
   * appUtil, prefManager and queue are not assigned in this class and must be set before onResume,
   * because startRefresh reaches all three through loadBalance.
   */
  public AppUtil appUtil;
  public PreferencesStore prefManager;
  public RequestQueue queue;


  /**
   * Holds the dialog shown by showLoading(true); it is reset to null only when a dismiss actually
   * happens.
   */
  public ProgressDialogFragment loadingDialog;

  /**
   * The indicator turned on here is turned off only in showPackages, so it stays visible across
   * both the balance step and the package step.
   */
  public final void startRefresh() {
    ((SwipeRefreshLayout) this.binding.refresh).setRefreshing(true);
    this.loadBalance();
  }


  public final AppUtil getAppUtil() {
    return this.appUtil;
  }

  public final void loadBalance() {
    // The stored value is an expiry instant in epoch milliseconds: with a stored 1000500 and a
    // current time of 1000000 the cached balance string is shown and no request is made, while a
    // null or empty value always goes to the network.
    String time = this.getPrefManager().getStringValue("buy_package", "api_call_time_balance");
    // Use the cached response while it is still fresh.
    if (time != null && (time.length() > 0 ? 1 : 0) != 0 && System.currentTimeMillis() < Long.parseLong(time)) {
      String cached = this.getPrefManager().getString("buy_package", "buy_package_balance");
      this.showBalance(cached);
    } else {
      // Only the network path opens the progress dialog; showBalance closes it again whichever
      // path delivered the response.
      this.showLoading(true);
      StringBuilder user = new StringBuilder();
      // BASE_URL plus "balance/" is handed with the lookup keys to LookupAppender, whose return
      // value is the final request URL.
      String url = LookupAppender.appendLookup(this.getAppUtil(), "User_ID", "user_id", user
          .append(app.config.ApiConfig.BASE_URL)
          .append("balance/"));
      PackagesCallbacks successListener = new PackagesCallbacks(this, 2);
      PackagesCallbacks errorListener = new PackagesCallbacks(this, 3);
      // Method 0 is Volley's GET; the anonymous subclass overrides only the headers, so the
      // request carries the app's API headers.
      StringRequest stringRequest = new StringRequest(0, url, successListener, errorListener) {
        @Override
        public Map<String, String> getHeaders() {
          return AffiliatedPackages.this.getAppUtil().getApiHeaders();
        }
      };
      // 60-second timeout, one retry, and a backoff multiplier of 1.0, so the retry keeps the same
      // 60-second timeout.
      stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
      this.queue.add(stringRequest);
    }
  }

  public final void loadAffiliatePackages() {
    // Same expiry scheme as loadBalance but with the affiliate keys; a fresh cache hit returns
    // before any request is built.
    String time = this.getPrefManager().getStringValue("buy_package", "api_call_time_affiliate");
    // Use the cached response while it is still fresh.
    if (time.length() > 0) {
      if (System.currentTimeMillis() < Long.parseLong(time)) {
        String cached = this.getPrefManager().getString("buy_package", "buy_package_affiliate");
        this.showPackages(cached);
        return;
      }
    }

    // A fixed endpoint with no user lookup appended, unlike the balance URL.
    String url = app.config.ApiConfig.BASE_URL + "v3/package/affiliatepackages";
    // These two callbacks fill the response-listener and error-listener slots of the request.
    PackagesCallbacks successListener = new PackagesCallbacks(this, 4);
    PackagesCallbacks errorListener = new PackagesCallbacks(this, 5);
    StringRequest stringRequest = new StringRequest(0, url, successListener, errorListener) {
      @Override
      public Map<String, String> getHeaders() {
        return AffiliatedPackages.this.getAppUtil().getApiHeaders();
      }
    };
    stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F));
    this.queue.add(stringRequest);
  }


  public final PreferencesStore getPrefManager() {
    return this.prefManager;
  }


  /**
   * The dialog is hidden before the isAdded check, so it is dismissed even when the fragment is
   * detached and the response itself is dropped.
   */
  public final void showBalance(String response) {
    this.showLoading(false);
    if (!this.isAdded()) {
      return;
    }

    try {
      JSONObject jsonObject = new JSONObject(response);
      Timber.d(response);
      String message = jsonObject.getString("message");
      // The success flag is compared as text, ignoring case, so a JSON true and a string "TRUE"
      // both count as success.
      if (StringsKt.equals(jsonObject.getString("success"), "true", true)) {
        JSONObject data = jsonObject.getJSONObject("data");
        // Missing amount fields default to 0.0, but a missing mainBalance or depositBalance object
        // throws JSONException, which skips the rest of the method, including the package load.
        double mainBalance = data.getJSONObject("mainBalance").optDouble("balanceInDollar", 0.0D);
        double mainToday = data.getJSONObject("mainBalance").optDouble("todayBalanceInDollar", 0.0D);
        double depositBalance = data.getJSONObject("depositBalance").optDouble("balanceInDollar", 0.0D);
        double depositToday = data.getJSONObject("depositBalance").optDouble("todayBalanceInDollar", 0.0D);

        TextView mainView = this.binding.tvMyMainBalance;
        String dollarFormat = "$%s";
        // The amount is formatted to two decimals and placed after a dollar sign.
        Object[] args = new Object[]{this.getAppUtil().formatWithDecimals(String.valueOf(mainBalance), 2)};
        String text = String.format(dollarFormat, Arrays.copyOf(args, 1));
        mainView.setText(text);

        TextView lockedView = this.binding.tvMyLockedBalance;
        args = new Object[]{this.getAppUtil().formatWithDecimals(String.valueOf(depositBalance), 2)};
        text = String.format(dollarFormat, Arrays.copyOf(args, 1));
        lockedView.setText(text);

        TextView recentMainView = this.binding.tvRecentMainBalance;
        // A today value of exactly 0.0 counts as a gain and gets "+" with the accent color; only
        // values below zero get "-" and red.
        args = new Object[]{mainToday >= 0.0D ? (Object) "+" : (Object) "-", this.getAppUtil().formatWithDecimals(String.valueOf(mainToday), 2)};
        text = String.format("%s $%s", Arrays.copyOf(args, 2));
        recentMainView.setText(text);

        TextView recentMainColorView = this.binding.tvRecentMainBalance;
        Context context = this.requireContext();
        recentMainColorView.setTextColor(ContextCompat.getColor(context,
            mainToday >= 0.0D ? R.color.colorAccent : R.color.red));

        TextView recentLockedView = this.binding.tvRecentLockedBalance;
        args = new Object[]{depositToday >= 0.0D ? (Object) "+" : (Object) "-", this.getAppUtil().formatWithDecimals(String.valueOf(depositToday), 2)};
        String lockedText = String.format("%s $%s", Arrays.copyOf(args, 2));
        recentLockedView.setText(lockedText);

        this.binding.tvRecentLockedBalance.setTextColor(ContextCompat.getColor(this.requireContext(),
            depositToday >= 0.0D ? R.color.colorAccent : R.color.red));
      } else {
        // An unsuccessful response shows its message as a long toast (duration 1), yet the package
        // load below still runs.
        Toast.makeText(this.getContext(), message, 1).show();
      }

      // Runs after both branches, which chains the package request onto the balance response.
      this.loadAffiliatePackages();
    } catch (JSONException e) {
      // A parse failure is only logged; the package load and the indicator reset are then both
      // skipped.
      e.printStackTrace();
    }

  }

  /**
   * Renders the package response and is the step that clears the swipe indicator started by
   * startRefresh.
   */
  public final void showPackages(String response) {
    this.showLoading(false);
    if (!this.isAdded()) {
      return;
    }

    try {
      ((SwipeRefreshLayout) this.binding.refresh).setRefreshing(false);
      JSONObject jsonObject = new JSONObject(response);
      Timber.d(response);
      // getBoolean accepts a JSON boolean or the strings "true" and "false" in any case; any other
      // value throws and ends up in the catch below.
      if (jsonObject.getBoolean("success")) {
        Gson gson = new Gson();
        JSONObject data = jsonObject.getJSONObject("data");
        String packagesJson = data.getJSONArray("packages").toString();
        // The TypeToken subclass carries the generic element type, so Gson builds PackageModel
        // items instead of generic maps.
        List allPacks = (List) gson.fromJson(packagesJson, (new PackageListTypeToken()).getType());
        // Each child fragment is attached only when its flag is true; a missing flag counts as
        // false and leaves that container untouched.
        if (data.optBoolean("tokenSale", false)) {
          BuyToken tokenFrag = new BuyToken();
          tokenFrag.resultListener = new PackagesCallbacks(this, 6);
          FragmentManager manager = this.getChildFragmentManager();
          FragmentTransaction transaction = manager.beginTransaction();
          transaction.replace(R.id.frag_token, tokenFrag);
          // commitNow attaches the fragment synchronously, before the package list is set up
          // below.
          transaction.commitNow();
        }

        if (data.optBoolean("creditSaleOffer", false)) {
          CreditBoostFragment creditFrag = new CreditBoostFragment();
          creditFrag.listener = new PackagesCallbacks(this, 7);
          FragmentManager manager = this.getChildFragmentManager();
          FragmentTransaction transaction = manager.beginTransaction();
          transaction.replace(R.id.frag_credits, creditFrag);
          transaction.commitNow();
        }

        this.getContext();
        // Orientation 1 is vertical, and the layout is not reversed.
        LinearLayoutManager layManager = new LinearLayoutManager(this.getContext(), 1, false);
        AppUtil util = this.getAppUtil();

        // Opens the payment flow for the tapped package.
        final class PackageClick extends Lambda implements Function1 {
          @Override
          public Object invoke(Object item) {
            PackageModel model = (PackageModel) item;
            // Navigates through this fragment's nav controller, passing the tapped PackageModel in
            // the action.
            NavHostFragment.findNavController(AffiliatedPackages.this)
                .navigate(new PackagesToPaymentMethodAction(false, model, null));
            return Unit.INSTANCE;
          }

          public PackageClick() {
            // Arity 1 matches the single argument of Function1.
            super(1);
          }
        }

        // The adapter receives the parsed list, the AppUtil instance and the click callback.
        PackageAdapter adapter = new PackageAdapter(allPacks, util, new PackageClick());
        ((RecyclerView) this.binding.rvPackage).setLayoutManager(layManager);
        ((RecyclerView) this.binding.rvPackage).setAdapter(adapter);
        this.showLoading(false);
      } else {
        this.showLoading(false);
        Toast.makeText(this.getContext(), jsonObject.getString("message"), 1).show();
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

  }

  /**
   * With true, any fragment already tagged "dialog" in the parent manager is removed and that
   * removal is committed, and then a new ProgressDialogFragment is shown under the same tag, so a
   * new dialog replaces an earlier one.
   */
  public final void showLoading(boolean isShow) {
    if (isShow) {
      FragmentTransaction ft = this.getParentFragmentManager().beginTransaction();
      Fragment prev = this.getParentFragmentManager().findFragmentByTag("dialog");
      if (prev != null) {
        ft.remove(prev);
        ft.commit();
      }
      // The removal is committed on its own: the dialog needs a transaction of its own.
      if (prev != null) ft = this.getParentFragmentManager().beginTransaction();

      this.loadingDialog = new ProgressDialogFragment();
      if (!this.loadingDialog.isVisible()) {
        this.loadingDialog.show(ft, "dialog");
      }
    } else if (this.loadingDialog != null) {
      ProgressDialogFragment dialog = this.loadingDialog;
      // Only a dialog that is attached is dismissed; if it is not attached yet, the reference is
      // kept so a later call can still dismiss it.
      if (dialog.isAdded()) {
        dialog.dismiss();
        this.loadingDialog = null;
      }
    }

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflated without a parent; the root is later cast to LinearLayout for the binding.
    View view = this.getLayoutInflater().inflate(R.layout.fragment_affilated_packages, null, false);
    // missingId is moved to each view's id just before that view is looked up, so a null result
    // leaves it naming the view that was not found.
    int missingId = R.id.btn_deposit;
    MaterialButton btnDeposit = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_deposit);
    if (btnDeposit != null) {
      missingId = R.id.btn_top_up;
      MaterialButton btnTopUp = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_top_up);
      if (btnTopUp != null) {
        missingId = R.id.cv_deposit_balance;
        MaterialCardView cvDepositBalance = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cv_deposit_balance);
        if (cvDepositBalance != null) {
          missingId = R.id.cv_main_balance;
          MaterialCardView cvMainBalance = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cv_main_balance);
          if (cvMainBalance != null) {
            missingId = R.id.frag_credits;
            FragmentContainerView fragCredits = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.frag_credits);
            if (fragCredits != null) {
              missingId = R.id.frag_token;
              FragmentContainerView fragToken = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.frag_token);
              if (fragToken != null) {
                missingId = R.id.iv_deposit_balance;
                ShapeableImageView ivDepositBalance = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_deposit_balance);
                if (ivDepositBalance != null) {
                  missingId = R.id.iv_main_balance;
                  ShapeableImageView ivMainBalance = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_main_balance);
                  if (ivMainBalance != null) {
                    missingId = R.id.refresh;
                    SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.refresh);
                    if (refresh != null) {
                      missingId = R.id.rv_package;
                      RecyclerView rvPackage = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_package);
                      if (rvPackage != null) {
                        missingId = R.id.toolbar;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                        if (toolbar != null) {
                          missingId = R.id.tv_deposit_note;
                          TextView tvDepositNote = (TextView) ViewBindings.findChildViewById(view, R.id.tv_deposit_note);
                          if (tvDepositNote != null) {
                            missingId = R.id.tv_my_locked_balance;
                            TextView tvMyLockedBalance = (TextView) ViewBindings.findChildViewById(view, R.id.tv_my_locked_balance);
                            if (tvMyLockedBalance != null) {
                              missingId = R.id.tv_my_locked_balance_title;
                              TextView tvMyLockedBalanceTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_my_locked_balance_title);
                              if (tvMyLockedBalanceTitle != null) {
                                missingId = R.id.tv_my_main_balance;
                                TextView tvMyMainBalance = (TextView) ViewBindings.findChildViewById(view, R.id.tv_my_main_balance);
                                if (tvMyMainBalance != null) {
                                  missingId = R.id.tv_my_main_balance_title;
                                  TextView tvMyMainBalanceTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_my_main_balance_title);
                                  if (tvMyMainBalanceTitle != null) {
                                    missingId = R.id.tv_recent_locked_balance;
                                    TextView tvRecentLockedBalance = (TextView) ViewBindings.findChildViewById(view, R.id.tv_recent_locked_balance);
                                    if (tvRecentLockedBalance != null) {
                                      missingId = R.id.tv_recent_main_balance;
                                      TextView tvRecentMainBalance = (TextView) ViewBindings.findChildViewById(view, R.id.tv_recent_main_balance);
                                      if (tvRecentMainBalance != null) {
                                        // Reached only when all eighteen child views were found.
                                        this.binding = new FragmentSuperBinding((LinearLayout) view, btnDeposit,
                                            btnTopUp, cvDepositBalance, cvMainBalance, fragCredits, fragToken,
                                            ivDepositBalance, ivMainBalance, refresh, rvPackage, toolbar,
                                            tvDepositNote, tvMyLockedBalance, tvMyLockedBalanceTitle, tvMyMainBalance,
                                            tvMyMainBalanceTitle, tvRecentLockedBalance, tvRecentMainBalance);
                                        // Toolbar menu clicks and swipe-to-refresh both go through
                                        // PackagesCallbacks, told apart by the integer passed to
                                        // each.
                                        toolbar.setOnMenuItemClickListener(new PackagesCallbacks(this, 0));
                                        MaterialToolbar navToolbar = (MaterialToolbar) this.binding.toolbar;
                                        NavController controller = NavHostFragment.findNavController(this);
                                        // The toolbar is tied to the navigation controller first,
                                        // and the line below then replaces the navigation icon set
                                        // during that setup.
                                        NavigationUI.setupWithNavController(navToolbar, controller);
                                        ((MaterialToolbar) this.binding.toolbar).setNavigationIcon(R.drawable.nav_back);
                                        ((SwipeRefreshLayout) this.binding.refresh).setOnRefreshListener(new PackagesCallbacks(this, 1));
                                        LinearLayout root = (LinearLayout) this.binding.getRoot();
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
    // Reached when any lookup returned null; the resource name of the last id tried goes into the
    // exception message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Labels and listeners are applied again on every resume, and the final startRefresh reloads the
   * data each time, subject to the cache expiry.
   */
  @Override
  public void onResume() {
    super.onResume();
    ((MaterialToolbar) this.binding.toolbar).setTitle(this.getAppUtil().getLocalizedString("My_Store", R.string.my_store));
    TextView mainTitle = this.binding.tvMyMainBalanceTitle;
    // Each title is two localized strings joined by a space through the "%s %s" pattern.
    TextViewFormatHelper.setFormattedText(new Object[]{this.getAppUtil().getLocalizedString("FREE", R.string.Free),
        this.getAppUtil().getLocalizedString("YourBalance", R.string.balance)}, 2, "%s %s", "format(format, *args)", mainTitle);
    TextView lockedTitle = this.binding.tvMyLockedBalanceTitle;
    TextViewFormatHelper.setFormattedText(new Object[]{this.getAppUtil().getLocalizedString("LOCKED", R.string.locked),
        this.getAppUtil().getLocalizedString("YourBalance", R.string.balance)}, 2, "%s %s", "format(format, *args)", lockedTitle);
    this.binding.tvDepositNote.setText(this.getAppUtil().getLocalizedString("WITHDRAW_MESSAGE", R.string.withdraw_msg));
    ((MaterialButton) this.binding.btnDeposit).setText(this.getAppUtil().getLocalizedString("Deposit", R.string.Deposit));
    ((MaterialButton) this.binding.btnTopUp).setText(this.getAppUtil().getLocalizedString("TOP_UP", R.string.top_up));
    ((RecyclerView) this.binding.rvPackage).setNestedScrollingEnabled(true);
    ((MaterialButton) this.binding.btnDeposit).setOnClickListener(new PackagesClickListener(this, 0));
    ((MaterialButton) this.binding.btnTopUp).setOnClickListener(new PackagesClickListener(this, 1));
    this.startRefresh();
  }

}
