package app.listeners;

import android.os.Bundle;

import com.gartazo.activity.MainWalletMenu;
import com.gartazo.viewmodels.SettingsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class WalletMenuCallbacks implements com.google.android.gms.tasks.OnCompleteListener, androidx.fragment.app.FragmentResultListener {
    public final MainWalletMenu activity;

    /**
     * Handles the device token task: a failed task is only logged with its exception, and the
     * token stored on the activity stays unchanged.
     */
    @Override
    public void c(com.google.android.gms.tasks.Task task) {
        MainWalletMenu activity = this.activity;
        if (!task.n()) {
            timber.log.Timber.a.c("getInstanceId failed", task.i());
        } else {
            String token = (String) task.j();
            activity.deviceToken = token;
            timber.log.Timber.b_2 logger = timber.log.Timber.a;
            kotlin.jvm.internal.Intrinsics.checkNotNull(token);
            logger.a(token);
        }
    }

    @Override
    public void d(String str, Bundle bundle) {
        MainWalletMenu activity = this.activity;
        // Only the LANG result is handled. A bundle without isUpdated posts false to
        // languageUpdated.
        if (str.equals("LANG")) {
            BundleLiveDataHelper.setBooleanFromBundle(bundle, "isUpdated", false,
                    ((SettingsViewModel) activity.settingsViewModel.getValue()).languageUpdated);
        }
    }

    public WalletMenuCallbacks(MainWalletMenu activity, int type) {
        this.activity = activity;
    }
}
