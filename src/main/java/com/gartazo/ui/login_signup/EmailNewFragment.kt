/*
 * Builds a screen for adding a new login method to an account. It inflates the layout by hand into
 * a FilterLayoutBinding, fills the labels from stored language texts and loads the balance into
 * the signup view model. Click listeners from app.login receive this fragment and an index, and
 * reach back through its @JvmField fields, getBinding, socialLogin and the Google launcher. A
 * social login posts the provider token; on success it stores flags, builds a JSON blob of user
 * settings and starts MainUnityActivity. onCreateView must run before any of this, because
 * binding, the sign-in client and the listeners are set only there.
 */
package com.gartazo.ui.login_signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import com.android.volley.Request.Method
import com.facebook.CallbackManager
import com.facebook.internal.CallbackManagerImpl
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.messaging.FirebaseMessaging
import com.gartazo.R
import com.gartazo.activity.MainUnityActivity
import com.gartazo.rest.ApiResponse
import com.gartazo.viewmodels.SettingsViewModel
import com.gartazo.viewmodels.SignupViewModel
import app.login.EmailFragmentClickListener
import app.login.HiltFragment
import app.login.LoginCallbacks2
import app.listeners.FragmentDialogHelper
import app.ui2.ProgressDialogFragment
import app.core.ApiRepository
import app.core.AppUtil
import app.core.PreferencesStore
import app.binding.FilterLayoutBinding
import app.config.ApiConfig
import com.google.gson.JsonObject
import com.google.android.gms.auth.api.identity.BeginSignInResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Every request here, and the settings save, share one loading dialog through toggleLoadingDialog.
 */
class EmailNewFragment : HiltFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FilterLayoutBinding

    @Inject
    lateinit var networkUtils: ApiRepository

    @Inject
    lateinit var prefManager: PreferencesStore

    @Inject
    lateinit var appUtil: AppUtil

    // The request queue the component injects.
    @Inject
    lateinit var resultContract: com.android.volley.RequestQueue

    // The Java listeners of this screen (app.login) read and write these fields directly.
    @JvmField
    var deviceToken: String? = null

    /**
     * Stays null until onCreateView puts a CallbackManagerImpl here.
     */
    @JvmField
    var callbackManager: CallbackManager? = null
    /**
     * Holds the dialog currently shown, or null when none is shown; only toggleLoadingDialog
     * changes it.
     */
    private var loadingDialog: ProgressDialogFragment? = null
    /**
     * Both this client and signInRequest below stay null until onCreateView builds them.
     */
    @JvmField
    var socialLoginClient: SignInClient? = null
    @JvmField
    var signInRequest: BeginSignInRequest? = null

    // Set from the injected queue in onCreateView, for the Twitter requests.
    @JvmField
    var queue: com.android.volley.RequestQueue? = null

    private var googleSignInResupState: BeginSignInResult? = null
    /**
     * Registered in a property initializer so that registration happens before the fragment is
     * created; each result goes to LoginCallbacks2 with this fragment and requestCode 0.
     */
    @JvmField
    val googleSignInLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),LoginCallbacks2(this,requestCode)
    )

    /**
     * Both Lazy fields and the delegate below use viewModels() with this fragment as owner, so
     * they resolve to one SignupViewModel instance held in the fragment's ViewModelStore.
     */
    @JvmField
    val signupViewModel: Lazy<SignupViewModel> = viewModels()
    @JvmField
    val settingsViewModel: Lazy<SettingsViewModel> = viewModels()
    private val  signupViewModelForTwo: SignupViewModel by viewModels()

    /**
     * Each label uses the stored language text, or the bundled string resource when the stored
     * text is empty; it ends by requesting the balance.
     */
    private fun setupView() {
        binding.image.setImageResource(
            appUtil.getFlagResource(
                appUtil.getPref("LANG_Data","alpha"),(R.drawable.globe)
            )
        )
        // Example: if the stored EMAIL text is "", the first tab shows R.string.email; if it holds
        // any other text, that text is shown.
        binding.tabLayout.getTabAt(0)?.text = if (appUtil.getPref("LANG_Data","EMAIL") == "")
            getString(R.string.email)
        else
            appUtil.getPref("LANG_Data","EMAIL")

        binding.etEmail.hint = if (appUtil.getPref("LANG_Data","YOUR_EMAIL") == "")
            getString(R.string.YOUR_EMAIL)
        else
            appUtil.getPref("LANG_Data","YOUR_EMAIL")

        binding.buttonGetcode.text = if (appUtil.getPref("LANG_Data","CONTINUE") == "")
            getString(R.string.continue1)
        else
            appUtil.getPref("LANG_Data","CONTINUE")

        binding.tvTitle.text = if (appUtil.getPref("LANG_Data","ADD_NEW_LOGIN_METHOD") == "")
            getString(R.string.add_new_login_method)
        else
            appUtil.getPref("LANG_Data","ADD_NEW_LOGIN_METHOD")

        binding.infoText.text = if (appUtil.getPref("LANG_Data","WE_ARE_UPDATING_OUR_LOGI_METHOD") == "")
            getString(R.string.infoText)
        else
            appUtil.getPref("LANG_Data","WE_ARE_UPDATING_OUR_LOGI_METHOD")


        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed; each call
        // of setupView, including through updateLocalizedLabels, starts a new balance request.
        networkUtils.requestObject(Method.GET, ApiConfig.BALANCE_URL, null, JsonObject::class.java)
            .observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    ApiResponse.Status.LOADING -> {
                        toggleLoadingDialog(true)
                    }

                    ApiResponse.Status.ERROR -> {
                        toggleLoadingDialog(false)
                        // The error object goes to handleError; only when it is null is the
                        // message shown as a toast, and nothing is shown when both are null.
                        response.error?.let { appUtil.handleError(it) } ?: response.message?.let {
                            Toast.makeText(
                                requireActivity().applicationContext,
                                it,
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }

                    ApiResponse.Status.SUCCESS -> {
                        toggleLoadingDialog(false)
                        val responseBody = response.data
                        // A body with no status field gives null, which is not equal to true, so
                        // the balance is not stored.
                        if (responseBody?.get("status")?.asBoolean == true) {
                            signupViewModelForTwo.setBalanceValues(responseBody)
                        }
                    }
                }
            }


    }

    /**
     * Asynchronous: deviceToken stays null until the task completes, and a failed task leaves it
     * unchanged.
     */
    fun fetchFcmToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
            val token = task.result
            deviceToken = token
        }
    }

    // The name the Java callbacks use; Google passes no secret or screen name.
    fun socialLogin(accessToken: String?, loginType: String, tokenSecret: String?, screenName: String?) =
        socialConnect(accessToken, loginType, tokenSecret, screenName)

    // The labels are re-read from the stored language texts.
    fun updateLocalizedLabels() = setupView()

    /**
     * Lets the Java listeners reach the views.
     */
    fun getBinding(): FilterLayoutBinding = binding

    /**
     * Sends the provider token to the social connect endpoint; on success it hands control to
     * MainUnityActivity.
     */
    private fun socialConnect(accesstocken: String?, loginType: String, tokenSecret : String? ,screen_name : String? ){
        CoroutineScope(Dispatchers.Main).launch{
            val paramsJsonObject = JSONObject().apply {
                put("access_token", accesstocken)
                put("loginType", loginType)
                // Only Twitter sends a secret and screen name; under org.json, putting a null
                // value removes the key, so a null secret is simply not sent.
                if (loginType == "twitter")
                {
                    put("secret", tokenSecret)
                    put("screenName", screen_name)
                }
            }

            // The LiveData becomes a flow collected on the main thread; the isAdded check keeps
            // requireActivity and requireContext from throwing after the fragment has been
            // detached.
            networkUtils.requestObject(Method.POST, ApiConfig.SOCIAL_CONNECT_URL, paramsJsonObject, JsonObject::class.java).asFlow().collectLatest {
                    response->
                if (!isAdded) return@collectLatest
                when(response.status){
                    ApiResponse.Status.LOADING -> {
                        toggleLoadingDialog(true)
                    }
                    ApiResponse.Status.ERROR -> {
                        toggleLoadingDialog(false)
                        response.error?.let {
                            appUtil.handleError(it)
                        } ?: Toast.makeText(requireActivity().applicationContext,response.message, Toast.LENGTH_LONG).show()
                    }
                    ApiResponse.Status.SUCCESS -> {
                        toggleLoadingDialog(false)
                        // Marks in the User_ID preferences that the email login exists.
                        appUtil.savePref("User_ID","isEmail", "true")
                        Toast.makeText(requireActivity().applicationContext,response.message, Toast.LENGTH_LONG).show()


                        // Written to a private preferences file and applied asynchronously, before
                        // the next activity starts.
                        var editor = requireContext().getSharedPreferences(
                            "PREFERENCE_NAME",
                            Context.MODE_PRIVATE
                        ).edit()
                        editor.putString("Loc", "Battle")
                        editor.apply()
                        prefManager.saveString("game_log","lastOpened", "GAME")
                        val intent = Intent(requireContext(), MainUnityActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // Every value is put between quotes as it is, and a null value gives the
                        // text "null"; for example, a deviceToken that is still null appears as
                        // "null". isNewUser becomes "1" only when the stored text is "true" in any
                        // letter case, and "0" otherwise, including when it is null.
                        var _USER_DATA_ = """{
            "vNo": "115",
            "token": "${prefManager.getStringValue("User_ID", "token")}",
            "device-Type": "ANDROID",
            "deviceToken": "$deviceToken",
            "langVersion": "${appUtil.getPref("LANG_Data","LANG_VNO")}",
            "backOfficeEnabled":"${prefManager.getStringValue("URL","back_office")}",
            "socketURL": "${prefManager.getStringValue("URL","gameSocketUrl")}",
            "gameReader": "${prefManager.getStringValue("URL","gameReader")}",
            "gameWriter": "${prefManager.getStringValue("URL","Game_BASE_url")}",
            "affiliateReader": "${prefManager.getStringValue("URL","READ_BASE")}",
            "affiliateWriter": "${prefManager.getStringValue("URL","WRITE_BASE")}",
            "currentLanguage": "${prefManager.getStringValue("User_ID","gameLang")}",
            "member-id": "${prefManager.getStringValue("User_ID","member")}",
            "userId": "${prefManager.getStringValue("User_ID", "user_id")}",
            "langListVersion": "${appUtil.getPref("LANG_Data","langListingVno")}",
            "userAvatar": "${prefManager.getStringValue("User_ID","imageUrl")}",
            "userName": "${prefManager.getStringValue("User_ID","userName")}",
             "isLoggingEnabled": "${prefManager.getStringValue("game_log","isLoggingEnabled")}",
                  "sendLogsToServer": "${prefManager.getStringValue("game_log","sendLogsToServer")}",
                     "saveLogsToFile": "${prefManager.getStringValue("game_log","saveLogsToFile")}",
                        "UUID": "${prefManager.getStringValue("uuid","uuid")}", 
                          "pwaURL": "${prefManager.getStringValue("URL","PWA")}",
            "isNewUser": "${if(prefManager.getStringValue("User_ID", "isNewUser").toBoolean() == true) { "1" } else { "0" }}",
        }"""
                        // The same text goes to the activity as an extra and into the preferences
                        // store named after the package, under the _USER_DATA_ key.
                        intent.putExtra("userValues", _USER_DATA_)
                        prefManager.saveString("${requireContext().packageName}.v2.playerprefs","_USER_DATA_", _USER_DATA_)
                        startActivity(intent)
                    }
                }
            }
        }
    }


    /**
     * Showing first removes any fragment tagged "dialog", so repeated LOADING states leave one
     * dialog, not a stack of them. Hiding when nothing is shown does nothing.
     */
    fun toggleLoadingDialog(isLoading: Boolean) {
        if (isLoading) {
            val transaction = parentFragmentManager.beginTransaction()
            val prev = parentFragmentManager.findFragmentByTag("dialog")
            if (prev != null) {
                transaction.remove(prev)
            }

            loadingDialog =
                FragmentDialogHelper.showFragment(transaction, null)
            // show() adds the dialog to the transaction and commits it, so the removal above takes
            // effect in the same commit.
            loadingDialog!!.show(transaction, "dialog")
        } else {
            // The reference is cleared even when the dialog was not added, so the next show starts
            // fresh.
            loadingDialog?.let {
                if (it.isAdded) {
                    it.dismiss()
                }
                loadingDialog = null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The layout is inflated here and its views are bound by hand below, not through a
        // generated inflate method.
        val layout = inflater.inflate(R.layout.fragment_email_new, container, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun <T : View> findRequired(id: Int): T = layout.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + layout.resources.getResourceName(id))

        // The arguments are positional and must keep the order of FilterLayoutBinding's
        // constructor; the root must be a FrameLayout, or the cast throws ClassCastException.
        binding = FilterLayoutBinding(
            layout as FrameLayout,  // Root view
            findRequired(R.id.account),
            findRequired(R.id.acoount_reg_text),
            findRequired(R.id.barrier),
            findRequired(R.id.barrier1),
            findRequired(R.id.btn_facebook),
            findRequired(R.id.btn_google),
            findRequired(R.id.btn_twitter),
            findRequired(R.id.button_getcode),
            findRequired(R.id.button_getcode_email),
            findRequired(R.id.count_name),
            findRequired(R.id.country_click),
            findRequired(R.id.et_email),
            findRequired(R.id.flag),
            findRequired(R.id.forgot_password),
            findRequired(R.id.image),
            findRequired(R.id.imageView1),
            findRequired(R.id.incorrect_password),
            findRequired(R.id.info_text),
            findRequired(R.id.iv_location),
            findRequired(R.id.iv_logo),
            findRequired(R.id.ll_social),
            findRequired(R.id.login_email),
            findRequired(R.id.login_phone),
            findRequired(R.id.mcv_facebook),
            findRequired(R.id.mcv_google),
            findRequired(R.id.mcv_twitter),
            findRequired(R.id.password),
            findRequired(R.id.phone_number),
            findRequired(R.id.register_text),
            findRequired(R.id.tab_layout),
            findRequired(R.id.til_email),
            findRequired(R.id.til_password),
            findRequired(R.id.til_phone_number),
            findRequired(R.id.tv_privacy_policy),
            findRequired(R.id.tv_title),
            findRequired(R.id.view)
        )


        // Reading .value creates the settings view model on first use; the observer is tied to the
        // view lifecycle.
        settingsViewModel.value.saveResult.observe(viewLifecycleOwner) { data ->
            // saveResult carries a Boolean; only an ApiResponse value drives the dialog below.
            val data = (data as Any?) as? ApiResponse<*> ?: return@observe
            when (data.status) {
                ApiResponse.Status.LOADING -> {
                    toggleLoadingDialog(true)
                }

                ApiResponse.Status.SUCCESS -> {
                    toggleLoadingDialog(false)
                }

                ApiResponse.Status.ERROR -> {
                    toggleLoadingDialog(false)
                    // The message is not shown here; only a non-null error goes to handleError.
                    data.let { it.error?.let { error -> appUtil.handleError(error) } }
                }
            }
        }


        binding.buttonGetcodeEmail.isEnabled = true
        // Started early so that the token is likely ready before a social login succeeds.
        fetchFcmToken()
        callbackManager = CallbackManagerImpl()
        // The queue must already be injected here; the Twitter requests read this field.
        queue = resultContract
        // The index picks the action that EmailFragmentClickListener runs for each view.
        binding.flag.setOnClickListener(EmailFragmentClickListener(this, 0))
        binding.buttonGetcodeEmail.setOnClickListener(EmailFragmentClickListener(this, 1))
        socialLoginClient = Identity.getSignInClient(requireContext())
        // The server client id makes the Google ID token be issued for this backend.
        val webClientId = getString(R.string.server_client_id)
        signInRequest = BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            )
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(webClientId)
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .build()
        // The social buttons are the card views, not the inner buttons, so taps on the whole card
        // start the login.
        binding.mcvFacebook.setOnClickListener(EmailFragmentClickListener(this, 2))
        binding.mcvTwitter.setOnClickListener(EmailFragmentClickListener(this, 3))
        binding.mcvGoogle.setOnClickListener(EmailFragmentClickListener(this, 4))
        // Runs last because it writes to the views bound above and observes with
        // viewLifecycleOwner.
        setupView()
        return binding.root  // Return the root layout
    }

    companion object {
        /**
         * Passed to LoginCallbacks2 along with the fragment when the Google launcher is
         * registered.
         */
        const val requestCode: Int = 0
    }
}
