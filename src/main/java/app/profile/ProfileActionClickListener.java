/*
 * Handles clicks on the profile screen by running the branch picked by a kind number fixed at
 * construction. Every branch works on one shared BlackProfileFragment: social logins, clipboard
 * pastes, a password-change check, country and date pickers, panel visibility swaps, logout
 * confirmation and saves. Many branches read fragment fields such as binding, myClipboard or
 * callbackManager and throw UninitializedPropertyAccessException while one is still null, so the
 * fragment must set them up before the first click. Results travel on through helper objects built
 * here, such as ProfileCallbacks, ProfileObserver, ProfileDialogClickListener and
 * DateSelectedListener, each given the fragment and its own kind number.
 */
package app.profile;

import app.binding.SettingsScreenBinding;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.config.ApiConfig;
import databinding.FragmentBlackProfileBinding;
import kotlin.collections.CollectionsKt;
import com.google.android.gms.tasks.TaskExecutors;
import app.core.AppUtil;
import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.SignInClient;
import app.settings.DateSelectedListener;
import com.facebook.CallbackManager;
import kotlin.text.StringsKt;
import app.ui2.CountryPickerDialog;
import app.ui2.DialogDismissListener;
import com.facebook.login.LoginManager;
import com.google.android.gms.tasks.Task;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.gartazo.R;
import com.gartazo.ui.profile.BlackProfileFragment;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: each value from 0 to 16 has its own case, and any other
     * value, negative included, runs the default branch that checks optionChip6.
     */
    public final int kind;
    public final BlackProfileFragment fragment;

    public ProfileActionClickListener(BlackProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BlackProfileFragment blackProfileFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                // Each branch repeats this check, so a null fragment throws before any action is
                // taken.
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                LoginManager loginManager = LoginManager.getInstance();
                CallbackManager callbackManager = blackProfileFragment.callbackManager;
                if (callbackManager != null) {
                    // Starts Facebook login with the public_profile and email read permissions.
                    // The fragment's callbackManager receives the result, so it must have been
                    // created earlier or the branch throws instead.
                    loginManager.logInWithReadPermissions(blackProfileFragment, callbackManager, CollectionsKt.listOf(new String[]{"public_profile", "email"}));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
                    throw null;
                }
            }
            case 1: {
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                // stringPlus simply joins the two strings, so baseUrl must end with a slash for
                // user/twitterLogin to form a valid path.
                String url = Intrinsics.stringPlus(ApiConfig.baseUrl, "user/twitterLogin");
                // The GET request is only queued on the fragment's request queue; nothing waits
                // here. The two ProfileCallbacks, kinds 5 and 6, are passed as the request's
                // callbacks and receive the outcome later.
                blackProfileFragment.getRequestQueue().add(new AuthJsonGetRequest(blackProfileFragment, url, new ProfileCallbacks(blackProfileFragment, 5), new ProfileCallbacks(blackProfileFragment, 6)));
                return;
            }
            case 2: {
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                // Both one-tap fields must be set before sign-in can start: googleAuthHelper holds
                // the client and googleSignInClient holds the request. Either one being null
                // throws.
                SignInClient oneTapClient = blackProfileFragment.googleAuthHelper;
                if (oneTapClient != null) {
                    BeginSignInRequest signUpRequest = blackProfileFragment.googleSignInClient;
                    if (signUpRequest == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("signUpRequest");
                        throw null;
                    }
                    Task<BeginSignInResult> task = oneTapClient.beginSignIn(signUpRequest);
                    ProfileCallbacks successCallback = new ProfileCallbacks(blackProfileFragment, 2);
                    // Success goes to ProfileCallbacks kind 2 and failure to kind 3. Both are run
                    // on the main thread executor, so they may update views directly.
                    Executor executor = TaskExecutors.MAIN_THREAD;
                    task.addOnSuccessListener(executor, successCallback);
                    task.addOnFailureListener(executor, new ProfileCallbacks(blackProfileFragment, 3));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("oneTapClient");
                throw null;
            }
            case 3: {
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                ClipboardManager clipboardManager = blackProfileFragment.myClipboard;
                if (clipboardManager != null) {
                    // getPrimaryClip returns null when nothing has been copied; itemAt then stays
                    // null and the branch returns without touching the field.
                    ClipData primaryClip = clipboardManager.getPrimaryClip();
                    ClipData.Item itemAt = primaryClip == null ? null : primaryClip.getItemAt(0);
                    if (itemAt != null) {
                        FragmentBlackProfileBinding binding = blackProfileFragment.binding;
                        if (binding != null) {
                            // Clips that hold only a URI or an intent have no text
                            CharSequence text = itemAt.getText();
                            if (text != null) {
                                // Replaces the whole content of inputField10 with the pasted text
                                // rather than inserting it at the cursor.
                                binding.inputField10.setText(text.toString());
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("myClipboard");
                throw null;
            }
            case 4: {
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                ClipboardManager clipboardManager = blackProfileFragment.myClipboard;
                if (clipboardManager != null) {
                    ClipData primaryClip = clipboardManager.getPrimaryClip();
                    // Same paste flow as kind 3, except the target is inputField2.
                    ClipData.Item itemAt = primaryClip == null ? null : primaryClip.getItemAt(0);
                    if (itemAt != null) {
                        FragmentBlackProfileBinding binding = blackProfileFragment.binding;
                        if (binding != null) {
                            // Clips that hold only a URI or an intent have no text
                            CharSequence text = itemAt.getText();
                            if (text != null) {
                                binding.inputField2.setText(text.toString());
                            }
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("myClipboard");
                throw null;
            }
            case 5: {
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                FragmentBlackProfileBinding binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Clears the three password inputs that kind 6 checks: the current password in
                // inputField7, the new one in inputField6 and the confirmation in inputField9.
                binding.inputField7.setText("");
                // binding is read from the fragment again before every use, and each read throws
                // if it has become null.
                binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.inputField6.setText("");
                binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.inputField9.setText("");
                return;
            }
            case 6: {
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                FragmentBlackProfileBinding binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The checks run in order: current, then new, then confirm. Each must be non-empty
                // and pass isStrongPassword on its trimmed text. A failing current password only
                // shows a toast, while a failing new or confirm password also opens the rules
                // dialog.
                CharSequence currentPassword = binding.inputField7.getText();
                if (!(currentPassword == null || currentPassword.length() == 0)) {
                    AppUtil appUtil = blackProfileFragment.getAppUtil();
                    binding = blackProfileFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (appUtil.isStrongPassword(StringsKt.trim(String.valueOf(binding.inputField7.getText())).toString())) {
                        binding = blackProfileFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        CharSequence newPassword = binding.inputField6.getText();
                        if (!(newPassword == null || newPassword.length() == 0)) {
                            appUtil = blackProfileFragment.getAppUtil();
                            binding = blackProfileFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            if (appUtil.isStrongPassword(StringsKt.trim(String.valueOf(binding.inputField6.getText())).toString())) {
                                binding = blackProfileFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                CharSequence confirmPassword = binding.inputField9.getText();
                                if (!(confirmPassword == null || confirmPassword.length() == 0)) {
                                    appUtil = blackProfileFragment.getAppUtil();
                                    binding = blackProfileFragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    if (appUtil.isStrongPassword(StringsKt.trim(String.valueOf(binding.inputField9.getText())).toString())) {
                                        binding = blackProfileFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The match test compares the untrimmed text, although
                                        // strength was judged on trimmed text, so inputs that
                                        // differ only by a trailing space count as different here.
                                        String newPasswordText = String.valueOf(binding.inputField6.getText());
                                        binding = blackProfileFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        if (!Intrinsics.areEqual(newPasswordText, String.valueOf(binding.inputField9.getText()))) {
                                            // On a mismatch only a toast is shown and nothing is
                                            // sent.
                                            blackProfileFragment.getAppUtil().showErrorToast("Password does not match");
                                            return;
                                        }
                                        TwoFAViewModel twoFaViewModel = blackProfileFragment.getTwoFaViewModel();
                                        String phone = blackProfileFragment.phoneNumber;
                                        // phoneNumber must be non-null at this point; checkNotNull
                                        // throws NullPointerException otherwise.
                                        Intrinsics.checkNotNull(phone);
                                        String phoneDigits;
                                        // replace removes every plus sign, not only a leading one:
                                        // +12345 becomes 12345, and a number without a plus is
                                        // passed through unchanged.
                                        if (StringsKt.contains(phone, "+", false)) {
                                            String phoneWithPlus = blackProfileFragment.phoneNumber;
                                            Intrinsics.checkNotNull(phoneWithPlus);
                                            phoneDigits = kotlin.text.StringsKt.replace(phoneWithPlus, "+", "", false);
                                        } else {
                                            phoneDigits = blackProfileFragment.phoneNumber;
                                        }
                                        binding = blackProfileFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        String inputValue = String.valueOf(binding.inputField3.getText());
                                        binding = blackProfileFragment.binding;
                                        if (binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Sends the stripped phone number together with the texts
                                        // of inputField3 and inputField8 to saveContactInfo. The
                                        // reply goes to ProfileObserver kind 7 on the view
                                        // lifecycle.
                                        twoFaViewModel.saveContactInfo(phoneDigits, inputValue, String.valueOf(binding.inputField8.getText())).observe(blackProfileFragment.getViewLifecycleOwner(), new ProfileObserver(blackProfileFragment, 7));
                                        return;
                                    }
                                }
                                // Reached when the confirm password is empty, or present but
                                // rejected by isStrongPassword.
                                blackProfileFragment.getAppUtil().showErrorToast("Enter Confirm Password");
                                AlertDialog.Builder builder = new AlertDialog.Builder(blackProfileFragment.requireContext(), R.style.AlertDialogTheme);
                                // With cancelable off, neither the back button nor a tap outside
                                // closes the dialog; only OK does.
                                builder.setCancelable(false);
                                // Only the LANG_Data entry for AT_LEAST_8_CHARACTERS picks the
                                // source. When it reads as empty, all four rule lines come from
                                // string resources; otherwise all four come from LANG_Data, even
                                // if some of the other three are empty. The lines are joined with
                                // newlines.
                                String message = Intrinsics.areEqual(blackProfileFragment.getAppUtil().getPref("LANG_Data", "AT_LEAST_8_CHARACTERS"), "")
                                        ? blackProfileFragment.getString(R.string.AT_LEAST_8_CHARACTERS) + "\n"
                                        + blackProfileFragment.getString(R.string.UPPERCASE_AND_LOWERCASE_LETTERS) + "\n"
                                        + blackProfileFragment.getString(R.string.AT_LEAST_ONE_NUMBER) + "\n"
                                        + blackProfileFragment.getString(R.string.AT_LEAST_ONE_SPECIAL_CHARACTER)
                                        : blackProfileFragment.getAppUtil().getPref("LANG_Data", "AT_LEAST_8_CHARACTERS") + "\n"
                                        + blackProfileFragment.getAppUtil().getPref("LANG_Data", "UPPERCASE_AND_LOWERCASE_LETTERS") + "\n"
                                        + blackProfileFragment.getAppUtil().getPref("LANG_Data", "AT_LEAST_ONE_NUMBER") + "\n"
                                        + blackProfileFragment.getAppUtil().getPref("LANG_Data", "AT_LEAST_ONE_SPECIAL_CHARACTER");
                                builder.setMessage(message);
                                // The confirm-password dialog uses ProfileDialogClickListener kind 2,
                                // while the new-password dialog uses kind 1.
                                ProfileDialogClickListener listener = new ProfileDialogClickListener(blackProfileFragment, 2);
                                builder.setPositiveButton("OK", listener);
                                builder.show();
                                return;
                            }
                        }
                        // Reached when the new password is empty or rejected by isStrongPassword.
                        // The dialog that follows matches the confirm-password one except for the
                        // listener kind.
                        blackProfileFragment.getAppUtil().showErrorToast("Enter New Password");
                        AlertDialog.Builder builder = new AlertDialog.Builder(blackProfileFragment.requireContext(), R.style.AlertDialogTheme);
                        builder.setCancelable(false);
                        String message = Intrinsics.areEqual(blackProfileFragment.getAppUtil().getPref("LANG_Data", "AT_LEAST_8_CHARACTERS"), "")
                                ? blackProfileFragment.getString(R.string.AT_LEAST_8_CHARACTERS) + "\n"
                                + blackProfileFragment.getString(R.string.UPPERCASE_AND_LOWERCASE_LETTERS) + "\n"
                                + blackProfileFragment.getString(R.string.AT_LEAST_ONE_NUMBER) + "\n"
                                + blackProfileFragment.getString(R.string.AT_LEAST_ONE_SPECIAL_CHARACTER)
                                : blackProfileFragment.getAppUtil().getPref("LANG_Data", "AT_LEAST_8_CHARACTERS") + "\n"
                                + blackProfileFragment.getAppUtil().getPref("LANG_Data", "UPPERCASE_AND_LOWERCASE_LETTERS") + "\n"
                                + blackProfileFragment.getAppUtil().getPref("LANG_Data", "AT_LEAST_ONE_NUMBER") + "\n"
                                + blackProfileFragment.getAppUtil().getPref("LANG_Data", "AT_LEAST_ONE_SPECIAL_CHARACTER");
                        builder.setMessage(message);
                        ProfileDialogClickListener listener = new ProfileDialogClickListener(blackProfileFragment, 1);
                        builder.setPositiveButton("OK", listener);
                        builder.show();
                        return;
                    }
                }
                // Reached when the current password is empty or rejected by isStrongPassword; no
                // dialog follows in this case.
                blackProfileFragment.getAppUtil().showErrorToast("Enter Current Password");
                return;
            }
            case 7: {
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                FragmentManager manager = blackProfileFragment.getParentFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // Any fragment already tagged dialog is removed in the same transaction that shows
                // the picker, so repeated clicks leave a single picker under that tag.
                Fragment previous = blackProfileFragment.getParentFragmentManager().findFragmentByTag("dialog");
                if (previous != null) {
                    transaction.remove(previous);
                }
                // The COUNTRY result listener is bound to the view lifecycle and passes the picked
                // value to ProfileCallbacks kind 4. It is registered before the picker is shown.
                blackProfileFragment.getParentFragmentManager().setFragmentResultListener("COUNTRY", blackProfileFragment.getViewLifecycleOwner(), new ProfileCallbacks(blackProfileFragment, 4));
                new CountryPickerDialog().show(transaction, "dialog");
                return;
            }
            case 8: {
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
                pickerBuilder.setTheme(R.style.ThemeOverlay_App_DatePicker);
                CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                // DateValidatorPointBackward.now() disables every day after the current moment, so
                // only today and earlier dates can be chosen.
                constraintsBuilder.setValidator(DateValidatorPointBackward.now());
                pickerBuilder.setCalendarConstraints(constraintsBuilder.build());
                MaterialDatePicker<Long> picker = pickerBuilder.build();
                // The chosen date reaches the fragment only through DateSelectedListener on the
                // positive button; dismissing the picker any other way does nothing here.
                picker.addOnPositiveButtonClickListener(new DateSelectedListener(blackProfileFragment));
                // The picker goes to the child fragment manager, so it is tied to this fragment
                // rather than to its parent.
                picker.show(blackProfileFragment.getChildFragmentManager(), pickerBuilder.toString());
                return;
            }
            case 9: {
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                FragmentBlackProfileBinding binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. This shows secondaryScroll and
                // mainCoordinator and removes bottomCoordinator from the layout.
                binding.secondaryScroll.setVisibility(0);
                binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.mainCoordinator.setVisibility(0);
                binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.bottomCoordinator.setVisibility(8);
                return;
            }
            case 10: {
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                FragmentBlackProfileBinding binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The reverse of kind 9: secondaryScroll and mainCoordinator are removed and
                // bottomCoordinator is shown.
                binding.secondaryScroll.setVisibility(8);
                binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.mainCoordinator.setVisibility(8);
                binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.bottomCoordinator.setVisibility(0);
                return;
            }
            case 11: {
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                // Unlike the password dialogs, this one uses the default theme and stays
                // cancelable.
                AlertDialog.Builder builder = new AlertDialog.Builder(blackProfileFragment.requireContext());
                builder.setTitle("Logout");
                builder.setMessage("Do you want to Logout?");
                // Yes runs ProfileDialogClickListener kind 0. No uses the shared
                // DialogDismissListener instance.
                ProfileDialogClickListener listener = new ProfileDialogClickListener(blackProfileFragment, 0);
                builder.setPositiveButton("yes", listener);
                DialogDismissListener dismissListener = DialogDismissListener.INSTANCE;
                builder.setNegativeButton("No", dismissListener);
                builder.create().show();
                return;
            }
            case 12: {
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                // Kinds 12 and 13 both do nothing but call validateAndSave.
                blackProfileFragment.validateAndSave();
                return;
            }
            case 13: {
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                blackProfileFragment.validateAndSave();
                return;
            }
            case 14: {
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                FragmentBlackProfileBinding binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Shows mainScroll and mainCoordinator and hides bottomCoordinator, the same as
                // kind 16. Kind 9 differs only by showing secondaryScroll instead of mainScroll.
                binding.mainScroll.setVisibility(0);
                binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.mainCoordinator.setVisibility(0);
                binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.bottomCoordinator.setVisibility(8);
                return;
            }
            case 15: {
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                // Hides the keyboard, switches to the bottom panel, and only then decides whether
                // anything must be saved.
                blackProfileFragment.getAppUtil().hideKeyboard(blackProfileFragment.requireActivity());
                FragmentBlackProfileBinding binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.mainScroll.setVisibility(8);
                binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.mainCoordinator.setVisibility(8);
                binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.bottomCoordinator.setVisibility(0);
                binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The early return needs all three conditions: inputField10 equals the view
                // model's phoneNumber, inputField2 equals lastName, and isTwoFaEnabled is false.
                // For example, with two-factor on, unchanged values still go on to the save.
                if (Intrinsics.areEqual(String.valueOf(binding.inputField10.getText()), blackProfileFragment.getSettingsViewModel().phoneNumber)) {
                    binding = blackProfileFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Nothing changed and two-factor is off: nothing to save
                    if (Intrinsics.areEqual(String.valueOf(binding.inputField2.getText()), blackProfileFragment.getSettingsViewModel().lastName) && !blackProfileFragment.isTwoFaEnabled) {
                        return;
                    }
                }
                // The view model is updated in place: firstName is cleared, lastName takes
                // inputField2 and phoneNumber takes inputField10. Then isSaving is posted true.
                blackProfileFragment.getSettingsViewModel().firstName = "";
                SettingsViewModel settingsViewModel = blackProfileFragment.getSettingsViewModel();
                binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsViewModel.lastName = String.valueOf(binding.inputField2.getText());
                SettingsViewModel settingsViewModel2 = blackProfileFragment.getSettingsViewModel();
                binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                settingsViewModel2.phoneNumber = String.valueOf(binding.inputField10.getText());
                // postValue queues the update onto the main thread instead of setting it at once.
                blackProfileFragment.getTwoFaViewModel().isSaving.postValue(Boolean.TRUE);
                // With two-factor off and optionChip5 unchecked, the branch stops after posting
                // isSaving.
                if (!blackProfileFragment.isTwoFaEnabled) {
                    binding = blackProfileFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!binding.optionChip5.isChecked()) {
                        return;
                    }
                }
                binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // submitTwoFaChange runs only when inputField10 is non-empty. For example, with
                // two-factor off, the chip checked and the phone field empty, nothing is
                // submitted.
                if (String.valueOf(binding.inputField10.getText()).length() > 0) {
                    blackProfileFragment.submitTwoFaChange();
                }
                return;
            }
            case 16: {
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                FragmentBlackProfileBinding binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.mainScroll.setVisibility(0);
                binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.mainCoordinator.setVisibility(0);
                binding = blackProfileFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.bottomCoordinator.setVisibility(8);
                return;
            }
            default: {
                int requestCode = BlackProfileFragment.REQUEST_CODE_FACEBOOK;
                Intrinsics.checkNotNullParameter(blackProfileFragment, "this$0");
                FragmentBlackProfileBinding binding = blackProfileFragment.binding;
                if (binding != null) {
                    // Acts only when optionChip6 is unchecked: it calls setPayoutSelection(true),
                    // sets emailEnabled on the settings view model, and then calls
                    // submitTwoFaChange. When the chip is checked, the click does nothing.
                    if (!binding.optionChip6.isChecked()) {
                        blackProfileFragment.setPayoutSelection(true);
                        blackProfileFragment.getSettingsViewModel().emailEnabled = true;
                        blackProfileFragment.submitTwoFaChange();
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
