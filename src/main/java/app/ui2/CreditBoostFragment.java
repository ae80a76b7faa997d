/*
 * Lets the user turn a USD amount of their balance into credits. After binding the views, it loads
 * the credit price and balance, either from the API or from cached JSON while the cache has not
 * expired. As the user types, credits are computed as amount divided by creditPrice, and Buy is
 * enabled only when creditPrice ≤ amount ≤ balance. Buy and Max clicks both go to
 * DialogClickListener, with codes 0 and 1. injectFragment copies the injected fields onto the
 * names the screen reads, so it must run before onCreateView.
 */
package app.ui2;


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

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.lang.reflect.Type;

import app.binding.FragmentCreditBoostBinding;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.config.ApiConfig;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import androidx.viewbinding.ViewBindings;

public class CreditBoostFragment extends HiltBaseFragment {
    public FragmentCreditBoostBinding binding;
    /**
     * Set only by bindCreditPrice, from the "creditPrice" and "balance" fields of the JSON.
     */
    public Double balance, creditPrice;
    /**
     * Typed amount divided by creditPrice. It is 0 when the field is empty or holds a lone ".".
     */
    public double credits;
    public AppUtil localizer;
    public PreferencesStore prefs;
    public ApiRepository apiClient;
    // Set by the injector; injectFragment below hands them on to the names this screen reads.
    public AppUtil appUtil;
    public PreferencesStore prefManager;
    public ApiRepository networkUtils;
    // The dialog click listener's name for the same AppUtil.
    public AppUtil languageHelper;
    /**
     * Kept so that showProgress(false) can dismiss the dialog it opened.
     */
    public ProgressDialogFragment progressDialog;
    public androidx.appcompat.app.AlertDialog dialog;
    public BuyListener listener;
    public boolean ignoreNextChange = false;
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void injectFragment() {
        // The superclass fills appUtil, prefManager and networkUtils. The copies below must follow
        // that call, or they would copy nulls.
        super.injectFragment();
        localizer = appUtil;
        languageHelper = appUtil;
        prefs = prefManager;
        apiClient = networkUtils;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. The root must be a MaterialCardView, because the binding
        // constructor casts it.
        View view = inflater.inflate(com.gartazo.R.layout.fragment_credit_boost, null, false);
        // id tracks the view being looked up, so the exception at the end names the first one
        // missing.
        int id = com.gartazo.R.id.btn_buy_selected;
        MaterialButton btnBuySelected = (MaterialButton) ViewBindings.findChildViewById(view, com.gartazo.R.id.btn_buy_selected);
        if (btnBuySelected != null) {
            id = com.gartazo.R.id.btn_max;
            MaterialButton btnMax = (MaterialButton) ViewBindings.findChildViewById(view, com.gartazo.R.id.btn_max);
            if (btnMax != null) {
                id = com.gartazo.R.id.et_amount;
                TextInputEditText etAmount = (TextInputEditText) ViewBindings.findChildViewById(view, com.gartazo.R.id.et_amount);
                if (etAmount != null) {
                    id = com.gartazo.R.id.il_amount;
                    TextInputLayout ilAmount = (TextInputLayout) ViewBindings.findChildViewById(view, com.gartazo.R.id.il_amount);
                    if (ilAmount != null) {
                        id = com.gartazo.R.id.tv_buy_credits;
                        TextView tvBuyCredits = (TextView) ViewBindings.findChildViewById(view, com.gartazo.R.id.tv_buy_credits);
                        if (tvBuyCredits != null) {
                            id = com.gartazo.R.id.tv_credit_boost;
                            TextView tvCreditBoost = (TextView) ViewBindings.findChildViewById(view, com.gartazo.R.id.tv_credit_boost);
                            if (tvCreditBoost != null) {
                                id = com.gartazo.R.id.tv_limited_availability;
                                TextView tvLimitedAvailability = (TextView) ViewBindings.findChildViewById(view, com.gartazo.R.id.tv_limited_availability);
                                if (tvLimitedAvailability != null) {
                                    id = com.gartazo.R.id.tv_total_credits;
                                    TextView tvTotalCredits = (TextView) ViewBindings.findChildViewById(view, com.gartazo.R.id.tv_total_credits);
                                    if (tvTotalCredits != null) {
                                        binding = new FragmentCreditBoostBinding((MaterialCardView) view, btnBuySelected, btnMax,
                                                etAmount, ilAmount, tvBuyCredits, tvCreditBoost, tvLimitedAvailability,
                                                tvTotalCredits, 1);
                                        binding.tvCreditBoost.setText(getString(com.gartazo.R.string.credit_boost));
                                        // Each label reads a LANG_Data preference. An empty string
                                        // falls back to the bundled string resource; the same
                                        // pattern repeats below.
                                        binding.btnBuySelected.setText(localizer.getPref("LANG_Data", "Buy").equals("") ? getString(com.gartazo.R.string.Buy) : localizer.getPref("LANG_Data", "Buy"));
                                        binding.btnMax.setText(localizer.getPref("LANG_Data", "Max").equals("") ? getString(com.gartazo.R.string.Max) : localizer.getPref("LANG_Data", "Max"));
                                        binding.etAmount.setHint(localizer.getPref("LANG_Data", "INSERT_AMOUNT_IN_USD").equals("") ? getString(com.gartazo.R.string.insert_amount_in_usd) : localizer.getPref("LANG_Data", "INSERT_AMOUNT_IN_USD"));
                                        binding.tvLimitedAvailability.setText(localizer.getPref("LANG_Data", "LIMITED_AVAILABILITY").equals("") ? getString(com.gartazo.R.string.limited_availability) : localizer.getPref("LANG_Data", "LIMITED_AVAILABILITY"));
                                        binding.etAmount.setFilters(new InputFilter[]{DecimalInputFilter.INSTANCE});
                                        binding.etAmount.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {
                                                ignoreNextChange = false;
                                                // Empty input shows a total of 0 credits and
                                                // disables and greys Buy.
                                                if (TextUtils.isEmpty(s)) {
                                                    binding.tvTotalCredits.setText(String.format("%s %s %s", localizer.getPref("LANG_Data", "FOR_A_TOTAL_OF").equals("") ? getString(com.gartazo.R.string.for_a_total_of) : localizer.getPref("LANG_Data", "FOR_A_TOTAL_OF"), "0", getString(com.gartazo.R.string.credits)));
                                                    binding.btnBuySelected.setEnabled(false);
                                                    binding.btnBuySelected.setBackgroundColor(Color.parseColor("#98a4ab"));
                                                    credits = 0.0;
                                                } else if (s.toString().length() == 1 && s.toString().contains(".")) {
                                                    credits = 0.0;
                                                    binding.btnBuySelected.setEnabled(false);
                                                    binding.btnBuySelected.setBackgroundColor(Color.parseColor("#98a4ab"));
                                                } else {
                                                    // Example with creditPrice 0.5 and balance 10:
                                                    // typing "2" gives credits 4.0, and since 0.5 ≤ 2 ≤
                                                    // 10, Buy is enabled. Typing "0.3" gives credits
                                                    // 0.6, but 0.3 < 0.5 keeps Buy disabled. The length
                                                    // check always passes here, because empty input was
                                                    // handled above.
                                                    credits = (s.toString().length() > 0 ? Double.parseDouble(s.toString()) : 0) / creditPrice;
                                                    // Both bounds are inclusive: an amount equal to
                                                    // creditPrice or to balance is accepted.
                                                    if (Double.parseDouble(s.toString()) < creditPrice || Double.parseDouble(s.toString()) > balance) {
                                                        binding.btnBuySelected.setEnabled(false);
                                                        binding.btnBuySelected.setBackgroundColor(Color.parseColor("#98a4ab"));
                                                    } else {
                                                        binding.btnBuySelected.setEnabled(true);
                                                        binding.btnBuySelected.setBackgroundColor(Color.parseColor("#EA33AE"));
                                                    }
                                                    binding.tvTotalCredits.setText(String.format("%s %s %s", localizer.getPref("LANG_Data", "FOR_A_TOTAL_OF").equals("") ? getString(com.gartazo.R.string.for_a_total_of) : localizer.getPref("LANG_Data", "FOR_A_TOTAL_OF"), localizer.formatAbsAmount(credits), getString(com.gartazo.R.string.credits)));
                                                }
                                            }
                                        });
                                        // The codes 0 and 1 tell the shared listener class whether
                                        // Buy or Max was clicked.
                                        binding.btnBuySelected.setOnClickListener(new DialogClickListener(this, 0));
                                        binding.btnMax.setOnClickListener(new DialogClickListener(this, 1));
                                        // Buy starts disabled in a lighter grey until valid input
                                        // arrives.
                                        binding.btnBuySelected.setEnabled(false);
                                        binding.btnBuySelected.setBackgroundColor(Color.parseColor("#D3D3D3"));
                                        // Runs last because bindCreditPrice writes into binding,
                                        // which must already exist.
                                        refreshCreditPrice();
                                        return binding.getRoot();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void refreshCreditPrice() {
        // The stored value is an expiry time in epoch milliseconds kept as text. If it is missing,
        // empty or already passed, the price is fetched again. For example, a stored 5000 with a
        // current time of 4000 uses the cache. A non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        String endTime = prefs.getStringValue("buy_package", "api_call_time_credit");
        if (endTime == null || endTime.isEmpty() || System.currentTimeMillis() >= Long.parseLong(endTime)) {
            // networkUtils is the same object as apiClient after injection. The handler receives
            // this fragment and code 0.
            networkUtils.requestObject(0, ApiConfig.CREDIT_PRICE_URL, null, JsonObject.class)
                .observe(getViewLifecycleOwner(), new ApiResponseHandler(this, 0));
        } else {
            // bindCreditPrice runs synchronously and hides this progress again at once.
            showProgress(true);
            String json = prefs.getString2("buy_package", "buy_package_credit");
            bindCreditPrice(json);
        }
    }

    /**
     * The JSON must be an object holding "creditPrice" and "balance". A missing key makes get
     * return null, and the getAsDouble call then throws NullPointerException.
     */
    public final void bindCreditPrice(String json) {
        showProgress(false);
        Gson gson = new Gson();
        Type type = new TypeToken<JsonObject>() {}.getType();
        JsonObject response = gson.fromJson(json, type);

        this.creditPrice = response.get("creditPrice").getAsDouble();
        this.balance = response.get("balance").getAsDouble();

        binding.tvBuyCredits.setText(String.format("%s $%s %s", localizer.getLocalizedString("BUY_CREDITS_AT", com.gartazo.R.string.buy_credits_at_only), localizer.formatAbsAmount(this.creditPrice.doubleValue()), localizer.getPref("LANG_Data", "EACH").equals("") ? getString(com.gartazo.R.string.each) : localizer.getPref("LANG_Data", "EACH")));
        binding.tvTotalCredits.setText(String.format("%s %s %s", localizer.getPref("LANG_Data", "FOR_A_TOTAL_OF").equals("") ? getString(com.gartazo.R.string.for_a_total_of) : localizer.getPref("LANG_Data", "FOR_A_TOTAL_OF"), "0", getString(com.gartazo.R.string.credits).toLowerCase()));
        // A zero or negative balance locks the amount field.
        binding.etAmount.setEnabled(this.balance > 0);
    }

    public final void showProgress(boolean show) {
        if (show) {
            // requireParentFragment throws IllegalStateException unless this fragment is nested
            // inside another one. The progress dialog lives in that parent's own manager.
            final FragmentManager aFManager = requireParentFragment().getParentFragmentManager();
            FragmentTransaction fragTransac = aFManager.beginTransaction();
            // Any earlier fragment tagged "dialog" is removed in the same transaction that shows
            // the new one, so at most one stays under that tag.
            final Fragment prevFrag = requireParentFragment().getParentFragmentManager().findFragmentByTag("dialog");
            if (prevFrag != null) {
                fragTransac.remove(prevFrag);
            }
            progressDialog = new ProgressDialogFragment();
            // A freshly made fragment is not visible, so show always runs and commits the
            // transaction.
            if (!progressDialog.isVisible()) {
                progressDialog.show(fragTransac, "dialog");
            }
        } else {
            Fragment current = progressDialog;
            if (current != null) {
                // Dismiss only if still added. The field is cleared either way, so a second hide
                // call does nothing.
                if (current.isAdded()) {
                    progressDialog.dismiss();
                }
                progressDialog = null;
            }
        }
    }

    public interface BuyListener {
        void onAction();
    }
}
