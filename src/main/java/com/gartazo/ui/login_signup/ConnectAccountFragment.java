/*
 * Shows whether a mobile number and an email address are already linked to the account, and offers
 * a connect action and a skip action. onCreateView first checks that every required view in the
 * layout exists and throws with the name of the first one missing. It then reads the stored mobile
 * number and email from the injected PreferencesStore. Each value either fills its text field,
 * shows the verified icon and hides its connect row, or, when it is a placeholder, shows the
 * default label with its connect row. Both clicks go to ConnectAccountClickListener, told apart
 * only by the number passed to it.
 */
package com.gartazo.ui.login_signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartazo.R;

import app.core.PreferencesStore;
import app.login.ConnectAccountClickListener;
import app.login.HiltInjectedFragment2;

import javax.inject.Inject;

import androidx.viewbinding.ViewBindings;

public class ConnectAccountFragment extends HiltInjectedFragment2 {
    // Flag the click listener reads when it starts; it is 0.
    public static final int classInit = 0;

    /**
     * Source of the stored mobile number and email that this screen displays.
     */
    @Inject
    public PreferencesStore sessionManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.fragment_connect_account, container, false);
        // i is set to each ID before its lookup, so on failure it names the view that was missing.
        int i = R.id.connect;
        LinearLayout connect = (LinearLayout) ViewBindings.findChildViewById(view, R.id.connect);
        if (connect != null) {
            i = R.id.connect_mobile;
            // connect_mobile, image_email and image_mobile are only checked for presence; nothing
            // here keeps or uses them.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.connect_mobile) != null) {
                i = R.id.email_con;
                LinearLayout emailCon = (LinearLayout) ViewBindings.findChildViewById(view, R.id.email_con);
                if (emailCon != null) {
                    i = R.id.image_email;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.image_email) != null) {
                        i = R.id.image_mobile;
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.image_mobile) != null) {
                            i = R.id.iv_email_verified;
                            ImageView ivEmailVerified = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_email_verified);
                            if (ivEmailVerified != null) {
                                i = R.id.iv_mobile_verified;
                                ImageView ivMobileVerified = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_mobile_verified);
                                if (ivMobileVerified != null) {
                                    i = R.id.mail;
                                    TextView mail = (TextView) ViewBindings.findChildViewById(view, R.id.mail);
                                    if (mail != null) {
                                        i = R.id.mobile_con;
                                        LinearLayout mobileCon = (LinearLayout) ViewBindings.findChildViewById(view, R.id.mobile_con);
                                        if (mobileCon != null) {
                                            i = R.id.phone_number;
                                            TextView phoneNumber = (TextView) ViewBindings.findChildViewById(view, R.id.phone_number);
                                            if (phoneNumber != null) {
                                                i = R.id.skip;
                                                LinearLayout skip = (LinearLayout) ViewBindings.findChildViewById(view, R.id.skip);
                                                if (skip != null) {
                                                    // The layout root must be a LinearLayout; this cast
                                                    // throws otherwise.
                                                    LinearLayout root = (LinearLayout) view;
                                                    // Both values come from the same User_ID store under
                                                    // different keys; nothing is written back here.
                                                    String mobile = sessionManager.getStringValue("User_ID", "mobileNo");
                                                    String email = sessionManager.getStringValue("User_ID", "email");

                                                    // Placeholder values mean nothing is connected yet.
                                                    switch (mobile) {
                                                        case "Mobile":
                                                        case "":
                                                        case "null":
                                                            phoneNumber.setText(R.string.Mobile);
                                                            ivMobileVerified.setVisibility(View.GONE);
                                                            mobileCon.setVisibility(View.VISIBLE);
                                                            break;
                                                        default:
                                                            // Any other value counts as a real number: the
                                                            // connect row is hidden, the verified icon is shown,
                                                            // and the stored text is displayed unchanged.
                                                            mobileCon.setVisibility(View.GONE);
                                                            ivMobileVerified.setVisibility(View.VISIBLE);
                                                            phoneNumber.setText(mobile);
                                                    }

                                                    // The same three kinds of placeholder as for mobile,
                                                    // here with Email as the label; the order of the
                                                    // cases does not affect a string switch.
                                                    switch (email) {
                                                        case "":
                                                        case "null":
                                                        case "Email":
                                                            mail.setText(R.string.Email);
                                                            emailCon.setVisibility(View.VISIBLE);
                                                            ivEmailVerified.setVisibility(View.GONE);
                                                            break;
                                                        default:
                                                            emailCon.setVisibility(View.GONE);
                                                            ivEmailVerified.setVisibility(View.VISIBLE);
                                                            mail.setText(email);
                                                    }

                                                    // One listener class serves both rows: 0 is passed
                                                    // for connect and 1 for skip, and that number is the
                                                    // only thing that differs between them.
                                                    connect.setOnClickListener(new ConnectAccountClickListener(this, 0));
                                                    skip.setOnClickListener(new ConnectAccountClickListener(this, 1));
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

        // Reached only when a lookup returned null; i still holds the ID of that view.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
