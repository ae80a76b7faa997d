/*
 * A profile screen that fills in localized labels, wires click listeners and LiveData observers to
 * a settings view model scoped to the parent fragment and a two-factor view model scoped to the
 * activity, and links social accounts. Facebook login results arrive through callbackManager, and
 * Google sign-in results arrive through activityLauncher. Both pass a token to socialConnect,
 * which posts it and then shows or hides each provider's connect label and icon from the ids in
 * the response. onCreateView must build binding and obtain settingsViewModel before setLabels
 * runs. The Google result callback relies on googleSignInClient, which onViewCreated assigns.
 */
package app.settings

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.config.ApiConfig
import app.core.ApiRepository
import app.core.AppUtil
import app.core.PreferencesStore
import repository.AccountRepository
import app.ui2.ProgressDialogFragment
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.gson.JsonObject
import com.gartazo.R
import com.gartazo.models.SettingsResponse
import com.gartazo.rest.ApiResponse
import com.gartazo.viewmodels.SettingsViewModel
import com.gartazo.viewmodels.TwoFAViewModel
import com.daldenex.worldutil.WorldUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class MyProfileFragment : HiltFragmentBeta() {
    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view exists.
     */
    lateinit var binding: PaymentFormBinding

    /**
     * Created in onViewCreated and registered with the shared LoginManager instance; Facebook
     * login outcomes reach socialConnect only through this registration.
     */
    lateinit var callbackManager: CallbackManager
    /**
     * Scoped to the activity, so fragments of the same activity share this instance; onCreateView
     * observes its twoFaStatus.
     */
    val twoFAViewModel: TwoFAViewModel by activityViewModels()

    @JvmField
    var progressDialog: ProgressDialogFragment? = null

    @JvmField
    var lastQuery: String? = null
    @JvmField
    var countryIso: String? = null
    @JvmField
    var countryCode: String? = null
    @JvmField
    var lastUpdateTime: Long = 0

    // Getters for ResponseObserver; the fields themselves are @JvmField for the other Java callers.
    fun getLastQuery(): String? = lastQuery

    fun getCountryIso(): String? = countryIso

    fun getCountryCode(): String? = countryCode

    fun getLastUpdateTime(): Long = lastUpdateTime

    /**
     * Assigned in onViewCreated; the activityLauncher callback reads it, so a result delivered
     * before then would throw UninitializedPropertyAccessException.
     */
    lateinit var googleSignInClient: SignInClient
    /**
     * Built in onViewCreated and offers both saved passwords and Google ID tokens, so the result
     * handled by activityLauncher may carry either kind of credential.
     */
    lateinit var googleSignInOptions: BeginSignInRequest

    // Receives the result of the Google sign-in intent
    @JvmField
    val activityLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK is handled; a cancelled or failed launch returns without any
                // message.
                try {
                    // Throws ApiException when the intent holds no usable credential; the catch
                    // below swallows it, so the user sees nothing.
                    val credential = googleSignInClient.getSignInCredentialFromIntent(result.data)
                    val idToken = credential.googleIdToken
                    // A saved-password credential has no Google ID token, so choosing a password
                    // leaves idToken null and no connect request is made.
                    if (idToken != null) {
                        // The secret and screen name stay null because socialConnect sends them
                        // only for twitter.
                        socialConnect(idToken, "google", null, null)
                    }
                } catch (e: ApiException) {
                    // Sign-in failed or was cancelled
                }
            }
        }

    @Inject
    lateinit var prefs: PreferencesStore

    @Inject
    lateinit var queue: RequestQueue

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var settingsResponse: SettingsResponse? = null

    /**
     * Performs the social-connect POST and returns the observable response stream that
     * socialConnect watches.
     */
    @Inject
    lateinit var networkUtils: ApiRepository

    @Inject
    lateinit var settingsStore: AccountRepository

    /**
     * Provides the localized label text, the error handling for failed requests and the context
     * used for the flag lookup.
     */
    @Inject
    lateinit var appUtil: AppUtil

    /**
     * Assigned in onCreateView from the parent fragment's ViewModelProvider, so it is the same
     * instance the parent and its other children get.
     */
    lateinit var settingsViewModel: SettingsViewModel


    fun bindProfileData() = setLabels()

    /**
     * Each label is looked up by a text key paired with a string resource, and the three connect
     * labels share one key.
     */
    fun setLabels() {
        binding.titleText.text = appUtil.getLocalizedString("MY_PROFILE", R.string.my_profile)
        binding.firstNameLabel.text = appUtil.getLocalizedString("FirstName", R.string.FirstName)
        binding.lastNameLabel.text = appUtil.getLocalizedString("LastName", R.string.LastName)
        binding.buttonOne.text = appUtil.getLocalizedString("CONFIRM", R.string.CONFIRM)
        binding.birthdayLabel.text = appUtil.getLocalizedString("BIRTHDAY", R.string.birthday)
        binding.phoneLabel.text = appUtil.getLocalizedString("PHONE", R.string.phone)
        binding.emailLabel.text = appUtil.getLocalizedString("EMAIL", R.string.Email)
        binding.buttonThree.text = appUtil.getLocalizedString("ADD_MOBILE", R.string.add_mobile)
        binding.buttonTwo.text = appUtil.getLocalizedString("ADD_EMAIL", R.string.add_email)
        binding.countryLabel.text = appUtil.getLocalizedString("COUNTRY", R.string.Country)
        binding.accountLabel.text = appUtil.getLocalizedString("Account", R.string.Account)
        binding.textThree.text = appUtil.getLocalizedString("CONNECT", R.string.CONNECT)
        binding.textFour.text = appUtil.getLocalizedString("CONNECT", R.string.CONNECT)
        binding.textFive.text = appUtil.getLocalizedString("CONNECT", R.string.CONNECT)

        // Both observers are bound to viewLifecycleOwner, so LiveData removes them when the view
        // is destroyed; each one receives this fragment and its own index.
        settingsViewModel!!.isSaving.observe(viewLifecycleOwner, SettingsObserver4(this, 3))

        // setLabels runs after onCreateView sets the index 1 listener on contentLayout, so this
        // index 8 listener replaces it and is the one that stays.
        binding!!.contentLayout.setOnClickListener(ProfileActionListener(this, 8))
        settingsViewModel!!.settingsData.observe(viewLifecycleOwner, SettingsObserver4(this, 4))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false, so the returned root is handed back to the fragment manager
        // rather than added to container here.
        val view = inflater.inflate(R.layout.fragment_my_profile, container, false)!!

        // Looks up a required child view, failing with the missing view's resource name
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The cast throws ClassCastException unless the layout root is a LinearLayout, and each
        // lookup throws a NullPointerException naming the missing ID, so a layout mismatch fails
        // during view creation.
        binding = PaymentFormBinding(
            view as LinearLayout,
            findRequiredView(R.id.account_txt),
            findRequiredView(R.id.btn_profile_confirm),
            findRequiredView(R.id.click_add_email),
            findRequiredView(R.id.click_add_mobile),
            findRequiredView(R.id.count_name),
            findRequiredView(R.id.country_click),
            findRequiredView(R.id.country_name_txt_public),
            findRequiredView(R.id.cv_apple),
            findRequiredView(R.id.cv_fb),
            findRequiredView(R.id.cv_google),
            findRequiredView(R.id.cv_twitter),
            findRequiredView(R.id.email),
            findRequiredView(R.id.email_txt),
            findRequiredView(R.id.et_birthday),
            findRequiredView(R.id.first_name),
            findRequiredView(R.id.first_name_txt),
            findRequiredView(R.id.image),
            findRequiredView(R.id.iv_apple_connect),
            findRequiredView(R.id.iv_facebook_connect),
            findRequiredView(R.id.iv_google_connect),
            findRequiredView(R.id.iv_twitter_connect),
            findRequiredView(R.id.last_name),
            findRequiredView(R.id.last_name_txt),
            findRequiredView(R.id.layout_edit_birthday),
            findRequiredView(R.id.layout_edit_email),
            findRequiredView(R.id.layout_edit_mobile),
            findRequiredView(R.id.mobile),
            findRequiredView(R.id.mobile_txt),
            findRequiredView(R.id.progress),
            findRequiredView(R.id.social_account_container),
            findRequiredView(R.id.tv_accounts),
            findRequiredView(R.id.tv_apple),
            findRequiredView(R.id.tv_birthday),
            findRequiredView(R.id.tv_facebook),
            findRequiredView(R.id.tv_facebook_connect),
            findRequiredView(R.id.tv_google),
            findRequiredView(R.id.tv_google_connect),
            findRequiredView(R.id.tv_twitter),
            findRequiredView(R.id.tv_twitter_connect)
        )

        // requireParentFragment throws IllegalStateException when the fragment is hosted directly
        // by an activity; this lookup must come before setLabels, which observes this view model.
        settingsViewModel = ViewModelProvider(requireParentFragment()).get(
            SettingsViewModel::class.java
        )

        // Each listener receives this fragment and an index from 0 to 4, one per control.
        binding.buttonOne.setOnClickListener(ProfileActionListener(this, 0))
        binding.contentLayout.setOnClickListener(ProfileActionListener(this, 1))
        binding.buttonTwo.setOnClickListener(ProfileActionListener(this, 2))
        binding.buttonThree.setOnClickListener(ProfileActionListener(this, 3))
        binding.passwordInput.setOnKeyListener(null)
        binding.passwordInput.setOnClickListener(ProfileActionListener(this, 4))

        // These two observers receive indices 0 and 1, and those set up in setLabels receive 3 and
        // 4.
        twoFAViewModel!!.twoFaStatus.observe(viewLifecycleOwner, SettingsObserver4(this, 0))
        settingsViewModel!!.saveResult.observe(viewLifecycleOwner, SettingsObserver4(this, 1))

        // Runs last because it needs both binding and settingsViewModel assigned.
        setLabels()
        return binding!!.root
    }

    /**
     * For iso "GB", dialCode "+44" and code "GB", the label reads "+44 GB", countryCode becomes
     * "44" and countryIso becomes "GB".
     */
    fun setCountryInfo(iso: String?, dialCode: String?, code: String?) {
        binding.avatarImage.setImageResource(
            WorldUtils.getFlagOf(
                appUtil.context, code,
                R.drawable.ic_so_icon
            )
        )

        // String.format prints a null argument as the text "null", so a null dialCode shows as
        // "null GB".
        binding.labelText.text = String.format("%s %s", dialCode, code)

        // A null dialCode leaves countryCode null because the safe call skips replace.
        countryCode = dialCode?.replace("+", "")
        countryIso = iso
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registering on LoginManager.getInstance() ties the Facebook callbacks to this manager;
        // each new view creates a new manager and registers again.
        callbackManager = CallbackManagerImpl()
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    // A missing access token makes the first argument null, and socialConnect then
                    // sends no access_token key.
                    socialConnect(loginResult?.accessToken?.token, "facebook", null, null)
                }

                override fun onCancel() {
                }

                // The exception message is shown directly in a long toast, while onCancel does
                // nothing.
                override fun onError(e: FacebookException) {
                    Toast.makeText(context, e.message, Toast.LENGTH_LONG).show()
                }
            })

        googleSignInClient = Identity.getSignInClient(requireContext())
        googleSignInOptions = BeginSignInRequest.builder()
            .setPasswordRequestOptions(
                BeginSignInRequest.PasswordRequestOptions.builder()
                    .setSupported(true)
                    .build()
            )
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    .setServerClientId(getString(R.string.server_client_id))
                    .setFilterByAuthorizedAccounts(false)
                    .build()
            )
            .build()

        // Indices 5, 6 and 7 go to the labels that socialConnect ties to facebookId, twitterId and
        // googleId respectively.
        binding.textThree.setOnClickListener(ProfileActionListener(this, 5))
        binding.textFive.setOnClickListener(ProfileActionListener(this, 6))
        binding.textFour.setOnClickListener(ProfileActionListener(this, 7))
    }

    /**
     * Posts the provider token and then shows each provider's linked state from the server reply,
     * showing a progress dialog while the request runs.
     */
    fun socialConnect(
        accessToken: String?,
        loginType: String,
        secret: String?,
        screenName: String?
    ) {
        // A new scope is created for every call and is not cancelled with the fragment; the
        // response observer is still bound to viewLifecycleOwner.
        CoroutineScope(
            Dispatchers.Main
        ).launch {
            networkUtils!!.requestObject(
                Request.Method.POST,
                ApiConfig.SOCIAL_CONNECT_URL,
                JSONObject().apply {
                    // JSONObject.put with a null value removes the key, so a null token or secret
                    // is left out of the body rather than sent as JSON null.
                    put("access_token", accessToken)
                    put("loginType", loginType)
                    // Only the twitter type adds secret and screenName; any other loginType sends
                    // two keys at most.
                    if (loginType == "twitter") {
                        put("secret", secret)
                        put("screenName", screenName)
                    }
                },
                JsonObject::class.java
            )
                .observe(viewLifecycleOwner) { response: ApiResponse<JsonObject> ->

                    when (response.status) {
                        // LOADING only opens the dialog; the ERROR and SUCCESS branches close it.
                        ApiResponse.Status.LOADING -> showProgress(true)

                        ApiResponse.Status.ERROR -> {
                            showProgress(false)
                            // Errors that carry an error object go to appUtil.handleError, and the
                            // rest show the response message in a toast.
                            if (response.error != null) {
                                appUtil!!.handleError(response.error)
                            } else {
                                Toast.makeText(
                                    requireActivity().applicationContext,
                                    response.message,
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }

                        // A single reply refreshes all three provider rows, not only the provider
                        // that was just connected.
                        ApiResponse.Status.SUCCESS -> {
                            showProgress(false)
                            Toast.makeText(
                                requireActivity().applicationContext,
                                response.message,
                                Toast.LENGTH_LONG
                            ).show()

                            var facebookId: String? = null
                            run {
                                // getAsString throws UnsupportedOperationException for a JSON
                                // null, object or array; the catch leaves facebookId null, which
                                // counts the same as an absent key.
                                try {
                                    facebookId = (response.data as JsonObject?)?.get("facebookId")?.asString
                                } catch (e: UnsupportedOperationException) {
                                }

                                // For a reply with facebookId "123", the connect label is hidden
                                // and imageOne is shown; a null, missing or empty id does the
                                // reverse.
                                binding!!.textThree.visibility =
                                    if (facebookId.isNullOrEmpty()) View.VISIBLE else View.GONE
                                binding!!.imageOne.visibility =
                                    if (facebookId.isNullOrEmpty()) View.GONE else View.VISIBLE
                            }

                            var googleId: String? = null

                            try {
                                // For a reply with "googleId": null, the value is JsonNull, the
                                // call throws and is caught, and the Google connect label stays
                                // visible.
                                googleId = (response.data as JsonObject?)?.get("googleId")?.asString
                            } catch (e: UnsupportedOperationException) {
                            }
                            binding!!.textFour.visibility =
                                if (googleId.isNullOrEmpty()) View.VISIBLE else View.GONE
                            binding!!.imageTwo.visibility =
                                if (googleId.isNullOrEmpty()) View.GONE else View.VISIBLE

                            var twitterId: String? = null

                            try {
                                // The same rule applies to twitterId, and its label and icon are
                                // textFive and imageThree.
                                twitterId = (response.data as JsonObject?)?.get("twitterId")?.asString
                            } catch (e: UnsupportedOperationException) {
                            }

                            binding!!.textFive.visibility =
                                if (twitterId.isNullOrEmpty()) View.VISIBLE else View.GONE
                            binding!!.imageThree.visibility =
                                if (twitterId.isNullOrEmpty()) View.GONE else View.VISIBLE
                        }
                    }
                }
        }
    }

    /**
     * When the fragment is not added, a show request opens nothing. It falls through to the
     * dismiss branch and closes any dialog still held.
     */
    // The names ResponseObserver uses for showProgress, appUtil and twoFAViewModel.
    fun showLoading(show: Boolean) = showProgress(show)

    fun getAppPreferences(): AppUtil = appUtil

    fun getViewModel(): TwoFAViewModel = twoFAViewModel

    /**
     * A show request on an added fragment always replaces any existing dialog; every other call
     * only dismisses a dialog this fragment still holds.
     */
    fun showProgress(show: Boolean) {
        if (isAdded && show) {
            val manager = parentFragmentManager
            val ft = manager.beginTransaction()
            // The old dialog found by the "dialog" tag is removed in the same transaction that
            // adds the new one, so at most one stays under that tag.
            val dialog = manager.findFragmentByTag("dialog")
            if (dialog != null) {
                ft.remove(dialog)
            }
            progressDialog = ProgressDialogFragment()
            // DialogFragment.show(ft, tag) commits the transaction itself, so ft needs no separate
            // commit.
            progressDialog?.show(ft, "dialog")
        } else if (progressDialog != null && progressDialog!!.isAdded) {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }
}
