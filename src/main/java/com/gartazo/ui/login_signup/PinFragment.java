/*
 * Shows a PIN entry screen, binding its three required views by hand. When the arguments carry a
 * type, a top-aligned custom toast says that the given email or phone contact was verified. PIN
 * input events go to a CallbackDispatcher, and taps on the PIN view and the image button go to
 * PinEyeClickListener instances that receive this fragment. The prompt text is a stored
 * translation, with a string-resource fallback when it is empty.
 */
package com.gartazo.ui.login_signup;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewbinding.ViewBindings;

import com.goodiebag.pinview.Pinview;
import com.gartazo.R;

import app.login.HiltPinFragmentBase;
import app.login.PinEyeClickListener;
import app.login.CallbackDispatcher;

import app.binding.PinEntryBinding;

import app.core.AppUtil;

public class PinFragment extends HiltPinFragmentBase {
    public static final int INITIAL_STATE = 0;
    public PinEntryBinding binding;
    public boolean resultSent = false;

    /**
     * Comes from the "type" argument. "email" in any letter case selects the email wording, any
     * other non-null value selects the phone wording, and null means no toast is shown.
     */
    public String type;
    public String contact;

    /**
     * Read directly in onCreateView with no null guard, so it must be set before the view is
     * created.
     */
    public AppUtil appUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View view = inflater.inflate(
                R.layout.fragment_pin,
                container,
                false);
        // id tracks the lookup in progress, so the final throw names the first missing view; a
        // layout lacking pinview, for example, fails naming that resource.
        int id = R.id.image;
        ImageButton imageButton = ViewBindings.findChildViewById(view, R.id.image);
        if (imageButton != null) {
            id = R.id.pinview;
            Pinview pinview = ViewBindings.findChildViewById(view, R.id.pinview);
            if (pinview != null) {
                id = R.id.tv_create;
                TextView tvCreate = ViewBindings.findChildViewById(view, R.id.tv_create);
                if (tvCreate != null) {
                    binding = new PinEntryBinding((LinearLayout) view, imageButton, pinview, tvCreate, 0);

                    // Without arguments, type and contact stay null, which later skips the toast
                    // entirely.
                    Bundle arguments = getArguments();
                    if (arguments != null) {
                        this.type = arguments.getString("type");
                        this.contact = getArguments().getString("contact");
                    }
                    // An empty stored CREATE_YOU_4_DIGIT_PIN_NUMBER falls back to
                    // R.string.create_your_pin_number; otherwise the stored text is shown.
                    binding.textView.setText(appUtil.getPref("LANG_Data", "CREATE_YOU_4_DIGIT_PIN_NUMBER").equals("")
                            ? getString(R.string.create_your_pin_number)
                            : appUtil.getPref("LANG_Data", "CREATE_YOU_4_DIGIT_PIN_NUMBER"));
                    // The toast uses the application context and a separately inflated layout,
                    // whose text child is required and checked on its own below.
                    Toast toast = new Toast(requireContext().getApplicationContext());
                    toast.setDuration(Toast.LENGTH_LONG);
                    final View toastView = inflater.inflate(
                            R.layout.your_custom_layout,
                            container,
                            false);
                    TextView textView = ViewBindings.findChildViewById(toastView, R.id.text);
                    if (textView == null) {
                        String resourceName = toastView.getResources().getResourceName(R.id.text);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                    LinearLayout root = (LinearLayout) toastView;
                    if (this.type != null) {
                        if (this.type.equalsIgnoreCase("email")) {
                            // Example: type "EMAIL" and contact "x" give " Email x verified"; the
                            // phone message starts with two spaces instead of one.
                            textView.setText(String.format(" Email %s verified", contact));
                        } else {
                            textView.setText(String.format("  Phone number %s verified", contact));
                        }
                        toast.setView(root);
                        // Anchors the toast to the top edge with a vertical offset of 120 pixels.
                        toast.setGravity(Gravity.TOP, 0, 120);
                        toast.show();
                    }
                    // Focus is moved into the PIN entry so typing can start at once.
                    binding.pinView.requestPinEntryFocus();
                    // Selector 0 marks taps on the PIN view and selector 1 marks taps on the image
                    // button, so the two PinEyeClickListener uses can be told apart.
                    binding.pinView.setOnClickListener(new PinEyeClickListener(
                            this, 0));
                    binding.pinView.setPinBackgroundRes(R.drawable.sample_background);
                    binding.pinView.setPinHeight(40);
                    binding.pinView.setPinWidth(40);
                    // setImportantForAutofill exists only from API 26; excluding this view and its
                    // descendants keeps autofill from offering values for the PIN boxes.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        binding.pinView.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
                    }
                    binding.imageButton.setOnClickListener(new PinEyeClickListener(
                            this, 1));
                    // All PIN entry events are delivered to the CallbackDispatcher, which holds
                    // this fragment.
                    binding.pinView.setPinViewEventListener(new CallbackDispatcher(this));
                    return binding.getRootLayout();
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
