package payment;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.gartazo.ui.store.buy.SelectPaymentMethodFragment;

import java.util.Map;

/**
 * GET of the member's balances for the payment method screen, with the session headers read from
 * the screen's AppUtil on every call.
 */
public final class BalanceRequest extends StringRequest {
    public final SelectPaymentMethodFragment fragment;

    public BalanceRequest(SelectPaymentMethodFragment fragment, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(0, url, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        return fragment.getAppUtil().getApiHeaders();
    }
}
