/*
 * Handler2 instances act as a version extractor, a Task continuation, a Branch referral-state
 * listener, a failure listener and a BuyToken action listener. No method reads kind, so all eleven
 * shared instances behave the same. extract reports the minimum SDK version, then maps any task to
 * 403, and onStateChanged logs the default bucket's Branch credits. onFailure and onAction change
 * no state.
 */
package app.dispatch;


import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.os.Build;
import android.util.JsonReader;
import android.util.Log;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.gartazo.fragment.BuyToken;
import com.gartazo.fragment.InviteFrag;
import com.gartazo.ui.login_signup.UsernameFragment;
import com.gartazo.ui.lootbox.LootBoxNew;

import io.branch.referral.Branch;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Objects;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.datatransport.Encoding;
import com.google.firebase.encoders.DataEncoder;
import readonly.ReadOnlyList;
import io.branch.referral.BranchError;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;

// A single class serving several callbacks; what each one does depends on kind.
public final class Handler2 implements
        VersionExtractor,
        com.google.android.gms.tasks.Continuation,
        Branch.BranchReferralStateChangedListener,
        OnFailureListener,
        BuyToken.ActionListener {
    /**
     * The shared instances differ only in the kind they store.
     */
    public static final Handler2 variant0 = new Handler2(0);
    public static final Handler2 variant1 = new Handler2(1);
    public static final Handler2 variant3 = new Handler2(3);
    public static final Handler2 variant4 = new Handler2(4);
    public static final Handler2 variant5 = new Handler2(5);
    public static final Handler2 variant6 = new Handler2(6);
    public static final Handler2 variant7 = new Handler2(7);
    public static final Handler2 variant8 = new Handler2(8);
    public static final Handler2 variant9 = new Handler2(9);
    public static final Handler2 variant10 = new Handler2(10);
    public static final Handler2 variant11 = new Handler2(11);

    public final int kind;
    public Handler2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        // Throws if exception is null; otherwise the failure is accepted without any further
        // effect.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "it");
    }

    @Override
    public String extract(Object context) {
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        String valueOf = "";
        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices return "". For
        // example, minSdkVersion 21 read on API 30 returns "21".
        if (applicationInfo != null && Build.VERSION.SDK_INT >= 24) {
            valueOf = String.valueOf(applicationInfo.minSdkVersion);
            return valueOf;
        }

        return valueOf;
    }

    @Override
    public void onStateChanged(boolean z, BranchError status) {
        // Both arguments are ignored; each state change logs the current credit count of the
        // default bucket at verbose level.
        Log.v("Corvin", String.valueOf(Branch.getInstance().getCreditsForBucket("default")));
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        // The task is never inspected, so failed and successful tasks alike continue with Integer
        // 403.
        return 403;
    }

    @Override
    public void onAction() {
        // The action only copies LootBoxNew.DEFAULT_INDEX into a local.
        int index = LootBoxNew.DEFAULT_INDEX;
    }
}
