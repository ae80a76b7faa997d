/*
 * Observes the ApiResponse of a setting toggle for one of two screens, chosen by the constructor:
 * kind 0 for a SecurityFragment with a CompoundButton, kind 1 for a BlackProfileFragment with a
 * CheckedTextView. The fragment and view are stored as Object and cast back for each kind. Status
 * ordinal 0 passes true to the fragment's dialog method. Ordinal 1 passes false, restores the
 * control and reports the error. Ordinal 2 sends an OTP, and a ResponseObserver handles its result
 * with the same captured values plus the original response. Other ordinals do nothing.
 */
package app.settings;

import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.gartazo.models.TwoFaModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.profile.BlackProfileFragment;
import com.gartazo.viewmodels.TwoFAViewModel;

public final class ToggleResponseObserver implements Observer {
    @Override
    public final void onChanged(Object response) {
        // Kind decides both the branch and the casts. It is fixed by the constructor that was
        // used.
        switch (this.kind) {
            case 0: {
                SecurityFragment securityFragment = (SecurityFragment) this.fragment;
                CompoundButton compoundButton = (CompoundButton) this.view;
                boolean isChecked = this.checked;
                String sectionType = this.sectionType;
                String preferenceType = this.preferenceType;
                ApiResponse apiResponse = (ApiResponse) response;
                int it = SecurityFragment.DEFAULT_FLAG;
                // Branching uses the status enum's declaration position, so reordering its
                // constants changes which branch runs.
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    securityFragment.showTwoFaDialog(true);
                } else if (ordinal == 1) {
                    /* error */

                    securityFragment.showTwoFaDialog(false);
                    // The listener is removed while the switch is set back to its old state, so
                    // setChecked does not fire PreferenceToggleListener and send another toggle
                    // request. A new listener is attached afterwards.
                    compoundButton.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
                    compoundButton.setChecked(!isChecked);
                    compoundButton.setOnCheckedChangeListener(new PreferenceToggleListener(securityFragment, sectionType, preferenceType));
                    // An error object goes to AppUtil.handleError. Without one, the response
                    // message is shown as a toast.
                    if (apiResponse.error != null) {
                        securityFragment.getAppUtil().handleError(apiResponse.error);
                    } else {
                        Toast.makeText(securityFragment.requireContext(), apiResponse.message, Toast.LENGTH_LONG).show();
                    }
                } else if (ordinal == 2) {
                    TwoFAViewModel twoFaViewModel = (TwoFAViewModel) securityFragment.twoFaViewModel.getValue();
                    TwoFaModel data = (TwoFaModel) apiResponse.data;
                    // Use e-mail unless only a mobile option is enabled
                    String channel = "MOBILE";
                    // Worked cases: null data gives EMAIL. Email and otpEmail both false with
                    // mobile true gives MOBILE. Email true gives EMAIL whatever the mobile flags
                    // are. All four flags false also gives EMAIL.
                    if (data == null || (!data.isEmail() && !data.isOtpEmail())) {
                        if (data == null || (!data.isMobile() && !data.isOtpMobile())) {
                            channel = "EMAIL";
                        }
                    } else {
                        channel = "EMAIL";
                    }
                    // The OTP result is observed against the view lifecycle. The switch, state,
                    // types and this apiResponse are passed along to ResponseObserver.
                    twoFaViewModel.sendOtp("TOGGLE_SETTING", channel, false)
                            .observe(securityFragment.getViewLifecycleOwner(), new ResponseObserver(securityFragment, compoundButton, isChecked, sectionType, preferenceType, apiResponse));
                }
                break;
            }
            default: {
                BlackProfileFragment profileFragment = (BlackProfileFragment) this.fragment;
                CheckedTextView compoundButton = (CheckedTextView) this.view;
                boolean isChecked = this.checked;
                String sectionType = this.sectionType;
                String preferenceType = this.preferenceType;
                ApiResponse apiResponse = (ApiResponse) response;
                int it = BlackProfileFragment.DEFAULT_FLAG;
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    profileFragment.toggleVerificationDialog(true);
                } else if (ordinal == 1) {
                    /* error */

                    profileFragment.toggleVerificationDialog(false);
                    // Unlike kind 0, the view is reset through setCheckedWithIcon using the
                    // captured flag unchanged. A fresh click listener from
                    // createSocialClickListener then replaces the old one.
                    profileFragment.setCheckedWithIcon(compoundButton, isChecked);
                    compoundButton.setOnClickListener(profileFragment.createSocialClickListener(sectionType, preferenceType, isChecked, compoundButton));
                    if (apiResponse.error != null) {
                        profileFragment.getAppUtil().handleError(apiResponse.error);
                    } else {
                        Toast.makeText(profileFragment.requireContext(), apiResponse.message, Toast.LENGTH_LONG).show();
                    }
                } else if (ordinal == 2) {
                    // Uses the same channel rule as kind 0, but takes the view model from
                    // getTwoFaViewModel.
                    TwoFAViewModel twoFaViewModel = profileFragment.getTwoFaViewModel();
                    TwoFaModel data = (TwoFaModel) apiResponse.data;
                    // Use e-mail unless only a mobile option is enabled
                    String channel = "MOBILE";
                    if (data == null || (!data.isEmail() && !data.isOtpEmail())) {
                        if (data == null || (!data.isMobile() && !data.isOtpMobile())) {
                            channel = "EMAIL";
                        }
                    } else {
                        channel = "EMAIL";
                    }
                    twoFaViewModel.sendOtp("TOGGLE_SETTING", channel, false)
                            .observe(profileFragment.getViewLifecycleOwner(), new ResponseObserver(profileFragment, compoundButton, isChecked, sectionType, preferenceType, apiResponse));
                }
                break;
            }
        }
    }

    // constructor capture
    public ToggleResponseObserver(BlackProfileFragment fragment, CheckedTextView view, boolean checked, String sectionType, String preferenceType) {
        // Selects the BlackProfileFragment branch in onChanged.
        this.kind = 1;
        this.fragment = fragment;
        this.view = view;
        this.checked = checked;
        this.sectionType = sectionType;
        this.preferenceType = preferenceType;
    }

    // constructor capture
    public ToggleResponseObserver(SecurityFragment fragment, CompoundButton view, boolean checked, String sectionType, String preferenceType) {
        // Selects the SecurityFragment branch. PreferenceToggleListener uses this constructor.
        this.kind = 0;
        this.fragment = fragment;
        this.view = view;
        this.checked = checked;
        this.sectionType = sectionType;
        this.preferenceType = preferenceType;
    }

    // capture field
    public final Object fragment;

    // capture field
    public final Object view;

    // capture field
    public final boolean checked;

    // capture field
    public final String sectionType;

    // capture field
    public final String preferenceType;

    // variant field
    public final int kind;
}
