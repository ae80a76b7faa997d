/*
 * Handles the server reply to a package activation request and, on success, replaces any open
 * dialog with a congratulations dialog. Each instance is built for one of two screens, a
 * LootBoxNew or a Portfolio. The constructor used records which one in kind and keeps that screen
 * as owner, along with the progress fragment, artwork resources, name and price. onResponse routes
 * the JSON reply to the matching static handler. That handler reads success and message, toasts
 * the message and closes the progress fragment; when success is true it also builds a dialog,
 * shows it and stores it back on that screen's dialog field.
 */
package app.lootbox;


import timber.log.Timber;

import kotlin.text.StringsKt;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.GiftVoucherDialogBinding;
import app.nft.PortfolioClickListener;
import app.ui2.ProgressDialogFragment;
import com.android.volley.Response;
import com.gartazo.R;
import com.gartazo.ui.lootbox.LootBoxNew;
import com.gartazo.ui.my_account.my_wallet.Portfolio;
import androidx.appcompat.app.AppCompatDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Arrays;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Volley response listener whose fields are final and set once in a constructor, so the dialog
 * shows the values captured when this callback was created.
 */
public final class ActivationCallback implements Response.Listener<JSONObject> {
    /**
     * Screen that receives the result; declared as Object and cast in onResponse according to
     * kind, so it must match the constructor that set kind.
     */
    public final Object owner;
    public final ProgressDialogFragment dialogFragment;
    /**
     * Drawable resource ids copied onto the dialog's package image and amount container
     * background.
     */
    public final int imageRes;
    public final int backgroundRes;
    public final String name;
    /**
     * Inserted after a dollar sign in the dialog text unless name is SuperGift, in which case it
     * is not shown at all.
     */
    public final String price;
    // 0: owner is a LootBoxNew, 1: owner is a Portfolio
    public final int kind;

    /**
     * Loot box variant. The order matters: toast, close the progress fragment, dismiss the
     * previous greatNewsDialog, then build and assign a new one, so the old dialog is not left on
     * screen once the field is overwritten. If the fragment is no longer attached, requireContext
     * throws and the catch only prints the trace.
     */
    private static void onLootBoxActivation(LootBoxNew loot_box, ProgressDialogFragment progress_dialog_fragment, int image_res, int background_res, String name, String price, JSONObject response) {
        Timber.d(response.toString());
        try {
            // Android's JSONObject.getString coerces a boolean true to the text true. It throws if
            // the key is missing, which jumps straight to the catch with the progress fragment
            // still up.
            String success = response.getString("success");
            String message = response.getString("message");
            // Case-insensitive, so True or TRUE also count as success; any other value takes the
            // failure branch.
            if (StringsKt.equals(success, "true", true)) {
                Toast.makeText(loot_box.requireContext(), message, Toast.LENGTH_LONG).show();
                // Guarded by isVisible so a progress fragment that is not on screen is not
                // dismissed.
                if (progress_dialog_fragment.isVisible()) {
                    progress_dialog_fragment.dismiss();
                }
                AppCompatDialog appDialog = loot_box.greatNewsDialog;
                if (appDialog != null) {
                    appDialog.dismiss();
                }
                GiftVoucherDialogBinding binding = GiftVoucherDialogBinding.inflateCongratulationsView(LayoutInflater.from(loot_box.requireContext()), null, false);
                binding.ivPackage.setImageResource(image_res);
                binding.amountContainer.setBackgroundResource(background_res);
                TextView textView = binding.tvPrimary;
                // Each label uses the server language table first and falls back to the bundled
                // string resource when the lookup returns an empty string; for example a lookup
                // giving Congratulations produces the heading Congratulations!.
                String string2 = String.format("%s!",
                        Arrays.copyOf(new Object[]{Objects.equals(loot_box.getAppUtil().getLangValue("LANG_Data", "CONGRATULATIONS"), "")
                        ? loot_box.getString(R.string.congratulations) : loot_box.getAppUtil().getLangValue("LANG_Data", "CONGRATULATIONS")}, 1));
                textView.setText(string2);
                // Matched ignoring case; the SuperGift text omits the price, while every other
                // package includes it.
                if (StringsKt.equals(name, "SuperGift", true)) {
                    TextView secondary = binding.tvSecondary;
                    String string = String.format("%s %s.\n%s",
                            Arrays.copyOf(new Object[]{Objects.equals(loot_box.getAppUtil()
                            .getLangValue("LANG_Data", "YOU_HAVE_ACTIVATED_A"), "")
                            ? loot_box.getString(R.string.you_have_activated_a)
                            : loot_box.getAppUtil().getLangValue("LANG_Data", "YOU_HAVE_ACTIVATED_A"), name,
                            Objects.equals(loot_box.getAppUtil().getLangValue("LANG_Data", "YOU_CAN_FIND_IT_IN_MY_WALLET_SECTION"), "")
                            ? loot_box.getString(R.string.you_can_find_it_in_my_wallet)
                            : loot_box.getAppUtil().getLangValue("LANG_Data", "YOU_CAN_FIND_IT_IN_MY_WALLET_SECTION")}, 3));
                    secondary.setText(string);
                } else {
                    TextView secondary = binding.tvSecondary;
                    // With looked-up phrases P and W, price 25 and name Basic, this yields P $25
                    // Basic. followed by a newline and W.
                    String string = String.format("%s $%s %s.\n%s",
                            Arrays.copyOf(new Object[]{Objects.equals(loot_box.getAppUtil()
                            .getLangValue("LANG_Data", "YOU_HAVE_ACTIVATED_A"), "")
                            ? loot_box.getString(R.string.you_have_activated_a)
                            : loot_box.getAppUtil().getLangValue("LANG_Data", "YOU_HAVE_ACTIVATED_A"), price, name,
                            Objects.equals(loot_box.getAppUtil().getLangValue("LANG_Data", "YOU_CAN_FIND_IT_IN_MY_WALLET_SECTION"), "")
                            ? loot_box.getString(R.string.you_can_find_it_in_my_wallet)
                            : loot_box.getAppUtil().getLangValue("LANG_Data", "YOU_CAN_FIND_IT_IN_MY_WALLET_SECTION")}, 4));
                    secondary.setText(string);
                }
                binding.btnPositive.setText(Objects.equals(loot_box.getAppUtil().getLangValue("LANG_Data", "MY_WALLET"), "") ? loot_box.getString(R.string.my_wallet)
                        : loot_box.getAppUtil().getLangValue("LANG_Data", "MY_WALLET"));
                binding.btnNegative.setText(Objects.equals(loot_box.getAppUtil().getLangValue("LANG_Data", "CLOSE"), "") ? loot_box.getString(R.string.close)
                        : loot_box.getAppUtil().getLangValue("LANG_Data", "CLOSE"));
                // The close icon and both buttons get LootBoxClickListener instances with the
                // distinct codes 11, 12 and 13, and these are the only way out because the dialog
                // is built non-cancelable.
                binding.ivClose.setOnClickListener(new LootBoxClickListener(loot_box, 11));
                binding.btnNegative.setOnClickListener(new LootBoxClickListener(loot_box, 12));
                binding.btnPositive.setOnClickListener(new LootBoxClickListener(loot_box, 13));
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(loot_box.requireContext(), R.style.AlertDialogTheme);
                ConstraintLayout layout = binding.getRootLayout();
                builder.setView(layout);
                builder.setCancelable(false);
                // Creates the dialog and stores it in greatNewsDialog in one step, so a later
                // activation or click can find and dismiss it.
                Window window = (loot_box.greatNewsDialog = builder.create()).getWindow();
                // A colour of 0 is fully transparent, so only the inflated layout is visible
                // instead of the default dialog background.
                window.setBackgroundDrawable(new ColorDrawable(0));
                Dialog dialog = loot_box.greatNewsDialog;
                dialog.show();
            } else {
                // Failure path: the progress fragment is closed first, then the server message is
                // toasted, and no dialog is touched.
                if (progress_dialog_fragment.isVisible()) {
                    progress_dialog_fragment.dismiss();
                }
                Toast.makeText(loot_box.requireContext(), message, Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Same flow as the loot box handler, but it dismisses and replaces Portfolio.dialog and wires
     * the close icon and buttons to PortfolioClickListener codes 6, 7 and 8.
     */
    private static void onPortfolioActivation(Portfolio portfolio, ProgressDialogFragment progress_dialog_fragment, int image_res, int background_res, String name, String price, JSONObject response) {
        Timber.d(response.toString());
        try {
            String success = response.getString("success");
            String message = response.getString("message");
            if (StringsKt.equals(success, "true", true)) {
                Toast.makeText(portfolio.requireContext(), message, Toast.LENGTH_LONG).show();
                if (progress_dialog_fragment.isVisible()) {
                    progress_dialog_fragment.dismiss();
                }
                AppCompatDialog portfolioDialog = portfolio.dialog;
                if (portfolioDialog != null) {
                    portfolioDialog.dismiss();
                }
                GiftVoucherDialogBinding binding = GiftVoucherDialogBinding.inflateCongratulationsView(LayoutInflater.from(portfolio.requireContext()), null, false);
                binding.ivPackage.setImageResource(image_res);
                binding.amountContainer.setBackgroundResource(background_res);
                TextView textView = binding.tvPrimary;
                String string2 = String.format("%s!",
                        Arrays.copyOf(new Object[]{Objects.equals(portfolio.getAppUtil().getLangValue("LANG_Data", "CONGRATULATIONS"), "")
                        ? portfolio.getString(R.string.congratulations) : portfolio.getAppUtil().getLangValue("LANG_Data", "CONGRATULATIONS")}, 1));
                textView.setText(string2);
                if (StringsKt.equals(name, "SuperGift", true)) {
                    TextView secondary = binding.tvSecondary;
                    String string = String.format("%s %s.\n%s",
                            Arrays.copyOf(new Object[]{Objects.equals(portfolio.getAppUtil()
                            .getLangValue("LANG_Data", "YOU_HAVE_ACTIVATED_A"), "")
                            ? portfolio.getString(R.string.you_have_activated_a)
                            : portfolio.getAppUtil().getLangValue("LANG_Data", "YOU_HAVE_ACTIVATED_A"), name,
                            Objects.equals(portfolio.getAppUtil().getLangValue("LANG_Data", "YOU_CAN_FIND_IT_IN_MY_WALLET_SECTION"), "")
                            ? portfolio.getString(R.string.you_can_find_it_in_my_wallet)
                            : portfolio.getAppUtil().getLangValue("LANG_Data", "YOU_CAN_FIND_IT_IN_MY_WALLET_SECTION")}, 3));
                    secondary.setText(string);
                } else {
                    TextView secondary = binding.tvSecondary;
                    String string = String.format("%s $%s %s.\n%s",
                            Arrays.copyOf(new Object[]{Objects.equals(portfolio.getAppUtil()
                            .getLangValue("LANG_Data", "YOU_HAVE_ACTIVATED_A"), "")
                            ? portfolio.getString(R.string.you_have_activated_a)
                            : portfolio.getAppUtil().getLangValue("LANG_Data", "YOU_HAVE_ACTIVATED_A"), price, name,
                            Objects.equals(portfolio.getAppUtil().getLangValue("LANG_Data", "YOU_CAN_FIND_IT_IN_MY_WALLET_SECTION"), "")
                            ? portfolio.getString(R.string.you_can_find_it_in_my_wallet)
                            : portfolio.getAppUtil().getLangValue("LANG_Data", "YOU_CAN_FIND_IT_IN_MY_WALLET_SECTION")}, 4));
                    secondary.setText(string);
                }
                binding.btnPositive.setText(Objects.equals(portfolio.getAppUtil().getLangValue("LANG_Data", "MY_WALLET"), "") ? portfolio.getString(R.string.my_wallet)
                        : portfolio.getAppUtil().getLangValue("LANG_Data", "MY_WALLET"));
                binding.btnNegative.setText(Objects.equals(portfolio.getAppUtil().getLangValue("LANG_Data", "CLOSE"), "") ? portfolio.getString(R.string.close)
                        : portfolio.getAppUtil().getLangValue("LANG_Data", "CLOSE"));
                binding.ivClose.setOnClickListener(new PortfolioClickListener(portfolio, 6));
                binding.btnNegative.setOnClickListener(new PortfolioClickListener(portfolio, 7));
                binding.btnPositive.setOnClickListener(new PortfolioClickListener(portfolio, 8));
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(portfolio.requireContext(), R.style.AlertDialogTheme);
                ConstraintLayout layout = binding.getRootLayout();
                alertDialogBuilder.setView(layout);
                alertDialogBuilder.setCancelable(false);
                // Stored on portfolio.dialog so later taps on that screen can dismiss this dialog.
                Window window = (portfolio.dialog = alertDialogBuilder.create()).getWindow();
                window.setBackgroundDrawable(new ColorDrawable(0));
                Dialog dialog = portfolio.dialog;
                dialog.show();
            } else {
                if (progress_dialog_fragment.isVisible()) {
                    progress_dialog_fragment.dismiss();
                }
                Toast.makeText(portfolio.requireContext(), message, Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Loot box constructor: sets kind 0 so onResponse casts owner to LootBoxNew.
     */
    public ActivationCallback(LootBoxNew lootBoxNew, ProgressDialogFragment progressDialogFragment, int imageRes, int backgroundRes, String name, String price) {
        this.kind = 0;
        this.owner = lootBoxNew;
        this.dialogFragment = progressDialogFragment;
        this.imageRes = imageRes;
        this.backgroundRes = backgroundRes;
        this.name = name;
        this.price = price;
    }

    /**
     * Portfolio constructor: sets kind 1; onResponse treats every kind other than 0 as the
     * portfolio case.
     */
    public ActivationCallback(Portfolio portfolio, ProgressDialogFragment progressDialogFragment, int imageRes, int backgroundRes, String name, String price) {
        this.kind = 1;
        this.owner = portfolio;
        this.dialogFragment = progressDialogFragment;
        this.imageRes = imageRes;
        this.backgroundRes = backgroundRes;
        this.name = name;
        this.price = price;
    }

    @Override
    public final void onResponse(JSONObject object) {
        // Dispatches on kind; the cast of owner succeeds only because each constructor pairs kind
        // with the matching owner type.
        switch (this.kind) {
            case 0: {
                ActivationCallback.onLootBoxActivation((LootBoxNew) owner, dialogFragment, imageRes, backgroundRes, name, price, (JSONObject) object);
                return;
            }
            default: {
                ActivationCallback.onPortfolioActivation((Portfolio) owner, dialogFragment, imageRes, backgroundRes, name, price, (JSONObject) object);
                return;
            }
        }
    }
}
