/*
 * Lets the user enter an email address and ask for a code, with back and skip actions beside it.
 * onCreateView checks that the four required views exist, wraps them in a binding and keeps the
 * host activity. It routes all three clicks to EmailClickListener, numbered 0 for back, 1 for skip
 * and 2 for get code. A text watcher keeps the get-code button enabled only while the field holds
 * enough characters. The SignupViewModel is created in onViewCreated, after the view exists.
 */
package com.gartazo.ui.login_signup;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.viewmodels.SignupViewModel;

import app.binding.LootboxWalletItemBinding;
import app.core.AppUtil;
import app.login.EmailClickListener;
import app.login.HiltConnectEmailFragmentBase;

import javax.inject.Inject;

import androidx.viewbinding.ViewBindings;

public class ConnectEmailFragment extends HiltConnectEmailFragmentBase {
    public Activity activity;
    public LootboxWalletItemBinding binding;
    public SignupViewModel signupViewModel;
    @Inject
    public AppUtil appUtil;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(R.layout.fragment_connect_email, container, false);
        // id follows each lookup, so the exception below names the first missing view.
        int id = R.id.back;
        final LinearLayout back = (LinearLayout) ViewBindings.findChildViewById(view, R.id.back);
        if (back != null) {
            id = R.id.button_getcode;
            final MaterialButton buttonGetcode = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_getcode);
            if (buttonGetcode != null) {
                id = R.id.email_send;
                final TextInputEditText emailSend = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.email_send);
                if (emailSend != null) {
                    id = R.id.skip;
                    final LinearLayout skip = (LinearLayout) ViewBindings.findChildViewById(view, R.id.skip);
                    if (skip != null) {
                        // The layout root must be a ScrollView for this cast to succeed.
                        this.binding = new LootboxWalletItemBinding((ScrollView) view, back, buttonGetcode, emailSend, skip);
                        this.activity = this.requireActivity();

                        ((LinearLayout) binding.back).setOnClickListener(new EmailClickListener(this, 0));
                        ((LinearLayout) binding.skip).setOnClickListener(new EmailClickListener(this, 1));

                        ((TextInputEditText) binding.emailSend).addTextChangedListener(new TextWatcher() {
                            @Override
                            public void afterTextChanged(Editable editable) {

                                ((MaterialButton) binding.buttonGetcode).setEnabled(
                                        ((TextInputEditText) binding.emailSend).getText().toString().length() > 4);
                            }

                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }
                        });

                        ((MaterialButton) binding.buttonGetcode).setOnClickListener(new EmailClickListener(this, 2));

                        // clBg holds the ScrollView root that was passed to the binding above.
                        return (ScrollView) this.binding.clBg;
                    }
                }
            }
        }

        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to this fragment; signupViewModel stays null until this runs, which happens after
        // onCreateView.
        this.signupViewModel = new ViewModelProvider(this).get(SignupViewModel.class);
    }
}
