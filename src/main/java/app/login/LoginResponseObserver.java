/*
 * Reacts to LiveData emissions for the login screen through one observer class whose onChanged
 * switches on caseId. The cases cover social-provider flags, localization readiness, country and
 * language picks, two-factor checks, mobile and email logins, and social sign-ins. Every
 * ApiResponse branch uses the same status ladder: loading shows the fragment's dialog, error hides
 * it and reports through handleVolleyError or a message, and success hides it and acts on the
 * payload. Cases 4 and 6 either start an OTP flow through LoginResponseObserver2 or call the login
 * view model and observe its result with a fresh instance of this class at case 9 or 10. Cases 8,
 * 9 and 10 save the returned user into preferences, switch language through a coroutine when it
 * differs, and in some branches route to the next screen. Apart from preferences, all state read
 * and written lives on the fragment; the observer holds only the fragment and the case number.
 */
package app.login;


import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.models.LanguageModel;
import com.gartazo.models.TwoFaModel;
import com.gartazo.models.UserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.LoginFragment;
import com.gartazo.viewmodels.LoginViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;
import com.daldenex.worldutil.Country;

import app.config2.AppConfigLoader;
import app.core.AppUtil;
import app.core.NetworkUtils;

import java.util.HashMap;
import java.util.Objects;
import kotlin.text.StringsKt;
import timber.log.Timber;

// Observer for the login screen; caseId selects which response or value it handles.
public final class LoginResponseObserver implements androidx.lifecycle.Observer {
    /**
     * Chooses the branch of onChanged. Values 9 and 10 go to the two private handlers, 0 through 8
     * have inline branches, and any other value falls to the default social-login handling. The
     * field is final, so one instance always handles one kind of emission.
     */
    public final int caseId;
    /**
     * Fragment whose bindings, view models, preference helpers and navigation every branch uses;
     * each instance created inside this class is registered with this fragment's view lifecycle
     * owner.
     */
    public final LoginFragment loginFragment;

    // Handles the result of a mobile number login.
    private final void handleLoginResponse(Object value) {
        // Reached through case 9, which case 4 registers on the LiveData returned by
        // loginWithMobile. On success it copies the user into a string map, saves the map under
        // "User_ID", mirrors a few values into other stores, applies the user's language, then
        // routes by the saved flags. On error it clears fieldThree and fieldOne, resets the input
        // layouts, reports the failure and re-enables primaryButton so the login can be retried.
        LoginFragment fragment = loginFragment;
        ApiResponse response = (ApiResponse) value;
        // Status ordinal: 0 loading, 1 error, 2 success
        int ordinal = response.getStatus().ordinal();
        // An ordinal above 2 matches none of the branches below, so such an emission is ignored
        // and the dialog keeps whatever state it had.
        if (ordinal != 0) {
            // Default for userProfileImage, kept when the server sends no image or an empty one,
            // so the saved key always exists.
            String profileImage = "";
            if (ordinal != 1) {
                if (ordinal == 2) {
                    fragment.toggleDialog(false);
                    HashMap<String, String> map = new HashMap<>();
                    UserModel user = (UserModel) response.getData();
                    // Each value is guarded by user == null, and String.valueOf turns a boxed null
                    // into the text "null"; a user with id 42 stores "42".
                    map.put("user_id", String.valueOf(user == null ? null : Integer.valueOf(user.getId())));
                    map.put("referralCode", user == null ? null : user.getReferralCode());
                    map.put("token", user == null ? null : user.getToken());
                    map.put("referralLink", user == null ? null : user.getReferralLink());
                    map.put("mobileNo", user == null ? null : user.getMobileNo());
                    map.put("countryCode", user == null ? null : user.getCountryCode());
                    map.put("email", user == null ? null : user.getEmail());
                    map.put("userName", user == null ? null : user.getUserName());
                    map.put("mobileNoVerified",
                            String.valueOf(user == null ? null : Boolean.valueOf(user.isMobileNoVerified())));
                    StringBuilder builder = new StringBuilder();
                    // The builder holds the first name and a space when
                    // StringBuilderUtil.appendAndStore receives it together with the last name,
                    // the map and the key "name"; a null first name is appended as the four
                    // letters "null".
                    StringBuilder nameBuilder = builder.append(user == null ? null : user.getFirstName()).append(' ');
                    StringBuilderUtil.appendAndStore(nameBuilder, user == null ? null : user.getLastName(), map, "name");
                    String firstName = user == null ? null : user.getFirstName();
                    // Plain concatenation with no separator: first "Ana" and last "Ruiz" give
                    // "AnaRuiz", and a missing part becomes "null" inside the text.
                    map.put("name2", firstName + (user == null ? null : user.getLastName()));
                    map.put("member", String.valueOf(user == null ? null : Integer.valueOf(user.getMember())));
                    map.put("isEmail", String.valueOf(user == null ? null : Boolean.valueOf(user.isEmail())));
                    map.put("appLang", String.valueOf(user == null ? null : user.getAppLang()));
                    map.put("gameLang", String.valueOf(user == null ? null : user.getGameLang()));
                    // A null user gets past the guarded puts above as "null" strings but throws
                    // NullPointerException here, before any preference has been written; the
                    // unguarded calls from here on depend on this check.
                    Objects.requireNonNull(user);
                    String showBattleRoyal = user.getShowBattleRoyal();
                    map.put("showBattleRoyal", showBattleRoyal);
                    // UserMapHelper receives the user, the map and the key; the routing check
                    // below reads "isNewUser" back from the "User_ID" store this map is saved
                    // into.
                    UserMapHelper.putIsNewUser(user, map, "isNewUser");
                    map.put("memberType", user.getMemberType().toString());
                    String image = user == null ? null : user.getUserProfileImage();
                    // Only a non-null, non-empty image string replaces the empty default, so a
                    // server value of "" and a missing value both store "".
                    if (image != null && image.length() != 0) {
                        profileImage = String.valueOf(user.getUserProfileImage());
                    }
                    map.put("userProfileImage", profileImage);
                    // Copies the colour code AppUtil currently reports into the "Colorcode" store
                    // as text.
                    fragment.getPrefManager().setValue("Colorcode", "color_code",
                            String.valueOf(fragment.getAppUtil().getColorCode()));
                    // The default shared preferences receive the back-office value read from
                    // AppUtil's "URL" store plus the isNewUser flag, separately from the "User_ID"
                    // store written just after.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit();
                    Objects.requireNonNull(editor);
                    editor.putString("back_office", fragment.getAppUtil().getPrefrence("URL", "back_office"));
                    editor.putString("isNewUser", user.getIsNewUser().toString());
                    // commit writes synchronously, so both keys are persisted before the user map
                    // is saved and before any screen is opened below; its boolean result is not
                    // checked.
                    editor.commit();
                    // All collected keys go to the "User_ID" store in one call; the routing below
                    // reads "isNewUser" and "isEmail" back from that store, so this save must
                    // happen before it.
                    fragment.getPrefManager().saveValues("User_ID", map);
                    AppUtil appUtil = fragment.getAppUtil();
                    // Writes isEmail under "User_ID" again, this time through AppUtil rather than
                    // through the preference manager.
                    appUtil.setPreference("User_ID", "isEmail",
                            String.valueOf(user == null ? null : Boolean.valueOf(user.isEmail())));
                    AppUtil languageUtil = fragment.getAppUtil();
                    languageUtil.setPreference("LANG_Data", "Game_Lang",
                            String.valueOf(user == null ? null : user.getGameLang()));
                    // The stored "LANG" is compared with the user's appLang using Objects.equals,
                    // so a null stored language and a null appLang count as equal and no reload
                    // starts.
                    String currentLanguage = fragment.getAppUtil().getPrefrence("LANG_Data", "LANG");
                    if (!Objects.equals(currentLanguage, user == null ? null : user.getAppLang())) {
                        AppUtil languageSetter = fragment.getAppUtil();
                        // The new language is stored before the coroutine starts, so anything that
                        // reads "LANG" from here on already sees the user's choice.
                        languageSetter.setPreference("LANG_Data", "LANG",
                                String.valueOf(user == null ? null : user.getAppLang()));
                        // The coroutine and the completion callback both receive this same cell,
                        // so a LanguageModel the coroutine stores in it can be read by the
                        // callback.
                        kotlin.jvm.internal.Ref.ObjectRef<LanguageModel> languageRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                        // Launched on GlobalScope with default start, so the job begins right away
                        // and this method carries on without waiting; LoginMobileCoroutine
                        // receives the fragment and the whole response.
                        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new LoginMobileCoroutine(languageRef, fragment, response, null));
                        LanguageSavedCallback callback = new LanguageSavedCallback(fragment, languageRef);
                        // With onCancelling false the callback runs once the job has fully
                        // finished, and with invokeImmediately true it also runs at once if the
                        // job finished before registration.
                        job.invokeOnCompletion(false, true, callback);
                        // Started right after the launch rather than after the job completes, so
                        // this load runs alongside the coroutine; it receives the "LANG_VNO" value
                        // from the "LANG_Data" store.
                        new AppConfigLoader(fragment.requireActivity(), fragment.getAppUtil())
                                .loadLanguage(fragment, fragment.getAppUtil().getPrefrence("LANG_Data", "LANG_VNO"));
                    }
                    // New users go to the Unity activity, and returning users without an email go
                    // to the email screen; the others open MainActivity. This check
                    // runs whether or not the language changed above.
                    if (Boolean.parseBoolean(fragment.getPrefManager().getValue("User_ID", "isNewUser"))) {
                        fragment.openUnityActivity();
                    } else if (!Boolean.parseBoolean(fragment.getPrefManager().getValue("User_ID", "isEmail"))) {
                        // Navigation uses the fragment's NavController and passes no arguments or
                        // navigation options.
                        NavController navController = NavHostFragment.findNavController(fragment);
                        navController.navigate(R.id.emailNewFragment, null, null);
                    } else {
                        fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class));
                        // Finishing the hosting activity removes the login screen from the back
                        // stack once MainActivity is started.
                        fragment.requireActivity().finish();
                    }
                }
            } else {
                // The dialog is hidden first so it never stays over the cleared form.
                fragment.toggleDialog(false);
                // Both mobile-form entries, fieldThree and fieldOne, are cleared, and the end
                // icons of inputLayoutFour and inputLayoutTwo are removed, before focus returns to
                // fieldThree.
                fragment.binding.fieldThree.setText("");
                fragment.binding.fieldOne.setText("");
                fragment.binding.inputLayoutFour.setEndIconDrawable(null);
                fragment.binding.inputLayoutFour.setEndIconMode(-1);
                fragment.binding.inputLayoutTwo.setEndIconDrawable(null);
                fragment.binding.inputLayoutTwo.setEndIconMode(-1);
                fragment.binding.inputLayoutTwo.setBoxBackgroundColorResource(R.color.etBgColor);
                fragment.binding.fieldThree.requestFocus();
                // A VolleyError goes to AppUtil's shared handler; without one, the response
                // message is shown in a dialog whose single OK button, having no listener, only
                // closes it.
                if (response.getError() != null) {
                    fragment.getAppUtil().handleVolleyError(response.getError());
                } else {
                    com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
                    dialogBuilder.setTitle(R.string.app_name);
                    String message = response.getMessage();
                    dialogBuilder.setMessage(message);
                    dialogBuilder.setPositiveButton("OK", null);
                    dialogBuilder.show();
                }
                // Re-enabled on every error so the user can submit again; the success path leaves
                // the button untouched.
                fragment.binding.primaryButton.setEnabled(true);
            }
        } else {
            fragment.toggleDialog(true);
        }
    }

    // Handles the result of an email login.
    private final void handleRegisterResponse(Object value) {
        // Reached through case 10, which case 6 registers on the LiveData returned by
        // loginWithEmail. It follows handleLoginResponse with three differences: isEmail is stored
        // as "true" rather than taken from the user, routing happens only when the language is
        // unchanged and never leads to the email screen, and errors clear the email form and
        // re-enable secondaryButton.
        LoginFragment fragment = loginFragment;
        ApiResponse response = (ApiResponse) value;
        // inputLayoutThree loses its end icon on every emission, loading included, before the
        // status is examined.
        fragment.binding.inputLayoutThree.setEndIconDrawable(null);
        fragment.binding.inputLayoutThree.setEndIconMode(-1);
        int ordinal = response.getStatus().ordinal();
        if (ordinal != 0) {
            String profileImage = "";
            if (ordinal != 1) {
                if (ordinal == 2) {
                    fragment.toggleDialog(false);
                    HashMap<String, String> map = new HashMap<>();
                    UserModel user = (UserModel) response.getData();
                    map.put("user_id", String.valueOf(user == null ? null : Integer.valueOf(user.getId())));
                    map.put("referralCode", user == null ? null : user.getReferralCode());
                    map.put("token", user == null ? null : user.getToken());
                    map.put("referralLink", user == null ? null : user.getReferralLink());
                    map.put("mobileNo", user == null ? null : user.getMobileNo());
                    map.put("countryCode", user == null ? null : user.getCountryCode());
                    map.put("email", user == null ? null : user.getEmail());
                    map.put("userName", user == null ? null : user.getUserName());
                    map.put("mobileNoVerified",
                            String.valueOf(user == null ? null : Boolean.valueOf(user.isMobileNoVerified())));
                    StringBuilder builder = new StringBuilder();
                    StringBuilder nameBuilder = builder.append(user == null ? null : user.getFirstName()).append(' ');
                    StringBuilderUtil.appendAndStore(nameBuilder, user == null ? null : user.getLastName(), map, "name");
                    String firstName = user == null ? null : user.getFirstName();
                    map.put("name2", firstName + (user == null ? null : user.getLastName()));
                    map.put("member", String.valueOf(user == null ? null : Integer.valueOf(user.getMember())));
                    map.put("appLang", String.valueOf(user == null ? null : user.getAppLang()));
                    map.put("gameLang", String.valueOf(user == null ? null : user.getGameLang()));
                    // Fixed to "true" whatever the user reports, and this method has no branch
                    // that routes to the email screen.
                    map.put("isEmail", "true");
                    String showBattleRoyal = user == null ? null : user.getShowBattleRoyal();
                    map.put("showBattleRoyal", showBattleRoyal);
                    // Throws NullPointerException for a null user after the guarded puts above and
                    // before any preference write.
                    Objects.requireNonNull(user);
                    UserMapHelper.putIsNewUser(user, map, "isNewUser");
                    map.put("memberType", user.getMemberType().toString());
                    String image = user == null ? null : user.getUserProfileImage();
                    if (image != null && image.length() != 0) {
                        profileImage = String.valueOf(user.getUserProfileImage());
                    }
                    map.put("userProfileImage", profileImage);
                    // Same default-preferences write as in handleLoginResponse; here the "User_ID"
                    // save comes before the colour code, which goes to a different store.
                    SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit();
                    Objects.requireNonNull(editor);
                    editor.putString("back_office", fragment.getAppUtil().getPrefrence("URL", "back_office"));
                    editor.putString("isNewUser", user.getIsNewUser().toString());
                    editor.commit();
                    fragment.getPrefManager().saveValues("User_ID", map);
                    fragment.getPrefManager().setValue("Colorcode", "color_code",
                            String.valueOf(fragment.getAppUtil().getColorCode()));
                    AppUtil appUtil = fragment.getAppUtil();
                    appUtil.setPreference("LANG_Data", "Game_Lang",
                            String.valueOf(user == null ? null : user.getGameLang()));
                    String currentLanguage = fragment.getAppUtil().getPrefrence("LANG_Data", "LANG");
                    // Matching language: routing happens at once, new users to the Unity activity
                    // and everyone else to MainActivity, finishing the hosting activity.
                    if (Objects.equals(currentLanguage, user == null ? null : user.getAppLang())) {
                        if (Boolean.parseBoolean(fragment.getPrefManager().getValue("User_ID", "isNewUser"))) {
                            fragment.openUnityActivity();
                        } else {
                            fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class));
                            fragment.requireActivity().finish();
                        }
                    } else {
                        // Differing language: the new value is stored, a LoadLanguageCoroutine is
                        // launched with a LanguageSavedCallback on completion, and the language
                        // load starts alongside it; this method opens no screen in this branch.
                        AppUtil languageSetter = fragment.getAppUtil();
                        languageSetter.setPreference("LANG_Data", "LANG",
                                String.valueOf(user == null ? null : user.getAppLang()));
                        kotlin.jvm.internal.Ref.ObjectRef<LanguageModel> languageRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new LoadLanguageCoroutine(languageRef, fragment, response, null));
                        LanguageSavedCallback callback = new LanguageSavedCallback(fragment, languageRef);
                        job.invokeOnCompletion(false, true, callback);
                        new AppConfigLoader(fragment.requireActivity(), fragment.getAppUtil())
                                .loadLanguage(fragment, fragment.getAppUtil().getPrefrence("LANG_Data", "LANG_VNO"));
                    }
                }
            } else {
                // Error path clears fieldFour and fieldTwo and the end icons of inputLayoutOne and
                // inputLayoutThree; unlike the mobile handler, no field takes focus.
                fragment.toggleDialog(false);
                fragment.binding.fieldFour.setText("");
                fragment.binding.fieldTwo.setText("");
                fragment.binding.inputLayoutOne.setEndIconDrawable(null);
                fragment.binding.inputLayoutOne.setEndIconMode(-1);
                fragment.binding.inputLayoutThree.setEndIconDrawable(null);
                fragment.binding.inputLayoutThree.setEndIconMode(-1);
                fragment.binding.inputLayoutThree.setBoxBackgroundColorResource(R.color.etBgColor);
                if (response.getError() != null) {
                    fragment.getAppUtil().handleVolleyError(response.getError());
                } else {
                    com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
                    dialogBuilder.setTitle(R.string.app_name);
                    String message = response.getMessage();
                    dialogBuilder.setMessage(message);
                    dialogBuilder.setPositiveButton("OK", null);
                    dialogBuilder.show();
                }
                // Re-enabled so the email login can be submitted again.
                fragment.binding.secondaryButton.setEnabled(true);
            }
        } else {
            fragment.toggleDialog(true);
        }
    }

    /**
     * Called by LiveData for each emission. The cast of value depends on caseId, so pairing an
     * instance with a LiveData of another payload type fails with ClassCastException. Every case
     * returns after handling, so none falls through.
     */
    @Override
    public final void onChanged(Object value) {
        switch (caseId) {
            // Case 0: the payload is a JSON object of provider flags that decides which social
            // sign-in cards are shown.
            case 0: {
                LoginFragment fragment = loginFragment;
                ApiResponse response = (ApiResponse) value;
                int ordinal = response.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            fragment.toggleDialog(false);
                            com.google.gson.JsonObject socialConfig = (com.google.gson.JsonObject) response.getData();

                            // A card is visible only when its key exists and its value reads as
                            // true; a null payload or a missing key hides it. For
                            // {"facebook":true,"google":false} Facebook shows, while Google and
                            // Twitter are gone.
                            View facebookCard = fragment.binding.mcvFacebook;
                            boolean facebookEnabled = false;
                            if (socialConfig != null && socialConfig.has("facebook")) {
                                com.google.gson.JsonElement element = socialConfig.get("facebook");
                                facebookEnabled = element != null && element.getAsBoolean();
                            }
                            facebookCard.setVisibility(facebookEnabled ? View.VISIBLE : View.GONE);

                            View googleCard = fragment.binding.mcvGoogle;
                            boolean googleEnabled = false;
                            if (socialConfig != null && socialConfig.has("google")) {
                                com.google.gson.JsonElement element = socialConfig.get("google");
                                googleEnabled = element != null && element.getAsBoolean();
                            }
                            googleCard.setVisibility(googleEnabled ? View.VISIBLE : View.GONE);

                            View twitterCard = fragment.binding.mcvTwitter;
                            boolean twitterEnabled = false;
                            if (socialConfig != null && socialConfig.has("twitter")) {
                                com.google.gson.JsonElement element = socialConfig.get("twitter");
                                twitterEnabled = element != null && element.getAsBoolean();
                            }
                            twitterCard.setVisibility(twitterEnabled ? View.VISIBLE : View.GONE);
                        }
                    } else {
                        // Errors hide the dialog and go to the Volley handler or a long toast with
                        // the server message; the cards keep their previous visibility.
                        fragment.toggleDialog(false);
                        VolleyError error = response.getError();
                        if (error != null) {
                            fragment.getAppUtil().handleVolleyError(error);
                        } else {
                            Toast.makeText(fragment.requireContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // Loading shows the fragment's dialog; a later error or success emission hides
                    // it again.
                    fragment.toggleDialog(true);
                }
                return;
            }
            // Case 1: a Boolean signal. Only true applies the localized strings, false does
            // nothing, and a null value throws NullPointerException when unboxed.
            case 1: {
                LoginFragment fragment = loginFragment;
                Boolean ready = (Boolean) value;
                if (ready) {
                    fragment.applyLocalizedStrings();
                }
                return;
            }
            // Case 2: a Country selection, or null when cleared. The dial code is always recorded,
            // but the flag image, the hidden location icon and the dial-code subtitle change only
            // while tab position 1 is selected.
            case 2: {
                LoginFragment fragment = loginFragment;
                Country country = (Country) value;
                if (country != null) {
                    // The avatar is made visible for any non-null country, even when the tab check
                    // below leaves its image unchanged.
                    fragment.binding.avatarImage.setVisibility(View.VISIBLE);
                    fragment.selectedCountryCode = country.getDialCode();
                    if (fragment.binding.tabBar.getSelectedTabPosition() == 1) {
                        View locationIcon = fragment.binding.ivLocation;
                        locationIcon.setVisibility(View.GONE);
                        fragment.binding.avatarImage.setImageResource(
                                fragment.getAppUtil().getFlagResource(country.getName(), R.drawable.globe));
                        fragment.binding.subtitleText.setText(country.getDialCode());
                    }
                } else {
                    // Clearing resets the code to "", so the blank check below disables the login
                    // button, and shows the location icon with a bare "+".
                    fragment.selectedCountryCode = "";
                    View locationIcon = fragment.binding.ivLocation;
                    locationIcon.setVisibility(View.VISIBLE);
                    fragment.binding.avatarImage.setVisibility(View.GONE);
                    fragment.binding.subtitleText.setText("+");
                }
                // Recomputed on every selection: primaryButton is enabled only if fieldOne, the
                // selected code and fieldThree are all non-blank. With fieldOne "abc", a chosen
                // country and an empty fieldThree, it stays disabled.
                Button loginButton = fragment.binding.primaryButton;
                Editable password = fragment.binding.fieldOne.getText();
                boolean enabled = true;
                if (password != null && !StringsKt.isBlank(password) && !StringsKt.isBlank(fragment.selectedCountryCode)) {
                    Editable mobile = fragment.binding.fieldThree.getText();
                    if (mobile == null || StringsKt.isBlank(mobile)) {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                loginButton.setEnabled(enabled);
                return;
            }
            // Case 3: a LanguageModel whose alpha-2 code is passed to getFlagResource, with the
            // globe drawable as the second argument, to set iconImage; null leaves the icon
            // unchanged.
            case 3: {
                LoginFragment fragment = loginFragment;
                LanguageModel model = (LanguageModel) value;
                if (model != null) {
                    fragment.binding.iconImage.setImageResource(
                            fragment.getAppUtil().getFlagResource(model.getAlpha2(), R.drawable.globe));
                }
                return;
            }
            // Case 4: the two-factor settings for a mobile login. With neither email nor mobile
            // two-factor enabled it logs in directly; otherwise it requests an OTP and hands the
            // flow to LoginResponseObserver2.
            case 4: {
                LoginFragment fragment = loginFragment;
                ApiResponse response = (ApiResponse) value;
                int ordinal = response.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            fragment.toggleDialog(false);
                            Log.v("Morgan", String.valueOf(response.getData()));
                            // A success with no payload throws NullPointerException here, after
                            // the dialog has already been hidden.
                            TwoFaModel twoFa = (TwoFaModel) Objects.requireNonNull(response.getData());
                            if (!twoFa.isEmail() && !twoFa.isMobile()) {
                                // A zero connection type skips the login and shows the "internet"
                                // error dialog instead.
                                if (NetworkUtils.getConnectionType(fragment.requireContext()) != 0) {
                                    // An unchosen country stops here with a toast, leaving
                                    // primaryButton as it was because the disable below has not
                                    // run.
                                    if (Objects.equals(fragment.selectedCountryCode, "")) {
                                        Toast.makeText(fragment.requireContext().getApplicationContext(), "Choose Country",
                                                Toast.LENGTH_LONG).show();
                                        return;
                                    }
                                    // The stored "LANG" is copied to fragment.appLanguage and sent
                                    // with the request.
                                    String language = fragment.getAppUtil().getPrefrence("LANG_Data", "LANG");
                                    fragment.appLanguage = language;
                                    // Disabled before the request is made; handleLoginResponse
                                    // re-enables it on error.
                                    fragment.binding.primaryButton.setEnabled(false);
                                    LoginViewModel loginViewModel =
                                            (LoginViewModel) fragment.loginViewModelDelegate.getValue();
                                    String countryCode = fragment.selectedCountryCode;

                                    // Trim leading and trailing characters up to ' '
                                    String rawMobile = String.valueOf(fragment.binding.fieldThree.getText());
                                    // The loop first walks mobileStart forward past characters up
                                    // to ' ', then walks mobileEnd back. For "  555 ", start stops
                                    // at 2 and end at 4, giving "555"; an empty or all-blank field
                                    // yields "".
                                    int mobileEnd = rawMobile.length() - 1;
                                    int mobileStart = 0;
                                    boolean mobileStartFound = false;
                                    // Once the start is found, mobileEnd cannot pass it because
                                    // the character at mobileStart is not blank, so for non-blank
                                    // text the loop ends through the break.
                                    while (mobileStart <= mobileEnd) {
                                        boolean isSpace =
                                                rawMobile.charAt(!mobileStartFound ? mobileStart : mobileEnd) <= ' ';
                                        if (!mobileStartFound) {
                                            if (!isSpace) {
                                                mobileStartFound = true;
                                            } else {
                                                mobileStart++;
                                            }
                                            continue;
                                        }
                                        if (!isSpace) {
                                            break;
                                        }
                                        mobileEnd--;
                                    }
                                    // subSequence takes an exclusive end, hence mobileEnd + 1.
                                    String mobile = rawMobile.subSequence(mobileStart, mobileEnd + 1).toString();

                                    // The same trim is applied to fieldOne.
                                    String rawPassword = String.valueOf(fragment.binding.fieldOne.getText());
                                    int passwordEnd = rawPassword.length() - 1;
                                    int passwordStart = 0;
                                    boolean passwordStartFound = false;
                                    while (passwordStart <= passwordEnd) {
                                        boolean isSpace = rawPassword.charAt(
                                                !passwordStartFound ? passwordStart : passwordEnd) <= ' ';
                                        if (!passwordStartFound) {
                                            if (!isSpace) {
                                                passwordStartFound = true;
                                            } else {
                                                passwordStart++;
                                            }
                                            continue;
                                        }
                                        if (!isSpace) {
                                            break;
                                        }
                                        passwordEnd--;
                                    }
                                    // An all-blank fieldOne leaves passwordStart past passwordEnd,
                                    // giving an empty string rather than an exception.
                                    String password = rawPassword.subSequence(passwordStart, passwordEnd + 1).toString();

                                    // lastCode and lastPreference come from the TwoFAViewModel,
                                    // and a new observer with case 9 is attached to the returned
                                    // LiveData, so handleLoginResponse deals with the result.
                                    loginViewModel.loginWithMobile(countryCode, mobile, password, fragment.deviceToken,
                                            fragment.getTwoFAViewModel().lastCode,
                                            fragment.getTwoFAViewModel().lastPreference, fragment.appLanguage)
                                            .observe(fragment.getViewLifecycleOwner(), new LoginResponseObserver(fragment, 9));
                                    return;
                                }
                                fragment.getAppUtil().showErrorDialog("internet");
                                return;
                            }
                            TwoFAViewModel twoFAViewModel = fragment.getTwoFAViewModel();
                            // The OTP type is "EMAIL" whenever email two-factor is on, including
                            // when both are on, and "MOBILE" only when mobile alone is.
                            String otpType = "MOBILE";
                            if (twoFa.isEmail()) {
                                otpType = "EMAIL";
                            }
                            String countryCode = fragment.selectedCountryCode;
                            // Unlike the direct login, the mobile and fieldOne texts are sent
                            // untrimmed, and this path makes no country check.
                            String mobile = String.valueOf(fragment.binding.fieldThree.getText());
                            // LoginResponseObserver2 receives the fragment, this two-factor
                            // response and case 1; case 6 uses case 0 for the email flow.
                            twoFAViewModel.sendMobileOtp("LOGIN", otpType, countryCode, mobile,
                                    String.valueOf(fragment.binding.fieldOne.getText()), fragment.deviceToken,
                                    "ANDROID", false)
                                    .observe(fragment.getViewLifecycleOwner(), new LoginResponseObserver2(fragment, response, 1));
                        }
                    } else {
                        // Error clears the mobile form as handleLoginResponse does, without
                        // refocusing; the message goes to a toast rather than a dialog.
                        fragment.toggleDialog(false);
                        fragment.binding.fieldThree.setText("");
                        fragment.binding.fieldOne.setText("");
                        fragment.binding.inputLayoutFour.setEndIconDrawable(null);
                        fragment.binding.inputLayoutFour.setEndIconMode(-1);
                        fragment.binding.inputLayoutTwo.setEndIconDrawable(null);
                        fragment.binding.inputLayoutTwo.setEndIconMode(-1);
                        fragment.binding.inputLayoutTwo.setBoxBackgroundColorResource(R.color.etBgColor);
                        if (response.getError() != null) {
                            fragment.getAppUtil().handleVolleyError(response.getError());
                        } else {
                            Toast.makeText(fragment.requireContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    fragment.toggleDialog(true);
                }
                return;
            }
            // Case 5: a social sign-in response. The payload is logged through Timber before the
            // status check, and success passes the JSON object to handleSocialLogin.
            case 5: {
                LoginFragment fragment = loginFragment;
                ApiResponse response = (ApiResponse) value;
                Timber.d("socialLogin" + response.getData());
                int ordinal = response.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            fragment.toggleDialog(false);
                            Object data = response.getData();
                            // A success with no payload throws NullPointerException before
                            // handleSocialLogin is called.
                            Objects.requireNonNull(data);
                            fragment.handleSocialLogin((com.google.gson.JsonObject) data);
                        }
                    } else {
                        fragment.toggleDialog(false);
                        // Errors show only the response message as a toast; a VolleyError in the
                        // response is not inspected here.
                        Toast.makeText(fragment.requireContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    fragment.toggleDialog(true);
                }
                return;
            }
            // Case 6: the email counterpart of case 4. It needs no country, trims fieldFour and
            // fieldTwo, disables secondaryButton, and sends either a direct login observed at case
            // 10 or an OTP request observed by LoginResponseObserver2 with case 0.
            case 6: {
                LoginFragment fragment = loginFragment;
                ApiResponse response = (ApiResponse) value;
                int ordinal = response.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            Log.v("Morgan", String.valueOf(response.getData()));
                            fragment.toggleDialog(false);
                            TwoFaModel twoFa = (TwoFaModel) Objects.requireNonNull(response.getData());
                            // Same rule as case 4: only when neither two-factor channel is on does
                            // the login go straight to the server.
                            if (!twoFa.isMobile() && !twoFa.isEmail()) {
                                if (NetworkUtils.getConnectionType(fragment.requireContext()) != 0) {
                                    String language = fragment.getAppUtil().getPrefrence("LANG_Data", "LANG");
                                    fragment.appLanguage = language;
                                    fragment.binding.secondaryButton.setEnabled(false);
                                    LoginViewModel loginViewModel =
                                            (LoginViewModel) fragment.loginViewModelDelegate.getValue();

                                    // Trim leading and trailing characters up to ' '
                                    String rawEmail = String.valueOf(fragment.binding.fieldFour.getText());
                                    int emailEnd = rawEmail.length() - 1;
                                    int emailStart = 0;
                                    boolean emailStartFound = false;
                                    while (emailStart <= emailEnd) {
                                        boolean isSpace =
                                                rawEmail.charAt(!emailStartFound ? emailStart : emailEnd) <= ' ';
                                        if (!emailStartFound) {
                                            if (!isSpace) {
                                                emailStartFound = true;
                                            } else {
                                                emailStart++;
                                            }
                                            continue;
                                        }
                                        if (!isSpace) {
                                            break;
                                        }
                                        emailEnd--;
                                    }
                                    String email = rawEmail.subSequence(emailStart, emailEnd + 1).toString();

                                    String rawPassword = String.valueOf(fragment.binding.fieldTwo.getText());
                                    int passwordEnd = rawPassword.length() - 1;
                                    int passwordStart = 0;
                                    boolean passwordStartFound = false;
                                    while (passwordStart <= passwordEnd) {
                                        boolean isSpace = rawPassword.charAt(
                                                !passwordStartFound ? passwordStart : passwordEnd) <= ' ';
                                        if (!passwordStartFound) {
                                            if (!isSpace) {
                                                passwordStartFound = true;
                                            } else {
                                                passwordStart++;
                                            }
                                            continue;
                                        }
                                        if (!isSpace) {
                                            break;
                                        }
                                        passwordEnd--;
                                    }
                                    String password = rawPassword.subSequence(passwordStart, passwordEnd + 1).toString();

                                    // The result is handled by handleRegisterResponse through case
                                    // 10.
                                    loginViewModel.loginWithEmail(email, password, fragment.deviceToken,
                                            fragment.getTwoFAViewModel().lastCode,
                                            fragment.getTwoFAViewModel().lastPreference, fragment.appLanguage)
                                            .observe(fragment.getViewLifecycleOwner(), new LoginResponseObserver(fragment, 10));
                                    return;
                                }
                                fragment.getAppUtil().showErrorDialog("internet");
                                return;
                            }
                            TwoFAViewModel twoFAViewModel = fragment.getTwoFAViewModel();
                            String otpType = "MOBILE";
                            if (twoFa.isEmail()) {
                                otpType = "EMAIL";
                            }
                            // Email and fieldTwo are sent untrimmed, as on the mobile OTP path.
                            String email = String.valueOf(fragment.binding.fieldFour.getText());
                            twoFAViewModel.sendEmailOtp("LOGIN", otpType, email,
                                    String.valueOf(fragment.binding.fieldTwo.getText()), fragment.deviceToken,
                                    "ANDROID", false)
                                    .observe(fragment.getViewLifecycleOwner(), new LoginResponseObserver2(fragment, response, 0));
                        }
                    } else {
                        // Error clears the email form and its end icons and reports through the
                        // Volley handler or a toast.
                        fragment.toggleDialog(false);
                        fragment.binding.fieldFour.setText("");
                        fragment.binding.fieldTwo.setText("");
                        fragment.binding.inputLayoutOne.setEndIconDrawable(null);
                        fragment.binding.inputLayoutOne.setEndIconMode(-1);
                        fragment.binding.inputLayoutThree.setEndIconDrawable(null);
                        fragment.binding.inputLayoutThree.setEndIconMode(-1);
                        fragment.binding.inputLayoutThree.setBoxBackgroundColorResource(R.color.etBgColor);
                        if (response.getError() != null) {
                            fragment.getAppUtil().handleVolleyError(response.getError());
                        } else {
                            Toast.makeText(fragment.requireContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    fragment.toggleDialog(true);
                }
                return;
            }
            // Case 7: handled exactly like case 5 except that nothing is logged.
            case 7: {
                LoginFragment fragment = loginFragment;
                ApiResponse response = (ApiResponse) value;
                int ordinal = response.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            fragment.toggleDialog(false);
                            Object data = response.getData();
                            Objects.requireNonNull(data);
                            fragment.handleSocialLogin((com.google.gson.JsonObject) data);
                        }
                    } else {
                        fragment.toggleDialog(false);
                        Toast.makeText(fragment.requireContext(), response.getMessage(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    fragment.toggleDialog(true);
                }
                return;
            }
            // Case 8: a social sign-in that returns a full user. With connection type zero it
            // shows the "internet" dialog and saves nothing; otherwise it marks emailVerified,
            // saves the user, and either routes to the username screen or starts a language
            // reload.
            case 8: {
                LoginFragment fragment = loginFragment;
                ApiResponse response = (ApiResponse) value;
                int ordinal = response.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            fragment.toggleDialog(false);
                            if (NetworkUtils.getConnectionType(fragment.requireContext()) != 0) {
                                String profileImage = "";
                                // Written before the null check below, so emailVerified is set
                                // even if the payload turns out to be null.
                                fragment.getPrefManager().setValue("User_ID", "emailVerified", "true");
                                HashMap<String, String> map = new HashMap<>();
                                UserModel user = (UserModel) response.getData();
                                // Unlike the other handlers, the map is filled without null
                                // guards, so a null user throws here; getAppLang and getGameLang
                                // also have toString called on them directly.
                                Objects.requireNonNull(user);
                                map.put("user_id", String.valueOf(user.getId()));
                                map.put("referralCode", user.getReferralCode());
                                map.put("token", user.getToken());
                                map.put("referralLink", user.getReferralLink());
                                map.put("mobileNo", user.getMobileNo());
                                map.put("countryCode", user.getCountryCode());
                                map.put("email", user.getEmail());
                                map.put("userName", user == null ? null : user.getUserName());
                                map.put("mobileNoVerified", String.valueOf(user.isMobileNoVerified()));
                                String firstName = user.getFirstName();
                                // The name is built inline here: "Ana" and "Ruiz" give "Ana Ruiz"
                                // for "name" and "AnaRuiz" for "name2".
                                map.put("name", firstName + " " + user.getLastName());
                                map.put("name2", user.getFirstName() + user.getLastName());
                                map.put("member", String.valueOf(user.getMember()));
                                map.put("appLang", user.getAppLang().toString());
                                map.put("gameLang", user.getGameLang().toString());
                                String showBattleRoyal = user.getShowBattleRoyal();
                                map.put("showBattleRoyal", showBattleRoyal);
                                // isNewUser is stored straight from the user rather than through
                                // UserMapHelper.
                                map.put("isNewUser", user.getIsNewUser().toString());
                                map.put("memberType", user.getMemberType().toString());
                                String image = user == null ? null : user.getUserProfileImage();
                                if (image != null && image.length() != 0) {
                                    profileImage = String.valueOf(user.getUserProfileImage());
                                }
                                map.put("userProfileImage", profileImage);
                                fragment.getPrefManager().setValue("Colorcode", "color_code",
                                        String.valueOf(fragment.getAppUtil().getColorCode()));
                                SharedPreferences.Editor editor =
                                        PreferenceManager.getDefaultSharedPreferences(fragment.requireContext()).edit();
                                Objects.requireNonNull(editor);
                                editor.putString("back_office", fragment.getAppUtil().getPrefrence("URL", "back_office"));
                                editor.putString("isNewUser", user.getIsNewUser().toString());
                                editor.commit();
                                // Saved after the synchronous commit, as in the other handlers,
                                // and before the language comparison.
                                fragment.getPrefManager().saveValues("User_ID", map);
                                AppUtil appUtil = fragment.getAppUtil();
                                appUtil.setPreference("LANG_Data", "Game_Lang",
                                        String.valueOf(user == null ? null : user.getGameLang()));
                                String currentLanguage = fragment.getAppUtil().getPrefrence("LANG_Data", "LANG");
                                // Matching language navigates to the username destination. A
                                // differing language is stored and loaded as in the other
                                // handlers, but the completion callback is a
                                // LanguageFallbackHandler instead of a LanguageSavedCallback.
                                if (Objects.equals(currentLanguage, user == null ? null : user.getAppLang())) {
                                    NavHostFragment.findNavController(fragment).navigate(R.id.username, null, null);
                                } else {
                                    AppUtil languageSetter = fragment.getAppUtil();
                                    languageSetter.setPreference("LANG_Data", "LANG",
                                            String.valueOf(user == null ? null : user.getAppLang()));
                                    kotlin.jvm.internal.Ref.ObjectRef<LanguageModel> languageRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                                    kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                            new LoginWithSocialLanguageCoroutine(languageRef, fragment, response, null));
                                    LanguageFallbackHandler callback = new LanguageFallbackHandler(fragment, languageRef);
                                    job.invokeOnCompletion(false, true, callback);
                                    new AppConfigLoader(fragment.requireActivity(), fragment.getAppUtil()).loadLanguage(fragment,
                                            fragment.getAppUtil().getPrefrence("LANG_Data", "LANG_VNO"));
                                }
                            } else {
                                fragment.getAppUtil().showErrorDialog("internet");
                            }
                        }
                    } else {
                        // Errors go to the Volley handler or a dialog; no form field is reset.
                        fragment.toggleDialog(false);
                        if (response.getError() != null) {
                            fragment.getAppUtil().handleVolleyError(response.getError());
                        } else {
                            com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
                            dialogBuilder.setTitle(R.string.app_name);
                            String message = response.getMessage();
                            dialogBuilder.setMessage(message);
                            dialogBuilder.setPositiveButton("OK", null);
                            dialogBuilder.show();
                        }
                    }
                } else {
                    fragment.toggleDialog(true);
                }
                return;
            }
            // Cases 9 and 10 are the ones that cases 4 and 6 attach to the login results.
            case 9:
                handleLoginResponse(value);
                return;
            case 10:
                handleRegisterResponse(value);
                return;
            // Any other caseId: a social sign-in response handled like case 5, except that errors
            // go through the Volley handler or a dialog styled with AlertDialogTheme2.
            default: {
                LoginFragment fragment = loginFragment;
                ApiResponse response = (ApiResponse) value;
                int ordinal = response.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            fragment.toggleDialog(false);
                            Object data = response.getData();
                            Objects.requireNonNull(data);
                            fragment.handleSocialLogin((com.google.gson.JsonObject) data);
                        }
                    } else {
                        fragment.toggleDialog(false);
                        if (response.getError() != null) {
                            fragment.getAppUtil().handleVolleyError(response.getError());
                        } else {
                            com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme2);
                            dialogBuilder.setTitle(R.string.app_name);
                            String message = response.getMessage();
                            dialogBuilder.setMessage(message);
                            dialogBuilder.setPositiveButton("OK", null);
                            dialogBuilder.show();
                        }
                    }
                } else {
                    fragment.toggleDialog(true);
                }
                return;
            }
        }
    }

    /**
     * Stores both values; cases 4 and 6 use this constructor to chain a new observer for cases 9
     * and 10.
     */
    public LoginResponseObserver(LoginFragment fragment, int caseId) {
        this.caseId = caseId;
        this.loginFragment = fragment;
    }
}
