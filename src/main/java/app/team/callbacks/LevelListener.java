/*
 * Handles scrolling, pull-to-refresh, toolbar menu clicks and Volley replies for a LevelFrag2,
 * writing directly into that fragment's public fields. The int type given at construction picks
 * the branch: onResponse treats 3 apart from every other value, and onErrorResponse separates 4, 6
 * and 7 from the rest. Scrolling to the end and refreshing both call loadPersonalLevels or
 * loadMatchingLevels, depending on whether myLevel is "Per" or "Mac". onResponse parses the JSON
 * body, merges entries into levels and rebuilds the adapter. pageNo is shared state: scrolling
 * increments it, refresh resets it to 0, and a reply while it is 0 clears levels before adding.
 */
package app.team.callbacks;

import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.models.LevelModel;
import com.gartazo.ui.business.team.LevelFrag2;

import app.core.NetworkUtils;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LevelListener implements Response.ErrorListener, Response.Listener, Toolbar.OnMenuItemClickListener, NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener {
   public final LevelFrag2 fragment;
   /**
    * Chooses the branch in onResponse and onErrorResponse; the other callbacks do not read it.
    */
   public final int type;

   @Override
   public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      LevelFrag2 frag = this.fragment;
      // Load the next page once the list has been scrolled down to its end.
      if (view.getChildAt(view.getChildCount() - 1) != null && scrollY >= view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight() && scrollY > oldScrollY) {
         int visibleCount = frag.layoutManager.getChildCount();
         int totalCount = frag.layoutManager.getItemCount();
         // The last adapter item must also be on screen. For example, first visible position 15
         // plus 5 visible children reaches 20 total items, so this passes.
         if (frag.layoutManager.findFirstVisibleItemPosition() + visibleCount >= totalCount) {
            if (NetworkUtils.getConnectionStatus(frag.activity) != 0) {
               // With fewer than 10 items loaded, no further page is requested and the progress
               // bar is hidden.
               if (totalCount >= 10) {
                  // pageNo is raised and the progress bar shown before either loader is called.
                  frag.pageNo++;
                  frag.progressBar.setVisibility(0);
                  // myLevel is compared ignoring case. Each branch checks connectivity again and,
                  // when offline, hides the progress bar and shows the "internet" toast.
                  if (frag.myLevel.equalsIgnoreCase("Per")) {
                     if (NetworkUtils.getConnectionStatus(frag.activity) != 0) {
                        frag.loadPersonalLevels();
                     } else {
                        frag.progressBar.setVisibility(8);
                        frag.appUtil.showErrorToast("internet");
                     }
                  } else if (frag.myLevel.equalsIgnoreCase("Mac")) {
                     if (NetworkUtils.getConnectionStatus(frag.activity) != 0) {
                        frag.loadMatchingLevels();
                     } else {
                        frag.progressBar.setVisibility(8);
                        frag.appUtil.showErrorToast("internet");
                     }
                  }
               } else {
                  frag.progressBar.setVisibility(8);
               }
            } else {
               // Offline at the first check: only the toast is shown, and pageNo stays unchanged.
               frag.appUtil.showErrorToast("internet");
            }
         }
      }

   }

   /**
    * Pull-to-refresh restarts at pageNo 0 with pageSize 2 and relabels the level text before
    * reloading; only "Per" and "Mac" trigger a load.
    */
   @Override
   public void onRefresh() {
      LevelFrag2 frag = this.fragment;
      if (NetworkUtils.getConnectionStatus(frag.activity) != 0) {
         if (frag.myLevel.equalsIgnoreCase("Per")) {
            frag.pageNo = 0;
            frag.pageSize = 2;
            TextView levelView = frag.levelText;
            String savedLabel = frag.appUtil.getPref("LANG_Data", "LEVEL");
            String label;
            // An empty stored "LEVEL" preference falls back to R.string.level; otherwise the
            // preference is read a second time for the label.
            if (savedLabel.equals("")) {
               label = frag.getString(R.string.level);
            } else {
               label = frag.appUtil.getPref("LANG_Data", "LEVEL");
            }

            // Example: the label "Level" formats to "Level 2". Arrays.copyOf only copies the
            // single-element argument array passed to format.
            savedLabel = String.format("%s 2", Arrays.copyOf(new Object[]{label}, 1));
            levelView.setText((CharSequence)savedLabel);
            frag.loadPersonalLevels();
         } else if (frag.myLevel.equalsIgnoreCase("Mac")) {
            frag.pageNo = 0;
            frag.pageSize = 2;
            TextView levelView = frag.levelText;
            String savedLabel = frag.appUtil.getPref("LANG_Data", "LEVEL");
            String label;
            if (savedLabel.equals("")) {
               label = frag.getString(R.string.level);
            } else {
               label = frag.appUtil.getPref("LANG_Data", "LEVEL");
            }

            savedLabel = String.format("%s 2", Arrays.copyOf(new Object[]{label}, 1));
            levelView.setText((CharSequence)savedLabel);
            frag.loadMatchingLevels();
         }
      } else {
         frag.appUtil.showErrorToast("internet");
      }

      (new Handler()).postDelayed(() -> frag.refreshLayout.setRefreshing(false), 2000L);
   }

   /**
    * Volley success callback. response must be a String, because it is cast before parsing.
    */
   @Override
   public void onResponse(Object response) {
      switch(this.type) {
      // For type 3, the progress bar is hidden before parsing, so it is already gone if parsing
      // fails.
      case 3: {
         LevelFrag2 frag = this.fragment;
         String body = (String)response;

         try {
            frag.progressBar.setVisibility(8);
            JSONObject json = new JSONObject(body);
            Log.v("Alex_Level", body);
            // success is compared to "true" ignoring case. A missing "success" key or a non-JSON
            // body throws JSONException and ends up in the catch.
            if (json.getString("success").equalsIgnoreCase("true")) {
               // A reply for page 0 replaces the list; replies for later pages append to it.
               if (frag.pageNo == 0) {
                  frag.levels.clear();
               }

               JSONArray data = json.getJSONArray("data");
               Log.v("Alex", data.toString());
               if (data.length() > 0) {
                  frag.refreshLayout.setVisibility(0);
                  int index = 0;

                  while(true) {
                     if (index >= data.length()) {
                        break;
                     }

                     // Every field is read with getString, so a missing key in any item stops the
                     // loop via JSONException; items added before it stay in levels.
                     JSONObject item = data.getJSONObject(index);
                     String id = item.getString("id");
                     String firstName = item.getString("firstName");
                     String lastName = item.getString("lastName");
                     String countryFlagImage = item.getString("countryFlagImage");
                     String countryName = item.getString("countryName");
                     String cryptoAddress = item.getString("cryptoAddress");
                     String downline = item.getString("downline");
                     String downlineNew = item.getString("downlineNew");
                     String totalSale = item.getString("totalSale");
                     String totalSaleNew = item.getString("totalSaleNew");
                     String createdAt = item.getString("createdAt");
                     String updatedAt = item.getString("updatedAt");
                     String memberId = item.getString("memberId");
                     // The position argument is index + 1 within this reply, so numbering restarts
                     // on each page: the third item of any page gets "3".
                     LevelModel model = new LevelModel(id, firstName, lastName, countryFlagImage, countryName, cryptoAddress, downline, downlineNew, totalSale, totalSaleNew, createdAt, updatedAt, String.valueOf(index + 1), memberId);
                     // Duplicates are skipped using LevelModel's equals.
                     if (!frag.levels.contains(model)) {
                        frag.levels.add(model);
                     }

                     ++index;
                  }
               } else {
                  // An empty data array shows the empty state and "No Data found" toast only when
                  // nothing was loaded before, so an empty later page keeps the existing rows.
                  if (frag.levels.isEmpty()) {
                     frag.noDataText.setVisibility(0);
                     frag.refreshLayout.setVisibility(8);
                     Toast.makeText(frag.requireContext(), (CharSequence)"No Data found", 1).show();
                  }

                  Fragment dialog = frag.dialogFragment;
                  if (dialog != null && dialog.isAdded()) {
                     frag.dialogFragment.dismiss();
                  }
               }

               Log.v("Alex", frag.levels.toString());
               // A new LevelAdapter over the whole levels list is created and attached on every
               // "true" reply, including one with an empty page.
               RecyclerView.Adapter adapter = frag.new LevelAdapter(frag.levels);
               frag.recyclerView.setLayoutManager(frag.layoutManager);
               frag.recyclerView.setAdapter(adapter);
               adapter.notifyDataSetChanged();
               Fragment dialog = frag.dialogFragment;
               if (dialog != null && dialog.isAdded()) {
                  frag.dialogFragment.dismiss();
               }
            } else {
               // A reply whose success is not "true" dismisses the dialog and shows the empty
               // state only when levels is empty.
               Fragment dialog = frag.dialogFragment;
               if (dialog != null && dialog.isAdded()) {
                  frag.dialogFragment.dismiss();
               }

               if (frag.levels.isEmpty()) {
                  frag.noDataText.setVisibility(0);
                  frag.refreshLayout.setVisibility(8);
               }
            }
         } catch (JSONException exception) {
            // The type 3 catch leaves refreshLayout visibility unchanged, unlike the default
            // branch.
            frag.progressBar.setVisibility(8);
            exception.printStackTrace();
            if (frag.levels.isEmpty()) {
               frag.noDataText.setVisibility(0);
            }
         }
         break;
      }
      default: {
         // Same parsing as type 3, except that the progress bar is hidden only after "success" has
         // been read, and the dialog is dismissed after either outcome.
         LevelFrag2 frag = this.fragment;
         String body = (String)response;

         try {
            JSONObject json = new JSONObject(body);
            Log.v("Alex", body);
            String success = json.getString("success");
            frag.progressBar.setVisibility(8);
            if (success.equalsIgnoreCase("true")) {
               if (frag.pageNo == 0) {
                  frag.levels.clear();
               }

               JSONArray data = json.getJSONArray("data");
               Log.v("Alex", data.toString());
               if (data.length() > 0) {
                  frag.refreshLayout.setVisibility(0);
                  int index = 0;

                  while(true) {
                     if (index >= data.length()) {
                        break;
                     }

                     JSONObject item = data.getJSONObject(index);
                     String id = item.getString("id");
                     String firstName = item.getString("firstName");
                     String lastName = item.getString("lastName");
                     String countryFlagImage = item.getString("countryFlagImage");
                     String countryName = item.getString("countryName");
                     String cryptoAddress = item.getString("cryptoAddress");
                     String downline = item.getString("downline");
                     String downlineNew = item.getString("downlineNew");
                     String totalSale = item.getString("totalSale");
                     String totalSaleNew = item.getString("totalSaleNew");
                     String createdAt = item.getString("createdAt");
                     String updatedAt = item.getString("updatedAt");
                     String memberId = item.getString("memberId");
                     LevelModel model = new LevelModel(id, firstName, lastName, countryFlagImage, countryName, cryptoAddress, downline, downlineNew, totalSale, totalSaleNew, createdAt, updatedAt, String.valueOf(index + 1), memberId);
                     if (!frag.levels.contains(model)) {
                        frag.levels.add(model);
                     }

                     ++index;
                  }
               } else {
                  if (frag.levels.isEmpty()) {
                     frag.noDataText.setVisibility(0);
                     frag.refreshLayout.setVisibility(8);
                     Toast.makeText(frag.requireContext(), (CharSequence)"No Data found", 1).show();
                  }

                  Fragment dialog = frag.dialogFragment;
                  if (dialog != null && dialog.isAdded()) {
                     frag.dialogFragment.dismiss();
                  }
               }

               Log.v("Alex", frag.levels.toString());
               RecyclerView.Adapter adapter = frag.new LevelAdapter(frag.levels);
               frag.recyclerView.setLayoutManager(frag.layoutManager);
               frag.recyclerView.setAdapter(adapter);
               adapter.notifyDataSetChanged();
            } else if (frag.levels.isEmpty()) {
               frag.noDataText.setVisibility(0);
               frag.refreshLayout.setVisibility(8);
            }

            Fragment dialog = frag.dialogFragment;
            if (dialog != null && dialog.isAdded()) {
               frag.dialogFragment.dismiss();
            }
         } catch (JSONException exception) {
            frag.progressBar.setVisibility(8);
            exception.printStackTrace();
            if (frag.levels.isEmpty()) {
               // On a parse failure with no rows loaded, this branch also hides refreshLayout.
               frag.noDataText.setVisibility(0);
               frag.refreshLayout.setVisibility(8);
            }
         }
      }
      }
   }

   /**
    * Every branch hides the progress bar, shows noDataText when levels is empty, and passes the
    * error to appUtil.handleError. The branches differ in whether they dismiss the dialog, clear
    * loading and hide refreshLayout.
    */
   @Override
   public void onErrorResponse(VolleyError error) {
      switch(this.type) {
      case 4: {
         // Type 4 does not dismiss the dialog and does not change refreshLayout or loading.
         LevelFrag2 frag = this.fragment;
         frag.progressBar.setVisibility(8);
         if (frag.levels.isEmpty()) {
            frag.noDataText.setVisibility(0);
         }

         frag.appUtil.handleError(error);
         break;
      }
      case 6: {
         // Type 6 dismisses the dialog and, when the list is empty, also hides refreshLayout; it
         // leaves loading unchanged.
         LevelFrag2 frag = this.fragment;
         Fragment dialog = frag.dialogFragment;
         if (dialog != null && dialog.isAdded()) {
            frag.dialogFragment.dismiss();
         }

         frag.progressBar.setVisibility(8);
         if (frag.levels.isEmpty()) {
            frag.noDataText.setVisibility(0);
            frag.refreshLayout.setVisibility(8);
         }

         frag.appUtil.handleError(error);
         break;
      }
      case 7: {
         LevelFrag2 frag = this.fragment;
         Fragment dialog = frag.dialogFragment;
         if (dialog != null && dialog.isAdded()) {
            frag.dialogFragment.dismiss();
         }

         // Type 7 and the default branch both set loading to false and dismiss the dialog, but
         // leave refreshLayout visible.
         frag.loading = false;
         frag.progressBar.setVisibility(8);
         if (frag.levels.isEmpty()) {
            frag.noDataText.setVisibility(0);
         }

         frag.appUtil.handleError(error);
         break;
      }
      default: {
         LevelFrag2 frag = this.fragment;
         Fragment dialog = frag.dialogFragment;
         if (dialog != null && dialog.isAdded()) {
            frag.dialogFragment.dismiss();
         }

         frag.loading = false;
         frag.progressBar.setVisibility(8);
         if (frag.levels.isEmpty()) {
            frag.noDataText.setVisibility(0);
         }

         frag.appUtil.handleError(error);
      }
      }

   }

   /**
    * Only the action_settings item navigates, to rewardsFrag. false is returned for every item, so
    * the click is never reported as consumed.
    */
   @Override
   public boolean onMenuItemClick(MenuItem item) {
      LevelFrag2 frag = this.fragment;
      if (item.getItemId() == R.id.action_settings) {
         NavHostFragment.findNavController(frag).navigate(R.id.rewardsFrag, null, null);
      }

      return false;
   }

   /**
    * Any type other than 3 uses the default success branch, and any type other than 4, 6 or 7 uses
    * the default error branch.
    */
   public LevelListener(LevelFrag2 fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }
}
