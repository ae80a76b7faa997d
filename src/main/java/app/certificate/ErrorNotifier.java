/*
 * Handles message code 1 by asking the checker for a status for the application context and, for a
 * few status codes, showing that status with a resolution from the same checker. Any other message
 * code is only logged as a warning.
 */
package app.certificate;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import handler.BaseHandler;

@SuppressLint({"HandlerLeak"})
public final class ErrorNotifier extends BaseHandler {

    public final AvailabilityChecker availabilityChecker;

    public final Context context;

    public ErrorNotifier(AvailabilityChecker googleApiAvailabilityLight, Context context) {
        // Uses the calling thread's looper, or the main looper when the calling thread has none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availabilityChecker = googleApiAvailabilityLight;
        // Keeps the application context, not the context that was passed in.
        this.context = context.getApplicationContext();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            StringBuilder sb = new StringBuilder(50);
            sb.append("Don't know how to handle this message: ");
            sb.append(i);
            Log.w("GoogleApiAvailability", sb.toString());
            return;
        }
        int e = this.availabilityChecker.getStatus(this.context);
        Objects.requireNonNull(this.availabilityChecker);
        AtomicBoolean state = AvailabilityState.flag;
        // Only these status codes are reported.
        if (e == 1 || e == 2 || e == 3 || e == 9) {
            // The same status code goes to both getResolution and showStatus.
            this.availabilityChecker.showStatus(this.context, e, null, this.availabilityChecker.getResolution(this.context, e, 0, "n"));
        }
    }
}
