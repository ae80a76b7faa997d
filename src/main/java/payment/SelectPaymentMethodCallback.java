/*
 * Serves the payment method screen as its toolbar menu listener and as both sides of the balance
 * request. A balance response is stored with an expiry time before the fragment handles it. An
 * error hides the progress dialog and goes to AppUtil.handleError.
 */
package payment;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.ui.store.buy.SelectPaymentMethodFragment;

/**
 * kind 0: the toolbar menu (the settings item opens the rewards feed); kind 1: the balance
 * response, kept for 90 s under "buy_package" and shown; kind 2: the balance request's error.
 */
public final class SelectPaymentMethodCallback implements Toolbar.OnMenuItemClickListener, Response.Listener<String>, Response.ErrorListener {
    public final int kind;
    public final SelectPaymentMethodFragment fragment;

    public SelectPaymentMethodCallback(SelectPaymentMethodFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            NavHostFragment.findNavController(fragment).navigate(R.id.rewardsFrag, null, null);
        }
        // Returns false even after navigating, so the click is reported as not consumed.
        return false;
    }

    @Override
    public void onResponse(String response) {
        // Expiry is the current time plus 90000 ms; at a current time of 1000000 ms the stored
        // string is "1090000".
        fragment.getPrefManager().putString("buy_package", "api_call_time_balance", String.valueOf(System.currentTimeMillis() + 90000));
        fragment.getPrefManager().putString("buy_package", "buy_package_balance", response);
        // Preferences are written first, so the stored copy holds the body even if handling it
        // throws.
        fragment.handleBalanceResponse(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.showProgress(false);
        fragment.getAppUtil().handleError(error);
    }
}
