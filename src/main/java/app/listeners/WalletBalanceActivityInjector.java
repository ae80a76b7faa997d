/*
 * Runs once per owner when its context appears, passing it as a WalletBalanceUI to onWalletBalance
 * on the generated component.
 */
package app.listeners;

import android.content.Context;

import com.gartazo.activity.WalletBalanceUI;

public class WalletBalanceActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final WalletBalanceActivityBase owner;

    public WalletBalanceActivityInjector(WalletBalanceActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Because the flag is set first, later callbacks do nothing, even after a failed
        // injection.
        if (!this.owner.injected) {
            this.owner.injected = true;
            ((WalletBalanceCallback) this.owner.generatedComponent()).onWalletBalance((WalletBalanceUI) this.owner);
        }
    }
}
