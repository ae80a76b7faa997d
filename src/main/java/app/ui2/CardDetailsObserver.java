package app.ui2;

import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.nft.NFTCardsFragment;
import com.google.gson.JsonObject;

/**
 * Shows the member's balance on the NFT cards screen: the main balance in tv_balance_amount and
 * today's change in tv_recent_amount, as "$" amounts; once it has arrived, the first page of each
 * tier's cards is requested.
 */
public final class CardDetailsObserver implements Observer<ApiResponse<JsonObject>> {
    public final NFTCardsFragment fragment;

    public CardDetailsObserver(NFTCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ApiResponse<JsonObject> response) {
        switch (response.status) {
            case LOADING:
                fragment.toggleLoadingDialog(true);
                return;
            case ERROR:
                fragment.toggleLoadingDialog(false);
                if (response.error != null) {
                    fragment.getAppUtil().handleError(response.error);
                } else {
                    Toast.makeText(fragment.requireContext(), response.message, Toast.LENGTH_LONG).show();
                }
                return;
            default:
                fragment.toggleLoadingDialog(false);
                // The first page of each tier; the lists' scroll listeners ask for the pages after it.
                NFTCardsFragment.loadCards(fragment, fragment.diamondPage, "Origin");
                NFTCardsFragment.loadCards(fragment, fragment.platinumPage, "Legend");
                NFTCardsFragment.loadCards(fragment, fragment.goldPage, "Gold");
                NFTCardsFragment.loadCards(fragment, fragment.silverPage, "Silver");
                NFTCardsFragment.loadCards(fragment, fragment.bronzePage, "Bronze");
                JsonObject data = response.data;
                if (data == null || !data.has("mainBalance")) {
                    return;
                }
                JsonObject mainBalance = data.getAsJsonObject("mainBalance");
                String balance = mainBalance.has("balanceInDollar") ? mainBalance.get("balanceInDollar").getAsString() : "0";
                String today = mainBalance.has("todayBalanceInDollar") ? mainBalance.get("todayBalanceInDollar").getAsString() : "0";
                ((TextView) fragment.getBinding().tvBalanceAmount).setText(String.format("$%s", fragment.getAppUtil().formatWithDecimals(balance, 2)));
                ((TextView) fragment.getBinding().tvRecentAmount).setText(String.format("+ $%s", fragment.getAppUtil().formatWithDecimals(today, 2)));
        }
    }
}
