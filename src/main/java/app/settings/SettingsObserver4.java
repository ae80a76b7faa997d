/*
 * Drives the profile settings screen from LiveData: one Observer class plays six roles, chosen by
 * kind, and each role casts the emitted value to its own type and updates the owning
 * MyProfileFragment's views, view models or stored preferences. Kind 4 fills the form from a
 * SettingsResponse and saves the country label into lastQuery. When a TwoFaModel reports neither
 * mobile nor email, kind 2 compares the label against lastQuery, sends the form as JSON through
 * updateProfile and observes the result with a new kind 5 instance. That instance's success path
 * stores the user fields in preferences and puts the data back into settingsData. Most paths
 * re-read the fragment's binding or view model at each step and throw
 * UninitializedPropertyAccessException when it is still null.
 */
package app.settings;


import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.core.PreferencesStore;
import app.listeners.ApiResponseObserver;
import kotlin.text.StringsKt;

import com.gartazo.R;
import com.gartazo.models.SettingsResponse;
import com.gartazo.models.TwoFaModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.two_fa.TwoFaStatus;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;


import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * It implements the raw Observer type, so onChanged receives an Object and each branch casts it.
 * An instance only ever handles the one kind fixed when it was built.
 */
public final class SettingsObserver4 implements Observer {
    // Selects which of the profile screen's observers this instance acts as.
    public final int kind;
    /**
     * The fragment whose views, view models and preferences the branches read and write. Each
     * branch reads its fields afresh through this reference, so it always sees the fragment's
     * current binding.
     */
    public final MyProfileFragment owner;

    /**
     * The runtime type of obj depends on kind: TwoFaStatus for 0, Boolean for 1 and 3, ApiResponse
     * for 2 and the default branch, and SettingsResponse for 4. Registering an instance on
     * LiveData of another type fails with ClassCastException at the cast in its branch.
     */
    public @Override void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MyProfileFragment myProfileFragment = this.owner;
                // Kind 0 watches the two-factor status. A null value compares unequal to both
                // constants below and is ignored.
                TwoFaStatus twoFaStatus = (TwoFaStatus) obj;
                int viewId = MyProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(myProfileFragment, "this$0");
                // Only SAVE_SETTING and EDIT_PROFILE are acted on. NONE and every other status
                // return at once, which keeps the reset below from re-entering this branch.
                if (twoFaStatus == TwoFaStatus.SAVE_SETTING || twoFaStatus == TwoFaStatus.EDIT_PROFILE) {
                    SettingsViewModel settingsViewModel = myProfileFragment.settingsViewModel;
                    if (settingsViewModel != null) {
                        // postValue is asynchronous, so isSaving turns false on a later
                        // main-thread pass, not before this method returns. Resetting twoFaStatus
                        // to NONE afterwards means an observer attached later does not receive the
                        // old status again and repeat this handling.
                        settingsViewModel.isSaving.postValue(Boolean.FALSE);
                        myProfileFragment.getTwoFAViewModel().twoFaStatus.postValue(TwoFaStatus.NONE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return;
            case 1:
                MyProfileFragment myProfileFragment2 = this.owner;
                Boolean bool = (Boolean) obj;
                int viewId2 = MyProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(myProfileFragment2, "this$0");
                // A null Boolean makes checkNotNullExpressionValue throw before anything is bound.
                // A false value is ignored, so only a true emission makes the fragment repopulate
                // its views through bindProfileData.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    myProfileFragment2.bindProfileData();
                    return;
                }
                return;
            case 2:
                MyProfileFragment myProfileFragment3 = this.owner;
                // Kind 2 handles the response that decides whether saving the profile needs an OTP
                // step. On success, apiResponse.data is expected to hold a TwoFaModel.
                ApiResponse apiResponse = (ApiResponse) obj;
                int viewId3 = MyProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(myProfileFragment3, "this$0");
                Intrinsics.checkNotNullParameter(apiResponse, "response");
                // The status is dispatched by ordinal: 0 shows progress, 1 is the failure path, 2
                // is the success path, and any other ordinal is ignored with the progress state
                // left unchanged. Reordering the enum's constants would silently change which
                // branch runs.
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    myProfileFragment3.showProgress(true);
                    return;
                } else if (ordinal == 1) {
                    myProfileFragment3.showProgress(false);
                    // An error object goes to the app's shared error handler. Only when no error
                    // object is present does the plain message appear, in a toast with duration 1
                    // (Toast.LENGTH_LONG).
                    if (apiResponse.error != null) {
                        myProfileFragment3.getAppUtil().handleApiError(apiResponse.error);
                        return;
                    } else {
                        Toast.makeText(myProfileFragment3.requireContext(), apiResponse.message, 1).show();
                        return;
                    }
                } else if (ordinal == 2) {
                    myProfileFragment3.showProgress(false);
                    TwoFaModel twoFaModel = (TwoFaModel) apiResponse.data;
                    Intrinsics.checkNotNull(twoFaModel);
                    // A null data on the success path makes checkNotNull throw
                    // NullPointerException. The direct save runs only when isMobile and isEmail
                    // are both false; if either is true, control skips to the OTP request below.
                    // For example, isMobile false with isEmail true skips the save and sends an
                    // EMAIL code.
                    if (!twoFaModel.isMobile()) {
                        twoFaModel = (TwoFaModel) apiResponse.data;
                        Intrinsics.checkNotNull(twoFaModel);
                        if (!twoFaModel.isEmail()) {
                            // No second factor is configured, so the profile is saved directly.
                            JSONObject jSONObject = new JSONObject();
                            try {
                                PaymentFormBinding paymentFormBinding = myProfileFragment3.binding;
                                if (paymentFormBinding != null) {
                                    // confirmInput carries the first name and phoneInput the last
                                    // name, matching how kind 4 fills them from getFirstName and
                                    // getLastName. Swapping either side breaks the round trip
                                    // between loading and saving.
                                    jSONObject.put("firstName", paymentFormBinding.confirmInput.getText().toString());
                                    PaymentFormBinding paymentFormBinding2 = myProfileFragment3.binding;
                                    if (paymentFormBinding2 != null) {
                                        jSONObject.put("lastName", paymentFormBinding2.phoneInput.getText().toString());
                                        String lastQuery = myProfileFragment3.lastQuery;
                                        PaymentFormBinding paymentFormBinding3 = myProfileFragment3.binding;
                                        if (paymentFormBinding3 != null) {
                                            // lastQuery holds the country label captured when kind
                                            // 4 bound the settings. If the label still equals it,
                                            // ignoring case, countryId is put as null, and
                                            // JSONObject.put with a null value removes the key, so
                                            // no country is sent. If the label text has changed
                                            // since binding, countryIso is sent.
                                            jSONObject.put("countryId", StringsKt.equals(lastQuery, paymentFormBinding3.labelText.getText().toString(), true) ? null : myProfileFragment3.countryIso);
                                            // The date of birth is sent as the epoch-millisecond
                                            // long held in lastUpdateTime, which
                                            // DateSelectedListener stores when a date is picked,
                                            // not as the formatted text in passwordInput.
                                            jSONObject.put("dateOfBirth", myProfileFragment3.lastUpdateTime);
                                            // On this path, where no OTP is requested, both
                                            // requestId and medium are sent as empty strings.
                                            jSONObject.put("requestId", "");
                                            jSONObject.put("medium", "");
                                        } else {
                                            // Each binding check re-reads the field, and when it
                                            // is null Intrinsics throws
                                            // UninitializedPropertyAccessException naming binding.
                                            // The throw null after it is never reached, because
                                            // the call above always throws.
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            SettingsViewModel settingsViewModel2 = myProfileFragment3.settingsViewModel;
                            if (settingsViewModel2 != null) {
                                // A fresh instance of this class with kind 5 observes the update
                                // result and falls to the default branch. It is bound to the view
                                // lifecycle owner, so LiveData removes it when the fragment's view
                                // is destroyed.
                                settingsViewModel2.updateProfile(jSONObject).observe(myProfileFragment3.getViewLifecycleOwner(), new SettingsObserver4(myProfileFragment3, 5));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                        }
                    }
                    // Otherwise an OTP is requested for ADD_SETTING. The medium is EMAIL whenever
                    // isEmail is true and MOBILE only when isMobile alone is set; for example,
                    // with both true it sends EMAIL. The same apiResponse goes to
                    // ApiResponseObserver along with the fragment.
                    TwoFAViewModel twoFAViewModel = myProfileFragment3.getTwoFAViewModel();
                    TwoFaModel otpModel = (TwoFaModel) apiResponse.data;
                    Intrinsics.checkNotNull(otpModel);
                    twoFAViewModel.sendOtp("ADD_SETTING", otpModel.isEmail() ? "EMAIL" : "MOBILE", false).observe(myProfileFragment3.getViewLifecycleOwner(), new ApiResponseObserver(myProfileFragment3, apiResponse));
                    return;
                } else {
                    return;
                }
            case 3:
                MyProfileFragment myProfileFragment4 = this.owner;
                // Kind 3 receives a Boolean, and a null value fails on unboxing with
                // NullPointerException. true enables and false disables emailInput, codeInput,
                // buttonTwo and buttonThree together. Kind 4 enables these same four controls when
                // no security setting exists.
                boolean isChecked = ((Boolean) obj).booleanValue();
                int viewId4 = MyProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(myProfileFragment4, "this$0");
                PaymentFormBinding paymentFormBinding4 = myProfileFragment4.binding;
                if (paymentFormBinding4 != null) {
                    paymentFormBinding4.emailInput.setEnabled(isChecked);
                    PaymentFormBinding paymentFormBinding5 = myProfileFragment4.binding;
                    if (paymentFormBinding5 != null) {
                        paymentFormBinding5.codeInput.setEnabled(isChecked);
                        PaymentFormBinding paymentFormBinding6 = myProfileFragment4.binding;
                        if (paymentFormBinding6 != null) {
                            paymentFormBinding6.buttonTwo.setEnabled(isChecked);
                            PaymentFormBinding paymentFormBinding7 = myProfileFragment4.binding;
                            if (paymentFormBinding7 != null) {
                                paymentFormBinding7.buttonThree.setEnabled(isChecked);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                MyProfileFragment myProfileFragment5 = this.owner;
                SettingsResponse settingsResponse = (SettingsResponse) obj;
                int viewId5 = MyProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(myProfileFragment5, "this$0");
                Intrinsics.checkNotNullExpressionValue(settingsResponse, "settingResponse");
                // The response is stored first because later steps read it back through
                // myProfileFragment5.settingsResponse for the security setting and date-of-birth
                // checks. countryCode is cached on the fragment alongside it.
                myProfileFragment5.settingsResponse = settingsResponse;
                myProfileFragment5.countryCode = settingsResponse.getCountryCode();
                PaymentFormBinding paymentFormBinding8 = myProfileFragment5.binding;
                if (paymentFormBinding8 != null) {
                    View materialCardView = paymentFormBinding8.cardTwo;
                    Intrinsics.checkNotNullExpressionValue(materialCardView, "binding.cvFb");
                    // Each social card follows its own show flag. Visibility 0 is View.VISIBLE and
                    // 8 is View.GONE, so a false flag removes the card from the layout rather than
                    // just hiding it.
                    materialCardView.setVisibility(settingsResponse.getSocialShowHide().getFacebook() ? 0 : 8);
                    PaymentFormBinding paymentFormBinding9 = myProfileFragment5.binding;
                    if (paymentFormBinding9 != null) {
                        View materialCardView2 = paymentFormBinding9.cardThree;
                        Intrinsics.checkNotNullExpressionValue(materialCardView2, "binding.cvGoogle");
                        materialCardView2.setVisibility(settingsResponse.getSocialShowHide().getGoogle() ? 0 : 8);
                        PaymentFormBinding paymentFormBinding10 = myProfileFragment5.binding;
                        if (paymentFormBinding10 != null) {
                            View materialCardView3 = paymentFormBinding10.cardFour;
                            Intrinsics.checkNotNullExpressionValue(materialCardView3, "binding.cvTwitter");
                            materialCardView3.setVisibility(settingsResponse.getSocialShowHide().getTwitter() ? 0 : 8);
                            PaymentFormBinding paymentFormBinding11 = myProfileFragment5.binding;
                            if (paymentFormBinding11 != null) {
                                View materialCardView4 = paymentFormBinding11.highlightCard;
                                Intrinsics.checkNotNullExpressionValue(materialCardView4, "binding.socialAccountContainer");
                                PaymentFormBinding paymentFormBinding12 = myProfileFragment5.binding;
                                if (paymentFormBinding12 != null) {
                                    View materialCardView5 = paymentFormBinding12.cardTwo;
                                    Intrinsics.checkNotNullExpressionValue(materialCardView5, "binding.cvFb");
                                    // The container is shown when at least one social card is visible.
                                    boolean anyCardVisible = true;
                                    // The container check reads back the three cards' visibility,
                                    // so it must come after the three setVisibility calls above;
                                    // placed earlier, it would use the visibility from a previous
                                    // bind. The Apple card is not part of this check. Example:
                                    // Facebook and Google gone with Twitter visible leaves
                                    // anyCardVisible true and shows the container.
                                    if (!(materialCardView5.getVisibility() == 0)) {
                                        PaymentFormBinding cardBinding = myProfileFragment5.binding;
                                        if (cardBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        View googleCard = cardBinding.cardThree;
                                        Intrinsics.checkNotNullExpressionValue(googleCard, "binding.cvGoogle");
                                        if (!(googleCard.getVisibility() == 0)) {
                                            PaymentFormBinding cardBinding2 = myProfileFragment5.binding;
                                            if (cardBinding2 == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            View twitterCard = cardBinding2.cardFour;
                                            Intrinsics.checkNotNullExpressionValue(twitterCard, "binding.cvTwitter");
                                            if (!(twitterCard.getVisibility() == 0)) {
                                                anyCardVisible = false;
                                            }
                                        }
                                    }
                                    materialCardView4.setVisibility(anyCardVisible ? 0 : 8);
                                    PaymentFormBinding paymentFormBinding13 = myProfileFragment5.binding;
                                    if (paymentFormBinding13 != null) {
                                        View textView = paymentFormBinding13.textThree;
                                        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvFacebookConnect");
                                        String facebookId = settingsResponse.getFacebookId();
                                        // For each of Facebook, Google and Twitter, exactly one of
                                        // the pair is shown. The connect text appears when the
                                        // stored id is null or empty, and the linked icon appears
                                        // when the id has at least one character.
                                        textView.setVisibility(facebookId == null || facebookId.length() == 0 ? 0 : 8);
                                        PaymentFormBinding paymentFormBinding14 = myProfileFragment5.binding;
                                        if (paymentFormBinding14 != null) {
                                            View imageView = paymentFormBinding14.imageOne;
                                            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivFacebookConnect");
                                            String facebookId1 = settingsResponse.getFacebookId();
                                            imageView.setVisibility(facebookId1 != null && facebookId1.length() > 0 ? 0 : 8);
                                            PaymentFormBinding paymentFormBinding15 = myProfileFragment5.binding;
                                            if (paymentFormBinding15 != null) {
                                                View textView2 = paymentFormBinding15.textFour;
                                                Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvGoogleConnect");
                                                String googleId = settingsResponse.getGoogleId();
                                                textView2.setVisibility(googleId == null || googleId.length() == 0 ? 0 : 8);
                                                PaymentFormBinding paymentFormBinding16 = myProfileFragment5.binding;
                                                if (paymentFormBinding16 != null) {
                                                    View imageView2 = paymentFormBinding16.imageTwo;
                                                    Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivGoogleConnect");
                                                    String googleId1 = settingsResponse.getGoogleId();
                                                    imageView2.setVisibility(googleId1 != null && googleId1.length() > 0 ? 0 : 8);
                                                    PaymentFormBinding paymentFormBinding17 = myProfileFragment5.binding;
                                                    if (paymentFormBinding17 != null) {
                                                        View textView3 = paymentFormBinding17.textFive;
                                                        Intrinsics.checkNotNullExpressionValue(textView3, "binding.tvTwitterConnect");
                                                        String twitterId = settingsResponse.getTwitterId();
                                                        textView3.setVisibility(twitterId == null || twitterId.length() == 0 ? 0 : 8);
                                                        PaymentFormBinding paymentFormBinding18 = myProfileFragment5.binding;
                                                        if (paymentFormBinding18 != null) {
                                                            View imageView3 = paymentFormBinding18.imageThree;
                                                            Intrinsics.checkNotNullExpressionValue(imageView3, "binding.ivTwitterConnect");
                                                            String twitterId1 = settingsResponse.getTwitterId();
                                                            imageView3.setVisibility(twitterId1 != null && twitterId1.length() > 0 ? 0 : 8);
                                                            PaymentFormBinding paymentFormBinding19 = myProfileFragment5.binding;
                                                            if (paymentFormBinding19 != null) {
                                                                View materialCardView6 = paymentFormBinding19.cardOne;
                                                                Intrinsics.checkNotNullExpressionValue(materialCardView6, "binding.cvApple");
                                                                // The Apple card is shown only when its show flag is
                                                                // on and an Apple id is present. Unlike the other
                                                                // three providers it has no connect/linked pair, so
                                                                // a flag with no id removes the whole card.
                                                                boolean showApple = false;
                                                                if (settingsResponse.getSocialShowHide().getApple()) {
                                                                    String appleId = settingsResponse.getAppleId();
                                                                    showApple = appleId != null && appleId.length() > 0;
                                                                }
                                                                materialCardView6.setVisibility(showApple ? 0 : 8);
                                                                // The country label and flag are updated only when
                                                                // both code and name are non-empty, and
                                                                // TextUtils.isEmpty treats null as empty. Otherwise
                                                                // the label keeps its earlier text, and lastQuery
                                                                // captures that text below. Example: code "A" and
                                                                // name "B" give the label "A B".
                                                                if (!TextUtils.isEmpty(settingsResponse.getCountryCode()) && !TextUtils.isEmpty(settingsResponse.getCountryName())) {
                                                                    PaymentFormBinding paymentFormBinding20 = myProfileFragment5.binding;
                                                                    if (paymentFormBinding20 != null) {
                                                                        TextView textView4 = paymentFormBinding20.labelText;
                                                                        String format = String.format("%s %s", Arrays.copyOf(new Object[]{settingsResponse.getCountryCode(), settingsResponse.getCountryName()}, 2));
                                                                        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                                                                        textView4.setText(format);
                                                                        PaymentFormBinding paymentFormBinding21 = myProfileFragment5.binding;
                                                                        if (paymentFormBinding21 != null) {
                                                                            // The flag image is chosen by country name through
                                                                            // the app utility, which also receives ic_so_icon as
                                                                            // its second argument.
                                                                            paymentFormBinding21.avatarImage.setImageResource(myProfileFragment5.getAppUtil().getCountryFlag(settingsResponse.getCountryName(), R.drawable.ic_so_icon));
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                }
                                                                PaymentFormBinding paymentFormBinding22 = myProfileFragment5.binding;
                                                                if (paymentFormBinding22 != null) {
                                                                    // lastQuery takes a snapshot of the label after
                                                                    // binding. Kind 2 compares the label against it to
                                                                    // decide whether countryId is sent, so it must be
                                                                    // taken after the label text is set above.
                                                                    myProfileFragment5.lastQuery = paymentFormBinding22.labelText.getText().toString();
                                                                    PaymentFormBinding paymentFormBinding23 = myProfileFragment5.binding;
                                                                    if (paymentFormBinding23 != null) {
                                                                        // These are the same first- and last-name fields
                                                                        // that kind 2 serialises. The mobile number goes
                                                                        // into codeInput and the email into emailInput, and
                                                                        // the email is written again below when the email
                                                                        // row is shown.
                                                                        paymentFormBinding23.confirmInput.setText(settingsResponse.getFirstName());
                                                                        PaymentFormBinding paymentFormBinding24 = myProfileFragment5.binding;
                                                                        if (paymentFormBinding24 != null) {
                                                                            paymentFormBinding24.phoneInput.setText(settingsResponse.getLastName());
                                                                            PaymentFormBinding paymentFormBinding25 = myProfileFragment5.binding;
                                                                            if (paymentFormBinding25 != null) {
                                                                                paymentFormBinding25.codeInput.setText(settingsResponse.getMobileNo());
                                                                                PaymentFormBinding paymentFormBinding26 = myProfileFragment5.binding;
                                                                                if (paymentFormBinding26 != null) {
                                                                                    paymentFormBinding26.emailInput.setText(settingsResponse.getEmail());
                                                                                    String mobileNo = settingsResponse.getMobileNo();
                                                                                    String email = settingsResponse.getEmail();
                                                                                    SettingsResponse settingsResponse2 = myProfileFragment5.settingsResponse;
                                                                                    if (settingsResponse2 != null) {
                                                                                        boolean noSecuritySetting = settingsResponse2.getGetAllSecurityPreferences().getSetting() < 0;
                                                                                        // With a non-blank email and a configured setting,
                                                                                        // emailInput and rowOne are visible and buttonTwo is
                                                                                        // gone. Otherwise rowOne is hidden and buttonTwo is
                                                                                        // shown and made clickable. emailInput stays visible
                                                                                        // either way.
                                                                                        if (!StringsKt.isBlank(email) && !noSecuritySetting) {
                                                                                            PaymentFormBinding paymentFormBinding27 = myProfileFragment5.binding;
                                                                                            if (paymentFormBinding27 != null) {
                                                                                                paymentFormBinding27.emailInput.setVisibility(0);
                                                                                                PaymentFormBinding paymentFormBinding28 = myProfileFragment5.binding;
                                                                                                if (paymentFormBinding28 != null) {
                                                                                                    paymentFormBinding28.rowOne.setVisibility(0);
                                                                                                    PaymentFormBinding paymentFormBinding29 = myProfileFragment5.binding;
                                                                                                    if (paymentFormBinding29 != null) {
                                                                                                        paymentFormBinding29.emailInput.setText(email);
                                                                                                        PaymentFormBinding paymentFormBinding30 = myProfileFragment5.binding;
                                                                                                        if (paymentFormBinding30 != null) {
                                                                                                            paymentFormBinding30.buttonTwo.setVisibility(8);
                                                                                                        } else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            PaymentFormBinding paymentFormBinding31 = myProfileFragment5.binding;
                                                                                            if (paymentFormBinding31 != null) {
                                                                                                paymentFormBinding31.rowOne.setVisibility(8);
                                                                                                PaymentFormBinding paymentFormBinding32 = myProfileFragment5.binding;
                                                                                                if (paymentFormBinding32 != null) {
                                                                                                    paymentFormBinding32.emailInput.setVisibility(0);
                                                                                                    PaymentFormBinding paymentFormBinding33 = myProfileFragment5.binding;
                                                                                                    if (paymentFormBinding33 != null) {
                                                                                                        paymentFormBinding33.buttonTwo.setVisibility(0);
                                                                                                        PaymentFormBinding paymentFormBinding34 = myProfileFragment5.binding;
                                                                                                        if (paymentFormBinding34 != null) {
                                                                                                            paymentFormBinding34.buttonTwo.setClickable(true);
                                                                                                        } else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                        }
                                                                                        // The mobile row mirrors the email row using
                                                                                        // codeInput, rowTwo and buttonThree. The two
                                                                                        // decisions are independent: for example, with a
                                                                                        // setting present, a blank email and a non-blank
                                                                                        // mobile show buttonTwo but hide buttonThree.
                                                                                        if (!StringsKt.isBlank(mobileNo) && !noSecuritySetting) {
                                                                                            PaymentFormBinding paymentFormBinding35 = myProfileFragment5.binding;
                                                                                            if (paymentFormBinding35 != null) {
                                                                                                paymentFormBinding35.codeInput.setVisibility(0);
                                                                                                PaymentFormBinding paymentFormBinding36 = myProfileFragment5.binding;
                                                                                                if (paymentFormBinding36 != null) {
                                                                                                    paymentFormBinding36.rowTwo.setVisibility(0);
                                                                                                    PaymentFormBinding paymentFormBinding37 = myProfileFragment5.binding;
                                                                                                    if (paymentFormBinding37 != null) {
                                                                                                        paymentFormBinding37.codeInput.setText(mobileNo);
                                                                                                        PaymentFormBinding paymentFormBinding38 = myProfileFragment5.binding;
                                                                                                        if (paymentFormBinding38 != null) {
                                                                                                            paymentFormBinding38.buttonThree.setVisibility(8);
                                                                                                        } else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            PaymentFormBinding paymentFormBinding39 = myProfileFragment5.binding;
                                                                                            if (paymentFormBinding39 != null) {
                                                                                                paymentFormBinding39.rowTwo.setVisibility(8);
                                                                                                PaymentFormBinding paymentFormBinding40 = myProfileFragment5.binding;
                                                                                                if (paymentFormBinding40 != null) {
                                                                                                    paymentFormBinding40.codeInput.setVisibility(0);
                                                                                                    PaymentFormBinding paymentFormBinding41 = myProfileFragment5.binding;
                                                                                                    if (paymentFormBinding41 != null) {
                                                                                                        paymentFormBinding41.buttonThree.setVisibility(0);
                                                                                                        PaymentFormBinding paymentFormBinding42 = myProfileFragment5.binding;
                                                                                                        if (paymentFormBinding42 != null) {
                                                                                                            paymentFormBinding42.buttonThree.setClickable(true);
                                                                                                        } else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                        }
                                                                                        // When no security setting exists, all four controls
                                                                                        // are enabled whatever the branches above did. When
                                                                                        // one exists, their enabled state is left as it was,
                                                                                        // for example as kind 3 last set it.
                                                                                        if (noSecuritySetting) {
                                                                                            PaymentFormBinding paymentFormBinding43 = myProfileFragment5.binding;
                                                                                            if (paymentFormBinding43 != null) {
                                                                                                paymentFormBinding43.emailInput.setEnabled(true);
                                                                                                PaymentFormBinding paymentFormBinding44 = myProfileFragment5.binding;
                                                                                                if (paymentFormBinding44 != null) {
                                                                                                    paymentFormBinding44.codeInput.setEnabled(true);
                                                                                                    PaymentFormBinding paymentFormBinding45 = myProfileFragment5.binding;
                                                                                                    if (paymentFormBinding45 != null) {
                                                                                                        paymentFormBinding45.buttonTwo.setEnabled(true);
                                                                                                        PaymentFormBinding paymentFormBinding46 = myProfileFragment5.binding;
                                                                                                        if (paymentFormBinding46 != null) {
                                                                                                            paymentFormBinding46.buttonThree.setEnabled(true);
                                                                                                        } else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                    throw null;
                                                                                                }
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                            }
                                                                                        }
                                                                                        PaymentFormBinding paymentFormBinding47 = myProfileFragment5.binding;
                                                                                        if (paymentFormBinding47 != null) {
                                                                                            paymentFormBinding47.frameContainer.setVisibility(8);
                                                                                            // After frameContainer is hidden, the contact and
                                                                                            // country details are copied into the "Send_Data"
                                                                                            // preferences under fixed keys; mode 0 is
                                                                                            // Context.MODE_PRIVATE. apply updates memory at once
                                                                                            // and writes to disk in the background. User_id is
                                                                                            // the numeric id as a decimal string, so 42 becomes
                                                                                            // "42".
                                                                                            SharedPreferences.Editor edit = myProfileFragment5.requireContext().getSharedPreferences("Send_Data", 0).edit();
                                                                                            Intrinsics.checkNotNull(edit);
                                                                                            edit.putString("Mobile", settingsResponse.getMobileNo());
                                                                                            edit.putString("Email", settingsResponse.getEmail());
                                                                                            edit.putString("Country_Code", settingsResponse.getCountryCode());
                                                                                            edit.putString("User_id", String.valueOf(settingsResponse.getId()));
                                                                                            edit.putString("flag", settingsResponse.getCountryFlagImage());
                                                                                            edit.apply();
                                                                                            SettingsResponse settingsResponse3 = myProfileFragment5.settingsResponse;
                                                                                            if (settingsResponse3 != null) {
                                                                                                // The date of birth is shown only when its text is
                                                                                                // longer than five characters, and it is parsed as
                                                                                                // epoch milliseconds. A shorter value such as "0" is
                                                                                                // skipped, and a non-numeric one makes
                                                                                                // Long.parseLong throw NumberFormatException.
                                                                                                // Example: "86400000" shows as 02-Jan-1970 when the
                                                                                                // default zone is UTC and the locale is English.
                                                                                                if ((settingsResponse3.getDateOfBirth().length() > 0) && settingsResponse.getDateOfBirth().length() > 5) {
                                                                                                    PaymentFormBinding paymentFormBinding48 = myProfileFragment5.binding;
                                                                                                    if (paymentFormBinding48 != null) {
                                                                                                        paymentFormBinding48.passwordInput.setText(new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date(Long.parseLong(settingsResponse.getDateOfBirth()))));
                                                                                                        return;
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                } else {
                                                                                                    return;
                                                                                                }
                                                                                            } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("settingsResponse");
                                                                                                throw null;
                                                                                            }
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
                                                                                        }
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("settingsResponse");
                                                                                        throw null;
                                                                                    }
                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                MyProfileFragment myProfileFragment6 = this.owner;
                // The default branch handles the profile update result. It is reached with kind 5
                // from the observer created in kind 2, and by any kind not handled above. Its
                // ordinal mapping is the same as in kind 2.
                ApiResponse apiResponse2 = (ApiResponse) obj;
                int viewId7 = MyProfileFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(myProfileFragment6, "this$0");
                int ordinal2 = apiResponse2.status.ordinal();
                if (ordinal2 == 0) {
                    myProfileFragment6.showProgress(true);
                    return;
                } else if (ordinal2 == 1) {
                    myProfileFragment6.showProgress(false);
                    if (apiResponse2.error != null) {
                        myProfileFragment6.getAppUtil().handleApiError(apiResponse2.error);
                        return;
                    } else {
                        // This error toast uses duration 0 (Toast.LENGTH_SHORT), while kind 2 uses
                        // the long duration.
                        Toast.makeText(myProfileFragment6.requireContext(), apiResponse2.message, 0).show();
                        return;
                    }
                } else if (ordinal2 == 2) {
                    myProfileFragment6.showProgress(false);
                    // On success the user fields are flattened into string values for the
                    // preferences store. Each value goes through String.valueOf, so a null data or
                    // a null field is stored as the text "null" rather than left out. The id is
                    // boxed only so that a missing response can yield null.
                    HashMap<String, String> hashMap = new HashMap<>();
                    SettingsResponse settingsResponse4 = (SettingsResponse) apiResponse2.data;
                    hashMap.put("user_id", String.valueOf(settingsResponse4 != null ? Integer.valueOf(settingsResponse4.getId()) : null));
                    SettingsResponse settingsResponse5 = (SettingsResponse) apiResponse2.data;
                    hashMap.put("mobileNo", String.valueOf(settingsResponse5 != null ? settingsResponse5.getMobileNo() : null));
                    SettingsResponse settingsResponse6 = (SettingsResponse) apiResponse2.data;
                    hashMap.put("countryCode", String.valueOf(settingsResponse6 != null ? settingsResponse6.getCountryCode() : null));
                    SettingsResponse settingsResponse7 = (SettingsResponse) apiResponse2.data;
                    hashMap.put("email", String.valueOf(settingsResponse7 != null ? settingsResponse7.getEmail() : null));
                    StringBuilder sb = new StringBuilder();
                    SettingsResponse settingsResponse8 = (SettingsResponse) apiResponse2.data;
                    // name joins the first and last name with one space, so "First" and "Last"
                    // give "First Last"; name2 joins them with no separator, giving "FirstLast".
                    // StringBuilder.append of a null String adds "null", so a missing last name
                    // gives "First null" and "Firstnull".
                    sb.append(String.valueOf(settingsResponse8 != null ? settingsResponse8.getFirstName() : null));
                    sb.append(' ');
                    SettingsResponse settingsResponse9 = (SettingsResponse) apiResponse2.data;
                    sb.append(String.valueOf(settingsResponse9 != null ? settingsResponse9.getLastName() : null));
                    hashMap.put("name", sb.toString());
                    StringBuilder sb2 = new StringBuilder();
                    SettingsResponse settingsResponse10 = (SettingsResponse) apiResponse2.data;
                    sb2.append(settingsResponse10 != null ? settingsResponse10.getFirstName() : null);
                    SettingsResponse settingsResponse11 = (SettingsResponse) apiResponse2.data;
                    sb2.append(settingsResponse11 != null ? settingsResponse11.getLastName() : null);
                    hashMap.put("name2", sb2.toString());
                    PreferencesStore preferencesStore = myProfileFragment6.prefs;
                    if (preferencesStore != null) {
                        // All entries are passed to PreferencesStore with the key User_ID. If the
                        // store is not yet set on the fragment, the call below throws
                        // UninitializedPropertyAccessException naming prefManager.
                        preferencesStore.putAll("User_ID", hashMap);
                        SettingsViewModel settingsViewModel3 = myProfileFragment6.settingsViewModel;
                        if (settingsViewModel3 != null) {
                            ((androidx.lifecycle.MutableLiveData) settingsViewModel3.settingsData).setValue(apiResponse2.data);
                            Toast.makeText(myProfileFragment6.requireContext(), apiResponse2.message, 1).show();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("prefManager");
                    throw null;
                } else {
                    return;
                }
        }
    }

    /**
     * kind is not checked. Values 0 to 4 select their own branches, and any other value, including
     * the 5 used for update results, takes the default branch, which expects an ApiResponse.
     */
    public SettingsObserver4(MyProfileFragment myProfileFragment, int i) {
        this.kind = i;
        this.owner = myProfileFragment;
    }
}
