package pages;

import androidx.fragment.app.Fragment;

import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.PreferencesStore;
import com.android.volley.RequestQueue;

/**
 * Fragment the fragment component injects; it holds the injected helpers.
 */
public class OverviewPage extends Fragment {
    public AppUtil appUtil;
    public ApiRepository networkUtils;
    public RequestQueue requestQueue;
    public PreferencesStore prefManager;
}
