/*
 * Handles LiveData values for an AvatarFragment, with the int given to the constructor choosing
 * one of four handlers. Branch 0 reapplies localized text when a Boolean is true, and branch 1
 * shows a flag image for a language. Branch 2 and the default branch handle a user-update
 * ApiResponse: they toggle the progress dialog, report failures, copy the returned user fields
 * into preferences under "User_ID", and then decide whether to open the game screen. The default
 * branch also saves the app language under "LANG_Data" and checks the stored "isNewUser" flag
 * before checking lastLogout.
 */
package app.login;


import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.core.AppUtil;
import app.binding.FragmentSetPasswordBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.LanguageModel;
import com.gartazo.models.UpdateUserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.AvatarFragment;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * One observer class serves several LiveData sources; each instance is fixed to one handler by
 * branch and reads or writes state only through the fragment it holds.
 */
public final class AvatarResultObserver implements Observer {
    /**
     * Selects the handler in onChanged: 0, 1 and 2 pick their cases, and any other value runs the
     * default case.
     */
    public final int branch;
    /**
     * Fragment whose views, preferences, utilities and navigation every handler uses; it must
     * outlive the observer's registration.
     */
    public final AvatarFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        // The cast in each case assumes the observed LiveData carries that case's type; a
        // mismatched value throws ClassCastException.
        switch (this.branch) {
            case 0:
                AvatarFragment avatarFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i = AvatarFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(avatarFragment, "this$0");
                // A null value throws here instead of failing later at unboxing, so a null
                // emission stops this handler with an exception.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // False values are ignored, so text is only refreshed and never reset here.
                if (bool.booleanValue()) {
                    avatarFragment.applyLocalizedText();
                    return;
                }
                return;
            case 1:
                AvatarFragment avatarFragment2 = this.fragment;
                LanguageModel languageModel = (LanguageModel) obj;
                int i2 = AvatarFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(avatarFragment2, "this$0");
                // A null language model leaves the current flag untouched.
                if (languageModel != null) {
                    FragmentSetPasswordBinding fragmentSetPasswordBinding = avatarFragment2.binding;
                    // The binding must exist, so this observer must only fire while the fragment's
                    // view binding is set; otherwise UninitializedPropertyAccessException is
                    // thrown. The flag comes from getFlagResource, given the language's alpha-2
                    // code and R.drawable.globe.
                    if (fragmentSetPasswordBinding != null) {
                        ((ShapeableImageView) fragmentSetPasswordBinding.flagImage).setImageResource(avatarFragment2.getAppUtil().getFlagResource(languageModel.getAlpha2(), R.drawable.globe));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
            case 2:
                AvatarFragment avatarFragment3 = this.fragment;
                ApiResponse<UpdateUserModel> apiResponse = (ApiResponse) obj;
                int i3 = AvatarFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(avatarFragment3, "this$0");
                // Dispatches on the status enum's position: 0 shows the progress dialog and waits
                // for a later emission, 1 is the failure path, 2 carries data, and any other
                // ordinal does nothing. A null response throws NullPointerException here.
                int ordinal = apiResponse.status.ordinal();
                if (ordinal == 0) {
                    avatarFragment3.showProgressDialog(true);
                } else if (ordinal != 1) {
                    // Data path: hides the dialog, then flattens the returned user into string
                    // preferences.
                    if (ordinal == 2) {
                        avatarFragment3.showProgressDialog(false);
                        // Every value is stored as a String, so booleans and enums go through
                        // String.valueOf and are later read back with Boolean.parseBoolean or
                        // string comparison.
                        HashMap<String, String> hashMap = new HashMap<>();
                        UpdateUserModel updateUserModel = apiResponse.data;
                        // The first five fields use checkNotNull, so a data-path response with
                        // null data throws NullPointerException here, before anything is written
                        // to preferences.
                        Intrinsics.checkNotNull(updateUserModel);
                        hashMap.put("user_id", updateUserModel.getId());
                        UpdateUserModel updateUserModel2 = apiResponse.data;
                        Intrinsics.checkNotNull(updateUserModel2);
                        hashMap.put("member", String.valueOf(updateUserModel2.getMember()));
                        UpdateUserModel updateUserModel3 = apiResponse.data;
                        Intrinsics.checkNotNull(updateUserModel3);
                        hashMap.put("email", updateUserModel3.getEmail());
                        UpdateUserModel updateUserModel4 = apiResponse.data;
                        Intrinsics.checkNotNull(updateUserModel4);
                        hashMap.put("firstName", updateUserModel4.getFirstName());
                        UpdateUserModel updateUserModel5 = apiResponse.data;
                        Intrinsics.checkNotNull(updateUserModel5);
                        hashMap.put("lastName", updateUserModel5.getLastName());
                        UpdateUserModel updateUserModel6 = apiResponse.data;
                        hashMap.put("imageUrl", updateUserModel6 == null ? null : updateUserModel6.getImageUrl());
                        UpdateUserModel updateUserModel7 = apiResponse.data;
                        hashMap.put("countryName", updateUserModel7 == null ? null : updateUserModel7.getCountryName());
                        UpdateUserModel updateUserModel8 = apiResponse.data;
                        hashMap.put("countryFlagImage", updateUserModel8 == null ? null : updateUserModel8.getCountryFlagImage());
                        UpdateUserModel updateUserModel9 = apiResponse.data;
                        hashMap.put("countryCode", updateUserModel9 == null ? null : updateUserModel9.getCountryCode());
                        UpdateUserModel updateUserModel10 = apiResponse.data;
                        // String.valueOf of a Boolean gives "true" or "false"; a null would be
                        // stored as the text "null", which parseBoolean reads as false.
                        hashMap.put("socialDone", String.valueOf(updateUserModel10 == null ? null : Boolean.valueOf(updateUserModel10.getSocialDone())));
                        UpdateUserModel updateUserModel11 = apiResponse.data;
                        // A second put for "imageUrl" replaces the earlier entry with the same
                        // value, so the map keeps one such key.
                        hashMap.put("imageUrl", updateUserModel11 == null ? null : updateUserModel11.getImageUrl());
                        UpdateUserModel updateUserModel12 = apiResponse.data;
                        hashMap.put("isPasscodeSet", String.valueOf(updateUserModel12 == null ? null : Boolean.valueOf(updateUserModel12.isPasscodeSet())));
                        UpdateUserModel updateUserModel13 = apiResponse.data;
                        hashMap.put("passwordSet", String.valueOf(updateUserModel13 == null ? null : Boolean.valueOf(updateUserModel13.getPasswordSet())));
                        UpdateUserModel updateUserModel14 = apiResponse.data;
                        hashMap.put("referralCode", updateUserModel14 == null ? null : updateUserModel14.getReferralCode());
                        UpdateUserModel updateUserModel15 = apiResponse.data;
                        hashMap.put("referralLink", updateUserModel15 == null ? null : updateUserModel15.getReferralLink());
                        UpdateUserModel updateUserModel16 = apiResponse.data;
                        hashMap.put("updateReferral", String.valueOf(updateUserModel16 == null ? null : Boolean.valueOf(updateUserModel16.getUpdateReferral())));
                        UpdateUserModel updateUserModel17 = apiResponse.data;
                        hashMap.put("isNewUser", String.valueOf(updateUserModel17 == null ? null : Boolean.valueOf(updateUserModel17.isNewUser())));
                        UpdateUserModel updateUserModel18 = apiResponse.data;
                        hashMap.put("appLang", String.valueOf(updateUserModel18 == null ? null : updateUserModel18.getAppLang()));
                        UpdateUserModel updateUserModel19 = apiResponse.data;
                        hashMap.put("gameLang", String.valueOf(updateUserModel19 == null ? null : updateUserModel19.getGameLang()));
                        UpdateUserModel updateUserModel20 = apiResponse.data;
                        hashMap.put("lastLogout", String.valueOf(updateUserModel20 == null ? null : updateUserModel20.getLastLogout()));
                        UpdateUserModel updateUserModel21 = apiResponse.data;
                        hashMap.put("memberType", String.valueOf(updateUserModel21 == null ? null : updateUserModel21.getMemberType()));
                        UpdateUserModel updateUserModel22 = apiResponse.data;
                        hashMap.put("nextAction", String.valueOf(updateUserModel22 == null ? null : updateUserModel22.getNextAction()));
                        // Writes the whole map into the "User_ID" group in one call, after every
                        // field has been collected.
                        avatarFragment3.getPrefManager().putAll("User_ID", hashMap);
                        // parseBoolean treats a missing or non-"true" value as false. The flag is
                        // reset to "false" before the game starts, so it triggers only once. This
                        // branch returns right after.
                        if (Boolean.parseBoolean(avatarFragment3.getPrefManager().getString("User_ID", "avatar_change"))) {
                            avatarFragment3.getPrefManager().putString("User_ID", "avatar_change", "false");
                            avatarFragment3.createGameIntent();
                            avatarFragment3.requireActivity().finish();
                            return;
                        }
                        UpdateUserModel updateUserModel23 = apiResponse.data;
                        // String.valueOf turns a null nextAction into "null", which does not equal
                        // "NONE"; any value other than "NONE" leaves the user on this screen with
                        // nothing started.
                        if (Intrinsics.areEqual(String.valueOf(updateUserModel23 == null ? null : updateUserModel23.getNextAction()), "NONE")) {
                            UpdateUserModel updateUserModel24 = apiResponse.data;
                            // When lastLogout is "GAME", the game screen starts and this activity
                            // finishes; for any other value, including null, the game starts and
                            // the activity stays in the back stack.
                            if (Intrinsics.areEqual(updateUserModel24 == null ? null : updateUserModel24.getLastLogout(), "GAME")) {
                                avatarFragment3.startActivity(avatarFragment3.createGameIntent());
                                avatarFragment3.requireActivity().finish();
                                return;
                            }
                            avatarFragment3.startActivity(avatarFragment3.createGameIntent());
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    // Failure path: a non-null error goes to AppUtil.handleError; otherwise the
                    // server message is shown in a Toast with duration 1, which is
                    // Toast.LENGTH_LONG.
                    avatarFragment3.showProgressDialog(false);
                    if (apiResponse.error != null) {
                        avatarFragment3.getAppUtil().handleError(apiResponse.error);
                        return;
                    } else {
                        Toast.makeText(avatarFragment3.requireContext(), apiResponse.message, 1).show();
                        return;
                    }
                }
            // Runs for any branch value other than 0, 1 or 2; it handles the same response type as
            // case 2, with extra steps.
            default:
                AvatarFragment avatarFragment4 = this.fragment;
                ApiResponse<UpdateUserModel> apiResponse2 = (ApiResponse) obj;
                int i4 = AvatarFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(avatarFragment4, "this$0");
                int ordinal2 = apiResponse2.status.ordinal();
                if (ordinal2 == 0) {
                    avatarFragment4.showProgressDialog(true);
                } else if (ordinal2 != 1) {
                    if (ordinal2 == 2) {
                        avatarFragment4.showProgressDialog(false);
                        HashMap<String, String> hashMap2 = new HashMap<>();
                        UpdateUserModel updateUserModel25 = apiResponse2.data;
                        Intrinsics.checkNotNull(updateUserModel25);
                        hashMap2.put("user_id", updateUserModel25.getId());
                        UpdateUserModel updateUserModel26 = apiResponse2.data;
                        Intrinsics.checkNotNull(updateUserModel26);
                        hashMap2.put("member", String.valueOf(updateUserModel26.getMember()));
                        UpdateUserModel updateUserModel27 = apiResponse2.data;
                        Intrinsics.checkNotNull(updateUserModel27);
                        hashMap2.put("email", updateUserModel27.getEmail());
                        UpdateUserModel updateUserModel28 = apiResponse2.data;
                        Intrinsics.checkNotNull(updateUserModel28);
                        hashMap2.put("firstName", updateUserModel28.getFirstName());
                        UpdateUserModel updateUserModel29 = apiResponse2.data;
                        Intrinsics.checkNotNull(updateUserModel29);
                        hashMap2.put("lastName", updateUserModel29.getLastName());
                        UpdateUserModel updateUserModel30 = apiResponse2.data;
                        hashMap2.put("imageUrl", updateUserModel30 == null ? null : updateUserModel30.getImageUrl());
                        UpdateUserModel updateUserModel31 = apiResponse2.data;
                        hashMap2.put("countryName", updateUserModel31 == null ? null : updateUserModel31.getCountryName());
                        UpdateUserModel updateUserModel32 = apiResponse2.data;
                        hashMap2.put("countryFlagImage", updateUserModel32 == null ? null : updateUserModel32.getCountryFlagImage());
                        UpdateUserModel updateUserModel33 = apiResponse2.data;
                        hashMap2.put("countryCode", updateUserModel33 == null ? null : updateUserModel33.getCountryCode());
                        UpdateUserModel updateUserModel34 = apiResponse2.data;
                        hashMap2.put("socialDone", String.valueOf(updateUserModel34 == null ? null : Boolean.valueOf(updateUserModel34.getSocialDone())));
                        UpdateUserModel updateUserModel35 = apiResponse2.data;
                        hashMap2.put("imageUrl", updateUserModel35 == null ? null : updateUserModel35.getImageUrl());
                        UpdateUserModel updateUserModel36 = apiResponse2.data;
                        hashMap2.put("isPasscodeSet", String.valueOf(updateUserModel36 == null ? null : Boolean.valueOf(updateUserModel36.isPasscodeSet())));
                        UpdateUserModel updateUserModel37 = apiResponse2.data;
                        hashMap2.put("passwordSet", String.valueOf(updateUserModel37 == null ? null : Boolean.valueOf(updateUserModel37.getPasswordSet())));
                        UpdateUserModel updateUserModel38 = apiResponse2.data;
                        hashMap2.put("referralCode", updateUserModel38 == null ? null : updateUserModel38.getReferralCode());
                        UpdateUserModel updateUserModel39 = apiResponse2.data;
                        hashMap2.put("referralLink", updateUserModel39 == null ? null : updateUserModel39.getReferralLink());
                        UpdateUserModel updateUserModel40 = apiResponse2.data;
                        hashMap2.put("updateReferral", String.valueOf(updateUserModel40 == null ? null : Boolean.valueOf(updateUserModel40.getUpdateReferral())));
                        UpdateUserModel updateUserModel41 = apiResponse2.data;
                        hashMap2.put("isNewUser", String.valueOf(updateUserModel41 == null ? null : Boolean.valueOf(updateUserModel41.isNewUser())));
                        UpdateUserModel updateUserModel42 = apiResponse2.data;
                        hashMap2.put("appLang", String.valueOf(updateUserModel42 == null ? null : updateUserModel42.getAppLang()));
                        UpdateUserModel updateUserModel43 = apiResponse2.data;
                        hashMap2.put("gameLang", String.valueOf(updateUserModel43 == null ? null : updateUserModel43.getGameLang()));
                        UpdateUserModel updateUserModel44 = apiResponse2.data;
                        hashMap2.put("lastLogout", String.valueOf(updateUserModel44 == null ? null : updateUserModel44.getLastLogout()));
                        UpdateUserModel updateUserModel45 = apiResponse2.data;
                        hashMap2.put("memberType", String.valueOf(updateUserModel45 == null ? null : updateUserModel45.getMemberType()));
                        UpdateUserModel updateUserModel46 = apiResponse2.data;
                        hashMap2.put("nextAction", String.valueOf(updateUserModel46 == null ? null : updateUserModel46.getNextAction()));
                        // Unlike case 2, this path also saves the returned app language as "LANG"
                        // in the "LANG_Data" preferences before the user map is written.
                        AppUtil appUtil = avatarFragment4.getAppUtil();
                        UpdateUserModel updateUserModel47 = apiResponse2.data;
                        appUtil.savePref("LANG_Data", "LANG", updateUserModel47 == null ? null : updateUserModel47.getAppLang());
                        // This must run before the "isNewUser" read below, because that check
                        // reads the value written from this map and not anything stored earlier.
                        avatarFragment4.getPrefManager().putAll("User_ID", hashMap2);
                        if (Boolean.parseBoolean(avatarFragment4.getPrefManager().getString("User_ID", "avatar_change"))) {
                            avatarFragment4.getPrefManager().putString("User_ID", "avatar_change", "false");
                            avatarFragment4.createGameIntent();
                            avatarFragment4.requireActivity().finish();
                            return;
                        }
                        UpdateUserModel updateUserModel48 = apiResponse2.data;
                        if (Intrinsics.areEqual(String.valueOf(updateUserModel48 == null ? null : updateUserModel48.getNextAction()), "NONE")) {
                            // Reads back the "isNewUser" value stored above. For example,
                            // isNewUser true starts the game and finishes this activity whatever
                            // lastLogout holds; isNewUser false falls through to the lastLogout
                            // check.
                            if (Boolean.parseBoolean(avatarFragment4.getPrefManager().getString("User_ID", "isNewUser"))) {
                                avatarFragment4.startActivity(avatarFragment4.createGameIntent());
                                avatarFragment4.requireActivity().finish();
                                return;
                            }
                            UpdateUserModel updateUserModel49 = apiResponse2.data;
                            // Same rule as in case 2: "GAME" finishes the activity after starting
                            // the game, and any other lastLogout starts the game without
                            // finishing.
                            if (Intrinsics.areEqual(updateUserModel49 == null ? null : updateUserModel49.getLastLogout(), "GAME")) {
                                avatarFragment4.startActivity(avatarFragment4.createGameIntent());
                                avatarFragment4.requireActivity().finish();
                                return;
                            }
                            avatarFragment4.startActivity(avatarFragment4.createGameIntent());
                            return;
                        }
                        return;
                    }
                    return;
                } else {
                    avatarFragment4.showProgressDialog(false);
                    if (apiResponse2.error != null) {
                        avatarFragment4.getAppUtil().handleError(apiResponse2.error);
                        return;
                    } else {
                        Toast.makeText(avatarFragment4.requireContext(), apiResponse2.message, 1).show();
                        return;
                    }
                }
        }
    }

    /**
     * The int is kept as branch and fixes which handler this instance runs for its whole life.
     */
    public AvatarResultObserver(AvatarFragment avatarFragment, int i) {
        this.branch = i;
        this.fragment = avatarFragment;
    }
}
