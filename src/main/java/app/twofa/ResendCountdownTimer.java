/*
 * Counts down the wait before a code can be resent, showing the seconds left on the fragment's
 * secondView button and re-enabling that button when time runs out. The timer ticks about once a
 * second. Each tick builds the label as "<resend-in text> <two-digit seconds> <sec text>". Each
 * word comes from the LANG_Data preference when it is non-empty, otherwise from the string
 * resource. onFinish restores the resend label, enables the button and clears the fragment's
 * countDownTimer field; binding must be set before any callback fires.
 */
package app.twofa;

import android.os.CountDownTimer;
import android.widget.Button;

import app.binding.ScreenLayoutBinding;

import com.google.android.material.button.MaterialButton;
import com.gartazo.R;
import com.gartazo.ui.two_fa.TwoFaVerification;

import java.util.Arrays;
import java.util.Locale;

public final class ResendCountdownTimer extends CountDownTimer {
    /**
     * The fragment whose binding, AppUtil preferences and countDownTimer field both callbacks read
     * or write.
     */
    public final TwoFaVerification fragment;

    public ResendCountdownTimer(TwoFaVerification twoFaVerification, long j) {
        // j is the total duration in milliseconds; the 1000 ms interval makes onTick fire roughly
        // once per second.
        super(j, 1000);
        this.fragment = twoFaVerification;
    }

    @Override
    public void onFinish() {
        ScreenLayoutBinding screenLayoutBinding = this.fragment.binding;
        // A null binding is not skipped; it falls through to the Kotlin uninitialized-property
        // exception below.
        if (screenLayoutBinding != null) {
            ((MaterialButton) screenLayoutBinding.secondView).setEnabled(true);
            TwoFaVerification twoFaVerification = this.fragment;
            ScreenLayoutBinding screenLayoutBinding2 = twoFaVerification.binding;
            if (screenLayoutBinding2 != null) {
                ((MaterialButton) screenLayoutBinding2.secondView).setText(kotlin.jvm.internal.Intrinsics.areEqual(twoFaVerification.getAppUtil().getPref("LANG_Data", "RESEND_CODE"), "") ? this.fragment.getString(R.string.Resend_code) : this.fragment.getAppUtil().getPref("LANG_Data", "RESEND_CODE"));
                // Drops the fragment's handle to this timer only after the button is enabled and
                // relabelled.
                this.fragment.countDownTimer = null;
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onTick(long j) {
        // Integer division drops the sub-second part, so 9,800 ms left gives 9, which the "%02d"
        // format below renders as "09".
        long j2 = j / 1000;
        TwoFaVerification twoFaVerification = this.fragment;
        ScreenLayoutBinding screenLayoutBinding = twoFaVerification.binding;
        if (screenLayoutBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button button = ((MaterialButton) screenLayoutBinding.secondView);
        Object[] objArr = new Object[3];
        objArr[0] = kotlin.jvm.internal.Intrinsics.areEqual(twoFaVerification.getAppUtil().getPref("LANG_Data", "RESEND_IN"), "") ? this.fragment.getString(R.string.resend_in) : this.fragment.getAppUtil().getPref("LANG_Data", "RESEND_IN");
        String format = String.format(Locale.getDefault(), "%02d", Long.valueOf(j2));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        objArr[1] = format;
        objArr[2] = kotlin.jvm.internal.Intrinsics.areEqual(this.fragment.getAppUtil().getPref("LANG_Data", "SEC"), "") ? this.fragment.getString(R.string.sec) : this.fragment.getAppUtil().getPref("LANG_Data", "SEC");
        // Arrays.copyOf only hands the three parts over as varargs, giving for example "<resend-in
        // text> 09 <sec text>".
        String format2 = String.format("%s %s %s", Arrays.copyOf(objArr, 3));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        button.setText(format2);
    }
}
