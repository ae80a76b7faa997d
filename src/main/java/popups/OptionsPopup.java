package popups;

import androidx.fragment.app.Fragment;

import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.PreferencesStore;

/**
 * Fragment the fragment component injects; it holds the injected helpers.
 */
public class OptionsPopup extends Fragment {
    public AppUtil appUtil;
    public ApiRepository networkUtils;
    public PreferencesStore prefManager;
}
