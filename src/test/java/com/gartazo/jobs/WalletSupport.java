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
import com.gartazo.activity.LootBoxActivity;
import com.gartazo.activity.MainWalletMenu;

import stub.backend.StubBackend;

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
        BackOfficeSupport.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(id));
        settle();
    }

    /**
     * The taps to the wallet menu: log-in screen, the home's wallet button (it starts the loot box host,
     * LootBoxActivity, on the wallet graph), the toolbar's Menu item.
     */
    static LootBoxActivity walletMenu(String email) throws Exception {
        AppTestSupport.useStubBackend();
        OnboardingJobsTest.storePushToken();
        MainActivity main = email.equals(StubBackend.SECURE_EMAIL) ? logInWithCode(email) : BackOfficeSupport.logInOnScreen(email);
        click(main, R.id.btn_wallet);
        LootBoxActivity host = BackOfficeSupport.follow(main, LootBoxActivity.class);
        settle();
        BackOfficeSupport.clickText(host.findViewById(R.id.toolbar), "Menu");
        settle();
        return host;
    }

    /** BackOfficeSupport.logInOnScreen for an account that wants a code at log-in: the mailed code typed and verified. */
    private static MainActivity logInWithCode(String email) throws Exception {
        BackOfficeSupport.startFacebook();
        FragmentActivity login = Robolectric.buildActivity(com.gartazo.ui.login_signup.LoginSignupActivity.class).setup().get();
        type(login, R.id.et_email, email);
        type(login, R.id.password_email, StubBackend.PASSWORD);
        click(login, R.id.button_getcode_email);
        AppTestSupport.waitFor(() -> StubBackend.lastOtp(email) != null && login.findViewById(R.id.et_code) != null);
        type(login, R.id.et_code, StubBackend.lastOtp(email));
        click(login, R.id.btn_verify);
        return BackOfficeSupport.follow(login, MainActivity.class);
    }

    /** The wallet menu the host shows (a dialog destination of the wallet graph). */
    static MainWalletMenu menu(FragmentActivity host) {
        return BackOfficeSupport.waitForFragment(host.getSupportFragmentManager(), MainWalletMenu.class);
    }

    /** The taps to the wallet overview: the wallet menu, then its wallet tile. */
    static LootBoxActivity wallet(String email) throws Exception {
        LootBoxActivity host = walletMenu(email);
        BackOfficeSupport.tap(menu(host).binding.clGame);
        settle();
        return host;
    }

    /** Lets the answers of the stub backend arrive and the main looper run what they post. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 25; i++) {
            Thread.sleep(40);
            AppTestSupport.waitFor(() -> true);
        }
    }

    static void click(Activity activity, int id) throws InterruptedException {
        BackOfficeSupport.click(activity, id);
        settle();
    }

    static void type(Activity activity, int id, String text) throws InterruptedException {
        BackOfficeSupport.type(activity.findViewById(id), text);
        settle();
    }

    /** Taps the text where it is drawn (the row or button under it takes the tap). */
    static void clickText(View root, String text) throws InterruptedException {
        View view = find(root, text);
        if (view == null) throw new AssertionError("No view shows " + text + ": " + texts(root));
        BackOfficeSupport.tap(view);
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
