package com.gartazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.fragment.app.Fragment;

import com.gartazo.AppTestRunner;
import com.gartazo.AppTestSupport;
import com.gartazo.R;
import com.gartazo.activity.BonusesActivity;
import com.gartazo.activity.MainActivity;
import com.gartazo.models.LanguageModel;
import com.gartazo.ui.login_signup.LoginSignupActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.List;

import app.config2.AppConfigLoader;
import app.language2.LanguageCallback;
import app.settings.MyPreferencesFragment;
import app.ui2.LanguageDialog;
import app.ui2.LanguageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

import stub.backend.StubBackend;

/** Jobs 42-44: edit profile, the profile and preferences tabs, change language. */
@RunWith(AppTestRunner.class)
public class ProfileJobsTest {
    /** The member's settings as the backend holds them. */
    private static JsonObject setting() {
        try {
            return BackOfficeSupport.call("GET", "user/" + BackOfficeSupport.pref("User_ID", "user_id") + "/setting", null).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** From the log-in screen: the home's wallet button (the loot box host), then its avatar opens the profile. */
    private static com.gartazo.activity.LootBoxActivity profile(String email) throws Exception {
        AppTestSupport.useStubBackend();
        OnboardingJobsTest.storePushToken();
        MainActivity home = BackOfficeSupport.logInOnScreen(email);
        BackOfficeSupport.click(home, R.id.btn_wallet);
        com.gartazo.activity.LootBoxActivity box = BackOfficeSupport.follow(home, com.gartazo.activity.LootBoxActivity.class);
        BackOfficeSupport.click(box, R.id.siv_balance_user);
        AppTestSupport.waitFor(() -> BackOfficeSupport.destination(box) == R.id.blackProfileFragment);
        return box;
    }

    /**
     * Job 42: a first name typed is saved when the member moves to the next field; with a malformed e-mail the save
     * stops with a message and nothing reaches the backend.
     */
    @Test
    public void editProfile() throws Exception {
        com.gartazo.activity.LootBoxActivity box = profile("alice@stub.test");
        Fragment profile = BackOfficeSupport.waitForText(BackOfficeSupport.current(box), "Alice");
        EditText email = profile.requireView().findViewById(R.id.et_email), first = profile.requireView().findViewById(R.id.et_first_name);
        BackOfficeSupport.type(email, "alice-at-stub");
        BackOfficeSupport.type(first, "Alicia");
        BackOfficeSupport.tap(profile.requireView().findViewById(R.id.et_last_name));
        assertEquals("Email address is not valid.", ShadowToast.getTextOfLatestToast());
        assertEquals("Alice", setting().get("firstName").getAsString());
        BackOfficeSupport.type(email, "alice@stub.test");
        BackOfficeSupport.type(first, "Alicia");
        BackOfficeSupport.tap(profile.requireView().findViewById(R.id.et_last_name));
        AppTestSupport.waitFor(() -> "Alicia".equals(setting().get("firstName").getAsString()));
    }

    /** Job 42: from the log-in screen, the bonuses' avatar opens the profile; the password changed there logs in at the backend. */
    @Test
    public void changePassword() throws Exception {
        AppTestSupport.useStubBackend();
        OnboardingJobsTest.storePushToken();
        MainActivity main = BackOfficeSupport.logInOnScreen("alice@stub.test");
        BackOfficeSupport.click(main, R.id.btn_bonuses);
        BonusesActivity bonuses = BackOfficeSupport.follow(main, BonusesActivity.class);
        AppTestSupport.waitFor(() -> bonuses.findViewById(R.id.siv_balance_user) != null);
        BackOfficeSupport.click(bonuses, R.id.siv_balance_user);
        AppTestSupport.waitFor(() -> BackOfficeSupport.destination(bonuses) == R.id.blackProfileFragment);
        Fragment profile = BackOfficeSupport.waitForText(BackOfficeSupport.current(bonuses), "Alice");
        BackOfficeSupport.click(bonuses, R.id.tv_change_password);
        String password = "Changed#42x";
        BackOfficeSupport.type(profile.requireView().findViewById(R.id.et_old_password), StubBackend.PASSWORD);
        BackOfficeSupport.type(profile.requireView().findViewById(R.id.et_new_password), password);
        BackOfficeSupport.type(profile.requireView().findViewById(R.id.et_repeat_password), password);
        BackOfficeSupport.click(bonuses, R.id.confirm_button);
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast());
        JsonObject again = BackOfficeSupport.call("PATCH", "user/login/email",
                "{\"email\":\"alice@stub.test\",\"password\":\"" + password + "\"}", null).getAsJsonObject();
        assertEquals(String.valueOf(StubBackend.ids("alice@stub.test")[0]), again.get("id").getAsString());
    }

    /**
     * Job 42 from the log-in: the profile (the avatar on the loot box screen) stops sharing the e-mail with direct
     * members and turns e-mail updates on; the profile the app reloads shows both.
     */
    @Test
    public void visibilityAndEmailTogglesChange() throws Exception {
        com.gartazo.activity.LootBoxActivity box = profile("alice@stub.test");
        CheckedTextView direct = box.findViewById(R.id.ctv_visibility_direct), email = box.findViewById(R.id.ctv_communication_email);
        AppTestSupport.waitFor(() -> direct.isEnabled() && direct.isChecked());
        assertFalse(email.isChecked());
        BackOfficeSupport.tap(direct);
        AppTestSupport.waitFor(() -> !direct.isChecked());
        BackOfficeSupport.tap(email);
        AppTestSupport.waitFor(email::isChecked);
        assertFalse(direct.isChecked());
    }

    /** The screen the nav host shows now. */
    private static Fragment shown(MainActivity activity) {
        List<Fragment> shown = activity.getSupportFragmentManager().findFragmentById(R.id.fragment)
                .getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    /** The back office, as the member's log-in on the app's log-in screen opens it. */
    private MainActivity backOffice(String email) {
        AppTestSupport.useStubBackend();
        return BackOfficeSupport.logInOnScreen(email);
    }

    /** From the back office's home: the toolbar's Menu, the side menu's Settings, then the Preferences tab. */
    private MyPreferencesFragment preferences(MainActivity activity) {
        BackOfficeSupport.tap(shown(activity).requireView().findViewById(R.id.toolbar).findViewById(R.id.open_main_menu));
        AppTestSupport.waitFor(() -> BackOfficeSupport.destination(activity) == R.id.mainMenu);
        BackOfficeSupport.tap(shown(activity).requireView().findViewById(R.id.tv_settings));
        AppTestSupport.waitFor(() -> BackOfficeSupport.destination(activity) == R.id.settings);
        TabLayout tabs = activity.findViewById(R.id.tbl_settings);
        BackOfficeSupport.tap(tabs.getTabAt(1).view);
        MyPreferencesFragment prefs = BackOfficeSupport.waitForFragment(activity.getSupportFragmentManager(), MyPreferencesFragment.class);
        return BackOfficeSupport.waitForText(prefs, "Language");
    }

    /**
     * Job 43: the preferences tab's direct-members switch turns the e-mails about direct members off on the backend,
     * and an account row's Edit renames that account.
     */
    @Test
    public void preferencesSwitchAndAccountRename() throws Exception {
        MyPreferencesFragment prefs = preferences(backOffice("alice@stub.test"));
        SwitchCompat direct = prefs.requireView().findViewById(R.id.sw_dm);
        AppTestSupport.waitFor(direct::isChecked);
        BackOfficeSupport.tap(direct);
        AppTestSupport.waitFor(() -> setting().getAsJsonObject("getMemberDownlineSupportPreference")
                .getAsJsonObject("preferences").get("direct").getAsInt() == 0);
        androidx.recyclerview.widget.RecyclerView accounts = prefs.requireView().findViewById(R.id.account);
        AppTestSupport.waitFor(() -> accounts.getChildCount() > 0);
        BackOfficeSupport.tap(accounts.getChildAt(0).findViewById(R.id.edit_acc));
        app.settings.AccountEditFragment edit = BackOfficeSupport.waitForFragment(prefs.getChildFragmentManager(), app.settings.AccountEditFragment.class);
        AppTestSupport.waitFor(() -> edit.getView() != null);
        BackOfficeSupport.type(edit.requireView().findViewById(R.id.name_edit), "Holiday account");
        BackOfficeSupport.tap(edit.requireView().findViewById(R.id.confim_click));
        BackOfficeSupport.clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        AppTestSupport.waitFor(() -> "Holiday account".equals(setting().getAsJsonArray("listethaddresses").get(0).getAsJsonObject()
                .get("friendlyName").getAsString()));
    }

    /** Job 44: the language list (filled from the backend as Splash does) changes the app's language. */
    @Test
    public void changeLanguage() throws Exception {
        MainActivity activity = backOffice("alice@stub.test");
        MyPreferencesFragment prefs = preferences(activity);
        boolean[] loaded = {false};
        new AppConfigLoader(activity, prefs.getAppUtil()).fetchLanguages(StubBackend.url(), new LanguageCallback() {
            @Override
            public void onLanguagesLoaded(String type, List<LanguageModel> languages) {
                loaded[0] = true;
            }

            @Override
            public void onCancel() {
            }
        });
        AppTestSupport.waitFor(() -> loaded[0]);
        BackOfficeSupport.tap(prefs.requireView().findViewById(R.id.tv_lang));
        LanguageFragment list = BackOfficeSupport.waitForFragment(prefs.getParentFragmentManager(), LanguageFragment.class);
        BackOfficeSupport.waitForText(list, "Español (Spanish)");
        BackOfficeSupport.clickText(list.requireView(), "Español (Spanish)");
        AppTestSupport.waitFor(() -> list.dialog != null && list.dialog.isShowing());
        BackOfficeSupport.tap(list.dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        AppTestSupport.waitFor(() -> "es".equals(BackOfficeSupport.pref("LANG_Data", "LANG")));
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.language_updated), ShadowToast.getTextOfLatestToast());
        BackOfficeSupport.waitForText(prefs, "Español");
    }

    /** Job 44 on the log-in screen: forgot password's flag opens the languages; Español picked is saved by its code and its flag shows. */
    @Test
    public void languagePickedOnTheLogInScreenSavesItsCodeAndShowsItsFlag() throws Exception {
        AppTestSupport.useStubBackend();
        OnboardingJobsTest.storePushToken();
        StartJobsTest.pickServerAndWait(StartJobsTest.startSplash()); // the app's language list, as the start loads it
        LoginSignupActivity login = org.robolectric.Robolectric.buildActivity(LoginSignupActivity.class).setup().get();
        BackOfficeSupport.click(login, R.id.forgot_password);
        AppTestSupport.waitFor(() -> login.findViewById(R.id.iv_language) != null);
        BackOfficeSupport.click(login, R.id.iv_language);
        LanguageDialog dialog = BackOfficeSupport.waitForFragment(login.getSupportFragmentManager(), LanguageDialog.class);
        BackOfficeSupport.waitForText(dialog.requireDialog().getWindow().getDecorView(), "Español");
        BackOfficeSupport.clickText(dialog.requireDialog().getWindow().getDecorView(), "Español");
        assertEquals("es", BackOfficeSupport.pref("LANG_Data", "LANG"));
        ImageView flag = ScreenSupport.assertOnScreen(login.findViewById(R.id.iv_language));
        assertEquals(R.drawable.es, org.robolectric.Shadows.shadowOf(flag.getDrawable()).getCreatedFromResId());
        // Searched again, the list shows the matching row alone: a tap on it picks that row's language.
        BackOfficeSupport.click(login, R.id.iv_language);
        LanguageDialog again = BackOfficeSupport.waitForFragment(login.getSupportFragmentManager(), LanguageDialog.class);
        android.view.View searched = again.requireDialog().getWindow().getDecorView();
        BackOfficeSupport.type(searched.findViewById(R.id.editTextSearch), "Esp");
        BackOfficeSupport.waitFor(() -> !BackOfficeSupport.texts(searched).contains("English (English)"), () -> BackOfficeSupport.texts(searched).toString());
        BackOfficeSupport.clickText(searched, "Español");
        assertEquals("es", BackOfficeSupport.pref("LANG_Data", "LANG"));
    }
}
