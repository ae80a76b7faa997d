/*
 * Turns a Volley response into the ApiResponse posted on a request's LiveData. Both branches first
 * log the body, save it under "response" in the "URL" preferences file, run AppConfigurator and
 * pass the text to the repository's recorder. They then read "success" and "message" and, on
 * success, decode "data" with Gson into responseType. Kind 0 expects an already parsed JSONObject,
 * and any other kind expects a NetworkResponse whose bytes this class parses itself.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.Response;
import com.gartazo.rest.ApiResponse;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;
import setup.AppConfigurator;

public final class JsonResponseListener implements Response.Listener {
    /**
     * Selects how onResponse casts its argument. ApiRepository passes 0 from both of its request
     * paths.
     */
    public final int kind;
    public final MutableLiveData liveData;
    public final Type responseType;
    public final ApiRepository repository;
    public final String url;

    public JsonResponseListener(ApiRepository repository, String url, MutableLiveData liveData, Type responseType, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.url = url;
        this.liveData = liveData;
        this.responseType = responseType;
    }

    @Override
    public final void onResponse(Object response) {
        int i = this.kind;
        ApiRepository apiRepository = this.repository;
        String requestUrl = this.url;
        MutableLiveData data = this.liveData;
        Type type = this.responseType;
        switch (i) {
            case 0: {
                JSONObject json = (JSONObject) response;
                try {
                    timber.log.Timber.Forest.d("%s\n%s", requestUrl, json);
                    apiRepository.preferences.saveString("URL", "response", json.toString());
                    new AppConfigurator(18).configure(apiRepository.sessionProvider.context, apiRepository.preferences);
                    apiRepository.recorder.recordApi(json.toString());
                    // A missing "success" or "message" throws JSONException, which prints a
                    // trace and posts an error so observers leave the loading state.
                    String success = json.getString("success");
                    String message = json.getString("message");
                    // getString turns a JSON boolean into text, so both true and "true" match, in
                    // any letter case. Any other value, such as "false" or "0", posts an error
                    // carrying the server's message.
                    if (success.equalsIgnoreCase("true")) {
                        try {
                            // getString on the nested "data" value yields its JSON text, which
                            // Gson then decodes. For example,
                            // {"success":true,"message":"ok","data":{"id":1}} posts success("ok",
                            // decoded object). A missing "data" or a Gson failure lands in the
                            // catch below, which posts an error that keeps the message.
                            data.setValue(ApiResponse.success(message, new com.google.gson.GsonBuilder().create().fromJson(json.getString("data"), type)));
                            return;
                        } catch (Exception e) {
                            data.setValue(ApiResponse.error(message, null, null));
                            timber.log.Timber.Forest.e(e, "jsonObjectRequest: ", new Object[0]);
                            return;
                        }
                    }
                    data.setValue(ApiResponse.error(message, null, null));
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    data.setValue(ApiResponse.error(e.getMessage(), null, null));
                    return;
                }
            }
            default: {
                com.android.volley.NetworkResponse networkResponse = (com.android.volley.NetworkResponse) response;
                try {
                    // new String(byte[]) decodes with the platform default charset. A body that is
                    // not a JSON object makes the next line throw JSONException, which is handled
                    // like a missing field.
                    String body = new String(networkResponse.data);
                    JSONObject json = new JSONObject(body);
                    timber.log.Timber.Forest.d("%s\n%s", requestUrl, json);
                    apiRepository.preferences.saveString("URL", "response", json.toString());
                    new AppConfigurator(18).configure(apiRepository.sessionProvider.context, apiRepository.preferences);
                    apiRepository.recorder.recordApi(json.toString());
                    String success = json.getString("success");
                    String message = json.getString("message");
                    if (success.equalsIgnoreCase("true")) {
                        try {
                            data.setValue(ApiResponse.success(message, new com.google.gson.GsonBuilder().create().fromJson(json.getString("data"), type)));
                            return;
                        } catch (Exception e) {
                            data.setValue(ApiResponse.error(message, null, null));
                            timber.log.Timber.Forest.e(e, "jsonObjectRequest: ", new Object[0]);
                            return;
                        }
                    }
                    data.setValue(ApiResponse.error(message, null, null));
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    data.setValue(ApiResponse.error(e.getMessage(), null, null));
                    return;
                }
            }
        }
    }
}
