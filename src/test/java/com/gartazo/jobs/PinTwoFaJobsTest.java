package com.gartazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.LootBoxActivity;
import com.gartazo.activity.MainActivity;
import com.gartazo.ui.login_signup.LoginSignupActivity;
import com.gartazo.ui.transfer.TransferEditFragment;
import com.gartazo.ui.two_fa.VerificationFragment;
import com.goodiebag.pinview.Pinview;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubBackend;

/** Jobs 32-36: PIN and two-factor screens. */
@RunWith(AppTestRunner.class)
public class PinTwoFaJobsTest {
    private static final String EMAIL = "alice@stub.test";

    /**
     * The log-in screens' host. The PIN screens are opened on it directly: no tap flow of the first commit reaches them.
     * OtpObserver opens them only for an OtpVerification of origin LOGIN_EMAIL/LOGIN_MOBILE, but the code screen is
     * opened only with FORGOT_EMAIL/FORGOT_MOBILE (ForgotPasswordObserver) or ADDED_NEW_EMAIL (EmailObserver), and the
     * 2FA log-in goes to TwoFaVerification (LoginResponseObserver2); VerifyEmailFragmentObserver opens them only for an
     * isSocial VerifyEmailFragment, and its one opener passes isSocial false (ResponseObserver, ReferralToVerifyEmailAction).
     */
    private static LoginSignupActivity loginHost() {
        AppTestSupport.useStubBackend();
        BackOfficeSupport.startFacebook();
        return Robolectric.buildActivity(LoginSignupActivity.class).setup().get();
    }

    /** Types the PIN as a user does: each filled box tapped and emptied from the last, then each box tapped and its digit typed. */
    private static void enter(LoginSignupActivity host, String pin) {
        Pinview view = host.findViewById(R.id.pinview);
        for (int i = view.getChildCount() - 1; i >= 0; i--) {
            TextView box = (TextView) view.getChildAt(i);
            if (box.length() > 0) BackOfficeSupport.type(box, "");
        }
        for (int i = 0; i < pin.length(); i++) BackOfficeSupport.type((TextView) view.getChildAt(i), pin.substring(i, i + 1));
    }

    private static String started(LoginSignupActivity host) {
        Intent next = shadowOf(host).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Job 32: a new PIN, confirmed once wrongly, then rightly, is stored and opens the back office. */
    @Test
    public void createPin() throws Exception {
        LoginSignupActivity host = loginHost();
        BackOfficeSupport.logIn(EMAIL);
        Bundle args = new Bundle();
        args.putString("contact", EMAIL);
        args.putString("type", "email");
        args.putBoolean("isLogin", true);
        host.navController.navigate(R.id.pinFragment, args);
        AppTestSupport.waitFor(() -> true);
        enter(host, "2468");
        assertEquals(R.id.verifyPinFragment, host.navController.getCurrentDestination().getId());
        enter(host, "2460");
        assertEquals("Incorrect Pin. Please enter correct Pin.", ShadowToast.getTextOfLatestToast());
        enter(host, "2468");
        assertEquals(MainActivity.class.getName(), started(host));
        assertEquals("2468", BackOfficeSupport.pref("User_ID", "pin"));
        assertEquals("true", BackOfficeSupport.pref("User_ID", "setpin"));
    }

    private static LoginSignupActivity pinLogin() throws Exception {
        LoginSignupActivity host = loginHost();
        BackOfficeSupport.logIn(EMAIL);
        BackOfficeSupport.putPref("User_ID", "pin", "1357");
        BackOfficeSupport.putPref("User_ID", "setpin", "true");
        host.navController.navigate(R.id.pinLoginFragment);
        AppTestSupport.waitFor(() -> true);
        return host;
    }

    /** Job 33: the stored PIN unlocks the back office; a wrong one shows "Incorrect Pin". */
    @Test
    public void unlockWithPin() throws Exception {
        LoginSignupActivity host = pinLogin();
        enter(host, "1111");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Incorrect Pin"));
        assertEquals(null, started(host));
        enter(host, "1357");
        assertEquals(MainActivity.class.getName(), started(host));
    }

    /** Job 33: changing the PIN signs out on this device; the next log-in sets a new PIN. */
    @Test
    public void changePinSignsOut() throws Exception {
        LoginSignupActivity host = pinLogin();
        BackOfficeSupport.click(host, R.id.forgot_password);
        BackOfficeSupport.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("", BackOfficeSupport.pref("User_ID", "user_id"));
        assertEquals("false", BackOfficeSupport.pref("User_ID", "setpin"));
        assertEquals(R.id.loginFragment, host.navController.getCurrentDestination().getId());
    }

    private static void type(android.app.Activity host, int id, String text) {
        BackOfficeSupport.type(host.findViewById(id), text);
    }

    private static void tap(android.app.Activity host, int id) {
        BackOfficeSupport.click(host, id);
    }

    /** Enters a code on the 2FA screen and taps verify. */
    private static void verifyCode(android.app.Activity host, String code) {
        type(host, R.id.et_code, code);
        tap(host, R.id.btn_verify);
    }

    /** Job 34: a log-in with 2FA on asks for the mailed code; a wrong one is refused, the right one opens the app. */
    @Test
    public void twoFaCodeForLogIn() {
        LoginSignupActivity host = loginHost();
        type(host, R.id.et_email, StubBackend.SECURE_EMAIL);
        type(host, R.id.password_email, StubBackend.PASSWORD);
        tap(host, R.id.button_getcode_email);
        AppTestSupport.waitFor(() -> host.navController.getCurrentDestination().getId() == R.id.twoFaVerification
                && StubBackend.lastOtp(StubBackend.SECURE_EMAIL) != null);
        ShadowToast.reset();
        verifyCode(host, "000000");
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The code you entered is incorrect", ShadowToast.getTextOfLatestToast());
        verifyCode(host, StubBackend.lastOtp(StubBackend.SECURE_EMAIL));
        AppTestSupport.waitFor(() -> !BackOfficeSupport.pref("User_ID", "token").isEmpty());
        assertEquals(String.valueOf(StubBackend.ids(StubBackend.SECURE_EMAIL)[0]), BackOfficeSupport.pref("User_ID", "user_id"));
    }

    /** Job 35: from the log-in screen, the main menu's settings, security tab: turning on 2FA for log-in asks for a code, then the backend holds the switch. */
    @Test
    public void securitySwitch() throws Exception {
        AppTestSupport.useStubBackend();
        MainActivity host = BackOfficeSupport.logInOnScreen(EMAIL);
        tap(host, R.id.open_main_menu);
        AppTestSupport.waitFor(() -> host.navController.getCurrentDestination().getId() == R.id.mainMenu);
        BackOfficeSupport.tap(BackOfficeSupport.waitForFragment(host.getSupportFragmentManager(), com.gartazo.activity.MainMenu.class)
                .requireView().findViewById(R.id.tv_settings));
        AppTestSupport.waitFor(() -> host.navController.getCurrentDestination().getId() == R.id.settings);
        BackOfficeSupport.tap(((TabLayout) host.findViewById(R.id.tbl_settings)).getTabAt(2).view);
        AppTestSupport.waitFor(() -> host.findViewById(R.id.sw_2fa_login) != null);
        tap(host, R.id.sw_2fa_login);
        AppTestSupport.waitFor(() -> host.navController.getCurrentDestination().getId() == R.id.twoFaVerification
                && StubBackend.lastOtp(EMAIL) != null);
        verifyCode(host, StubBackend.lastOtp(EMAIL));
        String path = "user/" + BackOfficeSupport.pref("User_ID", "user_id") + "/setting";
        AppTestSupport.waitFor(() -> loginSwitch(path, BackOfficeSupport.pref("User_ID", "token")) == 1);
    }

    /** Job 36: from the log-in screen, a transfer of the member with 2FA on asks for a code (sent anew on request); a wrong one is marked, the right one leads to the transfer's confirmation. */
    @Test
    public void codeForTransfer() throws Exception {
        String secure = StubBackend.SECURE_EMAIL;
        LootBoxActivity host = WalletSupport.wallet(secure);
        WalletSupport.clickText(host.getWindow().getDecorView(), "Balance");
        WalletSupport.click(host, R.id.btn_transfer);
        WalletSupport.click(host, R.id.tbtn_search);
        WalletSupport.type(host, R.id.et_search, "ERIN");
        WalletSupport.click(host, R.id.iv_search);
        WalletSupport.clickText(host.findViewById(R.id.rv_search), "Erin Weak");
        WalletSupport.type(host, R.id.amount, "5");
        WalletSupport.click(host, R.id.btn_continue);
        assertTrue(WalletSupport.step(host) instanceof VerificationFragment);
        String first = StubBackend.lastOtp(secure);
        WalletSupport.click(host, R.id.btn_send_new_code);
        AppTestSupport.waitFor(() -> StubBackend.lastOtp(secure) != null && !StubBackend.lastOtp(secure).equals(first));
        com.chaos.view.PinView code = host.findViewById(R.id.et_code);
        int wrong = androidx.core.content.ContextCompat.getColor(host, R.color.error_color);
        WalletSupport.type(host, R.id.et_code, "000000");
        AppTestSupport.waitFor(() -> code.getCurrentTextColor() == wrong);
        assertTrue(WalletSupport.step(host) instanceof VerificationFragment);
        WalletSupport.type(host, R.id.et_code, StubBackend.lastOtp(secure));
        assertTrue(WalletSupport.step(host) instanceof TransferEditFragment);
    }

    private static int loginSwitch(String path, String token) {
        try {
            return BackOfficeSupport.call("GET", path, null, token).getAsJsonObject().getAsJsonObject("getallsecuritypreferences").get("LOGIN").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Job 34 by phone: a member with an e-mail and 2FA on logs in with phone and password; the mailed code opens the back office. */
    @Test
    public void twoFaCodeForPhoneLogInOpensBackOffice() {
        LoginSignupActivity host = loginHost();
        BackOfficeSupport.tap(((TabLayout) host.findViewById(R.id.tab_layout)).getTabAt(1).view);
        tap(host, R.id.country_click);
        AppTestSupport.waitFor(() -> true);
        app.ui2.CountryPickerFrag picker = BackOfficeSupport.waitForFragment(host.getSupportFragmentManager(), app.ui2.CountryPickerFrag.class);
        BackOfficeSupport.type(picker.requireView().findViewById(R.id.editTextSearch), "United States");
        android.view.View countries = picker.requireView().findViewById(R.id.country_name);
        BackOfficeSupport.waitForText(countries, "United States");
        BackOfficeSupport.clickText(countries, "United States");
        type(host, R.id.phone_number, "5550177");
        type(host, R.id.password, StubBackend.PASSWORD);
        tap(host, R.id.button_getcode);
        AppTestSupport.waitFor(() -> host.navController.getCurrentDestination().getId() == R.id.twoFaVerification
                && StubBackend.lastOtp(StubBackend.SECURE_EMAIL) != null);
        verifyCode(host, StubBackend.lastOtp(StubBackend.SECURE_EMAIL));
        BackOfficeSupport.follow(host, MainActivity.class);
        assertEquals(String.valueOf(StubBackend.ids(StubBackend.SECURE_EMAIL)[0]), BackOfficeSupport.pref("User_ID", "user_id"));
    }
}
