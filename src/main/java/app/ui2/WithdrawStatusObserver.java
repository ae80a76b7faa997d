/*
 * LiveData observer for the withdraw fragment with two modes. Mode 0 watches the two-factor status
 * and, on WITHDRAW, resets it to NONE and shows a yes/no withdraw confirmation if online, or an
 * internet error toast if not. Other modes watch an ApiResponse carrying a TwoFaModel: loading
 * shows the spinner, failure hides it and reports the error, and a loaded result either shows the
 * same confirmation when no two-factor channel is enabled or requests an OTP. The yes buttons hand
 * control to WithdrawClickListener, with mode 2 from the status path and mode 4 from the response
 * path.
 */
package app.ui2;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.fragment.WithdrawFrag;
import com.gartazo.models.TwoFaModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.two_fa.TwoFaStatus;

import app.core.DialogBuilder;
import app.core.NetworkUtils;
import app.listeners.ApiResponseObserver;

public final class WithdrawStatusObserver implements Observer
{
    /**
     * 0 selects the TwoFaStatus branch; any other value treats the object as an ApiResponse.
     */
    public final int mode;
    public final WithdrawFrag fragment;

    @Override
    public final void onChanged(Object object)
    {
        switch (mode) {
            case 0:
            {
                TwoFaStatus status = (TwoFaStatus) object;
                // Statuses other than WITHDRAW are ignored.
                if (status == TwoFaStatus.WITHDRAW)
                {
                    // Reset first so a later redelivery of the latest value, such as to a new
                    // observer, does not show the dialog again.
                    fragment.twoFaViewModel.TwoFaStatus.setValue(TwoFaStatus.NONE);
                    // A status of 0 from getConnectivityStatus is treated as offline.
                    if (NetworkUtils.getConnectivityStatus(fragment.activity) != 0)
                    {
                        DialogBuilder dialog = new DialogBuilder(fragment.requireContext());
                        // With an empty pref and amount "25" the heading becomes the resource text
                        // followed by " $25".
                        dialog.heading = String.format("%s $%s",
                                fragment.localization.getPref("LANG_Data", "YOU_ARE_ABOUT_TO_WITHDRAW").equals("")
                                ? fragment.getString(R.string.YOU_ARE_ABOUT_TO_WITHDRAW)
                                : fragment.localization.getPref("LANG_Data", "YOU_ARE_ABOUT_TO_WITHDRAW"),
                                fragment.amountInput.getText().toString());
                        dialog.subtitle2 = String.format("%s?",
                                fragment.localization.getPref("LANG_Data", "DO_YOU_WISH_TO_CONTINUE").equals("")
                                ? fragment.getString(R.string.do_you_wish_to_continue)
                                : fragment.localization.getPref("LANG_Data", "DO_YOU_WISH_TO_CONTINUE"));
                        dialog.singleButton = false;
                        dialog.singleButton = false;
                        dialog.imageRes = R.drawable.ic_xrp_symbol;
                        String yes = fragment.localization.getPref("LANG_Data", "YES").equals("")
                                ? fragment.getString(R.string.yes)
                                : fragment.localization.getPref("LANG_Data", "YES");
                        // Mode 2 tells the listener this confirmation came from the status path.
                        WithdrawClickListener listener = new WithdrawClickListener(fragment, 2);
                        dialog.positiveText = yes;
                        dialog.positiveListener = listener;
                        dialog.negativeText = fragment.localization.getPref("LANG_Data", "NO").equals("")
                                ? fragment.getString(R.string.no)
                                : fragment.localization.getPref("LANG_Data", "NO");
                        dialog.negativeListener = null;
                        // The shown dialog is kept on the fragment so other code can reach it.
                        fragment.alertDialog = dialog.show();
                    }
                    else
                    {
                        fragment.localization.showErrorToast("internet");
                    }
                }
                return;
            }
            default:
            {
                ApiResponse response = (ApiResponse) object;
                // 0: loading, 1: failed, 2: loaded
                int ordinal = response.status.ordinal();
                // Branches on the enum's position, so reordering the status constants changes
                // behaviour; any ordinal above 2 does nothing.
                if (ordinal != 0)
                {
                    if (ordinal != 1)
                    {
                        if (ordinal == 2)
                        {
                            fragment.showLoading(false);
                            // Neither email nor mobile two-factor is enabled, so the user confirms
                            // directly without an OTP.
                            if (!((TwoFaModel) response.data).isEmail() && !((TwoFaModel) response.data).isMobile())
                            {
                                DialogBuilder dialog = new DialogBuilder(fragment.requireContext());
                                // Unlike the mode 0 heading, no "$" is placed before the amount
                                // here.
                                dialog.heading = String.format("%s %s",
                                        fragment.localization.getPref("LANG_Data", "YOU_ARE_ABOUT_TO_WITHDRAW").equals("")
                                        ? fragment.getString(R.string.YOU_ARE_ABOUT_TO_WITHDRAW)
                                        : fragment.localization.getPref("LANG_Data", "YOU_ARE_ABOUT_TO_WITHDRAW"),
                                        fragment.amountInput.getText().toString());
                                dialog.subtitle2 = String.format("%s?",
                                        fragment.localization.getPref("LANG_Data", "DO_YOU_WISH_TO_CONTINUE").equals("")
                                        ? fragment.getString(R.string.do_you_wish_to_continue)
                                        : fragment.localization.getPref("LANG_Data", "DO_YOU_WISH_TO_CONTINUE"));
                                dialog.singleButton = false;
                                dialog.singleButton = false;
                                dialog.imageRes = R.drawable.ic_xrp_symbol;
                                String yes = fragment.localization.getPref("LANG_Data", "YES").equals("")
                                        ? fragment.getString(R.string.yes)
                                        : fragment.localization.getPref("LANG_Data", "YES");
                                // Mode 4 marks the confirmation as coming from the loaded-response
                                // path.
                                WithdrawClickListener listener = new WithdrawClickListener(fragment, 4);
                                dialog.positiveText = yes;
                                dialog.positiveListener = listener;
                                dialog.negativeText = fragment.localization.getPref("LANG_Data", "NO").equals("")
                                        ? fragment.getString(R.string.no)
                                        : fragment.localization.getPref("LANG_Data", "NO");
                                dialog.negativeListener = null;
                                fragment.alertDialog = dialog.show();
                            }
                            else
                            {
                                // Email is chosen when enabled, else mobile; the OTP result is
                                // observed with the view lifecycle owner so observation stops when
                                // the view is destroyed.
                                fragment.twoFaViewModel.sendOtp("WITHDRAW",
                                        ((TwoFaModel) response.data).isEmail() ? "EMAIL" : "MOBILE", false)
                                        .observe(fragment.getViewLifecycleOwner(), new ApiResponseObserver(fragment, response));
                            }
                        }
                    }
                    else
                    {
                        fragment.showLoading(false);
                        VolleyError error = response.error;
                        // A Volley error goes to the localized error handler; without one, the
                        // response's own message is toasted.
                        if (error != null)
                        {
                            fragment.localization.handleError(error);
                        }
                        else
                        {
                            Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show();
                        }
                    }
                }
                else
                {
                    // Ordinal 0 is the loading state, so the spinner is shown until a later value
                    // arrives.
                    fragment.showLoading(true);
                }
                return;
            }
        }
    }

    //constructor
    public WithdrawStatusObserver(WithdrawFrag fragment,int mode)
    {
        this.mode = mode;
        this.fragment = fragment;
    }
}
