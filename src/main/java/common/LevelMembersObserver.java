/*
 * Updates a LevelFrag's team list as one paged members request moves through its states. The page
 * fixed at construction decides whether a success replaces or extends frag.teamList. LOADING shows
 * the fragment's loading dialog, and SUCCESS and ERROR hide it again. On error, the fragment's
 * langManager handles the error object when there is one; otherwise the response message is shown
 * as a long toast.
 */
package common;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.gartazo.models.PersonalTeamModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.business.team.LevelFrag;

import java.util.List;

/**
 * Observes one page of a level's members (LevelFrag.loadLevelMembers). Page 0 replaces the list
 * and scrolls back to the top; later pages append. An empty first page shows the no-data text.
 */
public final class LevelMembersObserver implements Observer<ApiResponse> {
    public final LevelFrag fragment;
    /**
     * 0 marks the first page. Only that page may clear the list or show the no-data text.
     */
    public final int page;

    public LevelMembersObserver(LevelFrag fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onChanged(ApiResponse response) {
        LevelFrag frag = this.fragment;
        switch (response.status) {
            case LOADING:
                frag.showLoadingDialog(true);
                break;
            case SUCCESS:
                frag.showLoadingDialog(false);
                List<PersonalTeamModel> data = (List<PersonalTeamModel>) response.data;
                // && binds before ||. Traced: page 0 with an empty list goes to the else branch
                // and shows no-data. Page 3 with an empty list keeps the list visible and
                // refreshes the adapter with the unchanged teamList.
                if (data != null && !data.isEmpty() || page != 0) {
                    frag.binding.tvNoDataFound.setVisibility(View.GONE);
                    frag.binding.rvTeam.setVisibility(View.VISIBLE);
                    if (data != null && !data.isEmpty()) {
                        // Clearing and scrolling `next` to the top happen only on page 0, so later
                        // pages keep the rows already loaded.
                        if (page == 0) {
                            frag.teamList.clear();
                            frag.binding.next.scrollTo(0, 0);
                        }
                        frag.teamList.addAll(data);
                    }
                    // The adapter receives the whole accumulated list, not just the new page, with
                    // an empty string as the second argument.
                    frag.teamAdapter.updateData(frag.teamList, "");
                } else {
                    frag.binding.tvNoDataFound.setVisibility(View.VISIBLE);
                    frag.binding.rvTeam.setVisibility(View.GONE);
                }
                break;
            case ERROR:
                frag.showLoadingDialog(false);
                if (response.error != null) {
                    frag.langManager.handleError(response.error);
                } else {
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the error arrives.
                    Toast.makeText(frag.requireContext(), response.message, Toast.LENGTH_LONG).show();
                }
                break;
        }
    }
}
