/*
 * Shows a dialog that lists every country with its flag and narrows the list as the user types in
 * the search box. onCreateView wires the views. Each text change runs a fresh CountryFilter over
 * the adapter's full list, and publishResults then replaces the shown list and redraws it. The
 * platform Filter calls performFiltering off the main thread and publishResults on it. Row taps go
 * to a RowClickListener built with the adapter and the bound position, and the close button goes
 * to a ClickDispatcher built with this dialog.
 */
package app.ui2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtil;
import app.listeners.ClickDispatcher;
import app.ui.ItemInflater;
import app.ui.RowClickListener;

import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.viewmodels.SignupViewModel;
import com.daldenex.worldutil.Country;
import com.daldenex.worldutil.WorldUtils;

import java.util.ArrayList;
import java.util.List;

public class CountryPickerFrag extends HiltFragment {

    public static final int DEFAULT_VALUE = 0;

    public ImageView closeButton;
    public RecyclerView countryList;
    public EditText searchInput;
    public CountryAdapter adapter;
    /**
     * Taken from the parent fragment's ViewModelProvider, so this dialog and its parent share one
     * SignupViewModel instance.
     */
    public SignupViewModel viewModel;
    /**
     * Read in onBindViewHolder to turn a country name into a flag drawable, so it must be set
     * before the first row binds.
     */
    public AppUtil flagProvider;

    public CountryPickerFrag() {
    }

    @Override
    public View onCreateView(LayoutInflater inflateView, ViewGroup viewGroupHolder, Bundle configurationState) {
        // Outside taps cannot close the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.trans);
        // getParentFragment() must be non-null here, so this dialog has to be shown from another
        // fragment's child fragment manager.
        viewModel = new androidx.lifecycle.ViewModelProvider(getParentFragment()).get(SignupViewModel.class);
        View rootView = inflateView.inflate(R.layout.fragment_country_list, viewGroupHolder, false);
        closeButton = rootView.findViewById(R.id.click_can);
        getActivity();
        searchInput = rootView.findViewById(R.id.editTextSearch);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequenceInput, int startPtr, int lengthBefore,
                                          int lengthAfter) {
            }

            @Override
            public void onTextChanged(CharSequence charSequenceInput, int startPtr, int lengthBefore,
                                      int lengthAfter) {
                // The watcher is registered before the adapter exists, so any change made before
                // the adapter is built is skipped. Each change reads the whole current text:
                // typing "a" then "r" filters on "ar", not on "r".
                if (adapter != null)
                    adapter.new CountryFilter(adapter).filter(searchInput.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editableInput) {
            }
        });
        closeButton.setOnClickListener(new ClickDispatcher(this));
        countryList = rootView.findViewById(R.id.country_name);
        LinearLayoutManager managerOfLayout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The adapter's constructor calls requireContext(), so it has to be built while the
        // fragment is attached, as it is during onCreateView.
        adapter = new CountryAdapter();
        countryList.setLayoutManager(managerOfLayout);
        countryList.setAdapter(adapter);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public class CountryAdapter extends RecyclerView.Adapter implements Filterable {

        /**
         * Unfiltered source list. Every filter pass reads from it, so widening the query brings
         * back countries that an earlier pass removed.
         */
        public final List<Country> allCountries;
        /**
         * The list the RecyclerView shows; publishResults swaps it for each filter result.
         */
        public List<Country> countries;
        // The dialog this adapter belongs to; the row click listener closes it.
        public final CountryPickerFrag outer = CountryPickerFrag.this;

        public CountryAdapter() {
            countries = WorldUtils.getAllCountries(requireContext());
            allCountries = WorldUtils.getAllCountries(requireContext());
        }

        @Override
        public int getItemCount() {
            return countries.size();
        }

        @Override
        public Filter getFilter() {
            return new CountryFilter(this);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int posInData) {
            CountryViewHolder viewHolder = (CountryViewHolder) holder;
            // Flag looked up by the country's name, with R.drawable.globe passed as the second
            // argument.
            viewHolder.flagImage.setImageResource(flagProvider.getFlagResource(countries.get(posInData).getName(),
                    R.drawable.globe));
            viewHolder.countryName.setText(countries.get(posInData).getName());
            // posInData indexes the filtered list, so the listener gets the position within the
            // current result, not within allCountries.
            viewHolder.clickArea.setOnClickListener(new RowClickListener(this, posInData));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroupHolder, int viewType) {
            View viewItem = ItemInflater.inflate(viewGroupHolder, R.layout.count_item_name, viewGroupHolder, false);
            return new CountryViewHolder(viewItem);
        }

        public class CountryFilter extends Filter {

            public final CountryAdapter countryAdapter;

            public CountryFilter(CountryAdapter countriesAdapter) {
                super();
                this.countryAdapter = countriesAdapter;
            }

            @Override
            public FilterResults performFiltering(CharSequence charSequenceinput) {
                ArrayList<Country> arrayListForFiltered = new ArrayList<>();
                // A null or empty query yields the whole list, which resets the view when the
                // search box is cleared.
                if (charSequenceinput == null || charSequenceinput.length() == 0)
                    arrayListForFiltered.addAll(countryAdapter.allCountries);
                else {
                    // " IN " becomes "in" and matches any name containing "in". The dial code is
                    // tested against the same string, so "44" matches any dial code containing 44.
                    // Lowercasing uses the default locale.
                    final String outputFilter = charSequenceinput.toString().toLowerCase().trim();
                    // Matches on the country name or its dial code
                    for (Country country : countryAdapter.allCountries) {
                        if (country.getName().toLowerCase().contains(outputFilter.toLowerCase())
                                || country.getDialCode()
                                .contains(outputFilter)) {
                            arrayListForFiltered.add(country);
                        }
                    }
                }
                FilterResults resultsAfterFilter = new FilterResults();
                resultsAfterFilter.values = arrayListForFiltered;
                return resultsAfterFilter;
            }

            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void publishResults(CharSequence query, FilterResults results) {
                // The shown list is replaced on every publish, so the empty-query branch, which
                // filters nothing, still restores the full set here. The shown list is swapped
                // only here, on the main thread, together with the notify.
                countryAdapter.countries = (ArrayList<Country>) results.values;
                // Redraws every row because the whole list object was replaced.
                countryAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Caches the three row views from R.layout.count_item_name so binding does no view
         * lookups.
         */
        public class CountryViewHolder extends RecyclerView.ViewHolder {
            public final LinearLayout clickArea;
            public final TextView countryName;
            public final ShapeableImageView flagImage;

            public CountryViewHolder(View viewItem) {
                super(viewItem);
                countryName = viewItem.findViewById(R.id.count_name);
                flagImage = viewItem.findViewById(R.id.image);
                clickArea = viewItem.findViewById(R.id.click);
            }
        }
    }
}
