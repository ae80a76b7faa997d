/*
 * Groups several callbacks for the transfer screen in one class bound to a TransferFrag: the
 * toolbar menu handler, the member row listener type, and the Volley success and error listeners
 * of the transfer request. A success reply shows a summary dialog, clears the amount, empties the
 * cached balance call time and reloads the balance. Any reply that parses shows the server message
 * as a toast. Errors hide the progress indicator and are passed to the localizer's handler.
 */
package app.balance;


import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.gartazo.R;
import com.gartazo.ui.my_account.balances.TransferFrag;

import app.packages.DialogDismissListener;
import app.ui.DispatchClickListener;
import app.ui.TransferMemberAdapter;
import app.binding.TransferMoneyPopupBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Objects;

import org.json.JSONObject;

public final class TransferFragCallbacks implements Toolbar.OnMenuItemClickListener, TransferMemberAdapter.TransferMemberClickListener, Response.Listener, Response.ErrorListener {
    public final int action;
    // The same value, under the name the member row click handler uses.
    public final int kind;
    public final TransferFrag fragment;

    @Override
    public void onResponse(Object response) {
        TransferFrag fragment = this.fragment;
        // The cast requires a JSON object reply with string fields success and message; if either
        // is missing, getString throws and the catch only logs it, with no toast.
        JSONObject str = (JSONObject) response;
        fragment.toggleProgress(false);
        try {
            String statusKey = str.getString("success");
            String responseMsg = str.getString("message");
            // Only a success value equal to true ignoring case, for example True, opens the
            // dialog; any other value falls through to the toast.
            if (statusKey.equalsIgnoreCase("true")) {
                fragment.toggleProgress(false);
                TransferMoneyPopupBinding binding = TransferMoneyPopupBinding.inflateTransferMoneyPopup(fragment.getLayoutInflater(), null, false);
                ((TextView) binding.secondaryView).setText(String.format("%s", fragment.localizer.getLocalizedString("HAS_BEEN_TRANSFERRED_TO", R.string.has_been_transferred_to)));
                // The amount text is copied into the dialog here, before the input is cleared
                // further down, so the dialog still shows it.
                binding.titleView.setText(String.format("%s", Objects.requireNonNull(fragment.binding.amountInput.getText())));
                ((TextView) binding.quaternaryView).setText(fragment.receiver.getName());
                ((TextView) binding.contentView).setText(String.format("(%s)", fragment.receiver.getReferral()));
                Button continueButton = (MaterialButton) binding.primaryView;
                Object[] objArr = new Object[1];
                objArr[0] = fragment.localizer.toTitleCase(fragment.localizer.getLocalizedString("BACK_TO_MY_BALANCES", R.string.BACK_TO_MY_BALANCES));
                continueButton.setText(String.format("%s", objArr));
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
                dialogBuilder.setView(binding.getConstraintRoot());
                dialogBuilder.setCancelable(false);
                AlertDialog mAlertDialog = dialogBuilder.create();
                ((ImageFilterView) binding.tertiaryView).setOnClickListener(new DialogDismissListener(mAlertDialog, 7));
                mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ((MaterialButton) binding.primaryView).setOnClickListener(new DispatchClickListener(fragment, mAlertDialog));
                mAlertDialog.show();
                fragment.binding.amountInput.getText().clear();
                fragment.cacheStore.setValue("buy_package", "api_call_time_balance", "");
                fragment.loadBalance();
            }
            // Runs for both success and failure replies, after the dialog is shown when there is
            // one.
            Toast.makeText(fragment.getContext(), responseMsg, Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        TransferFrag fragment = this.fragment;
        fragment.toggleProgress(false);
        fragment.localizer.handleError(volleyError);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        TransferFrag fragment = this.fragment;
        // Only the settings item navigates, and false is returned for every item, including that
        // one.
        if (item.getItemId() == R.id.action_settings) {
            NavHostFragment.findNavController(fragment).navigate(R.id.rewardsFrag, null, null);
        }
        return false;
    }

    public TransferFragCallbacks(TransferFrag fragment, int action) {
        this.action = action;
        this.kind = action;
        this.fragment = fragment;
    }
}
