/*
 * Shows an email-entry screen with an input field, a continue button, a privacy-policy label and a
 * language-flag image, with every text taken from AppUtil. The continue button animates into view
 * only while the field holds text. The constructor sets up three view models that are created
 * lazily and owned by this fragment itself, through the getter classes in this package.
 * onCreateView builds the binding, wires the toolbar to the navigation controller, observes two
 * view-model values for the view's lifetime and localizes the texts; onViewCreated then adds the
 * remaining listeners. A progress dialog tagged "dialog" in the parent fragment manager is shown
 * or hidden through toggleDialog.
 */
package com.gartazo.ui.login_signup;


import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.viewmodels.LoginViewModel;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;

import app.binding.CardLayoutBinding;
import app.team.callbacks.FocusChangeListener;
import app.core.AppUtil;
import app.listeners.FragmentDialogHelper;
import app.login.EmailFragmentClickListener2;
import app.login.EmailFragmentObserver;
import app.login.HiltInjectedFragment;
import app.ui2.ProgressDialogFragment;

import androidx.navigation.ui.NavigationUI;
import kotlin.Lazy;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class EmailFragment extends HiltInjectedFragment {
    /**
     * Progress dialog created by the last show in toggleDialog, or null when none is tracked.
     */
    public ProgressDialogFragment dialogFragment;

    /**
     * Each view model is created on its first getValue() and kept in this fragment's own
     * ViewModelStore, so it outlives configuration changes but is not shared with the activity or
     * other fragments.
     */
    public final Lazy loginViewModel$delegate;

    public final Lazy settingsViewModel$delegate;

    public final Lazy signupViewModel$delegate;

    /**
     * Must be assigned before getAppUtil runs, and every localization and visibility step here
     * calls getAppUtil.
     */
    public AppUtil appUtil;

    public static final int INITIAL_STATE = 0;
    public static final int COMPANION_ID = 0;

    /**
     * View references built in onCreateView; each access checks for null and throws
     * UninitializedPropertyAccessException if the binding is not yet set.
     */
    public CardLayoutBinding binding;

    /**
     * Each view model pairs a fragment getter, used as owner producer, with a store getter that
     * reads that owner's ViewModelStore. Extras come from getDefaultViewModelCreationExtras, and
     * the null factory producer leaves the fragment's default factory in use. Nothing is created
     * here; creation waits for the first getValue() in onCreateView.
     */
    public EmailFragment() {
        final SettingsFragmentGetter settingsFragmentGetter = new SettingsFragmentGetter(this);
        this.settingsViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new SettingsStoreGetter(settingsFragmentGetter), () -> getDefaultViewModelCreationExtras(), null);

        final LoginFragmentGetter loginFragmentGetter = new LoginFragmentGetter(this);
        this.loginViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new LoginStoreGetter(loginFragmentGetter), () -> getDefaultViewModelCreationExtras(), null);

        final SignupFragmentGetter signupFragmentGetter = new SignupFragmentGetter(this);
        this.signupViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupViewModel.class), new SignupStoreGetter(signupFragmentGetter), () -> getDefaultViewModelCreationExtras(), null);
    }

    /**
     * Refreshes all visible texts through AppUtil, passing each key together with a string
     * resource. The flag image is looked up from the "LANG_Data" preference, the input hint is
     * capitalized, and the continue and privacy texts are title-cased. This needs binding, so it
     * runs from onCreateView and navigateNext and never before the view exists.
     */
    public final void applyLocalizedText() {
        CardLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ShapeableImageView) binding.progressContainer).setImageResource(getAppUtil().getFlagResource(getAppUtil().getPref("LANG_Data", "alpha"), R.drawable.globe));
        CardLayoutBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.titleText.setText(getAppUtil().getLocalizedString("EMAIL", R.string.email));
        CardLayoutBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextInputEditText) binding3.amountInput).setHint(getAppUtil().capitalize(getAppUtil().getLocalizedString("ENTER_EMAIL_ADDRESS", R.string.enter_email_address)));
        CardLayoutBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialButton) binding4.primaryButton).setText(getAppUtil().toTitleCase(getAppUtil().getLocalizedString("CONTINUE", R.string.continue1)));
        CardLayoutBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding5.privacyText).setText(getAppUtil().toTitleCase(getAppUtil().getLocalizedString("PRIVACY_POLICY", R.string.privacy_policy)));
    }

    /**
     * Throws UninitializedPropertyAccessException when the field was never assigned, rather than
     * returning null.
     */
    public final AppUtil getAppUtil() {
        AppUtil appUtil = this.appUtil;
        if (appUtil != null) {
            return appUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        throw null;
    }

    /**
     * Forwards to toggleDialog: true shows a fresh progress dialog and false hides the tracked
     * one.
     */
    public final void showProgress(boolean shouldShow) {
        toggleDialog(shouldShow);
    }

    /**
     * Showing and hiding are asymmetric. Showing replaces whatever fragment holds the "dialog"
     * tag, while hiding acts only on the dialog this fragment remembered.
     */
    public final void toggleDialog(boolean shouldShow) {
        if (shouldShow) {
            FragmentTransaction addTransaction = getParentFragmentManager().beginTransaction();
            // Drop any dialog already shown under the same tag before showing a new one.
            Fragment fragment = getParentFragmentManager().findFragmentByTag("dialog");
            if (fragment != null) {
                addTransaction.remove(fragment);
            }
            // The new dialog is stored before show so that a later hide can find it. Showing with
            // a transaction commits that transaction, including the removal above.
            ProgressDialogFragment dialogFragment = FragmentDialogHelper.create(addTransaction, null);
            this.dialogFragment = dialogFragment;
            dialogFragment.show(addTransaction, "dialog");
            return;
        }
        if (this.dialogFragment != null) {
            ProgressDialogFragment shownDialog = this.dialogFragment;
            // The dialog is dismissed only while it is still added; otherwise the reference is
            // simply dropped.
            if (shownDialog.isAdded()) {
                ProgressDialogFragment dismissedDialog = this.dialogFragment;
                if (dismissedDialog != null) {
                    dismissedDialog.dismiss();
                }
            }
            // The field is cleared in both branches, so a second hide call finds null and does
            // nothing.
            this.dialogFragment = null;
        }
    }

    /**
     * Inflates fragment_email and looks up each required child by id, nesting the checks so the
     * first missing view stops the build. Binding is stored before anything else because the
     * toolbar icon, the observers, the click listener and applyLocalizedText all read it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // 512 is FLAG_LAYOUT_NO_LIMITS: the content may extend behind the system bars.
        Window window = requireActivity().getWindow();
        window.setFlags(512, 512);
        View view = inflater.inflate(R.layout.fragment_email, container, false);
        // i always holds the id being looked up, so a failed lookup reports exactly that view. For
        // example, if et_email is absent, i is still R.id.et_email when control falls through to
        // the throw below.
        int i = R.id.bg_tier;
        View findViewById = ViewBindings.findChildViewById(view, i);
        if (findViewById != null) {
            i = R.id.btn_continue;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, i);
            if (materialButton != null) {
                i = R.id.et_email;
                TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                if (textInputEditText != null) {
                    i = R.id.imageView1;
                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                    if (shapeableImageView != null) {
                        i = R.id.iv_br;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (imageView != null) {
                            i = R.id.iv_logo;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (imageView2 != null) {
                                i = R.id.ll_email;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout != null) {
                                    i = R.id.toolbar;
                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
                                    if (materialToolbar != null) {
                                        i = R.id.tv_email;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView != null) {
                                            i = R.id.tv_error;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                i = R.id.tv_privacy_policy;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView3 != null) {
                                                    // The binding is built only after all eleven child
                                                    // lookups have succeeded.
                                                    CardLayoutBinding binding = new CardLayoutBinding((ConstraintLayout) view, findViewById, materialButton, textInputEditText, shapeableImageView, imageView, imageView2, linearLayout, materialToolbar, textView, textView2, textView3);
                                                    this.binding = binding;
                                                    // NavHostFragment.findNavController throws
                                                    // IllegalStateException unless this fragment is
                                                    // hosted by a navigation host; afterwards the
                                                    // toolbar follows the navigation controller.
                                                    NavigationUI.setupWithNavController(materialToolbar, NavHostFragment.findNavController(this));
                                                    CardLayoutBinding binding2 = this.binding;
                                                    if (binding2 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((MaterialToolbar) binding2.toolbar).setNavigationIcon(R.drawable.arrow_left);
                                                    AppUtil appUtil = getAppUtil();
                                                    CardLayoutBinding binding3 = this.binding;
                                                    if (binding3 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    appUtil.applyStatusBarTopMargin((MaterialToolbar) binding3.toolbar);
                                                    ((SettingsViewModel) this.settingsViewModel$delegate.getValue()).saveResult.observe(getViewLifecycleOwner(), new EmailFragmentObserver(this, 0));
                                                    ((SignupViewModel) this.signupViewModel$delegate.getValue()).selectedLanguage.observe(getViewLifecycleOwner(), new EmailFragmentObserver(this, 1));
                                                    CardLayoutBinding binding4 = this.binding;
                                                    if (binding4 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    ((MaterialButton) binding4.primaryButton).setOnClickListener(new EmailFragmentClickListener2(this, 0));
                                                    applyLocalizedText();
                                                    CardLayoutBinding binding5 = this.binding;
                                                    if (binding5 != null) {
                                                        ConstraintLayout constraintLayout = binding5.getRootLayout();
                                                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                                        return constraintLayout;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id in i into its
        // full package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs after onCreateView has set binding and attaches the listeners that onCreateView did
     * not.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        CardLayoutBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.privacyText).setOnClickListener(new EmailFragmentClickListener2(this, 1));
        CardLayoutBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ShapeableImageView) binding2.progressContainer).setOnClickListener(new EmailFragmentClickListener2(this, 2));
        CardLayoutBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The watcher toggles the continue button after each edit. Typing "a" makes the button
        // visible, and deleting back to "" hides it again. Until the first edit, the button keeps
        // whatever visibility the layout gave it.
        TextView textInputEditText = (TextInputEditText) binding3.amountInput;
        Intrinsics.checkNotNullExpressionValue(textInputEditText, "binding.etEmail");
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                AppUtil appUtil = EmailFragment.this.getAppUtil();
                CardLayoutBinding binding4 = EmailFragment.this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both null and zero length count as no text, so the button hides in either case.
                boolean hasText = !(editable == null || editable.length() == 0);
                appUtil.setVisibilityAnimated((MaterialButton) binding4.primaryButton, hasText);
            }
        });
        CardLayoutBinding binding4 = this.binding;
        // Focus changes on the email field are handed to FocusChangeListener, which receives this
        // fragment.
        if (binding4 != null) {
            ((TextInputEditText) binding4.amountInput).setOnFocusChangeListener(new FocusChangeListener(this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }



    /**
     * Re-applies the localized texts and the flag image; this needs binding, so it may only run
     * while the view exists.
     */
    public void navigateNext() {
        applyLocalizedText();
    }
}
