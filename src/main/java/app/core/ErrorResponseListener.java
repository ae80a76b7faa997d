package app.core;

import androidx.lifecycle.d0_2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartazo.rest.ApiResponse;

public final class ErrorResponseListener implements Response.ErrorListener {
    public final int kind;
    public final d0_2 liveData;

    public ErrorResponseListener(d0_2 liveData, int kind) {
        this.kind = kind;
        this.liveData = liveData;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int i = this.kind;
        d0_2 data = this.liveData;
        switch (i) {
            case 0:
                data.k(ApiResponse.error(null, null, volleyError));
                return;
            case 1:
                data.k(ApiResponse.error(null, null, volleyError));
                return;
            default:
                data.k(ApiResponse.error(null, null, volleyError));
                return;
        }
    }
}
