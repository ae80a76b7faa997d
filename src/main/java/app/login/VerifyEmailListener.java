/*
 * Serves VerifyEmailFragment in two roles: as a Play services Task callback it stores the device
 * token, or calls fetchDeviceToken when the task failed or produced null, and as a fragment result
 * listener it acts only on the "LANG" key.
 */
package app.login;


import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.gartazo.ui.login_signup.VerifyEmailFragment;
import com.gartazo.viewmodels.SettingsViewModel;

import app.listeners.BundleLiveDataHelper;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyEmailListener implements FragmentResultListener, OnCompleteListener {
    public final VerifyEmailFragment fragment;

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        VerifyEmailFragment this$0 = this.fragment;
        int i = VerifyEmailFragment.ZERO;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        if (!task.isSuccessful()) {
            this$0.fetchDeviceToken();
        } else if (task.getResult() != null) {
            // The result is cast to String, so the task must produce a String token.
            this$0.deviceToken = (String) task.getResult();
        } else {
            this$0.fetchDeviceToken();
        }
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public final void onFragmentResult(String key, Bundle value) {
        VerifyEmailFragment this$0 = this.fragment;
        int i = VerifyEmailFragment.ZERO;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // For "LANG" results it passes the bundle, the key "isUpdated", default false and the
        // settings view model's saveResult to the helper; every other key is ignored.
        if (key.equals("LANG")) {
            BundleLiveDataHelper.setBooleanFromBundle(value, "isUpdated", false, ((SettingsViewModel) this$0.settingsViewModel.getValue()).saveResult);
        }
    }

    public VerifyEmailListener(VerifyEmailFragment fragment, int i) {
        this.fragment = fragment;
    }
}
