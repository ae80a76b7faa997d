/*
 * Handles LiveData emissions for the OnBoardingTwoFa screen, with the kind value fixed at
 * construction choosing one of eight branches in onChanged. Kind 2 receives a TwoFaStatus and runs
 * the action that the code check was guarding, sending the lastCode and lastPreference held in
 * TwoFAViewModel. For login, profile and preference actions it subscribes a new observer of kind
 * 7, 5 or 3 to the LiveData that comes back. Kind 4 is where lastCode and lastPreference get
 * filled, so it must succeed before kind 2 can send a valid request. The ApiResponse branches
 * switch the owner's loading state by status, then navigate, save user data to preferences or show
 * a message.
 */
package app.twofa;


import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.chaos.view.PinView;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.LanguageModel;
import com.gartazo.models.SettingsResponse;
import com.gartazo.models.UserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.two_fa.OnBoardingTwoFa;
import com.gartazo.ui.two_fa.TwoFaStatus;
import com.gartazo.viewmodels.LoginViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

import app.config.ApiConfig;
import app.config2.AppConfigLoader;
import app.core.AppUtil;
import app.core.NetworkUtils;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;

// LiveData observers used by OnBoardingTwoFa; kind selects which handler runs.
public final class OnBoardingTwoFaObserver implements Observer {

	/**
	 * Selects the branch in onChanged: 0 to 6 each have their own case, and every other value,
	 * including the 7 used for login, falls to the default login-result handler.
	 */
	public final int kind;
	/**
	 * The fragment whose binding, view models, arguments and NavController every branch reads and
	 * drives, so an observer must not outlive that fragment's view.
	 */
	public final OnBoardingTwoFa owner;

	public OnBoardingTwoFaObserver(OnBoardingTwoFa owner, int kind) {
		this.owner = owner;
		this.kind = kind;
	}

	/**
	 * Each emission is cast to the type its kind expects (Boolean, LanguageModel, TwoFaStatus or
	 * ApiResponse), so pairing a kind with the wrong LiveData throws ClassCastException on the
	 * first value.
	 */
	@Override
	public final void onChanged(Object value) {
		switch (kind) {
			// Only a true value fires onTriggered, and false is ignored. A null Boolean would
			// throw when it is unboxed.
			case 0:
				if (((Boolean) value).booleanValue()) {
					owner.onTriggered();
					return;
				}
				return;
			// A null language is skipped. Otherwise the flag image is looked up from the
			// two-letter code, with the globe drawable passed as the second argument.
			case 1:
				if (((LanguageModel) value) != null) {
					((ShapeableImageView) owner.getBinding().flagImage).setImageResource(owner.getAppUtil().getFlagResource(((LanguageModel) value).getAlpha2(), R.drawable.globe));
					return;
				}
				return;
			case 2: {
				// Each status branch below, except SAVE_SETTING/EDIT_PROFILE and
				// TRANSFER/WITHDRAW, first sets the status back to NONE. setValue delivers
				// synchronously, so this observer runs again at once with NONE, matches no action
				// and returns, and the action cannot replay on a later re-emission.
				TwoFaStatus settingtype = (TwoFaStatus) value;
				TwoFaStatus twoFaStatus = TwoFaStatus.LOGIN_EMAIL;
				TwoFaStatus twoFaStatus2 = TwoFaStatus.NONE;
				if (settingtype == twoFaStatus) {
					owner.getTwoFaViewModel().twoFaStatus.setValue(twoFaStatus2);
					// A connectivity status of 0 is treated as offline: a toast is shown and
					// nothing is sent. The status was already cleared, so the action is dropped
					// rather than retried.
					if (NetworkUtils.getConnectivityStatus(owner.requireActivity()) == 0) {
						owner.getAppUtil().showErrorToast("internet");
						return;
					}
					// The stored app language is copied onto the owner before login so the request
					// carries it. The result goes to a kind-7 observer, which lands in the default
					// branch.
					String pref = owner.getAppUtil().getPrefrence("LANG_Data", "LANG");
					owner.language = pref;
					((LoginViewModel) owner.loginViewModel.getValue()).login(owner.requireArguments().getString("email"), owner.requireArguments().getString("password"), owner.requireArguments().getString("deviceToken"), owner.getTwoFaViewModel().lastCode, owner.getTwoFaViewModel().lastPreference, owner.language).observe(owner.getViewLifecycleOwner(), new OnBoardingTwoFaObserver(owner, 7));
					return;
				}
				// After clearing the status and checking connectivity, this branch returns without
				// sending anything.
				if (settingtype == TwoFaStatus.LOGIN_MOBILE) {
					owner.getTwoFaViewModel().twoFaStatus.setValue(twoFaStatus2);
					if (NetworkUtils.getConnectivityStatus(owner.requireActivity()) == 0) {
						owner.getAppUtil().showErrorToast("internet");
						return;
					}
					return;
				} else if (settingtype == TwoFaStatus.FORGOT_EMAIL) {
					owner.getTwoFaViewModel().twoFaStatus.setValue(twoFaStatus2);
					if (NetworkUtils.getConnectivityStatus(owner.requireActivity()) == 0) {
						owner.getAppUtil().showErrorToast("internet");
						return;
					}
					// The reset screen gets the email plus the verified requestId as proof of the
					// code check. countryCode is null because this is the email path, and isForgot
					// marks the flow as a password reset.
					Bundle bundle = new Bundle();
					bundle.putString("email", owner.requireArguments().getString("email"));
					bundle.putString("countryCode", null);
					bundle.putString("requestId", owner.getTwoFaViewModel().lastCode);
					bundle.putBoolean("isForgot", true);
					NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
					NavController controller = NavHostFragment.findNavController(owner);
					// Popping first takes the verification screen off the back stack, so Back from
					// the reset screen does not return to it. The email path slides in from the
					// right, while the mobile path below navigates with no animations.
					controller.popBackStack();
					NavController navController = NavHostFragment.findNavController(owner);
					navController.navigate(R.id.resetPasswordFragment, bundle, navOptions);
					return;
				} else if (settingtype == TwoFaStatus.FORGOT_MOBILE) {
					owner.getTwoFaViewModel().twoFaStatus.setValue(twoFaStatus2);
					if (NetworkUtils.getConnectivityStatus(owner.requireActivity()) == 0) {
						owner.getAppUtil().showErrorToast("internet");
						return;
					}
					Bundle bundle2 = new Bundle();
					bundle2.putString("contact", owner.requireArguments().getString("mobileNo"));
					bundle2.putString("countryCode", owner.requireArguments().getString("countryCode"));
					bundle2.putString("requestId", owner.getTwoFaViewModel().lastCode);
					bundle2.putBoolean("isForgot", true);
					NavController controller1 = NavHostFragment.findNavController(owner);
					controller1.popBackStack();
					NavController navController2 = NavHostFragment.findNavController(owner);
					navController2.navigate(R.id.resetPasswordFragment, bundle2, null);
					return;
				} else if (settingtype == TwoFaStatus.ACCOUNT_SETTING) {
					owner.getTwoFaViewModel().twoFaStatus.setValue(twoFaStatus2);
					if (NetworkUtils.getConnectivityStatus(owner.requireActivity()) == 0) {
						owner.getAppUtil().showErrorToast("internet");
						return;
					}
					// Loading is switched on before the request and turned off by the callbacks.
					// The body is built from the fragment arguments plus the verified requestId
					// and medium.
					owner.setLoading(true);
					JSONObject jSONObject = new JSONObject();
					try {
						jSONObject.put("onlySwitch", owner.requireArguments().getBoolean("onlySwitch"));
						jSONObject.put("isInternal", owner.requireArguments().getBoolean("isInternal"));
						jSONObject.put("name", owner.requireArguments().getString("name"));
						jSONObject.put("address", owner.requireArguments().getString("address"));
						jSONObject.put("destinationTag", owner.requireArguments().getString("destinationTag"));
						jSONObject.put("requestId", owner.getTwoFaViewModel().lastCode);
						jSONObject.put("medium", owner.getTwoFaViewModel().lastPreference);
					} catch (JSONException e) {
						// A JSONException is only printed, so the request still goes out with
						// whatever keys were added before the failure.
						e.printStackTrace();
					}
					Timber.Forest.d(jSONObject.toString());
					// The two OnBoardingCallback instances act as the Volley success (kind 1) and
					// error (kind 2) listeners for the account update.
					OnBoardingCallback responseListener = new OnBoardingCallback(owner, 1);
					OnBoardingCallback errorListener = new OnBoardingCallback(owner, 2);
					String userId = owner.getAppUtil().getPrefrence("User_ID", "user_id");
					// The endpoint path embeds the stored user id, e.g. id 42 gives baseUrl +
					// "v2/user/42/account/update".
					Request jsonRequest = new OnBoardingRequest(jSONObject, owner, ApiConfig.baseUrl + "v2/user/" + userId + "/account/update", responseListener, errorListener);
					// Volley retry policy: a 60000 ms timeout, one retry, and a backoff multiplier
					// of 1.0, so the retry also waits 60 s.
					jsonRequest.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
					com.android.volley.RequestQueue requestQueue = owner.viewModelFactory;
					requestQueue.add(jsonRequest);
					return;
				} else if (settingtype == TwoFaStatus.SAVE_SETTING || settingtype == TwoFaStatus.EDIT_PROFILE) {
					if (NetworkUtils.getConnectivityStatus(owner.requireActivity()) == 0) {
						owner.getAppUtil().showErrorToast("internet");
						return;
					}
					// This branch leaves the status as it is and picks its fields from
					// owner.twoFaStatus rather than the emitted value. EDIT_PROFILE sends name,
					// country and birth date, and SAVE_SETTING adds mobileNo and email.
					JSONObject jSONObject2 = new JSONObject();
					try {
						if (owner.twoFaStatus == TwoFaStatus.EDIT_PROFILE) {
							jSONObject2.put("firstName", owner.requireArguments().getString("firstName"));
							jSONObject2.put("lastName", owner.requireArguments().getString("lastName"));
							jSONObject2.put("countryId", owner.requireArguments().getString("countryId"));
							jSONObject2.put("dateOfBirth", owner.requireArguments().getLong("dateOfBirth"));
						} else if (owner.twoFaStatus == TwoFaStatus.SAVE_SETTING) {
							jSONObject2.put("firstName", owner.requireArguments().getString("firstName"));
							jSONObject2.put("lastName", owner.requireArguments().getString("lastName"));
							jSONObject2.put("countryId", owner.requireArguments().getString("countryId"));
							jSONObject2.put("dateOfBirth", owner.requireArguments().getLong("dateOfBirth"));
							jSONObject2.put("mobileNo", owner.requireArguments().getString("mobileNo"));
							jSONObject2.put("email", owner.requireArguments().getString("email"));
						}
						// Both variants carry the medium and the verified requestId. Here the
						// medium comes from owner.medium, while the other branches use
						// lastPreference.
						jSONObject2.put("medium", owner.medium);
						jSONObject2.put("requestId", owner.getTwoFaViewModel().lastCode);
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// The profile update result goes to a kind-5 observer, which saves the
					// returned profile and pops the screen.
					owner.getSettingsViewModel().updateProfile(jSONObject2).observe(owner.getViewLifecycleOwner(), new OnBoardingTwoFaObserver(owner, 5));
					return;
				} else if (settingtype != TwoFaStatus.TOGGLE_SETTING) {
					if (settingtype == TwoFaStatus.TRANSFER || settingtype == TwoFaStatus.WITHDRAW) {
						NavController controller2 = NavHostFragment.findNavController(owner);
						controller2.popBackStack();
						return;
					}
					return;
				} else {
					// TOGGLE_SETTING sends the preference change named by the sectionType,
					// preferenceType and isChecked arguments, together with the verified code and
					// medium. The result goes to a kind-3 observer.
					owner.getTwoFaViewModel().twoFaStatus.setValue(twoFaStatus2);
					if (NetworkUtils.getConnectivityStatus(owner.requireActivity()) == 0) {
						owner.getAppUtil().showErrorToast("internet");
						return;
					}
					owner.getTwoFaViewModel().updatePreference(owner.requireArguments().getString("sectionType"), owner.requireArguments().getString("preferenceType"), owner.requireArguments().getBoolean("isChecked"), owner.getTwoFaViewModel().lastCode, owner.getTwoFaViewModel().lastPreference).observe(owner.getViewLifecycleOwner(), new OnBoardingTwoFaObserver(owner, 3));
					return;
				}
			}
			// Handles the preference update result. Errors use handleError when an error object
			// exists, otherwise a long toast (Toast duration 1 is LENGTH_LONG). Success shows the
			// message and pops back.
			case 3: {
				ApiResponse response = (ApiResponse) value;
				// status ordinal: 0 loading, 1 error, 2 success
				int ordinal = response.status.ordinal();
				if (ordinal == 0) {
					owner.setLoading(true);
					return;
				} else if (ordinal == 1) {
					owner.setLoading(false);
					if (response.error != null) {
						owner.getAppUtil().handleError(response.error);
						return;
					} else {
						// The fallback is the server message, which is used when no error object
						// came back.
						Toast.makeText(owner.requireContext(), response.message, 1).show();
						return;
					}
				} else if (ordinal != 2) {
					return;
				} else {
					owner.setLoading(false);
					Toast.makeText(owner.requireContext(), response.message, 1).show();
					NavController controller = NavHostFragment.findNavController(owner);
					controller.popBackStack();
					return;
				}
			}
			// Handles the result of requesting or checking a code. On failure the submit button is
			// shown and enabled again and the PinView text turns the error color so the user can
			// retry.
			case 4: {
				ApiResponse response = (ApiResponse) value;
				int ordinal = response.status.ordinal();
				if (ordinal == 0) {
					owner.setLoading(true);
					return;
				} else if (ordinal == 1) {
					owner.setLoading(false);
					owner.getAppUtil().setVisibilityAnimated(owner.getBinding().submitButton, true);
					owner.getBinding().submitButton.setEnabled(true);
					((PinView) owner.getBinding().pinView).setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.error_color));
					// postValue returns SAVE_SETTING to NONE asynchronously on the main thread, so
					// a stale status is not left behind after a failed check.
					if (owner.twoFaStatus == TwoFaStatus.SAVE_SETTING) {
						owner.getTwoFaViewModel().twoFaStatus.postValue(TwoFaStatus.NONE);
					}
					if (response.error != null) {
						owner.getAppUtil().handleError(response.error);
						return;
					} else {
						Toast.makeText(owner.requireContext(), response.message, 1).show();
						return;
					}
				} else if (ordinal != 2) {
					return;
				} else {
					// On success the submit button is hidden and the PinView text turns green.
					owner.setLoading(false);
					owner.getAppUtil().setVisibilityAnimated(owner.getBinding().submitButton, false);
					((PinView) owner.getBinding().pinView).setTextColor(ContextCompat.getColor(owner.requireContext(), R.color.greenColor));
					TwoFAViewModel viewModel = owner.getTwoFaViewModel();
					Object obj = response.data;
					// The data is expected to be a Gson JsonObject with a requestId. That id
					// becomes lastCode, and owner.medium becomes lastPreference, which every later
					// kind-2 action sends. A missing requestId throws here.
					viewModel.lastCode = ((com.google.gson.JsonObject) obj).get("requestId").getAsString();
					owner.getTwoFaViewModel().lastPreference = owner.medium;
					// EDIT_SETTING pops the screen whether it came from the fragment's own status
					// or from the shared LiveData.
					if (owner.twoFaStatus == TwoFaStatus.EDIT_SETTING || owner.getTwoFaViewModel().twoFaStatus.getValue() == TwoFaStatus.EDIT_SETTING) {
						NavController controller = NavHostFragment.findNavController(owner);
						controller.popBackStack();
					}
					// Posting the fragment's status hands the verified action to whatever observes
					// twoFaStatus. A kind-2 observer on it would then run the matching branch with
					// the lastCode just stored.
					owner.getTwoFaViewModel().twoFaStatus.postValue(owner.twoFaStatus);
					return;
				}
			}
			// Handles the profile update result: the same loading and error pattern, but with a
			// short toast (duration 0 is LENGTH_SHORT).
			case 5: {
				ApiResponse response = (ApiResponse) value;
				int ordinal = response.status.ordinal();
				if (ordinal == 0) {
					owner.setLoading(true);
					return;
				} else if (ordinal == 1) {
					owner.setLoading(false);
					if (response.error != null) {
						owner.getAppUtil().handleError(response.error);
						return;
					} else {
						Toast.makeText(owner.requireContext(), response.message, 0).show();
						return;
					}
				} else if (ordinal != 2) {
					return;
				} else {
					owner.setLoading(false);
					// Returned profile fields are saved as strings into the User_ID preferences. A
					// null data becomes the literal text "null" through String.valueOf rather than
					// being skipped.
					HashMap<String, String> map = new HashMap<>();
					SettingsResponse settingsResponse2 = (SettingsResponse) response.data;
					map.put("user_id", String.valueOf(settingsResponse2 == null ? null : Integer.valueOf(settingsResponse2.getId())));
					SettingsResponse settingsResponse3 = (SettingsResponse) response.data;
					map.put("mobileNo", String.valueOf(settingsResponse3 == null ? null : settingsResponse3.getMobileNo()));
					SettingsResponse settingsResponse4 = (SettingsResponse) response.data;
					map.put("countryCode", String.valueOf(settingsResponse4 == null ? null : settingsResponse4.getCountryCode()));
					SettingsResponse settingsResponse5 = (SettingsResponse) response.data;
					map.put("email", String.valueOf(settingsResponse5 == null ? null : settingsResponse5.getEmail()));
					// name joins the two names with a space and name2 joins them without one. For
					// example, "Ana" and "Lee" give "Ana Lee" and "AnaLee", and a null data gives
					// "null null" and "nullnull".
					StringBuilder builder = new StringBuilder();
					SettingsResponse settingsResponse6 = (SettingsResponse) response.data;
					builder.append(settingsResponse6 == null ? null : settingsResponse6.getFirstName());
					builder.append(' ');
					SettingsResponse settingsResponse7 = (SettingsResponse) response.data;
					builder.append(settingsResponse7 == null ? null : settingsResponse7.getLastName());
					map.put("name", builder.toString());
					SettingsResponse settingsResponse8 = (SettingsResponse) response.data;
					String firstName = settingsResponse8 == null ? null : settingsResponse8.getFirstName();
					SettingsResponse settingsResponse9 = (SettingsResponse) response.data;
					map.put("name2", firstName + (settingsResponse9 == null ? null : settingsResponse9.getLastName()));
					owner.getPreferenceHelper().saveMap("User_ID", map);
					NavController controller = NavHostFragment.findNavController(owner);
					// After saving, the screen pops back to the caller.
					controller.popBackStack();
					return;
				}
			}
			// The success path here only toasts the message and does not navigate. On error the
			// response error is also logged and the submit button is enabled again.
			case 6: {
				ApiResponse response = (ApiResponse) value;
				int ordinal = response.status.ordinal();
				if (ordinal == 0) {
					owner.setLoading(true);
					return;
				} else if (ordinal == 1) {
					owner.setLoading(false);
					Timber.Forest.e(response.error);
					owner.getBinding().submitButton.setEnabled(true);
					// As in kind 4, a failed SAVE_SETTING posts NONE so that the status does not
					// stay pending.
					if (owner.twoFaStatus == TwoFaStatus.SAVE_SETTING) {
						owner.getTwoFaViewModel().twoFaStatus.postValue(TwoFaStatus.NONE);
					}
					if (response.error != null) {
						owner.getAppUtil().handleError(response.error);
						return;
					} else {
						Toast.makeText(owner.requireContext(), response.message, 1).show();
						return;
					}
				} else if (ordinal != 2) {
					return;
				} else {
					owner.setLoading(false);
					Toast.makeText(owner.requireContext(), response.message, 1).show();
					return;
				}
			}
			// Default handler for the login result subscribed with kind 7. Errors with no error
			// object are shown in an alert dialog titled with the app name and closed by OK.
			default: {
				ApiResponse response = (ApiResponse) value;
				int ordinal = response.status.ordinal();
				if (ordinal == 0) {
					owner.setLoading(true);
					return;
				} else if (ordinal == 1) {
					owner.setLoading(false);
					if (response.error != null) {
						owner.getAppUtil().handleError(response.error);
						return;
					}
					com.google.android.material.dialog.MaterialAlertDialogBuilder alertDialogBuilder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(owner.requireContext(), R.style.AlertDialogTheme2);
					alertDialogBuilder.setTitle(R.string.app_name);
					String message = response.message;
					alertDialogBuilder.setMessage(message);
					alertDialogBuilder.setPositiveButton("OK", null);
					alertDialogBuilder.show();
					return;
				} else if (ordinal != 2) {
					return;
				} else {
					owner.setLoading(false);
					// Every UserModel field is stored as a string under the User_ID preferences.
					// Fields that go through String.valueOf turn a null data into "null", while
					// plain string fields store a real null.
					HashMap<String, String> map = new HashMap<>();
					UserModel userModel2 = (UserModel) response.data;
					map.put("user_id", String.valueOf(userModel2 == null ? null : Integer.valueOf(userModel2.getId())));
					UserModel userModel3 = (UserModel) response.data;
					map.put("member", String.valueOf(userModel3 == null ? null : Integer.valueOf(userModel3.getMember())));
					UserModel userModel4 = (UserModel) response.data;
					map.put("referralCode", userModel4 == null ? null : userModel4.getReferralCode());
					UserModel userModel5 = (UserModel) response.data;
					map.put("token", userModel5 == null ? null : userModel5.getToken());
					UserModel userModel6 = (UserModel) response.data;
					map.put("referralLink", userModel6 == null ? null : userModel6.getReferralLink());
					UserModel userModel7 = (UserModel) response.data;
					map.put("firstName", userModel7 == null ? null : userModel7.getFirstName());
					UserModel userModel8 = (UserModel) response.data;
					map.put("lastName", userModel8 == null ? null : userModel8.getLastName());
					UserModel userModel9 = (UserModel) response.data;
					map.put("mobileNo", userModel9 == null ? null : userModel9.getMobileNo());
					UserModel userModel10 = (UserModel) response.data;
					map.put("imageUrl", userModel10 == null ? null : userModel10.getImageUrl());
					UserModel userModel11 = (UserModel) response.data;
					map.put("countryCode", userModel11 == null ? null : userModel11.getCountryCode());
					UserModel userModel12 = (UserModel) response.data;
					map.put("countryName", userModel12 == null ? null : userModel12.getCountryName());
					UserModel userModel13 = (UserModel) response.data;
					map.put("countryFlagImage", userModel13 == null ? null : userModel13.getCountryFlagImage());
					UserModel userModel14 = (UserModel) response.data;
					map.put("socialDone", String.valueOf(userModel14 == null ? null : userModel14.getSocialDone()));
					UserModel userModel15 = (UserModel) response.data;
					map.put("nextAction", String.valueOf(userModel15 == null ? null : userModel15.getNextAction()));
					UserModel userModel16 = (UserModel) response.data;
					map.put("email", userModel16 == null ? null : userModel16.getEmail());
					UserModel userModel17 = (UserModel) response.data;
					map.put("userName", userModel17 == null ? null : userModel17.getUserName());
					UserModel userModel18 = (UserModel) response.data;
					map.put("mobileNoVerified", String.valueOf(userModel18 == null ? null : Boolean.valueOf(userModel18.isMobileNoVerified())));
					UserModel userModel19 = (UserModel) response.data;
					map.put("appLang", String.valueOf(userModel19 == null ? null : userModel19.getAppLang()));
					UserModel userModel20 = (UserModel) response.data;
					map.put("gameLang", String.valueOf(userModel20 == null ? null : userModel20.getGameLang()));
					UserModel userModel21 = (UserModel) response.data;
					map.put("lastLogout", String.valueOf(userModel21 == null ? null : userModel21.getLastLogout()));
					// memberType, isNewUser and updateReferral read data without the null check
					// used above, so these lines require a non-null UserModel and a non-null
					// memberType and isNewUser.
					Object obj2 = response.data;
					map.put("memberType", ((UserModel) obj2).getMemberType().toString());
					// back_office is copied from the URL preferences into the user map, so it is
					// saved with the other user values.
					map.put("back_office", owner.getAppUtil().getPrefrence("URL", "back_office"));
					Object obj3 = response.data;
					map.put("isNewUser", ((UserModel) obj3).getIsNewUser().toString());
					Object obj4 = response.data;
					map.put("updateReferral", String.valueOf(((UserModel) obj4).isUpdateReferral()));
					owner.getPreferenceHelper().saveMap("User_ID", map);
					// A new random color code is stored on each login, and the game language is
					// mirrored into LANG_Data.
					owner.getPreferenceHelper().savePreference("Colorcode", "color_code", String.valueOf(owner.getAppUtil().randomColor()));
					AppUtil appUtil = owner.getAppUtil();
					UserModel userModel25 = (UserModel) response.data;
					appUtil.savePref("LANG_Data", "Game_Lang", String.valueOf(userModel25 == null ? null : userModel25.getGameLang()));
					// Guest referral state is cleared once a real account logs in: an empty
					// referenceId and "false" for both flags.
					owner.getPreferenceHelper().savePreference("GuestUser", "referenceId", "");
					owner.getPreferenceHelper().savePreference("GuestUser", "isReferenceValid", "false");
					owner.getPreferenceHelper().savePreference("GuestUser", "loginMandatory", "false");
					UserModel userModel22 = (UserModel) response.data;
					// nextAction is checked in order SET_USERNAME, SET_REFERRAL, SET_NAME,
					// SET_AVATAR, and the first match navigates and returns. Each target screen
					// receives the user's imageUrl.
					if (Objects.equals(userModel22 == null ? null : userModel22.getNextAction(), "SET_USERNAME")) {
						NavController controller4 = NavHostFragment.findNavController(owner);
						UserModel userModel23 = (UserModel) response.data;
						String imageUrl = userModel23 == null ? null : userModel23.getImageUrl();
						HashMap arguments = new HashMap();
						arguments.put("imageUrl", imageUrl);
						Bundle bundle = new Bundle();
						if (arguments.containsKey("imageUrl")) {
							bundle.putString("imageUrl", (String) arguments.get("imageUrl"));
						}
						controller4.navigate(R.id.action_onBoardingTwoFa_to_usernameFragment, bundle, null);
						return;
					}
					UserModel userModel24 = (UserModel) response.data;
					if (Objects.equals(userModel24 == null ? null : userModel24.getNextAction(), "SET_REFERRAL")) {
						NavController controller5 = NavHostFragment.findNavController(owner);
						UserModel userModel26 = (UserModel) response.data;
						String imageUrl2 = userModel26 == null ? null : userModel26.getImageUrl();
						HashMap arguments2 = new HashMap();
						// jsonData is put as null and no isSocial key is added. Tracing the
						// checks, the bundle always gets jsonData null and isSocial false.
						arguments2.put("jsonData", null);
						arguments2.put("imageUrl", imageUrl2);
						Bundle bundle2 = new Bundle();
						if (arguments2.containsKey("jsonData")) {
							bundle2.putString("jsonData", (String) arguments2.get("jsonData"));
						}
						if (arguments2.containsKey("isSocial")) {
							bundle2.putBoolean("isSocial", (Boolean) arguments2.get("isSocial"));
						} else {
							bundle2.putBoolean("isSocial", false);
						}
						if (arguments2.containsKey("imageUrl")) {
							bundle2.putString("imageUrl", (String) arguments2.get("imageUrl"));
						}
						controller5.navigate(R.id.action_onBoardingTwoFa_to_referralCodeFragment, bundle2, null);
						return;
					}
					UserModel userModel27 = (UserModel) response.data;
					if (Objects.equals(userModel27 == null ? null : userModel27.getNextAction(), "SET_NAME")) {
						NavController controller6 = NavHostFragment.findNavController(owner);
						UserModel userModel28 = (UserModel) response.data;
						String imageUrl3 = userModel28 == null ? null : userModel28.getImageUrl();
						HashMap arguments3 = new HashMap();
						arguments3.put("imageUrl", imageUrl3);
						Bundle bundle3 = new Bundle();
						if (arguments3.containsKey("imageUrl")) {
							bundle3.putString("imageUrl", (String) arguments3.get("imageUrl"));
						}
						controller6.navigate(R.id.action_onBoardingTwoFa_to_nameProfileFragment, bundle3, null);
						return;
					}
					UserModel userModel29 = (UserModel) response.data;
					if (Objects.equals(userModel29 == null ? null : userModel29.getNextAction(), "SET_AVATAR")) {
						NavController controller7 = NavHostFragment.findNavController(owner);
						UserModel userModel30 = (UserModel) response.data;
						String imageUrl4 = userModel30 == null ? null : userModel30.getImageUrl();
						HashMap arguments4 = new HashMap();
						arguments4.put("imageUrl", imageUrl4);
						Bundle bundle4 = new Bundle();
						if (arguments4.containsKey("imageUrl")) {
							bundle4.putString("imageUrl", (String) arguments4.get("imageUrl"));
						}
						controller7.navigate(R.id.action_onBoardingTwoFa_to_avatarFragment, bundle4, null);
						return;
					}
					// When no setup step is pending, a server app language that differs from the
					// stored one is saved first, and the game starts only through the language
					// path or the two branches below.
					String pref2 = owner.getAppUtil().getPrefrence("LANG_Data", "LANG");
					UserModel user21 = (UserModel) response.data;
					if (!Objects.equals(pref2, user21 == null ? null : user21.getAppLang())) {
						AppUtil appUtil2 = owner.getAppUtil();
						UserModel userModel31 = (UserModel) response.data;
						appUtil2.savePref("LANG_Data", "LANG", String.valueOf(userModel31 == null ? null : userModel31.getAppLang()));
						// The coroutine fills objectRef with a LanguageModel.
						// invokeOnCompletion(false, true, ...) then runs LanguageLabelsFn when the
						// job completes, or at once if it has already completed, so the labels are
						// applied only after loading.
						kotlin.jvm.internal.Ref.ObjectRef<LanguageModel> objectRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
						Job loader = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LanguageLoader(objectRef, owner, response, null));
						LanguageLabelsFn languageLabelsFn = new LanguageLabelsFn(owner, objectRef);
						loader.invokeOnCompletion(false, true, languageLabelsFn);
						// AppConfigLoader is started alongside the coroutine and given the stored
						// language version number from LANG_VNO.
						new AppConfigLoader(owner.requireActivity(), owner.getAppUtil()).load(owner, owner.getAppUtil().getPref("LANG_Data", "LANG_VNO"));
						return;
					} else if (Boolean.parseBoolean(owner.getPreferenceHelper().getPreference("User_ID", "isNewUser"))) {
						owner.launchGame();
						return;
					} else {
						owner.startGame(owner.launchGame());
						return;
					}
				}
			}
		}
	}
}
