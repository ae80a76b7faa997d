package sheets;

import androidx.fragment.app.Fragment;

import app.core.AppUtil;

/**
 * Fragment the fragment component injects; it holds the injected helpers.
 */
public class InfoSheet extends Fragment {
    public AppUtil appUtil;
}
