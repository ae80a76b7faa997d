/*
 * Launch screen that seeds device and locale preferences, loads a remote configuration and then
 * hands off to onboarding. onCreate builds the view binding, stores defaults, and either shows the
 * developer panel (non-release builds) or starts observing the view model's response for a fixed
 * server. The loader built in onCreate gets this activity as its LanguageCallback;
 * onLanguagesLoaded moves to the main thread and runs applyLanguage, which resolves and stores the
 * language and calls load again. onCancel schedules the onboarding start on the shared handler,
 * which onBackPressed clears. onStart and onNewIntent open or reopen a Branch session with one
 * shared listener.
 */
package com.gartazo.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy

import com.google.firebase.messaging.FirebaseMessaging
import com.gartazo.BuildConfig
import com.gartazo.R
import com.gartazo.models.LanguageModel
import com.gartazo.services.FloatingViewService
import com.gartazo.ui.login_signup.OnBoardingActivity

import io.branch.referral.Branch

import javax.inject.Inject

import app.listeners.ApiResponseObserver
import app.listeners.SplashActivityBase
import app.listeners.SplashBranchHandler
import app.listeners.SplashLinkClickListener

import app.config2.AppConfigLoader

import app.binding.VariantLayoutBinding

import androidx.viewbinding.ViewBindings

import app.language2.LanguageCallback

import app.core.AppUtil
import app.core.NetworkUtils
import app.core.PreferencesStore

import timber.log.Timber

import xc.LanguageViewModel

import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import java.util.UUID

class Splash : SplashActivityBase(), LanguageCallback {
    /**
     * Scoped to this activity's ViewModelStore, so the same instance survives configuration
     * changes.
     */
    private val viewModel: LanguageViewModel by ViewModelLazy(
        LanguageViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    var languages: MutableList<LanguageModel>? = null
    /**
     * Created at the end of onCreate; onBackPressed and onCancel dereference it with !!, so they
     * rely on onCreate having finished.
     */
    var handler: Handler? = null
    /**
     * Built in onCreate and used by applyLanguage to fetch the configuration.
     */
    var languageSwitcher: AppConfigLoader? = null
    private var currentLanguage = ""
    /**
     * Used instead of the stored language whenever no user id is saved yet.
     */
    private var preRegistrationLanguage = ""
    /**
     * Field-injection target. onCreate reads it from its first lines and uses both safe calls and
     * !!, so it must be set before super.onCreate returns.
     */
    @Inject
    @JvmField
    var appUtil: AppUtil? = null
    @Inject
    @JvmField
    var userPreferences: PreferencesStore? = null
    /**
     * Set last in onCreate; read later by the delayed start that onCancel posts.
     */
    lateinit var onBoardingIntent: Intent
    /**
     * Passed unchanged to every load call in applyLanguage.
     */
    var apiKey: String? = null
    /**
     * Blank or "false" means automatic language choice. applyLanguage reads it before reloading it
     * from preferences, so the first call sees this initial "false".
     */
    var isManual: String? = "false"
    lateinit var binding: VariantLayoutBinding

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * One instance serves both the initial Branch init and every reInit.
     */
    private val branchUniversalreferralInitListener = SplashBranchHandler(this, 0)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The system-bar flag is required for setStatusBarColor on the next line to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        getWindow().setStatusBarColor(resources.getColor(R.color.trans))

        // Asynchronous; the result reaches a SplashBranchHandler with index 1, not this method.
        fetchFirebaseToken()
        // If appUtil is null, toString on the null result stores the text "null".
        userPreferences?.saveString(
            "Colorcode", "color_code", appUtil?.getColorCode().toString()
        )

        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // Every child view of the splash layout is required
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
        // Arguments follow the VariantLayoutBinding constructor order, root layout first.
        binding = VariantLayoutBinding(
            view as ConstraintLayout,
            requireChild<ConstraintLayout>(R.id.cl_dev),
            requireChild<android.widget.ImageView>(R.id.iv_br),
            requireChild<android.widget.ImageView>(R.id.iv_logo),
            requireChild<android.widget.TextView>(R.id.tv_bottom),
            requireChild<android.widget.TextView>(R.id.tv_dev_four),
            requireChild<android.widget.TextView>(R.id.tv_dev_one),
            requireChild<android.widget.TextView>(R.id.tv_dev_three),
            requireChild<android.widget.TextView>(R.id.tv_dev_two),
            requireChild<android.widget.TextView>(R.id.tv_title)
        )
        setContentView(binding.rootLayout())

        val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager

        // ISO country of the registered network; it can be empty when there is no network.
        val countryCodeValue: String = tm.networkCountryIso

        val uuidCheck =userPreferences?.getStringValue("uuid","uuid")
        // The id is generated only when missing or empty, so later launches keep the same value.
        if(uuidCheck == null|| uuidCheck.isEmpty()) {
            userPreferences?.saveString("uuid","uuid",appUtil?.let { UUID.randomUUID().toString() })
        }
        // Non-release builds show the developer panel instead of loading the configuration
        if (BuildConfig.BUILD_TYPE != "release") {

            // Below API 23 the overlay permission is granted at install, so the service starts
            // without a check.
            if (android.os.Build.VERSION.SDK_INT < 23) {
                val intent = Intent(this, FloatingViewService::class.java)
                startService(intent)
            } else {
                if (Settings.canDrawOverlays(this)) {
                    val intent = Intent(this, FloatingViewService::class.java)
                    startService(intent)

                } else {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + packageName)
                    )
                    // In this branch the service is not started; the user must grant the
                    // permission in system settings first.
                    startActivityForResult(intent, 2084)
                    Toast.makeText(
                        this,
                        "You need System Alert Window Permission to do this",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
            (binding.headerView as View).visibility = View.VISIBLE
        } else {
            (binding.headerView as View).visibility = View.GONE
            // Release builds skip the panel and observe the response for the fixed server at once.
            observeUrl("https://app-host.example/")
        }

        (binding.titleView as View).setOnClickListener(SplashLinkClickListener(this, 0))
        (binding.actionView as View).setOnClickListener(SplashLinkClickListener(this, 1))
        (binding.subtitleView as View).setOnClickListener(SplashLinkClickListener(this, 2))
        binding.valueView.setOnClickListener(SplashLinkClickListener(this, 3))
        // Both flags are reset to "false" on every launch.
        userPreferences!!.saveString("User_ID", "user_Name", "false")
        userPreferences!!.saveString("User_ID", "avatar_change", "false")
        val isoLanguages: Array<String> = Locale.getISOLanguages()
        val languageCount = isoLanguages.size
        val locale = Locale.getDefault()
        val availableLocales = Locale.getAvailableLocales()
        val totalCounts=availableLocales.size
        val languages = Locale.getAvailableLocales()
        for (language in languages) {
            Log.d("LocaleDebug",language.toLanguageTag())
        }
        // Counts are joined with no separators; for example, 188 and 750 log as "188LangCount750".
        Log.d("LocaleDebug","$languageCount"+"LangCount"+"$totalCounts")
        Log.d("LocaleDebug","Current"+"$locale")
        // A default locale without a country yields "" and is skipped; en-US stores "United
        // States".
        if (!Locale.getDefault().getDisplayCountry(Locale.ENGLISH).isNullOrEmpty()) {
            appUtil!!.putValue(
                Locale.getDefault().getDisplayCountry(Locale.ENGLISH).toString(),
                "WORLD"
            )
        }
        // Stores the default locale's country, for example "US", with an empty second argument.
        appUtil!!.setCountryCode(Locale.getDefault().country, "")
        val locales = Locale.getAvailableLocales()

        val langs = ArrayList<String>()
        for (locale1 in locales) {
            val language = locale1.displayLanguage
            // Blank display names are dropped, and contains keeps one entry per language across
            // regional locales.
            if (language.trim { it <= ' ' }.isNotEmpty() && !langs.contains(language)) {
                langs.add(language)
            }
        }
        // Natural String order, which is case-sensitive.
        Collections.sort(langs)
        Log.v("LocaleDebug", langs.toString())
        // Bound to the main looper because onCreate runs on the main thread.
        handler = Handler()
        languageSwitcher = AppConfigLoader(this, appUtil!!)
        onBoardingIntent = Intent(this, OnBoardingActivity::class.java)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later reads of intent see the new link.
        setIntent(intent)

        val sessionBuilder = Branch.sessionBuilder(this)
        sessionBuilder.withCallback(branchUniversalreferralInitListener)
        // reInit reopens the Branch session for the link that reopened the activity.
        sessionBuilder.reInit()
    }

    override fun onStart() {
        super.onStart()
        Timber.d("intent : " + intent.data)

        val sessionBuilder = Branch.sessionBuilder(this)
        sessionBuilder.withCallback(branchUniversalreferralInitListener)
        // The intent's data Uri, or null, is handed to Branch as the link to resolve.
        sessionBuilder.withData(intent?.data)
        sessionBuilder.init()
    }

    override fun onBackPressed() {
        // Pending delayed onboarding starts are removed first so none can fire after exit.
        handler!!.removeCallbacksAndMessages(null)
        AppExitHelper.exitApp()
    }

    fun observeUrl(url: String) {
        // Observed with this activity as lifecycle owner; if getResponse returns null, nothing is
        // observed.
        viewModel.getResponse()?.observe(this, ApiResponseObserver(this, url))
    }

    /**
     * A developer panel entry picks the server whose configuration is then loaded.
     */
    fun onServerSelected(url: String) = observeUrl(url)

    fun applyLanguage(url: String, languageModel: List<LanguageModel>) {
        // The stored language wins; with none stored, the device language is used.
        currentLanguage = if (appUtil?.getPrefString("LANG_Data", "LANG")
                .isNullOrEmpty()
        ) Locale.getDefault().language else appUtil?.getPrefString(
            "LANG_Data", "LANG"
        )!!
        preRegistrationLanguage =
            if (appUtil?.getPrefString("LANG_Data", "LANG_PRE_REGISTRATION")
                    .isNullOrEmpty()
            ) Locale.getDefault().language else {
                // The stored pre-registration language counts only in manual mode; otherwise the
                // device language is used.
                if (!isManual.isNullOrBlank() && !isManual.equals("false")) appUtil?.getPrefString(
                    "LANG_Data", "LANG_PRE_REGISTRATION"
                )!! else Locale.getDefault().language
            }

        // For example, stored LANG "fr", no user id, not manual, device "de": currentLanguage
        // becomes "de".
        if (userPreferences!!.getStringValue(
                "User_ID", "user_id"
            ).isNullOrEmpty()
        ) currentLanguage = preRegistrationLanguage
        isManual = appUtil!!.getPrefString("LANG_Data", "IsManual")
        Timber.d(
            "lang: " + currentLanguage + " --- langPre: " + preRegistrationLanguage + " --- isManual: " + isManual
        )
        // Automatic mode rewrites the stored language fields; manual mode leaves them and only
        // loads.
        if (isManual.isNullOrBlank() || isManual.equals("false")) {


            // findLast matches codes case-insensitively; with currentLanguage "DE" and a "de"
            // entry this stores "de", and with no match it stores "en".
            appUtil!!.putPrefString(
                "LANG_Data", "LANG", languageModel.findLast { it.languageCode?.lowercase() == currentLanguage.lowercase() }?.languageCode ?: "en"
            )
            appUtil!!.putPrefString(
                "LANG_Data", "LANG_PRE_REGISTRATION", languageModel.findLast { it.languageCode?.lowercase() == currentLanguage.lowercase() }?.languageCode ?: "en"
            )
            // Name and alpha values fall back to the English entry's values; with no English entry
            // either, null is stored.
            appUtil!!.putPrefString(
                "LANG_Data", "LANG_Name", languageModel.findLast { it.languageCode?.lowercase() == currentLanguage.lowercase() }?.translatedLang?:languageModel.findLast { it.languageCode?.lowercase() == "en" }?.translatedLang
            )
            appUtil!!.putPrefString(
                "LANG_Data", "LANG_Name_PRE", languageModel.findLast { it.languageCode?.lowercase() == currentLanguage.lowercase() }?.translatedLang?:languageModel.findLast { it.languageCode?.lowercase() == "en" }?.translatedLang
            )
            appUtil!!.putPrefString(
                "LANG_Data", "alpha",
                languageModel.findLast { it.languageCode?.lowercase() == currentLanguage.lowercase() }?.alpha2?:languageModel.findLast { it.languageCode?.lowercase() == "en" }?.alpha2
            )
            appUtil!!.putPrefString(
                "LANG_Data", "alpha_pre",
                languageModel.findLast { it.languageCode?.lowercase() == currentLanguage.lowercase() }?.alpha2?:languageModel.findLast { it.languageCode?.lowercase() == "en" }?.alpha2
            )
            // A status of 0 means no connection: a toast is shown and nothing is loaded, so no
            // configuration follows.
            if (NetworkUtils.getConnectivityStatus(this) != 0) languageSwitcher!!.load(
                url, apiKey, this, true
            )
            else Toast.makeText(this, getString(R.string.noInternet), Toast.LENGTH_LONG)
                .show()
        } else {
            if (NetworkUtils.getConnectivityStatus(this) != 0) languageSwitcher!!.load(
                url, apiKey, this, true
            )
            else Toast.makeText(this, getString(R.string.noInternet), Toast.LENGTH_LONG)
                .show()
        }
    }

    override fun onCancel() {
        // Any start still pending is dropped first. finish() takes the splash off the back stack
        // once onboarding opens.
        handler!!.removeCallbacksAndMessages(null)
        // Waits 3000 ms before starting onboarding.
        handler!!.postDelayed(
            {
                startActivity(onBoardingIntent)
                finish()
            }, 3000
        )
    }


    private fun fetchFirebaseToken() {


        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            SplashBranchHandler(this, 1)
        )
    }

    /**
     * The push token could not be had; the configuration is then loaded without one.
     */
    fun onTokenUnavailable() {
        Timber.d("device token unavailable")
    }

    /**
     * Called with the same url that load received, plus the fetched language list.
     */
    override fun onLanguagesLoaded(
        url: String, languageModel: List<LanguageModel>
    ) {
        Timber.d("onLanguage")
        // The language list may arrive on the loader's worker thread; the no-internet toast needs the main thread.
        runOnUiThread { applyLanguage(url, languageModel) }

    }
}
