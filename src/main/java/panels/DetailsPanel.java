package panels;

import androidx.fragment.app.Fragment;

import app.core.AppUtil;

/**
 * Fragment the fragment component injects; it holds the injected helpers.
 */
public class DetailsPanel extends Fragment {
    public AppUtil appUtil;
}
