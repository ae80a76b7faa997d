/*
 * Pages the friends member list. When the list can scroll no further down and its last item is
 * shown, it advances the fragment's member page counter and reloads direct members. With no
 * connection, it shows the internet error instead.
 */
package app.transfer;


import timber.log.Timber;

import androidx.recyclerview.widget.RecyclerView;

import app.core.NetworkUtils;

import com.gartazo.ui.transfer.FriendsFragment;

public final class FriendsLastItemScrollListener extends RecyclerView.OnScrollListener {

    public final FriendsFragment fragment;

    public FriendsLastItemScrollListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!recyclerView.canScrollVertically(1)) {
            // end of the list
            Timber.d("lastItem");

            // Despite its name, this is the number of attached child views, not a position. Adding
            // the first visible position gives one past the last visible index: first position 14
            // plus 6 children is 20, which meets a total of 20.
            int firstVisibleItem = fragment.layoutManagerMembers.getChildCount();

            int totalItemCount = fragment.layoutManagerMembers.getItemCount();

            int visibleItemCount = fragment.layoutManagerMembers.findFirstVisibleItemPosition() + firstVisibleItem;

            if (visibleItemCount >= totalItemCount) {
                // the next page is only requested while a connection is available
                if (NetworkUtils.getConnectionType(fragment.requireContext()) != 0) {
                    // Lists with fewer than 5 items never request another page.
                    if (totalItemCount >= 5) {
                        // The counter is raised before the load call, so loadDirectMembers runs
                        // with it already holding the next page number.
                        fragment.memberPageNo++;
                        fragment.loadDirectMembers();
                    }
                } else {
                    fragment.getAppUtil().showError("internet");
                }
            }
        }
    }
}
