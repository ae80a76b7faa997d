/*
 * Stateless listener that logs an error through AssetPackManager.logger, including the exception
 * text, when syncing active asset packs fails.
 */
package app.assets;

import app.tasks.FailureListener;

public final class SyncFailureListener implements FailureListener {
    public static final SyncFailureListener INSTANCE = new SyncFailureListener();

    @Override
    public final void onFailure(Exception e) {
        AssetPackManager.logger.error(String.format("Could not sync active asset packs. %s", e));
    }
}
