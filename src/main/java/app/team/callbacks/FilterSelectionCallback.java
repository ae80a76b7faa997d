package app.team.callbacks;

import com.gartazo.adapter.team.FilterAdapter;
import com.gartazo.ui.business.team.LevelFrag;
import com.google.android.material.button.MaterialButton;

import java.util.List;
import java.util.stream.Collectors;

import app.binding.BalanceBinding;
import com.gartazo.ui.business.team.TransferSendPopupBinding;

/**
 * Selection listener of the team filter and sort adapters; kind tells the adapter. 8 to 10 are
 * the sort lists (volume, registration, sort by): they only enable the sort Apply button. 11 to 16
 * are the main filters (with package, countries, leg placement, levels, without package, rank):
 * their chips are redrawn, an item chosen in "with package" is disabled in "without package" and
 * the other way round, and the Clear and Apply buttons follow the selection.
 */
public final class FilterSelectionCallback implements FilterAdapter.FilterListener, FilterChangeHandler {
    public final LevelFrag fragment;
    public final int kind;

    public FilterSelectionCallback(LevelFrag fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFilterSelected(int type, int selectedIndex) {
        update();
    }

    @Override
    public void onFilterChanged(List<Integer> selectedIndices) {
        update();
    }

    private void update() {
        LevelFrag frag = fragment;
        BalanceBinding filter = frag.binding.filterView;
        switch (kind) {
            case 8:
            case 9:
            case 10:
                ((MaterialButton) ((TransferSendPopupBinding) frag.binding.sortView).btnApplySort).setEnabled(!frag.hasSortFilters());
                return;
            case 11:
                frag.showSelectedChips(frag.withPackageFilters, frag.withPackageAdapter.selectedIndices, filter.cgWithMembers);
                updateDisabledItems(frag);
                return;
            case 12:
                frag.showSelectedChips(frag.countryFilters, frag.countriesAdapter.selectedIndices, filter.cgCountries);
                return;
            case 13:
                frag.showSelectedChips(frag.placementFilters, frag.levelAdapter.selectedIndices, filter.cgLegPlacement);
                return;
            case 14:
                frag.showSelectedChips(frag.levelFilters, frag.rankAdapter.selectedIndices, filter.cgLevels);
                return;
            case 15:
                frag.showSelectedChips(frag.withoutPackageFilters, frag.legPlacementAdapter.selectedIndices, filter.cgWithoutMembers);
                updateDisabledItems(frag);
                return;
            default:
                frag.showSelectedChips(frag.rankFilters, frag.withoutPackageAdapter.selectedIndices, filter.cgRank);
        }
    }

    /**
     * An option chosen with packages cannot also be chosen without, and the other way round.
     */
    private static void updateDisabledItems(LevelFrag frag) {
        List disabledWithout = (List) frag.withPackageAdapter.selectedIndices.stream().map(new FilterModelLookup(frag, 0)).collect(Collectors.toList());
        frag.legPlacementAdapter.setDisabledItems(disabledWithout);
        List disabledWith = (List) frag.legPlacementAdapter.selectedIndices.stream().map(new FilterModelLookup(frag, 1)).collect(Collectors.toList());
        frag.withPackageAdapter.setDisabledItems(disabledWith);
    }
}
