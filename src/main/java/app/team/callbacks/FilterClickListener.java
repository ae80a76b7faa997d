/*
 * One click listener serves many buttons of the team level screen; the action code fixed at
 * construction selects the branch that onClick runs. Branches open, apply and clear two drawer
 * panels (a sort panel with three lists and a main filter panel with six), submit or reset
 * searches, handle the back button, open per-group selection popups, and dismiss a dialog. All
 * state lives on the LevelFrag passed in: adapters hold pending selections as index lists, filter
 * model lists hold the applied checked flags, and the apply branches copy the former into the
 * latter before reloading from page 0.
 */
package app.team.callbacks;


import java.util.stream.Collectors;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartazo.R;
import com.gartazo.adapter.team.FilterAdapter;
import com.gartazo.ui.business.team.LevelFrag;

import j$.util.Collection$_EL;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import app.binding.BalanceBinding;
import com.gartazo.ui.business.team.TransferSendPopupBinding;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import app.packages.PackageFilter;

public final class FilterClickListener implements View.OnClickListener {
    public final LevelFrag fragment;
    public final int action;
    /**
     * The switch has only a default branch, so every action code stores the fragment the same way.
     */
    public FilterClickListener(LevelFrag ui, int ac){
        action = ac;
        switch (action) {
        default:
            fragment = ui;
            break;
    }
    }
    @Override
    public final void onClick(View view){
        LevelFrag frag;
        TextInputLayout input;

        switch (action) {
            // Applies the sort panel: copies pending selections into checked flags, builds the
            // summary text and reloads from page 0.
            case 0:
                frag = fragment;
                // This VISIBLE is replaced further down, once the checked flags are updated and
                // hasSortFilters() can be asked.
                frag.binding.filterStatusView.setVisibility(View.VISIBLE);
                ((DrawerLayout) frag.binding.drawerLayout).closeDrawers();
                ((DrawerLayout) frag.binding.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

                // Adapter and list pairs are crossed by name: volumeFilters follows volumeAdapter,
                // registrationFilters follows sortByAdapter, and sortingFilters follows
                // registrationAdapter, matching how case 7 builds these adapters.
                for (int index = 0; index < frag.volumeFilters.size(); ++index) {
                    frag.volumeFilters.get(index).setChecked(frag.volumeAdapter.selectedIndices.contains(index));
                }

                for (int i = 0; i < frag.registrationFilters.size(); ++i) {
                    frag.registrationFilters.get(i).setChecked(frag.sortByAdapter.selectedIndices.contains(i));
                }


                for (int i = 0; i < frag.sortingFilters.size(); ++i) {
                    frag.sortingFilters.get(i).setChecked(frag.registrationAdapter.selectedIndices.contains(i));
                }
                frag.binding.filterStatusView.setVisibility(!frag.hasSortFilters() ? View.VISIBLE : View.GONE);

                ArrayList labels = new ArrayList();
                // Collectors.joining() with no delimiter concatenates the mapped text of every
                // checked item, so two checked entries mapped to "a" and "b" give "ab"; one string
                // is added per group, in the order registration, volume, sorting.
                String registrationLabel = (String) Collection$_EL.stream(frag.registrationFilters)
                        .filter(TeamFilterCheckedOnlyPredicate.PREDICATE_INSTANCE_0)
                        .map(FilterTextMapper.DISPLAY_NAME_FN).collect(Collectors.joining());
                labels.add(registrationLabel);

                String volumeLabel = (String) Collection$_EL.stream(frag.volumeFilters)
                        .filter(TeamFilterCheckedPredicate.PREDICATE_INSTANCE_1)
                        .map(FilterValueMapper.DISPLAY_NAME_FN).collect(Collectors.joining());
                labels.add(volumeLabel);

                String sortingLabel = (String) Collection$_EL.stream(frag.sortingFilters)
                        .filter(TeamFilterCheckedOnlyPredicate.PREDICATE_INSTANCE_1)
                        .map(FilterTextMapper.DISPLAY_NAME_FN_ALT).collect(Collectors.joining());
                labels.add(sortingLabel);
                // The list is filtered by the predicate before the remaining labels are joined
                // with ", ", so ["a", "b"] becomes "a, b".
                Collection$_EL.removeIf(labels, TeamFilterCheckedPredicate.PREDICATE_INSTANCE_2);
                ((TextInputEditText) frag.binding.sortByInput).setText(TextUtils.join(", ", labels));
                // pageNo is reset before searchMembers so that results start from the first page
                // instead of continuing the old paging.
                frag.pageNo = 0;
                frag.searchMembers(false);
                break;
            // Submits the search box: the current list is cleared and a fresh search starts at
            // page 0, with true passed to searchMembers.
            case 1:
                frag = fragment;
                // TextUtils.isEmpty is true for null as well as for zero length, so in either case
                // the tap does nothing.
                if (!TextUtils.isEmpty(frag.binding.searchInput.getText())) {
                    frag.teamList.clear();
                    frag.pageNo = 0;
                    frag.binding.searchInput.clearFocus();
                    frag.searchMembers(true);
                }
                break;
            // Back handling has three outcomes: navigate up when idle, leave a loading state, or
            // clear an active search.
            case 2:
                frag = fragment;
                androidx.navigation.NavDestination destination;
                NavController controller;
                if (!frag.isLoading && !frag.isSearching) {
                    controller = NavHostFragment.findNavController(frag);
                    destination = NavHostFragment.findNavController(frag).getGraph();
                    // A graph's start destination may itself be a nested graph, so the loop below
                    // descends until it reaches a plain destination whose id can serve as the only
                    // top-level id of the AppBarConfiguration passed to navigateUp.
                    HashSet topLevelIds = new HashSet();

                    // Walk nested graphs down to the start destination
                    while (destination instanceof androidx.navigation.NavGraph) {
                        androidx.navigation.NavGraph graph = (androidx.navigation.NavGraph) destination;
                        destination = graph.findNode(graph.getStartDestinationId());
                    }

                    topLevelIds.add(destination.getId());
                    AppBarConfiguration config = new AppBarConfiguration.Builder(topLevelIds).build();
                    NavigationUI.navigateUp(controller, config);
                } else if (frag.isLoading) {
                    // While loading, the flag is cleared and paging and the view model's team name
                    // are reset; data is then reloaded either as a search, when searching with
                    // non-empty text, or as the full member list.
                    frag.isLoading = false;
                    frag.pageNo = 0;
                    frag.viewModel.teamName = "";
                    if (frag.isSearching && !TextUtils.isEmpty(frag.binding.searchInput.getText())) {
                        frag.searchMembers(false);
                    } else {
                        frag.loadAllMembers();
                    }
                } else {
                    // Reached only when searching and not loading: the search text is emptied and
                    // resetFilters() is called.
                    frag.binding.searchInput.setText("");
                    frag.resetFilters();
                }
                break;
            // Cancels the sort panel: only the three sort adapters' pending index lists are
            // cleared. The adapters are not notified, the checked flags on the filter models stay
            // as they were, and no reload is started.
            case 3:
                frag = fragment;
                frag.volumeAdapter.selectedIndices.clear();
                frag.sortByAdapter.selectedIndices.clear();
                frag.registrationAdapter.selectedIndices.clear();

                ((DrawerLayout) frag.binding.drawerLayout).closeDrawers();
                ((DrawerLayout) frag.binding.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                break;
            // Clears every group of the main filter panel, removes all chips from the six chip
            // groups, then hides the clear button and disables apply, the same state
            // ChipRemoveListener sets when hasMainFilters() is true.
            case 4:
                frag = fragment;
                // Each clear is followed by notifyDataSetChanged so that the adapter rebinds its
                // rows without the old selection.
                frag.withPackageAdapter.selectedIndices.clear();
                frag.withPackageAdapter.notifyDataSetChanged();
                frag.withoutPackageAdapter.selectedIndices.clear();
                frag.withoutPackageAdapter.notifyDataSetChanged();
                frag.levelAdapter.selectedIndices.clear();
                frag.levelAdapter.notifyDataSetChanged();
                frag.countriesAdapter.selectedIndices.clear();
                frag.countriesAdapter.notifyDataSetChanged();
                frag.rankAdapter.selectedIndices.clear();
                frag.rankAdapter.notifyDataSetChanged();
                frag.legPlacementAdapter.selectedIndices.clear();
                frag.legPlacementAdapter.notifyDataSetChanged();
                ((ChipGroup) ((BalanceBinding) frag.binding.filterLayout).withPackageChips).removeAllViews();
                ((ChipGroup) ((BalanceBinding) frag.binding.filterLayout).withoutPackageChips).removeAllViews();
                ((ChipGroup) ((BalanceBinding) frag.binding.filterLayout).countryChips).removeAllViews();
                ((ChipGroup) ((BalanceBinding) frag.binding.filterLayout).rankChips).removeAllViews();
                ((ChipGroup) ((BalanceBinding) frag.binding.filterLayout).placementChips).removeAllViews();
                ((ChipGroup) ((BalanceBinding) frag.binding.filterLayout).levelChips).removeAllViews();
                // The selections were emptied above, so both streams are empty and each adapter
                // receives an empty disabled list, re-enabling items that the opposite group had
                // been blocking.
                List lookupItems = (List) Collection$_EL.stream(frag.withPackageAdapter.selectedIndices).map(new FilterModelLookup(frag, 0)).collect(Collectors.toList());
                frag.legPlacementAdapter.setDisabledItems(lookupItems);
                lookupItems = (List) Collection$_EL.stream(frag.legPlacementAdapter.selectedIndices).map(new FilterModelLookup(frag, 1)).collect(Collectors.toList());
                frag.withPackageAdapter.setDisabledItems(lookupItems);
                ((MaterialButton) ((BalanceBinding) frag.binding.filterLayout).clearButton).setVisibility(View.INVISIBLE);
                ((MaterialButton) ((BalanceBinding) frag.binding.filterLayout).applyButton).setEnabled(false);
                break;
            // Opens the main filter panel and rebuilds all six adapters.
            case 5:
                frag = fragment;
                List checkedWithPackage = new ArrayList();
                List checkedWithoutPackage = new ArrayList();
                // The checked items are gathered before the adapters are replaced. If an adapter
                // is still null, its list stays empty and nothing is disabled on the opposite
                // side.
                if (frag.withPackageAdapter != null) {
                    checkedWithPackage = (List) Collection$_EL.stream(frag.withPackageFilters).filter(TeamFilterCheckedPredicate.PREDICATE_INSTANCE_0).collect(Collectors.toList());
                }

                if (frag.legPlacementAdapter != null) {
                    checkedWithoutPackage = (List) Collection$_EL.stream(frag.withoutPackageFilters).filter(PackageFilter.CHECKED_FILTER_1).collect(Collectors.toList());
                }

                // The with-package and without-package groups exclude each other: items checked in
                // one become the disabled items of the other's new adapter, here and at
                // legPlacementAdapter below.
                frag.withPackageAdapter = new FilterAdapter(frag.withPackageFilters, 3, new FilterSelectionCallback(frag, 11));
                if (!checkedWithoutPackage.isEmpty()) {
                    frag.withPackageAdapter.disabledItems = checkedWithoutPackage;
                    frag.withPackageAdapter.notifyDataSetChanged();
                }
                // Adapter fields and filter lists are paired crosswise: levelAdapter shows
                // placementFilters, rankAdapter shows levelFilters, legPlacementAdapter shows
                // withoutPackageFilters and withoutPackageAdapter shows rankFilters. Case 6 and
                // cases 10 to 15 rely on the same pairing.
                frag.countriesAdapter = new FilterAdapter(frag.countryFilters, 1, new FilterSelectionCallback(frag, 12), FilterAdapter.FilterType.COUNTRY);
                frag.levelAdapter = new FilterAdapter(frag.placementFilters, frag.placementFilters.size(), new FilterSelectionCallback(frag, 13));
                frag.rankAdapter = new FilterAdapter(frag.levelFilters, 1, new FilterSelectionCallback(frag, 14));
                frag.legPlacementAdapter = new FilterAdapter(frag.withoutPackageFilters, 0, new FilterSelectionCallback(frag, 15));
                if (!checkedWithPackage.isEmpty()) {
                    frag.legPlacementAdapter.disabledItems = checkedWithPackage;
                    frag.legPlacementAdapter.notifyDataSetChanged();
                }

                frag.withoutPackageAdapter = new FilterAdapter(frag.rankFilters, 1, new FilterSelectionCallback(frag, 16));
                // Chips are rebuilt from each new adapter's selected indices, each into the chip
                // group named after its filter list.
                frag.showSelectedChips(frag.withPackageFilters, frag.withPackageAdapter.selectedIndices, (ChipGroup) ((BalanceBinding) frag.binding.filterLayout).withPackageChips);
                frag.showSelectedChips(frag.countryFilters, frag.countriesAdapter.selectedIndices, (ChipGroup) ((BalanceBinding) frag.binding.filterLayout).countryChips);
                frag.showSelectedChips(frag.rankFilters, frag.withoutPackageAdapter.selectedIndices, (ChipGroup) ((BalanceBinding) frag.binding.filterLayout).rankChips);
                frag.showSelectedChips(frag.placementFilters, frag.levelAdapter.selectedIndices, (ChipGroup) ((BalanceBinding) frag.binding.filterLayout).placementChips);
                frag.showSelectedChips(frag.levelFilters, frag.rankAdapter.selectedIndices, (ChipGroup) ((BalanceBinding) frag.binding.filterLayout).levelChips);
                frag.showSelectedChips(frag.withoutPackageFilters, frag.legPlacementAdapter.selectedIndices, (ChipGroup) ((BalanceBinding) frag.binding.filterLayout).withoutPackageChips);
                ((NestedScrollView) ((BalanceBinding) frag.binding.filterView).getRoot()).setVisibility(View.VISIBLE);
                ((NestedScrollView) ((TransferSendPopupBinding) frag.binding.sortLayout).scrollView).setVisibility(View.GONE);
                ((DrawerLayout) frag.binding.drawerLayout).openDrawer(Gravity.START);
                ((DrawerLayout) frag.binding.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
                break;
            // Applies the main filter panel: copies checked flags from the adapters, shows on the
            // filter button how many groups are in use, and reloads the member list from page 0.
            case 6:
                frag = fragment;
                frag.binding.filterStatusView.setVisibility(View.VISIBLE);

                for(int i = 0; i < frag.withPackageFilters.size(); ++i) {
                    frag.withPackageFilters.get(i).setChecked(frag.withPackageAdapter.selectedIndices.contains(i));
                }

                for(int i = 0; i < frag.countryFilters.size(); ++i) {
                    frag.countryFilters.get(i).setChecked(frag.countriesAdapter.selectedIndices.contains(i));
                }

                for(int i = 0; i < frag.rankFilters.size(); ++i) {
                    frag.rankFilters.get(i).setChecked(frag.withoutPackageAdapter.selectedIndices.contains(i));
                }

                for(int i = 0; i < frag.placementFilters.size(); ++i) {
                    frag.placementFilters.get(i).setChecked(frag.levelAdapter.selectedIndices.contains(i));
                }

                for(int i = 0; i < frag.levelFilters.size(); ++i) {
                    frag.levelFilters.get(i).setChecked(frag.rankAdapter.selectedIndices.contains(i));
                }

                for(int i = 0; i < frag.withoutPackageFilters.size(); ++i) {
                    frag.withoutPackageFilters.get(i).setChecked(frag.legPlacementAdapter.selectedIndices.contains(i));
                }

                // count is the number of groups with at least one selection, from 0 to 6; with two
                // items chosen in one group and one in another it is 2, not 3.
                int count = 0;
                if (!frag.withPackageAdapter.selectedIndices.isEmpty()) {
                    ++count;
                }

                if (!frag.legPlacementAdapter.selectedIndices.isEmpty()) {
                    ++count;
                }

                if (!frag.withoutPackageAdapter.selectedIndices.isEmpty()) {
                    ++count;
                }

                if (!frag.countriesAdapter.selectedIndices.isEmpty()) {
                    ++count;
                }

                if (!frag.rankAdapter.selectedIndices.isEmpty()) {
                    ++count;
                }



                if (!frag.levelAdapter.selectedIndices.isEmpty()) {
                    ++count;
                }



                Locale defaultLocale = Locale.getDefault();
                String format = "%s (%d)";
                Object[] args = new Object[2];
                // An empty string from the language manager falls back to the R.string.filter
                // resource; with a label of "Filter" and a count of 2 the button reads "Filter
                // (2)".
                String localLabel = frag.langManager.getLabel("LANG_Data", "FILTER");
                if (localLabel.equals("")) {
                    args[0] = frag.getString(R.string.filter);
                } else {
                    args[0] = frag.langManager.getLabel("LANG_Data", "FILTER");
                }
                args[1] = count;
                frag.binding.filterButton.setText(String.format(defaultLocale, format, args));

                ((DrawerLayout) frag.binding.drawerLayout).closeDrawers();
                ((DrawerLayout) frag.binding.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // Unlike case 0, the status view here depends on hasMainFilters() rather than
                // hasSortFilters().
                frag.binding.filterStatusView.setVisibility(!frag.hasMainFilters() ? View.VISIBLE : View.GONE);
                frag.pageNo = 0;
                frag.searchMembers(false);
                break;
            // Opens the sort panel: the main filter view is hidden, the sort list is shown, and
            // three fresh adapters are attached.
            case 7:
                frag = fragment;
                ((NestedScrollView) ((BalanceBinding) frag.binding.filterView).getRoot()).setVisibility(View.GONE);
                ((NestedScrollView) ((TransferSendPopupBinding) frag.binding.sortLayout).scrollView).setVisibility(View.VISIBLE);

                // Each sort adapter gets its list's size as the second argument. The crossed
                // pairing matches case 0: registrationAdapter holds sortingFilters and
                // sortByAdapter holds registrationFilters.
                frag.volumeAdapter = new FilterAdapter(frag.volumeFilters, frag.volumeFilters.size(), new FilterSelectionCallback(frag, 8));
                frag.registrationAdapter = new FilterAdapter(frag.sortingFilters, frag.sortingFilters.size(), new FilterSelectionCallback(frag, 9));
                frag.sortByAdapter = new FilterAdapter(frag.registrationFilters, frag.registrationFilters.size(), new FilterSelectionCallback(frag, 10));

                // Each recycler view takes the adapter for the list it shows: sortingList gets
                // registrationAdapter, volumeList gets volumeAdapter and registrationList gets
                // sortByAdapter.
                RecyclerView sortingRecycler = (RecyclerView) ((TransferSendPopupBinding) frag.binding.sortLayout).sortingList;
                sortingRecycler.setAdapter(frag.registrationAdapter);
                RecyclerView volumeRecycler = (RecyclerView) ((TransferSendPopupBinding) frag.binding.sortLayout).volumeList;
                volumeRecycler.setAdapter(frag.volumeAdapter);
                RecyclerView registrationRecycler = (RecyclerView) ((TransferSendPopupBinding) frag.binding.sortLayout).registrationList;
                registrationRecycler.setAdapter(frag.sortByAdapter);
                MaterialButton sortApplyButton = (MaterialButton) ((TransferSendPopupBinding) frag.binding.sortLayout).applyButton;
                sortApplyButton.setEnabled(!frag.hasSortFilters());

                ((DrawerLayout) frag.binding.drawerLayout).openDrawer(Gravity.START);
                ((DrawerLayout) frag.binding.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
                break;
            // Cancels the main panel: the six pending index lists are cleared without notifying
            // the adapters or touching chips and checked flags, then the drawer closes.
            case 8:
                frag = fragment;
                frag.withPackageAdapter.selectedIndices.clear();
                frag.withoutPackageAdapter.selectedIndices.clear();
                frag.levelAdapter.selectedIndices.clear();
                frag.countriesAdapter.selectedIndices.clear();
                frag.rankAdapter.selectedIndices.clear();
                frag.legPlacementAdapter.selectedIndices.clear();

                ((DrawerLayout) frag.binding.drawerLayout).closeDrawers();
                ((DrawerLayout) frag.binding.drawerLayout).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                break;
            case 9:
                frag = fragment;
                int startPage=LevelFrag.START_PAGE;
                frag.resetFilters();
                break;
            // Cases 10 to 15 each open the selection popup for one group, titled by a
            // language-manager label, or by a string resource when that label is empty. The pairs
            // are: 10 member-with input and withPackageAdapter, 11 member-without input and
            // legPlacementAdapter, 12 country input and countriesAdapter, 13 rank input and
            // withoutPackageAdapter, 14 leg placement input and levelAdapter, 15 levels input and
            // rankAdapter.
            case 10:
                frag = fragment;
                input = (TextInputLayout) ((BalanceBinding) frag.binding.filterLayout).memberWithInput;
                String memberWithLabel = frag.langManager.getLabel("LANG_Data", "MEMBER_WITH");
                if (memberWithLabel.equals("")) {
                    memberWithLabel = frag.getString(R.string.members_with);
                } else {
                    memberWithLabel = frag.langManager.getLabel("LANG_Data", "MEMBER_WITH");
                }

                frag.showFilterPopup(input, frag.withPackageAdapter, memberWithLabel);
                break;
            case 11:
                frag = fragment;
                input = (TextInputLayout) ((BalanceBinding) frag.binding.filterLayout).memberWithoutInput;
                String memberWithoutLabel = frag.langManager.getLabel("LANG_Data", "MEMBER_WITHOUT");
                if (memberWithoutLabel.equals("")) {
                    memberWithoutLabel = frag.getString(R.string.members_without);
                } else {
                    memberWithoutLabel = frag.langManager.getLabel("LANG_Data", "MEMBER_WITHOUT");
                }

                frag.showFilterPopup(input, frag.legPlacementAdapter, memberWithoutLabel);
                break;
            case 12:
                frag = fragment;
                input = (TextInputLayout) ((BalanceBinding) frag.binding.filterLayout).countryInput;
                String countryLabel = frag.langManager.getLabel("LANG_Data", "COUNTRIES");
                if (countryLabel.equals("")) {
                    countryLabel = frag.getString(R.string.country);
                } else {
                    countryLabel = frag.langManager.getLabel("LANG_Data", "COUNTRIES");
                }

                frag.showFilterPopup(input, frag.countriesAdapter, countryLabel);
                break;
            case 13:
                frag = fragment;
                input = (TextInputLayout) ((BalanceBinding) frag.binding.filterLayout).rankInput;
                String rankLabel = frag.langManager.getLabel("LANG_Data", "RANK");
                if (rankLabel.equals("")) {
                    rankLabel = frag.getString(R.string.rank);
                } else {
                    rankLabel = frag.langManager.getLabel("LANG_Data", "RANK");
                }

                frag.showFilterPopup(input, frag.withoutPackageAdapter, rankLabel);
                break;
            case 14:
                frag = fragment;
                input = (TextInputLayout) ((BalanceBinding) frag.binding.filterLayout).legPlacementInput;
                String legPlacementLabel = frag.langManager.getLabel("LANG_Data", "LEG_PLACEMENT");
                if (legPlacementLabel.equals("")) {
                    legPlacementLabel = frag.getString(R.string.leg_placement);
                } else {
                    legPlacementLabel = frag.langManager.getLabel("LANG_Data", "LEG_PLACEMENT");
                }

                frag.showFilterPopup(input, frag.levelAdapter, legPlacementLabel);
                break;
            case 15:
                frag = fragment;
                input = (TextInputLayout) ((BalanceBinding) frag.binding.filterLayout).levelsInput;
                String levelsLabel = frag.langManager.getLabel("LANG_Data", "LEVELS");
                if (levelsLabel.equals("")) {
                    levelsLabel = frag.getString(R.string.levels);
                } else {
                    levelsLabel = frag.langManager.getLabel("LANG_Data", "LEVELS");
                }

                frag.showFilterPopup(input, frag.rankAdapter, levelsLabel);
                break;
            // Case 16 and every unlisted code, negative ones included, dismiss the fragment's
            // alertDialog; a null dialog at that point throws NullPointerException.
            case 16:
                frag = fragment;
                frag.alertDialog.dismiss();
                break;
            default:
                frag = fragment;
                frag.alertDialog.dismiss();

        }

    }

}
