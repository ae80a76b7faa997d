/*
 * Removes spaces, commas, dashes and dots from the text after each edit, and writes the cleaned
 * text into the binding's inputField2 with the cursor at the end.
 */
package app.profile;

import android.text.Editable;
import android.text.TextWatcher;

import com.gartazo.ui.profile.BlackProfileFragment;

import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Strips spaces, commas, dashes, and dots from the destination-tag field as
 * the user types.
 */
public final class SpecialCharStripWatcher implements TextWatcher {

    public final BlackProfileFragment fragment;

    public SpecialCharStripWatcher(BlackProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
    @Override
    public void afterTextChanged(Editable editable) {
        // The four patterns run in sequence, so '12-3.4 5' becomes '12345'. The dot is escaped
        // because a bare dot matches any character.
        String replaced = Pattern.compile(" ").matcher(String.valueOf(editable)).replaceAll("");
        String replaced2 = Pattern.compile(",").matcher(replaced).replaceAll("");
        String replaced3 = Pattern.compile("-").matcher(replaced2).replaceAll("");
        String replaced4 = Pattern.compile("\\.").matcher(replaced3).replaceAll("");
        // Writing only when something changed stops the loop: if setText fires this watcher again,
        // the next pass finds nothing to strip and writes nothing.
        if (!Objects.equals(String.valueOf(editable), replaced4)) {
            fragment.binding.inputField2.setText(replaced4);
            fragment.binding.inputField2.setSelection(replaced4.length());
        }
    }
}
