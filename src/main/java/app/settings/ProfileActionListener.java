/*
 * Handles every click on the profile screen, with the action number fixed at construction choosing
 * the branch: 0 validates the entered fields and then saves contact details or requests an OTP, 1
 * and any unlisted number open the country picker, 2 and 3 reveal the email and phone rows, 4
 * opens a date picker, and 5 to 7 start Facebook, Twitter and Google sign-in. Each branch reads
 * and changes state held by the MyProfileFragment it was given, such as its binding,
 * settingsResponse, countryCode, request queue and sign-in client. Results arrive later through
 * SocialLoginCallback, ResponseObserver, SettingsObserver4 and DateSelectedListener, each built
 * with the same fragment.
 */
package app.settings;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.gartazo.R;
import com.gartazo.viewmodels.TwoFAViewModel;

import app.config.ApiConfig;
import app.login.ResponseObserver;
import app.ui2.CountryPickerDialog;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

/**
 * Click handler for the profile screen; {@link #action} selects which control it serves.
 */
public final class ProfileActionListener implements View.OnClickListener {
    /**
     * Values 0 to 7 each have their own case; any other value falls to the default, which opens
     * the country picker as 1 does.
     */
    public final int action;
    public final MyProfileFragment fragment;

    public ProfileActionListener(MyProfileFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                MyProfileFragment fragment = this.fragment;
                // Checks run in order and the first failure shows a long toast, focuses that field
                // and stops; confirmInput must hold 1 to 50 characters and phoneInput at most 50,
                // so 50 passes and 51 fails.
                if (fragment.binding.confirmInput.getText().toString().length() == 0) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.fname_valid), 1).show();
                    fragment.binding.confirmInput.requestFocus();
                } else if (fragment.binding.confirmInput.getText().toString().length() > 50) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.fname_len), 1).show();
                    fragment.binding.confirmInput.requestFocus();
                } else if (fragment.binding.phoneInput.getText().toString().length() > 50) {
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.lname_len), 1).show();
                    fragment.binding.phoneInput.requestFocus();
                } else {
                    // The phone number is required once its row is shown or a number is already saved
                    if (fragment.binding.rowTwo.getVisibility() == 0
                            || !TextUtils.isEmpty(fragment.settingsResponse.getMobileNo())) {
                        // TextUtils.isEmpty treats null and zero length as empty, so a phone field
                        // holding only spaces passes this check.
                        if (TextUtils.isEmpty(fragment.binding.codeInput.getText())) {
                            Toast.makeText(fragment.requireContext(), "Phone number can not be empty.", 1).show();
                            fragment.binding.codeInput.requestFocus();
                            return;
                        }
                    }

                    // The same holds for the email address
                    if (fragment.binding.rowOne.getVisibility() == 0
                            || !TextUtils.isEmpty(fragment.settingsResponse.getEmail())) {
                        if (TextUtils.isEmpty(fragment.binding.emailInput.getText())) {
                            Toast.makeText(fragment.requireContext(), "Email address can not be empty.", 1).show();
                            fragment.binding.emailInput.requestFocus();
                            return;
                        }
                    }

                    if (fragment.binding.rowOne.getVisibility() == 0
                            || !TextUtils.isEmpty(fragment.settingsResponse.getEmail())) {
                        Pattern pattern = Patterns.EMAIL_ADDRESS;
                        if (!pattern.matcher(fragment.binding.emailInput.getText().toString()).matches()) {
                            Toast.makeText(fragment.requireContext(), "Email address is not valid.", 1).show();
                            fragment.binding.emailInput.requestFocus();
                            return;
                        }
                    }

                    // No country is picked while the label is empty or shows only "+"
                    boolean countryMissing = true;
                    if (!TextUtils.isEmpty(fragment.binding.labelText.getText().toString())) {
                        String dialCode = fragment.binding.labelText.getText().toString();
                        // Trims characters up to ' ' from both ends
                        int end = dialCode.length() - 1;
                        int start = 0;
                        boolean startFound = false;
                        while (start <= end) {
                            boolean isWhitespace = dialCode.charAt(startFound ? end : start) <= ' ';
                            if (!startFound) {
                                if (!isWhitespace) {
                                    startFound = true;
                                    continue;
                                }
                                start++;
                                continue;
                            }
                            if (!isWhitespace) {
                                break;
                            }
                            end--;
                        }
                        countryMissing = dialCode.subSequence(start, end + 1).toString().equals("+");
                    }
                    // A missing country blocks saving only when a phone number is typed; with an
                    // empty phone field it is accepted.
                    if (countryMissing && !TextUtils.isEmpty(fragment.binding.codeInput.getText())) {
                        Toast.makeText(fragment.requireContext(), "Country is required.", 1).show();
                        fragment.binding.codeInput.requestFocus();
                        return;
                    }

                    // Unchanged contact details are stored directly, changed ones go through an OTP first
                    String email = fragment.binding.emailInput.getText().toString();
                    String settingAction;
                    // Both comparisons ignore case. A null saved email never equals the typed
                    // text, so a missing saved email leads to SAVE_SETTING; a missing saved
                    // number matches only an empty phone field.
                    if (StringsKt.equals(email, fragment.settingsResponse.getEmail(), true)) {
                        String phone = fragment.binding.codeInput.getText().toString();
                        if (StringsKt.equals(phone, Objects.toString(fragment.settingsResponse.getMobileNo(), ""), true)) {
                            settingAction = "ADD_SETTING";
                        } else {
                            settingAction = "SAVE_SETTING";
                        }
                    } else {
                        settingAction = "SAVE_SETTING";
                    }

                    if (settingAction.equals("SAVE_SETTING")) {
                        Ref.BooleanRef emailChanged = new Ref.BooleanRef();
                        Ref.BooleanRef mobileChanged = new Ref.BooleanRef();
                        // Each flag is set only when its field is non-empty and differs from the
                        // saved value ignoring case, so clearing a field sets no flag.
                        if (!TextUtils.isEmpty(fragment.binding.emailInput.getText())) {
                            String newEmail = fragment.binding.emailInput.getText().toString();
                            if (!StringsKt.equals(newEmail, fragment.settingsResponse.getEmail(), true)) {
                                emailChanged.element = true;
                            }
                        }
                        if (!TextUtils.isEmpty(fragment.binding.codeInput.getText())) {
                            String newPhone = fragment.binding.codeInput.getText().toString();
                            if (!StringsKt.equals(newPhone, fragment.settingsResponse.getMobileNo(), true)) {
                                mobileChanged.element = true;
                            }
                        }

                        LiveData data;
                        // The email takes priority: when both changed, only the email OTP is
                        // requested here and both flags travel to ResponseObserver; when neither
                        // flag is set the mobile branch still runs.
                        if (emailChanged.element) {
                            TwoFAViewModel model = fragment.getTwoFAViewModel();
                            String lastCode = fragment.getTwoFAViewModel().lastCode;
                            // A null or empty lastCode becomes "", otherwise the stored code is
                            // reused; lastPreference is handled the same way.
                            String code = (lastCode == null || lastCode.length() == 0)
                                    ? "" : fragment.getTwoFAViewModel().lastCode;
                            String preference = !TextUtils.isEmpty(fragment.getTwoFAViewModel().lastPreference)
                                    ? fragment.getTwoFAViewModel().lastPreference : "";
                            data = model.resendOtpForEmail(code, "SAVE_SETTING", "EMAIL", preference,
                                    fragment.binding.emailInput.getText().toString(), false);
                        } else {
                            TwoFAViewModel model = fragment.getTwoFAViewModel();
                            String lastCode = fragment.getTwoFAViewModel().lastCode;
                            String code = (lastCode == null || lastCode.length() == 0)
                                    ? "" : fragment.getTwoFAViewModel().lastCode;
                            String preference = !TextUtils.isEmpty(fragment.getTwoFAViewModel().lastPreference)
                                    ? fragment.getTwoFAViewModel().lastPreference : "";
                            String countryCode = fragment.countryCode;
                            // The country code goes out exactly as stored, with any "+", unlike
                            // the ADD_SETTING branch below, which strips it.
                            data = model.resendOtpForMobile(code, "SAVE_SETTING", "MOBILE", preference, countryCode,
                                    fragment.binding.codeInput.getText().toString(), false);
                        }
                        // Observing with the view lifecycle owner stops delivery once the
                        // fragment's view is destroyed.
                        data.observe(fragment.getViewLifecycleOwner(),
                                new ResponseObserver(fragment, mobileChanged, emailChanged));
                    } else if (settingAction.equals("ADD_SETTING")) {
                        TwoFAViewModel model = fragment.getTwoFAViewModel();
                        String countryCode = fragment.countryCode;
                        // A null countryCode throws NullPointerException here, so ADD_SETTING
                        // needs a country already set on the fragment.
                        Objects.requireNonNull(countryCode);
                        String dialCode;
                        if (StringsKt.contains(countryCode, "+", false)) {
                            String code = fragment.countryCode;
                            Objects.requireNonNull(code);
                            // Every "+" is removed, e.g. "+44" becomes "44"; a code without "+" is
                            // passed on unchanged by the else branch.
                            dialCode = StringsKt.replace(code, "+", "", false);
                        } else {
                            dialCode = fragment.countryCode;
                        }
                        String newEmail = fragment.binding.emailInput.getText().toString();
                        model.saveContactInfo(dialCode, newEmail, fragment.binding.codeInput.getText().toString())
                                .observe(fragment.getViewLifecycleOwner(), new SettingsObserver4(fragment, 2));
                    }
                }
                return;
            }
            case 1: {
                MyProfileFragment fragment = this.fragment;
                FragmentManager manager = fragment.getParentFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // Any earlier "dialog" fragment is removed in the same transaction that show()
                // commits, so at most one picker is attached under that tag.
                Fragment previous = fragment.getParentFragmentManager().findFragmentByTag("dialog");
                if (previous != null) {
                    transaction.remove(previous);
                }
                // SocialLoginCallback action 5 handles the "COUNTRY" result by calling
                // setCountryInfo; the listener is tied to the view lifecycle.
                fragment.getParentFragmentManager().setFragmentResultListener("COUNTRY",
                        fragment.getViewLifecycleOwner(), new SocialLoginCallback(fragment, 5));
                new CountryPickerDialog().show(transaction, "dialog");
                return;
            }
            case 2: {
                MyProfileFragment fragment = this.fragment;
                // Showing rowOne makes the email mandatory, because case 0 checks rowOne's
                // visibility before saving.
                fragment.binding.addEmailButton.setVisibility(8);
                fragment.binding.rowOne.setVisibility(0);
                fragment.binding.emailInput.requestFocus();
                return;
            }
            case 3: {
                MyProfileFragment fragment = this.fragment;
                fragment.binding.buttonThree.setVisibility(8);
                // Likewise, showing rowTwo makes the phone number mandatory on save.
                fragment.binding.rowTwo.setVisibility(0);
                fragment.binding.codeInput.requestFocus();
                return;
            }
            case 4: {
                MyProfileFragment fragment = this.fragment;
                MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
                builder.setTheme(R.style.Widget_AppTheme_MaterialDatePicker);
                CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                // DateValidatorPointBackward.now() disables every date after the current moment.
                constraintsBuilder.setValidator(DateValidatorPointBackward.now());
                builder.setCalendarConstraints(constraintsBuilder.build());
                MaterialDatePicker<Long> picker = builder.build();
                // On confirm, DateSelectedListener receives the selection, which this picker gives
                // as a Long in milliseconds.
                DateSelectedListener listener = new DateSelectedListener(fragment);
                picker.addOnPositiveButtonClickListener(listener);
                // builder.toString() serves only as the fragment tag.
                picker.show(fragment.getChildFragmentManager(), builder.toString());
                return;
            }
            case 5: {
                MyProfileFragment fragment = this.fragment;
                LoginManager loginManager = LoginManager.getInstance();
                // Requests the public_profile and email read permissions; the login result reaches
                // the fragment's callbackManager.
                loginManager.logInWithReadPermissions(fragment, fragment.callbackManager,
                        Arrays.asList("public_profile", "email"));
                return;
            }
            case 6: {
                MyProfileFragment fragment = this.fragment;
                // Action 1 handles the JSON reply by opening the Twitter login dialog, and action
                // 2 sends a failed request to AppUtil.handleError.
                String url = ApiConfig.baseUrl + "user/twitterLogin";
                SocialLoginCallback listener = new SocialLoginCallback(fragment, 1);
                SocialLoginCallback errorListener = new SocialLoginCallback(fragment, 2);
                AuthHeaderRequest request = new AuthHeaderRequest(fragment, url, listener, errorListener);
                // The request runs asynchronously on the fragment's Volley queue.
                fragment.queue.add(request);
                return;
            }
            case 7: {
                MyProfileFragment fragment = this.fragment;
                // On success, action 3 launches the One Tap intent; on failure, action 4 shows the
                // error message; both run on the main thread.
                Task<BeginSignInResult> task = fragment.googleSignInClient.beginSignIn(fragment.googleSignInOptions);
                SocialLoginCallback successListener = new SocialLoginCallback(fragment, 3);
                Executor executor = TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, successListener);
                task.addOnFailureListener(executor, new SocialLoginCallback(fragment, 4));
                return;
            }
            default: {
                MyProfileFragment fragment = this.fragment;
                FragmentManager manager = fragment.getParentFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                Fragment previous = fragment.getParentFragmentManager().findFragmentByTag("dialog");
                if (previous != null) {
                    transaction.remove(previous);
                }
                DialogFragment dialog = new CountryPickerDialog();
                fragment.getParentFragmentManager().setFragmentResultListener("COUNTRY",
                        fragment.getViewLifecycleOwner(), new SocialLoginCallback(fragment, 6));
                dialog.show(transaction, "dialog");
                return;
            }
        }
    }
}
