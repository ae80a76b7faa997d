/*
 * Handles taps on the set-password screen, with the integer action choosing the behaviour: 0 steps
 * back in navigation, 1 validates and submits the new password, and any other value opens the
 * language picker. Submitting reads both password fields through the fragment's view binding and
 * restyles the password box as error or normal. When a connection exists, it sends the password
 * through the account repository held by the login view model. The reply comes back as LiveData,
 * observed on the fragment's view lifecycle by SetPasswordObserver, whose mode number tells it
 * which request it is watching. The fragment's binding must be assigned before any tap on action
 * 1, or the access throws.
 */
package app.login;


import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartazo.R;
import com.gartazo.ui.login_signup.SetPasswordFragment;
import com.gartazo.viewmodels.LoginViewModel;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.ApiConfig;
import app.binding.FragmentSetPasswordBinding;
import app.core.AppUtil;
import app.core.NetworkUtils;
import app.ui2.LanguageDialog;
import kotlin.text.StringsKt;
import repository.AccountRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state beyond its two final fields, so one instance can stay attached to a view across
 * taps. Each tap re-reads the fragment's current fields and views, so changes the fragment makes
 * between taps are picked up.
 */
public final class SetPasswordClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 and 1 have their own case; every other value falls
     * through to the language dialog.
     */
    public final int action;
    /**
     * The screen whose binding, navigation, view model and flow fields (contact, countryCode,
     * requestId, isForgotPassword) are read at tap time, not when the listener is built.
     */
    public final SetPasswordFragment fragment;

    public SetPasswordClickListener(SetPasswordFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                SetPasswordFragment fragment = this.fragment;
                int initialFlag = SetPasswordFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Resolves the NavController that hosts this fragment. Popping returns to the
                // previous destination; if the back stack has nothing to pop, popBackStack returns
                // false and the screen stays.
                NavController controller = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
                controller.popBackStack();
                break;
            }
            case 1: {
                SetPasswordFragment fragment = this.fragment;
                int initialFlag = SetPasswordFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AppUtil appUtil = fragment.getAppUtil();
                FragmentSetPasswordBinding binding = fragment.binding;
                // Every binding access below repeats this guard. A tap that arrives before the
                // fragment assigns its binding throws UninitializedPropertyAccessException naming
                // binding, rather than failing later with a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Strength is judged on the trimmed text. The confirmation comparison and the
                // request body below use the raw text, so "abc " is tested as "abc" here but must
                // match the confirmation with the space included.
                if (!appUtil.isStrongPassword(StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) binding.passwordInput).getText())).toString())) {
                    // Weak password: the following steps switch text colour, box background and
                    // both icons to their error versions and show the error text. The separate
                    // error icon view is left in whatever state an earlier tap gave it.
                    FragmentSetPasswordBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputEditText) binding1.passwordInput).setTextColor(fragment.getResources().getColor(R.color.errorColor));
                    FragmentSetPasswordBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) binding2.passwordLayout).setBoxBackgroundColorResource(R.color.errorColorLight);
                    FragmentSetPasswordBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) binding3.passwordLayout).setEndIconTintList(null);
                    FragmentSetPasswordBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) binding4.passwordLayout).setEndIconDrawable(R.drawable.ic_warning_light_error);
                    FragmentSetPasswordBinding binding5 = fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) binding5.passwordLayout).setEndIconMode(-1);
                    FragmentSetPasswordBinding binding6 = fragment.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) binding6.passwordLayout).setStartIconTintList(fragment.getResources().getColorStateList(R.color.edittext_state));
                    FragmentSetPasswordBinding binding7 = fragment.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) binding7.passwordLayout).setSelected(false);
                    FragmentSetPasswordBinding binding8 = fragment.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextInputLayout) binding8.passwordLayout).setStartIconDrawable(R.drawable.ic_lock_light_error);
                    FragmentSetPasswordBinding binding9 = fragment.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding9.errorText).setVisibility(View.VISIBLE);
                } else {
                    FragmentSetPasswordBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Raw, untrimmed password text. It is compared with the confirmation and, if
                    // it matches, is the exact value sent to the server.
                    String password = String.valueOf(((TextInputEditText) binding1.passwordInput).getText());
                    FragmentSetPasswordBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both sides come from String.valueOf, so the comparison is an exact,
                    // case-sensitive string match; a field whose text is null becomes the string
                    // "null".
                    if (!Intrinsics.areEqual(password, String.valueOf(((TextInputEditText) binding2.confirmPasswordInput).getText()))) {
                        // Mismatch: the box gets the same error styling as the weak case, but here
                        // the error icon is shown. The strength message is removed with GONE, so
                        // text left over from an earlier weak-password tap does not stay on
                        // screen.
                        FragmentSetPasswordBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputEditText) binding3.passwordInput).setTextColor(fragment.getResources().getColor(R.color.errorColor));
                        FragmentSetPasswordBinding binding4 = fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) binding4.passwordLayout).setBoxBackgroundColorResource(R.color.errorColorLight);
                        FragmentSetPasswordBinding binding5 = fragment.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) binding5.passwordLayout).setEndIconTintList(null);
                        FragmentSetPasswordBinding binding6 = fragment.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) binding6.passwordLayout).setEndIconDrawable(R.drawable.ic_warning_light_error);
                        FragmentSetPasswordBinding binding7 = fragment.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) binding7.passwordLayout).setEndIconMode(-1);
                        FragmentSetPasswordBinding binding8 = fragment.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) binding8.passwordLayout).setStartIconTintList(fragment.getResources().getColorStateList(R.color.edittext_state));
                        FragmentSetPasswordBinding binding9 = fragment.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) binding9.passwordLayout).setSelected(false);
                        FragmentSetPasswordBinding binding10 = fragment.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) binding10.passwordLayout).setStartIconDrawable(R.drawable.ic_lock_light_error);
                        FragmentSetPasswordBinding binding11 = fragment.binding;
                        if (binding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding11.errorIcon.setVisibility(View.VISIBLE);
                        FragmentSetPasswordBinding binding12 = fragment.binding;
                        if (binding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) binding12.errorText).setVisibility(View.GONE);
                    } else {
                        // Both checks passed: restore normal text colour, background and lock
                        // icon, then drop the end icon. Both error indicators are hidden with
                        // INVISIBLE, which keeps their layout space so the form does not shift.
                        FragmentSetPasswordBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputEditText) binding3.passwordInput).setTextColor(fragment.getResources().getColor(R.color.textColor));
                        FragmentSetPasswordBinding binding4 = fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) binding4.passwordLayout).setBoxBackgroundColorResource(R.color.etBgColor);
                        FragmentSetPasswordBinding binding5 = fragment.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) binding5.passwordLayout).setStartIconTintList(null);
                        FragmentSetPasswordBinding binding6 = fragment.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) binding6.passwordLayout).setStartIconDrawable(R.drawable.ic_lock_light);
                        FragmentSetPasswordBinding binding7 = fragment.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) binding7.passwordLayout).setEndIconDrawable(null);
                        FragmentSetPasswordBinding binding8 = fragment.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextInputLayout) binding8.passwordLayout).setEndIconMode(-1);
                        FragmentSetPasswordBinding binding9 = fragment.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding9.errorIcon.setVisibility(View.INVISIBLE);
                        FragmentSetPasswordBinding binding10 = fragment.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) binding10.errorText).setVisibility(View.INVISIBLE);
                        // A connection type of 0 counts as offline. Then only the internet error
                        // toast appears, the fields keep the styling just applied, and no request
                        // is sent.
                        if (NetworkUtils.getConnectionType(fragment.requireContext()) != 0) {
                            Boolean isForgotPassword = fragment.isForgotPassword;
                            // Throws if the fragment never set isForgotPassword. The flag must be
                            // assigned before this screen can accept a submit tap with a
                            // connection present.
                            Intrinsics.checkNotNull(isForgotPassword);
                            if (isForgotPassword) {
                                FragmentSetPasswordBinding binding11 = fragment.binding;
                                if (binding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((MaterialButton) binding11.submitButton).setEnabled(false);
                                LiveData data;
                                // A null countryCode selects the email medium through the view
                                // model; otherwise the mobile request body is built right here.
                                if (fragment.countryCode == null) {
                                    LoginViewModel model = fragment.getLoginViewModel();
                                    String contact = fragment.contact;
                                    FragmentSetPasswordBinding binding12 = fragment.binding;
                                    if (binding12 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The email path passes contact, the EMAIL medium, the raw
                                    // password and requestId to the view model, which returns the
                                    // LiveData observed below.
                                    data = model.checkEmailLogin(contact, "EMAIL", String.valueOf(((TextInputEditText) binding12.passwordInput).getText()), fragment.requestId);
                                } else {
                                    LoginViewModel model = fragment.getLoginViewModel();
                                    String countryCode = fragment.countryCode;
                                    String contact = fragment.contact;
                                    FragmentSetPasswordBinding binding12 = fragment.binding;
                                    if (binding12 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    String passwordText = String.valueOf(((TextInputEditText) binding12.passwordInput).getText());
                                    String requestId = fragment.requestId;
                                    // request body for the mobile number flow
                                    AccountRepository apiRepository = model.session;
                                    Objects.requireNonNull(apiRepository);
                                    // Holds mobileNo, countryCode, MOBILE medium, password and
                                    // requestId. org.json's put drops the key when its value is
                                    // null, so a null contact or requestId leaves that field out
                                    // of the body instead of sending null.
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("mobileNo", contact);
                                        object.put("countryCode", countryCode);
                                        object.put("medium", "MOBILE");
                                        object.put("password", passwordText);
                                        object.put("requestId", requestId);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Request kind 1 goes to SET_PASSWORD_URL with the body above.
                                    // The returned LiveData gets the same observer as the email
                                    // path.
                                    data = apiRepository.client.request(1, ApiConfig.SET_PASSWORD_URL, object, JSONObject.class);
                                }
                                // Observed on the view lifecycle, so the callback stops once the
                                // fragment's view is destroyed. Mode 2 tells SetPasswordObserver
                                // this is the forgot-password result, for either medium.
                                data.observe(fragment.getViewLifecycleOwner(), new SetPasswordObserver(fragment, 2));
                            } else {
                                // Not a forgot-password flow: the body carries only the new
                                // password, and the target user is named in the URL rather than in
                                // the body.
                                FragmentSetPasswordBinding binding11 = fragment.binding;
                                if (binding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((MaterialButton) binding11.submitButton).setEnabled(false);
                                LoginViewModel model = fragment.getLoginViewModel();
                                FragmentSetPasswordBinding binding12 = fragment.binding;
                                if (binding12 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String passwordText = String.valueOf(((TextInputEditText) binding12.passwordInput).getText());
                                // request body for changing the password of the signed-in user
                                AccountRepository apiRepository = model.session;
                                Objects.requireNonNull(apiRepository);
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("password", passwordText);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The URL is USERS_URL with the User_ID preference appended, so a
                                // stored id of 42 gives USERS_URL followed by 42. If that
                                // preference is absent, the fallback string token is appended
                                // instead. Request kind 7, observed on the view lifecycle with
                                // mode 3.
                                apiRepository.client.request(7, Intrinsics.stringPlus(ApiConfig.USERS_URL, apiRepository.preferences.getString("User_ID", "token")), object, JSONObject.class).observe(fragment.getViewLifecycleOwner(), new SetPasswordObserver(fragment, 3));
                            }
                        } else {
                            // Passes the key internet to the app's error toast, the only feedback
                            // on this path.
                            fragment.getAppUtil().showErrorToast("internet");
                        }
                    }
                }
                break;
            }
            // Any action value other than 0 or 1 lands here and opens the language dialog inside
            // the fragment's child fragment manager.
            default: {
                SetPasswordFragment fragment = this.fragment;
                int initialFlag = SetPasswordFragment.INITIAL_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentManager manager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                DialogFragment dialogFragment = new LanguageDialog();
                // The LANG result listener is registered before the dialog is shown, so a result
                // set under that key reaches CallbackDispatcher. Because it is tied to the view
                // lifecycle owner, it is removed when the view is destroyed, and registering again
                // for LANG replaces the earlier listener.
                manager.setFragmentResultListener("LANG", fragment.getViewLifecycleOwner(), new CallbackDispatcher(fragment));
                // Shown under the tag abc on the same child manager that holds the listener.
                dialogFragment.show(manager, "abc");
                break;
            }
        }
    }
}
