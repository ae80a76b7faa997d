package app.listeners;

import android.os.Bundle;

import com.gartazo.activity.MainWalletMenu;
import com.gartazo.viewmodels.SettingsViewModel;

public final class WalletMenuCallbacks implements i7.b_2, androidx.fragment.app.i0_2 {
    public final MainWalletMenu activity;

    /**
     * Handles the device token task: a failed task is only logged with its exception, and the
     * token stored on the activity stays unchanged.
     */
    @Override
    public void c(com.google.android.gms.tasks.c_2 task) {
        MainWalletMenu activity = this.activity;
        if (!task.n()) {
            we.a_2.a.c("getInstanceId failed", task.i());
        } else {
            String token = (String) task.j();
            activity.deviceToken = token;
            we.a_2.b_2 logger = we.a_2.a;
            j3.g_2.m(token);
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
