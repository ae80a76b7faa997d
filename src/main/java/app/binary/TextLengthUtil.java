/*
 * Returns the character count of an input's text; a null text counts as "null", which has length
 * 4.
 */
package app.binary;

import com.google.android.material.textfield.TextInputEditText;

public final class TextLengthUtil {
    public static int textLength(TextInputEditText textInputEditText) {
        return String.valueOf(textInputEditText.getText()).length();
    }
}
