/*
 * Two callbacks for the Username screen in one object: one receives the device-token task and asks
 * again on failure, the other forwards the language dialog's result into the settings view model.
 */
package app.login;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.listeners.BundleLiveDataHelper;
import com.google.android.gms.tasks.Task;
import com.gartazo.ui.login_signup.Username;
import com.gartazo.viewmodels.SettingsViewModel;

public final class UsernameCallbacks implements com.google.android.gms.tasks.OnCompleteListener, FragmentResultListener
{
    public final Username username;
    
    /**
     * The int argument is ignored; both callbacks work the same whatever it is.
     */
    public UsernameCallbacks(final Username username, final int n) {
        this.username = username;
    }
    
    @Override
    public void onComplete(final Task task) {
        final Username username = this.username;
        final int initial_STATE = Username.INITIAL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
        // A failed task or a null result both call fetchFcmToken again; only a non-null result is
        // stored in deviceToken.
        if (!task.isSuccessful()) {
            username.fetchFcmToken();
        }
        else if (task.getResult() != null) {
            username.deviceToken = (String)task.getResult();
        }
        else {
            username.fetchFcmToken();
        }
    }
    
    @Override
    public void onFragmentResult(final String s, final Bundle bundle) {
        final Username username = this.username;
        final int initial_STATE = Username.INITIAL_STATE;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(s, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "value");
        // The hash test matches "LANG".hashCode(), 2329070, as a quick filter before equals; other
        // keys are ignored. The bundle's isUpdated flag goes into saveResult, with false passed as
        // the default.
        if (s.hashCode() == 2329070 && s.equals("LANG")) {
            BundleLiveDataHelper.setBooleanFromBundle(bundle, "isUpdated", false, ((SettingsViewModel)username.settingsViewModel.getValue()).saveResult);
        }
    }
}
