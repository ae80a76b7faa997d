/*
 * Handles the three clickable actions of the referral-code screen, chosen by the id given at
 * construction. Id 0 opens the language dialog; id 1 submits with the fixed code "2023"; any other
 * id submits the code already stored on the fragment or typed by the user. Both submit paths hide
 * the keyboard, clear the input's focus and set submitClicked, then send either the stored social
 * data or the code with the saved email. JSON parsing errors are rethrown unchanged through
 * sneakyThrow.
 */
package app.login;


import android.os.Handler;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.ui.login_signup.ReferralCodeFragment;

import app.binding.ReferralCodeBinding;
import app.ui2.LanguageDialogFragment;
import kotlin.text.StringsKt;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ReferralClickListener implements View.OnClickListener {
    /**
     * 0 opens the language dialog, 1 submits with "2023", and every other value submits the
     * entered code.
     */
    public final int clickId;
    public final ReferralCodeFragment referralFragment;

    @Override
    public final void onClick(View view) {
        try {
            switch (this.clickId) {
                case 0:
                    {
                        ReferralCodeFragment fragment = this.referralFragment;
                        int classInit = ReferralCodeFragment.classInit;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        FragmentManager manager = fragment.getChildFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                        DialogFragment dialog = new LanguageDialogFragment(true);
                        // The result listener is registered before the dialog is shown and is tied
                        // to the view lifecycle, so it is removed when the view is destroyed.
                        manager.setFragmentResultListener("LANG", fragment.getViewLifecycleOwner(), new ReferralCodeCallbacks(fragment, 1));
                        dialog.show(manager, "MyCustomDialog");
                        return;
                    }
                case 1:
                    {
                        ReferralCodeFragment fragment = this.referralFragment;
                        int classInit = ReferralCodeFragment.classInit;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        fragment.getKeyboardHelper().hideKeyboard(fragment.requireActivity());
                        ReferralCodeBinding binding = fragment.binding;
                        if (binding == null) {
                            // binding is a Kotlin lateinit property; reading it while unset throws
                            // UninitializedPropertyAccessException.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputEditText) binding.referralCodeInput).clearFocus();
                        fragment.submitClicked = true;
                        Handler handler = fragment.debounceHandler;
                        if (handler != null) {
                            Runnable runnable = fragment.debounceRunnable;
                            Intrinsics.checkNotNull(runnable);
                            // Cancels any pending debounced action so it cannot run after this
                            // submit.
                            handler.removeCallbacks(runnable);
                        }
                        // Social data takes priority: when present it is submitted as JSON and the
                        // email path is skipped; new JSONObject throws JSONException on malformed
                        // data.
                        if (fragment.getSocialData().hasData()) {
                            // The code is stored on the fragment as well, so a later click through
                            // the default branch reuses "2023" instead of the typed text.
                            fragment.referralCode = "2023";
                            fragment.submitSocial(new JSONObject(fragment.getSocialData().getData()));
                        } else {
                            fragment.referralCode = "2023";
                            String email = fragment.getPrefManager().getPreference("User_ID", "email");
                            Intrinsics.checkNotNullExpressionValue(email, "prefManager.getPreferenc\u2026R_ID_PREFERENCE, \"email\")");
                            fragment.submitReferral("2023", email);
                        }
                        return;
                    }
                default:
                    {
                        ReferralCodeFragment fragment = this.referralFragment;
                        int classInit = ReferralCodeFragment.classInit;
                        Intrinsics.checkNotNullParameter(fragment, "this$0");
                        fragment.getKeyboardHelper().hideKeyboard(fragment.requireActivity());
                        ReferralCodeBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputEditText) binding.referralCodeInput).clearFocus();
                        fragment.submitClicked = true;
                        // Unlike id 1, this branch leaves any pending debounce callback in place.
                        if (fragment.getSocialData().hasData()) {
                            fragment.submitSocial(new JSONObject(fragment.getSocialData().getData()));
                        } else {
                            String referralCode = fragment.referralCode;
                            // A stored code wins; after an id 1 click it is "2023". Only when it
                            // is null is the input read and trimmed, so "  AB12 " becomes "AB12",
                            // and a null Editable becomes "null" through String.valueOf.
                            if (referralCode == null) {
                                ReferralCodeBinding inputBinding = fragment.binding;
                                if (inputBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                referralCode = StringsKt.trim(String.valueOf(((TextInputEditText) inputBinding.referralCodeInput).getText())).toString();
                            }
                            String email = fragment.getPrefManager().getPreference("User_ID", "email");
                            Intrinsics.checkNotNullExpressionValue(email, "prefManager.getPreferenc\u2026R_ID_PREFERENCE, \"email\")");
                            fragment.submitReferral(referralCode, email);
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // JSONException is checked; pass it on unchanged
            throw sneakyThrow(thrown);
        }
    }

    public ReferralClickListener(ReferralCodeFragment referralCodeFragment, int i) {
        this.clickId = i;
        this.referralFragment = referralCodeFragment;
    }

    /**
     * Erasure turns the cast to T into no check, so the original throwable is thrown as-is,
     * neither wrapped nor declared; the RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
