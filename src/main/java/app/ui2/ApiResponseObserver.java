/*
 * Observes ApiResponse values for the BuyToken fragment and drives its UI from the response status
 * ordinal, with mode choosing one of two handlers. Mode 0 handles the token price lookup: it
 * caches the JSON data with an expiry timestamp in prefs and passes it to applyTokenPrices. Any
 * other mode handles a token purchase: it closes the confirmation dialog and reports the server
 * message. On ordinal 2 it also clears the amount field, notifies resultListener and refetches
 * token info.
 */
package app.ui2;


import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.gartazo.fragment.BuyToken;
import com.gartazo.rest.ApiResponse;

import java.util.Objects;

public final class ApiResponseObserver implements Observer {
    public final BuyToken fragment;
    public final int mode;

    public ApiResponseObserver(BuyToken fragment, int mode) {
        this.mode = mode;

        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0: {
                BuyToken fragment = this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;
                int tokenTokenBalance = BuyToken.DEFAULT_INDEX;
                Objects.requireNonNull(fragment);
                // Ordinal 0 shows the progress dialog and stops. Ordinal 1 hides it and reports
                // the error, or the message when no error is set. Ordinal 2 carries data. Any
                // other ordinal is ignored.
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    fragment.showProgressDialog(true);
                    return;
                }
                if (ordinal == 1) {
                    fragment.showProgressDialog(false);
                    if (apiResponse.error != null) {
                        fragment.langProvider.handleError(apiResponse.error);
                        return;
                    } else {
                        Toast.makeText(fragment.requireContext(), apiResponse.message, Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                if (ordinal != 2) {
                    return;
                }
                // The data must be a Gson JsonObject. It is serialised back to a string so the
                // same text can be stored and parsed by applyTokenPrices.
                String tokenBalResponseJson = new Gson().toJson((JsonObject) apiResponse.data);
                // The stored timestamp is now plus 30 * 3000 = 90,000 ms, kept as a decimal string
                // of epoch milliseconds.
                fragment.prefs.putString("buy_package", "api_call_time_token",
                        String.valueOf(System.currentTimeMillis() + (30 * 3000)));
                fragment.prefs.putString("buy_package", "buy_package_token",
                        tokenBalResponseJson);
                fragment.applyTokenPrices(tokenBalResponseJson);
                return;
            }
            default: {
                BuyToken fragment = this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;
                int tokenTokenBalance = BuyToken.DEFAULT_INDEX;
                Objects.requireNonNull(fragment);
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    fragment.showProgressDialog(true);
                    return;
                }
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        return;
                    }
                    // The alertDialog field is set when BuyTokenClickListener mode 0 shows the
                    // confirmation, so it must exist before a purchase response arrives.
                    fragment.alertDialog.dismiss();
                    Toast.makeText(fragment.requireContext(), apiResponse.message, Toast.LENGTH_LONG).show();
                    if (fragment.binding.amountInput.getText() != null) {
                        fragment.binding.amountInput.getText().clear();
                    }
                    // The listener is optional. When it is null, the refresh below still runs.
                    BuyToken.ActionListener resultListener = fragment.resultListener;
                    if (resultListener != null) {
                        resultListener.onAction();
                    }
                    fragment.fetchTokenInfo();

                } else {
                    // In the ordinal 1 branch, the purchase failed at the API level: the dialog
                    // closes, progress hides and the server message is shown.
                    fragment.alertDialog.dismiss();
                    fragment.showProgressDialog(false);
                    Toast.makeText(fragment.requireContext(), apiResponse.message, Toast.LENGTH_LONG).show();
                }


            }
            return;
        }
    }
}
