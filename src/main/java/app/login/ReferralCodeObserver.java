/*
 * Reacts to LiveData emissions for the referral-code screen, with behaviour fixed by kind: 0 takes
 * a Boolean, 1 a LanguageModel, and 2 or any other value an ApiResponse. Both response paths share
 * one shape: status ordinal 0 shows the progress dialog, 1 is the failure path, 2 is success, and
 * other ordinals are ignored. On success each stores user fields in the "User_ID" preferences and
 * navigates by the server's nextAction; kind 2 also writes the full profile and, for any other
 * action, starts a language-loading coroutine.
 */
package app.login;

import android.os.Bundle;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.config2.AppConfigLoader;
import app.core.NetworkUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.LanguageModel;
import com.gartazo.models.UserDataModel;
import com.gartazo.models.UserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.ReferralCodeFragment;

import java.util.HashMap;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class ReferralCodeObserver implements Observer {
    /**
     * onChanged casts without checking, so each instance must observe a source whose value type
     * matches its kind.
     */
    public final int kind;
    public final ReferralCodeFragment fragment;

    public ReferralCodeObserver(ReferralCodeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                // Only true calls showLoading; false leaves the screen unchanged.
                Boolean changed = (Boolean) obj;
                if (changed) {
                    fragment.showLoading();
                }
                return;
            }
            case 1: {
                LanguageModel language = (LanguageModel) obj;
                // A null language leaves the avatar image as it is; otherwise the flag for its
                // alpha-2 code is set, with the globe drawable passed to getFlagResource alongside
                // it.
                if (language != null) {
                    ((ShapeableImageView) fragment.binding.avatarImage).setImageResource(fragment.getAppUtil().getFlagResource(language.getAlpha2(), R.drawable.globe));
                }
                return;
            }
            case 2: {
                ApiResponse response = (ApiResponse) obj;
                // Ordinal 0 shows progress, 1 goes to the failure branch at the end, 2 runs the
                // success work, and any other value returns without touching the UI.
                int ordinal = response.status.ordinal();
                if (ordinal == 0) {
                    fragment.toggleProgressDialog(true);
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        return;
                    }
                    // Progress is hidden and any earlier failure message is hidden before the
                    // success work begins.
                    fragment.toggleProgressDialog(false);
                    fragment.getAppUtil().setVisibilityAnimated(fragment.binding.messageView, false);
                    // Connectivity is checked again here; a result of 0 stores nothing and only
                    // shows the "internet" toast, even though the server already answered.
                    if (NetworkUtils.checkConnectivity(fragment.requireContext()) != 0) {
                        fragment.getPrefManager().saveString("User_ID", "emailVerified", "true");
                        UserModel user = (UserModel) response.data;
                        // Profile fields are flattened to strings for a single putAll into
                        // "User_ID"; String.valueOf turns a null field into the text "null", so a
                        // missing value is stored as that text rather than left out.
                        HashMap map = new HashMap<>();
                        map.put("user_id", String.valueOf(user.getId()));
                        map.put("referralCode", user.getReferralCode());
                        map.put("token", user == null ? null : user.getToken());
                        map.put("referralLink", user.getReferralLink());
                        map.put("mobileNo", user == null ? null : user.getMobileNo());
                        map.put("countryCode", user == null ? null : user.getCountryCode());
                        map.put("countryName", user == null ? null : user.getCountryName());
                        map.put("email", user == null ? null : user.getEmail());
                        map.put("userName", user == null ? null : user.getUserName());
                        map.put("firstName", user == null ? null : user.getFirstName());
                        map.put("lastName", user == null ? null : user.getLastName());
                        map.put("imageUrl", user == null ? null : user.getImageUrl());
                        map.put("socialDone", String.valueOf(user == null ? null : user.getSocialDone()));
                        map.put("lastLogout", String.valueOf(user == null ? null : user.getLastLogout()));
                        map.put("mobileNoVerified", String.valueOf(user.isMobileNoVerified()));
                        // name joins the two parts with a space and name2 without, e.g. "first"
                        // and "last" give "first last" and "firstlast".
                        map.put("name", user.getFirstName() + " " + user.getLastName());
                        map.put("name2", user.getFirstName() + user.getLastName());
                        map.put("member", String.valueOf(user == null ? null : Integer.valueOf(user.getMember())));
                        map.put("appLang", String.valueOf(user == null ? null : user.getAppLang()));
                        map.put("gameLang", String.valueOf(user == null ? null : user.getGameLang()));
                        map.put("isNewUser", String.valueOf(user == null ? null : user.getIsNewUser()));
                        map.put("memberType", String.valueOf(user == null ? null : user.getMemberType()));
                        map.put("nextAction", String.valueOf(user == null ? null : user.getNextAction()));
                        map.put("lastLogout", String.valueOf(user == null ? null : user.getLastLogout()));
                        // back_office is copied from the "URL" preference so it is stored with the
                        // other user fields.
                        map.put("back_office", fragment.getAppUtil().getPref("URL", "back_office"));
                        // A new random color code is stored on every successful response,
                        // replacing any previous one.
                        fragment.getPrefManager().saveString("Colorcode", "color_code", String.valueOf(fragment.getAppUtil().randomColor()));
                        fragment.getPrefManager().putAll("User_ID", map);
                        // The game language is also written to "LANG_Data" under "Game_Lang",
                        // separate from the copy in the user map.
                        fragment.getAppUtil().savePref("LANG_Data", "Game_Lang", String.valueOf(user == null ? null : user.getGameLang()));
                        // Guest-user reference state is reset: the reference id is emptied and
                        // both flags are set to "false".
                        fragment.getPrefManager().saveString("GuestUser", "referenceId", "");
                        fragment.getPrefManager().saveString("GuestUser", "isReferenceValid", "false");
                        fragment.getPrefManager().saveString("GuestUser", "loginMandatory", "false");
                        // Continue with the next onboarding step the server asks for
                        if ("SET_USERNAME".equals(user == null ? null : user.getNextAction())) {
                            // The image URL comes from the signup view model's cache, not from the
                            // response; the args map always holds the key, so the bundle always
                            // carries imageUrl, possibly with a null value.
                            NavController controller = NavHostFragment.findNavController(fragment);
                            String imageUrl = fragment.getSignupViewModel().getCachedImageUrl();
                            HashMap args = new HashMap<>();
                            args.put("imageUrl", imageUrl);
                            Bundle bundle = new Bundle();
                            if (args.containsKey("imageUrl")) {
                                bundle.putString("imageUrl", (String) args.get("imageUrl"));
                            }
                            controller.navigate(R.id.action_referralCodeFragment_to_usernameFragment, bundle, null);
                        } else if ("SET_NAME".equals(user == null ? null : user.getNextAction())) {
                            // Same bundle building as the username route, differing only in the
                            // navigation action.
                            NavController controller = NavHostFragment.findNavController(fragment);
                            String imageUrl = fragment.getSignupViewModel().getCachedImageUrl();
                            HashMap args = new HashMap<>();
                            args.put("imageUrl", imageUrl);
                            Bundle bundle = new Bundle();
                            if (args.containsKey("imageUrl")) {
                                bundle.putString("imageUrl", (String) args.get("imageUrl"));
                            }
                            controller.navigate(R.id.action_referralCodeFragment_to_nameProfileFragment, bundle, null);
                        } else if ("SET_AVATAR".equals(user == null ? null : user.getNextAction())) {
                            // Same bundle building again, leading to the avatar destination.
                            NavController controller = NavHostFragment.findNavController(fragment);
                            String imageUrl = fragment.getSignupViewModel().getCachedImageUrl();
                            HashMap args = new HashMap<>();
                            args.put("imageUrl", imageUrl);
                            Bundle bundle = new Bundle();
                            if (args.containsKey("imageUrl")) {
                                bundle.putString("imageUrl", (String) args.get("imageUrl"));
                            }
                            controller.navigate(R.id.action_referralCodeFragment_to_avatarFragment, bundle, null);
                        } else {
                            // Any other nextAction, including null, ends onboarding here: the
                            // response message is shown as a toast and the app language is saved
                            // under "LANG".
                            fragment.getAppUtil().showErrorToast(response.message);
                            fragment.getAppUtil().savePref("LANG_Data", "LANG", String.valueOf(user == null ? null : user.getAppLang()));
                            // The ref is shared by the coroutine and the completion callback, so
                            // the callback sees whatever LanguageModel the coroutine left in it,
                            // or null if none was set.
                            Ref.ObjectRef<LanguageModel> languageRef = new Ref.ObjectRef<>();
                            // Launched in GlobalScope, so the job is not cancelled when the
                            // fragment's lifecycle ends.
                            Job job = kotlinx.coroutines.BuildersKt.launch(GlobalScope.INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReferralCodeSocialCoroutine(languageRef, fragment, response, null));
                            // The callback is attached after launch; passing true for
                            // invokeImmediately runs it at once if the job has already finished,
                            // and false for onCancelling waits for full completion rather than the
                            // start of cancellation.
                            SaveLanguageCallback callback = new SaveLanguageCallback(fragment, languageRef);
                            ((JobSupport) job).invokeOnCompletion(false, true, callback);
                            // The app-language fetch starts right away with the stored "LANG_VNO"
                            // value and does not wait for the coroutine.
                            new AppConfigLoader(fragment.requireActivity(), fragment.getAppUtil()).fetchAppLanguage(fragment, fragment.getAppUtil().getPref("LANG_Data", "LANG_VNO"));
                        }
                    } else {
                        fragment.getAppUtil().showErrorToast("internet");
                    }
                } else {
                    // Failure path: a non-null error goes to handleError, otherwise the server
                    // message is shown in messageView; isDebouncing is not changed here, unlike in
                    // the default branch.
                    fragment.toggleProgressDialog(false);
                    if (response.error != null) {
                        fragment.getAppUtil().handleError(response.error);
                    } else {
                        fragment.binding.messageView.setText(response.message);
                        fragment.getAppUtil().setVisibilityAnimated(fragment.binding.messageView, true);
                    }
                }
                return;
            }
            default: {
                ApiResponse response = (ApiResponse) obj;
                int ordinal = response.status.ordinal();
                if (ordinal == 0) {
                    fragment.toggleProgressDialog(true);
                } else if (ordinal != 1) {
                    if (ordinal != 2) {
                        return;
                    }
                    fragment.toggleProgressDialog(false);
                    fragment.getAppUtil().setVisibilityAnimated(fragment.binding.messageView, false);
                    // Only id, member and nextAction are stored on this path, unlike the full
                    // profile written by kind 2.
                    UserDataModel userData = (UserDataModel) response.data;
                    HashMap<String, String> map = new HashMap<>();
                    map.put("id", String.valueOf(userData.getId()));
                    map.put("member", String.valueOf(userData.getMember()));
                    map.put("nextAction", userData == null ? null : userData.getNextAction());
                    fragment.getPrefManager().putAll("User_ID", map);
                    String nextAction = userData == null ? null : userData.getNextAction();
                    if (nextAction != null) {
                        // Each hash code is compared first and equals then confirms the match, so
                        // a different string with the same hash does not navigate; a null or
                        // unmatched action leaves the user on this screen with progress already
                        // hidden.
                        int hashCode = nextAction.hashCode();
                        if (hashCode != -2067413912) {
                            if (hashCode != -326462413) {
                                if (hashCode == 1431962614 && nextAction.equals("SET_AVATAR")) {
                                    NavController controller = NavHostFragment.findNavController(fragment);
                                    // Here the image URL comes from the response data rather than
                                    // from the signup view model cache.
                                    String imageUrl = userData == null ? null : userData.getImageUrl();
                                    HashMap args = new HashMap<>();
                                    args.put("imageUrl", imageUrl);
                                    Bundle bundle = new Bundle();
                                    if (args.containsKey("imageUrl")) {
                                        bundle.putString("imageUrl", (String) args.get("imageUrl"));
                                    }
                                    controller.navigate(R.id.action_referralCodeFragment_to_avatarFragment, bundle, null);
                                }
                            } else if (nextAction.equals("SET_USERNAME")) {
                                NavController controller = NavHostFragment.findNavController(fragment);
                                String imageUrl = userData == null ? null : userData.getImageUrl();
                                HashMap args = new HashMap<>();
                                args.put("imageUrl", imageUrl);
                                Bundle bundle = new Bundle();
                                if (args.containsKey("imageUrl")) {
                                    bundle.putString("imageUrl", (String) args.get("imageUrl"));
                                }
                                controller.navigate(R.id.action_referralCodeFragment_to_usernameFragment, bundle, null);
                            }
                        } else if (nextAction.equals("SET_NAME")) {
                            NavController controller = NavHostFragment.findNavController(fragment);
                            String imageUrl = userData == null ? null : userData.getImageUrl();
                            HashMap args = new HashMap<>();
                            args.put("imageUrl", imageUrl);
                            Bundle bundle = new Bundle();
                            if (args.containsKey("imageUrl")) {
                                bundle.putString("imageUrl", (String) args.get("imageUrl"));
                            }
                            controller.navigate(R.id.action_referralCodeFragment_to_nameProfileFragment, bundle, null);
                        }
                    }
                } else {
                    // The fragment's isDebouncing flag is reset to false; the message text is set
                    // even when an error was also handled, then the title and message are shown
                    // while the secondary view and container are hidden.
                    fragment.isDebouncing = false;
                    fragment.toggleProgressDialog(false);
                    if (response.error != null) {
                        fragment.getAppUtil().handleError(response.error);
                    }
                    fragment.binding.messageView.setText(response.message);
                    fragment.getAppUtil().setVisibilityAnimated((TextView) fragment.binding.titleView, true);
                    fragment.getAppUtil().setVisibilityAnimated(fragment.binding.secondaryView, false);
                    fragment.getAppUtil().setVisibilityAnimated((ConstraintLayout) fragment.binding.containerLayout, false);
                    fragment.getAppUtil().setVisibilityAnimated(fragment.binding.messageView, true);
                }
                return;
            }
        }
    }
}
