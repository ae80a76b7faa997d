/*
 * Click handler for SelectPaymentMethodFragment; kind picks the action. Kinds 0 and 1 keep the
 * balance and deposit cards in step with their checkboxes and then refresh the buy button. Kind 2
 * builds and shows the non-cancelable purchase confirmation dialog and stores it in
 * fragment.alertDialog. That dialog's close and No buttons are wired to kinds 3 and 4, which only
 * dismiss it. Kinds 5, 6 and the default also dismiss it and pop the back stack, and the default
 * then opens the portfolio. Every binding read that finds null throws
 * UninitializedPropertyAccessException naming "binding".
 */
package app.store;


import kotlin.jvm.internal.Intrinsics;


import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.gartazo.R;
import com.gartazo.ui.store.buy.SelectPaymentMethodFragment;

import app.binding.FragmentSuperBinding;
import app.binding.GiftVoucherDialogBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import androidx.appcompat.app.AppCompatDialog;
import app.ui.DispatchClickListener;
import app.ui2.TextUtilsKt;

import java.util.Arrays;
import java.util.Locale;


public final class SelectPaymentMethodClickListener implements View.OnClickListener {

    /**
     * Picks the onClick branch: 0 deposit card, 1 balance card, 2 open confirmation, 3 and 4
     * dismiss, 5 and 6 dismiss and go back, any other value dismiss, go back and open the
     * portfolio.
     */
    public final int kind;
    public final SelectPaymentMethodFragment fragment;

    @Override
    public final void onClick(View view) {
        // Holds the title-cased first letter of the tier in kind 2.
        String str;
        // Starts null, so a null tier leaves the secondary text set to null.
        String str2 = null;
        switch (this.kind) {
            case 0:
                SelectPaymentMethodFragment fragment2 = this.fragment;
                int defaultId = SelectPaymentMethodFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                FragmentSuperBinding binding = fragment2.binding;
                if (binding != null) {
                    // Kind 0 first makes sure the balance card is checked, toggling the card and
                    // its checkbox together so they stay matched.
                    if (!((MaterialCardView) binding.balanceCard).isChecked()) {
                        FragmentSuperBinding binding2 = fragment2.binding;
                        if (binding2 != null) {
                            ((MaterialCardView) binding2.balanceCard).toggle();
                            FragmentSuperBinding binding3 = fragment2.binding;
                            if (binding3 != null) {
                                ((MaterialCheckBox) binding3.balanceCheck).toggle();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Runs only when free plus deposit balance covers the package's paid amount.
                    // With free 30, deposit 20 and a price of 40, the sum of 50 enters; with a
                    // price of 60 it does not.
                    if (fragment2.freeBalance + fragment2.depositBalance >= fragment2.getArgs().getPkgModel().getPaidAmount()) {
                        FragmentSuperBinding binding4 = fragment2.binding;
                        if (binding4 != null) {
                            // Inside that branch, an already checked deposit card is toggled off
                            // when the balance card is unchecked.
                            if (((MaterialCardView) binding4.depositCard).isChecked()) {
                                FragmentSuperBinding binding5 = fragment2.binding;
                                if (binding5 != null) {
                                    if (!((MaterialCardView) binding5.balanceCard).isChecked()) {
                                        FragmentSuperBinding binding6 = fragment2.binding;
                                        if (binding6 != null) {
                                            ((MaterialCardView) binding6.depositCard).toggle();
                                            FragmentSuperBinding binding7 = fragment2.binding;
                                            if (binding7 != null) {
                                                ((MaterialCheckBox) binding7.depositCheck).toggle();
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Kind 0 always ends by flipping the deposit card and its checkbox together.
                    FragmentSuperBinding binding8 = fragment2.binding;
                    if (binding8 != null) {
                        ((MaterialCardView) binding8.depositCard).toggle();
                        FragmentSuperBinding binding9 = fragment2.binding;
                        if (binding9 != null) {
                            ((MaterialCheckBox) binding9.depositCheck).toggle();
                            // Called after the card states change, so the buy button reflects the
                            // final selection.
                            fragment2.updateBuyButtonState();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Kind 1 flips the balance card and its checkbox together, then applies the same
            // coverage rule as kind 0.
            case 1:
                SelectPaymentMethodFragment fragment3 = this.fragment;
                int defaultId2 = SelectPaymentMethodFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                FragmentSuperBinding binding10 = fragment3.binding;
                if (binding10 != null) {
                    ((MaterialCardView) binding10.balanceCard).toggle();
                    FragmentSuperBinding binding11 = fragment3.binding;
                    if (binding11 != null) {
                        ((MaterialCheckBox) binding11.balanceCheck).toggle();
                        // When the two balances cover the price and the user has just unchecked
                        // balance while deposit is checked, deposit is toggled off too. With free
                        // 30, deposit 20 and price 40, unchecking balance clears both; with price
                        // 60, deposit stays checked.
                        if (fragment3.freeBalance + fragment3.depositBalance >= fragment3.getArgs().getPkgModel().getPaidAmount()) {
                            FragmentSuperBinding binding12 = fragment3.binding;
                            if (binding12 != null) {
                                if (((MaterialCardView) binding12.depositCard).isChecked()) {
                                    FragmentSuperBinding binding13 = fragment3.binding;
                                    if (binding13 != null) {
                                        if (!((MaterialCardView) binding13.balanceCard).isChecked()) {
                                            FragmentSuperBinding binding14 = fragment3.binding;
                                            if (binding14 != null) {
                                                ((MaterialCardView) binding14.depositCard).toggle();
                                                FragmentSuperBinding binding15 = fragment3.binding;
                                                if (binding15 != null) {
                                                    ((MaterialCheckBox) binding15.depositCheck).toggle();
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Runs whether or not the coverage branch changed anything.
                        fragment3.updateBuyButtonState();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Kind 2 builds the confirmation dialog from the fragment's own arguments.
            case 2:
                SelectPaymentMethodFragment fragment4 = this.fragment;
                int defaultId3 = SelectPaymentMethodFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                AppCompatDialog appDialog = fragment4.alertDialog;
                // Any earlier dialog is dismissed first, since the new one replaces it in
                // alertDialog.
                if (appDialog != null) {
                    appDialog.dismiss();
                }
                // Arguments are read through PaymentArgs here, not through getArgs as in kinds 0
                // and 1.
                PaymentArgs fromBundle2 = PaymentArgs.fromBundle(fragment4.requireArguments());
                Intrinsics.checkNotNullExpressionValue(fromBundle2, "fromBundle(requireArguments())");
                GiftVoucherDialogBinding inflateConfirmation = GiftVoucherDialogBinding.inflateConfirmation(fragment4.getLayoutInflater());
                TextView textView = inflateConfirmation.tvSecondary;
                // The tier is title-cased for display: "GOLD" becomes "gold", then "Gold". An
                // empty tier stays empty.
                String tier = fromBundle2.getPkgModel().getTier();
                if (tier != null) {
                    // Lowercasing with Locale.ROOT keeps the result independent of the device
                    // language.
                    str2 = tier.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(str2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                    if (str2.length() > 0) {
                        StringBuilder builder = new StringBuilder();
                        char charAt = str2.charAt(0);
                        // Only a lowercase first letter is title-cased, using the default locale.
                        // A digit or symbol is kept as it is.
                        if (Character.isLowerCase(charAt)) {
                            Locale locale = Locale.getDefault();
                            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                            str = TextUtilsKt.titlecase(charAt, locale);
                        } else {
                            str = String.valueOf(charAt);
                        }
                        builder.append((Object) str);
                        // Appends the rest of the lowered tier after the first character.
                        String substring = str2.substring(1);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                        builder.append(substring);
                        str2 = builder.toString();
                    }
                }
                textView.setText(str2);
                // Colors the amount area with the fragment's tierBackgroundRes.
                inflateConfirmation.amountContainer.setBackgroundResource(fragment4.tierBackgroundRes);
                TextView textView2 = inflateConfirmation.tvTertiary;
                // The pattern "%s $%s %s" joins the localized prefix, the formatted cash amount
                // and the raw tier. A prefix P, formatted cash F and tier "GOLD" give "P $F GOLD".
                String format = String.format("%s $%s %s", Arrays.copyOf(new Object[]{fragment4.getAppUtil().localize("YOU_ARE_ABOUT_TO_BUY_A", R.string.you_are_about_to_buy_a), fragment4.getAppUtil().formatAmount(String.valueOf(fromBundle2.getPkgModel().getCash())), fromBundle2.getPkgModel().getTier()}, 3));
                Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView2.setText(format);
                TextView textView3 = inflateConfirmation.tvPrimary;
                // Adds a question mark to the localized prompt.
                String format2 = String.format("%s?", Arrays.copyOf(new Object[]{fragment4.getAppUtil().localize("DO_YOU_WISH_TO_CONTINUE", R.string.do_you_wish_to_continue)}, 1));
                Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                textView3.setText(format2);
                inflateConfirmation.btnPositive.setText(fragment4.getAppUtil().localize("YES", R.string.yes));
                inflateConfirmation.btnNegative.setText(fragment4.getAppUtil().localize("NO", R.string.no));
                // Close and No use kinds 3 and 4, which only dismiss the dialog this branch
                // stores.
                inflateConfirmation.ivClose.setOnClickListener(new SelectPaymentMethodClickListener(fragment4, 3));
                inflateConfirmation.btnNegative.setOnClickListener(new SelectPaymentMethodClickListener(fragment4, 4));
                // Yes is handled by DispatchClickListener, which receives the fragment and the
                // same PaymentArgs.
                inflateConfirmation.btnPositive.setOnClickListener(new DispatchClickListener(fragment4, fromBundle2));
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(fragment4.requireContext(), R.style.AlertDialogTheme);
                ConstraintLayout rootLayout = inflateConfirmation.getRootLayout();
                alertDialogBuilder.setView(rootLayout);
                // Back presses and outside touches cannot close the dialog; only its buttons can.
                alertDialogBuilder.setCancelable(false);
                fragment4.alertDialog = alertDialogBuilder.create();
                Window window = fragment4.alertDialog.getWindow();
                Intrinsics.checkNotNull(window);
                // ColorDrawable(0) is a fully transparent color, so only the inflated layout's own
                // background shows.
                window.setBackgroundDrawable(new ColorDrawable(0));
                Dialog dialog = fragment4.alertDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.show();
                return;
            // Kinds 3 and 4 need alertDialog to be set. checkNotNull throws if no dialog was
            // created.
            case 3:
                SelectPaymentMethodFragment fragment5 = this.fragment;
                int defaultId4 = SelectPaymentMethodFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                AppCompatDialog appDialog2 = fragment5.alertDialog;
                Intrinsics.checkNotNull(appDialog2);
                appDialog2.dismiss();
                return;
            case 4:
                SelectPaymentMethodFragment fragment6 = this.fragment;
                int defaultId5 = SelectPaymentMethodFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                AppCompatDialog appDialog3 = fragment6.alertDialog;
                Intrinsics.checkNotNull(appDialog3);
                appDialog3.dismiss();
                return;
            // Kinds 5 and 6 dismiss the dialog and leave this screen by popping the back stack.
            case 5:
                SelectPaymentMethodFragment fragment7 = this.fragment;
                int defaultId6 = SelectPaymentMethodFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                AppCompatDialog appDialog4 = fragment7.alertDialog;
                Intrinsics.checkNotNull(appDialog4);
                appDialog4.dismiss();
                NavController findNavController = NavHostFragment.findNavController(fragment7);
                Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
                findNavController.popBackStack();
                return;
            case 6:
                SelectPaymentMethodFragment fragment8 = this.fragment;
                int defaultId7 = SelectPaymentMethodFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment8, "this$0");
                AppCompatDialog appDialog5 = fragment8.alertDialog;
                Intrinsics.checkNotNull(appDialog5);
                appDialog5.dismiss();
                NavController findNavController2 = NavHostFragment.findNavController(fragment8);
                Intrinsics.checkExpressionValueIsNotNull(findNavController2, "NavHostFragment.findNavController(this)");
                findNavController2.popBackStack();
                return;
            // Any other kind dismisses the dialog, pops the back stack, then navigates to the
            // portfolio destination. The pop comes first so that navigation starts from the
            // previous screen.
            default:
                SelectPaymentMethodFragment fragment9 = this.fragment;
                int defaultId8 = SelectPaymentMethodFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment9, "this$0");
                AppCompatDialog appDialog6 = fragment9.alertDialog;
                Intrinsics.checkNotNull(appDialog6);
                appDialog6.dismiss();
                NavController findNavController3 = NavHostFragment.findNavController(fragment9);
                Intrinsics.checkExpressionValueIsNotNull(findNavController3, "NavHostFragment.findNavController(this)");
                findNavController3.popBackStack();
                NavController findNavController4 = NavHostFragment.findNavController(fragment9);
                Intrinsics.checkExpressionValueIsNotNull(findNavController4, "NavHostFragment.findNavController(this)");
                findNavController4.navigate(R.id.portfolio, null, null);
                return;
        }
    }

    /**
     * The only branch is default, so every kind stores the fragment.
     */
    public SelectPaymentMethodClickListener(SelectPaymentMethodFragment fragment, int i) {
        this.kind = i;
        switch (this.kind) {
            default:
                this.fragment = fragment;
        }
    }
}
