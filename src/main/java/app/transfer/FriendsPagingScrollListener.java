/*
 * Applies the same paging rule as the member list to the search results. At the bottom of a list
 * of at least 5 items, it advances searchPageNo and reruns the referral code search. With no
 * connection, it shows the internet error instead.
 */
package app.transfer;

import androidx.recyclerview.widget.RecyclerView;

import app.core.NetworkUtils;

import com.gartazo.ui.transfer.FriendsFragment;

public final class FriendsPagingScrollListener extends RecyclerView.OnScrollListener {

    public final FriendsFragment fragment;

    public FriendsPagingScrollListener(FriendsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (!recyclerView.canScrollVertically(1)) {
            // getChildCount counts attached views. The first visible position plus this count
            // reaches the total only when the last item is laid out, for example 10 plus 5 against
            // a total of 15.
            int firstVisibleItem = fragment.getSearchLayoutManager().getChildCount();

            int totalItemCount = fragment.getSearchLayoutManager().getItemCount();

            int visibleItemCount = fragment.getSearchLayoutManager().findFirstVisibleItemPosition() + firstVisibleItem;

            if (visibleItemCount >= totalItemCount) {
                // the next page is only requested while a connection is available
                if (NetworkUtils.getConnectionType(fragment.requireContext()) != 0) {
                    if (totalItemCount >= 5) {
                        // Incremented before the call, so searchByReferralCode runs with the
                        // counter already pointing at the next page.
                        fragment.searchPageNo++;
                        fragment.searchByReferralCode();
                    }
                } else {
                    fragment.getAppUtil().showError("internet");
                }
            }
        }
    }
}
