/*
 * Drives the set-new-password screen: the constructor prepares lazy holders for the navigation
 * arguments and for three view models kept in this fragment's own ViewModelStore, onCreateView
 * inflates the layout into a binding and subscribes two observers, and onViewCreated wires clicks,
 * focus changes, Continue visibility and the double back press. The binding and appUtil fields are
 * read by almost every method; binding is assigned only in onCreateView, which the fragment
 * lifecycle runs before onViewCreated. handleEvent redraws the localized labels, setLoading shows
 * or removes a tagged progress dialog, and updateErrorVisibility picks which error text is
 * visible.
 */
package com.gartazo.ui.login_signup;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.viewmodels.LoginViewModel;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;

import app.binding.FragmentSetPasswordBinding;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.ui2.ProgressDialogFragment;
import app.listeners.FragmentDialogHelper;
import app.login.BaseHiltFragment;
import app.login.ResetPasswordClickListener;
import app.login.ResetPasswordFocusListener;
import app.login.ResetPasswordFragmentArgs;
import app.login.ResetPasswordObserver;
import app.binary.TextLengthUtil;

import kotlin.Lazy;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ResetPasswordFragment extends BaseHiltFragment {

    /**
     * Set to 0 in the static initializer; INITIAL_FLAG and classInit below copy this value.
     */
    public static final int STABLE;

    /**
     * NavArgsLazy asks ArgumentsSupplier for the Bundle on the first value access and caches the
     * parsed ResetPasswordFragmentArgs, so a fragment without arguments fails only when navArgs is
     * first read, not at construction.
     */
    public final androidx.navigation.NavArgsLazy navArgs =
            new androidx.navigation.NavArgsLazy(Reflection.getOrCreateKotlinClass(ResetPasswordFragmentArgs.class), new ArgumentsSupplier(this));

    /**
     * Each of the three Lazy view-model holders creates its instance on the first getValue() call
     * and stores it in this fragment's own ViewModelStore, so it lives as long as the fragment
     * rather than the activity.
     */
    public final Lazy settingsViewModel;

    public final Lazy signupViewModel;

    public final Lazy loginViewModel;

    public ApiRepository sessionManager;

    /**
     * Assigned in onCreateView once every required child view is found; each method re-reads this
     * field and throws UninitializedPropertyAccessException named "binding" if it is still null.
     */
    public FragmentSetPasswordBinding binding;

    /**
     * Read only through getAppUtil, which throws while this is null; nothing in this class assigns
     * it, so it must be filled before onCreateView runs.
     */
    public AppUtil appUtil;

    /**
     * Null while this fragment holds no progress dialog; set by getProgressDialogVisible(true) and
     * cleared again by getProgressDialogVisible(false).
     */
    public ProgressDialogFragment progressDialog;

    static {
        STABLE = 0;
    }

    // The names the listeners read the same flag under.
    public static final int INITIAL_FLAG = STABLE;
    public static final int classInit = STABLE;

    /**
     * Builds the same three-step chain for each view model: an owner supplier returning this
     * fragment, a store supplier reading that owner's ViewModelStore, and createViewModelLazy with
     * this fragment's default creation extras; the null factory producer makes createViewModelLazy
     * fall back to the fragment's default ViewModelProvider factory. Nothing is created here; each
     * chain runs only on its first getValue().
     */
    public ResetPasswordFragment() {
        SettingsOwnerFragmentSupplier settingsOwner = new SettingsOwnerFragmentSupplier(this);
        this.settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new SettingsViewModelStoreSupplier(settingsOwner), () -> getDefaultViewModelCreationExtras(), null);


        SignupOwnerFragmentSupplier signupOwner = new SignupOwnerFragmentSupplier(this);
        this.signupViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupViewModel.class), new SignupViewModelStoreSupplier(signupOwner), () -> getDefaultViewModelCreationExtras(), null);

        LoginOwnerFragmentSupplier loginOwner = new LoginOwnerFragmentSupplier(this);
        this.loginViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new LoginViewModelStoreSupplier(loginOwner), () -> getDefaultViewModelCreationExtras(), null);
    }

    /**
     * Fills every localized text from AppUtil, each lookup pairing a key such as SET_NEW_PASSWORD
     * with a string resource; hints pass through capitalize, and the Continue and privacy labels
     * pass through toTitleCase. It runs while the view is built and again from handleEvent, so it
     * needs binding to be set.
     */
    public final void updateLabels() {
        // The flag image comes first, from getFlagResource given the stored LANG_Data preference
        // (default "alpha") and the globe drawable; binding is then reloaded and checked again
        // before each later view, so an early call fails on the first check before any view is
        // touched.
        FragmentSetPasswordBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ((ShapeableImageView) current.imageView1).setImageResource(this.getAppUtil().getFlagResource(this.getAppUtil().getPref("LANG_Data", "alpha"), com.gartazo.R.drawable.globe));
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                current.tvEmail.setText(this.getAppUtil().getLocalizedString("SET_NEW_PASSWORD", com.gartazo.R.string.set_new_password));
                current = this.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ((TextInputEditText) current.etNewPassword).setHint(this.getAppUtil().capitalize(this.getAppUtil().getLocalizedString("ENTER_NEW_PASSWORD", com.gartazo.R.string.enter_new_password)));
                    current = this.binding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        ((TextInputEditText) current.etRepeatPassword)
                                .setHint(this.getAppUtil().capitalize(this.getAppUtil().getLocalizedString("REPEAT_NEW_PASSWORD", com.gartazo.R.string.repeat_new_password)));
                        current = this.binding;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            current.tvContinue.setText(this.getAppUtil().toTitleCase(this.getAppUtil().getLocalizedString("CONTINUE", com.gartazo.R.string.continue1)));
                            current = this.binding;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                ((TextView) current.tvPrivacyPolicy).setText(this.getAppUtil().toTitleCase(this.getAppUtil().getLocalizedString("PRIVACY_POLICY", com.gartazo.R.string.privacy_policy)));
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Looks up the 14 required child views one after another and builds the binding only when all
     * are present; a null result at any step drops out of the nesting to the NullPointerException
     * at the end.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(com.gartazo.R.layout.fragment_reset_password, container, false);
        // id always holds the ID of the last lookup tried, so if tv_error is absent the chain
        // stops with id equal to R.id.tv_error and the final message ends with that view's
        // resource name.
        int id = com.gartazo.R.id.bg_tier;
        View bgTier = ViewBindings.findChildViewById(root, id);
        if (bgTier != null) {
            id = com.gartazo.R.id.et_new_password;
            TextInputEditText etNewPassword = (TextInputEditText) ViewBindings.findChildViewById(root, id);
            if (etNewPassword != null) {
                id = com.gartazo.R.id.et_repeat_password;
                TextInputEditText etRepeatPassword = (TextInputEditText) ViewBindings.findChildViewById(root, id);
                if (etRepeatPassword != null) {
                    id = com.gartazo.R.id.imageView1;
                    ShapeableImageView imageView1 = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
                    if (imageView1 != null) {
                        id = com.gartazo.R.id.iv_br;
                        ImageView ivBr = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (ivBr != null) {
                            id = com.gartazo.R.id.iv_logo;
                            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(root, id);
                            if (ivLogo != null) {
                                id = com.gartazo.R.id.ll_new_password;
                                LinearLayout llNewPassword = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                if (llNewPassword != null) {
                                    id = com.gartazo.R.id.ll_repeat_password;
                                    LinearLayout llRepeatPassword = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                    if (llRepeatPassword != null) {
                                        id = com.gartazo.R.id.toolbar;
                                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                                        if (toolbar != null) {
                                            id = com.gartazo.R.id.tv_continue;
                                            TextView tvContinue = (TextView) ViewBindings.findChildViewById(root, id);
                                            if (tvContinue != null) {
                                                id = com.gartazo.R.id.tv_email;
                                                TextView tvEmail = (TextView) ViewBindings.findChildViewById(root, id);
                                                if (tvEmail != null) {
                                                    id = com.gartazo.R.id.tv_error;
                                                    TextView tvError = (TextView) ViewBindings.findChildViewById(root, id);
                                                    if (tvError != null) {
                                                        id = com.gartazo.R.id.tv_error_password;
                                                        TextView tvErrorPassword = (TextView) ViewBindings.findChildViewById(root, id);
                                                        if (tvErrorPassword != null) {
                                                            id = com.gartazo.R.id.tv_privacy_policy;
                                                            TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(root, id);
                                                            if (tvPrivacyPolicy != null) {
                                                                // The root is cast to ConstraintLayout, so a layout
                                                                // whose top element has any other type fails here
                                                                // with ClassCastException; from this point on the
                                                                // other methods can use binding.
                                                                this.binding = new FragmentSetPasswordBinding((ConstraintLayout) root, bgTier, etNewPassword, etRepeatPassword, imageView1, ivBr, ivLogo, llNewPassword, llRepeatPassword, toolbar, tvContinue, tvEmail, tvError, tvErrorPassword, tvPrivacyPolicy);
                                                                AppUtil util = this.getAppUtil();
                                                                FragmentSetPasswordBinding current = this.binding;
                                                                if (current == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                } else {
                                                                    // After the toolbar margin, the next two statements
                                                                    // subscribe ResetPasswordObserver variants 0 and 1
                                                                    // to saveResult and selectedLanguage using the view
                                                                    // lifecycle owner, so they stop with the view and
                                                                    // are added again for each new view; their
                                                                    // getValue() calls are what first create those two
                                                                    // view models.
                                                                    util.applyStatusBarTopMargin((MaterialToolbar) current.toolbar);

                                                                    ((SettingsViewModel) settingsViewModel.getValue()).saveResult.observe(getViewLifecycleOwner(), new ResetPasswordObserver(this, 0));
                                                                    ((SignupViewModel) signupViewModel.getValue()).selectedLanguage.observe(getViewLifecycleOwner(), new ResetPasswordObserver(this, 1));

                                                                    // Texts are filled before the view is returned, so
                                                                    // the first frame already shows the localized labels
                                                                    // rather than whatever the layout declared.
                                                                    this.updateLabels();
                                                                    current = this.binding;
                                                                    if (current == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    } else {
                                                                        ConstraintLayout rootLayout = current.getRoot();
                                                                        Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                                                                        return rootLayout;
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
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; getResourceName turns the saved id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * Attaches every listener once binding exists: clicks on the flag image, privacy text and
     * Continue go to ResetPasswordClickListener variants 0, 1 and 2, and focus changes on the two
     * password fields go to ResetPasswordFocusListener variants 0 and 1; the Continue watchers and
     * the back-press callback follow.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentSetPasswordBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ((ShapeableImageView) current.imageView1).setOnClickListener(new ResetPasswordClickListener(this, 0));
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                ((TextInputEditText) current.etNewPassword).setOnFocusChangeListener(new ResetPasswordFocusListener(this, 0));
                current = this.binding;
                if (current == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    ((TextInputEditText) current.etRepeatPassword).setOnFocusChangeListener(new ResetPasswordFocusListener(this, 1));
                    current = this.binding;
                    if (current == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // With new password "abc" and repeat empty, this watcher computes check =
                        // false and Continue stays hidden; typing "x" into repeat then makes the
                        // second watcher see lengths 1 and 3, so it shows Continue.
                        TextView newPassword = (TextInputEditText) current.etNewPassword;
                        Intrinsics.checkNotNullExpressionValue(newPassword, "binding.etNewPassword");
                        newPassword.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void afterTextChanged(Editable s) {
                                AppUtil util = ResetPasswordFragment.this.getAppUtil();
                                FragmentSetPasswordBinding latest = ResetPasswordFragment.this.binding;
                                if (latest == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView tvContinue = latest.tvContinue;
                                // Continue is shown only while both password fields hold text
                                boolean check = false;
                                // A null or empty edit leaves check false without consulting the
                                // other field, so clearing either field hides Continue at once.
                                if (s != null && s.length() != 0) {
                                    FragmentSetPasswordBinding other = ResetPasswordFragment.this.binding;
                                    if (other == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The repeat field's length is read directly because that
                                    // field's own watcher does not run when only this field
                                    // changes.
                                    if (TextLengthUtil.textLength((TextInputEditText) other.etRepeatPassword) > 0) {
                                        check = true;
                                    }
                                }
                                // The result is passed on every edit, even when visibility has not
                                // changed.
                                util.setVisibilityAnimated(tvContinue, check);
                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }
                        });
                        current = this.binding;
                        if (current == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            // Mirrors the watcher above with the two fields swapped, so whichever
                            // field was edited last decides Continue from both lengths.
                            TextView repeatPassword = (TextInputEditText) current.etRepeatPassword;
                            Intrinsics.checkNotNullExpressionValue(repeatPassword, "binding.etRepeatPassword");
                            repeatPassword.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void afterTextChanged(Editable s) {
                                    AppUtil util = ResetPasswordFragment.this.getAppUtil();
                                    FragmentSetPasswordBinding latest = ResetPasswordFragment.this.binding;
                                    if (latest == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TextView tvContinue = latest.tvContinue;
                                    boolean check = false;
                                    if (s != null && s.length() != 0) {
                                        FragmentSetPasswordBinding other = ResetPasswordFragment.this.binding;
                                        if (other == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        if (TextLengthUtil.textLength((TextInputEditText) other.etNewPassword) > 0) {
                                            check = true;
                                        }
                                    }
                                    util.setVisibilityAnimated(tvContinue, check);
                                }

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }
                            });
                            current = this.binding;
                            if (current == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                ((TextView) current.tvPrivacyPolicy).setOnClickListener(new ResetPasswordClickListener(this, 1));
                                current = this.binding;
                                if (current == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    current.tvContinue.setOnClickListener(new ResetPasswordClickListener(this, 2));

                                    // A fresh flag is created on each onViewCreated, so the
                                    // double-press state starts false for every new view and is
                                    // shared only by the callback and the reset task it posts;
                                    // assigning backStackCallback replaces whatever callback the
                                    // activity held, and the cast requires the host to be an
                                    // OnBoardingActivity.
                                    BooleanRef backPressed = new BooleanRef();
                                    ((OnBoardingActivity) this.requireActivity()).backStackCallback = new BackPressCallback(backPressed, this);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * With true it adds a new progress dialog through the parent FragmentManager; with false it
     * dismisses the held dialog if it is still added and forgets it, so a false call with no
     * dialog held does nothing.
     */
    public final void getProgressDialogVisible(boolean visible) {
        if (visible) {
            FragmentManager manager = this.getParentFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // Any fragment already registered under the "dialog" tag is removed in the same
            // transaction that adds the new one.
            Fragment previous = this.getParentFragmentManager().findFragmentByTag("dialog");
            if (previous != null) {
                transaction.remove(previous);
            }

            this.progressDialog = FragmentDialogHelper.showFragment(transaction, null);
            // DialogFragment.show with a transaction adds the dialog under the "dialog" tag and
            // commits that transaction, which also commits the removal queued above.
            this.progressDialog.show(transaction, "dialog");
            return;
        }

        ProgressDialogFragment current = this.progressDialog;
        if (current != null) {
            // Dismisses only while the dialog is attached; one that was never added or is already
            // gone is simply dropped.
            boolean added = current.isAdded();
            if (added) {
                ProgressDialogFragment dialog = this.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }

            // Cleared in every branch so the next true call always starts from a new dialog.
            this.progressDialog = null;
        }

    }

    /**
     * Chooses between the two error texts: while submitted is false both are hidden; once
     * submitted, show = true reveals tvError and hides tvErrorPassword and show = false does the
     * opposite, so exactly one is visible. For example show=false, submitted=true gives tvError
     * hidden and tvErrorPassword shown.
     */
    public final void updateErrorVisibility(boolean show, boolean submitted) {
        AppUtil util = this.getAppUtil();
        FragmentSetPasswordBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            TextView tvError = (TextView) current.tvError;
            util.setVisibilityAnimated(tvError, submitted ? show : false);

            AppUtil passwordUtil = this.getAppUtil();
            current = this.binding;
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                passwordUtil.setVisibilityAnimated((TextView) current.tvErrorPassword, submitted && !show);
            }
        }
    }

    /**
     * Every AppUtil use in this class passes through here, so a missing appUtil surfaces as
     * UninitializedPropertyAccessException named "appUtil" rather than a NullPointerException
     * deeper down.
     */
    public final AppUtil getAppUtil() {
        AppUtil current = this.appUtil;
        if (current != null) {
            return current;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            throw null;
        }
    }



    /**
     * Only redraws the labels through updateLabels, so calling it before onCreateView has set
     * binding throws.
     */
    public void handleEvent() {
        updateLabels();
    }


    /**
     * Entry point to getProgressDialogVisible: true shows a progress dialog under the "dialog"
     * tag, false dismisses the held one.
     */
    public void setLoading(boolean visible) {
        getProgressDialogVisible(visible);
    }
}
