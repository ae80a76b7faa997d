package com.gartazo.jobs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

import com.gartazo.AppTestSupport;

import stub.backend.StubBackend;

/** A signed-in member as the app's log-in stores it (prefs User_ID), made with the stub backend's log-in call. */
final class ShellSupport {
    private ShellSupport() {
    }

    /** Logs the account in at the stub backend (PATCH user/login/email) and stores what the app's log-in stores. */
    static JsonObject signIn(String email) throws Exception {
        String base = AppTestSupport.useStubBackend();
        HttpURLConnection c = (HttpURLConnection) new URL(base + "user/login/email").openConnection();
        c.setRequestMethod("PATCH");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("vNo", "115");
        c.setRequestProperty("Device-Type", "ANDROID");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"email\":\"" + email + "\",\"password\":\"" + StubBackend.PASSWORD
                    + "\",\"deviceType\":\"ANDROID\",\"deviceToken\":\"\"}").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject user;
        try (InputStream in = c.getInputStream()) {
            user = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("data");
        }
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("User_ID", Context.MODE_PRIVATE).edit();
        prefs.putString("user_id", user.get("id").getAsString());
        prefs.putString("member", user.get("member").getAsString());
        prefs.putString("token", user.get("token").getAsString());
        prefs.putString("email", email);
        prefs.putString("userName", user.get("userName").getAsString());
        prefs.putString("name", user.get("firstName").getAsString() + " " + user.get("lastName").getAsString());
        prefs.putString("referralCode", user.get("referralCode").getAsString());
        prefs.putString("isNewUser", "false");
        prefs.putString("isEmail", "true");
        prefs.commit();
        // The log-in screen also stores a colour for the member's avatar (LoginResponseObserver2).
        putPref("Colorcode", "color_code", String.valueOf(0xFF3366CC));
        return user;
    }

    /** Taps a button of the dialog on screen. */
    static void clickDialogButton(int which) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
        AppTestSupport.waitFor(() -> true);
    }

    /** The data of a GET at the stub backend with this token. */
    static JsonObject get(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubBackend.url() + path).openConnection();
        c.setRequestProperty("token", token);
        c.setRequestProperty("vNo", "115");
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("data");
        }
    }

    /** The HTTP status the stub backend gives a GET with this token. */
    static int status(String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubBackend.url() + path).openConnection();
        c.setRequestProperty("token", token);
        c.setRequestProperty("vNo", "115");
        return c.getResponseCode();
    }

    /** The Facebook SDK, which a device starts from its manifest provider before the log-in screen. */
    static void startFacebook() {
        if (!com.facebook.FacebookSdk.isInitialized()) {
            com.facebook.FacebookSdk.setApplicationId("0");
            com.facebook.FacebookSdk.setClientToken("0");
            com.facebook.FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        }
    }

    static void putPref(String file, String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    static String pref(String file, String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }
}
