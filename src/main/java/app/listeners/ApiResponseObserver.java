/*
 * Turns each emission of an observed source into screen updates for one of twenty screens. Each
 * constructor overload records a numeric tag, the receiving screen and one extra argument, and
 * onChanged switches on the tag to a private handler. Apart from the two language handlers, each
 * handler reads an ApiResponse whose status ordinal 0 shows progress, 1 hides it and reports the
 * failure, and 2 consumes the data. Success paths fill volume filter widgets, build a team details
 * dialog, or pack a Bundle and navigate, often to two-factor verification. The extra argument is
 * fixed at construction, so the overload must match the screen, and the emitted value must have
 * the type its tag expects.
 */
package app.listeners;


import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coil.target.ImageViewTarget;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.activity.Splash;
import com.gartazo.fragment.WithdrawFrag;
import com.gartazo.models.LanguageModel;
import com.gartazo.models.PersonalTeamDetailsModel;
import com.gartazo.models.PersonalTeamModel;
import com.gartazo.models.TransferMember;
import com.gartazo.models.TwoFaModel;
import com.gartazo.models.UpdateUserModel;
import com.gartazo.models.VerifyReferralResponse;
import com.gartazo.models.WalletUIModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.binary.YourTeam;
import com.gartazo.ui.business.zenlaren.SuperFragment;
import com.gartazo.ui.business.team.LevelFrag;
import com.gartazo.ui.direct.DirectFragment;
import com.gartazo.ui.login_signup.EmailFragment;
import com.gartazo.ui.login_signup.EmailLoginFragment;
import com.gartazo.ui.login_signup.ReferralCodeFragment;
import com.gartazo.ui.login_signup.UsernameFragment;
import com.gartazo.ui.my_account.balances.TransferFrag;
import com.gartazo.ui.my_account.settings.Settings;
import com.gartazo.ui.token.TokenFragment;
import com.gartazo.ui.transfer.FriendsFragment;
import com.gartazo.ui.two_fa.TwoFaStatus;
import com.gartazo.ui.withdraw.BottomWithdrawFragment;
import com.gartazo.ui.withdraw.BottomWithdrawUSDCFragment;
import com.gartazo.ui.withdraw.WithdrawEditFragment;
import com.gartazo.util.NoPasteEditText;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

import args.ArgumentMaps;
import databinding.DialogTeamDetailsBinding;
import app.binding.FragmentFilterBinding;
import app.settings.PaymentFormBinding;
import app.ui2.LanguageDialogFragment;
import app.config2.AppConfigLoader;
import app.login.ResponseObserver;
import app.settings.MyPreferencesFragment;
import app.settings.MyProfileFragment;
import team.SponsorCopyClickListener;
import app.transfer.ActionFriendsToVerification;
import app.team.callbacks.CopyClickListener;
import app.ui.DispatchClickListener;
import app.withdraw.BottomWithdrawToWithdrawEditAction;
import app.withdraw.WithdrawToWithdrawEditDirections;

import java.util.TimeZone;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements the raw Observer type, so onChanged receives Object and every handler casts it. A
 * value of the wrong type for the tag fails with ClassCastException at that cast, not at
 * registration.
 */
public final class ApiResponseObserver implements Observer {
    /**
     * Selects the handler in onChanged. The twenty constructors each set a distinct value from 0
     * to 19. Values 0 to 18 have their own case, and anything else, including 19, reaches the
     * default branch, which treats target as a WithdrawEditFragment.
     */
    public final int tag;
    /**
     * Declared as Object so one class can serve every screen. Each handler casts it back to the
     * type its constructor accepted, which stays correct only while tag and target are set
     * together by the same constructor.
     */
    public final Object target;
    /**
     * Extra context fixed at construction. Depending on the tag it is a time or maximum-volume
     * string, a team member, an email, a referral link, a username, a language argument, a layout
     * manager, a wallet model, a JSON request, or an earlier ApiResponse whose data several
     * handlers read as TwoFaModel.
     */
    public final Object argument;
    /**
     * Tag 2. The stored response must carry a TwoFaModel, because the success path reads isMobile
     * and isEmail from it to fill the verification bundle.
     */
    public ApiResponseObserver(WithdrawFrag target, ApiResponse response) {
        this.tag = 2;
        this.target = target;
        this.argument = response;
    }

    /**
     * Tag 3. The string only gates the loading indicator: an empty string suppresses progress on
     * the loading emission, and any other value shows it.
     */
    public ApiResponseObserver(String time, YourTeam target) {
        this.tag = 3;
        this.argument = time;
        this.target = target;
    }

    /**
     * Tag 4. Same gating rule as tag 3: an empty time string hides progress while loading.
     */
    public ApiResponseObserver(String time, SuperFragment target) {
        this.tag = 4;
        this.argument = time;
        this.target = target;
    }

    /**
     * Tag 5. The member supplies the level, names, country and crypto address shown next to the
     * fetched details in the team dialog.
     */
    public ApiResponseObserver(LevelFrag target, PersonalTeamModel user) {
        this.tag = 5;
        this.target = target;
        this.argument = user;
    }

    /**
     * Tag 6. Its string argument gates progress the same way as tags 3 and 4.
     */
    public ApiResponseObserver(String time, DirectFragment target) {
        this.tag = 6;
        this.argument = time;
        this.target = target;
    }

    /**
     * Tag 7. The email is placed in the navigation bundle whichever screen follows the check.
     */
    public ApiResponseObserver(EmailFragment target, String email) {
        this.tag = 7;
        this.target = target;
        this.argument = email;
    }

    /**
     * Tag 8. The stored response's data is later cast to TwoFaModel and must be non-null, or
     * checkNotNull throws on success.
     */
    public ApiResponseObserver(EmailLoginFragment target, ApiResponse response) {
        this.tag = 8;
        this.target = target;
        this.argument = response;
    }

    /**
     * Tag 9. On success the link is compared with a fixed literal to decide whether to click
     * continue and return early.
     */
    public ApiResponseObserver(ReferralCodeFragment target, String link) {
        this.tag = 9;
        this.target = target;
        this.argument = link;
    }

    /**
     * Tag 10. The username is saved into the preference map only on the branch where the user_Name
     * preference does not parse as true.
     */
    public ApiResponseObserver(UsernameFragment target, String username) {
        this.tag = 10;
        this.target = target;
        this.argument = username;
    }

    public ApiResponseObserver(TransferFrag target, ApiResponse response) {
        this.tag = 11;
        this.target = target;
        this.argument = response;
    }

    /**
     * Tag 0. The string is handed unchanged either to the language loader or to onLanguagesLoaded.
     */
    public ApiResponseObserver(Splash target, String languShortCode) {
        this.tag = 0;
        this.target = target;
        this.argument = languShortCode;
    }

    /**
     * Tag 16. The stored response supplies the TwoFaModel, while the emitted response supplies the
     * credential.
     */
    public ApiResponseObserver(FriendsFragment target, ApiResponse otpResponse) {
        this.tag = 16;
        this.target = target;
        this.argument = otpResponse;
    }

    /**
     * Tag 17. The wallet model is forwarded to the edit action or to the next observer that
     * handles the OTP result.
     */
    public ApiResponseObserver(BottomWithdrawFragment target, WalletUIModel wModel) {
        this.tag = 17;
        this.target = target;
        this.argument = wModel;
    }

    /**
     * Tag 18. Same flow as tag 17, except that the direct edit navigation also marks the request
     * as USDC.
     */
    public ApiResponseObserver(BottomWithdrawUSDCFragment target, WalletUIModel walletUIModel) {
        this.tag = 18;
        this.target = target;
        this.argument = walletUIModel;
    }

    /**
     * Tag 19. The JSON object supplies the amount for the receipt bundle, and getString throws if
     * the key is missing.
     */
    public ApiResponseObserver(WithdrawEditFragment target, JSONObject ja) {
        this.tag = 19;
        this.target = target;
        this.argument = ja;
    }

    /**
     * Tag 1. The layout manager is attached to the language list before the new adapter is set.
     */
    public ApiResponseObserver(LanguageDialogFragment target, LinearLayoutManager layoutManager) {
        this.tag = 1;
        this.target = target;
        this.argument = layoutManager;
    }

    /**
     * Tag 12. This response becomes the first parameter of its handler and is read as TwoFaModel,
     * while the emitted value is the second parameter.
     */
    public ApiResponseObserver(MyPreferencesFragment target, ApiResponse response) {
        this.tag = 12;
        this.target = target;
        this.argument = response;
    }
    /**
     * Tag 13. Like tag 12, the stored response provides the TwoFaModel flags and the emitted one
     * drives the status switch.
     */
    public ApiResponseObserver(MyProfileFragment target, ApiResponse response) {
        this.tag = 13;
        this.target = target;
        this.argument = response;
    }

    /**
     * Tag 14. Same pairing as tags 12 and 13, with the emitted response carrying the credential
     * JSON.
     */
    public ApiResponseObserver(Settings target, ApiResponse response) {
        this.tag = 14;
        this.target = target;
        this.argument = response;
    }

    /**
     * Tag 15. The string only decides whether progress shows while loading; the handler reads the
     * real maximum volume from the emitted data.
     */
    public ApiResponseObserver(String maxVolume, TokenFragment target) {
        this.tag = 15;
        this.argument = maxVolume;
        this.target = target;
    }

    /**
     * Tags 0 and 1 expect a List and the rest an ApiResponse. Tags 12 to 16 and the default pass
     * the stored argument explicitly. Tags 15 and 16 also cast target here rather than inside the
     * handler.
     */
    @Override
    public final void onChanged(Object t) {

        // Slider fallback for tags 3, 4 and 6, used when the rounded maximum volume parses to
        // zero, so setSliderValue gets 0.1 instead of 0. Tag 15 uses its own 0.1 literal.
        Float defaultValue = 0.1f;
        switch (tag) {
            case 0: //  Splash
                handleLanguageResponse((List<LanguageModel>) t);
                break;
            case 1: //  LanguageDialogFragment
                handleLanguagesResponse((List) t);
                break;
            case 2: //  WithdrawFrag
                handleWithdrawFragResponse((ApiResponse) t);
                break;
            case 3: //YourTeam
                handleYourTeamLoad((ApiResponse) t, defaultValue);
                break;
            case 4: //  SuperFragment
                handleSuperLoad((ApiResponse) t, defaultValue);
                break;
            case 5: //  LevelFrag
                handlePersonalTeamDetails((ApiResponse) t);
                break;
            case 6: //  DirectFragment
                handleDirectFragmentResponse((ApiResponse) t, defaultValue);
                break;
            case 7: //  EmailFragment
                handleEmailFragmentResponse((ApiResponse) t);
                break;
            case 8: //  EmailLoginFragment
                handleEmailLoginResponse((ApiResponse) t);
                break;
            case 9: //ReferralCodeFragment
                handleReferralResponse((ApiResponse) t);
                break;
            case 10: //UsernameFragment
                handleUsernameResponse((ApiResponse) t);
                break;
            case 11: //TransferFrag
                handleTwoFaResponse((ApiResponse) t);
                break;
            case 12: //MyPreferencesFragment
                handleAccountSettingResponse((ApiResponse) this.argument, (ApiResponse) t);
                break;
            case 13: //MyProfileFragment
                handleEditProfileResponse((ApiResponse) this.argument, (ApiResponse) t);
                break;
            case 14: //Settings
                handleSettingsResponse((ApiResponse) this.argument, (ApiResponse) t);
                break;
            case 15: //TokenFragment
                handleVolumeTokenResponse((String) this.argument, (TokenFragment) this.target, (ApiResponse) t);
                break;
            case 16: //FriendsFragment
                handleOtpApiResponse((FriendsFragment) this.target, (ApiResponse) this.argument, (ApiResponse) t);
                break;
            case 17: //BottomWithdrawFragment
                handleWithdrawResponse((ApiResponse) t);
                break;
            case 18: //BottomWithdrawUSDCFragment
                handleWithdrawUsdcResponse((ApiResponse) t);
                break;
            // Covers tag 19 and any value no case names. The argument is cast to JSONObject, so a
            // stray tag fails here with ClassCastException.
            default: //WithdrawEditFragment
                handleWithdrawEditResponse((JSONObject) this.argument, (ApiResponse) t);
                break;
        }

    }

    /**
     * A null or empty list falls back to the loader returned by getLanguageSwitcher, and nothing
     * happens if that is null. Otherwise the list is stored on the splash first, because
     * onLanguagesLoaded is given getLanguages, which reads it back.
     */
    private void handleLanguageResponse(List<LanguageModel> languages) {
        final Splash splash = (Splash) this.target;
        final String url = (String) this.argument;
        if (languages == null || languages.isEmpty()) {
            AppConfigLoader languageLoader = splash.getLanguageSwitcher();
            if (languageLoader != null) {
                languageLoader.load(url, splash);
            }
        } else {
            splash.setLanguages(languages);
            // stringPlus concatenates the prefix with the list's toString, so the debug log shows
            // every entry.
            timber.log.Timber.Forest.d(kotlin.jvm.internal.Intrinsics.stringPlus("allLang: ", languages));
            splash.onLanguagesLoaded(url, splash.getLanguages());
        }
    }

    /**
     * Builds a new LanguageAdapter on every emission and replaces the fragment's previous adapter.
     * The inner-class construction binds it to this fragment instance.
     */
    private void handleLanguagesResponse(List languages) {
        final LanguageDialogFragment fragment = (LanguageDialogFragment) this.target;
        final LinearLayoutManager layoutManager = (LinearLayoutManager) this.argument;
        fragment.adapter = fragment.new LanguageAdapter(languages);
        // recyclerView is re-read and null-checked before each step. If the view is gone both
        // steps are skipped, but the adapter field has already been replaced.
        RecyclerView recyclerView = fragment.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(layoutManager);
        }
        RecyclerView recyclerView2 = fragment.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(fragment.adapter);
        }
    }

    /**
     * Ordinal 0 shows progress. Ordinal 1 hides it and calls showError for a Volley error,
     * otherwise shows a long toast with the message. Ordinal 2 navigates to verification. Any
     * other ordinal does nothing.
     */
    private void handleWithdrawFragResponse(ApiResponse response) {
        final WithdrawFrag fragment = (WithdrawFrag) this.target;
        final ApiResponse twoFaResponse = (ApiResponse) this.argument;
        switch (response.status.ordinal()) {
            case 0: {
                fragment.showProgress(true);
                break;
            }
            case 1: {
                fragment.showProgress(false);
                VolleyError error = response.error;
                if (error != null) {
                    fragment.appUtil.showError(error);
                } else {
                    // Duration 1 is Toast.LENGTH_LONG. The toast is only reached when the failure
                    // carries no Volley error, so the message is the only detail shown.
                    Toast.makeText(fragment.requireContext(), response.message, 1).show();
                }
                break;
            }
            case 2: {
                fragment.showProgress(false);
                // Success data must be a Gson JsonObject holding a credential object. A missing
                // key gives null from get, and getAsJsonObject then throws NullPointerException.
                com.google.gson.JsonObject credentialJson = ((com.google.gson.JsonObject) response.data).get("credential").getAsJsonObject();
                Bundle bundle = new Bundle();
                // origin and section tell the verification screen which flow it belongs to. medium
                // below is EMAIL when the TwoFaModel has email enabled, otherwise MOBILE, even if
                // mobile is also off.
                bundle.putSerializable("origin", TwoFaStatus.WITHDRAW);
                bundle.putSerializable("section", "WITHDRAW");
                bundle.putSerializable("isPhone", ((TwoFaModel) twoFaResponse.data).isMobile());
                bundle.putSerializable("isEmail", ((TwoFaModel) twoFaResponse.data).isEmail());
                // Prefers the email. Otherwise it joins a plus sign, the country code and the
                // number: countryCode "44" and mobileNo "1234567" give "+441234567". Both fields
                // must then exist, or get returns null and getAsString throws.
                bundle.putString("credential", credentialJson.has("email") ? credentialJson.get("email").getAsString()
                        : "+" + credentialJson.get("countryCode").getAsString() + credentialJson.get("mobileNo").getAsString());
                bundle.putSerializable("medium", ((TwoFaModel) twoFaResponse.data).isEmail() ? "EMAIL" : "MOBILE");
                // Null NavOptions navigates with the destination's default options.
                NavHostFragment.findNavController(fragment).navigate(R.id.twoFaVerification, bundle, (NavOptions) null);
                break;
            }
        }
    }

    /**
     * Fills the volume filter from the server's maxVolume. The time argument only decides whether
     * the loading emission shows progress; failures are reported like the withdraw handler.
     */
    private void handleYourTeamLoad(ApiResponse response, Float defaultValue) {
        final String time = (String) this.argument;
        final YourTeam fragment = (YourTeam) this.target;
        switch (response.status.ordinal()) {
            case 0: {
                if (time.length() > 0) {
                    fragment.showProgress(true);
                }
                break;
            }
            case 1: {
                fragment.showProgress(false);
                if (response.error != null) {
                    fragment.getAppUtil().showError(response.error);
                } else {
                    Toast.makeText(fragment.requireContext(), response.message, 1).show();
                }
                break;
            }
            case 2: {
                fragment.showProgress(false);
                Object data = response.data;
                // checkNotNull throws a NullPointerException if a success emission carries no
                // data, before any widget is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                // Rounds up before formatting: 1234.2 becomes 1235.0. String.valueOf on a double
                // keeps the decimal part, so the string is "1235.0" rather than "1235".
                String maxVolume = String.valueOf(Math.ceil(((com.google.gson.JsonObject) data).get("maxVolume").getAsDouble()));
                TextView textView = fragment.getBinding().volumeFilter.closeLabel;
                // Wrapping a one-element array with Arrays.copyOf just passes the same single
                // argument to String.format. This screen prefixes the label with a dollar sign,
                // unlike the SuperFragment and TokenFragment versions.
                String format = String.format("$%s", Arrays.copyOf(new Object[]{fragment.getAppUtil().formatNumberFraction(maxVolume, 6)}, 1));
                textView.setText(format);
                String value = fragment.getAppUtil().formatNumberFraction(maxVolume, 6);
                // Strips dollar signs and commas before parsing, so a formatted value such as
                // "$1,235" becomes "1235". Any other non-numeric character left in the text makes
                // Float.parseFloat throw NumberFormatException.
                String speedRange = Pattern.compile("[$,]").matcher(value).replaceAll("");
                // The two entries become the slider's lower and upper thumbs: 0.0 and the cleaned
                // maximum. They are parsed in order, so values.get(1) is always the maximum.
                ArrayList<String> speedRangeList = new ArrayList<>();
                speedRangeList.add("0.0");
                speedRangeList.add(speedRange);
                ArrayList<Float> values = new ArrayList<>();
                for (String str : speedRangeList) {
                    values.add(Float.valueOf(Float.parseFloat(str)));
                }
                // Uses defaultValue when the rounded maximum parses to zero, otherwise the parsed
                // maximum. The range slider below still receives both list values in either case.
                fragment.getBinding().volumeFilter.setSliderValue(Float.parseFloat(maxVolume) == 0.0f ? defaultValue : values.get(1));
                fragment.getBinding().volumeFilter.rangeSlider.setValues(values);
                // The start input shows the formatted maximum without the dollar prefix that the
                // close label carries.
                fragment.getBinding().volumeFilter.startInput.setText(fragment.getAppUtil().formatNumberFraction(maxVolume, 6));
                break;
            }
        }
    }

    /**
     * Same flow as the YourTeam handler, except that the close label has no dollar prefix and the
     * filter is cast to FragmentFilterBinding. The list already holds Floats, so the loop only
     * copies them into a second list.
     */
    private void handleSuperLoad(ApiResponse response, Float defaultValue) {
        final String time = (String) this.argument;
        final SuperFragment fragment = (SuperFragment) this.target;
        switch (response.status.ordinal()) {
            case 0: {
                if (time.length() > 0) {
                    fragment.showProgress(true);
                }
                break;
            }
            case 1: {
                fragment.showProgress(false);
                if (response.error != null) {
                    fragment.getAppUtil().showError(response.error);
                } else {
                    Toast.makeText(fragment.requireContext(), response.message, 1).show();
                }
                break;
            }
            case 2: {
                fragment.showProgress(false);
                Object data = response.data;
                kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                // Example: a maxVolume of 0.4 rounds up to 1.0, so a tiny non-zero volume never
                // reaches the zero fallback.
                String maxVolume = String.valueOf(Math.ceil(((com.google.gson.JsonObject) data).get("maxVolume").getAsDouble()));
                TextView textView = ((FragmentFilterBinding) fragment.getBinding().volumeFilter).closeLabel;
                String format = String.format("%s", Arrays.copyOf(new Object[]{fragment.getAppUtil().formatNumberFraction(maxVolume, 6)}, 1));
                textView.setText(format);
                String value = fragment.getAppUtil().formatNumberFraction(maxVolume, 6);
                String speedRange = Pattern.compile("[$,]").matcher(value).replaceAll("");
                ArrayList<Float> speedRangeList = new ArrayList<>();
                speedRangeList.add(Float.valueOf(0.0F));
                speedRangeList.add(Float.valueOf(Float.parseFloat(speedRange)));
                ArrayList<Float> values = new ArrayList<>();
                for (Number number : speedRangeList) {
                    values.add(Float.valueOf(number.floatValue()));
                }
                ((FragmentFilterBinding) fragment.getBinding().volumeFilter).setSliderValue(Float.parseFloat(maxVolume) == 0.0f ? defaultValue : values.get(1));
                ((FragmentFilterBinding) fragment.getBinding().volumeFilter).rangeSlider.setValues(values);
                ((FragmentFilterBinding) fragment.getBinding().volumeFilter).startInput.setText(fragment.getAppUtil().formatNumberFraction(maxVolume, 6));
                break;
            }
        }
    }

    // Throws the same exception as generated view binding code when a child view is missing.
    private static View requireChild(View root, int id) {
        // findChildViewById searches the descendants of root. getResourceName turns the id into
        // its full package, type and entry name for the exception message.
        View child = androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    /**
     * On success this inflates the team details layout by hand, checks that every child exists,
     * and wraps them in DialogTeamDetailsBinding. It then fills labels and values by member level
     * and shows a dialog that cannot be cancelled, stored on the fragment.
     */
    private void handlePersonalTeamDetails(ApiResponse response) {
        final LevelFrag fragment = (LevelFrag) this.target;
        final PersonalTeamModel member = (PersonalTeamModel) this.argument;
        switch (response.status.ordinal()) {
            case 0: {
                fragment.showProgress(true);
                break;
            }
            case 1: {
                fragment.showProgress(false);
                VolleyError error = response.error;
                if (error != null) {
                    fragment.appUtil.showError(error);
                } else {
                    Toast.makeText(fragment.requireContext(), response.message, 1).show();
                }
                break;
            }
            case 2: {
                fragment.showProgress(false);
                PersonalTeamDetailsModel details = (PersonalTeamDetailsModel) response.data;
                Context context = fragment.requireContext();
                // The rounded alert dialog theme overlay is applied through the builder's theme
                // argument, not through the inflated layout.
                com.google.android.material.dialog.MaterialAlertDialogBuilder dialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context, R.style.ThemeOverlay_MaterialAlertDialog_Rounded);
                // Inflated with a null parent and attachToRoot false, so the view stays detached
                // until setView places it inside the dialog.
                View view = fragment.getLayoutInflater().inflate(R.layout.dialog_team_details, null, false);
                // Each lookup throws NullPointerException naming the missing id. A layout that
                // drops any of these views fails here, before any listener is wired.
                MaterialButton btnClose = (MaterialButton) requireChild(view, R.id.btn_close);
                ShapeableImageView btnCopyEmail = (ShapeableImageView) requireChild(view, R.id.btn_copy_email);
                ShapeableImageView btnCopyPhone = (ShapeableImageView) requireChild(view, R.id.btn_copy_phone);
                ShapeableImageView btnCopyReferral = (ShapeableImageView) requireChild(view, R.id.btn_copy_referral);
                ShapeableImageView btnCopySponsor = (ShapeableImageView) requireChild(view, R.id.btn_copy_sponsor);
                View divider = requireChild(view, R.id.divider);
                View divider1 = requireChild(view, R.id.divider1);
                View divider2 = requireChild(view, R.id.divider2);
                TextView emailLabel = (TextView) requireChild(view, R.id.email);
                ConstraintLayout header = (ConstraintLayout) requireChild(view, R.id.header);
                ImageFilterView ivClose = (ImageFilterView) requireChild(view, R.id.iv_close);
                ShapeableImageView ivCountry = (ShapeableImageView) requireChild(view, R.id.iv_country);
                TextView phoneLabel = (TextView) requireChild(view, R.id.phone);
                TextView sponsorLabel = (TextView) requireChild(view, R.id.sponser);
                TextView sponsorName = (TextView) requireChild(view, R.id.sponsor_name);
                TextView sponsorReff = (TextView) requireChild(view, R.id.sponsor_reff);
                TextView tvDate = (TextView) requireChild(view, R.id.tv_date);
                TextView tvEmail = (TextView) requireChild(view, R.id.tv_email);
                TextView tvName = (TextView) requireChild(view, R.id.tv_name);
                TextView tvPhone = (TextView) requireChild(view, R.id.tv_phone);
                TextView tvRankVolume = (TextView) requireChild(view, R.id.tv_rank_volume);
                TextView tvRecentVolume = (TextView) requireChild(view, R.id.tv_recent_volume);
                TextView tvReferral = (TextView) requireChild(view, R.id.tv_referral);
                TextView tvVolume = (TextView) requireChild(view, R.id.tv_volume);
                // Arguments are positional, so their order must follow the binding constructor's
                // parameters exactly. The cast assumes the layout's root is a ConstraintLayout.
                DialogTeamDetailsBinding dialogBinding = new DialogTeamDetailsBinding((ConstraintLayout) view, btnClose,
                        btnCopyEmail, btnCopyPhone, btnCopyReferral, btnCopySponsor, divider, divider1, divider2,
                        emailLabel, header, ivClose, ivCountry, phoneLabel, sponsorLabel, sponsorName, sponsorReff,
                        tvDate, tvEmail, tvName, tvPhone, tvRankVolume, tvRecentVolume, tvReferral, tvVolume);
                // Month names follow the device's default locale, while the zone is pinned to GMT.
                // A given timestamp therefore shows the same calendar day whatever zone the device
                // uses.
                SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy");
                format.setTimeZone(TimeZone.getTimeZone("GMT"));
                // Both the close icon and the close button get a DispatchClickListener on the
                // fragment, each with its own integer code.
                ivClose.setOnClickListener(new DispatchClickListener(fragment, 16));
                btnClose.setOnClickListener(new DispatchClickListener(fragment, 17));
                // Each label prefers the translation stored under LANG_Data and falls back to the
                // bundled string resource when that preference equals the empty string. The
                // preference is read a second time to supply the value.
                tvRankVolume.setText(fragment.appUtil.getPreference("LANG_Data", "RANK_VOLUME").equals("")
                        ? fragment.getString(R.string.rank_volume)
                        : fragment.appUtil.getPreference("LANG_Data", "RANK_VOLUME"));
                sponsorLabel.setText(fragment.appUtil.getPreference("LANG_Data", "SPONSOR").equals("")
                        ? fragment.getString(R.string.sponsor)
                        : fragment.appUtil.getPreference("LANG_Data", "SPONSOR"));
                emailLabel.setText(fragment.appUtil.getPreference("LANG_Data", "E_MAIL").equals("")
                        ? fragment.getString(R.string.e_mail)
                        : fragment.appUtil.getPreference("LANG_Data", "E_MAIL"));
                phoneLabel.setText(fragment.appUtil.getPreference("LANG_Data", "PHONE").equals("")
                        ? fragment.getString(R.string.phone)
                        : fragment.appUtil.getPreference("LANG_Data", "PHONE"));
                btnClose.setText(fragment.appUtil.getPreference("LANG_Data", "CLOSE").equals("")
                        ? fragment.getString(R.string.close)
                        : fragment.appUtil.getPreference("LANG_Data", "CLOSE"));
                // The three contact copy buttons share CopyClickListener with the dialog binding
                // and an index from 0 to 2. The sponsor button gets the details model instead.
                btnCopyEmail.setOnClickListener(new CopyClickListener(fragment, dialogBinding, 0));
                btnCopyPhone.setOnClickListener(new CopyClickListener(fragment, dialogBinding, 1));
                btnCopyReferral.setOnClickListener(new CopyClickListener(fragment, dialogBinding, 2));
                btnCopySponsor.setOnClickListener(new SponsorCopyClickListener(fragment, details));
                // The second argument is the drawable used when no flag resource matches the
                // member's country name.
                ivCountry.setImageResource(fragment.appUtil.getFlagResource(member.getCountryName(), R.drawable.ic_so_icon));
                // Level "1" members get the full card with sponsor, contact details and volumes.
                // Any other level hides the contact and volume rows. A null level throws
                // NullPointerException at equals.
                if (member.getLevel().equals("1")) {
                    if (TextUtils.isEmpty(details.getSponsorName())) {
                        btnCopySponsor.setVisibility(View.INVISIBLE);
                        sponsorName.setText(fragment.appUtil.getPreference("LANG_Data", "NOT_AVAILABLE").equals("")
                                ? fragment.getString(R.string.not_available)
                                : fragment.appUtil.getPreference("LANG_Data", "NOT_AVAILABLE"));
                    } else {
                        btnCopySponsor.setVisibility(View.VISIBLE);
                        // tvName is set to the sponsor name here, but the member name block just
                        // below replaces it on both of its branches.
                        sponsorName.setText(details.getSponsorName());
                        tvName.setText(details.getSponsorName());
                    }
                    // Concatenation turns a null part into the text "null", so this emptiness
                    // check passes only when both names are empty strings.
                    if (TextUtils.isEmpty(member.getFirstName() + member.getLastName())) {
                        tvName.setText(fragment.appUtil.getPreference("LANG_Data", "NOT_AVAILABLE").equals("")
                                ? fragment.getString(R.string.not_available)
                                : fragment.appUtil.getPreference("LANG_Data", "NOT_AVAILABLE"));
                    } else {
                        tvName.setText(String.format("%s %s", member.getFirstName(), member.getLastName()));
                    }
                    sponsorReff.setText(details.getSponsorReferralCode());
                    tvReferral.setText(member.getCryptoAddress());
                    // Rank volume is shown as a dollar amount, and recent volume gets a "+ $"
                    // prefix, for example "+ $120".
                    tvVolume.setText(String.format("$%s", fragment.appUtil.formatAmount(details.getRankVolume())));
                    tvRecentVolume.setText(String.format("+ $%s", fragment.appUtil.formatAmount(details.getRecentRankVolume())));
                    // createdAt is a boxed Long, so a null value throws at longValue. Zero leaves
                    // the date text as it was inflated.
                    if (details.getCreatedAt().longValue() != 0L) {
                        long createdAt = details.getCreatedAt();
                        tvDate.setText(format.format(new Date(createdAt)));
                    }
                    // An empty mobile number shows the not-available text and hides the copy
                    // button as INVISIBLE, which keeps its space in the layout.
                    if (TextUtils.isEmpty(details.getMobileNo())) {
                        tvPhone.setText(fragment.appUtil.getPreference("LANG_Data", "NOT_AVAILABLE").equals("")
                                ? fragment.getString(R.string.not_available)
                                : fragment.appUtil.getPreference("LANG_Data", "NOT_AVAILABLE"));
                        btnCopyPhone.setVisibility(View.INVISIBLE);
                    } else {
                        // Country code and number are separated by a space: 44 and 1234567 display
                        // as "+44 1234567".
                        tvPhone.setText(String.format("+%s %s", details.getCountryCode(), details.getMobileNo()));
                        btnCopyPhone.setVisibility(View.VISIBLE);
                    }
                    if (TextUtils.isEmpty(details.getEmail())) {
                        tvEmail.setText(fragment.appUtil.getPreference("LANG_Data", "NOT_AVAILABLE").equals("")
                                ? fragment.getString(R.string.not_available)
                                : fragment.appUtil.getPreference("LANG_Data", "NOT_AVAILABLE"));
                        btnCopyEmail.setVisibility(View.INVISIBLE);
                    } else {
                        tvEmail.setText(details.getEmail());
                        btnCopyEmail.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Lower levels mark the contact and volume rows and all three dividers GONE,
                    // so the dialog collapses around the remaining fields.
                    divider1.setVisibility(View.GONE);
                    divider2.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    phoneLabel.setVisibility(View.GONE);
                    emailLabel.setVisibility(View.GONE);
                    tvPhone.setVisibility(View.GONE);
                    tvEmail.setVisibility(View.GONE);
                    btnCopyPhone.setVisibility(View.GONE);
                    btnCopyEmail.setVisibility(View.GONE);
                    tvRankVolume.setVisibility(View.GONE);
                    tvRecentVolume.setVisibility(View.GONE);
                    tvVolume.setVisibility(View.GONE);
                    sponsorName.setText(TextUtils.isEmpty(details.getSponsorName())
                            ? fragment.appUtil.getPreference("LANG_Data", "NOT_AVAILABLE").equals("")
                                    ? fragment.getString(R.string.not_available)
                                    : fragment.appUtil.getPreference("LANG_Data", "NOT_AVAILABLE")
                            : details.getSponsorName());
                    // Names are joined with a plain space, while the level 1 path uses a format
                    // string; both produce the same text.
                    tvName.setText(TextUtils.isEmpty(member.getFirstName() + member.getLastName())
                            ? fragment.appUtil.getPreference("LANG_Data", "NOT_AVAILABLE").equals("")
                                    ? fragment.getString(R.string.not_available)
                                    : fragment.appUtil.getPreference("LANG_Data", "NOT_AVAILABLE")
                            : member.getFirstName() + " " + member.getLastName());
                    int sponsorCopyVisibility;
                    // Here the sponsor copy button stays visible if either the sponsor name or the
                    // referral code exists. The level 1 path checks only the name.
                    if (TextUtils.isEmpty(details.getSponsorName()) && TextUtils.isEmpty(details.getSponsorReferralCode())) {
                        sponsorCopyVisibility = View.INVISIBLE;
                    } else {
                        sponsorCopyVisibility = View.VISIBLE;
                    }
                    btnCopySponsor.setVisibility(sponsorCopyVisibility);
                    sponsorReff.setText(details.getSponsorReferralCode());
                    tvReferral.setText(member.getCryptoAddress());
                    // Same date rule as level 1: a zero timestamp leaves the date text unset.
                    if (details.getCreatedAt().longValue() != 0L) {
                        long createdAt = details.getCreatedAt();
                        tvDate.setText(format.format(new Date(createdAt)));
                    }
                }
                ConstraintLayout dialogRoot = dialogBinding.getRoot();
                dialogBuilder.setView(dialogRoot);
                // Not cancelable, so back presses and outside taps do not dismiss the dialog. The
                // created dialog is kept in the fragment's teamDetailsDialog field and shown at
                // once.
                dialogBuilder.setCancelable(false);
                (fragment.teamDetailsDialog = dialogBuilder.create()).show();
                break;
            }
        }
    }

    /**
     * Same flow and numbers as the YourTeam handler, except that progress goes through the static
     * DirectFragment.showProgress, which takes the fragment as its first argument.
     */
    private void handleDirectFragmentResponse(ApiResponse response, Float defaultValue) {
        final String time = (String) this.argument;
        final DirectFragment fragment = (DirectFragment) this.target;
        switch (response.status.ordinal()) {
            case 0: {
                if (time.length() > 0) {
                    DirectFragment.showProgress(fragment, true);
                }
                break;
            }
            case 1: {
                DirectFragment.showProgress(fragment, false);
                if (response.error != null) {
                    fragment.getAppUtil().showError(response.error);
                } else {
                    Toast.makeText(fragment.requireContext(), response.message, 1).show();
                }
                break;
            }
            case 2: {
                DirectFragment.showProgress(fragment, false);
                Object data = response.data;
                kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                String maxVolume = String.valueOf(Math.ceil(((com.google.gson.JsonObject) data).get("maxVolume").getAsDouble()));
                TextView textView = fragment.getBinding().volumeFilter.closeLabel;
                String format = String.format("$%s", Arrays.copyOf(new Object[]{fragment.getAppUtil().formatNumberFraction(maxVolume, 6)}, 1));
                textView.setText(format);
                String value = fragment.getAppUtil().formatNumberFraction(maxVolume, 6);
                String speedRange = Pattern.compile("[$,]").matcher(value).replaceAll("");
                ArrayList<String> speedRangeList = new ArrayList<>();
                speedRangeList.add("0.0");
                speedRangeList.add(speedRange);
                ArrayList<Float> values = new ArrayList<>();
                for (String str : speedRangeList) {
                    values.add(Float.valueOf(Float.parseFloat(str)));
                }
                fragment.getBinding().volumeFilter.setSliderValue(Float.parseFloat(maxVolume) == 0.0f ? defaultValue : values.get(1));
                fragment.getBinding().volumeFilter.rangeSlider.setValues(values);
                fragment.getBinding().volumeFilter.startInput.setText(fragment.getAppUtil().formatNumberFraction(maxVolume, 6));
                break;
            }
        }
    }

    /**
     * A failure clears the email input, then either calls showError or writes the message into the
     * visible error text. Success hides the error and picks the next screen from the response.
     */
    private void handleEmailFragmentResponse(ApiResponse response) {
        final EmailFragment fragment = (EmailFragment) this.target;
        final String email = (String) this.argument;
        switch (response.status.ordinal()) {
            case 0: {
                fragment.showProgress(true);
                break;
            }
            case 1: {
                fragment.showProgress(false);
                ((TextInputEditText) fragment.binding.etEmail).setText("");
                if (response.error != null) {
                    fragment.getAppUtil().showError(response.error);
                } else {
                    ((TextView) fragment.binding.tvError).setText(response.message);
                    fragment.getAppUtil().setVisible((TextView) fragment.binding.tvError, true);
                }
                break;
            }
            case 2: {
                fragment.showProgress(false);
                fragment.getAppUtil().setVisible((TextView) fragment.binding.tvError, false);
                com.google.gson.JsonObject data = (com.google.gson.JsonObject) response.data;
                com.google.gson.JsonElement isLogin;
                // Short-circuits to false when data is null, when islogin is absent, or when it is
                // false. Each of those cases goes to email verification rather than login.
                boolean loggedIn = data != null && (isLogin = data.get("islogin")) != null && isLogin.getAsBoolean();
                NavController controller = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                // The same bundle carries the email to whichever destination is chosen below.
                bundle.putString("email", email);
                if (loggedIn) {
                    controller.navigate(R.id.action_emailFragment_to_emailLoginFragment, bundle, (NavOptions) null);
                } else {
                    controller.navigate(R.id.action_emailFragment_to_emailVerificationFragment, bundle, (NavOptions) null);
                }
                break;
            }
        }
    }

    /**
     * Failure always shows the message in the error text and additionally calls showError when a
     * Volley error exists. Success packs credential, two-factor flags and the login inputs, then
     * moves to onboarding verification with slide animations.
     */
    private void handleEmailLoginResponse(ApiResponse response) {
        final EmailLoginFragment fragment = (EmailLoginFragment) this.target;
        final ApiResponse twoFaResponse = (ApiResponse) this.argument;
        switch (response.status.ordinal()) {
            case 0: {
                fragment.showProgress(true);
                break;
            }
            case 1: {
                fragment.showProgress(false);
                fragment.getAppUtil().setVisible(fragment.binding.tvError, true);
                fragment.binding.tvError.setText(response.message);
                if (response.error != null) {
                    fragment.getAppUtil().showError(response.error);
                }
                break;
            }
            case 2: {
                fragment.showProgress(false);
                fragment.getAppUtil().setVisible(fragment.binding.tvError, false);
                Object data = response.data;
                // A success emission without data throws here. The stored TwoFaModel is checked
                // the same way further down.
                kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                com.google.gson.JsonObject credentialJson = ((com.google.gson.JsonObject) data).get("credential").getAsJsonObject();
                Bundle bundle = new Bundle();
                bundle.putSerializable("origin", TwoFaStatus.LOGIN_EMAIL);
                // Same credential rule as the withdraw flow: the email if present, otherwise a
                // plus sign, country code and mobile number joined.
                bundle.putString("credential", credentialJson.has("email") ? credentialJson.get("email").getAsString()
                        : "+" + credentialJson.get("countryCode").getAsString() + credentialJson.get("mobileNo").getAsString());
                bundle.putSerializable("section", "LOGIN");
                TwoFaModel twoFa = (TwoFaModel) twoFaResponse.data;
                kotlin.jvm.internal.Intrinsics.checkNotNull(twoFa);
                bundle.putSerializable("isPhone", twoFa.isMobile());
                bundle.putSerializable("medium", twoFa.isEmail() ? "EMAIL" : "MOBILE");
                bundle.putSerializable("isEmail", twoFa.isEmail());
                // Email and password are read from the inputs at this moment, and the password is
                // then cleared from its field. Because the bundle already holds the text, clearing
                // it does not affect navigation.
                bundle.putSerializable("email", String.valueOf(((TextInputEditText) fragment.binding.etEmail).getText()));
                bundle.putSerializable("section", "LOGIN");
                bundle.putSerializable("password", String.valueOf(((TextInputEditText) fragment.binding.etPassword).getText()));
                bundle.putSerializable("deviceToken", fragment.deviceToken);
                // isNewUser is stored as the text "true" or "false", not as a boolean.
                bundle.putSerializable("isNewUser", String.valueOf(twoFa.isNewUser()));
                // Saves the current color code as text under the Colorcode preference group before
                // leaving the screen.
                fragment.getPreferences().putString("Colorcode", "color_code", String.valueOf(fragment.getAppUtil().getColorCode()));
                // The last four arguments are the enter, exit, pop-enter and pop-exit animations.
                // The -1 means no popUpTo destination is set.
                NavOptions navOptions = new NavOptions(false, false, -1, false, false,
                        R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left,
                        R.anim.slide_out_right);
                ((TextInputEditText) fragment.binding.etPassword).setText("");
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigate(R.id.onBoardingTwoFa, bundle, navOptions);
                break;
            }
        }
    }

    /**
     * Same three-way status handling as the withdraw handler. On success it navigates to
     * verification with TRANSFER as origin and section, using the stored TwoFaModel and the
     * emitted credential.
     */
    private void handleTwoFaResponse(ApiResponse response) {
        final TransferFrag fragment = (TransferFrag) this.target;
        final ApiResponse twoFaResponse = (ApiResponse) this.argument;
        switch (response.status.ordinal()) {
            case 0: {
                fragment.showProgress(true);
                break;
            }
            case 1: {
                fragment.showProgress(false);
                VolleyError error = response.error;
                if (error != null) {
                    fragment.appUtil.showError(error);
                } else {
                    Toast.makeText(fragment.requireContext(), response.message, 1).show();
                }
                break;
            }
            case 2: {
                fragment.showProgress(false);
                // The emitted data is cast without a null check, so a success emission lacking
                // data throws NullPointerException at get.
                com.google.gson.JsonObject credentialJson = ((com.google.gson.JsonObject) response.data).get("credential").getAsJsonObject();
                Bundle bundle = new Bundle();
                bundle.putSerializable("origin", TwoFaStatus.TRANSFER);
                bundle.putSerializable("section", "TRANSFER");
                bundle.putSerializable("isPhone", ((TwoFaModel) twoFaResponse.data).isMobile());
                bundle.putSerializable("medium", ((TwoFaModel) twoFaResponse.data).isEmail() ? "EMAIL" : "MOBILE");
                bundle.putSerializable("isEmail", ((TwoFaModel) twoFaResponse.data).isEmail());
                bundle.putString("credential", credentialJson.has("email") ? credentialJson.get("email").getAsString()
                        : "+" + credentialJson.get("countryCode").getAsString() + credentialJson.get("mobileNo").getAsString());
                NavHostFragment.findNavController(fragment).navigate(R.id.twoFaVerification, bundle, (NavOptions) null);
                break;
            }
        }
    }

    /**
     * Verifies a referral code. Failure shows the error title and message and hides the continue
     * button and referrer card. Success fills the referrer card, unless the link literal case
     * below clicks continue instead.
     */
    private void handleReferralResponse(ApiResponse response) {
        final String link = (String) this.argument;
        final ReferralCodeFragment fragment = (ReferralCodeFragment) this.target;
        {
            switch (response.status.ordinal()) {
                case 0: {
                    fragment.showProgress(true);
                    break;
                }
                case 1: {
                    // The debounce flag is cleared on both failure and success but not on the
                    // loading emission.
                    fragment.isDebouncing = false;
                    fragment.showProgress(false);
                    if (response.error != null) {
                        fragment.getAppUtil().showError(response.error);

                    } else {
                        fragment.showProgress(false);

                    }

                    // In the error layout the title and message are visible and the continue
                    // button and referrer layout are hidden. The success path sets the exact
                    // opposite.
                    fragment.getAppUtil().setVisible((TextView) fragment.binding.tvErrorTitle, true);
                    fragment.getAppUtil().setVisible(fragment.binding.btnContinue, false);

                    fragment.getAppUtil().setVisible((ConstraintLayout) fragment.binding.referrerLayout, false);
                    fragment.binding.tvErrorMessage.setText(response.message);
                    fragment.getAppUtil().setVisible(fragment.binding.tvErrorMessage, true);
                    break;
                }
                case 2: {
                    fragment.isDebouncing = false;
                    fragment.showProgress(false);
                    // When the link argument equals this literal and the trimmed referral input
                    // does not, the handler clicks continue and returns, leaving the error and
                    // card views unchanged.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(link, "2023")) {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(kotlin.text.StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) fragment.binding.referralInput).getText())).toString(), "2023")) {
                            fragment.binding.btnContinue.callOnClick();
                            return;
                        }
                    }

                    // Every success step runs inside this try, so any exception, including the
                    // checkNotNull failures below, is logged through Timber and stops the rest of
                    // the filling.
                    try {
                        fragment.getAppUtil().setVisible((TextView) fragment.binding.tvErrorTitle, false);
                        fragment.getAppUtil().setVisible(fragment.binding.btnContinue, true);

                        fragment.getAppUtil().setVisible((ConstraintLayout) fragment.binding.referrerLayout, true);
                        fragment.getAppUtil().setVisible(fragment.binding.tvErrorMessage, false);
                        VerifyReferralResponse verifyReferralResponse = (VerifyReferralResponse) response.data;
                        // referralCode becomes null if the response has no data. Later reads of
                        // response.data guard the same way, each with a fresh cast.
                        fragment.referralCode = verifyReferralResponse == null ? null : verifyReferralResponse.getReferralCode();
                        TextView textView = (TextView) fragment.binding.tvInvitedBy;
                        Object[] objArr = new Object[2];
                        VerifyReferralResponse verifyReferralResponse2 = (VerifyReferralResponse) response.data;
                        objArr[0] = verifyReferralResponse2 == null ? null : verifyReferralResponse2.getUsername();
                        // Username plus the lower-cased translation: username "user1" and
                        // translation "Invited You" give "user1 invited you". Locale.ROOT keeps
                        // lower-casing the same in every device language.
                        String s = fragment.getAppUtil().getTranslations("INVITED_YOU", R.string.invited_you);
                        String lowerCase = s.toLowerCase(Locale.ROOT);
                        objArr[1] = lowerCase;
                        String format = String.format("%s %s", Arrays.copyOf(objArr, objArr.length));
                        textView.setText(format);
                        VerifyReferralResponse verifyReferralResponse3 = (VerifyReferralResponse) response.data;
                        String imageUrl = verifyReferralResponse3 == null ? null : verifyReferralResponse3.getImageUrl();
                        // With no image URL, the avatar gets the app color code as background and
                        // the initials become visible. Otherwise the initials are hidden and Glide
                        // loads a circle-cropped image, with a logo drawable shown on error.
                        if (imageUrl == null || imageUrl.length() == 0) {
                            ((ShapeableImageView) fragment.binding.ivAvatar).setBackgroundColor(fragment.getAppUtil().getColorCode());
                            VerifyReferralResponse verifyReferralResponse4 = (VerifyReferralResponse) response.data;
                            ((TextView) fragment.binding.tvInitials).setText(fragment.getAppUtil().getInitials(verifyReferralResponse4 == null ? null : verifyReferralResponse4.getUsername(), (String) null));
                            ((TextView) fragment.binding.tvInitials).setVisibility(View.VISIBLE);
                        } else {
                            ((TextView) fragment.binding.tvInitials).setVisibility(View.GONE);

                            ((RequestBuilder) ((RequestBuilder) Glide.with(fragment.binding.getRoot()).load(imageUrl).circleCrop()).error(R.drawable.ic_logo_one_purple)).into((ShapeableImageView) fragment.binding.ivAvatar);
                        }

                        // Title and message come straight from the response, and a null model sets
                        // both views to null text.
                        TextView textView2 = (TextView) fragment.binding.tvTitle;
                        VerifyReferralResponse verifyReferralResponse5 = (VerifyReferralResponse) response.data;
                        textView2.setText(verifyReferralResponse5 == null ? null : verifyReferralResponse5.getTitle());
                        TextView textView3 = (TextView) fragment.binding.tvMessage;
                        VerifyReferralResponse verifyReferralResponse6 = (VerifyReferralResponse) response.data;
                        textView3.setText(verifyReferralResponse6 == null ? null : verifyReferralResponse6.getMessage());


                        VerifyReferralResponse verifyReferralResponse7 = (VerifyReferralResponse) response.data;
                        Boolean showWelcomeImage = verifyReferralResponse7 == null ? null : verifyReferralResponse7.getShowWelcomeImage();
                        // A null showWelcomeImage throws here. The catch logs it, and the template
                        // image is left untouched.
                        kotlin.jvm.internal.Intrinsics.checkNotNull(showWelcomeImage);
                        if (showWelcomeImage.booleanValue()) {
                            VerifyReferralResponse data = (VerifyReferralResponse) response.data;
                            String templateUrl = data == null ? null : data.getTemplateUrl();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(templateUrl);
                            // An empty template URL skips loading, so the template view keeps
                            // whatever it showed before.
                            if (templateUrl.length() > 0) {
                                VerifyReferralResponse data2 = (VerifyReferralResponse) response.data;
                                String templateUrl2 = data2 == null ? null : data2.getTemplateUrl();
                                kotlin.jvm.internal.Intrinsics.checkNotNull(templateUrl2);

                                // Splits on dots and tests the last piece, so "x/y.svg" is loaded
                                // with Coil. A query string such as "y.svg?v=2" leaves "svg?v=2"
                                // as the last piece and goes through Glide, and the comparison is
                                // case-sensitive.
                                List parts = kotlin.text.StringsKt.split(templateUrl2, new String[]{"."}, false, 0);
                                if (kotlin.jvm.internal.Intrinsics.areEqual(parts.get(parts.size() - 1), "svg")) {
                                    ImageView imageView = (ImageView) fragment.binding.ivTemplate;
                                    VerifyReferralResponse data3 = (VerifyReferralResponse) response.data;
                                    String templateUrl22 = data3 == null ? null : data3.getTemplateUrl();
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(templateUrl22);

                                    Context context = imageView.getContext();
                                    coil.ImageLoader imageLoader = coil.Coil.imageLoader(context);
                                    Context context2 = imageView.getContext();
                                    coil.request.ImageRequest.Builder builder = new coil.request.ImageRequest.Builder(context2);
                                    builder.data(templateUrl22);
                                    builder.target(new ImageViewTarget(imageView));

                                    // A crossfade lasting 100 milliseconds. The false argument is
                                    // Coil's preferExactIntrinsicSize flag.
                                    coil.transition.CrossfadeTransition.Factory transition = new coil.transition.CrossfadeTransition.Factory(100, false);
                                    builder.transitionFactory(transition);

                                    coil.request.ImageRequest request = builder.build();
                                    // enqueue runs asynchronously, so the image may arrive after
                                    // this handler returns.
                                    imageLoader.enqueue(request);
                                } else {
                                    VerifyReferralResponse data4 = (VerifyReferralResponse) response.data;
                                    String templateUrl3 = data4 == null ? null : data4.getTemplateUrl();
                                    kotlin.jvm.internal.Intrinsics.checkNotNull(templateUrl3);
                                    RequestBuilder<Drawable> requestBuilder = Glide.with(fragment.binding.getRoot()).load(templateUrl3);
                                    ImageView imageView2 = (ImageView) fragment.binding.ivTemplate;
                                    requestBuilder.into(imageView2);

                                }
                            }
                        }
                    } catch (Exception exception) {
                        timber.log.Timber.Forest.e(exception);
                    }
                    break;
                }
            }
        }
    }
    /**
     * Success saves the typed username, then branches on the user_Name preference parsed as a
     * boolean. Boolean.parseBoolean is false for null or any text other than "true" in any case,
     * so a missing preference takes the second branch.
     */
    private void handleUsernameResponse(ApiResponse response) {
        final String username = (String) this.argument;
        final UsernameFragment fragment = (UsernameFragment) this.target;
        {
            switch (response.status.ordinal()) {
                case 0: {
                    fragment.showProgress(true);
                    break;
                }
                case 1: {
                    fragment.showProgress(false);
                    // The message is written to the error text before showError runs, so both are
                    // shown when a Volley error exists.
                    fragment.binding.tvError.setText(response.message);
                    fragment.getAppUtil().setVisible(fragment.binding.tvError, true);
                    if (response.error != null)
                    {
                        fragment.getAppUtil().showError(response.error);
                    }
                    break;
                }
                case 2: {
                    fragment.showProgress(false);

                    // The username is stored under the userName key from the input field before
                    // any branch. The map written at the end may store it again under the same
                    // key.
                    fragment.getPreferences().putString("User_ID", "userName", String.valueOf(((NoPasteEditText) fragment.binding.etUsername).getText()));

                    Log.v("Jordan", response.toString());
                    fragment.getAppUtil().setVisible(fragment.binding.tvError, false);
                    HashMap<String, String> map = new HashMap<>();
                    // When user_Name is true, only user_id is added to the map. The inner check
                    // reads the same key, so the main screen starts and the activity finishes.
                    if (Boolean.parseBoolean(fragment.getPreferences().getString("User_ID", "user_Name"))) {
                        // response.data is dereferenced without a null check here. Later reads in
                        // the other branch guard against null, but this line needs success data to
                        // be present.
                        map.put("user_id", ((UpdateUserModel) response.data).getId());
                        if (Boolean.parseBoolean(fragment.getPreferences().getString("User_ID", "user_Name")))
                        {
                            fragment.startActivity(fragment.getMainIntent());
                            fragment.requireActivity().finish();
                        }
                        else if (Boolean.parseBoolean(fragment.getPreferences().getString("User_ID", "isNewUser")))
                        {
                            fragment.startActivity(fragment.getMainIntent());
                            fragment.requireActivity().finish();
                        }
                        else {
                            fragment.startActivity(fragment.getMainIntent());
                        }
                        // The map is written here and again after the branches, so this branch
                        // stores the same single entry twice.
                        fragment.getPreferences().putAll("User_ID", map);
                    } else {
                        map.put("user_id", ((UpdateUserModel) response.data).getId());
                        map.put("userName", username);
                        UpdateUserModel data = (UpdateUserModel) response.data;
                        map.put("imageUrl", data == null ? null : data.getImageUrl());
                        UpdateUserModel data2 = (UpdateUserModel) response.data;
                        // String.valueOf turns a missing next action into the text "null", not a
                        // null entry.
                        map.put("nextAction", String.valueOf(data2 == null ? null : data2.getNextAction()));
                        {
                            UpdateUserModel data4 = (UpdateUserModel) response.data;
                            // SET_NAME opens the name profile screen and SET_AVATAR the avatar
                            // screen, each carrying imageUrl when ArgumentMaps includes that key.
                            // Any other value starts the main intent.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(data4 == null ? null : data4.getNextAction(), "SET_NAME")) {
                                NavController controller = NavHostFragment.findNavController(fragment);
                                UpdateUserModel data5 = (UpdateUserModel) response.data;
                                HashMap hashMap2 = ArgumentMaps.of("imageUrl", data5 == null ? null : data5.getImageUrl());
                                Bundle bundle2 = new Bundle();
                                if (hashMap2.containsKey("imageUrl")) {
                                    bundle2.putString("imageUrl", (String) hashMap2.get("imageUrl"));
                                }
                                controller.navigate(R.id.action_usernameFragment_to_nameProfileFragment, bundle2, (NavOptions) null);

                            } else {
                                UpdateUserModel data7 = (UpdateUserModel) response.data;
                                if (kotlin.jvm.internal.Intrinsics.areEqual(data7 == null ? null : data7.getNextAction(), "SET_AVATAR")) {
                                    NavController controller = NavHostFragment.findNavController(fragment);
                                    UpdateUserModel data8 = (UpdateUserModel) response.data;
                                    HashMap hashMap3 = ArgumentMaps.of("imageUrl", data8 == null ? null : data8.getImageUrl());
                                    Bundle bundle3 = new Bundle();
                                    if (hashMap3.containsKey("imageUrl")) {
                                        bundle3.putString("imageUrl", (String) hashMap3.get("imageUrl"));
                                    }
                                    controller.navigate(R.id.action_usernameFragment_to_avatarFragment, bundle3, (NavOptions) null);

                                } else if (Boolean.parseBoolean(fragment.getPreferences().getString("User_ID", "user_Name")))
                                {
                                    fragment.startActivity(fragment.getMainIntent());
                                    fragment.requireActivity().finish();
                                }
                                else if (Boolean.parseBoolean(fragment.getPreferences().getString("User_ID", "isNewUser")))
                                {

                                    fragment.startActivity(fragment.getMainIntent());
                                    fragment.requireActivity().finish();
                                }
                                else {

                                    fragment.startActivity(fragment.getMainIntent());
                                }

                            }
                        }
                    }
                    // Writes every collected entry into the User_ID group, including a possibly
                    // null imageUrl.
                    fragment.getPreferences().putAll("User_ID", map);
                    break;
                }
            }
        }
    }

    /**
     * The stored response provides the TwoFaModel flags, while the emitted response drives the
     * status and carries the credential. Success also reads the address state and the settings
     * view model to fill the verification bundle.
     */
    private void handleAccountSettingResponse(ApiResponse response, ApiResponse twoFaResponse) {
        final ApiResponse response2 = response;
        final MyPreferencesFragment fragment = (MyPreferencesFragment) target;
        {
            switch (twoFaResponse.status.ordinal()) {
                case 0: {
                    fragment.showProgress(true);
                    break;
                }
                case 1: {
                    fragment.showProgress(false);
                    if (twoFaResponse.error != null) {
                        fragment.getAppUtil().showError(twoFaResponse.error);
                    } else {
                        Toast.makeText(fragment.requireContext(), twoFaResponse.message, 1).show();
                    }
                    break;
                }
                case 2: {
                    fragment.showProgress(false);
                    Bundle bundle = new Bundle();

                    Object credentialData = twoFaResponse.data;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(credentialData);
                    com.google.gson.JsonObject credentialJson = ((com.google.gson.JsonObject) credentialData).get("credential").getAsJsonObject();
                    bundle.putSerializable("origin", TwoFaStatus.ACCOUNT_SETTING);
                    bundle.putSerializable("section", "ACCOUNT_SETTING");
                    boolean jOnlySwitch;
                    // onlySwitch is true when hasAddress is unset or false, and false only when it
                    // is true.
                    if (fragment.getAddressViewModel().hasAddress.getValue() != null) {
                        Object d = fragment.getAddressViewModel().hasAddress.getValue();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(d);
                        jOnlySwitch = !((Boolean) d).booleanValue();
                    } else {
                        jOnlySwitch = true;
                    }
                    bundle.putSerializable("onlySwitch", jOnlySwitch);

                    SettingsViewModel settingsViewModel = fragment.settingsViewModel;
                    // A null view model throws Kotlin's UninitializedPropertyAccessException via
                    // throwUninitializedPropertyAccessException, so the throw null after it is
                    // never reached.
                    if (settingsViewModel != null) {

                        bundle.putSerializable("isInternal", settingsViewModel.emailEnabled);
                        String str2 = "";
                        // name, address and destinationTag each take a settings view model field
                        // only when hasAddress is true, and the empty string otherwise.
                        String str3 = (fragment.getAddressViewModel().hasAddress.getValue() != null) ? ((Boolean) fragment.getAddressViewModel().hasAddress.getValue()).booleanValue() ? fragment.settingsViewModel.firstName : str2 : str2;
                        bundle.putSerializable("name", str3);
                        String str4 = (fragment.getAddressViewModel().hasAddress.getValue() != null) ? ((Boolean) fragment.getAddressViewModel().hasAddress.getValue()).booleanValue() ? fragment.settingsViewModel.phoneNumber : str2 : str2;
                        bundle.putSerializable("address", str4);
                        String str5 = (fragment.getAddressViewModel().hasAddress.getValue() != null) ? ((Boolean) fragment.getAddressViewModel().hasAddress.getValue()).booleanValue() ? fragment.settingsViewModel.lastName : str2 : str2;
                        bundle.putSerializable("destinationTag", str5);
                        TwoFaBundleHelper2.putMobileFlag((TwoFaModel) response2.data, bundle, "isPhone");
                        TwoFaBundleHelper.putTwoFaEmail((TwoFaModel) response2.data, bundle, "isEmail");
                        // medium is EMAIL when the stored model has email enabled, otherwise
                        // MOBILE.
                        bundle.putSerializable("medium", ((TwoFaModel) response2.data).isEmail() ? "EMAIL" : "MOBILE");
                        String jCredential;
                        if (credentialJson.has("email")) {
                            jCredential = credentialJson.get("email").getAsString();
                        } else {
                            jCredential = TransactionTextHelper.appendFieldValues(credentialJson, "countryCode", new StringBuilder().append('+'), "mobileNo");
                        }
                        bundle.putString("credential", jCredential);

                        final NavController controller = NavHostFragment.findNavController(fragment);
                        controller.navigate(R.id.twoFaVerification, bundle, (NavOptions) null);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Ordinal 0 shows progress. Ordinal 1 hides it and calls showError, falling back to a toast
     * when no Volley error exists. Ordinal 2 builds the edit-profile verification bundle from the
     * form inputs.
     */
    private void handleEditProfileResponse(ApiResponse response, ApiResponse twoFaResponse) {
        final ApiResponse response2 = response;
        final MyProfileFragment fragment = (MyProfileFragment) target;
        {
            int ordinal = twoFaResponse.status.ordinal();
            if (ordinal != 0) {
                // unit stays null when there is no Volley error, which is what selects the toast.
                kotlin.Unit unit = null;
                if (ordinal == 1) {
                    fragment.showProgress(false);
                    VolleyError d1 = twoFaResponse.error;
                    if (d1 != null) {
                        fragment.getAppUtil().showError(d1);
                        unit = kotlin.Unit.INSTANCE;
                    }
                    if (unit == null) {
                        Toast.makeText(fragment.requireContext(), twoFaResponse.message, 1).show();
                    }
                } else if (ordinal == 2) {
                    fragment.showProgress(false);
                    Bundle bundle = new Bundle();

                    PaymentFormBinding paymentFormBinding = fragment.binding;
                    // Every binding read is null-checked, and a null binding throws
                    // UninitializedPropertyAccessException naming binding.
                    if (paymentFormBinding != null) {
                        bundle.putSerializable("firstName", paymentFormBinding.confirmInput.getText().toString());

                        PaymentFormBinding paymentFormBinding2 = fragment.binding;
                        if (paymentFormBinding2 != null) {
                            bundle.putSerializable("lastName", paymentFormBinding2.phoneInput.getText().toString());

                            // The date of birth is taken from the fragment's lastUpdateTime and
                            // passed as a long.
                            bundle.putLong("dateOfBirth", fragment.lastUpdateTime);
                            bundle.putSerializable("origin", TwoFaStatus.EDIT_PROFILE);
                            bundle.putSerializable("section", "ADD_SETTING");
                            TwoFaBundleHelper2.putMobileFlag((TwoFaModel) response2.data, bundle, "isPhone");
                            TwoFaBundleHelper.putTwoFaEmail((TwoFaModel) response2.data, bundle, "isEmail");
                            String str2 = fragment.countryCode;
                            String str3 = "+";
                            kotlin.jvm.internal.Intrinsics.checkNotNull(str2);
                            // Strips any plus sign from the country code: "+44" becomes "44",
                            // while "44" is passed unchanged. A null country code throws at
                            // checkNotNull before this line.
                            String str4 = kotlin.text.StringsKt.contains(str2, str3, false) ? kotlin.text.StringsKt.replace(fragment.countryCode, str3, "", false) : fragment.countryCode;
                            bundle.putString("countryCode", str4);
                            String str5 = fragment.lastQuery;
                            PaymentFormBinding paymentFormBinding3 = fragment.binding;
                            String countryIds;
                            if (paymentFormBinding3 != null) {
                                // countryId is null when the last query equals the country input
                                // ignoring case. Otherwise the fragment's ISO value is sent.
                                if (kotlin.text.StringsKt.equals(str5, paymentFormBinding3.countryInput.getText().toString(), true)) {
                                    countryIds = null;
                                } else {
                                    countryIds = fragment.countryIso;
                                }
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            bundle.putString("countryId", countryIds);
                            PaymentFormBinding paymentFormBinding4 = fragment.binding;
                            String str7;

                            if (paymentFormBinding4 != null) {

                                // An empty mobile or email input becomes a null bundle entry
                                // rather than an empty string.
                                if (TextUtils.isEmpty(paymentFormBinding4.mobile.getText())) {
                                    str7 = null;
                                } else {
                                    PaymentFormBinding paymentFormBinding5 = fragment.binding;
                                    if (paymentFormBinding5 != null) {
                                        str7 = paymentFormBinding5.mobile.getText().toString();
                                    } else {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                                bundle.putString("mobileNo", str7);
                                PaymentFormBinding paymentFormBinding6 = fragment.binding;
                                if (paymentFormBinding6 != null) {
                                    String str10;
                                    if (TextUtils.isEmpty(paymentFormBinding6.emailInput.getText())) {
                                        str10 = null;
                                    } else {
                                        PaymentFormBinding paymentFormBinding7 = fragment.binding;
                                        if (paymentFormBinding7 != null) {
                                            str10 = paymentFormBinding7.emailInput.getText().toString();
                                        } else {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    bundle.putString("email", str10);
                                    // requestId falls back to the empty string when the view model
                                    // holds no last code.
                                    String requestId = fragment.getTwoFAViewModel().lastCode != null ? fragment.getTwoFAViewModel().lastCode : "";
                                    bundle.putString("requestId", requestId);
                                    bundle.putString("medium", ((TwoFaModel) response2.data).isEmail() ? "EMAIL" : "MOBILE");
                                    String credential;
                                    if (((TwoFaModel) response2.data).isEmail()) {
                                        PaymentFormBinding paymentFormBinding8 = fragment.binding;
                                        if (paymentFormBinding8 != null) {
                                            credential = paymentFormBinding8.emailInput.getText().toString();
                                        } else {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        String str12 = fragment.countryCode;
                                        kotlin.jvm.internal.Intrinsics.checkNotNull(str12);
                                        String dialCode;
                                        // For a mobile credential the plus sign is added only if
                                        // missing: "44" and mobile "1234567" give "+441234567".
                                        if (kotlin.text.StringsKt.contains(str12, str3, false)) {
                                            dialCode = fragment.countryCode;
                                        } else {
                                            dialCode = kotlin.jvm.internal.Intrinsics.stringPlus(str3, fragment.countryCode);
                                        }
                                        PaymentFormBinding paymentFormBinding9 = fragment.binding;
                                        if (paymentFormBinding9 != null) {
                                            credential = kotlin.jvm.internal.Intrinsics.stringPlus(dialCode, paymentFormBinding9.mobile.getText());
                                        } else {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                    bundle.putString("credential", credential);
                                    final NavController controller = NavHostFragment.findNavController(fragment);
                                    controller.navigate(R.id.twoFaVerification, bundle, (NavOptions) null);
                                } else {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                fragment.showProgress(true);
            }
        }
    }

    /**
     * Same split as the account-settings handler, with the stored response giving the TwoFaModel
     * flags and the emitted one giving the credential. Success navigates with EDIT_SETTING as
     * origin and section.
     */
    private void handleSettingsResponse(ApiResponse response, ApiResponse twoFaResponse) {
        final ApiResponse response2 = response;
        final Settings fragment = (Settings) target;
        {
            int i2 = twoFaResponse.status.ordinal();
            if (i2 != 0) {
                if (i2 == 1) {
                    fragment.showProgress(false);
                    if (twoFaResponse.error != null) {
                        fragment.getAppUtil().showError(twoFaResponse.error);
                    } else {
                        Toast.makeText(fragment.requireContext(), twoFaResponse.message, 1).show();
                    }
                } else if (i2 == 2) {
                    fragment.showProgress(false);
                    Bundle bundle = new Bundle();

                    Object credentialData = twoFaResponse.data;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(credentialData);
                    // The emitted data must hold a credential object; it is checked non-null
                    // first, and a missing key then throws at getAsJsonObject.
                    com.google.gson.JsonObject credentialJson = ((com.google.gson.JsonObject) credentialData).get("credential").getAsJsonObject();
                    bundle.putSerializable("origin", TwoFaStatus.EDIT_SETTING);
                    bundle.putSerializable("section", "EDIT_SETTING");
                    TwoFaBundleHelper2.putMobileFlag((TwoFaModel) response2.data, bundle, "isPhone");
                    TwoFaBundleHelper.putTwoFaEmail((TwoFaModel) response2.data, bundle, "isEmail");
                    bundle.putSerializable("medium", ((TwoFaModel) response2.data).isEmail() ? "EMAIL" : "MOBILE");
                    String credential;
                    if (credentialJson.has("email")) {
                        credential = credentialJson.get("email").getAsString();
                    } else {
                        credential = TransactionTextHelper.appendFieldValues(credentialJson, "countryCode", new StringBuilder().append('+'), "mobileNo");
                    }
                    bundle.putString("credential", credential);

                    final NavController controller = NavHostFragment.findNavController(fragment);
                    controller.navigate(R.id.twoFaVerification, bundle, (NavOptions) null);
                }
            } else {
                fragment.showProgress(true);
            }
        }
    }

    /**
     * maxVolume is the stored string and only gates the loading indicator. The rounded server
     * value lives in maxVolume2 and fills the filter exactly as in the SuperFragment handler.
     */
    private void handleVolumeTokenResponse(String maxVolume, TokenFragment fragment, ApiResponse response) {
        switch (response.status.ordinal()) {
            case 0: {
                if (((String) maxVolume).length() > 0) {
                    TokenFragment.showProgress(fragment, true);
                    break;
                } else {
                    break;
                }
            }
            case 1: {
                TokenFragment.showProgress(fragment, false);
                if (response.error != null) {
                    fragment.getAppUtil().showError(response.error);
                    break;
                } else {
                    Toast.makeText(fragment.requireContext(), response.message, 1).show();
                    break;
                }
            }
            case 2: {
                TokenFragment.showProgress(fragment, false);
                Object data = response.data;
                kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                String maxVolume2 = String.valueOf(Math.ceil(((com.google.gson.JsonObject) data).get("maxVolume").getAsDouble()));
                TextView textView = ((FragmentFilterBinding) fragment.getBinding().volumeFilter).closeLabel;
                String format = String.format("%s", Arrays.copyOf(new Object[]{fragment.getAppUtil().formatNumberFraction(maxVolume2, 6)}, 1));
                textView.setText(format);
                String value = fragment.getAppUtil().formatNumberFraction(maxVolume2, 6);
                String speedRange = Pattern.compile("[$,]").matcher(value).replaceAll("");
                List<String> speedRangeList = new ArrayList<>();
                speedRangeList.add("0.0");
                speedRangeList.add(speedRange);
                ArrayList<Float> arrayList = new ArrayList<>();
                for (String str : speedRangeList) {
                    arrayList.add(Float.valueOf(Float.parseFloat(str)));
                }
                ((FragmentFilterBinding) fragment.getBinding().volumeFilter).setSliderValue(Float.parseFloat(maxVolume2) == 0.0f ? Float.valueOf(0.1F) : arrayList.get(1));
                ((FragmentFilterBinding) fragment.getBinding().volumeFilter).rangeSlider.setValues(arrayList);
                ((FragmentFilterBinding) fragment.getBinding().volumeFilter).startInput.setText(fragment.getAppUtil().formatNumberFraction(maxVolume2, 6));
                break;
            }
        }
    }

    /**
     * The stored response gives the TwoFaModel, and the emitted OTP response drives the status.
     * Success records the medium on the fragment and navigates with a typed action carrying the
     * transfer amount, selected member and free flag.
     */
    private void handleOtpApiResponse(FriendsFragment fragment, ApiResponse apiResponse, ApiResponse otpResponse) {
        final ApiResponse response = apiResponse;
        final FriendsFragment friendsFragment = fragment;
        {
            int i2 = otpResponse.status.ordinal();
            if (i2 != 0) {
                if (i2 == 1) {
                    friendsFragment.showProgress(false);
                    if (otpResponse.error != null) {
                        friendsFragment.getAppUtil().showError(otpResponse.error);
                    } else {
                        Toast.makeText(friendsFragment.requireContext(), otpResponse.message, 1).show();
                    }
                } else if (i2 == 2) {
                    friendsFragment.showProgress(false);
                    Object credentialData = otpResponse.data;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(credentialData);
                    com.google.gson.JsonObject credentialJson = ((com.google.gson.JsonObject) credentialData).get("credential").getAsJsonObject();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("origin", TwoFaStatus.TRANSFER);
                    bundle.putSerializable("section", "TRANSFER");

                    TwoFaBundleHelper2.putMobileFlag((TwoFaModel) response.data, bundle, "isPhone");
                    bundle.putSerializable("medium", ((TwoFaModel) response.data).isEmail() ? "EMAIL" : "MOBILE");
                    bundle.putSerializable("isEmail", ((TwoFaModel) response.data).isEmail());
                    bundle.putString("credential", credentialJson.has("email") ? credentialJson.get("email").getAsString() : TransactionTextHelper.appendFieldValues(credentialJson, "countryCode", new StringBuilder().append('+'), "mobileNo"));
                    // The medium is saved on the fragment before the action is built, because the
                    // action reads it back through String.valueOf.
                    friendsFragment.medium = ((TwoFaModel) response.data).isEmail() ? "EMAIL" : "MOBILE";
                    NavController controller = NavHostFragment.findNavController(friendsFragment);
                    ActionFriendsToVerification transfer = new ActionFriendsToVerification(true, TwoFaStatus.TRANSFER, String.valueOf(friendsFragment.medium), "TRANSFER", null);
                    // freeAmount is turned into text, and the selected member and the initialLoad
                    // value are put into the same arguments map under their own keys.
                    String transferAmount = String.valueOf(friendsFragment.freeAmount);

                    transfer.arguments.put("transfer_amount", transferAmount);
                    TransferMember transferModel = friendsFragment.selectedMember;

                    transfer.arguments.put("transfer_model", transferModel);
                    boolean isFree = friendsFragment.initialLoad;

                    transfer.arguments.put("isFree", isFree);
                    controller.navigate(transfer);
                }
            } else {

                friendsFragment.showProgress(true);
            }
        }
    }


    /**
     * Ordinal 0 reaches the final showProgress(true); ordinals 1 and 2 return before it, and any
     * higher ordinal returns with no effect. On success, a TwoFaModel with neither email nor
     * mobile enabled goes straight to the edit screen; otherwise an OTP is requested.
     */
    private void handleWithdrawResponse(ApiResponse response) {
        final BottomWithdrawFragment btmFrag = (BottomWithdrawFragment) target;
        WalletUIModel model = (WalletUIModel) argument;

        {
            int ordinal = response.status.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    btmFrag.showProgress(false);
                    if (response.error != null) {
                        btmFrag.getAppUtil().showError(response.error);
                        return;
                    } else {
                        Toast.makeText(btmFrag.requireContext(), response.message, 1).show();
                        return;
                    }
                } else if (ordinal == 2) {
                    btmFrag.showProgress(false);
                    TwoFaModel data = (TwoFaModel) response.data;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                    // Email takes priority: with email enabled the OTP medium is EMAIL, and with
                    // only mobile enabled it is MOBILE.
                    if (!data.isEmail()) {
                        TwoFaModel data2 = (TwoFaModel) response.data;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(data2);
                        if (!data2.isMobile()) {
                            NavController controller = NavHostFragment.findNavController(btmFrag);
                            controller.navigate(new BottomWithdrawToWithdrawEditAction(model, false, null, null, null));
                            return;
                        } else {
                            ((TwoFAViewModel) btmFrag.twoFaViewModel.getValue()).sendOtp("WITHDRAW", ((TwoFaModel) response.data).isEmail() ? "EMAIL" : "MOBILE", false)
                                    .observe(btmFrag.getViewLifecycleOwner(), new ResponseObserver(btmFrag, response, model));
                            return;
                        }
                    } else {
                        ((TwoFAViewModel) btmFrag.twoFaViewModel.getValue()).sendOtp("WITHDRAW", ((TwoFaModel) response.data).isEmail() ? "EMAIL" : "MOBILE", false)
                                .observe(btmFrag.getViewLifecycleOwner(), new ResponseObserver(btmFrag, response, model));
                        return;
                    }
                } else {
                    return;
                }

            }

            btmFrag.showProgress(true);
        }
    }
    /**
     * Identical to the withdraw handler, except that the direct navigation adds isUsdc as TRUE to
     * the action's arguments.
     */
    private void handleWithdrawUsdcResponse(ApiResponse response) {
        final BottomWithdrawUSDCFragment btmFrag = (BottomWithdrawUSDCFragment) target;
        WalletUIModel model = (WalletUIModel) argument;

        {
            int ordinal = response.status.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    btmFrag.showProgress(false);
                    if (response.error != null) {
                        btmFrag.getAppUtil().showError(response.error);
                        return;
                    } else {
                        Toast.makeText(btmFrag.requireContext(), response.message, 1).show();
                        return;
                    }
                } else if (ordinal == 2) {
                    btmFrag.showProgress(false);
                    TwoFaModel data = (TwoFaModel) response.data;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(data);
                    if (!data.isEmail()) {
                        TwoFaModel data2 = (TwoFaModel) response.data;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(data2);
                        if (!data2.isMobile()) {
                            NavController controller = NavHostFragment.findNavController(btmFrag);
                            WithdrawToWithdrawEditDirections action = new WithdrawToWithdrawEditDirections(model, false, null, null, null);
                            // Put into the arguments map after construction, so it travels with
                            // the other action arguments.
                            action.arguments.put("isUsdc", Boolean.TRUE);
                            controller.navigate(action);
                            return;
                        } else {
                            ((TwoFAViewModel) btmFrag.twoFaViewModel.getValue()).sendOtp("WITHDRAW", ((TwoFaModel) response.data).isEmail() ? "EMAIL" : "MOBILE", false)
                                    .observe(btmFrag.getViewLifecycleOwner(), new ResponseObserver(btmFrag, response, model));
                            return;
                        }
                    } else {
                        ((TwoFAViewModel) btmFrag.twoFaViewModel.getValue()).sendOtp("WITHDRAW", ((TwoFaModel) response.data).isEmail() ? "EMAIL" : "MOBILE", false)
                                .observe(btmFrag.getViewLifecycleOwner(), new ResponseObserver(btmFrag, response, model));
                        return;
                    }
                } else {
                    return;
                }

            }

            btmFrag.showProgress(true);
        }
    }

    /**
     * Ordinal 0 shows progress. Ordinal 1 logs the message at verbose level and hides progress
     * without informing the user. Ordinal 2 builds a receipt bundle and navigates through an outer
     * navigation controller.
     */
    private void handleWithdrawEditResponse(JSONObject j, ApiResponse response) {
        final WithdrawEditFragment fragment = (WithdrawEditFragment) this.target;
        JSONObject ja = (JSONObject) j;
        {
            int i2 = response.status.ordinal();
            if (i2 == 0) {
                fragment.showProgress(true);
            } else if (i2 == 1) {
                Log.v("Jordan", String.valueOf(response.message));
                fragment.showProgress(false);
            } else if (i2 == 2) {
                try {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "Withdraw");
                    // getString throws JSONException if amount is missing, and the catch below
                    // prints it, skipping navigation.
                    bundle.putString("amount", ja.getString("amount"));
                    bundle.putString("wallet_address", fragment.getArgs().getWithdrawRequest().getWalletAddressXRP());

                    {
                        // Walks up the parent chain and collects the controller of each
                        // NavHostFragment it meets, nearest first.
                        ArrayList linkedList = new ArrayList();
                        Fragment fragment2 = fragment.getParentFragment();
                        while (true) {
                            if (fragment2 == null) {
                                break;
                            }

                            if (fragment2 instanceof NavHostFragment) {
                                NavController jNavController = ((NavHostFragment) fragment2).getNavController();
                                linkedList.add(jNavController);
                            }
                            fragment2 = fragment2.getParentFragment();
                        }

                        // Index 1 is the second NavHostFragment above this fragment. With fewer
                        // than two, get throws IndexOutOfBoundsException, which the catch prints.
                        NavController jNavController5 = (NavController) linkedList.get(1);
                        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
                        NavGraph graph = jNavController5.getGraph();
                        logger.d(kotlin.jvm.internal.Intrinsics.stringPlus("navigate: ", graph));

                        // Navigating on that outer controller opens the receipt there, not in the
                        // fragment's own graph.
                        jNavController5.navigate(R.id.receiptFragment, bundle, (NavOptions) null);
                        logger.i(response.toString());
                    }
                } catch (Exception n) {
                    n.printStackTrace();
                }
            }
        }
    }
}
