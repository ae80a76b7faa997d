/*
 * Turns a switch change into a notification-settings request: it sends the listener's level and
 * the new state as 1 or 0 under "email". The outcome goes to a ToggleResultObserver, which can
 * revert the switch on failure.
 */
package app.settings;


import android.widget.CompoundButton;

import com.google.gson.JsonObject;
import app.config.ApiConfig;
import app.core.ApiRepository;

import org.json.JSONException;
import org.json.JSONObject;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int level;
    public final MyPreferencesFragment owner;

    public ToggleCheckListener(int level, MyPreferencesFragment myPreferencesFragment) {
        this.level = level;
        this.owner = myPreferencesFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int level = this.level;
        MyPreferencesFragment myPreferencesFragment = this.owner;
        int defaultId = MyPreferencesFragment.DEFAULT_ID;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myPreferencesFragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(compoundButton, "compoundButton");
        // The catch only logs, so a failed put still sends whatever fields were added.
        JSONObject params = new JSONObject();
        try {
            params.put("level", level);
            params.put("email", isChecked ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiRepository apiRepository = myPreferencesFragment.networkUtils;
        if (apiRepository != null) {
            // The observer receives the button, the new state and the level so it can restore the
            // earlier state and attach an equivalent listener; networkUtils must be set, or the
            // else branch throws.
            apiRepository.request(7, ApiConfig.NOTIFICATION_SETTINGS, params, JsonObject.class).observe(myPreferencesFragment.getViewLifecycleOwner(), new ToggleResultObserver(myPreferencesFragment, compoundButton, isChecked, level));
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
            throw null;
        }
    }
}
