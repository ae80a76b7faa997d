/*
 * Runs an overlay window above other apps that shows stored session details: server, user ID,
 * guest reference ID, token and last API URL. onCreate inflates and attaches the window, wires its
 * buttons and the drag listener, fills the text once and registers as the console listener.
 * onDestroy unregisters and detaches the window. A collapsed layout shows a short label and an
 * expanded layout shows the full text; the close button and DragTouchListener switch between them.
 */
package com.gartazo.services

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import base.ServiceBase
import com.gartazo.R
import console.ConsoleListener
import timber.log.Timber
import app.core.PreferencesStore
import setup.AppConfigurator

class FloatingViewService : ServiceBase(), View.OnClickListener, ConsoleListener {

    /**
     * Kept from onCreate so that DragTouchListener can move the same window and onDestroy can
     * remove it.
     */
    var windowManager: WindowManager? = null
    lateinit var mFloatingView: View
    lateinit var tvConsole: TextView
    lateinit var tvCollapsed: TextView
    lateinit var collapsedView: View
    lateinit var expandedView: View
    var clipboardManager: ClipboardManager? = null
    lateinit var prefManager: PreferencesStore

    /**
     * The passed text is only logged; the console is rebuilt entirely from preferences.
     */
    override fun consoleUpdate(string: String) {
        Timber.d("consoleUpdate: $string")
        refreshConsole()
    }

    override fun onCreate() {
        super.onCreate()
        // A service has no theme of its own; the window's Material buttons need the app's.
        setTheme(R.style.AppTheme)
        mFloatingView = LayoutInflater.from(this).inflate(R.layout.console_data_window, null)

        // The window is sized to its content. FLAG_NOT_FOCUSABLE lets key input still reach the
        // app underneath. From API 26, app overlays take TYPE_APPLICATION_OVERLAY rather than
        // TYPE_PHONE.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )

        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager!!.addView(mFloatingView, params)

        tvConsole = mFloatingView.findViewById(R.id.tv_console)!!
        tvCollapsed = mFloatingView.findViewById(R.id.tv_collapsed)!!
        collapsedView = mFloatingView.findViewById(R.id.layoutCollapsed)!!
        expandedView = mFloatingView.findViewById(R.id.layoutExpanded)!!

        // Set up button listeners
        mFloatingView.findViewById<View>(R.id.btn_close)?.setOnClickListener(this)
        mFloatingView.findViewById<View>(R.id.btn_copy)?.setOnClickListener(this)
        mFloatingView.findViewById<View>(R.id.btn_stop)?.setOnClickListener(this)
        expandedView.setOnClickListener(this)

        // Set up drag functionality
        mFloatingView.findViewById<View>(R.id.relativeLayoutParent)
            ?.setOnTouchListener(DragTouchListener(params, this))

        // This must run after the four views are looked up, since it writes into them.
        refreshConsole()
        // From now on every API call and response refreshes the console.
        AppConfigurator.consoleListener = this
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering before removal keeps consoleUpdate from writing into a detached window.
        AppConfigurator.consoleListener = null
        windowManager!!.removeView(mFloatingView)
    }

    fun refreshConsole() {
        val lastIp = prefManager.getStringValue("URL", "READ_BASE")
        var server = ""

        if (lastIp != null && lastIp.isNotEmpty()) {
            val parts = prefManager.getStringValue("URL", "READ_BASE").split("/")
            server = parts[2].split(".")[0]
        }
        // Stays empty unless a last API URL is stored.
        var api: String? = ""
        val lastApi = prefManager.getStringValue("URL", "lastApi")
        if (lastApi != null && lastApi.isNotEmpty()) {
            api = prefManager.getStringValue("URL", "lastApi")
        }
        // The stored response is read but not shown here
        val response = prefManager.getStringValue("URL", "response")
        if (response != null && response.isNotEmpty()) {
            prefManager.getStringValue("URL", "response")
        }
        // Builds one "key: value" per line. The build number and platform are fixed literals;
        // stored values are inserted exactly as the preference store returns them.
        var result = "LocalDev: ${"release"}\nServerDev: $server\nUser ID: ${prefManager.getStringValue("User_ID", "user_id")}\nGuest Ref ID: ${prefManager.getStringValue("GuestUser", "referenceId")}\nvNo: ${"115"} \nDevice: ${"ANDROID"}\nToken: ${prefManager.getStringValue("User_ID", "token")} \nURL: $api"
        // The collapsed label is the server label on one line and the build number on the next.
        val version = "$server\nvNo: 115\n"
        // The token is left out of the log
        Timber.d("result: ${result.substringBefore("\nToken: ")}")
        // Update console text and collapsed view
        tvConsole.text = result
        tvCollapsed.text = version
    }

    override fun onClick(v: View) {
        // Used only by the copy branch, where it is appended to the copied text.
        val response = prefManager.getStringValue("URL", "response")
        when (v.id) {
            R.id.btn_close -> {
                // Switch to collapsed view
                collapsedView.visibility = View.VISIBLE
                expandedView.visibility = View.GONE
            }
            R.id.btn_copy -> {
                // While the console is empty, nothing is copied and no toast appears.
                if (tvConsole.text.isNullOrEmpty()) return

                // Copy text to clipboard
                clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the trimmed console text plus a Response line holding the stored
                // response, which the console itself never displays.
                val clipData = ClipData.newPlainText("text", "${tvConsole.text.toString().trim()}\nResponse: $response")
                clipboardManager?.setPrimaryClip(clipData)
                Toast.makeText(applicationContext, "Text Copied", Toast.LENGTH_SHORT).show()
            }
            // stopSelf leads to onDestroy, which detaches the window.
            R.id.btn_stop -> {
                // Stop service when stop button is pressed
                stopSelf()
            }
        }
    }
}
