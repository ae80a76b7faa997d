/*
 * Routes each value emitted to an androidx Observer to the one screen it was built for, and
 * renders it there. Every public constructor pairs a screen, or a ResultListener, with a private
 * job code. onChanged switches on that code, casts target back to that screen type, and casts the
 * emitted value to the shape the screen expects: a Boolean, a bare list, or, for most screens, an
 * ApiResponse whose status ordinal selects loading, error or success. On error a branch hides the
 * screen's progress and then passes the error to appUtil.handleError or toasts the message. On
 * success it reads the JSON object or list in data and writes it into the screen's views,
 * adapters, lists and preferences, while the private extension members after the class forward the
 * names the branches use to the screens' own members.
 */
package app.ui2

import app.ui.BonusAdapter as BonusesAdapter
import app.ui.UplineAdapter as GenerationAdapter
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import app.binary.RecentTextSpannableFactory as BinaryBonusSpannableFactory
import app.binary.RecentTextBinarySpannableFactory as BinaryMembersSpannableFactory
import app.binary.TeamActionClickListener as LegClickListener
import app.binary.ButtonClickListener as TotalClickListener
import bonuses.BonusItemClickListener
import bonuses.BonusesSpannableFactory
import callback.ResultListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.binding.DepositFragmentBinding
import app.binding.FragmentLevelBinding
import app.binding.FragmentPoolBinding
import app.binding.FragmentUpLineBinding
import app.binding.FragmentWalletUiBinding
import app.binding.LootboxBinding
import app.binding.LootboxWalletItemBinding
import app.binding.VariantLayoutBinding
import app.core.AppUtil
import app.core.PreferencesStore
import app.ui.NftCardAdapter2
import app.ui.TeamAdapter2
import android.widget.ImageView
import android.widget.ProgressBar
import com.gartazo.models.PersonalTeamModel
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import eightbitlab.com.blurview.BlurView
import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.gartazo.R
import com.gartazo.fragment.Home
import com.gartazo.fragment.UpLine
import com.gartazo.models.BonusesModel
import com.gartazo.models.HomeUserModel
import com.gartazo.models.LanguageModel
import com.gartazo.models.NFTCardsModel
import com.gartazo.models.PerformanceZenlaRenModel
import com.gartazo.models.UplineModel
import com.gartazo.models.WalletModel
import com.gartazo.rest.ApiResponse
import com.gartazo.ui.binary.Binary
import com.gartazo.ui.binary.SpilloverFragment
import com.gartazo.ui.bonuses.BonusesFragment
import com.gartazo.ui.business.zenlaren.PerformanceZenlaren
import com.gartazo.ui.business.team.LevelFrag
import com.gartazo.ui.deposit.DepositFragment
import com.gartazo.ui.direct.DirectFragment
import com.gartazo.ui.login_signup.ConnectEmailFragment
import com.gartazo.ui.matching.GenerationFragment
import com.gartazo.ui.my_account.my_wallet.WalletFragment
import com.gartazo.ui.nft.CardsExtended
import com.gartazo.ui.pool.PoolFragment
import com.gartazo.ui.token.TokenFragment
import com.gartazo.ui.withdraw.WithdrawFragment
import app.ui2.LanguageFragment as UserListFragment
import app.ui2.BattleRoyaleFragment as ReloadFragment
import app.ui2.LanguageDialog as EntryListFragment
import app.direct.DirectSpannableFactory
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern
import app.packages.WalletAdapter
import org.json.JSONException
import timber.log.Timber
import app.pool.PoolSpannableFactory
import app.zenlaren.ui.QualifiedFragment as MyStatusFragment
import app.zenlaren.ui.NotQualifiedFragment as ZenlarenOverviewFragment
import token.RecentSpannableFactory as TokenSpannableFactory
import app.nft.WalletNavigationFunction
import app.nft.WalletSpannableFactory
import app.withdraw.WithdrawSpannableFactory

/**
 * Observes the data of the screen given at construction and updates its views.
 * Response status ordinals: 0 = loading, 1 = error, 2 = success.
 */
class ResponseHandler private constructor(val type: Int, val target: Any) : Observer<Any?> {

    /**
     * Each secondary constructor fixes the job code for one screen type. Because the primary
     * constructor is private, type and target always arrive as a matching pair, which is what lets
     * every branch of onChanged cast target without checking it first.
     */
    constructor(fragment: Home) : this(JOB_HOME_DATA, fragment)

    constructor(fragment: UpLine) : this(UPLINE_DATA, fragment)

    constructor(fragment: Binary) : this(JOB_BINARY_INCOME_REPORT, fragment)

    constructor(fragment: SpilloverFragment) : this(SPILLOVER_DATA, fragment)

    constructor(fragment: BonusesFragment) : this(JOB_MAIN_ZENLAREN_INCOME, fragment)

    constructor(fragment: PerformanceZenlaren) : this(JOB_ZENLAREN_ELIGIBILITY, fragment)

    constructor(fragment: LevelFrag) : this(JOB_LEVEL_INCOME, fragment)

    constructor(fragment: DepositFragment) : this(Job_DEPOSIT_ADDRESS, fragment)

    constructor(fragment: DirectFragment) : this(Job_DIRECT_INCOME_DATA, fragment)

    constructor(fragment: ConnectEmailFragment) : this(CONFIRM_EMAIL_API, fragment)

    constructor(fragment: GenerationFragment) : this(JOB_GENERATION_INCOME, fragment)

    constructor(fragment: WalletFragment) : this(Job_WALLET_DATA, fragment)

    constructor(fragment: CardsExtended) : this(JOB_GET_CARDS_DETAILS, fragment)

    constructor(fragment: PoolFragment) : this(JOB_POOL, fragment)

    constructor(fragment: TokenFragment) : this(JOB_TOKEN, fragment)

    /**
     * The withdraw screen's code, JOB_WITHDRAW, has no case of its own in onChanged and is handled
     * by the final else branch.
     */
    constructor(fragment: WithdrawFragment) : this(JOB_WITHDRAW, fragment)

    /**
     * This is the only constructor that takes a callback instead of a screen; its branch hands the
     * emitted value on unchanged.
     */
    constructor(result: ResultListener) : this(TD_MATRIX_INCOME, result)

    /**
     * UserListFragment, ReloadFragment and EntryListFragment are import aliases of
     * LanguageFragment, BattleRoyaleFragment and LanguageDialog, so these three constructors take
     * those classes.
     */
    constructor(fragment: UserListFragment) : this(JOB_GET_DIRECT_USER_LIST, fragment)

    constructor(fragment: ReloadFragment) : this(Job_Get_tree, fragment)

    constructor(fragment: EntryListFragment) : this(JOB_LEADERBOARD, fragment)

    /**
     * Called with each emitted value. The suppression covers casts such as List<Nothing> and
     * List<UplineModel>, whose element types are not checked at runtime, so an element of the
     * wrong type only fails later, where it is read or bound.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(r: Any?) {
        // Dispatches on the job code fixed at construction. Every case compares against the
        // private constants in the companion object, and the only constructor code without a case
        // is JOB_WITHDRAW, which reaches else.
        when (type) {
            // The tree screen observes a plain Boolean rather than an ApiResponse: true calls
            // reload, which forwards to updateLabels, and false does nothing. A null value fails
            // the non-null cast.
            Job_Get_tree -> {
                target as ReloadFragment
                if ((r as Boolean)) {
                    target.reload()
                }
            }
            // Home has no case for ordinal 0, so a loading emission leaves the screen unchanged;
            // progress is only hidden here, in the error and success cases.
            JOB_HOME_DATA -> {
                target as Home
                r as ApiResponse<*>
                when (r.status.ordinal) {
                    1 -> {
                        // isLoading is cleared first in both outcomes, so the flag does not stay
                        // set after a response, whether or not it failed.
                        target.isLoading = false
                        // The failed page is given back, so a later scroll asks for it again.
                        if (target.page > Home.INITIAL_PAGE) target.page--
                        target.showLoading(false)
                        // An error object goes to handleError; otherwise the response message is
                        // toasted. The elvis tests the value of the let block, so the toast would
                        // also run if handleError returned null.
                        r.error?.let {
                            target.appUtil.handleError(it)
                        }?:run {
                            Toast.makeText((target as Fragment).requireContext(), r.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                    2 -> {
                        target.isLoading = false
                        target.showLoading(false)
                        // The list is emptied on every success, so it holds only the users of the
                        // latest response, and a fresh adapter over it is attached below.
                        target.users.clear()
                        // Null data gives a count of zero, so the loop is skipped and the recycler
                        // still gets a new adapter over the now empty list.
                        val usersList = r.data as JsonArray?
                        for (i in 0 until (usersList?.size() ?: 0)) {
                            // Each element must be a JSON object, because asJsonObject throws for
                            // any other element kind, JSON null included.
                            val user = (r.data as JsonArray?)?.get(i)?.asJsonObject
                            // Every field goes through text(): a key holding JSON null becomes an
                            // empty string and a missing key becomes null. So {"firstName": null}
                            // gives "" for firstName, while an object without lastName gives null
                            // for it.
                            target.users.add(
                                HomeUserModel(
                                    user?.text("createdAt"),
                                    user?.text("firstName"),
                                    user?.text("lastName"),
                                    user?.text("countryFlagImage"),
                                    user?.text("countryName"),
                                    user?.text("imageUrl"),
                                    user?.text("username"),
                                    user?.text("userId")
                                )
                            )
                        }
                        // A new horizontal layout manager and a new adapter are built on every
                        // success, replacing whatever the recycler held before.
                        val layoutManager = LinearLayoutManager(
                            target.requireContext(), LinearLayoutManager.HORIZONTAL, false
                        )
                        val userAdapter = target.UserAdapter(target.users)
                        target.binding.recyclerView.setLayoutManager(layoutManager)
                        target.binding.recyclerView.adapter = userAdapter
                    }
                }
            }
            // The direct user list is observed as a bare list, not an ApiResponse, so there is no
            // loading or error handling. The Adapter helper below hands the elements to
            // LanguageAdapter, which takes LanguageModel items.
            JOB_GET_DIRECT_USER_LIST -> {
                target as UserListFragment
                val layoutManager = LinearLayoutManager(
                    target.requireContext(), LinearLayoutManager.VERTICAL, false
                )
                // List<Nothing> is accepted where List<LanguageModel> is expected because List is
                // covariant; nothing checks the elements at this point.
                val adapters = target.Adapter(r as List<Nothing>)
                target.binding.recyclerView.setLayoutManager(layoutManager)
                target.binding.recyclerView.setAdapter(adapters)
            }
            // Like the previous case, the value is a bare list; here the adapter is kept on the
            // fragment before it is attached.
            JOB_LEADERBOARD -> {
                (target as EntryListFragment)
                target.adapter = target.Adapter(r as List<Nothing>)
                val layoutManager = LinearLayoutManager(
                    target.getContext(), LinearLayoutManager.VERTICAL, false
                )
                // recyclerView is nullable on this screen, so when it is null the adapter is still
                // stored but nothing is attached and no error is raised.
                target.recyclerView?.setLayoutManager(layoutManager)
                target.recyclerView?.setAdapter(target.adapter)
            }
            // The upline screen has three fixed slots, each with a header, card, text fields, flag
            // and blur view; list indexes 0, 1 and 2 fill slots 1, 2 and 3.
            UPLINE_DATA -> {
                target as UpLine
                r as ApiResponse<*>
                when (r.status.ordinal) {
                    0 -> target.showLoading(true)
                    1 -> {
                        target.showLoading(false)
                        r.error?.let {
                            target.appUtil.handleError(it)
                        }?:run {
                            Toast.makeText((target as Fragment).requireContext(), r.message, Toast.LENGTH_LONG).show()
                        }
                    }
                    2 -> {
                        // The cast requires non-null data, so a null data value throws here before
                        // any slot is touched.
                        val list = r.data as List<UplineModel>
                        // A list of two fills slots 1 and 2 and hides header 3 and card 3, an
                        // empty list hides all three slots, and entries after the third are
                        // ignored. This branch only ever sets GONE, so nothing in it makes a
                        // hidden slot visible again.
                        if (list.size >= 1) {
                            target.binding.tvName1.text = list[0].fullName
                            target.binding.tvReferral1.text = list[0].referralCode
                            // An empty or null country name shows the superland string; any other
                            // name is shown through getCountryLabel.
                            target.binding.tvCountry1.text =
                                if (TextUtils.isEmpty(list[0].countryName)) target.getString(R.string.superland) else target.appUtil.getCountryLabel(
                                    list[0].countryName
                                )
                            target.binding.tvMobile1.text = list[0].mobileNo
                            target.binding.tvEmail1.text = list[0].email
                            // getFlagResource receives the raw country name together with
                            // ic_so_icon, whatever the name holds, an empty one included.
                            target.binding.ivFlag1.setImageResource(
                                target.appUtil.getFlagResource(
                                    list[0].countryName,
                                    R.drawable.ic_so_icon
                                )
                            )
                            // A blur is applied only when isBlurred is true. When it is false the
                            // card is left as it is, so this code does not remove a blur set by an
                            // earlier emission.
                            if (list[0].isBlurred) {
                                target.blurCard(target.binding.blurView1, target.binding.card1)
                            }
                        } else {
                            target.binding.header1.visibility = View.GONE
                            target.binding.card1.visibility = View.GONE
                        }
                        if (list.size >= 2) {
                            target.binding.tvName2.text = list[1].fullName
                            target.binding.tvReferral2.text = list[1].referralCode
                            target.binding.tvCountry2.text =
                                if (TextUtils.isEmpty(list[1].countryName)) target.getString(R.string.superland) else target.appUtil.getCountryLabel(
                                    list[1].countryName
                                )
                            target.binding.tvMobile2.text = list[1].mobileNo
                            target.binding.tvEmail2.text = list[1].email
                            target.binding.ivFlag2.setImageResource(
                                target.appUtil.getFlagResource(
                                    list[1].countryName,
                                    R.drawable.ic_so_icon
                                )
                            )

                            if (list[1].isBlurred) {
                                target.blurCard(target.binding.blurView2, target.binding.card2)
                            }
                        } else {
                            target.binding.header2.visibility = View.GONE
                            target.binding.card2.visibility = View.GONE
                        }
                        if (list.size >= 3) {
                            target.binding.tvName3.text = list[2].fullName
                            target.binding.tvReferral3.text = list[2].referralCode
                            target.binding.tvCountry3.text =
                                if (TextUtils.isEmpty(list[2].countryName)) target.getString(R.string.superland) else target.appUtil.getCountryLabel(
                                    list[2].countryName
                                )
                            target.binding.tvMobile3.text = list[2].mobileNo
                            target.binding.tvEmail3.text = list[2].email
                            target.binding.ivFlag3.setImageResource(
                                target.appUtil.getFlagResource(
                                    list[2].countryName,
                                    R.drawable.ic_so_icon
                                )
                            )
                            if (list[2].isBlurred) {
                                target.blurCard(target.binding.blurView3, target.binding.card3)
                            }
                        } else {
                            target.binding.header3.visibility = View.GONE
                            target.binding.card3.visibility = View.GONE
                        }

                        // The scroll view is revealed only after all three slots are set, and only
                        // on success; an error leaves its visibility unchanged.
                        target.showLoading(false)
                        target.binding.scrollView.visibility = View.VISIBLE
                        // Logs the whole response under the UPLINE tag.
                        Log.d("UPLINE", r.toString())
                    }
                }
            }
            JOB_BINARY_INCOME_REPORT -> {
                target as Binary
                r as ApiResponse<*>
                when (r.status.ordinal) {
                    0 -> target.showLoading(true)
                    1 -> {
                        target.showLoading(false)
                        r.error?.let {
                            target.appUtil.handleError(it)
                        }?:run {
                            Toast.makeText((target as Fragment).requireContext(), r.message, Toast.LENGTH_LONG).show()
                        }
                    }
                    2 -> {
                        // Every field is read with get(...).asString, so a missing key throws a
                        // NullPointerException and a JSON null throws
                        // UnsupportedOperationException. The keys must match the response exactly
                        // as written here, spelling included, and numeric values come back as
                        // their text.
                        val dataObject = r.data as JsonObject
                        val binaryIncomeIDollar = dataObject.get("bianryBonus").asString
                        val binaryIncomeIDollarRecent = dataObject.get("bianryBonusRecent").asString
                        val totalMembers = dataObject.get("bianryMembers").asString
                        val totalMembersRecent = dataObject.get("bianryMembersRecent").asString
                        val totalHoldingMembers = dataObject.get("holdingTankMembersCount").asString
                        // The two leg objects share one shape: legSideAndType, members,
                        // recentMembers, totalVolume and carryOver.
                        val left_leg_report = dataObject.getAsJsonObject("binaryLeftleg")
                        val left_leg_parents = left_leg_report.get("legSideAndType").asString
                        val left_members = left_leg_report.get("members").asString
                        val left_members_recent = left_leg_report.get("recentMembers").asString
                        val left_total_volume = left_leg_report.get("totalVolume").asString
                        val left_carry_over = left_leg_report.get("carryOver").asString
                        val right_leg_report = dataObject.getAsJsonObject("binaryRightLeg")
                        val right_leg_parents = right_leg_report.get("legSideAndType").asString
                        val right_members = right_leg_report.get("members").asString
                        val right_members_recent = right_leg_report.get("recentMembers").asString
                        val right_total_volume = right_leg_report.get("totalVolume").asString
                        val right_carry_over = right_leg_report.get("carryOver").asString
                        // Money values get two fraction digits and a leading dollar sign, member
                        // counts get none, and recent values get a plus sign. If
                        // formatNumberFraction returned 12.50, the total would read $12.50 and the
                        // recent text +12.50.
                        val binaryIncomeDollar = java.lang.String.format("$%s",
                            target.appUtil.formatNumberFraction(binaryIncomeIDollar, 2))
                        val binaryIncomeDollarTodays = java.lang.String.format("+%s",
                            target.appUtil.formatNumberFraction(binaryIncomeIDollarRecent, 2))
                        val totalBinaryMembers = java.lang.String.format("%s",
                            target.appUtil.formatNumberFraction(totalMembers, 0))
                        val totalBinaryMembersRecent = java.lang.String.format("+%s",
                            target.appUtil.formatNumberFraction(totalMembersRecent, 0))
                        target.binding.legs.tvLeftLeg.text = left_leg_parents
                        target.binding.legs.tvRightLeg.text = right_leg_parents
                        // Leg member counts go through formatCount, which forwards to
                        // formatAbsNumber. The overall member count above goes through
                        // formatNumberFraction with zero digits instead.
                        target.binding.legs.tvLeftMembers.text = target.appUtil.formatCount(left_members)
                        target.binding.legs.tvRightMembers.text = target.appUtil.formatCount(right_members)
                        // The holding tank count is shown as the raw text from the response, with
                        // no formatting.
                        target.binding.legs.tvHoldingTank.text = totalHoldingMembers
                        target.binding.legs.tvLeftVolume.text = java.lang.String.format("$%s",
                            target.appUtil.formatNumberFraction(left_total_volume, 2))
                        target.binding.legs.tvRightVolume.text = java.lang.String.format("$%s",
                            target.appUtil.formatNumberFraction(right_total_volume, 2))
                        target.binding.legs.tvLeftCarryOver.text = java.lang.String.format("$%s",
                            target.appUtil.formatNumberFraction(left_carry_over, 2))
                        target.binding.legs.tvRightCarryOver.text = java.lang.String.format("$%s",
                            target.appUtil.formatNumberFraction(right_carry_over, 2))
                        target.binding.tvBinaryBonus.text = binaryIncomeDollar
                        target.binding.tvBinaryMembers.text = totalBinaryMembers
                        // The spannable factory is set before setText with BufferType.SPANNABLE
                        // because TextView asks that factory to build the Spannable at setText
                        // time. The three spaces separate the total from the recent part in the
                        // joined text.
                        target.binding.tvBonusWithRecent.setSpannableFactory(BinaryBonusSpannableFactory(target))
                        target.binding.tvBonusWithRecent.setText(
                            String.format("$binaryIncomeDollar   $binaryIncomeDollarTodays"), TextView.BufferType.SPANNABLE
                        )
                        target.binding.tvMembersWithRecent.setSpannableFactory(BinaryMembersSpannableFactory(target))
                        target.binding.tvMembersWithRecent.setText(
                            String.format("$totalBinaryMembers   $totalBinaryMembersRecent"), TextView.BufferType.SPANNABLE
                        )
                        // The click listeners get the raw response strings, not the formatted
                        // ones, plus the leg index: 0 for left and 1 for right.
                        target.binding.legs.tvLeftLeg.setOnClickListener(LegClickListener(target, left_members, left_carry_over, left_total_volume, left_leg_parents, 0))
                        target.binding.legs.tvRightLeg.setOnClickListener(LegClickListener(target, right_members, right_carry_over, right_total_volume, right_leg_parents, 1))
                        target.binding.legs.layoutTotal.setOnClickListener(TotalClickListener(target, binaryIncomeIDollar, totalMembers))
                        // Progress is hidden only after every view is set, so an exception in any
                        // read above leaves it showing.
                        target.showLoading(false)
                    }
                }
            }
            // Spillover has no loading case; progress is hidden in both the error and the success
            // cases.
            SPILLOVER_DATA -> {
                target as SpilloverFragment
                when ((r as ApiResponse<*>).status.ordinal) {
                    1 -> {
                        target.showLoading(false)
                        r.error?.let {
                            target.appUtil.handleError(it)
                        }?:run {
                            Toast.makeText((target as Fragment).requireContext(), r.message, Toast.LENGTH_LONG).show()
                        }
                    }
                    2 -> {
                        target.showLoading(false)
                        val dataObject = r.data as JsonObject
                        // The maximum is rounded up and turned back into text, so 12.3 becomes
                        // 13.0 and then "13.0", which the label shows with six fraction digits.
                        val maxVolume = dataObject.get("maxVolume").asDouble
                        val maxVolumeCeiling = Math.ceil(maxVolume).toString()
                        target.binding.volumeLayout.tvMaxVolume.text = String.format("$%s",
                            target.appUtil.formatNumberFraction(maxVolumeCeiling, 6))
                        // The same formatted text is stripped of dollar signs and commas so that
                        // toFloat can parse it; "1,234.000000" becomes "1234.000000" and then
                        // 1234.0. Any other character the formatter adds would make toFloat throw
                        // NumberFormatException.
                        val valueString = target.appUtil.formatNumberFraction(maxVolumeCeiling, 6)
                        val pattern = Pattern.compile("[$,]")
                        val matcher = pattern.matcher(valueString)
                        val valueFinal = matcher.replaceAll("")
                        // The slider gets two values in this order: 0.0 and the maximum.
                        val valueList: MutableList<String> =
                            ArrayList()
                        valueList.add("0.0")
                        valueList.add(valueFinal)
                        val values: MutableList<Float> =
                            ArrayList(valueList.size)
                        for (value in valueList) {
                            values.add(value.toFloat())
                        }
                        // A zero maximum sets 0.1 as the maximum value, but the slider values stay
                        // [0.0, 0.0]. For any other maximum, both the maximum and the upper value
                        // are the parsed figure.
                        if (maxVolumeCeiling.toFloat() == 0.0f) {
                            target.binding.volumeLayout.setMaxValue(0.1f)
                        } else {
                            target.binding.volumeLayout.setMaxValue(values[1])
                        }
                        target.binding.volumeLayout.slider.setValues(values)
                        // The slider's max label uses the same six-digit formatting as the volume
                        // label, without the dollar sign.
                        target.binding.volumeLayout.tvSliderMax.text = target.appUtil.formatNumberFraction(maxVolumeCeiling, 6)
                    }
                }
            }
            JOB_MAIN_ZENLAREN_INCOME -> {
                target as BonusesFragment
                when ((r as ApiResponse<*>).status.ordinal) {
                    0 -> target.showLoading(true)
                    1 -> {
                        target.showLoading(false)
                        r.error?.let {
                            target.appUtil.handleError(it)
                        }?:run {
                            Toast.makeText((target as Fragment).requireContext(), r.message, Toast.LENGTH_LONG).show()
                        }
                    }
                    2 -> {
                        // The list is cleared before the response is parsed, so if a later read
                        // throws, the screen is left with an empty list and progress still
                        // showing.
                        target.bonusList.clear()
                        val dataObject = r.data as JsonObject
                        val totalObject = dataObject.getAsJsonObject("bonus")
                        val memberType = dataObject.get("memberType").asString
                        val totalIncome = totalObject.get("bonusIDollar").asString
                        val totalIncomeRecent = totalObject.get("recentBonusIDollar").asString
                        // bonusData is turned back into text and parsed by Gson into BonusesModel
                        // items. The anonymous TypeToken subclass keeps the
                        // ArrayList<BonusesModel> element type at runtime, which a plain class
                        // literal would lose.
                        val mMainZenlarenList = dataObject.getAsJsonArray("bonusData")
                        // The member type from this response goes to the screen. The adapter below
                        // instead reads memberType from preferences, which this branch never
                        // writes and the wallet branch does.
                        target.updateMemberType(memberType)
                        val mMainMainZenlarenList: ArrayList<BonusesModel> = Gson().fromJson(
                            mMainZenlarenList.toString(),
                            object : TypeToken<ArrayList<BonusesModel>>() {}.type
                        )
                        target.bonusList.addAll(mMainMainZenlarenList)
                        val totalIncomeDollar = String.format("$%s",
                            target.appUtil.formatNumberFraction(totalIncome, 2))
                        val totalIncomeDollarRecent = String.format("+%s",
                            target.appUtil.formatNumberFraction(totalIncomeRecent, 2))
                        target.binding.tvBonusWithRecent.setSpannableFactory(BonusesSpannableFactory(target))
                        target.binding.tvBonusWithRecent.setText(
                            String.format("$totalIncomeDollar   $totalIncomeDollarRecent"), TextView.BufferType.SPANNABLE
                        )
                        // Every success builds a new adapter and a horizontal layout over the same
                        // bonusList.
                        val adapter = BonusesAdapter(
                            target.bonusList, target.appUtil, target.prefManager.getPreference("User_ID", "memberType"), BonusItemClickListener(target))
                        val layoutManager = LinearLayoutManager(
                            target.getContext(), LinearLayoutManager.HORIZONTAL, false
                        )
                        target.binding.recyclerView.setLayoutManager(layoutManager)
                        target.binding.recyclerView.setAdapter(adapter)
                        target.showLoading(false)
                    }
                }
            }
            JOB_ZENLAREN_ELIGIBILITY -> {
                target as PerformanceZenlaren
                r as ApiResponse<*>
                when (r.status.ordinal) {
                    0 -> target.showLoading(true)
                    1 -> {
                        target.showLoading(false)
                        r.error?.let {
                            target.appUtil.handleError(it)
                        }?:run {
                            Toast.makeText((target as Fragment).requireContext(), r.message, Toast.LENGTH_LONG).show()
                        }
                    }
                    2 -> {
                        target.showLoading(false)
                        // The whole data object travels to the child fragment under the key
                        // "data".
                        val args = Bundle()
                        args.putSerializable("data", r.data as Serializable?)
                        val childFragmentManager: FragmentManager = target.getChildFragmentManager()
                        val ft1 = childFragmentManager.beginTransaction()
                        // Null data, or data whose isMyStatus is false, selects the overview. The
                        // Serializable cast above needs data to be null or Serializable, and the
                        // cast here needs it to be a PerformanceZenlaRenModel.
                        val fragmentClass = if (r.data != null && (r.data as PerformanceZenlaRenModel).isMyStatus) {
                            MyStatusFragment::class.java
                        } else {
                            ZenlarenOverviewFragment::class.java
                        }
                        // replace with a class and a Bundle makes the FragmentManager create the
                        // chosen fragment with these arguments, discarding what frame_zenlaren
                        // held. commit runs asynchronously and throws IllegalStateException if the
                        // state has already been saved.
                        ft1.replace(R.id.frame_zenlaren, fragmentClass, args)
                        ft1.commit()
                    }
                }
            }
            JOB_LEVEL_INCOME -> {
                target as LevelFrag
                r as ApiResponse<*>
                when (r.status.ordinal) {
                    0 -> target.showLoading(true)
                    1 -> {
                        target.showLoading(false)
                        r.error?.let {
                            target.appUtil.handleError(it)
                        }?:run {
                            Toast.makeText((target as Fragment).requireContext(), r.message, Toast.LENGTH_LONG).show()
                        }
                    }
                    2 -> {
                        target.showLoading(false)
                        // Reads as: data is null or empty, and this is page 0. Only then is the
                        // no-data view shown; an empty later page keeps the list and the recycler
                        // visible.
                        if ((r.data != null && (r.data as List<*>).isNotEmpty()).not() && target.page == 0) {
                            target.binding.tvNoData.visibility = View.VISIBLE
                            target.binding.recyclerView.visibility = View.GONE
                        } else {
                            target.binding.tvNoData.visibility = View.GONE
                            target.binding.recyclerView.visibility = View.VISIBLE
                            // With page 0 and five items, the list is cleared, scrolled to the top
                            // and given five items. Page 1 with four items appends them, giving
                            // nine, and page 2 with none changes nothing but still refreshes the
                            // adapter.
                            if ((r.data as List<*>?)?.isNotEmpty() == true) {
                                if (target.page == 0) {
                                    target.levelList.clear()
                                    target.binding.scrollView.scrollTo(0, 0)
                                }
                                // The elements are expected to be PersonalTeamModel, the element
                                // type updateList takes; the cast does not check them.
                                target.levelList.addAll(r.data as Collection<Nothing>)
                            }
                            // updateList forwards to updateData with an empty search text, and it
                            // is given the same list instance each time.
                            target.adapter.updateList(target.levelList, "")
                        }
                    }
                }
            }
            Job_DEPOSIT_ADDRESS -> {
                target as DepositFragment
                when ((r as ApiResponse<*>).status.ordinal) {
                    0 -> target.showLoading(true)
                    1 -> {
                        target.showLoading(false)
                        r.error?.let {
                            target.appUtil.handleError(it)
                        }?:run {
                            Toast.makeText((target as Fragment).requireContext(), r.message, Toast.LENGTH_LONG).show()
                        }
                    }
                    2 -> {
                        target.showLoading(false)
                        // All three keys must be present and non-null, since asString throws
                        // otherwise before any view is written.
                        try {
                            // Logs the whole deposit response, addresses included, through Timber.
                            Timber.d("deposit: $r")
                            val dataObject = r.data as JsonObject
                            val address = dataObject.get("paymentAddress").asString
                            val tag = dataObject.get("paymentTag").asString
                            val paymentAddressUsdc =
                                dataObject.get("paymentAddressUsdc").asString
                            target.binding.tvAddress.setText(address)
                            target.binding.tvTag.setText(tag)
                            target.binding.tvUsdcAddress.setText(paymentAddressUsdc)
                            target.showLoading(false)
                        } catch (e: JSONException) {
                            target.showLoading(false)
                            e.printStackTrace()
                        }
                    }
                }
            }
            // The direct screen's handling is in handleDirectResponse, which casts target itself.
            Job_DIRECT_INCOME_DATA -> {
                handleDirectResponse(r)
            }
            // The value is passed to the listener exactly as received, with no cast and no status
            // check.
            TD_MATRIX_INCOME -> {
                target as ResultListener
                target.onResult(r)
            }
            // Email confirmation has no loading case; it re-enables the submit button after both
            // an error and a success.
            CONFIRM_EMAIL_API -> {
                target as ConnectEmailFragment
                when ((r as ApiResponse<*>).status.ordinal) {
                    1 -> {
                        r.error?.let {
                            target.appUtil.handleError(it)
                        }?:run {
                            Toast.makeText((target as Fragment).requireContext(), r.message, Toast.LENGTH_LONG).show()
                        }
                        target.binding.btnSubmit.setEnabled(true)
                    }
                    2 -> {
                        target.binding.btnSubmit.setEnabled(true)
                    }
                }
            }
            JOB_GENERATION_INCOME -> {
                target as GenerationFragment
                r as ApiResponse<*>
                when (r.status.ordinal) {
                    0 -> target.showLoading(true)
                    1 -> {
                        target.showLoading(false)
                        r.error?.let {
                            target.appUtil.handleError(it)
                        }?:run {
                            Toast.makeText((target as Fragment).requireContext(), r.message, Toast.LENGTH_LONG).show()
                        }
                    }
                    2 -> {
                        target.showLoading(false)
                        // Null or empty data leaves the recycler with whatever adapter and
                        // decorations it already had.
                        if (r.data != null && (r.data as Collection<*>).isNotEmpty()) {
                            Timber.d("upLine: ${r.data}")
                            val upLineAdapter =
                                GenerationAdapter(r.data as List<Nothing>, target.appUtil, target.prefManager)
                            val layoutManager1 = LinearLayoutManager(
                                target.getContext(),
                                LinearLayoutManager.VERTICAL,
                                false
                            )
                            // The divider follows the layout manager's vertical orientation and
                            // uses the divider drawable. The !! throws if AppCompatResources
                            // cannot resolve that drawable.
                            val dividerItemDecoration =
                                DividerItemDecoration(
                                    target.requireContext(), layoutManager1.orientation
                                )
                            val drawable =
                                AppCompatResources.getDrawable(target.requireContext(), R.drawable.divider)
                            dividerItemDecoration.setDrawable(drawable!!)
                            target.binding.recyclerView.addItemDecoration(dividerItemDecoration)
                            target.binding.recyclerView.setLayoutManager(layoutManager1)
                            target.binding.recyclerView.setAdapter(upLineAdapter)
                        }
                    }
                }
            }
            Job_WALLET_DATA -> {
                target as WalletFragment
                when ((r as ApiResponse<*>).status.ordinal) {
                    0 -> target.showLoading(true)
                    1 -> {
                        target.showLoading(false)
                        r.error?.let {
                            target.appUtil.handleError(it)
                        }?:run {
                            Toast.makeText((target as Fragment).requireContext(), r.message, Toast.LENGTH_LONG).show()
                        }
                    }
                    2 -> {
                        target.showLoading(false)
                        try {
                            val dataObject = r.data as JsonObject
                            // Timber.tag sets the tag for the next log call only, so it applies to
                            // the debug line right after it.
                            Timber.tag("Jordan")
                            Timber.d(dataObject.toString())
                            val jsonObjectBalance = dataObject.getAsJsonObject("Balance")
                            val jsonObjectSuper = dataObject.getAsJsonObject("Super")
                            val jsonObjectCards = dataObject.getAsJsonObject("Cards")
                            // The balances are read as Double and later turned back into text with
                            // Double.toString, so 1234.5 becomes "1234.5". An amount of ten
                            // million or more becomes scientific text such as "1.0E7", and that
                            // text is what reaches preferences and formatNumberFraction.
                            val totalBalance = jsonObjectBalance.get("balanceInDollar").asDouble
                            val totalBalanceRecent = jsonObjectBalance.get("recent").asDouble
                            val totalLockedBalance = jsonObjectBalance.get("lockedBalance").asDouble
                            val totalFreeBalance = jsonObjectBalance.get("freeBalance").asDouble
                            val memberType = dataObject.get("memberType").asString
                            // The four balances are saved as a map under wallet_data with the keys
                            // total, today, locked and unlocked, the same keys the withdraw branch
                            // writes.
                            val data = HashMap<String, String>()
                            data["total"] = totalBalance.toString()
                            data["today"] = totalBalanceRecent.toString()
                            data["locked"] = totalLockedBalance.toString()
                            data["unlocked"] = totalFreeBalance.toString()
                            target.prefManager.setPreferenceMap("wallet_data", data)
                            // memberType is written to preferences before the adapter is built,
                            // because the adapter reads it back from the same User_ID store.
                            target.prefManager.setPreference("User_ID", "memberType", memberType)
                            target.updateMemberType(memberType)
                            val totalincomeDollar = java.lang.String.format("$%s", target.appUtil.formatNumberFraction(
                                totalBalance.toString(), 2))
                            val totalincomeDollarRecent = java.lang.String.format("+%s", target.appUtil.formatNumberFraction(
                                totalBalanceRecent.toString(), 2))
                            target.binding.tvUnlocked.text = java.lang.String.format("$%s", target.appUtil.formatNumberFraction(
                                totalFreeBalance.toString(), 2))
                            target.binding.tvLocked.text = java.lang.String.format("$%s", target.appUtil.formatNumberFraction(
                                totalLockedBalance.toString(), 2))
                            target.binding.tvTotalWithRecent.setSpannableFactory(WalletSpannableFactory(target))
                            target.binding.tvTotalWithRecent.setText(String.format("$totalincomeDollar   $totalincomeDollarRecent"), TextView.BufferType.SPANNABLE
                            )
                            // Each section object gets a name key, Balance, Super or Cards, before
                            // Gson parses it. The key is added to the response's own JsonObjects,
                            // so any other holder of r.data sees it too.
                            jsonObjectBalance.addProperty("name", "Balance")
                            jsonObjectSuper.addProperty("name", "Super")
                            jsonObjectCards.addProperty("name", "Cards")
                            val walletModelBalance: WalletModel = Gson().fromJson(
                                jsonObjectBalance.toString(),
                                object : TypeToken<WalletModel>() {}.type
                            )
                            val walletModel: WalletModel = Gson().fromJson(
                                jsonObjectSuper.toString(),
                                object : TypeToken<WalletModel>() {}.type
                            )
                            val walletModel01: WalletModel = Gson().fromJson(
                                jsonObjectCards.toString(),
                                object : TypeToken<WalletModel>() {}.type
                            )
                            // The wallet list always ends with exactly three entries, in this
                            // order: Balance, Super, Cards.
                            target.walletList.clear()
                            target.walletList.add(walletModelBalance)
                            target.walletList.add(walletModel)
                            target.walletList.add(walletModel01)
                            // Card clicks go through WalletItemClickListener, which hands the
                            // clicked model to WalletNavigationFunction.
                            val adapter = WalletAdapter(
                                target.walletList, target.appUtil, target.prefManager.getPreference("User_ID", "memberType"), WalletItemClickListener(target))
                            val layoutManager = LinearLayoutManager(
                                target.getContext(), LinearLayoutManager.HORIZONTAL, false
                            )
                            target.binding.recyclerView.setLayoutManager(layoutManager)
                            target.binding.recyclerView.setAdapter(adapter)
                        } catch (e: JSONException) {
                            target.showLoading(false)
                            e.printStackTrace()
                        }
                    }
                }
            }
            JOB_GET_CARDS_DETAILS -> {
                target as CardsExtended
                when ((r as ApiResponse<*>).status.ordinal) {
                    0 -> target.showLoading(true)
                    1 -> {
                        target.showLoading(false)
                        r.error?.let {
                            target.appUtil.handleError(it)
                        }?:run {
                            Toast.makeText((target as Fragment).requireContext(), r.message, Toast.LENGTH_LONG).show()
                        }
                    }
                    2 -> {
                        if (r.data != null && (r.data as Collection<*>).isNotEmpty()) {
                            // Cards are appended without clearing, so each success adds its items
                            // to those already held. The adapter is then given the same list and
                            // told that everything changed.
                            target.cardList.addAll(r.data as Collection<NFTCardsModel>)
                            target.pagerNewAdapter.model = target.cardList
                            target.pagerNewAdapter.notifyDataSetChanged()
                            val viewpager = target.binding.viewPager
                            viewpager.clipChildren = false
                            viewpager.clipToPadding = false
                            // With clipping off and three offscreen pages kept, neighbouring cards
                            // stay drawn beside the current one. The ViewPager2's first child is
                            // its internal RecyclerView, whose overscroll effect is turned off.
                            viewpager.offscreenPageLimit = 3
                            (viewpager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER
                            val transformer = CompositePageTransformer()
                            // The page margin is 20 dp converted to pixels with the system display
                            // density: at density 2.0 that is 40 px, and at 2.625 it is 52, after
                            // toInt drops the fraction.
                            val margin = MarginPageTransformer((20 * Resources.getSystem().displayMetrics.density).toInt())
                            transformer.addTransformer(margin)
                            // A new transformer is set on every non-empty success, replacing the
                            // previous one.
                            viewpager.setPageTransformer(transformer)
                        }
                        // Progress is hidden whether or not any cards arrived.
                        target.showLoading(false)
                    }
                }
            }
            JOB_POOL -> {
                target as PoolFragment
                r as ApiResponse<*>
                when (r.status.ordinal) {
                    0 -> target.showLoading(true)
                    1 -> {
                        target.showLoading(false)
                        r.error?.let {
                            target.appUtil.handleError(it)
                        }?:run {
                            Toast.makeText((target as Fragment).requireContext(), r.message, Toast.LENGTH_LONG).show()
                        }
                    }
                    2 -> {
                        val dataObject = r.data as JsonObject

                        // timeDuration holds start and end, which are shown exactly as received.
                        val bean = dataObject.getAsJsonObject("timeDuration")
                        val totalBonus = dataObject.get("totalBonus").asDouble
                        val totalBonusRecent = dataObject.get("recentBonus").asDouble
                        val totalPoolToken = dataObject.get("totalPoolToken").asDouble
                        val totalPoolValue = dataObject.get("totalPoolValue").asDouble
                        val seedToken = dataObject.get("seedToken").asDouble
                        val estimateTokens = dataObject.get("estimateSeedInYear").asDouble
                        val purchasedToken = dataObject.get("purchasedToken").asDouble
                        val poolBonus = dataObject.get("bonus").asDouble
                        // Token counts and money values get three fraction digits on this screen.
                        target.binding.tvSeedToken.text = target.appUtil.formatNumberFraction(seedToken.toString(), 3)
                        target.binding.tvEstimateSeed.text = target.appUtil.formatNumberFraction(estimateTokens.toString(), 3)
                        target.binding.tvPurchasedToken.text = target.appUtil.formatNumberFraction(purchasedToken.toString(), 3)
                        target.binding.tvStartDate.text = bean.get("start").asString
                        target.binding.tvEndDate.text = bean.get("end").asString
                        val totalIncomeDollar = java.lang.String.format("$%s",
                            target.appUtil.formatNumberFraction(totalBonus.toString(), 3)
                        )
                        val totalIncomeDollarRecent = java.lang.String.format("+%s",
                            target.appUtil.formatNumberFraction(totalBonusRecent.toString(), 3)
                        )
                        target.binding.tvPoolValue.text = java.lang.String.format("$%s",
                            target.appUtil.formatNumberFraction(totalPoolValue.toString(), 3))
                        // The bonus percentage is the raw Double text, so 5 becomes "5.0%".
                        target.binding.tvBonusPercent.text =
                            java.lang.String.format("%s%s", poolBonus.toString(), "%")
                        target.binding.tvPoolToken.text =
                            java.lang.String.format("%s", target.appUtil.formatNumberFraction(totalPoolToken.toString(), 3))
                        target.binding.tvBonusWithRecent.setSpannableFactory(PoolSpannableFactory(target))
                        target.binding.tvBonusWithRecent.setText(
                            String.format("$totalIncomeDollar   $totalIncomeDollarRecent"), TextView.BufferType.SPANNABLE
                        )
                        // Progress is the seed as a whole percentage of the estimate, truncated,
                        // so seed 37 of 200 gives 18. A non-zero seed under 4 percent is raised by
                        // 10, so 3 percent shows as 13, while a zero seed shows 0. An estimate of
                        // 0 gives Int.MAX_VALUE for a positive seed and 0 when the seed is also 0,
                        // because of how Double.toInt treats infinity and NaN; setProgress then
                        // keeps the value within the bar's range.
                        val percentage = (100 * seedToken / estimateTokens).toInt()
                        if (percentage < 4 && seedToken != 0.0) {
                            target.binding.progressBar.progress = percentage + 10
                        } else {
                            target.binding.progressBar.progress = percentage
                        }
                        target.showLoading(false)
                    }
                }
            }
            JOB_TOKEN -> {
                target as TokenFragment
                r as ApiResponse<*>
                when (r.status.ordinal) {
                    0 -> target.showLoading(true)
                    1 -> {
                        target.showLoading(false)
                        r.error?.let {
                            target.appUtil.handleError(it)
                        }?:run {
                            Toast.makeText((target as Fragment).requireContext(), r.message, Toast.LENGTH_LONG).show()
                        }
                    }
                    2 -> {
                        val dataObject = r.data as JsonObject
                        // toString gives the value's JSON text, so a number 12.5 arrives as 12.5
                        // while a string value keeps its quotes. Total and recent both get six
                        // fraction digits, and a missing key throws here.
                        val totalIncome = String.format(
                            "%s",
                            target.appUtil.formatNumberFraction(
                                dataObject.get("total").toString(), 6
                            )
                        )
                        val todayIncome = String.format(
                            "+%s",
                            target.appUtil.formatNumberFraction(
                                dataObject.get("recent").toString(), 6
                            )
                        )
                        target.binding.tvTotalToken.text = totalIncome
                        target.binding.tvTokenWithRecent.setSpannableFactory(TokenSpannableFactory(target))
                        target.binding.tvTokenWithRecent.setText(
                            String.format("$totalIncome   $todayIncome"), TextView.BufferType.SPANNABLE
                        )
                        target.showLoading(false)
                    }
                }
            }
            else -> {
                target as WithdrawFragment
                when ((r as ApiResponse<*>).status.ordinal) {
                    0 -> target.showLoading(true)
                    1 -> {
                        target.showLoading(false)
                        r.error?.let {
                            target.appUtil.handleError(it)
                        }?:run {
                            Toast.makeText((target as Fragment).requireContext(), r.message, Toast.LENGTH_LONG).show()
                        }
                    }
                    2 -> {
                        try {
                            target.showLoading(false)
                            val dataObject = r.data as JsonObject
                            // The four balances are kept on the fragment as JSON text before
                            // formatting, since the same strings are saved to preferences below.
                            // The getters for total and today use !!, which holds here because
                            // both were just set.
                            target.total = dataObject.get("totalBalanceInDollar").toString()
                            target.today = dataObject.get("todayBalanceInDollar").toString()
                            target.locked = dataObject.get("lockedBalanceInDollar").toString()
                            target.unlocked = dataObject.get("freeBalanceInDollar").toString()
                            val totalincomeDollar = java.lang.String.format("$%s",
                                target.appUtil.formatNumberFraction(target.total, 2))
                            val totalincomeDollarRecent = java.lang.String.format("+%s",
                                target.appUtil.formatNumberFraction(target.today, 2))
                            target.binding.tvUnlocked.text = String.format("$%s",
                                target.appUtil.formatNumberFraction(target.unlocked, 2)
                            )
                            target.binding.tvUnlockedAmount.text = String.format("$%s",
                                target.appUtil.formatNumberFraction(target.unlocked, 2)
                            )
                            target.binding.tvLocked.text = String.format("$%s",
                                target.appUtil.formatNumberFraction(target.locked, 2)
                            )
                            target.binding.tvLockedAmount.text = String.format("$%s",
                                target.appUtil.formatNumberFraction(target.locked, 2)
                            )
                            target.binding.tvTotalWithRecent.setSpannableFactory(WithdrawSpannableFactory(target))
                            target.binding.tvTotalWithRecent.setText(
                                String.format("$totalincomeDollar   $totalincomeDollarRecent"), TextView.BufferType.SPANNABLE
                            )
                            // The balances are saved under wallet_data with the same keys as the
                            // wallet branch, so whichever branch ran last decides the stored
                            // values.
                            val data = HashMap<String, String>()
                            data["total"] = target.total
                            data["today"] = target.today
                            data["locked"] = target.locked
                            data["unlocked"] = target.unlocked
                            target.prefManager.setPreferenceMap("wallet_data", data)
                        } catch (e: JSONException) {
                            target.showLoading(false)
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * Gives the direct income screen the same loading, error and success split as the other
     * ApiResponse screens. It is reached only from the Job_DIRECT_INCOME_DATA case of onChanged,
     * and it casts target to DirectFragment itself.
     */
    private fun handleDirectResponse(r: Any?) {
        target as DirectFragment
        when ((r as ApiResponse<*>).status.ordinal) {
            0 -> target.showLoading(true)
            1 -> {
                target.showLoading(false)
                r.error?.let {
                    target.appUtil.handleError(it)
                }?:run {
                    Toast.makeText((target as Fragment).requireContext(), r.message, Toast.LENGTH_LONG).show()
                }
            }
            2 -> {
                val dataObject = r.data as JsonObject

                // Every value is read as a string, so each key must be present and non-null.
                val directIncome = dataObject.get("directMemberCount").asString
                val directIncomeXrp = dataObject.get("directMemberVolumeXrp").asString
                val directIncomeDollar = dataObject.get("directMemberVolumeUsd").asString

                val totalIncomeXrp = dataObject.get("totalVolumeXrp").asString
                val mTotalIncomeDollar = dataObject.get("totalVolumeUsd").asString
                // The total volume is stored on the fragment as received, then read back through
                // the same property for formatting.
                target.totalVolumeUsd = mTotalIncomeDollar
                val todayIncome = dataObject.get("recentVolumeUsd").asString
                val mTotalIncomeDollar01 = java.lang.String.format("$%s", target.appUtil.formatNumberFraction(target.totalVolumeUsd, 2))
                val todayIncome01 = java.lang.String.format("+%s", target.appUtil.formatNumberFraction(todayIncome, 2))

                target.binding.tvTotalVolume.text = mTotalIncomeDollar01
                // The member count is formatted with two fraction digits, like the money values.
                target.binding.tvDirectMembers.text = java.lang.String.format("%s", target.appUtil.formatNumberFraction(directIncome, 2))
                target.binding.tvDirectVolume.text = java.lang.String.format("$%s", target.appUtil.formatNumberFraction(directIncomeDollar, 2))
                target.binding.tvTotalWithRecent.setSpannableFactory(DirectSpannableFactory(target))
                target.binding.tvTotalWithRecent.setText(String.format("$mTotalIncomeDollar01   $todayIncome01"), TextView.BufferType.SPANNABLE)
            }
        }
    }

    /** Returns the string value of [key], or an empty string when it is JSON null. */
    private fun JsonObject.text(key: String): String? =
        if (get(key) == JsonNull.INSTANCE) "" else get(key)?.asString

    /**
     * Job codes only need to be distinct. They are private, so the constructors are the only way
     * to pick one.
     */
    companion object {
        private const val Job_Get_tree = 0
        private const val JOB_HOME_DATA = 1
        private const val JOB_GET_DIRECT_USER_LIST = 2
        private const val JOB_LEADERBOARD = 3
        private const val UPLINE_DATA = 4
        private const val JOB_BINARY_INCOME_REPORT = 5
        private const val SPILLOVER_DATA = 6
        private const val JOB_MAIN_ZENLAREN_INCOME = 7
        private const val JOB_ZENLAREN_ELIGIBILITY = 8
        private const val JOB_LEVEL_INCOME = 9
        private const val Job_DEPOSIT_ADDRESS = 10
        private const val Job_DIRECT_INCOME_DATA = 11
        private const val TD_MATRIX_INCOME = 12
        private const val CONFIRM_EMAIL_API = 13
        private const val JOB_GENERATION_INCOME = 14
        private const val Job_WALLET_DATA = 15
        private const val JOB_GET_CARDS_DETAILS = 16
        private const val JOB_POOL = 18
        private const val JOB_TOKEN = 19
        private const val JOB_WITHDRAW = 20
    }
}

/*
 * The names the branches above use for members that the screens, their bindings and the helpers
 * carry under other names. Each one only forwards to the member it names.
 */

private fun ReloadFragment.reload() = updateLabels()

/**
 * Home's progress is shown or hidden through setDialogVisible.
 */
private fun Home.showLoading(show: Boolean) = setDialogVisible(show)

/**
 * The function is named like a class so that the call sites read as building a nested Adapter.
 * Both screen types get a LanguageAdapter over the list they are given.
 */
private fun UserListFragment.Adapter(languages: List<LanguageModel>) = LanguageAdapter(languages)

private fun EntryListFragment.Adapter(languages: List<LanguageModel>) = LanguageAdapter(languages)

/**
 * For UpLine, appUtil forwards to the fragment's translator.
 */
private val UpLine.appUtil: AppUtil get() = translator

/**
 * blurCard forwards to blurBackground with the blur view first and the card second.
 */
private fun UpLine.blurCard(blurView: BlurView, card: View) = blurBackground(blurView, card)

/**
 * Slot 1 maps to the sponsor views, slot 2 to the second-upline views and slot 3 to the
 * third-upline views, each as named in the binding.
 */
private val FragmentUpLineBinding.header1: TextView get() = tvMySponsor
private val FragmentUpLineBinding.card1: MaterialCardView get() = mcMySponsor
private val FragmentUpLineBinding.blurView1: BlurView get() = bvSponser
private val FragmentUpLineBinding.tvName1: TextView get() = sponserFirstname
private val FragmentUpLineBinding.tvReferral1: TextView get() = sponserReff
private val FragmentUpLineBinding.tvCountry1: TextView get() = sponserCountry
private val FragmentUpLineBinding.tvMobile1: TextView get() = sponserPhone
private val FragmentUpLineBinding.tvEmail1: TextView get() = sponserEmail
private val FragmentUpLineBinding.ivFlag1: ImageView get() = sponserCountryImage
private val FragmentUpLineBinding.header2: TextView get() = tvSecond
private val FragmentUpLineBinding.card2: MaterialCardView get() = mcSecond
private val FragmentUpLineBinding.blurView2: BlurView get() = bvSecond
private val FragmentUpLineBinding.tvName2: TextView get() = secondFirstName
private val FragmentUpLineBinding.tvReferral2: TextView get() = secondReff
private val FragmentUpLineBinding.tvCountry2: TextView get() = secondConuntry
private val FragmentUpLineBinding.tvMobile2: TextView get() = secondPhone
private val FragmentUpLineBinding.tvEmail2: TextView get() = secondEmail
private val FragmentUpLineBinding.ivFlag2: ImageView get() = secondConuntryImage
private val FragmentUpLineBinding.header3: TextView get() = tvThirdUpline
private val FragmentUpLineBinding.card3: MaterialCardView get() = mcThird
private val FragmentUpLineBinding.blurView3: BlurView get() = bvThird
private val FragmentUpLineBinding.tvName3: TextView get() = thirdName
private val FragmentUpLineBinding.tvReferral3: TextView get() = thirdReff
private val FragmentUpLineBinding.tvCountry3: TextView get() = thirdCountry
private val FragmentUpLineBinding.tvMobile3: TextView get() = thirdPhone
private val FragmentUpLineBinding.tvEmail3: TextView get() = thirdEmail
private val FragmentUpLineBinding.ivFlag3: ImageView get() = thirdCountryImage
/**
 * scrollView is svParent, typed only as View, which is all the visibility change needs.
 */
private val FragmentUpLineBinding.scrollView: View get() = svParent

private fun AppUtil.getCountryLabel(countryName: String?): String? = toTitleCase(countryName)

private fun AppUtil.formatCount(amount: String?): String? = formatAbsNumber(amount)

/**
 * Binary's loading dialog is toggled through a call on the Binary type itself, with the fragment
 * passed in.
 */
private fun Binary.showLoading(show: Boolean) = Binary.toggleLoadingDialog(this, show)

private fun SpilloverFragment.showLoading(show: Boolean) = showProgress(show)

private fun BonusesFragment.showLoading(show: Boolean) = setProgressDialogVisible(show)

/**
 * bonusList is the fragment's bonusesList, so clearing and filling it in the bonuses case changes
 * the fragment's own list.
 */
private val BonusesFragment.bonusList get() = bonusesList

private fun BonusesFragment.updateMemberType(memberType: String?) = bindUserTier(memberType)

private fun PerformanceZenlaren.showLoading(show: Boolean) = setDialogVisible(show)

private fun LevelFrag.showLoading(show: Boolean) = showLoadingDialog(show)

private val LevelFrag.appUtil: AppUtil get() = langManager

/**
 * page only reads pageNo; the level case uses it and never advances it.
 */
private val LevelFrag.page: Int get() = pageNo

private val LevelFrag.levelList get() = teamList

private val LevelFrag.adapter: TeamAdapter2 get() = teamAdapter

/**
 * updateList forwards to updateData with the list and the search text in the same order.
 */
private fun TeamAdapter2.updateList(list: List<PersonalTeamModel>, findByName: String) = updateData(list, findByName)

private val FragmentLevelBinding.tvNoData: TextView get() = tvNoDataFound

private fun DepositFragment.showLoading(show: Boolean) = setProgressDialog(show)

private val DepositFragmentBinding.tvAddress: TextView get() = tvXrpAddress
private val DepositFragmentBinding.tvTag: TextView get() = tvXrpTag

private val LootboxWalletItemBinding.btnSubmit: View get() = buttonGetcode as View

private fun GenerationFragment.showLoading(show: Boolean) = toggleDialog(show)

private fun WalletFragment.showLoading(show: Boolean) = showDialog(show)

private val WalletFragment.walletList get() = walletModels

private fun WalletFragment.updateMemberType(memberType: String?) = applyTier(memberType)

/**
 * setPreferenceMap forwards to putAll with the name and the map as given.
 */
private fun PreferencesStore.setPreferenceMap(name: String, values: HashMap<String, String>) = putAll(name, values)

/**
 * setPreference takes the store name first, then the key and the value; the bonus and wallet
 * adapters read memberType back with the same User_ID and memberType pair.
 */
private fun PreferencesStore.setPreference(name: String, key: String, value: String?) = putString(name, key, value)

/**
 * For the wallet binding, tvUnlocked and tvLocked are the amount views, and tvTotalWithRecent is
 * tvBalanceAmount, the text that carries the spannable total.
 */
private val FragmentWalletUiBinding.tvUnlocked: TextView get() = tvUnlockedAmount
private val FragmentWalletUiBinding.tvLocked: TextView get() = tvLockedAmount
private val FragmentWalletUiBinding.tvTotalWithRecent: TextView get() = tvBalanceAmount
private val FragmentWalletUiBinding.recyclerView: RecyclerView get() = rvWallet

/** A wallet card click, handed on to the wallet screen's navigation. */
private fun WalletItemClickListener(fragment: WalletFragment): (WalletModel) -> Unit {
    // The navigation function is created once per listener and reused for every click.
    val navigate = WalletNavigationFunction(fragment)
    return { model -> navigate.invoke(model) }
}

/**
 * Card screen progress is toggled through a call on the CardsExtended type, with the fragment
 * passed in.
 */
private fun CardsExtended.showLoading(show: Boolean) = CardsExtended.toggleDialog(this, show)

private val CardsExtended.cardList get() = cards

/**
 * model reads and writes the adapter's nfts; the cards case assigns the fragment's card list
 * itself.
 */
private var NftCardAdapter2.model: List<NFTCardsModel>
    get() = nfts
    set(value) { nfts = value }

/**
 * footerView is cast to ViewPager2 on every access, so any other view type throws
 * ClassCastException.
 */
private val VariantLayoutBinding.viewPager: ViewPager2 get() = footerView as ViewPager2

private fun PoolFragment.showLoading(show: Boolean) = setDialogVisible(show)

/**
 * The pool's seed, estimate and purchased token figures go to the start, end and center volume
 * labels.
 */
private val FragmentPoolBinding.tvSeedToken: TextView get() = startVolume
private val FragmentPoolBinding.tvEstimateSeed: TextView get() = endVolume
private val FragmentPoolBinding.tvPurchasedToken: TextView get() = centerVolume
private val FragmentPoolBinding.tvStartDate: TextView get() = tvPoolYearStart
private val FragmentPoolBinding.tvEndDate: TextView get() = tvPoolYearEnd
private val FragmentPoolBinding.tvBonusPercent: TextView get() = tvPoolBonus
private val FragmentPoolBinding.tvPoolToken: TextView get() = tvTotalPoolTokens
private val FragmentPoolBinding.tvBonusWithRecent: TextView get() = tvBalanceAmount
private val FragmentPoolBinding.progressBar: ProgressBar get() = progressPool

private fun TokenFragment.showLoading(show: Boolean) = TokenFragment.toggleFilterDialog(this, show)

private fun WithdrawFragment.showLoading(show: Boolean) = toggleLoadingDialog(show)

/**
 * total and today unwrap nullable fields with !!, so reading either before it is set throws;
 * unlocked reads its field directly.
 */
private var WithdrawFragment.total: String
    get() = totalBalance!!
    set(value) { totalBalance = value }

private var WithdrawFragment.today: String
    get() = todayBalance!!
    set(value) { todayBalance = value }

private var WithdrawFragment.unlocked: String
    get() = unLocked
    set(value) { unLocked = value }

/**
 * For a LootboxBinding, tvUnlocked and tvLocked are the small amount views, and tvTotalWithRecent
 * is tvBalanceAmount.
 */
private val LootboxBinding.tvUnlocked: TextView get() = tvUnlockedAmountSmall
private val LootboxBinding.tvLocked: TextView get() = tvLockedAmountSmall
private val LootboxBinding.tvTotalWithRecent: TextView get() = tvBalanceAmount

/**
 * Direct screen progress is toggled through a call on the DirectFragment type, with the fragment
 * passed in.
 */
private fun DirectFragment.showLoading(show: Boolean) = DirectFragment.toggleProgressDialog(this, show)

/**
 * totalVolumeUsd reads and writes directBalance.
 */
private var DirectFragment.totalVolumeUsd: String
    get() = directBalance
    set(value) { directBalance = value }
