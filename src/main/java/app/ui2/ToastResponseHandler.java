/*
 * Reports the outcome of a placement settings request as a long toast of the server's message, and
 * passes network errors to the fragment's langManager.
 */
package app.ui2;

import android.widget.Toast;

import com.android.volley.VolleyError;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class ToastResponseHandler implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {
  public final PlacementSettingsFragment fragment;
  /**
   * The int argument is ignored.
   */
  public ToastResponseHandler(PlacementSettingsFragment placementSettingsFragment, int n) {
    this.fragment = placementSettingsFragment;
  }

  @Override
  public void onResponse(Object o) {
    PlacementSettingsFragment placementSettingsFragment = fragment;
    JSONObject response = (JSONObject) o;
    int n = PlacementSettingsFragment.defaultPosition;
    Objects.requireNonNull(placementSettingsFragment);
    try {
      // The success value is not used, but the key must exist; without it getString throws and no
      // toast appears.
      response.getString("success");
      String message = response.getString("message");
      // requireContext throws if the fragment is no longer attached when the reply arrives, and
      // only JSONException is caught below.
      Toast.makeText(placementSettingsFragment.requireContext(), message, 1).show();
      return;
    }
    catch (JSONException jsonException) {
      jsonException.printStackTrace();
      return;
    }
  }

  @Override
  public void onErrorResponse(VolleyError volleyError) {
    this.fragment.langManager.handleError(volleyError);
  }
}
