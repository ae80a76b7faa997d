/*
 * Inflates the NFT cards layout, binds its required child views into a VariantLayoutBinding, and
 * styles the pager so that neighbouring pages can show beside the current one. Once the view
 * exists, it sends a GET request for the card voucher count through the injected Volley queue.
 * That request carries headers from AppUtil, and ResponseHandler and CallbackDispatcher receive
 * its result. Five tab views each get an NftTabClickListener with its own index. The injected
 * queue and appUtil must be set before onViewCreated runs, and binding must be set by
 * onCreateView, or their lateinit reads throw.
 */
package app.nft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.android.volley.Request
import com.android.volley.Response
import com.google.android.material.card.MaterialCardView
import com.gartazo.R
import app.binding.VariantLayoutBinding
import app.config.ApiConfig
import app.core.AppUtil
import app.dispatch.ResponseHandler
import app.login.CallbackDispatcher
import com.android.volley.RequestQueue
import com.android.volley.toolbox.StringRequest
import app.packages.NftAdapter
import javax.inject.Inject

class NftCardsFragment : BaseInjectableFragment() {
    
    @Inject
    lateinit var queue: RequestQueue

    @Inject
    lateinit var appUtil: AppUtil

    lateinit var binding: VariantLayoutBinding
    lateinit var bronzeAdapter: NftAdapter
    lateinit var silverCards: NftAdapter
    lateinit var goldCards: NftAdapter
    lateinit var legendCards: NftAdapter
    lateinit var originCards: NftAdapter

    lateinit var emptyStateText: TextView

    companion object {
        private const val ZERO_INT = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is null, so the root gets no layout params from a container. The fragment
        // attaches the returned view itself.
        val root = inflater.inflate(R.layout.fragment_nft_cards, null, false)

        // Looks up a required child view and fails with its resource name when it is missing
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Each lookup fails fast, for example with "Missing required view with ID: …tv_gold",
        // rather than leaving a null field in the binding.
        val cardContainer = findRequired<MaterialCardView>(R.id.cv_nft_container)
        val nftContainer = findRequired<ConstraintLayout>(R.id.nft_container)
        val bronze = findRequired<TextView>(R.id.tv_bronze)
        val gold = findRequired<TextView>(R.id.tv_gold)
        val legend = findRequired<TextView>(R.id.tv_legend)
        val noDataFound = findRequired<TextView>(R.id.tv_no_data_found)
        val origin = findRequired<TextView>(R.id.tv_origin)
        val silver = findRequired<TextView>(R.id.tv_silver)
        val pager = findRequired<ViewPager2>(R.id.vp_nft)

        // The root is cast to ConstraintLayout, so a layout with a different root type throws
        // ClassCastException here.
        binding = VariantLayoutBinding(root as ConstraintLayout, cardContainer, nftContainer,
                bronze, gold, legend, noDataFound, origin, silver, pager)
        return binding.rootLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // ViewPager2 keeps its pages in an internal RecyclerView at child index 0. The padding has
        // to go on that RecyclerView, not on the pager.
        val recyclerView = (binding.contentView as ViewPager2).getChildAt(0) as RecyclerView

        (resources.getDimensionPixelOffset(R.dimen.half_page_margin) +
                resources.getDimensionPixelOffset(R.dimen.peek_offset)).let {
            // The same sum is used on the left and the right, so the current page stays centred
            // with an equal strip on each side.
            recyclerView.setPadding(it, ZERO_INT, it, ZERO_INT)
        }

        // With clipping off, adjacent pages draw into the padding strips instead of being cut off
        // at the padding edge.
        recyclerView.clipToPadding = false

        val url = ApiConfig.BASE_URL + "getCardVoucherCount"

        queue.add(object : StringRequest(Request.Method.GET,
                url,
                (ResponseHandler(url, this@NftCardsFragment) as Response.Listener<String>),
                CallbackDispatcher(this@NftCardsFragment)) {
            // This is called for every send of this request, so it uses whatever headers appUtil
            // returns at that moment.
            override fun getHeaders(): Map<String, String> {
                return appUtil.getApiHeaders()
            }
        })

        // The indices are not in view order. labelView gets 0, footerView gets 1, valueView 2,
        // titleView 3 and actionView 4.
        binding.labelView.setOnClickListener(NftTabClickListener(this, 0))
        binding.valueView.setOnClickListener(NftTabClickListener(this, 2))
        (binding.titleView as View).setOnClickListener(NftTabClickListener(this, 3))
        (binding.actionView as View).setOnClickListener(NftTabClickListener(this, 4))
        (binding.footerView as View).setOnClickListener(NftTabClickListener(this, 1))
    }

}
