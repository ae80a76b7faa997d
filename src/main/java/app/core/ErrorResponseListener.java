/*
 * Volley error callback that replaces a request's loading state with an error.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartazo.rest.ApiResponse;

public final class ErrorResponseListener implements Response.ErrorListener {
    public final int kind;
    public final MutableLiveData liveData;

    public ErrorResponseListener(MutableLiveData liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Every kind posts the same ApiResponse error, with null message and data and the
        // VolleyError attached. requestObject passes 1 and requestTyped passes 0.
        int i = this.kind;
        MutableLiveData data = this.liveData;
        switch (i) {
            case 0:
                data.setValue(ApiResponse.error(null, null, volleyError));
                return;
            case 1:
                data.setValue(ApiResponse.error(null, null, volleyError));
                return;
            default:
                data.setValue(ApiResponse.error(null, null, volleyError));
                return;
        }
    }
}
