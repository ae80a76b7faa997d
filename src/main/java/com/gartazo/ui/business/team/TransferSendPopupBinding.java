/*
 * Holds the views of the sort panel by field. The constructor only stores each view it is given,
 * and getRoot returns the NestedScrollView at the top of the panel. One field is a second name for
 * a button already held.
 */
package com.gartazo.ui.business.team;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of the sort panel of layout fragment_level (the sort_view drawer page of LevelFrag).
 * The name TransferSendPopupBinding is shared by several layouts; app.binding.TransferSendPopupBinding holds the others.
 */
public final class TransferSendPopupBinding implements ViewBinding {
    public final NestedScrollView scrollView;
    public final MaterialButton btnApplySort;
    public final CardView cvReg;
    public final CardView cvVolume;
    public final ImageView ivCloseSort;
    public final RecyclerView registrationList;
    public final RecyclerView sortingList;
    public final RecyclerView volumeList;
    public final TextView tvRegistrationTitle;
    public final TextView tvSortByTitle;
    public final TextView tvVolumeTitle;
    // The apply button under the name the filter listener uses.
    public final MaterialButton applyButton;

    public TransferSendPopupBinding(NestedScrollView scrollView, MaterialButton btnApplySort, CardView cvReg, CardView cvVolume, ImageView ivCloseSort, RecyclerView registrationList, RecyclerView sortingList, RecyclerView volumeList, TextView tvRegistrationTitle, TextView tvSortByTitle, TextView tvVolumeTitle) {
        this.scrollView = scrollView;
        this.btnApplySort = btnApplySort;
        this.cvReg = cvReg;
        this.cvVolume = cvVolume;
        this.ivCloseSort = ivCloseSort;
        this.registrationList = registrationList;
        this.sortingList = sortingList;
        this.volumeList = volumeList;
        this.tvRegistrationTitle = tvRegistrationTitle;
        this.tvSortByTitle = tvSortByTitle;
        this.tvVolumeTitle = tvVolumeTitle;
        // applyButton is the same MaterialButton object as btnApplySort. A click listener set
        // through either name therefore replaces the one set through the other.
        this.applyButton = btnApplySort;
    }

    /**
     * Whoever adds or removes the panel works with this scroll view as its root.
     */
    @Override
    public NestedScrollView getRoot() {
        return scrollView;
    }
}

