/*
 * Routes callbacks from Google Play services token tasks, PIN entry views, Volley error responses,
 * toolbar menus and fragment results to one of twenty-one screens. Each secondary constructor
 * binds a kind code from 0 to 20 to its host type. Every listener method switches on that code,
 * casts target back to the matching class and runs that screen's reaction. In each method, kinds
 * outside the listed cases fall into the else branch and are cast to that branch's class. The
 * dispatcher holds only kind and target; all other state is read from or written to the hosts.
 */
package app.login

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentResultListener
import androidx.navigation.fragment.NavHostFragment
import com.android.volley.Response
import com.android.volley.VolleyError
import com.goodiebag.pinview.Pinview
import com.gartazo.R
import com.gartazo.activity.MainActivity
import com.gartazo.activity.MainUnityActivity
import com.gartazo.ui.login_signup.EmailFragment
import com.gartazo.ui.login_signup.EmailVerificationFragment
import com.gartazo.ui.login_signup.ForgotPasswordFragment
import com.gartazo.ui.login_signup.LoginSignupActivity
import com.gartazo.ui.login_signup.NameFragment
import com.gartazo.ui.login_signup.OnBoardingActivity
import com.gartazo.ui.login_signup.OtpVerification
import com.gartazo.ui.login_signup.PinFragment
import com.gartazo.ui.login_signup.PinLoginFragment
import com.gartazo.ui.login_signup.ReferralFragment
import com.gartazo.ui.login_signup.ResetPasswordFragment
import com.gartazo.ui.login_signup.SetPasswordFragment
import com.gartazo.ui.login_signup.VerifyPinFragment
import com.gartazo.ui.matching.MatchingFragment
import com.gartazo.ui.my_account.balances.BalanceFragment
import com.gartazo.ui.my_account.my_wallet.ReleaseSchedule
import com.gartazo.ui.pool.PoolAnalytics
import com.gartazo.ui.receipt.ReceiptFragment
import com.gartazo.ui.transfer.TransferFragment
import com.gartazo.ui.withdraw.BottomWithdrawUSDCFragment
import com.gartazo.viewmodels.SettingsViewModel
import timber.log.Timber
import app.nft.NftCardsFragment
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.core.NetworkUtils
import java.util.HashMap

// One listener object shared by many screens; kind selects the host that target holds.
class CallbackDispatcher private constructor(
    val kind: Int,
    val target: Any,
) : FragmentResultListener,
    OnCompleteListener<String>,
    Pinview.PinViewEventListener,
    Response.ErrorListener,
    Toolbar.OnMenuItemClickListener {

    /**
     * Kind codes are positional. Each constructor below ties its host type to one number, and the
     * when branches in every listener method depend on these exact numbers, so renumbering a
     * constructor means changing the matching branch too.
     */
    constructor(host: EmailFragment) : this(0, host)
    constructor(host: EmailVerificationFragment) : this(1, host)
    constructor(host: ForgotPasswordFragment) : this(2, host)
    constructor(host: LoginSignupActivity) : this(3, host)
    constructor(host: NameFragment) : this(4, host)
    constructor(host: OnBoardingActivity) : this(5, host)
    constructor(host: OtpVerification) : this(6, host)
    constructor(host: PinFragment) : this(7, host)
    constructor(host: PinLoginFragment) : this(8, host)
    constructor(host: ReferralFragment) : this(9, host)
    constructor(host: ResetPasswordFragment) : this(10, host)
    constructor(host: SetPasswordFragment) : this(11, host)
    constructor(host: VerifyPinFragment) : this(12, host)
    constructor(host: MatchingFragment) : this(13, host)
    constructor(host: BalanceFragment) : this(14, host)
    constructor(host: NftCardsFragment) : this(15, host)
    constructor(host: ReleaseSchedule) : this(16, host)
    constructor(host: PoolAnalytics) : this(17, host)
    constructor(host: ReceiptFragment) : this(18, host)
    constructor(host: TransferFragment) : this(19, host)
    constructor(host: BottomWithdrawUSDCFragment) : this(20, host)

    /**
     * Reacts only to the "LANG" result key. The isUpdated flag is pushed into the host's
     * SettingsViewModel saveResult, so anything observing that value sees the outcome; other keys
     * are ignored.
     */
    override fun onFragmentResult(
        key: String,
        value: Bundle,
    ) {
        // Kinds 0, 1, 2, 4, 6, 9 and 10 have their own branches, and kind 11 uses the else branch.
        // Registering this listener from any other host would fail the SetPasswordFragment cast
        // with a ClassCastException.
        when (kind) {
            0 -> {
                // EmailFragment and NameFragment reach their view model through
                // `settingsViewModel$delegate`, while the other hosts use settingsViewModel. In
                // every case .value is read and cast to SettingsViewModel.
                val optimizedFragment = target as EmailFragment
                if (key == "LANG") {
                    // A bundle without isUpdated reads as false, so a missing flag is reported the
                    // same as an unsaved change.
                    val booleanF = value.getBoolean("isUpdated", false)
                    (optimizedFragment.`settingsViewModel$delegate`.value as SettingsViewModel).saveResult.value = booleanF
                }
            }

            6 -> {
                val optimizedFragment = target as OtpVerification
                if (key == "LANG") {
                    val booleanF = value.getBoolean("isUpdated", false)
                    (optimizedFragment.settingsViewModel.value as SettingsViewModel).saveResult.value = booleanF
                }
            }

            1 -> {
                val optimizedFragment = target as EmailVerificationFragment
                if (key == "LANG") {
                    val booleanF = value.getBoolean("isUpdated", false)
                    (optimizedFragment.settingsViewModel.value as SettingsViewModel).saveResult.value = booleanF
                }
            }

            2 -> {
                val optimizedFragment = target as ForgotPasswordFragment
                if (key == "LANG") {
                    val booleanF = value.getBoolean("isUpdated", false)
                    (optimizedFragment.settingsViewModel.value as SettingsViewModel).saveResult.value = booleanF
                }
            }

            4 -> {
                val optimizedFragment = target as NameFragment
                if (key == "LANG") {
                    val booleanF = value.getBoolean("isUpdated", false)
                    (optimizedFragment.`settingsViewModel$delegate`.value as SettingsViewModel).saveResult.value = booleanF
                }
            }

            9 -> {
                val optimizedFragment = target as ReferralFragment
                if (key == "LANG") {
                    val booleanF = value.getBoolean("isUpdated", false)
                    (optimizedFragment.settingsViewModel.value as SettingsViewModel).saveResult.value = booleanF
                }
            }

            10 -> {
                val optimizedFragment = target as ResetPasswordFragment
                if (key == "LANG") {
                    val booleanF = value.getBoolean("isUpdated", false)
                    (optimizedFragment.settingsViewModel.value as SettingsViewModel).saveResult.value = booleanF
                }
            }

            else -> {
                val optimizedFragment = target as SetPasswordFragment
                if (key == "LANG") {
                    val booleanF = value.getBoolean("isUpdated", false)
                    (optimizedFragment.settingsViewModel.value as SettingsViewModel).saveResult.value = booleanF
                }
            }
        }
    }

    /**
     * Receives the outcome of a token request. A failed task, or a successful one with a null
     * result, calls the host's own request method again. Only a non-null token is stored on the
     * host, so each failure triggers another request.
     */
    override fun onComplete(task: Task<String>) {
        when (kind) {
            // Kind 3 stores the token into deviceToken. Every other kind is treated as
            // OnBoardingActivity and stores it into DEVICE_TOKEN.
            3 -> {
                val optimizedActivity = target as LoginSignupActivity
                if (!task.isSuccessful) {
                    optimizedActivity.registerPushToken()
                } else {
                    // task.result is read only after isSuccessful is true, because reading the
                    // result of a failed Task throws instead of returning null.
                    if (task.result != null) {
                        optimizedActivity.deviceToken = task.result as String
                    } else {
                        optimizedActivity.registerPushToken()
                    }
                }
            }

            else -> {
                val optimizedActivity = target as OnBoardingActivity
                if (!task.isSuccessful) {
                    optimizedActivity.fetchFcmToken()
                } else {
                    if (task.result != null) {
                        optimizedActivity.DEVICE_TOKEN = task.result as String
                    } else {
                        optimizedActivity.fetchFcmToken()
                    }
                }
            }
        }
    }

    /**
     * Fires when the pin view is filled. Kind 7 forwards the first entry to a confirmation screen,
     * and kind 8 checks a login PIN against the stored one. The else branch serves
     * VerifyPinFragment, which compares the entry with the PIN from the first screen and saves it
     * on a match.
     */
    override fun onDataEntered(
        pinview: Pinview?,
        fromUser: Boolean,
    ) {
        when (kind) {
            7 -> {
                val optimizedFragment = target as PinFragment
                // pinview is assumed non-null, and a null one throws at the !! operator. An empty
                // value does nothing, so navigation happens only once digits are present.
                if (pinview!!.value != "") {
                    val navController = NavHostFragment.findNavController(optimizedFragment)
                    val action =
                        R.id.action_pinFragment_to_verifyPinFragment
                    // A null value is rejected explicitly before it becomes the "pin" argument,
                    // even though the empty-string check has already passed.
                    val pin = pinview.value
                        ?: throw IllegalArgumentException("Argument \"pin\" is marked as non-null but was passed a null value.")
                    // Going through a map and then a Bundle yields a Bundle with exactly one
                    // string entry, which the destination receives under the "pin" key.
                    val args = HashMap<String, String>()
                    args["pin"] = pin
                    val bundle = Bundle()
                    if (args.containsKey("pin")) {
                        bundle.putString("pin", args["pin"])
                    }
                    navController.navigate(action, bundle, null)
                }
            }

            8 -> {
                val optimizedFragment = target as PinLoginFragment
                // The stored PIN lives in the "User_ID" group under key "pin", which the else
                // branch below writes. On a match an activity switch follows; otherwise only a
                // toast is shown and the entry is left as is.
                if (optimizedFragment.prefManager.get("User_ID", "pin") == pinview!!.value) {
                    val intent =
                        if (optimizedFragment.isNewUser!!) {
                            optimizedFragment.buildUnityIntent()
                        } else {
                            Timber.d(
                                "backOffice" + optimizedFragment.prefManager.get(
                                    "URL",
                                    "back_office",
                                ),
                            )
                            Intent(optimizedFragment.requireContext(), MainActivity::class.java)
                        }
                    // The current activity is finished before the next one starts, so back
                    // navigation cannot return to the PIN screen.
                    optimizedFragment.requireActivity().finish()
                    optimizedFragment.startActivity(intent)
                } else {
                    Toast.makeText(
                        optimizedFragment.requireContext(),
                        "Incorrect Pin. Please enter correct Pin.",
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }

            else -> {
                val optimizedFragment = target as VerifyPinFragment
                // Compares against the pin field this fragment carries from the first entry, so
                // both typed values must be identical.
                if (optimizedFragment.pin == pinview!!.value) {
                    // When checkNetwork returns 0, the else branch shows the "internet" error
                    // toast, and nothing is saved and no activity switch happens.
                    if (NetworkUtils.checkNetwork(optimizedFragment.requireContext()) != 0) {
                        val inputMethodManager =
                            optimizedFragment.requireContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE,
                            ) as InputMethodManager
                        // Hides the keyboard using the focused view's window token. When no view
                        // has focus the token passed is null.
                        inputMethodManager.hideSoftInputFromWindow(
                            optimizedFragment.requireActivity().currentFocus?.windowToken,
                            0,
                        )
                        // Both values are written before any navigation. setpin receives the text
                        // "true", and pin holds the value that the kind 8 branch later compares.
                        optimizedFragment.prefManager.put("User_ID", "setpin", "true")
                        optimizedFragment.prefManager.put("User_ID", "pin", pinview.value)
                        val intent =
                            if (optimizedFragment.isNewUser!!) {
                                // For new users, a separate shared-preferences file receives Loc,
                                // and game_log records GAME as lastOpened before the game intent
                                // is built.
                                val editor: SharedPreferences.Editor =
                                    optimizedFragment.requireContext().getSharedPreferences(
                                        "PREFERENCE_NAME",
                                        Context.MODE_PRIVATE,
                                    ).edit()
                                editor.putString("Loc", "Battle")
                                // commit writes synchronously, so the value is persisted before
                                // the activity switch below, unlike apply.
                                editor.commit()
                                optimizedFragment.prefManager.put("game_log", "lastOpened", "GAME")
                                // Logs the stored userName at verbose level under a fixed tag
                                // before the launch payload is assembled.
                                Log.v("Robin", optimizedFragment.prefManager.get("User_ID", "userName"))
                                val uintent = Intent(optimizedFragment.requireContext(), MainUnityActivity::class.java)
                                // The launch payload is a JSON-shaped string built from stored
                                // values in the "User_ID" and "URL" groups. isNewUser is sent as
                                // "1" only when the stored text is "true" in any letter case;
                                // otherwise it is "0", including when the value is missing.
                                val str = """{
            "vNo": "115",
            "token": "${optimizedFragment.prefManager.get("User_ID", "token")}",
            "device-Type": "ANDROID",
            "langVersion": "40",
            "backOfficeEnabled":"${optimizedFragment.prefManager.get("URL", "back_office")}",
            "socketURL": "${optimizedFragment.prefManager.get("URL", "gameSocketUrl")}",
            "gameReader": "${optimizedFragment.prefManager.get("URL", "gameReader")}",
            "gameWriter": "${optimizedFragment.prefManager.get("URL", "Game_BASE_url")}",
            "affiliateReader": "${optimizedFragment.prefManager.get("URL", "READ_BASE")}",
            "affiliateWriter": "${optimizedFragment.prefManager.get("URL", "WRITE_BASE")}",
             "currentLanguage": "${optimizedFragment.prefManager.get("User_ID", "gameLang")}",
            "member-id": "${optimizedFragment.prefManager.get("User_ID", "member")}",
             "pwaURL": "${optimizedFragment.prefManager.get("URL", "PWA")}",
             "userId": "${optimizedFragment.prefManager.get("User_ID", "user_id")}",
            "userAvatar": "${optimizedFragment.prefManager.get("User_ID", "imageUrl")}",
            "userName": "${optimizedFragment.prefManager.get("User_ID", "userName")}",
            "isNewUser": "${if (optimizedFragment.prefManager.get("User_ID", "isNewUser").toBoolean()) "1" else "0"}",
        }"""
                                // The same string is passed twice: as the userValues extra and as
                                // _USER_DATA_ in a group named after the package name with a
                                // .v2.playerprefs suffix.
                                uintent.putExtra("userValues", str)
                                optimizedFragment.prefManager.put("${optimizedFragment.requireContext().packageName}.v2.playerprefs", "_USER_DATA_", str)
                                uintent
                            } else {
                                // Returning users go straight to MainActivity with no extras.
                                Intent(optimizedFragment.requireContext(), MainActivity::class.java)
                            }
                        optimizedFragment.requireActivity().finish()
                        optimizedFragment.startActivity(intent)
                    } else {
                        optimizedFragment.appUtil.showErrorToast("internet")
                    }
                } else {
                    // A mismatch skips the network check and the PIN save, so the first PIN
                    // remains the one to confirm.
                    Toast.makeText(
                        optimizedFragment.requireContext(),
                        "Incorrect Pin. Please enter correct Pin.",
                        Toast.LENGTH_LONG,
                    ).show()
                }
            }
        }
    }

    /**
     * Handles a failed Volley request for the data screens. Each branch first clears that screen's
     * loading indicator or dialog, then passes the error to appUtil.handleError. Kind 15 clears
     * nothing first, and kinds other than 13, 15, 17 and 19 are cast to
     * BottomWithdrawUSDCFragment.
     */
    override fun onErrorResponse(error: VolleyError) {
        when (kind) {
            13 -> {
                val optimizedFragment = target as MatchingFragment
                optimizedFragment.setLoadingVisible(false)
                optimizedFragment.appUtil.handleError(error)
            }

            15 -> {
                val optimizedFragment = target as NftCardsFragment
                optimizedFragment.appUtil.handleError(error)
            }

            17 -> {
                val optimizedFragment = target as PoolAnalytics
                optimizedFragment.showLoadingDialog(false)
                // PoolAnalytics hides both its loading dialog and its binding's progress bar,
                // using an animation, before the error is handled.
                optimizedFragment.appUtil.setVisibilityAnimated(optimizedFragment.binding.progressBar as ProgressBar, false)
                optimizedFragment.appUtil.handleError(error)
            }

            19 -> {
                val optimizedFragment = target as TransferFragment
                // TransferFragment closes its dialog first, so the error handling does not happen
                // behind an open dialog.
                optimizedFragment.toggleDialog(false)
                optimizedFragment.appUtil.handleError(error)
            }

            else -> {
                val optimizedFragment = target as BottomWithdrawUSDCFragment
                optimizedFragment.setProgressVisible(false)
                optimizedFragment.appUtil.handleError(error)
            }
        }
    }

    /**
     * Navigation happens only when the item id matches. BalanceFragment navigates to the
     * destination that shares the walletMenu id, while ReleaseSchedule and the ReceiptFragment
     * fallback send action_settings to rewardsFrag.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (kind) {
            14 -> {
                val optimizedFragment = target as BalanceFragment
                if (item.itemId == R.id.walletMenu) {
                    NavHostFragment.findNavController(optimizedFragment).navigate(R.id.walletMenu, null, null)
                }
            }

            16 -> {
                val optimizedFragment = target as ReleaseSchedule
                if (item.itemId == R.id.action_settings) {
                    NavHostFragment.findNavController(optimizedFragment).navigate(R.id.rewardsFrag, null, null)
                }
            }

            else -> {
                val optimizedFragment = target as ReceiptFragment
                if (item.itemId == R.id.action_settings) {
                    NavHostFragment.findNavController(optimizedFragment).navigate(R.id.rewardsFrag, null, null)
                }
            }
        }
        // Returns false for every item, including those it navigated on, so the click is always
        // reported as not consumed.
        return false
    }
}
