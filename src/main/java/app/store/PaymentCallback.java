/*
 * Reports the outcome of a package purchase to the payment screen, and both sides first hide the
 * progress view. The response side shows the success dialog or the server's message. The error
 * side passes the Volley error to AppUtil.
 */
package app.store;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartazo.ui.store.buy.SelectPaymentMethodFragment;

import kotlin.text.StringsKt;

import org.json.JSONObject;

import timber.log.Timber;

/**
 * Result of the package purchase: kind 3 handles the response (success shows the congratulations
 * dialog, otherwise the server's message), kind 4 the error.
 */
public final class PaymentCallback implements Response.Listener<JSONObject>, Response.ErrorListener {
    public final int kind;
    public final SelectPaymentMethodFragment fragment;

    public PaymentCallback(SelectPaymentMethodFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(JSONObject response) {
        fragment.showProgress(false);
        Timber.d("buyPackage: " + response);
        try {
            // Both keys are read before the dialog is dismissed, so a missing key skips the
            // dismiss and is only logged.
            String success = response.getString("success");
            String message = response.getString("message");
            if (fragment.alertDialog != null) {
                fragment.alertDialog.dismiss();
            }
            // Case-insensitive, so TRUE or True also count as success.
            if (StringsKt.equals(success, "true", true)) {
                fragment.showPaymentSuccessDialog();
            } else {
                Toast.makeText(fragment.getContext(), message, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Timber.e(e, "buyPackage: ");
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showProgress(false);
        fragment.getAppUtil().handleError(error);
    }
}
