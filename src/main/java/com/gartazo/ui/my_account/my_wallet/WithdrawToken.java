/*
 * Fragment screen for withdrawing tokens: it shows the available balance, an amount and address
 * form with a consent checkbox, and a paged withdrawal history. onCreateView inflates the layout,
 * checks every required view, builds the binding, wires toolbar navigation, starts the balance and
 * history requests, and shows a non-cancelable consent alert. onStart reads that binding to fill
 * in localized texts and attach listeners, so it depends on onCreateView having succeeded. The
 * helper objects `apiService` and `stringProvider` must be assigned before onCreateView runs.
 * Listeners and observers receive this fragment plus a numeric code, and call back into its public
 * fields and methods such as currentPage, loadWithdrawHistory and showConsentDialog.
 */
package com.gartazo.ui.my_account.my_wallet;


import app.config.ApiConfig;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartazo.R;
import com.gartazo.models.WithdrawHistoryResponse;

import java.util.Locale;

import app.nft.HiltWithdrawFragmentBase;
import app.nft.WithdrawAmountWatcher;
import app.nft.WithdrawButtonWatcher;
import app.nft.WithdrawClickListener;
import app.nft.WithdrawTokenCallbacks;
import app.nft.WithdrawTokenObserver;

import app.packages.WindowUtils;

import com.google.gson.JsonObject;

import binding.FragmentWithdrawTokenBinding;

import app.ui2.CheckedChangeHandler;
import app.ui2.ProgressDialogFragment;

import app.core.ApiRepository;
import app.core.AppUtil;


import com.google.android.material.dialog.MaterialAlertDialogBuilder;


import androidx.navigation.ui.NavigationUI;

import com.android.volley.RequestQueue;

public class WithdrawToken extends HiltWithdrawFragmentBase {
    public FragmentWithdrawTokenBinding binding;
    public double lastBalance;

    /**
     * Starts at 0.0, so the label built in onStart shows zero until this value is updated and the
     * label is rebuilt.
     */
    public double availableBalance = 0.0;
    /**
     * Null means no progress dialog is tracked; showConsentDialog creates it on a show request and
     * clears it after dismissing.
     */
    public ProgressDialogFragment consentDialog;
    /**
     * Page index sent as pageNo by loadWithdrawHistory; the first request of each view uses 0.
     */
    public int currentPage = 0;
    public int totalPages = 0;
    public String withdrawAmount = "";
    /**
     * Passed to WindowUtils.setWindowBackground when the consent alert is created.
     */
    public static final int NO_FLAGS = 0;
    /**
     * Consent alert built and shown in onCreateView each time the view is created.
     */
    public AlertDialog dialog;
    public ApiRepository apiService;

    public AppUtil stringProvider;

    public RequestQueue resourceHelper;

    /**
     * Runs after onCreateView, so `binding` is already assigned here; if view binding had failed,
     * onCreateView would have thrown and this would not be reached.
     */
    @Override
    public void onStart() {
        super.onStart();
        ((MaterialToolbar) binding.toolbar).setTitle(stringProvider.getLocalizedString("MY_WALLET", R.string.my_wallet));
        // Two localized words are joined with a space before title-casing, e.g. "withdraw" and
        // "tokens" become one string and then get title-cased together.
        binding.tvWithdrawTokensTitle.setText(stringProvider.toTitleCase(String.format("%s %s", stringProvider.getLocalizedString("WITHDRAW", R.string.WITHDRAW), stringProvider.getLocalizedString("Tokens", R.string.tokens))));
        binding.tvWithdrawHistory.setText(stringProvider.toTitleCase(stringProvider.getLocalizedString("WITHDRAWAL_HISTORY", R.string.withdrawal_history)));
        ((MaterialButton) binding.btnWithdrawTokens).setText(stringProvider.toTitleCase(String.format("%s %s", stringProvider.getLocalizedString("WITHDRAW", R.string.WITHDRAW), stringProvider.getLocalizedString("Tokens", R.string.tokens))));
        binding.tvEnterAmount.setText(String.format("%s:", stringProvider.toTitleCase(stringProvider.getLocalizedString("ENTER_AMOUNT", R.string.enter_amount))));
        binding.tvWithdrawAddress.setText(String.format("%s:", stringProvider.toTitleCase(stringProvider.getLocalizedString("WITHDRAWAL_ADDRESS", R.string.withdrawal_address))));
        ((TextInputEditText) binding.etWithdrawAddress).setHint(stringProvider.toTitleCase(stringProvider.getLocalizedString("ENTER_WITHDRAWAL_ADDRESS", R.string.enter_withdrawal_address)));
        // Locale.US fixes the format pattern's locale; the balance is passed through
        // formatWithDecimals with 6 as the decimal count before insertion.
        binding.tvAvailableAmount.setText(stringProvider.toTitleCase(String.format(Locale.US, "%s: %s", stringProvider.getLocalizedString("AVAILABLE", R.string.available), stringProvider.formatWithDecimals(String.valueOf(availableBalance), 6))));
        binding.btnMax.setText(stringProvider.toTitleCase(stringProvider.getLocalizedString("Max", R.string.Max)));
        ((MaterialCheckBox) binding.cbConsent).setText(stringProvider.getLocalizedString("VERIFIED_MY_ADDRESS", R.string.verified_my_address));
        ((MaterialButton) binding.btnFirst).setText(stringProvider.getLocalizedString("FIRST", R.string.first));
        ((MaterialButton) binding.btnLast).setText(stringProvider.getLocalizedString("LAST", R.string.last));
        binding.tvWithdrawError.setText(stringProvider.getLocalizedString("MINIMUM_TOKEN_WITHDRAW", R.string.minimum_token_withdraw));

        ((MaterialCheckBox) binding.cbConsent).setOnCheckedChangeListener(new CheckedChangeHandler(this));
        ((TextInputEditText) binding.etAmount).addTextChangedListener(new WithdrawAmountWatcher(this));
        ((TextInputEditText) binding.etWithdrawAddress).addTextChangedListener(new WithdrawButtonWatcher(this));
        ((MaterialButton) binding.btnWithdrawTokens).setOnClickListener(new WithdrawClickListener(this, 0));
        ((MaterialButton) binding.btnFirst).setOnClickListener(new WithdrawClickListener(this, 1));
        ((MaterialButton) binding.btnPrev).setOnClickListener(new WithdrawClickListener(this, 2));
        ((MaterialButton) binding.btnNext).setOnClickListener(new WithdrawClickListener(this, 3));
        ((MaterialButton) binding.btnLast).setOnClickListener(new WithdrawClickListener(this, 4));
        binding.btnMax.setOnClickListener(new WithdrawClickListener(this, 5));
    }

    /**
     * The response is observed against the view lifecycle owner, so delivery to
     * WithdrawTokenObserver (code 0) is tied to this fragment's view and needs a created view when
     * called.
     */
    public final void loadBalance() {
        apiService.requestObject(0, ApiConfig.BALANCE_URL, null, JsonObject.class).observe(getViewLifecycleOwner(), new WithdrawTokenObserver(this, 0));
    }

    /**
     * true shows a single ProgressDialogFragment under the tag "dialog"; false dismisses it. A
     * fragment already holding that tag is removed in the same transaction, but that removal only
     * takes effect when show() commits it. If consentDialog is already set, nothing is committed
     * and no second dialog appears. On false, the reference is cleared only when the dialog is
     * added, so a later true request creates a fresh one.
     */
    public final void showConsentDialog(boolean show) {
        if (show) {
            FragmentTransaction fragmentTransaction = getParentFragmentManager().beginTransaction();
            Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                fragmentTransaction.remove(prev);
            }
            if (consentDialog == null) {
                consentDialog = new ProgressDialogFragment();
                consentDialog.show(fragmentTransaction, "dialog");
            }
        } else if (consentDialog != null && consentDialog.isAdded()) {
            consentDialog.dismiss();
            consentDialog = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the root must be a ConstraintLayout
        // because it is cast to one when the binding is built.
        View view = inflater.inflate(R.layout.fragment_withdraw_token, null, false);
        // Required views are looked up in order; the first one missing is reported after the block.
        int missingId;
        // missingId always holds the id currently being looked up, so a break leaves it naming the
        // first missing view for the exception thrown after the block.
        bindViews:
        {
            missingId = R.id.btn_current;
            MaterialButton btnCurrent = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (btnCurrent == null) {
                break bindViews;
            }
            missingId = R.id.btn_first;
            MaterialButton btnFirst = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (btnFirst == null) {
                break bindViews;
            }
            missingId = R.id.btn_last;
            MaterialButton btnLast = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (btnLast == null) {
                break bindViews;
            }
            missingId = R.id.btn_max;
            TextView btnMax = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (btnMax == null) {
                break bindViews;
            }
            missingId = R.id.btn_next;
            MaterialButton btnNext = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (btnNext == null) {
                break bindViews;
            }
            missingId = R.id.btn_prev;
            MaterialButton btnPrev = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (btnPrev == null) {
                break bindViews;
            }
            missingId = R.id.btn_withdraw_tokens;
            MaterialButton btnWithdrawTokens = (MaterialButton) ViewBindings.findChildViewById(view, missingId);
            if (btnWithdrawTokens == null) {
                break bindViews;
            }
            missingId = R.id.cb_consent;
            MaterialCheckBox cbConsent = (MaterialCheckBox) ViewBindings.findChildViewById(view, missingId);
            if (cbConsent == null) {
                break bindViews;
            }
            missingId = R.id.cv_caution;
            MaterialCardView cvCaution = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
            if (cvCaution == null) {
                break bindViews;
            }
            missingId = R.id.cv_withdraw_token;
            MaterialCardView cvWithdrawToken = (MaterialCardView) ViewBindings.findChildViewById(view, missingId);
            if (cvWithdrawToken == null) {
                break bindViews;
            }
            missingId = R.id.et_amount;
            TextInputEditText etAmount = (TextInputEditText) ViewBindings.findChildViewById(view, missingId);
            if (etAmount == null) {
                break bindViews;
            }
            missingId = R.id.et_withdraw_address;
            TextInputEditText etWithdrawAddress = (TextInputEditText) ViewBindings.findChildViewById(view, missingId);
            if (etWithdrawAddress == null) {
                break bindViews;
            }
            missingId = R.id.il_enter_amount;
            TextInputLayout ilEnterAmount = (TextInputLayout) ViewBindings.findChildViewById(view, missingId);
            if (ilEnterAmount == null) {
                break bindViews;
            }
            missingId = R.id.il_withdraw_address;
            TextInputLayout ilWithdrawAddress = (TextInputLayout) ViewBindings.findChildViewById(view, missingId);
            if (ilWithdrawAddress == null) {
                break bindViews;
            }
            missingId = R.id.list_action_container;
            ConstraintLayout listActionContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, missingId);
            if (listActionContainer == null) {
                break bindViews;
            }
            missingId = R.id.rv_withdraw_history;
            RecyclerView rvWithdrawHistory = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (rvWithdrawHistory == null) {
                break bindViews;
            }
            missingId = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, missingId);
            if (toolbar == null) {
                break bindViews;
            }
            missingId = R.id.tv_available_amount;
            TextView tvAvailableAmount = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvAvailableAmount == null) {
                break bindViews;
            }
            missingId = R.id.tv_enter_amount;
            TextView tvEnterAmount = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvEnterAmount == null) {
                break bindViews;
            }
            missingId = R.id.tv_withdraw_address;
            TextView tvWithdrawAddress = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvWithdrawAddress == null) {
                break bindViews;
            }
            missingId = R.id.tv_withdraw_caution;
            TextView tvWithdrawCaution = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvWithdrawCaution == null) {
                break bindViews;
            }
            missingId = R.id.tv_withdraw_error;
            TextView tvWithdrawError = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvWithdrawError == null) {
                break bindViews;
            }
            missingId = R.id.tv_withdraw_history;
            TextView tvWithdrawHistory = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvWithdrawHistory == null) {
                break bindViews;
            }
            missingId = R.id.tv_withdraw_tokens_title;
            TextView tvWithdrawTokensTitle = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (tvWithdrawTokensTitle == null) {
                break bindViews;
            }
            // Arguments follow the binding constructor's parameter order, so changing the layout's
            // views means changing this call in the same order.
            binding = new FragmentWithdrawTokenBinding((ConstraintLayout) view, btnCurrent, btnFirst, btnLast, btnMax,
                    btnNext, btnPrev, btnWithdrawTokens, cbConsent, cvCaution, cvWithdrawToken, etAmount,
                    etWithdrawAddress, ilEnterAmount, ilWithdrawAddress, listActionContainer, rvWithdrawHistory,
                    toolbar, tvAvailableAmount, tvEnterAmount, tvWithdrawAddress, tvWithdrawCaution,
                    tvWithdrawError, tvWithdrawHistory, tvWithdrawTokensTitle);
            // Menu item clicks from the toolbar go to WithdrawTokenCallbacks with code 0.
            toolbar.setOnMenuItemClickListener(new WithdrawTokenCallbacks(this, 0));
            // Connects the toolbar to the navigation controller; the navigation icon is set
            // afterwards so the custom back drawable replaces the one NavigationUI supplies.
            NavigationUI.setupWithNavController((MaterialToolbar) binding.toolbar, NavHostFragment.findNavController(this));
            ((MaterialToolbar) binding.toolbar).setNavigationIcon(R.drawable.nav_back);
            // Both requests start each time the view is created; the history request uses the
            // current value of currentPage.
            loadBalance();
            loadWithdrawHistory();
            // The consent layout is checked the same way as the main layout, using its own labeled
            // block and missingDialogId.
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_withdraw_consent, null, false);
            int missingDialogId;
            bindDialogViews:
            {
                // Some views are only checked for presence and are not kept, because only the
                // title, button and close icon are configured below.
                missingDialogId = R.id.action_container;
                if ((ConstraintLayout) ViewBindings.findChildViewById(dialogView, missingDialogId) == null) {
                    break bindDialogViews;
                }
                missingDialogId = R.id.amount_container;
                if ((ConstraintLayout) ViewBindings.findChildViewById(dialogView, missingDialogId) == null) {
                    break bindDialogViews;
                }
                missingDialogId = R.id.btn_understand;
                MaterialButton btnUnderstand = (MaterialButton) ViewBindings.findChildViewById(dialogView, missingDialogId);
                if (btnUnderstand == null) {
                    break bindDialogViews;
                }
                missingDialogId = R.id.iv_caution;
                if ((ShapeableImageView) ViewBindings.findChildViewById(dialogView, missingDialogId) == null) {
                    break bindDialogViews;
                }
                missingDialogId = R.id.iv_close;
                ImageFilterView ivClose = (ImageFilterView) ViewBindings.findChildViewById(dialogView, missingDialogId);
                if (ivClose == null) {
                    break bindDialogViews;
                }
                missingDialogId = R.id.tv_congratulations;
                TextView tvCongratulations = (TextView) ViewBindings.findChildViewById(dialogView, missingDialogId);
                if (tvCongratulations == null) {
                    break bindDialogViews;
                }
                missingDialogId = R.id.tv_message;
                if ((TextView) ViewBindings.findChildViewById(dialogView, missingDialogId) == null) {
                    break bindDialogViews;
                }
                ConstraintLayout dialogRoot = (ConstraintLayout) dialogView;
                tvCongratulations.setText(stringProvider.getLocalizedString("VERIFY_YOUR_WITHDRAWAL_ADDRESS", R.string.verify_your_withdrawal_address));
                btnUnderstand.setText(stringProvider.toTitleCase(stringProvider.getLocalizedString("I_UNDERSTAND", R.string.i_understand)));
                // Close icon and button reuse WithdrawClickListener with codes 6 and 7.
                ivClose.setOnClickListener(new WithdrawClickListener(this, 6));
                btnUnderstand.setOnClickListener(new WithdrawClickListener(this, 7));
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme);
                builder.setView(dialogRoot);
                // Non-cancelable, so back presses and outside touches do not close the alert; the
                // close icon and button listeners are the exits the shown code sets up.
                builder.setCancelable(false);
                dialog = builder.create();
                WindowUtils.setWindowBackground(NO_FLAGS, dialog.getWindow());
                // The alert is shown before the view is returned, so it appears on every view
                // creation, including after returning to this screen.
                dialog.show();
                return binding.getRoot();
            }
            // Reached only when a consent-dialog view is missing; by then the binding is assigned
            // and both requests have already been started.
            throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingDialogId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Resets the form. Unchecking the consent box also notifies the CheckedChangeHandler attached
     * in onStart, if one is present.
     */
    public final void clearInputs() {
        ((TextInputEditText) binding.etAmount).getText().clear();
        ((TextInputEditText) binding.etWithdrawAddress).getText().clear();
        ((MaterialCheckBox) binding.cbConsent).setChecked(false);
    }

    /**
     * Builds the query from currentPage, e.g. page 2 gives TOKEN_HISTORY_URL +
     * "?pageNo=2&issueType=WITHDRAW". This assumes TOKEN_HISTORY_URL carries no query string of
     * its own. Results go to WithdrawTokenObserver with code 1, tied to the view lifecycle.
     */
    public final void loadWithdrawHistory() {
        String url = ApiConfig.TOKEN_HISTORY_URL + "?pageNo=" + currentPage + "&issueType=WITHDRAW";
        apiService.requestObject(0, url, null, WithdrawHistoryResponse.class).observe(getViewLifecycleOwner(), new WithdrawTokenObserver(this, 1));
    }
}
