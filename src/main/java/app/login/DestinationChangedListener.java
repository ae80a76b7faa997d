/*
 * Reacts to navigation changes in one of two ways, depending on which constructor built the
 * listener: for a LoginSignupActivity it swaps the activity theme and status bar color, and for a
 * WithdrawFragment it switches between the fragment's nav host and its main content. Each
 * constructor sets kind and target together, and onDestinationChanged casts target back according
 * to kind, so the two fields must always be set as a pair.
 */
package app.login;


import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.gartazo.R;
import com.gartazo.ui.login_signup.LoginSignupActivity;
import com.gartazo.ui.withdraw.WithdrawFragment;
import timber.log.Timber;


public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {

    /**
     * 0 pairs with a LoginSignupActivity target and 1 with a WithdrawFragment; the switch below
     * relies on this pairing to cast target.
     */
    public final int kind;
    public final Object target;

    public DestinationChangedListener(final LoginSignupActivity loginSignupActivity) {
        this.kind = 0;
        this.target = loginSignupActivity;
    }

    public DestinationChangedListener(final WithdrawFragment withdrawFragment) {
        this.kind = 1;
        this.target = withdrawFragment;
    }

    @Override
    public final void onDestinationChanged(final NavController navController, final NavDestination destination, final Bundle bundle) {
        switch(this.kind) {
            case 0: {
                LoginSignupActivity activity = (LoginSignupActivity) this.target;
                // The two-factor screen uses the default theme, every other screen the gold one
                if (destination.getId() == R.id.twoFaVerification) {
                    activity.setTheme(R.style.AppTheme_NoActionBar);
                    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDark));
                } else {
                    activity.setTheme(R.style.AppTheme_Gold_NoActionBar);
                    activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.colorGoldPrimaryDark));
                }
                break;
            }
            case 1: {
                WithdrawFragment fragment = (WithdrawFragment) this.target;
                Timber.Forest logger = Timber.Forest;
                // Logs three membership flags run together, so arriving at
                // withdrawNavigationFragment logs "destination: falsetruefalse".
                logger.d(new StringBuilder().append("destination: ").append(destination.getId() == R.id.bottomWithdrawFragment)
                        .append(destination.getId() == R.id.withdrawNavigationFragment)
                        .append(destination.getId() == R.id.bottomWithdrawUSDCFragment).toString());
                int destinationId = destination.getId();
                // Any destination outside the three bottom withdraw screens hides the nav host,
                // shows the content and collapses the host container to zero height;
                // bottomDestination records which of the two modes was applied last.
                if (destinationId != R.id.bottomWithdrawFragment && destinationId != R.id.withdrawNavigationFragment
                        && destinationId != R.id.bottomWithdrawUSDCFragment) {
                    fragment.getAppUtil().setViewVisible((ConstraintLayout) fragment.binding.navHostLayout, false);
                    fragment.getAppUtil().setViewVisible((ConstraintLayout) fragment.binding.contentLayout, true);
                    fragment.binding.navHostContainer.getLayoutParams().height = 0;
                    fragment.bottomDestination = false;
                } else {
                    // Logs true for withdrawNavigationFragment or bottomWithdrawUSDCFragment and
                    // false for bottomWithdrawFragment.
                    logger.d("destination: " + (destinationId != R.id.bottomWithdrawFragment));
                    fragment.getAppUtil().setViewVisible((ConstraintLayout) fragment.binding.navHostLayout, true);
                    fragment.getAppUtil().setViewVisible((ConstraintLayout) fragment.binding.contentLayout, false);
                    // -2 is WRAP_CONTENT
                    fragment.binding.navHostContainer.getLayoutParams().height = -2;
                    fragment.bottomDestination = true;
                }
                break;
            }
        }
    }
}
