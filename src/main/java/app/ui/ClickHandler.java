/*
 * Serves as a single View.OnClickListener for ten click sites across adapters, dialogs and
 * fragments. Each constructor records a fixed kind code plus an owner, a data object and an index,
 * and onClick dispatches on kind to one static handler that casts the fields back. The selection
 * adapters (kinds 0, 2 and 3) first write the position into their delegated selection, which
 * triggers SelectionObserver's row refresh, and then call their item callback. The other kinds
 * move the transfer-member selection and update TransferFrag, post a country result, store or
 * confirm a language choice in an AlertDialog, or copy a transaction id to the clipboard.
 */
package app.ui;


import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.card.MaterialCardView;
import com.gartazo.R;
import com.gartazo.models.BRImagesModel;
import com.gartazo.models.MatchingGenerationModel;
import com.gartazo.models.PlacementModel;
import com.gartazo.models.TransferMember;
import com.gartazo.ui.my_account.balances.TransferFrag;

import java.util.Objects;

import app.packages.WithdrawHistoryAdapter;
import app.balance.TransferFragCallbacks;
import app.ui2.CountryPickerDialog;
import app.ui2.DialogDismissListener;
import app.ui2.DismissClickListener;
import app.ui2.LanguageDialog;
import app.ui2.LanguageDialogFragment;
import app.ui2.LanguageFragment;
import app.ui2.LanguageSelectListener;
import kotlin.Pair;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Chosen by the constructor as a value from 0 to 9; onClick sends kind 9, and any value with
     * no case, to handleLanguageDialogPrompt.
     */
    public final int kind;
    /**
     * The owner and data fields are typed Object so one class can serve every site. Their real
     * types depend on kind, and the casts in onClick must match what the constructor for that kind
     * stored.
     */
    public final Object owner;
    public final Object data;
    /**
     * Position captured when the listener is created, not re-read at click time.
     */
    public final int index;

    public ClickHandler(BrGalleryAdapter owner, int index, BRImagesModel brModel) {
        this.kind = 0;
        this.owner = owner;
        this.index = index;
        this.data = brModel;
    }

    public ClickHandler(PlacementAdapter owner, int index, PlacementModel value) {
        this.kind = 2;
        this.owner = owner;
        this.index = index;
        this.data = value;
    }

    public ClickHandler(SelectableListAdapter owner, int index, String value) {
        this.kind = 3;
        this.owner = owner;
        this.index = index;
        this.data = value;
    }

    /**
     * Takes the model before the position, unlike the other adapter constructors, so argument
     * order matters at call sites.
     */
    public ClickHandler(MatchingGenerationAdapter owner, MatchingGenerationModel model, int position) {
        this.kind = 1;
        this.owner = owner;
        this.data = model;
        this.index = position;
    }

    /**
     * Stores the view holder as data so the click can read the holder's current adapter position.
     */
    public ClickHandler(TransferMemberAdapter owner, int memberAdapterPosition,
                        TransferMemberAdapter.TransferMemberViewHolder holder) {
        this.kind = 4;
        this.owner = owner;
        this.index = memberAdapterPosition;
        this.data = holder;
    }

    public ClickHandler(CountryPickerDialog owner, CountryPickerDialog.CountryAdapter adapter, int position) {
        this.kind = 7;
        this.owner = owner;
        this.data = adapter;
        this.index = position;
    }

    public ClickHandler(LanguageDialog dialog, LanguageDialog.LanguageAdapter adapter, int position) {
        this.kind = 9;
        this.owner = dialog;
        this.data = adapter;
        this.index = position;
    }

    public ClickHandler(LanguageFragment.LanguageAdapter owner, int position, LanguageFragment fragment) {
        this.kind = 8;
        this.owner = owner;
        this.index = position;
        this.data = fragment;
    }

    public ClickHandler(LanguageDialogFragment fragment, LanguageDialogFragment.LanguageAdapter adapter, int position) {
        this.kind = 6;
        this.owner = fragment;
        this.data = adapter;
        this.index = position;
    }

    public ClickHandler(WithdrawHistoryAdapter owner, WithdrawHistoryAdapter.WithdrawHistoryViewHolder holder, int position) {
        this.kind = 5;
        this.owner = owner;
        this.data = holder;
        this.index = position;
    }

    @Override
    public final void onClick(View view) {
        // Each case casts owner and data to the exact types its constructor stored; a mismatched
        // kind throws ClassCastException on click.
        switch (this.kind) {
            case 0: ClickHandler.handleBrImageClick((BrGalleryAdapter) this.owner, (BRImagesModel) this.data, this.index); return;
            case 1: ClickHandler.handleGenerationClick((MatchingGenerationAdapter) this.owner, (MatchingGenerationModel) this.data, this.index); return;
            case 2: ClickHandler.handlePlacementClick((PlacementAdapter) this.owner, (PlacementModel) this.data, this.index); return;
            case 3: ClickHandler.handleOptionClick((SelectableListAdapter) this.owner, (String) this.data, this.index); return;
            case 4: ClickHandler.handleTransferMemberClick((TransferMemberAdapter) this.owner, this.index, (TransferMemberAdapter.TransferMemberViewHolder) this.data); return;
            case 5: ClickHandler.handleCopyTransactionId((WithdrawHistoryAdapter) this.owner, (WithdrawHistoryAdapter.WithdrawHistoryViewHolder) this.data, this.index); return;
            case 6: ClickHandler.handleLanguageDialogConfirm((LanguageDialogFragment) this.owner, (LanguageDialogFragment.LanguageAdapter) this.data, this.index); return;
            case 7: ClickHandler.handleCountrySelected((CountryPickerDialog) this.owner, (CountryPickerDialog.CountryAdapter) this.data, this.index); return;
            case 8: ClickHandler.handleLanguageSelected((LanguageFragment.LanguageAdapter) this.owner, this.index, (LanguageFragment) this.data); return;
            default: ClickHandler.handleLanguageDialogPrompt((LanguageDialog) this.owner, (LanguageDialog.LanguageAdapter) this.data, this.index);
        }
    }

    private static void handleGenerationClick(MatchingGenerationAdapter adapter, MatchingGenerationModel generationModel, int position) {
        // Forwards the model and position to the adapter's two-argument callback; no selection
        // state changes here.
        adapter.onGenerationClick.invoke(generationModel, position);
    }

    private static void handleBrImageClick(BrGalleryAdapter adapter, BRImagesModel brModel, int position) {
        // The selection write runs SelectionObserver.afterChange synchronously, which requests
        // redraws of the old and new rows. Only after that does the item callback run.
        adapter.selection.setValue(adapter, BrGalleryAdapter.properties[0], position);
        adapter.onItemClick.invoke(brModel);
    }

    /**
     * Same order as handleBrImageClick: write the selection first, then invoke the callback.
     */
    private static void handlePlacementClick(PlacementAdapter adapter, PlacementModel value, int position) {
        adapter.selection.setValue(adapter, PlacementAdapter.properties[0], position);
        adapter.onItemClick.invoke(value);
    }

    /**
     * Same order for the string options list: write the selection, then pass the chosen string on.
     */
    private static void handleOptionClick(SelectableListAdapter adapter, String value, int position) {
        adapter.selection.setValue(adapter, SelectableListAdapter.properties[0], position);
        adapter.onItemClick.invoke(value);
    }

    private static void handleTransferMemberClick(TransferMemberAdapter adapter, int position,
                                                  TransferMemberAdapter.TransferMemberViewHolder holder) {
        boolean enabled = true;
        // Suppose selected is 3 and row 5 is clicked: last becomes 3 and selected becomes 5.
        // Clicking row 5 again sets selected to -1 and last to 5, which clears the choice.
        int selected = adapter.selectedPosition;
        // Clicking the selected member again deselects it
        if (selected != position) {
            adapter.lastSelectedPosition = selected;
            adapter.selectedPosition = holder.getAdapterPosition();
        } else {
            adapter.selectedPosition = -1;
            adapter.lastSelectedPosition = holder.getAdapterPosition();
        }
        // Redraws the previous and current rows so both show their new selected or unselected
        // look.
        adapter.notifyItemChanged(adapter.lastSelectedPosition);
        adapter.notifyItemChanged(adapter.selectedPosition);
        TransferMember member;
        // A deselect leaves no member; otherwise the member is taken from members at the clicked
        // position.
        if (adapter.selectedPosition == -1) {
            member = null;
        } else {
            member = adapter.members.get(position);
        }
        adapter.selectedMember = member;
        // The listener's kind decides which of TransferFrag's two member lists is cleared once
        // this one has been used.
        TransferFragCallbacks callbacks = (TransferFragCallbacks) adapter.listener;
        switch (callbacks.kind) {
            case 1: {
                TransferFrag fragment = callbacks.fragment;
                fragment.receiver = member;
                Button transferButton = fragment.binding.btnTransfer;
                double amount;
                // The transfer button is enabled only when there is a member, an amount above
                // zero, and an amount no larger than the chosen balance. The balance is the main
                // balance when balanceType equals MAIN, otherwise the deposit balance. For
                // example, an amount of 50 against a main balance of 40 under MAIN leaves the
                // button disabled.
                if (member == null || !((amount = fragment.transferAmount) > 0.0)
                        || !(amount <= (fragment.balanceType.equals("MAIN") ? fragment.mainBalance : fragment.depositBalance))) {
                    enabled = false;
                }
                transferButton.setEnabled(enabled);
                // Clear the selection in the other member list
                TransferMemberAdapter other = fragment.searchAdapter;
                if (other != null) {
                    // Moves the other list's selection into its last position and sets its
                    // selection to -1. After both rows are redrawn, only one list holds a selected
                    // member.
                    int previous = other.lastSelectedPosition = other.selectedPosition;
                    other.selectedPosition = -1;
                    other.notifyItemChanged(previous);
                    other.notifyItemChanged(other.selectedPosition);
                    other.selectedMember = null;
                }
                break;
            }
            // Same steps as case 1, but the list cleared afterwards is memberAdapter instead of
            // searchAdapter.
            default: {
                TransferFrag fragment = callbacks.fragment;
                fragment.receiver = member;
                Button transferButton = fragment.binding.btnTransfer;
                double amount;
                if (member == null || !((amount = fragment.transferAmount) > 0.0)
                        || !(amount <= (fragment.balanceType.equals("MAIN") ? fragment.mainBalance : fragment.depositBalance))) {
                    enabled = false;
                }
                transferButton.setEnabled(enabled);
                // Clear the selection in the other member list
                TransferMemberAdapter other = fragment.memberAdapter;
                if (other != null) {
                    int previous = other.lastSelectedPosition = other.selectedPosition;
                    other.selectedPosition = -1;
                    other.notifyItemChanged(previous);
                    other.notifyItemChanged(other.selectedPosition);
                    other.selectedMember = null;
                }
                break;
            }
        }
    }

    private static void handleCountrySelected(CountryPickerDialog dialog, CountryPickerDialog.CountryAdapter adapter, int position) {
        // Posts the id, dialCode and name of the tapped country under the COUNTRY result key on
        // the parent fragment manager, then closes the picker. The result bundle is fully built
        // before dismiss runs.
        FragmentManager manager = dialog.getParentFragmentManager();
        @SuppressWarnings("unchecked")
        Pair<String, String>[] pairs = new Pair[3];
        String id = adapter.countries.get(position).getId();
        pairs[0] = new Pair<>("id", id);
        String dialCode = adapter.countries.get(position).getDialCode();
        pairs[1] = new Pair<>("dialCode", dialCode);
        String name = adapter.countries.get(position).getName();
        pairs[2] = new Pair<>("name", name);
        manager.setFragmentResult("COUNTRY", BundleKt.bundleOf(pairs));
        dialog.dismiss();
    }

    private static void handleLanguageDialogPrompt(LanguageDialog dialog, LanguageDialog.LanguageAdapter adapter, int position) {
        // Saves the chosen language code and name in the Country preferences before asking for
        // confirmation; apply writes asynchronously.
        SharedPreferences.Editor editor = dialog.requireActivity().getSharedPreferences("Country", Context.MODE_PRIVATE).edit();
        editor.putString("Count_code", adapter.languages.get(position).getLanguageCode());
        editor.putString("Count_name", adapter.languages.get(position).getLanguage());
        editor.apply();
        String language = adapter.languages.get(position).getLanguage();
        Context context = dialog.getContext();
        Objects.requireNonNull(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        String title = dialog.appUtil.getLocalizedString("GartaZo", R.string.GartaZo);
        builder.setTitle(title);
        String message = dialog.appUtil.getLocalizedString("Do_you_want_to_change_your_language_in",
                R.string.Do_you_want_to_change_your_language_in) + " " + language + "?";
        builder.setMessage(message);
        // The YES listener receives the adapter, position and dialog; NO uses the shared
        // DismissClickListener instance.
        builder.setPositiveButton(dialog.appUtil.getLocalizedString("YES", R.string.yes), new LanguageSelectListener(adapter, position, dialog));
        builder.setNegativeButton(dialog.appUtil.getLocalizedString("NO", R.string.no), DismissClickListener.INSTANCE);
        (dialog.alertDialog = builder.create()).show();
    }

    /**
     * Unlike the two dialog handlers, this one writes nothing to preferences. It only builds the
     * confirmation dialog and keeps both the builder and the dialog on the fragment.
     */
    private static void handleLanguageSelected(LanguageFragment.LanguageAdapter adapter, int position, LanguageFragment fragment) {
        String language = adapter.languages.get(position).getLanguage();
        Context context = fragment.getContext();
        // Throws if the fragment has no context when clicked, before any builder is made.
        Objects.requireNonNull(context);
        AlertDialog.Builder builder = fragment.dialogBuilder = new AlertDialog.Builder(context);
        String title = fragment.getAppUtil().getLocalizedString("GartaZo", R.string.GartaZo);
        builder.setTitle(title);
        fragment.dialogBuilder.setMessage(fragment.getAppUtil()
                .getLocalizedString("Do_you_want_to_change_your_language_in",
                        R.string.Do_you_want_to_change_your_language_in) + " " + language + "?");
        fragment.dialogBuilder.setPositiveButton(fragment.getAppUtil().getLocalizedString("YES", R.string.yes),
                new LanguageSelectListener(fragment, adapter, position));
        fragment.dialogBuilder.setNegativeButton(fragment.getAppUtil().getLocalizedString("NO", R.string.no), DismissClickListener.INSTANCE);
        AlertDialog dialog = fragment.dialogBuilder.create();
        fragment.dialog = dialog;
        dialog.show();
    }

    private static void handleLanguageDialogConfirm(LanguageDialogFragment fragment, LanguageDialogFragment.LanguageAdapter adapter, int position) {
        // Same flow as handleLanguageDialogPrompt, but the strings come from appSettings and the
        // buttons are labelled with the literal Yes and No.
        SharedPreferences.Editor editor = fragment.requireActivity().getSharedPreferences("Country", Context.MODE_PRIVATE).edit();
        editor.putString("Count_code", adapter.languages.get(position).getLanguageCode());
        editor.putString("Count_name", adapter.languages.get(position).getLanguage());
        editor.apply();
        String language = adapter.languages.get(position).getLanguage();
        Context context = fragment.getContext();
        Objects.requireNonNull(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        String title = fragment.appSettings.getLocalizedString("GartaZo", R.string.GartaZo);
        builder.setTitle(title);
        String message = fragment.appSettings.getLocalizedString("Do_you_want_to_change_your_language_in",
                R.string.Do_you_want_to_change_your_language_in) + " " + language + "?";
        builder.setMessage(message);
        LanguageSelectListener positiveListener = new LanguageSelectListener(adapter, position, fragment);
        builder.setPositiveButton("Yes", positiveListener);
        DialogDismissListener negativeListener = DialogDismissListener.INSTANCE;
        builder.setNegativeButton("No", negativeListener);
        (fragment.alertDialog = builder.create()).show();
    }

    /**
     * Copies the transaction id of the row at position to the system clipboard under a fixed
     * label, then shows a long toast. Both the clipboard service and the toast use the context of
     * the holder's root card.
     */
    private static void handleCopyTransactionId(WithdrawHistoryAdapter adapter,
                                                WithdrawHistoryAdapter.WithdrawHistoryViewHolder holder,
                                                int position) {
        ((ClipboardManager) ((MaterialCardView) holder.binding.rootCard).getContext().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("Withdraw Transaction ID",
                        adapter.items.get(position).getTransactionId()));
        Toast.makeText(((MaterialCardView) holder.binding.rootCard).getContext(), "Transaction Id Copied Successfully!", Toast.LENGTH_LONG)
                .show();
    }
}
