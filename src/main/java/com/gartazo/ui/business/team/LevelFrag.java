/*
 * Shows a paged list of the members of a personal team, with a search box, a filter panel and a
 * sort panel whose choices are sent to the server. onCreateView looks up every view by id and
 * throws if one is missing. It then builds the bindings by hand, wires listeners, sets labels from
 * stored language text with string-resource fallbacks, and starts a Volley request for the filter
 * lists. onViewCreated creates the view model, attaches the list adapter and loads members when
 * the device reports a connection. Three loaders (loadAllMembers, loadLevelMembers and
 * searchMembers) build URLs from a page number and a limit of 10 and observe the returned LiveData
 * with helper observer classes that receive this fragment, which can reach its public fields such
 * as pageNo, isSearching and isLoading. Filter state lives in the TeamFilterModel lists, the
 * FilterAdapters' selected indices and the chip groups, and resetFilters clears all three
 * together.
 */
package com.gartazo.ui.business.team;

import app.binding.SettingsBinding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.DefaultRetryPolicy;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartazo.R;
import com.gartazo.activity.MainActivity;
import com.gartazo.adapter.team.FilterAdapter;
import com.gartazo.models.PersonalTeamModel;
import com.gartazo.models.TeamFilterModel;
import com.gartazo.viewmodels.PersonalTeamViewModel;

import app.team.callbacks.ChipRemoveListener;
import app.team.callbacks.EditorActionListener;
import app.team.callbacks.FilterClickListener;
import app.team.callbacks.FocusChangeListener;
import app.team.callbacks.InjectableLevelFragment;
import callbacks.LevelEventListener;
import app.team.callbacks.LevelHeadersRequest;
import app.team.callbacks.ResponseObserver;
import app.binding.BalanceBinding;
import app.binding.FragmentLevelBinding;
import com.gartazo.ui.business.team.TransferSendPopupBinding;
import app.core.AppUtil;
import app.core.NetworkUtils;
import androidx.navigation.ui.NavigationUI;
import app.listeners.ClickDispatcher;
import app.ui.TeamAdapter2;
import common.LevelMembersObserver;
import app.ui2.ProgressDialogFragment;
import app.ui2.ResponseHandler;
import com.android.volley.toolbox.Volley;
import repository.AllMembersCallback;
import repository.LevelCallback;
import repository.SearchCallback;
import repository.PersonalTeamRepository;
import app.config.ApiConfig;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The NotifyDataSetChanged lint check is suppressed for the whole class; resetFilters refreshes
 * every filter adapter with notifyDataSetChanged right after clearing its selected indices.
 */
@SuppressLint("NotifyDataSetChanged")

public class LevelFrag extends InjectableLevelFragment {


    /**
     * Assembled in onCreateView from views found one by one, with the filter panel reached through
     * a cast to BalanceBinding and the sort panel through a cast to TransferSendPopupBinding. It
     * stays null until onCreateView returns, and every method below reads it without a null check,
     * so none of them may run before the view exists.
     */
    public FragmentLevelBinding binding;
    /**
     * One FilterAdapter per filter group. Each adapter's selectedIndices holds the positions the
     * user picked. hasMainFilters reads the first six groups (level, rank, countries, with and
     * without package, leg placement), hasSortFilters reads volume, registration and sort-by, and
     * resetFilters clears both sets and notifies each adapter.
     */
    public FilterAdapter levelAdapter;
    public FilterAdapter rankAdapter;
    public FilterAdapter countriesAdapter;
    public FilterAdapter withoutPackageAdapter;
    public FilterAdapter withPackageAdapter;
    public FilterAdapter legPlacementAdapter;
    public FilterAdapter registrationAdapter;
    public FilterAdapter volumeAdapter;
    public FilterAdapter sortByAdapter;
    public AlertDialog alertDialog;
    /** The member details dialog the response observer shows. */
    public AlertDialog teamDetailsDialog;
    /**
     * Created in onViewCreated by a ViewModelProvider scoped to this fragment. The three loaders
     * take its session repository for the API client and stored preferences, and resetFilters
     * clears its teamName. It is still null while onCreateView runs, so only code that runs later,
     * such as the delayed search, may use it.
     */
    public PersonalTeamViewModel viewModel;
    /**
     * Backing list passed to TeamAdapter2 in onViewCreated. The debounced search-box runnable in
     * onCreateView empties it before asking for page 0 of a new search.
     */
    public List<PersonalTeamModel> teamList = new ArrayList<>();

    /**
     * Built in onViewCreated with this fragment's teamList and two LevelEventListener instances,
     * then set on rv_team.
     */
    public TeamAdapter2 teamAdapter;
    /**
     * Created near the end of onCreateView and attached to rv_team in onViewCreated; the fragment
     * lifecycle runs onViewCreated after onCreateView returns, so the field is set by then.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Zero-based page index that searchMembers and loadAllMembers copy into the pageNo query
     * parameter, each request asking for 10 rows. resetFilters and the search-box runnable put it
     * back to 0 so a changed query starts from the first page.
     */
    public int pageNo = 0;
    public static final int START_PAGE = 0;
    /**
     * Set to true only by loadLevelMembers, and back to false by searchMembers, loadAllMembers and
     * resetFilters, so it reflects whether the level loader was the last one started.
     */
    public boolean isLoading = false;

    /**
     * Holds the progress dialog that showLoadingDialog(true) creates; showLoadingDialog(false)
     * dismisses it and resets the field to null, so a second hide call does nothing.
     */
    public ProgressDialogFragment loadingDialog;

    /**
     * A fresh Volley queue is created in every onCreateView call for the filter-list request, and
     * onDestroyView stops it and sets this field to null.
     */
    public com.android.volley.RequestQueue requestQueue;

    /**
     * Read in onCreateView, without a null check, to fetch label text by key from the LANG_Data
     * store, and in onViewCreated to show the offline toast. It must therefore already be set when
     * the view is created.
     */
    public AppUtil langManager;
    /** The same AppUtil as {@link #langManager}, under the name the response observer uses. */
    public AppUtil appUtil;

    // Filter Lists
    public ArrayList<TeamFilterModel> withPackageFilters = new ArrayList<>();
    /**
     * Each list holds TeamFilterModel entries whose checked flag marks a user pick, and
     * searchMembers sends getId of the checked ones. The with-package, without-package, country,
     * rank and level lists go out as JSON arrays of every checked id. The placement, registration,
     * volume and sorting lists send only the first checked id as a single string.
     */
    public ArrayList<TeamFilterModel> withoutPackageFilters = new ArrayList<>();
    public ArrayList<TeamFilterModel> countryFilters = new ArrayList<>();
    public ArrayList<TeamFilterModel> placementFilters = new ArrayList<>();
    public ArrayList<TeamFilterModel> rankFilters = new ArrayList<>();
    public ArrayList<TeamFilterModel> levelFilters = new ArrayList<>();
    public ArrayList<TeamFilterModel> volumeFilters = new ArrayList<>();
    public ArrayList<TeamFilterModel> registrationFilters = new ArrayList<>();
    public ArrayList<TeamFilterModel> sortingFilters = new ArrayList<>();

    /**
     * Set to true by searchMembers and to false by loadAllMembers and resetFilters, so it tells
     * whether the list on screen came from a search or from the plain member load.
     */
    public boolean isSearching = false;

    /**
     * Sends the search text and every checked filter to the search endpoint for the current pageNo
     * and observes the reply with a ResponseObserver, which is given isSwipeRefresh. It must run
     * while the view exists, because getViewLifecycleOwner throws when there is no view.
     * Observation then ends by itself when the view is destroyed. The text field must hold
     * non-null text, or requireNonNull throws before any request is made.
     */
    public final void searchMembers(boolean isSwipeRefresh) {
        isSearching = true;
        isLoading = false;

        // Prepare filters
        String reference = Objects.requireNonNull(binding.etFindMember.getText()).toString();
        // Multi-valued groups keep every checked id in list order. For example, with package
        // entries with ids a, b and c where only a and c are checked, withPkg becomes [a, c] and
        // is sent as the JSON array ["a","c"]. With none checked the list is empty and the key is
        // left out of the body.
        ArrayList<String> withPkg = new ArrayList<>(withPackageFilters.stream().filter(TeamFilterModel::isChecked)
                .map(TeamFilterModel::getId).collect(Collectors.toList()));
        ArrayList<String> withoutPkg = new ArrayList<>(withoutPackageFilters.stream().filter(TeamFilterModel::isChecked)
                .map(TeamFilterModel::getId).collect(Collectors.toList()));
        ArrayList<String> ranks = new ArrayList<>(rankFilters.stream().filter(TeamFilterModel::isChecked)
                .map(TeamFilterModel::getId).collect(Collectors.toList()));
        ArrayList<String> levels = new ArrayList<>(levelFilters.stream().filter(TeamFilterModel::isChecked)
                .map(TeamFilterModel::getId).collect(Collectors.toList()));
        ArrayList<String> countries = new ArrayList<>(countryFilters.stream().filter(TeamFilterModel::isChecked)
                .map(TeamFilterModel::getId).collect(Collectors.toList()));
        // Single-valued groups use the first checked entry only: with registration entries x
        // unchecked, y checked and z checked, registrationWithin becomes y's id and z is ignored.
        // The count check comes first so that get(0) is never called on an empty list; with no
        // entry checked the value stays empty and is not sent.
        String placement = "";
        if (placementFilters.stream().filter(TeamFilterModel::isChecked).map(TeamFilterModel::getId).count() > 0) {
            placement = placementFilters.stream().filter(TeamFilterModel::isChecked)
                    .map(TeamFilterModel::getId)
                    .collect(Collectors.toList()).get(0);
        }
        String registrationWithin = "";
        if (registrationFilters.stream().filter(TeamFilterModel::isChecked).map(TeamFilterModel::getId).count() > 0) {
            registrationWithin = registrationFilters.stream().filter(TeamFilterModel::isChecked)
                    .map(TeamFilterModel::getId)
                    .collect(Collectors.toList()).get(0);

        }

        String volumeWithinPeriod = "";
        if (volumeFilters.stream().filter(TeamFilterModel::isChecked).map(TeamFilterModel::getId).count() > 0) {
            volumeWithinPeriod = volumeFilters.stream().filter(TeamFilterModel::isChecked)
                    .map(TeamFilterModel::getId)
                    .collect(Collectors.toList()).get(0);
        }
        String sortingOrder = "";
        if (sortingFilters.stream().filter(TeamFilterModel::isChecked).map(TeamFilterModel::getId).count() > 0) {
            sortingOrder = sortingFilters.stream().filter(TeamFilterModel::isChecked)
                    .map(TeamFilterModel::getId)
                    .collect(Collectors.toList()).get(0);
        }

        // Page number handling
        int pageNumber = pageNo;
        // The view model's repository supplies both the API client used for the request and, in
        // loadAllMembers, the stored preferences.
        PersonalTeamRepository session = this.viewModel.session;
        // referralCode is always put, even when the search box is empty. Every other key is added
        // only when its value is non-empty, so the server sees a filter only if the user chose
        // one.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("referralCode", reference);
            if (!withPkg.isEmpty()) {
                jsonObject.put("withPkg", new JSONArray(withPkg));
            }
            if (!withoutPkg.isEmpty()) {
                jsonObject.put("withoutPkg", new JSONArray(withoutPkg));
            }

            if (!ranks.isEmpty()) {
                jsonObject.put("rank", new JSONArray(ranks));
            }
            if (!levels.isEmpty()) {
                jsonObject.put("level", new JSONArray(levels));
            }
            if (!countries.isEmpty()) {
                jsonObject.put("countries", new JSONArray(countries));
            }
            if (!TextUtils.isEmpty(placement)) {
                jsonObject.put("placement", placement);
            }
            if (!TextUtils.isEmpty(registrationWithin)) {
                jsonObject.put("registerWithin", registrationWithin);
            }
            if (!TextUtils.isEmpty(volumeWithinPeriod)) {
                jsonObject.put("volumeWithinPeriod", volumeWithinPeriod);

            }
            if (!TextUtils.isEmpty(sortingOrder)) {
                jsonObject.put("sortingOrder", sortingOrder);
            }
        } catch (Exception e) {
            // A failed put is only logged; the request below still goes out with whatever keys
            // were added before the failure.
            Log.e("TeamRepository", "SearchTeamNew: ", e);
        }

        // pageNumber is the pageNo copied above. With pageNo 2 the path ends in
        // searchMemberInPersonalTeam?pageNo=2&limit=10, and the filters travel in the JSON body,
        // not in the query.
        String url = ApiConfig.BASE_URL + "team/searchMemberInPersonalTeam?pageNo=" + pageNumber + "&limit=10";
        // The request takes 1, the URL, the JSON body and the response type taken from a
        // SearchCallback bound to the same repository. The LiveData it returns is observed with
        // the view's lifecycle owner, so the observer is dropped when the view goes away.
        session.apiClient.request(1, url,jsonObject, new SearchCallback(session).responseType)
                .observe(getViewLifecycleOwner(),
                        new ResponseObserver(this, isSwipeRefresh)
                );
    }

    /**
     * Loads one page of the members at level levelId and marks the fragment as loading. Unlike the
     * other two loaders it takes the page number as an argument instead of reading pageNo, and it
     * leaves isSearching unchanged.
     */
    public final void loadLevelMembers(String levelId, int pageNumber)
    {
        // This is the only place that sets isLoading to true; the other loaders and resetFilters
        // set it to false.
        this.isLoading = true; // Set loading to true
        PersonalTeamRepository session = this.viewModel.session;
        // For levelId 5 and pageNumber 1 the path ends in
        // team/personalteam/level/5?pageNo=1&limit=10. No body is sent, and the request call
        // passes 0 where searchMembers passes 1.
        String url = ApiConfig.BASE_URL + "team/personalteam/level/" + levelId + "?pageNo=" + pageNumber + "&limit=10";
        // LevelMembersObserver is handed the pageNumber that was requested, not the pageNo field,
        // so it is tied to the page this call asked for even if pageNo changes before the reply
        // arrives.
        session.apiClient.request(0, url, null, new LevelCallback(session).responseType)
                .observe(
                        getViewLifecycleOwner(),
                        new LevelMembersObserver(this, pageNumber)
                );
    }


    /**
     * Loads the unfiltered member list for the current pageNo and clears both the searching and
     * loading flags first. It uses the same level endpoint as loadLevelMembers, with the id stored
     * under User_ID as the path segment.
     */
    public final void loadAllMembers() {
        isSearching = false;
        isLoading = false;

        PersonalTeamViewModel vm = this.viewModel;
        int pageNumber = pageNo;

        PersonalTeamRepository session = vm.session;
        // The stored User_ID value is read from the repository preferences at call time and placed
        // directly into the path, followed by the current page and a limit of 10.
        String url = ApiConfig.BASE_URL + "team/personalteam/level/" + session.preferences.get("User_ID", "member") + "?pageNo=" + pageNumber + "&limit=10";

        // The reply type comes from an AllMembersCallback on the same repository, and a
        // ResponseHandler given this fragment observes it for the view's lifetime.
        session.apiClient.request(0, url, null, new AllMembersCallback(session).responseType)
                .observe(getViewLifecycleOwner(), new ResponseHandler(LevelFrag.this));
    }



    /**
     * Redraws chipGroup with one chip per selected index, labelled with the name of
     * list.get(index), so each index must be a valid position in list. It then updates the filter
     * panel buttons from hasMainFilters. When no main filter is selected, the reset button is
     * INVISIBLE and the apply button is disabled. Once any of the six groups has a selection,
     * reset shows and apply is enabled.
     */
    public final void showSelectedChips(ArrayList<TeamFilterModel> list,
                                   List<Integer> selectedIndices,
                                   ChipGroup chipGroup) {

        // Clearing first lets this method be called after every change without stacking duplicate
        // chips from earlier calls.
        chipGroup.removeAllViews();
        for (Integer index : selectedIndices) {
            // Each chip is inflated without a parent and then added to the group, so it takes the
            // group's layout parameters.
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.member_chip_item, null, false);
            chip.setText(list.get(index).getName());
            chipGroup.addView(chip);

            // The close-icon listener gets the selection list, the index, the group and the chip
            // itself, which is what it needs to act on exactly this chip's selection.
            chip.setOnCloseIconClickListener(new ChipRemoveListener(LevelFrag.this, selectedIndices, index, chipGroup, chip));
        }
        ((MaterialButton) ((BalanceBinding) binding.filterView).btnResetFilter).setVisibility(hasMainFilters() ? View.INVISIBLE : View.VISIBLE);
        ((MaterialButton) ((BalanceBinding) binding.filterView).btnApplyFilter).setEnabled(!hasMainFilters());
    }


    /**
     * Despite the name, returns true only when all six main adapters have no selection, and false
     * as soon as any one of them has a selection. For example, one picked country makes it false,
     * which in showSelectedChips shows the reset button and enables apply. It reads every adapter
     * without a null check, so all six must already exist.
     */
    public final boolean hasMainFilters() {
        return withPackageAdapter.selectedIndices.isEmpty() &&
                countriesAdapter.selectedIndices.isEmpty() &&
                withoutPackageAdapter.selectedIndices.isEmpty() &&
                levelAdapter.selectedIndices.isEmpty() &&
                rankAdapter.selectedIndices.isEmpty() &&
                legPlacementAdapter.selectedIndices.isEmpty();
    }

    /**
     * Returns true only when the volume, registration and sort-by adapters all have empty
     * selections, and false if any of them has a selection.
     */
    public final boolean hasSortFilters() {
        return volumeAdapter.selectedIndices.isEmpty() &&
                registrationAdapter.selectedIndices.isEmpty() &&
                sortByAdapter.selectedIndices.isEmpty();
    }

    /**
     * Returns the screen to an unfiltered state and reloads page 0. It clears the adapters'
     * selected indices, the six filter chip groups, the checked flags in all nine filter lists,
     * the loading and searching flags, pageNo, the view model's teamName and the filter and sort
     * text fields. It then reloads, either by search when the find-member box still has text or by
     * the plain member load. It needs viewModel to be set, because teamName is written without a
     * check.
     */
    public final void resetFilters() {
        // Reset adapters
        binding.resetFilterText.setVisibility(View.GONE);

        // Only withPackageAdapter is checked for null, and the other five main adapters are
        // cleared inside the same block, so this guard treats the six as created together.
        // notifyDataSetChanged after each clear redraws the popups without their ticks.
        if (withPackageAdapter != null) {
            withPackageAdapter.selectedIndices.clear();
            withPackageAdapter.notifyDataSetChanged();
            withoutPackageAdapter.selectedIndices.clear();
            withoutPackageAdapter.notifyDataSetChanged();
            levelAdapter.selectedIndices.clear();
            levelAdapter.notifyDataSetChanged();
            countriesAdapter.selectedIndices.clear();
            countriesAdapter.notifyDataSetChanged();
            rankAdapter.selectedIndices.clear();
            rankAdapter.notifyDataSetChanged();
            legPlacementAdapter.selectedIndices.clear();
            legPlacementAdapter.notifyDataSetChanged();
        }

        ((ChipGroup) ((BalanceBinding) binding.filterView).cgWithMembers).removeAllViews();
        ((ChipGroup) ((BalanceBinding) binding.filterView).cgWithoutMembers).removeAllViews();
        ((ChipGroup) ((BalanceBinding) binding.filterView).cgCountries).removeAllViews();
        ((ChipGroup) ((BalanceBinding) binding.filterView).cgRank).removeAllViews();
        ((ChipGroup) ((BalanceBinding) binding.filterView).cgLegPlacement).removeAllViews();
        ((ChipGroup) ((BalanceBinding) binding.filterView).cgLevels).removeAllViews();

        // The second guard plays the same role for the three sort adapters, using volumeAdapter as
        // the marker that they exist.
        if (volumeAdapter != null) {
            volumeAdapter.selectedIndices.clear();
            volumeAdapter.notifyDataSetChanged();
            sortByAdapter.selectedIndices.clear();
            sortByAdapter.notifyDataSetChanged();
            registrationAdapter.selectedIndices.clear();
            registrationAdapter.notifyDataSetChanged();
        }




        // Reset filter data
        withPackageFilters = withPackageFilters.stream()
                .peek(filter -> filter.setChecked(false))
                .collect(Collectors.toCollection(ArrayList::new));

        // This block, like each block around it, replaces the field with a new ArrayList holding
        // the same TeamFilterModel objects, now unchecked. peek's action runs for every element
        // because collect consumes the whole stream, so every entry is unchecked before
        // searchMembers reads these lists again.
        withoutPackageFilters = withoutPackageFilters.stream()
                .peek(filter -> filter.setChecked(false))
                .collect(Collectors.toCollection(ArrayList::new));

        levelFilters = levelFilters.stream()
                .peek(filter -> filter.setChecked(false))
                .collect(Collectors.toCollection(ArrayList::new));

        placementFilters = placementFilters.stream()
                .peek(filter -> filter.setChecked(false))
                .collect(Collectors.toCollection(ArrayList::new));

        rankFilters = rankFilters.stream()
                .peek(filter -> filter.setChecked(false))
                .collect(Collectors.toCollection(ArrayList::new));

        countryFilters = countryFilters.stream()
                .peek(filter -> filter.setChecked(false))
                .collect(Collectors.toCollection(ArrayList::new));

        volumeFilters = volumeFilters.stream()
                .peek(filter -> filter.setChecked(false))
                .collect(Collectors.toCollection(ArrayList::new));

        registrationFilters = registrationFilters.stream()
                .peek(filter -> filter.setChecked(false))
                .collect(Collectors.toCollection(ArrayList::new));

        sortingFilters = sortingFilters.stream()
                .peek(filter -> filter.setChecked(false))
                .collect(Collectors.toCollection(ArrayList::new));

        // Reset other states
        isLoading = false;
        // Clearing isSearching, with pageNo set to 0 on the next line, makes the reload below
        // start from the first page as a fresh list.
        isSearching = false;
        pageNo = 0;
        // Writes through viewModel without a null check, so this method must not run before
        // onViewCreated.
        viewModel.teamName = "";

        // Reset UI elements
        ((MaterialButton) ((BalanceBinding) binding.filterView).btnResetFilter).setVisibility(View.INVISIBLE);
        // getText can return null for a text field, so each clear is guarded before the filter and
        // sort-by text are wiped.
        if (binding.etFilter.getText() != null)
            binding.etFilter.getText().clear();
        if (((TextInputEditText) binding.etSortBy).getText() != null)
            ((TextInputEditText) binding.etSortBy).getText().clear();

        // Update list
        if (!binding.etFindMember.getText().toString().isEmpty()) {
            // When the user left text in the find-member box, the reload keeps that text as a
            // search with isSwipeRefresh false. Otherwise loadAllMembers brings back the
            // unfiltered list.
            searchMembers(false);
        } else {
            loadAllMembers();
        }
    }



    /**
     * Shows adapter's choices in a focusable popup laid over anchor, titled with title. The popup
     * is the anchor's width plus the card's left margin on each side. It opens downward, or upward
     * when the anchor's top lies below two thirds of the screen height. If any of the three popup
     * views is missing it throws a NullPointerException naming the missing id.
     */
    public final void showFilterPopup(View anchor, FilterAdapter adapter, String title) {
        View popupView = getLayoutInflater().inflate(R.layout.pop_up_team_filter, null, false);
        // i always holds the id of the view being looked up, so the throw at the end can name the
        // view that was missing.
        int i = R.id.cv_popup;
        MaterialCardView cvPopup = (MaterialCardView) ViewBindings.findChildViewById(popupView, i);
        if (cvPopup != null) {
            i = R.id.rv_filter;
            RecyclerView rvFilter = (RecyclerView) ViewBindings.findChildViewById(popupView, i);
            if (rvFilter != null) {
                i = R.id.tv_filter_title;
                TextView tvFilterTitle = (TextView) ViewBindings.findChildViewById(popupView, i);
                if (tvFilterTitle != null) {
                    ConstraintLayout popupRootView = (ConstraintLayout) popupView;
                    // The card's left margin is used on both sides. With a 16 px margin and a 300
                    // px wide anchor, popupWidth is 16 * 2 + 300 = 332, and the x offset of -16
                    // below lines the card's inner edges up with the anchor.
                    int horizontalMargin = ((ConstraintLayout.LayoutParams) cvPopup.getLayoutParams()).leftMargin;
                    int popupWidth = horizontalMargin * 2 + anchor.getWidth();
                    int[] anchorPos = new int[2];
                    // getLocationOnScreen fills x then y, and only the y value, the anchor's top
                    // in screen pixels, is used for the up-or-down choice.
                    anchor.getLocationOnScreen(anchorPos);
                    int anchorTop = anchorPos[1];
                    rvFilter.setAdapter(adapter);
                    tvFilterTitle.setText(title);
                    // Integer math gives two thirds of the display height; on a 1800 px tall
                    // screen the threshold is 3600 / 3 = 1200 px.
                    int popupMaxH = (requireContext().getResources().getDisplayMetrics().heightPixels * 2) / 3;
                    Display display = requireActivity().getWindowManager().getDefaultDisplay();
                    // noinspection deprecation
                    popupRootView.measure(display.getWidth(), display.getHeight());
                    // The measure call just above fills in getMeasuredHeight, which the upward
                    // placement needs before the window is shown, while the window itself is
                    // created with WRAP_CONTENT height.
                    int popupH = ViewGroup.LayoutParams.WRAP_CONTENT;
                    // Passing true makes the popup focusable, so it takes input focus and is
                    // dismissed by a touch outside it or the back key.
                    PopupWindow popupWindow = new PopupWindow(popupRootView, popupWidth, popupH, true);
                    // A ClickDispatcher holding this popup is set on the popup's title text.
                    tvFilterTitle.setOnClickListener(new ClickDispatcher(popupWindow));
                    // With overlap on, showAsDropDown places the popup's top at the anchor's top
                    // instead of at its bottom, and both offsets below are relative to that.
                    androidx.core.widget.PopupWindowCompat.setOverlapAnchor(popupWindow, true);
                    // Open above the anchor when it sits in the lower third of the screen
                    if (anchorTop > popupMaxH) {
                        // Moving up by the measured popup height, then down by the anchor height,
                        // puts the popup's bottom at the anchor's bottom. For example, an anchor
                        // at y 1300 with height 120 and a measured popup of 600 gives a y offset
                        // of -600 + 120 = -480, so the popup spans 820 to 1420, ending where the
                        // anchor ends.
                        int popupMeasuredH = popupRootView.getMeasuredHeight();
                        i = anchor.getHeight();
                        androidx.core.widget.PopupWindowCompat.showAsDropDown(popupWindow, anchor, -horizontalMargin, -popupMeasuredH + i, Gravity.CENTER);
                    } else {
                        // In the upper two thirds the y offset is 0, so the overlapping popup
                        // starts at the anchor's top and extends downward over it.
                        androidx.core.widget.PopupWindowCompat.showAsDropDown(popupWindow, anchor, -horizontalMargin, 0, Gravity.CENTER);
                    }
                    return;
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the id in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(popupView.getResources().getResourceName(i)));
    }

    /**
     * Same effect as showLoadingDialog(show).
     */
    public final void showProgress(boolean show) {
        showLoadingDialog(show);
    }

    /**
     * With show true it builds a new ProgressDialogFragment, removes any fragment already tagged
     * "dialog" and shows the new one in the same transaction, so only one such dialog is attached.
     * With show false it dismisses the stored dialog, if any, and clears the field.
     */
    public final void showLoadingDialog(boolean show) {
        if (show) {
            loadingDialog = new ProgressDialogFragment();
            FragmentManager fragmentManager = getParentFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Removing the old dialog and showing the new one are part of one transaction, so they
            // are applied together under the shared "dialog" tag.
            Fragment prev = getParentFragmentManager().findFragmentByTag("dialog");

            if (prev != null) {
                transaction.remove(prev);
            }

            if (!loadingDialog.isAdded()) {
                // DialogFragment.show with a transaction adds the dialog under the tag and commits
                // that transaction, including the removal queued above.
                loadingDialog.show(transaction, "dialog");
            }
        } else {
            // The null check makes a hide with no dialog showing do nothing, and resetting the
            // field stops a second hide from dismissing the same dialog twice.
            if (loadingDialog != null) {
                loadingDialog.dismiss();  // Dismiss the dialog
                loadingDialog = null;
            }
        }
    }

    /**
     * Inflates fragment_level, finds each view it needs and throws on the first missing one. It
     * then wraps the views in FragmentLevelBinding with nested BalanceBinding and
     * TransferSendPopupBinding, connects the listeners, clears the filter lists, sends the
     * filter-list request and sets every label, and returns the binding's root. langManager is
     * read without a null check, so it must be set before this runs; viewModel is not touched
     * here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with getLayoutInflater and no parent, not with the inflater and
        // container passed in, so the root's XML layout parameters are not applied against
        // container.
        View root = getLayoutInflater().inflate(R.layout.fragment_level, null, false);
        // Each lookup first stores its id in id, so when the chain stops at a null view the throw
        // at the end names that view.
        int id = R.id.btn_search;
        MaterialButton btnSearch = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (btnSearch != null) {
            id = R.id.cv_search;
            CardView cvSearch = (CardView) ViewBindings.findChildViewById(root, id);
            if (cvSearch != null) {
                // The root view itself is the DrawerLayout, and it is passed twice to
                // FragmentLevelBinding, once as the root and once as the drawer.
                DrawerLayout drawerLayout1 = (DrawerLayout) root;
                id = R.id.et_filter;
                TextInputEditText et_filter = (TextInputEditText) ViewBindings.findChildViewById(root, id);
                if (et_filter != null) {
                    id = R.id.et_find_member;
                    TextInputEditText et_find_member = (TextInputEditText) ViewBindings.findChildViewById(root, id);
                    if (et_find_member != null) {
                        id = R.id.et_sort_by;
                        TextInputEditText et_sort_by = (TextInputEditText) ViewBindings.findChildViewById(root, id);
                        if (et_sort_by != null) {
                            id = R.id.filter_view;
                            // The filter panel's own views are looked up inside filterViewRoot
                            // instead of the whole layout, and filterViewRoot is later cast to
                            // NestedScrollView for BalanceBinding.
                            View filterViewRoot = ViewBindings.findChildViewById(root, id);
                            if (filterViewRoot != null) {
                                id = R.id.btn_apply_filter;
                                MaterialButton btnApply = (MaterialButton) ViewBindings.findChildViewById(filterViewRoot, id);
                                if (btnApply != null) {
                                    id = R.id.btn_reset_filter;
                                    MaterialButton btnReset = (MaterialButton) ViewBindings.findChildViewById(filterViewRoot, id);
                                    if (btnReset != null) {
                                        id = R.id.cg_countries;
                                        ChipGroup cg1 = (ChipGroup) ViewBindings.findChildViewById(filterViewRoot, id);
                                        if (cg1 != null) {
                                            id = R.id.cg_leg_placement;
                                            ChipGroup cg2 = (ChipGroup) ViewBindings.findChildViewById(filterViewRoot, id);
                                            if (cg2 != null) {
                                                id = R.id.cg_levels;
                                                ChipGroup cg3 = (ChipGroup) ViewBindings.findChildViewById(filterViewRoot, id);
                                                if (cg3 != null) {
                                                    id = R.id.cg_rank;
                                                    ChipGroup cg4 = (ChipGroup) ViewBindings.findChildViewById(filterViewRoot, id);
                                                    if (cg4 != null) {
                                                        id = R.id.cg_with_members;
                                                        ChipGroup cg5 = (ChipGroup) ViewBindings.findChildViewById(filterViewRoot, id);
                                                        if (cg5 != null) {
                                                            id = R.id.cg_without_members;
                                                            ChipGroup cg6 = (ChipGroup) ViewBindings.findChildViewById(filterViewRoot, id);
                                                            if (cg6 != null) {
                                                                id = R.id.et_countries;
                                                                TextInputEditText countries = (TextInputEditText) ViewBindings.findChildViewById(filterViewRoot, id);
                                                                if (countries != null) {
                                                                    id = R.id.et_leg_placement;
                                                                    TextInputEditText leg_placement = (TextInputEditText) ViewBindings.findChildViewById(filterViewRoot, id);
                                                                    if (leg_placement != null) {
                                                                        id = R.id.et_levels;
                                                                        TextInputEditText levels = (TextInputEditText) ViewBindings.findChildViewById(filterViewRoot, id);
                                                                        if (levels != null) {
                                                                            id = R.id.et_rank;
                                                                            TextInputEditText rank = (TextInputEditText) ViewBindings.findChildViewById(filterViewRoot, id);
                                                                            if (rank != null) {
                                                                                id = R.id.et_with_members;
                                                                                TextInputEditText with_members = (TextInputEditText) ViewBindings.findChildViewById(filterViewRoot, id);
                                                                                if (with_members != null) {
                                                                                    id = R.id.et_without_members;
                                                                                    TextInputEditText without_members = (TextInputEditText) ViewBindings.findChildViewById(filterViewRoot, id);
                                                                                    if (without_members != null) {
                                                                                        id = R.id.il_countries;
                                                                                        TextInputLayout il_countries = (TextInputLayout) ViewBindings.findChildViewById(filterViewRoot, id);
                                                                                        if (il_countries != null) {
                                                                                            id = R.id.il_leg_placement;
                                                                                            TextInputLayout il_leg_placement = (TextInputLayout) ViewBindings.findChildViewById(filterViewRoot, id);
                                                                                            if (il_leg_placement != null) {
                                                                                                id = R.id.il_levels;
                                                                                                TextInputLayout il_levels = (TextInputLayout) ViewBindings.findChildViewById(filterViewRoot, id);
                                                                                                if (il_levels != null) {
                                                                                                    id = R.id.il_rank;
                                                                                                    TextInputLayout il_rank = (TextInputLayout) ViewBindings.findChildViewById(filterViewRoot, id);
                                                                                                    if (il_rank != null) {
                                                                                                        id = R.id.il_with_members;
                                                                                                        TextInputLayout il_with_members = (TextInputLayout) ViewBindings.findChildViewById(filterViewRoot, id);
                                                                                                        if (il_with_members != null) {
                                                                                                            id = R.id.il_without_members;
                                                                                                            TextInputLayout il_without_members = (TextInputLayout) ViewBindings.findChildViewById(filterViewRoot, id);
                                                                                                            if (il_without_members != null) {
                                                                                                                id = R.id.iv_close_filter;
                                                                                                                ImageView iv_close_filter = (ImageView) ViewBindings.findChildViewById(filterViewRoot, id);
                                                                                                                if (iv_close_filter != null) {
                                                                                                                    id = R.id.tv_filter_title;
                                                                                                                    TextView tv_filter_title = (TextView) ViewBindings.findChildViewById(filterViewRoot, id);
                                                                                                                    if (tv_filter_title != null) {
                                                                                                                        // The filter panel binding is built from the 22
                                                                                                                        // views found inside filterViewRoot, in the order
                                                                                                                        // BalanceBinding's constructor takes them.
                                                                                                                        BalanceBinding filterBinding = new BalanceBinding((NestedScrollView) filterViewRoot, btnApply, btnReset, cg1, cg2, cg3, cg4, cg5, cg6, countries, leg_placement, levels, rank, with_members, without_members, il_countries, il_leg_placement, il_levels, il_rank, il_with_members, il_without_members, iv_close_filter, tv_filter_title);
                                                                                                                        id = R.id.frame_level;
                                                                                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                        if (frameLayout != null) {
                                                                                                                            id = R.id.il_filter;
                                                                                                                            TextInputLayout il_filter = (TextInputLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                            if (il_filter != null) {
                                                                                                                                id = R.id.il_find_member;
                                                                                                                                TextInputLayout il_find_member = (TextInputLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                if (il_find_member != null) {
                                                                                                                                    id = R.id.il_sort_by;
                                                                                                                                    TextInputLayout il_sort_by = (TextInputLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                    if (il_sort_by != null) {
                                                                                                                                        id = R.id.level_text;
                                                                                                                                        TextView level_text = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                        if (level_text != null) {
                                                                                                                                            id = R.id.nav_view;
                                                                                                                                            NavigationView nav_view = (NavigationView) ViewBindings.findChildViewById(root, id);
                                                                                                                                            if (nav_view != null) {
                                                                                                                                                id = R.id.next;
                                                                                                                                                NestedScrollView nextScrollView = (NestedScrollView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                if (nextScrollView != null) {
                                                                                                                                                    id = R.id.refresh;
                                                                                                                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                    if (swipeRefreshLayout != null) {
                                                                                                                                                        id = R.id.reset_filter_text;
                                                                                                                                                        TextView reset_filter_text = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                        if (reset_filter_text != null) {
                                                                                                                                                            id = R.id.rv_team;
                                                                                                                                                            RecyclerView rv_team = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                            if (rv_team != null) {
                                                                                                                                                                id = R.id.sort_view;
                                                                                                                                                                // The sort panel views are searched within
                                                                                                                                                                // sort_view, which is cast to NestedScrollView when
                                                                                                                                                                // TransferSendPopupBinding is built.
                                                                                                                                                                View sort_view = ViewBindings.findChildViewById(root, id);
                                                                                                                                                                if (sort_view != null) {
                                                                                                                                                                    id = R.id.btn_apply_sort;
                                                                                                                                                                    MaterialButton btn_apply_sort = (MaterialButton) ViewBindings.findChildViewById(sort_view, id);
                                                                                                                                                                    if (btn_apply_sort != null) {
                                                                                                                                                                        id = R.id.cv_reg;
                                                                                                                                                                        CardView cv_reg = (CardView) ViewBindings.findChildViewById(sort_view, id);
                                                                                                                                                                        if (cv_reg != null) {
                                                                                                                                                                            id = R.id.cv_volume;
                                                                                                                                                                            CardView cv_volume = (CardView) ViewBindings.findChildViewById(sort_view, id);
                                                                                                                                                                            if (cv_volume != null) {
                                                                                                                                                                                id = R.id.iv_close_sort;
                                                                                                                                                                                ImageView iv_close_sort = (ImageView) ViewBindings.findChildViewById(sort_view, id);
                                                                                                                                                                                if (iv_close_sort != null) {
                                                                                                                                                                                    id = R.id.rv_registration;
                                                                                                                                                                                    RecyclerView rv_registration = (RecyclerView) ViewBindings.findChildViewById(sort_view, id);
                                                                                                                                                                                    if (rv_registration != null) {
                                                                                                                                                                                        id = R.id.rv_sort;
                                                                                                                                                                                        RecyclerView rv_sort = (RecyclerView) ViewBindings.findChildViewById(sort_view, id);
                                                                                                                                                                                        if (rv_sort != null) {
                                                                                                                                                                                            id = R.id.rv_volume;
                                                                                                                                                                                            RecyclerView rv_volume = (RecyclerView) ViewBindings.findChildViewById(sort_view, id);
                                                                                                                                                                                            if (rv_volume != null) {
                                                                                                                                                                                                id = R.id.tv_registration_title;
                                                                                                                                                                                                TextView tv_registration_title = (TextView) ViewBindings.findChildViewById(sort_view, id);
                                                                                                                                                                                                if (tv_registration_title != null) {
                                                                                                                                                                                                    id = R.id.tv_sort_by_title;
                                                                                                                                                                                                    TextView tv_sort_by_title = (TextView) ViewBindings.findChildViewById(sort_view, id);
                                                                                                                                                                                                    if (tv_sort_by_title != null) {
                                                                                                                                                                                                        id = R.id.tv_volume_title;
                                                                                                                                                                                                        TextView tv_volume_title = (TextView) ViewBindings.findChildViewById(sort_view, id);
                                                                                                                                                                                                        if (tv_volume_title != null) {
                                                                                                                                                                                                            // The sort panel binding is built from the ten views
                                                                                                                                                                                                            // found inside sort_view.
                                                                                                                                                                                                            TransferSendPopupBinding sortBinding = new TransferSendPopupBinding((NestedScrollView) sort_view, btn_apply_sort, cv_reg, cv_volume, iv_close_sort, rv_registration, rv_sort, rv_volume, tv_registration_title, tv_sort_by_title, tv_volume_title);
                                                                                                                                                                                                            id = R.id.toolbar;
                                                                                                                                                                                                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                            if (toolbar != null) {
                                                                                                                                                                                                                id = R.id.tv_no_data_found;
                                                                                                                                                                                                                TextView tv_no_data_found = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                if (tv_no_data_found != null) {
                                                                                                                                                                                                                    // From here on binding is set, and every listener
                                                                                                                                                                                                                    // and label call below reaches views through it.
                                                                                                                                                                                                                    this.binding = new FragmentLevelBinding(drawerLayout1, btnSearch, cvSearch, drawerLayout1, et_filter, et_find_member, et_sort_by, filterBinding, frameLayout, il_filter, il_find_member, il_sort_by, level_text, nav_view, nextScrollView, swipeRefreshLayout, reset_filter_text, rv_team, sortBinding, toolbar, tv_no_data_found);
                                                                                                                                                                                                                    // Set toolbar click listener
                                                                                                                                                                                                                    toolbar.setOnMenuItemClickListener(new LevelEventListener(this, 0));

                                                                                                                                                                                                                    // Setup navigation controller
                                                                                                                                                                                                                    NavController navController = NavHostFragment.findNavController(this);
                                                                                                                                                                                                                    // setupWithNavController installs its own navigation
                                                                                                                                                                                                                    // icon and click handler on the toolbar. The two
                                                                                                                                                                                                                    // calls after it replace both with nav_back and a
                                                                                                                                                                                                                    // FilterClickListener, so they must stay after this
                                                                                                                                                                                                                    // line.
                                                                                                                                                                                                                    NavigationUI.setupWithNavController((MaterialToolbar) binding.toolbar, navController);

                                                                                                                                                                                                                    // Set navigation icon and click listener
                                                                                                                                                                                                                    ((MaterialToolbar) binding.toolbar).setNavigationIcon(R.drawable.nav_back);
                                                                                                                                                                                                                    ((MaterialToolbar) binding.toolbar).setNavigationOnClickListener(new FilterClickListener(this, 2));

                                                                                                                                                                                                                    // Hand a callback to the activity
                                                                                                                                                                                                                    ((MainActivity) requireActivity()).menuCallback = new LevelEventListener(this, 3);

                                                                                                                                                                                                                    ((TransferSendPopupBinding) binding.sortView).ivCloseSort.setOnClickListener(new FilterClickListener(this, 3));

                                                                                                                                                                                                                    // Disable keyboard entry fields
                                                                                                                                                                                                                    ((TextInputEditText) binding.etSortBy).setKeyListener(null);
                                                                                                                                                                                                                    // With no key listener the sort-by and filter fields
                                                                                                                                                                                                                    // cannot be typed into, but they still take the
                                                                                                                                                                                                                    // click listeners set below.
                                                                                                                                                                                                                    binding.etFilter.setKeyListener(null);

                                                                                                                                                                                                                    // Setup all listeners
                                                                                                                                                                                                                    ((MaterialButton) ((BalanceBinding) binding.filterView).btnResetFilter).setOnClickListener(new FilterClickListener(this, 4));
                                                                                                                                                                                                                    // FilterClickListener instances with different
                                                                                                                                                                                                                    // numbers are set on the reset button, the filter
                                                                                                                                                                                                                    // field and the apply button; each one receives this
                                                                                                                                                                                                                    // fragment.
                                                                                                                                                                                                                    binding.etFilter.setOnClickListener(new FilterClickListener(this, 5));
                                                                                                                                                                                                                    ((MaterialButton) ((BalanceBinding) binding.filterView).btnApplyFilter).setOnClickListener(new FilterClickListener(this, 6));
                                                                                                                                                                                                                    // The filter fields open their selection popups (FilterClickListener 10 to 15).
                                                                                                                                                                                                                    BalanceBinding fv = (BalanceBinding) binding.filterView;
                                                                                                                                                                                                                    fv.etWithMembers.setOnClickListener(new FilterClickListener(this, 10));
                                                                                                                                                                                                                    fv.etWithoutMembers.setOnClickListener(new FilterClickListener(this, 11));
                                                                                                                                                                                                                    fv.etCountries.setOnClickListener(new FilterClickListener(this, 12));
                                                                                                                                                                                                                    fv.etRank.setOnClickListener(new FilterClickListener(this, 13));
                                                                                                                                                                                                                    fv.etLegPlacement.setOnClickListener(new FilterClickListener(this, 14));
                                                                                                                                                                                                                    fv.etLevels.setOnClickListener(new FilterClickListener(this, 15));
                                                                                                                                                                                                                    ((TextInputEditText) binding.etSortBy).setOnClickListener(new FilterClickListener(this, 7));
                                                                                                                                                                                                                    ((BalanceBinding) binding.filterView).ivCloseFilter.setOnClickListener(new FilterClickListener(this, 8));
                                                                                                                                                                                                                    // The reset_filter_text view, which resetFilters
                                                                                                                                                                                                                    // hides, gets its own FilterClickListener.
                                                                                                                                                                                                                    binding.resetFilterText.setOnClickListener(new FilterClickListener(this, 9));


                                                                                                                                                                                                                    // Setup button listeners
                                                                                                                                                                                                                    ((MaterialButton) ((TransferSendPopupBinding) binding.sortView).btnApplySort).setOnClickListener(new FilterClickListener(this, 0));

                                                                                                                                                                                                                    // Label pattern used here and below: if the stored
                                                                                                                                                                                                                    // LANG_Data text for the key is empty, the bundled
                                                                                                                                                                                                                    // string resource is shown instead; otherwise the
                                                                                                                                                                                                                    // stored text is shown. getPref is called twice per
                                                                                                                                                                                                                    // label, once for the test and once for the value.
                                                                                                                                                                                                                    binding.tvNoDataFound.setText(langManager.getPref("LANG_Data", "NoDataFound").equals("") ? getString(R.string.no_data_found) : langManager.getPref("LANG_Data", "NoDataFound"));

                                                                                                                                                                                                                    // Set refresh listener
                                                                                                                                                                                                                    ((SwipeRefreshLayout) binding.refresh).setOnRefreshListener(new LevelEventListener(this, 1));

                                                                                                                                                                                                                    // Initialize layout manager
                                                                                                                                                                                                                    layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

                                                                                                                                                                                                                    // Clear filters
                                                                                                                                                                                                                    this.withPackageFilters.clear();
                                                                                                                                                                                                                    // The fields outlive the view, so when the same
                                                                                                                                                                                                                    // fragment instance creates its view again, the nine
                                                                                                                                                                                                                    // filter lists are emptied here before the
                                                                                                                                                                                                                    // filter-list request goes out.
                                                                                                                                                                                                                    this.withoutPackageFilters.clear();
                                                                                                                                                                                                                    this.placementFilters.clear();
                                                                                                                                                                                                                    this.levelFilters.clear();
                                                                                                                                                                                                                    this.countryFilters.clear();
                                                                                                                                                                                                                    this.rankFilters.clear();
                                                                                                                                                                                                                    this.volumeFilters.clear();
                                                                                                                                                                                                                    this.registrationFilters.clear();
                                                                                                                                                                                                                    this.sortingFilters.clear();

                                                                                                                                                                                                                    // Initialize request queue
                                                                                                                                                                                                                    this.requestQueue = Volley.newRequestQueue(requireContext());
                                                                                                                                                                                                                    // The filter lists come from team/filterlists under
                                                                                                                                                                                                                    // the same base URL as the member requests.
                                                                                                                                                                                                                    String url = ApiConfig.BASE_URL + "team/filterlists";

                                                                                                                                                                                                                    // LevelEventListener instances numbered 6 and 7 are
                                                                                                                                                                                                                    // passed to LevelHeadersRequest in its two listener
                                                                                                                                                                                                                    // positions after the URL.
                                                                                                                                                                                                                    LevelEventListener successListener = new LevelEventListener(this, 6);
                                                                                                                                                                                                                    LevelEventListener errorListener = new LevelEventListener(this, 7);

                                                                                                                                                                                                                    LevelHeadersRequest jsonObjectRequestLevel = new LevelHeadersRequest(this, 0, url, successListener, errorListener);
                                                                                                                                                                                                                    // Volley's DefaultRetryPolicy takes a 60000 ms first
                                                                                                                                                                                                                    // timeout, one retry and a backoff multiplier of
                                                                                                                                                                                                                    // 1.0. The retry's timeout grows by timeout times
                                                                                                                                                                                                                    // multiplier, so the second attempt waits 120000 ms,
                                                                                                                                                                                                                    // about three minutes in the worst case.
                                                                                                                                                                                                                    jsonObjectRequestLevel.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));

                                                                                                                                                                                                                    // The request runs on this view's queue, so stopping
                                                                                                                                                                                                                    // the queue in onDestroyView stops its processing.
                                                                                                                                                                                                                    this.requestQueue.add(jsonObjectRequestLevel);


                                                                                                                                                                                                                    // The search button gets a FilterClickListener with
                                                                                                                                                                                                                    // this fragment, and the find-member field gets an
                                                                                                                                                                                                                    // editor-action listener and the debounced text
                                                                                                                                                                                                                    // watcher below.
                                                                                                                                                                                                                    binding.btnSearch.setOnClickListener(new FilterClickListener(this, 1));
                                                                                                                                                                                                                    binding.etFindMember.setOnEditorActionListener(new EditorActionListener(this));
                                                                                                                                                                                                                    binding.etFindMember.addTextChangedListener(new TextWatcher() {
                                                                                                                                                                                                                        // The handler runs on the main looper, so the
                                                                                                                                                                                                                        // delayed search runs on the UI thread, where views
                                                                                                                                                                                                                        // and teamList are touched.
                                                                                                                                                                                                                        public final Handler handler = new Handler(Looper.getMainLooper());
                                                                                                                                                                                                                        public final Runnable runnable = () -> {
    // The runnable may fire up to a second after the last keystroke; if the view is gone by then,
    // getViewLifecycleOwner inside searchMembers would throw, so it returns early.
    if (getView() == null) return;
    // Restart the list from the first page for the typed text
    teamList.clear();
    // Resetting to page 0 makes the new search start from the first page instead of the page
    // reached for the previous text.
    pageNo = 0;
    // Passes true as isSwipeRefresh to the ResponseObserver that searchMembers creates.
    searchMembers(true);
    };
                                                                                                                                                                                                                        @Override
                                                                                                                                                                                                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        @Override
                                                                                                                                                                                                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        @Override
                                                                                                                                                                                                                        public void afterTextChanged(Editable s) {
                                                                                                                                                                                                                            // Restart the one-second delay on every change longer than two characters
                                                                                                                                                                                                                            handler.removeCallbacks(runnable);
                                                                                                                                                                                                                            // Any pending search is cancelled first, and a new
                                                                                                                                                                                                                            // one is scheduled only when the text has at least
                                                                                                                                                                                                                            // three characters. Typing a, ab schedules nothing;
                                                                                                                                                                                                                            // abc schedules a search; typing d within a second
                                                                                                                                                                                                                            // reschedules it for abcd. Deleting back to ab
                                                                                                                                                                                                                            // cancels the pending search without running one.
                                                                                                                                                                                                                            if (!TextUtils.isEmpty(s) && s.length() > 2) {
                                                                                                                                                                                                                                // The one-second delay is measured from the latest
                                                                                                                                                                                                                                // change, because every change removes the earlier
                                                                                                                                                                                                                                // runnable first.
                                                                                                                                                                                                                                long delay = TimeUnit.SECONDS.toMillis(1);
                                                                                                                                                                                                                                handler.postDelayed(runnable, delay);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    });
                                                                                                                                                                                                                    ((NestedScrollView) binding.next).setOnScrollChangeListener(new LevelEventListener(this, 2));
                                                                                                                                                                                                                    ((DrawerLayout) binding.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                                                                                                                                                                                                                    // The drawer is locked closed just above, so it
                                                                                                                                                                                                                    // cannot be swiped open on this screen, and the
                                                                                                                                                                                                                    // find-member field gets a FocusChangeListener given
                                                                                                                                                                                                                    // this fragment.
                                                                                                                                                                                                                    binding.etFindMember.setOnFocusChangeListener(new FocusChangeListener(this));

                                                                                                                                                                                                                    ((MaterialToolbar) binding.toolbar).setTitle(langManager.getPref("LANG_Data", "MyTeam").equals("") ? getString(R.string.MyTeam) : langManager.getPref("LANG_Data", "MyTeam"));
                                                                                                                                                                                                                    // The toolbar title, section text, search hint and
                                                                                                                                                                                                                    // filter and sort panel labels each use the
                                                                                                                                                                                                                    // stored-text-or-resource pattern described above.
                                                                                                                                                                                                                    binding.levelText.setText(langManager.getPref("LANG_Data", "TEAM_VIEW").equals("") ? getString(R.string.team_view) : langManager.getPref("LANG_Data", "TEAM_VIEW"));
                                                                                                                                                                                                                    binding.etFindMember.setHint(langManager.getPref("LANG_Data", "FIND_MEMBER").equals("") ? getString(R.string.find_member) : langManager.getPref("LANG_Data", "FIND_MEMBER"));
                                                                                                                                                                                                                    ((TextInputLayout) ((BalanceBinding) binding.filterView).ilWithMembers).setHint(langManager.getPref("LANG_Data", "MEMBER_WITH").equals("") ? getString(R.string.members_with) : langManager.getPref("LANG_Data", "MEMBER_WITH"));
                                                                                                                                                                                                                    ((TextInputLayout) ((BalanceBinding) binding.filterView).ilWithoutMembers).setHint(langManager.getPref("LANG_Data", "MEMBER_WITHOUT").equals("") ? getString(R.string.members_without) : langManager.getPref("LANG_Data", "MEMBER_WITHOUT"));
                                                                                                                                                                                                                    ((TextInputLayout) ((BalanceBinding) binding.filterView).ilCountries).setHint(langManager.getPref("LANG_Data", "COUNTRIES").equals("") ? getString(R.string.country) : langManager.getPref("LANG_Data", "COUNTRIES"));
                                                                                                                                                                                                                    ((TextInputLayout) ((BalanceBinding) binding.filterView).ilRank).setHint(langManager.getPref("LANG_Data", "RANK").equals("") ? getString(R.string.rank) : langManager.getPref("LANG_Data", "RANK"));
                                                                                                                                                                                                                    ((TextInputEditText) ((BalanceBinding) binding.filterView).etLegPlacement).setHint(langManager.getPref("LANG_Data", "LEG_PLACEMENT").equals("") ? getString(R.string.leg_placement) : langManager.getPref("LANG_Data", "LEG_PLACEMENT"));
                                                                                                                                                                                                                    ((TextInputLayout) ((BalanceBinding) binding.filterView).ilLevels).setHint(langManager.getPref("LANG_Data", "LEVELS").equals("") ? getString(R.string.levels) : langManager.getPref("LANG_Data", "LEVELS"));
                                                                                                                                                                                                                    ((MaterialButton) ((BalanceBinding) binding.filterView).btnResetFilter).setText(langManager.getPref("LANG_Data", "RESET_ALL_FILTERS").equals("") ? getString(R.string.reset_all_filters) : langManager.getPref("LANG_Data", "RESET_ALL_FILTERS"));
                                                                                                                                                                                                                    ((MaterialButton) ((BalanceBinding) binding.filterView).btnApplyFilter).setText(langManager.getPref("LANG_Data", "APPLY").equals("") ? getString(R.string.apply) : langManager.getPref("LANG_Data", "APPLY"));
                                                                                                                                                                                                                    ((MaterialButton) ((TransferSendPopupBinding) binding.sortView).btnApplySort).setText(langManager.getPref("LANG_Data", "APPLY").equals("") ? getString(R.string.apply) : langManager.getPref("LANG_Data", "APPLY"));
                                                                                                                                                                                                                    ((BalanceBinding) binding.filterView).tvFilterTitle.setText(langManager.getPref("LANG_Data", "FILTERS").equals("") ? getString(R.string.filter) : langManager.getPref("LANG_Data", "FILTERS"));
                                                                                                                                                                                                                    ((TransferSendPopupBinding) binding.sortView).tvVolumeTitle.setText(langManager.getPref("LANG_Data", "VOLUME").equals("") ? getString(R.string.volume) : langManager.getPref("LANG_Data", "VOLUME"));
                                                                                                                                                                                                                    ((TransferSendPopupBinding) binding.sortView).tvRegistrationTitle.setText(langManager.getPref("LANG_Data", "REGISTRATION_DATE").equals("") ? getString(R.string.registration_date) : langManager.getPref("LANG_Data", "REGISTRATION_DATE"));
                                                                                                                                                                                                                    ((TransferSendPopupBinding) binding.sortView).tvSortByTitle.setText(langManager.getPref("LANG_Data", "SORT_BY").equals("") ? getString(R.string.sort_by) : langManager.getPref("LANG_Data", "SORT_BY"));
                                                                                                                                                                                                                    binding.btnSearch.setText(langManager.getPref("LANG_Data", "SEARCH").equals("") ? getString(R.string.search) : langManager.getPref("LANG_Data", "SEARCH"));
                                                                                                                                                                                                                    // The returned root is the DrawerLayout inflated at
                                                                                                                                                                                                                    // the start; the fragment shows it as its view.
                                                                                                                                                                                                                    return binding.rootView;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if some lookup returned null; id still holds that view's id, and its
        // resource name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoping the provider to this fragment ties the view model to the fragment instance, not
        // to the view, so it is kept when the view is recreated.
        viewModel = new ViewModelProvider(this).get(PersonalTeamViewModel.class);
        // Initialize the teamAdapter
        teamAdapter = new TeamAdapter2(requireContext(),teamList, new LevelEventListener(this, 4), new LevelEventListener(this,5));
        ((RecyclerView) binding.rvTeam)
                .setLayoutManager(layoutManager);
        ((RecyclerView) binding.rvTeam).setAdapter(teamAdapter);
        // Any status other than 0 loads members with the current pageNo; a status of 0 shows the
        // "internet" error toast and sends no request.
        int networkStatus = NetworkUtils.getConnectivityStatus(requireContext());
        if (networkStatus != 0) {
            loadAllMembers();
        } else {
            // Handle no internet connection
            langManager.showErrorToast("internet");
        }
    }

    @Override
    public void onDestroyView() {
        // onCreateView starts a new queue for each view
        if (requestQueue != null) {
            // stop halts the queue's dispatchers, and nulling the field leaves no stopped queue
            // behind; the next onCreateView creates a fresh one.
            requestQueue.stop();
            requestQueue = null;
        }
        // The superclass call comes after the queue is stopped.
        super.onDestroyView();
    }
}
