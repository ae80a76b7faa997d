/*
 * Issues Volley JSON requests and exposes each result as LiveData holding an ApiResponse.
 * requestObject and requestTyped do the work, and every other request method only forwards to one
 * of them. Each call does these steps in order: it stores the URL in preferences, runs
 * AppConfigurator, reports the URL to recorder and posts a loading state. It then queues a
 * JsonObjectRequest, and its JsonResponseListener or ErrorResponseListener later replaces that
 * state with a success or an error. Headers for each request come from sessionProvider.
 */
package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.gartazo.rest.ApiResponse;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONObject;

import app.language2.ApiRecorder;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import setup.AppConfigurator;

public class ApiRepository implements ApiRecorder {
    public PreferencesStore preferences;
    public RequestQueue requestQueue;
    public ApiRecorder recorder;
    public AppUtil sessionProvider;

    public ApiRepository(RequestQueue requestQueue, PreferencesStore preferences, AppUtil sessionProvider) {
        this.requestQueue = requestQueue;
        this.preferences = preferences;
        this.sessionProvider = sessionProvider;
        // recordApi below has an empty body. Because recorder is public, another ApiRecorder can
        // be set in its place to receive request URLs and response bodies.
        this.recorder = this;
    }

    @Override
    public void recordApi(String url) {
    }

    /**
     * The returned LiveData holds loading at once and later a success or error from the listeners.
     * setValue requires the main thread, so this method must be called from there.
     */
    public <T> LiveData<ApiResponse<T>> requestObject(int method, String url, JSONObject body, Class<T> responseClass) {
        MutableLiveData liveData = new MutableLiveData();
        // The URL is saved before the request is queued, so "lastApi" names the latest request
        // even if that request never finishes.
        this.preferences.saveString("URL", "lastApi", url);
        new AppConfigurator(18).configure(this.sessionProvider.context, this.preferences);
        this.recorder.recordApi(url);
        if (body != null) {
            timber.log.Timber.Forest.d(body.toString(), new Object[0]);
        }
        liveData.setValue(ApiResponse.loading());
        Request request = new JsonObjectRequest(method, url, body, new JsonResponseListener(this, url, liveData, responseClass, 0), new ErrorResponseListener(liveData, 1)) {
            // Volley calls getHeaders when it sends the request, so each attempt uses the
            // session's current headers.
            @Override
            public Map<String, String> getHeaders() {
                return ApiRepository.this.sessionProvider.getApiHeaders();
            }
        };
        // The policy is a 60 s timeout and one retry. Volley grows the timeout by the multiplier
        // on retry, so the second try allows 120 s.
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        this.requestQueue.add(request);
        return liveData;
    }

    public <T> LiveData<ApiResponse<T>> requestTyped(int method, String url, JSONObject body, Type responseType) {
        MutableLiveData liveData = new MutableLiveData();
        this.preferences.saveString("URL", "lastApi", url);
        new AppConfigurator(18).configure(this.sessionProvider.context, this.preferences);
        this.recorder.recordApi(url);
        if (body != null) {
            timber.log.Timber.Forest.d(body.toString(), new Object[0]);
        }
        liveData.setValue(ApiResponse.loading());
        Request request = new JsonObjectRequest(method, url, body, new JsonResponseListener(this, url, liveData, responseType, 0), new ErrorResponseListener(liveData, 0)) {
            @Override
            public Map<String, String> getHeaders() {
                return ApiRepository.this.sessionProvider.getApiHeaders();
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
        this.requestQueue.add(request);
        return liveData;
    }

    /**
     * A Class argument selects this overload and a plain Type selects the next one. Both forward
     * unchanged, as do the names below.
     */
    public <T> LiveData<ApiResponse<T>> request(int method, String url, JSONObject body, Class<T> responseClass) {
        return requestObject(method, url, body, responseClass);
    }

    public <T> LiveData<ApiResponse<T>> request(int method, String url, JSONObject body, Type responseType) {
        return requestTyped(method, url, body, responseType);
    }

    public <T> LiveData<ApiResponse<T>> sendRequest(int method, String url, JSONObject body, Class<T> responseClass) {
        return requestObject(method, url, body, responseClass);
    }

    public <T> LiveData<ApiResponse<T>> fetch(int method, String url, JSONObject body, Class<T> responseClass) {
        return requestObject(method, url, body, responseClass);
    }

    public <T> LiveData<ApiResponse<T>> makeRequest(int method, String url, JSONObject body, Class<T> responseClass) {
        return requestObject(method, url, body, responseClass);
    }

    public <T> LiveData<ApiResponse<T>> requestList(int method, String url, JSONObject body, Type responseType) {
        return requestTyped(method, url, body, responseType);
    }
}
