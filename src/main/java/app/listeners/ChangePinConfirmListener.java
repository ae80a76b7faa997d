package app.listeners;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.ui.login_signup.PinLoginFragment;

/**
 * "Yes" of the change-PIN question: opens the PIN screen to set a new PIN, as a login does when
 * no PIN is set yet.
 */
public final class ChangePinConfirmListener implements DialogInterface.OnClickListener {
    public final PinLoginFragment fragment;

    public ChangePinConfirmListener(PinLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLogin", true);
        NavHostFragment.findNavController(fragment).navigate(R.id.pinFragment, bundle, null);
    }
}
