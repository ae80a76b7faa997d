/*
 * Handles the confirm click of a Material date picker for one of two profile screens. The selected
 * epoch-millisecond value is stored on the target fragment and shown as formatted text in a field
 * of that fragment's binding. The kind set by the constructor picks the target type and the date
 * pattern. Only the second screen validates and saves straight after the date is set.
 */
package app.settings;

import app.binding.SettingsScreenBinding;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.gartazo.ui.profile.BlackProfileFragment;

import databinding.FragmentBlackProfileBinding;


import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class DateSelectedListener implements MaterialPickerOnPositiveButtonClickListener {
    // 0 targets MyProfileFragment, 1 targets BlackProfileFragment.
    public final int kind;
    public final Object target;

    /**
     * obj is the picker's selection as a Long, so a null or non-Long value fails at the unboxing
     * or the cast. Any kind other than 0 takes the default branch.
     */
    public @Override void onPositiveButtonClick(Object obj) {
        switch (this.kind) {
            case 0:
                MyProfileFragment myProfileFragment = (MyProfileFragment) this.target;
                long longValue = ((Long) obj).longValue();
                int i = MyProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(myProfileFragment, "this$0");
                // lastUpdateTime keeps the raw milliseconds, which kind 2 of SettingsObserver4
                // later sends as dateOfBirth. For example, 86400000 is shown as 02-Jan-1970 when
                // the default zone is UTC and the locale is English.
                myProfileFragment.lastUpdateTime = longValue;
                PaymentFormBinding paymentFormBinding = myProfileFragment.binding;
                if (paymentFormBinding != null) {
                    paymentFormBinding.passwordInput.setText(new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date(longValue)));
                    return;
                } else {
                    // A null binding throws UninitializedPropertyAccessException before any text
                    // is set, and the throw after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                BlackProfileFragment blackProfileFragment = (BlackProfileFragment) this.target;
                long longValue2 = ((Long) obj).longValue();
                int i2 = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                blackProfileFragment.lastRequestTime = longValue2;
                FragmentBlackProfileBinding settingsScreenBinding = blackProfileFragment.binding;
                if (settingsScreenBinding != null) {
                    // The pattern dd.MM.yyyy renders the same instant as 02.01.1970. The text is
                    // set before validateAndSave, so validation sees the new date.
                    settingsScreenBinding.inputField1.setText(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(new Date(longValue2)));
                    blackProfileFragment.validateAndSave();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    public DateSelectedListener(BlackProfileFragment blackProfileFragment) {
        this.kind = 1;
        this.target = blackProfileFragment;
    }

    public DateSelectedListener(MyProfileFragment myProfileFragment) {
        this.kind = 0;
        this.target = myProfileFragment;
    }
}
