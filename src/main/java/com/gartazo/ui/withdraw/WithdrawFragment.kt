/*
 * Shows a withdraw screen: a header holds balances passed in as navigation arguments and is styled
 * by the member tier kept in PreferencesStore, and a nested nav host below it runs the withdraw
 * steps. onCreateView wires the toolbar, paints the tier and amounts, hands the four amount
 * strings to the nested graph as start arguments, and asks the server for a fresh balance when the
 * total arrives as "0.00". As a BooleanCallback, onResult swaps the full header for the compact
 * one when told the keyboard is open, but only while isPanelEnabled holds. onResume repeats the
 * toolbar and tier setup, and onDestroyView detaches the layout listener.
 */
package com.gartazo.ui.withdraw

import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs

import app.config.ApiConfig
import app.binary.KeyboardVisibilityListener
import androidx.core.content.ContextCompat as ColorCompat
import app.core.ApiRepository
import app.core.AppUtil
import app.core.KeyboardInsetsListener
import app.core.PreferencesStore
import app.binding.LootboxBinding
import timber.log.Timber
import app.login.DestinationChangedListener
import com.google.gson.JsonObject as BalanceResponse2
import androidx.navigation.ui.NavigationUI as NavigationHelper
import app.ui.LookupAppender
import app.ui2.ProgressDialogFragment
import app.ui2.ResponseHandler
import androidx.core.view.ViewCompat
import app.withdraw.BooleanCallback
import app.withdraw.WithdrawClickListener
import app.withdraw.WithdrawFragmentArgs
import app.withdraw.WithdrawFragmentBase
import com.gartazo.R

import com.bumptech.glide.Glide

import java.util.Locale

class WithdrawFragment : WithdrawFragmentBase(), BooleanCallback {

    companion object {
        /**
         * Used as a layout height in onResult, collapsing clFcv while the keyboard is open.
         */
        const val ZERO = 0
    }

    /**
     * Holds the four amount strings (total, today, unlocked, locked) read from this fragment's
     * navigation arguments. They are shown as text and passed on unchanged to the nested graph.
     */
    val viewModel by navArgs<WithdrawFragmentArgs>()
    /**
     * Tracks the progress dialog shown by toggleLoadingDialog so it can be dismissed later.
     */
    var dialogFragment: ProgressDialogFragment? = null
    /**
     * Belongs to the nested host in fcv_withdraw, not to the host that shows this fragment; it is
     * set in onCreateView.
     */
    var navController: NavController? = null
    var totalBalance: String? = null
    var todayBalance: String? = null
    lateinit var locked: String
    lateinit var unLocked: String
    // DestinationChangedListener sets this field while one of the withdraw destinations is shown.
    @JvmField
    var bottomDestination = true
    /**
     * Reads and writes go straight to bottomDestination. onCreateView checks it once, on Android
     * 10 and 11 only, to decide whether to install KeyboardVisibilityListener, and onResult
     * ignores every call while it is false.
     */
    var isPanelEnabled: Boolean
        get() = bottomDestination
        set(value) {
            bottomDestination = value
        }

    lateinit var binding: LootboxBinding
    lateinit var appUtil: AppUtil
    lateinit var networkUtils: ApiRepository
    lateinit var prefManager: PreferencesStore
    /**
     * Kept so onDestroyView can remove the same instance. It stays null outside Android 10 and 11,
     * or when isPanelEnabled was false at creation.
     */
    private var keyboardVisibilityListener: KeyboardVisibilityListener? = null

    /** The member's tier as stored in the preferences (memberType). */
    fun getSelectedTier(): String? = prefManager.getStringValue("User_ID", "memberType")

    /**
     * Applies the stored tier to the header and then sets the titles. With an empty or missing
     * memberType all tier styling is skipped and the views keep their current state, but the three
     * title texts are still set.
     */
    fun updateTierUi() {
        val memberType = prefManager.getStringValue("User_ID", "memberType")

        if (!memberType.isNullOrEmpty()) {
            val memberTypeSafe = prefManager.getStringValue("User_ID", "memberType")
            val imageUrl = prefManager.getStringValue("User_ID", "imageUrl")
            // Without a profile image, the avatar shows a solid colour plus the user's initials.
            if (imageUrl.isNullOrEmpty()) {
                // color_code must hold a decimal integer string; anything else makes toInt throw
                // NumberFormatException.
                binding.sivBalanceUser.setBackgroundColor(prefManager.getStringValue("Colorcode", "color_code").toInt())
                binding.tvInitials.text = appUtil.getUserInitials()
            } else {
                // Glide crops the stored image to a circle and falls back to ic_logo_one if
                // loading fails.
                Glide.with(requireContext()).load(prefManager.getStringValue("User_ID", "imageUrl")).circleCrop().error(R.drawable.ic_logo_one).into(binding.sivBalanceUser)
            }

            // Matching ignores case, so "Gold" becomes "gold". A value outside the six names
            // matches no branch and leaves every tier view as it was.
            val memberType = memberTypeSafe?.lowercase(Locale.ROOT) ?: "free"
            when (memberType) {
                "bronze" -> {
                    setTextColors(ColorCompat.getColor(requireContext(), R.color.bronze_color))
                    binding.sivBalanceUser.setStrokeColorResource(R.color.bronze_color)
                    binding.bgTier.setBackgroundResource(R.drawable.bg_bronze)
                    binding.gradient.visibility = View.VISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_bronze)
                    binding.tvTierTitle.visibility = View.VISIBLE
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_bronze)
                    binding.ivUnlockedSmall.setImageResource(R.drawable.ic_unlocked_bronze)
                }

                "silver" -> {
                    setTextColors(ColorCompat.getColor(requireContext(), R.color.silver_color))
                    binding.sivBalanceUser.setStrokeColorResource(R.color.silver_color)
                    binding.bgTier.setBackgroundResource(R.drawable.bg_silver)
                    binding.gradient.visibility = View.VISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_silver)
                    binding.tvTierTitle.visibility = View.VISIBLE
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_silver)
                    binding.ivUnlockedSmall.setImageResource(R.drawable.ic_unlocked_silver)
                }

                "free" -> {
                    // Unlike the other tiers, this branch sets no avatar stroke colour and hides
                    // the gradient and the tier title.
                    setTextColors(ColorCompat.getColor(requireContext(), R.color.no_tier_color))
                    binding.bgTier.setBackgroundResource(R.drawable.bg_no_tier)
                    binding.gradient.visibility = View.INVISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_no_tier)
                    binding.tvTierTitle.visibility = View.INVISIBLE
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_no_tier)
                    binding.ivUnlockedSmall.setImageResource(R.drawable.ic_unlocked_no_tier)
                }

                "gold" -> {
                    setTextColors(ColorCompat.getColor(requireContext(), R.color.gold_color))
                    binding.sivBalanceUser.setStrokeColorResource(R.color.gold_color)
                    binding.bgTier.setBackgroundResource(R.drawable.bg_gold)
                    binding.gradient.visibility = View.VISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_gold)
                    binding.tvTierTitle.visibility = View.VISIBLE
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_gold)
                    binding.ivUnlockedSmall.setImageResource(R.drawable.ic_unlocked_gold)
                }

                "entry" -> {
                    setTextColors(ColorCompat.getColor(requireContext(), R.color.entry_color))
                    binding.sivBalanceUser.setStrokeColorResource(R.color.entry_color)
                    binding.bgTier.setBackgroundResource(R.drawable.bg_entry)
                    binding.gradient.visibility = View.VISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_entry)
                    binding.tvTierTitle.visibility = View.VISIBLE
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_entry)
                    binding.ivUnlockedSmall.setImageResource(R.drawable.ic_unlocked_entry)
                }

                "diamond" -> {
                    setTextColors(ColorCompat.getColor(requireContext(), R.color.diamond_color))
                    binding.sivBalanceUser.setStrokeColorResource(R.color.diamond_color)
                    binding.bgTier.setBackgroundResource(R.drawable.bg_diamond)
                    binding.gradient.visibility = View.VISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_diamond)
                    binding.tvTierTitle.visibility = View.VISIBLE
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_diamond)
                    binding.ivUnlockedSmall.setImageResource(R.drawable.ic_unlocked_diamond)
                    // Only the diamond and platinum branches touch bgPattern.
                    binding.bgPattern.visibility = View.VISIBLE
                    binding.bgPattern.setBackgroundResource(R.drawable.pattern_diamond)
                }

                "platinum" -> {
                    setTextColors(ColorCompat.getColor(requireContext(), R.color.platinum_color))
                    binding.sivBalanceUser.setStrokeColorResource(R.color.platinum_color)
                    binding.bgTier.setBackgroundResource(R.drawable.bg_platinum)
                    binding.gradient.visibility = View.VISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_platinum)
                    binding.tvTierTitle.visibility = View.VISIBLE
                    binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_platinum)
                    binding.ivUnlockedSmall.setImageResource(R.drawable.ic_unlocked_platinum)
                    binding.bgPattern.visibility = View.VISIBLE
                    binding.bgPattern.setBackgroundResource(R.drawable.pattern_platinum)
                }
            }

            // Uses the stored memberType as written, not the lowercased copy, so "Gold" stays
            // "Gold" before the localized member word.
            binding.tvTierTitle.text = String.format("%s %s", prefManager.getStringValue("User_ID", "memberType"), appUtil.getLocalizedString("MEMBER", R.string.member))
        }

        binding.tvTitle.text = appUtil.toTitleCase(appUtil.getLocalizedString("WITHDRAW", R.string.Withdraw))
        binding.tvTitleSmall.text = appUtil.toTitleCase(appUtil.getLocalizedString("WITHDRAW", R.string.Withdraw))
        binding.tvTotal.text = appUtil.getLocalizedString("Total", R.string.Total)
    }

    /**
     * Gives the tier colour to the tier title, both withdraw titles and both unlocked amounts. The
     * locked amounts and the balance line keep their own colours.
     */
    fun setTextColors(color: Int) {
        binding.tvTierTitle.setTextColor(color)
        binding.tvTitle.setTextColor(color)
        binding.tvTitleSmall.setTextColor(color)
        binding.tvUnlockedAmount.setTextColor(color)
        binding.tvUnlockedAmountSmall.setTextColor(color)
    }

    /**
     * Showing first removes any fragment tagged "dialog" in the same transaction, so at most one
     * such dialog sits in the child manager. Hiding dismisses only a dialog that is still added;
     * otherwise dialogFragment is left as it is.
     */
    fun toggleLoadingDialog(show: Boolean) {
        if (show) {
            val ft = childFragmentManager.beginTransaction()
            childFragmentManager.findFragmentByTag("dialog")?.let { ft.remove(it) }
            dialogFragment = ProgressDialogFragment()
            dialogFragment!!.show(ft, "dialog")
        } else {
            if (dialogFragment != null && dialogFragment!!.isAdded) {
                dialogFragment!!.dismiss()
                dialogFragment = null
            }
        }
    }

    /**
     * The order matters: binding must exist before updateTierUi and the amount texts, and the
     * nested NavController is only reachable after inflation.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val flag = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS

        // Skipped on Android 10 (Q) and 11 (R), which take the global layout listener path further
        // down instead.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q && Build.VERSION.SDK_INT != Build.VERSION_CODES.R) {
            requireActivity().window.setFlags(flag, flag)
        }

        binding = LootboxBinding.inflate(layoutInflater)
        // Ties the toolbar to the NavController that shows this fragment. The
        // setNavigationOnClickListener call two lines later replaces the click listener this
        // installs, since a Toolbar holds only one.
        NavigationHelper.setupWithNavController(binding.toolbar, NavHostFragment.findNavController(this))
        // setupToolbar runs only on Android 12 and later (above R), here and again in onResume.
        binding.toolbar.setNavigationIcon(R.drawable.arrow_left); if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) appUtil.setupToolbar(binding.toolbar)
        binding.sivBalanceUser.setOnClickListener(WithdrawClickListener(this, 0))
        binding.toolbar.setNavigationOnClickListener(WithdrawClickListener(this, 1))

        updateTierUi()

        // Every amount gets two decimals from formatAmountSmart. Total, unlocked and locked take a
        // "$" prefix, and today takes "+".
        val total = "$%s".format(appUtil.formatAmountSmart(viewModel.total, 2))
        val today = "+%s".format(appUtil.formatAmountSmart(viewModel.today, 2))
        binding.tvUnlockedAmount.text = "$%s".format(appUtil.formatAmountSmart(viewModel.unlocked, 2))
        binding.tvUnlockedAmountSmall.text = "$%s".format(appUtil.formatAmountSmart(viewModel.unlocked, 2))
        binding.tvLockedAmount.text = "$%s".format(appUtil.formatAmountSmart(viewModel.locked, 2))
        binding.tvLockedAmountSmall.text = "$%s".format(appUtil.formatAmountSmart(viewModel.locked, 2))

        // The part before the separator shows the total, the part after it the recent change
        binding.tvBalanceAmount.setSpannableFactory(object : Spannable.Factory() {
            // Called by the TextView when text is set with BufferType.SPANNABLE. Example: "$12.50
            // +1.20" splits into parts of 6 and 5 characters, so white covers 0 to 6 and the
            // recent style covers 6 to 14, separator included. The text must contain the
            // three-space separator, or the [1] index throws.
            override fun newSpannable(text: CharSequence): Spannable {
                val spannableString = SpannableString.valueOf(text)
                val sp1Length = text.split("   ").toTypedArray()[0].length
                val sp2Length = text.split("   ").toTypedArray()[1].length

                spannableString.setSpan(ForegroundColorSpan(ColorCompat.getColor(requireContext(), R.color.whit)), 0, sp1Length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(TextAppearanceSpan(requireContext(), R.style.recentTextStyle), sp1Length, sp1Length + sp2Length + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                return spannableString
            }
        })

        val spannableText = total + "   " + today
        // format() with no arguments reads the text as a pattern, so neither amount may contain a
        // percent sign.
        binding.tvBalanceAmount.setText(spannableText.format(), TextView.BufferType.SPANNABLE)

        // Becomes the start destination's arguments through setGraph below.
        val bundle = Bundle().apply {
            putString("total", viewModel.total)
            putString("today", viewModel.today)
            putString("unlocked", viewModel.unlocked)
            putString("locked", viewModel.locked)
        }

        // This is an exact string match, so "0" or "0.0" does not trigger the request.
        if (viewModel.total == "0.00") {
            val builder = StringBuilder().append(ApiConfig.BASE_URL).append("newbalance/")
            // LookupAppender adds the stored user id to the newbalance URL.
            val url = LookupAppender.appendValue(appUtil, "User_ID", "user_id", builder)
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
            // ResponseHandler receives this fragment.
            networkUtils.requestObject(0, url, null, BalanceResponse2::class.java).observe(viewLifecycleOwner, ResponseHandler(this@WithdrawFragment))
        }

        // The cast throws if fcv_withdraw holds no NavHostFragment.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.fcv_withdraw) as NavHostFragment
        navController = navHostFragment.navController
        // Re-setting the graph already loaded is how bundle reaches the start destination. Reading
        // graph throws IllegalStateException if none was set.
        navController!!.setGraph(navController!!.graph, bundle)
        navController!!.addOnDestinationChangedListener(DestinationChangedListener(this@WithdrawFragment))

        // Outside Android 10 and 11, one KeyboardInsetsListener serves as both the insets listener
        // and the insets animation callback on fcvWithdraw, and the no-limits flag is set again.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.Q && Build.VERSION.SDK_INT != Build.VERSION_CODES.R) {
            val window: Window = requireActivity().window
            val flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            val keyboardListener = KeyboardInsetsListener(window, this@WithdrawFragment)
            ViewCompat.setOnApplyWindowInsetsListener(binding.fcvWithdraw, keyboardListener)
            ViewCompat.setWindowInsetsAnimationCallback(binding.fcvWithdraw, keyboardListener)
            requireActivity().window.setFlags(flags, flags)
        } else if (isPanelEnabled) {
            // On Android 10 and 11 the listener is added only if isPanelEnabled is true at
            // creation; turning it on later does not add it.
            val listener = KeyboardVisibilityListener(this@WithdrawFragment)
            keyboardVisibilityListener = listener
            binding.fcvWithdraw.viewTreeObserver.addOnGlobalLayoutListener(listener)
        }

        return binding.root
    }

    override fun onResult(isOpen: Boolean) {
        Timber.d("isOpen --- $isOpen")
        // While isPanelEnabled is false, a call changes nothing apart from the log line.
        if (!isPanelEnabled) return

        if (isOpen) {
            appUtil.setViewVisible(binding.clFull, false)
            appUtil.setViewVisible(binding.clHalf, true)
            binding.clFcv.layoutParams.height = ZERO
        } else {
            appUtil.setViewVisible(binding.clFull, true)
            appUtil.setViewVisible(binding.clHalf, false)
            binding.clFcv.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    /**
     * Re-applies tier styling so a tier or image change made while away shows on return.
     */
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) appUtil.setupToolbar(binding.toolbar)
        updateTierUi()
    }

    override fun onDestroyView() {
        // The view is already off the window here, so its own observer is a new, empty one: the
        // listener sits in the window's observer, which the decor view still holds.
        keyboardVisibilityListener?.let { requireActivity().window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        // Cleared so a later onDestroyView does not try to remove the listener again.
        keyboardVisibilityListener = null
        super.onDestroyView()
    }

}
