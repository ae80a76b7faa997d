/*
 * Input filter for decimal amount fields, shared through one static instance.
 */
package app.ui2;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class DecimalInputFilter implements InputFilter {
    public final static DecimalInputFilter INSTANCE = new DecimalInputFilter();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The pattern is matched against the field's current text, not the incoming edit. Digits
        // with an optional dot and at most one digit after it, empty text, or a lone dot return
        // null, which keeps the edit. Anything else returns an empty string, which drops the edit.
        return !Pattern.compile("[0-9]*+((\\.[0-9]?)?)||(\\.)?").matcher(dest).matches() ? "" : null;
    }
}
