/*
 * Builds a profile and settings screen: it fills avatar, membership-tier styling and translated
 * labels, and handles social-account linking, payout choice and contact-detail saving.
 * onCreateView inflates the binding and sets up the toolbar and a bottom sheet sized from screen
 * height, then hands listener and observer objects a reference to this fragment plus an integer
 * selector. onViewCreated adds Facebook login callbacks, a Google sign-in request and more click
 * selectors. validateAndSave checks the form, then chooses between an OTP-resend flow and a direct
 * contact save. Several thin wrapper methods expose the same behaviour under the names those
 * helper classes call.
 */
package com.gartazo.ui.profile

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CheckedTextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.bumptech.glide.Glide
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import com.gartazo.R
import com.gartazo.models.SettingsResponse
import com.gartazo.viewmodels.SettingsViewModel
import com.gartazo.viewmodels.SignupViewModel
import com.gartazo.viewmodels.TwoFAViewModel
import app.config.ApiConfig
import databinding.FragmentBlackProfileBinding
import app.ui2.ProgressDialogFragment
import app.listeners.TextViewFormatHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.login.ResponseObserver
import app.login.TextInputHelper
import com.google.gson.JsonObject
import org.json.JSONObject
import app.profile.PreferenceToggleListener
import app.profile.ProfileActionClickListener
import app.profile.ProfileCallbacks
import app.profile.ProfileObserver
import app.profile.TextFieldUpdater
import profile.TransferEditEntryPoint
import app.profile.ValidateOnFocusListener
import com.android.volley.RequestQueue
import app.binary.TextLengthUtil
import app.core.ApiRepository
import app.core.AppUtil
import app.core.PreferencesStore
import java.util.Locale
import javax.inject.Inject

class BlackProfileFragment : TransferEditEntryPoint() {
    /**
     * Starts at 0 and is only read here, through getLastRequestTime.
     */
    @JvmField
    var lastRequestTime: Long = 0

    /**
     * Set in onViewCreated and registered with the LoginManager singleton; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var callbackManager: CallbackManager
    /**
     * Holds the BeginSignInRequest built in onViewCreated; the client that runs it is
     * googleAuthHelper.
     */
    lateinit var googleSignInClient: BeginSignInRequest
    /**
     * Assigned in onCreateView from the system clipboard service.
     */
    lateinit var clipboardManager: ClipboardManager
    /** The same clipboard service, under the name ProfileActionClickListener reads. */
    @JvmField
    var myClipboard: ClipboardManager? = null
    /**
     * Assigned in onCreateView; every view-touching method, including bindProfileData from
     * onResume, depends on that having run first.
     */
    lateinit var binding: FragmentBlackProfileBinding
    /**
     * Not assigned in this class; validateAndSave reads its mobileNo and email, so it must be set
     * before that method reaches the phone check.
     */
    lateinit var settingsResponse: SettingsResponse
    @JvmField
    var verificationDialog: ProgressDialogFragment? = null
    @JvmField
    var phoneNumber: String? = null
    @JvmField
    var countryCode: String? = null
    /** The country id ProfileObserver and ResponseObserver send; ProfileCallbacks sets it with countryCode. */
    @JvmField
    var countryId: String? = null
    @JvmField
    var isTwoFaEnabled = false
    /**
     * A fragment field, separate from the accessToken parameter of socialConnect, which shadows it
     * inside that method.
     */
    @JvmField
    var accessToken: String? = null
    /**
     * signupViewModel and settingsViewModel are scoped to this fragment, so they are recreated
     * with it.
     */
    val signupViewModel: SignupViewModel by viewModels()
    val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Scoped to the activity, so isSaving, lastCode and lastPreference outlive this fragment and
     * are shared with the activity's other fragments.
     */
    val twoFaViewModel: TwoFAViewModel by activityViewModels()
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created; the sign-in result goes to ProfileCallbacks with selector 1.
     */
    @JvmField
    var signInLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ProfileCallbacks(this, 1)
    )
    @Inject
    lateinit var prefManager: PreferencesStore
    @JvmField
    var pendingVerificationCode: String? = null
    @Inject
    lateinit var requestQueue: RequestQueue
    @Inject
    lateinit var appUtil: AppUtil
    /**
     * Supplies the requestObject call that socialConnect observes.
     */
    @Inject
    lateinit var networkUtils: ApiRepository
    /**
     * The Identity sign-in client created in onViewCreated; it pairs with the request held in
     * googleSignInClient.
     */
    lateinit var googleAuthHelper: SignInClient

    /**
     * Builds and wires the view; the bottom sheet, observers and listeners all rely on binding,
     * which is assigned partway through.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On every API level except Android 10 (Q), the window lays out without limits so content
        // can draw behind the system bars. applyStatusBarTopMargin below then pushes the toolbar
        // clear of the status bar.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q) {
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }

        // Inflated without a parent and not attached, because the fragment manager attaches the
        // returned root.
        binding = FragmentBlackProfileBinding.inflate(layoutInflater, null, false)

        NavigationUI.setupWithNavController(binding.toolbar, NavHostFragment.findNavController(this))
        // Set after setupWithNavController so this arrow replaces the up icon that call applies to
        // the current destination.
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left)

        appUtil.applyStatusBarTopMargin(binding.toolbar)

        clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Same service instance under the second field name.
        myClipboard = clipboardManager

        val displayMetrics = DisplayMetrics()
        // heightPixels from the default display feeds the peek height below.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenHeight = displayMetrics.heightPixels

        val bottomSheetBehavior = BottomSheetBehavior.from(binding.clBottom)
        // Fits to content, skips the collapsed state and cannot be hidden, so the user cannot
        // swipe the sheet away.
        bottomSheetBehavior.isFitToContents = true
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.isHideable = false

        // On API levels above 30, the peek height is screenHeight / 1.7, otherwise screenHeight /
        // 2.5, truncated by toInt. For a 2400 px screen that gives 1411 px or 960 px.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            bottomSheetBehavior.peekHeight = (screenHeight / 1.7).toInt()
        } else {
            bottomSheetBehavior.peekHeight = (screenHeight / 2.5).toInt()
        }

        // Resets the shared activity-scoped flag that submitTwoFaChange reads. postValue is
        // delivered later on the main thread, so isSaving.value keeps its old value until then.
        twoFaViewModel.isSaving.postValue(false)
        // Password fields are cleared on every view creation, so a recreated view never restores
        // typed passwords.
        binding.etOldPassword.setText("")
        binding.etNewPassword.setText("")
        binding.etRepeatPassword.setText("")

        // Also runs in onResume, so on first display the profile is bound twice.
        bindProfileData()

        // Adds a settings observer with selector 5; the same call is reachable through
        // loadSettings and reloadProfile.
        observeSettings()
        binding.countryClick.setOnClickListener(ProfileActionClickListener(this, 7))
        // Clears any OnKeyListener on the birthday field; taps go to the click listener with
        // selector 8.
        binding.etBirthday.setOnKeyListener(null)
        binding.etBirthday.setOnClickListener(ProfileActionClickListener(this, 8))

        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are added again on recreation.
        twoFaViewModel.twoFaStatus.observe(viewLifecycleOwner, ProfileObserver(this, 0))

        // Three observers with selectors 1, 2 and 3 watch the same settingsData, and each receives
        // every update.
        settingsViewModel.settingsData.observe(viewLifecycleOwner, ProfileObserver(this, 1))

        settingsViewModel.settingsData.observe(viewLifecycleOwner, ProfileObserver(this, 2))

        settingsViewModel.settingsData.observe(viewLifecycleOwner, ProfileObserver(this, 3))

        binding.etFirstName.onFocusChangeListener = ValidateOnFocusListener(this, 0)
        binding.etLastName.onFocusChangeListener = ValidateOnFocusListener(this, 1)

        binding.tvChangePassword.setOnClickListener(ProfileActionClickListener(this, 9))

        binding.ivClosePassword.setOnClickListener(ProfileActionClickListener(this, 10))

        binding.btnLogout.setOnClickListener(ProfileActionClickListener(this, 11))

        // The FCM token request is asynchronous; ProfileCallbacks with selector 0 handles its
        // completion after onCreateView has returned.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            ProfileCallbacks(
                this,
                0
            )
        )
        return binding.root
    }

    /**
     * Sets up social login and the remaining click selectors once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh CallbackManagerImpl is created on each view creation and registered on the
        // LoginManager singleton.
        callbackManager = CallbackManagerImpl()
        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            // A cancelled Facebook login is ignored.
            override fun onCancel() {
            }

            // Errors are shown as a long toast with the exception message.
            override fun onError(e: FacebookException) {
                Toast.makeText(this@BlackProfileFragment.context, e.message, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(loginResult: LoginResult) {
                // Only the Facebook access token is forwarded, read with a safe call so it may be
                // null; the secret and screen name are used only for the twitter type.
                socialConnect(loginResult.accessToken?.token, "facebook", null, null)
            }
        })

        googleAuthHelper = Identity.getSignInClient(requireContext())

        // The request offers both saved passwords and Google ID tokens. The server client ID lets
        // the backend verify the token, and setFilterByAuthorizedAccounts(false) lists every
        // account on the device, not just ones used before.
        googleSignInClient = BeginSignInRequest.builder()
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

        // Selectors 0 to 2 go to the Facebook, Twitter and Google rows, 3 and 4 to the address and
        // destination buttons, 5 to reset password and 6 to confirm.
        binding.ctvFacebook.setOnClickListener(ProfileActionClickListener(this, 0))
        binding.ctvTwitter.setOnClickListener(ProfileActionClickListener(this, 1))
        binding.ctvGoogle.setOnClickListener(ProfileActionClickListener(this, 2))

        binding.xrpAddressButton.setOnClickListener(ProfileActionClickListener(this, 3))
        binding.destinationButton.setOnClickListener(ProfileActionClickListener(this, 4))

        binding.tvResetPassword.setOnClickListener(ProfileActionClickListener(this, 5))

        binding.confirmButton.setOnClickListener(ProfileActionClickListener(this, 6))
    }


    /**
     * All three constants equal 0; DEFAULT_FLAG and DEFAULT_ID are aliases of
     * REQUEST_CODE_FACEBOOK.
     */
    companion object  {
        const val REQUEST_CODE_FACEBOOK = 0
        const val DEFAULT_FLAG = REQUEST_CODE_FACEBOOK
        const val DEFAULT_ID = REQUEST_CODE_FACEBOOK
    }

    /**
     * Reads member type, image URL and colour code from prefManager under the "User_ID" and
     * "Colorcode" groups, then fills avatars, tier styling and every translated label. It can be
     * called repeatedly, since it only sets view properties.
     */
    fun bindProfileData() {
        binding.etFirstName.setFocusableInTouchMode(true)
        val memberType =
            prefManager.getPreference("User_ID", "memberType")
        // When no member type is stored, the whole avatar and tier block is skipped and those
        // views keep their current state.
        if (!memberType.isNullOrEmpty()) {
            val memberTypes =
                prefManager.getPreference("User_ID", "memberType")
            val imageUrl =
                prefManager.getPreference("User_ID", "imageUrl")
            // Without an image URL, both avatars get a solid colour plus initials. The colour is
            // stored as text and parsed with toInt, so "-16777216" becomes opaque black
            // 0xFF000000, and non-numeric text throws NumberFormatException.
            if (imageUrl.isNullOrEmpty()) {
                binding.sivBalanceUser.setBackgroundColor(
                    prefManager.getPreference(
                        "Colorcode",
                        "color_code"
                    ).toInt()
                )
                binding.tvInitials.text = appUtil.getUserInitials()

                binding.sivUserProfile.setBackgroundColor(
                    prefManager.getPreference(
                        "Colorcode",
                        "color_code"
                    ).toInt()
                )
                binding.tvInitialsProfile.text = appUtil.getUserInitials()
            } else {
                // Both avatars load the same URL with Glide, circle-cropped, showing ic_logo_one
                // until the image arrives.
                Glide.with(requireContext())
                    .load(
                        prefManager.getPreference(
                            "User_ID",
                            "imageUrl"
                        )
                    )
                    .circleCrop()
                    .placeholder(R.drawable.ic_logo_one)
                    .into(binding.sivBalanceUser)
                Glide.with(requireContext())
                    .load(
                        prefManager.getPreference(
                            "User_ID",
                            "imageUrl"
                        )
                    )
                    .circleCrop()
                    .placeholder(R.drawable.ic_logo_one)
                    .into(binding.sivUserProfile)

            }
            // Joins the stored member type, with its original casing, to the translated word. For
            // example, "Gold" and "Member" give "Gold Member".
            binding.tvTierTitle.text = "%s %s".format(
                (prefManager.getPreference(
                    "User_ID",
                    "memberType"
                )),
                appUtil.getTranslations(
                    "MEMBER",
                    R.string.member
                )
            )

            // Kotlin's lowercase() uses the invariant locale, so "GOLD" and "Gold" both match
            // "gold" under any device language.
            val normalizedMemberType = memberTypes?.lowercase() ?: "free"

            // Tier colours, backgrounds and logos by member type
            when (normalizedMemberType) {
                "free" -> {
                    // The free tier sets no avatar stroke colour and hides the gradient and tier
                    // title; a type matching no branch changes none of these views.
                    setTierTextColor(
                        ContextCompat.getColor(requireContext(), R.color.no_tier_color)
                    )
                    binding.bgTier.setBackgroundResource(R.drawable.bg_no_tier)
                    binding.gradient.visibility = View.INVISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_no_tier)
                    binding.tvTierTitle.visibility = View.INVISIBLE
                }

                "bronze" -> {
                    binding.sivUserProfile.setStrokeColorResource(R.color.bronze_color)
                    setTierTextColor(
                        ContextCompat.getColor(requireContext(), R.color.bronze_color)
                    )
                    binding.sivBalanceUser.setStrokeColorResource(R.color.bronze_color)
                    binding.bgTier.setBackgroundResource(R.drawable.bg_bronze)
                    binding.gradient.visibility = View.VISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_bronze)
                    binding.tvTierTitle.visibility = View.VISIBLE
                }

                "silver" -> {
                    binding.sivUserProfile.setStrokeColorResource(R.color.silver_color)
                    setTierTextColor(
                        ContextCompat.getColor(requireContext(), R.color.silver_color)
                    )
                    binding.sivBalanceUser.setStrokeColorResource(R.color.silver_color)
                    binding.bgTier.setBackgroundResource(R.drawable.bg_silver)
                    binding.gradient.visibility = View.VISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_silver)
                    binding.tvTierTitle.visibility = View.VISIBLE
                }

                "gold" -> {
                    binding.sivUserProfile.setStrokeColorResource(R.color.gold_color)
                    setTierTextColor(
                        ContextCompat.getColor(requireContext(), R.color.gold_color)
                    )
                    binding.sivBalanceUser.setStrokeColorResource(R.color.gold_color)
                    binding.bgTier.setBackgroundResource(R.drawable.bg_gold)
                    binding.gradient.visibility = View.VISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_gold)
                    binding.tvTierTitle.visibility = View.VISIBLE
                }

                "entry" -> {
                    setTierTextColor(
                        ContextCompat.getColor(requireContext(), R.color.entry_color)
                    )
                    binding.sivBalanceUser.setStrokeColorResource(R.color.entry_color)
                    binding.sivUserProfile.setStrokeColorResource(R.color.entry_color)
                    binding.bgTier.setBackgroundResource(R.drawable.bg_entry)
                    binding.gradient.visibility = View.VISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_entry)
                    binding.tvTierTitle.visibility = View.VISIBLE
                }

                "diamond" -> {
                    binding.sivUserProfile.setStrokeColorResource(R.color.diamond_color)
                    setTierTextColor(
                        ContextCompat.getColor(requireContext(), R.color.diamond_color)
                    )
                    binding.sivBalanceUser.setStrokeColorResource(R.color.diamond_color)
                    binding.bgTier.setBackgroundResource(R.drawable.bg_diamond)
                    binding.gradient.visibility = View.VISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_diamond)
                    binding.tvTierTitle.visibility = View.VISIBLE
                    // Only diamond and platinum touch bgPattern; the other branches leave its
                    // visibility as it was.
                    binding.bgPattern.visibility = View.VISIBLE
                    binding.bgPattern.setBackgroundResource(R.drawable.pattern_diamond)
                }

                "platinum" -> {
                    binding.sivUserProfile.setStrokeColorResource(R.color.platinum_color)
                    setTierTextColor(
                        ContextCompat.getColor(requireContext(), R.color.platinum_color)
                    )
                    binding.sivBalanceUser.setStrokeColorResource(R.color.platinum_color)
                    binding.bgTier.setBackgroundResource(R.drawable.bg_platinum)
                    binding.gradient.visibility = View.VISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_platinum)
                    binding.tvTierTitle.visibility = View.VISIBLE
                    binding.bgPattern.visibility = View.VISIBLE
                    binding.bgPattern.setBackgroundResource(R.drawable.pattern_platinum)
                }
            }

        }


        // Labels use a translation key with a string resource as fallback, either through
        // TextFieldUpdater or directly through getTranslations.
        TextFieldUpdater.setLabelText(this, "FirstName", R.string.FirstName, binding.tvFirstName)
        binding.etFirstName.hint = appUtil.getTranslations("ENTER_NAME", R.string.enter_name)
        TextFieldUpdater.setLabelText(this, "LastName", R.string.LastName, binding.tvLastName)
        binding.etLastName.hint = appUtil.getTranslations(
            "ENTER_LAST_NAME",
            R.string.LastName
        )
        binding.etLastName.hint = appUtil.getTranslations(
            "ENTER_LAST_NAME",
            R.string.LastName
        )
        TextFieldUpdater.setLabelText(this, "PASTE", R.string.paste, binding.tvPaste1)
        TextFieldUpdater.setLabelText(this, "PASTE", R.string.paste, binding.tvPaste2)
        binding.tvResetPassword.text = appUtil.getTranslations("RESET", R.string.reset)
        // Upper-cases the first character and lower-cases the rest, so "CONFIRM" becomes
        // "Confirm". An empty translation makes substring(1) on the first part throw
        // StringIndexOutOfBoundsException.
        binding.confirmButton.text =
            appUtil.getTranslations("CONFIRM", R.string.confirm).substring(0, 1)
                .uppercase(Locale.getDefault()) + appUtil.getTranslations(
                "CONFIRM",
                R.string.confirm
            ).substring(1)
                .lowercase(Locale.getDefault())
        TextFieldUpdater.setLabelText(this, "EMAIL", R.string.Email, binding.tvEmail)
        binding.etEmail.hint = appUtil.getTranslations("ENTER_EMAIL", R.string.enter_email)
        TextFieldUpdater.setLabelText(this, "PASSWORD", R.string.Password, binding.tvPassword)
        // Two translated words are joined by the "%s %s" pattern with an argument count of 2; for
        // example, "Phone" and "Number" give "Phone Number".
        TextViewFormatHelper.formatAndSetText(
            arrayOf(
                appUtil.getTranslations(
                    "PHONE",
                    R.string.phone
                ),
                appUtil.getTranslations(
                    "NUMBER",
                    R.string.number
                )
            ), 2, "%s %s", "format(format, *args)", binding.tvPhone
        )
        binding.etPhone.hint =
            appUtil.getTranslations("ENTER_YOUR_NUMBER", R.string.enter_your_number)
        TextFieldUpdater.setLabelText(this, "BIRTHDAY", R.string.birthday, binding.tvBirthday)
        // Section headings go through toTitleCase, while the option rows further down go through
        // capitalize.
        binding.tvProfileText.text =
            appUtil.toTitleCase(appUtil.getTranslations("Settings", R.string.settings))
        binding.tvChangePassword.text = appUtil.toTitleCase(
            appUtil.getTranslations(
                "CHANGE",
                R.string.change
            )
        )
        binding.tvPayoutsText.text =
            appUtil.toTitleCase(appUtil.getTranslations("PAYOUTS", R.string.payouts))
        TextFieldUpdater.setLabelText(
            this,
            "SELECT_THE_WALLET_TOWARDS",
            R.string.select_the_wallet_towards,
            binding.tvPayoutsDesc
        )
        binding.tvSecurityText.text =
            appUtil.toTitleCase(appUtil.getTranslations("SECURITY", R.string.security))
        TextFieldUpdater.setLabelText(
            this,
            "YOUR_GARTAZO_ACCOUNT_IS_PROTECTED",
            R.string.your_gartazo_account_is_protected,
            binding.tvSecurityDesc
        )
        binding.tvVisibilityText.text =
            appUtil.toTitleCase(appUtil.getTranslations("VISIBILITY", R.string.visibility))
        TextFieldUpdater.setLabelText(
            this,
            "CHOOSE_WHETHER_YOU_WANT_TO_SHARE",
            R.string.choose_whether_you_want_to_share,
            binding.tvVisibilityDesc
        )
        binding.tvConnectionsText.text =
            appUtil.toTitleCase(appUtil.getTranslations("CONNECTIONS", R.string.connections))
        TextFieldUpdater.setLabelText(
            this,
            "YOU_CAN_ADD_ADDITIONAL",
            R.string.you_can_add_additional,
            binding.tvConnectionsDesc
        )
        binding.tvCommunicationText.text =
            appUtil.toTitleCase(appUtil.getTranslations("COMMUNICATION", R.string.communication))
        TextFieldUpdater.setLabelText(
            this,
            "CHOOSE_ANNOUNCEMENT_MARKETING",
            R.string.choose_whether_you_want_to_receive_announcements,
            binding.tvCommunicationDesc
        )
        binding.ctvPayoutsInternal.text =
            appUtil.capitalize(appUtil.getTranslations("INTERNAL_WALLET", R.string.internal_wallet))
        binding.ctvPayoutsExternal.text =
            appUtil.capitalize(appUtil.getTranslations("EXTERNAL_WALLET", R.string.external_wallet))
        binding.ctvSecurityLogin.text = appUtil.capitalize(appUtil.getTranslations("LOGIN", R.string.login))
        binding.ctvSecuritySettings.text =
            appUtil.capitalize(appUtil.getTranslations("CHANGE_SETTINGS", R.string.change_sett))
        binding.ctvSecurityWdTransfer.text =
            appUtil.capitalize(
                appUtil.getTranslations(
                    "WITHDRAW_AND_TRANSFER",
                    R.string.withdrawals
                )
            )
        binding.ctvVisibilityTeam.text =
            appUtil.capitalize(
                appUtil.getTranslations(
                    "TEAM_MEMBERS",
                    R.string.team_members
                )
            )
        binding.ctvVisibilityDirect.text =
            appUtil.capitalize(
                appUtil.getTranslations(
                    "DIRECTMEMBERS",
                    R.string.DIRECTMEMBERS
                )
            )
        // Joins the email and communication translations with a space before capitalizing the
        // whole label.
        binding.ctvCommunicationEmail.text = appUtil.capitalize(
            String.format(
                "%s %s",
                *arrayOf(
                    appUtil.getTranslations(
                        "EMAIL",
                        R.string.email
                    ),
                    appUtil.getTranslations(
                        "COMMUNICATION",
                        R.string.communication
                    )
                )
            )
        )
        TextFieldUpdater.setLabelText(
            this,
            "WE_RECOMMEND_THAT_YOU_CHANGE_YOUR_PASSWORD",
            R.string.we_recommend_that_you_change_your_password,
            binding.tvTitlePassword
        )
        TextFieldUpdater.setLabelText(
            this, "ENTER_CURRENT_PASSWORD",
            R.string.enter_current_password,
            binding.tvCurrentPassword
        )
        binding.etOldPassword.hint =
            appUtil.capitalize(appUtil.getTranslations("CURRENT_PASSWORD", R.string.current_password))

        TextFieldUpdater.setLabelText(
            this, "ENTER_NEW_PASSWORD",
            R.string.enter_new_password,
            binding.tvNewPassword
        )
        binding.etNewPassword.hint =
            appUtil.capitalize(appUtil.getTranslations("NEW_PASSWORD", R.string.new_password))

        TextFieldUpdater.setLabelText(
            this, "REPEAT_NEW_PASSWORD",
            R.string.repeat_new_password,
            binding.tvRepeatPassword
        )
        binding.etRepeatPassword.hint =
            appUtil.capitalize(appUtil.getTranslations("NEW_PASSWORD", R.string.new_password))

        TextFieldUpdater.setLabelText(
            this, "ENTER_THE_EXTERNAL_XRP_WALLET",
            R.string.enter_the_external_xrp_wallet,
            binding.tvTitle
        )
        TextFieldUpdater.setLabelText(
            this,
            "EXTERNAL_XRP_ADDRESS",
            R.string.DestinationAddress,
            binding.tvTitleXRP
        )
        binding.etXrpAddress.hint =
            appUtil.capitalize(
                appUtil.getTranslations(
                    "ENTER_WALLET_ADDRESS",
                    R.string.enter_wallet_address
                )
            )
        TextFieldUpdater.setLabelText(
            this,
            "DESTINATION_TAG_MEMO",
            R.string.DestinationTagMemo,
            binding.tvTitleDestination
        )
        binding.etDestinationTag.hint =
            appUtil.getTranslations(
                "ENTER_DESTINATION_TAG_OR_MEMO",
                R.string.enter_destination_tag_or_memo
            )

        TextFieldUpdater.setLabelText(
            this, "PLEASE_VERIFY_INFORMATION_BELOW_IS_ACCURATE",
            R.string.verify_edit_transfer,
            binding.tvWarning
        )
        TextFieldUpdater.setLabelText(
            this, "GARTAZO_CANNOT_BE_HELD_RESPONSIBLE",
            R.string.verify_edit_transfer2, binding.tvWarning2
        )

        binding.btnLogout.text = appUtil.capitalize(appUtil.getTranslations("LOG_OUT", R.string.LOGOUT))

    }

    /**
     * Sends the opposite of the current isSaving flag, treating null as false. Name, address and
     * tag are sent only when the flag is already true. With isSaving null, it sends true with
     * three empty strings; with isSaving true, it sends false with firstName and the trimmed
     * address and tag. The response goes to selector 8.
     */
    fun submitTwoFaChange() {
        twoFaViewModel.saveWithdrawAddress(
            twoFaViewModel.isSaving.value == null || !twoFaViewModel.isSaving.value!!,
            settingsViewModel.emailEnabled,
            if (twoFaViewModel.isSaving.value != null && twoFaViewModel.isSaving.value!!) settingsViewModel.firstName else "",
            if (twoFaViewModel.isSaving.value != null && twoFaViewModel.isSaving.value!!) TextInputHelper.getTrimmedText(binding.etXrpAddress) else "",
            if (twoFaViewModel.isSaving.value != null && twoFaViewModel.isSaving.value!!) TextInputHelper.getTrimmedText(binding.etDestinationTag) else ""
        ).observe(viewLifecycleOwner, ProfileObserver(this, 8))

    }

    /**
     * Checked shows the grey check and unchecked shows no mark; the drawable follows isChecked as
     * read back after it is set.
     */
    fun setCheckedWithIcon(view: CheckedTextView, isChecked: Boolean) {
        view.isChecked = isChecked
        view.checkMarkDrawable = if (view.isChecked)
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_check_grey) else null
    }

    /**
     * Same as setCheckedWithIcon, except that unchecked shows a right arrow instead of nothing.
     */
    fun setCheckedWithArrow(view: CheckedTextView, isChecked: Boolean) {
        view.isChecked = isChecked
        view.checkMarkDrawable = if (view.isChecked)
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_check_grey) else
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_arrow_right_black)
    }
    /**
     * Posts the provider token to the social connect endpoint and hands each response to a new
     * SocialConnectResponseHandler.
     */
    fun socialConnect(
        accessToken: String?,
        loginType: String?,
        secret: String?,
        screenName: String?
    ) {

        // Runs on Dispatchers.Main because LiveData.observe must be called on the main thread;
        // viewLifecycleOwner is read inside, so this must run while the view exists.
        CoroutineScope(Dispatchers.Main).launch {
            val jsonObject = JSONObject()

            // Android's JSONObject.put with a null value removes the key, so a null token or login
            // type leaves that field out of the body.
            jsonObject.put("access_token", accessToken)
            jsonObject.put("loginType", loginType)
            // Secret and screen name are added only for the twitter login type; Facebook calls
            // pass null for both.
            if (loginType == "twitter") {
                jsonObject.put("secret", secret)
                jsonObject.put("screenName", screenName)
            }
            networkUtils.requestObject(
                1,
                ApiConfig.SOCIAL_CONNECT_URL,
                jsonObject,
                JsonObject::class.java
            ).observe(viewLifecycleOwner) { SocialConnectResponseHandler(this@BlackProfileFragment).handle(it) }
        }
    }

    fun setTierTextColor(color: Int) {
        binding.tvTierTitle.setTextColor(color)
    }

    /**
     * Checks exactly one of the internal and external payout rows, using the check-or-nothing
     * style.
     */
    fun setPayoutSelection(isInternal: Boolean) {
        binding.ctvPayoutsInternal.apply { setCheckedWithIcon(this, isInternal) }
        binding.ctvPayoutsExternal.apply { setCheckedWithIcon(this, !isInternal) }
    }

    fun observeSettings() {
        // Each call observes whatever getSettings returns and adds a selector-5 observer tied to
        // the view lifecycle.
        settingsViewModel.getSettings().observe(this.viewLifecycleOwner, ProfileObserver(this, 5))
    }

    fun loadSettings() = observeSettings()

    fun reloadProfile() = observeSettings()

    fun setCheckedState(view: CheckedTextView, isChecked: Boolean) = setCheckedWithIcon(view, isChecked)

    /**
     * Wraps a toggle row's type, preference key and current state in a PreferenceToggleListener
     * bound to this fragment.
     */
    fun createSocialClickListener(
        type: String?,
        preference: String?,
        isEnabled: Boolean,
        checkedTextView: CheckedTextView
    ): View.OnClickListener = PreferenceToggleListener(
        this, type, preference, isEnabled, checkedTextView
    )

    // The names ResponseObserver uses for toggleVerificationDialog, appUtil and twoFaViewModel.
    fun showLoading(show: Boolean) = toggleVerificationDialog(show)

    /**
     * Returns appUtil, exactly as getAppUtils does.
     */
    fun getAppPreferences(): AppUtil = appUtil

    // The names ToggleResultObserver uses for toggleVerificationDialog and appUtil.
    fun setLoading(show: Boolean) = toggleVerificationDialog(show)

    fun getAppUtils(): AppUtil = appUtil

    // Getters for ResponseObserver; the fields themselves are @JvmField for the other Java callers.
    fun getLastRequestTime(): Long = lastRequestTime

    fun getPhoneNumber(): String? = phoneNumber

    fun getViewModel(): TwoFAViewModel = twoFaViewModel

    // The names DispatchClickListener uses for the external payout option.
    fun updateRewardsSwitch(isInternal: Boolean) = setPayoutSelection(isInternal)

    /**
     * The name DispatchClickListener calls for submitTwoFaChange.
     */
    fun saveRewardSettings() = submitTwoFaChange()

    /**
     * Shows a progress dialog when the fragment is added and show is true; any other call,
     * including show true on a detached fragment, dismisses the current one.
     */
    fun toggleVerificationDialog(show: Boolean) {
        if (isAdded && show) {
            val transaction = parentFragmentManager.beginTransaction()
            // Removing any fragment already tagged "dialog" in the same transaction keeps at most
            // one progress dialog on screen.
            parentFragmentManager.findFragmentByTag("dialog")?.let {
                transaction.remove(it)
            }
            verificationDialog = ProgressDialogFragment()
            // show(transaction, tag) adds the dialog to this transaction and commits it.
            verificationDialog!!.show(transaction, "dialog")
        } else {
            // Dismisses only a dialog that is still added, then clears the field so the next show
            // creates a fresh one.
            if (verificationDialog != null && verificationDialog!!.isAdded) {
                verificationDialog!!.dismiss()
                verificationDialog = null
            }
        }
    }

    /**
     * Runs the checks in order and stops at the first failure, which shows a long toast and
     * focuses the offending field. Only when every check passes does it choose and send a save
     * request.
     */
    fun validateAndSave() {
     // The first name must be 1 to 50 characters; the last name may be empty but not over 50.
     if (TextLengthUtil.textLength(binding.etFirstName) == 0) {
            Toast.makeText(
                requireContext(),
                getString(R.string.fname_valid),
                Toast.LENGTH_LONG
            )
                .show()
            binding.etFirstName.requestFocus()
        } else if (TextLengthUtil.textLength(binding.etFirstName) > 50) {
            Toast.makeText(
                requireContext(),
                getString(R.string.fname_len),
                Toast.LENGTH_LONG
            )
                .show()
            binding.etFirstName.requestFocus()
        } else if (TextLengthUtil.textLength(binding.etLastName) > 50) {
            Toast.makeText(
                requireContext(),
                getString(R.string.lname_len),
                Toast.LENGTH_LONG
            )
                .show()
            binding.etLastName.requestFocus()
        } else if (!TextUtils.isEmpty(settingsResponse.mobileNo)
            && TextUtils.isEmpty(
                binding.etPhone.text
            )
        ) {
            // The phone number is required only if the loaded settings already had one.
            Toast.makeText(
                requireContext(),
                "Phone number can not be empty.",
                Toast.LENGTH_LONG
            ).show()
            binding.etPhone.requestFocus()
        } else if (!TextUtils.isEmpty(settingsResponse.email) && TextUtils.isEmpty(
                binding.etEmail.text
            )
        ) {
            // The email is required only if the loaded settings already had one.
            Toast.makeText(
                requireContext(),
                "Email address can not be empty.",
                Toast.LENGTH_LONG
            ).show()
            binding.etEmail.requestFocus()
        } else if (!TextUtils.isEmpty(settingsResponse.email) && !Patterns.EMAIL_ADDRESS
                .matcher(
                    binding.etEmail.text.toString()
                ).matches()
        ) {
            // The format check also applies only when an email was stored; otherwise any typed
            // text passes.
            Toast.makeText(
                requireContext(),
                "Email address is not valid.",
                Toast.LENGTH_LONG
            ).show()
            binding.etEmail.requestFocus()
        } else if ((TextUtils.isEmpty(binding.countName.text.toString()) || binding.countName.text.toString().trim { it <= ' ' } == "+") && !TextUtils.isEmpty(
                binding.etPhone.text
            )
        ) {
     // Reached when a phone number is entered but the country label is empty or, once trimmed of
     // spaces and control characters, just "+".
     Toast.makeText(requireContext(), "Country is required.", Toast.LENGTH_LONG).show()
           binding.etPhone.requestFocus()
        } else {
            // ADD_SETTING only when both email and phone are unchanged
            val apiRequest: String
            if (binding.etEmail.text.toString().equals(
                    settingsResponse.email,
                    true
                )
            ) {
                if (binding.etPhone.text.toString().equals(
                        settingsResponse.mobileNo,
                        true
                    )
                ) apiRequest = "ADD_SETTING" else apiRequest = "SAVE_SETTING"
            } else {
                apiRequest = "SAVE_SETTING"
            }

            if (apiRequest == "SAVE_SETTING") {
                // Each flag is set only for a non-empty field that differs from the stored value.
                var emailChanged = false
                var phoneChanged = false
                if (!TextUtils.isEmpty(binding.etEmail.text) && !binding.etEmail.text.toString().equals(
                        settingsResponse.email, true
                    )
                ) emailChanged = true
                if (!TextUtils.isEmpty(binding.etPhone.text) && !binding.etPhone.text.toString().equals(
                        settingsResponse.mobileNo, true
                    )
                ) phoneChanged = true

                // Observe either email or mobile response
                val liveData = if (emailChanged) {
                    // If the email changed, only the email OTP is requested, even when the phone
                    // changed too; both flags still reach ResponseObserver. An empty lastCode or
                    // lastPreference is sent as "".
                    twoFaViewModel.resendOtpForEmail(
                        if (twoFaViewModel.lastCode.isNullOrEmpty()) "" else twoFaViewModel.lastCode,
                        "SAVE_SETTING",
                        "EMAIL",
                        if (!TextUtils.isEmpty(twoFaViewModel.lastPreference)) twoFaViewModel.lastPreference else "",
                        binding.etEmail.text.toString(),
                        false
                    )
                } else {
                    // The mobile OTP call gets both phoneNumber and the typed phone text.
                    twoFaViewModel.resendOtpForMobile(
                        if (twoFaViewModel.lastCode.isNullOrEmpty()) "" else twoFaViewModel.lastCode,
                        "SAVE_SETTING",
                        "MOBILE",
                        if (!TextUtils.isEmpty(twoFaViewModel.lastPreference)) twoFaViewModel.lastPreference else "",
                        phoneNumber,
                        binding.etPhone.text.toString(),
                        false
                    )
                }
                liveData.observe(
                    viewLifecycleOwner,
                    ResponseObserver(
                        this,
                        phoneChanged,
                        emailChanged
                    )
                )

            } else if (apiRequest == "ADD_SETTING") {
                // phoneNumber must be non-null here, or !! throws. Every '+' is removed, so
                // "+1234" is sent as "1234".
                twoFaViewModel.saveContactInfo(
                    if (phoneNumber!!.contains("+")) phoneNumber!!.replace("+", "") else phoneNumber,
                    binding.etEmail.text.toString(),
                    binding.etPhone.text.toString()
                ).observe(
                    viewLifecycleOwner,
                    ProfileObserver(this, 4)
                )
            }
        }
    }

    /**
     * Re-applies the toolbar margin on API levels above 30, then rebinds the profile so stored
     * avatar and tier changes appear on return.
     */
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {

            appUtil.applyStatusBarTopMargin(binding.toolbar)
        }
        bindProfileData()
    }

}
