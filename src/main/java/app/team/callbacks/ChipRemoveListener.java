/*
 * Handles the tap that removes one selected filter chip. It drops the chip's value from the
 * selection list it was given, recomputes which items two adapters of the fragment must show as
 * disabled, updates the clear and apply buttons, and finally takes the chip out of its group. The
 * list, fragment and chip are captured at construction, so each chip needs its own listener.
 */
package app.team.callbacks;

import java.util.stream.Collectors;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.gartazo.ui.business.team.LevelFrag;

import j$.util.Collection$_EL;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.List;

import app.binding.BalanceBinding;
import app.packages.PackageFilter;

/**
 * Listener for removing chips and updating adapter states
 * Implements View.OnClickListener to handle chip removal clicks
 */
public final class ChipRemoveListener implements View.OnClickListener {
    public final LevelFrag fragment;
    public final List<Integer> selectedIndices;
    public final int index;
    public final ChipGroup group;
    public final Chip chip;
    public ChipRemoveListener(LevelFrag ui, List<Integer> list, int ac, ChipGroup chipGroup, Chip c){
        fragment=ui;
        selectedIndices=list;
        index=ac;
        group=chipGroup;
        chip=c;
    }
    @Override
    public final void onClick(View v){
        LevelFrag frag;
        List indices, items;
        Stream levelStream;
        MaterialButton button;
        ChipGroup chipGroup;
        frag = fragment;
        indices = selectedIndices;
        int value = index;
        chipGroup = group;
        Chip removedChip = chip;
        int startPage=LevelFrag.START_PAGE;
        // Boxing the value calls remove(Object), deleting the matching entry rather than the entry
        // at that position; for a list [5, 2] and value 2 the result is [5]. This must run before
        // the disabled lists are rebuilt below, or the removed selection would keep disabling
        // items.
        indices.remove(Integer.valueOf(value));
        levelStream = LevelStreams.mapLevels(frag, 2, Collection$_EL.stream(indices));
        items = (List) levelStream.collect(Collectors.toList());

        frag.legPlacementAdapter.setDisabledItems(items);
        levelStream = LevelStreams.mapLevels(frag, 3, Collection$_EL.stream(indices).filter(PackageFilter.LEVEL_FILTER));
        items = (List) levelStream.collect(Collectors.toList());
        frag.withPackageAdapter.setDisabledItems(items);
        button = (MaterialButton) ((BalanceBinding) frag.binding.filterLayout).clearButton;
        if (frag.hasMainFilters()) {
            value = 4;
        } else {
            value = 0;
        }
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so the clear button is hidden, and the apply
        // button below disabled, whenever hasMainFilters() returns true.
        button.setVisibility(value);
        button = (MaterialButton) ((BalanceBinding) frag.binding.filterLayout).applyButton;
        button.setEnabled(!frag.hasMainFilters());
        chipGroup.removeView(removedChip);

    }

}
