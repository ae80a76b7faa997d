/*
 * Appends a preference string, looked up by prefName and resId, then nameKey to the caller's
 * builder, and returns the fragment's preference manager for chained calls.
 */
package app.login;

import app.core.PreferencesStore;

import com.gartazo.ui.login_signup.EmailNewFragment;

public final class EmailMessageBuilder {
    public static PreferencesStore appendEmailContent(EmailNewFragment fragment, String prefName, String resId, StringBuilder sb, String nameKey) {
        sb.append(fragment.getPrefManager().getStringValue(prefName, resId));
        sb.append(nameKey);
        return fragment.getPrefManager();
    }
}
