/*
 * One handler object for three asynchronous results of TwoFaVerification: a push-token task
 * completing, a Volley JSON response and a Volley error. The token callback stores a non-null
 * result in deviceToken and otherwise calls fetchPushToken again. A response whose "success" field
 * reads "true" clears the view model's isSaving flag, shows the message, hides the loading dialog
 * and pops the back stack. Any other response, and any Volley error, hides the dialog and
 * re-enables the thirdView button.
 */
package app.twofa;


import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.ScreenLayoutBinding;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.gartazo.ui.two_fa.TwoFaVerification;

import org.json.JSONObject;
import timber.log.Timber;

public final class VerificationResponseHandler implements com.google.android.gms.tasks.OnCompleteListener<String>, Response.Listener, Response.ErrorListener {
    public final TwoFaVerification verification;

    @Override
    public final void onComplete(Task<String> task) {
        TwoFaVerification fragment = this.verification;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        // A failed task and a successful task with a null result both end in another
        // fetchPushToken call; only a non-null result sets deviceToken.
        if (!task.isSuccessful()) {
            fragment.fetchPushToken();
        } else if (task.getResult() != null) {
            fragment.deviceToken = (String) task.getResult();
        } else {
            fragment.fetchPushToken();
        }
    }

    @Override
    public final void onResponse(Object object) {
        TwoFaVerification fragment = this.verification;
        JSONObject jSONObject = (JSONObject) object;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jSONObject, "response");
        try {
            // getString throws JSONException when "success" or "message" is missing. The catch
            // below then only prints the stack, leaving the dialog and buttons as they were.
            String status = jSONObject.getString("success");
            String message = jSONObject.getString("message");
            // The true flag ignores case, so "TRUE" also counts. A JSON boolean true read through
            // getString becomes "true" and matches too.
            if (kotlin.text.StringsKt.equals(status, "true", true)) {
                // postValue queues the update onto the main thread rather than setting it
                // directly.
                fragment.getTwoFaViewModel().isSaving.postValue(Boolean.FALSE);
                Toast.makeText(fragment.getContext(), message, 1).show();
                fragment.showLoadingDialog(false);
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
                NavController findNavController = NavHostFragment.findNavController(fragment);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
                findNavController.popBackStack();
            } else {
                // On a non-success reply thirdView is re-enabled so the user can submit again, and
                // the server message is shown as a long toast.
                ScreenLayoutBinding screenLayoutBinding = fragment.binding;
                if (screenLayoutBinding != null) {
                    ((MaterialButton) screenLayoutBinding.thirdView).setEnabled(true);
                    fragment.showLoadingDialog(false);
                    Toast.makeText(fragment.getContext(), message, 1).show();
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            Timber.Forest.d(jSONObject.toString());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // The raw response is printed whether parsing succeeded or not.
        System.out.print(jSONObject);
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        TwoFaVerification fragment = this.verification;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Errors follow the same recovery as a non-success reply, except that AppUtil.handleError
        // reports the VolleyError instead of a toast.
        fragment.showLoadingDialog(false);
        fragment.getAppUtil().handleError(volleyError);
        ScreenLayoutBinding screenLayoutBinding = fragment.binding;
        if (screenLayoutBinding != null) {
            ((MaterialButton) screenLayoutBinding.thirdView).setEnabled(true);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public VerificationResponseHandler(TwoFaVerification twoFaVerification, int i) {
        this.verification = twoFaVerification;
    }
}
