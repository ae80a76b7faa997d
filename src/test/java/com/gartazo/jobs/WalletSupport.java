package com.gartazo.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.activity.WalletBalanceUI;

import app.core.AppUtil;

/** What the wallet and withdraw job tests share: a logged-in member and the wallet graph's current screen. */
final class WalletSupport {
    private WalletSupport() {
    }

    /** Logs in at the stub backend as the app's e-mail log-in does and stores what its answer handler stores. */
    static JsonObject logIn(String email) throws Exception {
        String base = AppTestSupport.useStubBackend();
        String credentials = "\"email\":\"" + email + "\",\"password\":\"" + stub.backend.StubBackend.PASSWORD + "\"";
        JsonObject twoFa = call(base + "twofa/login", "PATCH", "{" + credentials + "}");
        String path = "user/login/email", extra = "";
        if (twoFa.get("EMAIL").getAsBoolean()) {
            // The account asks for a code at log-in: the app's 2FA log-in sends one, verifies it and logs in with the request id.
            String section = ",\"sectionType\":\"LOGIN\",\"medium\":\"EMAIL\"";
            call(base + "otp/login/send", "POST", "{" + credentials + section + "}");
            JsonObject grant = call(base + "otp/login/verify", "PATCH",
                    "{" + credentials + section + ",\"otp\":\"" + stub.backend.StubBackend.lastOtp(email) + "\"}");
            path = "user/login/email/2fa";
            extra = ",\"requestId\":\"" + grant.get("requestId").getAsString() + "\"";
        }
        JsonObject user = call(base + path, "PATCH", "{" + credentials + extra + "}");
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("User_ID", Context.MODE_PRIVATE).edit();
        for (String key : new String[]{"token", "referralCode", "referralLink", "mobileNo", "countryCode", "email",
                "userName", "appLang", "gameLang", "memberType", "userProfileImage"}) {
            prefs.putString(key, user.get(key).getAsString());
        }
        prefs.putString("user_id", user.get("id").getAsString());
        prefs.putString("member", user.get("member").getAsString());
        prefs.putString("name", user.get("firstName").getAsString() + " " + user.get("lastName").getAsString());
        prefs.putString("isEmail", "true");
        prefs.commit();
        RuntimeEnvironment.getApplication().getSharedPreferences("Colorcode", Context.MODE_PRIVATE).edit()
                .putString("color_code", String.valueOf(new AppUtil(RuntimeEnvironment.getApplication()).getColorCode())).commit();
        return user;
    }

    private static JsonObject call(String url, String method, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("X-HTTP-Method-Override", method);
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonObject("data");
        }
    }

    /** Taps the button with this text in the dialog the screen shows now. */
    static void clickTextInDialog(String text) throws InterruptedException {
        clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Taps a button of the dialog the screen shows now. */
    static void clickInDialog(int id) throws InterruptedException {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id).performClick();
        settle();
    }

    /** Logs in and opens the wallet graph's host on its first screen, the wallet overview. */
    static WalletBalanceUI wallet(String email) throws Exception {
        logIn(email);
        WalletBalanceUI activity = Robolectric.buildActivity(WalletBalanceUI.class).setup().get();
        settle();
        return activity;
    }

    /** Logs in and opens the back office on one of its screens. */
    static MainActivity backOffice(String email, int destination) throws Exception {
        logIn(email);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        nav(activity).navigate(destination);
        settle();
        return activity;
    }

    /** Lets the answers of the stub backend arrive and the main looper run what they post. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            Thread.sleep(40);
            AppTestSupport.waitFor(() -> true);
        }
    }

    static void click(Activity activity, int id) throws InterruptedException {
        activity.findViewById(id).performClick();
        settle();
    }

    static void type(Activity activity, int id, String text) throws InterruptedException {
        ((TextView) activity.findViewById(id)).setText(text);
        settle();
    }

    /** Taps the row or button that shows the text (the nearest ancestor that takes clicks). */
    static void clickText(View root, String text) throws InterruptedException {
        View view = find(root, text);
        if (view == null) throw new AssertionError("No view shows " + text + ": " + texts(root));
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible texts under a view (a dialog's window, say). */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    static List<String> texts(Activity activity) {
        return AppTestSupport.visibleTexts(activity);
    }

    /** The screen the innermost nav host of the activity shows now (the withdraw and transfer steps nest one). */
    static Fragment step(FragmentActivity activity) {
        Fragment f = current(activity);
        while (f != null && f.getChildFragmentManager().findFragmentById(R.id.fcv_withdraw) instanceof NavHostFragment) {
            f = ((NavHostFragment) f.getChildFragmentManager().findFragmentById(R.id.fcv_withdraw))
                    .getChildFragmentManager().getPrimaryNavigationFragment();
        }
        return f;
    }

    /** The fragment the activity's nav host shows now. */
    static Fragment current(FragmentActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static NavController nav(FragmentActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment)).getNavController();
    }
}
