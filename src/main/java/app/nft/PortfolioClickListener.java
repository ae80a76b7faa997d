/*
 * Runs one of the portfolio screen's click actions, chosen by the action number given at
 * construction. Actions 0 to 2 navigate from the portfolio to the release schedule, token
 * withdrawal and qualified member screens. Actions 3 to 5 close the current dialog and then show
 * the next package from portfolio.pendingStack, so dismissing one received-package dialog leads
 * straight into the next. Actions 6 and 7, and any other value, close the dialog and reload the
 * portfolio.
 */
package app.nft;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.models.PortBusinessModel;
import com.gartazo.ui.my_account.my_wallet.Portfolio;

    public final class PortfolioClickListener implements View.OnClickListener {
   // Selects which of the portfolio screen's click handlers runs.
   public final int action;
       public final Portfolio portfolio;

    public PortfolioClickListener(@NonNull Portfolio portfolio, int action) {
       this.action = action;
       // The switch has only a default branch, so the portfolio is stored for every action value.
       switch (action) {
                         default:
            this.portfolio = portfolio;
       }
   } 

    @Override
    public final void onClick(@SuppressWarnings("unused") View v){
   switch (action) {

      case 0: {
         Portfolio portfolio = this.portfolio;
         final int ZERO = Portfolio.ZERO;
         NavController navController = NavHostFragment.findNavController(portfolio);
         navController.navigate(R.id.action_portfolio_to_releaseSchedule, null, null);
         break;
      }

      case 1: {
         Portfolio portfolio = this.portfolio;
         final int ZERO = Portfolio.ZERO;
         NavController navController = NavHostFragment.findNavController(portfolio);
         navController.navigate(R.id.action_portfolio_to_withdrawToken, null, null);
         break;
      }

      // Opens the zenlaren qualified member screen.
      case 2: {
         Portfolio portfolio = this.portfolio;
         final int ZERO = Portfolio.ZERO;
         NavController navController = NavHostFragment.findNavController(portfolio);
         navController.navigate(R.id.action_portfolio_to_zenlarenQualifiedMember, null, null);
         break;
      }

      // Cases 3, 4 and 5 run identical steps.
      case 3: {
            Portfolio portfolio = this.portfolio;
            final int ZERO = Portfolio.ZERO;
            if (portfolio.dialog != null) {
                portfolio.dialog.dismiss();
            }
            // With an empty stack nothing more is shown, which ends the chain of received-package
            // dialogs.
            if (!portfolio.pendingStack.empty()) {
                // pop takes the most recently pushed package, so pending packages are shown
                // last-in first-out, and each is removed once shown.
                PortBusinessModel pkg = portfolio.pendingStack.pop();
                String receivedFrom = pkg.getReceivedFrom();
                String referredBy = pkg.getReferral();
                String receivedAt = pkg.getReceivedAt();
                String packageId = pkg.getId();
                String imageUrl = pkg.getImageUrl();
                String cash = pkg.getCash();
                String title = pkg.getName();
                portfolio.showReceivedDialog(receivedFrom, referredBy, receivedAt, packageId, imageUrl, cash, title, pkg.isMiniWallet());
            }
            break;
      }
      
      // ActivationClickListener attaches this action to the confirmation dialog's close icon, so
      // closing it moves on to the next pending package.
      case 4: {
            Portfolio portfolio = this.portfolio;
            final int ZERO = Portfolio.ZERO;
            if (portfolio.dialog != null) {
                portfolio.dialog.dismiss();
            }
            if (!portfolio.pendingStack.empty()) {
                PortBusinessModel pkg = portfolio.pendingStack.pop();
                String receivedFrom = pkg.getReceivedFrom();
                String referredBy = pkg.getReferral();
                String receivedAt = pkg.getReceivedAt();
                String packageId = pkg.getId();
                String imageUrl = pkg.getImageUrl();
                String cash = pkg.getCash();
                String title = pkg.getName();

                portfolio.showReceivedDialog(receivedFrom, referredBy, receivedAt, packageId, imageUrl, cash, title, pkg.isMiniWallet());
            }
            break;
      }
      
      // ActivationClickListener attaches this action to the confirmation dialog's No button, with
      // the same effect as closing it.
      case 5: {
            Portfolio portfolio = this.portfolio;
            final int ZERO = Portfolio.ZERO;
            if (portfolio.dialog != null) {
                portfolio.dialog.dismiss();
            }

            if (!portfolio.pendingStack.empty()) {
                PortBusinessModel pkg = portfolio.pendingStack.pop();
                String receivedFrom = pkg.getReceivedFrom();
                String referredBy = pkg.getReferral();
                String receivedAt = pkg.getReceivedAt();
                String packageId = pkg.getId();
                String imageUrl = pkg.getImageUrl();
                String cash = pkg.getCash();
                String title = pkg.getName();
                portfolio.showReceivedDialog(receivedFrom, referredBy, receivedAt, packageId, imageUrl, cash, title, pkg.isMiniWallet());
            }
            break;
      }
      
      // Unlike cases 3 to 5, the dialog is dismissed without a null check, so portfolio.dialog
      // must be set before this listener fires.
      case 6: {
            Portfolio portfolio = this.portfolio;
            final int ZERO = Portfolio.ZERO;
            portfolio.dialog.dismiss();
            portfolio.loadPortfolio();
            break;
      }

      case 7: {
            Portfolio portfolio = this.portfolio;
            final int ZERO = Portfolio.ZERO;
            portfolio.dialog.dismiss();
            portfolio.loadPortfolio();
            break;
      }

      // Any action number above 7 or below 0 ends here, with the same dismiss and reload as 6 and
      // 7.
      default: {
            Portfolio portfolio = this.portfolio;
            final int ZERO = Portfolio.ZERO;
            portfolio.dialog.dismiss();
            portfolio.loadPortfolio();
      }
   }
 }
}
