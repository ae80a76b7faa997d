/*
 * Builds the top-up screen and starts loading the balance. onCreateView inflates the layout,
 * gathers its views into an AffiliateItemBinding and fills the labels with translated texts. It
 * then hands the toolbar, amount field and buttons to handler objects that each hold this
 * fragment, so they can reach its public fields. It ends by calling loadBalance, which shows the
 * loading dialog through showLoading and queues a Volley GET. Both the reply and any error go to
 * TopUpBalanceHandler instances, and the fetch runs only after all views and listeners are in
 * place.
 */
package com.gartazo.fragment;


import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;

import java.util.Map;

import app.binding.AffiliateItemBinding;
import app.core.AppUtil;
import app.listeners.FragmentDialogHelper;
import androidx.navigation.ui.NavigationUI;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;
import app.ui2.AmountTextWatcher;
import app.ui2.HiltBaseFragmentB;
import app.ui2.ProgressDialogFragment;
import app.ui2.TopUpBalanceHandler;
import app.ui2.TopUpClickListener;
import androidx.viewbinding.ViewBindings;
import app.config.ApiConfig;

public class TopUpMyBalance extends HiltBaseFragmentB {
    /**
     * The selector index passed to the toolbar menu handler and to the top-up button listener. The
     * quick-add buttons pass 1, 2 and 3, and the two network callbacks pass 1 and 2.
     */
    public static final int ZERO = 0;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Must be assigned before onCreateView runs, because the label texts are read from it without
     * a null check.
     */
    public AppUtil translator;
    public Double balance = 0.00;

    /**
     * Stays null until onCreateView has found every required view; listeners and handlers created
     * there read the views through it.
     */
    public AffiliateItemBinding binding;

    public ProgressDialogFragment loadingDialog;
    public androidx.appcompat.app.AlertDialog dialog;

    public RequestQueue requestQueue;

    public Double amount;
    public String pendingText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root is returned unattached, and it is the root that onCreateView
        // returns.
        View view = inflater.inflate(R.layout.fragment_top_up_my_balance, null, false);
        // id is set before each lookup, so when the block is left early it still holds the id of
        // the view that was not found.
        int id = R.id.btn_10;

        // Each required view is looked up in turn; a missing one leaves the block and is reported below.
        missingView:
        {
            MaterialButton btn10 = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btn10 == null) break missingView;

            id = R.id.btn_250;
            MaterialButton btn250 = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btn250 == null) break missingView;

            id = R.id.btn_50;
            MaterialButton btn50 = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btn50 == null) break missingView;

            id = R.id.btn_top_up;
            MaterialButton btnTopUp = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btnTopUp == null) break missingView;

            id = R.id.container;
            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (layout == null) break missingView;

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) break missingView;

            id = R.id.et_amount;
            TextInputEditText etAmount = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (etAmount == null) break missingView;

            id = R.id.mcv_top_up;
            CardView mcvTopUp = (CardView) ViewBindings.findChildViewById(view, id);
            if (mcvTopUp == null) break missingView;

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar == null) break missingView;

            id = R.id.tv_available_amount;
            TextView tvAvailableAmount = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvAvailableAmount == null) break missingView;

            id = R.id.tv_available_amount_title;
            TextView tvAvailableAmountTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvAvailableAmountTitle == null) break missingView;

            id = R.id.tv_insufficient_balance;
            TextView tvInsufficientBalance = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvInsufficientBalance == null) break missingView;

            id = R.id.tv_quick_add;
            TextView tvQuickAdd = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvQuickAdd == null) break missingView;

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) break missingView;

            id = R.id.tv_top_up_my_balance_title;
            TextView tvTopUpMyBalanceTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTopUpMyBalanceTitle == null) break missingView;

            // The inflated root must be a ConstraintLayout, or this cast throws a
            // ClassCastException.
            binding = new AffiliateItemBinding((ConstraintLayout) view, btn10, btn250, btn50, btnTopUp, layout,
                    divider, etAmount, mcvTopUp, toolbar, tvAvailableAmount, tvAvailableAmountTitle,
                    tvInsufficientBalance, tvQuickAdd, tvTitle, tvTopUpMyBalanceTitle);

            ((MaterialToolbar) binding.toolbar).setOnMenuItemClickListener(
                    new TopUpBalanceHandler(this, ZERO));

            // Links the navigation controller found from this fragment to the view in
            // binding.secondaryLayout, which must be a MaterialToolbar for the cast to succeed.
            NavigationUI.setupWithNavController((MaterialToolbar) binding.secondaryLayout, NavHostFragment.findNavController(this));

            ((MaterialToolbar) binding.toolbar).setNavigationIcon(R.drawable.nav_back);

            // استقبال البيانات من Bundle
            Bundle args = this.getArguments();
            // With no arguments tvTitle keeps its layout text. With arguments that lack a "title"
            // key, the fallback is the My_Store translation, or R.string.my_store when that
            // translation is empty.
            if (args != null) {
                String title = args.getString("title", translator.getPref("LANG_Data", "My_Store").equals("") ?
                        getString(R.string.my_store) : translator.getPref("LANG_Data", "My_Store"));

                // تحديث النص في tv_title
                binding.tvTitle.setText(title);
            }

            ((TextView) binding.tvTopUpMyBalanceTitle).setText(translator.getPref("LANG_Data", "TOP_UP_MY_DEPOSIT_BALANCE").equals("") ? getString(R.string.top_up_my_locked_balance) : translator.getPref("LANG_Data", "TOP_UP_MY_DEPOSIT_BALANCE"));

            ((MaterialButton) binding.btnTopUp).setText(translator.getPref("LANG_Data", "TOP_UP_MY_DEPOSIT_BALANCE").equals("") ? getString(R.string.top_up_my_locked_balance) : translator.getPref("LANG_Data", "TOP_UP_MY_DEPOSIT_BALANCE"));

            // Joins two localized strings with one space, looked up under the keys FREE and
            // YourBalance with R.string.Free and R.string.balance supplied.
            binding.tvAvailableAmountTitle.setText(String.format("%s %s", translator.getLocalizedString("FREE", R.string.Free), translator.getLocalizedString("YourBalance", R.string.balance)));

            // Set quick add label and insufficient balance warning
            binding.tvQuickAdd.setText(translator.getPref("LANG_Data", "QUICK_ADD").equals("") ? getString(R.string.quick_add) : translator.getPref("LANG_Data", "QUICK_ADD"));
            // Each label follows the same rule: the LANG_Data text for its key, or the bundled
            // resource when that text is empty. For example, an empty INSUFFICIENT_FUNDS entry
            // shows R.string.insufficient_funds. getPref must not return null, because equals is
            // called on its result.
            binding.tvInsufficientBalance.setText(translator.getPref("LANG_Data", "INSUFFICIENT_FUNDS").equals("") ? getString(R.string.insufficient_funds) : translator.getPref("LANG_Data", "INSUFFICIENT_FUNDS"));

            // إعداد زر الشراء (disabled by default)
            ((MaterialButton) binding.btnTopUp).setEnabled(false);
            ((MaterialButton) binding.btnTopUp).setOnClickListener(new TopUpClickListener(this, ZERO));

            // إعداد حقل الإدخال للمبالغ المخصصة
            ((TextInputEditText) binding.etAmount).addTextChangedListener(new AmountTextWatcher(this));
            ((TextInputEditText) binding.etAmount).requestFocus();

            // إعداد الأزرار السريعة
            ((MaterialButton) binding.btn10).setOnClickListener(new TopUpClickListener(this, 1));
            ((MaterialButton) binding.btn50).setOnClickListener(new TopUpClickListener(this, 2));
            ((MaterialButton) binding.btn250).setOnClickListener(new TopUpClickListener(this, 3));

            // Called last, so the response and error handlers find the binding and every listener
            // already set up.
            loadBalance();

            return binding.getRoot();
        }

        // Only reached through an early exit from the block, so id names the first required view
        // missing from the layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each call builds a new request queue and overwrites the requestQueue field with it. The
     * request runs asynchronously, so this method returns while the loading dialog is still shown.
     */
    public final void loadBalance() {
        showLoading(true);
        requestQueue = Volley.newRequestQueue(getContext());

        // Method 0 is Volley's GET. The response goes to TopUpBalanceHandler with index 1 and
        // failures to index 2, while the toolbar menu uses the same class with index 0.
        Request balanceRequest = new StringRequest(
                0,
                ApiConfig.BALANCE_URL,
                new TopUpBalanceHandler(this, 1),
                new TopUpBalanceHandler(this, 2)) {
            // Volley asks for headers when the request is sent, so whatever translator returns at
            // that moment is used.
            @Override
            public Map<String, String> getHeaders() {
                return translator.getApiHeaders();
            }
        };

        // A 30000 ms initial timeout, one retry and a backoff multiplier of 1.0. Volley grows the
        // timeout by timeout × multiplier, so the retry waits 60000 ms, and up to about 90 s can
        // pass before the error handler runs.
        balanceRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000, 1, 1.0f));

        requestQueue.add(balanceRequest);
    }

    /**
     * true shows the loading dialog and false dismisses it. Both cases work through loadingDialog,
     * so the dialog that is dismissed is the last one shown.
     */
    public final void showLoading(boolean show) {
        if (show) {
            FragmentManager manager = getParentFragmentManager();
            FragmentTransaction ft = manager.beginTransaction();
            // Any dialog already under the tag "dialog" is removed in the same transaction, so
            // repeated calls leave only one loading dialog.
            Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
            if (prev != null) ft.remove(prev);
            // The dialog comes from FragmentDialogHelper, and show(ft, tag) then adds it to the
            // transaction and commits it.
            loadingDialog = FragmentDialogHelper.showFragment(ft, null);
            loadingDialog.show(ft, "dialog");
        } else {
            // Dismissing only when the dialog is attached means a hide call before any show, or
            // after the dialog is gone, does nothing.
            if (loadingDialog != null && loadingDialog.isAdded()) {
                loadingDialog.dismiss();
            }
        }
    }


}
