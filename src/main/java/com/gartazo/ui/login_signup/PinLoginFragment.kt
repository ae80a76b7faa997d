/*
 * Shows a PIN login screen that can also log the user in by biometrics, then starts either the
 * Unity game activity or MainActivity. onCreateView inflates the layout and sets the labels. It
 * then builds a BiometricPrompt whose success callback finishes the host activity and starts the
 * next activity, chosen by the stored new-user flag. New users get buildUnityIntent, whose intent
 * carries a launch payload built from stored preferences. The prompt is shown at once when weak
 * biometrics are available; otherwise the PIN field takes focus. Clicks and PIN events go to
 * listener objects that are handed this fragment.
 */
package com.gartazo.ui.login_signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.gartazo.R
import com.gartazo.activity.MainActivity
import com.gartazo.activity.MainUnityActivity
import app.login.CallbackDispatcher
import app.login.PinLoginBaseFragment
import app.login.PinLoginClickListener
import app.listeners.ClickDispatcher
import app.binding.FragmentPinLoginBinding
import app.core.AppUtil
import app.core.PreferencesStore
import timber.log.Timber
import java.util.concurrent.Executor

class PinLoginFragment : PinLoginBaseFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Must be assigned before onCreateView runs, or reading it there throws
     * UninitializedPropertyAccessException; the same holds for prefManager.
     */
    lateinit var appUtil: AppUtil
    var isPinEnabled: Boolean = false
    // Another name for isPinEnabled, as PinLoginClickListener calls it.
    var passwordToggled: Boolean
        get() = isPinEnabled
        set(value) {
            isPinEnabled = value
        }
    // The change-PIN dialog's builder, kept while the click dispatcher fills it in.
    @JvmField var dialogBuilder: AlertDialog.Builder? = null
    /**
     * Both stay null until onCreateView builds them, and the !! at the authenticate call depends
     * on that order.
     */
    var biometricPrompt: BiometricPrompt? = null
    var promptInfo: BiometricPrompt.PromptInfo? = null
    lateinit var prefManager: PreferencesStore
    /**
     * Set in onCreateView before the prompt is created, so the success callback's !! finds a
     * value.
     */
    var isNewUser: Boolean? = null

    /**
     * Writes the Loc and lastOpened markers, builds the payload from stored values, and attaches
     * it as the "userValues" extra; the caller must start the returned intent.
     */
    fun buildUnityIntent(): Intent {
        val editor = requireContext().getSharedPreferences("PREFERENCE_NAME", Context.MODE_PRIVATE).edit()
        editor.putString("Loc", "Battle")
        // commit writes synchronously, so the value is stored before the caller starts the Unity
        // activity.
        editor.commit()
        prefManager.saveString("game_log", "lastOpened", "GAME")
        Log.v("Alex", prefManager.getStringValue("User_ID", "userName"))
        val intent = Intent(requireContext(), MainUnityActivity::class.java)
        // Launch payload handed over to the Unity player
        val builder = StringBuilder()
        // Each field's value is read from preferences by a (file, key) pair and spliced between
        // fixed text, without escaping.
        builder.append("{\n            \"vNo\": \"115\",\n            \"token\": \"")
        builder.append(prefManager.getStringValue("User_ID", "token"))
        builder.append("\",\n            \"device-Type\": \"ANDROID\",\n            \"langVersion\": \"40\",\n            \"backOfficeEnabled\":\"")
        builder.append(prefManager.getStringValue("URL", "back_office"))
        builder.append("\",\n            \"socketURL\": \"")
        builder.append(prefManager.getStringValue("URL", "gameSocketUrl"))
        builder.append("\",\n            \"gameReader\": \"")
        builder.append(prefManager.getStringValue("URL", "gameReader"))
        builder.append("\",\n            \"gameWriter\": \"")
        builder.append(prefManager.getStringValue("URL", "Game_BASE_url"))
        builder.append("\",\n            \"affiliateReader\": \"")
        builder.append(prefManager.getStringValue("URL", "READ_BASE"))
        builder.append("\",\n            \"affiliateWriter\": \"")
        builder.append(prefManager.getStringValue("URL", "WRITE_BASE"))
        builder.append("\",\n            \"currentLanguage\": \"")
        builder.append(prefManager.getStringValue("LANG_Data", "LANG"))
        builder.append("\",\n            \"member-id\": \"")
        builder.append(prefManager.getStringValue("User_ID", "member"))
        builder.append("\",\n             \"pwaURL\": \"")
        builder.append(prefManager.getStringValue("URL", "PWA"))
        builder.append("\",\n             \"userId\": \"")
        builder.append(prefManager.getStringValue("User_ID", "user_id"))
        builder.append("\",\n            \"userAvatar\": \"")
        builder.append(prefManager.getStringValue("User_ID", "imageUrl"))
        builder.append("\",\n            \"userName\": \"")
        builder.append(prefManager.getStringValue("User_ID", "userName"))
        builder.append("\",\n             \"isLoggingEnabled\": \"")
        builder.append(prefManager.getStringValue("game_log", "isLoggingEnabled"))
        builder.append("\",\n                  \"sendLogsToServer\": \"")
        builder.append(prefManager.getStringValue("game_log", "sendLogsToServer"))
        builder.append("\",\n                     \"saveLogsToFile\": \"")
        builder.append(prefManager.getStringValue("game_log", "saveLogsToFile"))
        builder.append("\",\n                        \"UUID\": \"")
        builder.append(prefManager.getStringValue("uuid", "uuid"))
        builder.append("\",  \n            \"isNewUser\": \"")
        // toBoolean is true only for "true" in any letter case: "TRUE" yields "1", while "yes" or
        // an empty value yields "0".
        builder.append(if (prefManager.getStringValue("User_ID", "isNewUser").toBoolean()) "1" else "0")
        builder.append("\",\n        }")
        val userValue = builder.toString()
        intent.putExtra("userValues", userValue)
        // The same payload is also saved under the key _USER_DATA_; for a package named a.b the
        // file is a.b.v2.playerprefs.
        prefManager.saveString(requireContext().packageName + ".v2.playerprefs", "_USER_DATA_", userValue)
        return intent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPinLoginBinding.inflate(inflater, container, false)

        val pinview = binding.pinview
        val loginWithTouch = binding.loginWithTouch
        pinview.setPinBackgroundRes(R.drawable.sample_background)
        pinview.setPinHeight(40)
        pinview.setPinWidth(40)
        // Each label uses the localized text stored under LANG_Data and falls back to the string
        // resource only when the stored value is exactly empty.
        binding.tvPin.text = if (appUtil.getPref("LANG_Data", "Loginusingpincode") == "") getString(R.string.login_using_pin) else appUtil.getPref("LANG_Data", "Loginusingpincode")
        binding.forgotPassword.text = if (appUtil.getPref("LANG_Data", "ForgotPincode") == "") getString(R.string.ForgotPassword) else appUtil.getPref("LANG_Data", "ForgotPincode")
        loginWithTouch.text = if (appUtil.getPref("LANG_Data", "LoginusingTouchID") == "") getString(R.string.login_using_touch_id) else appUtil.getPref("LANG_Data", "LoginusingTouchID")
        // Any stored text other than "true" (ignoring case) gives false, so new-user handling
        // needs that exact word.
        isNewUser = prefManager.getStringValue("User_ID", "isNewUser").toBoolean()
        val showBattleRoyal = prefManager.getStringValue("User_ID", "showBattleRoyal").toBoolean()

        // The main executor runs every callback on the UI thread, where Toast and startActivity
        // are allowed.
        val executor: Executor = ContextCompat.getMainExecutor(requireContext())
        biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
            // Called for each unrecognised biometric while the prompt stays open, so repeated
            // tries show repeated toasts.
            override fun onAuthenticationFailed() {
                Toast.makeText(
                    requireContext(), "Authentication failed", Toast.LENGTH_LONG
                ).show()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                var intent: Intent
                // New users go to the Unity activity with the launch payload, and all others go to
                // MainActivity.
                if (isNewUser!!) {
                    intent = buildUnityIntent()
                } else {
                    Timber.i("backOffice" + prefManager.getStringValue("URL", "back_office"))
                    intent = Intent(requireContext(), MainActivity::class.java)
                }
                // Finishing the host activity first keeps this login screen out of the back stack
                // of the next activity.
                requireActivity().finish()
                startActivity(intent)
            }

            // Cancelling, tapping the negative button, and lockout all arrive here and leave the
            // user on the PIN screen with no message.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            }
        })

        val negativeText = getString(R.string.Login_Using_Pin)
        // Without device credentials among the authenticators, BiometricPrompt requires negative
        // button text, and build() would throw without it.
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("PlayHub")
            .setSubtitle("Log in using your FingerPrint credential")
            .setNegativeButtonText(negativeText)
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK)
            .build()
        // Any status but BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, hides the
        // touch button and falls back to PIN entry.
        when (BiometricManager.from(requireContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                loginWithTouch.visibility = View.VISIBLE
                val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the soft keyboard so it is not left open behind the prompt.
                imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
                // Runs during view creation, so the prompt appears as soon as the screen opens.
                biometricPrompt!!.authenticate(promptInfo!!)
            }

            else -> {
                loginWithTouch.visibility = View.GONE
                pinview.requestPinEntryFocus()
            }
        }

        // Shares PinLoginClickListener with binding.image, differing only in the last argument: 0
        // here and 1 there.
        loginWithTouch.setOnClickListener(PinLoginClickListener(this, binding, 0))

        // An empty or "false" setpin value sends the user to pinFragment with isLogin true. This
        // check runs after the biometric prompt may already have been launched.
        if (prefManager.getStringValue("User_ID", "setpin") == "" || prefManager.getStringValue("User_ID", "setpin") == "false") {
            // Popping first keeps this fragment from staying beneath pinFragment on the navigation
            // stack.
            NavHostFragment.findNavController(this).popBackStack()
            val bundle = Bundle()
            bundle.putBoolean("isLogin", true)
            NavHostFragment.findNavController(this).navigate(R.id.pinFragment, bundle, null)
        }

        binding.forgotPassword.setOnClickListener(ClickDispatcher(this))

        binding.image.setOnClickListener(PinLoginClickListener(this, binding, 1))

        // PIN entry events, such as a completed entry, go to CallbackDispatcher, which holds this
        // fragment.
        pinview.setPinViewEventListener(CallbackDispatcher(this))

        // The binding is not kept in a field, which is why PinLoginClickListener receives it as an
        // argument.
        return binding.root
    }

}
