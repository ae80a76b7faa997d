/*
 * Receives the result of a referral code change request. A JSON reply whose success field equals
 * true in any letter case is shown as a toast, the returned code and link are saved to the User_ID
 * preferences and passed to the target fragment, and the dialog closes. Other replies only show
 * the message. Network failures go to the fragment's langManager.
 */
package app.ui2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;

import java.util.Objects;

import org.json.JSONObject;

public final class ReferralCodeResponseHandler implements com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {
  public final EditReferralCodeFragment owner;
  /**
   * The int argument is not stored.
   */
  public ReferralCodeResponseHandler(EditReferralCodeFragment editReferralCodeFragment, int n) {
    this.owner = editReferralCodeFragment;
  }

  @Override
  public void onResponse(Object o) {
    EditReferralCodeFragment editReferralCodeFragment = owner;
    JSONObject response = (JSONObject) o;
    int n = EditReferralCodeFragment.defaultValue;
    Objects.requireNonNull(editReferralCodeFragment);
    try {
      Log.v("ReferralLog", response.toString());
      String success = response.getString("success");
      String message = response.getString("message");
      // The comparison ignores case, so "TRUE" or "True" count as success while "1" or "yes" do
      // not.
      if (success.equalsIgnoreCase("true")) {
        Toast.makeText(editReferralCodeFragment.getContext(), message, 1).show();
        JSONObject data = response.getJSONObject("data");
        String referralCode = data.getString("referralCode");
        String referralLink = data.getString("referralLink");
        SharedPreferences.Editor editor = editReferralCodeFragment.getActivity().getSharedPreferences("User_ID", 0).edit();
        editor.putString("referralCode", referralCode);
        editor.putString("referralLink", referralLink);
        editor.apply();
        if (editReferralCodeFragment.getTargetFragment() != null) {
          Intent intent = new Intent();
          intent.putExtra("referralCode", referralCode);
          intent.putExtra("referralLink", referralLink);
          // The target fragment receives request code 10001 and result -1, the value of
          // Activity.RESULT_OK, together with the code and link extras.
          editReferralCodeFragment.getTargetFragment().onActivityResult(10001, -1, intent);
        }
        editReferralCodeFragment.dismiss();
      } else {
        Toast.makeText(editReferralCodeFragment.getContext(), message, 1).show();
      }
      Log.v("ReferralLog", response.toString());
    }
    catch (Exception exception) {
      exception.printStackTrace();
    }
    System.out.print(response);
  }

  @Override
  public void onErrorResponse(VolleyError volleyError) {
    this.owner.langManager.handleError(volleyError);
  }
}
