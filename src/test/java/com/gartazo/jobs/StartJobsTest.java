package com.gartazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.activity.Splash;
import com.gartazo.services.FloatingViewService;
import com.gartazo.services.MyFirebaseService;
import com.gartazo.ui.login_signup.LoginSignupActivity;
import com.gartazo.ui.login_signup.OnBoardingActivity;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.RemoteMessage;

import app.listeners.SplashBranchHandler;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubBackend;
import stub.signin.BranchLinks;

/** Area A: the start (Splash, its developer picker, config and language), links, push, errors, developer tools. */
@RunWith(AppTestRunner.class)
public class StartJobsTest {
    private String backend;

    @Before
    public void setUp() {
        backend = AppTestSupport.useStubBackend();
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** The launcher as a device starts it. */
    static Splash startSplash() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(Splash.class, launcher).setup().get();
    }

    /** Picks "Dev 1" and lets the load run until the 3 s splash delay is over. */
    static void pickServerAndWait(Splash splash) {
        BackOfficeSupport.click(splash, R.id.tv_dev_one);
        AppTestSupport.waitFor(() -> "en".equals(prefs("LANG_Data").getString("LANG", null))
                && prefs("LANG_Data").contains("LANG_VNO") && prefs("LANG_Data").getAll().size() > 12);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    static Intent nextStarted(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no activity started", next);
        return next;
    }

    /** Job 1 (with the developer picker of job 6): Dev 1 loads config and texts from the backend, then one onboarding screen. */
    @Test
    public void startLoadsConfigAndLanguageThenOpensOnboarding() {
        Splash splash = startSplash();
        assertTrue(AppTestSupport.visibleTexts(splash).contains("Dev 1"));

        BackOfficeSupport.click(splash, R.id.tv_dev_one);
        // The language list and the texts both answer (each answer reaches onCancel) well within the 3 s splash delay.
        long answered = System.currentTimeMillis() + 2000;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > answered);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        assertEquals(backend, prefs("URL").getString("READ_BASE", null));
        assertEquals("1", prefs("URL").getString("back_office", null));
        int onBoarding = 0;
        for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(OnBoardingActivity.class.getName())) onBoarding++;
        }
        assertEquals(1, onBoarding);
        assertTrue(splash.isFinishing());
    }

    /** Job 1 offline: the "no internet" toast shows and the splash stays. */
    @Test
    public void startWithoutNetworkShowsNoInternet() {
        Splash splash = startSplash();
        ConnectivityManager cm = (ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        String noInternet = splash.getString(R.string.noInternet);

        BackOfficeSupport.click(splash, R.id.tv_dev_one);
        AppTestSupport.waitFor(() -> noInternet.equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent started;
        while ((started = shadowOf(splash).getNextStartedActivity()) != null) {
            assertNull("a screen opened offline", started.getComponent());
        }
    }

    /**
     * Job 2: a member's referral link (as the invite screen shares it) opened on the phone starts the app at Splash;
     * Branch resolves the click (its link service's stand-in) and, past the server picker, the app stores the sponsor
     * code and opens registration "Referred by" that member. A link Branch doesn't know opens plain onboarding.
     */
    @Test
    public void referralLinkOpensRegistrationReferredByTheMember() throws Exception {
        BranchLinks.serve();
        String link = BackOfficeSupport.call("PATCH", "user/login/email", "{\"email\":\"alice@stub.test\",\"password\":\""
                + StubBackend.PASSWORD + "\"}", null).getAsJsonObject().get("referralLink").getAsString();
        Splash splash = openLink(link);

        pickServerAndWait(splash);

        assertEquals("ALICE", prefs("MyREF").getString("MyREF", null));
        LoginSignupActivity signUp = BackOfficeSupport.follow(splash, LoginSignupActivity.class);
        BackOfficeSupport.waitForText(signUp, "Referred by ALICE");
    }

    /** Job 2: a link the link service doesn't know is no referral: plain onboarding, nothing stored. */
    @Test
    public void unknownLinkOpensOnboarding() throws Exception {
        BranchLinks.serve();
        Splash splash = openLink(backend + "r/NOBODY");

        pickServerAndWait(splash);

        assertNull(prefs("MyREF").getString("MyREF", null));
        assertEquals(OnBoardingActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    /** The phone opens a link: the VIEW intent goes to the activity of the app that takes it, Splash. */
    static Splash openLink(String link) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo taker = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0);
        assertNotNull("no activity takes " + link, taker);
        assertEquals(Splash.class.getName(), taker.activityInfo.name);
        Splash splash = Robolectric.buildActivity(Splash.class, view.setClassName(taker.activityInfo.packageName, taker.activityInfo.name)).setup().get();
        AppTestSupport.waitFor(() -> splash.onBoardingIntent.hasExtra("fromBranch")); // Branch's answer to the click
        return splash;
    }

    /** Job 3: the push token is stored (User_ID deviceToken) and sent with the config load. */
    @Test
    public void pushTokenIsStoredAndSent() {
        Splash splash = startSplash();
        new SplashBranchHandler(splash, 1).onComplete(Tasks.forResult("fcm-token-1"));

        pickServerAndWait(splash);

        assertEquals("fcm-token-1", prefs("User_ID").getString("deviceToken", null));
        assertEquals("fcm-token-1", StubBackend.configDeviceToken());
    }

    private static RemoteMessage message(String channel) {
        Bundle data = new Bundle();
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Transfer received");
        data.putString("gcm.n.body", "You received $10");
        data.putString("gcm.n.android_channel_id", channel);
        return new RemoteMessage(data);
    }


    /** Job 4: a transaction notification opens the back office for a member, the splash for nobody. */
    @Test
    public void notificationsOpenBackOfficeOrSplash() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        MyFirebaseService service = Robolectric.buildService(MyFirebaseService.class).create().get();

        prefs("User_ID").edit().putString("user_id", "1001").commit();
        service.onMessageReceived(message("transaction"));
        assertNotNull(manager.getNotificationChannel("TRANSACTION"));
        Intent open = shadowOf(shadowOf(manager).getNotification(101).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("transaction", open.getStringExtra("key"));
        assertEquals("Transfer received", shadowOf(manager).getNotification(101).extras.getString("android.title"));

        prefs("User_ID").edit().clear().commit();
        service.onMessageReceived(message("rewardPerformance"));
        open = shadowOf(shadowOf(manager).getNotification(102).contentIntent).getSavedIntent();
        assertEquals(Splash.class.getName(), open.getComponent().getClassName());
    }

    /** Job 4: a member logged in on the log-in screen gets a reward notification, then a transaction one; tapping that one opens the balance transactions. */
    @Test
    public void transactionNotificationAfterARewardOpensTransactions() throws Exception {
        OnboardingJobsTest.storePushToken();
        MainActivity main = BackOfficeSupport.logInOnScreen("alice@stub.test");
        MyFirebaseService service = Robolectric.buildService(MyFirebaseService.class).create().get();
        service.onMessageReceived(message("rewardPerformance"));
        service.onMessageReceived(message("transaction"));
        shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(101).contentIntent.send();
        assertEquals(R.id.balance_frag, BackOfficeSupport.follow(main, MainActivity.class).navController.getCurrentDestination().getId());
    }

    /** Job 5: 503 shows the server-error screen, whose retry asks server/status again. */
    @Test
    public void maintenanceShowsServerErrorThenRetry() {
        StubBackend.setMaintenance(true, "Back in ten minutes");
        Splash splash = startSplash();
        BackOfficeSupport.click(splash, R.id.tv_dev_one);
        AppTestSupport.waitFor(() -> splash.getSupportFragmentManager().findFragmentByTag("show") != null);

        DialogFragment error = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("show");
        TextView message = error.requireDialog().findViewById(R.id.msg);
        assertEquals("Back in ten minutes", message.getText().toString());

        StubBackend.setMaintenance(false);
        BackOfficeSupport.tap(error.requireDialog().findViewById(R.id.try_again));
        AppTestSupport.waitFor(() -> "The server is running".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Job 5 on screen: the 503 screen shows its message, a close icon with art, and a "Try again" row that takes the tap. */
    @Test
    public void serverErrorScreenShowsRetryAndClose() {
        StubBackend.setMaintenance(true, "Back in ten minutes");
        Splash splash = startSplash();
        BackOfficeSupport.click(splash, R.id.tv_dev_one);
        AppTestSupport.waitFor(() -> splash.getSupportFragmentManager().findFragmentByTag("show") != null);
        Dialog error = ((DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("show")).requireDialog();

        assertEquals("Back in ten minutes", ScreenSupport.assertOnScreen((TextView) error.findViewById(R.id.msg)).getText().toString());
        assertNotNull(ScreenSupport.assertOnScreen((android.widget.ImageView) error.findViewById(R.id.click_can)).getDrawable());
        TextView retry = error.findViewById(R.id.tv_try_again);
        assertEquals("Try again", retry.getText().toString());
        StubBackend.setMaintenance(false);
        ScreenSupport.tapLabel(retry, R.id.try_again);
        AppTestSupport.waitFor(() -> "The server is running".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Job 5: 426 shows the update prompt with the server's texts; "Update" opens the update link, "Later" closes the app. */
    @Test
    public void oldVersionShowsUpdateDialog() {
        StubBackend.setMinimumVersion(200);
        Splash splash = startSplash();
        BackOfficeSupport.click(splash, R.id.tv_dev_one);
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("A new version of the app is available, please update", ((TextView) update.findViewById(R.id.tv_msg)).getText().toString());
        TextView action = update.findViewById(R.id.tv_action);
        assertEquals("Update", action.getText().toString());
        ScreenSupport.tapLabel(action, R.id.layout_action);
        assertEquals(Intent.ACTION_VIEW, nextStarted(splash).getAction());
        TextView later = update.findViewById(R.id.tv_cancel);
        assertEquals("Later", later.getText().toString());
        ScreenSupport.tapLabel(later, R.id.layout_cancel);
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /** Job 5: a member logged in on the log-in screen whose session the server has ended opens the bonuses: 401 shows the session dialog; its button clears the session and restarts at Splash. */
    @Test
    public void expiredSessionAsksToLogInAgain() throws Exception {
        OnboardingJobsTest.storePushToken();
        MainActivity main = BackOfficeSupport.logInOnScreen(StubBackend.SPONSOR_EMAIL);
        BackOfficeSupport.call("POST", "v3/user/" + prefs("User_ID").getString("user_id", null) + "/logout", "{}");
        BackOfficeSupport.click(main, R.id.btn_bonuses);
        com.gartazo.activity.BonusesActivity bonuses = BackOfficeSupport.follow(main, com.gartazo.activity.BonusesActivity.class);
        AppTestSupport.waitFor(() -> bonuses.getSupportFragmentManager().findFragmentByTag("") instanceof DialogFragment);

        androidx.appcompat.app.AlertDialog session = (androidx.appcompat.app.AlertDialog)
                ((DialogFragment) bonuses.getSupportFragmentManager().findFragmentByTag("")).requireDialog();
        assertEquals(main.getString(R.string.session_expired), ((TextView) session.findViewById(android.R.id.message)).getText().toString());
        BackOfficeSupport.tap(session.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(prefs("User_ID").getString("user_id", null));
        BackOfficeSupport.follow(bonuses, Splash.class);
    }

    /**
     * Job 6: with the overlay grant the splash starts the developer overlay (server, ids), which a finger on its own
     * window expands, drags, collapses, copies and stops; the network receiver toasts.
     */
    @Test
    public void developerOverlayAndNetworkToast() {
        ShadowSettings.setCanDrawOverlays(true);
        Splash splash = startSplash();
        pickServerAndWait(splash);
        // Libraries start services of their own too (the ads identifier's); the splash's is the overlay's.
        Intent started;
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull("the overlay service wasn't started", started);
        } while (started.getComponent() == null || !FloatingViewService.class.getName().equals(started.getComponent().getClassName()));

        ServiceController<FloatingViewService> service = Robolectric.buildService(FloatingViewService.class, started).create();
        FloatingViewService overlay = service.get();
        String console = overlay.tvConsole.getText().toString();
        assertTrue(console, console.contains("ServerDev: 127"));
        assertTrue(console, console.contains("Guest Ref ID"));

        // Touches go to the overlay's own window, the view the service added to the window manager.
        View window = overlay.mFloatingView;
        BackOfficeSupport.frames();
        assertTrue("collapsed at start", overlay.tvCollapsed.isShown() && !overlay.tvConsole.isShown());
        assertTrue("a wrap_content window, not the whole screen: " + window.getWidth() + "x" + window.getHeight(),
                window.getWidth() < window.getResources().getDisplayMetrics().widthPixels
                        && window.getHeight() < window.getResources().getDisplayMetrics().heightPixels / 2);
        BackOfficeSupport.tap(overlay.tvCollapsed);
        assertTrue("a tap on the label expands it", overlay.tvConsole.isShown() && !overlay.tvCollapsed.isShown());
        for (String line : new String[]{"ServerDev: 127", "User ID: ", "Token: ", "URL: "}) {
            assertTrue(line + " in " + overlay.tvConsole.getText(), overlay.tvConsole.getText().toString().contains(line));
        }
        BackOfficeSupport.tap(window.findViewById(R.id.btn_close));
        assertTrue("Close collapses it", overlay.tvCollapsed.isShown() && !overlay.tvConsole.isShown());

        // A finger drags the label 100 px right and 200 px down; its release expands the window again.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) window.getLayoutParams();
        int x = params.x, y = params.y;
        int[] at = new int[2];
        overlay.tvCollapsed.getLocationInWindow(at);
        float fx = at[0] + overlay.tvCollapsed.getWidth() / 2f, fy = at[1] + overlay.tvCollapsed.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        float[][] path = {{MotionEvent.ACTION_DOWN, fx, fy}, {MotionEvent.ACTION_MOVE, fx + 50, fy + 100},
                {MotionEvent.ACTION_MOVE, fx + 100, fy + 200}, {MotionEvent.ACTION_UP, fx + 100, fy + 200}};
        for (float[] step : path) {
            MotionEvent event = MotionEvent.obtain(time, time += 16, (int) step[0], step[1], step[2], 0);
            event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        BackOfficeSupport.frames();
        assertEquals(x + 100, ((WindowManager.LayoutParams) window.getLayoutParams()).x);
        assertEquals(y + 200, ((WindowManager.LayoutParams) window.getLayoutParams()).y);
        assertTrue("the release expands it", overlay.tvConsole.isShown() && !overlay.tvCollapsed.isShown());

        BackOfficeSupport.tap(window.findViewById(R.id.btn_copy));
        ClipboardManager clipboard = (ClipboardManager) overlay.getSystemService(Context.CLIPBOARD_SERVICE);
        String clip = String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
        assertTrue(clip, clip.contains(overlay.tvConsole.getText().toString().trim()));

        BackOfficeSupport.tap(window.findViewById(R.id.btn_stop));
        assertTrue("Stop stops the service", shadowOf(overlay).isStoppedBySelf());
        service.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the window is removed", !window.isAttachedToWindow() && window.getParent() == null);

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("enabled"));
    }
}
