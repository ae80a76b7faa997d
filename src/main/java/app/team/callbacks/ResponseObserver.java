/*
 * LiveData observer that sends API response updates to one of four screens, chosen by which
 * constructor built it, and onChanged casts the stored target and the emitted value for that
 * screen. Each branch switches on the response status. LOADING shows progress where the screen has
 * any, SUCCESS copies data into the screen's fields and views, and ERROR clears progress and
 * passes the error to the screen's handler or toasts the message. flag changes the behaviour
 * inside a branch: spinner versus dialog, whether the amount fields are filled, and upcoming
 * versus completed schedule.
 */
package app.team.callbacks;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.gartazo.R;
import com.gartazo.models.ReleaseScheduleResponse;
import com.gartazo.models.TeamFilterModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.business.team.LevelFrag;
import com.gartazo.ui.my_account.my_wallet.ReleaseSchedule;
import com.gartazo.ui.transfer.FriendsFragment;
import com.gartazo.ui.withdraw.BottomWithdrawFragment;

import app.config.ApiConfig;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import com.gartazo.models.PersonalTeamModel;

public final class ResponseObserver implements androidx.lifecycle.Observer {

    /**
     * Kept as Object and cast back in onChanged; each constructor sets it together with a matching
     * kind.
     */
    public final Object target;

    public final boolean flag;

    /**
     * Set only by the constructors: 0 level list, 1 release schedule, 2 friends, 3 withdraw sheet;
     * onChanged has no branch for other values.
     */
    public final int kind;

    public ResponseObserver(LevelFrag target, boolean flag) {
        this.kind = 0;
        this.target = target;
        this.flag = flag;
    }

    public ResponseObserver(ReleaseSchedule target, boolean flag) {
        this.kind = 1;
        this.target = target;
        this.flag = flag;
    }

    public ResponseObserver(FriendsFragment target, boolean flag) {
        this.kind = 2;
        this.target = target;
        this.flag = flag;
    }

    public ResponseObserver(BottomWithdrawFragment target, boolean flag) {
        this.kind = 3;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                 {
                    final LevelFrag target = (LevelFrag) this.target;
                    final boolean flag = this.flag;
                    ApiResponse<List<PersonalTeamModel>> response = (ApiResponse<List<PersonalTeamModel>>) o;
                    int startPage = LevelFrag.START_PAGE;

                    switch (response.status) {
                        case LOADING:
                            // With flag true, a small spinner drawable replaces the search field's
                            // end icon instead of opening the full loading dialog.
                            if (flag) {
                                com.google.android.material.progressindicator.CircularProgressIndicatorSpec spec = new com.google.android.material.progressindicator.CircularProgressIndicatorSpec(target.requireContext(), null, 0,
                                        R.style.Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall);
                                Context context = target.requireContext();
                                com.google.android.material.progressindicator.IndeterminateDrawable drawable = com.google.android.material.progressindicator.IndeterminateDrawable.createCircularDrawable(context, spec);
                                target.binding.searchLayout.setEndIconDrawable(drawable);
                            }
                            else target.showLoadingDialog(true);
                            break;
                        case SUCCESS:
                            // Undoes whichever loading indicator LOADING chose, putting the search
                            // icon back when flag is set.
                            if (flag) target.binding.searchLayout.setEndIconDrawable(R.drawable.ic_search_level);
                            else target.showLoadingDialog(false);
                            // The list stays visible when data arrived or when a later page is
                            // loading; only an empty first page (pageNo 0) shows the no-data view.
                            // For example, pageNo 2 with empty data keeps the existing rows and
                            // rebinds them.
                            if (response.data != null && !response.data.isEmpty() || target.pageNo != 0) {
                                target.binding.noDataView.setVisibility(View.GONE);
                                ((RecyclerView) target.binding.recyclerView).setVisibility(View.VISIBLE);
                                if (response.data != null && !response.data.isEmpty()) {
                                    // Page 0 starts a fresh result set, so old rows are cleared
                                    // and the scroll returns to the top before appending; later
                                    // pages add to what is already there.
                                    if (target.pageNo == 0) {
                                        target.teamList.clear();
                                        ((NestedScrollView) target.binding.scrollView).scrollTo(0, 0);
                                    }
                                    target.teamList.addAll(response.data);
                                }
                                // The adapter receives the whole accumulated list plus the current
                                // search text, then refreshes fully.
                                target.teamAdapter.updateList(target.teamList, target.binding.searchInput.getText().toString());
                                target.teamAdapter.notifyDataSetChanged();
                            } else {
                                target.binding.noDataView.setVisibility(View.VISIBLE);
                                ((RecyclerView) target.binding.recyclerView).setVisibility(View.GONE);
                            }
                            break;
                        case ERROR:
                            if (flag) target.binding.searchLayout.setEndIconDrawable(R.drawable.ic_search_level);
                            else target.showLoadingDialog(false);
                            // A structured error goes to the fragment's handler; otherwise only
                            // the message text is shown, as a long toast.
                            if (response.error != null) target.langManager.handleError(response.error);
                            else Toast.makeText(target.requireContext(), response.message, Toast.LENGTH_LONG).show();
                            break;
                    }
                    break;
                }
            case 2:
                 {
                    final FriendsFragment target = (FriendsFragment) this.target;
                    final boolean flag = this.flag;
                    ApiResponse<com.google.gson.JsonElement> response = (ApiResponse<com.google.gson.JsonElement>) o;
                    int defaultOffset = FriendsFragment.DEFAULT_OFFSET;

                    switch (response.status) {
                        case LOADING:
                            break;
                        case SUCCESS:
                            // Data is turned into JSON text, which is cached in preferences and
                            // parsed back into a JsonObject so the balance fields can be read by
                            // name.
                            Gson g = new Gson();
                            String json = g.toJson(response.data);
                            // Stores the current time plus 90000 ms (90 s) next to the cached
                            // balance; a save at 1,000,000 ms records 1,090,000.
                            target.getPrefManager().saveString("buy_package", "api_call_time_balance", String.valueOf(System.currentTimeMillis() + 90000));
                            target.getPrefManager().saveJson("buy_package", "buy_package_balance", json);

                            com.google.gson.JsonObject balance = new Gson().fromJson(json, com.google.gson.JsonObject.class);
                            timber.log.Timber.d("balance: " + balance);
                            // If either key is absent, get returns null and the call throws, so
                            // neither field is updated and onChanged ends there.
                            target.lockedAmount = balance.get("freeBalanceInDollar").getAsDouble();
                            target.selectedAmount = balance.get("lockedBalanceInDollar").getAsDouble();
                            if (flag) {
                                ((TextInputEditText) target.binding.amountInput).setText(String.valueOf(target.initialLoad ? target.lockedAmount : target.selectedAmount));
                            }
                            break;
                        case ERROR:
                            if (response.error != null) target.getAppUtil().handleError(response.error);
                            else Toast.makeText(target.requireContext(), response.message, Toast.LENGTH_LONG).show();
                            break;
                    }
                    break;
                }
            case 3:
                 {
                    final BottomWithdrawFragment target = (BottomWithdrawFragment) this.target;
                    final boolean flag = this.flag;
                    ApiResponse<com.google.gson.JsonObject> response = (ApiResponse<com.google.gson.JsonObject>) o;
                    int INITIAL_VALUE = BottomWithdrawFragment.INITIAL_VALUE;

                    switch (response.status) {
                        case LOADING:
                            // Kind 3 shows a progress dialog during loading, while kind 2 shows
                            // nothing.
                            target.toggleProgressDialog(true);
                            break;
                        case SUCCESS:
                            target.toggleProgressDialog(false);
                            try {
                                // Keeps the checked catch below legal; never runs.
                                if (false) {
                                    throw (JSONException) null;
                                }
                                timber.log.Timber.d(ApiConfig.BASE_URL + "maxwithdrawableamount/" + target.getAppUtil().getPreference("User_ID", "user_id") + "\n" + response);
                                // A SUCCESS with no data throws NullPointerException at
                                // requireNonNull rather than leaving a default.
                                com.google.gson.JsonObject jsonObject1 = response.data;
                                Objects.requireNonNull(jsonObject1);
                                // toString keeps the element's JSON form, so a numeric balance
                                // shows as digits (e.g. 12.5), while maxWithdrawable is parsed
                                // separately as a double.
                                String balanceMax = jsonObject1.get("balance").toString();

                                if (flag) ((TextInputEditText) target.binding.secondView).setText(balanceMax);
                                target.maxWithdrawable = jsonObject1.get("balance").getAsDouble();
                            } catch (JSONException exception) {
                                target.toggleProgressDialog(false);
                                exception.printStackTrace();
                            }
                            break;
                        case ERROR:
                            target.toggleProgressDialog(false);
                            if (response.error != null) target.getAppUtil().handleError(response.error);
                            else Toast.makeText(target.requireContext(), response.message, Toast.LENGTH_LONG).show();
                            break;
                    }
                    break;
                }
            case 1:
                 {
                    final ReleaseSchedule target = (ReleaseSchedule) this.target;
                    final boolean flag = this.flag;
                    ApiResponse<ReleaseScheduleResponse> response = (ApiResponse<ReleaseScheduleResponse>) o;
                    int DEFAULT_FLAG = ReleaseSchedule.DEFAULT_FLAG;

                    switch (response.status) {
                        case LOADING:
                            target.toggleProgress(true);
                            break;
                        case SUCCESS:
                            target.toggleProgress(false);
                            boolean empty;
                            // flag selects the section: true updates the upcoming list, false the
                            // completed list, each with its own page index, adapter and count.
                            if (flag) {
                                // Emptiness counts only on page 0: null data, zero count or an
                                // empty list hides the section and shows its empty view.
                                empty = target.upcomingPage == 0 && (response.data == null || response.data.getCount() == 0 || response.data.getData().isEmpty());
                                if (empty) {
                                    target.binding.upcomingList.setVisibility(View.GONE);
                                    target.binding.setHasUpcoming(Boolean.FALSE);
                                    target.binding.upcomingEmptyView.setVisibility(View.VISIBLE);
                                    // Leaves the status switch, so the adapter and pager controls
                                    // below are not touched.
                                    break;
                                }
                                // On a later page a null response changes nothing, and the current
                                // page stays on screen.
                                if (response.data == null) break;
                                target.upcomingAdapter.items = response.data.getData();
                                target.upcomingAdapter.notifyDataSetChanged();
                                target.binding.upcomingList.setAdapter(target.upcomingAdapter);
                                target.binding.upcomingList.setVisibility(View.VISIBLE);
                                target.binding.setHasUpcoming(Boolean.TRUE);
                                // count is used as the number of pages, so Next is enabled while
                                // page < count - 1; page 1 with count 3 enables both buttons, and
                                // page 2 disables Next.
                                target.upcomingLoaded = response.data.getCount();
                                target.binding.upcomingPrevious.setEnabled(target.upcomingPage > 0);
                                target.binding.upcomingPreviousIcon.setEnabled(target.upcomingPage > 0);
                                // Enabled buttons use the primary colour; disabled ones get the
                                // fixed dimmed colour.
                                target.binding.upcomingPrevious.setTextColor(target.upcomingPage > 0 ?
                                        androidx.core.content.ContextCompat.getColor(target.requireContext(), R.color.colorPrimary) : Color.parseColor("#80000000"));
                                target.binding.upcomingNextIcon.setEnabled(target.upcomingPage < target.upcomingLoaded - 1);
                                target.binding.upcomingNext.setEnabled(target.upcomingPage < target.upcomingLoaded - 1);
                                target.binding.upcomingNext.setTextColor(target.upcomingPage < target.upcomingLoaded - 1 ?
                                        androidx.core.content.ContextCompat.getColor(target.requireContext(), R.color.colorPrimary) : Color.parseColor("#80000000"));
                                // The label is the 1-based page, the localized OF word, then the
                                // count; index 0 with count 4 prints 1, the word, 4.
                                target.binding.upcomingPageLabel.setText(String.format(Locale.getDefault(), "%d %s %d",
                                        target.upcomingPage + 1, target.localizer.getString("OF", R.string.of),
                                        target.upcomingLoaded));
                            } else {
                                // Same handling as the upcoming branch, but on the completed page,
                                // adapter, count and views.
                                empty = target.completedPage == 0 && (response.data == null || response.data.getCount() == 0 || response.data.getData().isEmpty());
                                if (empty) {
                                    target.binding.completedList.setVisibility(View.GONE);
                                    target.binding.setHasCompleted(Boolean.FALSE);
                                    target.binding.completedEmptyView.setVisibility(View.VISIBLE);
                                    break;
                                }
                                if (response.data == null) break;
                                target.completedAdapter.items = response.data.getData();
                                target.completedAdapter.notifyDataSetChanged();
                                target.binding.completedList.setAdapter(target.completedAdapter);
                                target.binding.completedList.setVisibility(View.VISIBLE);
                                target.binding.setHasCompleted(Boolean.TRUE);
                                target.completedLoaded = response.data.getCount();
                                target.binding.completedPrevious.setEnabled(target.completedPage > 0);
                                target.binding.completedPreviousIcon.setEnabled(target.completedPage > 0);
                                target.binding.completedPrevious.setTextColor(target.completedPage > 0 ?
                                        androidx.core.content.ContextCompat.getColor(target.requireContext(), R.color.colorPrimary) : Color.parseColor("#80000000"));
                                target.binding.completedNextIcon.setEnabled(target.completedPage < target.completedLoaded - 1);
                                target.binding.completedNext.setEnabled(target.completedPage < target.completedLoaded - 1);
                                target.binding.completedNext.setTextColor(target.completedPage < target.completedLoaded - 1 ?
                                        androidx.core.content.ContextCompat.getColor(target.requireContext(), R.color.colorPrimary) : Color.parseColor("#80000000"));
                                target.binding.completedPageLabel.setText(String.format(Locale.getDefault(), "%d %s %d",
                                        target.completedPage + 1, target.localizer.getString("OF", R.string.of),
                                        target.completedLoaded));
                            }
                            break;
                        case ERROR:
                            target.toggleProgress(false);
                            // Without a structured error, both sections' empty views are shown
                            // whatever flag is, followed by a short toast with the message.
                            if (response.error != null) target.localizer.handleError(response.error);
                            else {
                                target.binding.upcomingEmptyView.setVisibility(View.VISIBLE);
                                target.binding.completedEmptyView.setVisibility(View.VISIBLE);
                                Toast.makeText(target.requireContext(), response.message, Toast.LENGTH_SHORT).show();
                            }
                            break;
                    }
                    break;
                }
        }
    }
}
