/*
 * Click handler shared by buttons on the Balance fragment. The kind passed in selects the
 * navigation action, so one class serves three destinations.
 */
package app.ui2;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.fragment.Balance;

import java.util.Objects;

public final class BalanceClickListener implements View.OnClickListener {
   public final Balance balanceFrag;
    public final int kind;
   public BalanceClickListener(final Balance balance, int kind) {
      this.kind = kind;
      this.balanceFrag = balance;
   }

@Override
public final void onClick(View view){
   // Kind 0 opens the portfolio and 1 the settings; any other value goes to the balance
   // destination. No arguments or navigation options are passed.
   switch (kind) {
   case 0:
      Balance balance = this.balanceFrag;
      int index = Balance.DEFAULT_INDEX;
      Objects.requireNonNull(balance);
      NavHostFragment.findNavController(balanceFrag).navigate(R.id.action_balance_to_portfolio, null, null);
      break;
   case 1:
      balance = this.balanceFrag;
      Objects.requireNonNull(balance);
      NavHostFragment.findNavController(balanceFrag).navigate(R.id.action_balance_to_settings, null, null);
      break;
   default:
      balance = this.balanceFrag;
      Objects.requireNonNull(balance);
      NavHostFragment.findNavController(balanceFrag).navigate(R.id.action_balance_to_balance_frag, null, null);
      break;
   }
}
}
