/*
 * Shows a two-factor code-entry screen and drives sending, resending and verifying a six-digit
 * code. onCreateView binds the layout, reads origin, medium, section and credential from the
 * arguments, titles the toolbar by origin, masks the credential, starts a two-minute countdown and
 * observes the view model's twoFaStatus; onViewCreated then wires three buttons and allows
 * verifying only at six characters. requestOtp picks a view model call from status and medium and
 * observes its result. Helper classes handed this fragment do the button, timer and observer work,
 * and launchUnityGame stores user data before starting MainUnityActivity.
 */
package com.gartazo.ui.two_fa;


import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.chaos.view.PinView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gartazo.R;
import com.gartazo.activity.MainUnityActivity;
import com.gartazo.models.LanguageModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.viewmodels.LoginViewModel;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

import java.util.List;

import app.binding.ScreenLayoutBinding;

import app.twofa.TwoFaVerificationFragmentBase;
import app.twofa.TwoFaObserver;
import app.twofa.VerificationResponseHandler;
import app.twofa.VerificationObserver;
import app.twofa.ResendCountdownTimer;
import app.twofa.VerifyOtpClickListener;

import app.language2.LanguageCallback;

import app.ui2.ProgressDialogFragment;

import app.core.AppUtil;
import app.core.PreferencesStore;

import com.google.gson.JsonObject;

import androidx.viewbinding.ViewBindings;


import com.android.volley.RequestQueue;

import kotlin.Lazy;

import androidx.navigation.ui.NavigationUI;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Reflection;

/**
 * A simple {@link Fragment} subclass.
 */
public final class TwoFaVerification extends TwoFaVerificationFragmentBase implements LanguageCallback {
    public static final int CLASS_INIT = 0;
    /**
     * Delivery channel from the "medium" argument: "EMAIL" selects the email texts and masking in
     * onCreateView, any other value the phone path; in SAVE_SETTING requestOtp checks only for
     * "MOBILE".
     */
    public String medium;
    /**
     * Started once in onCreateView and cancelled in onDestroyView but not reset there, so if this
     * instance creates a view again the null check finds the old timer and no new countdown
     * starts.
     */
    public CountDownTimer countDownTimer;
    /**
     * Origin from the "origin" argument; it selects the requestOtp branch and, by its ordinal, the
     * toolbar title. Null falls to the final branch of both.
     */
    public TwoFaStatus status;
    /**
     * Sent with each request; requestOtp overwrites it with "ADD_SETTING" for EDIT_PROFILE and
     * that value stays for later calls.
     */
    public String section;
    /**
     * Result of the latest requestOtp call; each call replaces it and attaches a new observer to
     * the new LiveData.
     */
    public LiveData<ApiResponse<JsonObject>> sendOtpResult;
    public LiveData<ApiResponse<JsonObject>> pendingResult;
    public RequestQueue requestQueue;
    /**
     * Dialog created by showLoadingDialog(true); hiding dismisses and clears it only while it is
     * still added.
     */
    public ProgressDialogFragment dialogFragment;
    /**
     * Read by launchUnityGame; while it is null, string concatenation puts the text null into the
     * deviceToken entry.
     */
    public String deviceToken;
    public String languageCode = "en";
    /**
     * Assigned in onCreateView; onViewCreated, requestOtp and the label code all dereference it,
     * so they must run after that.
     */
    public ScreenLayoutBinding binding;

    /**
     * Takes store, creation extras and factory from the hosting activity, so the TwoFAViewModel is
     * shared with that activity's other fragments and outlives this one. Nothing is created until
     * getValue is first called.
     */
    public final Lazy twoFaViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TwoFAViewModel.class), new ActivityViewModelStoreProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ActivityViewModelFactoryProvider(this));
    /**
     * Built in the constructor because its providers capture this; the store comes from this
     * fragment through FragmentProvider, and the null factory producer leaves createViewModelLazy
     * to use the fragment's default factory.
     */
    public final Lazy loginViewModel$delegate;
    /**
     * Also scoped to this fragment's own store, since ParentFragmentProvider hands back this
     * fragment itself.
     */
    public final Lazy settingsViewModel$delegate;
    // The same lazy view models under the names TwoFaObserver reads.
    public final Lazy loginViewModel;
    public final Lazy settingsViewModel;



    /**
     * Assigns the delegates first and then the aliases, so loginViewModel and settingsViewModel
     * hold the same Lazy objects and yield one instance each.
     */
    public TwoFaVerification() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        loginViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class), new OwnerViewModelStoreProvider(fragmentProvider), this::getDefaultViewModelCreationExtras, null);
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        settingsViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new ParentViewModelStoreProvider(parentFragmentProvider), this::getDefaultViewModelCreationExtras, null);
        loginViewModel = loginViewModel$delegate;
        settingsViewModel = settingsViewModel$delegate;
    }

    /**
     * Clears any typed code, then sends for the current origin: mobile and email login or forgot
     * flows pass credentials, password and device token from the arguments with platform
     * "ANDROID"; SAVE_SETTING resends by medium with the request id; every other origin, a null
     * status included, calls sendOtp. isResend is passed through unchanged.
     */
    public final void requestOtp(boolean isResend) {
        // Clearing the PinView fires afterTextChanged with empty text, which disables thirdView
        // until six characters are typed again.
        if (binding.recyclerView.getText() != null)
            binding.recyclerView.getText().clear();
        if (status == TwoFaStatus.LOGIN_MOBILE || status == TwoFaStatus.FORGOT_MOBILE) {
            sendOtpResult = getTwoFaViewModel().sendOtpForSection(section, medium, requireArguments().getString("countryCode"), requireArguments().getString("mobileNo"), requireArguments().getString("password"), requireArguments().getString("deviceToken"), "ANDROID", isResend);
        } else if (status == TwoFaStatus.LOGIN_EMAIL || status == TwoFaStatus.FORGOT_EMAIL) {
            sendOtpResult = getTwoFaViewModel().sendOtpForLogin(section, medium, requireArguments().getString("email"), requireArguments().getString("password"), requireArguments().getString("deviceToken"), "ANDROID", isResend);
        } else {
            if (status == TwoFaStatus.SAVE_SETTING) {
                if ("MOBILE".equals(medium)) {
                    // lastPreference is sent only when non-empty; TextUtils.isEmpty counts null as
                    // empty, so null and "" both send "". Any medium other than "MOBILE" takes the
                    // email branch below.
                    sendOtpResult = getTwoFaViewModel().resendOtpForMobile(requireArguments().getString("requestId"), section, "MOBILE", !TextUtils.isEmpty(getTwoFaViewModel().lastPreference) ? getTwoFaViewModel().lastPreference : "", requireArguments().getString("countryCode"), requireArguments().getString("mobileNo"), isResend);
                } else {
                    sendOtpResult = getTwoFaViewModel().resendOtpForEmail(requireArguments().getString("requestId"), section, "EMAIL", !TextUtils.isEmpty(getTwoFaViewModel().lastPreference) ? getTwoFaViewModel().lastPreference : "", requireArguments().getString("email"), isResend);
                }
            } else if (status == TwoFaStatus.EDIT_PROFILE) {
                // Kept in the field, so a later resend from this screen sends "ADD_SETTING" too.
                section = "ADD_SETTING";
                sendOtpResult = getTwoFaViewModel().sendOtp(section, medium, isResend);
            } else {
                sendOtpResult = getTwoFaViewModel().sendOtp(section, medium, isResend);
            }
        }

        ((MaterialButton) binding.secondView).setEnabled(false);

        // Bound to the view lifecycle owner, so the observer goes away with the view;
        // getViewLifecycleOwner throws when there is no view, so requestOtp may only run between
        // onCreateView and onDestroyView.
        VerificationObserver.observe(this, 5, sendOtpResult, getViewLifecycleOwner());
    }

    /**
     * Runs after onCreateView has set binding; the three button listeners share one class and are
     * told apart by the numbers 0, 1 and 2.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((MaterialButton) binding.secondView).setOnClickListener(new VerifyOtpClickListener(this, 0));
        binding.recyclerView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ((MaterialButton) binding.thirdView).setEnabled(!TextUtils.isEmpty(s) && s.toString().length() == 6);
            }
        });
        ((MaterialButton) binding.firstView).setOnClickListener(new VerifyOtpClickListener(this, 1));
        ((MaterialButton) binding.thirdView).setOnClickListener(new VerifyOtpClickListener(this, 2));
    }

    /**
     * Asks Firebase Messaging for the registration token asynchronously; the result reaches
     * VerificationResponseHandler later, not before this method returns.
     */
    public final void fetchPushToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new VerificationResponseHandler(this, 0));
    }

    public final void showLoadingDialog(boolean show) {
        // Removes any fragment tagged "dialog" in the same transaction that shows the new one, so
        // repeated show calls leave only the newest under that tag; show commits the transaction.
        if (show) {
            FragmentManager fragmentManager = getParentFragmentManager();
            FragmentTransaction fragment = fragmentManager.beginTransaction();
            Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                fragment.remove(prev);
            }
            dialogFragment = new ProgressDialogFragment();
            dialogFragment.show(fragment, "dialog");
        } else {
            // Hiding touches only the dialog this fragment created; when it is no longer added,
            // nothing happens and the field keeps its reference.
            if (dialogFragment != null && dialogFragment.isAdded()) {
                dialogFragment.dismiss();
                dialogFragment = null;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_two_fa_verification, container, false);
        binding = bindViews(root);
        // A missing "origin" yields null, which the title switch maps to -1 and the default title.
        status = ((TwoFaStatus) this.requireArguments().getSerializable("origin"));
        medium = this.requireArguments().getString("medium");
        section = this.requireArguments().getString("section");

        // Must be non-null; the masking below calls indexOf or substring on it.
        String credentials = this.requireArguments().getString("credential");

        MaterialToolbar bar = (MaterialToolbar) binding.imageView;
        NavController navController = NavHostFragment.findNavController(this);
        // Connects the toolbar to this fragment's NavController for up navigation.
        NavigationUI.setupWithNavController(bar, navController);

        fetchPushToken();

        // The toolbar title follows the position of the origin in TwoFaStatus.
        switch (status == null ? -1 : status.ordinal()) {
            case 1:
            case 3:
            case 4:
            case 5:
            case 6:
                binding.imageView.setTitle(getAppUtil().toTitleCase(getAppUtil().getLocalizedString("Settings", R.string.settings)));
                break;
            case 7:
            case 8:
                binding.imageView.setTitle(getAppUtil().toTitleCase(getAppUtil().getLocalizedString("LOGIN", R.string.LOGIN)));
                // Login and forgot-password origins hide the first two toolbar menu items.
                binding.imageView.getMenu().getItem(1).setVisible(false);
                binding.imageView.getMenu().getItem(0).setVisible(false);
                break;
            case 9:
                binding.imageView.setTitle(getAppUtil().toTitleCase(getAppUtil().getLocalizedString("TRANSFER", R.string.TRANSFER)));
                break;
            case 10:
            case 11:
                binding.imageView.setTitle("Forgot Password");
                binding.imageView.getMenu().getItem(1).setVisible(false);
                binding.imageView.getMenu().getItem(0).setVisible(false);
                break;
            case 12:
                binding.imageView.setTitle(getAppUtil().toTitleCase(getAppUtil().getLocalizedString("WITHDRAW", R.string.WITHDRAW)));
                break;
            // Ordinals 0 and 2, any above 12 and a null status get the app name.
            default:
                binding.imageView.setTitle(getString(R.string.app_name));
        }

        binding.imageView.setNavigationIcon(R.drawable.nav_back);

        if ("EMAIL".equals(medium)) {
            binding.toolbar.setText(getAppUtil().getLocalizedString("EMAIL_VERIFICATION", R.string.email_verification));
            int start = credentials.indexOf("@");
            int end = credentials.indexOf("@");
            if (start > 3) {
                end = end - 3;
            }
            binding.shapeImage.setText(String.format("%s %s", getAppUtil().getLocalizedString("SENT_VERIFICATION_CODE_TO", R.string.sent_verification_code_to), credentials.substring(0, end).replaceAll("[^^]", "*") + credentials.substring(end)));
            binding.fourthLabel.setVisibility(View.VISIBLE);
            ((TextView) binding.seventhView).setText(requireArguments().getBoolean("onlyEmail") ? getAppUtil().getLocalizedString("RESEND_CODE_ONLY_EMAIL", R.string.resend_code_only_email) : getAppUtil().getLocalizedString("RESEND_CODE_EMAIL", R.string.resend_code_email));
            binding.firstLabel.setVisibility(View.GONE);
            binding.thirdLabel.setVisibility(View.GONE);
        } else {
            binding.toolbar.setText(getAppUtil().getLocalizedString("PHONE_VERIFICATION", R.string.phone_verification));
            // Keeps the first three and last four characters and stars the middle: "0123456789"
            // shows as "012***6789". A credential shorter than seven characters makes substring
            // throw.
            binding.shapeImage.setText(String.format("%s %s", getAppUtil().getLocalizedString("SENT_VERIFICATION_CODE_TO", R.string.sent_verification_code_to), credentials.substring(0, 3) + credentials.substring(3, credentials.length() - 4).replaceAll("[^^]", "*") + credentials.substring(credentials.length() - 4)));
            binding.fourthLabel.setVisibility(View.GONE);
            binding.firstLabel.setVisibility(View.VISIBLE);
            binding.thirdLabel.setVisibility(View.VISIBLE);
            binding.thirdLabel.setText(getAppUtil().getLocalizedString("DIDNT_GET_CODE", R.string.didnt_get_code));
            // Tapping the span requests a resend through requestOtp(true); updateDrawState draws
            // it bold in the primary colour without an underline.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    requestOtp(true);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
                    ds.setFakeBoldText(true);
                }
            };
            SpannableString stringBuilder = new SpannableString(getAppUtil().getLocalizedString("CLICK_HERE", R.string.click_here));
            stringBuilder.setSpan(clickableSpan, 0, stringBuilder.length(), 33);
            // LinkMovementMethod routes taps on firstLabel to the ClickableSpan; without it the
            // span is drawn but does not respond.
            binding.firstLabel.setMovementMethod(LinkMovementMethod.getInstance());
            binding.firstLabel.setText(new SpannableStringBuilder().append(getAppUtil().getLocalizedString("CLICK_ON_RESEND", R.string.click_on_resend_code)).append(" ").append(stringBuilder).append(" ").append(getAppUtil().getLocalizedString("AND_WE_CALL_YOU", R.string.and_we_call_you)));
        }
        binding.secondLabel.setText(getAppUtil().getLocalizedString("ENTER_SIX_DIGIT_CODE", R.string.enter_six_digit_code));
        ((MaterialButton) binding.thirdView).setText(getAppUtil().getLocalizedString("VERIFY", R.string.verify));
        ((MaterialButton) binding.firstView).setText(getAppUtil().getLocalizedString("GO_BACK", R.string.go_back));

        // 1000L * 120 is 120000 milliseconds, a two-minute countdown run by ResendCountdownTimer
        // with this fragment.
        if (countDownTimer == null) {
            countDownTimer = new ResendCountdownTimer(this, 1000L * 120).start();
        }

        // Tied to the view lifecycle, so updates stop after onDestroyView; as the view model lives
        // in the activity store, a value it already holds is delivered on observing.
        getTwoFaViewModel().twoFaStatus.observe(getViewLifecycleOwner(), new TwoFaObserver(this, 0));
        return root;
    }

    // Looks up every required view of the layout; a missing one fails with its resource name.
    private static ScreenLayoutBinding bindViews(View root) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the first missing view:
        // with btn_resend absent the message names btn_resend and later views are not looked up.
        missing:
        {
            id = R.id.barrier;
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(root, id);
            if (barrier == null) break missing;
            id = R.id.btn_back;
            MaterialButton btnBack = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (btnBack == null) break missing;
            id = R.id.btn_resend;
            MaterialButton btnResend = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (btnResend == null) break missing;
            id = R.id.btn_verify;
            MaterialButton btnVerify = (MaterialButton) ViewBindings.findChildViewById(root, id);
            if (btnVerify == null) break missing;
            id = R.id.cv_resend_code;
            MaterialCardView cvResendCode = (MaterialCardView) ViewBindings.findChildViewById(root, id);
            if (cvResendCode == null) break missing;
            id = R.id.et_code;
            PinView etCode = (PinView) ViewBindings.findChildViewById(root, id);
            if (etCode == null) break missing;
            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
            if (toolbar == null) break missing;
            id = R.id.tv_call;
            TextView tvCall = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvCall == null) break missing;
            id = R.id.tv_code_hint;
            TextView tvCodeHint = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvCodeHint == null) break missing;
            id = R.id.tv_resend_code;
            TextView tvResendCode = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvResendCode == null) break missing;
            id = R.id.tv_resend_code_hint;
            TextView tvResendCodeHint = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvResendCodeHint == null) break missing;
            id = R.id.tv_sent_hint;
            TextView tvSentHint = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvSentHint == null) break missing;
            id = R.id.tv_verification;
            TextView tvVerification = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvVerification == null) break missing;
            // The root is cast to LinearLayout, so the layout's root must be one; arguments follow
            // the binding constructor's order.
            return new ScreenLayoutBinding((LinearLayout) root, barrier, btnBack, btnResend, btnVerify,
                    cvResendCode, etCode, toolbar, tvCall, tvCodeHint, tvResendCode, tvResendCodeHint,
                    tvSentHint, tvVerification);
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The first call creates or fetches the activity-scoped view model; requireActivity in its
     * providers throws if the fragment is not attached.
     */
    public final TwoFAViewModel getTwoFaViewModel() {
        return (TwoFAViewModel) twoFaViewModel$delegate.getValue();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onDestroyView() {
        // Stops the countdown once the view is torn down; the field keeps the cancelled timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Launch Unity game with user data and navigate to game activity
     */
    public final Intent launchUnityGame() {
        // commit writes "Loc" as "Battle" synchronously, so it is stored before the game activity
        // starts.
        SharedPreferences sharedPref = requireContext().getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("Loc", "Battle");
        editor.commit();

        this.getPrefManager().saveString("game_log", "lastOpened", "GAME");
        Log.v("Jordan", this.getPrefManager().getStringValue("User_ID", "userName"));
        Intent intent = new Intent(requireContext(), MainUnityActivity.class);

        // Built by plain concatenation: stored values are inserted without escaping, and a null
        // preference or token appears as the text null. isNewUser becomes "1" only when the stored
        // value parses as true ignoring case, so "TRUE" gives "1" while null or "yes" give "0".
        String dataStr = "{\n" +
                "            \"vNo\": \"115\",\n" +
                "            \"token\": \"" + this.getPrefManager().getStringValue("User_ID", "token") + "\",\n" +
                "            \"device-Type\": \"ANDROID\",\n" +
                "            \"deviceToken\": \"" + deviceToken + "\",\n" +
                "            \"langVersion\": \"" + this.getAppUtil().getPref("LANG_Data", "LANG_VNO") + "\",\n" +
                "            \"backOfficeEnabled\":\"" + this.getPrefManager().getStringValue("URL", "back_office") + "\",\n" +
                "            \"socketURL\": \"" + this.getPrefManager().getStringValue("URL", "gameSocketUrl") + "\",\n" +
                "            \"gameReader\": \"" + this.getPrefManager().getStringValue("URL", "gameReader") + "\",\n" +
                "            \"gameWriter\": \"" + this.getPrefManager().getStringValue("URL", "Game_BASE_url") + "\",\n" +
                "            \"affiliateReader\": \"" + this.getPrefManager().getStringValue("URL", "READ_BASE") + "\",\n" +
                "            \"affiliateWriter\": \"" + this.getPrefManager().getStringValue("URL", "WRITE_BASE") + "\",\n" +
                "            \"currentLanguage\": \"" + this.getPrefManager().getStringValue("User_ID", "gameLang") + "\",\n" +
                "            \"member-id\": \"" + this.getPrefManager().getStringValue("User_ID", "member") + "\",\n" +
                "             \"pwaURL\": \"" + this.getPrefManager().getStringValue("URL", "PWA") + "\",\n" +
                "             \"userId\": \"" + this.getPrefManager().getStringValue("User_ID", "user_id") + "\",\n" +
                "            \"langListVersion\": \"" + this.getAppUtil().getPref("LANG_Data", "langListingVno") + "\",\n" +
                "            \"userAvatar\": \"" + this.getPrefManager().getStringValue("User_ID", "imageUrl") + "\",\n" +
                "            \"userName\": \"" + this.getPrefManager().getStringValue("User_ID", "userName") + "\",\n" +
                "            \"isNewUser\": \"" + (Boolean.parseBoolean(this.getPrefManager().getStringValue("User_ID", "isNewUser")) ? "1" : "0") + "\",\n" +
                "        }";
        // The same string goes into the "userValues" extra and the "_USER_DATA_" entry of a store
        // named by the package plus ".v2.playerprefs".
        intent.putExtra("userValues", dataStr);
        this.getPrefManager().saveString(requireContext().getPackageName() + ".v2.playerprefs", "_USER_DATA_", dataStr);

        // The returned intent has already been used to start the activity.
        this.startActivity(intent);

        return intent;
    }

    /**
     * Returns the field as is, with no lazy creation; it stays null until appUtil is assigned.
     */
    public final AppUtil getAppUtil() {
        return appUtil;
    }

    public AppUtil appUtil;

    /**
     * Like getAppUtil, returns the prefManager field unchanged, null until assigned.
     */
    public final PreferencesStore getPrefManager() {
        return prefManager;
    }

    public PreferencesStore prefManager;

    @Override
    public void onLanguagesLoaded(String status, List<LanguageModel> languages) {
        // Forwards to the interface's DefaultImpls, so its shared default handling runs for this
        // fragment.
        LanguageCallback.DefaultImpls.onLanguagesLoaded(this, status, languages);
    }
}
