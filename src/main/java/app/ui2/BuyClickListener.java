/*
 * Routes clicks on the purchase screen. A listener built with action 0 navigates from the Buy
 * fragment to the packages list, and every other action code opens purchase history. Both go
 * through the fragment's navigation controller with no arguments or navigation options.
 */
package app.ui2;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.fragment.Buy;

public final class BuyClickListener implements View.OnClickListener {

    public final Buy fragment;
    public final int action;

    public BuyClickListener(Buy fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            // 0: Navigate to packages list
            case 0:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_buy_to_packages, null, null);
                break;

            // Any other action: navigate to purchase history
            default:
                NavHostFragment.findNavController(fragment).navigate(R.id.purchaseHistory, null, null);
                break;
        }
    }
}
