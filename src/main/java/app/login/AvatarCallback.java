/*
 * Receives two asynchronous results for AvatarFragment and writes them back into it. A finished
 * task's non-null string result becomes the fragment's deviceToken, while a failed task or a null
 * result makes the fragment fetch the token again. A fragment result keyed "LANG" has its
 * "isUpdated" flag pushed into the settings view model's saveResult.
 */
package app.login;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.tasks.Task;
import com.gartazo.ui.login_signup.AvatarFragment;
import com.gartazo.viewmodels.SettingsViewModel;

import app.listeners.BundleLiveDataHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarCallback implements FragmentResultListener, OnCompleteListener {
    public final AvatarFragment avatarFragment;

    @Override // tasks.OnCompleteListener
    public void onComplete(Task task) {
        AvatarFragment avatarFragment = this.avatarFragment;
        Intrinsics.checkNotNullParameter(avatarFragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failure and a successful task with a null result take the same path, and deviceToken
        // keeps its previous value in both.
        if (!task.isSuccessful()) {
            avatarFragment.fetchFcmToken();
        } else if (task.getResult() != null) {
            avatarFragment.deviceToken = (String) task.getResult();
        } else {
            avatarFragment.fetchFcmToken();
        }
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
        AvatarFragment avatarFragment = this.avatarFragment;
        Intrinsics.checkNotNullParameter(avatarFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(bundle, "value");
        // Results under any other key are ignored, so this listener only relays language-save
        // outcomes.
        if (!str.equals("LANG")) {
            return;
        }
        BundleLiveDataHelper.setBooleanFromBundle(bundle, "isUpdated", false, ((SettingsViewModel) avatarFragment.settingsViewModel.getValue()).saveResult);
    }

    /**
     * The int argument is not stored, and every instance behaves the same.
     */
    public AvatarCallback(AvatarFragment avatarFragment, int i) {
        this.avatarFragment = avatarFragment;
    }
}
