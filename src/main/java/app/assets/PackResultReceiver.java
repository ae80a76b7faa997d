/*
 * Turns ResultReceiver result codes into outcomes on a ResultCallback.
 */
package app.assets;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.play.core.assetpacks.AssetPackException;

import app.tasks.ResultCallback;

public final class PackResultReceiver extends ResultReceiver {
    public final AssetPackManager owner;
    public final ResultCallback callback;

    public PackResultReceiver(AssetPackManager pool, Handler handler, ResultCallback callback) {
        super(handler);
        owner = pool;
        this.callback = callback;
    }

    @Override
    public final void onReceiveResult(int code, Bundle bundle) {
        // Code 1 reports -1 and clears the owner's pending confirmation. Code 2 reports 0, and
        // every other code fails with AssetPackException(-100).
        if (code == 1) {
            callback.setResult(-1);
            owner.confirmationState.pending = null;
        } else if (code != 2) {
            callback.setException(new AssetPackException(-100));
        } else {
            callback.setResult(0);
        }
    }
}
