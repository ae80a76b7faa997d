/*
 * Dispatcher instances act as a Branch referral-init listener, a version extractor, a Tasks
 * success continuation and a Firebase event handler. Of these methods, only onInitFinished reads
 * kind. Kind 10 and every other kind both log either the referral JSON or the error message.
 * extract reports the target SDK version as text. then discards the fetch response and returns a
 * completed task, and handle ignores every event.
 */
package app.dispatch;


import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;

import com.gartazo.fragment.InviteFrag;
import com.gartazo.ui.invite.InviteNewFragment;

import io.branch.referral.Branch;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.android.datatransport.Encoding;
import com.google.firebase.events.Event;
import com.google.firebase.encoders.DataEncoder;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import io.branch.referral.BranchError;
import kotlin.reflect.KProperty;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.firebase.events.EventHandler;
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;

import org.json.JSONObject;

// A single class serving several callbacks; what each one does depends on kind.
public final class Dispatcher implements
        VersionExtractor,
        EventHandler,
        com.google.android.gms.tasks.SuccessContinuation,
        Branch.BranchReferralInitListener {

    /**
     * Eleven shared instances: only variant10 takes the kind 10 branch of onInitFinished, and the
     * other ten share the default branch.
     */
    public static final Dispatcher variant0 = new Dispatcher(0);
    public static final Dispatcher variant2 = new Dispatcher(2);
    public static final Dispatcher variant3 = new Dispatcher(3);
    public static final Dispatcher variant4 = new Dispatcher(4);
    public static final Dispatcher variant5 = new Dispatcher(5);
    public static final Dispatcher variant6 = new Dispatcher(6);
    public static final Dispatcher variant7 = new Dispatcher(7);
    public static final Dispatcher variant8 = new Dispatcher(8);
    public static final Dispatcher variant9 = new Dispatcher(9);
    public static final Dispatcher variant10 = new Dispatcher(10);
    public static final Dispatcher variant11 = new Dispatcher(11);
    // InviteNewFragment's referral-init listener: the Branch listener kind next to InviteFrag's
    // kind 10, taking the default branch of onInitFinished.
    public static final Dispatcher INSTANCE = variant11;

    /**
     * Read only by onInitFinished; extract, then and handle behave the same for every kind.
     */
    public final int kind;
    public Dispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitFinished(JSONObject json, BranchError error) {
        // Both branches log at info level under the same tag: the JSON on success, and the error's
        // message when an error is present.
        switch (kind) {
            case 10: {
                if (error == null) {
                    // Calls toString directly, so when error is null this branch needs json to be
                    // non-null or it throws NullPointerException.
                    Log.i("Corvin", json.toString());
                } else {
                    Log.i("Corvin", error.getMessage());
                }
                return;
            }
            default: {
                // Reading this static field makes sure InviteNewFragment is initialized before
                // logging; the array itself is not used further.
                KProperty[] properties = InviteNewFragment.delegatedProperties;
                if (error == null) {
                    // String.valueOf turns a null json into the text "null" instead of throwing.
                    Log.i("Corvin", String.valueOf(json));
                } else {
                    Log.i("Corvin", error.getMessage());
                }
                return;
            }
        }
    }

    @Override
    public String extract(Object context) {
        // When getApplicationInfo returns null, the result stays the empty string; otherwise a
        // targetSdkVersion of 33 yields "33".
        ApplicationInfo applicationInfo = ((Context) context).getApplicationInfo();
        String targetSdkVersion = "";
        if (applicationInfo != null) {
            targetSdkVersion = String.valueOf(applicationInfo.targetSdkVersion);

            return targetSdkVersion;
        }
        return targetSdkVersion;
    }

    @Override
    public com.google.android.gms.tasks.Task then(Object input) {
        // The cast throws ClassCastException for any other input; the response's contents never
        // affect the result.
        com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse result = (com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse) input;
        // Always an already-successful task holding null, so the next step of the chain runs at
        // once with no value.
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    @Override
    public void handle(Event event) {
    }
}
