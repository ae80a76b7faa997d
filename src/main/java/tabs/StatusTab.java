package tabs;

import androidx.fragment.app.Fragment;

import app.core.AppUtil;
import com.android.volley.RequestQueue;

/**
 * Fragment the fragment component injects; it holds the injected helpers.
 */
public class StatusTab extends Fragment {
    public AppUtil appUtil;
    public RequestQueue requestQueue;
}
