/*
 * Sets up the application at start: Branch, Timber logging, the crash reporter's user id, the
 * server URLs held in companion fields, and app configuration. onCreate stores the instance first,
 * so getInstance() can return it to the configurator. It then reads preferences through
 * prefManager, which must already be assigned. Release builds send logs through CrashlyticsTree,
 * and other builds use a debug tree.
 */
package com.gartazo.controller

import android.content.Context
import android.graphics.PixelFormat
import android.util.Log
import android.view.WindowManager
import app.config2.BaseApplication
import app.core.PreferencesStore
import com.gartazo.BuildConfig
import com.gartazo.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.branch.referral.Branch
import timber.log.Timber
import setup.AppConfigurator

class MyApp : BaseApplication() {
    lateinit var prefManager: PreferencesStore

    override fun onCreate() {
        super.onCreate()
        instance = this

        Branch.getAutoInstance(this)
        Branch.enableLogging()

        val myAppRoot = Timber.Forest
        myAppRoot.i("Build: ${BuildConfig.BUILD_TYPE}")
        // Any build type other than "release", such as "debug", plants the debug tree, so those
        // logs never reach the crash reporter.
        if (BuildConfig.BUILD_TYPE != "release") {
            myAppRoot.plant(Timber.DebugTree())
        } else {
            myAppRoot.plant(CrashlyticsTree())
        }

        val crashReporter = FirebaseCrashlytics.getInstance()
        // Takes the first non-null value among email, mobile and user_id under "User_ID". If all
        // three are null, the id becomes an empty string.
        val userId: String? = if (prefManager.getStringValue("User_ID", "email") != null) {
            prefManager.getStringValue("User_ID", "email")
        } else if (prefManager.getStringValue("User_ID", "mobile") != null) {
            prefManager.getStringValue("User_ID", "mobile")
        } else {
            prefManager.getStringValue("User_ID", "user_id")
        }
        // The crash reporter keeps the id (cut to 1024 characters) and persists it only when it
        // differs from the current one.
        crashReporter.setUserId(userId ?: "")

        // These assignments replace the companion defaults, so later readers see the preference
        // values, which may be null.
        host = prefManager.getStringValue("URL", "READ_BASE")
        writer = prefManager.getStringValue("URL", "WRITE_BASE")
        socketUrl = prefManager.getStringValue("URL", "gameSocketUrl")
        readerBaseUrl = prefManager.getStringValue("URL", "gameReader")
        gameBaseUrl = prefManager.getStringValue("URL", "Game_BASE_url")
        prefManager.getStringValue("URL", "PWA")

        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        )

        // Runs after instance is set, so the non-null assertion on getInstance() holds here.
        AppConfigurator(18).configure(
            getInstance()!!,
            prefManager
        )
        val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager


    }
    /**
     * Forwards log entries to the crash reporter, keeping only priorities above DEBUG.
     */
    class CrashlyticsTree : Timber.Tree() {
        public override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                return
            }

            // The crash reporter stamps the message with the time since its start.
            val core = FirebaseCrashlytics.getInstance()
            core.log(message)

            // A WARN entry with a throwable keeps only its message. Only ERROR entries also record
            // the throwable.
            if (t != null && priority == Log.ERROR) {
                // Recorded as a non-fatal exception of the current thread, at the current time.
                val errorController = FirebaseCrashlytics.getInstance()
                errorController.recordException(t)
            }
        }

    }

    companion object {
        private var instance: MyApp? = null

        /**
         * Set when the companion is first loaded, from a string resource if an instance already
         * exists, and null otherwise, until onCreate assigns it.
         */
        @JvmField
        var host: String? = getInstance()?.getString(R.string.host)
        @JvmField
        var writer: String? = getInstance()?.getString(R.string.writer)
        @JvmField
        var socketUrl: String? = getInstance()?.getString(R.string.gameSocketUrl)
        @JvmField
        var readerBaseUrl: String? = getInstance()?.getString(R.string.gameReaderBaseUrl)
        @JvmField
        var gameBaseUrl: String? = getInstance()?.getString(R.string.gameBaseUrl)

        init {
            // The result is not stored
            getInstance()?.getString(R.string.pwaUrl)
        }

        /**
         * Synchronized on the companion object. Returns null until onCreate has run.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(): MyApp? {
            return instance
        }
    }
}
