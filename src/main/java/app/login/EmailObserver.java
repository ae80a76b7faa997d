/*
 * Routes LiveData updates from the email screen to its fragment, and the constructor's mode
 * chooses how each value is read. Mode 0 takes a Boolean and refreshes the localized labels. Mode
 * 1 reads an ApiResponse to drive the loading dialog, error reporting and which social-login cards
 * are shown. Every other mode handles the reply to submitting a new email, which on success
 * navigates to OTP verification. The branches share only the fragment reference, and they reach
 * its views through getBinding.
 */
package app.login;


import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.EmailNewFragment;
import com.gartazo.ui.two_fa.TwoFaStatus;

public final class EmailObserver implements androidx.lifecycle.Observer {
    /**
     * Selects the branch in onChanged. Only 0 and 1 are matched explicitly; every other value
     * falls to the default branch.
     */
    public final int mode;
    public final EmailNewFragment fragment;

    public EmailObserver(EmailNewFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        // Stays null unless an error object was passed to the app utility, so the later null check
        // decides whether the message toast is still needed.
        kotlin.Unit unit = null;
        switch (i) {
            case 0:
                EmailNewFragment fragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i4 = EmailNewFragment.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
                // A false value is ignored; only true refreshes the labels.
                if (bool.booleanValue()) {
                    fragment.updateLocalizedLabels();
                    return;
                }
                return;
            case 1:
                EmailNewFragment owner = this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;
                int i5 = EmailNewFragment.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                ApiResponse.Status status = apiResponse.status;
                // Branches on the status's declaration position: 0 shows the loader, 1 handles an
                // error and 2 applies the returned flags. Any other position is ignored, so
                // reordering ApiResponse.Status changes this behaviour.
                int ordinal = status.ordinal();
                if (ordinal == 0) {
                    owner.toggleLoadingDialog(true);
                } else if (ordinal == 1) {
                    owner.toggleLoadingDialog(false);
                    VolleyError apiError = apiResponse.error;
                    // An error object goes to the app utility. Without one, the server message is
                    // shown in a long toast (length 1 is Toast.LENGTH_LONG).
                    if (apiError != null) {
                        owner.getAppUtil().handleError(apiError);
                        unit = kotlin.Unit.INSTANCE;
                    }
                    if (unit == null) {
                        Toast.makeText(owner.requireContext(), apiResponse.message, 1).show();
                        return;
                    }
                    return;
                } else if (ordinal != 2) {
                    return;
                } else {
                    owner.toggleLoadingDialog(false);
                    View view = owner.getBinding().mcvFacebook;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.mcvFacebook");
                    com.google.gson.JsonObject data = (com.google.gson.JsonObject) apiResponse.data;
                    com.google.gson.JsonElement element;
                    // A card is VISIBLE (0) only when data exists, has the key and the element is
                    // boolean true; otherwise it is GONE (8). For example,
                    // {"facebook":true,"google":false} shows Facebook and hides Google and
                    // Twitter.
                    view.setVisibility(data != null && data.has("facebook") && (element = data.get("facebook")) != null && element.getAsBoolean() ? 0 : 8);
                    View view2 = owner.getBinding().mcvGoogle;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view2, "binding.mcvGoogle");
                    view2.setVisibility(data != null && data.has("google") && (element = data.get("google")) != null && element.getAsBoolean() ? 0 : 8);
                    View view3 = owner.getBinding().mcvTwitter;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view3, "binding.mcvTwitter");
                    view3.setVisibility(data != null && data.has("twitter") && (element = data.get("twitter")) != null && element.getAsBoolean() ? 0 : 8);
                    return;
                }
            default:
                EmailNewFragment host = this.fragment;
                ApiResponse apiResponse2 = (ApiResponse) obj;
                int i7 = EmailNewFragment.requestCode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "this$0");
                // A null response or a null status is ignored, so the switch below never sees
                // null.
                ApiResponse.Status status2 = apiResponse2 == null ? null : apiResponse2.status;
                if (status2 == null) {
                    return;
                }
                switch (status2) {
                    case LOADING:
                        host.toggleLoadingDialog(true);
                        return;
                    case ERROR:
                        // The submit button is enabled again so the user can retry. An error
                        // object goes to the app utility; otherwise the server message appears in
                        // a dialog with a single OK button.
                        host.getBinding().btnSubmit.setEnabled(true);
                        host.toggleLoadingDialog(false);
                        if (apiResponse2.error != null) {
                            host.getAppUtil().handleError(apiResponse2.error);
                        } else {
                            com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(host.requireContext(), R.style.AlertDialogTheme);
                            alertDialogBuilder.setTitle(R.string.app_name);
                            String str = apiResponse2.message;
                            alertDialogBuilder.setMessage(str);
                            alertDialogBuilder.setPositiveButton("OK", null);
                            alertDialogBuilder.show();
                        }
                        host.getBinding().btnSubmit.setEnabled(true);
                        host.toggleLoadingDialog(false);
                        return;
                    case SUCCESS:
                        host.toggleLoadingDialog(false);
                        Toast.makeText(host.requireContext(), apiResponse2.message, 1).show();
                        // Arguments for the OTP screen. The origin marks a newly added email, the
                        // credential is the typed email text, and the mobile number, password and
                        // device token are passed as empty strings.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("origin", TwoFaStatus.ADDED_NEW_EMAIL);
                        bundle.putString("section", "RESET_PASSWORD");
                        bundle.putString("medium", "EMAIL");
                        bundle.putString("credential", String.valueOf(host.getBinding().etEmail.getText()));
                        bundle.putString("mobileNo", "");
                        bundle.putString("password", "");
                        bundle.putString("deviceToken", "");
                        bundle.putBoolean("AddedEmail", true);
                        NavController controller = NavHostFragment.findNavController(host);
                        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                        controller.navigate(R.id.otp_verification, bundle, null);
                        // Runs after navigate is called, so the button is usable again if the user
                        // comes back to this screen.
                        host.getBinding().btnSubmit.setEnabled(true);
                        return;
                    default:
                        return;
                }
        }
    }
}
