/*
 * Sends each click on the login screen to one of twelve behaviours, chosen by the integer fixed
 * when the listener is built, so one class can serve every control on the screen. Each branch
 * reads its state from the owning LoginFragment at click time: its lateinit form binding, sign-in
 * clients, request queue, view model, selected country code and device token. The social branches
 * hand off to the Facebook LoginManager, the Google Identity SignInClient or a Volley
 * RequestQueue. The two credential branches check the form, restyle the fields and then start a
 * login call whose reply goes to a LoginResponseObserver. The fragment fields a branch uses must
 * already be set when its click arrives, or that branch throws
 * UninitializedPropertyAccessException.
 */
package app.login;


import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.FormScreenBinding;
import app.config.ApiConfig;
import app.core.ApiRepository;
import app.core.AppUtil;
import twofa.TwoFARepository;
import app.ui2.CountryPickerFrag;
import app.ui2.LanguageDialog;
import com.gartazo.R;
import com.gartazo.models.TwoFaModel;
import com.gartazo.ui.login_signup.LoginFragment;
import com.gartazo.viewmodels.TwoFAViewModel;

import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

/**
 * Implements View.OnClickListener so the fragment can attach one instance per control, each built
 * with its own action code. An instance keeps only its two final fields and no mutable state, so
 * with the same fragment state a repeated click behaves exactly like the first.
 */
public final class LoginClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click. Codes 0 through 10 pick the explicit cases below. Any
     * other value, such as 11, 42 or -1, falls to the default branch, which opens registration.
     * Because the field is final, a listener's behaviour cannot change after it is built.
     */
    public final int action;
    /**
     * Owning screen. Its fields are read when the click happens, not when the listener is built.
     * So values the fragment stores after construction, such as the selected country code or the
     * device token, are still seen by later clicks.
     */
    public final LoginFragment fragment;

    /**
     * Takes the fragment first and the action code second. The code is not range-checked, so a
     * code outside 0 to 10 quietly produces the registration navigation of the default branch
     * rather than an error.
     */
    public LoginClickListener(LoginFragment fragment, int i) {

        action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int noErrorCode;
        // Each case starts with the same fragment null check and ends with its own return, so no
        // case falls through into the next.
        switch (action) {
            // Action 0 opens a fixed web page outside the app.
            case 0:
                LoginFragment this$0 = fragment;
                noErrorCode = LoginFragment.NO_ERROR_CODE;
                // checkNotNullParameter throws straight away if the fragment reference is null,
                // naming it this$0 in the message. Every branch repeats this guard before it
                // touches the fragment.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                // An implicit ACTION_VIEW intent for a fixed web page, so the system chooses a
                // browser or other handler. If no installed app can handle it, startActivity
                // throws ActivityNotFoundException, and nothing here catches it.
                this$0.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/privacy-policy")));
                return;
            // Action 1 starts the Facebook login flow.
            case 1:
                LoginFragment this$02 = fragment;
                noErrorCode = LoginFragment.NO_ERROR_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Uses the process-wide LoginManager instance. The fragment is passed as the host,
                // so the login result is sent back through the fragment rather than an activity.
                com.facebook.login.LoginManager loginManager = com.facebook.login.LoginManager.getInstance();
                com.facebook.CallbackManager callbackManager = this$02.callbackManager;
                // callbackManager is a lateinit field on the fragment. A click that arrives before
                // the fragment assigns it throws UninitializedPropertyAccessException. The throw
                // null after that call is never reached, because the call always throws. The same
                // guard pattern protects every lateinit field read below.
                if (callbackManager == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("callbackManager");
                    throw null;
                }
                // listOf builds a fixed list of the two read permissions, public_profile and
                // email. They are asked for together in a single login prompt.
                loginManager.logInWithReadPermissions(this$02, callbackManager, kotlin.collections.CollectionsKt.listOf(new String[]{"public_profile", "email"}));
                return;
            // Action 2 starts Google One Tap sign-in.
            case 2:
                LoginFragment this$03 = fragment;
                noErrorCode = LoginFragment.NO_ERROR_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The One Tap client and its request are separate lateinit fields, each checked on
                // its own. The exception message therefore names whichever of the two is still
                // unset, the client first.
                com.google.android.gms.auth.api.identity.SignInClient oneTapClient = this$03.googleSignInClient;
                if (oneTapClient == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("oneTapClient");
                    throw null;
                }
                com.google.android.gms.auth.api.identity.BeginSignInRequest signUpRequest = this$03.googleSignInOptions;
                if (signUpRequest == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("signUpRequest");
                    throw null;
                }
                // beginSignIn returns a Task that completes asynchronously. The click handler
                // returns at once, and anything the user sees comes from the listeners attached
                // below.
                com.google.android.gms.tasks.Task task = oneTapClient.beginSignIn(signUpRequest);
                LoginCallback loginCallback = new LoginCallback(this$03, 1);
                // If the client handed back no task, this throws NullPointerException before any
                // listener is attached.
                Objects.requireNonNull(task);
                // Both listeners run on the main-thread executor, so the LoginCallback handlers
                // (code 1 for success, code 2 for failure) run on the UI thread. What each outcome
                // does is decided by LoginCallback.
                Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
                task.addOnSuccessListener(executor, loginCallback);
                task.addOnFailureListener(executor, new LoginCallback(this$03, 2));
                return;
            // Action 3 sends a social-login request through the fragment's Volley queue.
            case 3:
                LoginFragment this$04 = fragment;
                noErrorCode = LoginFragment.NO_ERROR_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$04, "this$0");
                // stringPlus joins the two parts with no separator, so BASE_URL must end with a
                // slash. A base of "X/" gives "X/user/twitterLogin", while "X" would give
                // "Xuser/twitterLogin". A null base gives a URL starting with the text "null".
                String strW = kotlin.jvm.internal.Intrinsics.stringPlus(ApiConfig.BASE_URL, "user/twitterLogin");
                // Two callbacks, codes 3 and 4, are handed to LoginRequest together with the URL.
                // Which response path reaches which callback is decided inside LoginRequest.
                LoginCallback loginCallback2 = new LoginCallback(this$04, 3);
                LoginCallback loginCallback3 = new LoginCallback(this$04, 4);
                LoginRequest loginRequest = new LoginRequest(this$04, strW, loginCallback2, loginCallback3);
                // The fragment's sessionManager field holds the RequestQueue. add schedules the
                // request and returns at once, so this branch finishes before any network reply
                // arrives.
                com.android.volley.RequestQueue queue = this$04.sessionManager;
                if (queue != null) {
                    queue.add(loginRequest);
                    return;
                } else {
                    // With the queue not yet assigned, the request built above is thrown away and
                    // an exception is raised instead, so no network call happens.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("queue");
                    throw null;
                }
            // Action 4 moves to the forgot-password screen.
            case 4:
                LoginFragment this$05 = fragment;
                noErrorCode = LoginFragment.NO_ERROR_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$05, "this$0");
                // findNavController walks up from this fragment to its NavHostFragment. It throws
                // IllegalStateException if the fragment is not hosted in a navigation graph.
                NavController navController = NavHostFragment.findNavController(this$05);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                // savedArgs is passed through unchanged as the destination's arguments, so
                // whatever bundle the fragment stored there (or null) reaches the forgot-password
                // screen. The null third argument means the default navigation options.
                navController.navigate(R.id.action_loginFragment_to_forgotPasswordFragment, this$05.savedArgs, null);
                return;
            // Action 5 is phone-number login. Checks run in this order: country chosen, phone
            // valid, password at least 6 characters, and only then the request. The first check
            // that fails ends the branch.
            case 5:
                LoginFragment this$06 = fragment;
                noErrorCode = LoginFragment.NO_ERROR_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$06, "this$0");
                // The keyboard is hidden before any check, so it is dismissed even when validation
                // stops the request.
                this$06.getAppUtil().hideKeyboard(this$06.requireActivity());
                // TextUtils.isEmpty is true for both null and "", so a country never chosen stops
                // here the same way as an empty code. Toast duration 1 is LENGTH_LONG. In that
                // case no field is checked or restyled.
                if (TextUtils.isEmpty(this$06.selectedCountryCode)) {
                    Toast.makeText(this$06.requireContext(), "Choose Country", 1).show();
                } else {
                    AppUtil appUtil = this$06.getAppUtil();
                    FormScreenBinding formScreenBinding = this$06.binding;
                    if (formScreenBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // fieldThree is the phone input; its text is what goes out as mobileNo below.
                    // isPhoneValid returns a Boolean that is unboxed for the negation, so a null
                    // return would throw NullPointerException here.
                    if (!appUtil.isPhoneValid(String.valueOf(formScreenBinding.fieldThree.getText()))) {
                        FormScreenBinding formScreenBinding1 = this$06.binding;
                        if (formScreenBinding1 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Invalid phone: this and the following calls put fieldThree and its
                        // wrapper inputLayoutFour into the error look (error text colour, light
                        // error box, warning end icon, error numpad start icon). The branch then
                        // ends without checking the password or sending anything.
                        formScreenBinding1.fieldThree.setTextColor(this$06.getResources().getColor(R.color.errorColor));
                        FormScreenBinding formScreenBinding2 = this$06.binding;
                        if (formScreenBinding2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding2.inputLayoutFour.setBoxBackgroundColorResource(R.color.errorColorLight);
                        FormScreenBinding formScreenBinding3 = this$06.binding;
                        if (formScreenBinding3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Clearing the end-icon tint before the warning drawable is set lets that
                        // drawable show its own colours instead of the layout's tint.
                        formScreenBinding3.inputLayoutFour.setEndIconTintList(null);
                        FormScreenBinding formScreenBinding4 = this$06.binding;
                        if (formScreenBinding4 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding4.inputLayoutFour.setEndIconDrawable(R.drawable.ic_warning_light_error);
                        FormScreenBinding formScreenBinding5 = this$06.binding;
                        if (formScreenBinding5 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // In Material's TextInputLayout, end-icon mode -1 is END_ICON_CUSTOM. It
                        // keeps the drawable just set as the end icon instead of a built-in
                        // password toggle or clear button.
                        formScreenBinding5.inputLayoutFour.setEndIconMode(-1);
                        FormScreenBinding formScreenBinding6 = this$06.binding;
                        if (formScreenBinding6 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The start icon gets the edittext_state colour-state list, so its tint
                        // follows the view state. The setSelected(false) call just after puts the
                        // layout in the unselected state that this list reads.
                        formScreenBinding6.inputLayoutFour.setStartIconTintList(this$06.getResources().getColorStateList(R.color.edittext_state));
                        FormScreenBinding formScreenBinding7 = this$06.binding;
                        if (formScreenBinding7 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding7.inputLayoutFour.setSelected(false);
                        FormScreenBinding formScreenBinding8 = this$06.binding;
                        if (formScreenBinding8 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding8.inputLayoutFour.setStartIconDrawable(R.drawable.ic_numpad_error);
                    } else {
                        FormScreenBinding formScreenBinding9 = this$06.binding;
                        if (formScreenBinding9 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // fieldOne is the password input (sent as password below). Only its length
                        // is tested: "abc12" (5 characters) fails here, while "abc123" (6) passes.
                        // Spaces count as characters, so six spaces also pass.
                        if (String.valueOf(formScreenBinding9.fieldOne.getText()).length() < 6) {
                            FormScreenBinding formScreenBinding10 = this$06.binding;
                            if (formScreenBinding10 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Short password: inputLayoutTwo gets the same error treatment as the
                            // phone field, with a lock error icon as its start icon. No request is
                            // made.
                            formScreenBinding10.fieldOne.setTextColor(this$06.getResources().getColor(R.color.errorColor));
                            FormScreenBinding formScreenBinding11 = this$06.binding;
                            if (formScreenBinding11 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding11.inputLayoutTwo.setBoxBackgroundColorResource(R.color.errorColorLight);
                            FormScreenBinding formScreenBinding12 = this$06.binding;
                            if (formScreenBinding12 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding12.inputLayoutTwo.setEndIconTintList(null);
                            FormScreenBinding formScreenBinding13 = this$06.binding;
                            if (formScreenBinding13 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding13.inputLayoutTwo.setEndIconDrawable(R.drawable.ic_warning_light_error);
                            FormScreenBinding formScreenBinding14 = this$06.binding;
                            if (formScreenBinding14 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding14.inputLayoutTwo.setEndIconMode(-1);
                            FormScreenBinding formScreenBinding15 = this$06.binding;
                            if (formScreenBinding15 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding15.inputLayoutTwo.setStartIconTintList(this$06.getResources().getColorStateList(R.color.edittext_state));
                            FormScreenBinding formScreenBinding16 = this$06.binding;
                            if (formScreenBinding16 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding16.inputLayoutTwo.setSelected(false);
                            FormScreenBinding formScreenBinding17 = this$06.binding;
                            if (formScreenBinding17 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding17.inputLayoutTwo.setStartIconDrawable(R.drawable.ic_lock_light_error);
                            FormScreenBinding formScreenBinding18 = this$06.binding;
                            if (formScreenBinding18 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // This message is shown for the local length rule alone, before any
                            // server is contacted. Wrong credentials of acceptable length are
                            // handled instead by the response observer.
                            formScreenBinding18.valueText.setText("Incorrect password");
                        } else {
                            // Both checks passed. The stored language preference is copied into
                            // the fragment's appLanguage field, and the same preference is read
                            // again below for the request body. checkNotNullExpressionValue throws
                            // if getPrefrence returned null.
                            String pref = this$06.getAppUtil().getPrefrence("LANG_Data", "LANG");
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pref, "appUtil.getPrefrence(Con…E_DATA_PREFERENCE,\"LANG\")");
                            this$06.appLanguage = pref;
                            AppUtil appUtil2 = this$06.getAppUtil();
                            FormScreenBinding formScreenBinding19 = this$06.binding;
                            if (formScreenBinding19 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The phone check is run again so that, when it passes, the field
                            // returns to its normal look with a check end icon and plain numpad
                            // start icon. This undoes error styling left by an earlier failed
                            // attempt.
                            Boolean isPhoneValid = appUtil2.isPhoneValid(String.valueOf(formScreenBinding19.fieldThree.getText()));
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isPhoneValid, "appUtil.isPhoneValid(bin…neNumber.text.toString())");
                            if (isPhoneValid) {
                                FormScreenBinding formScreenBinding20 = this$06.binding;
                                if (formScreenBinding20 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The normal look mirrors the error look: textColor instead of
                                // errorColor, and etBgColor for the box. The start-icon tint list
                                // is cleared here, so the error-time edittext_state tint no longer
                                // applies.
                                formScreenBinding20.fieldThree.setTextColor(this$06.getResources().getColor(R.color.textColor));
                                FormScreenBinding formScreenBinding21 = this$06.binding;
                                if (formScreenBinding21 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formScreenBinding21.inputLayoutFour.setBoxBackgroundColorResource(R.color.etBgColor);
                                FormScreenBinding formScreenBinding22 = this$06.binding;
                                if (formScreenBinding22 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formScreenBinding22.inputLayoutFour.setStartIconTintList(null);
                                FormScreenBinding formScreenBinding23 = this$06.binding;
                                if (formScreenBinding23 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formScreenBinding23.inputLayoutFour.setEndIconTintList(null);
                                FormScreenBinding formScreenBinding24 = this$06.binding;
                                if (formScreenBinding24 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formScreenBinding24.inputLayoutFour.setEndIconDrawable(R.drawable.ic_check_filled);
                                FormScreenBinding formScreenBinding25 = this$06.binding;
                                if (formScreenBinding25 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formScreenBinding25.inputLayoutFour.setEndIconMode(-1);
                                FormScreenBinding formScreenBinding26 = this$06.binding;
                                if (formScreenBinding26 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formScreenBinding26.inputLayoutFour.setStartIconDrawable(R.drawable.ic_numpad);
                            }
                            FormScreenBinding formScreenBinding27 = this$06.binding;
                            if (formScreenBinding27 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // On this path the password already has at least 6 characters, so this
                            // block restores its normal lock icon, removes its end icon and clears
                            // the valueText message from any earlier short-password attempt.
                            if (String.valueOf(formScreenBinding27.fieldOne.getText()).length() >= 6) {
                                FormScreenBinding formScreenBinding28 = this$06.binding;
                                if (formScreenBinding28 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formScreenBinding28.fieldOne.setTextColor(this$06.getResources().getColor(R.color.textColor));
                                FormScreenBinding formScreenBinding29 = this$06.binding;
                                if (formScreenBinding29 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formScreenBinding29.inputLayoutTwo.setStartIconTintList(null);
                                FormScreenBinding formScreenBinding30 = this$06.binding;
                                if (formScreenBinding30 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formScreenBinding30.inputLayoutTwo.setStartIconDrawable(R.drawable.ic_lock_light);
                                FormScreenBinding formScreenBinding31 = this$06.binding;
                                if (formScreenBinding31 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // A null end-icon drawable together with custom mode leaves the
                                // password field with no end icon at all.
                                formScreenBinding31.inputLayoutTwo.setEndIconDrawable(null);
                                FormScreenBinding formScreenBinding32 = this$06.binding;
                                if (formScreenBinding32 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formScreenBinding32.inputLayoutTwo.setEndIconMode(-1);
                                FormScreenBinding formScreenBinding33 = this$06.binding;
                                if (formScreenBinding33 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formScreenBinding33.valueText.setText("");
                            }
                            // The request inputs are read fresh at this moment: the chosen country
                            // code, the current phone and password texts, the device token held by
                            // the fragment and the language preference.
                            TwoFAViewModel twoFAViewModel2 = this$06.getTwoFAViewModel();
                            String str = this$06.selectedCountryCode;
                            FormScreenBinding formScreenBinding34 = this$06.binding;
                            if (formScreenBinding34 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String phone = String.valueOf(formScreenBinding34.fieldThree.getText());
                            FormScreenBinding formScreenBinding35 = this$06.binding;
                            if (formScreenBinding35 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String password = String.valueOf(formScreenBinding35.fieldOne.getText());
                            String deviceToken = this$06.deviceToken;
                            String pref2 = this$06.getAppUtil().getPrefrence("LANG_Data", "LANG");
                            // The view model's apiHolder supplies the client used below.
                            // requireNonNull throws NullPointerException if it is null, before the
                            // body is built.
                            TwoFARepository appModule = twoFAViewModel2.apiHolder;
                            Objects.requireNonNull(appModule);
                            // Builds the login body with six keys: countryCode, mobileNo,
                            // password, deviceToken, deviceType (always "Android") and lang. The
                            // body goes to the client's requestObject for the mobile-login
                            // endpoint, with TwoFaModel as the reply type. The reply is observed
                            // with the view's lifecycle owner by a LoginResponseObserver built
                            // with code 4.
                            JSONObject jSONObject = new JSONObject();
                            try {
                                jSONObject.put("countryCode", str);
                                jSONObject.put("mobileNo", phone);
                                jSONObject.put("password", password);
                                // With Android's JSONObject, put with a null value removes the key
                                // instead of storing JSON null. So if the fragment has no device
                                // token yet, the body simply leaves that key out.
                                jSONObject.put("deviceToken", deviceToken);
                                jSONObject.put("deviceType", "Android");
                                jSONObject.put("lang", pref2);
                            } catch (JSONException e) {
                                // A JSONException is only logged. The request is still sent
                                // afterwards, with whatever keys were added before the failure.
                                e.printStackTrace();
                            }
                            ((ApiRepository) appModule.client).requestObject(7, ApiConfig.LOGIN_WITH_MOBILE, jSONObject, TwoFaModel.class).observe(this$06.getViewLifecycleOwner(), new LoginResponseObserver(this$06, 4));
                        }
                    }
                }
                // Every outcome of the phone branch ends here. A request, if one was sent,
                // completes later through its observer.
                return;
            // Action 6 is email login. It follows the phone branch, but first rejects blank fields
            // with inline errors, then checks the email format, then the password length.
            case 6:
                LoginFragment this$07 = fragment;
                noErrorCode = LoginFragment.NO_ERROR_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$07, "this$0");
                // As in the phone branch, the keyboard is hidden before any check.
                this$07.getAppUtil().hideKeyboard(this$07.requireActivity());
                FormScreenBinding formScreenBinding36 = this$07.binding;
                if (formScreenBinding36 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = formScreenBinding36.etEmail.getText();
                // StringsKt.isBlank treats text made only of whitespace as empty. So "   " in the
                // email field shows "Enter your Email" and stops before the format check and its
                // styling.
                if (text == null || StringsKt.isBlank(text)) {
                    FormScreenBinding formScreenBinding37 = this$07.binding;
                    if (formScreenBinding37 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // setError shows the field's own inline error message. This is separate from
                    // the error colours and icons used for a badly formed email below.
                    formScreenBinding37.etEmail.setError("Enter your Email");
                } else {
                    FormScreenBinding formScreenBinding38 = this$07.binding;
                    if (formScreenBinding38 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // fieldTwo is this branch's password input. A blank password gets an inline
                    // error on it and nothing is sent.
                    Editable text2 = formScreenBinding38.fieldTwo.getText();
                    if (text2 == null || StringsKt.isBlank(text2)) {
                        FormScreenBinding formScreenBinding39 = this$07.binding;
                        if (formScreenBinding39 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding39.fieldTwo.setError("Enter your Password");
                    } else {
                        AppUtil appUtil3 = this$07.getAppUtil();
                        FormScreenBinding formScreenBinding40 = this$07.binding;
                        if (formScreenBinding40 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // isEmailValid only runs on text that is not blank. If it fails,
                        // inputLayoutOne, the email wrapper, gets the error look with an error
                        // start icon, and the branch stops before the password length check.
                        if (!appUtil3.isEmailValid(String.valueOf(formScreenBinding40.etEmail.getText()))) {
                            FormScreenBinding formScreenBinding41 = this$07.binding;
                            if (formScreenBinding41 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding41.etEmail.setTextColor(this$07.getResources().getColor(R.color.errorColor));
                            FormScreenBinding formScreenBinding42 = this$07.binding;
                            if (formScreenBinding42 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding42.inputLayoutOne.setBoxBackgroundColorResource(R.color.errorColorLight);
                            FormScreenBinding formScreenBinding43 = this$07.binding;
                            if (formScreenBinding43 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding43.inputLayoutOne.setEndIconTintList(null);
                            FormScreenBinding formScreenBinding44 = this$07.binding;
                            if (formScreenBinding44 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding44.inputLayoutOne.setEndIconDrawable(R.drawable.ic_warning_light_error);
                            FormScreenBinding formScreenBinding45 = this$07.binding;
                            if (formScreenBinding45 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding45.inputLayoutOne.setEndIconMode(-1);
                            FormScreenBinding formScreenBinding46 = this$07.binding;
                            if (formScreenBinding46 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding46.inputLayoutOne.setStartIconTintList(this$07.getResources().getColorStateList(R.color.edittext_state));
                            FormScreenBinding formScreenBinding47 = this$07.binding;
                            if (formScreenBinding47 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding47.inputLayoutOne.setSelected(false);
                            FormScreenBinding formScreenBinding48 = this$07.binding;
                            if (formScreenBinding48 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The email field's error start icon is its own drawable; the other
                            // error settings are the same as for the phone field.
                            formScreenBinding48.inputLayoutOne.setStartIconDrawable(R.drawable.ic_arrow_backward_error);
                        } else {
                            FormScreenBinding formScreenBinding49 = this$07.binding;
                            if (formScreenBinding49 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Same length rule as the phone branch. "abc" is not blank, so it
                            // passes the blank check but fails here with "Incorrect password". Six
                            // spaces never reach this point, because the blank check has already
                            // stopped them.
                            if (String.valueOf(formScreenBinding49.fieldTwo.getText()).length() < 6) {
                                FormScreenBinding formScreenBinding50 = this$07.binding;
                                if (formScreenBinding50 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formScreenBinding50.fieldTwo.setTextColor(this$07.getResources().getColor(R.color.errorColor));
                                FormScreenBinding formScreenBinding51 = this$07.binding;
                                if (formScreenBinding51 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formScreenBinding51.inputLayoutThree.setBoxBackgroundColorResource(R.color.errorColorLight);
                                FormScreenBinding formScreenBinding52 = this$07.binding;
                                if (formScreenBinding52 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formScreenBinding52.inputLayoutThree.setEndIconTintList(null);
                                FormScreenBinding formScreenBinding53 = this$07.binding;
                                if (formScreenBinding53 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formScreenBinding53.inputLayoutThree.setEndIconDrawable(R.drawable.ic_warning_light_error);
                                FormScreenBinding formScreenBinding54 = this$07.binding;
                                if (formScreenBinding54 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formScreenBinding54.inputLayoutThree.setEndIconMode(-1);
                                FormScreenBinding formScreenBinding55 = this$07.binding;
                                if (formScreenBinding55 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formScreenBinding55.inputLayoutThree.setStartIconTintList(this$07.getResources().getColorStateList(R.color.edittext_state));
                                FormScreenBinding formScreenBinding56 = this$07.binding;
                                if (formScreenBinding56 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formScreenBinding56.inputLayoutThree.setSelected(false);
                                FormScreenBinding formScreenBinding57 = this$07.binding;
                                if (formScreenBinding57 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // inputLayoutThree wraps the email-login password, so its error
                                // styling mirrors inputLayoutTwo in the phone branch.
                                formScreenBinding57.inputLayoutThree.setStartIconDrawable(R.drawable.ic_lock_light_error);
                                FormScreenBinding formScreenBinding58 = this$07.binding;
                                if (formScreenBinding58 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                formScreenBinding58.valueText.setText("Incorrect password");
                            } else {
                                // Both checks passed. The language preference is cached on the
                                // fragment, and the email and password fields go back to their
                                // normal look before the request is sent.
                                String pref3 = this$07.getAppUtil().getPrefrence("LANG_Data", "LANG");
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pref3, "appUtil.getPrefrence(Con…E_DATA_PREFERENCE,\"LANG\")");
                                this$07.appLanguage = pref3;
                                AppUtil appUtil4 = this$07.getAppUtil();
                                FormScreenBinding formScreenBinding59 = this$07.binding;
                                if (formScreenBinding59 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Boolean isEmailValid = appUtil4.isEmailValid(String.valueOf(formScreenBinding59.etEmail.getText()));
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(isEmailValid, "appUtil.isEmailValid(bin….etEmail.text.toString())");
                                // When the email check passes, the email field returns to its
                                // normal colours with a check end icon and a mail start icon,
                                // clearing any error look from an earlier attempt.
                                if (isEmailValid) {
                                    FormScreenBinding formScreenBinding60 = this$07.binding;
                                    if (formScreenBinding60 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    formScreenBinding60.etEmail.setTextColor(this$07.getResources().getColor(R.color.textColor));
                                    FormScreenBinding formScreenBinding61 = this$07.binding;
                                    if (formScreenBinding61 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    formScreenBinding61.inputLayoutOne.setBoxBackgroundColorResource(R.color.etBgColor);
                                    FormScreenBinding formScreenBinding62 = this$07.binding;
                                    if (formScreenBinding62 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    formScreenBinding62.inputLayoutOne.setStartIconTintList(null);
                                    FormScreenBinding formScreenBinding63 = this$07.binding;
                                    if (formScreenBinding63 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    formScreenBinding63.inputLayoutOne.setEndIconTintList(null);
                                    FormScreenBinding formScreenBinding64 = this$07.binding;
                                    if (formScreenBinding64 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    formScreenBinding64.inputLayoutOne.setEndIconDrawable(R.drawable.ic_check_filled);
                                    FormScreenBinding formScreenBinding65 = this$07.binding;
                                    if (formScreenBinding65 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    formScreenBinding65.inputLayoutOne.setEndIconMode(-1);
                                    FormScreenBinding formScreenBinding66 = this$07.binding;
                                    if (formScreenBinding66 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    formScreenBinding66.inputLayoutOne.setStartIconDrawable(R.drawable.ic_mail);
                                }
                                FormScreenBinding formScreenBinding67 = this$07.binding;
                                if (formScreenBinding67 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The password field is reset here as well: its box background
                                // goes back to etBgColor, the lock icon returns, the end icon is
                                // removed and the valueText message is cleared.
                                if (String.valueOf(formScreenBinding67.fieldTwo.getText()).length() >= 6) {
                                    FormScreenBinding formScreenBinding68 = this$07.binding;
                                    if (formScreenBinding68 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    formScreenBinding68.fieldTwo.setTextColor(this$07.getResources().getColor(R.color.textColor));
                                    FormScreenBinding formScreenBinding69 = this$07.binding;
                                    if (formScreenBinding69 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    formScreenBinding69.inputLayoutThree.setBoxBackgroundColorResource(R.color.etBgColor);
                                    FormScreenBinding formScreenBinding70 = this$07.binding;
                                    if (formScreenBinding70 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    formScreenBinding70.inputLayoutThree.setStartIconTintList(null);
                                    FormScreenBinding formScreenBinding71 = this$07.binding;
                                    if (formScreenBinding71 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    formScreenBinding71.inputLayoutThree.setStartIconDrawable(R.drawable.ic_lock_light);
                                    FormScreenBinding formScreenBinding72 = this$07.binding;
                                    if (formScreenBinding72 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    formScreenBinding72.inputLayoutThree.setEndIconDrawable(null);
                                    FormScreenBinding formScreenBinding73 = this$07.binding;
                                    if (formScreenBinding73 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    formScreenBinding73.inputLayoutThree.setEndIconMode(-1);
                                    FormScreenBinding formScreenBinding74 = this$07.binding;
                                    if (formScreenBinding74 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    formScreenBinding74.valueText.setText("");
                                }
                                // verifyLogin takes email, password, device token, the fixed
                                // platform string "Android" and the language preference, in that
                                // order. Its reply is observed by a LoginResponseObserver built
                                // with code 6, where the phone branch uses code 4.
                                TwoFAViewModel twoFAViewModel3 = this$07.getTwoFAViewModel();
                                FormScreenBinding formScreenBinding75 = this$07.binding;
                                if (formScreenBinding75 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String email = String.valueOf(formScreenBinding75.etEmail.getText());
                                FormScreenBinding formScreenBinding76 = this$07.binding;
                                if (formScreenBinding76 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                twoFAViewModel3.verifyLogin(email, String.valueOf(formScreenBinding76.fieldTwo.getText()), this$07.deviceToken, "Android", this$07.getAppUtil().getPrefrence("LANG_Data", "LANG")).observe(this$07.getViewLifecycleOwner(), new LoginResponseObserver(this$07, 6));
                            }
                        }
                    }
                }
                // The email branch ends here whatever the outcome. Any reply arrives later through
                // its observer.
                return;
            // Action 7 opens the country picker.
            case 7:
                LoginFragment this$08 = fragment;
                noErrorCode = LoginFragment.NO_ERROR_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$08, "this$0");
                // The picker is shown through this fragment's child FragmentManager, so it belongs
                // to this fragment, with the tag "CountryList". Each click creates and shows a new
                // picker instance.
                FragmentManager childFragmentManager = this$08.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                new CountryPickerFrag().show(childFragmentManager, "CountryList");
                return;
            // Action 8 opens the language dialog and listens for its result.
            case 8:
                LoginFragment this$09 = fragment;
                noErrorCode = LoginFragment.NO_ERROR_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$09, "this$0");
                FragmentManager fragmentManager = this$09.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                LanguageDialog dialogInstance = new LanguageDialog();
                // The listener for result key "LANG" is registered before the dialog is shown. It
                // is bound to the view's lifecycle, so it is dropped when the view is destroyed. A
                // later click registers again and replaces the earlier listener for that key. The
                // result is handled by a LoginCallback built with code 5.
                fragmentManager.setFragmentResultListener("LANG", this$09.getViewLifecycleOwner(), new LoginCallback(this$09, 5));
                // The dialog is shown on the same child FragmentManager the listener was
                // registered on, under the tag "MyCustomDialog".
                dialogInstance.show(fragmentManager, "MyCustomDialog");
                return;
            // Action 9 empties the email field.
            case 9:
                LoginFragment this$010 = fragment;
                noErrorCode = LoginFragment.NO_ERROR_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$010, "this$0");
                FormScreenBinding formScreenBinding77 = this$010.binding;
                if (formScreenBinding77 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the text is cleared. Any error or success styling on the email wrapper
                // stays until a later validation changes it.
                formScreenBinding77.etEmail.setText("");
                return;
            // Action 10 re-checks the email field. Empty text loses its end icon. Text that is
            // present but invalid is wiped and focused again. Valid text is left as it is.
            case 10:
                LoginFragment this$011 = fragment;
                noErrorCode = LoginFragment.NO_ERROR_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$011, "this$0");
                FormScreenBinding formScreenBinding78 = this$011.binding;
                if (formScreenBinding78 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (String.valueOf(formScreenBinding78.etEmail.getText()).length() == 0) {
                    FormScreenBinding formScreenBinding79 = this$011.binding;
                    if (formScreenBinding79 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // With an empty field, removing the end icon takes away any leftover check or
                    // warning icon from an earlier validation.
                    formScreenBinding79.inputLayoutOne.setEndIconDrawable(null);
                } else {
                    AppUtil appUtil5 = this$011.getAppUtil();
                    FormScreenBinding formScreenBinding80 = this$011.binding;
                    if (formScreenBinding80 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!appUtil5.isEmailValid(String.valueOf(formScreenBinding80.etEmail.getText()))) {
                        FormScreenBinding formScreenBinding81 = this$011.binding;
                        if (formScreenBinding81 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // setText(null) on an EditText leaves it empty. The requestFocus call
                        // after it puts the cursor back in the email field so the address can be
                        // typed again.
                        formScreenBinding81.etEmail.setText(null);
                        FormScreenBinding formScreenBinding82 = this$011.binding;
                        if (formScreenBinding82 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding82.etEmail.requestFocus();
                    }
                }
                return;
            // Reached for code 11 and any other code outside 0 to 10.
            default:
                LoginFragment this$012 = fragment;
                noErrorCode = LoginFragment.NO_ERROR_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$012, "this$0");
                NavController registrationNavController = NavHostFragment.findNavController(this$012);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(registrationNavController, "NavHostFragment.findNavController(this)");
                // Goes to registration with no arguments, unlike the forgot-password case, which
                // passes savedArgs on. The null options mean default navigation behaviour.
                registrationNavController.navigate(R.id.action_loginFragment_to_registrationFragment, null, null);
                return;
        }
    }
}
