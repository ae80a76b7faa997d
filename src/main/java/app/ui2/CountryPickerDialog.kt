/*
 * Shows a non-cancelable dialog that lists countries with a flag and name and narrows the list as
 * the user types in a search box. onCreateView inflates the layout and builds the binding by hand.
 * onViewCreated then wires the search box to the adapter's filter, attaches the close click and
 * creates the adapter. The adapter keeps allCountries as the fixed source and countries as the
 * shown list. Every filter pass reads allCountries, and publishResults swaps in the result and
 * redraws, so a row position always indexes the currently shown list.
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
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.gartazo.R
import com.daldenex.worldutil.Country
import com.daldenex.worldutil.WorldUtils
import app.binding.CountryListSettingBinding
import app.core.AppUtil
import app.listeners.ClickDispatcher
import app.ui.ClickHandler
import java.util.Locale
import javax.inject.Inject

class CountryPickerDialog : HiltFragmentSecond() {

    @Inject
    lateinit var appUtil: AppUtil
    /**
     * Assigned only at the end of onViewCreated; any earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var countryAdapter: CountryAdapter

    companion object {
        const val NO_VALUE = 0
    }

    lateinit var binding: CountryListSettingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dialog?.setCanceledOnTouchOutside(false)
        // The !! means the fragment must be shown as a dialog: with no dialog the safe call yields
        // null and this line throws.
        dialog?.window!!.setBackgroundDrawableResource(R.color.trans)

        // bind the required child views, failing on the first one that is missing
        val view = inflater.inflate(R.layout.fragment_country_list_setting, null, false)
        // id always holds the ID last looked up, so the exception below names the first missing
        // view; for example, if click_can is found but country_name is not, id is
        // R.id.country_name when the lookup chain stops.
        var id = R.id.click_can
        val clickCan = ViewBindings.findChildViewById<ImageView>(view, id)
        if (clickCan != null) {
            id = R.id.country_name
            val countryName = ViewBindings.findChildViewById<RecyclerView>(view, id)
            if (countryName != null) {
                id = R.id.editTextSearch
                val editTextSearch = ViewBindings.findChildViewById<EditText>(view, id)
                if (editTextSearch != null) {
                    // The layout root must be a LinearLayout, or the cast throws
                    // ClassCastException.
                    binding = CountryListSettingBinding(
                        view as LinearLayout,
                        clickCan,
                        countryName,
                        editTextSearch
                    )
                    return binding.root
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // afterTextChanged uses countryAdapter, which is only assigned further down this method,
        // so the adapter must exist before the first edit arrives.
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                //after the change calling the method and passing the search input
                countryAdapter.filter.filter(editable.toString())
            }
        })

        binding.clickCan.setOnClickListener(ClickDispatcher(this))

        countryAdapter = CountryAdapter()
        binding.countryName.adapter = countryAdapter
    }

    inner class CountryAdapter : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>(), Filterable {

        /**
         * The list the rows read from; it is replaced whenever a filter run finishes.
         */
        @JvmField
        var countries = WorldUtils.getAllCountries(requireContext())
        /**
         * Loaded on its own and never reassigned, so every search matches against the full set
         * rather than the previous result.
         */
        val allCountries = WorldUtils.getAllCountries(requireContext())


        override fun getItemCount(): Int {
            return countries.size
        }

        override fun getFilter(): Filter {
            return CountryFilter()
        }

        inner class CountryFilter : Filter() {


            /**
             * A country matches when its lowercased name contains the trimmed pattern or its dial
             * code contains it. For example, " Ind " trims to "ind" and matches any name
             * containing "ind". A null or zero-length constraint returns a copy of every country.
             * A spaces-only constraint trims to "", and every name contains "", so it also returns
             * all countries.
             */
            override fun performFiltering(constraint: CharSequence?): Filter.FilterResults {

                //creating a ArrayList
                val filteredList: ArrayList<Country> = ArrayList<Country>()


                //the search box is empty
                if (constraint == null || constraint.length == 0) {
                    //showing the original list
                    filteredList.addAll(allCountries)
                } else {
                    //getting the search pattern
                    val filterPattern: String = constraint.toString().lowercase()
                        .trim { it <= ' ' }


                    //iterating the loop
                    for (item in allCountries) {
                        //if the item matches
                        if (item.name.lowercase(Locale.ROOT).contains(filterPattern.lowercase(Locale.ROOT))
                            || item.dialCode.contains(filterPattern)
                        ) {
                            //adding it to our filtered list
                            filteredList.add(item)
                        }
                    }
                    countries = filteredList
                }

                val results = Filter.FilterResults()
                results.values = filteredList

                return results
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun publishResults(
                constraint: CharSequence,
                results: Filter.FilterResults
            ) {
                // Replaces the shown list with the filter result in one step; notifyDataSetChanged
                // then rebinds every row, which is why the lint warning is suppressed above.
                countries = results.values as ArrayList<Country>
                notifyDataSetChanged()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
            return CountryViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.count_item_name, parent, false)
            )

        }

        /**
         * The flag is looked up by country name through appUtil, with R.drawable.globe passed as
         * the second argument.
         */
        override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {

            // set flag image
            holder.flagImage.setImageResource(
                appUtil.getFlagResource(
                    countries[position].name, R.drawable.globe
                )
            )


            // assign current country name
            holder.countryName.text = countries[position].name

            // Each bind attaches a new handler holding this bind's position, which indexes the
            // current countries list.
            holder.clickContainer.setOnClickListener(
                ClickHandler(
                    this@CountryPickerDialog,
                    this,
                    position
                )
            )
        }

        /**
         * Looks up the three row views once per holder; the !! makes a row layout without one of
         * these IDs fail when the holder is created.
         */
        inner class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val countryName: TextView = itemView.findViewById<TextView>(R.id.count_name)!!

            val flagImage: ShapeableImageView = itemView.findViewById<ShapeableImageView>(R.id.image)!!

            val clickContainer: LinearLayout = itemView.findViewById<LinearLayout>(R.id.click)!!

        }
    }
}
