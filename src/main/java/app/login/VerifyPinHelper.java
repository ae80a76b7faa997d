/*
 * Appends a stored preference string and then a suffix to the caller's builder, and returns the
 * fragment's preference manager for further use.
 */
package app.login;

import app.core.PreferencesStore;
import com.gartazo.ui.login_signup.VerifyPinFragment;

public final class VerifyPinHelper {
    public static final PreferencesStore appendPinText(VerifyPinFragment verifyPinFragment, String fileName, String key, StringBuilder builder, String suffix) {
        builder.append((Object) verifyPinFragment.getPrefManager().getStringValue(fileName, key));
        builder.append(suffix);
        return verifyPinFragment.getPrefManager();
    }
}
