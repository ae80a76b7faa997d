/*
 * Runs the package shop and wallet screen. It holds a ViewPager2 carousel of packages to buy, a
 * hideable balance bottom sheet, and a package bottom sheet that lists purchase history and owned
 * packages by section. Volley requests and one LiveData call bring JSON, which is parsed into
 * PackageModel and PortBusinessModel lists for the adapters and fills the shared allPackages,
 * sectionMap and stack. A carousel tap stores the chosen tier, cash and id in fields. History
 * downloads arrive as Base64 text, are written to Downloads and are announced by a notification.
 * appUtil, prefManager and queue must be set before onCreateView, and the view methods assume
 * binding already exists.
 */
package com.gartazo.ui.lootbox

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.gartazo.rest.ApiResponse
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.imageview.ShapeableImageView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartazo.R
import com.gartazo.fragment.BuyToken
import com.gartazo.models.PackageModel
import com.gartazo.models.PortBusinessModel
import app.lootbox.HiltFragment
import app.lootbox.LootBoxCallback
import app.lootbox.LootBoxClickListener
import app.lootbox.LootBoxCountdownTimer
import app.lootbox.LangUtil
import app.lootbox.ActivationCallback
import app.lootbox.PurchaseClickListener
import app.listeners.ParamStringBuilder
import app.listeners.ActionClickListener
import app.ui.LootboxAdapter
import app.packages.LootboxHistoryAdapter
import app.packages.PackageAdapter
import app.packages.WindowUtils
import app.ui2.CreditBoostFragment
import app.ui2.ProgressDialogFragment
import app.binding.ActivateMiniwalletTeamBinding
import app.binding.FragmentLootBoxNewBinding
import app.binding.LootboxBottomBinding
import app.binding.LootboxOpenBinding
import app.binding.PurchaseSuccessBinding
import app.dispatch.ResponseHandler
import app.core.ApiRepository
import app.core.AppUtil
import app.core.PreferencesStore
import timber.log.Timber
import app.config.ApiConfig
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.Stack
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Reading a lateinit field before its first assignment throws
 * UninitializedPropertyAccessException. binding is assigned in onCreateView and packageAdapter in
 * handlePackagesResponse. totalBalance, freeBalance and depositBalance are assigned only in
 * updateBalances.
 */
class LootBoxNew : HiltFragment() {

    /**
     * Holds received packages waiting to be announced. handlePackagesResponse clears it, pushes
     * each allPackages entry whose used flag is true in ascending receivedAt order, then pops one
     * for showReceivedPackageDialog. receivedAt is compared as text, so "1800" pops before "1700",
     * but "999" also pops before "1000".
     */
    val stack: Stack<PortBusinessModel> = Stack()
    /** The same stack object, under the name the click listeners use. */
    @JvmField val packageStack: Stack<PortBusinessModel> = stack
    /**
     * Rows for PackageAdapter, keyed 0, 1, 2… in insertion order because each put uses the current
     * size as its key. A value is either a heading from appUtil.getTranslations or one group as a
     * list of PortBusinessModel. The map is only cleared as a whole: removing key 1 from {0,1,2}
     * would make the next put use key 2 and overwrite that row.
     */
    val sectionMap: HashMap<Int, Any?> = hashMapOf()
    /**
     * Holds every header placeholder and parsed package model of the last refresh. The parsers add
     * a model only when contains finds no equal one, so duplicates are dropped exactly as far as
     * PortBusinessModel's equals decides. The entries whose used flag is true feed stack.
     */
    val allPackages = arrayListOf<PortBusinessModel>()

    lateinit var totalBalance: String

    /**
     * selectedCash, selectedPackageId, tier and isUpgrade are written together by the carousel
     * click lambda in displayPackages. They stay null until the first tap and afterwards hold the
     * last tapped package.
     */
    @JvmField
    var selectedCash: Double? = null
    @JvmField
    var selectedPackageId: String? = null


    /**
     * Drawable id chosen from tier by showPurchaseSuccessDialog; it is 0 until that dialog has
     * run.
     */
    var mbannerBg = 0

    /** Banner background of the buy confirmation dialog, chosen by tier in LootBoxClickListener. */
    @JvmField var tierBackgroundRes = 0

    /**
     * The buy confirmation dialog. LootBoxClickListener creates it and its buttons dismiss it;
     * purchaseDialog is the same field.
     */
    @JvmField var lootBoxDialog: AlertDialog? = null
    var purchaseDialog: AlertDialog? get() = lootBoxDialog; set(value) { lootBoxDialog = value }
    /**
     * Holds the received-package dialog from showReceivedPackageDialog. handlePackagesResponse
     * dismisses it, if it is showing, before it may open the next one.
     */
    @JvmField
    var greatNewsDialog: AlertDialog? = null

    /**
     * Rebuilt on each successful handlePackagesResponse around the current sectionMap.
     */
    lateinit var packageAdapter: PackageAdapter
    lateinit var binding: FragmentLootBoxNewBinding
    /**
     * onCreateView reads appUtil and prefManager, and the loadPackages call it posts reads queue,
     * so these must be assigned before the view is created. networkUtils is needed only once a
     * history download starts.
     */
    lateinit var queue: RequestQueue
    lateinit var appUtil: AppUtil
    lateinit var networkUtils: ApiRepository
    lateinit var prefManager: PreferencesStore


    /**
     * Tier of the tapped carousel package. showPurchaseSuccessDialog lowercases it, so "GOLD" and
     * "gold" pick the same banner, and null falls to the default banner.
     */
    @JvmField
    var tier: String? = null
    @JvmField
    var isUpgrade: Boolean? = null
    /**
     * Both sheet behaviours are created in onCreateView, and the !! accesses elsewhere require the
     * view to exist first. The package sheet cannot be hidden, while the balance sheet can.
     */
    var packageBottomSheetBehavior: BottomSheetBehavior<*>? = null
    lateinit var depositBalance: String
    lateinit var freeBalance: String
    var balanceBottomSheetBehavior: BottomSheetBehavior<*>? = null


    /**
     * Registered in a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as the Activity Result API requires. The history download
     * click launches it for WRITE_EXTERNAL_STORAGE when the permission is denied and no rationale
     * is due. The answer goes to LootBoxCallback with index 0.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), LootBoxCallback(this, 0))


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * Expects mainBalance with freeBalanceInDollar and totalBalanceInDollar, and depositBalance
     * with balanceInDollar; a missing number reads as 0.0. All three values are read before any
     * field is set, so a missing object throws before assignment and leaves the fields unchanged.
     * Example: free 5, total 12.5 and deposit 3 give freeBalance "5.0", totalBalance "12.5" and
     * depositBalance "3.0".
     */
    fun updateBalances(portfolioData: String) {
        try {
            val jsonObject = JSONObject(portfolioData)  // Parse JSON string

            val mainBalance = jsonObject.getJSONObject("mainBalance").optDouble("freeBalanceInDollar", 0.0)
            val bonusBalanceInDollar = jsonObject.getJSONObject("mainBalance")
                .optDouble("totalBalanceInDollar", 0.0)
            val depositBalance = jsonObject.getJSONObject("depositBalance").optDouble("balanceInDollar", 0.0)
            this.depositBalance = depositBalance.toString()

            this.freeBalance = mainBalance.toString()
            this.totalBalance = bonusBalanceInDollar.toString()


            // The subtitle shows totalBalanceInDollar, not the free balance, formatted to two
            // decimals by appUtil. The $ before %s stays a literal character because no name
            // follows it.
            binding.lootboxopen.subtitleText.text = String.format("$%s", appUtil.formatWithDecimals(bonusBalanceInDollar.toString(), 2))

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // On every API level except 29 the window is laid out with FLAG_LAYOUT_NO_LIMITS, letting
        // content extend under the system bars; API 29 keeps the default insets.
        if (Build.VERSION.SDK_INT != 29)
            requireActivity().window
                .setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // Bind the layout, failing on the first required view that is missing
        val root = layoutInflater.inflate(R.layout.fragment_loot_box_new, null, false)
        val bgPattern = ViewBindings.findChildViewById<View>(root, R.id.bg_pattern)
            ?: throw missingViewError(root, R.id.bg_pattern)
        val bgTier = ViewBindings.findChildViewById<View>(root, R.id.bg_tier)
            ?: throw missingViewError(root, R.id.bg_tier)
        val bonusesHead = ViewBindings.findChildViewById<TextView>(root, R.id.bonuses_head)
            ?: throw missingViewError(root, R.id.bonuses_head)
        val gradient = ViewBindings.findChildViewById<View>(root, R.id.gradient)
            ?: throw missingViewError(root, R.id.gradient)
        val heading = ViewBindings.findChildViewById<TextView>(root, R.id.heading)
            ?: throw missingViewError(root, R.id.heading)
        val ivLogo = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_logo)
            ?: throw missingViewError(root, R.id.iv_logo)
        val lootboxBottomView = ViewBindings.findChildViewById<View>(root, R.id.lootbox_bottom)
            ?: throw missingViewError(root, R.id.lootbox_bottom)
        // These three lookups search inside the lootbox_bottom include rather than the root, so
        // the ids must stay in that layout.
        val purchaseLootboxData = ViewBindings.findChildViewById<RecyclerView>(lootboxBottomView, R.id.purchase_lootbox_data)
            ?: throw missingViewError(lootboxBottomView, R.id.purchase_lootbox_data)
        val rvOldPackage = ViewBindings.findChildViewById<RecyclerView>(lootboxBottomView, R.id.rv_old_package)
            ?: throw missingViewError(lootboxBottomView, R.id.rv_old_package)
        val tvPurchaseLootbox = ViewBindings.findChildViewById<TextView>(lootboxBottomView, R.id.tv_purchase_lootbox)
            ?: throw missingViewError(lootboxBottomView, R.id.tv_purchase_lootbox)
        // The binding constructors take views by position, and several arguments share a type. A
        // reordered argument list still compiles but wires the wrong views, so keep the order
        // matching each binding class.
        val lootboxBottom = LootboxBottomBinding(
            lootboxBottomView as ConstraintLayout,
            purchaseLootboxData,
            rvOldPackage,
            tvPurchaseLootbox
        )
        val lootboxOpenView = ViewBindings.findChildViewById<View>(root, R.id.lootboxopen)
            ?: throw missingViewError(root, R.id.lootboxopen)
        // The eight lootboxopen children are looked up under lootboxOpenView; moving one of them
        // to the root layout would make its lookup throw.
        val btnBuy = ViewBindings.findChildViewById<MaterialButton>(lootboxOpenView, R.id.btnBuy)
            ?: throw missingViewError(lootboxOpenView, R.id.btnBuy)
        val btnFree = ViewBindings.findChildViewById<AppCompatButton>(lootboxOpenView, R.id.btn_free)
            ?: throw missingViewError(lootboxOpenView, R.id.btn_free)
        val clFree = ViewBindings.findChildViewById<ConstraintLayout>(lootboxOpenView, R.id.cl_free)
            ?: throw missingViewError(lootboxOpenView, R.id.cl_free)
        val deposit = ViewBindings.findChildViewById<MaterialButton>(lootboxOpenView, R.id.deposit)
            ?: throw missingViewError(lootboxOpenView, R.id.deposit)
        val tvFreeBalance = ViewBindings.findChildViewById<TextView>(lootboxOpenView, R.id.tv_free_balance)
            ?: throw missingViewError(lootboxOpenView, R.id.tv_free_balance)
        val tvFreeBalanceAmount = ViewBindings.findChildViewById<TextView>(lootboxOpenView, R.id.tv_free_balance_amount)
            ?: throw missingViewError(lootboxOpenView, R.id.tv_free_balance_amount)
        val tvPayment = ViewBindings.findChildViewById<TextView>(lootboxOpenView, R.id.tv_payment)
            ?: throw missingViewError(lootboxOpenView, R.id.tv_payment)
        val tvText = ViewBindings.findChildViewById<TextView>(lootboxOpenView, R.id.tv_text)
            ?: throw missingViewError(lootboxOpenView, R.id.tv_text)
        val lootboxOpen = LootboxOpenBinding(
            lootboxOpenView as ConstraintLayout,
            btnBuy,
            btnFree,
            clFree,
            deposit,
            tvFreeBalance,
            tvFreeBalanceAmount,
            tvPayment,
            tvText
        )
        val nestedScrrol = ViewBindings.findChildViewById<NestedScrollView>(root, R.id.nested_scrrol)
            ?: throw missingViewError(root, R.id.nested_scrrol)
        val rvBonuses = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_bonuses)
            ?: throw missingViewError(root, R.id.rv_bonuses)
        val rvWallet = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rv_wallet)
            ?: throw missingViewError(root, R.id.rv_wallet)
        val sivBalanceUser = ViewBindings.findChildViewById<ShapeableImageView>(root, R.id.siv_balance_user)
            ?: throw missingViewError(root, R.id.siv_balance_user)
        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, R.id.toolbar)
            ?: throw missingViewError(root, R.id.toolbar)
        val tvInitials = ViewBindings.findChildViewById<TextView>(root, R.id.tv_initials)
            ?: throw missingViewError(root, R.id.tv_initials)
        val pagerView = ViewBindings.findChildViewById<ViewPager2>(root, R.id.viewPager)
            ?: throw missingViewError(root, R.id.viewPager)
        val walletHead = ViewBindings.findChildViewById<TextView>(root, R.id.wallet_head)
            ?: throw missingViewError(root, R.id.wallet_head)
        // From here binding is set. updateBalances, displayPackages and handlePackagesResponse
        // reach views through it, so none of them can run before onCreateView.
        binding = FragmentLootBoxNewBinding(
            root as ConstraintLayout,
            bgPattern,
            bgTier,
            bonusesHead,
            gradient,
            heading,
            ivLogo,
            lootboxBottom,
            lootboxOpen,
            nestedScrrol,
            rvBonuses,
            rvWallet,
            sivBalanceUser,
            toolbar,
            tvInitials,
            pagerView,
            walletHead
        )
        appUtil.applyStatusBarTopMargin(binding.toolbar)

        val displayMetrics = DisplayMetrics()
        val windowManager = requireActivity().windowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Screen height in pixels drives three sizes below. For 2400 px: balance sheet peek
        // 2400/1.7 = 1411.76 → 1411, package sheet peek 2400/4.9 = 489.79 → 489, and wallet list
        // bottom margin 2400/3.9 = 615.38 → 615, since toInt truncates.
        val height = displayMetrics.heightPixels


        val viewPager = binding.viewPager
        // Turning off clipping on the pager and its padding lets neighbouring pages draw outside
        // the current page's bounds. offscreenPageLimit 3 keeps up to three pages on each side
        // laid out.
        viewPager.setClipChildren(false)
        viewPager.setClipToPadding(false)
        viewPager.offscreenPageLimit = 3

        // ViewPager2 holds its pages in an internal RecyclerView as child 0, and the cast depends
        // on that. OVER_SCROLL_NEVER turns off the overscroll effect at the ends.
        val child: View = viewPager.getChildAt(0)
        val rv: RecyclerView = child as RecyclerView
        rv.overScrollMode = RecyclerView.OVER_SCROLL_NEVER


        // Add page transformers (e.g., a margin transformer)
        val compositePageTransformer = CompositePageTransformer()
        // 20 dp converted with the system display density; for example, density 2.75 gives 55 px
        // between pages.
        compositePageTransformer.addTransformer(
            MarginPageTransformer(
                (20 * Resources.getSystem().displayMetrics.density).toInt()
            )
        )


        // Set the composite page transformer to the ViewPager2
        viewPager.setPageTransformer(compositePageTransformer)


        // The balance sheet fits its content, can be dragged and hidden, and peeks at height/1.7,
        // about 59 % of the screen. The carousel click later raises it to half expanded.
        balanceBottomSheetBehavior = BottomSheetBehavior.from(binding.lootboxopen.rootLayout)
        balanceBottomSheetBehavior!!.isFitToContents = true
        balanceBottomSheetBehavior!!.isDraggable = true
        balanceBottomSheetBehavior!!.isHideable = true

        balanceBottomSheetBehavior!!.peekHeight = (height / 1.7).toInt()


        // The package sheet cannot be hidden, so at least its peek of height/4.9, about 20 % of
        // the screen, stays visible.
        packageBottomSheetBehavior = BottomSheetBehavior.from(binding.lootboxBottom.root)
        packageBottomSheetBehavior!!.isFitToContents = true
        packageBottomSheetBehavior!!.isDraggable = true
        packageBottomSheetBehavior!!.isHideable = false

        packageBottomSheetBehavior!!.peekHeight = (height / 4.9).toInt()

        // The wallet list's bottom margin, height/3.9, is larger than the package sheet's peek of
        // height/4.9: 615 px against 489 px on a 2400 px screen.
        val layoutParams = binding.rvWallet.layoutParams
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.setMargins(
            marginLayoutParams.leftMargin,
            marginLayoutParams.topMargin,
            marginLayoutParams.rightMargin,
            (height / 3.9).toInt()
        )
        binding.rvWallet.layoutParams = marginLayoutParams

        // Dragging logs whether the behaviour reports STATE_DRAGGING. Collapsed and expanded
        // assign the state the sheet has just reached and log it. Settling, half-expanded and
        // hidden states are not handled.
        packageBottomSheetBehavior!!.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        Timber.d("Dragging" + (packageBottomSheetBehavior!!.state == BottomSheetBehavior.STATE_DRAGGING))
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        packageBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        Timber.d("Collapsing")
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        packageBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                        Timber.d("Expanding")

                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })



        // The integer passed to LootBoxClickListener differs per view: 0 to 2 here, 5 to 7 in the
        // purchase success dialog and 8 in the received-package dialog.
        binding.lootboxopen.imageRight.setOnClickListener(LootBoxClickListener(this, 0))

        binding.sivBalanceUser.setOnClickListener(LootBoxClickListener(this, 1))

        binding.lootboxopen.actionButton.setOnClickListener(LootBoxClickListener(this, 2))


        // Tier styling and the avatar run only when memberType is stored and non-empty; otherwise
        // the layout defaults stay. userType reads the same preference again.
        val memberType = prefManager.getPreference("User_ID", "memberType")
        if (!memberType.isNullOrEmpty()) {
            val userType = prefManager.getPreference("User_ID", "memberType")
            Timber.d(
                "image: " + prefManager.getPreference(
                    "User_ID",
                    "imageUrl"
                ).isNullOrEmpty()
            )

            if (prefManager.getPreference("User_ID", "imageUrl")
                    .isNullOrEmpty()
            ) {
                // Without an image URL, the avatar background comes from color_code parsed with
                // toInt. It must be a signed decimal ARGB int such as -16777216 (opaque black);
                // any other text throws NumberFormatException.
                binding.sivBalanceUser.setBackgroundColor(
                    prefManager.getPreference("Colorcode", "color_code").toInt()
                )
                binding.tvInitials.text = appUtil.getUserInitials()
            } else {
                // Glide loads the stored URL as a circle into the avatar and shows ic_logo_one if
                // the load fails.
                Glide.with(requireContext())
                    .load(prefManager.getPreference("User_ID", "imageUrl"))
                    .circleCrop()
                    .error(R.drawable.ic_logo_one)
                    .into(
                        binding.sivBalanceUser
                    )
            }

            // Matching is on the lowercased type, so "Gold" and "GOLD" both take the gold branch.
            // An unknown value matches nothing and the layout defaults stay.
            when (userType?.lowercase(Locale.ROOT) ?: "free") {
                "free" -> {
                    // Only the free tier hides the gradient, using INVISIBLE so it still takes its
                    // space. It also sets no stroke colour on the avatar.
                    binding.bgTier.setBackgroundResource(R.drawable.bg_no_tier)
                    binding.gradient.visibility = View.INVISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_no_tier)

                }

                "entry" -> {
                    binding.sivBalanceUser.setStrokeColorResource(R.color.entry_color)
                    binding.bgTier.setBackgroundResource(R.drawable.bg_entry)
                    binding.gradient.visibility = View.VISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_entry)
                }

                "gold" -> {
                    binding.sivBalanceUser.setStrokeColorResource(R.color.gold_color)
                    binding.bgTier.setBackgroundResource(R.drawable.bg_gold)
                    binding.gradient.visibility = View.VISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_gold)

                }

                "platinum" -> {
                    binding.sivBalanceUser.setStrokeColorResource(R.color.platinum_color)
                    binding.bgTier.setBackgroundResource(R.drawable.bg_platinum)
                    binding.gradient.visibility = View.VISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_platinum)
                    // platinum and diamond are the only tiers that show bgPattern; the other
                    // branches leave it as the layout set it.
                    binding.bgPattern.visibility = View.VISIBLE
                    binding.bgPattern.setBackgroundResource(R.drawable.pattern_platinum)
                }

                "diamond" -> {
                    binding.sivBalanceUser.setStrokeColorResource(R.color.diamond_color)
                    binding.bgTier.setBackgroundResource(R.drawable.bg_diamond)
                    binding.gradient.visibility = View.VISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_diamond)
                    binding.bgPattern.visibility = View.VISIBLE
                    binding.bgPattern.setBackgroundResource(R.drawable.pattern_diamond)
                }

                "silver" -> {
                    binding.sivBalanceUser.setStrokeColorResource(R.color.silver_color)
                    binding.bgTier.setBackgroundResource(R.drawable.bg_silver)
                    binding.gradient.visibility = View.VISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_silver)
                }

                "bronze" -> {
                    binding.sivBalanceUser.setStrokeColorResource(R.color.bronze_color)
                    binding.bgTier.setBackgroundResource(R.drawable.bg_bronze)
                    binding.gradient.visibility = View.VISIBLE
                    binding.ivLogo.setImageResource(R.drawable.logo_bronze)

                }
            }
        }

        // Each label below shows the bundled string resource when LangUtil.isLangEqual(this,
        // "LANG_Data", key, "") returns true. Otherwise it shows the LANG_Data text that
        // appUtil.getPrefrence returns for the same key.
        binding.lootboxBottom.tvPurchaseLootbox.text =
            if (LangUtil.isLangEqual(this, "LANG_Data", "Purchased_lootboxes", ""))
                getString(R.string.purchased_lootboxes)
            else
                appUtil.getPrefrence(
                    "LANG_Data",
                    "Purchased_lootboxes"
                )
        binding.heading.text =  if (LangUtil.isLangEqual(this, "LANG_Data", "Pick_the_perfect_plan", ""))
            getString(R.string.pick_the_perfect_plan)
        else
            appUtil.getPrefrence(
                "LANG_Data",
                "Pick_the_perfect_plan"
            )
        binding.lootboxopen.imageRight.text = if (LangUtil.isLangEqual(this, "LANG_Data", "Deposit", ""))
            getString(R.string.Deposit)
        else
            appUtil.getPrefrence(
                "LANG_Data",
                "Deposit"
            )

        binding.lootboxopen.titleText.text = if (LangUtil.isLangEqual(this, "LANG_Data", "WALLET_BALANCE", ""))
            getString(R.string.wallet_balance)
        else
            appUtil.getPrefrence(
                "LANG_Data",
                "WALLET_BALANCE"
            )
        binding.lootboxopen.actionButton.text =
            if (LangUtil.isLangEqual(this, "LANG_Data", "BUY_NOW_NEW", ""))
                getString(R.string.buy_now_new)
            else
                appUtil.getPrefrence(
                    "LANG_Data",
                    "BUY_NOW_NEW"
                )
        binding.lootboxopen.divider.text = if (LangUtil.isLangEqual(this, "LANG_Data", "payment", ""))
            getString(R.string.payment)
        else
            appUtil.getPrefrence(
                "LANG_Data",
                "payment"
            )
        binding.lootboxopen.pager.text =
            if (LangUtil.isLangEqual(
                    this,
                    "LANG_Data",
                    "your_balance_below_includes_both_your_locked",
                    ""
                )
            )
                getString(R.string.your_balance_below_includes_both_your_locked)
            else
                appUtil.getPrefrence(
                    "LANG_Data",
                    "your_balance_below_includes_both_your_locked"
                )

        // Dispatchers.Main posts the block instead of running it inline, so loadPackages starts
        // after onCreateView has returned and binding is set.
        CoroutineScope(Dispatchers.Main).launch {
            loadPackages()
        }

        return binding.root
    }

    /**
     * Builds the exception the bindings above throw, naming the id as package:type/entry via
     * getResourceName. That call itself throws Resources.NotFoundException for an id the resources
     * do not contain.
     */
    private fun missingViewError(parent: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * Shows a progress dialog and POSTs a JSON body through AuthJsonRequest. A response goes to
     * ActivationCallback with the colours, image and cash for display, and an error goes to
     * ResponseHandler. Both are given the loading dialog.
     */
    fun activatePackage(
        packageId: String,
        color: Int,
        textColor: Int,
        cash: String,
        imageUrl: String,
        isVoucher: Boolean,
    ) {
        // Any fragment already tagged "dialog", such as a spinner from showLoading, is removed in
        // the same transaction that shows the new one. show(ft, tag) commits that transaction, and
        // addToBackStack puts it on the back stack. This dialog is not stored in
        // loadingDialogFragment, so showLoading(false) does not close it.
        val fm = childFragmentManager
        val ft = fm.beginTransaction()
        val prev = fm.findFragmentByTag("dialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)

        val loadingDialogFragment = ProgressDialogFragment()
        loadingDialogFragment.show(ft, "dialog")
        val jsonBody = JSONObject()
        try {
            // Vouchers send packageType Gift, packageId, and memberId from the User_ID/member
            // preference; other packages send only pkgId.
            if (isVoucher) {
                jsonBody.put("packageType", "Gift")
                jsonBody.put("packageId", packageId)
                jsonBody.put("memberId", appUtil.getPrefrence("User_ID", "member"))

            } else {
                jsonBody.put("pkgId", packageId)
            }
            Timber.d(jsonBody.toString())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Voucher calls go to the member's superstarts/use path under API_URL; the others go to
        // activateGiftVoucher.
        val src =
            if (isVoucher) ApiConfig.API_URL + "members/" + appUtil.getPrefrence(
                "User_ID",
                "member"
            ) + "/superstarts/use" else ApiConfig.API_URL + "activateGiftVoucher"

        val req = AuthJsonRequest(src, jsonBody, this, ActivationCallback(
            this@LootBoxNew,
            loadingDialogFragment,
            color,
            textColor,
            imageUrl,
            cash
        ), ResponseHandler(loadingDialogFragment, this@LootBoxNew)
        )

        // Add the request to the RequestQueue.
        req.retryPolicy = DefaultRetryPolicy(60000, 1, 1.0f)
        // The retry policy above allows a 60 000 ms first attempt and one retry. Volley grows the
        // timeout by timeout × 1.0, so the retry waits 120 000 ms, and a stalled call can take up
        // to 180 s before an error is delivered.
        queue.add(req)
    }


    /**
     * Uses the cached response while the epoch-millisecond time stored under
     * portfolio/api_call_time_package is still in the future; otherwise it requests the purchased
     * packages. With no stored time the request is made. Example: stored 1 030 000 and now 1 000
     * 000 show the cache, while now 1 030 001 requests again.
     */
    fun loadPackages() {

        val apiCallTimePackage =
            prefManager.getPreference("portfolio", "api_call_time_package")
        var canExecute = false

        if (!apiCallTimePackage.isNullOrEmpty()) {
            // A stored value that is not a whole number makes toLong throw NumberFormatException
            // here.
            val storedResetTime = apiCallTimePackage.toLong()

            if (System.currentTimeMillis() < storedResetTime)
                canExecute = true
        }

        if (!canExecute) {
            // The URL is assembled by ParamStringBuilder from BASE_URL plus "v3/member/", the
            // User_ID/user_id preference and the "/packages/purchased" suffix.
            val url =
                ParamStringBuilder.appendParam(
                    prefManager, "User_ID",
                    "user_id",
                    StringBuilder().append(ApiConfig.BASE_URL).append("v3/member/"),
                    "/packages/purchased"
                )
            // Success goes to a ResponseHandler built with this URL and failure to LootBoxCallback
            // index 3. The headers come from appUtil when Volley sends the request.
            val req = AuthStringRequest(
                url,
                this@LootBoxNew,
                (ResponseHandler(url, this@LootBoxNew) as Response.Listener<String>),
                LootBoxCallback(this@LootBoxNew, 3)
            )
            // A 30 000 ms first attempt plus one retry at 60 000 ms, so up to 90 s pass before the
            // error listener runs.
            req.retryPolicy = DefaultRetryPolicy(30000, 1, 1.0f)
            queue.add(req)
        } else {
            // The cached body under portfolio/portfolio_packages goes straight to displayPackages;
            // no network call is made on this path.
            displayPackages(prefManager.getString2("portfolio", "portfolio_packages"))
        }
    }

    /**
     * Fills the carousel from a body shaped like {success, message, tokenSale, creditSaleOffer,
     * data: {packages: [...]}}. When success is false, it hides the spinner and toasts message. A
     * JSONException is printed, and the steps after the failing read are skipped.
     */
    fun displayPackages(response: String?) {
        try {
            val obj = JSONObject(response!!)
            Timber.d(response)
            if (obj.getBoolean("success")) {
                val jsonArray = obj.getJSONObject("data").getJSONArray("packages")
                // PackageListTypeToken carries the List<PackageModel> element type to Gson; with a
                // plain List class, Gson would build maps instead of PackageModel objects.
                val packages: List<PackageModel> = Gson().fromJson(jsonArray.toString(), PackageListTypeToken().type)
                Log.v("Morgan", packages.toString())

                // Each flag, read as false when absent, swaps a fragment into a container of the
                // parent fragment manager: BuyToken into frag_token and CreditBoostFragment into
                // frag_credits, each with an empty listener. Both containers must exist in the
                // parent's view hierarchy, or the transaction fails when it runs.
                val isTokenSale = obj.optBoolean("tokenSale", false)
                if (isTokenSale) {
                    val buyTokenFragment = BuyToken()
                    buyTokenFragment.resultListener = BuyToken.ActionListener {}
                    val manager: FragmentManager = parentFragmentManager
                    val transaction: FragmentTransaction = manager.beginTransaction()
                    transaction.replace(R.id.frag_token, buyTokenFragment)
                    transaction.commit()

                }

                val isCreditSaleOffer = obj.optBoolean("creditSaleOffer", false)
                if (isCreditSaleOffer) {
                    val buyCreditsFragment = CreditBoostFragment()
                    buyCreditsFragment.listener = CreditBoostFragment.BuyListener {}
                    val manager: FragmentManager = parentFragmentManager
                    val transaction: FragmentTransaction = manager.beginTransaction()
                    transaction.replace(R.id.frag_credits, buyCreditsFragment)
                    transaction.commit()

                }

                // Tapping a carousel card records its tier, cash, id and isUpgrade in the fragment
                // fields and shows the balance sheet half expanded. balanceBottomSheetBehavior
                // must already be set, which onCreateView does.
                val packageClickListener: (PackageModel) -> Unit = { model: PackageModel ->
                    tier = model.tier
                    selectedCash = model.cash
                    selectedPackageId = model.id.toString()
                    isUpgrade = model.isUpgrade
                    appUtil.setViewVisible(binding.lootboxopen.rootLayout, true)
                    balanceBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                    Log.v("Morgan", model.cash.toString())
                }

                val adapter = LootboxAdapter(requireContext(), packages, appUtil, packageClickListener)
                binding.viewPager.adapter = adapter
                // Starts on the fourth page. ViewPager2 clamps to the last page when there are
                // fewer, so 2 packages open on index 1, and an empty adapter leaves the position
                // alone.
                binding.viewPager.currentItem = 3
                showLoading(false) // Hide loading
            } else {
                showLoading(false)
                Toast.makeText(context, obj.getString("message"), Toast.LENGTH_LONG).show()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * The spinner shared by showLoading, handlePackagesResponse and downloadSingleHistory. It is
     * null until showLoading(true) runs, and null again after showLoading(false) dismisses it.
     */
    var loadingDialogFragment: ProgressDialogFragment? = null

    /** Same as showLoading. */
    fun toggleLoading(show: Boolean) = showLoading(show)

    /** Same as showLoading. */
    fun showProgress(show: Boolean) = showLoading(show)

    /** The queue the screen's requests go to. */
    fun getRequestQueue(): RequestQueue = queue

    /** Shown after a successful purchase (showPurchaseSuccessDialog). */
    fun showCongratsDialog() = showPurchaseSuccessDialog()

    /**
     * true removes any fragment tagged "dialog", including one from activatePackage, and shows a
     * fresh spinner under that tag. false dismisses the stored spinner only if it is attached,
     * then clears the field, so a repeated false does nothing.
     */
    fun showLoading(bool: Boolean) {
        if (bool) {
            val fm = childFragmentManager
            val ft = fm.beginTransaction()
            val prev = childFragmentManager.findFragmentByTag("dialog")
            if (prev != null) {
                ft.remove(prev)
                ft.commit()
            }
            loadingDialogFragment = ProgressDialogFragment()
            if (!loadingDialogFragment!!.isVisible) {
                loadingDialogFragment!!.show(fm, "dialog")
            }
        } else {
            if (loadingDialogFragment != null && loadingDialogFragment!!.isAdded) {
                loadingDialogFragment!!.dismiss()
                loadingDialogFragment = null
            }
        }
    }

    /**
     * Handles the purchased-packages body. It caches the body with a reuse time, shows history in
     * purchaseLootboxData, rebuilds sectionMap and the owned-packages list, and opens the dialog
     * for the last received package in receivedAt order. Under data it expects package and
     * oldPackage, which holds superGifts, businessLevel, trailLevel, starterLevel, directorLevel,
     * and unActivatedPacks with a miniwallet object and a superwallet array. A missing key throws
     * JSONException, which closes the spinner and skips the rest of the parse.
     */
    fun handlePackagesResponse(url: String, response: String) {
        Timber.d("URL " + url + "\n" + response)
        // The reuse time is 30 s ahead in epoch milliseconds; for example, now 1 000 000 stores
        // "1030000".
        val apiCallTimePackage = System.currentTimeMillis() + 30 * 1000
        prefManager.saveString(
            "portfolio",
            "api_call_time",
            apiCallTimePackage.toString()
        )
        // The raw body is stored before parsing, so it is saved whatever its success flag says.
        prefManager.putString("portfolio", "portfolio_packages", response)

        try {
            val obj = JSONObject(response)
            if (obj.getBoolean("success")) {
                val jsonArray =
                    obj.getJSONObject("data").getJSONArray("package")
                val packages = Gson().fromJson<List<PackageModel?>>(
                    jsonArray.toString(),
                    object : TypeToken<List<PackageModel?>?>() {}.type
                )
                // Download tap: from API 29 no permission is checked, since saveDownloadedFile
                // then writes through MediaStore. Below that, it downloads when
                // checkSelfPermission is not PERMISSION_DENIED. When
                // shouldShowRequestPermissionRationale is true, it shows a rationale dialog whose
                // GRANT button goes to ActionClickListener; otherwise it launches
                // permissionLauncher.
                val downloadBtnClickListener: (PackageModel) -> Unit = { packageModel: PackageModel ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        || ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_DENIED
                    ) {
                        downloadSingleHistory(                            packageModel.id.toLong()
                        )
                    } else if (shouldShowRequestPermissionRationale(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        val builder = MaterialAlertDialogBuilder(
                            requireContext(), R.style.MaterialAlertDialog_Rounded
                        )
                        builder.setTitle("Permission Needed")
                            .setMessage("We Need Storage Permission to download and save your purchase history")
                            .setPositiveButton(
                                "GRANT",
                                ActionClickListener(this@LootBoxNew)
                            )
                            .setNegativeButton("DENY", null)
                            .show()
                    } else {
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
                // History rows use a vertical LinearLayoutManager, and the adapter receives the
                // download lambda above as its click handler.
                val historyAdapter =
                    LootboxHistoryAdapter(packages as List<PackageModel>, appUtil, downloadBtnClickListener)
                val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.lootboxBottom.purchaseLootboxData.layoutManager = linearLayoutManager
                binding.lootboxBottom.purchaseLootboxData.adapter = historyAdapter

                // Clear existing packages
                allPackages.clear()
                allPackages.clear()
                sectionMap.clear()
                // Sections are built in a fixed order: unactivated, miniwallets (superGifts),
                // trial packs, entry, business, director. Each non-empty section adds a header
                // model to allPackages, then a heading to sectionMap, then its package groups, so
                // the map runs heading, groups, heading, groups.
                val packagesData = obj.getJSONObject(
                    "data"
                )
                val packagesList =
                    packagesData.getJSONObject("oldPackage")
                val airDropPackages = packagesList.getJSONArray("superGifts")
                val businessPackages = packagesList.getJSONArray("businessLevel")
                val trialPackages = packagesList.getJSONArray("trailLevel")
                val entryPackages = packagesList.getJSONArray("starterLevel")
                val directorPackages = packagesList.getJSONArray("directorLevel")
                val unactivePackages = packagesList.getJSONObject(
                    "unActivatedPacks"
                )
                val miniVouchers = unactivePackages.getJSONObject("miniwallet")
                val superVouchers = unactivePackages.getJSONArray("superwallet")

                // The unactivated section appears when the miniwallet object has any key or the
                // superwallet array has any element.
                if (miniVouchers.length() > 0 || superVouchers.length() > 0) {
                    val titleMap: HashMap<Int?, String?> = HashMap()
                    // Header titles use the LANG_Data translation unless it is the empty string,
                    // in which case the bundled string is used. The text sits under key 1 of
                    // titleMap.
                    titleMap[1] = if (appUtil.getPrefrence(
                            "LANG_Data",
                            "UNACTIVATED_PACKAGES"
                        ) == ""
                    ) getString(
                        R.string.UNACTIVATED_PACKAGES
                    ) else appUtil.getPrefrence(
                        "LANG_Data",
                        "UNACTIVATED_PACKAGES"
                    )

                    // Header placeholder with blank fields and the titleMap. Its last flag is
                    // false here and true for the miniwallet header.
                    allPackages.add(
                        PortBusinessModel(
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            titleMap,
                            false,
                            "",
                            "",
                            "",
                            "",
                            false
                        )
                    )
                    sectionMap[sectionMap.size] = appUtil.getTranslations(
                        "UNACTIVATED_PACKAGES",
                        R.string.UNACTIVATED_PACKAGES
                    )
                    // The single miniwallet object yields zero or one model, so grouping it by
                    // credits produces at most one group.
                    val miniwalletPackages = parseSinglePackage(
                        miniVouchers, "unactivated"
                    )
                    val
                            groupedMiniWallets = miniwalletPackages.groupBy { it.credits }
                    for (packages in groupedMiniWallets.values) {
                        sectionMap[sectionMap.size] = packages
                    }

                    val superwallet = parsePackages(
                        superVouchers, "unactivated"
                    )
                    // groupBy keeps the order in which each cash value first appears: cash "10",
                    // "100", "10" become two entries, [10, 10] then [100].
                    val groupedBalance = superwallet.groupBy { it.cash }
                    for (packages in groupedBalance.values) {
                        sectionMap[sectionMap.size] = packages
                    }
                }

                if (airDropPackages.length() > 0) {
                    val titleMap: HashMap<Int?, String?> = HashMap()
                    titleMap[1] = if (appUtil.getPrefrence(
                            "LANG_Data",
                            "MY_MINIWALLETS"
                        ) == ""
                    ) getString(R.string.MY_MINIWALLETS) else appUtil.getPrefrence(
                        "LANG_Data",
                        "MY_MINIWALLETS"
                    )
                    allPackages.add(
                        PortBusinessModel(
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            titleMap,
                            false,
                            "",
                            "",
                            "",
                            "",
                            true
                        )
                    )
                    sectionMap[sectionMap.size] = appUtil.getTranslations(
                        "MY_MINIWALLETS",
                        R.string.MY_MINIWALLETS
                    )

                    // Airdrop items are split by credits. A JSON null reads through optString as
                    // the text "null" and marks the item pending. Anything else, including a
                    // missing key, which reads as "", counts as activated. Pending goes before
                    // activated, and an empty split adds no entry.
                    val airdropList = parsePackages(airDropPackages, "mw")
                    val pendingList: MutableList<PortBusinessModel> = ArrayList()
                    for (item in airdropList) {
                        if (item.credits == "null") {
                            pendingList.add(item)
                        }
                    }
                    if (!pendingList.isEmpty()) {
                        sectionMap[sectionMap.size] = pendingList
                    }
                    val activatedList: MutableList<PortBusinessModel> = ArrayList()
                    for (item in parsePackages(airDropPackages, "mw")) {
                        if (item.credits != "null") {
                            activatedList.add(item)
                        }
                    }
                    if (!activatedList.isEmpty()) {
                        sectionMap[sectionMap.size] = activatedList
                    }
                }

                if (trialPackages.length() > 0) {
                    val titleMap: HashMap<Int?, String?> = HashMap()
                    titleMap[1] = if (appUtil.getPrefrence("LANG_Data", "MY_TRIALPACKS") == "") getString(
                        R.string.my_trialpacks
                    ) else appUtil.getPrefrence("LANG_Data", "MY_TRIALPACKS")
                    allPackages.add(
                        PortBusinessModel(
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            titleMap,
                            false,
                            "",
                            "",
                            "",
                            "",
                            false
                        )
                    )
                    sectionMap[sectionMap.size] = appUtil.getTranslations(
                        "MY_TRIALPACKS",
                        R.string.my_trialpacks
                    )
                    // Trial packs form one list with no grouping by cash, unlike the entry,
                    // business and director sections.
                    sectionMap[sectionMap.size] = parsePackages(trialPackages, "mySuperwallet")
                }

                if (entryPackages.length() > 0) {
                    val titleMap: HashMap<Int?, String?> = HashMap()
                    titleMap[1] = if (appUtil.getPrefrence(
                            "LANG_Data",
                            "MY_ENTRY_PACKAGES"
                        ) == ""
                    ) getString(
                        R.string.my_entry_packages
                    ) else appUtil.getPrefrence(
                        "LANG_Data",
                        "MY_ENTRY_PACKAGES"
                    )
                    allPackages.add(
                        PortBusinessModel(
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            titleMap,
                            false,
                            "",
                            "",
                            "",
                            "",
                            false
                        )
                    )
                    sectionMap[sectionMap.size] = appUtil.getTranslations(
                        "MY_ENTRY_PACKAGES",
                        R.string.my_entry_packages
                    )

                    // Entry, business and director packages are each grouped by cash, giving one
                    // sectionMap entry per distinct amount in first-seen order.
                    val entryPackgeList = parsePackages(entryPackages, "mySuperwallet")
                    val groupedEntryPackages = entryPackgeList.groupBy { it.cash }
                    for (packages in groupedEntryPackages.values) {
                        sectionMap[sectionMap.size] = packages
                    }
                }

                if (businessPackages.length() > 0) {
                    val titleMap: HashMap<Int?, String?> = HashMap()
                    titleMap[1] = if (appUtil.getPrefrence(
                            "LANG_Data",
                            "MY_BUSINESS_PACKAGES"
                        ) == ""
                    ) getString(
                        R.string.my_business_packages
                    ) else appUtil.getPrefrence(
                        "LANG_Data",
                        "MY_BUSINESS_PACKAGES"
                    )
                    allPackages.add(
                        PortBusinessModel(
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            titleMap,
                            false,
                            "",
                            "",
                            "",
                            "",
                            false
                        )
                    )
                    sectionMap[sectionMap.size] = appUtil.getTranslations(
                        "MY_BUSINESS_PACKAGES",
                        R.string.my_business_packages
                    )

                    val businessPackageList = parsePackages(businessPackages, "mySuperwallet")
                    val groupedBusinessPackages = businessPackageList.groupBy { it.cash }
                    for (packages in groupedBusinessPackages.values) {
                        sectionMap[sectionMap.size] = packages
                    }
                }

                if (directorPackages.length() > 0) {
                    val titleMap: HashMap<Int?, String?> = HashMap()
                    titleMap[1] = if (appUtil.getPrefrence(
                            "LANG_Data",
                            "MY_DIRECTOR_PACKAGES"
                        ) == ""
                    ) getString(
                        R.string.my_director_packages
                    ) else appUtil.getPrefrence(
                        "LANG_Data",
                        "MY_DIRECTOR_PACKAGES"
                    )
                    allPackages.add(
                        PortBusinessModel(
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            titleMap,
                            false,
                            "",
                            "",
                            "",
                            "",
                            false
                        )
                    )
                    sectionMap[sectionMap.size] = appUtil.getTranslations(
                        "MY_DIRECTOR_PACKAGES",
                        R.string.my_director_packages
                    )

                    val directorPackageList = parsePackages(directorPackages, "mySuperwallet")
                    val groupedDirectorPackages = directorPackageList.groupBy { it.cash }
                    for (packages in groupedDirectorPackages.values) {
                        sectionMap[sectionMap.size] = packages
                    }
                }


                // The adapter gets sectionMap itself, with LootBoxCallback index 4 as its handler.
                packageAdapter = PackageAdapter(
                    context,
                    sectionMap,
                    appUtil,
                    LootBoxCallback(this@LootBoxNew, 4)
                )
                binding.lootboxBottom.rvOldPackage.adapter = packageAdapter
                // stack is refilled from this refresh only, and a received-package dialog that is
                // still showing is closed before another may open.
                stack.clear()
                if (greatNewsDialog != null) {
                    if (greatNewsDialog!!.isShowing) {
                        greatNewsDialog!!.dismiss()
                    }
                }
                // Only models whose used flag is true are queued, sorted by receivedAt as strings;
                // pushing in ascending order leaves the greatest on top.
                val filterPackages = allPackages.filter { it.used }
                for (portBussModel in filterPackages.sortedWith { obj1: PortBusinessModel, portBussModel2: PortBusinessModel ->
                    compareValues(obj1.receivedAt, portBussModel2.receivedAt)
                }) {
                    stack.push(portBussModel)
                }
                // Only one dialog opens per refresh; the remaining models stay in stack.
                if (!stack.empty()) {
                    val model = stack.pop()
                    val receivedFrom = model.receivedFrom
                    val reffrerel = model.referral
                    val receivedAt = model.receivedAt
                    val id = model.id
                    val imageUrl = model.imageUrl
                    val amount = model.cash
                    val name = model.name
                    showReceivedPackageDialog(
                        receivedFrom,
                        reffrerel,
                        receivedAt,
                        id,
                        imageUrl,
                        amount,
                        name,
                        model.isMiniWallet
                    )
                }

                // The spinner is dismissed without clearing loadingDialogFragment; the next
                // showLoading(true) replaces it with a new instance.
                if (loadingDialogFragment != null && loadingDialogFragment!!.isAdded) {
                    loadingDialogFragment!!.dismiss()
                }
            } else {
                Toast.makeText(
                    requireContext(),
                    obj.getString("message"),
                    Toast.LENGTH_LONG
                ).show()
                if (loadingDialogFragment != null && loadingDialogFragment!!.isAdded) {
                    loadingDialogFragment!!.dismiss()
                }
            }
        } catch (e: JSONException) {
            if (loadingDialogFragment != null && loadingDialogFragment!!.isAdded) {
                loadingDialogFragment!!.dismiss()
            }
            Timber.e(e)
        }

        // Runs after the try whatever its outcome, so the same body is parsed again for the
        // carousel.
        displayPackages(response)
    }


    /**
     * Turns a JSON array into models, using the type to choose keys. mySuperwallet reads id,
     * senderName and selfUsed. unactivated reads PkgId, senderName, and selfUsed defaulting to
     * "false". mw hands each element to parseSinglePackage. Any other type keeps the id, sender
     * and selfUsed of the previous element, or "" for the first, because those variables live
     * outside the loop. Models are returned in array order, and each is added to allPackages
     * unless an equal one is already there.
     */
    fun parsePackages(
        packages: JSONArray,
        type: String
    ): MutableList<PortBusinessModel> {
        var packageId = ""
        var receivedFrom = ""
        var selfUsed = ""
        val packageList: MutableList<PortBusinessModel> = ArrayList()
        for (i in 0 until packages.length()) {
            val jsonObject = packages.optJSONObject(i)
            if (type.equals("mySuperwallet", ignoreCase = true)) {
                packageId = jsonObject.optString("id")
                receivedFrom = jsonObject.optString("senderName")
                selfUsed = jsonObject.optString("selfUsed")
            } else if (type.equals("unactivated", ignoreCase = true)) {
                packageId = jsonObject.optString("PkgId")
                receivedFrom = jsonObject.optString("senderName")
                selfUsed = jsonObject.optString("selfUsed", "false")
            } else if (type.equals("mw", ignoreCase = true)) {
                packageList.addAll(parseSinglePackage(jsonObject, type))
                continue
            }

            // createdAt fills the date slot that parseSinglePackage fills from receivedAt or time.
            // cash comes from the cash key here but from price there.
            val createdAt = jsonObject.optString("createdAt")
            val name = jsonObject.optString("name")
            val cash = jsonObject.optString("cash")
            val credits = jsonObject.optString("credits")
            // Uses token when present and tokens otherwise; with neither key the value is "".
            val tokens = jsonObject.optString(if (jsonObject.has("token")) "token" else "tokens")
            val headerImageUrl = jsonObject.optString("headerImageUrl")
            val imageUrl = jsonObject.optString("imageUrl")
            val bgImageUrl = jsonObject.optString("bgImageUrl")
            val bgColor = jsonObject.optString("bgColorCode")
            val reffrerel = jsonObject.optString("referral", "")
            // Models from this method carry key 0 in this map, parseSinglePackage models key 2,
            // and section headers key 1.
            val tiledId: HashMap<Int, String?> = HashMap()
            tiledId[0] = ""
            // The eleventh argument is true only for the exact lowercase type "unactivated",
            // although the branches above match the type ignoring case.
            val packageModel = PortBusinessModel(
                packageId,
                name,
                cash,
                credits,
                tokens,
                bgImageUrl,
                imageUrl,
                headerImageUrl,
                bgColor,
                tiledId,
                type == "unactivated",
                receivedFrom,
                reffrerel,
                createdAt,
                selfUsed,
                false
            )
            if (!allPackages.contains(packageModel)) {
                allPackages.add(packageModel)
            }
            packageList.add(packageModel)
        }
        return packageList
    }

    /**
     * Builds zero or one model from a single object; an object with no keys returns an empty list.
     * mw reads its date from time and every other type from receivedAt. Only the exact type
     * "unactivated" sets the flag, cash comes from price, and the last flag is true.
     */
    fun parseSinglePackage(obj: JSONObject, type: String): List<PortBusinessModel> {
        val packageList = ArrayList<PortBusinessModel>()
        if (obj.length() > 0) {
            val id = obj.optString("id")
            val name = obj.optString("name")
            val imageUrl = obj.optString("imageUrl")

            val headerImageUrl = obj.optString("headerImageUrl")
            val bgImageUrl = obj.optString("bgImageUrl")
            val credits = obj.optString("credits")
            val tokens = obj.optString(if (obj.has("token")) "token" else "tokens")
            val bgColor = obj.optString("bgColorCode")

            val cash = obj.optString("price")
            val receivedFrom = obj.optString("receivedFrom")
            val reffrerel = obj.optString("referral")
            val receivedAt = obj.optString("receivedAt")
            val used = obj.optString("selfUsed")

            val tiledId: HashMap<Int, String?> = HashMap()
            tiledId[2] = ""

            if (type.equals("mw", ignoreCase = true)) {
                val expiryAt = obj.optString("time")
                val packageModel = PortBusinessModel(
                    id,
                    name,
                    cash,
                    credits,
                    tokens,
                    bgImageUrl,
                    imageUrl,
                    headerImageUrl,
                    bgColor,
                    tiledId,
                    false,
                    receivedFrom,
                    reffrerel,
                    expiryAt,
                    used,
                    true
                )
                if (!allPackages.contains(packageModel)) {
                    allPackages.add(packageModel)
                }
                packageList.add(packageModel)
            } else {
                val packageModel = PortBusinessModel(
                    id,
                    name,
                    cash,
                    credits,
                    tokens,
                    bgImageUrl,
                    imageUrl,
                    headerImageUrl,
                    bgColor,
                    tiledId,
                    type == "unactivated",
                    receivedFrom,
                    reffrerel,
                    receivedAt,
                    used,
                    true
                )
                if (!allPackages.contains(packageModel)) {
                    allPackages.add(packageModel)
                }
                packageList.add(packageModel)
            }
        }
        return packageList
    }

    /**
     * Shows a non-cancelable success dialog styled by tier. Example: tier "GOLD" becomes "gold",
     * giving banner ic_gold_lootbox and label "Gold". An unknown or null tier takes
     * origin_nft_tab_bg, and a null tier leaves the label empty. The dialog is stored in
     * purchaseDialog, and its close icon, close button and lootboxes button go to
     * LootBoxClickListener indexes 5 to 7.
     */
    fun showPurchaseSuccessDialog() {
        mbannerBg = when (tier?.lowercase(Locale.ROOT)) {
            "bronze" -> R.drawable.ic_bronze_bg
            "silver" -> R.drawable.ic_silver_bg
            "gold" -> R.drawable.ic_gold_lootbox
            "entry" -> R.drawable.ic_entry_bg
            "diamond" -> R.drawable.ic_dimond_bg
            "platinum" -> R.drawable.ic_platinum_bg
            else -> R.drawable.origin_nft_tab_bg
        }
        val dialogBinding = PurchaseSuccessBinding.inflate(layoutInflater)
        // Title-cases only the first character, using the default locale, so "platinum" becomes
        // "Platinum".
        dialogBinding.tvTier.text = tier?.lowercase(Locale.ROOT)?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        dialogBinding.ivBanner.setBackgroundResource(mbannerBg)
        dialogBinding.tvCongratulations.text = String.format(
            "%s!",
            appUtil.getTranslations("CONGRATULATIONS", R.string.congratulations)
        )
        dialogBinding.tvMessage.text = String.format(
            "%s\n%s",
            appUtil.getTranslations("YOUR_PURCHASE_HAS_BEEN_COMPLETED", R.string.your_purchase_has_been_completed),
            appUtil.getTranslations("FIND_PACKAGE_IN_MY_WALLET", R.string.find_package_in_my_wallet)
        )
        dialogBinding.btnLootboxes.text = appUtil.getTranslations("LOOTBOXES", R.string.LOOTBOXES)
        dialogBinding.btnClose.text = appUtil.toTitleCase(appUtil.getTranslations("CLOSE", R.string.close))
        dialogBinding.ivClose.setOnClickListener(LootBoxClickListener(this, 5))
        dialogBinding.btnClose.setOnClickListener(LootBoxClickListener(this, 6))
        dialogBinding.btnLootboxes.setOnClickListener(LootBoxClickListener(this, 7))

        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
        builder.setView(dialogBinding.root)
        builder.setCancelable(false)
        purchaseDialog = builder.create()
        // A transparent window background lets the dialog layout's own shape show; window is
        // non-null once create has run.
        WindowUtils.setWindowBackground(Color.TRANSPARENT, purchaseDialog!!.window!!)
        purchaseDialog!!.show()
    }

    /**
     * Shows the received-package dialog with sender, referral, package art chosen by amount, and a
     * 24-hour activation countdown. amount must be a plain integer string and receivedAt epoch
     * milliseconds: toInt on "10.5" or toLong on "" throws NumberFormatException. The activate
     * button hands the chosen drawables and the package details to PurchaseClickListener.
     */
    fun showReceivedPackageDialog(
        receivedFrom: String,
        reffrerel: String,
        receivedAt: String,
        id: String?,
        imageUrl: String?,
        amount: String,
        name: String,
        isMiniWallet: Boolean,
    ) {

        val dialogBinding =
            ActivateMiniwalletTeamBinding.inflate(LayoutInflater.from(requireContext()), null, false)

        dialogBinding.tvGreatNews.text =if (LangUtil.isLangEqual(this, "LANG_Data", "GREAT_NEWS", ""))
            getString(R.string.great_news)
        else
            appUtil.getPrefrence(
                "LANG_Data",
                "GREAT_NEWS"
            )
        dialogBinding.tvReceivedFromLabel.text = if (LangUtil.isLangEqual(this, "LANG_Data", "YOU_HAVE_RECEIVED_A_PACKAGE_FROM", ""))
            getString(R.string.you_received_package_from)
        else
            appUtil.getPrefrence(
                "LANG_Data",
                "YOU_HAVE_RECEIVED_A_PACKAGE_FROM"
            )
        dialogBinding.tvActivateInfo.text = if (LangUtil.isLangEqual(this, "LANG_Data", "ACTIVATE_OR_PACKAGE_RETURN", ""))
            getString(R.string.activate_it_or_the_package_will_be_returned_to_your_sponsor)
        else
            appUtil.getPrefrence(
                "LANG_Data",
                "ACTIVATE_OR_PACKAGE_RETURN"
            )
        dialogBinding.tvTimeLeft.text = if (LangUtil.isLangEqual(this, "LANG_Data", "TIME_LEFT_TO_ACTIVATE", ""))
            getString(R.string.time_left_to_activatep)
        else
            appUtil.getPrefrence(
                "LANG_Data",
                "TIME_LEFT_TO_ACTIVATE"
            )
        dialogBinding.btnActivate.text = appUtil.toTitleCase (if (LangUtil.isLangEqual(this, "LANG_Data", "ACTIVATE_NOW", ""))
            getString(R.string.activate_now)
        else
            appUtil.getPrefrence(
                "LANG_Data",
                "ACTIVATE_NOW"
            ))


        dialogBinding.tvPackageName.text = name

        // Sender names longer than 30 characters are cut to 30 plus "...", so a 34-character name
        // shows as 33 characters. Referrals are cut at 25 the same way.
        dialogBinding.tvSenderName.text = if (receivedFrom.length > 30)  receivedFrom.substring(0, 30) + "..."
            else receivedFrom

        dialogBinding.tvReferral.text = if (reffrerel.length > 25)  reffrerel.substring(0, 25) + "..."
        else reffrerel

        var bgImage = 0
        var packTopImage = 0
        // Listed amounts map to a fixed background and cash image: 5 uses bg_sg, 10 to 500 use
        // bg_spg, and the listed amounts from 1000 up use bg_pack.
        when (amount.toInt()) {
            10 -> {
                bgImage = R.drawable.bg_spg
                packTopImage = R.drawable.cash_10
            }

            100 -> {
                bgImage = R.drawable.bg_spg
                packTopImage = R.drawable.cash_100
            }

            500 -> {
                bgImage = R.drawable.bg_spg
                packTopImage = R.drawable.cash_500
            }

            5000 -> {
                bgImage = R.drawable.bg_pack
                packTopImage = R.drawable.cash_5000
            }

            1000 -> {
                bgImage = R.drawable.bg_pack
                packTopImage = R.drawable.cash_1000
            }

            5 -> {
                bgImage = R.drawable.bg_sg
                packTopImage = R.drawable.cash_5
            }

            25000 -> {
                bgImage = R.drawable.bg_pack
                packTopImage = R.drawable.cash_25000
            }

            2500 -> {
                bgImage = R.drawable.bg_pack
                packTopImage = R.drawable.cash_2500
            }

            10000 -> {
                bgImage = R.drawable.bg_pack
                packTopImage = R.drawable.cash_10000
            }

            50000 -> {
                bgImage = R.drawable.bg_pack
                packTopImage = R.drawable.cash_50000
            }

            100000 -> {
                bgImage = R.drawable.bg_pack
                packTopImage = R.drawable.cash_100k
            }

            else -> {
                // Any other amount starts a Glide load of imageUrl into ivPackage and uses bg_pack
                // with cash_100 for the values set below.
                Glide.with(requireContext())
                    .load(imageUrl)
                    .circleCrop()
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                    )
                    .into(dialogBinding.ivPackage)
                dialogBinding.clPackage.setBackgroundResource(R.drawable.bg_pack)
                bgImage = R.drawable.bg_pack
                packTopImage = R.drawable.cash_100
            }
        }


        // Index 8 of LootBoxClickListener handles the close icon; back and outside taps do not
        // dismiss this dialog.
        dialogBinding.ivClose.setOnClickListener(LootBoxClickListener(this, 8))

        dialogBinding.ivPackage.setImageResource(packTopImage)
        dialogBinding.clPackage.setBackgroundResource(bgImage)



        dialogBinding.btnActivate.setOnClickListener(
            PurchaseClickListener(this, packTopImage, bgImage, name, amount, id, isMiniWallet)
        )



        // The deadline is 24 h (86 400 000 ms) after receivedAt. Example: received at 1 000 000
        // 000 000 and now an hour later at 1 000 003 600 000 gives 82 800 000 ms (23 h) to the
        // timer. Past the deadline, the value passed is negative.
        val targetTime = receivedAt.toLong() + TimeUnit.HOURS.toMillis(24) // 24 hours in milliseconds

        // Count down the time left to activate
        LootBoxCountdownTimer(targetTime - System.currentTimeMillis(), dialogBinding, this).start()

        val builder = AlertDialog.Builder(requireContext())
        val view = dialogBinding.root

        builder.setView(view)
        builder.setCancelable(false)
        // Stored in greatNewsDialog, which handlePackagesResponse closes on the next refresh if it
        // is still showing.
        greatNewsDialog = builder.create()

        val window = greatNewsDialog!!.window
        if (window != null) {
            WindowUtils.setWindowBackground(
                Color.TRANSPARENT,
                window
            )
        }

        greatNewsDialog!!.show()

    }

    /**
     * Shows the spinner and requests the history file for one package id. On success, it closes
     * the spinner and saves the response's Base64 file under its fileName. On error, it hides the
     * spinner and toasts the message if there is one. Responses that are neither success nor error
     * are ignored.
     */
    fun downloadSingleHistory(packageId: Long) {
        showLoading(true)
        val apiCall = networkUtils.requestObject(
            Request.Method.GET,
            ApiConfig.PACKAGE_HISTORY_URL + "?pkgId=" + packageId, null,
            JsonObject::class.java
        )
        lifecycleScope.launch {
            // Observed with viewLifecycleOwner, so updates stop when the view is destroyed.
            // lifecycleScope runs the block on the main thread, where observe must be called.
            apiCall.observe(viewLifecycleOwner) { response ->
                when {
                    response.status == ApiResponse.Status.SUCCESS -> {
                        // Depends on loadingDialogFragment still holding the spinner from the
                        // showLoading(true) above.
                        loadingDialogFragment!!.dismiss()
                        saveDownloadedFile(response.data!!.get("file").asString, response.data!!.get("fileName").asString)
                    }

                    response.error != null -> {
                        showLoading(false)
                        response.error!!.message?.let {
                            Toast.makeText(
                                requireContext(),
                                it, Toast.LENGTH_LONG
                            ).show()
                        }
                        Timber.d("downloadSingleHistory: %s", response.error!!.message)
                    }
                }
            }
        }
        // Logged right after the request is set up, before any response arrives.
        Timber.d("downloadSingleHistory: %s", packageId)
    }
    /**
     * Posts a high-priority notification that opens the given intent when tapped. The fixed id 101
     * means each new download replaces the previous notification. The channel created on API 26
     * and up has the same "Download History" id the builder uses, and creating it again leaves an
     * existing channel in place.
     */
    @SuppressLint("MissingPermission")
    fun showDownloadNotification(intent: Intent) {
        val notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                "Download History",
                "Download History",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Below API 23 the intent uses FLAG_UPDATE_CURRENT; from 23 it uses FLAG_IMMUTABLE, since
        // API 31 and later reject a PendingIntent without a mutability flag. Both use request code
        // 0.
        val pIntent: PendingIntent = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            PendingIntent.getActivity(
                requireContext(),
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        else PendingIntent.getActivity(
            requireContext(), 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(requireContext(), "Download History")
        builder.setContentTitle("Downloaded Successfully")
        builder.setAutoCancel(true)
        // The notific drawable must be a BitmapDrawable: a vector or other drawable makes the cast
        // throw ClassCastException, and a missing one makes the !! below throw.
        val drawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.notific) as BitmapDrawable?
        builder.setLargeIcon(drawable!!.bitmap)
        builder.setSmallIcon(R.mipmap.mynottt)
        builder.setContentText("Tap here to open.")
        builder.setContentIntent(pIntent)
        builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationManager.notify(101, builder.build())
    }

    /**
     * Decodes Base64 text, writes it to the public Downloads folder, and notifies with an intent
     * that opens the file or, if no app can view that type, the system downloads list.
     * FileNotFoundException, IOException and NullPointerException are logged, and no notification
     * is posted then.
     */
    fun saveDownloadedFile(response: String, fileName: String) {
        val openIntent = Intent(Intent.ACTION_VIEW)
        // The MIME type is spreadsheet when the lowercased name contains xlsx, as in
        // "History.XLSX", and PDF for anything else, including "history.csv".
        val fileType = if (fileName.lowercase(Locale.getDefault()).contains("xlsx")) "application/" +
                "vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        else "application/".plus("pdf")
        try {
            val uri: Uri
            // From API 29 a MediaStore row with name, type and the Downloads relative path is
            // inserted and written through the resolver, which needs no storage permission. A null
            // insert or output stream hits !! and lands in the NullPointerException catch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = requireContext().contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, fileType)
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DOWNLOADS
                )
                uri = resolver.insert(
                    MediaStore.Files.getContentUri("external_primary"),
                    contentValues
                )!!
                val outputStream = resolver.openOutputStream(uri)
                val input = Base64.decode(response, Base64.DEFAULT)
                outputStream!!.write(input)
                outputStream.close()
                openIntent.setDataAndType(uri, fileType)
            } else {
                    // Below API 29 the file goes straight into the public Downloads directory,
                    // which needs the WRITE_EXTERNAL_STORAGE permission that the download click
                    // requests.
                    val file = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS
                        ), fileName
                    )
                    // createNewFile returns false when the file already exists; the write still
                    // goes ahead, and FileOutputStream replaces its contents.
                    if (!file.createNewFile()) {
                        Timber.w("Directory not created")
                    }
                    val decodedString = Base64.decode(response, Base64.DEFAULT)
                    val outputStream = FileOutputStream(file)
                    outputStream.write(decodedString)
                    outputStream.close()

                    // The authority must match a FileProvider declared in the manifest whose paths
                    // cover Downloads, or getUriForFile throws IllegalArgumentException.
                    val uri1 = FileProvider.getUriForFile(
                        requireContext(),
                        "com.gartazo.provider",
                        file
                    )
                    openIntent.setDataAndType(uri1, fileType)
                }

            // The read grant lets the viewing app open the content URI. resolveActivity checks
            // whether any app handles the type before the code falls back to
            // ACTION_VIEW_DOWNLOADS.
            openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            showDownloadNotification(
                if (openIntent.resolveActivity(requireContext().packageManager) != null) openIntent
                else Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
            )
        } catch (e: FileNotFoundException) {
            Timber.e(e, "createFile: ")
        } catch (e: IOException) {
            Timber.e(e, "createFile: ")
        } catch (e: NullPointerException) {
            Timber.e(e, "createFile: ")
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the offers, the purchased list and the balance (LootBoxBindContent): nothing else starts them.
        @Suppress("UNCHECKED_CAST") lifecycleScope.launch(block = app.lootbox.LootBoxBindContent(this, null) as suspend CoroutineScope.() -> Unit)
        // On API 31 and above, the toolbar margin is applied again on each resume, in addition to
        // the call in onCreateView.
        if (Build.VERSION.SDK_INT > 30) {
            appUtil.applyStatusBarTopMargin(binding.toolbar)
        }
    }


    companion object {
        const val DEFAULT_INDEX = 0
        /** The same index under the name LootBoxResponseObserver reads. */
        const val `$stable` = DEFAULT_INDEX

        /** Static form of saveDownloadedFile, as LootBoxResponseObserver calls it. */
        @JvmStatic
        fun saveDownloadedFile(fragment: LootBoxNew, response: String, fileName: String) = fragment.saveDownloadedFile(response, fileName)
    }

}
