/*
 * Handles clicks on the connect-account screen, choosing the action by the id fixed at
 * construction. Id 0 moves the fragment's navigation graph to the email-connect destination. Any
 * other id opens MainActivity at its home section as a fresh task and closes the current activity.
 */
package app.login;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.ui.login_signup.ConnectAccountFragment;

import java.util.Objects;

public final class ConnectAccountClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 navigates, and every other value opens MainActivity.
     */
    public final int switchId;
    public final ConnectAccountFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.switchId) {
            case 0:
                {
                    ConnectAccountFragment fragment = this.fragment;
                    int classInit = ConnectAccountFragment.classInit;
                    Objects.requireNonNull(fragment);
                    // Navigates with no arguments or options; findNavController throws
                    // IllegalStateException if the fragment is not inside a NavHostFragment.
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_connectAccountFragment_to_connectEmailFragment, null, null);
                    return;
                }
            default:
                {
                    Fragment fragment = this.fragment;
                    int classInit = ConnectAccountFragment.classInit;
                    Objects.requireNonNull(fragment);
                    Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
                    intent.putExtra("key", "Home");
                    // new task, clearing the existing back stack
                    intent.setFlags(268468224);
                    fragment.startActivity(intent);
                    // Finishing the current activity keeps the back button from returning to this
                    // screen once MainActivity starts.
                    fragment.requireActivity().finish();
                    return;
                }
        }
    }

    public ConnectAccountClickListener(ConnectAccountFragment connectAccountFragment, int i) {
        this.switchId = i;
        this.fragment = connectAccountFragment;
    }
}
