package handlers;

import android.widget.ProgressBar;

import com.android.volley.Response;
import com.gartazo.ui.pool.PoolAnalytics;

import timber.log.Timber;

/**
 * Success side of the plain pool-analytics request of one page: the list itself is filled by the
 * typed request's observer, this one logs the reply and hides the loading dialog and the inline
 * progress (the error side is CallbackDispatcher).
 */
public final class AnalyticsResponseListener implements Response.Listener<String> {
    public final String url;
    public final int page;
    public final PoolAnalytics fragment;

    public AnalyticsResponseListener(String url, int page, PoolAnalytics fragment) {
        this.url = url;
        this.page = page;
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        Timber.d("%s (page %d): %s", url, page, response);
        fragment.showLoadingDialog(false);
        fragment.getAppUtil().setVisibilityAnimated((ProgressBar) fragment.getBinding().progressContainer, false);
    }
}
