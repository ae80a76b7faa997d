/*
 * Sets a TextView's text to the owner's localized string for the given text and max value.
 */
package app.listeners;

import android.widget.TextView;

import com.gartazo.activity.MainMenu;

public final class TextBinding {
    public static void setLocalizedText(MainMenu owner, String text, int max, TextView view) {
        view.setText(owner.getAppUtil().getLocalizedString(text, max));
    }
}
