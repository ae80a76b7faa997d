/*
 * Handles clicks on the email entry screen, with the action picked by a mode number fixed at
 * construction. Mode 0 validates the typed email and shows or hides the helper text under the
 * field. When the email is valid, it builds a JSON body from locale data and stored preferences,
 * POSTs it to the email-auth endpoint, and passes the response LiveData to an observer bound to
 * the view lifecycle. Mode 1 opens the privacy-policy page in an external viewer. Any other mode
 * opens the language dialog on the child fragment manager and listens for its result.
 */
package app.login;


import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.binding.CardLayoutBinding;
import app.config.ApiConfig;
import app.core.AppUtil;
import repository.AccountRepository;
import app.ui2.LanguageDialogFragment;
import com.android.volley.Request.Method;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.ui.login_signup.EmailFragment;
import com.gartazo.viewmodels.LoginViewModel;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class EmailFragmentClickListener2 implements View.OnClickListener
{

    public final EmailFragment fragment;
    /**
     * 0 validates and submits the email, 1 opens the privacy policy, and any other value opens the
     * language picker.
     */
    public final int mode;


    public EmailFragmentClickListener2(EmailFragment emailFragment,int mode)
    {

        this.mode = mode;
        this.fragment = emailFragment;
        
        


    }


    @Override
    public void onClick(View view)
    {
        switch (mode)
        {
            case 0:
            {
                EmailFragment owner = this.fragment;
                int i2 = EmailFragment.INITIAL_STATE;
                // Throws if the owning fragment is null, before any UI is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.getAppUtil().hideKeyboard(owner.requireActivity());
                CardLayoutBinding joinInput1 = owner.binding;
                // Each access re-reads owner.binding and fails through
                // throwUninitializedPropertyAccessException when it is null, so this handler
                // requires the fragment's view binding to exist.
                if (joinInput1 != null)
                {
                    ((TextInputEditText) joinInput1.amountInput).clearFocus();
                    CardLayoutBinding binding2 = owner.binding;
                    if (binding2 != null)
                    {
                        // String.valueOf turns a null Editable into the text "null", so the value
                        // checked below is never null.
                        String emailValue = String.valueOf(((TextInputEditText) binding2.amountInput).getText());
                        // Either failing branch below clears this flag; the request is sent only
                        // while it stays true.
                        boolean isValid = true;
                        // For empty input, the capitalized "enter your email" string goes into the
                        // helper text, which is then animated into view.
                        if ((emailValue.length() == 0 ? 1 : 0) != 0) {
                            isValid = false;
                            CardLayoutBinding binding4 = owner.binding;
                            if (binding4 != null) {
                                ((TextView) binding4.helperText).setText(owner.getAppUtil().capitalize(owner.getResources().getString(R.string.enter_your_email)));
                                AppUtil appUtil = owner.getAppUtil();
                                CardLayoutBinding binding5 = owner.binding;
                                if (binding5 != null) {
                                    appUtil.setVisibilityAnimated((TextView) binding5.helperText, true);
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    // Unreachable: the call above always throws, and this throw
                                    // only marks the branch as ending.
                                    throw null;
                                }
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else if ((emailValue.length() > 0 ? 1 : 0) == 0 || owner.getAppUtil().isValidEmail(emailValue)) {
                            AppUtil appUtil2 = owner.getAppUtil();
                            CardLayoutBinding binding6 = owner.binding;
                            if (binding6 != null) {
                                appUtil2.setVisibilityAnimated((TextView) binding6.helperText, false);
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // For non-empty text that is not a valid address, the helper shows the
                            // text returned by getLocalizedString for the given key and string
                            // resource.
                            isValid = false;
                            CardLayoutBinding binding7 = owner.binding;
                            if (binding7 != null) {
                                ((TextView) binding7.helperText).setText(owner.getAppUtil().getLocalizedString("ENTER_A_VALID_EMAIL_ADDRESS", R.string.enter_a_valid_email_address));
                                AppUtil appUtil3 = owner.getAppUtil();
                                CardLayoutBinding binding8 = owner.binding;
                                if (binding8 != null) {
                                    appUtil3.setVisibilityAnimated((TextView) binding8.helperText, true);
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        if (isValid) {

                            CardLayoutBinding binding9 = owner.binding;
                            if (binding9 != null) {
                                String email = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) binding9.amountInput).getText())).toString();

                                Locale locale = Locale.getDefault();
                                Locale english = Locale.ENGLISH;
                                // This is the default locale's country name rendered in English.
                                // An empty result, such as for a locale with no region like plain
                                // "en", falls back to WORLD.
                                String displayCountry = locale.getDisplayCountry(english);
                                boolean noCountry = displayCountry == null || displayCountry.length() == 0;
                                String countryName = "WORLD";
                                if (!noCountry)
                                {
                                    // Recomputes the same English display name and maps it through
                                    // getCountryName, with WORLD as the default argument.
                                    countryName = owner.getAppUtil().getCountryName(Locale.getDefault().getDisplayCountry(english).toString(), "WORLD");
                                }
                                AppUtil appUtil4 = owner.getAppUtil();
                                String country = Locale.getDefault().getCountry();
                                // Uses the two-letter region of the default locale, such as "DE"
                                // for de_DE, with an empty-string default argument.
                                String countryCode = appUtil4.getCountryCode(country, "");

                                AccountRepository repository = ((LoginViewModel) owner.loginViewModel$delegate.getValue()).session;
                                // The view model's session repository must be non-null; otherwise
                                // this throws NullPointerException before any body is built.
                                Objects.requireNonNull(repository);

                                JSONObject object = new JSONObject();
                                try {
                                    object.put("countryName", countryName);
                                    object.put("countryCode", countryCode);
                                    // Each preference value is read from the store by a group name
                                    // and a key.
                                    object.put("deviceToken", repository.prefManager.getString("User_ID", "token"));
                                    object.put("deviceType", "ANDROID");
                                    object.put("lang", repository.prefManager.getString("LANG_Data", "LANG"));
                                    object.put("email", email);
                                    String referenceId = repository.prefManager.getString("GuestUser", "referenceId");
                                    // A missing referenceId is sent as an empty string rather than
                                    // omitted.
                                    object.put("referenceId", referenceId != null ? referenceId : "");
                                    String newsLetter = repository.prefManager.getString("User_ID", "news_letter");
                                    // A missing news_letter value counts as true, and a stored
                                    // "TRUE" also gives true. Any other text, including "yes",
                                    // gives false, because Boolean.parseBoolean accepts only
                                    // "true", ignoring case.
                                    object.put("subscribeMarketing", Boolean.parseBoolean(newsLetter == null ? "true" : newsLetter));
                                } catch (JSONException e) {
                                    // A failed put is only logged. The request below is still
                                    // sent, with whatever fields were added before the failure.
                                    e.printStackTrace();
                                }
                                // Observed with the view lifecycle owner, so updates stop when the
                                // fragment's view is destroyed; the observer also receives the
                                // trimmed email.
                                repository.apiRepository.requestObject(Method.POST, ApiConfig.EMAIL_AUTH_URL, object, com.google.gson.JsonObject.class).observe(owner.getViewLifecycleOwner(), new app.listeners.ApiResponseObserver(owner, email));

                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }

                        // Returns instead of breaking, so the mode-0 case never falls through into
                        // the privacy-policy case below.
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 1:
            {
                Fragment owner = this.fragment;
                int i3 = EmailFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // Sends an ACTION_VIEW intent for the fixed privacy-policy address; startActivity
                // throws ActivityNotFoundException if nothing on the device can handle it.
                owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/privacy-policy")));

                break;
            }
            default:
            {
                EmailFragment owner = this.fragment;
                int i4 = EmailFragment.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentManager manager = owner.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");

                DialogFragment dialog = new LanguageDialogFragment(true);

                // Registered on the same child manager the dialog is shown on and tied to the view
                // lifecycle. A result set under "LANG" on this manager therefore reaches
                // CallbackDispatcher while the view is at least started.
                manager.setFragmentResultListener("LANG", owner.getViewLifecycleOwner(), new CallbackDispatcher(owner));

                // The tag is what the manager uses to find the shown dialog.
                dialog.show(manager, "MyCustomDialog");

                break;
            }
        }
    }
}
