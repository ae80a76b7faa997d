package com.gartazo.ui.my_account.my_wallet;


import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;

/**
 * A class representing a request for a Portfolio.
 * Extends the {@link JsonBodyRequest} class.
 */
public final class PortfolioRequest extends JsonObjectRequest {
    public final Portfolio portfolio;

    /**
     * Constructs a PortfolioRequest with the specified URL, JSON request object, Portfolio,
     * response listener, and error listener.
     *
     * @param url            The URL for the request.
     * @param jSONObject     The JSON request object.
     * @param portfolio      The Portfolio associated with the request.
     * @param listener       The response listener.
     * @param errorListener  The error listener.
     */
    public PortfolioRequest(String url, JSONObject jSONObject, Portfolio portfolio, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Method 1 is Volley's Request.Method.POST, so the JSON object is sent as the request
        // body.
        super(1, url, jSONObject, listener, errorListener);
        this.portfolio = portfolio;
    }

    /**
     * Returns the HTTP headers for the request.
     *
     * @return A Map of HTTP headers.
     */
    @Override
    public Map<String, String> getHeaders() {
        // Headers are read from appUtil each time the request is sent, so getAppUtil throws if
        // appUtil is unset at that moment.
        return this.portfolio.getAppUtil().getAuthHeaders();
    }
}
