/*
 * Input filter for decimal amounts. It rejects an edit by returning an empty replacement when the
 * field's current text fails the decimal pattern. Otherwise it returns null, which keeps the edit
 * unchanged.
 */
package app.ui2;

import android.text.InputFilter;
import android.text.Spanned;

import com.gartazo.fragment.BuyToken;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DecimalInputFilter2 implements InputFilter {
    public static final DecimalInputFilter2 INSTANCE = new DecimalInputFilter2();

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int defaultIndex = BuyToken.DEFAULT_INDEX;
        // Only the text already in the field is checked against the decimal pattern.
        Pattern pattern = Pattern.compile("[0-9]*+((\\.[0-9]?)?)||(\\.)?");
        // For example, dest "12.5" matches, so the next key is kept. Dest "12.55" fails, so the
        // inserted text is dropped.
        Matcher matcher = pattern.matcher(dest);
        if (!matcher.matches()) {
            return "";
        }
        return null;
    }
}
