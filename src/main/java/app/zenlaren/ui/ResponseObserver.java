/*
 * Observes paged API responses for the fragment's bottom transaction list and updates the view
 * from them. A data response appends its items to the fragment's shared item list, hands that list
 * to the adapter and shows it, or shows the no-data text on an empty first page. A failure hides
 * the list and reports the error. A loading response shows a dialog for the first page and an
 * inline progress view for later pages. The page decides list setup; the variant only decides
 * whether an empty result sets isLoading.
 */
package app.zenlaren.ui;

import app.binding.BalanceHeaderBinding;

import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gartazo.R;
import com.gartazo.models.SuperBottomModelItem;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.business.zenlaren.SuperFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import app.ui.SuperBottomAdapter;
import timber.log.Timber;

public final class ResponseObserver implements Observer {
  /**
   * Branch selector: 0 sets isLoading on an empty result, while any other value leaves it; all
   * other steps match.
   */
  public final int variant;
  /**
   * Zero-based page index of the request this observer watches; 0 is the first page, which owns
   * list setup and the loading dialog.
   */
  public final int page;
  public final SuperFragment fragment;

  /**
   * Arguments come as page, fragment, variant, so the variant is the last parameter, not the
   * first.
   */
  public ResponseObserver(int i, SuperFragment superFragment, int i2) {
    this.variant = i2;
    this.page = i;
    this.fragment = superFragment;
  }

  /**
   * Runs for each emitted value, which must be an ApiResponse or the cast throws.
   */
  @Override
  public final void onChanged(Object o) {
    switch (this.variant) {
      case 0: {
        int i = this.page;
        SuperFragment superFragment = this.fragment;
        ApiResponse response = (ApiResponse) o;
        // Branches on the status ordinal by behaviour: 2 carries data, 1 reports a failure, 0
        // marks a request in progress; other ordinals do nothing.
        switch (response.status.ordinal()) {
          case 2: {
            superFragment.toggleLoadingDialog(false);
            superFragment.getAppUtil().setVisibilityAnimated(superFragment.getBinding().superBottom.progress, false);
            Timber.d("balanceData" + response.data);
            Object obj = response.data;
            // A data response with null data throws here rather than being treated as empty.
            Objects.requireNonNull(obj);
            if (!((Collection) obj).isEmpty()) {
              superFragment.getBinding().superBottom.superRec.setVisibility(0);
              superFragment.getBinding().superBottom.tvNoDataFound.setVisibility(8);
              // Items accumulate in the fragment's list, so page 3 adds to pages 0 to 2; the
              // adapter gets that same list and a full refresh.
              superFragment.bottomItems.addAll((Collection) response.data);
              SuperBottomAdapter superBottomAdapter = superFragment.transactionAdapter;
              ArrayList<SuperBottomModelItem> arrayList = superFragment.bottomItems;
              superBottomAdapter.items = arrayList;
              superBottomAdapter.notifyDataSetChanged();
              // The first page also sets up the list; later pages only append
              if (i == 0) {
                // Orientation 1 is vertical and the list is not reversed; the divider drawable
                // must exist, or requireNonNull throws.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(superFragment.getContext(), 1, false);
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(superFragment.requireContext(), linearLayoutManager.getOrientation());
                Drawable drawableB = AppCompatResources.getDrawable(superFragment.requireContext(), R.drawable.divider);
                Objects.requireNonNull(drawableB);
                dividerItemDecoration.setDrawable(drawableB);
                superFragment.getBinding().superBottom.superRec.addItemDecoration(dividerItemDecoration);
                superFragment.getBinding().superBottom.superRec.setLayoutManager(linearLayoutManager);
                RecyclerView recyclerView = superFragment.getBinding().superBottom.superRec;
                SuperBottomAdapter superBottomAdapter2 = superFragment.transactionAdapter;
                recyclerView.setAdapter(superBottomAdapter2);
              }
            } else {
              // An empty page sets the fragment's isLoading flag, which the sort and period
              // listeners clear; an empty later page keeps the items already shown.
              superFragment.isLoading = true;
              if (i == 0) {
                superFragment.getBinding().superBottom.superRec.setVisibility(8);
                superFragment.getBinding().superBottom.tvNoDataFound.setVisibility(0);
              }
            }
            // Set after every data response, empty or not.
            superFragment.hasMorePages = true;
            break;
          }
          case 1: {
            superFragment.toggleLoadingDialog(false);
            superFragment.getAppUtil().setVisibilityAnimated(superFragment.getBinding().superBottom.progress, false);
            // A failure hides the list on any page, including items loaded by earlier pages.
            superFragment.getBinding().superBottom.superRec.setVisibility(8);
            superFragment.getBinding().superBottom.tvNoDataFound.setVisibility(0);
            if (response.error != null) {
              superFragment.getAppUtil().showError(response.error);
            } else {
              // Without an error object, the response message is shown as a long toast.
              Toast.makeText(superFragment.requireContext(), response.message, 1).show();
            }
            break;
          }
          case 0: {
            // The first page blocks with a dialog; later pages only show the inline progress view,
            // which the data and failure branches hide again.
            if (i == 0) {
              superFragment.toggleLoadingDialog(true);
            } else {
              superFragment.getAppUtil().setVisibilityAnimated(superFragment.getBinding().superBottom.progress, true);
            }
            break;
          }
        }
        return;
      }
      default: {
        int i = this.page;
        SuperFragment superFragment = this.fragment;
        ApiResponse response = (ApiResponse) o;
        switch (response.status.ordinal()) {
          case 2: {
            superFragment.toggleLoadingDialog(false);
            superFragment.getAppUtil().setVisibilityAnimated(superFragment.getBinding().superBottom.progress, false);
            Timber.d("balanceData" + response.data);
            Object obj2 = response.data;
            Objects.requireNonNull(obj2);
            if (!((Collection) obj2).isEmpty()) {
              superFragment.getBinding().superBottom.superRec.setVisibility(0);
              superFragment.getBinding().superBottom.tvNoDataFound.setVisibility(8);
              superFragment.bottomItems.addAll((Collection) response.data);
              SuperBottomAdapter superBottomAdapter = superFragment.transactionAdapter;
              ArrayList<SuperBottomModelItem> arrayList = superFragment.bottomItems;
              superBottomAdapter.items = arrayList;
              superBottomAdapter.notifyDataSetChanged();
              if (i == 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(superFragment.getContext(), 1, false);
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(superFragment.requireContext(), linearLayoutManager.getOrientation());
                Drawable drawableB = AppCompatResources.getDrawable(superFragment.requireContext(), R.drawable.divider);
                Objects.requireNonNull(drawableB);
                dividerItemDecoration.setDrawable(drawableB);
                superFragment.getBinding().superBottom.superRec.addItemDecoration(dividerItemDecoration);
                superFragment.getBinding().superBottom.superRec.setLayoutManager(linearLayoutManager);
                RecyclerView recyclerView = superFragment.getBinding().superBottom.superRec;
                SuperBottomAdapter superBottomAdapter2 = superFragment.transactionAdapter;
                recyclerView.setAdapter(superBottomAdapter2);
              }
            } else if (i == 0) {
              superFragment.getBinding().superBottom.superRec.setVisibility(8);
              superFragment.getBinding().superBottom.tvNoDataFound.setVisibility(0);
            }
            superFragment.hasMorePages = true;
            break;
          }
          case 1: {
            superFragment.toggleLoadingDialog(false);
            superFragment.getAppUtil().setVisibilityAnimated(superFragment.getBinding().superBottom.progress, false);
            superFragment.getBinding().superBottom.superRec.setVisibility(8);
            superFragment.getBinding().superBottom.tvNoDataFound.setVisibility(0);
            if (response.error != null) {
              superFragment.getAppUtil().showError(response.error);
            } else {
              Toast.makeText(superFragment.requireContext(), response.message, 1).show();
            }
            break;
          }
          case 0: {
            if (i == 0) {
              superFragment.toggleLoadingDialog(true);
            } else {
              superFragment.getAppUtil().setVisibilityAnimated(superFragment.getBinding().superBottom.progress, true);
            }
            break;
          }
        }
        return;
      }
    }
  }
}
