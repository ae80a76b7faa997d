/*
 * Handles a click for a placement settings dialog fragment in one of two ways picked by kind. Kind
 * 1 opens a yes/no confirmation alert whose texts come from stored language preferences, and every
 * other kind dismisses the owning fragment. The alert's No button only closes the alert, while Yes
 * hands the fragment to ActionClickListener.
 */
package app.ui2;

import android.view.View;

import com.gartazo.R;

import app.listeners.ActionClickListener;

public final class ChangeSettingClickListener implements View.OnClickListener {
  public final PlacementSettingsFragment owner;
  public final int kind;
  public ChangeSettingClickListener(PlacementSettingsFragment placementSettingsFragment, int n) {
    this.kind = n;
    this.owner = placementSettingsFragment;
  }

  @Override
  public final void onClick(View view) {
    // Kind is fixed at construction and only the value 1 reaches the confirmation branch, so a
    // listener built with 0 or 2, for example, closes the fragment.
    switch (kind) {
      default: {
        androidx.fragment.app.DialogFragment dialogFragment = owner;
        int n = PlacementSettingsFragment.defaultPosition;
        dialogFragment.dismiss();
        return;
      }
      case 1: {
        PlacementSettingsFragment placementSettingsFragment = owner;
        int n = PlacementSettingsFragment.defaultPosition;
        // The new builder is also stored on the fragment's dialogBuilder field, and the later
        // calls go through that field, so both names point at one builder.
        androidx.appcompat.app.AlertDialog.Builder builder = placementSettingsFragment.dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(placementSettingsFragment.getContext());
        // Each text prefers the translation saved under LANG_Data and falls back to the bundled
        // string resource when the saved value is empty.
        String release = placementSettingsFragment.langManager.getPref("LANG_Data", "GartaZo").equals("") ? placementSettingsFragment.getString(R.string.GartaZo) : placementSettingsFragment.langManager.getPref("LANG_Data", "GartaZo");
        builder.setTitle(release);
        placementSettingsFragment.dialogBuilder.setMessage(new StringBuilder().append(placementSettingsFragment.langManager.getPref("LANG_Data", "Do_you_want_to_change_your_Setting").equals("") ? placementSettingsFragment.getString(R.string.Do_you_want_to_change_your_Setting) : placementSettingsFragment.langManager.getPref("LANG_Data", "Do_you_want_to_change_your_Setting")).append("?").toString());
        placementSettingsFragment.dialogBuilder.setPositiveButton(placementSettingsFragment.langManager.getPref("LANG_Data", "YES").equals("") ? placementSettingsFragment.getString(R.string.yes) : placementSettingsFragment.langManager.getPref("LANG_Data", "YES"), new ActionClickListener(placementSettingsFragment));
        placementSettingsFragment.dialogBuilder.setNegativeButton(placementSettingsFragment.langManager.getPref("LANG_Data", "NO").equals("") ? placementSettingsFragment.getString(R.string.no) : placementSettingsFragment.langManager.getPref("LANG_Data", "NO"), DismissDialogListener.DISMISS_NAV);
        placementSettingsFragment.dialogBuilder.create().show();
      }
    }
  }
}
