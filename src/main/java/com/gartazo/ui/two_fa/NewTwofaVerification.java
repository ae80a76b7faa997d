/*
 * Shows a six-digit code entry screen for two-factor verification, styles its header from stored
 * membership data and sends the code to TwoFAViewModel once six characters are typed. onCreateView
 * binds every view, failing with the id of the first one missing, reads origin, medium and section
 * from the arguments, fills the texts, starts the Firebase token fetch and observes the view
 * model's twoFaStatus. onViewCreated then wires the pin watcher and the two click listeners. The
 * origin picks which verify call runs, and its LiveData result goes to a TwofaResponseHandler.
 * prefStore and appUtil must be assigned before onCreateView, because their getters throw while
 * they are null.
 */
package com.gartazo.ui.two_fa;


import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chaos.view.PinView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gartazo.R;
import com.gartazo.rest.ApiResponse;
import com.gartazo.viewmodels.LoginViewModel;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

import androidx.core.content.ContextCompat;

import app.binding.AffiliateItemBinding;

import app.ui2.ProgressDialogFragment;

import androidx.navigation.ui.NavigationUI;


import kotlin.Lazy;

import java.util.Locale;

import com.google.gson.JsonObject;

import com.android.volley.RequestQueue;

import app.twofa.NewTwofaClickListener;
import app.twofa.NewTwofaFragmentBase;
import app.twofa.TwofaApiCallback;
import app.twofa.TwofaResponseHandler;

import androidx.viewbinding.ViewBindings;


import app.core.AppUtil;
import app.core.PreferencesStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * TwofaApiCallback, TwofaResponseHandler and NewTwofaClickListener each receive this instance, and
 * the accessors near the end expose the helpers, binding and loading dialog under other names.
 */
public final class NewTwofaVerification extends NewTwofaFragmentBase {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Must be assigned before onCreateView; getPrefStore throws
     * UninitializedPropertyAccessException while it is null.
     */
    public PreferencesStore prefStore;

    public RequestQueue requestQueue;

    /**
     * Read from the "origin" argument; it selects the verify call in the pin watcher. A missing
     * argument leaves it null, which matches none of the compared statuses and so routes
     * submissions to the generic verifyOtp branch.
     */
    public TwoFaStatus origin;
    // origin under the name TwofaResponseHandler reads; set together with it.
    public TwoFaStatus currentStatus;

    /**
     * Both come from the arguments. Only the exact value MOBILE picks phone texts, and anything
     * else, null included, picks email texts. section is overwritten to SAVE_SETTING or
     * ADD_SETTING in the save-setting flow.
     */
    public String medium, section;
    /**
     * Must be assigned before onCreateView, since texts, initials and the toolbar margin all go
     * through getAppUtil.
     */
    public AppUtil appUtil;

    /**
     * Kept so a later false call can dismiss it; it is only cleared when it was actually
     * dismissed.
     */
    public ProgressDialogFragment progressDialog;
    /**
     * Scoped to the activity because both the store and the factory come from requireActivity(),
     * so other fragments of the same activity that request TwoFAViewModel this way get the same
     * instance. Nothing is created until the first getValue, so the activity need not exist when
     * the fragment is constructed.
     */
    public final Lazy twoFaViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TwoFAViewModel.class), new FragmentViewModelStoreProvider(this), null, new FragmentViewModelFactoryProvider(this));
    /**
     * The owner producer returns this fragment, so this view model lives in the fragment's own
     * store. With a null factory producer, createViewModelLazy falls back to the fragment's
     * default factory.
     */
    public final Lazy loginViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new OwnerViewModelStoreProvider(new FragmentOwnerProvider(this)), null, null);
    /**
     * Fragment-scoped in the same way as loginViewModel, but through OwnerViewModelStoreLookup and
     * FragmentOwnerLookup.
     */
    public final Lazy settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new OwnerViewModelStoreLookup(new FragmentOwnerLookup(this)), null, null);
    /**
     * Also fragment-scoped, through SignupOwnerViewModelStoreProvider wrapping
     * FragmentSettingsProvider.
     */
    public final Lazy signupViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupViewModel.class), new SignupOwnerViewModelStoreProvider(new FragmentSettingsProvider(this)), null, null);
    public LiveData<ApiResponse<JsonObject>> balanceResult;
    /**
     * Replaced by a fresh LiveData on every submission from the pin watcher.
     */
    public LiveData<ApiResponse<JsonObject>> verifyOtpResult;
    /**
     * Assigned in onCreateView only after every required view was found; getBinding throws until
     * then.
     */
    public AffiliateItemBinding binding;

    public NewTwofaVerification() {

    }

    /**
     * Asynchronous: the task finishes later and its outcome goes to TwofaApiCallback, which is
     * given this fragment.
     */
    public final void fetchFcmToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new TwofaApiCallback(this, 0));
    }

    /**
     * Lateinit-style getter: it throws instead of returning null, and the throw null is never
     * reached because the call before it always throws.
     */
    public final AppUtil getAppUtil() {
        if (appUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            throw null;
        }
        return appUtil;
    }

    public final AffiliateItemBinding getBinding() {
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    /**
     * Throws while prefStore is unset, in the same way as getAppUtil.
     */
    public final PreferencesStore getPrefStore() {
        PreferencesStore preferencesStore = prefStore;
        if (preferencesStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
            throw null;
        }
        return preferencesStore;
    }

    /**
     * The first call creates the fragment-scoped SettingsViewModel through the lazy, and later
     * calls return that same instance.
     */
    public final SettingsViewModel getSettingsViewModel() {
        return (SettingsViewModel) settingsViewModel.getValue();
    }

    /**
     * The first call creates or fetches the activity-scoped TwoFAViewModel, and later calls reuse
     * it.
     */
    public final TwoFAViewModel getTwoFaViewModel() {
        return (TwoFAViewModel) twoFaViewModel.getValue();
    }

    /**
     * When showing, any fragment already tagged "dialog" is removed in the same transaction before
     * a new ProgressDialogFragment is added, so repeated true calls leave one dialog rather than a
     * stack. When hiding, dismissal happens only if the dialog is currently added.
     */
    public final void showProgressDialog(boolean show) {
        if (show) {
            FragmentManager manager = getParentFragmentManager();
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                fragmentTransaction.remove(prev);
            }
            progressDialog = new ProgressDialogFragment();
            // show commits the transaction, so the removal above and this addition take effect
            // together.
            progressDialog.show(fragmentTransaction, "dialog");
        } else {
            // If the dialog was never added or is already gone, nothing happens and progressDialog
            // keeps its reference.
            Fragment fragment = progressDialog;
            if (fragment != null && fragment.isAdded()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Let the window draw without layout limits, except on API 29
        if (Build.VERSION.SDK_INT != 29) {
            requireActivity().getWindow().setFlags(512, 512);
        }
        // attachToRoot is false because the fragment attaches the returned view itself.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_new_twofa_verification, viewGroup, false);
        // i always holds the id being looked up, so when a lookup returns null the error at the
        // end names exactly that view. For example, a layout without tv_incorrect fails with that
        // id's resource name.
        int i = R.id.bg_pattern;
        View viewC = ViewBindings.findChildViewById(viewInflate, R.id.bg_pattern);
        if (viewC != null) {
            i = R.id.bg_tier;
            View viewC2 = ViewBindings.findChildViewById(viewInflate, R.id.bg_tier);
            if (viewC2 != null) {
                i = R.id.btn_back;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.btn_back);
                if (imageView != null) {
                    i = R.id.btn_resend;
                    TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.btn_resend);
                    if (textView != null) {
                        i = R.id.cl_verification;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(viewInflate, R.id.cl_verification);
                        if (constraintLayout != null) {
                            i = R.id.et_code;
                            PinView pinView = (PinView) ViewBindings.findChildViewById(viewInflate, R.id.et_code);
                            if (pinView != null) {
                                i = R.id.gradient;
                                View viewC3 = ViewBindings.findChildViewById(viewInflate, R.id.gradient);
                                if (viewC3 != null) {
                                    i = R.id.iv_logo;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.iv_logo);
                                    if (imageView2 != null) {
                                        // The inflated root is itself a ConstraintLayout and is
                                        // passed to the binding twice, as its root and as one of
                                        // its views.
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate;
                                        i = R.id.siv_balance_user;
                                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(viewInflate, R.id.siv_balance_user);
                                        if (shapeableImageView != null) {
                                            i = R.id.toolbar;
                                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(viewInflate, R.id.toolbar);
                                            if (materialToolbar != null) {
                                                i = R.id.tv_incorrect;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_incorrect);
                                                if (textView2 != null) {
                                                    i = R.id.tv_initials;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_initials);
                                                    if (textView3 != null) {
                                                        i = R.id.tv_sent_hint;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_sent_hint);
                                                        if (textView4 != null) {
                                                            i = R.id.tv_verification;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tv_verification);
                                                            if (textView5 != null) {
                                                                // The argument order must match
                                                                // AffiliateItemBinding's constructor. The fields
                                                                // used below, such as secondaryLayout, cardView and
                                                                // pinView, are reached only through it.
                                                                binding = new AffiliateItemBinding(constraintLayout2, viewC, viewC2, imageView, textView, constraintLayout, pinView, viewC3, imageView2, constraintLayout2, shapeableImageView, materialToolbar, textView2, textView3, textView4, textView5);
                                                                // The toolbar's navigation button then navigates
                                                                // with this fragment's NavController.
                                                                NavigationUI.setupWithNavController((MaterialToolbar) getBinding().secondaryLayout, NavHostFragment.findNavController(this));
                                                                ((MaterialToolbar) getBinding().secondaryLayout).setNavigationIcon(R.drawable.arrow_left);
                                                                getAppUtil().applyStatusBarTopMargin((MaterialToolbar) getBinding().secondaryLayout);
                                                                // requireArguments throws IllegalStateException if
                                                                // the fragment was opened without arguments, while a
                                                                // missing key only yields null.
                                                                origin = (TwoFaStatus) requireArguments().getSerializable("origin");
                                                                currentStatus = origin;
                                                                medium = requireArguments().getString("medium");
                                                                section = requireArguments().getString("section");
                                                                requireArguments().getString("credential");
                                                                // The avatar and tier styling are applied only when
                                                                // a non-empty memberType is stored under User_ID;
                                                                // otherwise the layout keeps its inflated defaults.
                                                                CharSequence memberType = getPrefStore().getStringValue("User_ID", "memberType");
                                                                if (memberType != null && memberType.length() != 0) {
                                                                    String memberType2 = getPrefStore().getStringValue("User_ID", "memberType");
                                                                    String imageUrl = getPrefStore().getStringValue("User_ID", "imageUrl");
                                                                    // Without a stored image URL, the avatar becomes a
                                                                    // plain colored background with the user's initials.
                                                                    // The stored color_code must parse as an int,
                                                                    // because Integer.parseInt throws
                                                                    // NumberFormatException on null or non-numeric text
                                                                    // and view creation then fails.
                                                                    if (imageUrl == null || imageUrl.length() == 0) {
                                                                        ((ShapeableImageView) getBinding().cardView).setBackgroundColor(Integer.parseInt(getPrefStore().getStringValue("Colorcode", "color_code")));
                                                                        getBinding().timerText.setText(getAppUtil().getUserInitials());
                                                                    } else {
                                                                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) getBinding().cardView;
                                                                        // Glide loads the URL asynchronously, crops it to a
                                                                        // circle and shows ic_logo_one if loading fails.
                                                                        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(requireContext()).load(getPrefStore().getStringValue("User_ID", "imageUrl")).circleCrop()).error(R.drawable.ic_logo_one);
                                                                        requestBuilder.into(shapeableImageView2);
                                                                    }
                                                                    // Style the header after the membership tier
                                                                    switch (memberType2 == null ? "free" : memberType2.toLowerCase(Locale.ROOT)) {
                                                                        // Cases are matched against the Locale.ROOT
                                                                        // lowercase, so "Gold" and "GOLD" both reach "gold".
                                                                        // A null tier is treated as "free", and a tier not
                                                                        // listed here gets no styling at all.
                                                                        case "silver":
                                                                            ((ShapeableImageView) getBinding().cardView).setStrokeColorResource(R.color.silver_color);
                                                                            ((View) getBinding().button).setBackgroundResource(R.drawable.bg_silver);
                                                                            ((View) getBinding().background).setVisibility(0);
                                                                            ((ImageView) getBinding().iconImage).setImageResource(R.drawable.logo_silver);
                                                                            break;
                                                                        case "gold":
                                                                            ((ShapeableImageView) getBinding().cardView).setStrokeColorResource(R.color.gold_color);
                                                                            ((View) getBinding().button).setBackgroundResource(R.drawable.bg_gold);
                                                                            ((View) getBinding().background).setVisibility(0);
                                                                            ((ImageView) getBinding().iconImage).setImageResource(R.drawable.logo_gold);
                                                                            break;
                                                                        case "diamond":
                                                                            ((ShapeableImageView) getBinding().cardView).setStrokeColorResource(R.color.diamond_color);
                                                                            ((View) getBinding().button).setBackgroundResource(R.drawable.bg_diamond);
                                                                            ((View) getBinding().background).setVisibility(0);
                                                                            ((ImageView) getBinding().iconImage).setImageResource(R.drawable.logo_diamond);
                                                                            // Diamond, and platinum below, are the only tiers
                                                                            // that also make divider visible with a patterned
                                                                            // background.
                                                                            getBinding().divider.setVisibility(0);
                                                                            getBinding().divider.setBackgroundResource(R.drawable.pattern_diamond);
                                                                            break;
                                                                        case "bronze":
                                                                            ((ShapeableImageView) getBinding().cardView).setStrokeColorResource(R.color.bronze_color);
                                                                            ((View) getBinding().button).setBackgroundResource(R.drawable.bg_bronze);
                                                                            ((View) getBinding().background).setVisibility(0);
                                                                            ((ImageView) getBinding().iconImage).setImageResource(R.drawable.logo_bronze);
                                                                            break;
                                                                        case "platinum":
                                                                            ((ShapeableImageView) getBinding().cardView).setStrokeColorResource(R.color.platinum_color);
                                                                            ((View) getBinding().button).setBackgroundResource(R.drawable.bg_platinum);
                                                                            ((View) getBinding().background).setVisibility(0);
                                                                            ((ImageView) getBinding().iconImage).setImageResource(R.drawable.logo_platinum);
                                                                            getBinding().divider.setVisibility(0);
                                                                            getBinding().divider.setBackgroundResource(R.drawable.pattern_platinum);
                                                                            break;
                                                                        case "entry":
                                                                            ((ShapeableImageView) getBinding().cardView).setStrokeColorResource(R.color.entry_color);
                                                                            ((View) getBinding().button).setBackgroundResource(R.drawable.bg_entry);
                                                                            ((View) getBinding().background).setVisibility(0);
                                                                            ((ImageView) getBinding().iconImage).setImageResource(R.drawable.logo_entry);
                                                                            break;
                                                                        // free sets no stroke color and hides background
                                                                        // with INVISIBLE (4), which unlike GONE keeps its
                                                                        // space in the layout.
                                                                        case "free":
                                                                            ((View) getBinding().button).setBackgroundResource(R.drawable.bg_no_tier);
                                                                            ((View) getBinding().background).setVisibility(4);
                                                                            ((ImageView) getBinding().iconImage).setImageResource(R.drawable.logo_no_tier);
                                                                            break;
                                                                    }
                                                                }
                                                                getBinding().credits.setText(getAppUtil().getLocalizedString("SEND_NEW_VERIFICATION_CODE", R.string.send_new_verification_code));
                                                                // Intrinsics.areEqual is null-tolerant, so a missing
                                                                // medium takes the email branch instead of throwing.
                                                                if (Intrinsics.areEqual(medium, "MOBILE")) {
                                                                    getBinding().tokenText.setText(getAppUtil().getLocalizedString("PHONE_VERIFICATION", R.string.phone_verification));
                                                                    getBinding().timerTitleText.setText(getAppUtil().getLocalizedString("WE_HAVE_SENT_A_6_DIGIT_CODE_TO_THE_PHONE", R.string.WE_HAVE_SENT_A_6_DIGIT_CODE_TO_THE_PHONE));
                                                                } else {
                                                                    getBinding().tokenText.setText(getAppUtil().getLocalizedString("EMAIL_VERIFICATION", R.string.email_verification));
                                                                    getBinding().timerTitleText.setText(getAppUtil().getLocalizedString("WE_HAVE_SENT_A_6_DIGIT_CODE_TO_THE_EMAIL", R.string.WE_HAVE_SENT_A_6_DIGIT_CODE_TO_THE_EMAIL));
                                                                }
                                                                // Runs on every view creation, so coming back to
                                                                // this screen fetches the token again.
                                                                fetchFcmToken();
                                                                // Observed with the view lifecycle owner, so the
                                                                // observer is dropped when the view is destroyed and
                                                                // added again on the next onCreateView. The handler
                                                                // is given 0 as its second argument, unlike the 3
                                                                // used for verify results.
                                                                getTwoFaViewModel().twoFaStatus.observe(getViewLifecycleOwner(), new TwofaResponseHandler(this, 0));
                                                                ConstraintLayout constraintLayout3 = getBinding().getRootLayout();
                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.root");
                                                                return constraintLayout3;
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
        // Reached only when a lookup above returned null; i names the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs after onCreateView, so binding is already assigned here.
        PinView pinView = (PinView) getBinding().pinView;
        Intrinsics.checkNotNullExpressionValue(pinView, "binding.etCode");
        pinView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Submission fires as soon as the text reaches six characters. Each later edit
                // that still leaves six or more characters sends another request and adds another
                // observer.
                if (String.valueOf(editable).length() >= 6) {
                    NewTwofaVerification newTwofaVerification = NewTwofaVerification.this;
                    int unused = NewTwofaVerification.DEFAULT_INDEX;
                    if (TextUtils.isEmpty(((PinView) newTwofaVerification.getBinding().pinView).getText())) {
                        Toast.makeText(newTwofaVerification.requireContext(), "Please Enter Otp", 1).show();
                        return;
                    }
                    // The mobile login and forgot-password flows send the code with the country
                    // code, mobile number, password and device token taken from the arguments.
                    // Missing keys are passed as null.
                    if (newTwofaVerification.origin == TwoFaStatus.LOGIN_MOBILE || newTwofaVerification.origin == TwoFaStatus.FORGOT_MOBILE) {
                        newTwofaVerification.verifyOtpResult = newTwofaVerification.getTwoFaViewModel().verifyPasswordOtp(String.valueOf(((PinView) newTwofaVerification.getBinding().pinView).getText()), newTwofaVerification.section, newTwofaVerification.medium, newTwofaVerification.requireArguments().getString("countryCode"), newTwofaVerification.requireArguments().getString("mobileNo"), newTwofaVerification.requireArguments().getString("password"), newTwofaVerification.requireArguments().getString("deviceToken"), "ANDROID");
                    } else if (newTwofaVerification.origin == TwoFaStatus.LOGIN_EMAIL || newTwofaVerification.origin == TwoFaStatus.FORGOT_EMAIL) {
                        // The email login and forgot-password flows send the email address in
                        // place of the phone data.
                        newTwofaVerification.verifyOtpResult = newTwofaVerification.getTwoFaViewModel().verifyLoginOtp(String.valueOf(((PinView) newTwofaVerification.getBinding().pinView).getText()), newTwofaVerification.section, newTwofaVerification.medium, newTwofaVerification.requireArguments().getString("email"), newTwofaVerification.requireArguments().getString("password"), newTwofaVerification.requireArguments().getString("deviceToken"), "ANDROID");
                    } else if (newTwofaVerification.origin == TwoFaStatus.SAVE_SETTING) {
                        // section is replaced for this flow and stays replaced for later
                        // submissions: SAVE_SETTING by default, or ADD_SETTING when
                        // update_password is true. getBoolean returns false when that key is
                        // missing.
                        newTwofaVerification.section = "SAVE_SETTING";
                        if (newTwofaVerification.requireArguments().getBoolean("update_password")) {
                            newTwofaVerification.section = "ADD_SETTING";
                        }
                        // Here the medium is read again from the arguments rather than taken from
                        // the field.
                        if (Intrinsics.areEqual(newTwofaVerification.requireArguments().getString("medium"), "MOBILE")) {
                            newTwofaVerification.verifyOtpResult = newTwofaVerification.getTwoFaViewModel().verifyMobileOtp(String.valueOf(((PinView) newTwofaVerification.getBinding().pinView).getText()), newTwofaVerification.section, "MOBILE", newTwofaVerification.requireArguments().getString("countryCode"), newTwofaVerification.requireArguments().getString("mobileNo"), "ANDROID");
                        } else {
                            newTwofaVerification.verifyOtpResult = newTwofaVerification.getTwoFaViewModel().verifyEmailOtp(String.valueOf(((PinView) newTwofaVerification.getBinding().pinView).getText()), newTwofaVerification.section, "EMAIL", newTwofaVerification.requireArguments().getString("email"));
                        }
                    } else {
                        // Any other origin, null included, uses the generic call with the section
                        // and medium read in onCreateView.
                        newTwofaVerification.verifyOtpResult = newTwofaVerification.getTwoFaViewModel().verifyOtp(newTwofaVerification.section, newTwofaVerification.medium, String.valueOf(((PinView) newTwofaVerification.getBinding().pinView).getText()));
                    }
                    LiveData data = newTwofaVerification.verifyOtpResult;
                    // Every branch above assigns verifyOtpResult, so this throw happens only if
                    // the chosen view model call returned null.
                    if (data == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("verifyOtp");
                        throw null;
                    }
                    // Each submission adds its own observer, tied to the view lifecycle, on the
                    // new LiveData.
                    data.observe(newTwofaVerification.getViewLifecycleOwner(), new TwofaResponseHandler(newTwofaVerification, 3));
                    return;
                }
                // Below six characters, titleText is hidden with INVISIBLE and the digits go back
                // to the grey text color.
                NewTwofaVerification.this.getBinding().titleText.setVisibility(4);
                ((PinView) NewTwofaVerification.this.getBinding().pinView).setTextColor(ContextCompat.getColor(NewTwofaVerification.this.requireContext(), R.color.light_grey_text_color));
            }

            // Only afterTextChanged does work; the other two callbacks exist because TextWatcher
            // requires them.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // The two NewTwofaClickListener instances differ only by the number passed, 0 for credits
        // and 1 for image.
        getBinding().credits.setOnClickListener(new NewTwofaClickListener(this, 0));
        ((ImageView) getBinding().image).setOnClickListener(new NewTwofaClickListener(this, 1));
    }

    /**
     * These accessors expose state under other names. Each one throws, like the getter it wraps,
     * while its field is unset.
     */
    public AppUtil getHelper() {
        return getAppUtil();
    }

    public PreferencesStore sessionManager() {
        return getPrefStore();
    }

    public AffiliateItemBinding binding() {
        return getBinding();
    }

    // TwofaApiCallback's name for a token fetch that failed or gave no token: only logged.
    public void onTaskFailed() {
        timber.log.Timber.Forest.w("getInstanceId failed");
    }
    /**
     * true shows the progress dialog and false dismisses it, following the rules in
     * showProgressDialog.
     */
    public void setLoading(boolean show) {
        showProgressDialog(show);
    }
}
