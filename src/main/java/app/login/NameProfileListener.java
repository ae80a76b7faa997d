/*
 * Handles two callbacks for a NameProfileFragment: a completed Task sets the fragment's
 * deviceToken to its String result, or calls fetchPushToken again when the task failed or gave
 * null. A fragment result keyed "LANG" pushes the bundle's "isUpdated" flag, defaulting to false,
 * into the settings view model's save result.
 */
package app.login;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.tasks.Task;
import com.gartazo.ui.login_signup.NameProfileFragment;
import com.gartazo.viewmodels.SettingsViewModel;

import app.listeners.BundleLiveDataHelper;
import com.google.android.gms.tasks.OnCompleteListener;

public final class NameProfileListener implements FragmentResultListener, OnCompleteListener {
    public final NameProfileFragment fragment;

    @Override
    public void onComplete(Task task) {
        NameProfileFragment nameProfileFragment = this.fragment;
        if (!task.isSuccessful()) {
            nameProfileFragment.fetchPushToken();
        } else if (task.getResult() != null) {
            nameProfileFragment.deviceToken = (String) task.getResult();
        } else {
            nameProfileFragment.fetchPushToken();
        }
    }

    @Override
    public void onFragmentResult(String key, Bundle bundle) {
        NameProfileFragment nameProfileFragment = this.fragment;
        if (!key.equals("LANG")) {
            return;
        }
        BundleLiveDataHelper.setBooleanFromBundle(bundle, "isUpdated", false, ((SettingsViewModel) nameProfileFragment.settingsViewModel$delegate.getValue()).getSaveResult());
    }

    /**
     * The int parameter is ignored; only the fragment reference is stored.
     */
    public NameProfileListener(NameProfileFragment nameProfileFragment, int i) {
        this.fragment = nameProfileFragment;
    }
}
