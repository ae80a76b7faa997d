package dispatch;

import android.util.Log;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

/**
 * Logs the outcome of a Branch rewards load: whether the credit balance changed, or the error.
 */
public final class RewardsStateListener implements Branch.BranchReferralStateChangedListener {
    public static final RewardsStateListener INSTANCE = new RewardsStateListener();

    @Override
    public void onStateChanged(boolean changed, BranchError error) {
        if (error == null) {
            Log.i("Corvin", "rewards changed: " + changed);
        } else {
            Log.i("Corvin", error.getMessage());
        }
    }
}
