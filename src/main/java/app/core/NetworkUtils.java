package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity check shared by every screen: 0 when the device is offline, else the type of the active
 * network plus one (1 mobile, 2 Wi-Fi, ...). Callers name it by what they ask, hence the aliases.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static int getConnectionType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info.getType() + 1 : 0;
    }

    public static int getConnectivityStatus(Context context) {
        return getConnectionType(context);
    }

    public static int isConnected(Context context) {
        return getConnectionType(context);
    }

    public static int checkConnectivity(Context context) {
        return getConnectionType(context);
    }

    public static int getNetworkType(Context context) {
        return getConnectionType(context);
    }

    public static int getConnectionStatus(Context context) {
        return getConnectionType(context);
    }

    public static int isNetworkAvailable(Context context) {
        return getConnectionType(context);
    }

    public static int getConnectionState(Context context) {
        return getConnectionType(context);
    }

    public static int checkNetwork(Context context) {
        return getConnectionType(context);
    }
}
