package com.gartazo.activity;

import android.os.Process;

/**
 * Leaves the app from the splash screen: the app's own process ends at once.
 */
public final class AppExitHelper {
    private AppExitHelper() {
    }

    public static void exitApp() {
        Process.killProcess(Process.myPid());
    }
}
