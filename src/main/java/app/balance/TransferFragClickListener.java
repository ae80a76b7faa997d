/*
 * Drives the clicks on the transfer screen from one listener class, choosing the behaviour by an
 * action code fixed at construction. Handlers read and change the fragment's fields directly.
 * receiver, transferAmount and balanceType gate and shape the transfer request. The search and
 * direct page counters are set before the matching load call runs. The search input's key listener
 * is removed when its text becomes a chip and restored when the search is cleared. The balance
 * type popup is built anew on each tap, and its options call back into the fragment through
 * PopupOptionClickListener.
 */
package app.balance;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipDrawable;
import com.gartazo.R;
import com.gartazo.ui.my_account.balances.TransferFrag;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.PopupWindowCompat;

public final class TransferFragClickListener implements View.OnClickListener {
    public final int action;
    public final TransferFrag fragment;

    @Override
    public final void onClick(View v) {
        // Action codes: 0 submits, 1 and 6 switch tabs, 2 to 5 page the search, 7 opens the
        // balance popup, 8 clears the search, 9 turns the input into a chip and searches, and 10
        // to 12 plus default page direct members.
        int i = action;
        switch (i) {
            case 0:
                // The receiver is checked first, so when neither value is set only the account
                // message shows; an amount of zero or less stops before any request.
                if (fragment.receiver == null) {
                    Context context = fragment.requireContext();
                    Toast.makeText(context, "Choose User Account", Toast.LENGTH_LONG).show();
                    return;

                } else if (fragment.transferAmount <= 0) {
                    Context context = fragment.requireContext();
                    Toast.makeText(context, "Enter amount ", Toast.LENGTH_LONG).show();
                    return;
                }
                // The amount is sent as its string form, and the flag is true when balanceType is
                // DEPOSIT in any letter case; the result is observed with the view lifecycle
                // owner, so observation ends with the view.
                fragment.twoFaViewModel
                        .requestTransfer(String.valueOf(fragment.transferAmount),
                                fragment.balanceType.equalsIgnoreCase("DEPOSIT"))
                        .observe(fragment.getViewLifecycleOwner(),
                                new TransferResultObserver(fragment, 2));
                return;
            case 1:
                TransferFrag.updateTabSelection(fragment, v);
                return;
            case 10:
                fragment.directPageNo = 0;
                fragment.loadDirectMembers();
                return;
            case 11:
                // Steps one page back, for example from 2 to 1, then reloads.
                fragment.directPageNo--;
                fragment.loadDirectMembers();
                return;
            case 12:
                fragment.directPageNo++;
                fragment.loadDirectMembers();
                return;
            default:
                // selectedPageNo is one-based while directPageNo is zero-based: selected page 3
                // loads index 2. Every code outside the listed cases lands here.
                fragment.directPageNo = fragment.selectedPageNo - 1;
                fragment.loadDirectMembers();
                return;
            case 6:
                TransferFrag.updateTabSelection(fragment, v);
                return;
            case 7: {
                LayoutInflater layoutInflater = fragment.getLayoutInflater();
                View view = layoutInflater
                        .inflate(R.layout.popup_transfer_balance, null, false);
                // i2 tracks the ID being checked, so the exception below names the first view not
                // found; for example, if the divider is present but the filter icon is absent, it
                // names iv_filter.
                int i2 = R.id.divider;
                if (ViewBindings.findChildViewById(view, R.id.divider) != null) {
                    i2 = R.id.iv_filter;
                    if (ViewBindings.findChildViewById(view, R.id.iv_filter) != null) {
                        i2 = R.id.tv_deposit_balance;
                        TextView textView =
                                (TextView) ViewBindings.findChildViewById(view, R.id.tv_deposit_balance);
                        if (textView != null) {
                            i2 = R.id.tv_main_balance;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_main_balance);
                            if (textView2 != null) {
                                i2 = R.id.tv_selected_balance;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_selected_balance);
                                if (textView3 != null) {
                                    MaterialCardView materialCardView = (MaterialCardView) view;
                                    int width =
                                            fragment.binding.balanceTypeSelector.getWidth();
                                    // The width matches the balance type selector, -2 is
                                    // WRAP_CONTENT for the height, and true makes the popup
                                    // focusable.
                                    PopupWindow popupWindow = new PopupWindow(materialCardView,
                                            width,
                                            -2, true);
                                    // textView2 is the main balance option and textView the
                                    // deposit option; they carry action codes 0 and 1, which
                                    // PopupOptionClickListener treats alike.
                                    textView2.setOnClickListener(new PopupOptionClickListener(
                                            fragment, popupWindow, 0));
                                    textView.setOnClickListener(new PopupOptionClickListener(
                                            fragment, popupWindow, 1));
                                    Typeface typefaceBold =
                                            ResourcesCompat.getFont(fragment.requireContext(), R.font.bold);
                                    // Each option shows two localized words, then the amount
                                    // formatted to two decimals in brackets after a dollar sign,
                                    // in the form word word ($amount).
                                    textView2.setText(String.format("%s ($%s)",
                                            String.format("%s %s",
                                                    fragment.localizer
                                                            .getLocalizedString("FREE",
                                                                    R.string.Free),
                                                    fragment.localizer
                                                            .getLocalizedString("YourBalance",
                                                                    R.string.balance)),
                                            fragment.localizer
                                                    .formatWithDecimals(
                                                            fragment.mainBalance.toString(), 2)));
                                    textView.setText(String.format("%s ($%s)",
                                            String.format("%s %s",
                                                    fragment.localizer
                                                            .getLocalizedString("LOCKED",
                                                                    R.string.locked),
                                                    fragment.localizer
                                                            .getLocalizedString("YourBalance",
                                                                    R.string.balance)),
                                            fragment.localizer
                                                    .formatWithDecimals(
                                                            fragment.depositBalance.toString(), 2)));

                                    // The summary line copies the main option text only when
                                    // balanceType is exactly MAIN; any other value, including
                                    // lower case main, shows the deposit text.
                                    textView3.setText(
                                            fragment.balanceType.equals("MAIN") ? textView2
                                                    .getText() : textView
                                                    .getText());
                                    // The option matching balanceType gets a check mark and the
                                    // first colour pair, and the other gets no icon and the second
                                    // pair. These tests use case-sensitive equals, unlike the
                                    // DEPOSIT test on the transfer request.
                                    textView2.setCompoundDrawablesWithIntrinsicBounds(null, null, fragment.balanceType.equals("MAIN") ? fragment.getResources().
                                            getDrawable(R.drawable.ic_baseline_check_24, null) : null, null);
                                    textView2.setBackgroundColor(fragment.balanceType.equals("MAIN") ?
                                            Color.parseColor("#F0F0F0") : Color.parseColor("#FFFFFF"));

                                    textView2.setTextColor(fragment.balanceType.equals("MAIN") ?
                                            Color.parseColor("#811E97") : Color.parseColor("#000000"));
                                    textView.setCompoundDrawablesWithIntrinsicBounds(null, null, fragment.balanceType.equals("DEPOSIT") ?
                                            fragment.getResources().
                                                    getDrawable(R.drawable.ic_baseline_check_24, null) : null, null);
                                    textView.setBackgroundColor(fragment.balanceType.equals("DEPOSIT") ?
                                            Color.parseColor("#F0F0F0") : Color.parseColor("#FFFFFF"));

                                    textView.setTextColor(fragment.balanceType.equals("DEPOSIT") ?
                                            Color.parseColor("#811E97") : Color.parseColor("#000000"));

                                    // Only one option is made bold; when balanceType is neither
                                    // MAIN nor DEPOSIT, the deposit option is bold but has no
                                    // check mark.
                                    if (fragment.balanceType.equals("MAIN")) {
                                        textView2.setTypeface(typefaceBold);
                                    } else {
                                        textView.setTypeface(typefaceBold);
                                    }
                                    // With overlap set, the popup opens over the selector itself
                                    // rather than below it.
                                    PopupWindowCompat.setOverlapAnchor(popupWindow, true);
                                    PopupWindowCompat.showAsDropDown(popupWindow, fragment.binding.balanceTypeSelector, 0, 0, Gravity.CENTER);
                                    return;
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the five expected child views is absent from the
                // inflated layout.
                throw new NullPointerException("Missing required view with ID: ".concat(
                        view.getResources().getResourceName(i2)));
            }
            case 8:
                // Restoring the saved key listener undoes the read-only state set by case 9, so
                // typing works again.
                fragment.binding.searchInput
                        .setKeyListener(fragment.originalKeyListener);
                fragment.binding.searchInput.getText().clear();
                fragment.binding.memberSearchButton.setEnabled(true);
                fragment.binding.searchResultsView.setVisibility(View.GONE);
                fragment.binding.selectedMemberView.setVisibility(View.GONE);
                fragment.binding.setLoading(false);
                // The receiver is dropped and the transfer button disabled only when the search
                // adapter has a selected row; -1 means none, and then the receiver is left as it
                // was.
                if (fragment.searchAdapter.lastSelectedPosition != -1) {
                    fragment.receiver = null;
                    fragment.binding.transferButton.setEnabled(false);
                }
                return;
            case 9: {
                // Builds a chip from the typed text, sized to its intrinsic width and minimum
                // height so the ImageSpan can draw it; with empty text the chip is discarded and
                // nothing else changes.
                ChipDrawable createChip =
                        ChipDrawable.createFromAttributes(fragment.requireContext(),
                                null, 0,
                                R.style.TeamFilterChipAppearance);
                createChip.setTextAppearanceResource(R.style.TransferChipTextAppearance);
                createChip.setText(
                        fragment.binding.searchInput.getText());
                createChip.setCloseIconVisible(false);
                createChip.setChipStartPadding(0.0F);
                createChip.setChipEndPadding(0.0F);
                createChip.setBounds(0, 0, createChip.getIntrinsicWidth(),
                        (int) (createChip.getChipMinHeight()));
                ImageSpan imageSpan = new ImageSpan(createChip);
                if (!TextUtils.isEmpty(fragment.binding.searchInput.getText())) {
                    fragment.binding.searchInput.setPadding(30, 0, 0, 0);
                    // The span covers the whole text, and flag 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge falls
                    // outside the chip.
                    fragment.binding.searchInput.getText().setSpan(imageSpan, 0,
                            fragment.binding.searchInput.getText()
                                    .length(), 33);
                    // A null key listener stops keyboard input, so the chip stays the only content
                    // until case 8 restores the listener.
                    fragment.binding.searchInput.setKeyListener(null);
                    fragment.searchPageNo = 0;
                    fragment.searchMemberByReferralCode();
                }
                return;
            }
            case 2:
                fragment.searchPageNo = 0;
                fragment.searchMemberByReferralCode();
                return;
            case 3:
                fragment.searchPageNo--;
                fragment.searchMemberByReferralCode();
                return;
            case 4:
                fragment.searchPageNo++;
                fragment.searchMemberByReferralCode();
                return;
            case 5:
                // Uses the same one-based to zero-based shift as the default case, but reads
                // balancePageNo: a value of 4 requests search page 3.
                fragment.searchPageNo = fragment.balancePageNo - 1;
                fragment.searchMemberByReferralCode();
                return;
        }
    }

    public TransferFragClickListener(TransferFrag transferFrag, int i) {
        this.action = i;
        this.fragment = transferFrag;
    }
}
