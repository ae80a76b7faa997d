/*
 * Turns ApiResponse updates from the fragment's LiveData into UI effects, in one of two modes
 * chosen at construction. Both modes treat status ordinal 0 as "show loading". Ordinal 1 hides
 * loading, then reports the error through the app utility or toasts the message. On ordinal 2, the
 * download mode decodes a file name and content and saves the file, while the balance mode caches
 * the balance with an expiry and shows it. LootBoxSingleHistoryLoader registers mode 0 and
 * LootBoxBalanceLoader mode 1.
 */
package app.lootbox;


import timber.log.Timber;

import kotlin.jvm.internal.Intrinsics;

import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.lootbox.LootBoxNew;

import org.json.JSONException;
import org.json.JSONObject;


import androidx.core.content.ContextCompat;


import com.google.gson.JsonObject;

public final class LootBoxResponseObserver implements Observer {
    // 0 handles a download response, anything else a balance response
    public final int mode;
    public final LootBoxNew lootBox;

    @Override
    public final void onChanged(Object obj) {
        LootBoxNew fragment;
        switch (this.mode) {
            case 0:
                fragment = this.lootBox;
                ApiResponse<JsonObject> apiResponse = (ApiResponse<JsonObject>) obj;
                int i = LootBoxNew.$stable;
                // Status ordinals other than 0, 1 and 2 match no case and change nothing.
                switch (apiResponse.status.ordinal()) {
                    case 1:
                        fragment.toggleLoading(false);
                        if (apiResponse.error != null) {
                            fragment.getAppUtil().handleError(apiResponse.error);
                            break;
                        } else {
                            Toast.makeText(fragment.requireContext(), apiResponse.message, Toast.LENGTH_LONG).show();
                            break;
                        }
                    case 2:
                        try {
                            i = LootBoxNew.$stable;
                            fragment.toggleLoading(false);
                            // The data is turned back into text with String.valueOf and reparsed
                            // with org.json. Null data becomes the text null, which is not a JSON
                            // object, so the constructor throws and the catch logs it.
                            JSONObject json = new JSONObject(String.valueOf(apiResponse.data));
                            Timber.d("bindContent: %s", json);
                            // getString throws JSONException when a key is missing, so no file is
                            // saved and the error is only logged.
                            String baseString = json.getString("file");
                            String filename = json.getString("fileName");
                            // From API level 29 the file is saved without a permission check.
                            // Below that, saving needs WRITE_EXTERNAL_STORAGE already granted;
                            // without it nothing is saved or shown.
                            if (Build.VERSION.SDK_INT >= 29) {
                                Intrinsics.checkNotNullExpressionValue(baseString, "baseString");
                                Intrinsics.checkNotNullExpressionValue(filename, "filename");
                                LootBoxNew.saveDownloadedFile(fragment, baseString, filename);
                            } else if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                                Intrinsics.checkNotNullExpressionValue(baseString, "baseString");
                                Intrinsics.checkNotNullExpressionValue(filename, "filename");
                                LootBoxNew.saveDownloadedFile(fragment, baseString, filename);
                            }
                        } catch (JSONException e) {
                            Timber.e(e, "download: ");
                        }
                        break;
                    case 0:
                        fragment.toggleLoading(true);
                        break;
                }
                return;
            default:
                fragment = this.lootBox;
                ApiResponse<JsonObject> balanceResponse = (ApiResponse<JsonObject>) obj;

                i = LootBoxNew.$stable;

                int ordinal = balanceResponse.status.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 0) {
                            fragment.toggleLoading(true);
                        }
                    } else {
                        // Cache the balance for 90 seconds
                        fragment.getPrefManager().putTimestamp("buy_package", "api_call_time_balance", String.valueOf(System.currentTimeMillis() + 90000));

                        // The balance is stored as the text of the JSON data, under the keys
                        // LootBoxBalanceCheck reads. It is the same string passed to
                        // updateBalances just below.
                        fragment.getPrefManager().putString("buy_package", "buy_package_balance", String.valueOf(balanceResponse.data));

                        fragment.updateBalances(String.valueOf(balanceResponse.data));
                    }
                } else {
                    fragment.toggleLoading(false);
                    if (balanceResponse.error != null) {
                        fragment.getAppUtil().handleError(balanceResponse.error);
                    } else {
                        Toast.makeText(fragment.requireContext(), balanceResponse.message, Toast.LENGTH_LONG).show();
                    }
                }
                return;
        }
    }

    public LootBoxResponseObserver(LootBoxNew lootBox, int mode) {
        this.mode = mode;
        this.lootBox = lootBox;
    }
}
