/*
 * Handles two kinds of result for the 2FA verification screen: the account-update request and a
 * string-producing task. A task that fails, or succeeds with a null result, calls the screen's
 * onTaskFailed. If the JSON response's success flag reads true, the settings and 2FA view models
 * are updated, the server message is shown and the screen is left. Otherwise loading only stops
 * and the message is shown. A network error stops loading and lets the screen's helper report it.
 */
package app.twofa;

import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartazo.ui.two_fa.NewTwofaVerification;

import org.json.JSONObject;

/**
 * Handles the account update response and errors, and the result of a completed task,
 * for the 2FA screen.
 */
public final class TwofaApiCallback implements com.google.android.gms.tasks.OnCompleteListener<String>, Response.Listener, Response.ErrorListener {
    public final NewTwofaVerification fragment;

    public TwofaApiCallback(NewTwofaVerification verification, int type) {
        this.fragment = verification;
    }

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<String> task) {
        // A failed task and a successful task with a null result both go to onTaskFailed.
        if (!task.isSuccessful()) {
            this.fragment.onTaskFailed();
        } else if (task.getResult() != null) {
            String result = (String) task.getResult();
        } else {
            this.fragment.onTaskFailed();
        }
    }

    @Override
    public void onResponse(Object obj) {
        NewTwofaVerification verification = this.fragment;
        JSONObject jSONObject = (JSONObject) obj;
        try {
            // Both keys must be present. A missing one throws a JSONException, which the catch
            // below prints, and none of the later steps in the try run.
            String string = jSONObject.getString("success");
            String string2 = jSONObject.getString("message");
            // The comparison ignores case, so "TRUE" also counts as success. Any other value,
            // including "false", takes the else branch.
            if (kotlin.text.StringsKt.equals(string, "true", true)) {
                verification.getTwoFaViewModel().isSaving.postValue(Boolean.FALSE);
                verification.getSettingsViewModel().pushEnabled = false;
                Boolean isInternalAccount = Boolean.valueOf(jSONObject.getJSONObject("data").getBoolean("isInternalAccount"));
                timber.log.Timber.Forest.d("internal " + isInternalAccount);
                verification.getSettingsViewModel().smsEnabled = isInternalAccount.booleanValue();
                Toast.makeText(verification.getContext(), string2, 1).show();
                verification.setLoading(false);
                NavController navController = NavHostFragment.findNavController(verification);
                navController.popBackStack();
            } else {
                verification.setLoading(false);
                Toast.makeText(verification.getContext(), string2, 1).show();
            }
            timber.log.Timber.Forest.d(jSONObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.print(jSONObject);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.fragment.setLoading(false);
        this.fragment.getHelper().showError(volleyError);
    }
}
