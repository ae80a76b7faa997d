/*
 * Volley GET request, method 0, whose headers come from the fragment's app utility each time
 * Volley asks for them; results go to the given listeners.
 */
package app.zenlaren.ui;

import com.gartazo.ui.business.zenlaren.SuperFragment;

import java.util.Map;

public final class SuperRequest extends com.android.volley.toolbox.StringRequest {
  public final SuperFragment fragment;

  public SuperRequest(String string, SuperFragment superFragment, com.android.volley.Response.Listener<String> listener, com.android.volley.Response.ErrorListener errorListener) {
    super(0, string, listener, errorListener);
    this.fragment = superFragment;
  }

  // Supplies the request map built by the fragment's utility
  @Override
  public Map<String, String> getHeaders() {
    return this.fragment.getAppUtil().getHeaders();
  }
}
