/*
 * Runs the fund-transfer screen. The user picks a source balance (main or deposit), a receiving
 * member from a paged list of direct members or a referral-code search, and an amount, then sends
 * the transfer. onCreateView resolves balanceType from the navigation arguments, ties the
 * activity-wide TwoFAViewModel status to a TransferResultObserver and requests the first page of
 * direct members. onResume applies translated labels, wires the tab and paging listeners and loads
 * the balance. Server results return through TransferResultObserver and TransferFragCallbacks,
 * each built with an index, and transferFunds posts the final request with Volley.
 */
package com.gartazo.ui.my_account.balances;


import app.config.ApiConfig;
import timber.log.Timber;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.os.Bundle;
import android.text.method.KeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import app.balance.AmountTextWatcher;
import app.balance.BaseHiltFragment;
import app.balance.TransferFragArgs;
import app.balance.TransferFragCallbacks;
import app.balance.TransferFragClickListener;
import app.balance.TransferResultObserver;
import app.team.callbacks.EditorActionListener;
import app.ui.TransferMemberAdapter;
import app.ui2.ProgressDialogFragment;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.PreferencesStore;

import app.binding.BaseBinding;

import com.google.gson.Gson;
import com.gartazo.R;
import com.gartazo.models.TransferMember;
import com.gartazo.models.TransferMemberResponse;
import com.gartazo.viewmodels.TwoFAViewModel;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import com.google.gson.JsonObject;



import com.google.gson.reflect.TypeToken;

import androidx.navigation.ui.NavigationUI;

/**
 * The fields are public, and the listener, watcher and observer classes receive this fragment, so
 * they can read and set this state.
 */
public class TransferFrag extends BaseHiltFragment {
    public static final int DEFAULT_FLAG = 0;
    public static final int COMPANION_ID = 0;
    public BaseBinding binding;
    public PreferencesStore cacheStore;
    public AppUtil localizer;
    /** The same AppUtil as {@link #localizer}, under the name the response observer uses. */
    public AppUtil appUtil;
    public ApiRepository apiClient;
    /**
     * Sent as the amount field by transferFunds.
     */
    public double transferAmount;

    /**
     * Both are filled by showBalance from each balance's balanceInDollar value, and stay null
     * until a response has been parsed.
     */
    public Double mainBalance;
    public Double depositBalance;
    /**
     * Holds MAIN or DEPOSIT. It is null until onCreateView reads the arguments, and
     * onBalanceTypeClicked changes it. transferFunds sends isReserve true only when it equals
     * DEPOSIT, ignoring case.
     */
    public String balanceType = null;

    /**
     * Sent as pageNo in the referral-code search body.
     */
    public int searchPageNo = 0;
    public int balancePageNo = 0;
    /**
     * Sent as the pageNo query value when direct members are loaded, five per page.
     */
    public int directPageNo = 0;
    public int selectedPageNo = 0;

    /**
     * Both adapters are rebuilt on every onResume, with callback indices 1 and 2.
     */
    public TransferMemberAdapter memberAdapter;
    public TransferMemberAdapter searchAdapter;

    public String selectedCategory = "";

    /**
     * Must be set before transferFunds runs, because its id is read there outside the
     * JSONException catch.
     */
    public TransferMember receiver;

    /**
     * Non-null only from the moment toggleProgress(true) creates a dialog until
     * toggleProgress(false) dismisses it.
     */
    public ProgressDialogFragment progressDialog;

    public TwoFAViewModel twoFaViewModel;

    public KeyListener originalKeyListener;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = (BaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_transfer, container, false);
        // Scoped to the activity, so the 2FA status and the last code and preference are shared
        // with other fragments of the same activity.
        twoFaViewModel = new ViewModelProvider(requireActivity()).get(TwoFAViewModel.class);

        binding.toolbar.setOnMenuItemClickListener(new TransferFragCallbacks(this, 0));
        NavigationUI.setupWithNavController(binding.toolbar, NavHostFragment.findNavController(TransferFrag.this));
        binding.toolbar.setNavigationIcon(R.drawable.nav_back);

        // Arguments are read only while balanceType is null, so a choice the user made survives
        // view recreation as long as this fragment instance lives. requireArguments throws if the
        // fragment was created without arguments.
        if (balanceType == null) {
            final TransferFragArgs args =
                    TransferFragArgs.fromBundle(requireArguments());
            balanceType = args.getBalanceType();
        }

        binding.btnTransfer.setOnClickListener(new TransferFragClickListener(this, 0));

        // Tied to the view lifecycle, so the observer is removed when the view is destroyed and a
        // recreated view does not keep an old one.
        twoFaViewModel.twoFaStatus.observe(getViewLifecycleOwner(), new TransferResultObserver(this, 0));
        // The personal-member tab starts selected. updateTabSelection later switches the flags.
        binding.setPersonalMemberSelected(true);

        // Store default key listener when view is created
        originalKeyListener = binding.etReferralCode.getKeyListener();

        binding.tvPersonalMember.setText(localizer.formatLabel(localizer.translate("PERSONAL_MEMBER", R.string.personal_member)));

        // Loads the first page (directPageNo starts at 0) as soon as the view exists.
        loadDirectMembers();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        binding.toolbar.setTitle(localizer.formatLabel(localizer.translate("TRANSFER", R.string.TRANSFER)));
        binding.btnTransfer.setText(localizer.formatLabel(localizer.translate("TRANSFER", R.string.TRANSFER)));
        binding.tvTransferFrom.setText(String.format("%s %s:", localizer.formatLabel(localizer.translate("TRANSFER", R.string.TRANSFER)), localizer.formatLabel(localizer.translate("FROM", R.string.FROM))));
        binding.tvTransferTo.setText(String.format("%s %s:", localizer.formatLabel(localizer.translate("TRANSFER", R.string.TRANSFER)), localizer.formatLabel(localizer.translate("TO", R.string.to))));
        binding.tvAmountLabel.setText(String.format("%s:", localizer.formatLabel(localizer.translate("Amount", R.string.Amount))));
        binding.tvFindMember.setText(localizer.formatLabel(localizer.translate("FIND_MEMBER", R.string.find_member)));
        binding.btnSearch.setText(localizer.formatLabel(localizer.translate("SEARCH", R.string.search)));
        binding.tvEmptySearch.setText(localizer.formatLabel(localizer.translate("NoDataFound", R.string.no_data_found)));
        binding.tvEmptyMembers.setText(localizer.formatLabel(localizer.translate("NoDataFound", R.string.no_data_found)));

        binding.tvFindMember.setOnClickListener(new TransferFragClickListener(this, 1));

        binding.tvPersonalMember.setOnClickListener(new TransferFragClickListener(this, 6));

        // With no key listener and no focus, the selector cannot be typed into. It only responds
        // to the click listener set below.
        binding.balanceSelector.setKeyListener(null);

        // Set focusable to false
        binding.balanceSelector.setFocusable(false);

        binding.balanceSelector.setOnClickListener(new TransferFragClickListener(this, 7));

        binding.etAmount.addTextChangedListener(new AmountTextWatcher(this));

        // Applied on every resume, because onResume reassigns listeners on the existing view.
        binding.etReferralCode.setOnEditorActionListener(new EditorActionListener(this));

        binding.referralCodeLayout.setEndIconOnClickListener(new TransferFragClickListener(this, 8));
        binding.btnSearch.setOnClickListener(new TransferFragClickListener(this, 9));


        binding.btnDirectFirst.setText(localizer.translate("FIRST", R.string.first));
        binding.btnDirectLast.setText(localizer.translate("LAST", R.string.last));
        binding.btnSearchFirst.setText(localizer.translate("FIRST", R.string.first));
        binding.btnSearchLast.setText(localizer.translate("LAST", R.string.last));
        binding.btnDirectFirst.setOnClickListener(new TransferFragClickListener(this, 10));
        binding.btnDirectPrevious.setOnClickListener(new TransferFragClickListener(this, 11));

        binding.btnDirectNext.setOnClickListener(new TransferFragClickListener(this, 12));
        binding.btnDirectLast.setOnClickListener(new TransferFragClickListener(this, 13));


        binding.btnSearchFirst.setOnClickListener(new TransferFragClickListener(this, 2));
        binding.btnSearchPrevious.setOnClickListener(new TransferFragClickListener(this, 3));

        binding.btnSearchNext.setOnClickListener(new TransferFragClickListener(this, 4));
        binding.btnSearchLast.setOnClickListener(new TransferFragClickListener(this, 5));

        // New adapters are created before loadBalance, on each resume.
        memberAdapter = new TransferMemberAdapter(localizer, new TransferFragCallbacks(this, 1));
        searchAdapter = new TransferMemberAdapter(localizer, new TransferFragCallbacks(this, 2));

        // Runs on every resume, so a cached balance or a fresh request refreshes the selector
        // text.
        loadBalance();
        super.onResume();
    }


    public final void onBalanceTypeClicked(View view) {
        TextView selectedTextView = (TextView) view;
        binding.balanceSelector.setText(selectedTextView.getText());
        if (selectedTextView.getId() == R.id.tv_main_balance) {
            balanceType = "MAIN";
        } else {
            balanceType = "DEPOSIT";
        }

        Timber.d("select %s", balanceType);
    }

    /**
     * Both flags are derived from the same view, so tapping one tab selects it and clears the
     * other. Any other view clears both.
     */
    public static void updateTabSelection(TransferFrag transferFrag, View view) {
        transferFrag.binding.setFindMemberSelected(view == transferFrag.binding.tvFindMember);
        transferFrag.binding.setPersonalMemberSelected(view == transferFrag.binding.tvPersonalMember);
    }

    /**
     * Delegates to toggleProgress.
     */
    public final void showProgress(boolean visible) {
        toggleProgress(visible);
    }

    public final void toggleProgress(boolean visible) {
        if (visible) {

            // Any fragment already tagged dialog is removed in the same transaction that shows the
            // new one. show commits that transaction.
            FragmentManager fm = getParentFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment prev =
                    getParentFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            // A new dialog is created only when none is referenced.
            if (progressDialog == null) {
                progressDialog = new ProgressDialogFragment();
                progressDialog.show(ft,
                        "dialog");

            }
        } else {

            // isAdded guards against dismissing a dialog that was never attached. Clearing the
            // reference lets the next show create a fresh one.
            if (progressDialog != null && progressDialog.isAdded()) {
                progressDialog.dismiss();

                progressDialog = null;

            }
        }

    }

    public final void loadBalance() {
        //Get cached API call time for balance
        String cachedTime = cacheStore.getValue("buy_package", "api_call_time_balance");

        // The stored value is an expiry time in epoch milliseconds. For example, if the stored
        // value is 5000 and the current time is 4000, the cached JSON is used. At 5000 or later,
        // or when nothing is stored, the balance is requested again. A non-numeric value makes
        // Long.parseLong throw NumberFormatException.
        if (cachedTime != null && !cachedTime.isEmpty() && System.currentTimeMillis() < Long.parseLong(cachedTime)) {
            // Show cached data
            String cachedBalance = cacheStore.getCachedValue(
                    "buy_package",
                    "buy_package_balance"
            );
            showBalance(cachedBalance);

        } else {
            // The progress dialog is shown only while the balance is fetched; showBalance hides it.
            toggleProgress(true);
            // Get userId
            String userId = requireContext().getApplicationContext().getSharedPreferences("User_ID", Context.MODE_PRIVATE).getString("user_id", "");
            // Observer index 4 handles this response.
            apiClient.request(0, ApiConfig.apiUrl + "balance/" + userId, null, JsonObject.class)
                    .observe(this.getViewLifecycleOwner(), new TransferResultObserver(this, 4));
        }
    }

    /**
     * Uses the current directPageNo with a fixed page size of 5. Observer index 1 receives the
     * result.
     */
    public void loadDirectMembers() {
        apiClient.request(
                        0,
                        ApiConfig.apiUrl
                                + "member/getdirectmemebrs?pageNo="
                                + directPageNo
                                + "&limit=5",
                        null,
                        TransferMemberResponse.class
                )
                .observe(this.getViewLifecycleOwner(), new TransferResultObserver(this, 1));
    }

    /**
     * The body carries the trimmed referral code and searchPageNo. If put throws, the error is
     * logged and the request is still sent with whatever fields were added.
     */
    public void searchMemberByReferralCode() {
        JSONObject requestJson = new JSONObject();
        try {
            String refCode = binding.etReferralCode.getText().toString().trim();
            requestJson.put("referralCode", refCode);
            requestJson.put("pageNo", searchPageNo);
        } catch (JSONException e) {
            Timber.e(e);
        }
        apiClient.request(
                        1, ApiConfig.apiUrl
                                + "member/searchmemberbyreferralcode", requestJson,
                        TransferMemberResponse.class
                )
                .observe(this.getViewLifecycleOwner(), new TransferResultObserver(this, 3));
    }


    /**
     * Hides the progress dialog first, so it goes away even if parsing fails. Any exception is
     * printed and the selector keeps its old text; this includes bad JSON, a missing mainBalance,
     * depositBalance or balanceInDollar key, and a null balanceType.
     */
    public final void showBalance(String cachedBalance) {
        toggleProgress(false);
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<JsonObject>() {
            }.getType();
            JsonObject balanceResponse = (JsonObject) gson.fromJson(cachedBalance, type);
            // Extract balances
            mainBalance = balanceResponse.getAsJsonObject("mainBalance").get("balanceInDollar").getAsDouble();
            depositBalance = balanceResponse.getAsJsonObject("depositBalance").get("balanceInDollar").getAsDouble();

            // Only MAIN selects the free branch. Any other value uses the locked branch with
            // depositBalance. The text reads as the two translated words followed by the amount in
            // parentheses after a dollar sign, with formatDecimal given 2.
            if (balanceType.equals("MAIN")) {
                binding.balanceSelector.setText(
                        String.format(
                                "%s ($%s)",
                                String.format(
                                        "%s %s",
                                        localizer.translate("FREE", R.string.Free),
                                        localizer.translate("YourBalance", R.string.balance)
                                ),
                                localizer.formatDecimal(mainBalance.toString(), 2)
                        )
                );
            } else {
                binding.balanceSelector.setText(
                        String.format(
                                "%s ($%s)",
                                String.format(
                                        "%s %s",
                                        localizer.translate("LOCKED", R.string.locked),
                                        localizer.translate("YourBalance", R.string.balance)
                                ),
                                localizer.formatDecimal(depositBalance.toString(), 2)
                        )
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress dialog before building the body. receiver and balanceType must be
     * non-null, because a null there throws outside the JSONException catch.
     */
    public void transferFunds(boolean otp) {
        toggleProgress(true);
        JSONObject json = new JSONObject();
        try {
            json.put("amount", transferAmount);
            // With otp true, requestId and medium come from the last 2FA code and preference in
            // the view model. Otherwise both are sent as empty strings.
            json.put("requestId", otp ? twoFaViewModel.lastCode : "");
            json.put("medium", otp ? twoFaViewModel.lastPreference : "");
            json.put("receiverId", receiver.getId());
            json.put("isReserve", balanceType.equalsIgnoreCase("DEPOSIT"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Timber.d(json.toString());
        // Volley method 1 is POST. A new request queue is created for every call.
        // TransferFragCallbacks index 3 is the response listener and index 4 is the error
        // listener, both delivered on the main thread.
        Volley.newRequestQueue(requireContext()).add(new JsonObjectRequest(
                1,
                ApiConfig.baseUrl
                        + "v3/user/"
                        + localizer.getPref("User_ID", "user_id")
                        + "/transfer",
                json,
                new TransferFragCallbacks(this, 3),
                new TransferFragCallbacks(this, 4)) {
            // Replaces Volley's default empty headers with the ones AppUtil builds.
            @Override
            public Map<String, String> getHeaders() {
                return localizer.getApiHeaders();
            }
        });
    }
}
