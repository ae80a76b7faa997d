/*
 * Handles clicks on the withdraw sheet's controls; the action number fixed at construction decides
 * what each click does. Actions 0 to 3 fill form fields: action 0 puts the known maximum into the
 * amount field or asks the fragment to fetch it, and the others paste the first clipboard text
 * into the address or destination-tag field. Any other action validates the amount and XRP
 * address, copies them into a wallet model and starts a withdraw request through the fragment's
 * TwoFAViewModel, observing the result. Every read of the fragment's binding or clipboard throws
 * if that property is still null.
 */
package app.withdraw;


import timber.log.Timber;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.models.WalletUIModel;
import com.gartazo.ui.withdraw.BottomWithdrawFragment;
import com.gartazo.viewmodels.TwoFAViewModel;

import java.util.regex.Pattern;

import app.withdraw.ScreenLayoutBinding;
import app.listeners.ApiResponseObserver;
import kotlin.text.StringsKt;

public final class WithdrawActionClickListener implements View.OnClickListener {
    /**
     * Maps to the form fields by how the code uses them: secondView holds the amount, fourthView
     * the address and thirdView the destination tag. Value 0 fills the amount, 1 pastes the
     * address, 2 and 3 paste the tag, and any other value submits.
     */
    public final int action;
    /**
     * Read on each click, so the binding, clipboard and maxWithdrawable are the fragment's values
     * at click time, not at construction.
     */
    public final BottomWithdrawFragment fragment;

    public WithdrawActionClickListener(BottomWithdrawFragment dialogFragment, int action) {
        this.action = action;
        this.fragment = dialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        // Every branch ends in a return or a throw, so no case falls through into the next.
        switch (this.action) {
            case 0:
                int i = BottomWithdrawFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Timber.d(kotlin.jvm.internal.Intrinsics.stringPlus("max: ", this.fragment.maxWithdrawable));
                // Only a positive maximum is copied into the amount field. A value of 0.0 or below
                // calls fetchMaxWithdrawable(true) instead and leaves the field unchanged on this
                // click.
                if (this.fragment.maxWithdrawable > 0.0d) {
                    ScreenLayoutBinding screenLayoutBinding = this.fragment.binding;
                    // A null binding means the view is not set up. The Kotlin intrinsic throws
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    if (screenLayoutBinding != null) {
                        ((TextInputEditText) screenLayoutBinding.secondView).setText(String.valueOf(this.fragment.maxWithdrawable));
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                this.fragment.fetchMaxWithdrawable(true);
                return;
            case 1:
                int i2 = BottomWithdrawFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ClipboardManager clipboardManager = this.fragment.myClipboard;
                if (clipboardManager != null) {
                    ClipData primaryClip = clipboardManager.getPrimaryClip();
                    // An empty clipboard has no clip, so itemAt is null and the click does
                    // nothing. Only the first item of a clip is read.
                    ClipData.Item itemAt = primaryClip == null ? null : primaryClip.getItemAt(0);
                    // An item without text, such as one that carries only a URI, is ignored in the
                    // same way.
                    if (itemAt != null && itemAt.getText() != null) {
                        ScreenLayoutBinding screenLayoutBinding2 = this.fragment.binding;
                        if (screenLayoutBinding2 != null) {
                            ((TextInputEditText) screenLayoutBinding2.fourthView).setText(itemAt.getText().toString());
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myClipboard");
                throw null;
            case 2:
                int i3 = BottomWithdrawFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ClipboardManager clipboardManager2 = this.fragment.myClipboard;
                if (clipboardManager2 != null) {
                    ClipData primaryClip2 = clipboardManager2.getPrimaryClip();
                    ClipData.Item itemAt2 = primaryClip2 == null ? null : primaryClip2.getItemAt(0);
                    // Follows the same paste path as action 1, but writes into the destination tag
                    // field instead of the address field.
                    if (itemAt2 != null && itemAt2.getText() != null) {
                        ScreenLayoutBinding screenLayoutBinding3 = this.fragment.binding;
                        if (screenLayoutBinding3 != null) {
                            ((TextInputEditText) screenLayoutBinding3.thirdView).setText(itemAt2.getText().toString());
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myClipboard");
                throw null;
            case 3:
                int i4 = BottomWithdrawFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ClipboardManager clipboardManager3 = this.fragment.myClipboard;
                if (clipboardManager3 != null) {
                    ClipData primaryClip3 = clipboardManager3.getPrimaryClip();
                    ClipData.Item itemAt3 = primaryClip3 == null ? null : primaryClip3.getItemAt(0);
                    // Writes into the same destination tag field as action 2.
                    if (itemAt3 != null && itemAt3.getText() != null) {
                        ScreenLayoutBinding screenLayoutBinding4 = this.fragment.binding;
                        if (screenLayoutBinding4 != null) {
                            ((TextInputEditText) screenLayoutBinding4.thirdView).setText(itemAt3.getText().toString());
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("myClipboard");
                throw null;
            default:
                int i5 = BottomWithdrawFragment.INITIAL_VALUE;
                final BottomWithdrawFragment this$0 = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.getAppUtil();
                ScreenLayoutBinding screenLayoutBinding5 = this$0.binding;
                if (screenLayoutBinding5 != null) {
                    // The address is read and logged before any check runs. Its format test is
                    // computed here but only consulted after the amount checks pass.
                    String strValueOf = String.valueOf(((TextInputEditText) screenLayoutBinding5.fourthView).getText());
                    Log.v("Wallet", strValueOf);
                    boolean zMatches = strValueOf.matches("^r[1-9A-HJ-NP-Za-km-z]{25,34}$");
                    ScreenLayoutBinding screenLayoutBinding6 = this$0.binding;
                    if (screenLayoutBinding6 != null) {
                        String strValueOf2 = String.valueOf(((TextInputEditText) screenLayoutBinding6.secondView).getText());
                        // Every "$" and "," is removed before the amount is used; for example
                        // "$1,250.50" becomes "1250.50". The same strip is repeated at each of the
                        // four reads of the amount field, so a change to the pattern must be made
                        // in all of them.
                        Pattern patternCompile = Pattern.compile("[$,]");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(patternCompile, "compile(pattern)");
                        String strReplaceAll = patternCompile.matcher(strValueOf2).replaceAll("");
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strReplaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
                        // Comparing with the empty string while ignoring case is just an emptiness
                        // test. Text made only of "$" and "," also ends up here, while a single
                        // space passes this check and fails parsing below.
                        if (StringsKt.equals(strReplaceAll, "", true)) {
                            ScreenLayoutBinding screenLayoutBinding7 = this$0.binding;
                            if (screenLayoutBinding7 != null) {
                                ((TextInputEditText) screenLayoutBinding7.secondView).setError("Please Enter Amount");
                                return;
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // Read once, before parsing. Example: with a maximum of 1000.0, an entry
                        // of "1,250.50" parses to 1250.5, 1000.0 < 1250.5 holds, and the error is
                        // shown. With a maximum of 0.0, any positive entry is rejected.
                        double maxWithdrawable = this$0.maxWithdrawable;
                        ScreenLayoutBinding screenLayoutBinding8 = this$0.binding;
                        if (screenLayoutBinding8 != null) {
                            String strValueOf3 = String.valueOf(((TextInputEditText) screenLayoutBinding8.secondView).getText());
                            Pattern patternCompile2 = Pattern.compile("[$,]");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(patternCompile2, "compile(pattern)");
                            String strReplaceAll2 = patternCompile2.matcher(strValueOf3).replaceAll("");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strReplaceAll2, "nativePattern.matcher(in…).replaceAll(replacement)");
                            // Only an upper bound is checked, and an amount equal to
                            // maxWithdrawable is accepted. Text that is still not a number after
                            // stripping, such as "12a", is rejected as an invalid amount.
                            boolean amountParsed = true;
                            double enteredAmount = 0.0d;
                            try {
                                // Double.parseDouble also accepts surrounding whitespace and
                                // exponent forms, so "1e3" parses to 1000.0 and is checked like
                                // any other amount.
                                enteredAmount = Double.parseDouble(strReplaceAll2);
                            } catch (NumberFormatException e) {
                                amountParsed = false;
                            }
                            if (!amountParsed || maxWithdrawable < enteredAmount) {
                                ScreenLayoutBinding screenLayoutBinding9 = this$0.binding;
                                if (screenLayoutBinding9 != null) {
                                    ((TextInputEditText) screenLayoutBinding9.secondView).setError("Please Enter Valid Amount");
                                    return;
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                            ScreenLayoutBinding screenLayoutBinding10 = this$0.binding;
                            if (screenLayoutBinding10 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Address checks run only after the amount passes. An empty address
                            // gets an inline error, a non-empty one that fails the pattern gets a
                            // long toast, and only a matching one reaches the request.
                            if (!StringsKt.equals(String.valueOf(((TextInputEditText) screenLayoutBinding10.fourthView).getText()), "", true)) {
                                if (!zMatches) {
                                    Toast.makeText(this$0.requireContext(), "Invalid XRP Address", 1).show();
                                } else {
                                    // The wallet view model's current value is reused when
                                    // present; otherwise a blank WalletUIModel is created. It is
                                    // then given the stripped amount, the address and the
                                    // destination tag, and handed to the response observer.
                                    WalletUIModel walletUIModelOrNull = this$0.getWalletViewModel().getValue();
                                    if (walletUIModelOrNull == null) {
                                        walletUIModelOrNull = new WalletUIModel();
                                    }
                                    ScreenLayoutBinding screenLayoutBinding11 = this$0.binding;
                                    if (screenLayoutBinding11 != null) {
                                        String strValueOf4 = String.valueOf(((TextInputEditText) screenLayoutBinding11.secondView).getText());
                                        Pattern patternCompile3 = Pattern.compile("[$,]");
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(patternCompile3, "compile(pattern)");
                                        String strReplaceAll3 = patternCompile3.matcher(strValueOf4).replaceAll("");
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strReplaceAll3, "nativePattern.matcher(in…).replaceAll(replacement)");
                                        walletUIModelOrNull.setWithdrawAmount(strReplaceAll3);
                                        ScreenLayoutBinding screenLayoutBinding12 = this$0.binding;
                                        if (screenLayoutBinding12 != null) {
                                            walletUIModelOrNull.setWalletAddressXRP(String.valueOf(((TextInputEditText) screenLayoutBinding12.fourthView).getText()));
                                            ScreenLayoutBinding screenLayoutBinding13 = this$0.binding;
                                            if (screenLayoutBinding13 != null) {
                                                walletUIModelOrNull.setDestinationTag(String.valueOf(((TextInputEditText) screenLayoutBinding13.thirdView).getText()));
                                                // The withdraw call receives the asset label "XRP",
                                                // the stripped amount, the raw address text and the
                                                // raw destination tag text, which may be empty.
                                                TwoFAViewModel viewModel = (TwoFAViewModel) this$0.viewModelDelegate.getValue();
                                                ScreenLayoutBinding screenLayoutBinding14 = this$0.binding;
                                                if (screenLayoutBinding14 != null) {
                                                    String strValueOf5 = String.valueOf(((TextInputEditText) screenLayoutBinding14.secondView).getText());
                                                    Pattern patternCompile4 = Pattern.compile("[$,]");
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(patternCompile4, "compile(pattern)");
                                                    String strReplaceAll4 = patternCompile4.matcher(strValueOf5).replaceAll("");
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(strReplaceAll4, "nativePattern.matcher(in…).replaceAll(replacement)");
                                                    ScreenLayoutBinding screenLayoutBinding15 = this$0.binding;
                                                    if (screenLayoutBinding15 != null) {
                                                        String strValueOf6 = String.valueOf(((TextInputEditText) screenLayoutBinding15.fourthView).getText());
                                                        ScreenLayoutBinding screenLayoutBinding16 = this$0.binding;
                                                        if (screenLayoutBinding16 != null) {
                                                            // Observing with the view lifecycle owner ties the
                                                            // callback to the fragment's view. Each successful
                                                            // submit registers a new ApiResponseObserver.
                                                            viewModel.withdraw("XRP", strReplaceAll4, strValueOf6, String.valueOf(((TextInputEditText) screenLayoutBinding16.thirdView).getText())).observe(this$0.getViewLifecycleOwner(), new ApiResponseObserver(this$0, walletUIModelOrNull));
                                                            return;
                                                        }
                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                return;
                            }
                            // Reached only when the address field is empty after the amount has
                            // passed both checks.
                            ScreenLayoutBinding screenLayoutBinding17 = this$0.binding;
                            if (screenLayoutBinding17 != null) {
                                ((TextInputEditText) screenLayoutBinding17.fourthView).setError("Please Enter XRP Address");
                                return;
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
