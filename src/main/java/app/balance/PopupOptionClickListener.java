/*
 * Handles a tap on one option in the balance type popup by passing the tapped view to the
 * fragment's onBalanceTypeClicked and then closing the popup. Both action codes take the same
 * path, so the fragment tells the options apart by the view itself.
 */
package app.balance;

import android.view.View;
import android.widget.PopupWindow;

import com.gartazo.ui.my_account.balances.TransferFrag;

public final class PopupOptionClickListener implements View.OnClickListener {
    public final int action;
    public final PopupWindow popupWindow;
    public final TransferFrag fragment;

    public PopupOptionClickListener(TransferFrag fragment, PopupWindow popupWindow, int action) {
        this.action = action;
        this.fragment = fragment;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        if (this.action != 0) {
            this.fragment.onBalanceTypeClicked(view);
            this.popupWindow.dismiss();
        } else {
            this.fragment.onBalanceTypeClicked(view);
            this.popupWindow.dismiss();
        }
    }
}
