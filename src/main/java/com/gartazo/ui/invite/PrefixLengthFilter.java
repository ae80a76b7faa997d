package com.gartazo.ui.invite;

import android.text.InputFilter;
import android.text.Spanned;

public final class PrefixLengthFilter implements InputFilter {
    public final int prefixLength;

    public PrefixLengthFilter(int i) {
        this.prefixLength = i;
    }

    // Edits that start inside the fixed prefix are replaced by the existing text, so the prefix stays unchanged.
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // With a prefix of 8, typing at position 3 inserts nothing and deleting at position 3
        // keeps the deleted text. Edits at 8 or later pass through unchanged.
        if (dstart < this.prefixLength && dest != null) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
