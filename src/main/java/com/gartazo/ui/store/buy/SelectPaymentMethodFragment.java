/*
 * Shows a screen where free balance, locked (deposit) balance or both can be chosen to pay for a
 * package passed in through navigation arguments. onCreateView binds the views by ID, sets
 * localized texts and toolbar navigation, then loads the balances. It reuses a response cached in
 * preferences while that response's stored expiry time lies in the future, and otherwise queues a
 * Volley request behind a progress dialog. handleBalanceResponse parses the JSON into freeBalance
 * and depositBalance, which decide which layers show and which cards accept clicks, and
 * updateBuyButtonState reads them later. It also picks the tier background that
 * showPaymentSuccessDialog reuses, so a balance response must be handled before that dialog is
 * built.
 */
package com.gartazo.ui.store.buy;


import kotlin.jvm.internal.Reflection;

import timber.log.Timber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.DefaultRetryPolicy;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.binding.FragmentSuperBinding;
import app.binding.GiftVoucherDialogBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.ui.LocaleUtils;
import androidx.navigation.ui.NavigationUI;
import com.android.volley.RequestQueue;
import payment.BalanceRequest;
import app.store.HiltSelectPaymentMethodFragment;
import payment.SelectPaymentMethodCallback;
import app.store.SelectPaymentMethodClickListener;
import app.store.PaymentArgs;
import app.ui2.ProgressDialogFragment;
import kotlin.text.StringsKt;
import app.core.AppUtil;
import app.core.PreferencesStore;
import androidx.viewbinding.ViewBindings;
import app.packages.WindowUtils;

/**
 * The fields are shared state: onCreateView sets binding, handleBalanceResponse sets the two
 * balances and the tier background, and the remaining methods read them without resetting them.
 */
public final class SelectPaymentMethodFragment extends HiltSelectPaymentMethodFragment {

    /**
     * Assigned in onCreateView; each method that touches views reads it and ends in a
     * NullPointerException if it is still null.
     */
    public FragmentSuperBinding binding;

    /**
     * Set by showProgress(true), and cleared by showProgress(false) only when the dialog is
     * visible at that moment.
     */
    public ProgressDialogFragment progressDialog;

    public AppUtil appUtil;

    public PreferencesStore prefManager;

    public RequestQueue requestQueue;

    public AlertDialog alertDialog;

    /**
     * Free balance in dollars from the last successful balance response; it stays 0.0 until one
     * arrives, so early taps on the cards compare the price against zero.
     */
    public double freeBalance;

    /**
     * Locked (deposit) balance in dollars, parsed together with freeBalance; both are compared
     * with the package's paid amount.
     */
    public double depositBalance;

    /**
     * Drawable for the package tier, chosen in handleBalanceResponse and applied by
     * showPaymentSuccessDialog; it stays 0 if no successful response has set it.
     */
    public int tierBackgroundRes;
    /**
     * Builds PaymentArgs from the arguments bundle the first time getValue is called; if the
     * fragment has no arguments, ArgumentsBundleSupplier throws IllegalStateException instead.
     */
    public final NavArgsLazy args$delegate = new NavArgsLazy(Reflection.getOrCreateKotlinClass(PaymentArgs.class), new ArgumentsBundleSupplier(this));
    public static final int DEFAULT_TIER_INDEX = 0;
    public static final int DEFAULT_ID = 0;

    /**
     * Returns the appUtil field. A null field ends in a NullPointerException, so it must be
     * assigned before any localization or formatting work runs.
     */
    public final AppUtil getAppUtil() {
        AppUtil appUtil = this.appUtil;
        if (appUtil != null) {
            return appUtil;
        }
        throw null;
    }

    /**
     * Goes through the lazy delegate, which parses the arguments on first use and returns the
     * cached PaymentArgs on later calls.
     */
    public final PaymentArgs getArgs() {
        return (PaymentArgs) this.args$delegate.getValue();
    }

    /**
     * Works like getAppUtil: a null prefManager ends in a NullPointerException.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore preferencesStore = this.prefManager;
        if (preferencesStore != null) {
            return preferencesStore;
        }
        throw null;
    }

    /**
     * Parses a balance JSON string, either fresh from the network or the copy cached in
     * preferences. The progress dialog is hidden first so it closes even when parsing fails. A
     * JSONException, such as a missing message, success, data, mainBalance or depositBalance key,
     * is printed and shows no toast; fields assigned before the failing key keep their new values.
     */
    public final void handleBalanceResponse(String response) {
        showProgress(false);
        try {
            JSONObject json = new JSONObject(response);
            Timber.d("getBalance: " + response);
            String message = json.getString("message");
            // Compares with "true" ignoring case, so "TRUE" also passes; any other value shows the
            // server's message instead of updating the screen.
            if (StringsKt.equals(json.getString("success"), "true", true)) {
                JSONObject data = json.getJSONObject("data");
                // optDouble falls back to 0.0 when the amount is missing or not numeric, but
                // getJSONObject throws if the balance object itself is absent. Because freeBalance
                // is assigned here, a missing depositBalance object leaves the new free amount
                // stored.
                this.freeBalance = data.getJSONObject("mainBalance").optDouble("freeBalanceInDollar", 0.0d);
                double deposit = data.getJSONObject("depositBalance").optDouble("balanceInDollar", 0.0d);
                this.depositBalance = deposit;
                FragmentSuperBinding binding = this.binding;
                if (binding == null) {
                    throw null;
                }
                TextView textView = binding.tvMyMainBalance;
                // formatWithDecimals receives the double's string form and 2 as the number of
                // decimals, and the result gets a dollar sign in front.
                textView.setText(String.format("$%s", Arrays.copyOf(new Object[]{getAppUtil().formatWithDecimals(String.valueOf(this.freeBalance), 2)}, 1)));
                FragmentSuperBinding binding2 = this.binding;
                if (binding2 == null) {
                    throw null;
                }
                binding2.tvMyLockedBalance.setText(String.format("$%s", Arrays.copyOf(new Object[]{getAppUtil().formatWithDecimals(String.valueOf(this.depositBalance), 2)}, 1)));
                // The nested comparison yields 1 only when depositBalance is above zero, which
                // maps to GONE (8). A deposit of zero or less yields 0 or -1 and keeps the locked
                // layer VISIBLE (0).
                FragmentSuperBinding binding3 = this.binding;
                if (binding3 == null) {
                    throw null;
                }
                ((ConstraintLayout) binding3.lockedLayer).setVisibility((this.depositBalance > 0.0d ? 1 : (this.depositBalance == 0.0d ? 0 : -1)) > 0 ? 8 : 0);
                // Hides the main layer when free balance alone, or free plus deposit, reaches the
                // paid amount. For example, with price 10, free 4 and deposit 7 the total is 11,
                // so the layer is hidden; with deposit 5 the total is 9 and the layer stays
                // visible.
                FragmentSuperBinding binding4 = this.binding;
                if (binding4 == null) {
                    throw null;
                }
                ((ConstraintLayout) binding4.mainLayer).setVisibility((((double) this.freeBalance) >= getArgs().getPackage().getPaidAmount() || ((double) this.freeBalance) + this.depositBalance >= getArgs().getPackage().getPaidAmount()) ? 8 : 0);
                // The free card accepts clicks under the same condition that hides the main layer,
                // so the two stay in step.
                FragmentSuperBinding binding5 = this.binding;
                if (binding5 == null) {
                    throw null;
                }
                ((MaterialCardView) binding5.cvMainBalance).setClickable(this.freeBalance >= getArgs().getPackage().getPaidAmount() || this.freeBalance + this.depositBalance >= getArgs().getPackage().getPaidAmount());
                FragmentSuperBinding binding6 = this.binding;
                if (binding6 == null) {
                    throw null;
                }
                MaterialCardView materialCardView = (MaterialCardView) binding6.cvLockedBalance;
                // The locked card becomes clickable when deposit alone or the combined total
                // covers the price; with price 10, free 4 and deposit 7 both cards are clickable
                // because the total is 11.
                materialCardView.setClickable(this.depositBalance >= getArgs().getPackage().getPaidAmount() || this.depositBalance + this.freeBalance >= getArgs().getPackage().getPaidAmount());
                String tier = getArgs().getPackage().getTier();
                // Lower-casing with Locale.ROOT keeps the tier match independent of the device
                // language, so "GOLD" and "Gold" both become "gold".
                String lowerCase = tier != null ? tier.toLowerCase(Locale.ROOT) : null;
                // The origin background is the default, and it is kept for origin, any unmatched
                // tier and a null tier.
                this.tierBackgroundRes = R.drawable.origin_nft_tab_bg;
                if (lowerCase != null) {
                    // Switches on the string's hash, then confirms each case with equals, so a
                    // different word that shares a hash keeps the default background.
                    switch (lowerCase.hashCode()) {
                        case -1380612710:
                            if (lowerCase.equals("bronze")) {
                                this.tierBackgroundRes = R.drawable.bronze_nft_tab_bg;
                            }
                            break;
                        case -1106574323:
                            if (lowerCase.equals("legend")) {
                                this.tierBackgroundRes = R.drawable.legend_nft_tab_bg;
                            }
                            break;
                        case -1008619738:
                            lowerCase.equals("origin");
                            break;
                        case -902311155:
                            if (lowerCase.equals("silver")) {
                                this.tierBackgroundRes = R.drawable.silver_nft_tab_bg;
                            }
                            break;
                        case -318452137:
                            if (lowerCase.equals("premium")) {
                                this.tierBackgroundRes = R.drawable.premium_nft_tab_gradient;
                            }
                            break;
                        case 3178592:
                            if (lowerCase.equals("gold")) {
                                this.tierBackgroundRes = R.drawable.gold_nft_tab_bg;
                            }
                            break;
                    }
                }
            } else {
                // Toast duration 1 is Toast.LENGTH_LONG; the text is the message field read before
                // the success check.
                Toast.makeText(getContext(), message, 1).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows a non-cancelable congratulation dialog for the bought package. The tier
     * name goes in the tertiary text, the amount container gets tierBackgroundRes, and the dialog
     * is kept in alertDialog.
     */
    public final void showPaymentSuccessDialog() {
        GiftVoucherDialogBinding dialogBinding = GiftVoucherDialogBinding.inflateCongratulations(getLayoutInflater());
        TextView textView = dialogBinding.tvTertiary;
        String tier = getArgs().getPackage().getTier();
        if (tier != null) {
            // For example, "GOLD" is lower-cased to "gold" and then capitalized below to "Gold".
            tier = tier.toLowerCase(Locale.ROOT);
            // Capitalize the first letter of the tier name
            if (tier.length() > 0) {
                char firstChar = tier.charAt(0);
                StringBuilder sb = new StringBuilder();
                // Only a lowercase first character goes through LocaleUtils.capitalizeChar; digits
                // and characters that are already upper case are kept as they are.
                sb.append(Character.isLowerCase(firstChar) ? LocaleUtils.capitalizeChar("getDefault()", firstChar) : String.valueOf(firstChar));
                sb.append(tier.substring(1));
                tier = sb.toString();
            }
        }
        // An empty tier skips the capitalizing step, and a null tier reaches setText as null,
        // which a TextView shows as empty.
        textView.setText(tier);
        // Reads the background that handleBalanceResponse stored; if no successful response ran,
        // the value is 0.
        dialogBinding.amountContainer.setBackgroundResource(this.tierBackgroundRes);
        TextView textView2 = dialogBinding.tvPrimary;
        String localizedString = getAppUtil().getLocalizedString("CONGRATULATIONS", R.string.congratulations);
        // Adds an exclamation mark after the localized heading.
        String formatted = String.format("%s!", localizedString);
        textView2.setText(formatted);
        // Puts the two localized sentences on separate lines.
        dialogBinding.tvSecondary.setText(String.format("%s\n%s", getAppUtil().getLocalizedString("YOUR_PURCHASE_HAS_BEEN_COMPLETED", R.string.your_purchase_has_been_completed), getAppUtil().getLocalizedString("FIND_PACKAGE_IN_MY_WALLET", R.string.find_package_in_my_wallet)));
        dialogBinding.btnPositive.setText(getAppUtil().toTitleCase(getAppUtil().getLocalizedString("GO_TO_WALLET", R.string.go_to_wallet)));
        dialogBinding.btnNegative.setText(getAppUtil().toTitleCase(getAppUtil().getLocalizedString("CLOSE", R.string.close)));
        // The close icon and both buttons share one listener class; each gets this fragment and a
        // distinct integer code to tell them apart.
        dialogBinding.ivClose.setOnClickListener(new SelectPaymentMethodClickListener(this, 5));
        dialogBinding.btnNegative.setOnClickListener(new SelectPaymentMethodClickListener(this, 6));
        dialogBinding.btnPositive.setOnClickListener(new SelectPaymentMethodClickListener(this, 7));
        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme);
        dialogBuilder.setView(dialogBinding.getRootLayout());
        // Back presses and touches outside the dialog do not dismiss it.
        dialogBuilder.setCancelable(false);
        AlertDialog createdDialog = dialogBuilder.create();
        this.alertDialog = createdDialog;
        Window window = createdDialog.getWindow();
        WindowUtils.setWindowBackground(0, window);
        AlertDialog alertDialog = this.alertDialog;
        alertDialog.show();
    }

    /**
     * Enables Buy Now only when the checked cards cover the package's paid amount. Both checked
     * uses free plus deposit, only the free card uses free, only the locked card uses deposit, and
     * no checked card disables the button. With price 10, free 6 and deposit 5, both cards give 11
     * and enable it, while either card alone disables it.
     */
    public final void updateBuyButtonState() {
        FragmentSuperBinding binding4 = this.binding;
        if (binding4 == null) {
            throw null;
        }
        MaterialButton materialButton = (MaterialButton) binding4.btnBuyNow;
        boolean enabled = true;
        // The case with both cards checked is tested first and returns early, so the single-card
        // checks below never see it.
        if (((MaterialCardView) binding4.cvMainBalance).isChecked()) {
            FragmentSuperBinding binding6 = this.binding;
            if (binding6 == null) {
                throw null;
            }
            if (((MaterialCardView) binding6.cvLockedBalance).isChecked()) {
                materialButton.setEnabled(this.freeBalance + this.depositBalance >= getArgs().getPackage().getPaidAmount());
                return;
            }
        }
        FragmentSuperBinding binding = this.binding;
        if (binding == null) {
            throw null;
        }
        if (((MaterialCardView) binding.cvMainBalance).isChecked()) {
            if (!(this.freeBalance >= getArgs().getPackage().getPaidAmount())) {
                enabled = false;
            }
        } else {
            FragmentSuperBinding binding2 = this.binding;
            if (binding2 == null) {
                throw null;
            }
            // Reached when the free card is unchecked: the button stays enabled only if the locked
            // card is checked and the deposit alone covers the price.
            if (!((MaterialCardView) binding2.cvLockedBalance).isChecked() || !(this.depositBalance >= getArgs().getPackage().getPaidAmount())) {
                enabled = false;
            }
        }
        materialButton.setEnabled(enabled);
    }

    /**
     * With show false, the dialog is dismissed only if it is visible right now; otherwise the
     * field is left as it is. With show true, a fresh dialog is created and shown under the tag
     * "dialog".
     */
    public final void showProgress(boolean show) {
        if (!show) {
            Fragment fragment = this.progressDialog;
            if (fragment != null && fragment.isVisible()) {
                ProgressDialogFragment progressDialogFragment = this.progressDialog;
                if (progressDialogFragment != null) {
                    progressDialogFragment.dismiss();
                }
                // Cleared after dismissing so a later hide call finds nothing and returns.
                this.progressDialog = null;
                return;
            }
            return;
        }
        // Any fragment already tagged "dialog" is removed in the same transaction that adds the
        // new one, so a previous progress dialog is replaced rather than stacked.
        FragmentManager parentFragmentManager = getParentFragmentManager();
        FragmentTransaction backStackRecord = parentFragmentManager.beginTransaction();
        Fragment previousDialog = getParentFragmentManager().findFragmentByTag("dialog");
        if (previousDialog != null) {
            backStackRecord.remove(previousDialog);
        }
        ProgressDialogFragment progressDialogFragment2 = new ProgressDialogFragment();
        this.progressDialog = progressDialogFragment2;
        if (progressDialogFragment2 == null || progressDialogFragment2.isAdded()) {
            return;
        }
        ProgressDialogFragment progressDialogFragment3 = this.progressDialog;
        if (progressDialogFragment3 != null) {
            // DialogFragment.show with a transaction adds the dialog under the tag and commits the
            // transaction, which also applies the removal above.
            progressDialogFragment3.show(backStackRecord, "dialog");
        }
    }

    /**
     * Inflates the layout and looks up each required child by ID. i always holds the ID of the
     * lookup in progress, so when one returns null the final NullPointerException names that view.
     * After binding, it wires the toolbar, sets localized texts, starts the balance load and
     * attaches click listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // The inflater argument and container are not used; inflating with a null root and false
        // means no parent layout params are applied here.
        View rootView = layoutInflater.inflate(R.layout.fragment_select_payment_method, null, false);
        int i = R.id.btn_buy_now;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_buy_now);
        if (materialButton != null) {
            i = R.id.cb_locked_balance;
            MaterialCheckBox materialCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_locked_balance);
            if (materialCheckBox != null) {
                i = R.id.cb_main_balance;
                MaterialCheckBox materialCheckBox2 = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_main_balance);
                if (materialCheckBox2 != null) {
                    i = R.id.cv_locked_balance;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cv_locked_balance);
                    if (materialCardView != null) {
                        i = R.id.cv_main_balance;
                        MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(rootView, R.id.cv_main_balance);
                        if (materialCardView2 != null) {
                            i = R.id.iv_main_balance;
                            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_main_balance);
                            if (shapeableImageView != null) {
                                i = R.id.locked_layer;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.locked_layer);
                                if (constraintLayout != null) {
                                    i = R.id.main_layer;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.main_layer);
                                    if (constraintLayout2 != null) {
                                        i = R.id.toolbar;
                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                        if (materialToolbar != null) {
                                            i = R.id.tv_deposit_insufficient_funds;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_deposit_insufficient_funds);
                                            if (textView != null) {
                                                i = R.id.tv_error_my_main_balance;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_error_my_main_balance);
                                                if (textView2 != null) {
                                                    i = R.id.tv_main_insufficient_funds;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_main_insufficient_funds);
                                                    if (textView3 != null) {
                                                        i = R.id.tv_my_locked_balance;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_my_locked_balance);
                                                        if (textView4 != null) {
                                                            i = R.id.tv_my_locked_balance_title;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_my_locked_balance_title);
                                                            if (textView5 != null) {
                                                                i = R.id.tv_my_main_balance;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_my_main_balance);
                                                                if (textView6 != null) {
                                                                    i = R.id.tv_my_main_balance_title;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_my_main_balance_title);
                                                                    if (textView7 != null) {
                                                                        i = R.id.tv_select_payment_method_title;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_select_payment_method_title);
                                                                        if (textView8 != null) {
                                                                            i = R.id.v_line;
                                                                            View lineView = ViewBindings.findChildViewById(rootView, R.id.v_line);
                                                                            if (lineView != null) {
                                                                                // Reached only when every lookup above found its
                                                                                // view.
                                                                                this.binding = new FragmentSuperBinding((ConstraintLayout) rootView, materialButton, materialCheckBox, materialCheckBox2, materialCardView, materialCardView2, shapeableImageView, constraintLayout, constraintLayout2, materialToolbar, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, lineView);

                                                                                // The menu listener is set first, then
                                                                                // setupWithNavController wires the navigation button
                                                                                // to the nav controller, and the back drawable
                                                                                // replaces the navigation icon afterwards.
                                                                                materialToolbar.setOnMenuItemClickListener(new SelectPaymentMethodCallback(this, 0));
                                                                                FragmentSuperBinding binding = this.binding;
                                                                                if (binding == null) {
                                                                                    throw null;
                                                                                }
                                                                                MaterialToolbar materialToolbar2 = (MaterialToolbar) binding.toolbar;
                                                                                // findNavController throws IllegalStateException
                                                                                // when this fragment is not inside a navigation
                                                                                // host.
                                                                                NavController navController = NavHostFragment.findNavController(this);
                                                                                NavigationUI.setupWithNavController(materialToolbar2, navController);
                                                                                FragmentSuperBinding binding2 = this.binding;
                                                                                if (binding2 == null) {
                                                                                    throw null;
                                                                                }
                                                                                ((MaterialToolbar) binding2.toolbar).setNavigationIcon(R.drawable.nav_back);
                                                                                FragmentSuperBinding binding3 = this.binding;
                                                                                if (binding3 == null) {
                                                                                    throw null;
                                                                                }
                                                                                ((MaterialToolbar) binding3.toolbar).setTitle(getAppUtil().getLocalizedString("My_Store", R.string.my_store));
                                                                                FragmentSuperBinding binding4 = this.binding;
                                                                                if (binding4 == null) {
                                                                                    throw null;
                                                                                }
                                                                                binding4.tvSelectPaymentMethodTitle.setText(getAppUtil().getLocalizedString("SELECT_PAYMENT_METHOD", R.string.select_payment_method));
                                                                                FragmentSuperBinding binding5 = this.binding;
                                                                                if (binding5 == null) {
                                                                                    throw null;
                                                                                }
                                                                                TextView textView9 = binding5.tvUseLockedBalance;
                                                                                // Appends a colon directly after the localized
                                                                                // label.
                                                                                textView9.setText(String.format("%s%s", getAppUtil().getLocalizedString("USE_LOCKED_BALANCE", R.string.use_locked_balance), ":"));
                                                                                FragmentSuperBinding binding6 = this.binding;
                                                                                if (binding6 == null) {
                                                                                    throw null;
                                                                                }
                                                                                // Joins two localized words with a space; the locked
                                                                                // title below is built the same way.
                                                                                binding6.tvMyMainBalanceTitle.setText(String.format("%s %s", getAppUtil().getLocalizedString("FREE", R.string.Free), getAppUtil().getLocalizedString("YourBalance", R.string.balance)));
                                                                                FragmentSuperBinding binding7 = this.binding;
                                                                                if (binding7 == null) {
                                                                                    throw null;
                                                                                }
                                                                                binding7.tvMyLockedBalanceTitle.setText(String.format("%s %s", getAppUtil().getLocalizedString("LOCKED", R.string.locked), getAppUtil().getLocalizedString("YourBalance", R.string.balance)));
                                                                                FragmentSuperBinding binding8 = this.binding;
                                                                                if (binding8 == null) {
                                                                                    throw null;
                                                                                }
                                                                                binding8.tvMainInsufficientFunds.setText(getAppUtil().getLocalizedString("INSUFFICIENT_FUNDS", R.string.insufficient_funds));
                                                                                FragmentSuperBinding binding9 = this.binding;
                                                                                if (binding9 == null) {
                                                                                    throw null;
                                                                                }
                                                                                binding9.tvDepositInsufficientFunds.setText(getAppUtil().getLocalizedString("INSUFFICIENT_FUNDS", R.string.insufficient_funds));
                                                                                FragmentSuperBinding binding10 = this.binding;
                                                                                if (binding10 == null) {
                                                                                    throw null;
                                                                                }
                                                                                ((MaterialButton) binding10.btnBuyNow).setText(getAppUtil().getLocalizedString("BUY_NOW", R.string.buy_now));
                                                                                // Reuse the cached balance response while it is still valid, otherwise fetch it again
                                                                                String stringValue = getPrefManager().getStringValue("buy_package", "api_call_time_balance");
                                                                                // The stored value is an expiry time in epoch
                                                                                // milliseconds, and the cached response is reused
                                                                                // only while the current time is before it. A null
                                                                                // or empty value forces a fetch, and a non-numeric
                                                                                // value makes Long.parseLong throw
                                                                                // NumberFormatException out of onCreateView.
                                                                                if (stringValue != null && stringValue.length() > 0 && System.currentTimeMillis() < Long.parseLong(stringValue)) {
                                                                                    String apiCallTimeBalance = getPrefManager().getAPI("buy_package", "buy_package_balance");
                                                                                    // The cached text goes through the same parser as a
                                                                                    // network response; no progress dialog is shown on
                                                                                    // this path, so the parser's hide call finds nothing
                                                                                    // visible.
                                                                                    handleBalanceResponse(apiCallTimeBalance);
                                                                                } else {
                                                                                    // Shown before the request is queued;
                                                                                    // handleBalanceResponse hides it when it runs.
                                                                                    showProgress(true);
                                                                                    // The URL is the configured base URL plus "balance/"
                                                                                    // plus the stored user ID; a null ID is joined as
                                                                                    // the text "null".
                                                                                    String url = app.config.ApiConfig.baseUrl + "balance/" + getPrefManager().getStringValue("User_ID", "user_id");
                                                                                    BalanceRequest stringRequest = new BalanceRequest(this, url, new SelectPaymentMethodCallback(this, 1), new SelectPaymentMethodCallback(this, 2));
                                                                                    // Volley retry policy: a 60,000 ms timeout, one
                                                                                    // retry, and a backoff multiplier of 1.0, so the
                                                                                    // retry keeps the same timeout.
                                                                                    stringRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                                                                                    // A null requestQueue ends in a NullPointerException
                                                                                    // before anything is sent.
                                                                                    RequestQueue requestQueue = this.requestQueue;
                                                                                    if (requestQueue != null) {
                                                                                        requestQueue.add(stringRequest);
                                                                                    } else {
                                                                                        throw null;
                                                                                    }
                                                                                }
                                                                                FragmentSuperBinding binding11 = this.binding;
                                                                                if (binding11 == null) {
                                                                                    throw null;
                                                                                }
                                                                                ((MaterialCardView) binding11.cvLockedBalance).setOnClickListener(new SelectPaymentMethodClickListener(this, 0));
                                                                                FragmentSuperBinding binding12 = this.binding;
                                                                                if (binding12 == null) {
                                                                                    throw null;
                                                                                }
                                                                                ((MaterialCardView) binding12.cvMainBalance).setOnClickListener(new SelectPaymentMethodClickListener(this, 1));
                                                                                FragmentSuperBinding binding13 = this.binding;
                                                                                if (binding13 == null) {
                                                                                    throw null;
                                                                                }
                                                                                ((MaterialButton) binding13.btnBuyNow).setOnClickListener(new SelectPaymentMethodClickListener(this, 2));
                                                                                FragmentSuperBinding binding14 = this.binding;
                                                                                if (binding14 == null) {
                                                                                    throw null;
                                                                                }
                                                                                // The returned root is the same view inflated above,
                                                                                // now held by the binding.
                                                                                ConstraintLayout root = (ConstraintLayout) binding14.getRoot();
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
        // Reached only when a lookup failed; i still holds that lookup's ID, so the message names
        // the first missing view.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
