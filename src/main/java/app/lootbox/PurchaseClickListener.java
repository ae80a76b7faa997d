/*
 * Drives a two-step package activation from the loot box screen. A kind 0 listener checks the
 * network and shows a non-cancelable confirmation dialog describing the package. The positive
 * button of that dialog gets a new kind 1 listener carrying the package data. When that button is
 * pressed, the kind 1 listener dismisses the confirmation dialog and calls activatePackage. Both
 * steps share LootBoxNew.greatNewsDialog, which each step dismisses before going on.
 */
package app.lootbox;


import kotlin.text.StringsKt;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.GiftVoucherDialogBinding;
import app.core.NetworkUtils;
import com.gartazo.R;
import com.gartazo.ui.lootbox.LootBoxNew;
import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Arrays;
import java.util.Objects;

public final class PurchaseClickListener implements View.OnClickListener {
    public final LootBoxNew lootBox;
    public final int imageRes;
    public final int backgroundRes;
    public final String name;
    public final String price;
    public final String title;
    public final boolean isMyWallet;
    // 0: show the confirmation dialog, 1: activate the confirmed package
    public final int kind;

    /**
     * Dismisses the confirmation dialog held in greatNewsDialog before starting the request, so it
     * does not stay on screen during activation.
     */
    private static void startActivation(LootBoxNew loot_box, int image_res, int background_res, String name, String price, String title, boolean is_my_wallet) {
        AppCompatDialog appDialog = loot_box.greatNewsDialog;
        if (appDialog != null) {
            appDialog.dismiss();
        }
        loot_box.activatePackage(name, image_res, background_res, price, title, is_my_wallet);
    }

    private static void confirmActivation(LootBoxNew loot_box, int image_res, int background_res, String name, String price, String title, boolean is_my_wallet) {
        // NetworkUtils returns an int here and zero is read as offline; in that case an error is
        // shown and no dialog is opened or closed.
        boolean isOnline = NetworkUtils.isNetworkAvailable(loot_box.requireContext()) != 0;
        if (!isOnline) {
            loot_box.getAppUtil().showError("internet");
            return;
        }
        // Any dialog already in greatNewsDialog is closed before its reference is replaced below.
        AppCompatDialog appDialog = loot_box.greatNewsDialog;
        if (appDialog != null) {
            appDialog.dismiss();
        }
        GiftVoucherDialogBinding giftVoucherDialogBinding = GiftVoucherDialogBinding.inflateConfirmationView(LayoutInflater.from(loot_box.requireContext()), null, false);
        giftVoucherDialogBinding.ivPackage.setImageResource(image_res);
        giftVoucherDialogBinding.amountContainer.setBackgroundResource(background_res);
        TextView textView = giftVoucherDialogBinding.tvTertiary;
        String string3;
        // Matched ignoring case. For SuperGift the line has three parts and no price; otherwise,
        // with price 50, it reads activate-phrase, article, $50 and then the name.
        if (StringsKt.equals(name, "SuperGift", true)) {
            string3 = String.format("%s %s %s",
                    Arrays.copyOf(new Object[]{loot_box.getAppUtil()
                    .getLocalizedString("YOU_ARE_ABOUT_TO_ACTIVATE", R.string.you_are_about_to_activate),
                    loot_box.getAppUtil().getLocalizedString("A", R.string.a), name}, 3));
        } else {
            string3 = String.format("%s %s $%s %s",
                    Arrays.copyOf(new Object[]{loot_box.getAppUtil()
                    .getLocalizedString("YOU_ARE_ABOUT_TO_ACTIVATE", R.string.you_are_about_to_activate),
                    loot_box.getAppUtil().getLocalizedString("A", R.string.a), price, name}, 4));
        }
        textView.setText(string3);
        // Falls back to the bundled resource when the language lookup is empty, then appends a
        // question mark.
        TextView primary = giftVoucherDialogBinding.tvPrimary;
        String string5 = String.format("%s?",
                Arrays.copyOf(new Object[]{Objects.equals(loot_box.getAppUtil().getLangValue("LANG_Data", "DO_YOU_WISH_TO_CONTINUE"),
                "") ? loot_box.getString(R.string.do_you_wish_to_continue)
                : loot_box.getAppUtil().getLangValue("LANG_Data", "DO_YOU_WISH_TO_CONTINUE")}, 1));
        primary.setText(string5);
        giftVoucherDialogBinding.btnPositive.setText(Objects.equals(loot_box.getAppUtil().getLangValue("LANG_Data", "YES"), "") ? loot_box.getString(R.string.yes)
                : loot_box.getAppUtil().getLangValue("LANG_Data", "YES"));
        giftVoucherDialogBinding.btnNegative.setText(Objects.equals(loot_box.getAppUtil().getLangValue("LANG_Data", "NO"), "") ? loot_box.getString(R.string.no)
                : loot_box.getAppUtil().getLangValue("LANG_Data", "NO"));
        // The close icon and the No button get LootBoxClickListener codes 9 and 10. Yes gets a
        // kind 1 PurchaseClickListener, selected by the constructor whose parameter list puts a
        // String right after the screen.
        giftVoucherDialogBinding.ivClose.setOnClickListener(new LootBoxClickListener(loot_box, 9));
        giftVoucherDialogBinding.btnNegative.setOnClickListener(new LootBoxClickListener(loot_box, 10));
        giftVoucherDialogBinding.btnPositive.setOnClickListener(new PurchaseClickListener(loot_box, title, image_res, background_res, price, name, is_my_wallet));
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(loot_box.requireContext(), R.style.AlertDialogTheme);
        ConstraintLayout constraintLayout = giftVoucherDialogBinding.getRootLayout();
        builder.setView(constraintLayout);
        // Non-cancelable, so the dialog closes only through the three listeners above.
        builder.setCancelable(false);
        // Saved in greatNewsDialog so the kind 1 listener and later dialogs can dismiss it; the
        // window and dialog are null-checked before use.
        Window window = (loot_box.greatNewsDialog = builder.create()).getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, leaving only the inflated layout visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Dialog dialog = loot_box.greatNewsDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Kind 0 constructor. Java picks it over the other one by argument order (int, int, String,
     * String, String rather than String, int, int, String, String).
     */
    public PurchaseClickListener(LootBoxNew lootBox, int imageRes, int backgroundRes, String name, String price, String title, boolean isMyWallet) {
        this.kind = 0;
        this.lootBox = lootBox;
        this.imageRes = imageRes;
        this.backgroundRes = backgroundRes;
        this.name = name;
        this.price = price;
        this.title = title;
        this.isMyWallet = isMyWallet;
    }

    // Listener of the confirm button
    public PurchaseClickListener(LootBoxNew lootBox, String name, int imageRes, int backgroundRes, String price, String title, boolean isMyWallet) {
        this.kind = 1;
        this.lootBox = lootBox;
        this.name = name;
        this.imageRes = imageRes;
        this.backgroundRes = backgroundRes;
        this.price = price;
        this.title = title;
        this.isMyWallet = isMyWallet;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 opens the confirmation; every other kind performs the activation.
        switch (this.kind) {
            case 0: {
                PurchaseClickListener.confirmActivation(lootBox, imageRes, backgroundRes, name, price, title, isMyWallet);
                return;
            }
            default: {
                PurchaseClickListener.startActivation(lootBox, imageRes, backgroundRes, name, price, title, isMyWallet);
                return;
            }
        }
    }
}
