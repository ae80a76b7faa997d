/*
 * Drives the two clicks of voucher activation on the portfolio screen. A listener with action 0
 * checks connectivity, builds a non-cancelable confirmation dialog from the package's icon,
 * background, name and price, stores it in portfolio.dialog and wires its buttons: close and No
 * get PortfolioClickListener actions 4 and 5, and Yes gets a second ActivationClickListener. That
 * second listener, with action 1, dismisses the dialog and hands the values to
 * portfolio.activateVoucher. Parameter order alone decides which constructor runs, and so which
 * action is set.
 */
package app.nft;


import kotlin.jvm.internal.Intrinsics;


import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.GiftVoucherDialogBinding;
import app.core.NetworkUtils;
import com.gartazo.R;
import com.gartazo.ui.my_account.my_wallet.Portfolio;
import kotlin.text.StringsKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

    public final class ActivationClickListener implements View.OnClickListener {
   // 0 shows the activation confirmation dialog, 1 confirms the activation.
   public final int action;
       public final Portfolio portfolio;
   public final int iconRes;
   public final int backgroundRes;
   public final String name;
   public final String price;
   public final String title;
   public final boolean miniWallet;

    /**
     * Chosen when iconRes comes right after portfolio; it sets action 0 whatever the other
     * arguments are.
     */
    public ActivationClickListener(@NonNull Portfolio portfolio, int iconRes, int backgroundRes, @NonNull String name, @NonNull String price, String title, boolean miniWallet) {
       this.action = 0;
           this.portfolio = portfolio;
       this.iconRes = iconRes;
       this.backgroundRes = backgroundRes;
       this.name = name;
       this.price = price;
       this.title = title;
       this.miniWallet = miniWallet;
   } 

    /**
     * Chosen when name comes right after portfolio; this is the form the Yes button uses, and it
     * sets action 1 so the click goes to the default branch.
     */
    public ActivationClickListener(@NonNull Portfolio portfolio, String name, int iconRes, int backgroundRes, @NonNull String price, @NonNull String title, boolean miniWallet) {
       this.action = 1;
           this.portfolio = portfolio;
       this.name = name;
       this.iconRes = iconRes;
       this.backgroundRes = backgroundRes;
       this.price = price;
       this.title = title;
       this.miniWallet = miniWallet;
   } 

    @Override
    public final void onClick(@SuppressWarnings("unused") View v){
   switch (action) {

      case 0: {
         Portfolio portfolio = this.portfolio;
         int iconRes = this.iconRes;
         int backgroundRes = this.backgroundRes;
         String name = this.name;
         String price = this.price;
         final String title = this.title;
         boolean miniWallet = this.miniWallet;
         final int ZERO = Portfolio.ZERO;
         // A nonzero result means a connection is available; otherwise only an error toast is
         // shown and no dialog is built.
         if (NetworkUtils.isNetworkAvailable(portfolio.requireContext()) != 0) {
                // portfolio.dialog holds a single dialog, so any dialog already open is dismissed
                // before the field is overwritten below.
                if (portfolio.dialog != null) {
                    portfolio.dialog.dismiss();
                }

                GiftVoucherDialogBinding binding = GiftVoucherDialogBinding.inflateConfirmationView(LayoutInflater.from(portfolio.requireContext()), null, false);
                binding.ivPackage.setImageResource(iconRes);
                binding.amountContainer.setBackgroundResource(backgroundRes);
                // The SuperGift name is matched ignoring case and shows no price; any other name
                // gets the price after a dollar sign, so price "50" and name "Gold" end in "$50
                // Gold".
                String subtitle =
                        StringsKt.equals(name, "SuperGift", true) ?
                                String.format(
                                        "%s %s %s",
                                        portfolio.getAppUtil().getLocalizedString("YOU_ARE_ABOUT_TO_ACTIVATE", R.string.you_are_about_to_activate),
                                        portfolio.getAppUtil().getLocalizedString("A", R.string.a),
                                        name) :
                                String.format(
                                        "%s %s $%s %s",
                                        portfolio.getAppUtil().getLocalizedString("YOU_ARE_ABOUT_TO_ACTIVATE", R.string.you_are_about_to_activate),
                                        portfolio.getAppUtil().getLocalizedString("A", R.string.a),
                                        price,
                                        name);
                binding.tvTertiary.setText(subtitle);
                // Each label reads its translation from the LANG_Data preferences and falls back
                // to the bundled string resource when the stored value is empty; the question text
                // also gets a trailing question mark.
                binding.tvPrimary.setText(String.format("%s?", Intrinsics.areEqual(portfolio.getAppUtil().getPref("LANG_Data", "DO_YOU_WISH_TO_CONTINUE"),"") ? portfolio.getString(R.string.do_you_wish_to_continue) : portfolio.getAppUtil().getPref("LANG_Data", "DO_YOU_WISH_TO_CONTINUE")));
                binding.btnPositive.setText(Intrinsics.areEqual(portfolio.getAppUtil().getPref("LANG_Data", "YES"),"") ? portfolio.getString(R.string.yes) : portfolio.getAppUtil().getPref("LANG_Data", "YES"));
                binding.btnNegative.setText(Intrinsics.areEqual(portfolio.getAppUtil().getPref("LANG_Data", "NO"),"") ? portfolio.getString(R.string.no) : portfolio.getAppUtil().getPref("LANG_Data", "NO"));
                // Close and No both dismiss this dialog and then show the next pending received
                // package, if there is one.
                binding.ivClose.setOnClickListener(new PortfolioClickListener(portfolio, 4));
                binding.btnNegative.setOnClickListener(new PortfolioClickListener(portfolio, 5));
                // This listener's title goes into the new listener's name slot and its name into
                // the title slot, so activateVoucher later receives this title as its first
                // argument and this name as its fifth.
                binding.btnPositive.setOnClickListener(new ActivationClickListener(portfolio, title, iconRes, backgroundRes, price, name, miniWallet));
                MaterialAlertDialogBuilder alertDialogBuilder_alertDialogBuilder = new MaterialAlertDialogBuilder(portfolio.requireContext(), R.style.AlertDialogTheme);
                ConstraintLayout layout = binding.getRootLayout();
                // Configure the dialog parameters directly before creating it.
                alertDialogBuilder_alertDialogBuilder.setView(layout);
                // Not cancelable, so back presses and outside taps leave it open and only the
                // wired buttons close it.
                alertDialogBuilder_alertDialogBuilder.setCancelable(false);
                portfolio.dialog = alertDialogBuilder_alertDialogBuilder.create();
                if (portfolio.dialog.getWindow() != null)
                    portfolio.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                if (portfolio.dialog != null)
                    portfolio.dialog.show();
            } else {
                portfolio.getAppUtil().showErrorToast("internet");
            }
            break;
      }

      // Reached by action 1 from the Yes button; the confirmation dialog is closed before
      // activation starts.
      default: {
            Portfolio portfolio = this.portfolio;
            String name = this.name;
            int iconRes = this.iconRes;
            int backgroundRes = this.backgroundRes;
            String price = this.price;
            String title = this.title;
            boolean miniWallet = this.miniWallet;
            int ZERO = Portfolio.ZERO;

            if (portfolio.dialog != null) {
                portfolio.dialog.dismiss();
            }
            portfolio.activateVoucher(name, iconRes, backgroundRes, price, title, miniWallet);
      }
   }
 }
}
