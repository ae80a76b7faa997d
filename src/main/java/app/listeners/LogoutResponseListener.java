/*
 * Receives MainMenu's asynchronous results: the finished device-token task and the outcome of the
 * logout request. onComplete puts the token into currentTitle, which ActionClickListener then
 * reads into the logout body, so the body has a token only if that task finished first. On
 * success, onResponse records the user as logged out, clears the User_ID store, restores the
 * pre-registration language and restarts at Splash. Request failures go to AppUtil.handleError.
 */
package app.listeners;


import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.Task;
import com.gartazo.activity.MainMenu;
import com.gartazo.activity.Splash;

import java.util.Set;

import org.json.JSONObject;

import kotlin.text.StringsKt;
import timber.log.Timber;

public final class LogoutResponseListener implements com.google.android.gms.tasks.OnCompleteListener, Response.Listener,
        Response.ErrorListener {

    public final MainMenu menu;

    @Override
    public void onComplete(Task task) {
        // Stores the device token once the task has completed
        MainMenu mainMenu = this.menu;
       // A failed task is only logged, and currentTitle keeps whatever it held before.
       if (!task.isSuccessful()) {
            Timber.Forest.e(task.getException(), "getInstanceId failed");
        } else {
            Object result = task.getResult();
            // Set the device token
            mainMenu.currentTitle = (String) result;
            // Log the device token
            Timber.Forest.d(mainMenu.currentTitle);
        }
    }

    @Override
    public void onResponse(Object respons) {
        // Processes the /logout API response
        MainMenu mainMenu = this.menu;
        JSONObject response = (JSONObject) respons;
       Timber.Forest.d(response.toString());

        try {
            // getString throws if success or message is missing; the catch below then only prints
            // the trace, and nothing is shown or navigated.
            String str = response.getString("success");
            String str2 = response.getString("message");

            // success is compared ignoring case, so "True" and "TRUE" also count as success.
            if (StringsKt.equals(str, "true", true)) {
                // The current user id is added to the logged-out set before the User_ID store is
                // cleared, because clearing removes that id.
                Set<String> logoutUserSet = mainMenu.getPrefManager().getStringSet2("LoggedOt", "loggedOutUser");
                logoutUserSet.add(mainMenu.getPrefManager().getStringValue("User_ID", "user_id"));
                mainMenu.getPrefManager().putStringSet("LoggedOt", "loggedOutUser", logoutUserSet);

                SharedPreferences settings = mainMenu.requireContext().getSharedPreferences("User_ID", 0);
                final SharedPreferences.Editor editor = settings.edit();
                // commit writes synchronously, so the store is already empty when Splash reads it.
                editor.clear();
                editor.commit();

                Toast.makeText(mainMenu.requireContext(), str2, Toast.LENGTH_LONG).show();
                Intent intent = new Intent(mainMenu.requireContext(), Splash.class);

                //Setting Stored Pre Registration Language As Current Language.
                mainMenu.getAppUtil().savePref("LANG_Data", "LANG", mainMenu.getAppUtil().getPref("LANG_Data", "LANG_PRE_REGISTRATION"));
                mainMenu.getAppUtil().savePref("LANG_Data", "LANG_Name", mainMenu.getAppUtil().getPref("LANG_Data", "LANG_Name_PRE"));
                mainMenu.getAppUtil().savePref("LANG_Data", "alpha", mainMenu.getAppUtil().getPref("LANG_Data", "alpha_pre"));
                Timber.Forest.d("lang code: " + mainMenu.getAppUtil().getPref("LANG_Data", "LANG"));
                Timber.Forest.d("lang name: " + mainMenu.getAppUtil().getPref("LANG_Data", "LANG_Name"));
                Timber.Forest.d("lang alpha: " + mainMenu.getAppUtil().getPref("LANG_Data", "alpha"));

                // CLEAR_TASK together with NEW_TASK starts Splash in a fresh task, and finishing
                // the menu's activity afterwards leaves nothing to go Back to.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mainMenu.requireContext().startActivity(intent);
                mainMenu.requireActivity().finish();
            } else {
                // A reply with success other than true only shows the server message, and the user
                // stays logged in.
                Toast.makeText(mainMenu.requireContext(), str2, Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        System.out.print(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Handles a /logout API error
        MainMenu mainMenu = this.menu;
        mainMenu.getAppUtil().handleError(error);
    }

    public LogoutResponseListener(MainMenu mainMenu, int i) {  // i is unused
        this.menu = mainMenu;
    }
}
