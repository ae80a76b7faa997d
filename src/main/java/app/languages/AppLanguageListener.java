/*
 * Writes one language's text table to the LANG_Data preferences through an editor kept on the
 * AppConfigLoader. It then tells the LanguageCallback that loading is over by calling onCancel.
 * That call runs on success, on a false success flag and on a JSON error alike.
 */
package app.languages;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import app.config2.AppConfigLoader;
import app.language2.LanguageCallback;
import timber.log.Timber;

/**
 * Handles the app texts of one language: every key of data is stored in the "LANG_Data"
 * preferences, where AppUtil.getLocalizedString reads it, together with the language code; then
 * the callback hears that loading is over.
 */
public final class AppLanguageListener implements Response.Listener<String> {
    public final String lang;
    public final AppConfigLoader controller;
    public final String baseUrl;
    public final LanguageCallback listener;

    public AppLanguageListener(String lang, AppConfigLoader controller, String baseUrl, LanguageCallback listener) {
        this.lang = lang;
        this.controller = controller;
        this.baseUrl = baseUrl;
        this.listener = listener;
    }

    @Override
    public void onResponse(String response) {
        Timber.Forest.d("applanguage: " + lang);
        try {
            JSONObject json = new JSONObject(response);
            if (json.getString("success").equalsIgnoreCase("true")) {
                JSONObject data = json.getJSONObject("data");
                // The editor is stored on the controller, and each later getEditor call in this
                // method writes to that same editor.
                controller.setEditor(controller.activity.getSharedPreferences("LANG_Data", Context.MODE_PRIVATE).edit());
                Iterator<String> keys = data.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    controller.getEditor().putString(key, data.getString(key));
                }
                // Written after the loop, so a data key named LANG is replaced by the language
                // code. Example: data {a, b} with lang en stores a, b and LANG=en.
                controller.getEditor().putString("LANG", lang);
                // apply commits all the puts together; if parsing throws mid-loop, this line is
                // never reached and nothing is applied.
                controller.getEditor().apply();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        listener.onCancel();
    }
}
