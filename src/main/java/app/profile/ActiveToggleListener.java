/*
 * Sends the active flag fixed at construction to ApiConfig.activeStatusUrl when the bound view is
 * clicked. The reply goes to a ToggleResponseHandler, which gets the same fragment, checkbox and
 * flag. The observer is registered on the fragment's view lifecycle owner, so the fragment's view
 * must exist when the click arrives.
 */
package app.profile;


import android.view.View;
import android.widget.CheckedTextView;

import app.config.ApiConfig;
import com.google.gson.JsonObject;
import com.gartazo.ui.profile.BlackProfileFragment;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveToggleListener implements View.OnClickListener {
    public final boolean active;
    public final BlackProfileFragment fragment;
    public final CheckedTextView compoundButton;

    public ActiveToggleListener(boolean active, BlackProfileFragment fragment, CheckedTextView compoundButton) {
        this.active = active;
        this.fragment = fragment;
        this.compoundButton = compoundButton;
    }

    @Override
    public final void onClick(View view) {
        boolean active = this.active;
        BlackProfileFragment blackProfileFragment = this.fragment;
        CheckedTextView checkedTextView = this.compoundButton;
        int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
        // A null fragment or checkbox throws here, before any request is built.
        Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
        Intrinsics.checkNotNullParameter(checkedTextView, "$compoundButton");
        String url = ApiConfig.activeStatusUrl;
        JSONObject jsonObject = new JSONObject();
        try {
            // If put fails, the stack trace is printed and the request still goes out with an
            // empty JSON body.
            jsonObject.put("active", active);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        blackProfileFragment.getNetworkUtils().requestObject(1, url, jsonObject, JsonObject.class).observe(blackProfileFragment.getViewLifecycleOwner(), new ToggleResponseHandler(blackProfileFragment, checkedTextView, active));
    }
}
