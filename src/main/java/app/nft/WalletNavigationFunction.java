/*
 * A Kotlin one-argument function that takes a WalletModel and returns Unit, so it can be passed
 * wherever a Kotlin (item) -> Unit callback is expected, with the wallet fragment kept for
 * navigation.
 */
package app.nft;

import androidx.navigation.fragment.FragmentKt;

import com.gartazo.models.WalletModel;
import com.gartazo.ui.my_account.my_wallet.WalletFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

// Navigates to the wallet screen matching the tapped item's name.
public final class WalletNavigationFunction extends Lambda implements Function1 {
   public final WalletFragment fragment;

    @Override
    public Object invoke(Object obj){
       // The argument is cast unchecked, so anything other than a WalletModel throws
       // ClassCastException.
       WalletModel it = (WalletModel) obj;
       // Names are compared ignoring case, so "Balance" and "BALANCE" both match; a null or
       // unmatched name navigates nowhere.
       if (StringsKt.equals(it.getName(), "balance", true)) {
               FragmentKt.findNavController(fragment).navigate(com.gartazo.R.id.balanceFragment, null, null);
           } else if (StringsKt.equals(it.getName(), "super", true)) {
               FragmentKt.findNavController(fragment).navigate(com.gartazo.R.id.superFragment, null, null);
           } else if (StringsKt.equals(it.getName(), "cards", true)) {
               FragmentKt.findNavController(fragment).navigate(com.gartazo.R.id.NFTCardsFragment, null, null);
           }
       // A Unit-returning Kotlin function must still return the Unit instance.
       return Unit.INSTANCE;
   }

    public WalletNavigationFunction(WalletFragment walletFragment) {
       // The 1 is the arity reported to Kotlin's Lambda base class.
       super(1);
       this.fragment = walletFragment;
    }
}
