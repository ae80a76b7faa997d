/*
 * Handles a tap on a TeamAdapter2 row. Kind 0 requests that member's details and hands the result
 * to an ApiResponseObserver holding the fragment and the row model. Any other kind resets paging
 * and loads the level members of the tapped member's team. Both paths read the row from
 * adapter.items at the stored position and reach LevelFrag by casting the adapter's listener to
 * LevelEventListener and reading its fragment field.
 */
package app.ui;


import android.view.View;

import app.config.ApiConfig;
import app.listeners.ApiResponseObserver;
import callbacks.LevelEventListener;
import com.gartazo.models.PersonalTeamDetailsModel;
import com.gartazo.models.PersonalTeamModel;
import com.gartazo.ui.business.team.LevelFrag;
import com.gartazo.viewmodels.PersonalTeamViewModel;

/**
 * Click listener for a level-team row: kind {@link #DETAILS_CLICK_KIND} loads
 * the member's details, any other kind opens the member's own team.
 */
public final class TeamLevelClickListener implements View.OnClickListener {

	static final int DETAILS_CLICK_KIND = 0;

	public final int kind;
	public final TeamAdapter2 owner;
	/**
	 * Captured when the listener is built but used as an index into items only at click time, so
	 * it must still be in range then.
	 */
	public final int position;

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case DETAILS_CLICK_KIND:
				TeamAdapter2 adapter = owner;
				int position = this.position;
				TeamAdapter2.OnDetailsClickListener detailsListener = adapter.detailsClickListener;
				PersonalTeamModel model = adapter.items.get(position);
				// The cast needs the details listener to be a LevelEventListener; any other
				// implementation throws ClassCastException here.
				LevelFrag levelFrag = ((LevelEventListener) detailsListener).fragment;
				PersonalTeamViewModel viewModel = levelFrag.viewModel;
				int memberId = model.getMemberId();
				// The member id goes into the query string of the viewDetails URL; the result is
				// observed with the fragment's view lifecycle owner.
				viewModel.session.client.request(0, ApiConfig.baseUrl + "team/personalteam/viewDetails?memberId=" + memberId, null,
						PersonalTeamDetailsModel.class).observe(levelFrag.getViewLifecycleOwner(), new ApiResponseObserver(levelFrag, model));
				break;
			default:
				TeamAdapter2 adapter1 = owner;
				int position1 = this.position;
				TeamAdapter2.OnTeamClickListener teamListener = adapter1.teamClickListener;
				int memberId1 = adapter1.items.get(position1).getMemberId();
				LevelFrag levelFrag1 = ((LevelEventListener) teamListener).fragment;
				// Paging restarts at page 0 for the new team, and teamName stores the member id as
				// text so that the load call and later reads use the same value.
				levelFrag1.pageNo = 0;
				levelFrag1.viewModel.teamName = String.valueOf(memberId1);
				levelFrag1.loadLevelMembers(levelFrag1.viewModel.teamName, levelFrag1.pageNo);
				break;
		}
	}

	public TeamLevelClickListener(TeamAdapter2 owner, int position, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.position = position;
	}
}
