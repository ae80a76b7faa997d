/*
 * Serves a DepositXRP fragment in two roles: as a Volley error listener that passes failures to
 * its langProvider, and as a toolbar menu listener whose settings item opens the rewards
 * destination.
 */
package app.ui2;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.fragment.DepositXRP;

public final class DepositErrorHandler implements Toolbar.OnMenuItemClickListener, Response.ErrorListener {
    public final DepositXRP fragment;

    /**
     * The int argument is not stored, so every instance behaves the same whatever value is passed.
     */
    public DepositErrorHandler(DepositXRP depositXRP, int i) {
        this.fragment = depositXRP;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        this.fragment.langProvider.handleError(volleyError);
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {

        DepositXRP depositXRP = this.fragment;
        if (menuItem.getItemId() == R.id.action_settings) {
            NavHostFragment.findNavController(depositXRP).navigate(R.id.rewardsFrag, null, null);
            // Returns false even after navigating, reporting the click to the toolbar as not
            // consumed.
            return false;
        }
        return false;
    }
}
