package e5;

import android.app.Dialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.UpdateAvailability;

import app.core.AppUtil;

/**
 * Shows the update prompt once Play has answered the update check, unless Play reports that no
 * update is available. When Play cannot be asked, the prompt is shown.
 */
public final class AppUpdateListener implements OnCompleteListener<AppUpdateInfo> {
    public final AppUtil appUtil;
    public final AppUpdateManager updateManager;
    public final Dialog dialog;

    public AppUpdateListener(AppUtil appUtil, AppUpdateManager updateManager, Dialog dialog) {
        this.appUtil = appUtil;
        this.updateManager = updateManager;
        this.dialog = dialog;
    }

    @Override
    public void onComplete(Task<AppUpdateInfo> task) {
        if (task.isSuccessful() && task.getResult().updateAvailability() == UpdateAvailability.UPDATE_NOT_AVAILABLE) {
            return;
        }
        dialog.show();
    }
}
