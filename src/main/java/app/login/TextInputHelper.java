/*
 * Returns an input field's text trimmed of surrounding whitespace; null text becomes the string
 * "null" first.
 */
package app.login;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.text.StringsKt;

public final class TextInputHelper {
    public static String getTrimmedText(TextInputEditText inputField) {
        return StringsKt.trim((CharSequence) String.valueOf(inputField.getText())).toString();
    }
}
