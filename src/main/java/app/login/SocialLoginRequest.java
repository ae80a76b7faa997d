/*
 * A Volley GET string request (method 0) for a SocialFragment; it takes its headers from the
 * fragment's AppUtil each time Volley asks for them.
 */
package app.login;


import com.android.volley.Response;
import com.gartazo.ui.login_signup.SocialFragment;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class SocialLoginRequest extends  StringRequest {

  public SocialLoginRequest(
      SocialFragment fragment, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
    super(0, url, listener, errorListener);
    this.fragment = fragment;
  }

  public final SocialFragment fragment;

  @Override
  public Map<String, String> getHeaders() {
    return fragment.getAppUtil().getApiHeaders();
  }
}
