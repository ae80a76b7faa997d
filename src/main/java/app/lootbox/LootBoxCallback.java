/*
 * Bundles several LootBoxNew callbacks in one class: a storage-permission result, package list and
 * purchase responses, Volley errors and package activation clicks. The int kind chosen at
 * construction decides which handler runs inside onResponse and onErrorResponse, while the
 * permission and click callbacks ignore it. Every handler delegates back to the LootBoxNew it was
 * built with.
 */
package app.lootbox;


import timber.log.Timber;

import kotlin.text.StringsKt;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.packages.PackageAdapter;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartazo.ui.lootbox.LootBoxNew;

import org.json.JSONObject;

public final class LootBoxCallback implements ActivityResultCallback<Boolean>, Response.Listener, Response.ErrorListener, PackageAdapter.PackageClickListener {
    public final LootBoxNew lootBox;
    public final int kind;

    /**
     * A denied request only shows a toast; a granted one does nothing here.
     */
    private static void onStoragePermissionResult(LootBoxNew loot_box, Boolean isGranted) {
        if (!isGranted) {
            Toast.makeText(loot_box.requireContext(), "Storage Permission is needed to save file.", Toast.LENGTH_LONG).show();
        }
    }

    private static void startActivation(LootBoxNew loot_box, int image_res, int background_res, String name, String price, String title, boolean isMyWallet) {
        // Reorders the arguments into activatePackage's order: name, image, background, price,
        // title, flag.
        loot_box.activatePackage(name, image_res, background_res, price, title, isMyWallet);
    }

    private static void onBuyPackageResponse(LootBoxNew loot_box, JSONObject response) {
        // Loading is turned off before parsing, so the indicator clears even if the reply lacks
        // success or message and the catch logs the exception.
        loot_box.toggleLoading(false);
        Timber.d("buyPackage: " + response);
        try {
            String success = response.getString("success");
            String message = response.getString("message");
            if (StringsKt.equals(success, "true", true)) {
                loot_box.showCongratsDialog();
            } else {
                Toast.makeText(loot_box.getContext(), message, Toast.LENGTH_LONG).show();
            }
        }
        catch (Exception e) {
            Timber.e("buyPackage: ", e);
        }
    }

    private static void stopLoadingAndReport(LootBoxNew loot_box, VolleyError error) {
        loot_box.toggleLoading(false);
        loot_box.getAppUtil().handleError(error);
    }

    private static void onAffiliatePackagesLoaded(LootBoxNew loot_box, String response) {
        // Caches the raw reply with an expiry 90000 ms (90 seconds) ahead; for example a call at
        // 1000000 ms stores the string 1090000.
        loot_box.getPrefManager().putString("buy_package", "api_call_time_affiliate", String.valueOf(System.currentTimeMillis() + 90000));
        loot_box.getPrefManager().putValue("buy_package", "buy_package_affiliate", response);
        loot_box.displayPackages(response);
    }

    private static void reportError(LootBoxNew loot_box, VolleyError error) {
        loot_box.getAppUtil().handleError(error);
    }

    public LootBoxCallback(LootBoxNew lootBox, int kind) {
        this.kind = kind;
        switch (kind) {
            default: {
                this.lootBox = lootBox;
                return;
            }
        }
    }

    @Override
    public void activate(String name, String walletType, int image_res, int background_res, String price, String title) {
        // A walletType of mw, in any letter case, sets isMyWallet to true; any other value sets it
        // false.
        LootBoxCallback.startActivation(this.lootBox, image_res, background_res, name, price, title, StringsKt.equals(walletType, "mw", true));
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Kind 3 only reports the error and leaves loading as it is; kind 2 and every other kind
        // also turn loading off first.
        switch (this.kind) {
            case 2: {
                LootBoxCallback.stopLoadingAndReport(this.lootBox, volleyError);
                return;
            }
            case 3: {
                LootBoxCallback.reportError(this.lootBox, volleyError);
                return;
            }
            default: {
                LootBoxCallback.stopLoadingAndReport(this.lootBox, volleyError);
                return;
            }
        }
    }

    @Override
    public void onResponse(Object object) {
        // Kind 1 expects a String body holding the affiliate package list; any other kind casts
        // the reply to JSONObject as a purchase response.
        switch (this.kind) {
            case 1: {
                LootBoxCallback.onAffiliatePackagesLoaded(this.lootBox, (String) object);
                return;
            }
            default: {
                LootBoxCallback.onBuyPackageResponse(this.lootBox, (JSONObject) object);
                return;
            }
        }
    }

    @Override
    public void onActivityResult(Boolean object) {
        LootBoxCallback.onStoragePermissionResult(this.lootBox, (Boolean) object);
    }
}
