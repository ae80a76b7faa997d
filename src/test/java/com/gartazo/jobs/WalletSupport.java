package com.gartazo.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.activity.WalletBalanceUI;

/** What the wallet and withdraw job tests add to BackOfficeSupport: their hosts and taps that let the backend answer (settle). */
final class WalletSupport {
    private WalletSupport() {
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
        BackOfficeSupport.logInWithTwoFa(email);
        WalletBalanceUI activity = Robolectric.buildActivity(WalletBalanceUI.class).setup().get();
        settle();
        return activity;
    }

    /** Logs in and opens the back office on one of its screens. */
    static MainActivity backOffice(String email, int destination) throws Exception {
        BackOfficeSupport.logInWithTwoFa(email);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        BackOfficeSupport.nav(activity).navigate(destination);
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
        Fragment f = BackOfficeSupport.current(activity);
        while (f != null && f.getChildFragmentManager().findFragmentById(R.id.fcv_withdraw) instanceof NavHostFragment) {
            f = ((NavHostFragment) f.getChildFragmentManager().findFragmentById(R.id.fcv_withdraw))
                    .getChildFragmentManager().getPrimaryNavigationFragment();
        }
        return f;
    }
}
