/*
 * Shows the flag for the saved alpha2 code and lists languages in a RecyclerView that can be
 * narrowed by a search box. The language list comes from a fragment-scoped LanguageViewModel and
 * is handled by a ResponseHandler bound to this dialog. Tapping a row stores that language's code
 * and alpha2 under "LANG_Data", then calls onCancel. onCancel shows a toast, posts the "LANG"
 * fragment result, dismisses the dialog and redraws the flag from the newly saved alpha2.
 * onCreateView must run before any row click or onCancel, because the flag view and the dialog
 * settings are set up there.
 */
package app.ui2

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.core.AppUtil
import app.language2.LanguageCallback
import app.listeners.ClickDispatcher
import app.viewmodel.LanguageViewModel
import com.gartazo.R
import com.gartazo.models.LanguageModel
import com.gartazo.viewmodels.SignupViewModel
import java.util.Locale

/**
 * Dialog for picking a language. The choice is saved under "LANG_Data" (language code as "LANG",
 * alpha2 code as "alpha") and reported to the parent through the "LANG" fragment result.
 */
class LanguageDialog : InjectableFragmentBaseA(), LanguageCallback {
    private var languageList: RecyclerView? = null
    private var closeButton: ImageView? = null
    private var flagImage: ImageView? = null
    /**
     * Read by the search watcher through a safe call, so typing before an adapter is assigned
     * filters nothing.
     */
    var adapter: LanguageAdapter? = null
    private val languages: MutableList<LanguageModel> = ArrayList()
    @JvmField var alertDialog: AlertDialog? = null
    @JvmField var appUtil: AppUtil? = null

    /** The injected [appUtil], under the name this dialog's own code uses. */
    private val languagePrefs: AppUtil? get() = appUtil

    /** The language list, for the ResponseHandler that fills it. */
    val recyclerView: RecyclerView? get() = languageList
    /**
     * Assigned in onCreateView from the activity's ViewModelProvider, so it is shared with the
     * activity and other fragments; reading it earlier throws.
     */
    lateinit var viewModel: SignupViewModel
    /**
     * Scoped to this fragment's own viewModelStore, so its state lasts only as long as this
     * dialog, unlike viewModel.
     */
    private val viewModelLazy by createViewModelLazy(LanguageViewModel::class, { viewModelStore })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! calls assume a dialog and its window already exist when the view is created.
        getDialog()!!.setCanceledOnTouchOutside(false)
        getDialog()!!.window!!.setBackgroundDrawableResource(R.color.trans)
        viewModel = ViewModelProvider(requireActivity()).get(SignupViewModel::class.java)

        val view = inflater.inflate(R.layout.fragment_new_lang, container, false)

        closeButton = view.findViewById(R.id.click_can)
        flagImage = view.findViewById(R.id.imageView1)

        languagePrefs!!
        ArrayList<LanguageModel>()
        // Draws the flag for the alpha2 code saved by an earlier row click, with R.drawable.globe
        // passed as the second argument.
        flagImage!!.setImageResource(
            languagePrefs!!.getFlagResource(
                languagePrefs!!.getPref("LANG_Data", "alpha"),
                R.drawable.globe
            )
        )

        // The watcher is attached only if the layout has this view; without it the list stays
        // unfiltered.
        val searchBar: EditText? = view.findViewById(R.id.editTextSearch)
        if (searchBar != null) {
            searchBar.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                    // Do nothing
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    adapter?.LanguageFilter()?.filter(languagePrefs!!.getPref("LANG_Data", "LANG"))
                }

                override fun afterTextChanged(editable: Editable) {
                    // Do nothing
                }
            })
        }

        closeButton?.setOnClickListener(ClickDispatcher(this))
        languageList = view.findViewById(R.id.country_name)
        // Observing with viewLifecycleOwner ends the observation when the view is destroyed; a
        // null languages source means nothing is observed.
        viewModelLazy.languages?.observe(
            viewLifecycleOwner,
            ResponseHandler(this)
        )
        return view
    }

    /**
     * Hands this dialog to the interface's shared default implementation, so the handling lives in
     * LanguageCallback rather than here.
     */
    override fun onLanguagesLoaded(languageType: String, languagesModel: List<LanguageModel>) {
        LanguageCallback.LanguageCallbackDefaults.onLanguagesLoaded(this, languageType, languagesModel)
    }

    override fun onStart() {
        super.onStart()
    }

    @SuppressLint("MissingInflatedId")
    override fun getTheme(): Int {
        return R.style.DialogFragmentTheme
    }

    /**
     * The order is toast, then the fragment result, then dismiss, then the flag refresh, which
     * reads the prefs a row click wrote just before.
     */
    override fun onCancel() {
        Toast.makeText(requireContext(), getString(R.string.language_updated), Toast.LENGTH_LONG)
            .show()

        // The bundle always carries isUpdated = true, whatever language was chosen.
        parentFragmentManager.setFragmentResult(
            "LANG",
            bundleOf("isUpdated" to true)
        )
        dismiss()
        flagImage!!.setImageResource(
            languagePrefs!!.getFlagResource(
                languagePrefs!!.getPref("LANG_Data", "alpha"),
                R.drawable.globe
            )
        )
    }

    /**
     * allLanguages is kept as given, while languages and languagesFiltered start as the same list
     * and only languagesFiltered is replaced by filtering.
     */
    inner class LanguageAdapter(val allLanguages: List<LanguageModel>) : RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>(), Filterable {
        var languagesFiltered: List<LanguageModel>
        @JvmField var languages: List<LanguageModel>

        init {
            this.languagesFiltered = allLanguages
            this.languages = allLanguages
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.lang_flag_item, parent, false
            )
            return LanguageViewHolder(view)
        }

        override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
            // position indexes languagesFiltered, so it must match getItemCount, which also uses
            // languagesFiltered.
            val data: LanguageModel = languagesFiltered[position]
            holder.flagImage.setImageResource(
                languagePrefs!!.getFlagResource(
                    data.alpha2,
                    R.drawable.globe
                )
            )
            holder.titleText.text =
                languagesFiltered[position].translatedLang.toString() + " (${languagesFiltered[position].language})"

            // The listener keeps the bind-time position and looks it up in languagesFiltered when
            // tapped, so it picks whatever that list holds at that index then.
            holder.rowLayout.setOnClickListener {
                val check = languagesFiltered[position]
                // Both prefs are written before onCancel, so its flag refresh already sees the new
                // alpha2.
                languagePrefs!!.setPref("LANG_Data", "LANG", check.languageCode.toString())
                languagePrefs!!.setPref("LANG_Data", "alpha", check.alpha2.toString())
                onCancel()
            }
        }

        override fun getItemCount(): Int {
            return languagesFiltered.size
        }

        override fun getFilter(): Filter {
            return LanguageFilter()
        }

        inner class LanguageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val titleText: TextView = itemView.findViewById<TextView>(R.id.count_name)!!
            val flagImage: ImageView = itemView.findViewById<ImageView>(R.id.image)!!
            val rowLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.click)!!
        }

        inner class LanguageFilter : Filter() {
            /**
             * Android's Filter runs this on a worker thread and passes its result to
             * publishResults on the main thread.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {

                val filteredLanguages: MutableList<LanguageModel> = ArrayList<LanguageModel>()

                // An empty query brings back the whole languages list.
                if (constraint.isEmpty()) {
                    filteredLanguages.addAll(languages)
                } else {
                    // The trim drops leading and trailing characters up to and including space,
                    // e.g. "  Fr " becomes "fr".
                    val charSequence = constraint.toString().lowercase(Locale.ROOT).trim { it <= ' ' }
                    for (lang: LanguageModel in languages) {
                        // A row matches if its language name contains the query, ignoring case, or
                        // its translatedLang contains the lowercased query, matching case, or its
                        // code equals the query, ignoring case. For the query "de", a row with
                        // code "DE" matches on its code, but translatedLang "Deutsch" alone would
                        // not match, because of its capital D. The !! calls throw if language or
                        // translatedLang is null.
                        if (lang.language!!.lowercase(Locale.getDefault())
                                .contains(charSequence.lowercase(Locale.getDefault()))
                            || lang.translatedLang!!.contains(charSequence.lowercase(Locale.ROOT))
                            || charSequence.equals(lang.languageCode, true) // the stored value is the code
                        ) {
                            filteredLanguages.add(lang)
                        }
                    }
                    languagesFiltered = filteredLanguages
                }
                val filterResults = FilterResults()
                filterResults.values = languagesFiltered
                return filterResults
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(
                constraint: CharSequence,
                results: FilterResults
            ) {
                // The values set in performFiltering become the adapter's list, and
                // notifyDataSetChanged rebinds every row against it.
                languagesFiltered = results.values as ArrayList<LanguageModel>
                notifyDataSetChanged()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}

/** Saves [data] under [key] in the [prefName] preferences, as AppUtil.savePref does. */
private fun AppUtil.setPref(prefName: String, key: String, data: String) = savePref(prefName, key, data)
