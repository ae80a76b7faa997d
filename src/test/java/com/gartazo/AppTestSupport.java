package com.gartazo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import stub.backend.StubBackend;

/** What every test of the app needs: the stub backend as the app's server, and waiting for its answers. */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    /**
     * Starts (once) and clears the stub backend and points the app's backend setting at it. The JVM's
     * HttpURLConnection, which Volley uses here, knows no PATCH (Android's does): it is taught the verb.
     */
    public static String useStubBackend() {
        allowPatch();
        StubBackend.reset();
        String url = StubBackend.url();
        RuntimeEnvironment.getApplication().getSharedPreferences("URL", Context.MODE_PRIVATE).edit()
                .putString("API_BASE", url).commit();
        return url;
    }

    private static void allowPatch() {
        try {
            Field methods = HttpURLConnection.class.getDeclaredField("methods");
            methods.setAccessible(true);
            String[] verbs = (String[]) methods.get(null);
            for (String verb : verbs) if (verb.equals("PATCH")) return;
            verbs[verbs.length - 1] = "PATCH";
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible text views of an activity, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
