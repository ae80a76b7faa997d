package app.listeners;

import android.view.View;

/**
 * Shared, stateless instances. Both cases do nothing, so any view can reuse them to swallow
 * clicks.
 */
public final class WalletNoopClickListener implements View.OnClickListener {
    public static final WalletNoopClickListener AVATAR_NOOP = new WalletNoopClickListener(1);
    public static final WalletNoopClickListener MENU_NOOP = new WalletNoopClickListener(0);
    public final int caseId;

    public WalletNoopClickListener(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                // Clicks in the wallet menu are ignored.
                return;
            default:
                // Clicks on the avatar screen are ignored.
                return;
        }
    }
}
