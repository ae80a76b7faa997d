/*
 * Volley listener that turns a JSON string response into screen state for the fragment it was
 * built with. Kinds 0 and 1 treat owner as a LevelFrag2: they label the level with page, rebuild
 * the levels list from the data array and attach a fresh LevelAdapter, or show the no-data view.
 * Any other kind treats owner as a PurchaseHistory, where page 0 replaces the purchase list and
 * later pages append to it.
 */
package app.team.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.PurchaseHistoryAdapter;
import app.ui2.PurchaseHistoryListener2;

import com.android.volley.Response;
import com.gartazo.R;
import com.gartazo.fragment.PurchaseHistory;
import com.gartazo.models.LevelModel;
import com.gartazo.models.PurchaseHistoryModel;
import com.gartazo.ui.business.team.LevelFrag2;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements Response.Listener {

    /**
     * Receives the results; it is cast to LevelFrag2 for kinds 0 and 1 and to PurchaseHistory
     * otherwise.
     */
    public final Object owner;
    /**
     * For levels it is the number printed after the label; for purchase history it is the page
     * index, where 0 means the first page.
     */
    public final int page;
    public final int kind;

    @Override
    public final void onResponse(Object response) {
        switch (kind) {
            case 0: {
                LevelFrag2 f = (LevelFrag2) owner;
                {
                    int page = this.page;
                    String json = (String) response;
                    // This runs before parsing, so the fragment's loading flag is reset even when
                    // the body is malformed.
                    f.loading = false;
                    try {
                        f.progressBar.setVisibility(View.GONE);
                        JSONObject obj = new JSONObject(json);

                        Log.v("Jordan_Level", json);

                        JSONArray jsonArray;
                        JSONObject item;
                        // Reading success as a string accepts a JSON boolean or string;
                        // equalsIgnoreCase then counts "true" in any letter case, and a missing
                        // key jumps to the catch.
                        String success = obj.getString("success");

                        // The label is the LANG_Data/LEVEL preference, or the level string
                        // resource when that preference is empty, followed by page: preference
                        // "Niveau" with page 3 gives "Niveau 3". Locale.US keeps the number in
                        // ASCII digits.
                        f.levelText.setText(String.format(Locale.US, "%s %d", f.appUtil.getPref("LANG_Data", "LEVEL").equals("") ? f.getString(R.string.level) : f.appUtil.getPref("LANG_Data", "LEVEL"), page));

                        if (success.equalsIgnoreCase("true")) {
                            // Clearing first makes each successful response replace the list
                            // rather than extend it.
                            f.levels.clear();
                            f.levelText.setText(String.format(Locale.US, "%s %d", f.appUtil.getPref("LANG_Data", "LEVEL").equals("") ? f.getString(R.string.level) : f.appUtil.getPref("LANG_Data", "LEVEL"), page));

                            jsonArray = obj.getJSONArray("data");
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    item = jsonArray.getJSONObject(i);
                                    // The thirteenth argument is the item's one-based position in
                                    // the array, so the first entry passes "1".
                                    LevelModel l = new LevelModel(
                                            item.getString("id"),
                                            item.getString("firstName"),
                                            item.getString("lastName"),
                                            item.getString("countryFlagImage"),
                                            item.getString("countryName"),
                                            item.getString("cryptoAddress"),
                                            item.getString("downline"),
                                            item.getString("downlineNew"),
                                            item.getString("totalSale"),
                                            item.getString("totalSaleNew"),
                                            item.getString("createdAt"),
                                            item.getString("updatedAt"),
                                            String.valueOf(i + 1),
                                            item.getString("memberId"));
                                    if (!f.levels.contains(l))
                                        f.levels.add(l);

                                }
                            } else if (f.levels.isEmpty()) {
                                // This branch is reached only with an empty data array and an
                                // empty list; the list is hidden in favour of the no-data text and
                                // a toast.
                                f.noDataText.setVisibility(View.VISIBLE);
                                f.refreshLayout.setVisibility(View.GONE);
                                Toast.makeText(f.requireContext(), "No data found", Toast.LENGTH_LONG).show();
                            }

                            Log.v("Jordan", f.levels.toString());

                            // A new adapter over the shared levels list is built on every
                            // successful response and attached with the fragment's layout manager.
                            RecyclerView.Adapter adapter = f.new LevelAdapter(f.levels);
                            f.recyclerView.setLayoutManager(f.layoutManager);
                            f.recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            f.recyclerView.setHasFixedSize(true);
                            if (f.dialogFragment != null && f.dialogFragment.isAdded()) {
                                f.dialogFragment.dismiss();
                            }

                        } else {
                            if (f.dialogFragment != null && f.dialogFragment.isAdded()) {
                                f.dialogFragment.dismiss();
                            }
                            // On a failed response, earlier levels stay on screen; the no-data
                            // view replaces the list only when nothing was loaded.
                            if (f.levels.isEmpty()) {
                                f.noDataText.setVisibility(View.VISIBLE);
                                f.refreshLayout.setVisibility(View.GONE);

                            }
                        }

                    } catch (JSONException e) {
                        // Bad JSON or any missing key lands here; items added before the failure
                        // stay in levels, but no new adapter is attached.
                        f.progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                        if (f.levels.isEmpty()) {
                            f.noDataText.setVisibility(View.VISIBLE);
                            f.refreshLayout.setVisibility(View.GONE);
                        }

                    }
                }
                break;
            }
            case 1: {

    // Follows the same flow as kind 0 but returns early on failure; it never calls
    // setHasFixedSize, and its catch does not hide refreshLayout.
    LevelFrag2 f = (LevelFrag2) this.owner;
    int page = this.page;
    try {
        f.loading = false;
        JSONObject obj = new JSONObject((String) response);
        f.progressBar.setVisibility(View.GONE);
        Log.v("Jordan", (String) response);
        String string = obj.getString("success");
        f.levelText.setText(String.format(Locale.US, "%s %d", f.appUtil.getPref("LANG_Data", "LEVEL").equals("") ? f.getString(R.string.level) : f.appUtil.getPref("LANG_Data", "LEVEL"), page));
        // Non-success responses stop here after closing the dialog, so levels and the adapter are
        // left untouched.
        if (!string.equalsIgnoreCase("true")) {
            if (f.dialogFragment != null && f.dialogFragment.isAdded()) {
                f.dialogFragment.dismiss();
            }
            if (f.levels.isEmpty()) {
                f.noDataText.setVisibility(View.VISIBLE);
                f.refreshLayout.setVisibility(View.GONE);
                return;
            }
            return;
        }
        f.levels.clear();
        f.levelText.setText(String.format(Locale.US, "%s %d", f.appUtil.getPref("LANG_Data", "LEVEL").equals("") ? f.getString(R.string.level) : f.appUtil.getPref("LANG_Data", "LEVEL"), page));
        JSONArray jSONArray = obj.getJSONArray("data");
        if (jSONArray.length() > 0) {
            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i2);
                LevelModel levelModel = new LevelModel(jSONObject.getString("id"), jSONObject.getString("firstName"), jSONObject.getString("lastName"), jSONObject.getString("countryFlagImage"), jSONObject.getString("countryName"), jSONObject.getString("cryptoAddress"), jSONObject.getString("downline"), jSONObject.getString("downlineNew"), jSONObject.getString("totalSale"), jSONObject.getString("totalSaleNew"), jSONObject.getString("createdAt"), jSONObject.getString("updatedAt"), String.valueOf(i2 + 1), jSONObject.getString("memberId"));
                if (!f.levels.contains(levelModel)) {
                    f.levels.add(levelModel);
                }
            }
        } else if (f.levels.isEmpty()) {
            // The no-data text and toast appear only when the data array is empty and no level is
            // held.
            f.noDataText.setVisibility(View.VISIBLE);
            f.refreshLayout.setVisibility(View.GONE);
            Toast.makeText(f.requireContext(), "No data found", Toast.LENGTH_LONG).show();
        }
        Log.v("Jordan", f.levels.toString());
        RecyclerView.Adapter adapter = f.new LevelAdapter(f.levels);
        f.recyclerView.setLayoutManager(f.layoutManager);
        f.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        if (f.dialogFragment != null && f.dialogFragment.isAdded()) {
            f.dialogFragment.dismiss();
        }
    } catch (JSONException e) {
        f.progressBar.setVisibility(View.GONE);
        e.printStackTrace();
        // Only the no-data text is shown here; refreshLayout keeps its current visibility.
        if (f.levels.isEmpty()) {
            f.noDataText.setVisibility(View.VISIBLE);
        }
    }

                break;
            }
            default: {
                // Reached for every kind other than 0 and 1; owner must then be a PurchaseHistory,
                // or this cast throws ClassCastException.
                PurchaseHistory f = (PurchaseHistory) owner;
                int page = this.page;
                String json = (String) response;

        timber.log.Timber.d("purchaseHistoryResponse: %s", json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getBoolean accepts a JSON boolean or the strings true/false; a false value shows the
            // server message and leaves the list alone.
            if (jsonObject.getBoolean("success")) {
                JSONObject dataObject = jsonObject.getJSONObject("data");
                JSONObject spendTotal = dataObject.getJSONObject("spendTotal");

                // Prefixes the dollar string with a dollar sign, so "12.50" becomes "$12.50".
                f.binding.spendTotalText.setText(String.format("$%s", spendTotal.getString("dollar")));

                JSONArray dataArray = dataObject.getJSONArray("purchaseHistory");

                // the first page replaces any previously loaded entries
                if (page == 0) {
                    f.purchaseHistoryList.clear();
                }

                // A non-empty page reveals the list, header and summary and hides the no-data view
                // before entries are appended.
                if (dataArray.length() > 0) {
                    f.binding.noDataView.setVisibility(View.GONE);
                    ((RecyclerView) f.binding.purchaseHistoryRecycler).setVisibility(View.VISIBLE);

                    f.binding.dataHeaderView.setVisibility(View.VISIBLE);
                    f.binding.dataSummaryView.setVisibility(View.VISIBLE);

                    for (int i = 0; i < dataArray.length(); i++) {
                        // Each entry needs id and createdAt as longs, cash as an int and name as a
                        // string; a wrong or missing field throws into the catch.
                        f.purchaseHistoryList.add(new PurchaseHistoryModel(
                                dataArray.getJSONObject(i).getLong("id"),
                                dataArray.getJSONObject(i).getString("name"),
                                dataArray.getJSONObject(i).getInt("cash"),
                                dataArray.getJSONObject(i).getLong("createdAt")
                        ));
                    }
                } else {
                    // An empty page after the first leaves the current views and list unchanged;
                    // only an empty first page shows the no-data view.
                    if (page == 0) {
                        f.binding.noDataView.setVisibility(View.VISIBLE);
                        ((RecyclerView) f.binding.purchaseHistoryRecycler).setVisibility(View.GONE);

                        f.binding.dataHeaderView.setVisibility(View.GONE);
                        f.binding.dataSummaryView.setVisibility(View.GONE);
                    }
                }
                ((ProgressBar) f.binding.progressBar).setVisibility(View.GONE);
                // A new adapter over the shared purchaseHistoryList is built and attached on every
                // successful page, so appended entries appear once it is rebound.
                f.dataSource = new PurchaseHistoryAdapter(f.requireContext(), f.purchaseHistoryList, new PurchaseHistoryListener2(f, 4));
                ((RecyclerView) f.binding.purchaseHistoryRecycler).setLayoutManager(f.layoutManager);
                ((RecyclerView) f.binding.purchaseHistoryRecycler).setAdapter(f.dataSource);
            } else {
                Toast.makeText(f.requireContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (JSONException e) {
            // Parse errors are logged and not rethrown, so control still reaches
            // showLoading(false).
            timber.log.Timber.e(e, "onResponse: ");
        }

        f.showLoading(false);

            }
        }
    }

    /**
     * Kind must be 0 or 1 for a LevelFrag2; any other value reaches the default branch and fails
     * its PurchaseHistory cast.
     */
    public ResponseHandler(LevelFrag2 frag, int page, int kind) {
        this.kind = kind;
        this.owner = frag;
        this.page = page;
    }

    /**
     * Fixes kind at 2, so onResponse takes the purchase-history branch.
     */
    public ResponseHandler(PurchaseHistory fragment, int page) {
        kind = 2;
        this.owner = fragment;
        this.page = page;
    }
}
