/*
 * Drives a screen shown after a verification email is sent: onCreateView inflates and checks the
 * layout, bindTexts fills it with localized strings, and openMailApp restyles a mail button from
 * the address's domain. The address comes from navigation arguments, parsed lazily through
 * NavArgsLazy and ArgumentsBundleProvider, and both view models live in this fragment's own
 * ViewModelStore. appUtil must be assigned before onCreateView, and binding exists only after it,
 * so bindTexts, openMailApp and onViewCreated depend on that order. Opening mail tries an
 * installed app, a URI scheme or a web page, and domains that no case matches fall back to
 * openGmail.
 */
package com.gartazo.ui.login_signup;


import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;

import app.login.HiltBaseFragment;
import app.login.EmailVerificationClickListener;
import app.login.EmailVerificationObserver;
import app.login.EmailVerificationFragmentArgs;

import java.util.Arrays;
import java.util.Locale;

import app.binding.FragmentSetPasswordBinding;

import app.ui2.ProgressDialogFragment;

import app.core.AppUtil;
import app.core.ApiRepository;
import app.core.PreferencesStore;


import kotlin.Lazy;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

public final class EmailVerificationFragment extends HiltBaseFragment {
    public static final int UNSET_VALUE = 0;
    /**
     * View binding created in onCreateView and null before then. Every access below checks it and
     * throws UninitializedPropertyAccessException while it is still null.
     */
    public FragmentSetPasswordBinding binding;
    /**
     * Set by showEmailSentDialog(true). It is set back to null only when
     * showEmailSentDialog(false) finds the dialog added and dismisses it.
     */
    public ProgressDialogFragment emailSentDialog;

    /**
     * Assigned from outside this class. getAppUtil throws while it is still null, and
     * onCreateView, bindTexts and openMailApp all go through that getter.
     */
    public AppUtil appUtil;

    public ApiRepository preferenceHelper;

    /**
     * Assigned from outside this class and read only through getPrefManager, which throws while it
     * is null.
     */
    public PreferencesStore prefManager;

    /**
     * No view model exists until the first getValue(). Because OwnerFragmentProvider returns this
     * fragment, the SettingsViewModel is stored in this fragment's own ViewModelStore.
     */
    public final Lazy settingsViewModel;
    /**
     * Also stored in this fragment's own ViewModelStore, since ParentFragmentProvider returns the
     * same fragment it was built with.
     */
    public final Lazy signupViewModel;
    /**
     * Parses the navigation arguments into EmailVerificationFragmentArgs on first read. Reading it
     * while the fragment has no arguments throws IllegalStateException from
     * ArgumentsBundleProvider.
     */
    public final NavArgsLazy args = new NavArgsLazy(Reflection.getOrCreateKotlinClass(EmailVerificationFragmentArgs.class), new ArgumentsBundleProvider(this));

    public EmailVerificationFragment() {
        // Only lazy wrappers are built here, so nothing touches the ViewModelStore yet. The first
        // getValue() must come after the fragment is attached, because the library throws when a
        // detached fragment asks for its ViewModelStore.
        OwnerFragmentProvider settingsOwner = new OwnerFragmentProvider(this);
        // The extras lambda defers getDefaultViewModelCreationExtras() until the view model is
        // created. The null factory producer leaves the library to use the fragment's default
        // factory.
        this.settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new OwnerViewModelStoreProvider(settingsOwner), () -> getDefaultViewModelCreationExtras(), null);
        ParentFragmentProvider signupOwner = new ParentFragmentProvider(this);
        this.signupViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupViewModel.class), new ParentViewModelStoreProvider(signupOwner), () -> getDefaultViewModelCreationExtras(), null);
    }

    /**
     * Returns appUtil, or throws UninitializedPropertyAccessException named "appUtil" when it was
     * never assigned, so callers never receive null.
     */
    public final AppUtil getAppUtil() {
        AppUtil util = this.appUtil;
        if (util == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        }

        return util;
    }

    public final PreferencesStore getPrefManager() {
        PreferencesStore store = this.prefManager;
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        }

        return store;
    }

    /**
     * The first call parses the arguments Bundle and NavArgsLazy caches the result, so later calls
     * return the same object.
     */
    public final EmailVerificationFragmentArgs getArgs() {
        return (EmailVerificationFragmentArgs) this.args.getValue();
    }

    /**
     * With show true, any fragment tagged "dialog" is removed and a new ProgressDialogFragment is
     * shown in the same transaction. With false, the current dialog is dismissed only if it is
     * added.
     */
    public final void showEmailSentDialog(boolean show) {
        if (show) {
            FragmentManager fm = this.getParentFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            Fragment prev = this.getParentFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                // Committed together with the new dialog by show()
                transaction.remove(prev);
            }

            this.emailSentDialog = new ProgressDialogFragment();
            this.emailSentDialog.show(transaction, "dialog");
        } else {
            // A dialog that was never added, or is already gone, is not dismissed, and its
            // reference is kept.
            if (this.emailSentDialog != null && this.emailSentDialog.isAdded()) {
                this.emailSentDialog.dismiss();
                this.emailSentDialog = null;
            }
        }
    }

    /**
     * Fills every static text from AppUtil's localized strings and ends by refreshing the mail
     * button for the argument email. It reads binding, so it must run after onCreateView.
     */
    public final void bindTexts() {
        // The binding is re-read and re-checked before each use. All these checks pass or fail
        // together, because nothing between them assigns the field.
        FragmentSetPasswordBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((ShapeableImageView) currentBinding.imageView1).setImageResource(this.getAppUtil().ivGlobe(this.getAppUtil().getPref("LANG_Data", "alpha"), R.drawable.globe));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.tvEmail.setText(this.getAppUtil().getLocalizedString("EMAIL_VERIFICATION", R.string.email_verification));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView tvEmailSent = (TextView) currentBinding.tvEmailSent;
        tvEmailSent.setText(String.format("%s\n%s", Arrays.copyOf(new Object[]{this.getAppUtil().capitalize(this.getAppUtil().getLocalizedString("AN_EMAIL_WAS_SENT", R.string.an_email_was_sent_to)), this.getArgs().getEmail()}, 2)));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        currentBinding.tvEmailInbox.setText(this.getAppUtil().capitalize(this.getAppUtil().getLocalizedString("CHECK_YOUR_INBOX", R.string.check_your_inbox)));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((TextView) currentBinding.tvVerificationStatus).setText(this.getAppUtil().capitalize(this.getAppUtil().getLocalizedString("CHECK_VERIFICATION_STATUS", R.string.check_verification_status)));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((TextView) currentBinding.tvResendVerification).setText(this.getAppUtil().capitalize(this.getAppUtil().getLocalizedString("RESEND_VERIFICATION_EMAIL", R.string.resend_verification_email)));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((TextView) currentBinding.tvPrivacyPolicy).setText(this.getAppUtil().toTitleCase(this.getAppUtil().getLocalizedString("PRIVACY_POLICY", R.string.privacy_policy)));
        // Rebuilds the button label and icon for the argument email. open is false, so nothing is
        // launched; onCreateView has already made the same call just before bindTexts.
        String email = this.getArgs().getEmail();
        this.openMailApp(email, false);
    }

    // Picks the mail provider from the first label of the address's domain.
    public final void openMailApp(String emailAddress, boolean open) {
        // An address that AppUtil rejects changes nothing: the label, icon and visibility keep
        // their previous state and nothing opens.
        if (!this.getAppUtil().isValidEmail(emailAddress)) {
            return;
        }

        String domain = StringsKt.split(emailAddress, new String[]{"@"}, false, 0).get(1);
        String host = StringsKt.split(domain, new String[]{"."}, false, 0).get(0);
        // Locale.ROOT keeps the key the same whatever the device locale is, so the case strings
        // still match where locale rules would change letters such as "i".
        String provider = host.toUpperCase(Locale.ROOT);
        FragmentSetPasswordBinding currentBinding;
        // Each recognized case shows and sets the icon, sets the label, opens mail when asked, and
        // returns. The return keeps the generic branch below from overwriting the case's work.
        switch (provider) {
            case "PROTON": {
                AppUtil util = this.getAppUtil();
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // Makes the icon visible before its image is set. The generic branch hides it
                // again for unmatched keys.
                util.setVisibilityAnimated((ImageView) currentBinding.ivMail, true);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                TextView tvOpenMail = (TextView) currentBinding.tvOpenMail;
                // The label is the localized "OPEN" word, a space, then this case's string
                // resource.
                tvOpenMail.setText(String.format("%s %s", Arrays.copyOf(new Object[]{this.getAppUtil().getLocalizedString("OPEN", R.string.open), this.getString(R.string.open_proton)}, 2)));
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                ((ImageView) currentBinding.ivMail).setImageResource(R.drawable.ic_proton);
                // open is false for the calls from onCreateView and bindTexts, so those calls only
                // restyle the button.
                if (open) {
                    PackageManager pm = this.requireContext().getPackageManager();
                    // A non-null launch intent means the package is installed. When it is null,
                    // the web address is opened with a VIEW intent instead.
                    Intent appIntent = pm.getLaunchIntentForPackage("ch.protonmail.android");
                    if (appIntent != null) {
                        appIntent.setAction("android.intent.action.MAIN");
                        appIntent.addCategory("android.intent.category.LAUNCHER");
                        this.startActivity(appIntent);
                        return;
                    }

                    this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://mail.protonmail.com")));
                }
                return;
            }
            case "OUTLOOK": {
                AppUtil util = this.getAppUtil();
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                util.setVisibilityAnimated((ImageView) currentBinding.ivMail, true);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                TextView tvOpenMail = (TextView) currentBinding.tvOpenMail;
                tvOpenMail.setText(String.format("%s %s", Arrays.copyOf(new Object[]{this.getAppUtil().getLocalizedString("OPEN", R.string.open), this.getString(R.string.open_outlook)}, 2)));
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                ((ImageView) currentBinding.ivMail).setImageResource(R.drawable.ic_outlook);
                if (open) {
                    // Starting a scheme intent that no installed app handles throws
                    // ActivityNotFoundException, which the catch turns into opening the web
                    // address.
                    try {
                        Intent appIntent = new Intent("android.intent.action.VIEW", Uri.parse("ms-outlook://"));
                        // FLAG_ACTIVITY_NEW_TASK
                        appIntent.addFlags(268435456);
                        this.startActivity(appIntent);
                        return;
                    } catch (Exception e) {
                        this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://outlook.office.com")));
                        return;
                    }
                }
                return;
            }
            case "AOL": {
                AppUtil util = this.getAppUtil();
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                util.setVisibilityAnimated((ImageView) currentBinding.ivMail, true);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                TextView tvOpenMail = (TextView) currentBinding.tvOpenMail;
                tvOpenMail.setText(String.format("%s %s", Arrays.copyOf(new Object[]{this.getAppUtil().getLocalizedString("OPEN", R.string.open), this.getString(R.string.open_aol)}, 2)));
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                ((ImageView) currentBinding.ivMail).setImageResource(R.drawable.ic_aol);
                // This case, like YAHOO, opens only a web address and does not check for an
                // installed app.
                if (open) {
                    Intent appIntent = new Intent("android.intent.action.VIEW");
                    appIntent.setData(Uri.parse("https://mail.aol.com/"));
                    this.startActivity(appIntent);
                }
                return;
            }
            case "GMAIL": {
                AppUtil util = this.getAppUtil();
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                util.setVisibilityAnimated((ImageView) currentBinding.ivMail, true);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                TextView tvOpenMail = (TextView) currentBinding.tvOpenMail;
                tvOpenMail.setText(String.format("%s %s", Arrays.copyOf(new Object[]{this.getAppUtil().getLocalizedString("OPEN", R.string.open), this.getString(R.string.open_gmail)}, 2)));
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                ((ImageView) currentBinding.ivMail).setImageResource(R.drawable.ic_google_profile);
                // Delegates to openGmail, which chooses between the installed app and the web
                // inbox.
                if (open) {
                    this.openGmail();
                }
                return;
            }
            case "YAHOO": {
                AppUtil util = this.getAppUtil();
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                util.setVisibilityAnimated((ImageView) currentBinding.ivMail, true);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                TextView tvOpenMail = (TextView) currentBinding.tvOpenMail;
                tvOpenMail.setText(String.format("%s %s", Arrays.copyOf(new Object[]{this.getAppUtil().getLocalizedString("OPEN", R.string.open), this.getString(R.string.open_yahoo)}, 2)));
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                ((ImageView) currentBinding.ivMail).setImageResource(R.drawable.ic_yahoo);
                if (open) {
                    Intent appIntent = new Intent("android.intent.action.VIEW");
                    appIntent.setData(Uri.parse("https://mail.yahoo.com"));
                    this.startActivity(appIntent);
                }
                return;
            }
            case "HOTMAIL": {
                AppUtil util = this.getAppUtil();
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                util.setVisibilityAnimated((ImageView) currentBinding.ivMail, true);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                TextView tvOpenMail = (TextView) currentBinding.tvOpenMail;
                tvOpenMail.setText(String.format("%s %s", Arrays.copyOf(new Object[]{this.getAppUtil().getLocalizedString("OPEN", R.string.open), this.getString(R.string.open_hotmail)}, 2)));
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                ((ImageView) currentBinding.ivMail).setImageResource(R.drawable.ic_hotmail);
                if (open) {
                    PackageManager pm = this.requireContext().getPackageManager();
                    Intent appIntent = pm.getLaunchIntentForPackage("ms-outlook://");

                    // A null launch intent and an exception from startActivity both end on the
                    // same web address.
                    try {
                        if (appIntent != null) {
                            // FLAG_ACTIVITY_NEW_TASK
                            appIntent.addFlags(268435456);
                            this.startActivity(appIntent);
                            return;
                        }

                        this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://signup.live.com")));
                        return;
                    } catch (Exception e) {
                        this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://signup.live.com")));
                        return;
                    }
                }
                return;
            }
            // Unrecognized keys, such as "MAIL" in the example above, leave the switch and reach
            // the generic label with a hidden icon.
            default:
                break;
        }

        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView tvOpenMail = (TextView) currentBinding.tvOpenMail;
        // Generic label: the localized "OPEN" word, a space, then the open_mail string.
        String text = String.format("%s %s", Arrays.copyOf(new Object[]{this.getAppUtil().getLocalizedString("OPEN", R.string.open), this.getString(R.string.open_mail)}, 2));
        tvOpenMail.setText(text);
        AppUtil util = this.getAppUtil();
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        // Hides the icon, undoing any visible state left by an earlier recognized address.
        util.setVisibilityAnimated((ImageView) currentBinding.ivMail, false);
        // Domains that no case matches still go through openGmail when opening is requested.
        if (open) {
            this.openGmail();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verification, container, false);
        // i always holds the ID of the view being checked. When a lookup returns null, the error
        // below names that first missing view.
        int i = R.id.bg_tier;
        View bgTier = ViewBindings.findChildViewById(view, R.id.bg_tier);
        if (bgTier != null) {
            i = R.id.imageView1;
            ShapeableImageView imageView1 = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.imageView1);
            if (imageView1 != null) {
                i = R.id.iv_br;
                ImageView ivBr = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_br);
                if (ivBr != null) {
                    i = R.id.iv_logo;
                    ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
                    if (ivLogo != null) {
                        i = R.id.iv_mail;
                        ImageView ivMail = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_mail);
                        if (ivMail != null) {
                            i = R.id.ll_open_gmail;
                            LinearLayout llOpenGmail = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_open_gmail);
                            if (llOpenGmail != null) {
                                i = R.id.toolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    i = R.id.tv_email;
                                    TextView tvEmail = (TextView) ViewBindings.findChildViewById(view, R.id.tv_email);
                                    if (tvEmail != null) {
                                        i = R.id.tv_email_inbox;
                                        TextView tvEmailInbox = (TextView) ViewBindings.findChildViewById(view, R.id.tv_email_inbox);
                                        if (tvEmailInbox != null) {
                                            i = R.id.tv_email_sent;
                                            TextView tvEmailSent = (TextView) ViewBindings.findChildViewById(view, R.id.tv_email_sent);
                                            if (tvEmailSent != null) {
                                                i = R.id.tv_open_mail;
                                                TextView tvOpenMail = (TextView) ViewBindings.findChildViewById(view, R.id.tv_open_mail);
                                                if (tvOpenMail != null) {
                                                    i = R.id.tv_privacy_policy;
                                                    TextView tvPrivacyPolicy = (TextView) ViewBindings.findChildViewById(view, R.id.tv_privacy_policy);
                                                    if (tvPrivacyPolicy != null) {
                                                        i = R.id.tv_resend_verification;
                                                        TextView tvResendVerification = (TextView) ViewBindings.findChildViewById(view, R.id.tv_resend_verification);
                                                        if (tvResendVerification != null) {
                                                            i = R.id.tv_verification_status;
                                                            TextView tvVerificationStatus = (TextView) ViewBindings.findChildViewById(view, R.id.tv_verification_status);
                                                            if (tvVerificationStatus != null) {
                                                                // The root view is cast to ConstraintLayout, so the
                                                                // layout's root must be one.
                                                                this.binding = new FragmentSetPasswordBinding((ConstraintLayout) view, bgTier, imageView1, ivBr, ivLogo, ivMail, llOpenGmail, toolbar, tvEmail, tvEmailInbox, tvEmailSent, tvOpenMail, tvPrivacyPolicy, tvResendVerification, tvVerificationStatus);
                                                                // NavigationUI keeps the toolbar's title and up
                                                                // button in step with the current navigation
                                                                // destination.
                                                                androidx.navigation.ui.NavigationUI.setupWithNavController(toolbar, NavHostFragment.findNavController(this));
                                                                FragmentSetPasswordBinding currentBinding = this.binding;
                                                                if (currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                }

                                                                ((MaterialToolbar) currentBinding.toolbar).setNavigationIcon(R.drawable.arrow_left);
                                                                AppUtil util = this.getAppUtil();
                                                                currentBinding = this.binding;
                                                                if (currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                }

                                                                util.applyStatusBarTopMargin((MaterialToolbar) currentBinding.toolbar);
                                                                ((SettingsViewModel) this.settingsViewModel.getValue()).getSaveResult().observe(this.getViewLifecycleOwner(), new EmailVerificationObserver(this, 0));
                                                                ((SignupViewModel) this.signupViewModel.getValue()).getSelectedLanguage().observe(this.getViewLifecycleOwner(), new EmailVerificationObserver(this, 1));
                                                                // The two observers registered just above are tied
                                                                // to the view lifecycle, so they stop with the view
                                                                // and a recreated view registers fresh ones.
                                                                // openMailApp runs here and again at the end of
                                                                // bindTexts, both times with open false.
                                                                String email = this.getArgs().getEmail();
                                                                this.openMailApp(email, false);
                                                                this.bindTexts();
                                                                currentBinding = this.binding;
                                                                if (currentBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                }

                                                                ConstraintLayout root = currentBinding.getRoot();
                                                                return root;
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

        // getResourceName gives the full "package:id/name" form of the missing ID for the message.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentSetPasswordBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((ShapeableImageView) currentBinding.imageView1).setOnClickListener(new EmailVerificationClickListener(this, 0));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((TextView) currentBinding.tvPrivacyPolicy).setOnClickListener(new EmailVerificationClickListener(this, 1));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((TextView) currentBinding.tvVerificationStatus).setOnClickListener(new EmailVerificationClickListener(this, 2));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((TextView) currentBinding.tvResendVerification).setOnClickListener(new EmailVerificationClickListener(this, 3));
        currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ((LinearLayout) currentBinding.llOpenGmail).setOnClickListener(new EmailVerificationClickListener(this, 4));
    }

    /**
     * Starts the installed app for result with request code 123 when its launch intent resolves to
     * an activity, and otherwise opens the web inbox. Any exception is logged and also ends on the
     * web inbox.
     */
    public final void openGmail() {
        PackageManager pm = this.requireContext().getPackageManager();
        String gmailPackage = "com.google.android.gm";
        Intent gmailIntent = pm.getLaunchIntentForPackage(gmailPackage);

        try {
            // A null launch intent skips straight to the web inbox. resolveActivity also sends an
            // intent with no matching activity there.
            ComponentName resolved = gmailIntent != null ? gmailIntent.resolveActivity(this.requireContext().getPackageManager()) : null;
            if (resolved != null) {
                this.startActivityForResult(gmailIntent, 123);
                return;
            }

            Intent gmailWeb = new Intent("android.intent.action.VIEW");
            Uri gmailWebUri = Uri.parse("https://mail.google.com/mail/u/0/#inbox");
            gmailWeb.setData(gmailWebUri);
            this.startActivity(gmailWeb);
        } catch (Exception e) {
            // Logs the exception, then opens the web inbox as the fallback.
            Timber.e(e);
            Intent gmailWeb = new Intent("android.intent.action.VIEW");
            Uri gmailWebUri = Uri.parse("https://mail.google.com/mail/u/0/#inbox");
            gmailWeb.setData(gmailWebUri);
            this.startActivity(gmailWeb);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            Timber.d("Back from Gmail");
        }
    }
}
