/*
 * Collects the menu, pull-to-refresh, scroll and network callbacks of a RewardsFrag into one
 * object. Refresh and scroll change the fragment's shared rewards list and pageNo, then call
 * fetchRewards. The Volley response and error callbacks hide the progress bar. They then either
 * append parsed rewards and attach a new adapter, or make quaternaryView visible. The fragment's
 * binding and layoutManager must be set before these callbacks fire, or each access throws.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.TransferMoneyPopupBinding;
import app.core.NetworkUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.fragment.RewardsFrag;
import com.gartazo.models.RewardModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class RewardsHandler implements Toolbar.OnMenuItemClickListener, SwipeRefreshLayout.OnRefreshListener,
		NestedScrollView.OnScrollChangeListener, Response.Listener, Response.ErrorListener {
	/**
	 * The fragment whose fields every callback reads and changes.
	 */
	public final RewardsFrag rewardsFrag;

	@Override
	public boolean onMenuItemClick(MenuItem item)
	{
		RewardsFrag fragment = this.rewardsFrag;
		int count = RewardsFrag.DEFAULT_COUNT;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
		// Only the settings item navigates, to the rewardsFrag destination. Returning false leaves
		// the event unconsumed for every item.
		if (item.getItemId() == R.id.action_settings) {
			NavHostFragment.findNavController(fragment).navigate(R.id.rewardsFrag, null, null);
		}

		return false;
	}


	@Override
	public void onRefresh()
	{
		RewardsFrag fragment = this.rewardsFrag;
		int count = RewardsFrag.DEFAULT_COUNT;
		// The reload runs 2000 ms later on the main thread, so the refresh spinner stays up at
		// least that long.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
		(new Handler(Looper.getMainLooper())).postDelayed(() -> {
			// Reloads from the first page and stops the refresh spinner.
			fragment.rewards.clear();
			fragment.pageNo = 0;
			fragment.fetchRewards();
			((SwipeRefreshLayout) fragment.binding.recipientNumber).setRefreshing(false);
		}, 2000L);
	}

	@Override
	public void onResponse(Object response)
   {
      RewardsFrag fragment = this.rewardsFrag;
      // The response is handled as the raw JSON string body.
      String it = (String)response;
      int count = RewardsFrag.DEFAULT_COUNT;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
      TransferMoneyPopupBinding binding = fragment.binding;
      if (binding == null) {
         kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }

      ((ProgressBar)binding.contentView).setVisibility(8);

      try {
         // The message key is read before success is checked, so a body without it goes to the
         // catch branch even when it succeeded.
         JSONObject e = new JSONObject(it);
         timber.log.Timber.Forest.d(e.toString());
         String message = e.getString("message");
         // success is compared with "true" ignoring case, so "TRUE" or "True" also pass.
         if (kotlin.text.StringsKt.equals(e.getString("success"), "true", true)) {
            JSONArray notifications = e.getJSONObject("data").getJSONArray("notifications");
            // Items are appended to the existing list, so page 2 follows page 1. An empty page
            // hides progress and shows quaternaryView, but the adapter is still rebuilt.
            if (notifications.length() > 0) {
               int length = notifications.length();

               for(int i = 0; i < length; ++i) {
                  JSONObject obj = notifications.getJSONObject(i);
                  // Each item needs all five string keys. A missing one throws, which keeps the
                  // earlier items of this page in rewards and skips the adapter update.
                  fragment.rewards.add(new RewardModel(obj.getString("createdAt"), obj.getString("countryName"), obj.getString("countryFlagImage"), obj.getString("message"), obj.getString("type")));
               }
            } else {
               binding = fragment.binding;
               if (binding == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((ProgressBar)binding.contentView).setVisibility(8);
               binding = fragment.binding;
               if (binding == null) {
                  kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((TextView)binding.quaternaryView).setVisibility(0);
            }

            // Every successful response attaches a new adapter over the whole accumulated list,
            // together with the fragment's layout manager.
            RewardsFrag.RewardsAdapter adapter = fragment.new RewardsAdapter(fragment.rewards);
            binding = fragment.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            RecyclerView recyclerView = (RecyclerView)binding.primaryView;
            LinearLayoutManager manager = fragment.layoutManager;
            if (manager == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
               throw null;
            }

            recyclerView.setLayoutManager(manager);
            binding = fragment.binding;
            if (binding == null) {
               kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }

            ((RecyclerView)binding.primaryView).setAdapter(adapter);
         } else {
            // When success is not "true", the server message appears in a long toast and the list
            // is left as it was.
            Toast.makeText(fragment.requireContext(), message, 1).show();
         }
      } catch (JSONException ex) {
         // Parse failures are logged and quaternaryView becomes visible. The progress bar was
         // already hidden above.
         ex.printStackTrace();
         binding = fragment.binding;
         if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         ((TextView)binding.quaternaryView).setVisibility(0);
      }
   }


	@Override
	public void onErrorResponse(VolleyError error) {
		RewardsFrag fragment = this.rewardsFrag;
		int count = RewardsFrag.DEFAULT_COUNT;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
		TransferMoneyPopupBinding binding = fragment.binding;
		// Shows quaternaryView, passes the Volley error to AppUtil.handleError, then hides the
		// progress bar. Throws if binding is unset.
		if (binding != null) {
			((TextView)binding.quaternaryView).setVisibility(0);
			fragment.getAppUtil().handleError(error);
			binding = fragment.binding;
			if (binding == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}

			((ProgressBar)binding.contentView).setVisibility(8);
		} else {
			kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
	}


	@Override
	public void onScrollChange(NestedScrollView scrollView, int x, int y, int oldx, int oldy) {
		RewardsFrag fragment = this.rewardsFrag;
		int count = RewardsFrag.DEFAULT_COUNT;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
		// Scrolled down to the bottom of the content: load the next page
		if (scrollView.getChildAt(scrollView.getChildCount() - 1) != null && y >= scrollView.getChildAt(scrollView.getChildCount() - 1).getMeasuredHeight() - scrollView.getMeasuredHeight() && y > oldy) {
			RecyclerView.LayoutManager manager = fragment.layoutManager;
			if (manager == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
				throw null;
			}

			int visibleCount = manager.getChildCount();
			manager = fragment.layoutManager;
			if (manager == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
				throw null;
			}

			int totalCount = manager.getItemCount();
			LinearLayoutManager linearManager = fragment.layoutManager;
			if (linearManager == null) {
				kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
				throw null;
			}

			// A second check, on the list itself: first visible position 5 plus 5 visible children
			// reaches a total of 10, so the end is in view.
			if (linearManager.findFirstVisibleItemPosition() + visibleCount >= totalCount) {
				TransferMoneyPopupBinding binding = fragment.binding;
				if (binding == null) {
					kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}

				ProgressBar progressBar = (ProgressBar)binding.contentView;
				progressBar.setVisibility(0);
				// Connection type 0 means offline: an error toast keyed "internet" is shown and no
				// page is requested.
				if (NetworkUtils.getConnectionType(fragment.getActivity()) != 0) {
					// With fewer than 10 items loaded, no next page is requested and the bar is
					// hidden. Otherwise pageNo goes up by one before fetchRewards runs.
					if (totalCount >= 10) {
						++fragment.pageNo;
						fragment.fetchRewards();
					} else {
						binding = fragment.binding;
						if (binding == null) {
							kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
							throw null;
						}

						progressBar = (ProgressBar)binding.contentView;
						progressBar.setVisibility(8);
					}
				} else {
					fragment.getAppUtil().showErrorToast("internet");
				}
			}
		}
	}
   /**
    * Keeps only the fragment; every callback works on its state.
    */
   public RewardsHandler(final RewardsFrag rewardsFrag, int kind) {
      this.rewardsFrag = rewardsFrag;
   }
}
