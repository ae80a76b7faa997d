/*
 * Routes two callbacks into an EmailLoginFragment: a finished Task stores its String result as the
 * fragment's deviceToken, or calls fetchFcmToken again when the task failed or returned null. A
 * fragment result with key "LANG" copies the bundle's "isUpdated" flag, defaulting to false, into
 * the settings view model's save result.
 */
package app.login;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.tasks.Task;
import com.gartazo.ui.login_signup.EmailLoginFragment;
import com.gartazo.viewmodels.SettingsViewModel;

import app.listeners.BundleLiveDataHelper;
import com.google.android.gms.tasks.OnCompleteListener;

public final class EmailLoginListener implements FragmentResultListener, OnCompleteListener {
    public final EmailLoginFragment fragment;

    @Override
    public void onComplete(Task task) {
        EmailLoginFragment emailLoginFragment = this.fragment;
        if (!task.isSuccessful()) {
            emailLoginFragment.fetchFcmToken();
        } else if (task.getResult() != null) {
            emailLoginFragment.deviceToken = (String) task.getResult();
        } else {
            emailLoginFragment.fetchFcmToken();
        }
    }

    @Override
    public void onFragmentResult(String key, Bundle bundle) {
        EmailLoginFragment emailLoginFragment = this.fragment;
        if (!key.equals("LANG")) {
            return;
        }
        BundleLiveDataHelper.setBooleanFromBundle(bundle, "isUpdated", false, ((SettingsViewModel) emailLoginFragment.settingsViewModel$delegate.getValue()).getSaveResult());
    }

    /**
     * The int argument is not used; only the fragment is kept.
     */
    public EmailLoginListener(EmailLoginFragment emailLoginFragment, int i) {
        this.fragment = emailLoginFragment;
    }
}
