/*
 * One click handler serves nine kinds of list row. Each constructor fixes kind from the type of
 * its target, and onClick switches on kind to cast target back to that type. A constructor and its
 * case must therefore keep the same number, or the cast throws ClassCastException. Most cases read
 * the row at the stored position and either save some of its fields to SharedPreferences or queue
 * a Volley request. They then show a dialog, update a selection or navigate. Dialogs go through a
 * transaction that first removes any fragment tagged "dialog".
 */
package app.ui;


import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import app.config.ApiConfig;
import app.balance.BalanceShowCallbacks;
import app.core.NetworkUtils;
import app.team.callbacks.FilterChangeHandler;
import app.team.callbacks.LevelListener;
import app.team.callbacks.LevelRequest;
import app.team.callbacks.LevelRequestAlt;
import app.team.callbacks.ResponseHandler;
import app.ui2.BalanceTransactionFragment;
import app.ui2.CountryPickerFrag;
import app.ui2.DownlineFragment;
import app.ui2.ProgressDialogFragment;
import app.ui2.PurchaseHistoryListener2;
import app.ui2.PurchaseHistoryVolleyRequest;
import app.ui2.SettingsDialogClickListener;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.gartazo.R;
import com.gartazo.adapter.team.FilterAdapter;
import com.gartazo.fragment.PurchaseHistory;
import com.gartazo.models.PurchaseHistoryModel;
import com.gartazo.ui.business.team.LevelFrag2;
import com.gartazo.ui.business.team.MatchingLevel;

import java.util.List;
import java.util.Objects;

/**
 * Click handler shared by the rows of several lists; {@code kind} selects which row type it serves.
 */
public final class RowClickListener implements View.OnClickListener {

    /**
     * Kinds run from 0 to 8. Kind 8 has no case label and is handled by default, so any unexpected
     * value would also be cast to MatchingLevelAdapter.
     */
    public final int kind;
    /**
     * Held as Object because the nine target types share no common type. Only the cast in the case
     * matching kind may use it.
     */
    public final Object target;
    /**
     * Set once at construction to the adapter position at bind time and used as an index into the
     * target's list. An out-of-range value throws IndexOutOfBoundsException on click.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        // Only case 4 advances this counter, to walk the header rows. Elsewhere it stays 0, and
        // case 7 passes it on as 0.
        int i = 0;
        switch (kind) {
            case 0: {
                // Kind 0, from BalanceAdapter: opens BalanceTransactionFragment with the tapped
                // entry's name under "type".
                BalanceAdapter adapter = (BalanceAdapter) (target);
                String name = adapter.items.get(position).getName();
                // The BalanceAdapter's listener must really be a BalanceShowCallbacks. The dialog
                // goes into that fragment's child manager, so it belongs to that fragment.
                Fragment balanceShow = ((BalanceShowCallbacks) adapter.listener).balanceShow;
                Bundle bundle = new Bundle();
                bundle.putString("type", name);
                FragmentManager fragmentManager = balanceShow.getChildFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The old "dialog" fragment is removed in the same transaction that shows the new
                // one, so at most one dialog exists under that tag.
                Fragment previous = balanceShow.getChildFragmentManager().findFragmentByTag("dialog");
                if (previous != null) {
                    transaction.remove(previous);
                }
                // Because of this back stack entry, Back reverses the whole transaction: it
                // removes the new dialog and puts back any dialog the transaction removed.
                transaction.addToBackStack(null);
                BalanceTransactionFragment dialog = new BalanceTransactionFragment();
                dialog.setArguments(bundle);
                // show() adds the dialog under the "dialog" tag to this transaction and commits
                // it.
                dialog.show(transaction, "dialog");
                return;
            }
            case 1: {
                // Kind 1: copies the tapped member's details into the "Down" preferences, then
                // opens DownlineFragment with no arguments.
                DownlineAdapter adapter = (DownlineAdapter) (target);
                // Mode 0 is MODE_PRIVATE. apply() updates the in-memory preferences at once and
                // writes to disk later, so any read of "Down" in this process after the sheet
                // opens already sees the new values.
                SharedPreferences.Editor edit = adapter.context.getSharedPreferences("Down", 0).edit();
                // First and last name are joined by one space. A null part appears as the text
                // "null", because that is how string concatenation renders null.
                edit.putString("user_name", adapter.items.get(position).getFirstName() + " " + adapter.items.get(position).getLastName());
                edit.putString("first_value", adapter.items.get(position).getDownlineMembers());
                edit.putString("secon_value", adapter.items.get(position).getDownlineMembersPayout());
                edit.putString("third_val", adapter.items.get(position).getDownlineRecentMembers());
                edit.putString("fourth_val", adapter.items.get(position).getDownlineMembersPayout());
                edit.putString("count_name", adapter.items.get(position).getCountryName());
                edit.putString("flag", adapter.items.get(position).getCountryFlagImage());
                edit.putString("createdAt", adapter.items.get(position).getCreatedAt());
                edit.putString("referralCode", adapter.items.get(position).getReferralCode());
                edit.apply();
                // adapter.context must be an AppCompatActivity. An application context, or a
                // context wrapping the activity, fails this cast.
                FragmentManager supportFragmentManager = ((androidx.appcompat.app.AppCompatActivity) adapter.context).getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                Fragment previous = ((androidx.appcompat.app.AppCompatActivity) adapter.context).getSupportFragmentManager().findFragmentByTag("dialog");
                if (previous != null) {
                    transaction.remove(previous);
                }
                transaction.addToBackStack(null);
                DownlineFragment bottomSheetDialogFragment = new DownlineFragment();
                bottomSheetDialogFragment.show(transaction, "dialog");
                return;
            }

            case 2: {
                // Kind 2 follows kind 1 step for step, except that it reads DownlineAdapter2's
                // downlines list instead of items.
                DownlineAdapter2 adapter = (DownlineAdapter2) (target);
                SharedPreferences.Editor edit = adapter.context.getSharedPreferences("Down", 0).edit();
                edit.putString("user_name", adapter.downlines.get(position).getFirstName() + " " + adapter.downlines.get(position).getLastName());
                edit.putString("first_value", adapter.downlines.get(position).getDownlineMembers());
                edit.putString("secon_value", adapter.downlines.get(position).getDownlineMembersPayout());
                edit.putString("third_val", adapter.downlines.get(position).getDownlineRecentMembers());
                edit.putString("fourth_val", adapter.downlines.get(position).getDownlineMembersPayout());
                edit.putString("count_name", adapter.downlines.get(position).getCountryName());
                edit.putString("flag", adapter.downlines.get(position).getCountryFlagImage());
                edit.putString("createdAt", adapter.downlines.get(position).getCreatedAt());
                edit.putString("referralCode", adapter.downlines.get(position).getReferralCode());
                edit.apply();
                Log.v("Taylor", adapter.downlines.get(position).getDownlineMembers() + "/" + adapter.downlines.get(position).getDownlineMembersPayout() + "/" + adapter.downlines.get(position).getDownlineRecentMembers() + "/" + adapter.downlines.get(position).getDownlineMembersPayout());
                FragmentManager supportFragmentManager = ((androidx.appcompat.app.AppCompatActivity) adapter.context).getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                Fragment previous = ((androidx.appcompat.app.AppCompatActivity) adapter.context).getSupportFragmentManager().findFragmentByTag("dialog");
                if (previous != null) {
                    transaction.remove(previous);
                }
                transaction.addToBackStack(null);
                DownlineFragment bottomSheetDialogFragment = new DownlineFragment();
                bottomSheetDialogFragment.show(transaction, "dialog");
                return;
            }

            case 3: {
                // Kind 3: downloads the tapped purchase's history, first making sure storage
                // permission is held on releases that need it.
                PurchaseHistoryAdapter adapter = (PurchaseHistoryAdapter) (target);
                PurchaseHistoryModel model = adapter.purchases.get(position);
                // adapter.listener must be a PurchaseHistoryListener2. Its PurchaseHistory
                // fragment supplies the permission launcher, the request queue and the progress
                // display.
                PurchaseHistory fragment = ((PurchaseHistoryListener2) adapter.listener).fragment;
                // Before Android 10 saving the download needs the storage permission
                if (Build.VERSION.SDK_INT < 29
                        && androidx.core.content.ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == -1) {
                    // Reached only when checkSelfPermission returned -1, which is
                    // PERMISSION_DENIED. The rationale flag is true once the user has denied the
                    // permission without blocking further requests, and in that case an
                    // explanation comes first.
                    boolean showRationale = fragment.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
                    if (showRationale) {
                        androidx.appcompat.app.AlertDialog.Builder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext(), R.style.MaterialAlertDialog_Rounded);
                        builder.setTitle("Permission Needed");
                        builder.setMessage("We Need Storage Permission to download and save your purchase history");
                        // The GRANT button hands over to SettingsDialogClickListener with kind 1.
                        // DENY has no listener and only closes the dialog.
                        SettingsDialogClickListener grantListener = new SettingsDialogClickListener(fragment, 1);
                        builder.setPositiveButton("GRANT", grantListener);
                        builder.setNegativeButton("DENY", null);
                        builder.show();
                    } else {
                        // With no rationale to show, the system request is launched directly. This
                        // click itself starts no download on this path.
                        fragment.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE", null);
                    }
                } else {
                    // Android 10 and later, or a device where the permission is already granted,
                    // send the request straight away.
                    long id = model.getId();
                    fragment.showProgress(true);
                    timber.log.Timber.Forest.d("downloadSingleHistory: %s", new Object[]{id});
                    // Method 0 is Request.Method.GET. The package id travels as the pkgId query
                    // parameter, so id 42 gives DOWNLOAD_HISTORY_URL + "?pkgId=42".
                    Request request = new PurchaseHistoryVolleyRequest(fragment, 0, ApiConfig.DOWNLOAD_HISTORY_URL + "?pkgId=" + id,
                            new PurchaseHistoryListener2(fragment, 7), new PurchaseHistoryListener2(fragment, 8));
                    // This DefaultRetryPolicy allows one retry. The first try waits 30000 ms, and
                    // the retry's timeout grows by itself times 1.0, to 60000 ms.
                    request.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
                    fragment.requestQueue.add(request);
                }
                return;
            }

            case 4: {
                // Kind 4: multi-select country filter. The click has already toggled the checkbox,
                // so isChecked reports its new state.
                FilterAdapter.CountryViewHolder holder = (FilterAdapter.CountryViewHolder) (target);
                if (holder.checkBox.isChecked()) {
                    // The contains check keeps each position in the list at most once.
                    if (!holder.outer.selectedIndices.contains(position)) {
                        holder.outer.selectedIndices.add(position);
                    }
                    // Picking any row clears every header row: the values 0 to headerCount - 1 are
                    // removed and those rows are redrawn. For example, with headerCount 1 and
                    // selection [0], tapping row 3 leaves [3] and row 0 is redrawn unchecked.
                    if (holder.outer.headerCount > 0) {
                        while (i < holder.outer.headerCount) {
                            // The Integer cast makes this List.remove(Object), which removes the
                            // value i. Without it, remove(int) would delete whatever element sits
                            // at index i.
                            holder.outer.selectedIndices.remove((Integer) i);
                            holder.outer.notifyItemChanged(i);
                            i++;
                        }
                    }
                } else {
                    // The same boxing applies here: the value position is removed, not the element
                    // at that index.
                    holder.outer.selectedIndices.remove((Integer) position);
                }
                FilterAdapter adapter = holder.outer;
                FilterAdapter.FilterListener listener = adapter.listener;
                if (listener != null) {
                    // The listener must be a FilterChangeHandler, or this cast throws. It receives
                    // the adapter's own list rather than a copy, so later changes show through,
                    // and any change it makes alters the adapter's selection.
                    List<Integer> list = adapter.selectedIndices;
                    ((FilterChangeHandler) listener).onFilterChanged(list);
                    return;
                }
                return;
            }

            case 5: {
                // Kind 5: single-select rank filter, kept as a one-element selection list.
                FilterAdapter.RankViewHolder holder = (FilterAdapter.RankViewHolder) (target);
                if (holder.radioButton.isChecked()) {
                    // When the radio button is checked, the selection becomes just this position.
                    // notifyDataSetChanged then redraws every row, so the previously checked
                    // button shows as unchecked.
                    holder.outer.selectedIndices.clear();
                    holder.outer.selectedIndices.add(position);
                    holder.outer.notifyDataSetChanged();
                }
                FilterAdapter adapter = holder.outer;
                FilterAdapter.FilterListener listener = adapter.listener;
                // As in kind 4, the listener is called on every click, whether or not the
                // selection changed.
                if (listener != null) {
                    List<Integer> list = adapter.selectedIndices;
                    ((FilterChangeHandler) listener).onFilterChanged(list);
                    return;
                }
                return;
            }

            case 6: {
                // Kind 6: a country chosen in the picker.
                CountryPickerFrag.CountryAdapter adapter = (CountryPickerFrag.CountryAdapter) (target);
                // getActivity() returns null once the picker is detached, which would throw here.
                // The dial code and the name are saved to the "Country" preferences under
                // "Count_code" and "Count_name".
                SharedPreferences.Editor edit = adapter.outer.getActivity().getSharedPreferences("Country", 0).edit();
                edit.putString("Count_code", adapter.countries.get(position).getDialCode());
                edit.putString("Count_name", adapter.countries.get(position).getName());
                edit.apply();
                Objects.requireNonNull(adapter.outer);
                // setValue must run on the main thread, which click callbacks do, and it notifies
                // active observers at once. The picker is dismissed only after the choice has been
                // published.
                adapter.outer.viewModel.selectedCountry.setValue(adapter.countries.get(position));
                adapter.outer.dismiss();
                return;
            }

            case 7: {
                // Kind 7: drills into a member's level in LevelFrag2, branching on myLevel.
                LevelFrag2.LevelAdapter adapter = (LevelFrag2.LevelAdapter) (target);
                // The tap is ignored while loading is set or a refresh is running, so a second tap
                // cannot send another request while one is in progress.
                if (!adapter.outer.loading && !adapter.outer.refreshLayout.isRefreshing()) {
                    String mid = adapter.levels.get(position).getMemberId();
                    // myLevel is compared ignoring case. "Per" goes to the personal team endpoint
                    // and "Mac" to the matching team endpoint; any other value makes the tap do
                    // nothing.
                    if (adapter.outer.myLevel.equalsIgnoreCase("Per")) {
                        // If NetworkUtils reports connection type 0, the "internet" message is
                        // shown and nothing is sent.
                        if (NetworkUtils.getConnectionType(adapter.outer.activity) != 0) {
                            // loading is set before anything else, so the guard above keeps
                            // blocking taps until it is cleared.
                            adapter.outer.loading = true;
                            // pageSize is raised before it is read below, so ResponseHandler
                            // receives the new value; for example, 1 becomes 2.
                            adapter.outer.pageSize++;
                            FragmentManager supportFragmentManager = adapter.outer.getParentFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            Fragment previous = adapter.outer.getParentFragmentManager().findFragmentByTag("dialog");
                            if (previous != null) {
                                transaction.remove(previous);
                            }
                            // A nav host's manager (navigation 2.6 on) rejects a back-stack entry for a fragment its navigator did not add.
                            if (!(adapter.outer.getParentFragment() instanceof androidx.navigation.fragment.NavHostFragment))
                            transaction.addToBackStack(null);
                            // The progress dialog is stored on the fragment's dialogFragment field
                            // as well as being shown.
                            adapter.outer.dialogFragment = new ProgressDialogFragment();
                            adapter.outer.dialogFragment.show(transaction, "dialog");
                            LevelFrag2 levelFrag2 = adapter.outer;
                            int pageSize = levelFrag2.pageSize;
                            Log.v("Taylor", "Level");
                            // The fragment's one request queue is made on the first click.
                            if (levelFrag2.requestQueue == null) levelFrag2.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(levelFrag2.requireContext());
                            // The member id ends the path, so id m7 gives BASE_URL +
                            // "team/personalteam/level/m7". i is passed as 0. ResponseHandler's
                            // third argument 0 and LevelListener's 7 differ from the 1 and 8 used
                            // in the "Mac" branch.
                            LevelRequestAlt teamRequest = new LevelRequestAlt(levelFrag2, i, ApiConfig.BASE_URL + "team/personalteam/level/" + mid, new ResponseHandler(levelFrag2, pageSize, 0), new LevelListener(levelFrag2, 7));
                            // The retry policy matches the download's: 30000 ms, then one retry at
                            // 60000 ms.
                            teamRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
                            levelFrag2.requestQueue.add(teamRequest);
                        } else {
                            adapter.outer.appUtil.showMessage("internet");
                        }
                    } else if (adapter.outer.myLevel.equalsIgnoreCase("Mac")) {
                        // This branch mirrors the "Per" branch step for step. Only the request
                        // class, the endpoint path and the ResponseHandler and LevelListener codes
                        // differ.
                        if (NetworkUtils.getConnectionType(adapter.outer.activity) != 0) {
                            adapter.outer.loading = true;
                            adapter.outer.pageSize++;
                            FragmentManager supportFragmentManager = adapter.outer.getParentFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            Fragment previous = adapter.outer.getParentFragmentManager().findFragmentByTag("dialog");
                            if (previous != null) {
                                transaction.remove(previous);
                            }
                            // A nav host's manager (navigation 2.6 on) rejects a back-stack entry for a fragment its navigator did not add.
                            if (!(adapter.outer.getParentFragment() instanceof androidx.navigation.fragment.NavHostFragment))
                            transaction.addToBackStack(null);
                            adapter.outer.dialogFragment = new ProgressDialogFragment();
                            adapter.outer.dialogFragment.show(transaction, "dialog");
                            LevelFrag2 levelFrag2 = adapter.outer;
                            int pageSize = levelFrag2.pageSize;
                            Log.v("Taylor", "Mac");
                            if (levelFrag2.requestQueue == null) levelFrag2.requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(levelFrag2.requireContext());
                            LevelRequest teamRequest = new LevelRequest(levelFrag2, i, ApiConfig.BASE_URL + "team/matchingteam/level/" + mid, new ResponseHandler(levelFrag2, pageSize, 1), new LevelListener(levelFrag2, 8));
                            teamRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
                            levelFrag2.requestQueue.add(teamRequest);
                        } else {
                            adapter.outer.appUtil.showMessage("internet");
                        }
                    }
                }
                return;
            }

            default: {
                // The default case, reached for kind 8: opens LevelFrag2 for the tapped member
                // through navigation.
                MatchingLevel.MatchingLevelAdapter adapter = (MatchingLevel.MatchingLevelAdapter) (target);
                // Unlike kind 7, there is no loading check here; only a running refresh makes the
                // tap be ignored.
                if (adapter.outer.refreshLayout.isRefreshing()) {
                    return;
                }
                // Only "Per" or "Mac", matched ignoring case, is stored, and it is stored in that
                // exact spelling. Any other value leaves the earlier MY_LEVEL entry as it was.
                if (adapter.outer.myLevel.equalsIgnoreCase("Per")) {
                    SharedPreferences.Editor edit = adapter.outer.requireContext().getSharedPreferences("MY_LEVEL", 0).edit();
                    edit.putString("MY_LEVEL", "Per");
                    edit.apply();
                } else if (adapter.outer.myLevel.equalsIgnoreCase("Mac")) {
                    SharedPreferences.Editor edit = adapter.outer.requireContext().getSharedPreferences("MY_LEVEL", 0).edit();
                    edit.putString("MY_LEVEL", "Mac");
                    edit.apply();
                }
                // The member id is saved under "Level" before navigating, again through apply(),
                // so the in-memory value is already set when the destination opens.
                SharedPreferences.Editor edit = adapter.outer.getActivity().getSharedPreferences("Level", 0).edit();
                edit.putString("Level", adapter.levels.get(position).getMemberId());
                edit.apply();
                new LevelFrag2();
                // The action id must be reachable from the current destination in the nav graph,
                // or navigate throws IllegalArgumentException.
                NavHostFragment.findNavController(adapter.outer).navigate(R.id.action_matchingLevel_to_levelFrag2, null, null);
            }
        }
    }

    /**
     * Each constructor sets the kind whose case casts target back to its type. Here it is 4, for a
     * country checkbox row.
     */
    public RowClickListener(FilterAdapter.CountryViewHolder target, int position) {
        this.kind = 4;
        this.target = target;
        this.position = position;
    }

    public RowClickListener(FilterAdapter.RankViewHolder target, int position) {
        this.kind = 5;
        this.target = target;
        this.position = position;
    }

    public RowClickListener(LevelFrag2.LevelAdapter target, int position) {
        this.kind = 7;
        this.target = target;
        this.position = position;
    }

    /**
     * Kind 8 has no case of its own, so the default branch handles it.
     */
    public RowClickListener(MatchingLevel.MatchingLevelAdapter target, int position) {
        this.kind = 8;
        this.target = target;
        this.position = position;
    }

    /**
     * Kind 0, the "More" text of a BalanceAdapter row, set up once for each bind.
     */
    public RowClickListener(BalanceAdapter target, int position) {
        this.kind = 0;
        this.target = target;
        this.position = position;
    }

    public RowClickListener(DownlineAdapter target, int position) {
        this.kind = 1;
        this.target = target;
        this.position = position;
    }

    public RowClickListener(DownlineAdapter2 target, int position) {
        this.kind = 2;
        this.target = target;
        this.position = position;
    }

    /**
     * Kind 3, a PurchaseHistoryAdapter row. That adapter's listener must be a
     * PurchaseHistoryListener2 for the click to work.
     */
    public RowClickListener(PurchaseHistoryAdapter target, int position) {
        this.kind = 3;
        this.target = target;
        this.position = position;
    }

    public RowClickListener(CountryPickerFrag.CountryAdapter target, int position) {
        this.kind = 6;
        this.target = target;
        this.position = position;
    }
}
