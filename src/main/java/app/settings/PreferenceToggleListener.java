/*
 * Listens for check changes on a security preference switch. Each change asks the
 * SecurityFragment's TwoFAViewModel to set the setting named by the captured section and
 * preference types to the new state. A kind-0 ToggleResponseObserver watches the result against
 * the fragment's view lifecycle. It receives the same switch, state and types, so it can undo the
 * change or go on to send an OTP.
 */
package app.settings;

import android.widget.CompoundButton;

import com.gartazo.viewmodels.TwoFAViewModel;

public final class PreferenceToggleListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SecurityFragment securityFragment = this.fragment;
        String sectionType = this.sectionType;
        String preferenceType = this.preferenceType;
        int it = SecurityFragment.DEFAULT_FLAG;
        ((TwoFAViewModel) securityFragment.twoFaViewModel.getValue())
                .toggleSetting(sectionType, preferenceType, isChecked)
                .observe(securityFragment.getViewLifecycleOwner(), new ToggleResponseObserver(securityFragment, compoundButton, isChecked, sectionType, preferenceType));

    }

    // constructor capture
    public PreferenceToggleListener(SecurityFragment fragment, String sectionType, String preferenceType) {
        this.fragment = fragment;
        this.sectionType = sectionType;
        this.preferenceType = preferenceType;
    }

    // capture field
    public final SecurityFragment fragment;

    // capture field
    public final String sectionType;

    // capture field
    public final String preferenceType;
}
