/*
 * Handles callbacks for a WithdrawToken screen: toolbar menu clicks, plus the JSON success and
 * error replies of a Volley request. Either reply hides the consent dialog and dismisses the
 * fragment's current dialog; a successful reply then shows a non-cancelable congratulations dialog
 * and reloads balance and withdraw history. All state lives on the fragment, read and written
 * through its fields.
 */
package app.nft;

import timber.log.Timber;

import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.GiftVoucherDialogBinding;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gartazo.R;
import com.gartazo.ui.my_account.my_wallet.WithdrawToken;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;


public final class WithdrawTokenCallbacks implements Toolbar.OnMenuItemClickListener, Response.Listener<JSONObject>, Response.ErrorListener {
    public final WithdrawToken fragment;

    /**
     * The int argument is not stored, so every instance behaves the same.
     */
    public WithdrawTokenCallbacks(WithdrawToken withdrawToken, int i) {
        this.fragment = withdrawToken;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        WithdrawToken withdrawToken = this.fragment;
        int i = WithdrawToken.NO_FLAGS;
        Objects.requireNonNull(withdrawToken);
        // Only the settings item navigates, to the rewards destination; both paths return false,
        // so the click is never reported as consumed.
        if (menuItem.getItemId() != R.id.action_settings) {
            return false;
        }
        NavHostFragment.findNavController(withdrawToken).navigate(R.id.rewardsFrag, null, null);
        return false;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        WithdrawToken withdrawToken = this.fragment;
        int i = WithdrawToken.NO_FLAGS;
        withdrawToken.showConsentDialog(false);
        // Needs fragment.dialog to be set before the reply arrives, since it is dismissed
        // unconditionally.
        withdrawToken.dialog.dismiss();
        try {
            // A missing message key throws here before any toast, so only the generic toast in the
            // catch appears; duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(withdrawToken.requireContext(), jSONObject.getString("message"), 1).show();
            // The success value is compared as a string; anything but "true" leaves the screen
            // unchanged after the toast.
            if (jSONObject.getString("success").equals("true")) {
                withdrawToken.binding.withdrawContainer.setVisibility(8);
                GiftVoucherDialogBinding giftVoucherDialogBinding = GiftVoucherDialogBinding.inflateCongratulations(withdrawToken.getLayoutInflater());
                giftVoucherDialogBinding.ivPackage.setImageResource(R.drawable.ic_check_outlined_rounded);
                giftVoucherDialogBinding.amountContainer.setBackgroundResource(R.drawable.popup_gradient_bg);
                giftVoucherDialogBinding.actionContainer.setTranslationY(0.0f);
                giftVoucherDialogBinding.tvPrimary.setText(String.format("%s!", withdrawToken.stringProvider.getLocalizedString("CONGRATULATIONS", R.string.congratulations)));
                // Four parts joined by single spaces: the localized success text, the formatted
                // lastBalance, the SUPER string and the title-cased tokens string.
                giftVoucherDialogBinding.tvSecondary.setText(String.format("%s %s %s %s", withdrawToken.stringProvider.getLocalizedString("SUCCESSFULLY_WITHDRAWN", R.string.successfully_waithdrawn), withdrawToken.stringProvider.formatAbsAmount(withdrawToken.lastBalance), withdrawToken.getString(R.string.SUPER), withdrawToken.stringProvider.toTitleCase(withdrawToken.getString(R.string.tokens))));
                giftVoucherDialogBinding.btnPositive.setText(withdrawToken.stringProvider.toTitleCase(withdrawToken.stringProvider.getLocalizedString("OK", R.string.OK)));
                giftVoucherDialogBinding.btnNegative.setVisibility(8);
                giftVoucherDialogBinding.ivClose.setOnClickListener(new WithdrawClickListener(withdrawToken, 11));
                giftVoucherDialogBinding.btnPositive.setOnClickListener(new WithdrawClickListener(withdrawToken, 12));
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(withdrawToken.requireContext(), R.style.AlertDialogTheme);
                alertDialogBuilder.setView(giftVoucherDialogBinding.getRootLayout());
                // Back press and outside taps do not close this dialog.
                alertDialogBuilder.setCancelable(false);
                AlertDialog create = alertDialogBuilder.create();
                // The field now holds the success dialog, so a later dismiss acts on it rather
                // than on the one dismissed above.
                withdrawToken.dialog = create;
                // A transparent window background lets only the inflated layout's own background
                // show.
                create.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                withdrawToken.dialog.show();
                // Reloaded after the dialog is shown so balance and history reflect the
                // withdrawal.
                withdrawToken.loadBalance();
                withdrawToken.loadWithdrawHistory();
            }
        } catch (JSONException e) {
            Timber.d(e);
            Toast.makeText(withdrawToken.requireContext(), "Something went wrong", 1).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        WithdrawToken withdrawToken = this.fragment;
        // Same cleanup as a reply but in the opposite order, then the error goes to the shared
        // handler.
        withdrawToken.dialog.dismiss();
        withdrawToken.showConsentDialog(false);
        withdrawToken.stringProvider.handleError(volleyError);
    }
}
