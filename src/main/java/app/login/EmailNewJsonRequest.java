/*
 * Issues a Volley GET (method 0) for a JSON object with no request body, taking its headers from
 * the owning email fragment's AppUtil.
 */
package app.login;


import com.android.volley.Response;
import com.gartazo.ui.login_signup.EmailNewFragment;

import java.util.Map;

import org.json.JSONObject;

import com.android.volley.toolbox.JsonObjectRequest;

public final class EmailNewJsonRequest extends JsonObjectRequest {
      public final EmailNewFragment emailFragment;

      public EmailNewJsonRequest(EmailNewFragment fragment, String str, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
          super(0, str, null, listener, errorListener);
          this.emailFragment = fragment;
      }

      @Override
      public Map<String, String> getHeaders() {
          // Headers are fetched whenever Volley asks for them, not captured at construction.
          return this.emailFragment.getAppUtil().getApiHeaders();
      }
}
