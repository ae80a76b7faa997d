/*
 * Handles the app-constants reply: it parses the JSON and, when success is "true", updates server
 * URLs in static MyApp fields and saved preferences, stores logging, guest and back-office flags,
 * and decides whether to refetch the language list and the app language. fetchLanguages and
 * fetchAppLanguage may both run for one response. Errors inside the try land in one catch that
 * prints the stack trace and shows a toast.
 */
package app.config2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import app.core.AppUtil;
import app.language2.LanguageCallback;

import com.gartazo.R;
import com.gartazo.controller.MyApp;

import java.util.Objects;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class VersionResponseListener implements com.android.volley.Response.Listener {
    public final AppConfigLoader controller;
    public final LanguageCallback listener;
    public final boolean refresh;
    public final String url;

    public VersionResponseListener(AppConfigLoader appConfigLoader, String str, LanguageCallback languageCallback, boolean z) {
        this.controller = appConfigLoader;
        this.url = str;
        this.listener = languageCallback;
        this.refresh = z;
    }

    @Override // com.android.volley.e_2.b_2
    public final void onResponse(Object obj) {
        String endpoint;
        AppConfigLoader controller = this.controller;
        String requestUrl = this.url;
        LanguageCallback listener = this.listener;
        boolean refresh = this.refresh;
        // The cast and the null checks below run before the try, so a non-String response or a
        // null url or listener throws out of onResponse instead of showing the toast.
        String response = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestUrl, "$url");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$gartaZoActivityListener");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        try {
            AppUtil appUtil = controller.session;
            endpoint = kotlin.jvm.internal.Intrinsics.stringPlus(requestUrl, "appconstants");
            // A null session throws NullPointerException here, which the catch below turns into
            // the error toast.
            Objects.requireNonNull(appUtil);
            Log.v("com.gartazo", endpoint + "\n" + response);
            timber.log.Timber.Forest.d(requestUrl + "appconstants" + response);
            JSONObject json = new JSONObject(response);
            // success is compared ignoring case, so "TRUE" passes; any other value, such as
            // "false", ends the method with nothing saved and no listener call.
            if (kotlin.text.StringsKt.equals(json.getString("success"), "true", true)) {
                JSONObject data = json.getJSONObject("data");
                // getInt also accepts a numeric string, so "41" or 41 both make apiUrl "41".
                controller.apiUrl = String.valueOf(data.getInt("currentLangVersion"));
                MyApp.host = data.getString("readerUrl");
                MyApp.writer = data.getString("baseUrl");
                MyApp.socketUrl = data.getString("gameSocketUrl");
                MyApp.readerBaseUrl = data.getString("gameReaderBaseUrl");
                MyApp.gameBaseUrl = data.getString("gameBaseUrl");
                data.getString("pwaUrl");
                // These three checks are case-sensitive: only the exact string "false" saves "0",
                // so "False" or "no" saves "1".
                if (kotlin.jvm.internal.Intrinsics.areEqual(data.getString("isLoggingEnabled"), "false")) {
                    controller.session.savePref("game_log", "isLoggingEnabled", "0");
                } else {
                    controller.session.savePref("game_log", "isLoggingEnabled", "1");
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(data.getString("sendLogsToServer"), "false")) {
                    controller.session.savePref("game_log", "sendLogsToServer", "0");
                } else {
                    controller.session.savePref("game_log", "sendLogsToServer", "1");
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(data.getString("saveLogsToFile"), "false")) {
                    controller.session.savePref("game_log", "saveLogsToFile", "0");
                } else {
                    controller.session.savePref("game_log", "saveLogsToFile", "1");
                }
                // getBoolean takes a boolean or the strings "true" and "false" in any case and
                // throws otherwise, so the saved text is "true" or "false".
                controller.session.savePref("GuestUser", "loginMandatory", String.valueOf(data.getBoolean("loginMandatory")));
                controller.session.savePref("GuestUser", "isReferenceValid", String.valueOf(data.getBoolean("isReferenceValid")));
                String backOfficeEnabled = data.getString("backOfficeEnabled");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(backOfficeEnabled, "data.getString(\"backOfficeEnabled\")");
                // Unlike the logging flags, this test ignores case and treats empty as off: "" and
                // "FALSE" give "0", while "yes" gives "1".
                if (backOfficeEnabled.length() == 0) {
                    controller.session.savePref("URL", "back_office", "0");
                } else if (kotlin.text.StringsKt.equals(data.getString("backOfficeEnabled"), "false", true)) {
                    controller.session.savePref("URL", "back_office", "0");
                } else {
                    controller.session.savePref("URL", "back_office", "1");
                }
                String langListingVno = data.getString("langListingVno");
                String savedListingVno = controller.session.getPref("LANG_Data", "langListingVno");
                // An empty or missing saved listing number counts as "6": with nothing saved, a
                // server value of "6" skips the fetch and "7" calls fetchLanguages. This compare
                // must stay ahead of the save below that overwrites the value read here.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(langListingVno, savedListingVno == null || savedListingVno.length() == 0 ? "6" : controller.session.getPref("LANG_Data", "langListingVno"))) {
                    controller.fetchLanguages(requestUrl, listener);
                }
                // Copies the back_office value just saved into the default shared preferences via
                // the Facebook SDK's application context; commit writes it synchronously.
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(com.facebook.FacebookSdk.getApplicationContext()).edit();
                editor.putString("back_office", controller.session.getPref("URL", "back_office"));
                editor.commit();
                controller.session.savePref("URL", "PWA", data.getString("pwaUrl"));
                controller.session.savePref("URL", "READ_BASE", data.getString("readerUrl"));
                controller.session.savePref("URL", "Game_BASE_url", data.getString("gameBaseUrl"));
                controller.session.savePref("URL", "WRITE_BASE", data.getString("baseUrl"));
                controller.session.savePref("URL", "gameReader", data.getString("gameReaderBaseUrl"));
                controller.session.savePref("URL", "gameSocketUrl", data.getString("gameSocketUrl"));
                controller.session.savePref("LANG_Data", "langListingVno", data.getString("langListingVno"));
                // LANG_VNO is set to "40" just before this read, and an empty read also yields
                // "40", so langVno is "40" unless getPref returns another stored value.
                controller.session.savePref("LANG_Data", "LANG_VNO", "40");
                String langVno = kotlin.jvm.internal.Intrinsics.areEqual(controller.session.getPref("LANG_Data", "LANG_VNO"), "") ? "40" : controller.session.getPref("LANG_Data", "LANG_VNO");
                // refresh forces fetchAppLanguage; otherwise apiUrl "41" against langVno "40"
                // saves the server's LANG_VNO and fetches, while "40" calls onCancel.
                if (refresh) {
                    controller.fetchAppLanguage(listener, controller.apiUrl);
                } else if (!kotlin.jvm.internal.Intrinsics.areEqual(langVno, controller.apiUrl)) {
                    // A missing LANG_VNO key throws here before the fetch, so the catch shows the
                    // toast and no language is fetched.
                    controller.session.savePref("LANG_Data", "LANG_VNO", data.getString("LANG_VNO"));
                    controller.fetchAppLanguage(listener, controller.apiUrl);
                } else {
                    listener.onCancel();
                }
            }
        } catch (Exception e) {
            // Preferences and MyApp fields written before the failure stay written; only the rest
            // is skipped, and the toast uses duration 1, Toast.LENGTH_LONG.
            e.printStackTrace();
            AppConfigLoader appConfigLoader = controller;
            Activity activity = appConfigLoader.activity;
            Toast.makeText(activity, activity.getString(R.string.something), 1).show();
        }
    }
}
