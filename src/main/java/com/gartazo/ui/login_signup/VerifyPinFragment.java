/*
 * Screen for entering a PIN. onCreateView binds an image button, a pin view and a confirm text,
 * and sets the prompt from stored language data with a bundled fallback. It also loads the
 * new-user flag and the pin value, then styles the pin view and hands its clicks and events to
 * dispatcher classes. The pin comes from the navigation arguments when a Bundle exists and is
 * empty otherwise. If reading the arguments throws, the stored pin preference is used instead.
 */
package com.gartazo.ui.login_signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.navigation.NavArgsLazy;

import app.binding.PinEntryBinding;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.listeners.ClickDispatcher;
import app.login.CallbackDispatcher;
import app.login.HiltVerifyPinFragmentBase;
import app.login.VerifyPinFragmentArgs;
import app.ui.DispatchClickListener;

import com.goodiebag.pinview.Pinview;
import com.gartazo.R;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;


public final class VerifyPinFragment extends HiltVerifyPinFragmentBase {

    /**
     * Set in onCreateView from the arguments, the empty string or the stored "pin" value, in that
     * order of preference.
     */
    public String pin;

    public boolean hasPin;

    public AppUtil appUtil;

    public static final int ZERO = 0;

    /**
     * true only when the stored string equals "true" in any letter case. A null or any other value
     * gives false.
     */
    public Boolean isNewUser;

    public PreferencesStore prefManager;

    /**
     * Builds VerifyPinFragmentArgs on the first getValue, from the Bundle that
     * PinArgumentsProvider returns, and caches the result.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(VerifyPinFragmentArgs.class),
            new PinArgumentsProvider(this)
    );

    public VerifyPinFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_verify_pin, container, false);
        // id tracks the lookup in progress, so the exception at the end names the first child view
        // that was missing.
        int id = R.id.image;
        ImageButton imageView = (ImageButton) ViewBindings.findChildViewById(v, id);
        if (imageView != null) {
            id = R.id.pinview;
            Pinview pinview = (Pinview) ViewBindings.findChildViewById(v, id);
            if (pinview != null) {
                id = R.id.tv_confirm;
                TextView tvConfirm = (TextView) ViewBindings.findChildViewById(v, id);
                if (tvConfirm != null) {
                    PinEntryBinding binding = new PinEntryBinding((LinearLayout) v, imageView, pinview, tvConfirm, 1);

                    TextView viewTextView = binding.textView;
                    String str = "CREATE_YOU_4_DIGIT_PIN_NUMBER";
                    String prefValue = getAppUtil().getPrefrence("LANG_Data", str);

                    // Uses the stored text for CREATE_YOU_4_DIGIT_PIN_NUMBER when it is non-empty,
                    // and otherwise the bundled create_your_pin_number string.
                    viewTextView.setText("".equals(prefValue) ? getString(R.string.create_your_pin_number) : getAppUtil().getPrefrence("LANG_Data", str));

                    isNewUser = Boolean.valueOf(prefManager.getStringValue("User_ID", "isNewUser"));
                    Boolean.valueOf(prefManager.getStringValue("User_ID", "showBattleRoyal"));

                    try {
                        // Checking getArguments() first means a fragment without a Bundle gets an
                        // empty pin instead of the provider's IllegalStateException. Any exception
                        // raised while building the arguments falls back to the stored "pin"
                        // value.
                        pin = (getArguments() != null) ? ((VerifyPinFragmentArgs) navArgs.getValue()).getPin() : "";
                    } catch (Exception e) {
                        pin = prefManager.getStringValue("User_ID", "pin");
                    }

                    // ClickDispatcher and DispatchClickListener receive the binding, so they act
                    // on the same views that were bound here.
                    binding.pinView.setOnClickListener(new ClickDispatcher(binding));
                    binding.pinView.requestPinEntryFocus();
                    binding.pinView.setPinBackgroundRes(R.drawable.sample_background);
                    // Every pin box gets the same height and width of 40, on top of the
                    // sample_background drawable.
                    binding.pinView.setPinHeight(40);
                    binding.pinView.setPinWidth(40);

                    binding.imageButton.setOnClickListener(new DispatchClickListener(this,binding));

                    binding.pinView.setPinViewEventListener(new CallbackDispatcher(this));

                    return binding.getRoot();
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the missing view, and that
        // name is what the NullPointerException reports.
        String missingId = v.getResources().getResourceName(id);
         NullPointerException nullPointerException = new  NullPointerException("Missing required view with ID: ".concat(missingId));
        throw nullPointerException;
    }

    public final AppUtil getAppUtil() {
        return appUtil;
    }

    public final PreferencesStore getPrefManager() {
        return prefManager;
    }
}
