/*
 * Shows a screen saying a code was sent to an email address, with the option to ask for it again
 * once a countdown ends. onCreateView inflates the layout and checks that each required child view
 * exists. It then builds the binding, reads the email from the navigation arguments, wires click
 * listeners and adds a length check that enables a button. Last, it starts a two-minute countdown
 * that keeps the resend text unclickable and shows the seconds left. The countdown lives in
 * resendTimer, which onFinish and onDestroy both clear, so startResendTimer never starts a second
 * one while one is running.
 */
package com.gartazo.ui.login_signup;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.viewmodels.LoginViewModel;

import app.binding.ActivateMiniwalletBinding;
import app.core.AppUtil;
import app.login.HiltSetPasswordEmailFragment;
import app.login.SetPasswordEmailArgs;
import app.login.SetPasswordEmailClickListener;

import java.util.Locale;

import androidx.viewbinding.ViewBindings;

/**
 * Views reached through binding exist only after onCreateView has run, and every method that
 * touches binding, including the timer callbacks, depends on that.
 */
public class SetPasswordEmail extends HiltSetPasswordEmailFragment {
    public static final int INITIAL_STATE = 0;
    public ActivateMiniwalletBinding binding;
    public LoginViewModel loginViewModel;
    public Activity activity;
    /**
     * Non-null only while a countdown runs; startResendTimer reads null as permission to start a
     * new one.
     */
    public CountDownTimer resendTimer;
    /**
     * Taken from the navigation arguments in onCreateView and shown in the subtitle; null before
     * that.
     */
    public String email;
    public AppUtil appUtil;

    /**
     * Does nothing if a countdown is already running, so repeated calls neither stack timers nor
     * restart the two minutes. The field is assigned the result of start(), which returns the
     * timer itself.
     */
    public final void startResendTimer() {
        if (resendTimer == null) {
            // Counts down 120000 ms in 1000 ms steps, so about 120 ticks, each rewriting the
            // resend text with the seconds left.
            resendTimer = new CountDownTimer(120000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the fraction. 65400 ms left gives 65, shown as "(65)"
                    // after the resend label, and 5000 ms gives "(05)" through the %02d pad.
                    // Values over 99, such as 119, print all three digits.
                    long seconds = millisUntilFinished / 1000;
                    ((TextView) binding.statusText).setClickable(false);
                    ((TextView) binding.statusText).setText(String.format("%s(%s)", getString(R.string.Resend_code), String.format(Locale.getDefault(), "%02d", (Object) (seconds))));
                    ((TextView) binding.statusText).setTextColor(getResources().getColor(R.color.grey));
                }

                // Restores the plain label, the primary color and clickability, then nulls
                // resendTimer so a later startResendTimer call can begin a fresh countdown.
                @Override
                public void onFinish() {
                    ((TextView) binding.statusText).setClickable(true);
                    ((TextView) binding.statusText).setText(getString(R.string.Resend_code));
                    ((TextView) binding.statusText).setTextColor(getResources().getColor(R.color.colorPrimary));
                    resendTimer = null;
                }
            }.start();

        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without attaching to container; the fragment framework adds the returned root
        // itself.
        View view = inflater.inflate(R.layout.fragment_set_password_email, container, false);
        // Tracks the view being looked up so a missing one can be reported
        int missingId = R.id.back;
        // Each lookup runs only if the one before it found its view. On the first null the nesting
        // falls through to the throw at the end, with missingId still naming that view.
        LinearLayout backLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.back);
        if (backLayout != null) {
            missingId = R.id.button_getcode;
            MaterialButton getCodeButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_getcode);
            if (getCodeButton != null) {
                missingId = R.id.by_call;
                TextView byCallText = (TextView) ViewBindings.findChildViewById(view, R.id.by_call);
                if (byCallText != null) {
                    missingId = R.id.conf_password;
                    TextInputEditText confPasswordInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.conf_password);
                    if (confPasswordInput != null) {
                        missingId = R.id.divider;
                        View divider = ViewBindings.findChildViewById(view, R.id.divider);
                        if (divider != null) {
                            missingId = R.id.email_sent;
                            TextView emailSentText = (TextView) ViewBindings.findChildViewById(view, R.id.email_sent);
                            if (emailSentText != null) {
                                missingId = R.id.line_call;
                                LinearLayout lineCallLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.line_call);
                                if (lineCallLayout != null) {
                                    missingId = R.id.otp;
                                    TextInputEditText otpInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.otp);
                                    if (otpInput != null) {
                                        missingId = R.id.password;
                                        TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.password);
                                        if (passwordInput != null) {
                                            missingId = R.id.resend_text;
                                            TextView resendText = (TextView) ViewBindings.findChildViewById(view, R.id.resend_text);
                                            if (resendText != null) {
                                                missingId = R.id.sign_up;
                                                LinearLayout signUpLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sign_up);
                                                if (signUpLayout != null) {
                                                    missingId = R.id.tv_reset_with_mobile;
                                                    TextView resetWithMobileText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_reset_with_mobile);
                                                    if (resetWithMobileText != null) {
                                                        // Every required view was found by this point. The
                                                        // binding takes the root cast to ScrollView, so the
                                                        // layout's root must be one or the cast fails.
                                                        binding = new ActivateMiniwalletBinding((ScrollView) view, backLayout, getCodeButton, byCallText,
                                                                confPasswordInput, divider, emailSentText, lineCallLayout, otpInput, passwordInput,
                                                                resendText, signUpLayout, resetWithMobileText);

                                                        // Reads the email through the generated args class
                                                        // from the fragment's arguments; the subtitle set
                                                        // just below needs it.
                                                        email = SetPasswordEmailArgs.fromBundle(getArguments()).getEmail();
                                                        // requireActivity throws IllegalStateException if
                                                        // the fragment is not attached to an activity.
                                                        activity = requireActivity();
                                                        // ViewModelProvider(this) scopes the view model to
                                                        // this fragment, so the fragment's store keeps it
                                                        // rather than the activity's.
                                                        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
                                                        ((TextView) binding.subtitleText).setText(String.format("Code sent to %s", email));

                                                        ((LinearLayout) binding.container).setOnClickListener(new SetPasswordEmailClickListener(this, 0) );
                                                        ((LinearLayout) binding.listLayout).setOnClickListener(new SetPasswordEmailClickListener(this, 1));
                                                        ((TextView) binding.statusText).setClickable(false);
                                                        ((TextView) binding.statusText).setOnClickListener(new SetPasswordEmailClickListener(this, 2));

                                                        ((TextInputEditText) binding.editText).addTextChangedListener(new TextWatcher() {
                                                            @Override
                                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                            }

                                                            @Override
                                                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                            }

                                                            // Enables the button only once the field holds at
                                                            // least six characters. Five keeps it disabled, six
                                                            // or more enables it, and deleting back below six
                                                            // disables it again.
                                                            @Override
                                                            public void afterTextChanged(Editable editable) {

                                                                ((MaterialButton) binding.button).setEnabled(((TextInputEditText) binding.editText).getText().length() >= 6);
                                                            }
                                                        });

                                                        ((MaterialButton) binding.button).setOnClickListener(new SetPasswordEmailClickListener(this, 3));
                                                        ((TextView) binding.amountText).setOnClickListener(new SetPasswordEmailClickListener(this, 4));
                                                        // Started last because onTick writes into binding,
                                                        // which is assigned only a few lines above.
                                                        startResendTimer();
                                                        // This is the same ScrollView that was inflated,
                                                        // returned through the binding.
                                                        return (ScrollView) binding.root;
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
        // Reached only when some lookup returned null; getResourceName turns the id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a running countdown so onTick and onFinish stop firing after the fragment is
        // destroyed. It also clears the field, keeping the null rule that startResendTimer relies
        // on.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
    }
}
