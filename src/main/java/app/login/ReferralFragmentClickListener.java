/*
 * Handles three click actions of a ReferralFragment, selected by kind: submitting the referral
 * step, returning to the login screen, or opening a language picker. Submitting takes one of two
 * routes depending on whether the session holds a social login. The social route fills in the
 * stored login JSON and sends it through SignupViewModel.socialSignup, while the plain route
 * builds a registration JSON and posts it directly through the view model's repository client. In
 * both routes the referral code is saved to preferences and the submit button is disabled before
 * the result is observed.
 */
package app.login;


import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.button.MaterialButton;
import com.gartazo.R;
import com.gartazo.ui.login_signup.ReferralFragment;
import com.gartazo.viewmodels.SignupViewModel;
import com.daldenex.worldutil.WorldUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppUtil;
import com.google.gson.JsonObject;
import app.config.ApiConfig;
import repository.AccountRepository;
import app.ui2.LanguageDialog;
import timber.log.Timber;

public final class ReferralFragmentClickListener implements android.view.View.OnClickListener {

    /**
     * 0 submits, 1 navigates to login, and any other value opens the language dialog.
     */
    public final int kind;
    public final ReferralFragment fragment;

    public ReferralFragmentClickListener(ReferralFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    
@Override
public final void onClick(final View view) {
        try {
            switch(kind) {
                case 0: {
                    fragment.submitClicked = true;
                    boolean socialLogin = fragment.getSession().isSocialLogin();
                    // Falls back to WORLD when the default locale names no country; for example, a
                    // locale with an empty display country keeps WORLD and looks up its code with
                    // an empty-string default.
                    String country = "WORLD";
                    if (socialLogin) {
                        // Completes the stored social login data with the referral and country
                        JSONObject object = new JSONObject(String.valueOf(fragment.getSession().getSocialLoginData()));
                        String displayCountry = Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
                        if (displayCountry != null && displayCountry.length() != 0) {
                            // The country name comes from AppUtil.getCountryName, with WORLD as
                            // its fallback value.
                            country = fragment.getAppUtil().getCountryName(Locale.getDefault().getDisplayCountry(Locale.ENGLISH).toString(), "WORLD");
                        }
                        fragment.country = country;
                        AppUtil appUtil = fragment.getAppUtil();
                        String countryCode = WorldUtils.getCodeOf(appUtil.context, fragment.country.toUpperCase(Locale.ROOT), "");
                        ((MaterialButton) fragment.binding.submitButton).setEnabled(false);
                        fragment.getPreferenceHelper().saveString("MyREF", "MyREF", fragment.referralCodeInput);
                        object.put("referralCode", fragment.referralCodeInput);
                        object.put("countryCode", countryCode);
                        object.put("countryName", fragment.country.toUpperCase(Locale.ROOT));
                        object.put("deviceType", "ANDROID");
                        object.put("deviceToken", fragment.getSession().getDeviceToken());
                        object.put("lang", fragment.language);
                        // The observer is tied to the view lifecycle, so results that arrive after
                        // the view is destroyed are not delivered.
                        fragment.getSignupViewModel().socialSignup(object).observe(fragment.getViewLifecycleOwner(), new ReferralObserver(fragment, 2));
                    } else {
                        String referralCode = fragment.referralCodeInput;
                        String displayCountry = Locale.getDefault().getDisplayCountry(Locale.ENGLISH);
                        if (displayCountry != null && displayCountry.length() != 0) {
                            country = fragment.getAppUtil().getCountryName(Locale.getDefault().getDisplayCountry(Locale.ENGLISH).toString(), "WORLD");
                        }
                        AppUtil appUtil = fragment.getAppUtil();
                        String countryCode = WorldUtils.getCodeOf(appUtil.context, country.toUpperCase(Locale.ROOT), "");
                        fragment.getPreferenceHelper().saveString("MyREF", "MyREF", fragment.referralCodeInput);
                        Timber.d("referral: " + fragment.getPreferenceHelper().getString("MyREF", "MyREF"));
                        ((MaterialButton) fragment.binding.submitButton).setEnabled(false);
                        SignupViewModel model = fragment.getSignupViewModel();
                        String email = fragment.getSession().getEmail();
                        String countryName = country.toUpperCase(Locale.ROOT);
                        String deviceToken = fragment.getSession().getDeviceToken();
                        String code = fragment.referralCodeInput;
                        String lang = fragment.language;
                        AccountRepository repository = model.session;
                        // The plain route sends a blank first name, last name, username and
                        // password alongside the session email.
                        JSONObject object = new JSONObject();
                        try {
                            object.put("firstName", "");
                            object.put("lastName", "");
                            object.put("username", "");
                            object.put("email", email);
                            object.put("countryCode", countryCode);
                            object.put("deviceToken", deviceToken);
                            object.put("password", "");
                            object.put("countryName", countryName.toUpperCase(Locale.ROOT));
                            object.put("referralCode", code);
                            object.put("deviceType", "ANDROID");
                            object.put("lang", lang);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The response observer receives the derived country and the referral code
                        // as read before the request.
                        repository.apiClient.request(1, ApiConfig.REGISTER, object, JsonObject.class)
                                .observe(fragment.getViewLifecycleOwner(), new ResponseObserver(fragment, country, referralCode));
                    }
                    break;
                }
                case 1: {
                    NavController controller = NavHostFragment.findNavController(fragment);
                    // Navigating with no arguments or options goes straight to loginFragment.
                    controller.navigate(R.id.loginFragment, null, null);
                    break;
                }
                default: {
                    FragmentManager manager = fragment.getChildFragmentManager();
                    DialogFragment dialog = new LanguageDialog();
                    // The result listener is registered before the dialog is shown, keyed LANG and
                    // bound to the view lifecycle, so a choice is delivered to
                    // LanguageResultListener while the view exists.
                    manager.setFragmentResultListener("LANG", fragment.getViewLifecycleOwner(), new LanguageResultListener(fragment));
                    dialog.show(manager, "CountryList");
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including a JSONException from parsing or filling the social login
            // JSON, leaves onClick unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON errors without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
