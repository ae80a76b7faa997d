/*
 * Handles button clicks on the profile screen's dialogs, choosing behaviour by the id given at
 * construction. Id 0 clears the "MyREF" preference and queues a logout request whose response and
 * error go to ProfileCallbacks ids 8 and 9; other ids dismiss the dialog and clear input fields.
 */
package app.profile;

import android.content.DialogInterface;

import com.gartazo.ui.profile.BlackProfileFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.ApiConfig;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final BlackProfileFragment fragment;

    public ProfileDialogClickListener(BlackProfileFragment blackProfileFragment, int id) {
        this.id = id;
        this.fragment = blackProfileFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Only the construction id picks the branch; the clicked button index which is not
        // consulted.
        switch (this.id) {
            case 0: {
                BlackProfileFragment fragment = this.fragment;
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                fragment.getPrefManager().putString("MyREF", "MyREF", null);
                JSONObject params = new JSONObject();
                // A JSONException from put is only printed, and the request is still sent with
                // whichever fields were set.
                try {
                    params.put("deviceToken", fragment.accessToken);
                    params.put("deviceType", "Android");
                    params.put("lastLogout", "AFFILIATE");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // With user id 42 stored, the URL is baseUrl followed by "v3/user/42/logout".
                String url = ApiConfig.baseUrl + "v3/user/" + fragment.getPrefManager().getString("User_ID", "user_id") + "/logout";
                ProfileCallbacks listener = new ProfileCallbacks(fragment, 8);
                ProfileCallbacks errorListener = new ProfileCallbacks(fragment, 9);
                AuthJsonRequest authJsonRequest = new AuthJsonRequest(params, fragment, url, listener, errorListener);
                fragment.getRequestQueue().add(authJsonRequest);
                return;
            }
            case 1: {
                BlackProfileFragment fragment = this.fragment;
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                // Id 1 clears both inputField6 and inputField9; every other id clears only
                // inputField9.
                dialogInterface.dismiss();
                fragment.binding.inputField6.setText("");
                fragment.binding.inputField9.setText("");
                return;
            }
            default: {
                BlackProfileFragment fragment = this.fragment;
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                dialogInterface.dismiss();
                fragment.binding.inputField9.setText("");
                return;
            }
        }
    }
}
