/*
 * Screen that takes a six-digit verification code typed into a PinView and submits it to the
 * shared TwoFAViewModel. One of five view model calls is chosen from the origin and medium passed
 * in the fragment arguments. onCreateView binds the views by hand, reads origin, medium and
 * section from the arguments, installs a text watcher that submits once six characters are
 * present, and wires both buttons to VerificationClickListener. The LiveData from the chosen call
 * is kept in verifyOtp and observed with VerificationResponseObserver on the view lifecycle.
 * refreshLabels fills the button and title text on creation and again on each resume.
 */
package com.gartazo.ui.two_fa;



import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.gartazo.R;
import com.gartazo.rest.ApiResponse;
import com.gartazo.viewmodels.TwoFAViewModel;

import app.core.AppUtil;
import app.binding.BattleRoyaleBinding;
import app.twofa.VerificationClickListener;
import app.twofa.VerificationFragmentArgs;
import app.twofa.VerificationFragmentBase;
import app.twofa.VerificationResponseObserver;
import app.ui2.ProgressDialogFragment;

import com.google.gson.JsonObject;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;



public final class VerificationFragment extends VerificationFragmentBase {

    public static final int DEFAULT_FLAG;

    /**
     * Set in onCreateView. Every reader checks it and throws UninitializedPropertyAccessException
     * while it is null, so view code must run after onCreateView.
     */
    public BattleRoyaleBinding binding;

    /**
     * Not assigned anywhere in this class. It must be set from outside before onCreateView runs,
     * because getAppUtil throws while it is null.
     */
    public AppUtil appUtil;

    /**
     * Read from the "origin" argument, it selects which view model call verifies the code. A null
     * value falls through to the generic verifyOtp call.
     */
    public TwoFaStatus origin;

    /**
     * From the "medium" argument. Exactly "MOBILE" picks the phone title; anything else, null
     * included, picks the email one.
     */
    public String medium;
    /**
     * From the "section" argument. The SAVE_SETTING path overwrites it with "SAVE_SETTING", and
     * the overwrite persists for later submissions.
     */
    public String section;
    /**
     * Holds the LiveData of the most recent submission. Each six-character entry replaces it with
     * the result of a fresh call.
     */
    public LiveData<ApiResponse<JsonObject>> verifyOtp;

    /**
     * Non-null from a showLoadingDialog(true) call until a false call finds the dialog added and
     * dismisses it.
     */
    public ProgressDialogFragment progressDialog;
    /**
     * Built on the first getViewModel call, with the store and factory taken from the host
     * activity. The TwoFAViewModel is therefore shared with other fragments of that activity that
     * ask for the same class; the creation extras come from this fragment.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TwoFAViewModel.class), new ViewModelStoreGetter(this), () -> getDefaultViewModelCreationExtras(), new ViewModelFactoryGetter(this));

    /**
     * Returns appUtil, or throws UninitializedPropertyAccessException naming it; the throw null
     * after that call is never reached.
     */
    public final AppUtil getAppUtil() {
        AppUtil appUtil = this.appUtil;
        if (appUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            throw null;
        }
        return appUtil;
    }

    /**
     * The first call builds the view model through the lazy above, and later calls return that
     * same instance.
     */
    public final TwoFAViewModel getViewModel() {
        return (TwoFAViewModel) viewModel.getValue();
    }

    /**
     * Navigation arguments parsed lazily from the fragment's Bundle; ArgumentsGetter throws if the
     * fragment has no arguments. onCreateView reads the Bundle directly instead of going through
     * this.
     */
    public final NavArgsLazy<VerificationFragmentArgs> args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(VerificationFragmentArgs.class), new ArgumentsGetter(this));

    public final VerificationFragmentArgs getArgs() {
        return (VerificationFragmentArgs) args.getValue();
    }

    /**
     * Sets the button, error and title text, each from getLocalizedString with a key and a
     * fallback string resource. It throws if called before onCreateView has set binding.
     */
    public final void refreshLabels() {
        BattleRoyaleBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatButton) binding.btnSendNewCode).setText(getAppUtil().getLocalizedString("SEND_NEW_VERIFICATION_CODE", R.string.send_new_verification_code));
        BattleRoyaleBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((AppCompatButton) binding2.btnCancel).setText(getAppUtil().getLocalizedString("Cancel", R.string.Cancel));
        BattleRoyaleBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding3.tvIncorrect).setText(getAppUtil().getLocalizedString("INCORRECT_CODE", R.string.incorrect_6_digit_code));

        // areEqual is null-safe, so a missing medium selects the email title.
        if (Intrinsics.areEqual(this.medium, "MOBILE")) {
            BattleRoyaleBinding binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding4.tvTitle).setText(getAppUtil().getLocalizedString("WE_HAVE_SENT_A_6_DIGIT_CODE_TO_THE_PHONE", R.string.WE_HAVE_SENT_A_6_DIGIT_CODE_TO_THE_PHONE));
        } else {
            BattleRoyaleBinding binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) binding5.tvTitle).setText(getAppUtil().getLocalizedString("WE_HAVE_SENT_A_6_DIGIT_CODE_TO_THE_EMAIL", R.string.WE_HAVE_SENT_A_6_DIGIT_CODE_TO_THE_EMAIL));
        }
    }


    // Shows the progress dialog (replacing any existing "dialog" fragment) or dismisses it.
    public final void showLoadingDialog(boolean z2) {
        // DialogFragment.show with a transaction adds the dialog and commits that transaction, so
        // removing the old "dialog" fragment and showing the new one happen in a single commit.
        if (z2) {
            FragmentTransaction supportFragmentManager = getParentFragmentManager().beginTransaction();
            Fragment findFragmentByTag = getParentFragmentManager().findFragmentByTag("dialog");

            if (findFragmentByTag != null) {
                supportFragmentManager.remove(findFragmentByTag);
            }

            // A new dialog is created on every true call, and any earlier reference is
            // overwritten.
            this.progressDialog = new ProgressDialogFragment();
            ProgressDialogFragment progressDialogFragment = this.progressDialog;
            Intrinsics.checkNotNull(progressDialogFragment);
            progressDialogFragment.show(supportFragmentManager, "dialog");
        } else {
            ProgressDialogFragment progressDialogFragment2 = this.progressDialog;
            if (progressDialogFragment2 != null) {
                Intrinsics.checkNotNull(progressDialogFragment2);
                // Dismisses only a dialog that is attached. If it is not yet added, the reference
                // is kept, so a later false call can try again.
                if (progressDialogFragment2.isAdded()) {
                    ProgressDialogFragment progressDialogFragment3 = this.progressDialog;
                    Intrinsics.checkNotNull(progressDialogFragment3);
                    progressDialogFragment3.dismiss();
                    this.progressDialog = null;
                }
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated without a parent and not attached; the fragment framework attaches the returned
        // root itself.
        View inflate = inflater.inflate(R.layout.fragment_verification_ui, null, false);
        // i2 always holds the id being looked up, so a failed lookup makes the exception at the
        // end name that view. For example, a layout without tv_incorrect fails with that resource
        // name.
        int i2 = R.id.btn_cancel;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_cancel);
        if (appCompatButton != null) {
            i2 = R.id.btn_send_new_code;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.btn_send_new_code);
            if (appCompatButton2 != null) {
                i2 = R.id.et_code;
                PinView pinView = (PinView) ViewBindings.findChildViewById(inflate, R.id.et_code);
                if (pinView != null) {
                    i2 = R.id.tv_incorrect;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_incorrect);
                    if (textView != null) {
                        i2 = R.id.tv_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_title);
                        if (textView2 != null) {
                            // Reached only when all five views exist; the root is cast to
                            // ConstraintLayout.
                            this.binding = new BattleRoyaleBinding((ConstraintLayout) inflate, appCompatButton, appCompatButton2, pinView, textView, textView2);
                            AppUtil appUtil = getAppUtil();
                            BattleRoyaleBinding binding = this.binding;
                            if (binding != null) {
                                // Adjusts the cancel button for the navigation bar; onResume
                                // repeats this.
                                appUtil.applyNavBarBottomMargin((AppCompatButton) binding.btnCancel);
                                // getSerializable returns null for a missing key, which leaves
                                // origin null. requireArguments itself throws if the fragment has
                                // no arguments.
                                this.origin = (TwoFaStatus) requireArguments().getSerializable("origin");
                                this.medium = requireArguments().getString("medium");
                                this.section = requireArguments().getString("section");
                                BattleRoyaleBinding binding2 = this.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                PinView pinView2 = (PinView) binding2.etCode;
                                Intrinsics.checkNotNullExpressionValue(pinView2, "binding.etCode");
                                // Every edit of the code field runs this watcher, but only
                                // afterTextChanged does any work.
                                pinView2.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                                    }

                                    // Submits the code for verification once six digits are entered.
                                    @Override
                                    public void afterTextChanged(Editable editable) {
                                        // Six or more characters count as a complete code.
                                        // String.valueOf turns a null Editable into "null", which
                                        // has four characters and falls to the else branch.
                                        if (String.valueOf(editable).length() >= 6) {
                                            BattleRoyaleBinding binding3 = VerificationFragment.this.binding;
                                            if (binding3 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            // The field is read again through the binding. If it
                                            // is empty, a long toast is shown and nothing is
                                            // submitted.
                                            if (TextUtils.isEmpty(((PinView) binding3.etCode).getText())) {
                                                Toast.makeText(VerificationFragment.this.requireContext(), "Please Enter Otp", 1).show();

                                            } else {
                                                BattleRoyaleBinding binding4 = VerificationFragment.this.binding;
                                                if (binding4 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                ((AppCompatButton) binding4.btnSendNewCode).setEnabled(false);

                                                // Mobile login and mobile forgot-password both use
                                                // verifyPasswordOtp. It takes the country code,
                                                // mobile number, password and device token from the
                                                // arguments, plus the fixed platform "ANDROID".
                                                if (VerificationFragment.this.origin == TwoFaStatus.LOGIN_MOBILE || VerificationFragment.this.origin == TwoFaStatus.FORGOT_MOBILE) {
                                                    TwoFAViewModel twoFAViewModel = VerificationFragment.this.getViewModel();
                                                    BattleRoyaleBinding binding5 = VerificationFragment.this.binding;
                                                    if (binding5 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    VerificationFragment verificationFragment = VerificationFragment.this;
                                                    verificationFragment.verifyOtp = twoFAViewModel.verifyPasswordOtp(String.valueOf(((PinView) binding5.etCode).getText()), verificationFragment.section, verificationFragment.medium, verificationFragment.requireArguments().getString("countryCode"), verificationFragment.requireArguments().getString("mobileNo"), verificationFragment.requireArguments().getString("password"), verificationFragment.requireArguments().getString("deviceToken"), "ANDROID");

                                                } else if (VerificationFragment.this.origin == TwoFaStatus.LOGIN_EMAIL || VerificationFragment.this.origin == TwoFaStatus.FORGOT_EMAIL) {
                                                    // Email login and email forgot-password use
                                                    // verifyLoginOtp, which passes the email in place of
                                                    // the country code and mobile number.
                                                    TwoFAViewModel twoFAViewModel2 = VerificationFragment.this.getViewModel();
                                                    BattleRoyaleBinding binding6 = VerificationFragment.this.binding;
                                                    if (binding6 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    VerificationFragment verificationFragment2 = VerificationFragment.this;
                                                    verificationFragment2.verifyOtp = twoFAViewModel2.verifyLoginOtp(String.valueOf(((PinView) binding6.etCode).getText()), verificationFragment2.section, verificationFragment2.medium, verificationFragment2.requireArguments().getString("email"), verificationFragment2.requireArguments().getString("password"), verificationFragment2.requireArguments().getString("deviceToken"), "ANDROID");
                                                } else if (VerificationFragment.this.origin == TwoFaStatus.SAVE_SETTING) {
                                                    VerificationFragment verificationFragment3 = VerificationFragment.this;
                                                    // Overrides section for this submission and any
                                                    // later one. The medium is read again from the
                                                    // arguments, not from the medium field, and decides
                                                    // between verifyMobileOtp and verifyEmailOtp, each
                                                    // given a fixed medium string.
                                                    verificationFragment3.section = "SAVE_SETTING";
                                                    if (Intrinsics.areEqual(verificationFragment3.requireArguments().getString("medium"), "MOBILE")) {
                                                        TwoFAViewModel twoFAViewModel3 = VerificationFragment.this.getViewModel();
                                                        BattleRoyaleBinding binding7 = VerificationFragment.this.binding;
                                                        if (binding7 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        VerificationFragment verificationFragment4 = VerificationFragment.this;
                                                        verificationFragment4.verifyOtp = twoFAViewModel3.verifyMobileOtp(String.valueOf(((PinView) binding7.etCode).getText()), verificationFragment4.section, "MOBILE", verificationFragment4.requireArguments().getString("countryCode"), verificationFragment4.requireArguments().getString("mobileNo"), "ANDROID");
                                                    } else {
                                                        TwoFAViewModel twoFAViewModel4 = VerificationFragment.this.getViewModel();
                                                        BattleRoyaleBinding binding8 = VerificationFragment.this.binding;
                                                        if (binding8 == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        VerificationFragment verificationFragment5 = VerificationFragment.this;
                                                        verificationFragment5.verifyOtp = twoFAViewModel4.verifyEmailOtp(String.valueOf(((PinView) binding8.etCode).getText()), verificationFragment5.section, "EMAIL", verificationFragment5.requireArguments().getString("email"));
                                                    }
                                                } else {
                                                    // Any other origin, null included, uses verifyOtp,
                                                    // whose parameter order puts section and medium
                                                    // before the code.
                                                    TwoFAViewModel twoFAViewModel5 = VerificationFragment.this.getViewModel();
                                                    VerificationFragment verificationFragment6 = VerificationFragment.this;
                                                    String str = verificationFragment6.section;
                                                    String str2 = verificationFragment6.medium;
                                                    BattleRoyaleBinding binding9 = verificationFragment6.binding;
                                                    if (binding9 == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    verificationFragment6.verifyOtp = twoFAViewModel5.verifyOtp(str, str2, String.valueOf(((PinView) binding9.etCode).getText()));
                                                }
                                                // Every branch above assigns verifyOtp before this
                                                // point, so this check only guards the field's
                                                // declared state.
                                                LiveData liveData = VerificationFragment.this.verifyOtp;
                                                if (liveData == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("verifyOtp");
                                                    throw null;
                                                }
                                                // The observer is bound to the view lifecycle, so it
                                                // is removed when the view is destroyed. Each
                                                // submission adds one for its own LiveData.
                                                liveData.observe(VerificationFragment.this.getViewLifecycleOwner(), new VerificationResponseObserver(VerificationFragment.this, 1));

                                            }
                                        } else {
                                            // With fewer than six characters, the incorrect-code
                                            // label is hidden and the digits return to the light
                                            // grey colour. INVISIBLE keeps the label's space in
                                            // the layout.
                                            BattleRoyaleBinding binding10 = VerificationFragment.this.binding;
                                            if (binding10 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((TextView) binding10.tvIncorrect).setVisibility(View.INVISIBLE);
                                            VerificationFragment verificationFragment7 = VerificationFragment.this;
                                            BattleRoyaleBinding binding11 = verificationFragment7.binding;
                                            if (binding11 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            ((PinView) binding11.etCode).setTextColor(ContextCompat.getColor(verificationFragment7.requireContext(), R.color.light_grey_text_color));
                                        }
                                    }
                                });


                                BattleRoyaleBinding binding3 = this.binding;
                                if (binding3 != null) {
                                    ((AppCompatButton) binding3.btnSendNewCode).setOnClickListener(new VerificationClickListener(this, 0));
                                    BattleRoyaleBinding binding4 = this.binding;
                                    if (binding4 != null) {
                                        ((AppCompatButton) binding4.btnCancel).setOnClickListener(new VerificationClickListener(this, 1));
                                        // Logs the argument key names, not their values, at
                                        // verbose level.
                                        Log.v("Robin", requireArguments().keySet().toString());

                                        // Labels are set after medium has been read, because the
                                        // title depends on it.
                                        refreshLabels();
                                        BattleRoyaleBinding binding5 = this.binding;
                                        if (binding5 != null) {
                                            ConstraintLayout a = binding5.getRoot();
                                            Intrinsics.checkNotNullExpressionValue(a, "binding.root");
                                            return a;
                                        }
                                    }
                                }
                                // Reached only if binding were null at one of the checks above.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }

        // Reached when any of the five lookups fails; i2 names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Re-applies the navigation-bar margin and the labels on every resume, and throws if binding
     * has not been set.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppUtil appUtil = getAppUtil();
        BattleRoyaleBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        appUtil.applyNavBarBottomMargin((AppCompatButton) binding.btnCancel);
        refreshLabels();
    }

    static {
        // DEFAULT_FLAG is fixed at 0 when the class is loaded.
        int i = 0;
        DEFAULT_FLAG = i;
    }
}
