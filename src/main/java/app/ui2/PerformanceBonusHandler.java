/*
 * Response, error and menu listener for MyPerformanceSuperBonus, with kind fixed at construction
 * choosing the handling. Kind 1 parses a rank response and shows the current and highest rank, or
 * hides the rank card. Other kinds parse a founder summary, close the loading dialog and fill the
 * totals, the status and up to three member rows. Errors close the dialog if it is added and hand
 * the VolleyError to localStrings. The menu item opens the rewards screen.
 */
package app.ui2;

import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.fragment.MyPerformanceSuperBonus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PerformanceBonusHandler implements Toolbar.OnMenuItemClickListener, Response.Listener, Response.ErrorListener {

    /**
     * onResponse uses it (1 rank, anything else founder summary), and so does onErrorResponse,
     * whose two branches do identical work.
     */
    public final int kind;
    public final MyPerformanceSuperBonus owner;

    public PerformanceBonusHandler(MyPerformanceSuperBonus superBonus, int type) {
        this.kind = type;
          this.owner = superBonus;
    }

    @Override
    public void onResponse(Object o) {
        switch (kind) {
            case 1: {
                MyPerformanceSuperBonus owner = this.owner;
                // The listener is used with string requests, so the body arrives as a String.
                String response = (String) o;
                Log.d("founderrank", response);
                try {
                    JSONObject object = new JSONObject(response);
                    // A missing success or data key throws into the catch before any view changes,
                    // so the rank card keeps its previous visibility.
                    boolean success = object.getBoolean("success");
                    JSONObject data = object.getJSONObject("data");
                    if (success) {
                        owner.rankCard.setVisibility(0);
                        String currentRank = data.getString("currentRank");
                        String highRank;
                        // Android's getString turns JSON null into the text "null", so it is shown
                        // as empty. Example: currentRank null with highestRank "Gold" shows "" and
                        // "Gold".
                        if (currentRank.equals("null")) {
                            currentRank = "";
                        } else {
                            currentRank = data.getString("currentRank");
                        }
                        highRank = data.getString("highestRank");
                        if (highRank.equals("null")){
                            highRank = "";}
                        else
                            highRank = data.getString("highestRank");
                        owner.currentRank.setText(currentRank);
                        owner.highestRank.setText(highRank);
                    } else {
                        // With success false the card is hidden; data is still required above but
                        // not read.
                        owner.rankCard.setVisibility(8);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }

       default: {
                MyPerformanceSuperBonus owner = this.owner;
                String response = (String) o;
                Log.d("founderdata", response);
                try {
                    JSONObject object = new JSONObject(response);
                    boolean success = object.getBoolean("success");
                    JSONObject data = object.getJSONObject("data");
                    // The dismissal happens only after success and data parse, so a response
                    // missing either leaves the dialog showing; isAdded skips a dialog not
                    // currently attached.
                    Fragment fragment = owner.dialog;
                    if (fragment != null && fragment.isAdded()) {
                        owner.dialog.dismiss();
                    }
                    // When success is false, only the dialog dismissal above takes effect.
                    if (success) {
                        JSONArray members = data.getJSONArray("members");
                        // Both amounts go through localStrings.formatAmount and get a "$" prefix;
                        // the status text goes through formatStatus.
                        owner.earnedTotal.setText(String.format("$%s", owner.localStrings.formatAmount(data.getDouble("earnedTotal"))));
                        owner.earned.setText(String.format("$%s", owner.localStrings.formatAmount(data.getDouble("earnedToday"))));
                        owner.status.setText(owner.localStrings.formatStatus(data.getString("FOUNDER_QUALIFIED_STATUS")));
                        if (members.length() > 0) {
                            owner.founderContainer.setVisibility(0);
                            owner.qualifyingMembersCard.setVisibility(0);
                            int length = members.length();
                            // Fills the member rows from the last one down; more than three members shows none.
                            if (length != 1) {
                                if (length != 2) {
                                    // Returning here leaves the card and founderContainer shown
                                    // from just above while no member row is filled.
                                    if (length != 3) {
                                        return;
                                    }
                                    // Length 3 fills row 3 and falls through to rows 2 and 1.
                                    // Length 2 starts at row 2, and length 1 goes straight to row
                                    // 1. Example: two members fill member2 from index 1, then
                                    // member1 from index 0.
                                    JSONObject member3 = members.getJSONObject(2);
                                    owner.member3Container.setVisibility(0);
                                    // The label is first and last name joined by a space; a
                                    // missing key throws and leaves the lower-index rows unfilled.
                                    owner.member3Label.setText(String.format("%s %s", member3.getString("firstName"), member3.getString("lastName")));
                                    owner.member3Referral.setText(member3.getString("referralCode"));
                                    owner.member3EarnedTotal.setText(String.format("$%s", owner.localStrings.formatAmount(member3.getDouble("totalPayout"))));
                                    owner.member3Earned.setText(String.format("$%s", owner.localStrings.formatAmount(member3.getDouble("todayPayout"))));
                                }
                                JSONObject member2 = members.getJSONObject(1);
                                owner.member2Container.setVisibility(0);
                                owner.member2Label.setText(String.format("%s %s", member2.getString("firstName"), member2.getString("lastName")));
                                owner.member2Referral.setText(member2.getString("referralCode"));
                                owner.member2EarnedTotal.setText(String.format("$%s", owner.localStrings.formatAmount(member2.getDouble("totalPayout"))));
                                owner.member2Earned.setText(String.format("$%s", owner.localStrings.formatAmount(member2.getDouble("todayPayout"))));
                                owner.member2Container.setVisibility(0);
                            }
                            JSONObject member1 = members.getJSONObject(0);
                            owner.member1Container.setVisibility(0);
                            owner.member1Label.setText(String.format("%s %s", member1.getString("firstName"), member1.getString("lastName")));
                            owner.member1Referral.setText(member1.getString("referralCode"));
                            owner.member1EarnedTotal.setText(String.format("$%s", owner.localStrings.formatAmount(member1.getDouble("totalPayout"))));
                            owner.member1Earned.setText(String.format("$%s", owner.localStrings.formatAmount(member1.getDouble("todayPayout"))));
                            owner.member1Container.setVisibility(0);
                        } else {
                            // An empty members array hides both the card and founderContainer.
                            owner.qualifyingMembersCard.setVisibility(8);
                            owner.founderContainer.setVisibility(8);
                        }
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            }

    }
}

    /**
     * Both branches close the loading dialog if it is attached, then pass the error to
     * localStrings.handleError.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        switch (kind) {
            case 2: {
                MyPerformanceSuperBonus owner = this.owner;
                Fragment fragment = owner.dialog;
                if (fragment != null) {
                    if (fragment.isAdded()) {
                        owner.dialog.dismiss();
                    }
                }
                // This runs even when no dialog exists, so every failure reaches the error
                // handler.
                owner.localStrings.handleError(volleyError);
                return;
            }
            default: {
                MyPerformanceSuperBonus owner = this.owner;
                Fragment fragment = owner.dialog;
                if (fragment != null) {
                    if (fragment.isAdded()) {
                        owner.dialog.dismiss();
                    }
                }
                owner.localStrings.handleError(volleyError);
                return;
            }

    }
}

    /**
     * Returns false in every case, so the toolbar always sees the item as not consumed.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        MyPerformanceSuperBonus owner = this.owner;
        // Only action_settings reacts; it navigates to rewardsFrag with no arguments or options.
        if (item.getItemId() == R.id.action_settings) {
            NavHostFragment.findNavController(owner).navigate(R.id.rewardsFrag, null, null);
            return false;
        }
        return false;
    }
}
