/*
 * Displays deposit details for XRP and USDC: a payment address, a destination tag and caution
 * texts, each with a copy control. onCreateView finds the views, fills their text through
 * refreshTexts, shows a non-cancelable confirmation popup at once, and then, if a connection is
 * reported, requests the user's deposit address with Volley. ResponseHandler and
 * DepositErrorHandler process the reply. refreshTexts runs again in onStart and onResume, so
 * labels follow the stored language data each time the screen comes back. The toolbar is wired to
 * the navigation controller for back navigation.
 */
package com.gartazo.fragment;


import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.gartazo.R;

import app.packages.WindowUtils;

import com.android.volley.toolbox.Volley;

import app.ui2.CopyAddressClickListener;
import app.ui2.DepositErrorHandler;
import app.ui2.DepositXrpRequest;
import app.ui2.HiltDepositFragment;

import app.core.AppUtil;
import app.core.NetworkUtils;

import app.dispatch.ResponseHandler;


import com.android.volley.RequestQueue;

import androidx.navigation.ui.NavigationUI;
import app.config.ApiConfig;

public class DepositXRP extends HiltDepositFragment {
    /**
     * A new queue is created each time the view is created and a connection is present.
     */
    public RequestQueue requestQueue;
    public LinearLayout copyToClipboardBtnAddress,copyToClipboardBtnUsdc;
    public LinearLayout copyToClipboardBtnTag;
    public TextView paymentAddressTv,usdcAddressTv;
    public TextView paymentTagTv;
    public TextView deposit,depositXrp,depositUsdc;
    public TextView copyAddressBtn;
    public TextView copyAddressBtnUsdc, importantNoticeLabel;
    public TextView copyTagBtn;
    public TextView paymentAddressLabel, usdcAddressLabel;
    public TextView paymentTagLabel, importantMessage, importantDetailMessage, caution, cautionUsdc, cautionUsdcImportant;
    /**
     * Captured in onCreateView; refreshTexts calls activity.getString, so it must not run before
     * onCreateView has assigned this and the view fields.
     */
    public Activity activity;
    public AppUtil langProvider;

    public AlertDialog alertDialog;

    public static final int NEGATIVE = 0;
    public static final int DEFAULT_INDEX = NEGATIVE;

    /**
     * Applies the LANG_Data text when non-empty, otherwise the string resource, to every label;
     * the currency names always come from resources.
     */
    public final void refreshTexts(){
        copyAddressBtn.setText(langProvider.getPref("LANG_Data", "COPY").equals("")? getString(R.string.copy): langProvider.getPref("LANG_Data", "COPY"));
        copyTagBtn.setText(langProvider.getPref("LANG_Data", "COPY").equals("")? getString(R.string.copy): langProvider.getPref("LANG_Data", "COPY"));
        deposit.setText(langProvider.getPref("LANG_Data", "Deposit").equals("")? getString(R.string.Deposit): langProvider.getPref("LANG_Data", "Deposit"));
        depositXrp.setText(String.format("%s %s", langProvider.getPref("LANG_Data", "Deposit").equals("")? getString(R.string.Deposit): langProvider.getPref("LANG_Data", "Deposit"), activity.getString(R.string.xrp)));
        paymentAddressLabel.setText(String.format("%s:", langProvider.getPref("LANG_Data", "PaymentAddress").equals("")? getString(R.string.payment_address): langProvider.getPref("LANG_Data", "PaymentAddress")));
        paymentTagLabel.setText(String.format("%s:", langProvider.getPref("LANG_Data", "DestinationTag").equals("")? getString(R.string.DestinationTag): langProvider.getPref("LANG_Data", "DestinationTag")));
        // Only the translated value is converted to title case; the resource fallback is used as
        // it is.
        importantNoticeLabel.setText(langProvider.getPref("LANG_Data", "VERYIMPORTANT").equals("")? getString(R.string.very_imp): langProvider.toTitleCase(langProvider.getPref("LANG_Data", "VERYIMPORTANT")));
        // No resource fallback here: both message parts are joined with a newline even when either
        // is empty.
        importantDetailMessage.setText(String.format("%s\n%s", langProvider.getPref("LANG_Data", "PaymentTagMessage1"), langProvider.getPref("LANG_Data", "PaymentTagMessage2")));
        caution.setText(langProvider.getPref("LANG_Data", "DEPOSIT_CAUTION_MESSAGE").equals("")? getString(R.string.deposit_caution_msg): langProvider.getPref("LANG_Data", "DEPOSIT_CAUTION_MESSAGE"));
        cautionUsdcImportant.setText(langProvider.getPref("LANG_Data", "DEPOSIT_CAUTION_IMPORTANT_MESSAGE_FOR_USDC").equals("")? getString(R.string.deposit_caution_msg_usdc_imp): langProvider.getPref("LANG_Data", "DEPOSIT_CAUTION_IMPORTANT_MESSAGE_FOR_USDC"));
        cautionUsdc.setText(langProvider.getPref("LANG_Data", "DEPOSIT_CAUTION_MESSAGE_FOR_USDC").equals("")? getString(R.string.deposit_caution_msg_usdc): langProvider.getPref("LANG_Data", "DEPOSIT_CAUTION_MESSAGE_FOR_USDC"));
        copyAddressBtnUsdc.setText(langProvider.getPref("LANG_Data", "COPY").equals("")? getString(R.string.copy): langProvider.getPref("LANG_Data", "COPY"));
        depositUsdc.setText(String.format("%s %s", langProvider.getPref("LANG_Data", "Deposit").equals("")? getString(R.string.Deposit): langProvider.getPref("LANG_Data", "Deposit"), activity.getString(R.string.usdc)));
        usdcAddressLabel.setText(String.format("%s:", langProvider.getPref("LANG_Data", "PaymentAddress").equals("")? getString(R.string.payment_address): langProvider.getPref("LANG_Data", "PaymentAddress")));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_deposit_xr, container, false);
        activity = getActivity();
        copyToClipboardBtnAddress = view.findViewById(R.id.copy_add);
        copyToClipboardBtnUsdc = view.findViewById(R.id.copy_usdc);
        copyToClipboardBtnTag = view.findViewById(R.id.copy_tag);
        paymentAddressTv = view.findViewById(R.id.payment_add);
        usdcAddressTv = view.findViewById(R.id.usdc_add);
        paymentTagTv = view.findViewById(R.id.payment_tag);
        deposit = view.findViewById(R.id.deposit_text);
        depositXrp = view.findViewById(R.id.deposit_xrp_text);
        depositUsdc = view.findViewById(R.id.deposit_usdc_text);
        copyAddressBtn = view.findViewById(R.id.deposit_text_txt);
        copyAddressBtnUsdc = view.findViewById(R.id.deposit_text_usdc);
        copyTagBtn = view.findViewById(R.id.payment_text);
        paymentAddressLabel = view.findViewById(R.id.pay_add_text);
        usdcAddressLabel = view.findViewById(R.id.usdc_add_text);
        paymentTagLabel = view.findViewById(R.id.pay_tag_text);
        importantNoticeLabel = view.findViewById(R.id.tv_imp);
        importantDetailMessage = view.findViewById(R.id.tv_imp_msg);
        caution = view.findViewById(R.id.tv_message);
        cautionUsdcImportant = view.findViewById(R.id.tv_message_important);
        cautionUsdc = view.findViewById(R.id.tv_message_usdc);
        // First fill of the labels; onStart and onResume repeat it, so on first display the texts
        // are set three times.
        refreshTexts();
        // The popup is built and shown each time the view is created, before the address request
        // starts.
        AlertDialog.Builder alert = new AlertDialog.Builder(requireContext());

        View depositAlert = LayoutInflater.from(requireContext()).inflate(R.layout.app_popup_one_button, null, false);
        alert.setView(depositAlert);
        LinearLayout okBtn = depositAlert.findViewById(R.id.layout_action);
        TextView okBtnLabel = depositAlert.findViewById(R.id.tv_action);
        TextView titleLbl = depositAlert.findViewById(R.id.tv_title);
        TextView msgLbl = depositAlert.findViewById(R.id.tv_msg);
        LinearLayout closeBtn = depositAlert.findViewById(R.id.btn_close);
        okBtnLabel.setText(langProvider.getPref("LANG_Data", "CONFIRM").equals("")? getString(R.string.CONFIRM): langProvider.toTitleCase(langProvider.getPref("LANG_Data", "CONFIRM")));
        titleLbl.setText(langProvider.getPref("LANG_Data", "IMPORTANT_FOR_XRP").equals("")? getString(R.string.imp_for_xrp): langProvider.getPref("LANG_Data", "IMPORTANT_FOR_XRP"));
        msgLbl.setText(langProvider.getPref("LANG_Data", "DEPOSIT_CONFIRM_MSG1").equals("")? getString(R.string.deposit_confirm_msg): langProvider.getPref("LANG_Data", "DEPOSIT_CONFIRM_MSG1"));
        // Confirm and close share the listener class with the copy controls, told apart by the
        // int: 3 and 4 here, 0 to 2 below.
        okBtn.setOnClickListener(new CopyAddressClickListener(this, 3));
        closeBtn.setOnClickListener(new CopyAddressClickListener(this, 4));
        // Not cancelable, so back presses and outside taps do not close it; only its two buttons
        // can.
        alert.setCancelable(false);
        alertDialog = alert.create();
        WindowUtils.setWindowBackground(0,alertDialog.getWindow());
        alertDialog.show();

        // A status of 0 is treated as no connection.
        int status = NetworkUtils.getConnectivityStatus(activity);
        if (status != 0) {
            // The stored user id, or an empty string if none, is appended directly to the address
            // URL.
            String userId = requireContext().getSharedPreferences("User_ID", Context.MODE_PRIVATE).getString("user_id", "");
            String url = ApiConfig.DEPOSIT_ADDRESS_URL + userId;
            requestQueue = Volley.newRequestQueue(getContext());
            Request stateReq = new DepositXrpRequest(this,
                    Request.Method.GET, url,
                    new ResponseHandler(this, userId),
                    new DepositErrorHandler(this, 1));
            // 30,000 ms timeout with one retry; Volley grows the timeout by the 1.0 multiplier to
            // 60,000 ms for the retry, so the worst case is about 90 s before the error handler
            // runs.
            stateReq.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0F));
            requestQueue.add(stateReq);
        }  else {
            // Without a connection only a toast is shown; no request is sent and the address
            // fields keep their layout text.
            langProvider.showErrorToast("internet");
        }
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        // Toolbar menu clicks go to the same handler class as request errors, with mode 0.
        toolbar.setOnMenuItemClickListener(new DepositErrorHandler(this, 0));
        final NavController navController = NavHostFragment.findNavController(this);
        NavigationUI.setupWithNavController(toolbar, navController);
        toolbar.setNavigationIcon(R.drawable.nav_back);

        // Tag, XRP address and USDC address copy controls use modes 0, 1 and 2.
        copyToClipboardBtnTag.setOnClickListener(new CopyAddressClickListener(this, 0));
        copyToClipboardBtnAddress.setOnClickListener(new CopyAddressClickListener(this, 1));
        copyToClipboardBtnUsdc.setOnClickListener(new CopyAddressClickListener(this, 2));

        return view;
    }
    @Override
    public void onStart() {
        // The views exist by onStart because onCreateView has already run, so refreshing before
        // super is allowed.
        refreshTexts();
        super.onStart();
    }

    @Override
    public void onResume() {
        // Re-applied on every resume so language data changed on another screen shows here.
        refreshTexts();
        super.onResume();
    }

}
