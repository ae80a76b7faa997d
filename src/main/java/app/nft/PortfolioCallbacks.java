package app.nft;


import kotlin.jvm.internal.Intrinsics;


import android.util.Log;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import timber.log.Timber;
import app.packages.PackageAdapter;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.ui.my_account.my_wallet.Portfolio;
import kotlin.text.StringsKt;
import org.json.JSONException;

/**
 * Toolbar, refresh, network and package callbacks for the portfolio screen. Only the error
 * callback reads action.
 */
public final class PortfolioCallbacks implements
   Toolbar.OnMenuItemClickListener,
   SwipeRefreshLayout.OnRefreshListener,
   Response.Listener,
   Response.ErrorListener,
   PackageAdapter.PackageClickListener {
   // Selects the error handling branch; the other callbacks ignore it.
   public final int action;
    public final Portfolio portfolio;

    public PortfolioCallbacks(@NonNull Portfolio portfolio, int action) {
       this.action = action;
            this.portfolio = portfolio;
   }

    /**
     * Callback method to be invoked when an item in this Toolbar has
     * been clicked.
     *
     * @param item The item that was clicked
     * @return {@code true} if the event was handled, {@code false} otherwise
     */
    @Override
    public boolean onMenuItemClick(@SuppressWarnings("unused") MenuItem item){
         final Portfolio portfolio = this.portfolio;
         final int ZERO = Portfolio.ZERO;
         // Only the settings item navigates. The method returns false in every case.
         if (item.getItemId() == R.id.action_settings) {
            NavController navController = NavHostFragment.findNavController(portfolio);
            navController.navigate(R.id.rewardsFrag, null, null);
        }
      return false;
   }

    /**
     * Called when a user swipes down from the top of the list to indicate they want the list to refresh.
     * */
    @Override
    public void onRefresh() {
       final Portfolio portfolio = this.portfolio;
       final int ZERO = Portfolio.ZERO;
       portfolio.loadPortfolio();
   }

    /**
     * The response must be a String, otherwise the cast throws ClassCastException.
     */
    @Override
    public void onResponse(Object response) {
       final Portfolio portfolio = this.portfolio;
               String response1 = (String) response;
       final int ZERO = Portfolio.ZERO;
       try {
                Timber.d(app.config.ApiConfig.BASE_URL + "members/" + portfolio.getAppUtil().getPref("User_ID", "user_id") + "/portfolio" + response1);
                // Stores the current time plus 30000 ms, so a response at time t marks the cache
                // as valid until t + 30 seconds.
                portfolio.getPrefManager().put("portfolio", "api_call_time", String.valueOf(30000 + System.currentTimeMillis()));
                // The raw body is cached before parsing, so it is stored even when
                // handlePortfolioResponse throws JSONException.
                portfolio.getPrefManager().putString("portfolio", "portfolio", response1);
                Log.v("Robin", String.valueOf(response1));
                portfolio.handlePortfolioResponse(response1);
            } catch (Exception e) {
                // The parse error leaves handlePortfolioResponse unchecked; only it is caught here.
                if (!(e instanceof JSONException)) throw e;
                e.printStackTrace();
            }
   }

    /**
     * Callback method that an error has occurred.
     */
    @Override
    public void onErrorResponse(VolleyError error){
      // Action 3 and every other action give the error to handleError in the same way.
      switch (action) {

      case 3: {
         final Portfolio portfolio = this.portfolio;
         final int ZERO = Portfolio.ZERO;
         portfolio.getAppUtil().handleError(error);
         break;
      }

      default: {
            final Portfolio portfolio = this.portfolio;
            VolleyError error1 = error;
            final int ZERO = Portfolio.ZERO;
            portfolio.getAppUtil().handleError(error1);
      }
   }
 }

    @Override public void activate(@NonNull String id,@NonNull String reward, int iconRes, int backgroundRes,@NonNull String price,@Nullable String title) {
       final Portfolio portfolio = this.portfolio;
       final int ZERO = Portfolio.ZERO;
       // Throws NullPointerException when title is null, despite the @Nullable annotation.
       Intrinsics.checkNotNull(title);
        // A reward of "mw", in any letter case, marks the activation as a mini wallet.
        portfolio.activateVoucher(id, iconRes, backgroundRes, price, title, StringsKt.equals(reward, "mw", true));
    }
}
