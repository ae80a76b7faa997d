/*
 * Volley success listener for the max-withdrawable balance response, serving two screens. The
 * WithdrawFrag constructor sets type 0 and the BottomWithdrawUSDCFragment constructor sets type 1,
 * and onResponse casts target back according to that type. Both branches parse the body as JSON
 * and hide the screen's progress indicator. On success they store data.balance as the withdraw
 * limit and, if asked, write it into the amount field; otherwise they toast the server message.
 * The WithdrawFrag branch also keeps the balance text in currencyCode and shows it formatted to
 * six decimals.
 */
package app.ui2;

import android.widget.Toast;

import app.config.ApiConfig;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.fragment.WithdrawFrag;
import com.gartazo.ui.withdraw.BottomWithdrawUSDCFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class WithdrawResponseListener implements com.android.volley.Response.Listener {
    public final int type;
    public final Object target;
    /**
     * When true, the returned balance replaces whatever is in the amount input.
     */
    public final boolean updateBalanceField;

    @Override
    public final void onResponse(Object response) {
        switch (type) {
            case 0:
                {
                    WithdrawFrag fragment = (WithdrawFrag) target;
                    String body = (String) response;
                    try {
                        JSONObject object = new JSONObject(body);
                        timber.log.Timber.Forest.d(body, new Object[0]);
                        // getString throws JSONException when success or message is absent. The
                        // jump to the catch then skips toggleProgressDialog(false), so the
                        // progress dialog stays visible.
                        String success = object.getString("success");
                        String message = object.getString("message");
                        fragment.toggleProgressDialog(false);
                        // Compared ignoring case, so true and TRUE both count; any other value,
                        // including false, leads to the toast.
                        if (success.equalsIgnoreCase("true")) {
                            String balance = object.getJSONObject("data").getString("balance");
                            if (updateBalanceField) {
                                fragment.amountInput.setText(balance);
                            }
                            fragment.currencyCode = balance;
                            // parseDouble accepts a plain numeric string such as 12.5. A
                            // non-numeric balance throws NumberFormatException, which the
                            // JSONException handler below does not catch.
                            fragment.maxWithdrawable = Double.parseDouble(balance);
                            fragment.availableAmountValue.setText(String.format("$%s", fragment.localization.formatWithDecimals(balance, 6)));
                        } else {
                            Toast.makeText(fragment.getContext(), message, Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                }
            default:
                {
                    BottomWithdrawUSDCFragment fragment = (BottomWithdrawUSDCFragment) target;
                    String body = (String) response;
                    try {
                        // Logs the URL, rebuilt from the user id, together with the raw body
                        // before parsing, so the log is written even when parsing fails.
                        timber.log.Timber.Forest.d(ApiConfig.baseUrl + "maxwithdrawableamount/" + fragment.getAppUtil().getPref("User_ID", "user_id") + "\n" + body);
                        JSONObject object = new JSONObject(body);
                        String success = object.getString("success");
                        String message = object.getString("message");
                        fragment.showLoader(false);
                        // Kotlin's equals with ignoreCase set to true gives the same
                        // case-insensitive check as the type 0 branch.
                        if (kotlin.text.StringsKt.equals(success, "true", true)) {
                            String balance = object.getJSONObject("data").getString("balance");
                            if (updateBalanceField) {
                                ((TextInputEditText) fragment.binding.amountInput).setText(balance);
                            }
                            // Unlike type 0, this branch updates no displayed balance label and no
                            // currencyCode.
                            fragment.maxWithdrawable = Double.parseDouble(balance);
                        } else {
                            Toast.makeText(fragment.getContext(), message, Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }

    /**
     * Type 0 selects the WithdrawFrag branch in onResponse.
     */
    public WithdrawResponseListener(WithdrawFrag fragment, boolean updateBalanceField) {
        this.type = 0;
        this.target = fragment;
        this.updateBalanceField = updateBalanceField;
    }

    public WithdrawResponseListener(BottomWithdrawUSDCFragment fragment, boolean updateBalanceField) {
        this.type = 1;
        this.target = fragment;
        this.updateBalanceField = updateBalanceField;
    }
}
