/*
 * Drives a withdrawal form: it binds the views, shows localized texts and sends two network
 * requests through Volley. onCreateView wires the helper classes to the inputs, observes the
 * activity-scoped TwoFAViewModel and then calls fetchMaxWithdrawable, which issues a GET for the
 * user's withdrawable limit. submitWithdrawal reads the three inputs and POSTs them with the
 * two-factor code held in the view model. Both requests show the progress dialog through
 * toggleProgressDialog. onResume sets the button's enabled state from amount, maxWithdrawable and
 * the inputs. localization and requestQueue are not assigned here, but onCreateView uses both, so
 * they must be set before it runs.
 */
package com.gartazo.fragment;


import timber.log.Timber;

import androidx.navigation.ui.NavigationUI;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartazo.R;
import com.gartazo.viewmodels.TwoFAViewModel;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import app.ui2.CheckedChangeHandler;
import app.ui2.HiltWithdrawFragmentBase;
import app.ui2.ProgressDialogFragment;
import app.ui2.WithdrawAmountWatcher;
import app.ui2.WithdrawClickListener;
import app.ui2.WithdrawResponseListener;
import app.ui2.WithdrawResultHandler;
import app.ui2.WithdrawStatusObserver;
import app.ui2.WithdrawTextWatcher;
import app.core.AppUtil;
import app.config.ApiConfig;

public class WithdrawFrag extends HiltWithdrawFragmentBase {

    public static final int DEFAULT_FLAG = 0;
    /**
     * Obtained from the activity's ViewModelProvider, so other fragments in the same activity see
     * the same instance. submitWithdrawal reads lastCode and lastPreference from it.
     */
    public TwoFAViewModel twoFaViewModel;

    /**
     * Compared with maxWithdrawable in onResume. It starts at 0.0, which keeps the withdraw button
     * disabled until the value is raised.
     */
    public Double amount = 0.0;
    public MaterialButton withdrawButton;
    public TextInputEditText addressInput, amountInput;
    public TextInputEditText destinationTagInput;
    public TextInputLayout destinationTagLayout;
    public RequestQueue requestQueue;
    public CheckBox confirmCheckBox;
    public TextView withdrawTitleText;
    public TextView amountLabel;
    public TextView destinationLabel;
    public TextView destinationTagLabel;
    public TextView availableAmountLabel;
    public TextView availableAmountValue;
    public TextView maxButton;
    /**
     * userId is read from the "User_ID" preferences in onCreateView and appended to both request
     * URLs. It is an empty string when nothing is stored.
     */
    public String currencyCode, userId, memo;
    /**
     * Holds the dialog currently shown by toggleProgressDialog, and is set back to null once that
     * dialog is dismissed.
     */
    public ProgressDialogFragment progressDialog;
    public androidx.appcompat.app.AlertDialog alertDialog;
    public Activity activity;
    /**
     * Upper bound for amount in onResume's enable check. It stays null until something assigns it.
     */
    public Double maxWithdrawable;
    /**
     * Supplies the "LANG_Data" lookups through getPref and the request headers through
     * getApiHeaders.
     */
    public AppUtil localization;
    /** The same AppUtil as {@link #localization}, under the name the response observer uses. */
    public AppUtil appUtil;

    // Applies the localized texts, falling back to the bundled string resources
    public final void updateLabels() {
        // Each label calls getPref twice, once for the empty check and once for the value. The
        // "%s:" formats append a colon, so a stored "Destination" shows as "Destination:". The
        // method is called from onCreateView, onStart and onResume, so the texts are reapplied
        // whenever the fragment comes back.
        withdrawTitleText.setText(localization.getPref("LANG_Data", "WITHDRAW_FUNDS_XRP").equals("") ? getString(R.string.WITHDRAW_FUNDS_XRP) : localization.getPref("LANG_Data", "WITHDRAW_FUNDS_XRP"));
        maxButton.setText(localization.getPref("LANG_Data", "Max").equals("") ? getString(R.string.Max) : localization.getPref("LANG_Data", "Max"));
        destinationLabel.setText(String.format("%s:", localization.getPref("LANG_Data", "DestinationAddress1").equals("") ? getString(R.string.DestinationAddress) : localization.getPref("LANG_Data", "DestinationAddress1")));
        amountLabel.setText(String.format("%s ($):", localization.getPref("LANG_Data", "ENTER_AMOUNT").equals("") ? getString(R.string.ENTER_AMOUNT) : localization.getPref("LANG_Data", "ENTER_AMOUNT")));
        destinationTagLabel.setText(String.format("%s:", localization.getPref("LANG_Data", "DESTINATION_TAG_MEMO").equals("") ? getString(R.string.DestinationTagMemo) : localization.getPref("LANG_Data", "DESTINATION_TAG_MEMO")));
        addressInput.setHint(localization.getPref("LANG_Data", "ENTER_XRP_ADDRESS").equals("") ? getString(R.string.enter_xrp_address) : localization.getPref("LANG_Data", "ENTER_XRP_ADDRESS"));
        destinationTagInput.setHint(localization.getPref("LANG_Data", "ENTER_DESTINATION_TAG_MEMO").equals("") ? getString(R.string.ENTER_DESTINATION_TAG_MEMO) : localization.getPref("LANG_Data", "ENTER_DESTINATION_TAG_MEMO"));
        withdrawButton.setText(String.format("%s", localization.getPref("LANG_Data", "WITHDRAW_FUNDS").equals("") ? getString(R.string.WITHDRAW_FUNDS) : localization.getPref("LANG_Data", "WITHDRAW_FUNDS")));
        confirmCheckBox.setText(String.format("%s", localization.getPref("LANG_Data", "CONFIRM_CHECKBOX_IN_WITHDRAWL").equals("") ? getString(R.string.CONFIRM_CHECKBOX_IN_WITHDRAWL) : localization.getPref("LANG_Data", "CONFIRM_CHECKBOX_IN_WITHDRAWL")));
    }

    /**
     * Every view is bound before updateLabels runs, because that method dereferences them. userId
     * is read before fetchMaxWithdrawable because the request URL is built from it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        var view = inflater.inflate(R.layout.fragment_withdraw, container, false);
        twoFaViewModel = new ViewModelProvider(this.requireActivity()).get(TwoFAViewModel.class);
        activity = this.getActivity();
        // Initialize UI components
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // WithdrawResultHandler is created with a different int at each use: 0 here for menu
        // items, and 1 to 3 for the request callbacks.
        toolbar.setOnMenuItemClickListener(new WithdrawResultHandler(this, 0));
        // Set up Navigation
        androidx.navigation.ui.NavigationUI.setupWithNavController(toolbar, NavHostFragment.findNavController(WithdrawFrag.this));
        // Set after the navigation setup so that this icon is the one left on the toolbar.
        toolbar.setNavigationIcon(R.drawable.nav_back);
        confirmCheckBox = view.findViewById(R.id.check_box);
        amountInput = view.findViewById(R.id.amount);
        addressInput = view.findViewById(R.id.address);
        destinationTagInput = view.findViewById(R.id.des_tag);
        withdrawButton = view.findViewById(R.id.btn_withdraw);
        maxButton = view.findViewById(R.id.max);
        amountLabel = view.findViewById(R.id.amount_text);
        destinationLabel = view.findViewById(R.id.destination_text);
        destinationTagLabel = view.findViewById(R.id.desit_tag_text);
        withdrawTitleText = view.findViewById(R.id.withdraw_text);
        availableAmountValue = view.findViewById(R.id.available_amount);
        destinationTagLayout = view.findViewById(R.id.il_destination_tag);
        availableAmountLabel = view.findViewById(R.id.available_amount_text);

        // Initial button state
        withdrawButton.setEnabled(false);

        // Text watchers for form validation
        WithdrawAmountWatcher amountAddressWatcher = new WithdrawAmountWatcher(this);
        // A single watcher instance is added to both the amount field and the address field, so an
        // edit to either one runs the same handler.
        amountInput.addTextChangedListener(amountAddressWatcher);
        addressInput.addTextChangedListener(amountAddressWatcher);

        WithdrawTextWatcher textWatcherImplementation = new WithdrawTextWatcher(this);
        destinationTagInput.addTextChangedListener(textWatcherImplementation);

        // Checkbox click listener
        confirmCheckBox.setOnClickListener(new WithdrawClickListener(this, 3));
        updateLabels();

        // Retrieve the stored user id
        SharedPreferences prefs = requireContext().getSharedPreferences("User_ID", Context.MODE_PRIVATE);
        userId = prefs.getString("user_id", "");

        // Set UI texts
        toolbar.setTitle(localization.getPref("LANG_Data", "MYBALANCE").equals("") ? getString(R.string.MYBALANCE) : localization.getPref("LANG_Data", "MYBALANCE"));
        // The toolbar title, this hint and the available-amount label are set only here, not in
        // updateLabels, so onStart and onResume do not refresh them.
        amountInput.setHint(localization.getPref("LANG_Data", "ENTER_AMOUNT").equals("") ? getString(R.string.ENTER_AMOUNT) : localization.getPref("LANG_Data", "ENTER_AMOUNT"));
        availableAmountLabel.setText(String.format("%s:", localization.getPref("LANG_Data", "AVAILABLE_AMOUNT").equals("") ? getString(R.string.available_amount) : localization.getPref("LANG_Data", "AVAILABLE_AMOUNT")));

        // Set listeners
        maxButton.setOnClickListener(new WithdrawClickListener(this, 0));

        confirmCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(this));

        // The int given to WithdrawClickListener is 3 for the checkbox, 0 for Max and 1 for this
        // withdraw button.
        withdrawButton.setOnClickListener(new WithdrawClickListener(this, 1));

        // Observe OTP status
        twoFaViewModel.twoFaStatus.observe(getViewLifecycleOwner(), new WithdrawStatusObserver(this, 0));
        // Fetch the maximum withdrawable amount
        fetchMaxWithdrawable(false);
        return view;
    }

    /**
     * fromAmountField is passed unchanged to WithdrawResponseListener, so the response handling
     * knows which caller started the fetch. The progress dialog is shown before the request is
     * queued.
     */
    public void fetchMaxWithdrawable(boolean fromAmountField) {
        var fragmentManager = getParentFragmentManager();
        var transaction = fragmentManager.beginTransaction();
        var prev = getParentFragmentManager().findFragmentByTag("dialog");
        // Queue a remove op for a previous dialog fragment, if any
        if (prev != null) {
            var fragmentManager1 = prev.getFragmentManager();
            // A "dialog" fragment whose manager is null or is the parent manager gets a queued
            // remove. One held by any other manager causes an IllegalStateException.
            if (fragmentManager1 == null || fragmentManager1 == fragmentManager) {
                transaction.remove(prev);
            } else {
                throw new IllegalStateException("Cannot remove Fragment attached to a different FragmentManager. Fragment " + prev.toString() + " is already attached to a FragmentManager.");
            }
        }
        // Create and show the dialog.
        toggleProgressDialog(true);
        // In Volley, method 0 is GET. With userId "42" the URL is ApiConfig.baseUrl followed by
        // "maxwithdrawableamount/42". A successful response goes to WithdrawResponseListener and
        // an error goes to WithdrawResultHandler with 1.
        var request = new StringRequest(0,
                ApiConfig.baseUrl + "maxwithdrawableamount/" + userId, new WithdrawResponseListener(this, fromAmountField),
                new WithdrawResultHandler(this, 1)
        ) {
            @Override
            public Map<String, String> getHeaders() {
                // Headers are fetched from localization each time Volley asks for them, not stored
                // when the request is built.
                return localization.getApiHeaders();
            }
        };
        requestQueue.add(request);
    }

    /**
     * Both showProgress and showLoading pass their argument straight to toggleProgressDialog.
     */
    public final void showProgress(boolean show) {
        toggleProgressDialog(show);
    }

    public final void showLoading(boolean show) {
        toggleProgressDialog(show);
    }

    /**
     * Showing removes any "dialog"-tagged fragment from the child manager in the same transaction,
     * then shows a new ProgressDialogFragment, and show commits that transaction. Hiding dismisses
     * only a dialog that is added, then clears the field, so a second hide call does nothing.
     */
    public final void toggleProgressDialog(boolean show) {
        if (show) {
            var fm = getChildFragmentManager();
            var ft = fm.beginTransaction();
            Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            // Create and show the dialog.
            progressDialog = new ProgressDialogFragment();
            // A freshly created instance is not yet added, so isVisible returns false here and
            // show runs.
            if (!progressDialog.isVisible())
                progressDialog.show(ft, "dialog");
        } else {
            if (progressDialog != null && progressDialog.isAdded()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    /**
     * When isRequestIdValid is true, requestId and medium carry twoFaViewModel.lastCode and
     * lastPreference. When it is false, both are sent as empty strings.
     */
    public void submitWithdrawal(boolean isRequestIdValid) {
        var fragmentManager = getParentFragmentManager();
        var transaction = fragmentManager.beginTransaction();
        var prev = getParentFragmentManager().findFragmentByTag("dialog");
        // Queue a remove op for a previous dialog fragment, if any
        if (prev != null) {
            var fragmentManager1 = prev.getFragmentManager();
            if (fragmentManager1 == null || fragmentManager1 == fragmentManager) {
                transaction.remove(prev);
            } else {
                throw new IllegalStateException("Cannot remove Fragment attached to a different FragmentManager. Fragment " + prev.toString() + " is already attached to a FragmentManager.");
            }
        }
        // Prepare and send the withdrawal request
        var jsonObject = new JSONObject();
        try {
            var amount = amountInput.getText().toString().trim();
            var address = addressInput.getText().toString().trim();
            var destinationTag = destinationTagInput.getText().toString().trim();
            // The input is trimmed first, then every "$" and "," is removed, so " $1,250.50 " is
            // sent as "1250.50". The currency is always sent as "Dollar".
            jsonObject.put("amount", amount.replaceAll("[$,]", ""));
            jsonObject.put("currency", "Dollar");
            jsonObject.put("destinationAddress", address);
            jsonObject.put("destinationTag", destinationTag);
            jsonObject.put("requestId", isRequestIdValid ? twoFaViewModel.lastCode : "");
            jsonObject.put("medium", isRequestIdValid ? twoFaViewModel.lastPreference : "");

        } catch (JSONException e) {
            // On a JSONException only the stack trace is printed. The request still goes out with
            // whatever fields were put before the failure.
            e.printStackTrace();
        }
        timber.log.Timber.d(jsonObject.toString(), new Object[0]);
        toggleProgressDialog(true);
        // In Volley, method 1 is POST. With userId "42" the URL ends in "v2/user/42/withdraw".
        // Success goes to WithdrawResultHandler with 2 and errors go to it with 3.
        var jsonObjectRequest = new JsonObjectRequest(1, ApiConfig.v2BaseUrl + "v2/user/" + userId + "/withdraw", jsonObject, new WithdrawResultHandler(this, 2), new WithdrawResultHandler(this, 3)
        ) {
            @Override
            public Map<String, String> getHeaders() {
                return localization.getApiHeaders();
            }
        };
        requestQueue.add(jsonObjectRequest);
    }

    @Override
    public void onResume() {
        // Set button state
        updateLabels();
        // The button is enabled only when 0 < amount <= maxWithdrawable, the address is non-empty,
        // and either the tag is filled or the checkbox is checked. For example, amount 50 with max
        // 100, an address, an empty tag and the box checked gives enabled. The same case with the
        // box unchecked gives disabled.
        withdrawButton.setEnabled(amount > 0 && amount <= maxWithdrawable &&
                !addressInput.getText().toString().isEmpty() && (!destinationTagInput.getText().toString().isEmpty() || confirmCheckBox.isChecked()));
        super.onResume();
    }

    @Override
    public void onStart() {
        // Labels are reapplied before super.onStart, so the texts are current when the fragment
        // becomes visible.
        updateLabels();
        super.onStart();
    }
}
