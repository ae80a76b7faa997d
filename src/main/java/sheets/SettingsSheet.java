package sheets;

import androidx.fragment.app.Fragment;

import app.core.AppUtil;
import app.core.PreferencesStore;

/**
 * Fragment the fragment component injects; it holds the injected helpers.
 */
public class SettingsSheet extends Fragment {
    public AppUtil appUtil;
    public PreferencesStore prefManager;
}
