package com.gartazo.ui.pool;

import com.android.volley.Response;

import java.util.Map;

import s2.l_2;

/**
 * GET request for pool analytics that sends the app's API headers.
 */
public final class AnalyticsRequest extends l_2 {
   public final PoolAnalytics analytics;

   public AnalyticsRequest(String url, PoolAnalytics analytics, Response.Listener<String> listener, Response.ErrorListener errorListener) {
      // Method 0 is Volley's Request.Method.GET.
      super(0, url, listener, errorListener);
      this.analytics = analytics;
   }

   /**
    * Every analytics request carries the headers supplied by the app utility.
    */
   @Override
   public Map<String, String> E() {
      return this.analytics.getAppUtil().getApiHeaders();
   }
}
