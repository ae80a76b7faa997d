/*
 * Updates a TextView once per second with the time left until endTime, an epoch-millisecond
 * instant, formatted as HH:mm:ss. It reposts itself on the given Handler until that instant
 * passes.
 */
package app.packages;


import android.os.Handler;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gartazo.R;

import java.util.Locale;

public class CountdownTask implements Runnable {
    public final Handler handler;
    public final long endTime;
    public final PackageAdapter adapter;
    public final TextView textView;

    public CountdownTask(PackageAdapter adapter, Handler handler, TextView view, long endTime) {
        this.adapter = adapter;
        this.handler = handler;
        this.textView = view;
        this.endTime = endTime;
    }

    @Override
    public void run() {
        // Reposts itself before doing any work while time remains, so the next tick is already
        // scheduled even if the formatting below throws.
        if (this.endTime > System.currentTimeMillis()) {
            handler.postDelayed(this, 1000);
        }
        try {
            this.textView.setTextColor(ContextCompat.getColor(this.adapter.context, R.color.whit));
            // Remaining whole seconds, clamped at zero so the final tick shows 00:00:00 rather
            // than a negative time.
            long j = Math.max(0L, (this.endTime - System.currentTimeMillis()) / 1000L);

            // Whole days are dropped. For example, 90061 seconds leaves 3661 after % 86400, which
            // splits into 01, 01 and 01, so the text reads 01:01:01.
            long j2 = (j % 86400) / 3600;
            long j3 = (j % 86400 % 3600) / 60;
            long j4 = (j % 86400) % 3600 % 60;
            this.textView
                    .setText(String.format("%s:%s:%s",
                            String.format(Locale.getDefault(), "%02d", j2),
                            String.format(Locale.getDefault(), "%02d", j3),
                            String.format(Locale.getDefault(), "%02d", j4)));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
