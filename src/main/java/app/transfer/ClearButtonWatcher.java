/*
 * Enables the fragment's iconThree image only while the watched text is non-empty, re-evaluated
 * after every edit. The fragment's binding must already be set, or Kotlin's uninitialized-property
 * exception is thrown.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.gartazo.ui.transfer.FriendsFragment;

import app.transfer.ScreenBinding;

public final class ClearButtonWatcher implements TextWatcher {
    public final FriendsFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        ScreenBinding screenBinding = this.fragment.binding;
        if (screenBinding != null) {
            ((ImageView) screenBinding.iconThree).setEnabled(editable.length() > 0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i5, int i10) {
        // Only afterTextChanged reacts. This method and onTextChanged just apply Kotlin's non-null
        // parameter check.
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i5, int i10) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    public ClearButtonWatcher(FriendsFragment friendsFragment) {
        this.fragment = friendsFragment;
    }
}
