/*
 * Sets a TextView's text from the fragment's app utility lookup for a key and resource id;
 * applyLocalizedText simply delegates to setLocalizedText.
 */
package app.login;

import android.widget.TextView;

import com.gartazo.ui.login_signup.UsernameFragment;

public final class UsernameTextHelper {
    public static void setLocalizedText(UsernameFragment fragment, String key, int resId, TextView view) {
        view.setText(fragment.getAppUtil().getLocalizedString(key, resId));
    }

    public static void applyLocalizedText(UsernameFragment fragment, String key, int resId, TextView view) {
        setLocalizedText(fragment, key, resId, view);
    }
}
