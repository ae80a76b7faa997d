/*
 * Keeps the fragment's amount state in step with the amount field. After each edit it passes the
 * field to AppUtil.formatCurrencyInput. It then copies the field's resulting text into the
 * fragment's searchReferralCode and a parsed number into freeAmount, which the transfer branch of
 * FriendsClickListener checks later. The fragment's binding must be set before any edit arrives,
 * or Kotlin's uninitialized-property exception is thrown.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.ui.transfer.FriendsFragment;

import java.util.regex.Pattern;

import app.transfer.ScreenBinding;
import app.core.AppUtil;

public final class AmountTextWatcher implements TextWatcher {
    public final FriendsFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        AppUtil appUtil = this.fragment.getAppUtil();
        FriendsFragment friendsFragment = this.fragment;
        String str = friendsFragment.searchReferralCode;
        ScreenBinding screenBinding = friendsFragment.binding;
        if (screenBinding != null) {
            // formatCurrencyInput receives the text stored after the previous edit, the field, the
            // numbers 20 and 6, and this watcher. The field is read back only after it returns, so
            // the stored text and amount reflect whatever it leaves in the field.
            appUtil.formatCurrencyInput(str, (TextInputEditText) screenBinding.fragmentContainer, 20, 6, this);
            FriendsFragment friendsFragment2 = this.fragment;
            ScreenBinding screenBinding2 = friendsFragment2.binding;
            if (screenBinding2 != null) {
                friendsFragment2.searchReferralCode = String.valueOf(((TextInputEditText) screenBinding2.fragmentContainer).getText());
                FriendsFragment friendsFragment3 = this.fragment;
                // Starts at 0.0 so that text which fails to parse leaves freeAmount at zero. The
                // transfer click branch rejects zero with "Enter amount".
                double amount = 0.0d;
                try {
                    String str2 = friendsFragment3.searchReferralCode;
                    Pattern compile = Pattern.compile("[$,]");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                    Intrinsics.checkNotNullParameter(str2, "input");
                    // Removes every dollar sign and comma, so "$1,234.50" becomes "1234.50" and
                    // parses to 1234.5. An empty field becomes "", parseDouble throws, the
                    // exception is swallowed and the amount stays 0.0.
                    String replaceAll = compile.matcher(str2).replaceAll("");
                    Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in…).replaceAll(replacement)");
                    amount = Double.parseDouble(replaceAll);
                } catch (Exception unused) {
                }
                friendsFragment3.freeAmount = amount;
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i5, int i10) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i5, int i10) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    public AmountTextWatcher(FriendsFragment friendsFragment) {
        this.fragment = friendsFragment;
    }
}
