/*
 * Shows a withdraw form with amount, wallet address and destination tag inputs, prefilled from the
 * navigation arguments. onCreateView binds the layout and sets localized labels. It seeds
 * maxWithdrawable from the wallet total and attaches one text watcher to the amount and address
 * fields. It then wires the click listeners and requests the maximum withdrawable amount, handing
 * the response to a ResponseObserver tied to this fragment. The withdraw button is enabled only
 * while the parsed amount is above zero, at most maxWithdrawable, and an address is entered;
 * onResume recomputes this.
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
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.NavArgsLazy
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.gartazo.R
import com.gartazo.viewmodels.TwoFAViewModel
import com.gartazo.models.WalletUIModel
import app.team.callbacks.ResponseObserver
import app.listeners.FragmentDialogHelper
import app.listeners.TextViewFormatHelper
import app.binary.TextLengthUtil
import app.core.ApiRepository
import app.core.AppUtil
import app.ui2.ProgressDialogFragment
import app.withdraw.BaseBottomWithdrawFragment
import app.withdraw.BottomWithdrawFragmentArgs
import app.withdraw.WithdrawActionClickListener
import app.withdraw.ScreenLayoutBinding
import com.google.gson.JsonObject as BalanceResponse2
import androidx.viewbinding.ViewBindings as ViewFinder
import app.config.ApiConfig
import app.ui.LookupAppender as UrlHelper

/**
 * Shares its form state through public fields with the text watcher, the click listeners and the
 * response observer.
 */
class BottomWithdrawFragment : BaseBottomWithdrawFragment() {
    lateinit var binding: ScreenLayoutBinding
    /**
     * Amount parsed from the amount field with $ and commas removed; set to 0.0 whenever parsing
     * fails.
     */
    var withdrawAmount: Double = 0.0
    /**
     * Upper bound for a valid amount, seeded from the wallet total; with no wallet it stays 0.0,
     * so no amount can enable the button.
     */
    @JvmField
    var maxWithdrawable: Double = 0.0
    lateinit var clipboardManager: ClipboardManager
    /** The same clipboard service, under the name the withdraw click listeners read. */
    @JvmField
    var myClipboard: ClipboardManager? = null
    var progressDialog: ProgressDialogFragment? = null
    /**
     * Must be assigned before onCreateView runs, since the view setup and fetchMaxWithdrawable
     * read these; earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var networkUtils: ApiRepository
    lateinit var appUtil: AppUtil

    // Written and read by app.login.ResponseObserver as a field.
    @JvmField
    var pendingText = ""
    /**
     * Amount text after the latest formatting pass; the watcher hands it to formatAmountInput
     * before overwriting it.
     */
    var amountText = ""

    /**
     * Parsed from the argument bundle on first read; a fragment without arguments makes that read
     * throw IllegalStateException.
     */
    val args: BottomWithdrawFragmentArgs by NavArgsLazy(BottomWithdrawFragmentArgs::class, ArgumentsProvider(this))

    companion object { const val INITIAL_VALUE = 0 }

    /**
     * Must run after binding is set; the button text depends on its current enabled state, so
     * callers set that state first.
     */
    fun refreshLabels() {
        TextViewFormatHelper.formatInto(arrayOf<Any?>(appUtil.localized("WITHDRAW", R.string.Withdraw), appUtil.localized("Amount", R.string.Amount)), 2, "%s %s", "format(format, *args)", binding.thirdLabel)
        binding.secondLabel.text = appUtil.localized("Max", R.string.Max)
        TextViewFormatHelper.formatInto(arrayOf<Any?>(getString(R.string.xrp), appUtil.getLocalizedString("RECIPIENT", R.string.recipient), appUtil.getLocalizedString("Address", R.string.Address)), 3, "%s %s %s", "format(format, *args)", binding.fourthLabel)
        (binding.fourthView as TextInputEditText).hint = appUtil.toHint(appUtil.localized("ENTER_WALLET_ADDRESS", R.string.enter_wallet_address))
        (binding.thirdView as TextInputEditText).hint = appUtil.toHint(appUtil.localized("ENTER_DESTINATION_TAG", R.string.enter_destination_tag))
        val continueText = if (binding.firstView.isEnabled)  appUtil.localized("CONTINUE", R.string.continue1) else  appUtil.localized("WITHDRAW", R.string.Withdraw)
        binding.firstView.text = appUtil.toLabel(continueText)
        binding.shapeImage.text = appUtil.toLabel(appUtil.localized("PASTE", R.string.paste))
        binding.firstLabel.text = appUtil.toLabel(appUtil.localized("PASTE", R.string.paste))
    }

    /**
     * Scoped to this fragment's own ViewModelStore, since FragmentProvider returns this fragment;
     * the model is created on first value access.
     */
    val viewModel: Lazy<TwoFAViewModel> = createViewModelLazy(TwoFAViewModel::class, ViewModelStoreProvider(FragmentProvider(this)))

    /** The same lazy view model, under the name the click listener reads. */
    @JvmField val viewModelDelegate: Lazy<TwoFAViewModel> = viewModel

    /** The wallet being withdrawn from, as passed in the arguments (null when none was passed). */
    fun getWalletViewModel(): Lazy<WalletUIModel?> = lazy { args.uiModel }
    // The same lazy view model under the name the withdraw response observer reads.
    @JvmField val twoFaViewModel: Lazy<TwoFAViewModel> = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Draws the window without layout limits on every API level except 29 and 30.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q && Build.VERSION.SDK_INT != Build.VERSION_CODES.R) {
            requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        val currentView = layoutInflater.inflate(R.layout.bottom_withdraw, null, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun requiredChild(id: Int): View = ViewFinder.findChildViewById<View>(currentView, id)
            ?: throw NullPointerException("Missing required view with ID: " + currentView.resources.getResourceName(id))

        // Each lookup throws NullPointerException naming the missing id, and each cast throws if
        // the layout uses a different view type.
        val withdrawButton = requiredChild(R.id.btn_withdraw) as MaterialButton
        val amountInput = requiredChild(R.id.et_amount_withdraw) as TextInputEditText
        val destinationTagInput = requiredChild(R.id.et_destination_tag) as TextInputEditText
        val walletAddressInput = requiredChild(R.id.et_wallet_address) as TextInputEditText
        val walletAddressLayout = requiredChild(R.id.ll_wallet_address) as LinearLayout
        val withdrawLayout = requiredChild(R.id.ll_withdraw) as LinearLayout
        val destinationTagLayout = requiredChild(R.id.ll_withdraw_destination_tag) as LinearLayout
        val destinationPaste = requiredChild(R.id.tv_destination_paste) as TextView
        val maxWithdraw = requiredChild(R.id.tv_max_withdraw) as TextView
        val title = requiredChild(R.id.tv_title) as TextView
        val titleXrp = requiredChild(R.id.tv_title_XRP) as TextView
        val walletPaste = requiredChild(R.id.tv_wallet_paste) as TextView
        val usd = requiredChild(R.id.usd) as TextView
        // Code below treats firstView as the withdraw button, secondView as the amount, thirdView
        // as the destination tag and fourthView as the wallet address.
        binding = ScreenLayoutBinding(currentView as ConstraintLayout, withdrawButton, amountInput,
            destinationTagInput, walletAddressInput, walletAddressLayout, withdrawLayout, destinationTagLayout,
            destinationPaste, maxWithdraw, title, titleXrp, walletPaste, usd)
        appUtil.styleButton(binding.firstView as MaterialButton)

        clipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        myClipboard = clipboardManager
        refreshLabels()
        // A wallet model without a total, or no wallet model at all, leaves the ceiling at 0.0.
        maxWithdrawable = args.walletModel?.total?.toDouble() ?: 0.0

        // Shared by the amount and address fields, so editing the address also reformats and
        // re-checks the amount.
        val textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                appUtil.formatAmountInput(amountText, binding.secondView as TextInputEditText, 21, 6, this)
                amountText = (binding.secondView as TextInputEditText).text.toString()
                try {
                    // For example "$1,250.50" parses to 1250.5, which enables the button only if
                    // maxWithdrawable is at least 1250.5 and an address is entered.
                    withdrawAmount = amountText.replace("[$,]".toRegex(), "").toDouble()
                    binding.firstView.isEnabled = withdrawAmount > 0.0 && withdrawAmount <= maxWithdrawable && ((binding.fourthView as TextInputEditText).text.toString().isNotEmpty())
                    binding.firstView.text = appUtil.toLabel(if (binding.firstView.isEnabled)  appUtil.localized("CONTINUE", R.string.continue1) else  appUtil.localized("WITHDRAW", R.string.Withdraw))
                } catch (ex: Exception) {
                    // Reached for unparseable text such as an empty field, leaving the button
                    // disabled.
                    withdrawAmount = 0.0
                    binding.firstView.isEnabled = false
                    binding.firstView.text = appUtil.toLabel(if (binding.firstView.isEnabled) appUtil.localized("CONTINUE", R.string.continue1) else appUtil.localized("WITHDRAW", R.string.Withdraw))
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        }
        (binding.secondView as TextInputEditText).addTextChangedListener(textWatcher)
        (binding.fourthView as TextInputEditText).addTextChangedListener(textWatcher)

        // The prefills below run after both watchers are attached: once the amount is set the
        // address is still empty, so the button stays disabled until setting the address re-checks
        // both.
        binding.secondLabel.setOnClickListener(WithdrawActionClickListener(this, 0))
        (binding.secondView as TextInputEditText).setText(args.walletModel?.withdrawAmount ?: "")
        (binding.fourthView as TextInputEditText).setText(args.walletModel?.walletAddressXRP ?: "")
        (binding.thirdView as TextInputEditText).setText(args.walletModel?.destinationTag ?: "")
        binding.shapeImage.setOnClickListener(WithdrawActionClickListener(this, 1))
        binding.firstLabel.setOnClickListener(WithdrawActionClickListener(this, 2))
        binding.firstLabel.setOnClickListener(WithdrawActionClickListener(this, 3))
        binding.firstView.setOnClickListener(WithdrawActionClickListener(this, 4))

        // Requested with showLoader false on first display.
        fetchMaxWithdrawable(false)
        return binding.constraintRoot
    }

    /**
     * Builds the URL from ApiConfig.BASE_URL and the maxwithdrawableamount/ path through
     * UrlHelper.appendValue, observing it with the view's lifecycle owner so the observer goes
     * away with the view.
     */
    fun fetchMaxWithdrawable(showLoader: Boolean) {
        val url = UrlHelper.appendValue(appUtil, "User_ID", "user_id", StringBuilder().append(ApiConfig.BASE_URL).append("maxwithdrawableamount/"))
        networkUtils.request(0, url, null, BalanceResponse2::class.java).observe(viewLifecycleOwner, ResponseObserver(this, showLoader))
    }

    fun showProgress(shouldShow: Boolean) = toggleProgressDialog(shouldShow)

    // The names app.login.ResponseObserver uses for toggleProgressDialog and appUtil.
    fun showLoading(shouldShow: Boolean) = toggleProgressDialog(shouldShow)

    fun getAppPreferences(): AppUtil = appUtil

    /**
     * Showing runs in one transaction that first removes any fragment tagged "dialog" from the
     * parent fragment manager, so a repeated show replaces the earlier dialog.
     */
    fun toggleProgressDialog(shouldShow: Boolean) {
        if (shouldShow) {
            val progressFragmentComponent = parentFragmentManager
            val transaction = progressFragmentComponent.beginTransaction()
            val prev = parentFragmentManager.findFragmentByTag("dialog")
            if (prev != null) transaction.remove(prev)
            val dialog = FragmentDialogHelper.createDialog(transaction, null)
            progressDialog = dialog
            dialog.show(transaction, "dialog")
        } else {
            // Dismisses only a dialog still attached, but clears the field either way, so a second
            // hide does nothing.
            progressDialog?.also { dialog -> if (dialog.isAdded) dialog.dismiss(); progressDialog = null }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set before refreshLabels, which reads isEnabled to pick the button text; the address
        // check here uses the text length.
        binding.firstView.isEnabled = withdrawAmount > 0.0 && withdrawAmount <= maxWithdrawable && TextLengthUtil.textLength(binding.fourthView as TextInputEditText) > 0
        refreshLabels()
        appUtil.styleButton(binding.firstView as MaterialButton)
    }
}
