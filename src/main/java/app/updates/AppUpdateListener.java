/*
 * Parses the language-list response: when success is true, Gson decodes the data array into the
 * loader's languages field, a GlobalScope coroutine empties the language table, and
 * LanguageDeleteHandler runs once that job completes, so saving and the callback come only after
 * the table is cleared. A response whose success is not true, or that fails to parse, leaves the
 * loader and callback untouched.
 */
package app.updates;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import app.config2.AppConfigLoader;
import app.config2.ClearLanguageCoroutine;
import app.config2.LanguageDeleteHandler;
import app.config2.LanguageListTypeToken;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.language2.LanguageCallback;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import timber.log.Timber;

/**
 * Handles the language list: keeps the list on the loader, empties the language table, then
 * (through LanguageDeleteHandler) saves the new list and hands it to the callback.
 */
public final class AppUpdateListener implements Response.Listener<String> {
    public final String url;
    public final AppConfigLoader controller;
    public final LanguageCallback listener;

    public AppUpdateListener(String url, AppConfigLoader controller, LanguageCallback listener) {
        this.url = url;
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        Timber.Forest.d(url + "translate/languages" + response);
        try {
            JSONObject json = new JSONObject(response);
            // Success is read as a string and compared ignoring case, so a JSON true and "TRUE"
            // both pass; a missing key throws JSONException into the catch.
            if (!json.getString("success").equalsIgnoreCase("true")) {
                return;
            }
            controller.languages = new com.google.gson.Gson().fromJson(json.getString("data"), new LanguageListTypeToken().getType());
            Job job = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearLanguageCoroutine(controller, null));
            job.invokeOnCompletion(false, true, new LanguageDeleteHandler(controller, listener, url));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
