/*
 * Issues a Volley GET (method 0) that returns the response body as a string, taking its request
 * headers from the AppUtil of the PoolAnalytics fragment passed in.
 */
package com.gartazo.ui.pool;

import com.android.volley.Response;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class AnalyticsRequest extends StringRequest {
   public final PoolAnalytics analytics;

   public AnalyticsRequest(String url, PoolAnalytics analytics, Response.Listener<String> listener, Response.ErrorListener errorListener) {
      super(0, url, listener, errorListener);
      this.analytics = analytics;
   }

   @Override
   public Map<String, String> getHeaders() {
      return this.analytics.getAppUtil().getApiHeaders();
   }
}
