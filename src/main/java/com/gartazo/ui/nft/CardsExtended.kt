/*
 * Shows the NFT cards of one category, taken from the navigation argument cardType, in a
 * ViewPager2, and loads them from the server one page at a time. onCreateView binds the layout by
 * hand and wires the toolbar to the nav controller. It then styles the header from the member type
 * kept in PreferencesStore, sets the title from the card type and requests page 1. getPackages
 * builds the request URL and observes the returned LiveData with a ResponseHandler tied to this
 * fragment; the pager callback calls it again with the next page number when the last card is
 * selected. toggleDialog shows or dismisses a progress dialog kept in dialogFragment.
 */
package com.gartazo.ui.nft

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.imageview.ShapeableImageView
import com.gartazo.R
import com.gartazo.models.NFTCardsModel
import app.calsatia.CardsExtendedArgs
import app.calsatia.CardsExtendedFragmentBase
import app.binding.FragmentCardsExtendedBinding
import app.core.AppUtil
import app.core.ApiRepository
import app.core.PreferencesStore
import app.listeners.ClickDispatcher
import app.ui.NftCardAdapter2
import app.ui2.ProgressDialogFragment
import app.ui2.ResponseHandler
import androidx.core.content.ContextCompat as ColorCompat
import androidx.navigation.ui.NavigationUI
import androidx.viewbinding.ViewBindings as ViewFinder
import com.google.gson.reflect.TypeToken
import app.config.ApiConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.properties.Delegates

class CardsExtended : CardsExtendedFragmentBase() {
    /**
     * Read lazily from the fragment's arguments; cardType feeds the request URL, the default title
     * and the tier passed to applyTier.
     */
    val args by navArgs<CardsExtendedArgs>()
    /**
     * Reading this before onCreateView sets it to 1 throws IllegalStateException, as
     * Delegates.notNull holds no value until the first assignment; the pager callback raises it by
     * one per extra page.
     */
    var page_Number by Delegates.notNull<Int>()
    lateinit var binding: FragmentCardsExtendedBinding
    var dialogFragment: ProgressDialogFragment? = null
    /**
     * Like appUtil and networkUtils below, this is not assigned in this class and must be set
     * before onCreateView runs, since reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefManager: PreferencesStore
    lateinit var appUtil: AppUtil
    lateinit var networkUtils: ApiRepository
    /**
     * Handed to NftCardAdapter2 in onCreateView; nothing in this class adds to it.
     */
    val cards = ArrayList<NFTCardsModel>()
    lateinit var pagerNewAdapter: NftCardAdapter2
    /**
     * Requests one page of cards for the current cardType and observes the reply. It must be
     * called while the fragment has a view, because it observes with viewLifecycleOwner, which
     * also removes the observer when that view is destroyed.
     */
    fun getPackages(page: Int) {
        Log.v("Pagenumber", page.toString())
        // Example: page 2 with cardType "Gold" gives baseUrl followed by
        // "nft/cards/byCategory?pageNo=2&category=Gold".
        val url = "${ApiConfig.baseUrl}nft/cards/byCategory?pageNo=$page&category=${args.cardType}"

        // The TypeToken keeps the full generic type, which erasure would otherwise drop, so Gson
        // can parse the body as a List<NFTCardsModel>.
        val responseLiveData = networkUtils.requestTyped<List<NFTCardsModel>>(
            0,
            url,
            null,
            object : TypeToken<List<NFTCardsModel>>() {}.type
        )
        lifecycleScope.launch {
            // LiveData.observe must be called on the main thread, so the registration is switched
            // there.
            withContext(Dispatchers.Main) {
                // Each call registers a fresh ResponseHandler on a new LiveData, so every page's
                // reply is delivered on its own.
                responseLiveData.observe(viewLifecycleOwner, ResponseHandler(this@CardsExtended))
            }
        }
    }

    companion object {
        /**
         * With show true, any fragment tagged "dialog" is removed in the same transaction that
         * shows a new ProgressDialogFragment, because DialogFragment.show(transaction, tag) adds
         * to and commits that transaction. With show false, the current dialog is dismissed only
         * if it is added, and the reference is cleared only in that case.
         */
        @JvmStatic
        fun toggleDialog(extended: CardsExtended, show: Boolean) {
            if (show) {
                val ft = extended.parentFragmentManager.beginTransaction()
                val prev = extended.parentFragmentManager.findFragmentByTag("dialog")
                if (prev != null) {
                    ft.remove(prev)
                    // A nav host's manager (navigation 2.6 on) rejects a back-stack entry for a fragment its navigator did not add.
                    if (extended.parentFragment !is androidx.navigation.fragment.NavHostFragment)
                    ft.addToBackStack(null)
                }
                // Replaces any earlier reference; an earlier instance is reached only through the
                // "dialog" tag lookup above.
                extended.dialogFragment = ProgressDialogFragment()
                if (!extended.dialogFragment!!.isVisible)
                    extended.dialogFragment!!.show(ft, "dialog")
            } else {
                if (extended.dialogFragment != null) {
                    if (extended.dialogFragment!!.isAdded) {
                        extended.dialogFragment!!.dismiss()
                        extended.dialogFragment = null
                    }
                }
            }
        }
    }

    /**
     * Sets the title label to the tier name followed by the text appUtil.getLocalizedString
     * returns for "CARDS" with R.string.cards, and colours it with that tier's colour. Matching
     * ignores case, so "Platinum" selects the platinum branch; an unmatched name leaves both text
     * and colour as they were.
     */
    fun applyTier(cardType: String) {

        when (cardType.lowercase()) {
            "bronze" -> {
                binding.valueView.text =
                    String.format("%s %s", getString(R.string.bronze), appUtil.getLocalizedString("CARDS", R.string.cards))
                setTierColor(ColorCompat.getColor(requireContext(), R.color.bronze_color))
            }
            "silver" -> {
                binding.valueView.text =
                    String.format("%s %s", getString(R.string.silver), appUtil.getLocalizedString("CARDS", R.string.cards))
                setTierColor(ColorCompat.getColor(requireContext(), R.color.silver_color))
            }
            "gold" -> {
                binding.valueView.text =
                    String.format("%s %s", getString(R.string.gold), appUtil.getLocalizedString("CARDS", R.string.cards))
                setTierColor(ColorCompat.getColor(requireContext(), R.color.gold_color))
            }
            "platinum" -> {
                binding.valueView.text =
                    String.format("%s %s", getString(R.string.platinum), appUtil.getLocalizedString("CARDS", R.string.cards))
                setTierColor(ColorCompat.getColor(requireContext(), R.color.platinum_color))
            }

            "diamond" -> {
                binding.valueView.text =
                    String.format("%s %s", getString(R.string.diamond), appUtil.getLocalizedString("CARDS", R.string.cards))
                setTierColor(ColorCompat.getColor(requireContext(), R.color.diamond_color))
            }
            "entry" -> {
                binding.valueView.text =
                    String.format("%s %s", getString(R.string.entry), appUtil.getLocalizedString("CARDS", R.string.cards))
                setTierColor(ColorCompat.getColor(requireContext(), R.color.entry_color))
            }
            "free" -> {
                // INVISIBLE hides the label but keeps its layout space, so neighbouring views do
                // not shift.
                binding.valueView.visibility = View.INVISIBLE
                setTierColor(ColorCompat.getColor(requireContext(), R.color.no_tier_color))
            }
        }
    }

    fun setTierColor(color: Int) {
        binding.valueView.setTextColor(color)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The flag is set on the activity's window, so it affects the whole screen and is not
        // cleared by this fragment; it lets the layout extend past the screen bounds, under the
        // system bars.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        val root = inflater.inflate(R.layout.fragment_cards_extended, container, false)
        // Every child view is required; the first one missing aborts with its resource name
        var missingId = R.id.bg_pattern
        val bound = run bind@{
            val bgPattern = ViewFinder.findChildViewById<View>(root, R.id.bg_pattern) ?: return@bind null
            missingId = R.id.bg_tier
            val bgTier = ViewFinder.findChildViewById<View>(root, R.id.bg_tier) ?: return@bind null
            missingId = R.id.gradient
            val gradient = ViewFinder.findChildViewById<View>(root, R.id.gradient) ?: return@bind null
            missingId = R.id.iv_logo
            val ivLogo = ViewFinder.findChildViewById(root, R.id.iv_logo) as ImageView? ?: return@bind null
            missingId = R.id.siv_balance_user
            val sivBalanceUser =
                ViewFinder.findChildViewById(root, R.id.siv_balance_user) as ShapeableImageView? ?: return@bind null
            missingId = R.id.toolbar
            val toolbar = ViewFinder.findChildViewById(root, R.id.toolbar) as MaterialToolbar? ?: return@bind null
            missingId = R.id.tv_initials
            val tvInitials = ViewFinder.findChildViewById(root, R.id.tv_initials) as TextView? ?: return@bind null
            missingId = R.id.tv_title
            val tvTitle = ViewFinder.findChildViewById(root, R.id.tv_title) as TextView? ?: return@bind null
            missingId = R.id.viewPager
            val viewPager = ViewFinder.findChildViewById(root, R.id.viewPager) as ViewPager2? ?: return@bind null
            // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
            FragmentCardsExtendedBinding(
                root as ConstraintLayout, bgPattern, bgTier, gradient, ivLogo, sivBalanceUser,
                toolbar, tvInitials, tvTitle, viewPager
            )
        }
        // Example: if bg_tier is absent, bgPattern is found first, missingId then holds
        // R.id.bg_tier, and the message ends with its full resource name in the form
        // package:id/bg_tier.
        binding = bound
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
        // The view's title and navigation button then follow the current destination, and pressing
        // the button navigates up.
        NavigationUI.setupWithNavController(binding.actionView, NavHostFragment.findNavController(this))

        // Set after the NavigationUI setup so this icon replaces the one that setup installs for
        // the current destination.
        binding.actionView.setNavigationIcon(R.drawable.ic_close_rounded)
        appUtil.applyStatusBarTopMargin(binding.actionView)
        if (Build.VERSION.SDK_INT > 30) {
            appUtil.applyStatusBarTopMargin(binding.actionView)
        }
        // Default title, e.g. cardType "gold" gives "GOLD" followed by the uppercased cards
        // string; it stays unless the member-type block below runs applyTier with a matching tier.
        binding.valueView.text = String.format("%s %s", args.cardType.uppercase(), getString(R.string.cards).uppercase())
        page_Number = 1
        // ClickDispatcher receives this fragment and handles taps on subtitleView.
        binding.subtitleView.setOnClickListener(ClickDispatcher(this))
        pagerNewAdapter = NftCardAdapter2(
            requireContext(),
            appUtil,
            cards
        )

        binding.footerView.adapter = pagerNewAdapter

        binding.footerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Both the old and the new position are rebound so each is redrawn with the
                // updated selectedPosition; e.g. moving from 2 to 3 sets selectedPosition to 3 and
                // refreshes items 2 and 3.
                val oldSelectedPosition = pagerNewAdapter.selectedPosition
                if (oldSelectedPosition != position) {
                    pagerNewAdapter.selectedPosition = position
                    pagerNewAdapter.notifyItemChanged(oldSelectedPosition)
                    pagerNewAdapter.notifyItemChanged(pagerNewAdapter.selectedPosition)
                }

                // Reaching the last card loads the next page
                if (position == pagerNewAdapter.itemCount - 1) {
                    // Example: with 10 cards loaded, selecting position 9 raises page_Number from
                    // 1 to 2 and requests page 2.
                    page_Number++
                    getPackages(page_Number)
                }
            }
        })

        // The header is styled only when a member type is stored; otherwise this block is skipped,
        // applyTier is never called, and the default title from above remains.
        if (!prefManager.getStringValue("User_ID", "memberType").isNullOrEmpty()) {
            val memberType = prefManager.getStringValue("User_ID", "memberType")
            val memberIconUrl = prefManager.getStringValue("User_ID", "imageUrl")
            if (memberIconUrl.isNullOrEmpty()) {
                // The stored colour code is parsed with String.toInt, so it must be a decimal
                // integer colour value; a non-numeric string throws NumberFormatException.
                binding.subtitleView.setBackgroundColor(prefManager.getStringValue("Colorcode", "color_code").toInt())

                // With no image URL, the user's initials are shown over the plain colour.
                binding.labelView.text = appUtil.getUserInitials()
            } else {

                // The image is cropped to a circle; if loading fails, ic_logo_one is shown
                // instead.
                Glide.with(requireContext())
                    .load(prefManager.getStringValue("User_ID", "imageUrl"))
                    .circleCrop()
                    .error(R.drawable.ic_logo_one)
                    .into(binding.subtitleView)

            }
            // A null member type falls back to "free", and lowercase makes the match
            // case-insensitive; an unknown type changes nothing.
            when ((memberType ?: "free").lowercase()) {
                "bronze" -> {
                    binding.subtitleView.setStrokeColorResource(R.color.bronze_color)
                    binding.contentView.setBackgroundResource(R.drawable.bg_bronze)
                    binding.titleView.visibility = View.VISIBLE
                    binding.imageView.setImageResource(R.drawable.logo_bronze)

                }
                "silver" -> {
                    binding.subtitleView.setStrokeColorResource(R.color.silver_color)
                    binding.contentView.setBackgroundResource(R.drawable.bg_silver)
                    binding.titleView.visibility = View.VISIBLE
                    binding.imageView.setImageResource(R.drawable.logo_silver)

                }
                "gold" -> {
                    binding.subtitleView.setStrokeColorResource(R.color.gold_color)
                    binding.contentView.setBackgroundResource(R.drawable.bg_gold)
                    binding.titleView.visibility = View.VISIBLE
                    binding.imageView.setImageResource(R.drawable.logo_gold)

                }

                "platinum" -> {
                    binding.subtitleView.setStrokeColorResource(R.color.platinum_color)
                    binding.contentView.setBackgroundResource(R.drawable.bg_platinum)
                    binding.titleView.visibility = View.VISIBLE
                    binding.imageView.setImageResource(R.drawable.logo_platinum)
                    // Only platinum and diamond make headerView visible and give it a pattern;
                    // other tiers leave its visibility as the layout sets it.
                    binding.headerView.visibility = View.VISIBLE
                    binding.headerView.setBackgroundResource(R.drawable.pattern_platinum)
                }

                "diamond" -> {
                    binding.subtitleView.setStrokeColorResource(R.color.diamond_color)
                    binding.contentView.setBackgroundResource(R.drawable.bg_diamond)
                    binding.titleView.visibility = View.VISIBLE
                    binding.imageView.setImageResource(R.drawable.logo_diamond)
                    binding.headerView.visibility = View.VISIBLE
                    binding.headerView.setBackgroundResource(R.drawable.pattern_diamond)
                }
                "entry" -> {
                    binding.subtitleView.setStrokeColorResource(R.color.entry_color)
                    binding.contentView.setBackgroundResource(R.drawable.bg_entry)
                    binding.titleView.visibility = View.VISIBLE
                    binding.imageView.setImageResource(R.drawable.logo_entry)
                }
                "free" -> {
                    // No stroke colour is set for free members, and titleView is hidden but keeps
                    // its space.
                    binding.contentView.setBackgroundResource(R.drawable.bg_no_tier)
                    binding.titleView.visibility = View.INVISIBLE
                    binding.imageView.setImageResource(R.drawable.logo_no_tier)

                }
                else -> {

                }

            }
            // Unlike applyTier, this match is case-sensitive: "Legend" is styled as platinum and
            // "Origin" as diamond, while "legend" goes to the else branch and, matching no tier
            // there, leaves the title unchanged.
            when (args.cardType) {
                "Legend" -> applyTier("Platinum")
                "Origin" -> applyTier("Diamond")
                else -> applyTier(args.cardType)
            }


        }
        // Loads page 1 only after the adapter and page callback are in place.
        getPackages(page_Number)
        return binding.rootLayout
    }

}
