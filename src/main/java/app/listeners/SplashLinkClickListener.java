package app.listeners;

import android.view.View;

import com.gartazo.activity.Splash;

/**
 * Click listeners that pick a reader server URL
 */
public final class SplashLinkClickListener implements View.OnClickListener {
    public final int index;
    public final Splash splash;

    /**
     * The index is fixed at construction, so each button needs its own listener.
     */
    public SplashLinkClickListener(Splash splash, int index) {
        this.index = index;
        this.splash = splash;
    }

    @Override
    public final void onClick(View view) {
        // Indexes 0 to 2 pick fixed servers; any other index, negatives included, falls through to
        // the fourth.
        switch (this.index) {
            case 0:
                this.splash.onServerSelected("https://dev1.example/reader/");
                return;
            case 1:
                this.splash.onServerSelected("https://dev2.example/reader/");
                return;
            case 2:
                this.splash.onServerSelected("https://dev3.example/reader/");
                return;
            default:
                this.splash.onServerSelected("https://dev4.example/reader/");
        }
    }
}
