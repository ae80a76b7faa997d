/*
 * Reacts to ApiResponse updates for the WithdrawToken screen, with kind choosing between the
 * balance feed and the withdraw history feed. Both branches switch on the status ordinal: 0 shows
 * the consent dialog, 1 hides it and reports the error, 2 applies the data, and any other ordinal
 * does nothing. The balance branch writes availableBalance and its label; the history branch
 * builds a fresh adapter and sets the pagination controls from currentPage and the item count, ten
 * per page.
 */
package app.nft;

import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtil;
import app.packages.WithdrawHistoryAdapter;

import com.android.volley.VolleyError;
import com.google.android.material.button.MaterialButton;
import com.google.gson.JsonObject;
import com.gartazo.R;
import com.gartazo.models.WithdrawHistoryResponse;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.my_account.my_wallet.WithdrawToken;

import java.util.Locale;
import java.util.Objects;

public final class WithdrawTokenObserver implements Observer<Object> {
    // 0 observes the token balance, any other value the withdraw history.
    public final int kind;
    public final WithdrawToken fragment;

    /**
     * kind is fixed per instance, so one observer serves only one feed.
     */
    public WithdrawTokenObserver(WithdrawToken withdrawToken, int kind) {
        this.kind = kind;
        this.fragment = withdrawToken;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                WithdrawToken withdrawToken = this.fragment;
                // The observed value must be an ApiResponse; any other type fails this cast.
                ApiResponse apiResponse = (ApiResponse) obj;
                int i = WithdrawToken.NO_FLAGS;
                Objects.requireNonNull(withdrawToken);
                // Branches follow the status enum's declaration order, so reordering its constants
                // changes which branch runs.
                int ordinal = apiResponse.status.ordinal();
                String str = "";
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            withdrawToken.showConsentDialog(false);
                            // data must be a JsonObject with a tokenBalance entry; the value is
                            // stored on the fragment before the label is built.
                            withdrawToken.availableBalance = ((JsonObject) apiResponse.data).get("tokenBalance").getAsDouble();
                            TextView textView = withdrawToken.binding.tvAvailableBalance;
                            Object[] objArr = new Object[2];
                            AppUtil appUtil = withdrawToken.stringProvider;
                            objArr[0] = appUtil.toTitleCase(appUtil.getLocalizedString("AVAILABLE", R.string.available));
                            StringBuilder sb = new StringBuilder();
                            // The sign is prepended separately: for 12.5, str stays empty and
                            // "12.5" goes to formatWithDecimals with 6, giving the title-cased
                            // localized AVAILABLE word, a colon, a space and that result.
                            if (withdrawToken.availableBalance < 0.0d) {
                                str = "-";
                            }
                            sb.append(str);
                            sb.append(withdrawToken.stringProvider.formatWithDecimals(String.valueOf(withdrawToken.availableBalance), 6));
                            objArr[1] = sb.toString();
                            textView.setText(String.format("%s: %s", objArr));
                            return;
                        }
                        // Ordinals above 2 leave the screen unchanged.
                        return;
                    }
                    // A VolleyError goes to handleError; without one, the response message is
                    // toasted. The consent dialog is hidden first on this path.
                    withdrawToken.showConsentDialog(false);
                    VolleyError volleyError = apiResponse.error;
                    if (volleyError != null) {
                        withdrawToken.stringProvider.handleError(volleyError);
                        return;
                    } else {
                        // Duration 1 is Toast.LENGTH_LONG.
                        Toast.makeText(withdrawToken.requireContext(), apiResponse.message, 1).show();
                        return;
                    }
                }
                // Ordinal 0 only shows the consent dialog; no other view changes.
                withdrawToken.showConsentDialog(true);
                return;
            }
            default: {
                WithdrawToken withdrawToken = this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;
                int i = WithdrawToken.NO_FLAGS;
                Objects.requireNonNull(withdrawToken);
                int ordinal = apiResponse.status.ordinal();
                if (ordinal != 0) {
                    int hiddenVisibility = 8;
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Only the first page can collapse the section: a null body, a zero
                            // count or an empty list there hides the list, pagination and header
                            // (8 is View.GONE); later pages always rebuild the list.
                            if (withdrawToken.currentPage == 0) {
                                Object data = apiResponse.data;
                                if (data == null || ((WithdrawHistoryResponse) data).getCount() == 0
                                        || ((WithdrawHistoryResponse) apiResponse.data).getHistories().isEmpty()) {
                                    ((RecyclerView) withdrawToken.binding.rvWithdrawHistory).setVisibility(8);
                                    ((ConstraintLayout) withdrawToken.binding.paginationContainer).setVisibility(8);
                                    withdrawToken.binding.historyHeader.setVisibility(8);
                                    return;
                                }
                            }
                            // A new adapter is made for each response and replaces the one already
                            // on the RecyclerView.
                            WithdrawHistoryAdapter withdrawHistoryAdapter = new WithdrawHistoryAdapter(withdrawToken.stringProvider);
                            withdrawHistoryAdapter.items = ((WithdrawHistoryResponse) apiResponse.data).getHistories();
                            withdrawHistoryAdapter.notifyDataSetChanged();
                            ((RecyclerView) withdrawToken.binding.rvWithdrawHistory).setAdapter(withdrawHistoryAdapter);
                            ((RecyclerView) withdrawToken.binding.rvWithdrawHistory).setVisibility(0);
                            withdrawToken.binding.historyHeader.setVisibility(0);
                            ((ConstraintLayout) withdrawToken.binding.paginationContainer)
                                    .setVisibility(((WithdrawHistoryResponse) apiResponse.data).getCount() > 10 ? 0 : hiddenVisibility);
                            // Ten items per page: a count of 25 gives ceil(2.5) = 3 pages and
                            // shows pagination, while a count of 10 gives 1 page and hides it
                            // because 10 > 10 is false. Previous and First are enabled when
                            // currentPage > 0, Next and Last when currentPage < totalPages - 1,
                            // and disabled Previous and Next text takes the fixed dimmed color.
                            // The indicator then shows currentPage + 1, the localized OF word and
                            // totalPages, so page 0 of 25 items reads as 1, OF, 3.
                            withdrawToken.totalPages = (int) Math.ceil(((WithdrawHistoryResponse) apiResponse.data).getCount() / 10.0);
                            ((MaterialButton) withdrawToken.binding.btnPrevious).setEnabled(withdrawToken.currentPage > 0);
                            ((MaterialButton) withdrawToken.binding.btnFirstPage).setEnabled(withdrawToken.currentPage > 0);
                            ((MaterialButton) withdrawToken.binding.btnPrevious)
                                    .setTextColor(withdrawToken.currentPage > 0 ? ContextCompat.getColor(withdrawToken.requireContext(), R.color.colorPrimary)
                                    : Color.parseColor("#80000000"));
                            ((MaterialButton) withdrawToken.binding.btnLastPage).setEnabled(withdrawToken.currentPage < withdrawToken.totalPages - 1);
                            ((MaterialButton) withdrawToken.binding.btnNext).setEnabled(withdrawToken.currentPage < withdrawToken.totalPages - 1);
                            ((MaterialButton) withdrawToken.binding.btnNext)
                                    .setTextColor(withdrawToken.currentPage < withdrawToken.totalPages - 1 ? ContextCompat.getColor(withdrawToken.requireContext(), R.color.colorPrimary)
                                    : Color.parseColor("#80000000"));
                            ((MaterialButton) withdrawToken.binding.btnPageIndicator)
                                    .setText(String.format(Locale.getDefault(), "%d %s %d",
                                    Integer.valueOf(withdrawToken.currentPage + 1), withdrawToken.stringProvider.getLocalizedString("OF", R.string.of), Integer.valueOf(withdrawToken.totalPages)));
                        }
                    } else {
                        // Unlike the balance error path, this one also hides the list, pagination
                        // and header after reporting the error.
                        withdrawToken.showConsentDialog(false);
                        VolleyError volleyError = apiResponse.error;
                        if (volleyError != null) {
                            withdrawToken.stringProvider.handleError(volleyError);
                        } else {
                            Toast.makeText(withdrawToken.requireContext(), apiResponse.message, 1).show();
                        }
                        ((RecyclerView) withdrawToken.binding.rvWithdrawHistory).setVisibility(8);
                        ((ConstraintLayout) withdrawToken.binding.paginationContainer).setVisibility(8);
                        withdrawToken.binding.historyHeader.setVisibility(8);
                    }
                } else {
                    // As in the balance feed, ordinal 0 only shows the consent dialog.
                    withdrawToken.showConsentDialog(true);
                }
                return;
            }
        }
    }
}
