/*
 * Volley string request built with method code 0 and the given URL and listeners. Its getParams
 * returns the parameter map from the fragment's app utility at the moment Volley asks for it, so
 * the map reflects the fragment's state at that time.
 */
package app.transfer;


import com.android.volley.Response;
import com.gartazo.ui.transfer.TransferFragment;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class TransferParamsRequest extends StringRequest {
   public final TransferFragment fragment;

   public TransferParamsRequest(String url, TransferFragment fragment, Response.Listener<String> listener, Response.ErrorListener errorListener) {
      super(0, url, listener, errorListener);
      this.fragment = fragment;
   }

   @Override
   public Map<String, String> getParams() {
      return this.fragment.getAppUtil().getParamMap();
   }
}
