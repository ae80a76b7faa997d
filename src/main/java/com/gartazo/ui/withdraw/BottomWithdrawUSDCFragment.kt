/*
 * Shows a bottom sheet that collects a USDC withdrawal amount and a recipient wallet address, and
 * enables the primary button only when the amount is above zero, not above the known maximum, and
 * an address is entered. onCreateView binds the layout by hand and sets localized labels. It then
 * seeds the maximum and both fields from the navigation arguments, attaches click handlers and one
 * shared text watcher, and finally requests the maximum from the server. The GET response goes to
 * WithdrawResponseListener and errors go to CallbackDispatcher; both receive this fragment.
 * Several public fields and alias methods let those helper classes read and drive its state.
 */
package com.gartazo.ui.withdraw

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBindings
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.gartazo.R
import com.gartazo.viewmodels.TwoFAViewModel
import app.login.CallbackDispatcher
import javax.inject.Inject
import app.listeners.FragmentDialogHelper
import app.ui.LookupAppender
import app.withdraw.CardLayoutBinding
import app.ui2.ProgressDialogFragment
import app.ui2.WithdrawResponseListener
import app.withdraw.BaseBottomWithdrawUSDCFragment
import app.withdraw.BottomWithdrawFragmentArgs
import app.withdraw.WithdrawClickHandler
import app.core.AppUtil
import app.config.ApiConfig
import com.android.volley.Response

class BottomWithdrawUSDCFragment : BaseBottomWithdrawUSDCFragment() {
    lateinit var binding: CardLayoutBinding
    /**
     * Parsed value of the amount field with "$" and commas removed; it falls back to 0.0 whenever
     * parsing fails, which keeps the button disabled.
     */
    private var amount = 0.0
    /**
     * Text of the amount field after the last formatting pass; it is handed to formatCurrencyInput
     * as the previous value on the next edit.
     */
    private var amountText = ""
    /** The largest amount that can be withdrawn, as last fetched; 0.0 until known. */
    @JvmField
    var maxWithdrawable = 0.0
    // Written and read by app.login.ResponseObserver as a field.
    @JvmField
    var pendingText = ""

    // ViewModel for 2FA Mobile
    @JvmField val twoFAViewModel: Lazy<TwoFAViewModel> = viewModels()
    // The same lazy view model under the name the withdraw response observer reads.
    @JvmField val twoFaViewModel: Lazy<TwoFAViewModel> = twoFAViewModel

    private val navArgs: BottomWithdrawFragmentArgs by navArgs()

    @Inject
    lateinit var queue: RequestQueue
    /**
     * Assigned in onCreateView and copied into myClipboard so the click handlers see the same
     * service.
     */
    private lateinit var clipboardManager: ClipboardManager
    /** The same clipboard service, under the name the withdraw click listeners read. */
    @JvmField
    var myClipboard: ClipboardManager? = null

    @Inject
    lateinit var appUtil: AppUtil

    override fun onResume() {
        super.onResume()
        // Repeats the text watcher's enable rule, because maxWithdrawable or the fields may have
        // changed while the fragment was not resumed; for example, amount 50.0 against a maximum
        // of 40.0 disables the button.
        val hasValidAmount = amount > 0.0 && amount <= maxWithdrawable
        val hasValidAddress = binding.noteInput.text.toString().isNotEmpty()
        binding.primaryButton.isEnabled = hasValidAmount && hasValidAddress
        // Runs after isEnabled is set, because updateLabels picks the button text from that state.
        updateLabels()
        appUtil.applyNavBarBottomMargin(binding.primaryButton)
    }


    private fun updateLabels() {
        binding.withdrawTitle.text = String.format(
            "%s %s",
            appUtil.getLocalizedString("WITHDRAW", R.string.Withdraw),
            appUtil.getLocalizedString("Amount", R.string.Amount)
        )

        binding.maxWithdrawText.text = appUtil.getLocalizedString("Max", R.string.Max)

        binding.usdcTitle.text = String.format(
            "%s %s %s",
            getString(R.string.usdc),
            appUtil.getLocalizedString("RECIPIENT", R.string.recipient),
            appUtil.getLocalizedString("Address", R.string.Address)
        )

        binding.noteInput.hint = appUtil.formatHint(
            appUtil.getLocalizedString(
                "ENTER_WALLET_ADDRESS",
                R.string.enter_wallet_address
            )
        )

        binding.walletPaste.text = appUtil.formatLabel(appUtil.getLocalizedString("PASTE", R.string.paste))

        // An enabled button reads CONTINUE and a disabled one reads WITHDRAW, so this line must
        // run after every change to isEnabled.
        binding.primaryButton.text =
            if (binding.primaryButton.isEnabled)
                appUtil.formatLabel(appUtil.getLocalizedString("CONTINUE", R.string.continue1))
            else
                appUtil.formatLabel(appUtil.getLocalizedString("WITHDRAW", R.string.Withdraw))
    }

    /** The navigation arguments (the wallet the withdrawal starts from). */
    fun getArgs(): BottomWithdrawFragmentArgs = navArgs

    /**
     * Called when the maximum is not known yet: fetches it again, and with fillAmount the amount
     * field is filled once it arrives.
     */
    fun showInsufficientBalance(fillAmount: Boolean) = fetchMaxWithdrawable(fillAmount)

    fun hideKeyboard() = appUtil.hideKeyboard(requireActivity())

    /**
     * The flag is passed unchanged to WithdrawResponseListener. From showInsufficientBalance it
     * carries fillAmount; from onCreateView it is false.
     */
    private fun fetchMaxWithdrawable(isStateSaved: Boolean) {
        setProgressVisible(true)

        // Starts from BASE_URL plus "maxwithdrawableamount/" and lets LookupAppender extend it
        // using the "User_ID" and "user_id" keys.
        val url = LookupAppender.lookupAppend(
            appUtil,
            "User_ID",
            "user_id",
            StringBuilder().append(ApiConfig.BASE_URL).append("maxwithdrawableamount/")
        )

        val request = object : StringRequest(
            Request.Method.GET,
            url,
            WithdrawResponseListener(this, isStateSaved) as Response.Listener<String>,
            CallbackDispatcher(this)
        ) {
            // Headers come from appUtil each time Volley asks for them, not once at construction.
            override fun getHeaders(): Map<String, String> = appUtil.getApiHeaders()
        }

        queue.add(request)
    }

    //Progress Bar Loading
    private var progressDialog: ProgressDialogFragment? = null

    fun showProgress(visible: Boolean) = setProgressVisible(visible)

    fun showLoader(visible: Boolean) = setProgressVisible(visible)

    // The names app.login.ResponseObserver uses for setProgressVisible and appUtil.
    fun showLoading(visible: Boolean) = setProgressVisible(visible)

    fun getAppPreferences(): AppUtil = appUtil

    /**
     * Shows or hides the single progress dialog that is tracked in progressDialog and tagged
     * "dialog".
     */
    fun setProgressVisible(visible: Boolean) {
        if (visible) {
            val ft = parentFragmentManager.beginTransaction()

            // Clean up existing dialog
            parentFragmentManager.findFragmentByTag("dialog")?.let {
                ft.remove(it)
            }

            val dialog = FragmentDialogHelper.createProgressDialog(ft, null)
            progressDialog = dialog

            // Trigger the dialog display
            dialog.show(ft, "dialog")
        } else {
            // Hiding when nothing is shown does nothing; a dialog that is no longer added is not
            // dismissed, but its reference is still cleared.
            progressDialog?.let {
                if (it.isAdded) {
                    it.dismiss()
                }
                progressDialog = null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceStat: Bundle?
    ): View {
        // The no-limits layout flag is set on every API level except 29 and 30.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q && Build.VERSION.SDK_INT != Build.VERSION_CODES.R)
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        // The layout is inflated without a parent; the root is returned from onCreateView as the
        // fragment's view.
        val dialogView = layoutInflater.inflate(R.layout.bottom_withdraw_usdc, null, false)
        binding = bind(dialogView)

        appUtil.applyNavBarBottomMargin(binding.primaryButton)
        clipboardManager =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        myClipboard = clipboardManager

        updateLabels()

        // Seeded from the navigation total, or 0.0 when it is absent, which rejects any amount
        // until a larger maximum is stored. This must run before the setText calls below, because
        // those fire the watcher, which compares against this value.
        maxWithdrawable = navArgs.uiModel?.total?.toDouble() ?: 0.0
        // One watcher serves both inputs, so editing the address also re-runs amount formatting
        // and the enable check.
        val textWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Reformats the amount field from the previous text, using this watcher and the
                // limits 21 and 6.
                appUtil.formatCurrencyInput(
                    amountText,
                    binding.amountInput,
                    21,
                    6,
                    this
                )
                amountText = binding.amountInput.text.toString()
                try {
                    // Example: "$1,250.50" becomes "1250.50", which parses to 1250.5; with a
                    // maximum of 2000.0 and a non-empty address, the button is enabled.
                    amount =
                        amountText.replace(Regex("[$,]"), "").toDouble() // Remove $ and commas

                    binding.primaryButton.isEnabled =
                        amount > 0.0 && amount <= maxWithdrawable && binding.noteInput.text.toString().isNotEmpty()
                    binding.primaryButton.text =
                        if (binding.primaryButton.isEnabled) appUtil.formatLabel(appUtil.getLocalizedString("CONTINUE", R.string.continue1)) else appUtil.formatLabel(
                            appUtil.getLocalizedString("WITHDRAW", R.string.Withdraw)
                        )
                } catch (e: Exception) {
                    amount = 0.0
                    binding.primaryButton.isEnabled = false
                    binding.primaryButton.text =
                        if (binding.primaryButton.isEnabled) appUtil.formatLabel(appUtil.getLocalizedString("CONTINUE", R.string.continue1)) else appUtil.formatLabel(
                            appUtil.getLocalizedString("WITHDRAW", R.string.Withdraw)
                        )
                }
            }
        }

        binding.amountInput.addTextChangedListener(textWatcher)
        binding.noteInput.addTextChangedListener(textWatcher)

        // The index tells the shared handler which view it serves: DEFAULT_INDEX (0) for the paste
        // label, 1 for the max label and 2 for the primary button.
        binding.walletPaste.setOnClickListener(WithdrawClickHandler(this, DEFAULT_INDEX))
        binding.maxWithdrawText.setOnClickListener(WithdrawClickHandler(this, 1))
        // setText fires the watcher, so prefilled values are formatted and checked immediately.
        binding.amountInput.setText(navArgs.uiModel?.withdrawAmount ?: "")
        binding.noteInput.setText(navArgs.uiModel?.walletAddressXRP ?: "")
        binding.primaryButton.setOnClickListener(WithdrawClickHandler(this, 2))

        // Runs last, after the bindings, listeners and the seeded maximum are all in place.
        fetchMaxWithdrawable(isStateSaved = false)
        return binding.root
    }

    /**
     * Binds the views by hand. The first missing ID, in the order below, throws a
     * NullPointerException naming its resource; a root that is not a ConstraintLayout fails the
     * cast with a ClassCastException.
     */
    private fun bind(view: View): CardLayoutBinding {
        // Looks up a child view, failing with the resource name of the first missing one
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val btnWithdraw = findRequiredView<MaterialButton>(R.id.btn_withdraw)
        val etAmountWithdraw = findRequiredView<TextInputEditText>(R.id.et_amount_withdraw)
        val etWalletAddress = findRequiredView<TextInputEditText>(R.id.et_wallet_address)
        val llWalletAddress = findRequiredView<LinearLayout>(R.id.ll_wallet_address)
        val llWithdraw = findRequiredView<LinearLayout>(R.id.ll_withdraw)
        val tvErcNetwork = findRequiredView<TextView>(R.id.tv_erc_network)
        val tvMaxWithdraw = findRequiredView<TextView>(R.id.tv_max_withdraw)
        val tvTitle = findRequiredView<TextView>(R.id.tv_title)
        val tvTitleUsdc = findRequiredView<TextView>(R.id.tv_title_usdc)
        val tvWalletPaste = findRequiredView<TextView>(R.id.tv_wallet_paste)
        val usd = findRequiredView<TextView>(R.id.usd)


        return CardLayoutBinding(
            root = view as ConstraintLayout,
            primaryButton = btnWithdraw,
            amountInput = etAmountWithdraw,
            noteInput = etWalletAddress,
            llWalletAddress = llWalletAddress,
            llWithdraw = llWithdraw,
            tvErcNetwork = tvErcNetwork,
            maxWithdrawText = tvMaxWithdraw,
            withdrawTitle = tvTitle,
            usdcTitle = tvTitleUsdc,
            walletPaste = tvWalletPaste,
            withdrawPrefix = usd
        )
    }

    companion object {
        /**
         * Handler index used for the paste label.
         */
        const val DEFAULT_INDEX = 0
    }
}
