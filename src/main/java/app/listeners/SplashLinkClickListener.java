package app.listeners;

import android.view.View;

import com.gartazo.activity.Splash;

import app.config.ApiConfig;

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
        // Every developer entry loads the configuration from the backend setting (ApiConfig.BASE_URL);
        // the index only tells the four buttons apart.
        switch (this.index) {
            case 0:
                this.splash.onServerSelected(ApiConfig.BASE_URL);
                return;
            case 1:
                this.splash.onServerSelected(ApiConfig.BASE_URL);
                return;
            case 2:
                this.splash.onServerSelected(ApiConfig.BASE_URL);
                return;
            default:
                this.splash.onServerSelected(ApiConfig.BASE_URL);
        }
    }
}
