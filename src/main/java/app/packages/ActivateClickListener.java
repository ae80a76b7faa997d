/*
 * Handles a package's Activate button in two steps. The first click builds and shows a
 * confirmation dialog, and the dialog's Yes button carries a second instance that checks
 * connectivity and forwards the activation to the adapter's click listener. Both instances share
 * the adapter's single activeDialog slot with CloseDialogListener, so opening a new dialog
 * replaces any that is showing and every button closes the same dialog. The icon and background
 * resources chosen during binding pass unchanged through both steps to the listener.
 */
package app.packages;


import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.GiftVoucherDialogBinding;
import app.core.NetworkUtils;

import com.gartazo.R;
import com.gartazo.models.PortBusinessModel;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class ActivateClickListener implements View.OnClickListener {

    /**
     * Selects the onClick branch: 0 for the row's Activate button and 1 for the dialog's Yes
     * button. Only the constructor that runs sets it.
     */
    public final int type;
    public final PackageAdapter.PackageHolder holder;
    public final int iconRes;
    public final int backgroundRes;
    public final PortBusinessModel portBusinessModel;


    /**
     * This is the step-one constructor. It differs from the step-two constructor only in parameter
     * order, with the resources placed before the model.
     */
    public ActivateClickListener(PackageAdapter.PackageHolder packageHolder, int i, int i2, PortBusinessModel portBusinessModel) {
        this.type = 0;
        this.holder = packageHolder;
        this.iconRes = i;
        this.backgroundRes = i2;
        this.portBusinessModel = portBusinessModel;
    }

    public ActivateClickListener(PackageAdapter.PackageHolder packageHolder, PortBusinessModel portBusinessModel, int i, int i2) {
        this.type = 1;
        this.holder = packageHolder;
        this.portBusinessModel = portBusinessModel;
        this.iconRes = i;
        this.backgroundRes = i2;
    }


    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                PackageAdapter.PackageHolder holder = this.holder;
                int iconRes = this.iconRes;
                int backgroundRes = this.backgroundRes;
                PortBusinessModel portBusinessModel = this.portBusinessModel;
                // Dismissing any dialog still showing keeps at most one confirmation dialog alive,
                // the one referenced by activeDialog.
                Dialog dialog = holder.adapter.activeDialog;
                if (dialog != null && dialog.isShowing()) {
                    holder.adapter.activeDialog.dismiss();
                }
                GiftVoucherDialogBinding inflateConfirmationView = GiftVoucherDialogBinding.inflateConfirmationView(LayoutInflater.from(holder.adapter.context), null, false);
                inflateConfirmationView.ivPackage.setImageResource(iconRes);
                inflateConfirmationView.amountContainer.setBackgroundResource(backgroundRes);
                // SuperGift packages leave out the cash amount. For other packages, cash "10" and
                // name "Gold" give the localized lead-in, a line break, then "<a> $10 Gold".
                if (portBusinessModel.getName().equalsIgnoreCase("SuperGift")) {
                    inflateConfirmationView.tvTertiary.setText(String.format("%s\n%s %s", holder.adapter.stringProvider.getLocalizedString("YOU_ARE_ABOUT_TO_ACTIVATE", R.string.you_are_about_to_activate), holder.adapter.stringProvider.getLocalizedString("A", R.string.a), portBusinessModel.getName()));
                } else {
                    inflateConfirmationView.tvTertiary.setText(String.format("%s\n%s $%s %s", holder.adapter.stringProvider.getLocalizedString("YOU_ARE_ABOUT_TO_ACTIVATE", R.string.you_are_about_to_activate), holder.adapter.stringProvider.getLocalizedString("A", R.string.a), portBusinessModel.getCash(), portBusinessModel.getName()));
                }
                // A stored translation equal to the empty string counts as missing, so the bundled
                // string resource is used instead. The Yes and No labels below use the same
                // fallback.
                inflateConfirmationView.tvPrimary.setText(String.format("%s?", holder.adapter.stringProvider.getPref("LANG_Data", "DO_YOU_WISH_TO_CONTINUE").equals("") ? holder.adapter.context.getString(R.string.do_you_wish_to_continue) : holder.adapter.stringProvider.getPref("LANG_Data", "DO_YOU_WISH_TO_CONTINUE")));
                inflateConfirmationView.btnPositive.setText(holder.adapter.stringProvider.getPref("LANG_Data", "YES").equals("") ? holder.adapter.context.getString(R.string.yes) : holder.adapter.stringProvider.getPref("LANG_Data", "YES"));
                inflateConfirmationView.btnNegative.setText(holder.adapter.stringProvider.getPref("LANG_Data", "NO").equals("") ? holder.adapter.context.getString(R.string.no) : holder.adapter.stringProvider.getPref("LANG_Data", "NO"));
                inflateConfirmationView.ivClose.setOnClickListener(new CloseDialogListener(holder, 0));
                inflateConfirmationView.btnNegative.setOnClickListener(new CloseDialogListener(holder, 1));
                // The Yes button gets a step-two listener built from the same model and resources,
                // so confirming activates exactly the package the dialog shows.
                inflateConfirmationView.btnPositive.setOnClickListener(new ActivateClickListener(holder, portBusinessModel, iconRes, backgroundRes));
                PackageAdapter packageAdapter = holder.adapter;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(holder.adapter.context, R.style.AlertDialogTheme);
                ConstraintLayout rootLayout = inflateConfirmationView.getRootLayout();
                builder.setView(rootLayout);
                // Back presses and outside touches cannot close the dialog; only the close icon,
                // No or Yes can.
                builder.setCancelable(false);
                packageAdapter.activeDialog = builder.create();
                // The window exists only after create(), so the transparent background has to be
                // set between create() and show(). It leaves only the inflated layout visible.
                holder.adapter.activeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                holder.adapter.activeDialog.show();
                return;
            }
            default: {
                PackageAdapter.PackageHolder holder = this.holder;
                PortBusinessModel portBusinessModel = this.portBusinessModel;
                int iconRes = this.iconRes;
                int backgroundRes = this.backgroundRes;

                // When the connection type is 0, the dialog stays open and only the "internet"
                // error toast appears.
                if (NetworkUtils.getConnectionType(holder.adapter.context) != 0) {
                    holder.adapter.activeDialog.dismiss();
                    // A model with view-type key 0 is activated as "sw" and one with key 2 as
                    // "mw", in both cases only when getUsed() is true. In any other case the
                    // dialog closes without an activation call.
                    if (portBusinessModel.getViewType().containsKey(0) && portBusinessModel.getUsed()) {
                        holder.adapter.clickListener.activate(portBusinessModel.getId(), "sw", iconRes, backgroundRes, portBusinessModel.getCash(), portBusinessModel.getName());
                    } else if (portBusinessModel.getViewType().containsKey(2) && portBusinessModel.getUsed()) {
                        holder.adapter.clickListener.activate(portBusinessModel.getId(), "mw", iconRes, backgroundRes, portBusinessModel.getCash(), portBusinessModel.getName());
                    }
                    return;
                }
                holder.adapter.stringProvider.showErrorToast("internet");
                return;
            }
        }
    }


}
