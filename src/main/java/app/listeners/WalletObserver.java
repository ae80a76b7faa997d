/*
 * Reacts to LiveData updates for the wallet screen, with caseId deciding how the value is read: as
 * a refresh flag, a selected language, or a balance API response. The balance branch shows the
 * loading dialog while the request runs, reports errors, and on success writes three formatted
 * balances into the binding's text views.
 */
package app.listeners;


import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;

import com.google.gson.Gson;
import com.gartazo.R;
import com.gartazo.activity.MainWalletMenu;
import com.gartazo.models.LanguageModel;
import com.gartazo.rest.ApiResponse;

import java.util.Arrays;

public final class WalletObserver implements Observer {
    /**
     * 0 expects a Boolean, 1 a LanguageModel, and any other value an ApiResponse; a value of the
     * wrong type throws ClassCastException.
     */
    public final int caseId;
    public final MainWalletMenu walletMenu;

    public WalletObserver(MainWalletMenu mainWalletMenu, int caseId) {
        this.caseId = caseId;
        this.walletMenu = mainWalletMenu;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.caseId) {
            case 0: {
                Boolean shouldRefresh = (Boolean) obj;
                // Unboxing throws NullPointerException if a null Boolean is posted.
                if (shouldRefresh) {
                    this.walletMenu.refreshWallet();
                }
                return;
            }
            case 1: {
                LanguageModel languageModel = (LanguageModel) obj;
                if (languageModel != null) {
                    // Looks up an image from the language's alpha-2 code, passing R.drawable.globe
                    // as the second argument; a null model leaves the image unchanged.
                    this.walletMenu.binding.languageFlagImage.setImageResource(this.walletMenu.getAppUtil().getFlagResource(languageModel.getAlpha2(), R.drawable.globe));
                }
                return;
            }
            default: {
                MainWalletMenu mainWalletMenu = this.walletMenu;
                ApiResponse apiResponse = (ApiResponse) obj;
                // Status order: loading, error, success.
                int ordinal = apiResponse.status.ordinal();
                // Ordinals above 2 fail every test and change nothing.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            mainWalletMenu.toggleDialog(false);
                            // data is serialised back to JSON and parsed again as a JsonObject, so
                            // its fields can be read by name.
                            String strH = new Gson().toJson(apiResponse.data);
                            JsonObject balanceResponse = (JsonObject) new Gson().fromJson(strH, new BalanceTypeToken().getType());
                            TextView textView = mainWalletMenu.binding.freeBalanceText;
                            // Each balance is read as a string, passed to formatAmountSmart with
                            // 2, and prefixed with $; for example, if that returns 12.50 the view
                            // shows $12.50. A missing affiliateWallet object or field throws.
                            String str2 = String.format("$%s", Arrays.copyOf(new Object[]{mainWalletMenu.getAppUtil().formatAmountSmart(String.valueOf(balanceResponse.getAsJsonObject("affiliateWallet").get("freeBalanceInDollar").getAsString()), 2)}, 1));
                            textView.setText(str2);
                            TextView textView2 = mainWalletMenu.binding.lockedBalanceText;
                            String str3 = String.format("$%s", Arrays.copyOf(new Object[]{mainWalletMenu.getAppUtil().formatAmountSmart(String.valueOf(balanceResponse.getAsJsonObject("affiliateWallet").get("lockedBalanceInDollar").getAsString()), 2)}, 1));
                            textView2.setText(str3);
                            TextView textView3 = mainWalletMenu.binding.gameBalanceText;
                            // The game balance comes from gameWallet.balance, not from
                            // affiliateWallet.
                            String str4 = String.format("$%s", Arrays.copyOf(new Object[]{mainWalletMenu.getAppUtil().formatAmountSmart(String.valueOf(balanceResponse.getAsJsonObject("gameWallet").get("balance").getAsString()), 2)}, 1));
                            textView3.setText(str4);
                        }
                    } else {
                        if (apiResponse.error != null) {
                            mainWalletMenu.getAppUtil().handleError(apiResponse.error);
                        } else {
                            // Toast duration 1 is LENGTH_LONG; the dialog is hidden after either
                            // error path.
                            Toast.makeText(mainWalletMenu.requireContext(), apiResponse.message, 1).show();
                        }
                        mainWalletMenu.toggleDialog(false);
                    }
                } else {
                    mainWalletMenu.toggleDialog(true);
                }
                return;
            }
        }
    }
}
