/*
 * Posts a level and an email flag, both fixed at construction, to ApiConfig.levelUrl on click. The
 * reply goes to a ToggleResultObserver bound to the fragment's view lifecycle. The observer
 * receives the same fragment, checkbox, email flag and level, so it can react to exactly the
 * values that were sent.
 */
package app.profile;


import android.view.View;
import android.widget.CheckedTextView;

import app.config.ApiConfig;
import com.google.gson.JsonObject;
import app.settings.ToggleResultObserver;
import com.gartazo.ui.profile.BlackProfileFragment;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class LevelClickListener implements View.OnClickListener {
    public final int level;
    public final boolean email;
    public final BlackProfileFragment fragment;
    public final CheckedTextView compoundButton;

    public LevelClickListener(int level, boolean email, BlackProfileFragment fragment, CheckedTextView compoundButton) {
        this.level = level;
        this.email = email;
        this.fragment = fragment;
        this.compoundButton = compoundButton;
    }

    @Override
    public final void onClick(View view) {
        int level = this.level;
        boolean email = this.email;
        BlackProfileFragment blackProfileFragment = this.fragment;
        CheckedTextView checkedTextView = this.compoundButton;
        int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
        // A null fragment or checkbox throws here, before the JSON body is built.
        Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
        Intrinsics.checkNotNullParameter(checkedTextView, "$compoundButton");
        String url = ApiConfig.levelUrl;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("level", level);
            // The email flag is sent as a number, unlike the plain boolean in
            // ActiveToggleListener: true becomes 1 and false becomes 0. If either put throws, the
            // trace is printed and the request is still sent with whatever fields were added
            // before the failure.
            jsonObject.put("email", email ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        blackProfileFragment.getNetworkUtils().requestObject(7, url, jsonObject, JsonObject.class).observe(blackProfileFragment.getViewLifecycleOwner(), new ToggleResultObserver(blackProfileFragment, checkedTextView, email, level));
    }
}
