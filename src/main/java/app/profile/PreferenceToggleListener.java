/*
 * Asks the two-factor view model to flip one setting when the bound view is clicked. The setting
 * is named by a section type and a preference type, and the outcome goes to a
 * ToggleResponseObserver on the fragment's view lifecycle. No JSON is built here; the view model
 * receives the three values directly.
 */
package app.profile;

import android.view.View;
import android.widget.CheckedTextView;

import app.settings.ToggleResponseObserver;
import com.gartazo.ui.profile.BlackProfileFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceToggleListener implements View.OnClickListener {
    public final BlackProfileFragment fragment;
    public final String sectionType;
    public final String preferenceType;
    public final boolean enabled;
    public final CheckedTextView compoundButton;

    public PreferenceToggleListener(BlackProfileFragment fragment, String sectionType, String preferenceType, boolean enabled, CheckedTextView compoundButton) {
        this.fragment = fragment;
        this.sectionType = sectionType;
        this.preferenceType = preferenceType;
        this.enabled = enabled;
        this.compoundButton = compoundButton;
    }

    @Override
    public final void onClick(View view) {
        BlackProfileFragment blackProfileFragment = this.fragment;
        String sectionType = this.sectionType;
        String preferenceType = this.preferenceType;
        boolean enabled = this.enabled;
        CheckedTextView checkedTextView = this.compoundButton;
        int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
        // A null fragment, section type, preference type or checkbox throws here, before the view
        // model is called.
        Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
        Intrinsics.checkNotNullParameter(sectionType, "$sectionType");
        Intrinsics.checkNotNullParameter(preferenceType, "$preferenceType");
        Intrinsics.checkNotNullParameter(checkedTextView, "$compoundButton");
        // The value requested is the inverse of the captured state, so enabled true asks for
        // false. The observer still gets the original enabled value, so it knows which state the
        // click started from, together with both type strings.
        blackProfileFragment.getTwoFaViewModel().toggleSetting(sectionType, preferenceType, !enabled).observe(blackProfileFragment.getViewLifecycleOwner(), new ToggleResponseObserver(blackProfileFragment, checkedTextView, enabled, sectionType, preferenceType));
    }
}
