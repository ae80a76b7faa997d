package app.store;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.gartazo.ui.store.buy.SelectPaymentMethodFragment;

import java.util.Map;

import org.json.JSONObject;

/**
 * The package purchase from the payment method screen: PATCH of the order body, with the
 * session headers read from the screen's AppUtil on every call.
 */
public final class BuyPackageRequest extends JsonObjectRequest {
    public final SelectPaymentMethodFragment fragment;

    public BuyPackageRequest(JSONObject body, SelectPaymentMethodFragment fragment, String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(7, url, body, listener, errorListener);
        this.fragment = fragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        return fragment.getAppUtil().getApiHeaders();
    }
}
