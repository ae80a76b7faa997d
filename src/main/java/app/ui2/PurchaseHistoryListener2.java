/*
 * One listener serving several callbacks for the purchase history screen, with requestCode
 * recording which use an instance was built for. It reports a denied storage permission and loads
 * the next page when the list is scrolled to its end. It also opens the file named in a successful
 * download response, hides loading and forwards errors, and opens the rewards screen from the
 * toolbar. Paging reuses the fragment's current sort, date and filter settings.
 */
package app.ui2;

import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.fragment.NavHostFragment;

import app.core.NetworkUtils;
import app.ui.PurchaseHistoryAdapter;

import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.fragment.PurchaseHistory;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseHistoryListener2 implements androidx.activity.result.ActivityResultCallback, Toolbar.OnMenuItemClickListener, NestedScrollView.OnScrollChangeListener, com.android.volley.Response.ErrorListener, PurchaseHistoryAdapter.OnPurchaseClickListener,
		com.android.volley.Response.Listener {
	public final PurchaseHistory fragment;
	public final int requestCode;

	@Override
	public void onActivityResult(Object o) {
		PurchaseHistory purchaseHistory = fragment;
		Boolean granted = (Boolean) o;
		int initialPage = PurchaseHistory.INITIAL_PAGE;
		Objects.requireNonNull(purchaseHistory);
		// Only a denial is handled; a grant does nothing here.
		if (!granted) {
			Toast.makeText(purchaseHistory.requireContext(), "Storage Permission is needed to save file.", 1).show();
		}
	}

	@Override
	public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		PurchaseHistory purchaseHistory = fragment;
		int initialPage = PurchaseHistory.INITIAL_PAGE;
		Objects.requireNonNull(purchaseHistory);
		// Guards against a scroll view with no children before its last child is measured.
		if (scrollView.getChildAt(scrollView.getChildCount() - 1) != null) {
			// The end is reached when scrollY reaches content height minus viewport height. A 2000
			// px child in an 800 px viewport is at the end once scrollY is 1200 or more.
			boolean z10 = scrollY >= scrollView.getChildAt(scrollView.getChildCount() - 1).getMeasuredHeight() - scrollView.getMeasuredHeight();
			// True when scrollY grew, meaning the content moved toward its end.
			boolean isScrollUp = scrollY > oldScrollY;
			if (z10 && isScrollUp) {
				int visibleCount = purchaseHistory.layoutManager.getChildCount();
				int itemCount = purchaseHistory.layoutManager.getItemCount();
				// Equals the last visible position plus one. Five rows visible from position 15
				// give 20, which reaches a 20-item list and counts as the end.
				int visibleItemCount = visibleCount + purchaseHistory.layoutManager.findFirstVisibleItemPosition();
				if (visibleItemCount >= itemCount) {
					((ProgressBar) purchaseHistory.binding.progressBar).setVisibility(View.VISIBLE);
					// Network type 0 is treated as offline: an error toast is shown and no page is
					// requested.
					if (NetworkUtils.getNetworkType(purchaseHistory.activity) == 0) {
						purchaseHistory.languageStore.showErrorToast("internet");
						return;
					}
					// A full page of 10 items means more may follow
					if (itemCount >= 10) {
						// The page number is raised before the fetch so the request asks for the
						// next page. The check uses the total loaded count, so any list of 10 or
						// more items requests again.
						purchaseHistory.currentPage++;
						purchaseHistory.fetchPurchaseHistory(
								purchaseHistory.sortOrder,
								purchaseHistory.sortBy,
								purchaseHistory.startDate,
								purchaseHistory.endDate,
								purchaseHistory.filterType,
								purchaseHistory.currentPage);
					} else {
						((ProgressBar) purchaseHistory.binding.progressBar).setVisibility(View.GONE);
					}
				}
			}
		}
	}

	/**
	 * requestCode drives the switches in onResponse and onErrorResponse; the fragment is stored
	 * whatever the code is.
	 */
	public PurchaseHistoryListener2(PurchaseHistory purchaseHistory, int i10) {
		this.requestCode = i10;
		switch (i10) {
			default:
				this.fragment = purchaseHistory;
				break;
		}
	}

	@Override
	public void onResponse(Object response) {
		switch (requestCode) {
			default: {
				PurchaseHistory purchaseHistory = fragment;
				String str = (String) response;
				int initialPage = PurchaseHistory.INITIAL_PAGE;
				Objects.requireNonNull(purchaseHistory);
				try {
					// Loading is hidden before parsing, so it clears even when the body is not
					// valid JSON.
					purchaseHistory.showLoading(false);
					JSONObject jsonObject = new JSONObject(str);
					timber.log.Timber.Forest.d("bindContent: %s", new Object[]{jsonObject});
					if (jsonObject.getBoolean("success")) {
						String string = jsonObject.getJSONObject("data").getString("file");
						String strName = jsonObject.getJSONObject("data").getString("fileName");
						int androidVersion = 29;
						// On API 29 and up the file opens directly. Below that it opens only if
						// WRITE_EXTERNAL_STORAGE is granted (result 0); otherwise nothing happens.
						if (Build.VERSION.SDK_INT >= androidVersion) {
							purchaseHistory.openDownloadedFile(string, strName);
						} else if (androidx.core.content.ContextCompat.checkSelfPermission(purchaseHistory.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0)
							purchaseHistory.openDownloadedFile(string, strName);
					}
				} catch (JSONException e10) {
					timber.log.Timber.Forest.e(e10, "download: ", new Object[0]);
				}
				return;
			}
			// Code 5 runs the same download handling as the default branch.
			case 5: {
				PurchaseHistory purchaseHistory = fragment;
				String str = (String) response;
				int sortMapping = PurchaseHistory.INITIAL_PAGE;
				Objects.requireNonNull(purchaseHistory);
				try {
					purchaseHistory.showLoading(false);
					JSONObject jsonObject = new JSONObject(str);
					timber.log.Timber.Forest.d("bindContent: %s", new Object[]{jsonObject});
					if (jsonObject.getBoolean("success")) {
						String string = jsonObject.getJSONObject("data").getString("file");
						String strName = jsonObject.getJSONObject("data").getString("fileName");
						int androidVersion = 29;
						if (Build.VERSION.SDK_INT >= androidVersion) {
							purchaseHistory.openDownloadedFile(string, strName);
						} else if (androidx.core.content.ContextCompat.checkSelfPermission(purchaseHistory.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0)
							purchaseHistory.openDownloadedFile(string, strName);
					}
				} catch (JSONException e10) {
					timber.log.Timber.Forest.e(e10, "download: ", new Object[0]);
				}
				return;
			}
		}

	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Every code hides the loading state and passes the error to languageStore.
		switch (requestCode) {
			case 3: {
				PurchaseHistory purchaseHistory = fragment;
				int initialPage = PurchaseHistory.INITIAL_PAGE;
				purchaseHistory.showLoading(false);
				purchaseHistory.languageStore.handleError(error);
				return;
			}
			case 6: {
				PurchaseHistory purchaseHistory = fragment;
				int initialPage = PurchaseHistory.INITIAL_PAGE;
				purchaseHistory.showLoading(false);
				purchaseHistory.languageStore.handleError(error);
				return;
			}
			default: {
				PurchaseHistory purchaseHistory = fragment;
				int initialPage = PurchaseHistory.INITIAL_PAGE;
				purchaseHistory.showLoading(false);
				purchaseHistory.languageStore.handleError(error);
				return;
			}
		}
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		PurchaseHistory purchaseHistory = fragment;
		int initialPage = PurchaseHistory.INITIAL_PAGE;
		Objects.requireNonNull(purchaseHistory);
		if (item.getItemId() == R.id.action_settings) {
			NavHostFragment.findNavController(purchaseHistory).navigate(R.id.rewardsFrag, null, null);
		}
		// false leaves the menu click unconsumed.
		return false;
	}
}
