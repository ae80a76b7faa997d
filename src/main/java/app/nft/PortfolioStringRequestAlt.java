/*
 * Builds the same Volley GET string request as PortfolioStringRequest, but its constructor takes
 * the portfolio before the URL.
 */
package app.nft;


import com.android.volley.toolbox.StringRequest;
import com.android.volley.Request;
import com.android.volley.Response;
import com.gartazo.ui.my_account.my_wallet.Portfolio;

import java.util.Map;

public final class PortfolioStringRequestAlt extends StringRequest {
   public final Portfolio portfolio;

    public PortfolioStringRequestAlt(Portfolio portfolio, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
        this.portfolio = portfolio;
    }

    @Override
    public Map<String, String> getParams() {
        return portfolio.getAppUtil().getApiHeaders();
    }

    @Override
    public Map<String, String> getHeaders() {
        // Headers are fetched from getApiHeaders directly rather than through getParams, so the
        // two methods can be overridden independently.
        return portfolio.getAppUtil().getApiHeaders();
    }
}
