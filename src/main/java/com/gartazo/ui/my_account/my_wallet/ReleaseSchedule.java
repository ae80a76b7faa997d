/*
 * Shows a release schedule split into an upcoming list and a completed list, each paged by its own
 * counter. onCreateView inflates the layout, wires the toolbar, applies labels and listeners
 * through bindLabels, and requests the first page of both lists. ResponseObserver is given the
 * isUpcoming flag so each response is matched to its list. onResume re-runs bindLabels.
 * toggleProgress shows and hides one progress dialog tagged dialog, the same way as on the
 * transfer screen.
 */
package com.gartazo.ui.my_account.my_wallet;


import app.config.ApiConfig;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import app.core.ApiRepository;
import app.core.AppUtil;
import app.login.CallbackDispatcher;
import app.nft.BaseReleaseScheduleFragment;
import app.nft.ReleaseScheduleClickListener;
import app.packages.ReleaseScheduleAdapter;
import app.team.callbacks.ResponseObserver;
import app.ui2.ProgressDialogFragment;

import app.binding.MainScreenBinding2;

import com.gartazo.R;
import com.gartazo.models.ReleaseScheduleResponse;


import androidx.navigation.ui.NavigationUI;

public class ReleaseSchedule extends BaseReleaseScheduleFragment {
    public static final int DEFAULT_FLAG = 0;

    public MainScreenBinding2 binding;
    public AppUtil localizer;
    public ProgressDialogFragment progressDialog;
    public ApiRepository apiClient;
    public ReleaseScheduleAdapter upcomingAdapter;
    public ReleaseScheduleAdapter completedAdapter;
    /**
     * Each counter is sent as the page query value for its own list.
     */
    public int upcomingPage = 0;
    public int completedPage = 0;

    public int upcomingLoaded = 0;
    public int completedLoaded = 0;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and no binding component, then returned for the framework to
        // attach.
        binding = (MainScreenBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_release_schedule, null, false, null);
        binding.toolbar.setOnMenuItemClickListener(new CallbackDispatcher(this));
        NavigationUI.setupWithNavController(binding.toolbar, NavHostFragment.findNavController(ReleaseSchedule.this));
        binding.toolbar.setNavigationIcon(R.drawable.nav_back);
        // This matches the flag selectTab sets when subtitleText is tapped, so that tab starts
        // marked.
        binding.setEmptyVisible(true);
        bindLabels();
        // Requests the upcoming list first, then the completed one. Both requests are made before
        // the adapters below are created.
        loadSchedule(true);
        loadSchedule(false);
        upcomingAdapter = new ReleaseScheduleAdapter(localizer);
        completedAdapter = new ReleaseScheduleAdapter(localizer);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Labels and listeners are reapplied on every resume. setOnClickListener replaces the
        // previous listener, so they do not stack.
        super.onResume();
        bindLabels();
    }


    public void bindLabels() {
        binding.toolbar.setTitle(localizer.formatLabel(localizer.translate("RELEASE_SCHEDULE", R.string.release_schedule)));
        binding.subtitleText.setText(localizer.formatLabel(localizer.translate("UPCOMING", R.string.upcoming)));  // Upcoming tokens label
        binding.titleText.setText(localizer.formatLabel(localizer.translate("Completed", R.string.Completed)));
        binding.labelTwo.setText(localizer.translate("NO_UPCOMING_TOKEN", R.string.no_upcoming_token)); // No Upcoming Token
        binding.labelOne.setText(localizer.translate("NO_COMPLETED_TOKEN", R.string.no_completed_token)); // No completed Token
        binding.buttonTwo.setText(localizer.translate("FIRST", R.string.first));
        binding.buttonThree.setText(localizer.translate("LAST", R.string.last));
        binding.buttonSeven.setText(localizer.translate("FIRST", R.string.first));
        binding.buttonEight.setText(localizer.translate("LAST", R.string.last));

        // Indices 0 to 3 drive one pager and 4 to 7 the other. Each first and last button carries
        // the index next to its translated label.
        binding.buttonTwo.setOnClickListener(new ReleaseScheduleClickListener(this, 0));
        binding.buttonFive.setOnClickListener(new ReleaseScheduleClickListener(this, 1));
        binding.buttonFour.setOnClickListener(new ReleaseScheduleClickListener(this, 2));
        binding.buttonThree.setOnClickListener(new ReleaseScheduleClickListener(this, 3));

        binding.buttonSeven.setOnClickListener(new ReleaseScheduleClickListener(this, 4));
        binding.buttonTen.setOnClickListener(new ReleaseScheduleClickListener(this, 5));
        binding.buttonNine.setOnClickListener(new ReleaseScheduleClickListener(this, 6));
        binding.buttonEight.setOnClickListener(new ReleaseScheduleClickListener(this, 7));


        // Indices 8 and 9 belong to the two tab labels.
        binding.titleText.setOnClickListener(new ReleaseScheduleClickListener(this, 8));
        binding.subtitleText.setOnClickListener(new ReleaseScheduleClickListener(this, 9));
    }

    // Marks the tapped tab as the selected one
    public static void selectTab(ReleaseSchedule fragment, View view) {
        // Both flags are computed from the tapped view, so tapping one tab turns the other off.
        // Any other view turns both off.
        fragment.binding.setProgressVisible(view == fragment.binding.titleText);
        fragment.binding.setEmptyVisible(view == fragment.binding.subtitleText);
    }

    public void loadSchedule(boolean isUpcoming) {
        // Picks the counter of the requested list. For example, isUpcoming true with upcomingPage
        // 0 yields the query ?isUpcoming=true&page=0.
        int currentPage = isUpcoming ? upcomingPage : completedPage;

        apiClient.request(
                    0,
                    ApiConfig.releaseScheduleUrl
                            + "?isUpcoming=" + isUpcoming
                            + "&page=" + currentPage,
                    null,
                    ReleaseScheduleResponse.class)
            .observe(this.getViewLifecycleOwner(), new ResponseObserver(this, isUpcoming));
    }

    public final void toggleProgress(boolean visible) {
        if (visible) {

            // Any fragment already tagged dialog is removed in the transaction that shows the new
            // one, and show commits it.
            FragmentManager fm = getParentFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment prev =
                    getParentFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            // A new dialog is created only while none is referenced.
            if (progressDialog == null) {
                progressDialog = new ProgressDialogFragment();
                progressDialog.show(ft,
                        "dialog");

            }
        } else {

            // isAdded guards against dismissing a dialog that is not attached. Clearing the
            // reference lets the next show build a new one.
            if (progressDialog != null && progressDialog.isAdded()) {
                progressDialog.dismiss();

                progressDialog = null;

            }
        }

    }
}
