/*
 * Listener pair for MainWalletMenu. A token task result is stored in the activity's textValue and
 * logged, and failures are logged as warnings. A "LANG" fragment result copies its isUpdated flag
 * into the settings view model's languageUpdated LiveData.
 */
package app.listeners;

import android.os.Bundle;

import com.gartazo.activity.MainWalletMenu;
import com.gartazo.viewmodels.SettingsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class WalletMenuCallbacks implements com.google.android.gms.tasks.OnCompleteListener<String>, androidx.fragment.app.FragmentResultListener {
    public final MainWalletMenu activity;

    @Override
    public void onComplete(com.google.android.gms.tasks.Task<String> task) {
        MainWalletMenu activity = this.activity;
        if (!task.isSuccessful()) {
            timber.log.Timber.Forest.w(task.getException(), "getInstanceId failed");
        } else {
            String token = task.getResult();
            activity.textValue = token;
            timber.log.Timber.Forest logger = timber.log.Timber.Forest;
            // Throws if the task succeeded with a null token.
            kotlin.jvm.internal.Intrinsics.checkNotNull(token);
            logger.d(token);
        }
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        MainWalletMenu activity = this.activity;
        // Other request keys are ignored, and a missing isUpdated reads as false.
        if (str.equals("LANG")) {
            BundleLiveDataHelper.setBooleanFromBundle(bundle, "isUpdated", false,
                    ((SettingsViewModel) activity.settingsViewModelLazy.getValue()).languageUpdated);
        }
    }

    /**
     * The int argument is not stored.
     */
    public WalletMenuCallbacks(MainWalletMenu activity, int type) {
        this.activity = activity;
    }
}
