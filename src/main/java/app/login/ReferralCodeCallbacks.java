/*
 * One callback object for ReferralCodeFragment covering three sources: a Branch link
 * initialisation result, a Task that delivers the push token, and fragment results. Each handler
 * works only through the fragment, writing to its preferences, its deviceToken field or its
 * settings view model, or calling its methods to apply a referral code or fetch the token again.
 */
package app.login;



import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.gartazo.ui.login_signup.ReferralCodeFragment;
import com.gartazo.viewmodels.SettingsViewModel;

import app.listeners.BundleLiveDataHelper;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;


import org.json.JSONObject;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralCodeCallbacks implements Branch.BranchReferralInitListener, FragmentResultListener, OnCompleteListener {
    public final ReferralCodeFragment fragment;

    public ReferralCodeCallbacks(ReferralCodeFragment fragment, int value) {
        this.fragment = fragment;
    }

    @Override
    public void onInitFinished(JSONObject linkProperties, BranchError error) {
        ReferralCodeFragment fragment = this.fragment;
        int value = ReferralCodeFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Acts only with no error, non-null link data and a non-empty "loginReferral"; the code is
        // saved under "MyREF" and then applied to the fragment.
        if (error == null && linkProperties != null && !TextUtils.isEmpty(linkProperties.optString("loginReferral", ""))) {
            fragment.getPrefManager().putString("MyREF", "MyREF", linkProperties.optString("loginReferral", ""));
            fragment.getPrefManager().putString("", "", linkProperties.optString("templateId", ""));
            String loginReferral = linkProperties.optString("loginReferral", "");
            Intrinsics.checkNotNullExpressionValue(loginReferral, "linkProperties.optString(\"loginReferral\", \"\")");
            fragment.applyReferralCode(loginReferral);
        }
        // Logs on every call; stringPlus renders a missing value as text, so null link data logs
        // "Branchnull".
        Timber.d(Intrinsics.stringPlus("Branch", linkProperties == null ? null : linkProperties.optString("loginReferral", "")));
    }

    @Override
    public void onComplete(Task task) {
        ReferralCodeFragment fragment = this.fragment;
        int value = ReferralCodeFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed task or a null token both fall back to fetchPushToken again; only a non-null
        // result is stored in deviceToken.
        if (!task.isSuccessful()) {
            fragment.fetchPushToken();
        } else if (task.getResult() != null) {
            fragment.deviceToken = (String) task.getResult();
        } else {
            fragment.fetchPushToken();
        }
    }

    @Override
    public void onFragmentResult(String key, Bundle value) {
        ReferralCodeFragment fragment = this.fragment;
        int flags = ReferralCodeFragment.DEFAULT_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        // Matches only when key equals "LANG"; the bundle, the "isUpdated" key with default false,
        // and the settings view model's saveResult go to BundleLiveDataHelper.
        if (key.hashCode() == 2329070 && key.equals("LANG")) {
            BundleLiveDataHelper.setBooleanFromBundle(value, "isUpdated", false, ((SettingsViewModel) fragment.settingsViewModelDelegate.getValue()).saveResult);
        }
    }
}
