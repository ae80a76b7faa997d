package app.profile;

import android.widget.TextView;

import com.gartazo.ui.profile.BlackProfileFragment;

/**
 * Stateless holder for a single static helper.
 */
public final class TextFieldUpdater {

    /**
     * Sets the text of a label TextView to the text the app utility builds
     * from the given string and number.
     */
    public static void setLabelText(
            BlackProfileFragment fragment,
            String fieldName,
            int textViewId,
            TextView textView) {
        // The int is forwarded unchanged. The result replaces any existing text.
        textView.setText(
                fragment.getAppUtil().getLabelText(fieldName, textViewId));
    }
}
