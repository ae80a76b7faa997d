package app.login;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.gartazo.ui.login_signup.ReferralFragment;
import com.gartazo.viewmodels.SettingsViewModel;

import app.listeners.BundleLiveDataHelper;

/**
 * Receives the "LANG" result of the language dialog opened from ReferralFragment and hands its
 * "isUpdated" flag to the settings view model, whose observer reloads the texts.
 */
public final class LanguageResultListener implements FragmentResultListener {
    public final ReferralFragment fragment;

    public LanguageResultListener(ReferralFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String key, Bundle bundle) {
        // Any other result key is ignored.
        if (!key.equals("LANG")) {
            return;
        }
        BundleLiveDataHelper.setBooleanFromBundle(bundle, "isUpdated", false, ((SettingsViewModel) this.fragment.settingsViewModel.getValue()).saveResult);
    }
}
