/*
 * Routes the results of settings actions back into the owning preferences fragment. One object
 * serves as the fragment-result listener for the "LANG" key and as the Volley success and error
 * listener, and the action number given to the constructor decides which branch runs. Success
 * branches read "success" and "message" from the JSON reply, update the fragment's view models,
 * caches and stored profile strings, and clear the loading state. Error branches clear loading and
 * pass the VolleyError to the fragment's AppUtils. Most branches read the owner's binding or
 * settingsViewModel, which must be set before such a callback arrives.
 */
package app.settings;


import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import app.binding.FragmentMyPreferencesBinding;
import app.listeners.BundleLiveDataHelper;

import com.android.volley.VolleyError;
import com.gartazo.viewmodels.SettingsViewModel;

import org.json.JSONObject;
import timber.log.Timber;

public final class SettingsCallbacks implements androidx.fragment.app.FragmentResultListener, com.android.volley.Response.Listener<JSONObject>, com.android.volley.Response.ErrorListener {
    /**
     * Picks the branch: onResponse treats 1 specially and sends every other value down the
     * profile-update path, onErrorResponse treats 2 specially, and onFragmentResult ignores it.
     */
    public final int action;
    public final MyPreferencesFragment owner;

    @Override
    public void onFragmentResult(String key, Bundle value) {
        MyPreferencesFragment owner = this.owner;
        int DEFAULT_ID = MyPreferencesFragment.DEFAULT_ID;
        // Kotlin's checkNotNullParameter throws NullPointerException naming the parameter, so a
        // null owner, key or bundle fails here rather than deeper in.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        // Both the hash test and equals must pass; any other key falls through and the result is
        // dropped without effect.
        if (key.hashCode() == 2329070 && key.equals("LANG")) {
            SettingsViewModel viewModel;
            viewModel = owner.settingsViewModel;
            if (viewModel != null) {
                // Passes the result bundle, the "isUpdated" key, false and the view model's
                // saveResult to the helper, then returns before the throw below.
                BundleLiveDataHelper.applyBoolean(value, "isUpdated", false, viewModel.saveResult);
                return;
            }
            // Reached only when settingsViewModel is null: the Kotlin helper throws
            // UninitializedPropertyAccessException, and the throw null after it never runs but
            // lets Java treat the branch as ending.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
            throw null;
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        switch (action) {
            case 1: {
                // Result of saving the two-factor settings
                MyPreferencesFragment owner = this.owner;
                JSONObject jsonResponse = (JSONObject) response;
                int DEFAULT_ID = MyPreferencesFragment.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponse, "response");
                FragmentMyPreferencesBinding binding = owner.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) binding.btnSave).setEnabled(true);
                try {
                    String success = jsonResponse.getString("success");
                    String message = jsonResponse.getString("message");
                    // data is required only when success is true. Without it the catch runs and
                    // only setLoading(false) happens.
                    if (kotlin.text.StringsKt.equals(success, "true", true)) {
                        JSONObject data = jsonResponse.getJSONObject("data");
                        // Step order decides partial failure: if "isInternalAccount" is missing or
                        // not a boolean, isSaving has already been posted false, pushEnabled
                        // cleared and the button disabled before the catch clears loading.
                        owner.getTwoFAViewModel().isSaving.postValue(Boolean.FALSE);
                        SettingsViewModel viewModel = owner.settingsViewModel;
                        if (viewModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                            throw null;
                        }
                        viewModel.pushEnabled = false;
                        ((Button) binding.btnSave).setEnabled(false);
                        viewModel.smsEnabled = data.getBoolean("isInternalAccount");
                        Toast.makeText(owner.getContext(), message, Toast.LENGTH_LONG).show();
                        owner.setLoading(false);
                    } else {
                        owner.setLoading(false);
                        Toast.makeText(owner.getContext(), message, Toast.LENGTH_LONG).show();
                    }
                    Timber.Forest.d(jsonResponse.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                    owner.setLoading(false);
                }
                // Runs after both branches and after the catch, so every reply is printed to
                // standard output whatever its content.
                System.out.print(jsonResponse);
                return;
            }
            default: {
                // Result of updating the profile: clears cached call times and stores the user data
                MyPreferencesFragment owner = this.owner;
                JSONObject jsonResponse = (JSONObject) response;
                int DEFAULT_ID = MyPreferencesFragment.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jsonResponse, "response");
                try {
                    Timber.Forest.tag("Address").d(jsonResponse.toString());
                    String success = jsonResponse.getString("success");
                    String message = jsonResponse.getString("message");
                    if (kotlin.text.StringsKt.equals(success, "true", true)) {
                        // The six cache entries are blanked before "data" is read, so a reply with
                        // success true but no "data" object still clears them while saving nothing
                        // and showing no toast.
                        owner.getCacheManager().setValue("portfolio", "api_call_time", "");
                        owner.getCacheManager().setValue("team", "api_call_time", "");
                        owner.getCacheManager().setValue("buy_package", "api_call_time_affiliate", "");
                        owner.getCacheManager().setValue("buy_package", "api_call_time_balance", "");
                        owner.getCacheManager().setValue("buy_package", "api_call_time_token", "");
                        owner.getCacheManager().setValue("buy_package", "api_call_time_credit", "");
                        JSONObject data = jsonResponse.getJSONObject("data");
                        // requireContext throws IllegalStateException when the fragment is not
                        // attached; the catch below absorbs it, and none of the saves that follow
                        // happen.
                        Toast.makeText(owner.requireContext(), message, Toast.LENGTH_LONG).show();
                        String userId = data.getString("id");
                        String referralCode = data.getString("referralCode");
                        String referralLink = data.getString("referralLink");
                        owner.getAppUtils().saveString("User_ID", "user_id", userId);
                        owner.getAppUtils().saveString("User_ID", "referralCode", referralCode);
                        owner.getAppUtils().saveString("User_ID", "referralLink", referralLink);
                        owner.getAppUtils().saveString("User_ID", "mobileNo", data.getString("mobileNo"));
                        owner.getAppUtils().saveString("User_ID", "email", data.getString("email"));
                        owner.getAppUtils().saveString("User_ID", "mobileNoVerified", data.getString("mobileNoVerified"));
                        // "name" joins first and last name with a space while "name2" concatenates
                        // them directly: for "Ana" and "Lee" they become "Ana Lee" and "AnaLee".
                        owner.getAppUtils().saveString("User_ID", "name",
                                data.getString("firstName") + " " + data.getString("lastName"));
                        owner.getAppUtils().saveString("User_ID", "name2",
                                kotlin.jvm.internal.Intrinsics.stringPlus(data.getString("firstName"), data.getString("lastName")));
                        owner.getAppUtils().saveString("User_ID", "member", data.getString("member"));
                        owner.getAppUtils().saveString("User_ID", "emailVerified", data.getString("emailVerified"));
                        owner.setLoading(false);
                    } else {
                        owner.setLoading(false);
                        Toast.makeText(owner.requireContext(), message, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Unlike the action 1 branch, this catch does not call setLoading(false), so a
                    // reply missing "success", "message" or any field read from "data" leaves the
                    // loading state unchanged.
                    e.printStackTrace();
                }
                System.out.print(jsonResponse);
                return;
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        switch (action) {
            case 2: {
                MyPreferencesFragment owner = this.owner;
                int DEFAULT_ID = MyPreferencesFragment.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.setLoading(false);
                owner.getAppUtils().handleError(error);
                // Only action 2 touches the binding, re-enabling the save button after the error;
                // the binding must already be set or this throws.
                FragmentMyPreferencesBinding binding = owner.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) binding.btnSave).setEnabled(true);
                return;
            }
            default: {
                MyPreferencesFragment owner = this.owner;
                int DEFAULT_ID = MyPreferencesFragment.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.setLoading(false);
                owner.getAppUtils().handleError(error);
                return;
            }
        }
    }

    /**
     * The action is stored without checks; any value no case matches selects the default branch of
     * each method.
     */
    public SettingsCallbacks(MyPreferencesFragment myPreferencesFragment, int i) {
        this.action = i;
        this.owner = myPreferencesFragment;
    }
}
