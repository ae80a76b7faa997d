/*
 * Shows a form where the user types a dollar amount and sees how many tokens it buys at the
 * current token price, with the buy button enabled only for amounts from one token's price up to
 * the balance. onCreateView binds the views, fills labels from the LANG_Data language preferences
 * with string-resource fallbacks, attaches the amount watcher and the two button listeners, then
 * calls fetchTokenInfo. fetchTokenInfo reuses a cached price response while its stored expiry is
 * still ahead, otherwise it issues a GET whose result goes to ApiResponseObserver.
 * applyTokenPrices parses that JSON into tokenPrice and balance and redraws the labels. Until both
 * fields are set, the watcher keeps the button disabled.
 */
package com.gartazo.fragment;


import androidx.viewbinding.ViewBindings;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Request;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.gartazo.R;

import java.lang.reflect.Type;

import com.google.gson.JsonObject;

import app.binding.FragmentCreditBoostBinding;


import app.ui2.ApiResponseObserver;
import app.ui2.BuyTokenClickListener;
import app.ui2.DecimalInputFilter2;
import app.ui2.InjectableFragment;
import app.ui2.ProgressDialogFragment;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.PreferencesStore;


import com.google.gson.reflect.TypeToken;
import app.config.ApiConfig;

public class BuyToken extends InjectableFragment {
    public FragmentCreditBoostBinding binding;
    public static final int DEFAULT_INDEX = 0;
    public AlertDialog alertDialog;
    public ApiRepository requestClient;
    public PreferencesStore prefs;
    public ProgressDialogFragment progressDialog;
    /**
     * Tokens the typed amount buys, computed as amount divided by tokenPrice; reset to 0 when the
     * field is empty, holds only a dot, or prices are not loaded yet.
     */
    public double tokenAmount;
    /**
     * Boxed so that null can mean the price is not loaded yet; the text watcher checks for null
     * before dividing by it.
     */
    public Double tokenPrice;
    public AppUtil langProvider;

    /**
     * Upper bound for a valid amount; also null until applyTokenPrices runs, which the watcher
     * checks.
     */
    public Double balance;
    public ActionListener resultListener;

    public static final int NEGATIVE = 0;
    /**
     * Cleared at the start of every afterTextChanged call; nothing in this class sets it to true.
     */
    public boolean ignoreTextChange = false;

    public interface ActionListener {
        void onAction();
    }

    public BuyToken() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is later cast to MaterialCardView, so the layout's top element must be one.
        View root = inflater.inflate(R.layout.fragment_buy_token, null, false);
        // Bind the layout's views; the first one that is missing aborts with its resource name
        MaterialButton btnBuySelected = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btn_buy_selected);
        MaterialButton btnMax = (MaterialButton) ViewBindings.findChildViewById(root, R.id.btn_max);
        TextInputEditText etAmount = (TextInputEditText) ViewBindings.findChildViewById(root, R.id.et_amount);
        TextInputLayout ilAmount = (TextInputLayout) ViewBindings.findChildViewById(root, R.id.il_amount);
        TextView tvBuyTokens = (TextView) ViewBindings.findChildViewById(root, R.id.tv_buy_tokens);
        TextView tvLimitedAvailability = (TextView) ViewBindings.findChildViewById(root, R.id.tv_limited_availability);
        TextView tvTokenMagic = (TextView) ViewBindings.findChildViewById(root, R.id.tv_token_magic);
        TextView tvTotalTokens = (TextView) ViewBindings.findChildViewById(root, R.id.tv_total_tokens);
        int missingId = 0;
        if (btnBuySelected == null) {
            missingId = R.id.btn_buy_selected;
        } else if (btnMax == null) {
            missingId = R.id.btn_max;
        } else if (etAmount == null) {
            missingId = R.id.et_amount;
        } else if (ilAmount == null) {
            missingId = R.id.il_amount;
        } else if (tvBuyTokens == null) {
            missingId = R.id.tv_buy_tokens;
        } else if (tvLimitedAvailability == null) {
            missingId = R.id.tv_limited_availability;
        } else if (tvTokenMagic == null) {
            missingId = R.id.tv_token_magic;
        } else if (tvTotalTokens == null) {
            missingId = R.id.tv_total_tokens;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        binding = new FragmentCreditBoostBinding((MaterialCardView) root, btnBuySelected, btnMax, etAmount, ilAmount, tvBuyTokens, tvLimitedAvailability, tvTokenMagic, tvTotalTokens, 0);
        binding.tvTokenMagic.setText(getString(R.string.token_magic));

        // Each label takes the translated text stored under LANG_Data when it is non-empty,
        // otherwise the bundled string resource; the same pattern is used for every label below.
        binding.btnBuySelected.setText(langProvider.getPref("LANG_Data", "Buy").equals("") ? getString(R.string.Buy) : langProvider.getPref("LANG_Data", "Buy"));
        binding.btnMax.setText(langProvider.getPref("LANG_Data", "Max").equals("") ? getString(R.string.Max) : langProvider.getPref("LANG_Data", "Max"));
        binding.etAmount.setHint(langProvider.getPref("LANG_Data", "INSERT_AMOUNT_IN_USD").equals("") ? getString(R.string.insert_amount_in_usd) : langProvider.getPref("LANG_Data", "INSERT_AMOUNT_IN_USD"));
        binding.tvLimitedAvailability.setText(langProvider.getPref("LANG_Data", "LIMITED_AVAILABILITY").equals("") ? getString(R.string.limited_availability) : langProvider.getPref("LANG_Data", "LIMITED_AVAILABILITY"));
        // This replaces any filters declared on the field in the layout with this single decimal
        // filter.
        binding.etAmount.setFilters(new InputFilter[]{DecimalInputFilter2.INSTANCE});
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                ignoreTextChange = false;

                // Empty field: the total reads 0 tokens and the button is disabled and greyed.
                if (TextUtils.isEmpty(editable)) {
                    binding.tvTotalTokens.setText(String.format("%s %s %s %s", langProvider.getPref("LANG_Data", "FOR_A_TOTAL_OF").equals("") ? getString(R.string.for_a_total_of) : langProvider.getPref("LANG_Data", "FOR_A_TOTAL_OF"), "0", langProvider.getPref("LANG_Data", "SUPER").equals("") ? getString(R.string.SUPER) : langProvider.getPref("LANG_Data", "SUPER"), langProvider.getPref("LANG_Data", "Tokens").equals("") ? getString(R.string.tokens).toLowerCase() : langProvider.getPref("LANG_Data", "Tokens").toLowerCase()));
                    binding.btnBuySelected.setEnabled(false);
                    binding.btnBuySelected.setBackgroundColor(Color.parseColor("#98a4ab"));
                    tokenAmount = 0d;
                } else if (tokenPrice == null || balance == null || (editable.toString().length() == 1 && editable.toString().contains("."))) {
                    tokenAmount = 0d;
                    binding.btnBuySelected.setEnabled(false);
                    binding.btnBuySelected.setBackgroundColor(Color.parseColor("#98a4ab"));
                } else {
                    // Example: tokenPrice 0.5 and text "10" give 10 / 0.5 = 20 tokens; the length
                    // check always passes here because the empty case was handled above.
                    tokenAmount = editable.toString().length() > 0 ? Double.parseDouble(editable.toString()) / tokenPrice : 0d;
                    // Valid only when tokenPrice <= amount <= balance. With price 0.5 and balance
                    // 8, "10" still shows 20 tokens but leaves the button disabled, while "4"
                    // enables it and shows 8 tokens.
                    if (Double.parseDouble(editable.toString()) < tokenPrice || Double.parseDouble(editable.toString()) > balance) {
                        binding.btnBuySelected.setEnabled(false);
                        binding.btnBuySelected.setBackgroundColor(Color.parseColor("#98a4ab"));
                    } else {
                        binding.btnBuySelected.setEnabled(true);
                        binding.btnBuySelected.setBackgroundColor(Color.parseColor("#EA33AE"));
                    }
                    // The total is updated whether or not the amount is in range, so the user sees
                    // the token count even for an amount they cannot buy.
                    binding.tvTotalTokens.setText(String.format("%s %s %s %s", (langProvider.getPref("LANG_Data", "FOR_A_TOTAL_OF").equals("") ? getString(R.string.for_a_total_of) : langProvider.getPref("LANG_Data", "FOR_A_TOTAL_OF")), langProvider.formatAbsAmount(tokenAmount), (langProvider.getPref("LANG_Data", "SUPER").equals("") ? getString(R.string.SUPER) : langProvider.getPref("LANG_Data", "SUPER")), (langProvider.getPref("LANG_Data", "Tokens").equals("") ? getString(R.string.tokens) : langProvider.getPref("LANG_Data", "Tokens")).toLowerCase()));
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
        // Both buttons use the same listener class, told apart by the int: NEGATIVE (0) for buy, 1
        // for max.
        binding.btnBuySelected.setOnClickListener(new BuyTokenClickListener(this, NEGATIVE));
        binding.btnMax.setOnClickListener(new BuyTokenClickListener(this, 1));
        // Starts disabled in a lighter grey than the watcher's disabled colour until the first
        // text change.
        binding.btnBuySelected.setEnabled(false);
        binding.btnBuySelected.setBackgroundColor(Color.parseColor("#D3D3D3"));
        fetchTokenInfo();
        return binding.getRoot();
    }

    /**
     * Chooses between the cached response and a network request; called once per view creation
     * from onCreateView, after the binding exists.
     */
    public final void fetchTokenInfo() {
        // The expiry is stored as a millisecond timestamp string; a non-empty value that is not a
        // number makes Long.parseLong throw.
        String isTimeString = prefs.getStringValue("buy_package", "api_call_time_token");
        if (isTimeString != null && !isTimeString.isEmpty()) {
            if (System.currentTimeMillis() < Long.parseLong(isTimeString)) {
                // The dialog is shown and then dismissed right away, because applyTokenPrices
                // first calls showProgressDialog(false).
                showProgressDialog(true);
                String content = prefs.getString2("buy_package", "buy_package_token");
                applyTokenPrices(content);
                return;
            }
        }

        // Cache missing or expired: the request is observed with the view's lifecycle owner, so it
        // is tied to this fragment's view rather than the fragment itself.
        requestClient.requestObject(Request.Method.GET, ApiConfig.TOKEN_PRICE_URL, null, JsonObject.class).observe(getViewLifecycleOwner(), new ApiResponseObserver(this, 0));
    }

    /**
     * Expects a JSON object with numeric tokenPrice and balance members; a missing member makes
     * get return null and the getAsDouble call throw.
     */
    public final void applyTokenPrices(String result){
        showProgressDialog(false);
        Gson gson = new Gson();
        Type type = new TypeToken<JsonObject>() {
        }.getType();
        JsonObject np = gson.fromJson(result, type);

        tokenPrice = np.get("tokenPrice").getAsDouble();
        balance = np.get("balance").getAsDouble();

        // Heading reads the prefix text, a dollar sign before the formatted price, then the suffix
        // text.
        binding.tvBuyTokens.setText(String.format("%s $%s %s", langProvider.getPref("LANG_Data", "BUY_TOKENS_AT").equals("") ? getString(R.string.buy_tokens_at_only) : langProvider.getPref("LANG_Data", "BUY_TOKENS_AT"), langProvider.formatAbsAmount(tokenPrice), langProvider.getPref("LANG_Data", "EACH").equals("") ? getString(R.string.each) : langProvider.getPref("LANG_Data", "EACH")));
        // The total is reset to 0 tokens; any amount already in the field is re-evaluated only on
        // its next edit.
        binding.tvTotalTokens.setText(String.format("%s %s %s %s", langProvider.getPref("LANG_Data", "FOR_A_TOTAL_OF").equals("") ? getString(R.string.for_a_total_of) : langProvider.getPref("LANG_Data", "FOR_A_TOTAL_OF"), "0", langProvider.getPref("LANG_Data", "SUPER").equals("") ? getString(R.string.SUPER) : langProvider.getPref("LANG_Data", "SUPER"), langProvider.getPref("LANG_Data", "Tokens").equals("") ? getString(R.string.tokens).toLowerCase() : langProvider.getPref("LANG_Data", "Tokens").toLowerCase()));
        // With a balance of 0 or less the amount field is disabled, so no amount can be typed.
        binding.etAmount.setEnabled(balance > 0);
    }

    /**
     * Shows a fresh progress dialog or dismisses the current one; progressDialog holds the only
     * reference used for dismissal.
     */
    public final void showProgressDialog(boolean show) {
        if (show) {
            FragmentManager fm = requireActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // Any earlier fragment tagged "dialog" is removed in the same transaction that adds
            // the new one, so two dialogs are not stacked.
            Fragment prev = requireActivity().getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            progressDialog = new ProgressDialogFragment();
            if (!progressDialog.isVisible()){
                progressDialog.show(ft, "dialog");
            }
        } else if (progressDialog != null){
            // Dismisses only while attached; progressDialog is nulled in either case, so a second
            // hide call does nothing.
            if (progressDialog.isAdded() || progressDialog.getFragmentManager() != null){
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }
}
