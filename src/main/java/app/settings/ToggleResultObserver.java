/*
 * Reacts to each ApiResponse from a level toggle request. Loading calls the owner's
 * setLoading(true), success clears loading and shows the message, and failure clears loading,
 * flips the control back, reinstalls its listener and reports the error. The constructor used
 * fixes the branch: the MyPreferencesFragment form sets action 0 for a CompoundButton, the
 * BlackProfileFragment form sets action 1 for a CheckedTextView, and onChanged casts owner and
 * view to match.
 */
package app.settings;

import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.Toast;

import app.profile.LevelClickListener;

import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.profile.BlackProfileFragment;

public final class ToggleResultObserver implements androidx.lifecycle.Observer {
    /**
     * Set only by the constructors and paired with the owner and view types, since onChanged casts
     * them without checking.
     */
    public final int action;
    public final Object owner;
    public final Object view;
    /**
     * The state the user switched the control to; on failure the control is set to the opposite,
     * so turning it on and getting a failure leaves it off.
     */
    public final boolean wasChecked;
    public final int level;

    public ToggleResultObserver(MyPreferencesFragment myPreferencesFragment, CompoundButton compoundButton, boolean z, int i) {
        this.action = 0;
        this.owner = myPreferencesFragment;
        this.view = compoundButton;
        this.wasChecked = z;
        this.level = i;
    }

    @Override
    public final void onChanged(Object value) {
        switch (action) {
            case 0: {
                MyPreferencesFragment fragment = (MyPreferencesFragment) this.owner;
                CompoundButton compoundButton = (CompoundButton) this.view;
                boolean checked = this.wasChecked;
                int level = this.level;
                // The cast and the null checks below make a null or non-ApiResponse value throw
                // here.
                ApiResponse response = (ApiResponse) value;
                int defaultId = MyPreferencesFragment.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compoundButton, "$compoundButton");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                // 0: loading, 1: failed, 2: succeeded
                int ordinal = response.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // Ordinals other than 0, 1 and 2 match no branch and leave the screen
                        // unchanged.
                        if (ordinal == 2) {
                            fragment.setLoading(false);
                            Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Revert the switch without triggering the listener again
                        fragment.setLoading(false);
                        compoundButton.setOnCheckedChangeListener(null);
                        compoundButton.setChecked(!checked);
                        // The new ToggleCheckListener carries the same level, so the next change
                        // sends the same kind of request as before.
                        compoundButton.setOnCheckedChangeListener(new ToggleCheckListener(level, fragment));
                        // A non-null error goes to AppUtils; otherwise the server's message is
                        // shown as a toast.
                        if (response.error != null) {
                            fragment.getAppUtils().handleError(response.error);
                        } else {
                            Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    fragment.setLoading(true);
                }
                return;
            }
            default: {
                BlackProfileFragment fragment = (BlackProfileFragment) this.owner;
                CheckedTextView checkedTextView = (CheckedTextView) this.view;
                boolean checked = this.wasChecked;
                int level = this.level;
                ApiResponse response = (ApiResponse) value;
                int defaultId = BlackProfileFragment.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(checkedTextView, "$compoundButton");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
                int ordinal = response.status.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            fragment.setLoading(false);
                            // Success also reloads the profile before the toast, which the
                            // preferences branch does not do.
                            fragment.reloadProfile();
                            Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        fragment.setLoading(false);
                        fragment.setCheckedState(checkedTextView, !checked);
                        // After the revert, the reinstalled LevelClickListener receives the level
                        // and the original checked value, so the control's click handling is
                        // rebuilt around the restored state.
                        checkedTextView.setOnClickListener(new LevelClickListener(level, checked, fragment, checkedTextView));
                        if (response.error != null) {
                            fragment.getAppUtils().handleError(response.error);
                        } else {
                            Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    fragment.setLoading(true);
                }
                return;
            }
        }
    }

    public ToggleResultObserver(BlackProfileFragment blackProfileFragment, CheckedTextView checkedTextView, boolean z, int i) {
        this.action = 1;
        this.owner = blackProfileFragment;
        this.view = checkedTextView;
        this.wasChecked = z;
        this.level = i;
    }
}
