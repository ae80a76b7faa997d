/*
 * Acts as the click listener of the EthAddressAdapter built in SettingsObserver3, and both
 * callbacks work through the owning MyPreferencesFragment. onMessage sends a member-detail request
 * for one entry through the fragment's request queue. onResult saves the entry id and opens
 * AccountEditFragment as a child dialog.
 */
package app.settings;



import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.ApiConfig;
import app.language2.TextCallback;
import kotlin.jvm.internal.Intrinsics;


public final class MemberActionHandler implements TextCallback {
    public final MyPreferencesFragment fragment;

    public MemberActionHandler(MyPreferencesFragment myPreferencesFragment) {
        this.fragment = myPreferencesFragment;
    }

    @Override // app.language2.TextCallback
    public void onMessage(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        MyPreferencesFragment myPreferencesFragment = this.fragment;
        myPreferencesFragment.setDialogVisible(true);
        JSONObject jSONObject = new JSONObject();
        // A failed put only prints the trace, and the request is still sent with whatever the body
        // holds.
        try {
            jSONObject.put("memberId", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MemberDetailRequest memberDetailRequest = new MemberDetailRequest(jSONObject, myPreferencesFragment, ApiConfig.memberUrl, new SettingsCallbacks(myPreferencesFragment, 3), new SettingsCallbacks(myPreferencesFragment, 4));
        // One retry with a 60000 ms timeout and backoff multiplier 1.0, so the retry waits up to
        // 60000 + 60000 × 1.0 = 120000 ms.
        memberDetailRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        RequestQueue requestQueue = myPreferencesFragment.queue;
        // If the fragment's queue was never set, this throws UninitializedPropertyAccessException
        // after the dialog is already showing.
        if (requestQueue != null) {
            requestQueue.add(memberDetailRequest);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("queue");
            throw null;
        }
    }

    @Override // app.language2.TextCallback
    public void onResult(String id, String name) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        // Stores id under the "edit_id" preference keys before the dialog is created, so it is
        // saved even if showing the dialog fails.
        this.fragment.getAppUtil().putString("edit_id", "edit_id", id);
        FragmentManager manager = this.fragment.getChildFragmentManager();
        FragmentTransaction backStackRecord = manager.beginTransaction();
        // Any fragment already tagged "dialog" is removed in the same transaction that show()
        // commits, so only one stays under that tag; addToBackStack lets Back undo it.
        Fragment previous = this.fragment.getChildFragmentManager().findFragmentByTag("dialog");
        if (previous != null) {
            backStackRecord.remove(previous);
        }
        backStackRecord.addToBackStack(null);
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        AccountEditFragment accountEditFragment = new AccountEditFragment();
        accountEditFragment.setArguments(bundle);
        accountEditFragment.show(backStackRecord, "dialog");
    }
}
