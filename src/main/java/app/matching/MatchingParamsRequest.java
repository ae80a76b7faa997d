/*
 * Volley string request whose HTTP headers come from the matching fragment's app utilities each
 * time getHeaders is called.
 */
package app.matching;


import com.android.volley.Response;
import com.gartazo.ui.matching.MatchingFragment;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

/**
 * Request whose parameters are supplied by the matching fragment's app utilities.
 */
public final class MatchingParamsRequest extends StringRequest {
    public final MatchingFragment fragment;

    public MatchingParamsRequest(String str, MatchingFragment matchingFragment, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // Method 0 is Volley's GET.
        super(0, str, listener, errorListener);
        this.fragment = matchingFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // The map from getRequestParams is used as the request's headers.
        return fragment.getAppUtil().getRequestParams();
    }
}
