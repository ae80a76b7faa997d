/*
 * Any click kills the app's own process at once; the shared instance holds no state.
 */
package app.core;

import android.os.Process;
import android.view.View;

public final class ExitClickListener implements View.OnClickListener {
    public static final ExitClickListener instance = new ExitClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int myPid = Process.myPid();
        Process.killProcess(myPid);
    }
}
