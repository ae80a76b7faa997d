package com.gartazo.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.AppTestSupport;
import com.gartazo.activity.MainActivity;
import com.gartazo.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.backend.StubBackend;

/** What the back office, team, bonus, invite, profile, store, PIN/2FA, sign-in and wallet job tests share: a member logged in as the app's log-in stores it, its hosts, waits, texts and backend calls. */
final class BackOfficeSupport {
    private BackOfficeSupport() {
    }

    /**
     * Logs the account in at the stub backend (the app's email log-in call) and stores what the app's
     * log-in observer stores in the "User_ID" preferences. Returns the user JSON the server sent.
     */
    static JsonObject logIn(String email) throws Exception {
        AppTestSupport.useStubBackend();
        return store(call("PATCH", "user/login/email", "{" + credentials(email) + "}", null).getAsJsonObject());
    }

    /**
     * Logs in as the app's 2FA-aware e-mail log-in does: it asks twofa/login first and, when the account wants a code
     * at log-in, sends one, verifies it and logs in with the request id; then stores what {@link #logIn} stores.
     */
    static JsonObject logInWithTwoFa(String email) throws Exception {
        AppTestSupport.useStubBackend();
        String credentials = credentials(email), path = "user/login/email", extra = "";
        if (call("PATCH", "twofa/login", "{" + credentials + "}", null).getAsJsonObject().get("EMAIL").getAsBoolean()) {
            String section = ",\"sectionType\":\"LOGIN\",\"medium\":\"EMAIL\"";
            call("POST", "otp/login/send", "{" + credentials + section + "}", null);
            JsonObject grant = call("PATCH", "otp/login/verify",
                    "{" + credentials + section + ",\"otp\":\"" + StubBackend.lastOtp(email) + "\"}", null).getAsJsonObject();
            path = "user/login/email/2fa";
            extra = ",\"requestId\":\"" + grant.get("requestId").getAsString() + "\"";
        }
        return store(call("PATCH", path, "{" + credentials + extra + "}", null).getAsJsonObject());
    }

    private static String credentials(String email) {
        return "\"email\":\"" + email + "\",\"password\":\"" + StubBackend.PASSWORD + "\"";
    }

    /** Stores what the app's log-in observer stores for this user JSON. */
    private static JsonObject store(JsonObject user) {
        SharedPreferences.Editor e = RuntimeEnvironment.getApplication().getSharedPreferences("User_ID", Context.MODE_PRIVATE).edit();
        for (String key : new String[]{"referralCode", "token", "referralLink", "mobileNo", "countryCode", "email", "userName",
                "member", "isEmail", "appLang", "gameLang", "showBattleRoyal", "isNewUser", "memberType", "userProfileImage"}) {
            e.putString(key, user.get(key).getAsString());
        }
        e.putString("user_id", user.get("id").getAsString());
        e.putString("name", user.get("firstName").getAsString() + " " + user.get("lastName").getAsString());
        e.commit();
        // The log-in also stores the colour of the avatar's initials (AppUtil.getColorCode(), an int).
        putPref("Colorcode", "color_code", String.valueOf(0xFF6A5ACD));
        return user;
    }

    /** The Facebook SDK, which a device starts from its manifest provider before the log-in screen. */
    static void startFacebook() {
        if (!com.facebook.FacebookSdk.isInitialized()) {
            com.facebook.FacebookSdk.setApplicationId("0");
            com.facebook.FacebookSdk.setClientToken("0");
            com.facebook.FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        }
    }

    /** Taps a button of the dialog on screen. */
    static void clickDialogButton(int which) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            tap(((androidx.appcompat.app.AlertDialog) dialog).getButton(which));
        } else {
            tap(((android.app.AlertDialog) dialog).getButton(which));
        }
    }

    /** Lets the main looper's clock run a few frames, so that views get laid out (a RecyclerView makes its rows then). */
    static void frames() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** Waits until the list shows rows; returns it. */
    static androidx.recyclerview.widget.RecyclerView rows(Activity activity, int id) {
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(id);
        waitFor(() -> {
            frames();
            return list.getChildCount() > 0;
        }, () -> "rows: h=" + list.getHeight() + " items=" + (list.getAdapter() == null ? -1 : list.getAdapter().getItemCount()) + " shown=" + list.isShown() + " y=" + list.getTop() + " parentH=" + ((View) list.getParent()).getHeight());
        return list;
    }

    static void waitFor(java.util.function.BooleanSupplier condition, java.util.function.Supplier<String> state) {
        try {
            AppTestSupport.waitFor(condition);
        } catch (AssertionError e) {
            throw new AssertionError(state.get());
        }
    }

    /** The back office (MainActivity) of the member logged in, with Facebook's SDK started as the app starts it. */
    static MainActivity backOffice() {
        startFacebook();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppTestSupport.waitFor(() -> true);
        return activity;
    }

    /**
     * A member logs in as a user does: the log-in screen (LoginSignupActivity, nothing stored), e-mail and
     * password typed, the log-in button tapped; returns the back office that the app then starts.
     */
    static MainActivity logInOnScreen(String email) {
        startFacebook();
        FragmentActivity login = Robolectric.buildActivity(com.gartazo.ui.login_signup.LoginSignupActivity.class).setup().get();
        type(login.findViewById(R.id.et_email), email);
        type(login.findViewById(R.id.password_email), StubBackend.PASSWORD);
        click(login, R.id.button_getcode_email);
        return follow(login, MainActivity.class);
    }

    /** Opens the activity of this class that a tap on the screen started (as the system would); fails if none. */
    static <A extends Activity> A follow(Activity from, Class<A> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent i;
            while ((i = org.robolectric.Shadows.shadowOf(from).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) next[0] = i;
            }
            return next[0] != null;
        }, () -> type.getSimpleName() + " not started");
        A started = Robolectric.buildActivity(type, next[0]).setup().get();
        AppTestSupport.waitFor(() -> true);
        return started;
    }

    static <A extends FragmentActivity> A start(Class<A> host) {
        return Robolectric.buildActivity(host, new Intent(RuntimeEnvironment.getApplication(), host)).setup().get();
    }

    static NavController nav(FragmentActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment)).getNavController();
    }

    /** The fragment the activity's nav host shows now. */
    static Fragment current(FragmentActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static void go(FragmentActivity activity, int destination) {
        nav(activity).navigate(destination);
        AppTestSupport.waitFor(() -> nav(activity).getCurrentDestination().getId() == destination);
    }

    /** Waits until the activity shows a text containing every part given. */
    static void waitForText(Activity activity, String... parts) {
        try {
            AppTestSupport.waitFor(() -> {
                for (String p : parts) if (AppTestSupport.visibleTexts(activity).stream().noneMatch(t -> t.contains(p))) return false;
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError("Not shown: " + List.of(parts) + " in " + AppTestSupport.visibleTexts(activity));
        }
    }

    static void click(Activity activity, int id) {
        View v = activity.findViewById(id);
        if (v == null) throw new AssertionError("No view " + activity.getResources().getResourceEntryName(id));
        tap(v);
    }

    /**
     * A finger's tap: the view must be shown, enabled, larger than 0 px and inside its window once scrolled to as a
     * user would; then a down and an up touch at its centre go to the window's decor view (not to the view), so a
     * covered view, or one whose label lies outside it, does not get the tap.
     */
    static void tap(View view) {
        frames();
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        frames();
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String fault = !view.isShown() ? "not shown" : !view.isEnabled() ? "disabled"
                : view.getWidth() <= 0 || view.getHeight() <= 0 ? "0 px (" + view.getWidth() + "x" + view.getHeight() + ")"
                : at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > window.getWidth() || at[1] + view.getHeight() > window.getHeight()
                ? "outside the window (" + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + " in "
                + window.getWidth() + "x" + window.getHeight() + ")" : null;
        if (fault != null) throw new AssertionError("Can't tap " + name(view) + ": " + fault + "; screen shows " + texts(window));
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(time, time, action, x, y, 0);
            event.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        AppTestSupport.waitFor(() -> true);
    }

    /** Taps the field, as a user does before typing, and types the text into it. */
    static void type(android.widget.TextView field, String text) {
        tap(field);
        field.setText(text);
        AppTestSupport.waitFor(() -> true);
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID || view.getResources() == null ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
    }

    /** The texts a view (a dialog's, a fragment's) shows, laid out on a phone-sized screen. */
    static java.util.List<String> texts(View root) {
        java.util.List<String> out = new java.util.ArrayList<>();
        View top = root.getRootView();
        // A window keeps its size (a dialog's is its own); a view in none gets the screen's.
        android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
        boolean shown = top.isAttachedToWindow() && top.getWidth() > 0 && top.getHeight() > 0;
        if (!shown || top.isLayoutRequested()) {
            int width = shown ? top.getWidth() : screen.widthPixels, height = shown ? top.getHeight() : screen.heightPixels;
            top.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            top.layout(0, 0, width, height);
        }
        collect(root, out);
        return out;
    }

    private static void collect(View view, java.util.List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Waits until the fragment's view shows a text containing every part given; returns the fragment. */
    static <F extends Fragment> F waitForText(F fragment, String... parts) {
        try {
            AppTestSupport.waitFor(() -> {
                if (fragment.getView() == null) return false;
                for (String p : parts) if (texts(fragment.getView()).stream().noneMatch(t -> t.contains(p))) return false;
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError("Not shown: " + List.of(parts) + " in " + (fragment.getView() == null ? "no view" : texts(fragment.getView())));
        }
        return fragment;
    }

    /** Waits until the view shows a text containing every part given; returns the view. */
    static View waitForText(View root, String... parts) {
        try {
            AppTestSupport.waitFor(() -> {
                for (String p : parts) if (texts(root).stream().noneMatch(t -> t.contains(p))) return false;
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError("Not shown: " + List.of(parts) + " in " + texts(root));
        }
        return root;
    }

    /** Waits for a fragment of the class among the fragments of the manager (and their children). */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F waitForFragment(androidx.fragment.app.FragmentManager fm, Class<F> type) {
        Object[] found = new Object[1];
        AppTestSupport.waitFor(() -> (found[0] = find(fm, type)) != null);
        return (F) found[0];
    }

    private static Fragment find(androidx.fragment.app.FragmentManager fm, Class<?> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return f;
            Fragment inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** A call to the stub backend as the logged-in member (token header), returning its "data". */
    static com.google.gson.JsonElement call(String method, String path, String body) throws Exception {
        return call(method, path, body, String.valueOf(prefs("User_ID").get("token")));
    }

    /** A call to the stub backend with this token (none if null), returning its "data". */
    static com.google.gson.JsonElement call(String method, String path, String body, String token) throws Exception {
        HttpURLConnection c = open(method, path, token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
    }

    /** The HTTP status the stub backend gives a GET with this token. */
    static int status(String path, String token) throws Exception {
        return open("GET", path, token).getResponseCode();
    }

    private static HttpURLConnection open(String method, String path, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubBackend.url() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("token", token);
        return c;
    }

    /** Taps the text where it is drawn (the view under it that takes touches gets the tap: a list row, a card). */
    static void clickText(View root, String text) {
        View v = findText(root, text);
        for (androidx.recyclerview.widget.RecyclerView list : lists(root, new java.util.ArrayList<>())) {
            for (int i = 0; v == null && list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                texts(root);
                v = findText(list, text);
            }
        }
        if (v == null) throw new AssertionError("No text " + text + " in " + texts(root));
        tap(v);
    }

    private static java.util.List<androidx.recyclerview.widget.RecyclerView> lists(View view, java.util.List<androidx.recyclerview.widget.RecyclerView> out) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) out.add((androidx.recyclerview.widget.RecyclerView) view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) lists(g.getChildAt(i), out);
        }
        return out;
    }

    static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static int destination(FragmentActivity activity) {
        return nav(activity).getCurrentDestination().getId();
    }

    static Map<String, ?> prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE).getAll();
    }

    static void putPref(String file, String key, String value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    static String pref(String file, String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, "");
    }
}
