/*
 * Shows a full-screen, untitled dialog where the user picks a language from a searchable list.
 * onCreateView sets up the dialog window, toolbar, avatar and search field, then subscribes an
 * ApiResponseObserver to the fragment's LanguageViewModel. Typed text goes to LanguageAdapter's
 * filter, which rebuilds the shown rows from the full list and redraws them. Row taps go to a
 * ClickHandler together with the adapter and row position. onCancel posts a "LANG" fragment result
 * and refreshes the flag from the stored preference.
 */
package app.ui2

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AppUtil
import app.core.PreferencesStore
import app.ui.ClickHandler as LanguageItemClickHandler
import app.language2.LanguageCallback
import app.listeners.ApiResponseObserver
import timber.log.Timber
import app.viewmodel.LanguageViewModel
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.gartazo.R
import com.gartazo.models.LanguageModel
import com.gartazo.viewmodels.SignupViewModel
import com.daldenex.worldutil.WorldUtils
import java.util.Locale

class LanguageDialogFragment(private val hideNavigation: Boolean = false) :
    HiltDialogFragment3(),
    LanguageCallback{
    /**
     * Taken from the activity's ViewModelProvider, so it is the same instance that other fragments
     * of that activity get.
     */
    lateinit var viewModel: SignupViewModel

    /**
     * Scoped to this fragment, so the language list request lives as long as this dialog.
     */
    private  val languageViewModelLazy: Lazy<LanguageViewModel> = viewModels()

    @JvmField var adapter: LanguageAdapter? = null

    private var languageList: RecyclerView? = null
    // The same list view under the name the languages response observer reads.
    @JvmField var recyclerView: RecyclerView? = null
    private var flagView: ImageView? = null
    private var clearView: ImageView? = null
    private var searchInput: TextInputEditText? = null
    private var toolbar: MaterialToolbar? = null
    private var avatarView: ShapeableImageView? = null
    private var initialsView: TextView? = null
    /**
     * Must be assigned before onCreateView runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefManager: PreferencesStore
    @JvmField var alertDialog: androidx.appcompat.app.AlertDialog?=null

    companion object {

        const val DEFAULT_MODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Must be non-null before onCreateView, since applyStatusBarTopMargin and onCancel dereference
     * it with !!.
     */
    @JvmField var appSettings: AppUtil? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Clearing window chrome and making the background transparent here, before inflating,
        // lets the layout itself fill the whole screen.
        dialog!!.setCanceledOnTouchOutside(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog!!.window!!.setBackgroundDrawableResource(R.color.trans)
        viewModel = ViewModelProvider(requireActivity()).get(SignupViewModel::class.java)
        val v = inflater.inflate(R.layout.fragment_black_langauge, container, false)

        toolbar = v.findViewById(R.id.toolbar)
        clearView = v.findViewById(R.id.click_can)
        flagView = v.findViewById(R.id.imageView1)
        avatarView = v.findViewById(R.id.siv_balance_user)
        initialsView = v.findViewById(R.id.tv_initials)

        getActivity()
        Timber.d(WorldUtils.getAlllang(requireContext()).toList().toString())

        // Only the hamburger and avatar frame are hidden; the hamburger's click listener below is
        // still attached.
        if (hideNavigation) {
            v.findViewById<ImageView>(R.id.iv_ham_burger)!!.visibility = View.GONE
            v.findViewById<FrameLayout>(R.id.fl_avatar)!!.visibility = View.GONE
        }
        // One ClickHandler class serves three controls, told apart by the code passed in: 0 for
        // the hamburger, 1 for toolbar navigation, 2 for the clear icon.
        v.findViewById<ImageView>(R.id.iv_ham_burger)!!.setOnClickListener(ClickHandler(this, 0))
        toolbar!!.let {
            NavigationUI.setupWithNavController(it, NavHostFragment.findNavController(this))

            it.setNavigationIcon(R.drawable.ic_white_cross)
            appSettings!!.applyStatusBarTopMargin(it)

            it.setNavigationOnClickListener(ClickHandler(this, 1))
        }

        val imageUrl = prefManager.getStringValue("User_ID", "imageUrl")
        // With no stored image URL the avatar shows a random background color with the user's
        // initials; otherwise Glide loads the URL and falls back to ic_logo_one on error.
        if(imageUrl.isNullOrEmpty()){
            avatarView?.setBackgroundColor(appSettings?.randomColor()!!)
            initialsView?.text = appSettings?.getUserInitials()
        }else{
            Glide.with(requireContext())
                .load(prefManager.getStringValue("User_ID", "imageUrl"))
                .error(R.drawable.ic_logo_one)
                .centerCrop().into(avatarView!!)
        }
        // Not attached to the list here; it is passed to the observer below along with this
        // fragment.
        val llm = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL, false
        )

        searchInput = v.findViewById(R.id.tv_amount_filter_end)
        // Joins the localized search label with an ellipsis, e.g. "Search" becomes "Search...".
        searchInput?.hint = "%s%s".format(
            appSettings?.getLocalizedString("SEARCH", R.string.search),
            "..."
        )
        searchInput?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Filtering runs only while the field holds text, so deleting all text leaves the
                // rows as last filtered.
                if (searchInput?.text.toString().isNotEmpty()) {
                    adapter?.LanguageFilter()?.filter(searchInput!!.text.toString())
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {}
        })
        clearView?.setOnClickListener(ClickHandler(this, 2))
        languageList = v.findViewById(R.id.country_name)
        recyclerView = languageList
        val languageViewModel = languageViewModelLazy.value
        // The observer is bound to viewLifecycleOwner, so it stops receiving updates once this
        // dialog's view is destroyed.
        languageViewModel.getLanguages()?.observe(
            viewLifecycleOwner,
            ApiResponseObserver(
                this,
                llm,
            ),
        )
        return v
    }


    override fun getTheme() = R.style.DialogFragmentBlackTheme

    /**
     * Order matters: the result is posted to the parent fragment manager before dismiss, and the
     * flag is set afterwards from the "LANG_Data"/"alpha" preference, falling back to the globe
     * icon.
     */
    override fun onCancel() {
        Toast.makeText(requireContext(), getString(R.string.language_updated),
            Toast.LENGTH_LONG).show()
        getParentFragmentManager().setFragmentResult("LANG", bundleOf(Pair("isUpdated", true)))
        dismiss()
        flagView!!.setImageResource(
            appSettings!!.getFlagResource(
                appSettings!!.getPref("LANG_Data", "alpha"),
                R.drawable.globe,
            ),
        )
    }

    /**
     * Hands all handling to the shared default implementation in LanguageCallbackDefaults.
     */
    override fun onLanguagesLoaded(status: String, list: List<LanguageModel>) {
        LanguageCallback.LanguageCallbackDefaults.onLanguagesLoaded(this, status, list)

    }

    /**
     * Holds two lists: allLanguages never changes and is the source of every filter pass, while
     * filteredLanguages is what the rows show.
     */
    inner class LanguageAdapter(@JvmField val languages: List<LanguageModel>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
        /**
         * Starts as the full list, so every language shows until a filter result replaces it.
         */
        @JvmField var filteredLanguages: List<LanguageModel> = languages
        private val allLanguages: List<LanguageModel> = languages
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.black_lang_item, parent, false)
            return LanguageViewHolder(itemView)
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) {
            // The cast holds because onCreateViewHolder only ever creates LanguageViewHolder. If
            // appSettings is null the !! below throws.
            val languageViewHolder = holder as LanguageViewHolder
            languageViewHolder.flagImage.setImageResource(
                appSettings?.getFlagResource(
                    filteredLanguages[position].alpha2,
                    R.drawable.globe,
                )!!,
            )
            // Shows the translated name with the language name in brackets, e.g. translatedLang
            // "Deutsch" and language "German" give "Deutsch (German)".
            languageViewHolder.nameText.text =
                """${filteredLanguages[position].translatedLang} (${filteredLanguages[position].language})"""
            // The position is an index into filteredLanguages at bind time, so it refers to the
            // filtered list, not to the full one.
            languageViewHolder.itemContainer.setOnClickListener(
                LanguageItemClickHandler(
                    this@LanguageDialogFragment,
                    this,
                    position,
                ),
            )
        }

        /**
         * Tracks the filtered list, so the row count shrinks and grows with each published result.
         */
        override fun getItemCount() = filteredLanguages.size

        override fun getFilter(): android.widget.Filter = LanguageFilter()

        /**
         * Each pass searches allLanguages rather than the current rows, so narrowing "ge" and then
         * widening to "g" brings back rows that "ge" dropped.
         */
        inner class LanguageFilter : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val oPour = ArrayList<LanguageModel>()
                // The check comes before trimming, so a query of three spaces trims to "", which
                // every name contains, and all languages are kept.
                if (charSequence.isEmpty()) {
                    oPour.addAll(allLanguages)
                } else {
                    // Trimming drops every leading and trailing character up to and including
                    // space. Example: " Ger " becomes "ger", and language "German" lowercases to
                    // "german", which contains it, so that row is kept.
                    val s = charSequence.toString().lowercase().trim { it <= ' ' }
                    for (language in allLanguages) {
                        // language and country are compared in the default locale, the translated name as is
                        if (language.language!!.lowercase(Locale.getDefault()).contains(s.lowercase(Locale.getDefault())) || language.country!!.lowercase(Locale.getDefault())
                                .contains(s.lowercase(Locale.getDefault())) || language.translatedLang!!.contains(s.lowercase())
                        ) {
                            oPour.add(language)
                        }
                    }
                }
                // Under android.widget.Filter this method runs on a worker thread and
                // publishResults runs on the main thread, so the rows are only changed in
                // publishResults.
                val filterResults = FilterResults()
                filterResults.values = oPour
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // values is always a List<LanguageModel> because performFiltering sets it to
                // oPour.
                filteredLanguages = filterResults.values as List<LanguageModel>
                // Redraws every row, because the filtered list can differ from the old one at any
                // position.
                notifyDataSetChanged()
            }
        }

        /**
         * Each !! lookup throws when the row layout lacks that id, so a layout change breaks row
         * creation rather than binding.
         */
        inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val nameText: TextView = itemView.findViewById<TextView>(R.id.count_name)!!
             val flagImage: ImageView = itemView.findViewById<ImageView>(R.id.image)!!
            val itemContainer: LinearLayout = itemView.findViewById<LinearLayout>(R.id.click)!!
        }
    }

}
