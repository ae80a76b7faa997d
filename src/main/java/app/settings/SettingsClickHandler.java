/*
 * Handles clicks on the preferences screen, with the action number choosing the behaviour: opening
 * a language dialog whose "LANG" result goes to SettingsCallbacks, showing an
 * ExternalWalletDialog, switching the email radio pair on or off, or submitting the save through
 * TwoFAViewModel. The radio branches and the submit share state through SettingsViewModel:
 * emailEnabled written by a radio click is read at submit time, while pushEnabled and smsEnabled
 * decide whether the save button ends up enabled. The owner's binding and settingsViewModel must
 * be initialized before a click reaches the branches that read them, or a Kotlin
 * uninitialized-property exception is thrown.
 */
package app.settings;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.FragmentMyPreferencesBinding;
import app.ui2.ExternalWalletDialog;
import app.ui2.LanguageFragment;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

public final class SettingsClickHandler implements View.OnClickListener {
    public final int action;
    public final MyPreferencesFragment owner;

    /**
     * The action is fixed for the listener's life: 0 to 4 have their own branches, and every other
     * value takes the default, which turns email off.
     */
    public SettingsClickHandler(MyPreferencesFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        String phoneNumber;
        String firstName;
        // Starts true and is cleared only in the action 0 branch, when isSaving holds TRUE.
        boolean notSaving = true;
        switch (this.action) {
            case 1: {
                // Opens the language dialog and listens for its "LANG" result
                MyPreferencesFragment preferencesFragment = this.owner;
                int defaultIdValue = MyPreferencesFragment.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(preferencesFragment, "this$0");
                androidx.fragment.app.DialogFragment languageDialog = new LanguageFragment();
                // The listener is registered before the dialog is shown so a result set by the
                // dialog is delivered; tied to the view lifecycle owner, it fires only while that
                // view is at least started and is removed when the view is destroyed, and a later
                // registration for "LANG" replaces this one.
                preferencesFragment.getParentFragmentManager().setFragmentResultListener("LANG", preferencesFragment.getViewLifecycleOwner(), new SettingsCallbacks(preferencesFragment, 0));
                languageDialog.show(preferencesFragment.getParentFragmentManager(), "MyCustomDialog");
                return;
            }
            case 2: {
                // Replaces any dialog already shown under the "dialog" tag
                Fragment fragment = this.owner;
                int defaultIdValue = MyPreferencesFragment.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentManager manager = fragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                // Removing a previous "dialog" fragment in the same transaction stops a second tap
                // from stacking two dialogs under one tag; addToBackStack lets Back undo the whole
                // transaction, and show(transaction, tag) adds the dialog and commits it.
                Fragment previous = fragment.getParentFragmentManager().findFragmentByTag("dialog");
                if (previous != null) {
                    transaction.remove(previous);
                }
                transaction.addToBackStack(null);
                new ExternalWalletDialog().show(transaction, "dialog");
                return;
            }
            case 3: {
                // Same steps as action 2, so both actions open the same dialog.
                Fragment fragment = this.owner;
                int defaultIdValue = MyPreferencesFragment.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentManager manager = fragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
                Fragment previous = fragment.getParentFragmentManager().findFragmentByTag("dialog");
                if (previous != null) {
                    transaction.remove(previous);
                }
                transaction.addToBackStack(null);
                new ExternalWalletDialog().show(transaction, "dialog");
                return;
            }
            case 4:
                MyPreferencesFragment myPreferencesFragment = this.owner;
                int defaultId = MyPreferencesFragment.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myPreferencesFragment, "this$0");
                FragmentMyPreferencesBinding fragmentMyPreferencesBinding = myPreferencesFragment.binding;
                if (fragmentMyPreferencesBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RadioButton) fragmentMyPreferencesBinding.radioDisable).setChecked(false);
                ((RadioButton) fragmentMyPreferencesBinding.radioEnable).setChecked(true);
                // Choosing "enable" sets emailEnabled, which action 0 later sends; the save button
                // is then enabled only when smsEnabled is false, so smsEnabled true leaves it
                // disabled.
                SettingsViewModel settingsViewModel = myPreferencesFragment.settingsViewModel;
                if (settingsViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                    throw null;
                }
                settingsViewModel.emailEnabled = true;
                SettingsViewModel settingsViewModel2 = myPreferencesFragment.settingsViewModel;
                if (settingsViewModel2 != null) {
                    ((Button) fragmentMyPreferencesBinding.btnSave).setEnabled(!settingsViewModel2.smsEnabled);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                    throw null;
                }
            // The button is enabled first and overwritten only when pushEnabled is false:
            // pushEnabled true keeps it enabled, pushEnabled false with smsEnabled true enables
            // it, and both false disable it.
            default:
                MyPreferencesFragment myPreferencesFragment2 = this.owner;
                int defaultId2 = MyPreferencesFragment.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myPreferencesFragment2, "this$0");
                FragmentMyPreferencesBinding fragmentMyPreferencesBinding2 = myPreferencesFragment2.binding;
                if (fragmentMyPreferencesBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) fragmentMyPreferencesBinding2.btnSave).setEnabled(true);
                ((RadioButton) fragmentMyPreferencesBinding2.radioDisable).setChecked(true);
                ((RadioButton) fragmentMyPreferencesBinding2.radioEnable).setChecked(false);
                SettingsViewModel settingsViewModel3 = myPreferencesFragment2.settingsViewModel;
                if (settingsViewModel3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                    throw null;
                }
                settingsViewModel3.emailEnabled = false;
                SettingsViewModel settingsViewModel4 = myPreferencesFragment2.settingsViewModel;
                if (settingsViewModel4 != null) {
                    if (!settingsViewModel4.pushEnabled) {
                        ((Button) fragmentMyPreferencesBinding2.btnSave).setEnabled(settingsViewModel4.smsEnabled);
                        return;
                    }
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                    throw null;
                }
            // Although this label follows default in the source, Java matches case labels by
            // value, so action 0 still lands here and not in default.
            case 0:
                MyPreferencesFragment myPreferencesFragment3 = this.owner;
                int defaultId3 = MyPreferencesFragment.DEFAULT_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(myPreferencesFragment3, "this$0");
                TwoFAViewModel twoFAViewModel = myPreferencesFragment3.getTwoFAViewModel();
                // isSaving may hold null; null and FALSE both leave notSaving true, so the first
                // argument sent is the inverse of a TRUE isSaving.
                if (myPreferencesFragment3.getTwoFAViewModel().isSaving.getValue() != null) {
                    Boolean saving = myPreferencesFragment3.getTwoFAViewModel().isSaving.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(saving);
                    if (saving.booleanValue()) {
                        notSaving = false;
                    }
                }
                SettingsViewModel settingsViewModel5 = myPreferencesFragment3.settingsViewModel;
                if (settingsViewModel5 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                    throw null;
                }
                // Last written by the radio branches (action 4 sets true, default sets false); if
                // neither has run, the view model's own value is sent.
                boolean emailEnabled = settingsViewModel5.emailEnabled;
                // The text fields are only sent while a save is in progress
                if (myPreferencesFragment3.getTwoFAViewModel().isSaving.getValue() != null) {
                    Boolean saving2 = myPreferencesFragment3.getTwoFAViewModel().isSaving.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(saving2);
                    if (saving2.booleanValue()) {
                        firstName = settingsViewModel5.firstName;
                        String lastName = "";
                        // isSaving is re-read before each field; the inner fallbacks to an empty
                        // phone number or last name apply only if the value stops being TRUE
                        // between reads, otherwise all three fields come from the view model.
                        if (myPreferencesFragment3.getTwoFAViewModel().isSaving.getValue() != null) {
                            Boolean saving3 = myPreferencesFragment3.getTwoFAViewModel().isSaving.getValue();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(saving3);
                            if (saving3.booleanValue()) {
                                phoneNumber = settingsViewModel5.phoneNumber;
                                if (myPreferencesFragment3.getTwoFAViewModel().isSaving.getValue() != null) {
                                    Boolean saving4 = myPreferencesFragment3.getTwoFAViewModel().isSaving.getValue();
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(saving4);
                                    if (saving4.booleanValue()) {
                                        lastName = settingsViewModel5.lastName;
                                    }
                                }
                                // Arguments go in the order notSaving, emailEnabled, firstName,
                                // phoneNumber, lastName, so the phone number sits between the two
                                // name parts. Example: isSaving TRUE and emailEnabled true send
                                // (false, true, firstName, phoneNumber, lastName). The returned
                                // LiveData is observed under the view lifecycle by
                                // SettingsObserver3 with action 2.
                                twoFAViewModel.saveWithdrawAddress(notSaving, emailEnabled, firstName, phoneNumber, lastName).observe(this.owner.getViewLifecycleOwner(), new SettingsObserver3(this.owner, 2));
                                return;
                            }
                        }
                        phoneNumber = "";
                        twoFAViewModel.saveWithdrawAddress(notSaving, emailEnabled, firstName, phoneNumber, lastName).observe(this.owner.getViewLifecycleOwner(), new SettingsObserver3(this.owner, 2));
                        return;
                    }
                }
                // Reached when isSaving is null or FALSE: for example, null with emailEnabled
                // false sends (true, false, "", "", "").
                firstName = "";
                String lastName = "";
                phoneNumber = "";
                twoFAViewModel.saveWithdrawAddress(notSaving, emailEnabled, firstName, phoneNumber, lastName).observe(this.owner.getViewLifecycleOwner(), new SettingsObserver3(this.owner, 2));
                return;
        }
    }
}
