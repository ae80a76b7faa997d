/*
 * Shows a non-cancelable confirmation dialog before changing to the account given as an
 * EthAddressItem, with the fragment's text lookups for title, message and buttons. Yes hands the
 * fragment and item to DialogClickListener, and No uses the shared dismiss listener.
 */
package invite;

import com.gartazo.models.EthAddressItem;
import com.gartazo.ui.invite.InviteNewFragment;

import app.listeners.DismissClickListener;
import app.ui.DialogClickListener;

public final class ConfirmAccountChangeAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public ConfirmAccountChangeAction(final InviteNewFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        EthAddressItem ethAddressItem = (EthAddressItem) value;

        // A null item throws here, before any dialog is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ethAddressItem, "ethAddressItem");
        com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), com.gartazo.R.style.AlertDialogTheme);
        // Each getString call takes a lookup key plus a string resource used as the fallback.
        String text = fragment.getAppUtil().getString("GartaZo", com.gartazo.R.string.GartaZo);
        builder.setTitle(text);
        // A question mark is appended after the looked-up message text.
        text = kotlin.jvm.internal.Intrinsics.stringPlus(fragment.getAppUtil().getString("Are_you_sure_you_want_to_Change_Account", com.gartazo.R.string.Are_you_sure_you_want_to_Change_Account), "?");
        builder.setMessage(text);
        text = fragment.getAppUtil().getString("YES", com.gartazo.R.string.yes);
        builder.setPositiveButton(text, new DialogClickListener(fragment, ethAddressItem));
        String noText = fragment.getAppUtil().getString("NO", com.gartazo.R.string.no);
        builder.setNegativeButton(noText, DismissClickListener.DISMISS_OTHER);
        // Back presses and outside touches then do not close the dialog, so it ends only through
        // Yes or No.
        builder.setCancelable(false);
        builder.create().show();
        return kotlin.Unit.INSTANCE;
    }

    public final InviteNewFragment fragment;
}
