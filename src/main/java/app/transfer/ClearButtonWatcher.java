package app.transfer;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import com.gartazo.ui.transfer.FriendsFragment;

import app.binding.ScreenBinding;
import j3.g_2;

/**
 * Enables iconThree only while the watched text is non-empty. The check runs after every edit, so
 * the icon is disabled again once the field is emptied.
 */
public final class ClearButtonWatcher implements TextWatcher {
    public final FriendsFragment fragment;

    @Override
    public void afterTextChanged(Editable editable) {
        g_2.o(editable, "s");
        ScreenBinding screenBinding = this.fragment.binding;
        if (screenBinding != null) {
            ((ImageView) screenBinding.iconThree).setEnabled(editable.length() > 0);
        } else {
            g_2.x("binding");
            throw null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i5, int i10) {
        g_2.o(charSequence, "s");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i5, int i10) {
        g_2.o(charSequence, "s");
    }

    public ClearButtonWatcher(FriendsFragment friendsFragment) {
        this.fragment = friendsFragment;
    }
}
