/*
 * Parses a string preference read through the fragment's preference manager as a boolean; null or
 * any text except "true", in any case, gives false.
 */
package app.login;

import com.gartazo.ui.login_signup.SocialFragment;

public final class SocialFragmentPrefs {
    public static final boolean readBooleanPref(SocialFragment socialFragment, String fileName, String key) {
        return Boolean.parseBoolean(socialFragment.getPrefManager().getStringValue(fileName, key));
    }
}
