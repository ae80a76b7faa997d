/*
 * Click handler for the PIN screen. Mode 0 clears the entered PIN and any other mode toggles
 * whether the digits are masked. The fragment's resultSent flag holds the toggle state: when it is
 * false a click reveals the digits with the open-eye icon and sets it true, and the next click
 * masks them again.
 */
package app.login;

import android.view.View;

import com.gartazo.R;
import com.gartazo.ui.login_signup.PinFragment;

public final class PinEyeClickListener implements View.OnClickListener {
    public final int mode;
    public final PinFragment fragment;

    public PinEyeClickListener(PinFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                this.fragment.binding.pinView.clearValue();
                return;
            default:
                PinFragment fragment = this.fragment;
                if (!fragment.resultSent) {
                    fragment.binding.ivEye.setBackgroundResource(R.drawable.open_eye);
                    fragment.binding.pinView.setPassword(false);
                    fragment.resultSent = true;
                } else {
                    fragment.binding.pinView.setPassword(true);
                    fragment.binding.ivEye.setBackgroundResource(R.drawable.close_eye);
                    fragment.resultSent = false;
                }
                return;
        }
    }
}
