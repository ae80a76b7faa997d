package pages;

import androidx.fragment.app.Fragment;

import app.core.AppUtil;
import com.android.volley.RequestQueue;

/**
 * Fragment the fragment component injects; it holds the injected helpers.
 */
public class ListPage extends Fragment {
    public RequestQueue requestQueue;
    public AppUtil appUtil;
}
