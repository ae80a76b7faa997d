/*
 * Shows a long toast that reports the active network type each time a broadcast arrives, with a
 * fallback message.
 */
package com.gartazo.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String Message = null;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null here means there is no default network, which leads to the third message.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                Message = "Wifi enabled";
            } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                Message = "Mobile data enabled";
            }
        } else {
            Message = "No internet is available";
        }
        int toastDuration = Toast.LENGTH_LONG;
        // A network that is neither Wi-Fi nor mobile, such as ethernet, leaves Message null, so
        // the toast shows the fallback text.
        Toast toast = Toast.makeText(context, Message == null || Message.isEmpty() ? "No Internet Connection" : Message, toastDuration);
        toast.show();
    }
}
