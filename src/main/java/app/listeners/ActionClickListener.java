/*
 * Runs one of nine screen-specific actions when a dialog button is clicked. The action is chosen
 * by the type code each constructor fixes and is applied to the target stored with it. onClick
 * casts target back to the class that matches type, so both fields are only ever set together by a
 * constructor. Several branches check connectivity, build a JSON body and queue a Volley request
 * whose success and error callbacks are two instances of one handler class, told apart by an
 * index. Other branches clear stored preferences and restart at Splash, or navigate.
 */
package app.listeners;


import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.DefaultRetryPolicy;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.activity.MainMenu;
import com.gartazo.activity.Splash;
import com.gartazo.ui.invite.InviteNewFragment;
import com.gartazo.ui.login_signup.PinLoginFragment;
import com.gartazo.ui.lootbox.LootBoxNew;

import org.json.JSONException;
import org.json.JSONObject;

import invite.ActivateMiniwalletBinding;
import app.binding.TransferMoneyPopupBinding;
import app.config.ApiConfig;
import app.core.AppUtil;
import app.core.ErrorDialogFragment;
import app.core.NetworkUtils;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonObject;
import com.android.volley.RequestQueue;
import app.settings.AccountEditFragment;
import app.settings.AuthenticatedRequest;
import app.settings.ResponseHandler;
import kotlin.text.StringsKt;
import app.ui.EthAddressAdapter;
import app.ui2.EditReferralCodeFragment;
import app.ui2.PlacementRequest;
import app.ui2.PlacementSettingsFragment;
import app.ui2.ReferralCodeResponseHandler;
import app.ui2.ReferralRequest;
import app.ui2.ToastResponseHandler;
import invite.InviteResponseObserver;

/**
 * Dialog click listener shared by several screens; the type selects which screen's action runs.
 */
public final class ActionClickListener implements DialogInterface.OnClickListener {

    /**
     * Picks the branch in onClick. Each constructor assigns a fixed value from 0 to 8 matching its
     * parameter type; for example, MainMenu gives 0 and ErrorDialogFragment gives 8.
     */
    public final int type;
    /**
     * The screen or view holder the action works on, kept as Object and cast back in onClick to
     * the class that matches type.
     */
    public final Object target;

    /**
     * The which argument is ignored, so every button this listener is attached to runs the same
     * action; a type outside 0 to 8 falls through the switch and does nothing.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0: { // MainMenu logout alert
                MainMenu me = (MainMenu) target;
                me.getPrefManager().saveString("MyREF", "MyREF", null);
                JSONObject serverAPIcall = new JSONObject();
                try {
                    // currentTitle holds the device token that LogoutResponseListener.onComplete
                    // stores; if it is still null, JSONObject.put drops the key and the body goes
                    // without a token.
                    serverAPIcall.put("deviceToken", me.currentTitle);
                    serverAPIcall.put("deviceType", "Android");
                    serverAPIcall.put("lastLogout", "AFFILIATE");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The stored user id is spliced into the path, so id 42 gives BASE_URL +
                // v3/user/42/logout.
                String url = ApiConfig.BASE_URL + "v3/user/" + me.getPrefManager().getStringValue
                        ("User_ID", "user_id") + "/logout";
                // Both callbacks are LogoutResponseListener on the same menu; Volley calls
                // onResponse on the first and onErrorResponse on the second, and the index does
                // not change that.
                MainMenuJsonRequest jsonObjectRequest = new MainMenuJsonRequest(serverAPIcall,
                        me, url, new LogoutResponseListener(me, 1), // response handler
                        new LogoutResponseListener(me, 2)); // error handler
                // Sending the request only starts the logout; clearing the session and leaving the
                // menu happen in LogoutResponseListener.onResponse once the server answers.
                me.navigationHost.add(jsonObjectRequest);
                break;
            }
            case 1: { // EthAddressAdapter.AddressViewHolder alert -> CANCEL
                // Cancelling unchecks the address row's radio button before closing, so the row is
                // not left selected.
                EthAddressAdapter.AddressViewHolder holder = (EthAddressAdapter.AddressViewHolder) target;
                ((RadioButton) holder.binding.radioButton).setChecked(false);
                dialog.dismiss();
                break;
            }
            case 2: { // EditReferralCodeFragment alert.setPositiveButton
                EditReferralCodeFragment fragment = (EditReferralCodeFragment) target;
                if (NetworkUtils.isConnected(fragment.getContext()) != 0) { // non-zero means connected
                    JSONObject requestDataObj = new JSONObject();
                    try {
                        // The typed referral code is trimmed; an empty field still sends an empty
                        // string.
                        requestDataObj.put("referralLink", fragment.referralInput.getText().toString().trim());
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    // Each click builds a new Volley queue, whereas case 7 reuses the queue the
                    // fragment already holds.
                    RequestQueue requestQueue = Volley.newRequestQueue(fragment.getContext());
                    ReferralRequest editReferralCodeRequest = new ReferralRequest(fragment, 7, ApiConfig.BASE_URL + "user/referrallink/update", requestDataObj,
                            new ReferralCodeResponseHandler(fragment, 0), // success handler
                            new ReferralCodeResponseHandler(fragment, 1)); // error handler
                    // 30 second first timeout, one retry and a backoff multiplier of 1, so the
                    // retry waits 30000 + 30000 × 1 = 60000 ms.
                    editReferralCodeRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
                    requestQueue.add(editReferralCodeRequest);
                } else {
                    // With no connection nothing is sent, and the user sees only the error toast
                    // keyed by internet.
                    fragment.langManager.showErrorToast("internet");
                }
                break;
            }
            case 3: { // PlacementSettingsFragment set button
                PlacementSettingsFragment fragment = (PlacementSettingsFragment) target;
                if (NetworkUtils.isConnected(fragment.requireContext()) != 0) { // non-zero means connected
                    // settingsObject is replaced on the fragment itself, so the fragment and the
                    // request share the same body, which holds selectedKey under settings.
                    fragment.settingsObject = new JSONObject();
                    try {
                        fragment.settingsObject.put("settings", fragment.selectedKey);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    RequestQueue requestQueue = Volley.newRequestQueue(fragment.getContext());
                    // The update path ends with the fragment's userId, and the same retry policy
                    // as case 2 follows.
                    PlacementRequest placementRequest = new PlacementRequest(fragment, 2, ApiConfig.BASE_URL + "user/settings/update/" + fragment.userId, fragment.settingsObject,
                            new ToastResponseHandler(fragment, 0), // success handler
                            new ToastResponseHandler(fragment, 1)); // error handler
                    placementRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
                    requestQueue.add(placementRequest);
                } else {
                    fragment.langManager.showErrorToast("internet");
                }
                break;
            }
            case 4: { // InviteNewFragment submit referral link
                // Submit User's Referral Link
                InviteNewFragment fragment = (InviteNewFragment) target;
                if (NetworkUtils.isConnected(fragment.getActivity()) != 0) { // non-zero means connected
                    // This is the only branch that tolerates a null dialog. It closes the dialog
                    // and hides the keyboard before the request starts.
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    fragment.getAppUtil().hideKeyboard(fragment.requireActivity());
                    JSONObject requestDataObj = new JSONObject();
                    try {
                        // The typed link is trimmed, split on slashes and its last piece kept. A
                        // link ending in /ABC123 sends ABC123, text without a slash is sent whole,
                        // and a trailing slash sends an empty string.
                        String inputLink = StringsKt.trim(String.valueOf(((TextInputEditText) ((ActivateMiniwalletBinding) fragment.getBinding().imageTwo).closeIcon).getText())).toString();
                        Object extractedRef = kotlin.collections.CollectionsKt.last(StringsKt.split(
                                inputLink, new String[]{"/"}, false, 0));
                        requestDataObj.put("referralLink", extractedRef);
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    // The result comes back as LiveData observed with the view lifecycle owner, so
                    // the observer is removed when the fragment's view is destroyed.
                    fragment.getNetworkUtils().fetch(7, ApiConfig.BASE_URL + "user/referrallink/update", requestDataObj, JsonObject.class)
                            .observe(fragment.getViewLifecycleOwner(), new InviteResponseObserver(fragment, 6));
                } else {
                    fragment.getAppUtil().showErrorToast("internet");
                }
                break;
            }
            case 5: { // PinLoginFragment signOut button
                PinLoginFragment fragment = (PinLoginFragment) target;
                // The pin flag and user id are reset before navigating, so the login screen opens
                // with no stored user.
                fragment.getPrefManager().saveString("User_ID", "setpin", "false");// reset pin set status in shared prefs
                fragment.getPrefManager().saveString("User_ID", "user_id", null);
                // The current screen is popped first and the login destination is then pushed on
                // top of what remains.
                NavHostFragment.findNavController(fragment).popBackStack();
                NavHostFragment.findNavController(fragment).navigate(R.id.loginFragment, null, null);
                break;
            }
            case 6: { // LootBoxNew settings dialog
                LootBoxNew fragment = (LootBoxNew) target;
                dialog.dismiss();
                Intent intent = new Intent();
                // Opens the system App info page for this package, where the user can change the
                // app's permissions.
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", fragment.requireContext().getPackageName(), null);
                intent.setData(uri);
                fragment.startActivity(intent);
                break;
            }
            case 7: { // AccountEditFragment friendly name update
                AccountEditFragment fragment = (AccountEditFragment) target;
                if (NetworkUtils.isConnected(fragment.getActivity()) != 0) { // non-zero means connected
                    // The member to rename comes from the stored edit_id preference and is spliced
                    // into the URL path.
                    String memberId = fragment.getAppUtil().getPref("edit_id", "edit_id");
                    final JSONObject serverAPIcall = new JSONObject();
                    try {
                        TransferMoneyPopupBinding transferMoneyPopupBinding = fragment.binding;
                        // The new friendly name is the trimmed text of the binding's
                        // secondaryView.
                        serverAPIcall.put("friendlyName", ((EditText) transferMoneyPopupBinding.secondaryView).getText().toString().trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String url = ApiConfig.BASE_URL + "user/member/" + memberId + "/updatefriendlyname";
                    AuthenticatedRequest accountUpdateRequest = new AuthenticatedRequest(serverAPIcall, fragment, url,
                            new ResponseHandler(fragment, 0), // success handler
                            new ResponseHandler(fragment, 1)); // error handler
                    // 60 second first timeout with one retry; with a multiplier of 1 the retry
                    // gets 120 seconds.
                    accountUpdateRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                    // Unlike cases 2 and 3, this reuses the queue held in the fragment's pref
                    // field.
                    RequestQueue requestQueue = fragment.pref;
                    requestQueue.add(accountUpdateRequest);
                } else {
                    fragment.getAppUtil().showErrorToast("internet");
                }
                break;
            }
            case 8: { // ErrorDialogFragment clickListener
                ErrorDialogFragment fragment = (ErrorDialogFragment) target;
                final AppUtil appUtil = fragment.loadingDialog;
                // The user store and the language store are both cleared with commit, which writes
                // synchronously, so both are empty before Splash starts.
                SharedPreferences settings = appUtil.context.getSharedPreferences("User_ID", 0);
                final SharedPreferences.Editor editor = settings.edit();
                editor.clear();
                editor.commit();
                SharedPreferences settings2 = appUtil.context.getSharedPreferences("LANG_Data", 0);
                final SharedPreferences.Editor editor2 = settings2.edit();
                editor2.clear();
                editor2.commit();
                Intent intent = new Intent(fragment.requireContext(), Splash.class);
                // CLEAR_TASK together with NEW_TASK starts Splash in a fresh task, so Back cannot
                // return to the screen that showed the error.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The dialog is dismissed before the new activity starts, and the host activity is
                // finished after it.
                fragment.dismiss();
                fragment.startActivity(intent);
                fragment.requireActivity().finish();
                break;
            }
        }
    }

    /**
     * Each overload pairs one target class with its type code; Java picks the overload from the
     * argument's static type.
     */
    public ActionClickListener(MainMenu target) {
        type = 0;
        this.target = target;
    }

    public ActionClickListener(InviteNewFragment target) {
        type = 4;
        this.target = target;
    }

    public ActionClickListener(PinLoginFragment target) {
        type = 5;
        this.target = target;
    }

    public ActionClickListener(LootBoxNew target) {
        type = 6;
        this.target = target;
    }

    public ActionClickListener(AccountEditFragment target) {
        type = 7;
        this.target = target;
    }

    public ActionClickListener(EthAddressAdapter.AddressViewHolder target) {
        type = 1;
        this.target = target;
    }

    public ActionClickListener(PlacementSettingsFragment target) {
        type = 3;
        this.target = target;
    }

    public ActionClickListener(EditReferralCodeFragment target) {
        type = 2;
        this.target = target;
    }

    public ActionClickListener(ErrorDialogFragment target) {
        type = 8;
        this.target = target;
    }
}
