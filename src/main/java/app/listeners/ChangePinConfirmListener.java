package app.listeners;

import android.content.DialogInterface;

import com.gartazo.ui.login_signup.PinLoginFragment;

/**
 * "Yes" of the change-PIN question: signs out on this device (ActionClickListener's PIN sign-out:
 * setpin false, user_id cleared, back to log-in), so the next log-in sets a new PIN, as a log-in
 * does when no PIN is set.
 */
public final class ChangePinConfirmListener implements DialogInterface.OnClickListener {
    public final PinLoginFragment fragment;

    public ChangePinConfirmListener(PinLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        new ActionClickListener(fragment).onClick(dialog, which);
    }
}
