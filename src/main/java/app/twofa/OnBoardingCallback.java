/*
 * Sends four kinds of asynchronous results back into an OnBoardingTwoFa fragment: a finished token
 * task, a fragment result from the language dialog, and the success and error replies of a Volley
 * JSON request. Each handler reads or updates the fragment and its view models, and most also
 * toggle the fragment's loading dialog or show a toast.
 */
package app.twofa;


import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.listeners.BundleLiveDataHelper;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.Task;
import com.gartazo.ui.two_fa.OnBoardingTwoFa;
import org.json.JSONObject;
import com.google.android.gms.tasks.OnCompleteListener;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class OnBoardingCallback implements FragmentResultListener, Response.Listener, Response.ErrorListener, OnCompleteListener {
    public final OnBoardingTwoFa owner;

    public OnBoardingCallback(OnBoardingTwoFa onBoardingTwoFa, int mode) {
        this.owner = onBoardingTwoFa;
    }

    @Override
    public void onComplete(Task task) {
        OnBoardingTwoFa onBoardingTwoFa = this.owner;
        int classInit = OnBoardingTwoFa.CLASS_INIT;
        Intrinsics.checkNotNullParameter(onBoardingTwoFa, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            onBoardingTwoFa.fetchFcmToken();
        } else if (task.getResult() != null) {
            onBoardingTwoFa.deviceToken = (String) task.getResult();
        } else {
            onBoardingTwoFa.fetchFcmToken();
        }
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        OnBoardingTwoFa onBoardingTwoFa = this.owner;
        int classInit = OnBoardingTwoFa.CLASS_INIT;
        Intrinsics.checkNotNullParameter(onBoardingTwoFa, "this$0");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(bundle, "value");
        if (str.hashCode() == 2329070 && str.equals("LANG")) {
            BundleLiveDataHelper.setBooleanFromBundle(bundle, "isUpdated", false, onBoardingTwoFa.getSettingsViewModel().languageUpdated);
        }
    }

    @Override
    public void onResponse(Object response) {
        OnBoardingTwoFa onBoardingTwoFa = this.owner;
        JSONObject jSONObject = (JSONObject) response;
        int classInit = OnBoardingTwoFa.CLASS_INIT;
        Intrinsics.checkNotNullParameter(onBoardingTwoFa, "this$0");
        Intrinsics.checkNotNullParameter(jSONObject, "response");
        // A missing "success", "message", "data" or "isInternalAccount" field throws a
        // JSONException. The exception is caught and printed, so the rest of the try block is
        // skipped, but the final print still runs.
        try {
            String string = jSONObject.getString("success");
            String message = jSONObject.getString("message");
            if (StringsKt.equals(string, "true", true)) {
                onBoardingTwoFa.getTwoFaViewModel().isSaving.postValue(Boolean.FALSE);
                onBoardingTwoFa.getSettingsViewModel().pushEnabled = false;
                boolean isInternalAccount = jSONObject.getJSONObject("data").getBoolean("isInternalAccount");
                Timber.Forest.d("internal " + isInternalAccount);
                onBoardingTwoFa.getSettingsViewModel().smsEnabled = isInternalAccount;
                Toast.makeText(onBoardingTwoFa.getContext(), message, 1).show();
                onBoardingTwoFa.showLoadingDialog(false);
                Intrinsics.checkParameterIsNotNull(onBoardingTwoFa, "$this$findNavController");
                NavController navController = NavHostFragment.findNavController(onBoardingTwoFa);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                navController.popBackStack();
            } else {
                onBoardingTwoFa.showLoadingDialog(false);
                Toast.makeText(onBoardingTwoFa.getContext(), message, 1).show();
            }
            Timber.Forest.d(jSONObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.out.print(jSONObject);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        OnBoardingTwoFa onBoardingTwoFa = this.owner;
        int classInit = OnBoardingTwoFa.CLASS_INIT;
        Intrinsics.checkNotNullParameter(onBoardingTwoFa, "this$0");
        onBoardingTwoFa.showLoadingDialog(false);
        onBoardingTwoFa.getAppUtil().handleError(volleyError);
    }
}
