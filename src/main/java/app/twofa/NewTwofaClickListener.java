/*
 * Handles clicks on the two-factor verification screen, and type picks the action: 0 clears the
 * PIN entry and asks the view model for a fresh code, while any other value pops the navigation
 * back stack. For a fresh code, one view model call is chosen from fragment.origin. The LiveData
 * it returns is stored in fragment.balanceResult, the resend control is disabled, and that
 * LiveData is observed with a TwofaResponseHandler of type 2 tied to the fragment's view
 * lifecycle. The fragment's origin, section and medium fields and its arguments bundle are read,
 * and section is overwritten in the EDIT_PROFILE case.
 */
package app.twofa;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.chaos.view.PinView;
import com.gartazo.R;
import com.gartazo.ui.two_fa.NewTwofaVerification;
import com.gartazo.ui.two_fa.TwoFaStatus;

public final class NewTwofaClickListener
implements View.OnClickListener {
    /**
     * Picks the action in onClick: 0 resends a code, and every other value goes back.
     */
    public final int type;
    public final NewTwofaVerification fragment;

    public NewTwofaClickListener(NewTwofaVerification fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Case 0 is empty, so it falls out of the switch into the resend code below; the default
        // case returns after popping and never reaches that code.
        switch (this.type) {
            default: {
                NewTwofaVerification fragment = this.fragment;
                int index = NewTwofaVerification.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavController navController = NavHostFragment.findNavController(fragment);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                navController.popBackStack();
                return;
            }
            case 0: 
        }
        NewTwofaVerification fragment = this.fragment;
        int index = NewTwofaVerification.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        // 4 is View.INVISIBLE and 8 is View.GONE, so the message keeps its layout space while the
        // resend control takes none.
        fragment.getBinding().messageView.setVisibility(4);
        fragment.getBinding().resendView.setVisibility(8);
        ((PinView)fragment.getBinding().pinView).setText("");
        ((PinView)fragment.getBinding().pinView).setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.light_grey_text_color));
        // getText can return null, so it is checked before the editable is cleared a second time
        // after setText("").
        if (((PinView)fragment.getBinding().pinView).getText() != null) {
            Editable editable = ((PinView)fragment.getBinding().pinView).getText();
            kotlin.jvm.internal.Intrinsics.checkNotNull(editable);
            editable.clear();
        }
        // The mobile login and forgot flows pass the country code and number from the arguments,
        // and a missing key reaches the view model as null through getString.
        if (fragment.origin == TwoFaStatus.LOGIN_MOBILE || fragment.origin == TwoFaStatus.FORGOT_MOBILE) {
            fragment.balanceResult = fragment.getTwoFaViewModel().sendOtpForSection(fragment.section, fragment.medium, fragment.requireArguments().getString("countryCode"), fragment.requireArguments().getString("mobileNo"), fragment.requireArguments().getString("password"), fragment.requireArguments().getString("deviceToken"), "ANDROID", false);
        } else if (fragment.origin == TwoFaStatus.LOGIN_EMAIL || fragment.origin == TwoFaStatus.FORGOT_EMAIL) {
            fragment.balanceResult = fragment.getTwoFaViewModel().sendOtpForLogin(fragment.section, fragment.medium, fragment.requireArguments().getString("email"), fragment.requireArguments().getString("password"), fragment.requireArguments().getString("deviceToken"), "ANDROID", false);
        } else if (fragment.origin == TwoFaStatus.SAVE_SETTING) {
            // For SAVE_SETTING, a medium equal to "MOBILE" resends by phone and anything else
            // resends by email. Both reuse the requestId argument and pass lastPreference, or an
            // empty string when it is null or empty.
            fragment.balanceResult = kotlin.jvm.internal.Intrinsics.areEqual(fragment.medium, "MOBILE") ? fragment.getTwoFaViewModel().resendOtpForMobile(fragment.requireArguments().getString("requestId"), fragment.section, "MOBILE", !TextUtils.isEmpty(fragment.getTwoFaViewModel().lastPreference) ? fragment.getTwoFaViewModel().lastPreference : "", fragment.requireArguments().getString("countryCode"), fragment.requireArguments().getString("mobileNo"), false) : fragment.getTwoFaViewModel().resendOtpForEmail(fragment.requireArguments().getString("requestId"), fragment.section, "EMAIL", !TextUtils.isEmpty(fragment.getTwoFaViewModel().lastPreference) ? fragment.getTwoFaViewModel().lastPreference : "", fragment.requireArguments().getString("email"), false);
        } else if (fragment.origin == TwoFaStatus.EDIT_PROFILE) {
            // EDIT_PROFILE replaces the fragment's section with ADD_SETTING before sending, so
            // later reads of fragment.section see the new value.
            fragment.section = "ADD_SETTING";
            fragment.balanceResult = fragment.getTwoFaViewModel().sendOtp(fragment.section, fragment.medium, false);
        } else {
            fragment.balanceResult = fragment.getTwoFaViewModel().sendOtp(fragment.section, fragment.medium, false);
        }
        fragment.getBinding().resendView.setEnabled(false);
        LiveData liveData = fragment.balanceResult;
        // The throwing call exits here, so the throw after it is never reached and observe never
        // runs on a null LiveData.
        if (liveData == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sendOtp");
            throw null;
        }
        // Observing through getViewLifecycleOwner stops delivery once the fragment's view is
        // destroyed.
        liveData.observe(fragment.getViewLifecycleOwner(), new TwofaResponseHandler(fragment, 2));
    }
}
