/*
 * Observes LiveData for SetPasswordFragment, one class covering four observers selected by the
 * constructor's int. Type 0 refreshes labels on true, type 1 shows the flag for a chosen language,
 * and type 2 and every other type handle two API replies with the same failure handling but
 * different success destinations: type 2 returns to the login screen, the rest continue to the
 * name screen. The response handlers re-enable submitButton on both failure and success and act on
 * no other status.
 */
package app.login;


import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.gartazo.R;
import com.gartazo.models.LanguageModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.SetPasswordFragment;

import app.binding.FragmentSetPasswordBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SetPasswordObserver implements Observer {
    public final int type;
    public final SetPasswordFragment fragment;

    public SetPasswordObserver(SetPasswordFragment setPasswordFragment, int i) {
        this.type = i;
        this.fragment = setPasswordFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                SetPasswordFragment this$0 = this.fragment;
                Boolean it = (Boolean) obj;
                int i = SetPasswordFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null Boolean throws at this check; only true triggers updateLabels, and false
                // does nothing.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it.booleanValue()) {
                    this$0.updateLabels();
                    return;
                }
                return;
            }
            case 1: {
                SetPasswordFragment this$0 = this.fragment;
                LanguageModel languageModel = (LanguageModel) obj;
                int i = SetPasswordFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null language model leaves the current flag unchanged.
                if (languageModel != null) {
                    FragmentSetPasswordBinding binding = this$0.binding;
                    if (binding != null) {
                        // The flag is looked up by the model's getAlpha2 value, with
                        // R.drawable.globe as the fallback resource.
                        binding.flagIcon.setImageResource(this$0.getAppUtil().getFlagResource(languageModel.getAlpha2(), R.drawable.globe));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            case 2: {
                SetPasswordFragment this$0 = this.fragment;
                ApiResponse response = (ApiResponse) obj;
                int i = SetPasswordFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(response, "response");
                int ordinal = response.status.ordinal();
                // Ordinal 1 is the failure path handled after this block and ordinal 2 is success;
                // any other ordinal, 0 included, returns without touching the UI.
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        // The success Toast is built from the application context rather than the
                        // fragment's, before navigation leaves this screen.
                        Toast.makeText(this$0.requireContext().getApplicationContext(), response.message, 1).show();
                        FragmentSetPasswordBinding binding = this$0.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialButton) binding.submitButton).setEnabled(true);
                        // popBackStack with inclusive false removes the destinations above
                        // loginFragment and leaves loginFragment on top.
                        NavHostFragment.findNavController(this$0).popBackStack(R.id.loginFragment, false);
                        return;
                    }
                    return;
                }
                // Failure re-enables the button so the form can be submitted again, then reports
                // the structured error through AppUtil or else shows the message as a long Toast.
                FragmentSetPasswordBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialButton) binding.submitButton).setEnabled(true);
                if (response.error != null) {
                    this$0.getAppUtil().handleError(response.error);
                    return;
                } else {
                    Toast.makeText(this$0.requireContext(), response.message, 1).show();
                    return;
                }
            }
            // Same as type 2 except on success, where it navigates forward to nameFragment with no
            // arguments and default options instead of popping back.
            default: {
                SetPasswordFragment this$0 = this.fragment;
                ApiResponse response = (ApiResponse) obj;
                int i = SetPasswordFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(response, "response");
                int ordinal = response.status.ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        Toast.makeText(this$0.requireContext().getApplicationContext(), response.message, 1).show();
                        FragmentSetPasswordBinding binding = this$0.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((MaterialButton) binding.submitButton).setEnabled(true);
                        // With no NavOptions, this screen stays on the back stack beneath
                        // nameFragment.
                        NavHostFragment.findNavController(this$0).navigate(R.id.nameFragment, (Bundle) null, (NavOptions) null);
                        return;
                    }
                    return;
                }
                FragmentSetPasswordBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((MaterialButton) binding.submitButton).setEnabled(true);
                if (response.error != null) {
                    this$0.getAppUtil().handleError(response.error);
                    return;
                } else {
                    Toast.makeText(this$0.requireContext(), response.message, 1).show();
                    return;
                }
            }
        }
    }
}
