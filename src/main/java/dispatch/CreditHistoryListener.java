/*
 * A single shared Branch list callback that writes whatever credit history arrives, or the error
 * message, to the info log under the tag Corvin.
 */
package dispatch;

import android.util.Log;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import org.json.JSONArray;

/**
 * Logs the Branch credit history it receives, or the error.
 */
public final class CreditHistoryListener implements Branch.BranchListResponseListener {
    public static final CreditHistoryListener INSTANCE = new CreditHistoryListener();

    @Override
    public void onReceivingResponse(JSONArray list, BranchError error) {
        if (error == null) {
            // String.valueOf turns a null list into the text null instead of throwing.
            Log.i("Corvin", String.valueOf(list));
        } else {
            Log.i("Corvin", error.getMessage());
        }
    }
}
