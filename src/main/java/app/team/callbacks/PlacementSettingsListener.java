/*
 * Handles the reply to a placement-settings request for PersonalTeam, with one object acting as
 * both the Volley success listener and the error listener. A success reply with binaryEligible
 * "true" fills the team's placementItems and shows a PlacementSettingsFragment built from them,
 * "false" opens the binary settings popup, and a failure reply shows the server message in a
 * toast. The progress dialog passed in is dismissed on these paths and on parse or network errors.
 */
package app.team.callbacks;


import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartazo.models.PlacementModel;
import com.gartazo.ui.business.team.PersonalTeam;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui2.PlacementSettingsFragment;
import app.ui2.ProgressDialogFragment;
import timber.log.Timber;

public final class PlacementSettingsListener implements Response.Listener, Response.ErrorListener {
    public final PersonalTeam team;
    public final ProgressDialogFragment dialog;

    public PlacementSettingsListener(PersonalTeam team, ProgressDialogFragment dialog, int kind) {
        this.team = team;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(Object responseObject) {
        String responseS = (String) responseObject;
        PersonalTeam teamFragment;
        androidx.fragment.app.DialogFragment progressDialog;
        teamFragment = team;
        progressDialog = dialog;
        try {
            JSONObject response = new JSONObject(responseS);
            Timber.d(responseS, new Object[0]);
            // message is read before success is checked, so a reply without it throws
            // JSONException and ends in the catch block even when success is true.
            String message = response.getString("message");
            if (response.getString("success").equalsIgnoreCase("true")) {
                JSONObject data = response.getJSONObject("data");
                String binaryEligible = data.getString("binaryEligible");
                if (binaryEligible.equalsIgnoreCase("true")) {
                    JSONArray settingsArray = data.getJSONArray("settings");
                    // Each entry becomes PlacementModel(name, status, key) and is appended to the
                    // list held by the team; a missing field ends the loop in the catch block, and
                    // the entries already appended stay in the list.
                    for (int i = 0; i < settingsArray.length(); i++) {
                        JSONObject settingObj = settingsArray.getJSONObject(i);
                        String name = settingObj.getString("name");
                        boolean status = settingObj.getBoolean("status");
                        String placement = settingObj.getString("key");
                        teamFragment.placementItems.add(new PlacementModel(name, status, placement));

                    }
                    progressDialog.dismiss();
                    androidx.fragment.app.FragmentTransaction fragmentManager;
                    // removeDialogAndBegin supplies the transaction on which the settings dialog
                    // is shown, under the tag "dialog".
                    fragmentManager = teamFragment.removeDialogAndBegin();
                    PlacementSettingsFragment settingsFragment = new PlacementSettingsFragment(teamFragment.placementItems);
                    settingsFragment.show(fragmentManager, "dialog");

                } else if (binaryEligible.equalsIgnoreCase("false")) {
                    progressDialog.dismiss();
                    teamFragment.showBinarySettingsPopup();
                }
            } else {
                progressDialog.dismiss();
                Toast.makeText(teamFragment.getContext(), message, Toast.LENGTH_LONG).show();
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
            progressDialog.dismiss();
        }
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        PersonalTeam teamFragment;
        androidx.fragment.app.DialogFragment progressDialog;
        teamFragment = team;
        progressDialog = dialog;
        // Volley errors go to the team's localizer before the progress dialog closes.
        teamFragment.localizer.handleError(error);
        progressDialog.dismiss();

    }
}
