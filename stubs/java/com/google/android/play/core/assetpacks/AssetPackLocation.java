// Stand-in for Play Asset Delivery (com.google.android.play:asset-delivery), a library the registry refuses.
// Only the members this project's code names, written from its callers (app.assets.AssetPackLocationImpl).
package com.google.android.play.core.assetpacks;

/** Where an installed asset pack lives on the device. */
public abstract class AssetPackLocation {
    public abstract int getPackStorageMethod();

    public abstract String getPath();

    public abstract String getAssetsPath();
}
