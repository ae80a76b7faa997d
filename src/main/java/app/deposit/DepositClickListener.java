/*
 * Each listener instance handles one kind, fixed when it is built. Kind 0 navigates, and every
 * other kind copies the current text of one binding view to the clipboard and confirms with a long
 * toast. Any kind other than 0, 1 or 2, including a negative one, copies the destination tag.
 */
package app.deposit;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.ui.deposit.DepositFragment;

/**
 * Clicks of the deposit screen: 0 the avatar (opens the profile), 1 copies the USDC address, 2 the
 * XRP address and 3 the XRP destination tag.
 */
public final class DepositClickListener implements View.OnClickListener {
    public final int kind;
    public final DepositFragment fragment;

    public DepositClickListener(DepositFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                NavController navController = NavHostFragment.findNavController(fragment);
                // If there is no current destination, getId throws NullPointerException.
                NavDestination destination = navController.getCurrentDestination();
                Bundle bundle = new Bundle();
                bundle.putInt("lastDestination", destination.getId());
                // The enter and exit animations play on this forward move, and the pop animations
                // play in reverse when the profile is popped off the back stack.
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
                navController.navigate(R.id.blackProfileFragment, bundle, navOptions);
                return;
            }
            case 1:
                // The text is read when the click happens, so what gets copied is whatever the
                // view shows at that moment.
                copy(fragment.binding.tvUsdcAddress.getText().toString(), "USDC Payment Address copied successfully!");
                return;
            case 2:
                copy(fragment.binding.tvXrpAddress.getText().toString(), "XRP Address copied successfully!");
                return;
            default:
                copy(fragment.binding.tvXrpTag.getText().toString(), "Destination TAG copied successfully!");
                return;
        }
    }

    private void copy(String text, String message) {
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        Context context = fragment.requireContext();
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Copied Text", text));
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
