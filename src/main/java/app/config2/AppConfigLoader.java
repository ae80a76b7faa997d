/*
 * Sends Volley requests for app constants, the language list and one language's translations, each
 * on a new request queue built from the activity, with headers taken from the session's
 * getApiHeaders. Each response goes to a listener object built with this loader, a base URL and
 * the callback, and each error goes to an ErrorListener tagged 0, 1 or 2 by request. Before its
 * request, fetchLanguages also builds the Room database "gartazo" and stores it in the database
 * field. The editor field starts unset, so getEditor throws until setEditor has supplied one.
 */
package app.config2;


import android.app.Activity;
import android.content.SharedPreferences;

import androidx.room.Room;

import app.config.ApiConfig;
import app.core.AppUtil;
import app.language2.LanguageCallback;
import app.languages.AppLanguageListener;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import app.updates.AppUpdateListener;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.gartazo.db.AppDatabase;
import com.gartazo.models.LanguageModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import com.android.volley.RequestQueue;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class AppConfigLoader {

    public final Activity activity;
    public final AppUtil session;
    public String apiUrl;
    public AppDatabase database;
    public SharedPreferences.Editor editor;
    /**
     * The language list last received; the database is refilled from it.
     */
    public ArrayList<LanguageModel> languages = new ArrayList<>();

    public AppConfigLoader(Activity activity, AppUtil session) {
        this.activity = activity;
        this.session = session;
    }

    /**
     * Kotlin's Intrinsics helper always throws here, so the throw null after it is never reached;
     * a caller must run setEditor first.
     */
    public final SharedPreferences.Editor getEditor() {
        SharedPreferences.Editor editor = this.editor;
        if (editor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editor");
            throw null;
        }
        return editor;
    }

    public final void fetchAppConstants(String url, String deviceToken, LanguageCallback callback, final boolean needToRedAPI) {
        Intrinsics.checkNotNullParameter(url, "url");
        RequestQueue queue = Volley.newRequestQueue(activity);
        // The endpoint name is appended straight onto url, so url must end with its own separator:
        // "base/" gives "base/appconstants". The listener gets the same url, the callback and the
        // needToRedAPI flag; the error listener is tagged 2.
        queue.add(new StringRequest(Request.Method.POST, url + "appconstants", new VersionResponseListener(this, url, callback, needToRedAPI), new ErrorListener(this, 2)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppConfigLoader.this.session.getApiHeaders();
            }

            @Override
            public Map<String, String> getParams() {
                // A missing preference is sent as an empty string, so all three keys are always
                // present in the POST body.
                Map<String, String> map = new HashMap<>();
                String gUser = AppConfigLoader.this.session.getPref("GuestUser", "referenceId");
                if (gUser == null)
                    gUser = "";
                map.put("referenceId", gUser);

                String token = deviceToken;
                if (token == null)
                    token = "";

                map.put("deviceToken", token);
                String user = AppConfigLoader.this.session.getPref("User_ID", "member");
                if (user == null)
                    user = "";
                map.put("member", user);
                return map;
            }
        });
    }

    public final void fetchLanguages(final String baseUrl, final LanguageCallback callback) {
        // A new Room instance is built and replaces the field on every call, before the request is
        // queued.
        database = (AppDatabase) Room.databaseBuilder(this.activity, AppDatabase.class, "gartazo").build();
        RequestQueue queue = Volley.newRequestQueue(this.activity);
        String url = baseUrl + "translate/languages?device=ANDROID";
        // The listener receives this loader, so it can reach the database field just set.
        AppUpdateListener listener = new AppUpdateListener(baseUrl, this, callback);
        queue.add(new StringRequest(Request.Method.GET, url, listener, new ErrorListener(this, 0)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppConfigLoader.this.session.getApiHeaders();
            }
        });
    }

    public final void load(final String baseUrl, final LanguageCallback callback) {
        fetchLanguages(baseUrl, callback);
    }

    public final void fetchAppLanguage(final LanguageCallback callback, String baseUrl) {
        // Reads the stored language code. A null or empty value falls back to "en", which gives
        // ApiConfig.BASE_URL + "translate/en/applanguage?device=ANDROID".
        String lang = session.getPref("LANG_Data", "LANG");
        Timber.Forest.d(Intrinsics.stringPlus("lang: api: ", lang));
        if ((lang == null || Intrinsics.areEqual(lang, ""))) {
            lang = "en";
        }
        RequestQueue queue = Volley.newRequestQueue(activity);
        // The URL is built from ApiConfig.BASE_URL, not from the baseUrl parameter, which is only
        // handed to the listener.
        String url = ApiConfig.BASE_URL + "translate/" + lang + "/applanguage?device=ANDROID";
        AppLanguageListener listener = new AppLanguageListener(lang, this, baseUrl, callback);
        Request request = new StringRequest(Request.Method.GET, url, listener, new ErrorListener(this, 1)) {
            @Override
            public Map<String, String> getHeaders() {

                return AppConfigLoader.this.session.getApiHeaders();
            }
        };
        // 60 s timeout, one retry
        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0F)
        );
        // With a backoff multiplier of 1.0, Volley adds the current timeout to itself before
        // retrying, so the single retry waits up to 120 s.
        queue.add(request);
    }

    public final void setEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    /**
     * The load overloads and loadLanguage add no logic of their own. Each one calls a fetch method
     * with its arguments unchanged.
     */
    public final void load(String url, String deviceToken, LanguageCallback callback, final boolean needToRedAPI) {
        fetchAppConstants(url, deviceToken, callback, needToRedAPI);
    }

    public final void load(final LanguageCallback callback, String baseUrl) {
        fetchAppLanguage(callback, baseUrl);
    }

    /**
     * Does the same thing as load(callback, baseUrl).
     */
    public final void loadLanguage(final LanguageCallback callback, String baseUrl) {
        fetchAppLanguage(callback, baseUrl);
    }
}
