/*
 * Acts as both the success listener and the error listener for a Volley request made for the
 * account-edit fragment. A success body is logged, and its "success" and "message" fields decide
 * the outcome. Failures go to the fragment's AppUtil.handleError.
 */
package app.settings;


import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;
import timber.log.Timber;


public final class ResponseHandler implements Response.Listener, Response.ErrorListener {
    @Override
    public void onResponse(Object response) {
        AccountEditFragment editFragment = this.fragment;
        JSONObject json = (JSONObject) response;
        int baseId = AccountEditFragment.BASE_ID;
        try {
            Timber.Forest.d(json.toString());

            // getString throws when a key is missing, so neither toast is shown. On Android it
            // also coerces non-string values, so a boolean true reads as "true".
            String string = json.getString("success");
            String string2 = json.getString("message");

            // The message is shown as a toast either way, but the dialog closes only when success
            // equals "true", ignoring case.
            if (string.equalsIgnoreCase("true")) {
                Toast.makeText(editFragment.requireContext(), "" + string2, Toast.LENGTH_LONG).show();
                editFragment.dismiss();
            } else {
                Toast.makeText(editFragment.requireContext(), "" + string2, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.print(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AccountEditFragment editFragment = this.fragment;
        int baseId = AccountEditFragment.BASE_ID;

        editFragment.getAppUtil().handleError(error);
    }

    // constructor capture
    public ResponseHandler(AccountEditFragment fragment, int kind) {
        this.fragment = fragment;
    }

    // capture field
    public final AccountEditFragment fragment;
}
