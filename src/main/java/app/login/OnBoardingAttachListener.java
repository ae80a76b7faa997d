/*
 * Injects an onboarding activity once its context becomes available, using the activity's own
 * injected flag so injection runs at most once per activity instance.
 */
package app.login;

import android.content.Context;

import com.gartazo.ui.login_signup.OnBoardingActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class OnBoardingAttachListener implements OnContextAvailableListener {
    public final HiltComponentActivity activity;

    @Override
    public void onContextAvailable(Context context) {
        HiltComponentActivity hiltComponentActivity = this.activity;
        if (!hiltComponentActivity.injected) {
            // The flag is set before injecting, and the cast to OnBoardingActivity fails unless
            // the activity is one.
            hiltComponentActivity.injected = true;
            ((OnBoardingInjector) hiltComponentActivity.generatedComponent()).inject((OnBoardingActivity) this.activity);
        }
    }

    public OnBoardingAttachListener(HiltComponentActivity componentActivity) {
        this.activity = componentActivity;
    }
}
